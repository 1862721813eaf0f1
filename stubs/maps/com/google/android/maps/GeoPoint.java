/*
 * Stand-in for the Google Maps add-on library, which no package registry serves: a plain map with
 * no tiles that keeps a centre and a zoom, projects points and hands touches to its overlays.
 */
package com.google.android.maps;

/**
 * A position in microdegrees.
 */
public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}
}
