/*
 * Builds one TeamItem per drawable named a1 to a147, looking each id up by name at run time, and
 * gives the list to LazyAdapterSearch as the gallery ListView's adapter.
 */
package com.solsalix.face;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.solsalix.listtroll.LazyAdapterSearch;
import com.solsalix.listtroll.TeamItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the app's numbered images, R.drawable.a1 to a147, through LazyAdapterSearch.
 */
public class GalleryActivity extends Activity {

    static final int IMAGE_COUNT = 147;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        List<TeamItem> items = new ArrayList<TeamItem>();
        for (int i = 1; i <= IMAGE_COUNT; i++) {
            TeamItem item = new TeamItem();
            // getIdentifier returns 0 when no drawable has that name, so a missing aN still adds
            // an item, with image id 0.
            item.setImage(getResources().getIdentifier("a" + i, "drawable", getPackageName()));
            items.add(item);
        }
        ((ListView) findViewById(R.id.gallery)).setAdapter(new LazyAdapterSearch(this, items, this));
    }
}
