package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RankingsTest extends AppTestBase {

	private static final int[] LOCATION = { R.id.rank_imgloc1, R.id.rank_imgloc2, R.id.rank_imgloc3, R.id.rank_imgloc4,
			R.id.rank_imgloc5, R.id.rank_imgloc6, R.id.rank_imgloc7, R.id.rank_imgloc8, R.id.rank_imgloc9, R.id.rank_imgloc10 };
	private static final int[] VIEWS = { R.id.rank_img1, R.id.rank_img2, R.id.rank_img3, R.id.rank_img4, R.id.rank_img5,
			R.id.rank_img6, R.id.rank_img7, R.id.rank_img8, R.id.rank_img9, R.id.rank_img10 };
	private static final int[] QUALITY = { R.id.rank_img_quality1, R.id.rank_img_quality2, R.id.rank_img_quality3,
			R.id.rank_img_quality4, R.id.rank_img_quality5, R.id.rank_img_quality6, R.id.rank_img_quality7,
			R.id.rank_img_quality8, R.id.rank_img_quality9, R.id.rank_img_quality10 };
	private static final int[] WATERFRONT = { R.id.rank_img_wf1, R.id.rank_img_wf2, R.id.rank_img_wf3, R.id.rank_img_wf4,
			R.id.rank_img_wf5, R.id.rank_img_wf6, R.id.rank_img_wf7, R.id.rank_img_wf8, R.id.rank_img_wf9, R.id.rank_img_wf10 };
	private static final int[] RISK = { R.id.rank_img_risk1, R.id.rank_img_risk2, R.id.rank_img_risk3, R.id.rank_img_risk4,
			R.id.rank_img_risk5, R.id.rank_img_risk6, R.id.rank_img_risk7, R.id.rank_img_risk8, R.id.rank_img_risk9,
			R.id.rank_img_risk10 };

	/** Each star's drawable: 10 for star10, n for star n, 0 for none. */
	private static String stars(Dialog dialog, int[] ids) {
		int[] starIds = { 0, R.drawable.star1, R.drawable.star2, R.drawable.star3, R.drawable.star4, R.drawable.star5,
				R.drawable.star6, R.drawable.star7, R.drawable.star8, R.drawable.star9, R.drawable.star10 };
		StringBuilder out = new StringBuilder();
		for (int id : ids) {
			ImageView star = (ImageView) dialog.findViewById(id);
			int res = star.getDrawable() == null ? 0 : shadowOf(star.getDrawable()).getCreatedFromResId();
			out.append(out.length() == 0 ? "" : " ").append(indexOf(starIds, res));
		}
		return out.toString();
	}

	private static int indexOf(int[] values, int value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return i;
			}
		}
		return -1;
	}

	private MiamiMainHome openRankings() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Condo Rankings");
		return activity;
	}

	@Test
	public void rankColumnShowsTheBuildingsStars() {
		MiamiMainHome activity = openRankings();
		assertEquals(Arrays.asList("Icon Brickell", "Four Seasons", "Continuum"), rows(activity, R.id.condo_rank_view_list1));
		assertEquals("1|4.7|0.5|3|10|8.2|2008|9.1|Stars", rows(activity, R.id.condo_rank_view_list).get(0));

		ListView table = (ListView) activity.findViewById(R.id.condo_rank_view_list);
		table.getAdapter().getView(0, null, table).findViewById(R.id.col9_text).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("10 10 10 10 7 0 0 0 0 0", stars(dialog, LOCATION));
		assertEquals("5 0 0 0 0 0 0 0 0 0", stars(dialog, VIEWS));
		assertEquals("10 10 10 0 0 0 0 0 0 0", stars(dialog, QUALITY));
		assertEquals("10 10 10 10 10 10 10 10 10 10", stars(dialog, WATERFRONT));
		assertEquals("10 10 10 10 10 10 10 10 2 0", stars(dialog, RISK));
	}

	@Test
	public void recycledRowOpensTheBuildingItNowShows() {
		MiamiMainHome activity = openRankings();
		ListView table = (ListView) activity.findViewById(R.id.condo_rank_view_list);
		View first = table.getAdapter().getView(0, null, table);
		table.getAdapter().getView(1, null, table);
		View recycled = table.getAdapter().getView(2, first, table);
		recycled.findViewById(R.id.col9_text).performClick();
		// Continuum's location is 2.2.
		assertEquals("10 10 2 0 0 0 0 0 0 0", stars(ShadowDialog.getLatestDialog(), LOCATION));
	}
}
