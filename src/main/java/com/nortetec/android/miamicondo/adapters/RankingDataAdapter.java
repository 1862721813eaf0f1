/*
 * Binds a list of Property objects to rows of eight ranking columns plus a ninth text view that
 * opens a detail dialog. getView inflates a row only when no recycled view is supplied, and it
 * caches the nine TextViews in a ViewHolder kept in the row's tag. Every bind rewrites all eight
 * columns from the current Property, so no text from a previous row survives reuse. Tapping the
 * ninth column builds a RankShowDialog from the adapter's context, the whole list and the tapped
 * position.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.views.RankShowDialog;
import com.nortetec.android.miamicondo.vo.Property;

import java.util.ArrayList;

public class RankingDataAdapter extends BaseAdapter{
	
	
	private LayoutInflater inflater;
	private ArrayList<Property>arrayList;
	private int  rowResId;
	private Context context;
	
	
	public RankingDataAdapter(Context context, int listViewName,ArrayList<Property>arrayList)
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
			viewholder.viewRankTextView = (TextView) convertView.findViewById(R.id.col9_text);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		
		// Every field shown must be non-null, since toString is called on each getter's result.
		Property property=arrayList.get(position);
		viewholder.Label1.setText(property.getMCIrank().toString());
		viewholder.Label2.setText(property.getLocation().toString());
		viewholder.Label3.setText(property.getViews().toString());
		viewholder.Label4.setText(property.getQuality().toString());
		viewholder.Label5.setText(property.getWf().toString());
		viewholder.Label6.setText(property.getRiskadj().toString());
		viewholder.Label7.setText(property.getYear().toString());
		viewholder.Label8.setText(property.getMciuser().toString());
		// The listener is replaced on every bind so that a recycled row opens the dialog for its
		// current position. The dialog receives the full list and the index, not just this
		// Property.
		viewholder.viewRankTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				System.out.println("Clicked on Row "+position);
				RankShowDialog rankingShowDialog=new RankShowDialog(context, arrayList, position);
				rankingShowDialog.show();
			}
		});
		return convertView;
	}
	static class ViewHolder {
		TextView Label1,Label2, Label3, Label4, Label5,Label6,Label7,Label8;
		TextView viewRankTextView;
	}

}
