/*
 * Supplies list rows for a list of MiamiBlogDetails, one row per element at the same position.
 * getView inflates the layout resource passed to the constructor and caches the row's two
 * TextViews in a ViewHolder stored as the view's tag. Recycled rows get their holder back from the
 * tag. Only the title is written into a row.
 */
package com.nortetec.android.miamicondo.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BlogAdapter extends BaseAdapter{
	
	private ArrayList<MiamiBlogDetails> blogDetailsList;
    private LayoutInflater inflater;
    /**
     * Layout resource inflated for each new row; it needs views with the ids blogpubdate and
     * blogtitle, or the holder fields stay null.
     */
    private int id;
    private Context ctx;
	
    public BlogAdapter(Context context, int textViewResourceId,
    		ArrayList<MiamiBlogDetails> blogDetailsList) {
    	this.ctx = context;
    	this.id = textViewResourceId;
    	this.blogDetailsList = blogDetailsList;
        inflater = LayoutInflater.from(context);
    }
	
	@Override
    public int getCount() {
        return blogDetailsList.size();
    }
 
    @Override
    public Object getItem(int position) {
        return blogDetailsList.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id names a row only while the list keeps its
        // order.
        return position;
    }
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
 
        // A ViewHolder keeps references to children views to avoid unnecessary calls
        //to findViewById() on each row.
        if (convertView == null) {
            convertView = inflater.inflate(id, parent, false);
 
            holder = new ViewHolder();
            holder.blogPubDate = (TextView) convertView.findViewById(R.id.blogpubdate);
            holder.blogTitle = (TextView) convertView.findViewById(R.id.blogtitle);
            
            // Storing the holder as the tag is what lets the else branch recover it when the list
            // hands back a recycled view.
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }

        MiamiBlogDetails p = blogDetailsList.get(position);
        
        holder.blogTitle.setText(p.getTitle());
        
        return convertView;
    }
	
    static class ViewHolder {
        TextView blogPubDate;
        TextView blogTitle;
    }
}
