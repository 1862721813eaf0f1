/*
 * Shows every entry of MiamiMainHome.neighbourBuidingLocations as a pin on a map and lets the user
 * pick one. onCreate turns each location into an OverlayItem whose title is its list index as text
 * and whose snippet is name plus address, and collects the items in HelloItemizedOverlay. Tapping
 * a pin opens CustomizeDialog with the snippet. Its OK button passes the hidden index to
 * givedetails, which writes it into MiamiMainHome.buildingPos and starts MiamiMainHome. The Back
 * key instead sets setCondoMap to 1 and goes to the same home screen.
 */
package com.nortetec.android.miamicondo.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.List;

public class CondoMapActivity extends MapActivity{

	MapView mapView;
	MapController mc;
	/**
	 * p ends up holding the last location placed, which onCreate centers the map on; it stays null
	 * when the list is empty.
	 */
	GeoPoint p,q;
	GeoPoint[] pk;
	String slat,slng;
	List<Overlay> listOfOverlays;
	OverlayItem [] overlayitem;
	

	
	 private String strpos = "";
	 private static String value;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.condo_map_view);
		
		setTitle(MiamiMainHome.CondoMapHead);
		
		System.out.println("check...");

		mapView = (MapView) findViewById(R.id.mapView);
		mapView.setSatellite(false);
		System.out.println("condo map begin");
		
		mc = mapView.getController();
		listOfOverlays = mapView.getOverlays();
		// Clearing first keeps overlays from any earlier map state from stacking under the new
		// pins.
		listOfOverlays.clear();

		List<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
		overlayitem = new OverlayItem[MiamiMainHome.neighbourBuidingLocations.size()];

		Drawable drawable = this.getResources().getDrawable(R.drawable.pushpin1);
		HelloItemizedOverlay itemizedoverlay = new HelloItemizedOverlay(drawable, this);

		for(int i =0;i<MiamiMainHome.neighbourBuidingLocations.size();i++)
		{

			lat = Double.parseDouble(MiamiMainHome.neighbourBuidingLocations.get(i).getLat().toString());
			lng = Double.parseDouble(MiamiMainHome.neighbourBuidingLocations.get(i).getLng().toString());

			// GeoPoint takes integer microdegrees, so a latitude of 25.5 becomes 25500000; the
			// cast drops digits past the sixth decimal.
			p = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));
			// The index as text becomes the item title, for example "3" for the fourth location;
			// givedetails later parses it back into buildingPos.
			strpos = String.valueOf(i);
			overlayitem[i] = new OverlayItem(p, strpos,MiamiMainHome.neighbourBuidingLocations.get(i).getName().toString()+"\n"+MiamiMainHome.neighbourBuidingLocations.get(i).getAddress().toString());

			itemizedoverlay.addOverlay(overlayitem[i]);
		}
		
		listOfOverlays.add(itemizedoverlay);
		// Centering is skipped when there are no locations, but the zoom is set either way.
		if(p!=null)
			mc.animateTo(p);
		
		mc.setZoom(18);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Scratch values for the parsing loop in onCreate, overwritten for each location.
	 */
	double lat;
	double lng;
	public class HelloItemizedOverlay extends ItemizedOverlay<OverlayItem> {

		private ArrayList <OverlayItem> mOverlays  = new ArrayList<OverlayItem>();
		Context mContext;

		public HelloItemizedOverlay(Drawable defaultMarker) {
			super(boundCenterBottom(defaultMarker));
			// populate() makes the overlay reread size() and createItem(); calling it here sets up
			// the overlay while it still holds no pins.
			populate(); 
		}

		public HelloItemizedOverlay(Drawable defaultMarker, Context context) {
			  super(boundCenterBottom(defaultMarker));
			  mContext = context;
			  populate();
			}
			protected OverlayItem createItem(int i) {
			  return mOverlays.get(i);
			}

			public int size() {
			  return mOverlays.size();
      }

      public void addOverlay(OverlayItem overlay) {
			  mOverlays.add(overlay);
			  // Calling populate() after every add keeps the drawn pins in step with mOverlays.
			  populate();
	
			}

			/**
			 * i indexes mOverlays, which holds the items in the order onCreate added the
			 * locations.
			 */
			protected boolean onTap(int i) {
			  OverlayItem item = mOverlays.get(i);
			  CustomizeDialog customizeDialog = new CustomizeDialog(mContext, item);
			  customizeDialog.show();
			  return true;
			}
			
	}
	
	public void givedetails(String result)
	{
		value = result;
		System.out.println("Result :: "+value);
		// parseInt throws NumberFormatException on text that is not a number; every title set in
		// onCreate is an index written by String.valueOf.
		MiamiMainHome.buildingPos = Integer.parseInt(value);
		MiamiMainHome.searchGoogleMap = 0;
		
		Intent mainIntent = new Intent(CondoMapActivity.this, MiamiMainHome.class);
    	CondoMapActivity.this.startActivity(mainIntent);
    	finish();
    	finish();
	}
	
	public class CustomizeDialog extends Dialog implements View.OnClickListener{
		  Context context;
		  Button okButton;
		  TextView title, snippet;

    /*
    * Constructor
    */
		  public CustomizeDialog(Context context, OverlayItem item) {
		  super(context);
		  this.context = context;
		//call this to get rid of the default title bar. A requestFeature()
		//must be called before adding content
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		  setContentView(R.layout.dialog);
    /*
    * apparently if you didn't call setContentView before you call
    * findViewById, the result will be null
    */
		  okButton = (Button)findViewById(R.id.okButton);
		  title = (TextView)findViewById(R.id.title);
		  snippet = (TextView)findViewById(R.id.snippet);
		  okButton.setOnClickListener(this);
		//display the content of the tapped marker on the dialog
		  title.setText(item.getTitle());
		  
		  // The title carries only the index, so it is hidden while the snippet shows the building
		  // name and address.
		  title.setVisibility(View.GONE);
		  snippet.setText(item.getSnippet());
      }

      @Override
      public void onClick(View v) {
    	  if(v==okButton)
    	  {
    		  System.out.println(title.getText());
    		  System.out.println(snippet.getText());
    		  givedetails(title.getText().toString());
          dismiss();
    	  }
    	  
      }
      
      @Override
	  public boolean onKeyDown (int keyCode, KeyEvent event)
	  {
	     if (keyCode == KeyEvent.KEYCODE_BACK)
	      {
	    	  dismiss();
	      } 
	    // Returning false reports the key as not handled, even after the dialog is dismissed.
	    return false;
	  }

	}
	@Override
	  protected boolean isRouteDisplayed() {
	    return false;
	  }
	
	@Override
	  public boolean onKeyDown (int keyCode, KeyEvent event)
	  {
		  if (keyCode == KeyEvent.KEYCODE_BACK)
	      {
			  // Unlike givedetails, this exit sets setCondoMap to 1 and leaves buildingPos
			  // unchanged.
			  MiamiMainHome.setCondoMap = 1; 
			  MiamiMainHome.searchGoogleMap = 0;
			  Intent mainIntent = new Intent(CondoMapActivity.this, MiamiMainHome.class);
	    	  CondoMapActivity.this.startActivity(mainIntent);
	    	  finish();
	    	  finish();
	    } 
		  
		  return false;
	  }

}
