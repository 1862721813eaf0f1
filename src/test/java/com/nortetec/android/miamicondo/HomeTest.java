/*
 * Checks the home list's sections in order, and that a section will not open without a network.
 */
package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTestBase {

	@Test
	public void launcherListsTheSections() {
		MiamiMainHome activity = launch();
		assertEquals(Arrays.asList("Neighborhoods", "Draw Area", "Condo Rankings", "Condo Deals", "Luxury Homes",
				"Luxury Penthouses", "Featured Listings", "Favorites", "Blog", "Twitter", "YouTube"),
				rows(activity, android.R.id.list));
	}

	@Test
	public void withoutNetworkASectionSaysSoAndHomeStays() {
		MiamiMainHome activity = launch();
		// With no active network info, the network check reports no connection, so the tapped
		// section shows an alert instead of opening and the home title stays.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tapRow(activity, android.R.id.list, "Neighborhoods");
		assertEquals("No network connection is available.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("Miami Condo", activity.getTitle());
	}
}
