/*
 * Feeds a list of TeamItem entries to a row-based view. Each row shows only the item's image
 * resource, in a row view that is reused when the list recycles it.
 */
package com.solsalix.listtroll;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solsalix.face.R;

import java.util.ArrayList;
import java.util.List;

public class LazyAdapterSearch extends BaseAdapter {
    
    private Activity activity;
    private LayoutInflater inflater=null;
    public int lastItem = 30;
    List<TeamItem> itemFeed = new ArrayList<TeamItem>();
    private Context mContext;
    
    public LazyAdapterSearch(Activity activity, List<TeamItem> feed, Context context) {
        this.activity = activity;
        mContext = context;
        // With a null feed the empty default list stays and the inflater stays null, so getCount
        // returns 0 and getView is never asked for a row.
        if (feed != null) {
            itemFeed = feed;
            inflater = (LayoutInflater)activity.
                   getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    public int getCount() {
        return itemFeed.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the TeamItem, so callers must index the feed
        // themselves.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // Only a fresh row is inflated. It uses the parent's layout params but is not attached
        // (false), because the list adds it itself.
        if(convertView==null)
            vi = inflater.inflate(R.layout.row, parent, false);
        
        TeamItem item = itemFeed.get(position);
        
       
            ImageView image=vi.findViewById(R.id.gridImageView);
        
        try {
            // If this throws, the row keeps whatever image it held before, since a recycled view
            // is not cleared first.
            image.setImageResource(item.getImage());
        } catch (Exception e) {
        }
        
        

        return vi;
       
    }

}
