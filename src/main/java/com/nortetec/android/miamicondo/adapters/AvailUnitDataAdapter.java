/*
 * Fills the rows of a nine-column table of units, one Unit per row, from a list passed in at
 * construction. getView inflates a row layout only when the list gives it no recycled view, caches
 * the nine TextViews in a ViewHolder stored as the view's tag, and then writes each column from
 * the unit's string fields. Prices and maintenance fees go through getPriceToDollar to get a "$"
 * and thousands separators, and the price change goes through Round to one decimal place. A price
 * per square foot of zero or blank shows "N/A".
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

public class AvailUnitDataAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflate;
	private int rowResId; 
	private int numberBeds; 
	private ArrayList<Unit> arrayList;

	public AvailUnitDataAdapter(Context context,int listViewName,ArrayList<Unit> arrayList,int number) {
		this.context = context;
		this.rowResId = listViewName;
		this.arrayList=arrayList;
		this.numberBeds=number;
		this.inflate = LayoutInflater.from(this.context);
	}


	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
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
			convertView = inflate.inflate(rowResId, parent,false);
			// create a new "Holder" with subviews
			viewholder = new ViewHolder();
			viewholder.Label1 = (TextView) convertView.findViewById(R.id.col1_text);
			viewholder.Label2 = (TextView) convertView.findViewById(R.id.col2_text);
			viewholder.Label3 = (TextView) convertView.findViewById(R.id.col3_text);
			viewholder.Label4 = (TextView) convertView.findViewById(R.id.col4_text);
			viewholder.Label5 = (TextView) convertView.findViewById(R.id.col5_text);
			viewholder.Label6 = (TextView) convertView.findViewById(R.id.col6_text);
			viewholder.Label7 = (TextView) convertView.findViewById(R.id.col7_text);
			viewholder.Label8 = (TextView) convertView.findViewById(R.id.col8_text);
			viewholder.viewRankTextView = (TextView) convertView.findViewById(R.id.col9_text);
			

			convertView.setTag(viewholder);
		} else {
			// recycle the already inflated view 
			viewholder = (ViewHolder) convertView.getTag();
		}
		// Rows are reused, so every column must be set on every call; a column left unset would
		// keep the text of whatever unit the recycled row last showed.
		final Unit unit = arrayList.get(position);
		
		// A blank price shows as empty text instead of going to getPriceToDollar, whose
		// Integer.parseInt would throw on "".
		if(!unit.getPrice().trim().equalsIgnoreCase("")){
			viewholder.Label1.setText(""+getPriceToDollar(unit.getPrice().toString()));
		}
		else{
			viewholder.Label1.setText("");
		}
		viewholder.Label2.setText(unit.getBath().toString());
		// The raw price change is written first and replaced by its rounded form only when it is
		// non-blank, so a blank change stays blank.
		viewholder.Label3.setText(unit.getPricechange().toString());
		
		if(!unit.getPricechange().trim().equalsIgnoreCase("")){
			// For example, "2.46" becomes "2.5" here. The text must parse as a float or
			// Float.parseFloat throws NumberFormatException.
			viewholder.Label3.setText(Round(Float.parseFloat(unit.getPricechange().toString()),1)+"");	
		}
		
		// Both "0" and "" show "N/A". Any other value gets a "$" prefix but no separators, so
		// "450" shows "$450".
		if(unit.getPricesqft().toString().trim().equals("0")){
			viewholder.Label4.setText("N/A");
		}
		else if(unit.getPricesqft().toString().trim().equals("")){
			viewholder.Label4.setText("N/A");
		}
		else{
			viewholder.Label4.setText("$"+unit.getPricesqft().toString());
		}
		viewholder.Label5.setText(unit.getSqft().toString());
		viewholder.Label6.setText(unit.getDom().toString());
		// A blank fee shows as empty text. Otherwise the fee must be a whole number, because
		// getPriceToDollar parses it with Integer.parseInt.
		if(!unit.getMaintenancefee().toString().equalsIgnoreCase("")){
			viewholder.Label7.setText(""+getPriceToDollar(unit.getMaintenancefee().toString()));
		}
		else{
			viewholder.Label7.setText("");
		}
		
		
		
		viewholder.Label8.setText(unit.getShortsale().toString());
		viewholder.viewRankTextView.setText(unit.getReo().toString());
	 
		return convertView;
	}

	// Formats a whole-number amount with thousands separators and a leading "$"
	private String getPriceToDollar(String price) {
		int n,x,y,len;
		int remn[]=new int[10];
		String rem,nprice;
		// Values under 1000 come back unchanged after the "$", so "999" gives "$999". Input must
		// be a whole number, because Integer.parseInt throws on anything else.
		if(Integer.parseInt(price)>=1000){	
			len=price.length();
			// n counts the complete three-digit groups. The loop peels them off from the right,
			// filling remn[n] down to remn[1], so remn[1] ends up as the leftmost full group and x
			// keeps any one or two leading digits. For "1500": len is 4, n is 1, remn[1] is 500
			// and x is 1.
			n=len/3;
			x=Integer.parseInt(price);

			while(n!=0)
			{
				y=x%1000;
				x=x/1000;
				remn[n]=y;
				n--;
			}
			nprice="";
			// Each group is padded to three digits and given a leading comma: 0 becomes "000", 5
			// becomes "005" and 50 becomes "050".
			for(int i=1;i<=len/3;i++)
			{
				rem=String.valueOf(remn[i]);
				if(rem.equalsIgnoreCase("0")){
					rem="000";
				}
				if(rem.length()<2){
					rem="00"+rem;
				}
				if(rem.length()<3){
					rem="0"+rem;
				}
				nprice = nprice+","+rem;
			}
			// When the digit count is a multiple of three, x is 0 and the extra leading comma is
			// dropped, so "250000" goes from ",250,000" to "250,000". Otherwise the leftover
			// digits lead, as in "1,500".
			if(x==0){
				nprice=nprice.replaceFirst(",", "");
			}
			else{
				nprice= x +nprice;
			}

		}
		else{
			nprice = price;
		}
		return "$"+nprice;
	}

	/**
	 * Rounds Rval to Rpl decimal places by scaling by 10^Rpl, rounding to the nearest whole number
	 * and scaling back, then returns the float as text. For example, Round(3.46f, 1) computes
	 * round(34.6) = 35 and returns "3.5".
	 */
	public String Round(float Rval, int Rpl) {
		  float p = (float)Math.pow(10,Rpl);
		  float tmp = Math.round(Rval*p);
		  float Result= tmp/p;



		String str = String.valueOf(Result);

		str.substring(str.lastIndexOf("."), str.length());

		  return str;

	}
	/** View Holder class 
	 * Holds the subviews of a row, stored in convertView's tag
	 * to avoid repeated findViewById() calls.
	 */
	static class ViewHolder { 
		/**
		 * Label1 to Label8 hold col1_text to col8_text, and viewRankTextView holds col9_text.
		 * getView writes price, bath, price change, price per square foot, square feet, dom,
		 * maintenance fee, shortsale and reo into them in that order.
		 */
		TextView Label1 ;
		TextView Label2 ;
		TextView Label3 ;
		TextView Label4 ;
		TextView Label5 ;
		TextView Label6 ;
		TextView Label7 ;
		TextView Label8 ;
		TextView viewRankTextView ;   
	}
}
