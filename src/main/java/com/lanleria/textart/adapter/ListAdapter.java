package com.lanleria.textart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanleria.textart.R;
import com.lanleria.textart.text.Text;

import java.util.List;

/**
 * Base class for list adapter, adapts the list of text art into the given item layout.
 *
 */
public class ListAdapter extends BaseAdapter {


    /**
     * One inflater is created per adapter and reused for every row.
     */
    private LayoutInflater mInflater;
    /**
     * The list of data arrays.
     */
    List<? extends Text> list;

    /**
     * Several item layouts share this adapter, so any view looked up in getView() may be missing
     * from a given layout.
     */
    int layoutResourceId;

    
    /**
     * The constructor stores list of data array so next time we can refer 
     * to them.
     * @param context
     * @param list the list of data array to be displayed.
     * @param layoutResourceId layout used for each item.
     */
    public ListAdapter(Context context, List<? extends Text> list, int layoutResourceId) {
    	this.list = list;
    	mInflater = LayoutInflater.from(context);
    	this.layoutResourceId = layoutResourceId;
    }

    /**
     * Gets the number of data array in the list.
     * @return list size.
     * @see android.widget.ListAdapter#getCount
     */
    public int getCount() {
        return list.size();
    }

    /**
     * Gets the index of current position. So we can get the data array of the position.
     * @param position index of the list.
     * @return the same position.
     * @see android.widget.ListAdapter#getItem
     */
    public Object getItem(int position) {
        // This returns the position, not the Text. Callers that need the data must index the list
        // themselves.
        return position;
    }

    /**
     * Gets the id of the data array according to the index.
     * @param position index of the list.
     * @return the same position.
     * @see android.widget.ListAdapter#getItemId
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gets the view loaded from the xml item layout.
     * @param position index of the list.
     * @param convertView reuse the xml view if possible.
     * @param parent parent view group.
     * @return the view for showing the data.
     * @see android.widget.ListAdapter#getView
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // The views are looked up only when a row is first inflated. Recycled rows reuse the
        // lookups cached in the tag.
        if (convertView == null) {
        	 convertView = mInflater.inflate(layoutResourceId, null);
        	 
             holder = new ViewHolder();
             holder.text1 = (TextView) convertView.findViewById(android.R.id.text1);
             holder.text2 = (TextView) convertView.findViewById(android.R.id.text2);
             holder.textPic = (TextView) convertView.findViewById(R.id.text_pic);
             holder.textPicDefault = (TextView) convertView.findViewById(R.id.text_pic_default);
             
             holder.favorite = (ImageView) convertView.findViewById(R.id.favorite_pic);
             holder.facebook = (ImageView) convertView.findViewById(R.id.facebook_pic);
             
             holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.category_item_layout);

             convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

    	Text text = list.get(position);

    	// Every view is null-checked because the item layout may not contain it.
    	if(holder.text1 != null) 
    		holder.text1.setText(text.getName());
    	if(holder.text2 != null) 
    		holder.text2.setText(text.getDescription());
    	if(holder.textPic != null) {
    		// Monofont text goes in textPic, and other text goes in textPicDefault. The unused
    		// view is set to "" so a recycled row does not show text left over from another item.
    		if(text.isMonofont()) {
	    		holder.textPic.setText(text.getText());
	    		if(holder.textPicDefault != null)
	    			holder.textPicDefault.setText("");

    		} else {
	    		holder.textPic.setText("");

    			if(holder.textPicDefault != null)
    				holder.textPicDefault.setText(text.getText());
    		}
    	}
    	// The facebook icon is hidden for monofont items. Both branches set visibility, because a
    	// recycled view keeps whatever state it had before.
    	if(holder.facebook != null) {
	    	if(text.isMonofont()) {
	    		holder.facebook.setVisibility(View.INVISIBLE);
	    	} else {
	    		holder.facebook.setVisibility(View.VISIBLE);
	    	}
    	}

    	if(holder.favorite != null) {
	    	if(text.isFavorite())
	    		holder.favorite.setImageResource(android.R.drawable.star_on);
	    	else
	    		holder.favorite.setImageResource(android.R.drawable.star_off);
    	}

        return convertView;
    }

    /**
     * This caches the child views of one row. Any of the fields can be null when the layout lacks
     * that view.
     */
    static class ViewHolder {
        TextView text1;
        TextView text2;
        TextView textPic;
        TextView textPicDefault;
        ImageView favorite;
        ImageView facebook;
        LinearLayout itemLayout;
    }
 
}
