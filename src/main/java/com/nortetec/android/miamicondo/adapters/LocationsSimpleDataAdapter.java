/*
 * Shows a list of locations, each row with the location's name on the left and the same right-hand
 * text on every row. The right-hand text is fixed at construction. Every getView call inflates a
 * new row without recycling and fills its two labels from the Locations entry at that position and
 * that shared text.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Locations;

import java.util.ArrayList;

public class LocationsSimpleDataAdapter extends BaseAdapter{
	private Context context;
	private int rowResId; 
	private ArrayList<Locations> textData;
	private String textRight;

	public LocationsSimpleDataAdapter(Context context, int layoutName, ArrayList<Locations> textDataArrayList, String the_textRightdata ) {
		this.context = context;
		this.rowResId = layoutName;
		this.textRight = the_textRightdata;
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
		LayoutInflater inflate = LayoutInflater.from(context);
		View v = inflate.inflate(rowResId,parent, false);
		TextView textview = (TextView) v.findViewById(R.id.label);
		TextView textviewRight = (TextView) v.findViewById(R.id.label2);
		
		// getName() must not return null, because toString is called on it.
		textview.setText(textData.get(position).getName().toString());	
		// Any right-hand text containing "123" is shown as empty. Otherwise the text appears
		// unchanged on every row, and it must not be null or contains throws.
		if(textRight.contains("123")){
			textviewRight.setText("");
		}
		else{
			textviewRight.setText(textRight.toString());	

		}
		return v;

	}
}
