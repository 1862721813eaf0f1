/*
 * Opens each feed section from the home list and compares its rows with fixed expected texts.
 */
package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;

import java.util.Arrays;

import org.junit.Test;

public class FeedsTest extends AppTestBase {

	@Test
	public void blogListsThePosts() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Blog");
		// Each blog row's trailing "|" comes from a second TextView left empty.
		assertEquals(Arrays.asList("Brickell prices climb again|", "Five things to check before buying a condo|"),
				rows(activity, R.id.blogDetails));
	}

	@Test
	public void twitterListsTheTweets() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Twitter");
		// Tweet rows read as author, text and date, in view order.
		assertEquals(Arrays.asList("miamicondos|New listing at Icon Brickell|Dec 10, 2026",
				"miamicondos|Open house Sunday at Four Seasons|Dec 12, 2026"), rows(activity, R.id.tweetsListview));
	}

	@Test
	public void youTubeListsTheVideos() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "YouTube");
		assertEquals(Arrays.asList("Tour of Icon Brickell|2026-11-02", "Living in Edgewater|2026-11-20"),
				rows(activity, R.id.youtubeList));
	}
}
