/*
 * Draws a route onto a map view. On every redraw, each stored latitude/longitude pair is converted
 * to screen pixels through the map's current projection. Each pixel point is then joined to the
 * previous one by a segment, using one paint set up in the constructor.
 */
package com.nortetec.android.miamicondo.activities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.nortetec.android.miamicondo.map.Road;

/**
 * Draws a Road as a line through its points.
 */
public class MapOverlay extends Overlay {
	private Road mRoad;
	private Paint paint = new Paint();

	public MapOverlay(Road road, MapView mapView) {
		mRoad = road;
		// Opaque blue, 4 pixels wide, antialiased.
		paint.setARGB(255, 0, 0, 255);
		paint.setStrokeWidth(4f);
		paint.setAntiAlias(true);
	}

	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		super.draw(canvas, mapView, shadow);
		Point last = null;
		for (double[] p : mRoad.mRoute) {
			// Degrees are scaled to the integer microdegrees that GeoPoint takes, with p[0] as
			// latitude and p[1] as longitude; for example, 25.7617 becomes 25761700.
			Point point = mapView.getProjection().toPixels(new GeoPoint((int) (p[0] * 1E6), (int) (p[1] * 1E6)), null);
			// The first point only sets last, so a route with fewer than two points draws nothing.
			if (last != null) {
				canvas.drawLine(last.x, last.y, point.x, point.y, paint);
			}
			last = point;
		}
		return true;
	}
}
