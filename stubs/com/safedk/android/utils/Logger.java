// Stand-in for SafeDK's Logger.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
	public static void d(String text) {
		Log.d("SafeDK", text);
	}
}
