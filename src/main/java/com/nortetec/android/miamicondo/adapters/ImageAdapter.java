/*
 * Shows a list of images, one per URL, each downloaded in the background. getView inflates a fresh
 * row holding an ImageView and a ProgressBar and shows the spinner first. It then starts a thread
 * that runs LoadImageFromWebOperations and posts the bitmap to a Handler made on the UI thread,
 * and that Handler hides the spinner and shows the image.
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

import com.nortetec.android.miamicondo.activities.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter{
	private Context context;
	private int rowResId; 
	private ArrayList<String> imageUrls;

	public ImageAdapter(Context context, int imageListview,ArrayList<String> imgArrayList) {
		this.context = context;
		this.rowResId = imageListview;
		this.imageUrls = imgArrayList;
	}
	

	@Override
	public int getCount() {
		// Each URL in the list becomes one row; getItem returns the URL string itself.
		return imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}	
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String imageurl  = imageUrls.get(position);
		LayoutInflater inflate = LayoutInflater.from(context);
		// convertView is ignored, so every call builds a new row and starts a new download.
		View v = inflate.inflate(rowResId, parent, false);
		final ImageView image =(ImageView) v.findViewById(R.id.image); 
		final ProgressBar progress=(ProgressBar) v.findViewById(R.id.progress);
		image.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		
		
		// The Handler belongs to the UI thread's looper because getView runs there, so the view
		// changes in handleMessage happen on the thread that owns the views.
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
		       // The bitmap travels as the message's obj; a failed download sends null and leaves
		       // the row with no image.
		       Message message = handler.obtainMessage(1, drawable);
		            handler.sendMessage(message);
		    }
		};
		thread.start();
		
		return v;

	}

	private Bitmap LoadImageFromWebOperations(String url) {
		Bitmap bm = null;
		try {
			System.out.println("given image url is ::"+url);
			BitmapFactory.Options bfo;
			bfo = new BitmapFactory.Options();
			// Subsampling makes the decoder return a smaller bitmap than the source, cutting
			// memory per row.
			bfo.inSampleSize = 3;
			URL nurl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) nurl.openConnection();
			try {
				bm = BitmapFactory.decodeStream(connection.getInputStream(), null,  bfo);
			} finally {
				connection.disconnect();
			}
		
		} catch (Exception e) {
			// Errors are printed and swallowed, so the caller sees only a null result.
			System.out.println("Exc=" + e);
		}
		return bm;
	}
}
