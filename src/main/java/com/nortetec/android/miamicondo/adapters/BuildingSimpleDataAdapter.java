/*
 * Shows a list of buildings as one-line rows, each holding the building's name. Every getView call
 * inflates a new row, ignoring convertView, and fills the row's label TextView from the Buildings
 * entry at that position.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Buildings;

import java.util.ArrayList;

public class BuildingSimpleDataAdapter extends BaseAdapter{
	private Context context;
	private int rowResId; 
	private ArrayList<Buildings> textData;

	public BuildingSimpleDataAdapter(Context context, int layoutName, ArrayList<Buildings> textDataArrayList ) {
		this.context = context;
		this.rowResId = layoutName;
		this.textData = textDataArrayList;
	}
	
	@Override
	public int getCount() {
		return textData.size();
	}

	@Override
	public Object getItem(int position) {
		return textData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no recycling or ViewHolder, each call pays for a full inflation and a findViewById.
		LayoutInflater inflate = LayoutInflater.from(context);
		View v = inflate.inflate(rowResId,parent, false);
		TextView textview = (TextView) v.findViewById(R.id.label);
		// getName() must not return null, because toString is called on its result.
		textview.setText(textData.get(position).getName().toString());	
		
		
		return v;

	}
}
