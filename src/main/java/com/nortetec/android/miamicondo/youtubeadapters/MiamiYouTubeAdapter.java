/*
 * Binds a list of MiamiYouTube items to list rows. getView inflates a row for each position, fills
 * in the title and published date, and hides the row's progress bar. It then hands the thumbnail
 * URL and ImageView to a shared ImageLoader, created once per adapter. The context must be an
 * Activity, because getView casts it for the loader.
 */
package com.nortetec.android.miamicondo.youtubeadapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.MiamiYouTube;
import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.imagelistview.adapter.ImageLoader;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class MiamiYouTubeAdapter extends BaseAdapter {
	private Context context;
	private int rowResId;
	private ArrayList<MiamiYouTube> youTubeDetails;
	/**
	 * Overwritten on each getView call with that row's item, so it only ever holds the most
	 * recently bound item.
	 */
	private MiamiYouTube youtube = null;


	private ImageLoader imageLoader;


	/**
	 * The list is stored by reference, so later changes to it show up in getCount and getView.
	 */
	public MiamiYouTubeAdapter(Context context, int imageListview,
			ArrayList<MiamiYouTube> imgArrayList) {
		this.context = context;
		this.rowResId = imageListview;
		this.youTubeDetails = imgArrayList;
		imageLoader = new ImageLoader(context);

	}

	@Override
	public int getCount() {

		return youTubeDetails.size();
	}

	@Override
	public Object getItem(int position) {


		return youTubeDetails.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Positions double as ids, so an item's id changes if items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflate = LayoutInflater.from(context);
		// A fresh row is inflated on every call; convertView is never reused.
		View v = inflate.inflate(rowResId, parent, false);

		youtube = youTubeDetails.get(position);
		String imageurl = youtube.getThumbnailUrl();
		TextView youTubeTitle = (TextView)v.findViewById(R.id.youTubeTitle);
		TextView youTubeDate = (TextView)v.findViewById(R.id.youTubeDate);
		ImageView image = (ImageView)v.findViewById(R.id.youTubeVideoThumbnail);

		youTubeTitle.setText(youtube.getTitle());
		youTubeDate.setText(youtube.getPublishedDate());

		ProgressBar pbar = (ProgressBar) v.findViewById(R.id.progress);
		pbar.setVisibility(View.GONE);

		// The ImageView is tagged with its URL before ImageLoader is asked to fill it.
		image.setTag(imageurl); 
		imageLoader.DisplayImage(imageurl, (Activity) context, image);
		return v;
	}

	/**
	 * Opens an HTTP connection and decodes the stream with inSampleSize 3 for a smaller bitmap.
	 * The connection is closed in the finally block, and any exception is printed and returns
	 * null.
	 */
	private Bitmap LoadImageFromWebOperations(String url) {
		Bitmap bm = null;

		try {
			BitmapFactory.Options bfo = new BitmapFactory.Options();
			bfo.inSampleSize = 3;
			URL nurl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) nurl
					.openConnection();
			try {
				bm = BitmapFactory
						.decodeStream(connection.getInputStream(), null, bfo);
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			System.out.println("Exc=" + e);
			return null;
		}
		return bm;
	}

}
