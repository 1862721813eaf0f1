/*
 * Binds a list of Listings to ten-column search-result rows, reusing recycled rows through a
 * ViewHolder kept in each row's tag. Every bind rewrites all ten columns from the current listing,
 * including clearing the drop-price column when it has no value, so stale text from a reused row
 * does not remain. The price goes through getPriceToDollar for thousands separators, and Round
 * formats float values to two decimals.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Listings;

import java.util.ArrayList;

public class SearchDataAdapter extends BaseAdapter{
	
	
	private LayoutInflater inflater;
	private ArrayList<Listings>arrayList;
	private int  rowResId;
	private Context context;
	
	public SearchDataAdapter(Context context, int listViewName,ArrayList<Listings>arrayList)
	{
		this.context = context;
		this.rowResId = listViewName;
		this.arrayList = arrayList;
		inflater = LayoutInflater.from(this.context);
	}
	public int getCount() {
		return arrayList.size();
	}
 
	public Object getItem(int position) {
		return arrayList.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewholder;

		if (convertView == null) {
			convertView = inflater.inflate(rowResId, parent, false);
			viewholder = new ViewHolder();
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.col1_text);
			viewholder.Label2 = (TextView) convertView.findViewById(R.id.col2_text);
			viewholder.Label3 = (TextView) convertView.findViewById(R.id.col3_text);
			viewholder.Label4 = (TextView) convertView.findViewById(R.id.col4_text);
			viewholder.Label5 = (TextView) convertView.findViewById(R.id.col5_text);
			viewholder.Label6 = (TextView) convertView.findViewById(R.id.col6_text);
			viewholder.Label7 = (TextView) convertView.findViewById(R.id.col7_text);
			viewholder.Label8 = (TextView) convertView.findViewById(R.id.col8_text);
			viewholder.Label9 = (TextView) convertView.findViewById(R.id.col9_text);
			viewholder.Label10 = (TextView) convertView.findViewById(R.id.col10_text);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		Listings listing=arrayList.get(position);
		// The price must be a plain integer string for getPriceToDollar.
		viewholder.Label1.setText(getPriceToDollar(listing.getPrice().toString()));
		// The drop price is shown with "%" in front, so "5" shows as "%5". A value that is blank
		// after trimming shows nothing.
		if (!listing.getDropprice().toString().trim().equals("")) {
			viewholder.Label2.setText("%"+listing.getDropprice().toString());
		}
		else {
			viewholder.Label2.setText("");
		}
		viewholder.Label3.setText(listing.getBeds().toString());
		viewholder.Label4.setText(listing.getBath().toString());
		viewholder.Label5.setText(listing.getHbath().toString());
		viewholder.Label6.setText(listing.getSqft().toString());
		viewholder.Label7.setText(listing.getDom().toString());
		// The maintenance fee gets a "$" prefix as is, without the comma formatting applied to the
		// price.
		viewholder.Label8.setText("$"+listing.getMaintenancefee().toString());
		viewholder.Label9.setText(listing.getShortsale().toString());
		viewholder.Label10.setText(listing.getReo().toString());
		
		return convertView;
	}
	/**
	 * Scales by 10^Rpl, rounds, and divides back, then appends one "0" when the text has a single
	 * decimal digit. With Rpl 2, 7.5 gives "7.50" and 7.456 gives "7.46".
	 */
	public String Round(float Rval, int Rpl) {
	  float p = (float)Math.pow(10,Rpl);
	  float tmp = Math.round((Rval*p));
	  float Result = tmp/p;
	  String str=String.valueOf(Result);
	  String substr=str.substring(str.lastIndexOf("."), str.length());
	  if(substr.length()==2)
		  str=str+"0";
	  return str;
}
	/**
	 * Splits the integer into len/3 three-digit groups, stored right to left, and pads each to
	 * three digits (5 becomes "005", 0 becomes "000"); the remaining high part goes in front. For
	 * "1005" the group is 5 and x is 1, giving "$1,005". When the length is a multiple of three, x
	 * ends at 0 and the first comma is removed, so "250000" gives "$250,000". Inputs below 1000
	 * get only the "$".
	 */
	private String getPriceToDollar(String price) {
		String nprice;
		int[] remn = new int[10];
		if (Integer.parseInt(price) >= 1000) {
			int len = price.length();
			int n = len / 3;
			int x = Integer.parseInt(price);
			while (n != 0) {
				int y = x % 1000;
				x = x / 1000;
				remn[n] = y;
				n = n - 1;
			}
			nprice = "";
			for (int i = 1; i <= len / 3; i++) {
				String rem = String.valueOf(remn[i]);
				if (rem.equalsIgnoreCase("0"))
					rem = "000";
				if (rem.length() < 2)
					rem = "00" + rem;
				if (rem.length() < 3)
					rem = "0" + rem;
				nprice += "," + rem;
			}
			if (x == 0)
				nprice = nprice.replaceFirst(",", "");
			else
				nprice = x + nprice;
		} else
			nprice = price;
		nprice = "$" + nprice;
		return nprice;
	}
	private static class ViewHolder {
		TextView Label1,Label2, Label3, Label4, Label5,Label6,Label7,Label8,Label9,Label10;
	}

}
