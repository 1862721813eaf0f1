/*
 * Lists the neighbourhood images in MiamiMainHome.neighbourHoodImages through LazyAdapterImage and
 * opens ImageShow for the row the user taps. The tapped entry's string and index go into the
 * public statics imageUrl and imageUrlpos, which ImageShow reads and then steps to page between
 * images.
 */
package com.nortetec.android.miamicondo.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nortetec.android.miamicondo.imagelistview.adapter.LazyAdapterImage;

public class ImageScrollView extends Activity {

	private ListView listview;
	private LazyAdapterImage adapter;
	public static String imageUrl;
	 /**
	  * Index into neighbourHoodImages of the current image; ImageShow hides its arrows at 0 and
	  * size()-1 and moves it by one per click.
	  */
	 public static int imageUrlpos=0;
	
	 private Drawable drawable;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_of_buildings_main);
		this.setTitle(MiamiMainHome.titlename);
		listview = (ListView) findViewById(R.id.image_listview);
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
				System.out.println("Image :: " + MiamiMainHome.neighbourHoodImages.get(position).toString());
				imageUrl = MiamiMainHome.neighbourHoodImages.get(position).toString();
				Intent mainIntent = new Intent(ImageScrollView.this,ImageShow.class);
				startActivity(mainIntent);
				// This is set after startActivity, but ImageShow.onCreate runs later on the same
				// main thread, so it still sees the new index.
				imageUrlpos=position;
			}
		});

		adapter = new LazyAdapterImage(this, R.layout.image_list, MiamiMainHome.neighbourHoodImages);
		listview.setAdapter(adapter);
		
	
	}

	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	  	{
	  	    if (keyCode == KeyEvent.KEYCODE_BACK)
	  	    {	  	    	
	  			finish();
	  	    }
	  	    // Back closes the list; false reports every key, Back included, as not consumed here.
	  	    return false;
	  	}
}
