/*
 * Shows a list of properties by name, one per row. getView inflates a row only when there is no
 * recycled view, keeps its TextView in a ViewHolder tag, and sets the text from the Property at
 * that position. It prints each name it binds.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Property;

import java.util.ArrayList;

public class MainRankingDataAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private int rowResId;
	private ArrayList<Property> row1;

	public MainRankingDataAdapter(Context context,int listViewName,ArrayList<Property> row1) {
		this.context = context;
		this.rowResId = listViewName;
		this.row1=row1;
		this.inflater = LayoutInflater.from(this.context);
	}


	@Override
	public int getCount() {
		// The row count and the items come straight from the list given to the constructor;
		// getItem returns the Property itself.
		return row1.size();
	}

	@Override
	public Object getItem(int position) {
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
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.main_text);
			convertView.setTag(viewholder);
		} else {
			// recycle the already inflated view 
			viewholder = (ViewHolder) convertView.getTag();
		}
		// Set on every bind, so a recycled row never keeps a previous property's name.
		viewholder.Label1.setText(row1.get(position).getName());
		System.out.println("name : "+row1.get(position).getName());
	
		return convertView;
	}

	static class ViewHolder { 
		TextView Label1 ;
	}
	
}
