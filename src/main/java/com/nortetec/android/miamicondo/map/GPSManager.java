/*
 * Gives the device's last known position without requesting updates: getLocation asks GPS, then
 * the network provider, for its last fix and copies the first one found into a new MyPoint.
 */
package com.nortetec.android.miamicondo.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last fix from its LocationManager, GPS first, then the network.
 */
public class GPSManager {
	private LocationManager locationManager;

	public GPSManager(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * Returns a MyPoint of 0.0/0.0 when no provider has a fix.
	 */
	public MyPoint getLocation() throws InterruptedException {
		MyPoint point = new MyPoint();
		// The loop stops at the first non-null fix, so GPS wins when both providers have one.
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			Location location = null;
			try {
				location = locationManager.getLastKnownLocation(provider);
			} catch (SecurityException e) {
				e.printStackTrace();
			}
			if (location != null) {
				point.mLatitude = location.getLatitude();
				point.mLongitude = location.getLongitude();
				break;
			}
		}
		return point;
	}
}
