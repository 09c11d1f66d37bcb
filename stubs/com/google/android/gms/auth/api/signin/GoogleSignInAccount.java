// Stand-in for Google Sign-In's account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Bundle;

public class GoogleSignInAccount {
	final Bundle extras;

	/**
	 * Unlike the real class, which sign-in fills, this stub reads every value from this Bundle.
	 */
	GoogleSignInAccount(Bundle extras) {
		this.extras = extras;
	}

	public String getId() {
		return extras.getString("id");
	}

	public String getEmail() {
		return extras.getString("email");
	}

	public String getDisplayName() {
		return extras.getString("name");
	}

	public Uri getPhotoUrl() {
		return extras.getParcelable("photo");
	}
}
