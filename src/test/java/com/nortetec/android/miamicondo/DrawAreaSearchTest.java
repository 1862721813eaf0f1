/*
 * Drives the Draw Area flow: it opens the map from the home list, enters draw mode from the menu,
 * taps points placed by latitude and longitude, searches, and checks the results MiamiMainHome
 * shows. The second test covers the refused searches and the clear action.
 */
package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.nortetec.android.miamicondo.activities.GoogleMap;
import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DrawAreaSearchTest extends AppTestBase {

	private GoogleMap openMap(MiamiMainHome activity) {
		tapRow(activity, android.R.id.list, "Draw Area");
		return start(GoogleMap.class, activity);
	}

	private static void tapAt(GoogleMap map, double lat, double lng) {
		MapView mapView = (MapView) map.findViewById(R.id.mapView);
		// GeoPoint takes microdegrees, so 25.7615 becomes 25761500; the cast truncates, and the
		// projection turns the point into the pixel that is tapped.
		Point p = mapView.getProjection().toPixels(new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6)), null);
		tap(mapView, p.x, p.y);
	}

	private static int overlays(GoogleMap map) {
		return ((MapView) map.findViewById(R.id.mapView)).getOverlays().size();
	}

	@Test
	public void searchTheDrawnAreaAndPageThroughItsListings() {
		MiamiMainHome activity = launch();
		GoogleMap map = openMap(activity);
		shadowOf(map).clickMenuItem(R.id.drawmenu);
		tapAt(map, 25.7615, -80.1955);
		tapAt(map, 25.7681, -80.1880);
		tapAt(map, 25.7650, -80.1950);
		shadowOf(map).clickMenuItem(R.id.searchmenu);
		idle();
		returnHome(map);

		// swp carries the smallest latitude and longitude of the three points and nep the largest.
		// Only nep's longitude, -80.1880, falls in the -80.18 range, so that value is the only one
		// that tells the two corners apart.
		assertTrue(MiamiMainHome.searchUrl, MiamiMainHome.searchUrl.matches(".*&swp=25\\.76\\d+,-80\\.19\\d+&nep=25\\.76\\d+,-80\\.18\\d+"));
		assertEquals("Search (1)", activity.getTitle());
		List<String> page1 = rows(activity, R.id.search_view_list1);
		// The first page holds 25 rows and the second holds 5.
		assertEquals(25, page1.size());
		for (String row : page1) {
			assertTrue(row, row.startsWith("Brickell Park"));
		}
		// Row index 1 of the right-hand table holds the second result's figures.
		assertEquals("$310,000|%1|2|2|0|810|10|$900|N|N", rows(activity, R.id.search_view_list).get(1));

		click(activity, R.id.search_next_btn);
		assertEquals("Search (2)", activity.getTitle());
		assertEquals("Brickell Park 3|125", rows(activity, R.id.search_view_list1).get(0));
		assertEquals(5, rows(activity, R.id.search_view_list1).size());
		// searchResult holds only the current page, so after paging it has the 5 rows shown.
		assertEquals(5, MiamiMainHome.searchResult.size());

		ListView left = (ListView) activity.findViewById(R.id.search_view_list1);
		// Tapping the name in the left table opens that listing, titled with its building and
		// unit.
		left.getAdapter().getView(0, null, left).findViewById(R.id.search_col2_text).performClick();
		idle();
		assertEquals("Brickell Park 3 125", activity.getTitle());
	}

	@Test
	public void searchNeedsTwoPointsAndADragAddsNone() {
		MiamiMainHome activity = launch();
		GoogleMap map = openMap(activity);
		shadowOf(map).clickMenuItem(R.id.searchmenu);
		assertEquals("No points selected", ShadowToast.getTextOfLatestToast());

		shadowOf(map).clickMenuItem(R.id.drawmenu);
		MapView mapView = (MapView) map.findViewById(R.id.mapView);
		// A down, five moves of 10 pixels each and an up make a 50-pixel drag, which must add no
		// point: the count stays at the one overlay present from the start.
		mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		for (int i = 1; i <= 5; i++) {
			mapView.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 100 + 10 * i, 100, 0));
		}
		mapView.dispatchTouchEvent(MotionEvent.obtain(0, 6, MotionEvent.ACTION_UP, 150, 100, 0));
		assertEquals(1, overlays(map));

		// One tap adds one overlay, but a single point is still not enough to search.
		tapAt(map, 25.77, -80.19);
		assertEquals(2, overlays(map));
		shadowOf(map).clickMenuItem(R.id.searchmenu);
		assertEquals("Minimum two points are required..", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(map).getNextStartedActivity());

		shadowOf(map).clickMenuItem(R.id.drawmenu);
		// After drawmenu and clearmenu, the count returns to the single base overlay.
		shadowOf(map).clickMenuItem(R.id.clearmenu);
		assertEquals(1, overlays(map));

		// Back from the map delivers an intent home, which shows the home title again.
		map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		returnHome(map);
		assertEquals("Miami Condo", activity.getTitle());
	}
}
