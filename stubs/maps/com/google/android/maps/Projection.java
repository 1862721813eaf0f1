/*
 * Stand-in for the Google Maps add-on library, which no package registry serves: a plain map with
 * no tiles that keeps a centre and a zoom, projects points and hands touches to its overlays.
 */
package com.google.android.maps;

import android.graphics.Point;

/**
 * Web Mercator around the map's centre: the world is 256 * 2^zoom pixels wide, and the centre
 * sits in the middle of the view.
 */
public class Projection {
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null) {
			out = new Point();
		}
		MapController c = mapView.getController();
		double[] p = world(in, c.zoom);
		double[] centre = world(c.center, c.zoom);
		out.x = (int) Math.round(p[0] - centre[0] + mapView.getWidth() / 2.0);
		out.y = (int) Math.round(p[1] - centre[1] + mapView.getHeight() / 2.0);
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		MapController c = mapView.getController();
		double size = 256 * Math.pow(2, c.zoom);
		double[] centre = world(c.center, c.zoom);
		double wx = centre[0] + x - mapView.getWidth() / 2.0;
		double wy = centre[1] + y - mapView.getHeight() / 2.0;
		double lng = wx / size * 360.0 - 180.0;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
		return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lng * 1E6));
	}

	private static double[] world(GeoPoint g, int zoom) {
		double size = 256 * Math.pow(2, zoom);
		double lat = Math.toRadians(g.getLatitudeE6() / 1E6);
		double x = (g.getLongitudeE6() / 1E6 + 180.0) / 360.0 * size;
		double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
		return new double[] { x, y };
	}
}
