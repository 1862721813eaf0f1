/*
 * Lists favorite entries as rows, each with a downloaded photo and three text lines, taking row i
 * from index i of four parallel lists: image URLs and three text columns. getView inflates a fresh
 * row, shows a progress spinner in place of the image, and starts a thread that fetches and
 * decodes the image through LoadImageFromWebOperations. The thread passes the bitmap to a Handler
 * created in getView, which swaps the spinner for the image. remove deletes an entry from all four
 * lists at once so they stay aligned.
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

public class FavoritesMultipleDataAdapter extends BaseAdapter{
	private Context context;
	private int rowResId; 
	private ArrayList<String> imageUrls;
	private ArrayList<String> textRow1;
	private ArrayList<String> textRow2;
	private ArrayList<String> textRow3;

	public FavoritesMultipleDataAdapter(Context context, int imageTextList,ArrayList<String> imgArrayList,ArrayList<String> arrayList1,ArrayList<String> arrayList2,ArrayList<String> arrayList3) {
		this.context = context;
		this.rowResId = imageTextList;
		this.imageUrls = imgArrayList;
		this.textRow1=arrayList1;
		this.textRow2=arrayList2;
		this.textRow3=arrayList3;
	}
	

	@Override
	public int getCount() {
		// The count follows textRow1, so the other three lists must be at least as long.
		return textRow1.size();
	}

	@Override
	public Object getItem(int position) {
		return textRow1.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public void remove(int position){
		// Removing the same index from every list keeps the rows aligned; the list redraws only
		// after notifyDataSetChanged is called on this adapter.
		imageUrls.remove(position);		
		textRow1.remove(position);
		textRow2.remove(position);
		textRow3.remove(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String imageurl  = imageUrls.get(position);
		System.out.println("..Get View");
		LayoutInflater inflate = LayoutInflater.from(context);
		View v = inflate.inflate(rowResId, parent, false);
		final ImageView image =(ImageView) v.findViewById(R.id.image); 
		final ProgressBar progress=(ProgressBar) v.findViewById(R.id.progress);
		image.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		
		
		// getView runs on the UI thread, so this Handler is bound to that thread's looper, and
		// handleMessage can change the views that the download thread must not touch.
		final Handler handler = new Handler(){
		    @Override
		    public void handleMessage(Message message) {
		    	System.out.println("Set image at" +position +" Image Name :: "+imageurl);
		        progress.setVisibility(View.GONE);
		        image.setImageBitmap((Bitmap) message.obj);
		        image.setVisibility(View.VISIBLE);
		    }
		};
		// A new thread starts on every getView call, including repeat calls for the same position
		// as rows scroll back into view.
		Thread thread = new Thread() {
		    @Override
		    public void run() {
		       Bitmap drawable = LoadImageFromWebOperations(imageurl);
		       Message message = handler.obtainMessage(1, drawable);
		            handler.sendMessage(message);
		    }
		};
		thread.start();
		TextView Label1 = (TextView) v.findViewById(R.id.label1);
		TextView Label2 = (TextView) v.findViewById(R.id.label2);
		TextView Label3 = (TextView) v.findViewById(R.id.label3);
		Label1.setText(textRow1.get(position));
		// The second text line is shown as a price with a leading "$".
		Label2.setText("$"+textRow2.get(position));
		Label3.setText(textRow3.get(position));
		return v;

	}

	private Bitmap LoadImageFromWebOperations(String url) {
		Bitmap bm = null;
		try {
			System.out.println("given image url is ::"+url);
			BitmapFactory.Options bfo;
			bfo = new BitmapFactory.Options();
			// An inSampleSize above 1 makes the decoder return a subsampled bitmap smaller than
			// the source, which cuts memory use per row.
			bfo.inSampleSize = 3;
			URL nurl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) nurl.openConnection();
			try {
				bm = BitmapFactory.decodeStream(connection.getInputStream(), null,  bfo);
			} finally {
				// disconnect sits in finally so the connection is released whether decoding
				// succeeds or throws.
				connection.disconnect();
			}
		
		} catch (Exception e) {
			// Any failure, such as a bad URL or a network error, is only printed, and null is
			// returned. handleMessage then sets a null bitmap, so the row shows no image.
			System.out.println("Exc=" + e);
		}
		return bm;
	}
}
