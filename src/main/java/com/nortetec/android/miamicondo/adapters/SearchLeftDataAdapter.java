/*
 * Binds a list of Listings to two-column rows showing the building and the unit, reusing recycled
 * rows through a ViewHolder kept in the row's tag. A tap on the unit text calls
 * getPropertyUnitItem on the hosting MiamiMainHome with the row position and the listing's MLS
 * number, so the constructor's context must be that activity.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Listings;

import java.util.ArrayList;

public class SearchLeftDataAdapter extends BaseAdapter{
	
	
	private LayoutInflater inflater;
	private ArrayList<Listings>row;
	private int  rowResId;
	private Context context;
	
	public SearchLeftDataAdapter(Context context, int listViewName,ArrayList<Listings>row)
	{
		this.context = context;
		this.rowResId = listViewName;
		this.row = row;
		inflater = LayoutInflater.from(this.context);
	}
	public int getCount() {
		return row.size();
	}
 
	public Object getItem(int position) {
		return row.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewholder;

		if (convertView == null) {
			convertView = inflater.inflate(rowResId, parent, false);
			viewholder = new ViewHolder();
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.search_col1_text);
			viewholder.Label2 = (TextView) convertView.findViewById(R.id.search_col2_text);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.Label1.setText(row.get(position).getBuilding().toString());
		viewholder.Label2.setText(row.get(position).getUnit().toString());
		// Only the unit column is clickable. The listener is set on every bind so that a recycled
		// row reports its current position and MLS number, not those of the listing it was first
		// inflated for.
		viewholder.Label2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				((MiamiMainHome)context).getPropertyUnitItem(position,row.get(position).getMlsnumber().toString());
			}
		});
		return convertView;
	}

	private static class ViewHolder {
		TextView Label1,Label2;
	}

}
