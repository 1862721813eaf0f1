/*
 * Binds a list of Unit objects to eight-column rows of sale figures, reusing recycled rows through
 * a ViewHolder kept in the row's tag and rewriting every column on each bind. Prices get thousands
 * separators from getPriceToDollar, and price per square foot is rounded to two decimals by Round.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Unit;

import java.util.ArrayList;

public class RecentUnitDataAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private ArrayList<Unit>list;
	private int  rowResId,numberBeds;
	private Context context;
	
	
	public RecentUnitDataAdapter(Context context, int listViewName,ArrayList<Unit>row1,int numberBeds)
	{
		this.context = context;
		this.rowResId = listViewName;
		this.list = row1;
		this.numberBeds=numberBeds;
		inflater = LayoutInflater.from(this.context);
	}
	public int getCount() {
		return list.size();
	}
 
	public Object getItem(int position) {
		return list.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewholder;

		if (convertView == null) {
			convertView = inflater.inflate(rowResId, parent, false);
			viewholder = new ViewHolder();
			viewholder.label1 = (TextView) convertView.findViewById(R.id.col1_text);
			viewholder.label2 = (TextView) convertView.findViewById(R.id.col2_text);
			viewholder.label3 = (TextView) convertView.findViewById(R.id.col3_text);
			viewholder.label4 = (TextView) convertView.findViewById(R.id.col4_text);
			viewholder.label5 = (TextView) convertView.findViewById(R.id.col5_text);
			viewholder.label6 = (TextView) convertView.findViewById(R.id.col6_text);
			viewholder.label7 = (TextView) convertView.findViewById(R.id.col7_text);
			viewholder.label8 = (TextView) convertView.findViewById(R.id.col8_text);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		Unit unit=list.get(position);
		// The sale price must be a plain integer string for getPriceToDollar.
		viewholder.label1.setText(getPriceToDollar(unit.getSalesprice().toString()));
		viewholder.label2.setText(getPriceToDollar(unit.getListdate().toString()));
		
		// A blank price per square foot shows "N/A". Otherwise commas are stripped before
		// Float.parseFloat, so "1,234.5" becomes 1234.5 and then "$1234.50". Setting "N/A" in the
		// else branch also overwrites text left over in a recycled row.
		if (!list.get(position).getPricesqft().toString().trim().equals("")) {
			String  pricetest=	unit.getPricesqft().toString().replace(",", "");
			viewholder.label3.setText("$"+Round(Float.parseFloat(pricetest),2));
		}else {
			viewholder.label3.setText("N/A");
		}
		viewholder.label4.setText(unit.getSqft().toString());
		// Beds and baths share one column, for example "3/2".
		viewholder.label5.setText(unit.getBeds().toString()+"/"+list.get(position).getBath().toString());
		viewholder.label6.setText(unit.getPricemeters().toString());
		viewholder.label7.setText(unit.getShortsale().toString());
		viewholder.label8.setText(unit.getReo().toString());
		
		return convertView;
	}
	/**
	 * Scales Rval by 10^Rpl, rounds, and divides back, then pads one trailing zero when the text
	 * has a single decimal digit. So 12.3 gives "12.30", and 12.456 becomes 1245.6, rounds to 1246
	 * and gives "12.46". Only one missing digit is padded, which fits an Rpl of 2.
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
	 * Peels three-digit groups off the value with % 1000 and / 1000, storing them from remn[len/3]
	 * down to remn[1] and zero-padding each to three digits; whatever remains in x becomes the
	 * leading group. For "1234567", len 7 gives two groups, 567 and 234, with x = 1, so the result
	 * is "$1,234,567". For "123456", x ends at 0 and the leading comma is dropped, giving
	 * "$123,456". Values under 1000 are returned as given with only "$" added.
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
	static class ViewHolder {
		TextView label1,label2,label3,label4,label5,label6,label7,label8;
	}
}
