/*
 * Lets the user tap out points on a map and searches for active listings inside the box they span.
 * Draw in the options menu arms tapping, and each short tap is converted to a GeoPoint in
 * geoPoints. One point is drawn as a single pin by MapOverlayPoints, and two or more as a red path
 * with pins by MapOverlayLine. Search computes the south-west and north-east corners of all
 * points, builds the request URL and runs ConnectionRequest. That task downloads and SAX-parses
 * the XML into MiamiMainHome.searchResult off the UI thread, then returns to MiamiMainHome with
 * searchGoogleMap set to 2; Back returns there with it set to 1.
 */
package com.nortetec.android.miamicondo.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.nortetec.android.miamicondo.vo.Listings;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class GoogleMap extends MapActivity {
    GeoPoint p,q;
    String slat,slng;
	 
	ArrayList<GeoPoint> geoPoints;
	List<Overlay> listOfOverlays;
	
	MapOverlayLine mapOverlayLine;
	MapOverlayPoints mapOverlayPoints;
	/**
	 * Set by the Draw item and cleared by Search or Clear; it decides both the menu layout and
	 * whether a touch can become a point.
	 */
	public boolean drawStarted = false;
	/**
	 * True from a touch-down while drawing until the touch ends or turns into a drag; being
	 * static, it is shared by every instance of this activity.
	 */
	public static boolean touchStatus = false;
	MenuItem drawMenu,searchMenu,clearMenu;
	Paint linePaint;
	Menu menu;
	/**
	 * Counts move events of the current touch; it is reset on lift, on cancel and once it passes
	 * three.
	 */
	public static int  count = 0;
	private ProgressDialog progressDialog;
	private Listings listings;
	private Toast msg;
	
	Point point;
	 private String url = "";
	 private Double lat = 0.0;
	 private Double longit = 0.0;
	 private Double swlat = 0.0;
	 private Double swlong = 0.0;
	 private Double nelat = 0.0;
	 private Double nelong = 0.0;
	 /**
	  * pagenmbr stays 1 in this class, so each request asks for the first page.
	  */
	 private int pagenmbr = 1;
	 Point lastPoint;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.google_map);
		
		setTitle("Draw Area");
		MapView mapView = (MapView) findViewById(R.id.mapView);
        MapController mc = mapView.getController();
        mapView.setBuiltInZoomControls(true);
       
        geoPoints = new ArrayList<GeoPoint>();
        geoPoints.clear();
        listOfOverlays = mapView.getOverlays();
        listOfOverlays.clear();

        // A plain MapOverlay is kept in the list so its onTouchEvent receives taps; Clear and
        // every line rebuild add a fresh one back.
        MapOverlay mapOverlay = new MapOverlay();
        listOfOverlays.add(mapOverlay);

        // Fixed starting center in integer microdegrees, shown at zoom 12.
        GeoPoint center = new GeoPoint(25779381, -80180008);
        mc.animateTo(center);
        mc.setZoom(12);
        
	}
	
	@Override
	  public boolean onKeyDown (int keyCode, KeyEvent event)
	  {
	     if (keyCode == KeyEvent.KEYCODE_BACK)
	      {
	    	  MiamiMainHome.searchGoogleMap = 1;
	    	  MiamiMainHome.setCondoMap = -1;
	    	  MiamiMainHome.buildingPos = -1;
	    	  Intent mainIntent = new Intent(GoogleMap.this, MiamiMainHome.class);
	          GoogleMap.this.startActivity(mainIntent);
	          finish();
	    } 
	    // The back event is also passed to the superclass after the home screen is started.
	    return super.onKeyDown (keyCode, event) ;
	  }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.confirm_profile_menu, menu);
        return true;
    }
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		            // Before drawing starts only Draw is offered; once started only Search and
		            // Clear are, so a drawing has to be searched or cleared before another begins.
		            if(!drawStarted){
	            	menu.findItem(R.id.searchmenu).setVisible(false).setEnabled(false);
		            menu.findItem(R.id.clearmenu).setVisible(false).setEnabled(false);
		            menu.findItem(R.id.drawmenu).setVisible(true).setEnabled(true);
		            
		            }else{
		            	
		            	menu.findItem(R.id.searchmenu).setVisible(true).setEnabled(true);
			            menu.findItem(R.id.clearmenu).setVisible(true).setEnabled(true);
			            menu.findItem(R.id.drawmenu).setVisible(false).setEnabled(false);
		            
		            }
	   
	    return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.drawmenu:
        	drawStarted = true;
            break;
        case R.id.searchmenu:
        	 // Zero points shows "No points selected" and one point shows the two-point message;
        	 // neither case sends a request.
        	 if(geoPoints.size()>0)
        	 {
        		 if(geoPoints.size()==1)
	        	 {
	        		 msg = Toast.makeText(GoogleMap.this, "Minimum two points are required..", Toast.LENGTH_SHORT);
	 			    msg.setGravity(Gravity.CENTER, msg.getXOffset() / 2, msg.getYOffset() / 2);
	 			    msg.show();
	        	 }else
	        	 {
        		 // Both corners start at the first point and each later point widens them. For
        		 // example, points (10.0, -5.0) and (12.0, -7.0) give south-west (10.0, -7.0) and
        		 // north-east (12.0, -5.0).
        		 GeoPoint p1 = geoPoints.get(0);
 				lat = p1.getLatitudeE6() / 1E6;
 				longit = p1.getLongitudeE6() / 1E6;
 				swlat = lat;
 				swlong = longit;
 				nelat = lat;
 				nelong = longit;

 				for (int i = 1; i < geoPoints.size(); i++) {
 					GeoPoint p2 = geoPoints.get(i);
 					lat = p2.getLatitudeE6() / 1E6;
 					longit = p2.getLongitudeE6() / 1E6;
 					swlat = minimum(swlat, lat);
 					swlong = minimum(swlong, longit);
 					nelat = maximum(nelat, lat);
 					nelong = maximum(nelong, longit);
 				}

 				MiamiMainHome.listingTagKey = "searchItem";

 				// searchResult is replaced with an empty list that MyXMLHandler appends to while
 				// parsing.
 				MiamiMainHome.searchResult = new ArrayList<Listings>();

 				progressDialog = ProgressDialog.show(this, "", "Loading...", true);
 				
 				// searchUrl keeps the query without a page parameter, while url below adds
 				// page=pagenmbr for this request.
 				MiamiMainHome.searchUrl = "http://api.goidx.com/search/?" + "key=YOUR_API_KEY" + "&" + "list=25" + "&" + "status=A" +
 										"&swp=" + Double.toString(swlat) + "," + Double.toString(swlong) + 
 										"&nep=" + Double.toString(nelat) + "," + Double.toString(nelong);

 				url = "http://api.goidx.com/search/?" + "key=YOUR_API_KEY" + "&" + "list=25" + "&" + "status=A" +
 										"&swp=" + Double.toString(swlat) + "," + Double.toString(swlong) + 
 										"&nep=" + Double.toString(nelat) + "," + Double.toString(nelong) + "&page=" + String.valueOf(pagenmbr);

 				System.out.println(url);

 				ConnectionRequest connectionRequest = new ConnectionRequest();
 				// The request runs off the UI thread while the progress dialog stays up until
 				// parsing ends.
 				connectionRequest.execute();
	        	}
        	 }
        	 else
        	 {
        		 msg = Toast.makeText(GoogleMap.this, "No points selected", Toast.LENGTH_SHORT);
			    msg.setGravity(Gravity.CENTER, msg.getXOffset() / 2, msg.getYOffset() / 2);
			    msg.show();
        	 }
        	
        	// Drawing ends after every Search choice, even when too few points blocked the
        	// request, so the menu falls back to Draw while the points stay on the map.
        	drawStarted = false;
            break;
        case R.id.clearmenu:
        	// Removing every overlay drops the pins and path; a fresh MapOverlay is added back so
        	// taps are still caught, and the point list restarts empty.
        	listOfOverlays.clear();
        	MapOverlay mapOverlay = new MapOverlay();
            listOfOverlays.add(mapOverlay);
        	geoPoints.clear();
        	drawStarted = false;
            break;
        default:return super.onOptionsItemSelected(item);
        }
        return true;
}
	
	public void setSearchResults()
	{
		// Clears setCondoMap and buildingPos to -1 before returning to MiamiMainHome, by which
		// time searchResult holds whatever listings were parsed.
		MiamiMainHome.searchGoogleMap = 2;
		MiamiMainHome.setCondoMap = -1;
		MiamiMainHome.buildingPos = -1;
		Intent mainIntent = new Intent(GoogleMap.this, MiamiMainHome.class);
		GoogleMap.this.startActivity(mainIntent);
		finish();
	}
	
	
	@Override
	protected boolean isRouteDisplayed() {
		 return false;
	}

	/**
	 * Returns the larger value, or the second one on a tie; maximum(11.0, 12.0) gives 12.0.
	 */
	private Double maximum(Double newLat, Double lat){
		Double ans = 0.0;

		if(newLat > lat){
			ans = newLat;
		}else{
			ans = lat;
		}
		return ans;
	}

	/**
	 * Returns the smaller value, or the second one on a tie; minimum(11.0, 12.0) gives 11.0.
	 */
	private double minimum(Double newLat, Double lat){
		Double ans = 0.0;

		if(newLat < lat){
			ans = newLat;
		}else{
			ans = lat;
		}
		return ans;
	}
	
	private class ConnectionRequest extends AsyncTask<String, Integer, Integer> {

		@Override
		protected void onPostExecute(Integer result) {
			// Runs on the UI thread after doInBackground whether or not parsing succeeded, since
			// the returned value is not read.
			setSearchResults();
		}
		
		@Override
		protected Integer doInBackground(String... params) {
			// Reads the url field, so it must be built before execute() is called; the params
			// passed to execute are not used.
			retreiveAndParseXML(url);
			progressDialog.dismiss();
			return null;
		}

	}
	
	class MapOverlay extends Overlay
	{
	    @Override
	    public boolean draw(Canvas canvas, MapView mapView,  boolean shadow, long when) 
	    {
	        super.draw(canvas, mapView, shadow);                   
	        return true;
	    }

		@Override
		public boolean onTouchEvent(MotionEvent event, MapView mapView) {
			
			// A touch becomes a point only when it starts while drawing is on and ends without
			// turning into a drag.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if(drawStarted)
					touchStatus = true;
			}
			if(event.getAction() == MotionEvent.ACTION_UP){
				if(touchStatus){
					touchStatus = false;
					count = 0;
					 // The lift position in screen pixels is converted through the map's current
					 // projection into a geographic point.
					 GeoPoint p = mapView.getProjection().fromPixels((int) event.getX(), (int) event.getY());
					  
					 // The first point gets its own pin overlay because MapOverlayLine draws
					 // nothing until there are two points.
					 if(geoPoints.size() == 0){
						 mapOverlayPoints = new MapOverlayPoints(p);				
						 listOfOverlays.add(mapOverlayPoints);
					 }
					 geoPoints.add(p);
					 if(geoPoints.size() > 1){
						mapOverlayLine = new MapOverlayLine();				
						// From the second point on, the list is rebuilt with a fresh touch overlay
						// and one line overlay, which drops the single-point pin; the line overlay
						// redraws all points on every draw.
						listOfOverlays.clear();
						MapOverlay mapOverlay = new MapOverlay();
			            listOfOverlays.add(mapOverlay);
						listOfOverlays.add(mapOverlayLine);
					 }					 
				}
			}
			
			if(event.getAction() == MotionEvent.ACTION_CANCEL){
				count = 0;
			}
			
			// a drag of more than three move events cancels the tap
			if(event.getAction() == MotionEvent.ACTION_MOVE){
				count = count + 1;
				
				if(count > 3){
					touchStatus = false;
					count = 0;
				}
			}

            // Returning false leaves the touch unconsumed, so the map still handles it as a pan or
            // zoom.
            return false;
		}
	}
	
	class MapOverlayLine extends Overlay
	{
	    @Override
	    public boolean draw(Canvas canvas, MapView mapView,  boolean shadow, long when) 
	    {
	        super.draw(canvas, mapView, shadow);   

	        // Walks the points from last to first, drawing each segment back to the previous point
	        // and a pin at the newer end. After the loop i is 0, so the pin for the first point is
	        // drawn last. With three points: segments 2-1 and 1-0, then pins at 2, 1 and finally
	        // 0.
	        if(geoPoints.size() > 1){
	        	Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.pushpin1);
	        	int i = 0;
	        	for ( i = geoPoints.size() -1  ; i >0;  i--) {
	        	Point point = new Point();
	    		mapView.getProjection().toPixels(geoPoints.get(i), point);
	    		
	    		Point lastPoint = new Point();
	    		mapView.getProjection().toPixels(geoPoints.get(i-1), lastPoint);
				
				  linePaint = new Paint();
                  linePaint.setARGB(255, 255, 0, 0);
                  linePaint.setStrokeWidth(3f); // 3 pixels
                  linePaint.setDither(true);
                  linePaint.setStyle(Paint.Style.FILL);
                  linePaint.setAntiAlias(true);
                  linePaint.setStrokeJoin(Paint.Join.ROUND);
                  linePaint.setStrokeCap(Paint.Cap.ROUND);
                  // Lines are drawn 6 pixels right of the projected points, and pins are drawn 24
                  // pixels above them.
                  canvas.drawLine(point.x+6, point.y, lastPoint.x+6, lastPoint.y, linePaint);
                  
                  Point point1 = new Point();
	        		mapView.getProjection().toPixels(geoPoints.get(i), point1);
	        		
	        		canvas.drawBitmap(bmp, point1.x,point1.y -24, null);
				}
	        	GeoPoint last = geoPoints.get(i);
				Point point = new Point();
	    		mapView.getProjection().toPixels(last, point);
	    		canvas.drawBitmap(bmp, point.x, point.y-24, null);
	        }	
	        return true;
	    }
	}
	
	class MapOverlayPoints extends Overlay
	{
		GeoPoint geoPoint;
		
		public MapOverlayPoints(GeoPoint geoPoint){
			this.geoPoint = geoPoint;
		}
		
	    @Override
	    public boolean draw(Canvas canvas, MapView mapView,  boolean shadow, long when) 
	    {
	        super.draw(canvas, mapView, shadow);   
	        	Point point = new Point();
	    		mapView.getProjection().toPixels(geoPoint, point);
             // The pin bitmap is decoded from resources again on each draw call.
             Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.pushpin1);  
             canvas.drawBitmap(bmp,point.x, point.y-24, null);
	        return true;
	    }
	}	
	
	Boolean retreiveAndParseXML(String urlString) {
		// Returns true only when download and parse both finish; any exception, from the network
		// or the parser, yields false.
		Boolean b = false;
		try {
			final SAXParserFactory spf = SAXParserFactory.newInstance();
			// The handler matches localName, which a parser only fills when namespace aware.
			spf.setNamespaceAware(true);
			final SAXParser sp = spf.newSAXParser();
			final XMLReader xr = sp.getXMLReader();
			// never resolve external entities from the downloaded document
			xr.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			URL sourceUrl = new URL(urlString);
			MyXMLHandler myXMLHandler = new MyXMLHandler();
			xr.setContentHandler(myXMLHandler);
			// try-with-resources closes the stream whether or not parsing throws.
			try (InputStream in = sourceUrl.openStream()) {
				xr.parse(new InputSource(in));
			}
			b = true;
		} catch (Exception e) {
			b = false;
		}
		return b;
	}

	private class MyXMLHandler extends DefaultHandler {
        Boolean currentElement = false;
        Boolean findparagraph = false;
        String currentValue = null;
        StringBuffer br;

        @Override
        public void startElement(String uri, String localName, String qName,
                        Attributes attributes) throws SAXException {
                currentElement = true;
                // A new Listings object is made for every element, but only listing elements are
                // filled and kept.
                listings = new Listings();
                if (localName.equals("listing")) {
                        /** Extracting Value from Attribute */
                	listings.setMlsnumber(attributes.getValue("mlsnumber"));
                	listings.setBuilding(attributes.getValue("building"));
                	listings.setUnit(attributes.getValue("unit"));
                	listings.setPrice(attributes.getValue("price"));
                	listings.setBeds(attributes.getValue("beds"));
                	listings.setBath(attributes.getValue("bath"));
                	listings.setDropprice(attributes.getValue("dropprice"));
                	listings.setSqft(attributes.getValue("sqft"));
                	listings.setMaintenancefee(attributes.getValue("maintenancefee"));
                	listings.setShortsale(attributes.getValue("shortsale"));
                	listings.setReo(attributes.getValue("reo"));
                	listings.setDom(attributes.getValue("dom"));
                	listings.setHbath(attributes.getValue("hbath"));
                	listings.setMaintenancefee(attributes.getValue("maintenancefee"));
                	// Listings whose building attribute is empty are parsed but not added to
                	// searchResult.
                	if(!attributes.getValue("building").equalsIgnoreCase("")){
                    	MiamiMainHome.searchResult.add(listings);
                	}
                }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                        throws SAXException {

                currentElement = false;

        }

        @Override
        public void characters(char[] ch, int start, int length)
                        throws SAXException {

                // Only the first text chunk after a start tag is kept in currentValue, since the
                // flag is cleared right after.
                if (currentElement) {
                        currentValue = new String(ch, start, length);
                        currentElement = false;
                }

                if (findparagraph) {
                        currentValue = new String(ch, start, length);
                        br.append(currentValue);
                }

        }

	}
}
