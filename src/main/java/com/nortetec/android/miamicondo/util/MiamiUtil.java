/*
 * Checks for a connected network through ConnectivityManager and shows a one-button alert titled
 * with the app name.
 */
package com.nortetec.android.miamicondo.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nortetec.android.miamicondo.activities.R;

/**
 * Helpers shared by the screens: the network check and the one-button alert.
 */
public class MiamiUtil {

	/**
	 * True only while the device has a connected network.
	 */
	public static boolean checkNetworkStatus(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when there is no active network, so the null check has
		// to come before isConnected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showAlert(Context context, String message) {
		// A null listener on the positive button still closes the dialog when the button is
		// tapped.
		new AlertDialog.Builder(context)
				.setTitle(R.string.app_name)
				.setMessage(message)
				.setPositiveButton(R.string.ok_hint, null)
				.show();
	}
}
