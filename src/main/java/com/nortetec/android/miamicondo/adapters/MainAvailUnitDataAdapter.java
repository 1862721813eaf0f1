/*
 * Shows a list of units by unit label and sends a tap on a label to the hosting MiamiMainHome
 * activity along with the unit's MLS number. getView reuses recycled rows through a ViewHolder tag
 * and attaches a new click listener on each bind, so the listener always refers to the unit now
 * shown. onKeyDown returns false for every key code.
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

public class MainAvailUnitDataAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflate;
	private int rowResId; 
	private int numberBeds; 
	private ArrayList<Unit> list;

	public MainAvailUnitDataAdapter(Context context,int listViewName,ArrayList<Unit> list,int number) {
		this.context = context;
		this.rowResId = listViewName;
		this.list=list;
		this.numberBeds=number;
		this.inflate = LayoutInflater.from(this.context);
	}


	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		// check if its a recycled view, if so, don't re-inflate
		if (convertView == null) {
			convertView = inflate.inflate(rowResId, parent,false);
			// create a new "Holder" with subviews
			viewholder = new ViewHolder();
			// The layout must contain a TextView with id main_text, or the cast or a later setText
			// fails.
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.main_text);
			convertView.setTag(viewholder);
		} else {
			// recycle the already inflated view 
			viewholder = (ViewHolder) convertView.getTag();
		}
		final Unit unit = list.get(position);
		viewholder.Label1.setText(unit.getUnit().toString());
		// The listener is replaced on each bind because a recycled row would otherwise still open
		// the unit it showed before.
		viewholder.Label1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The context must be a MiamiMainHome, or the cast throws ClassCastException when
				// the label is tapped. The call passes the position, the MLS number and the string
				// "4".
				System.out.println("MLS ID "+unit.getMlsnumber().toString());
				((MiamiMainHome)context).getUnitItem(position,unit.getMlsnumber().toString(),"4");
			}
		});
		return convertView;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is logged, and it returns false like every other key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("i am here..cant go back..");
			return false;
		}

		return false;
	}

	/** View Holder class 
	 * Holds the subviews of a row, stored in convertView's tag
	 * to avoid repeated findViewById() calls.
	 */
	static class ViewHolder { 
		TextView Label1 ;

	}
}
