/*
 * Checks under Robolectric how GridViewAdapter builds its cells for the "video", "audio" and
 * "photo" media types, and that it reuses a passed-in view. The test writes a small PNG to a temp
 * file and adds two items that point to it. It then calls the cell helper once per media type, and
 * each call installs a fresh adapter over the same items. Finally it waits for the photo thumbnail
 * to load and checks view recycling.
 */
package zalneren.com.tvcast4k;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridViewAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final GridView grid = new GridView(activity);
    private final ArrayList<ImageItem> items = new ArrayList<>();

    /**
     * Sets a new adapter for the given media type and checks the second cell (index 1). Its play
     * button and title must have the expected visibilities. Its title text must be "second" even
     * when the title is hidden.
     */
    private View cell(String mediatype, int play, int title) {
        grid.setAdapter(new GridViewAdapter(activity, R.layout.grid_item_layout, items, mediatype));
        // Runs the pending main-looper tasks so the grid lays out its children before getChildAt
        // is called.
        shadowOf(Looper.getMainLooper()).idle();
        View cell = grid.getChildAt(1);
        assertEquals(play, cell.findViewById(R.id.VideoPreviewPlayButton).getVisibility());
        assertEquals(title, cell.findViewById(R.id.txtAudio).getVisibility());
        assertEquals("second", ((TextView) cell.findViewById(R.id.txtAudio)).getText().toString());
        return cell;
    }

    @Test
    public void cellsFollowMediaType() throws Exception {
        File file = File.createTempFile("thumb", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap saved as PNG gives every item a real, decodable image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String title : new String[] {"first", "second"}) {
            ImageItem item = new ImageItem();
            item.setAl_mediapath(file.getPath());
            item.setAl_mediatitle(title);
            items.add(item);
        }
        activity.setContentView(grid);
        cell("video", VISIBLE, GONE);
        cell("audio", VISIBLE, VISIBLE);
        ImageView image = cell("photo", GONE, GONE).findViewById(R.id.image);
        // Polls at most 500 times, 10 ms apart (about 5 seconds), until the drawable is set.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        View first = grid.getChildAt(0);
        // Passing cell 0 as the convertView for position 1 must return that same view, rebound to
        // the second item.
        assertSame(first, grid.getAdapter().getView(1, first, grid));
        assertEquals("second", ((TextView) first.findViewById(R.id.txtAudio)).getText().toString());
    }
}
