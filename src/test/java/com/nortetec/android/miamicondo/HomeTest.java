package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;

import java.util.Arrays;

import org.junit.Test;

public class HomeTest extends AppTestBase {

	@Test
	public void launcherListsTheSections() {
		MiamiMainHome activity = launch();
		assertEquals(Arrays.asList("Neighborhoods", "Draw Area", "Condo Rankings", "Condo Deals", "Luxury Homes",
				"Luxury Penthouses", "Featured Listings", "Favorites", "Blog", "Twitter", "YouTube"),
				rows(activity, android.R.id.list));
	}
}
