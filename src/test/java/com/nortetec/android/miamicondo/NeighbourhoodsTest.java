/*
 * Follows the neighbourhood screens: it chooses Brickell, opens its buildings on the condo map,
 * taps a pin back into that building's sale and recent tables, and tests Back from the map. The
 * last test builds LocationsSimpleDataAdapter directly against the shared static building list.
 */
package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.nortetec.android.miamicondo.activities.CondoMapActivity;
import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.adapters.LocationsSimpleDataAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NeighbourhoodsTest extends AppTestBase {

	/**
	 * Also checks the neighbourhood and building lists on the way, so every test here starts from
	 * the same map.
	 */
	private CondoMapActivity openBrickellCondoMap(MiamiMainHome activity) {
		tapRow(activity, android.R.id.list, "Neighborhoods");
		assertEquals(Arrays.asList("Brickell", "Edgewater", "South Beach"), rows(activity, R.id.neighborhood_listview));
		tapRow(activity, R.id.neighborhood_listview, "Brickell");
		assertEquals(Arrays.asList("Icon Brickell|", "Four Seasons|", "Jade at Brickell Bay|"),
				rows(activity, R.id.neighbour_building_listview));
		click(activity, R.id.condomap_slidebtn);
		return start(CondoMapActivity.class, activity);
	}

	@Test
	public void pinOnTheCondoMapOpensThatBuildingsUnits() {
		MiamiMainHome activity = launch();
		CondoMapActivity map = openBrickellCondoMap(activity);
		assertEquals("Brickell", map.getTitle());

		MapView mapView = (MapView) map.findViewById(R.id.mapView);
		// The pin's position is given in microdegrees; a tap 5 pixels above its projected point
		// still has to hit the marker.
		Point pin = mapView.getProjection().toPixels(new GeoPoint(25768450, -80189514), null);
		tap(mapView, pin.x, pin.y - 5);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog shows the building name and its address on two lines.
		assertEquals("Icon Brickell\n495 Brickell Ave", ((TextView) dialog.findViewById(R.id.snippet)).getText().toString());
		dialog.findViewById(R.id.okButton).performClick();
		// OK starts home again, and home opens that building's tables.
		returnHome(map);

		assertEquals("Icon Brickell", activity.getTitle());
		assertEquals(Arrays.asList("2304", "1805"), rows(activity, R.id.sale_view_list));
		// The second unit's row shows how missing values render, as empty cells and N/A.
		assertEquals(Arrays.asList("$1,250,000|3|3.5|$512.5|2440|21|$1,450|N|N", "|2||N/A|1180|5|$890|Y|N"),
				rows(activity, R.id.sale_view_list1));
		assertEquals(Arrays.asList("4102", "907"), rows(activity, R.id.recent_view_list));
		assertEquals(Arrays.asList("$1,180,000|$1,350,000|$1234.50|2100|3/2|5210|N|Y", "$455,000|$470,000|N/A|1020|1/1|3390|N|N"),
				rows(activity, R.id.recent_view_list1));

		// A unit of the table opens its listing; Back returns to the table.
		ListView sale = (ListView) activity.findViewById(R.id.sale_view_list);
		sale.getAdapter().getView(0, null, sale).findViewById(R.id.main_text).performClick();
		idle();
		assertEquals("Icon Brickell 2304", activity.getTitle());
		// Back from a listing returns only to the building table.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Icon Brickell", activity.getTitle());
	}

	@Test
	public void backFromTheCondoMapShowsTheBuildingsAgain() {
		MiamiMainHome activity = launch();
		CondoMapActivity map = openBrickellCondoMap(activity);
		map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		returnHome(map);
		assertEquals("Brickell", activity.getTitle());
		// Back from the map leaves setCondoMap at -1.
		assertEquals(-1, MiamiMainHome.setCondoMap);
		// A MiamiMainHome started anew by that Back shows the same list.
		MiamiMainHome.setCondoMap = 1;
		MiamiMainHome fresh = launch();
		assertEquals(Arrays.asList("Icon Brickell|", "Four Seasons|", "Jade at Brickell Bay|"),
				rows(fresh, R.id.neighbour_building_listview));
	}

	@Test
	public void buildingRowShowsItsRightTextUnlessItHolds123() {
		// launch also fills home, and the adapters take their activity from it.
		ListView parent = new ListView(launch());
		// The label "123" hides a row's second text, while any other label shows it.
		LocationsSimpleDataAdapter plain = new LocationsSimpleDataAdapter(home.get(), R.layout.simple_list_condomap,
				MiamiMainHome.neighbourBuidingLocations, "123");
		LocationsSimpleDataAdapter labelled = new LocationsSimpleDataAdapter(home.get(), R.layout.simple_list_condomap,
				MiamiMainHome.neighbourBuidingLocations, "Brickell");
		com.nortetec.android.miamicondo.vo.Locations location = new com.nortetec.android.miamicondo.vo.Locations();
		location.setName("Icon Brickell");
		// Both adapters were made before the list changed and still show the new entry, so they
		// read the shared list itself rather than a copy.
		MiamiMainHome.neighbourBuidingLocations.clear();
		MiamiMainHome.neighbourBuidingLocations.add(location);
		View row = plain.getView(0, null, parent);
		assertEquals("Icon Brickell|", texts(row));
		assertEquals("Icon Brickell|Brickell", texts(labelled.getView(0, null, parent)));
	}
}
