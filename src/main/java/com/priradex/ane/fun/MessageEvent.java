/*
 * Accepts the lifecycle calls NPlayerActivity forwards to its plugin and ignores them.
 */
package com.priradex.ane.fun;

import android.content.Intent;

public class MessageEvent {
	public void onCreate() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
