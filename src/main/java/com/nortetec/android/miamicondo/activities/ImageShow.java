/*
 * Shows one image full screen, paging through the shared list by its index in ImageScrollView.
 * onCreate checks the network and then runs ConnectionRequest, which downloads
 * ImageScrollView.imageUrl to a fixed file on external storage in the background. onPostExecute
 * then shows that file, or the stub image on failure, and closes the progress dialog. The prev and
 * next arrows move ImageScrollView.imageUrlpos and imageUrl, then start a fresh ImageShow and
 * finish this one, so each image gets its own instance. With no network, onCreate and both arrows
 * just finish the activity.
 */
package com.nortetec.android.miamicondo.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.nortetec.android.miamicondo.imagelistview.adapter.ImageLoader;
import com.nortetec.android.miamicondo.util.MiamiUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageShow extends Activity {

	private ImageView imageView,nextImageView,prevImageView;
	private ProgressDialog progressDialog;
	/**
	 * Written on the background thread and read in onPostExecute; AsyncTask orders those two, so
	 * the UI thread sees the path.
	 */
	private String filename;
	
	/**
	 * Download outcome handed from doInBackground to onPostExecute; being static, every ImageShow
	 * instance shares it.
	 */
	private static Boolean Imgresult = false;
	public ImageLoader imageLoader;

	private Bitmap bm;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image);
		this.setTitle(MiamiMainHome.titlename);
		imageView = (ImageView) findViewById(R.id.image_pre);
		imageView.setImageResource(R.drawable.stub);
		progressDialog = new ProgressDialog(this);

		nextImageView=(ImageView) findViewById(R.id.img_next);
		prevImageView=(ImageView) findViewById(R.id.img_prev);
		
		// At the first index there is nothing before, so the prev arrow is hidden; a one-image
		// list hides both arrows.
		if(ImageScrollView.imageUrlpos==0) {
			prevImageView.setVisibility(View.GONE);
		}
		if(ImageScrollView.imageUrlpos==MiamiMainHome.neighbourHoodImages.size()-1) {
			nextImageView.setVisibility(View.GONE);
		}
		
		prevImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(MiamiUtil.checkNetworkStatus(ImageShow.this)) {
					// The arrow is hidden at index 0, so a click only arrives at 1 or more and the
					// index never goes negative.
					ImageScrollView.imageUrlpos--;
					ImageScrollView.imageUrl = MiamiMainHome.neighbourHoodImages.get(ImageScrollView.imageUrlpos).toString();
					// These visibility changes touch only this instance's views; the new instance
					// sets its own in onCreate from the updated index.
					if(ImageScrollView.imageUrlpos==0) {
						prevImageView.setVisibility(View.GONE);
					}
					if(ImageScrollView.imageUrlpos<MiamiMainHome.neighbourHoodImages.size()-1) {
						nextImageView.setVisibility(View.VISIBLE);
					}
					Intent mainIntent = new Intent(ImageShow.this,ImageShow.class);
					startActivity(mainIntent);
					// Finishing after the start replaces this screen, so Back leaves the image
					// viewer instead of stepping through every image seen.
					finish();
				}
				else
				{
					finish();
				}
			}
		});
		
		nextImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(MiamiUtil.checkNetworkStatus(ImageShow.this)) {
					// Moving forward always leaves a previous image.
					prevImageView.setVisibility(View.VISIBLE);
					ImageScrollView.imageUrlpos++;
					ImageScrollView.imageUrl = MiamiMainHome.neighbourHoodImages.get(ImageScrollView.imageUrlpos).toString();
					if(ImageScrollView.imageUrlpos==0) {
						prevImageView.setVisibility(View.GONE);
					}
					if(ImageScrollView.imageUrlpos==MiamiMainHome.neighbourHoodImages.size()-1) {
						nextImageView.setVisibility(View.GONE);
					}
					
					Intent mainIntent = new Intent(ImageShow.this,ImageShow.class);
					startActivity(mainIntent);
					finish();
				}
				else
				{
					finish();
				}
			}
		});
		
		// The download needs the network; without it the screen closes instead of waiting.
		if (MiamiUtil.checkNetworkStatus(this)) {
			showProgressDialog();

			ConnectionRequest con = new ConnectionRequest();
			con.execute();
		} 
		else {
			finish();
		}
		
	
	}

	/**
	 * Any dialog already showing is closed before the field is pointed at a new one, so
	 * showImageView and setNoImage dismiss the one actually on screen.
	 */
	private void showProgressDialog() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = ProgressDialog.show(this, "", "Loading...", true);
	}

	private void showImageView() {
		System.out.println("In show image...");
		imageView.setImageURI(Uri.parse(filename));

		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	private class ConnectionRequest extends AsyncTask<String, Integer, Integer> {
		 
		/**
		 * Runs on the UI thread after doInBackground; its argument is always null, so the branch
		 * uses Imgresult instead.
		 */
		protected void onPostExecute(Integer result) {
			if (Imgresult) {
				showImageView();
			} else {
				setNoImage();
			}
		}

		protected Integer doInBackground(String... params) {
			try {
				String UrlName = ImageScrollView.imageUrl;
				// Every download writes the same test.jpg, overwriting the file for the previous
				// image.
				filename = loadImageFromWebOperations(UrlName,Environment.getExternalStorageDirectory().getAbsolutePath()+ "/test.jpg");

				// loadImageFromWebOperations starts from "Err" and returns either that marker or a
				// path, never null, so this check covers both outcomes.
				if (filename.equals("Err")) {
					Imgresult = false;
				} else {
					Imgresult = true;
				}
			} catch (Exception e) {
				Imgresult = false;
			}
			return null;
		}
	}

	// For checking image is available or not
	public Boolean exists(String URLName){
	    Boolean result=false;
	        try {
	             HttpURLConnection con =
	                     (HttpURLConnection) new URL(URLName).openConnection();
	             con.setInstanceFollowRedirects(false);
	             con.setRequestMethod("HEAD");
	             // A redirect counts: the download that follows it gets the image.
	             result=con.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST;
	             con.disconnect();
	         }        
	         catch (Exception e) {
	             e.printStackTrace();
	             System.out.println(e);
	             result=false; 
	         }

	 return result;
	}
	
	/**
	 * Returns the absolute path of the written file, or "Err" if exists fails or any exception
	 * occurs, during the copy too.
	 */
	public String loadImageFromWebOperations(String url, String path) {
		String result = "Err";
		try {
			if (exists(url)) {
				// If the content is not an InputStream the cast throws, and the outer catch leaves
				// the result as "Err".
				try (InputStream is = (InputStream) new URL(url).getContent()) {
					File f = new File(path);
					System.out.println("PAth is :: "+path);
					System.out.println("ok..1");
					f.createNewFile();
					System.out.println("ok..2");
					try (FileOutputStream fos = new FileOutputStream(f)) {
						// Copies in 100-byte chunks; read returns -1 at end of stream, and the
						// count l ensures a short final chunk is written only up to its length.
						byte[] b = new byte[100];  
		                int l;  
	                       
		                while((l = is.read(b)) != -1) {  
		                    fos.write(b, 0, l);  
		                }  
						result = f.getAbsolutePath();  
		            } catch(Exception e) {  
		                	
		            }
				}
			} else {
				result = "Err";
			}
		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * Like loadImageFromWebOperations but with no HEAD check first: it returns the absolute path
	 * of the written file, or null if the connection or the copy throws.
	 */
	public static String lloadImageFromWebOperations(String url, String path) {
		try (InputStream is = (InputStream) new URL(url).getContent()) {
			System.out.println(path);
			File f = new File(path);
			f.createNewFile();

			try (FileOutputStream fos = new FileOutputStream(f)) {
				byte[] b = new byte[100];
				int l;

				while ((l = is.read(b)) != -1) {
					fos.write(b, 0, l);
				}
				return f.getAbsolutePath();
			} catch (Exception e) {

			}
			return null;
		} catch (Exception e) {
			System.out.println("Exc=" + e);
			return null;
		}
	}

	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}
	
	
	
	/**
	 * Failure path: shows the same placeholder as onCreate and closes the loading dialog.
	 */
	private void setNoImage()
	{
		imageView.setImageResource(R.drawable.stub);
		if(progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}
}
