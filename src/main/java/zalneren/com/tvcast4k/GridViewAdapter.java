/*
 * Supplies grid cells for a list of media items, reusing recycled views through a holder stored as
 * each view's tag. The media type fixed at construction decides, only when a cell is first
 * inflated, whether the play icon and title text are shown. Each getView call then sets the item's
 * title and loads its file into the cell's image with Glide, with caching turned off.
 */
package zalneren.com.tvcast4k;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class GridViewAdapter extends ArrayAdapter<ImageItem> {
    private int layoutResourceId;
    private Context context;
    /**
     * Holds the holder of the cell most recently bound; every getView call reassigns it before
     * reading from it.
     */
    ViewHolder viewHolder;
    private ArrayList<ImageItem> al_data = new ArrayList<>();
    String mediatype="photo";
    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data , String mediatype) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        al_data=data;
        this.mediatype=mediatype;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
            viewHolder.image = convertView.findViewById(R.id.image);
            viewHolder.imagePlay=convertView.findViewById(R.id.VideoPreviewPlayButton);
            viewHolder.textAudio=convertView.findViewById(R.id.txtAudio);
            // Visibility is set only here at inflation, so a media type other than these three
            // leaves the layout's own defaults in place.
            if ("photo".equals(mediatype)) {
                viewHolder.imagePlay.setVisibility(View.GONE);
                viewHolder.textAudio.setVisibility(View.GONE);
            } else if ("audio".equals(mediatype))
            {
                viewHolder.imagePlay.setVisibility(View.VISIBLE);
                viewHolder.textAudio.setVisibility(View.VISIBLE);
            } else if ("video".equals(mediatype))
            {
                viewHolder.imagePlay.setVisibility(View.VISIBLE);
                viewHolder.textAudio.setVisibility(View.GONE);
            }
            convertView.setTag(viewHolder);
        } else {
            // A recycled view keeps the visibility chosen when it was inflated, which matches
            // because the media type never changes for this adapter.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textAudio.setText(al_data.get(position).getAl_mediatitle());
        Glide.with(context).load("file://"+ al_data.get(position).getAl_mediapath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE )
                .skipMemoryCache( true )
                .into( viewHolder.image );
        return convertView;
    }
    static class ViewHolder {
        ImageView image;
        ImageView imagePlay;
        TextView textAudio;
    }
}
