/*
 * Binds a list of Unit objects to rows that show only the unit text, and sends a tap on that text
 * to the hosting MiamiMainHome screen along with the row's MLS number. getView reuses recycled
 * rows through a ViewHolder kept in the row's tag, so findViewById runs only when a row is first
 * inflated. The context given to the constructor must be a MiamiMainHome, because the click
 * handler casts it to that type.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Unit;

import java.util.ArrayList;

public class MainRecentUnitDataAdapter extends BaseAdapter{
	
	
	private LayoutInflater inflate;
	private ArrayList<Unit>row1;
	private int  rowResId,numberBeds;
	private Context context;
	
	
	public MainRecentUnitDataAdapter(Context context, int listViewName,ArrayList<Unit>row1,int numberBeds)
	{
		this.context = context;
		this.rowResId = listViewName;
		this.row1 = row1;
		this.numberBeds=numberBeds;
		inflate = LayoutInflater.from(this.context);
	}
	public int getCount() {
		return row1.size();
	}
 
	public Object getItem(int position) {
		return row1.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewholder;

		if (convertView == null) {
			convertView = inflate.inflate(rowResId, parent, false);
			viewholder = new ViewHolder();
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.main_text);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.Label1.setText(row1.get(position).getUnit().toString());
		// The listener is set again on every bind so that a recycled row reports its current
		// position, not the one it was first built for. The string "6" is passed to getUnitItem as
		// given.
		viewholder.Label1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				System.out.println("MLS ID "+row1.get(position).getMlsnumber().toString());
				((MiamiMainHome)context).getUnitItem(position, row1.get(position).getMlsnumber().toString(),"6");
			}
		});
		return convertView;
	}
	static class ViewHolder {
		TextView Label1;
	}
	/**
	 * Returns false for every key; the back key only writes a log line.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("i am here..cant go back..");
			
		}
		return false;
	}

}
