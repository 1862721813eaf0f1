/*
 * Stand-in for the Google Maps add-on library, which no package registry serves: a plain map with
 * no tiles that keeps a centre and a zoom, projects points and hands touches to its overlays.
 */
package com.google.android.maps;

/**
 * Moves the map: its centre and its zoom level.
 */
public class MapController {
	private final MapView mapView;
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		center = point;
		mapView.invalidate();
	}

	public int setZoom(int zoomLevel) {
		zoom = Math.max(1, Math.min(21, zoomLevel));
		mapView.invalidate();
		return zoom;
	}
}
