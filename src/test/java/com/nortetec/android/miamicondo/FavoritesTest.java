/*
 * Checks favourites end to end: it opens a unit's listing through the neighbourhood screens, adds
 * it once, finds it under Favorites, refreshes the list and deletes the entry. A second test makes
 * a database copy fail partway and checks that the next launch still yields a working database.
 */
package com.nortetec.android.miamicondo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ListView;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;
import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.db.DBHelper;
import com.nortetec.android.miamicondo.imagelistview.adapter.LazyAdapterFavorites;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FavoritesTest extends AppTestBase {
	/**
	 * The favourites row shows the price unformatted, unlike the "$1,250,000" of the building
	 * table.
	 */
	private static final String ROW = "495 Brickell Ave #2304|$1250000|3 bd/3 ba/2440 sq.ft";

	/**
	 * Sends only key-down Back events, each one step back through MiamiMainHome's own screens.
	 */
	private static void back(MiamiMainHome activity, int times) {
		for (int i = 0; i < times; i++) {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}

	@Test
	public void unitAddedToFavoritesOnceThenRefreshedAndDeleted() {
		MiamiMainHome activity = launch();
		tapRow(activity, android.R.id.list, "Neighborhoods");
		tapRow(activity, R.id.neighborhood_listview, "Brickell");
		tapRow(activity, R.id.neighbour_building_listview, "Icon Brickell");
		ListView sale = (ListView) activity.findViewById(R.id.sale_view_list);
		sale.getAdapter().getView(0, null, sale).findViewById(R.id.main_text).performClick();
		idle();

		assertEquals("Icon Brickell 2304", activity.getTitle());
		assertTrue(rows(activity, R.id.neighbour_detail_data).containsAll(Arrays.asList("MLS #|A1001", "Price|$1250000", "Sq.ft|2440")));
		assertEquals(2, ((Gallery) activity.findViewById(R.id.examplegallery)).getAdapter().getCount());

		click(activity, R.id.add_to_favorites);
		assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
		// A second add is refused with an alert instead of a toast, so the listing is stored only
		// once.
		click(activity, R.id.add_to_favorites);
		assertEquals("This listing is already in your Favorites",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Four Backs walk from the listing through the building table, Brickell's buildings and
		// the neighbourhood list to the home list.
		back(activity, 4);
		tapRow(activity, android.R.id.list, "Favorites");
		assertEquals(Collections.singletonList(ROW), rows(activity, R.id.fav_listview));
		// The empty-list message stays hidden while a favourite exists.
		assertEquals(View.GONE, activity.findViewById(R.id.textview_favorites).getVisibility());

		click(activity, R.id.favorite_refresh_btn);
		ListView list = (ListView) activity.findViewById(R.id.fav_listview);
		// Refresh swaps in a LazyAdapterFavorites that shows the same row.
		assertTrue(list.getAdapter() instanceof LazyAdapterFavorites);
		assertEquals(Collections.singletonList(ROW), rows(activity, R.id.fav_listview));

		back(activity, 1);
		tapRow(activity, android.R.id.list, "Favorites");
		list = (ListView) activity.findViewById(R.id.fav_listview);
		// The listener is called directly with a null view; it deletes row 0, and the list empties
		// at once.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals(0, list.getAdapter().getCount());
		back(activity, 1);
		tapRow(activity, android.R.id.list, "Favorites");
		// Reopening shows the empty message because the deletion was stored.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textview_favorites).getVisibility());
	}

	/** An activity whose bundled database breaks off after its first kilobyte. */
	public static class BrokenCopy extends Activity {
		@Override
		public Resources getResources() {
			final Resources real = super.getResources();
			return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
				@Override
				public InputStream openRawResource(int id) {
					return new FilterInputStream(real.openRawResource(id)) {
						private int left = 1024;

						@Override
						public int read(byte[] b) throws IOException {
							if (left-- == 0) {
								throw new IOException("read error");
							}
							return super.read(b);
						}
					};
				}
			};
		}
	}

	@Test
	public void aCopyThatBrokeOffIsMadeAgainOnTheNextStart() {
		// The activity is only built, never created, because only its resources are needed for the
		// copy.
		new DBHelper().copyDatabaseFile(Robolectric.buildActivity(BrokenCopy.class).get());
		// The next launch has to leave a usable database for the checks below.
		launch();
		DBHelper db = new DBHelper();
		// addtoFavorites returns true for a stored row, and the MLS list then reads that row back.
		assertTrue(db.addtoFavorites("A1001", "photo", "495 Brickell Ave #2304", "1250000", "3 bd/3 ba/2440 sq.ft"));
		assertEquals(Collections.singletonList("A1001"), db.getFavoritesMLS());
	}
}
