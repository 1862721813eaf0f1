/*
 * Lists listings as rows, each with a downloaded main photo and three text lines: the address, the
 * price and a beds/bath/square-feet summary. getView inflates a fresh row, shows a progress
 * spinner, and starts a thread that fetches the photo URL through LoadImageFromWebOperations. The
 * result goes back through a Handler bound to the UI thread, which hides the spinner and shows the
 * bitmap. If the download fails, the spinner is still hidden, but the image is null.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.util.MiamiUtil;
import com.nortetec.android.miamicondo.vo.Listings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class LuxuryMultipleDataAdapter extends BaseAdapter {
	private Context context;
	private int layoutName; 
	private ArrayList<Listings> arrayList;
	private MiamiUtil miamiutil;

	public LuxuryMultipleDataAdapter(Context context,int layoutName,ArrayList<Listings> arrayList) {
		this.context = context;
		this.layoutName=(layoutName);
		this.arrayList=arrayList;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Read once on the UI thread, then handed to the download thread.
		final String imageurl= arrayList.get(position).getMainphoto().toString();
		LayoutInflater inflate = LayoutInflater.from(context);
		// Each call builds a new row and starts a new download, even for a position shown before.
		View v = inflate.inflate(layoutName,parent, false);
		final ImageView image =(ImageView) v.findViewById(R.id.image); 
		final ProgressBar progress=(ProgressBar) v.findViewById(R.id.progress);
		image.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);


		// Created on the UI thread inside getView, so handleMessage runs there and may change the
		// row's views.
		final Handler handler = new Handler(){
			@Override
			public void handleMessage(Message message) {
				System.out.println("Set image at" +position +" Image Name :: "+imageurl);
				progress.setVisibility(View.GONE);
				image.setImageBitmap((Bitmap) message.obj);
				image.setVisibility(View.VISIBLE);
			}
		};
		Thread thread = new Thread() {
			@Override
			public void run() {
				Bitmap drawable = LoadImageFromWebOperations(imageurl);
				Message message = handler.obtainMessage(1, drawable);
				handler.sendMessage(message);
			}
		};
		thread.start();

		TextView textView1 = (TextView) v.findViewById(R.id.label1);
		TextView textView2 = (TextView) v.findViewById(R.id.label2);
		TextView textView3 = (TextView) v.findViewById(R.id.label3);

		textView1.setText(arrayList.get(position).getAddress().toString());
		// The price is shown raw with a "$" prefix and no thousands separators.
		textView2.setText("$"+arrayList.get(position).getPrice().toString());
		// Builds a summary such as "2 bd/2 ba/1200 sq.ft". Beds, bath and square feet must each be
		// non-null, because toString is called on them.
		textView3.setText(arrayList.get(position).getBeds().toString()+ " bd/"
				+arrayList.get(position).getBath().toString()+" ba/"+arrayList.get(position).getSqft().toString()+" sq.ft");
		return v;
	}


	private Bitmap LoadImageFromWebOperations(String url) {
		Bitmap bm = null;
		try {
			System.out.println("given image url is ::"+url);
			BitmapFactory.Options bfo;
			bfo = new BitmapFactory.Options();
			// Subsampling makes the decoder return a smaller bitmap than the source, to keep
			// memory per row down.
			bfo.inSampleSize = 3;
			URL nurl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) nurl.openConnection();
			try {
				bm = BitmapFactory.decodeStream(connection.getInputStream(), null,  bfo);
			} finally {
				connection.disconnect();
			}

		} catch (Exception e) {
			// Failures are printed only, and null is returned for the Handler to set.
			System.out.println("Exc=" + e);
		}
		return bm;
	}

}
