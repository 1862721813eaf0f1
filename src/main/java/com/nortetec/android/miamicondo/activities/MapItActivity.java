/*
 * Shows the building chosen by MiamiMainHome.positn as a pushpin on a map, centred on it at zoom
 * 18. Tapping a pin opens CustomizeDialog with the item's snippet, and its OK button calls
 * givedetails. givedetails reads a GPS fix and hands driving directions from there to the building
 * to an external maps app. displayRoute fetches a road on a worker thread and posts to mHandler,
 * which replaces the overlays with a MapOverlay built from mRoad and pins at the building (p) and
 * the GPS position (q).
 */
package com.nortetec.android.miamicondo.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.nortetec.android.miamicondo.map.GPSManager;
import com.nortetec.android.miamicondo.map.MyPoint;
import com.nortetec.android.miamicondo.map.Road;
import com.nortetec.android.miamicondo.map.RoadProvider;
import com.nortetec.android.miamicondo.util.MiamiUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class  MapItActivity extends MapActivity {
	MapView mapView;
	private Drawable drawable;
private HelloItemizedOverlay itemizedoverlay;
	List<Overlay> listOfOverlays;
	OverlayItem[] overlayitem ;
	  MapController mc;
	/**
	 * The building's coordinates in degrees, kept so givedetails can use them as the directions
	 * destination.
	 */
	double lat,lng;
	String slat,slng;
	private String strpos="";
	private Road mRoad;
	/**
	 * The building position in integer microdegrees, built in onCreate and used to centre the map
	 * and place the building pin.
	 */
	GeoPoint p;
	
	GeoPoint[]pk;
	/**
	 * Set by givedetails from a nonzero GPS fix; mHandler places the current-position pin there.
	 */
	GeoPoint q;
	 /**
	  * Built during construction on the main thread, so handleMessage runs on the UI thread and
	  * can change the map after displayRoute's worker thread finishes.
	  */
	 Handler mHandler = new Handler() {
	    	public void handleMessage(Message msg) {
	    		
	    		MapOverlay mapOverlay = new MapOverlay(mRoad,mapView);    	
	    		List<Overlay> listOfOverlays = mapView.getOverlays();
			
	    		Drawable drawable = getResources().getDrawable(R.drawable.pushpin1);
	    		HelloItemizedOverlay itemizedoverlay = new HelloItemizedOverlay(drawable,MapItActivity.this);
	    		HelloItemizedOverlay itemizedoverlay1 = new HelloItemizedOverlay(drawable,MapItActivity.this);
				
				OverlayItem overlayitem = new OverlayItem(p, "Building", "");
				OverlayItem overlayitem1 = new OverlayItem(q, "Current position", "");
	    		itemizedoverlay.addOverlay(overlayitem);
	    		itemizedoverlay1.addOverlay(overlayitem1);
				// Clearing drops the building pin added in onCreate, so the list holds only the
				// route overlay followed by the two pins.
				listOfOverlays.clear();
				// Add the MapOverlay
	    		listOfOverlays.add(mapOverlay);
	    		listOfOverlays.add(itemizedoverlay);
	    		listOfOverlays.add(itemizedoverlay1);
	    		
	    		// Forces a redraw so the new overlays appear.
	    		mapView.invalidate();
				mc.animateTo(p);
				mc.setZoom(18);
	    	};
	    };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.condo_map_view);
    	this.setTitle(MiamiMainHome.CondoMapHead);
    	System.out.println("check...");
		
    	mapView = (MapView) findViewById(R.id.mapView);
		mapView.setSatellite(false);
		mapView.setBuiltInZoomControls(true);
		System.out.println("condo map begin");
		
		mc = mapView.getController();
		
		listOfOverlays = mapView.getOverlays();
		listOfOverlays.clear();	
		List<GeoPoint> geoPointList = new ArrayList<GeoPoint>();
		// Sized to the whole building list, but only index positn is filled.
		overlayitem=new OverlayItem[MiamiMainHome.neighbourBuidingLocations.size()];
		drawable = this.getResources().getDrawable(R.drawable.pushpin1);
		
		
    	itemizedoverlay = new HelloItemizedOverlay(drawable,this);
    	itemizedoverlay.displayingRoute=false;
		
    	// The stored lat and lng must be numeric strings; parseDouble throws otherwise.
    	lat = Double.parseDouble(MiamiMainHome.neighbourBuidingLocations.get(MiamiMainHome.positn).getLat().toString());
		lng = Double.parseDouble(MiamiMainHome.neighbourBuidingLocations.get(MiamiMainHome.positn).getLng().toString());
		// GeoPoint takes microdegrees; the cast truncates toward zero, so 25.7617 becomes 25761700
		// and -80.1918 becomes -80191800.
		p = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));
		// The item's title is the building index as text; CustomizeDialog hides it and passes it
		// to givedetails.
		strpos=String.valueOf(MiamiMainHome.positn);
		overlayitem[MiamiMainHome.positn] = new OverlayItem(p, strpos, MiamiMainHome.neighbourBuidingLocations.get(MiamiMainHome.positn).getName().toString()+"\n"+MiamiMainHome.neighbourBuidingLocations.get(MiamiMainHome.positn).getAddress().toString());
		itemizedoverlay.addOverlay(overlayitem[MiamiMainHome.positn]);
		listOfOverlays.add(itemizedoverlay);
		
		
		

		
		 if(p!=null)
	         mc.animateTo(p);
	    mc.setZoom(18); 

	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void givedetails(final String val)
	{
		
		MyPoint gpsPoint=null;
 try {
	gpsPoint = new GPSManager(this).getLocation();
} catch (InterruptedException e) {
	e.printStackTrace();
}
 // A coordinate of exactly 0.0 counts as no fix, so either one being zero shows the alert and
 // opens no directions.
 if(gpsPoint.mLatitude!=0.0 && gpsPoint.mLongitude!=0.0)
 
 {
		
 q= new GeoPoint((int)(gpsPoint.mLatitude* 1E6),(int)(gpsPoint.mLongitude* 1E6) );
 
	itemizedoverlay.displayingRoute=true;
	System.out.println("lat:"+gpsPoint.mLatitude);
	System.out.println("lng:"+gpsPoint.mLongitude);
	displayDrivingDirections(gpsPoint.mLatitude, gpsPoint.mLongitude, lat, lng);
	
 }
else
{
	MiamiUtil.showAlert(this, "GPS not available");
}
		
	}
	
	private void displayDrivingDirections(double fromlat,double fromlong,double tolat,double tolong)
	{
		
		// The coordinates are joined as plain decimal text into saddr and daddr, and ACTION_VIEW
		// lets an installed maps app or browser show the route.
		Intent intent = new Intent(Intent.ACTION_VIEW, 
		  Uri.parse("http://maps.google.com/maps?saddr="+fromlat+","+fromlong+"&daddr="+tolat+","+tolong));
		startActivity(intent);
	}
 	
 	/**
 	 * Popup for a tapped pin: it shows the snippet, name and address, and its OK button asks for
 	 * directions through givedetails.
 	 */
 	public class CustomizeDialog extends Dialog implements View.OnClickListener {
 		
	    Context context;
	    Button okButton;
	    TextView title;
	    TextView snippet;
	    

	    public CustomizeDialog(Context context,OverlayItem item) {
	      super(context);
	      this.context = context;    
	      // Must come before setContentView, or the window feature cannot be changed.
	      requestWindowFeature(Window.FEATURE_NO_TITLE);
	      setContentView(R.layout.dialog);
	      okButton = (Button) findViewById(R.id.okButton);
	      title = (TextView) findViewById(R.id.title);
	      snippet = (TextView) findViewById(R.id.snippet);
	     
	      okButton.setOnClickListener(this);
	      title.setText(item.getTitle());
	      // The title is still set while hidden because onClick reads it back.
	      title.setVisibility(View.GONE);
	      snippet.setText(item.getSnippet());
		 }

	    public void onClick(View v){
	      if(v==okButton)
	      {
	    	  System.out.println(title.getText());
	    	  System.out.println(snippet.getText());
	    	  
	    	  givedetails(title.getText().toString());
	    	  dismiss();
	      }

	    }
	    public boolean onKeyDown(final int keyCode, final KeyEvent event)
	  	{
	  	    if (keyCode == KeyEvent.KEYCODE_BACK)
	  	    {
	  	    	dismiss();
	  	    }
	  	    return false;
	  	}
	    
	  }

 	/**
 	 * Holds markers in mOverlays; populate() after each add makes ItemizedOverlay re-read them
 	 * through size() and createItem().
 	 */
 	public class HelloItemizedOverlay extends ItemizedOverlay<OverlayItem> {
 		public boolean displayingRoute;
 		private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
 		Context mContext;
 		
 		public HelloItemizedOverlay(Drawable defaultMarker) {
 			// boundCenterBottom anchors the marker image's bottom centre on the point, so a pin's
 			// tip marks the location.
 			super(boundCenterBottom(defaultMarker));
 			populate();
		}
 		
 		public HelloItemizedOverlay(Drawable defaultMarker, Context context) {
 			super(boundCenterBottom(defaultMarker));
 			mContext = context;
 			populate();
		}
 		
	
 		@Override
 		protected OverlayItem createItem(int i) {
 		return mOverlays.get(i);
 		}

 		@Override
 		public int size() {
 			return mOverlays.size();
 		}
 		
 		 public void addOverlay(OverlayItem overlay) {
 		        mOverlays.add(overlay);
 		        this.populate();
 		    }
 		 
 		@Override
 		protected boolean onTap(int index) {
 			// Uses mContext from the two-argument constructor, which every shown call site uses.
 			OverlayItem item = mOverlays.get(index);    
 			CustomizeDialog customizeDialog = new CustomizeDialog(mContext,item); 	      
		 		customizeDialog.show(); 
 			// True marks the tap as handled by this overlay.
 			return true;
 		}

 		
 	}
 
 	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
 	
 	/**
 	 * Downloading and parsing run off the UI thread; the empty message then hands mRoad to
 	 * mHandler on the UI thread.
 	 */
 	private void displayRoute(final double fromlat,final double fromlong,final double tolat,final double tolong)
 	{
 		new Thread() {
            public void run() {
            	String url = RoadProvider.getUrl(fromlat,fromlong,tolat,tolong);
                InputStream is = getConnection(url);
                mRoad = RoadProvider.getRoute(is);
                
                mHandler.sendEmptyMessage(0);
            }
        }.start();
 	}
	 /**
	  * Returns the response stream, or null if the URL is malformed or opening it throws.
	  */
	 private InputStream getConnection(String url) {
	    	InputStream is = null;
	    	try {
	    		URLConnection conn = new URL(url).openConnection();
				is = conn.getInputStream();
	    	} catch (MalformedURLException e) {
				e.printStackTrace();
	    	} catch (IOException e) {
				e.printStackTrace();
	    	}
	    	return is;
	     }
	 public boolean onKeyDown(final int keyCode, final KeyEvent event)
	  	{
	  	    if (keyCode == KeyEvent.KEYCODE_BACK)
	  	    {
	  	    	finish();
	  	    }
	  	    return false;
	  	}
	  	
}
