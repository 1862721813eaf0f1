/*
 * Stand-in for the Google Maps add-on library, which no package registry serves: a plain map with
 * no tiles that keeps a centre and a zoom, projects points and hands touches to its overlays.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	protected abstract boolean isRouteDisplayed();
}
