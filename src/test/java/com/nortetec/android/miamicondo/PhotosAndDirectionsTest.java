package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.maps.MapView;
import com.nortetec.android.miamicondo.activities.ImageScrollView;
import com.nortetec.android.miamicondo.activities.ImageShow;
import com.nortetec.android.miamicondo.activities.MapItActivity;
import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PhotosAndDirectionsTest extends AppTestBase {
	private static final String PHOTOS = "http://api.goidx.com/photos/";

	private static int shownResource(ImageShow show) {
		ImageView image = (ImageView) show.findViewById(R.id.image_pre);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** Whether this process still holds the file open. */
	private static boolean isOpen(File file) throws IOException {
		Path path = file.toPath().toRealPath();
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).equals(path)) {
					return true;
				}
			} catch (IOException closedMeanwhile) {
			}
		}
		return false;
	}

	@Test
	public void neighbourhoodPhotosScrollAndShowOneByOne() throws IOException {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Neighborhoods");
		tapRow(activity, R.id.neighborhood_listview, "Edgewater");
		click(activity, R.id.photos_neibour_hood);
		assertEquals(Arrays.asList(PHOTOS + "edgewater1.png", PHOTOS + "edgewater2.png"), MiamiMainHome.neighbourHoodImages);

		ImageScrollView scroll = start(ImageScrollView.class, activity);
		assertEquals("Edgewater", scroll.getTitle());
		ListView list = (ListView) scroll.findViewById(R.id.image_listview);
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);

		ImageShow first = start(ImageShow.class, scroll);
		assertNotEquals(R.drawable.stub, shownResource(first));
		assertFalse(isOpen(new File(Environment.getExternalStorageDirectory(), "test.jpg")));
		assertEquals(View.GONE, first.findViewById(R.id.img_prev).getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(R.id.img_next).getVisibility());

		click(first, R.id.img_next);
		assertTrue(first.isFinishing());
		ImageShow second = start(ImageShow.class, first);
		// edgewater2.png is not on the server: the stub stays.
		assertEquals(R.drawable.stub, shownResource(second));
		assertEquals(View.VISIBLE, second.findViewById(R.id.img_prev).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.img_next).getVisibility());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		click(second, R.id.img_prev);
		assertTrue(second.isFinishing());
		assertEquals(null, shadowOf(second).getNextStartedActivity());
	}

	private MapItActivity openFourSeasonsPin() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Neighborhoods");
		tapRow(activity, R.id.neighborhood_listview, "Brickell");
		tapRow(activity, R.id.neighbour_building_listview, "Four Seasons");
		click(activity, R.id.mapit_neibour_hood);
		MapItActivity map = start(MapItActivity.class, activity);
		MapView mapView = (MapView) map.findViewById(R.id.mapView);
		Point pin = mapView.getProjection().toPixels(new com.google.android.maps.GeoPoint(25758420, -80191790), null);
		tap(mapView, pin.x, pin.y - 5);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Four Seasons\n1425 Brickell Ave", texts(dialog.findViewById(R.id.snippet)));
		dialog.findViewById(R.id.okButton).performClick();
		idle();
		return map;
	}

	@Test
	public void mapItGivesDirectionsFromTheFixToTheBuilding() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(25.7743);
		fix.setLongitude(-80.1937);
		fix.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(fix);

		MapItActivity map = openFourSeasonsPin();
		Intent directions = shadowOf(map).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, directions.getAction());
		assertEquals("http://maps.google.com/maps?saddr=25.7743,-80.1937&daddr=25.75842,-80.19179",
				directions.getData().toString());
	}

	@Test
	public void mapItWithoutAFixSaysGpsIsNotAvailable() {
		MapItActivity map = openFourSeasonsPin();
		assertEquals("GPS not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(null, shadowOf(map).getNextStartedActivity());
	}
}
