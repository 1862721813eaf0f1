/*
 * Shows a list of image URL strings, one row per string, each row holding an image preview and a
 * progress bar. getView reuses recycled rows through a ViewHolder tag, tags the ImageView with its
 * URL and passes the URL, activity and view to ImageLoader.DisplayImage. Unlike the listing
 * adapters, this one never changes the progress bar's visibility.
 */
package com.nortetec.android.miamicondo.imagelistview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.util.MiamiUtil;

import java.util.ArrayList;

public class LazyAdapterImage extends BaseAdapter {
    
    private Activity context;
    private int layoutName;
    private ArrayList<String> arrayList;
    private static LayoutInflater inflater=null;
    public ImageLoader imageLoader; 
    private MiamiUtil miamiutil;
    
    public LazyAdapterImage(Activity context,int layoutName, ArrayList<String> arrayList) {
    	this.context=context;
	    this.layoutName=layoutName;
        this.arrayList=arrayList;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader(context.getApplicationContext());
    }

    public int getCount() {
        return arrayList.size();
    }

    /**
     * Returns the position rather than the URL string.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    

    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        ViewHolder holder;	
        if(convertView==null){
            // The layout must contain progress and image_preview; with a null parent its root
            // layout params are not applied.
            vi = inflater.inflate(layoutName, null);
            holder = new ViewHolder();
            holder.progress = (ProgressBar) vi.findViewById(R.id.progress);
    		holder.imagePreview = (ImageView) vi.findViewById(R.id.image_preview);
            vi.setTag(holder);
        }
        else
            holder=(ViewHolder)vi.getTag();
        
        // Setting the tag replaces the URL left from the recycled row's previous position with the
        // one it now shows.
        holder.imagePreview.setTag(arrayList.get(position).toString());
        imageLoader.DisplayImage(arrayList.get(position).toString(), context, holder.imagePreview);
        return vi;
    }
    
    public static class ViewHolder {
       public ProgressBar progress ;
       public ImageView imagePreview;
    }
}
