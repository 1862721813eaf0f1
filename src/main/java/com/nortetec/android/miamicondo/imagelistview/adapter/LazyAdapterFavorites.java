/*
 * Binds a list of Listings to rows of the given layout, showing the address, the dollar price, a
 * beds/baths/square feet line and the main photo loaded through ImageLoader.DisplayImage. Rows are
 * reused through a ViewHolder tag, as in the other listing adapter. Here binding happens only when
 * the position is inside the list. The list field is package-private, so code in this package can
 * reach it directly.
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
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.util.MiamiUtil;
import com.nortetec.android.miamicondo.vo.Listings;

import java.util.ArrayList;

public class LazyAdapterFavorites extends BaseAdapter {
    
    private Activity context;
    private int layoutName;
      /**
       * Package-private, unlike the other fields, so classes in this package can read or replace
       * the list.
       */
      ArrayList<Listings> arrayList;
    /**
     * Static and shared by all instances; each constructor overwrites it.
     */
    private static LayoutInflater inflater=null;
    public ImageLoader imageLoader; 
    private MiamiUtil miamiutil;
    
    public LazyAdapterFavorites(Activity context,int layoutName, ArrayList<Listings> arrayList) {
    	this.context=context;
	    this.layoutName=layoutName;
        this.arrayList=arrayList;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader(context.getApplicationContext());
    }

    public int getCount() {
        return arrayList.size();
    }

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
	            // Null parent means the root layout params in the XML are ignored; the layout
	            // needs label1, label2, label3, progress and image.
	            vi = inflater.inflate(layoutName, null);
            holder = new ViewHolder();
    	    holder.text1 = (TextView) vi.findViewById(R.id.label1);
    	    holder.text2 = (TextView) vi.findViewById(R.id.label2);
    	    holder.text3 = (TextView) vi.findViewById(R.id.label3);
            holder.progress = (ProgressBar) vi.findViewById(R.id.progress);
    		holder.image = (ImageView) vi.findViewById(R.id.image);
            vi.setTag(holder);
        }
        else
            holder=(ViewHolder)vi.getTag();
        // When the position lies past the list end, the row is returned unchanged, so a recycled
        // row keeps whatever it showed before.
        if(arrayList.size()>position){
	    holder.text1.setText(arrayList.get(position).getAddress().toString());
	    holder.text2.setText("$"+arrayList.get(position).getPrice().toString());
	    // Example: 3 beds, 2 baths and 1500 sqft give "3 bd/2 ba/1500 sq.ft"; a null getter result
	    // would throw here.
	    holder.text3.setText(arrayList.get(position).getBeds().toString()+" bd/"+arrayList.get(position).getBath().toString()+" ba/"+arrayList.get(position).getSqft().toString()+" sq.ft");
        holder.image.setTag(arrayList.get(position).getMainphoto().toString());
        imageLoader.DisplayImage(arrayList.get(position).getMainphoto().toString(), context, holder.image);
        holder.progress.setVisibility(View.GONE);
        }
        return vi;
    }
    
    public static class ViewHolder {
        public TextView text1 ;
        public TextView text2 ;
        public TextView text3 ;
        public ProgressBar progress ;
       public ImageView image ;
    }
}
