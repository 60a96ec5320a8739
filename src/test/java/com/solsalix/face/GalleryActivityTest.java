/*
 * Robolectric tests of GalleryActivity's adapter: each row shows aN at position N-1, a passed-in
 * row is reused, and a null list counts as empty.
 */
package com.solsalix.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solsalix.listtroll.LazyAdapterSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private GalleryActivity gallery;
    private ListView list;

    @Before
    public void open() {
        gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        list = gallery.findViewById(R.id.gallery);
    }

    /**
     * Gets the resource id the row's drawable was built from through its Robolectric shadow,
     * because a Drawable does not report its id.
     */
    private int imageOf(View row) {
        ImageView image = row.findViewById(R.id.gridImageView);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowImagesA1ToA147() throws Exception {
        ListAdapter adapter = list.getAdapter();
        assertEquals(147, adapter.getCount());
        for (int position = 0; position < adapter.getCount(); position++) {
            // Reads R.drawable.aN by reflection, so all 147 ids are checked without naming each
            // one; position 0 maps to a1.
            int image = R.drawable.class.getField("a" + (position + 1)).getInt(null);
            assertEquals(image, imageOf(adapter.getView(position, null, list)));
        }
    }

    @Test
    public void recycledRowIsReused() {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(0, null, list);
        // Row 0, passed back as convertView for position 1, must come back as the same View, now
        // showing a2.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals(R.drawable.a2, imageOf(row));
    }

    @Test
    public void nullFeedGivesEmptyList() {
        assertEquals(0, new LazyAdapterSearch(gallery, null, gallery).getCount());
    }
}
