/*
 * Opens the listing sections from the home list and checks their rows. Condo Deals also opens a
 * building, and Luxury Penthouses waits for a photo to load.
 */
package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;

import java.util.Arrays;

import org.junit.Test;

public class ListingSectionsTest extends AppTestBase {

	@Test
	public void condoDealOpensItsBuilding() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Condo Deals");
		assertEquals(Arrays.asList("Jade at Brickell Bay", "Opera Tower"), rows(activity, R.id.condosdeal_listview));
		tapRow(activity, R.id.condosdeal_listview, "Opera Tower");
		assertEquals("Opera Tower", activity.getTitle());
		assertEquals(Arrays.asList("4403"), rows(activity, R.id.sale_view_list));
		// positn indexes neighbourBuidingLocations at the opened building, so its address can be
		// read back.
		assertEquals("1750 N Bayshore Dr",
				MiamiMainHome.neighbourBuidingLocations.get(MiamiMainHome.positn).getAddress());
	}

	@Test
	public void luxuryHomesListOnlyTheirCategory() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Luxury Homes");
		// Only the entries of the chosen category appear, in the given order.
		assertEquals(Arrays.asList("4 Star Island|$32000000|8 bd/9 ba/14000 sq.ft",
				"27 Indian Creek Island Rd|$45000000|7 bd/8 ba/12500 sq.ft"), rows(activity, R.id.lux_listview));
	}

	@Test
	public void luxuryPenthousesListOnlyTheirCategoryWithPhotos() throws Exception {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Luxury Penthouses");
		assertEquals(Arrays.asList("495 Brickell Ave #PH1|$5900000|4 bd/5 ba/4800 sq.ft",
				"1425 Brickell Ave #PH2|$7200000|5 bd/6 ba/6100 sq.ft"), rows(activity, R.id.luxurypenthome_listview));

		ListView list = (ListView) activity.findViewById(R.id.luxurypenthome_listview);
		ImageView photo = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.image);
		// The stub shows until the photo is in from the stand-in.
		for (int i = 0; i < 100 && shadowOf(photo.getDrawable()).getCreatedFromResId() == R.drawable.stub; i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals(true, photo.getDrawable() instanceof BitmapDrawable);
		// A resource id of -1 means the drawable was not made from a resource, so it is not the
		// stub.
		assertEquals(-1, shadowOf(photo.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void featuredListingsListOnlyTheirCategory() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Featured Listings");
		assertEquals(Arrays.asList("100 S Pointe Dr #3105|$3400000|3 bd/3 ba/3090 sq.ft",
				"1750 N Bayshore Dr #4403|$385000|1 bd/1 ba/985 sq.ft"), rows(activity, R.id.features_main));
	}
}
