// Stand-in for Google Sign-In's client.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
	static GoogleSignInAccount account;

	public Intent getSignInIntent() {
		return new Intent("SIGN_IN");
	}

	public Task<GoogleSignInAccount> silentSignIn() {
		return new Task<>(account, account == null ? new ApiException("Sign-in required") : null);
	}

	/**
	 * Completes at once here; the real signOut completes asynchronously.
	 */
	public Task<Void> signOut() {
		account = null;
		return new Task<>(null, null);
	}
}
