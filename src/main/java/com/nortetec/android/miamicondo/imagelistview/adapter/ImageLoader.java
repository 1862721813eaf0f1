/*
 * Shows remote pictures in image views. DisplayImage answers at once from an in-memory cache;
 * otherwise it sets the stub and queues a download on a two-thread pool. The worker decodes and
 * caches the bitmap, then posts it back on the given activity's UI thread.
 */
package com.nortetec.android.miamicondo.imagelistview.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.nortetec.android.miamicondo.activities.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures off the UI thread and keeps them in memory. The view shows the stub until its
 * picture arrives, and gets it only while its tag still names that url.
 */
public class ImageLoader {
	/**
	 * Synchronized because the pool threads put into the cache while the UI thread reads from it.
	 */
	private Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * At most two downloads run at once; further ones wait in the pool's queue.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(2);

	/** The context is not needed: pictures are kept in memory only. */
	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final Activity activity, final ImageView imageView) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		imageView.setImageResource(R.drawable.stub);
		executor.submit(new Runnable() {
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				// A failed download is not cached, so the view keeps the stub and the next call
				// for that URL tries again.
				if (bitmap == null) {
					return;
				}
				cache.put(url, bitmap);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		try {
			InputStream is = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			System.out.println("Exc=" + e);
			return null;
		}
	}
}
