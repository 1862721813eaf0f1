/*
 * Shows a list of strings, one per row, in the label TextView of the given row layout.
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

public class SimpleDataAdapter extends BaseAdapter{

	
	
	private Context context = null;
	private ArrayList<String>textData;
	private int  rowResId;
	
	public SimpleDataAdapter(Context context, int layoutName,ArrayList<String>textData) 
	{
		
		this.context = context;
		this.rowResId = layoutName;
		this.textData = textData;
	}
 
	public int getCount() {
		return textData.size();
	}
 
	public Object getItem(int position) {
		return textData.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
 
	/**
	 * Ignores convertView and inflates a new row on every call, so nothing is reused between rows.
	 * The row layout must contain a TextView with the id label, or setText is called on a null
	 * view.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
 
		LayoutInflater inflate = LayoutInflater.from(context);
		View v = inflate.inflate(rowResId, parent, false);
		
		TextView textview = (TextView)v.findViewById(R.id.label);
		
		textview.setText(textData.get(position).toString());
		
		return v;
	}
}
