/*
 * Hosts the Google Play sign-in plugin: on creation it publishes itself in the static instance and
 * starts one GooglePlayAPI, then passes every activity result on to that plugin.
 */
package com.priradex.ane;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.priradex.priradex_googleplay.GooglePlayAPI;

public class NPlayerActivity extends Activity {
	public static NPlayerActivity instance;

	private final GooglePlayAPI plugin = new GooglePlayAPI();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		plugin.onCreate();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		plugin.onActivityResult(requestCode, resultCode, data);
	}
}
