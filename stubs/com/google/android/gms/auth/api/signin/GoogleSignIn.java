// Stand-in for Google Sign-In.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
	/**
	 * Ignores both arguments and returns a new, unconfigured client.
	 */
	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		if (data == null || !data.hasExtra("id")) {
			return new Task<>(null, new ApiException(data == null ? null : data.getStringExtra("error")));
		}
		GoogleSignInClient.account = new GoogleSignInAccount(data.getExtras());
		return new Task<>(GoogleSignInClient.account, null);
	}
}
