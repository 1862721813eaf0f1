/*
 * Shows two lines of text per row, taking row i's first line from row1 and its second line from
 * row2, so the two lists are parallel by index. getView reuses a recycled row when it is given one
 * and keeps the row's two TextViews in a ViewHolder tag to skip repeated lookups.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;

import java.util.ArrayList;

public class BlogDataAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private int rowResId;
	private ArrayList<String> row1;
	private ArrayList<String> row2;

	public BlogDataAdapter(Context context,int listViewName,ArrayList<String> row1,ArrayList<String> row2) {
		this.context = context;
		this.rowResId = listViewName;
		this.row1=row1;
		this.row2=row2;
		this.inflater = LayoutInflater.from(this.context);
	}


	@Override
	public int getCount() {
		// The count comes from row1 alone, so row2 must hold at least as many entries, or getView
		// throws IndexOutOfBoundsException for the extra positions.
		return row1.size();
	}

	@Override
	public Object getItem(int position) {
		// Only the first-line string is returned as the item.
		return row1.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		// check if its a recycled view, if so, don't re-inflate
		if (convertView == null) {
			convertView = inflater.inflate(rowResId, parent,false);
			// create a new "Holder" with subviews
			viewholder = new ViewHolder();
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.line1_text);
			viewholder.Label2 = (TextView) convertView.findViewById(R.id.line2_text);
			convertView.setTag(viewholder);
		} else {
			// recycle the already inflated view 
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.Label1.setText(row1.get(position));
		viewholder.Label2.setText(row2.get(position));
	 
		return convertView;
	}

	private static class ViewHolder { 
		TextView Label1 ;
		TextView Label2 ;
	}
}
