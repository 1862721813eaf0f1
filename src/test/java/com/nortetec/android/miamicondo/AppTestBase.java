/*
 * Prepares each test's environment and provides helpers that drive the app's screens. Once per
 * class, startHost starts the shared ApiServer if needed and points the JVM's HTTP proxy at it.
 * Before each test, freshStart removes the copied database, resets MiamiMainHome's static state
 * and makes AsyncTasks run inline. Tests call launch first, move between activities with start and
 * returnHome, read lists with rows and texts, and act with tap, tapRow and click. Each of these
 * idles the main looper, so posted results are applied before the next assertion.
 */
package com.nortetec.android.miamicondo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.MiamiMainHome;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.server.ApiServer;

/**
 * Does the host's part for the tests: the API stand-in behind the JVM's proxy settings, the app's
 * data folder, and a fresh start of MiamiMainHome.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final File DATA_DIR = new File("/data/data/com.nortetec.android.miamicondo.activities");
	/**
	 * Static, so one server serves every test class in the JVM; port 0 lets the system pick a free
	 * port, which is read back through getPort.
	 */
	private static ApiServer server;

	protected ActivityController<MiamiMainHome> home;

	@BeforeClass
	public static void startHost() throws Exception {
		if (server == null) {
			server = new ApiServer(new File("stubs/server"), 0);
		}
		// These properties send java.net HTTP connections through the proxy, so the app's
		// plain-HTTP requests reach the local server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		DATA_DIR.mkdirs();
	}

	@Before
	public void freshStart() {
		// Deleting the copy makes each test begin as a first start, with no favourites.
		new File(DATA_DIR, "MiamiCondo/miami_db.sqlite").delete();
		// These statics outlive a test within one JVM, so each test resets them to -1.
		MiamiMainHome.buildingPos = -1;
		MiamiMainHome.searchGoogleMap = -1;
		MiamiMainHome.setCondoMap = -1;
		// Background work runs at once; its result still waits for the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	protected MiamiMainHome launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup drives the activity through create, start and resume, and makes it visible.
		home = Robolectric.buildActivity(MiamiMainHome.class, intent).setup();
		idle();
		return home.get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Hands the intent an activity started to the running MiamiMainHome, as singleTask does. */
	protected void returnHome(Activity from) {
		// The intent is the next one the given activity started; from must have started one before
		// this is called.
		home.newIntent(shadowOf(from).getNextStartedActivity());
		idle();
	}

	protected static <T extends Activity> T start(Class<T> type, Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Building from that exact intent passes its extras to the new activity.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** The texts of every row of the list, each row's texts joined by "|". */
	protected static List<String> rows(Activity activity, int listId) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		Adapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row, so every row is read from
			// the adapter's data, including rows not on screen.
			rows.add(texts(adapter.getView(i, null, (ViewGroup) list)));
		}
		return rows;
	}

	/** Every TextView's text under the view, empty ones too, joined by "|". */
	protected static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		List<String> all = new ArrayList<String>();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Views that are neither, such as an ImageView, add nothing, while an empty
				// TextView adds an empty entry: a name row with a blank second text gives "Icon
				// Brickell|".
				if (group.getChildAt(i) instanceof TextView || group.getChildAt(i) instanceof ViewGroup) {
					all.add(texts(group.getChildAt(i)));
				}
			}
		}
		return String.join("|", all);
	}

	/** A finger down and up at one point of the view. */
	protected static void tap(View view, float x, float y) {
		// The up comes 10 ms after the down at the same point, so the view sees a tap rather than
		// a drag.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Taps the first row whose texts contain the text. */
	protected static void tapRow(Activity activity, int listId, String text) {
		List<String> rows = rows(activity, listId);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).contains(text)) {
				AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
				// The click gets a freshly built row view and passes the index as both position
				// and id.
				list.performItemClick(list.getAdapter().getView(i, null, (ViewGroup) list), i, i);
				idle();
				return;
			}
		}
		throw new AssertionError(text + " not in " + rows);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}
}
