/*
 * Holds one media entry's file path and title as mutable strings, which the grid adapter reads
 * when binding each cell.
 */
package zalneren.com.tvcast4k;

public class ImageItem {
    public String getAl_mediapath() {
        return al_mediapath;
    }

    public void setAl_mediapath(String al_mediapath) {
        this.al_mediapath = al_mediapath;
    }

    String al_mediapath;

    public String getAl_mediatitle() {
        return al_mediatitle;
    }

    public void setAl_mediatitle(String al_mediatitle) {
        this.al_mediatitle = al_mediatitle;
    }

    String al_mediatitle;

}
