/*
 * Builds rows that pair a downloaded image with listing text taken from five parallel string
 * lists, all read at the same position. Each getView call inflates a new row, shows a progress
 * bar, and starts a background thread that fetches and decodes the image URL. That thread hands
 * the bitmap to a Handler, which swaps the progress bar for the image. The row count comes from
 * textRow1, so every other list, including imageUrls, must hold at least as many entries.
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class MultipleDataAdapter extends BaseAdapter{
	
	private Context context = null;
	private ArrayList<String>textRow1,textRow2,textRow3,textRow4,textRow5;
	private int  rowResId;
	private ArrayList<String> imageUrls = null;
	
	public MultipleDataAdapter(Context context, int imageTextList,ArrayList<String>imageUrls,ArrayList<String> textRow1,ArrayList<String> textRow2,ArrayList<String> textRow3,ArrayList<String> textRow4,ArrayList<String> textRow5) 
	{
		
		this.context = context;
		this.rowResId = imageTextList;
		this.imageUrls=imageUrls;
		this.textRow1 = textRow1;
		this.textRow2 = textRow2;
		this.textRow3 = textRow3;
		this.textRow4 = textRow4;
		this.textRow5 = textRow5;
	}
 
	public int getCount() {
		return textRow1.size();
	}
 
	public Object getItem(int position) {
		return textRow1.get(position);
	}
 
	public long getItemId(int position) {
		return position;
	}
 
	public View getView(final int position, View convertView, ViewGroup parent) {
 
		final String imageurl=imageUrls.get(position);
		
		LayoutInflater inflate = LayoutInflater.from(context);
		View v = inflate.inflate(rowResId, parent, false);
		final ImageView image = (ImageView)v.findViewById(R.id.image);
		final ProgressBar progress=(ProgressBar)v.findViewById(R.id.progress);
		image.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		// The Handler is created inside getView, so it is tied to the calling thread's Looper,
		// normally the UI thread, which is the only thread allowed to touch these views. A null
		// bitmap from a failed download still hides the progress bar and leaves the image empty.
		final Handler handler = new Handler() 
		{
	        @Override
	        public void handleMessage(Message message) 
	        {
	            System.out.println("Set image at"+position+" Image Name :: "+imageurl);
	        	progress.setVisibility(View.GONE);
	        	image.setImageBitmap((Bitmap) message.obj);
	        	image.setVisibility(View.VISIBLE);
	        }
	    };
		
		Thread thread = new Thread()
	    {
	        @Override
	        public void run()
	        {
	        	Bitmap drawable= LoadImageFromWebOperations(imageurl);
	            Message message = handler.obtainMessage(1, drawable);
	            handler.sendMessage(message);
	        }
	    };
	    thread.start();
		 
					
		TextView Label1 = (TextView) v.findViewById(R.id.label1);
		TextView Label2 = (TextView) v.findViewById(R.id.label2);
		TextView Label3 = (TextView) v.findViewById(R.id.label3);
		
		Label1.setText(textRow1.get(position));
		
		Label2.setText("$"+textRow2.get(position));
		// For example, beds 2, baths 2 and area 1200 give "2 bd/2 ba/1200 sq.ft".
		Label3.setText(textRow3.get(position) +" bd/"+ textRow4.get(position) + " ba/"+ textRow5.get(position) + " sq.ft");
		return v;
	}
	
	/**
	 * Runs on the worker thread. Any failure, from a malformed URL to a network or decode error,
	 * is logged and yields null instead of throwing.
	 */
	private Bitmap LoadImageFromWebOperations(String url) 
	{
		
		Bitmap bm=null;
		
		try 
		{
			System.out.println("given image url is ::"+url);
			BitmapFactory.Options bfo = new BitmapFactory.Options();
			// Subsampling decodes a smaller bitmap than the source, which lowers the memory each
			// row needs.
			bfo.inSampleSize = 3;
			URL nurl = new URL(url);
			final HttpURLConnection connection=(HttpURLConnection)nurl.openConnection();
			try
			{
				bm=BitmapFactory.decodeStream(connection.getInputStream(), null, bfo);
			}
			finally
			{
				connection.disconnect();
			}
		}
		catch (Exception e) 
		{
			System.out.println("Exc="+e);
		}
		
		return bm;
	}
}
