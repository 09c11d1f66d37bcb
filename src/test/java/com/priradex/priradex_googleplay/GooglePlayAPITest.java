/*
 * Runs GooglePlayAPI inside a Robolectric NPlayerActivity and checks the login messages it sends
 * to Game.OnLogin, which the UnityPlayer stub logs under the tag Unity. Each test starts logged
 * out, and unity() joins those messages in order.
 */
package com.priradex.priradex_googleplay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.priradex.ane.NPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayAPITest {
	static final String OK = "[0,\"id\":\"7\",\"email\":\"a@b\",\"name\":\"Ann\",\"photo\":\"p:7\"]";
	static final String FAILED = "[-1,\"msg\":\"com.google.android.gms.common.api.ApiException: Sign-in required\"]";
	Intent account = new Intent().putExtra("id", "7").putExtra("email", "a@b").putExtra("name", "Ann").putExtra("photo", Uri.parse("p:7"));
	ShadowActivity activity;

	@Before
	public void setUp() {
		activity = shadowOf(Robolectric.buildActivity(NPlayerActivity.class).setup().get());
		GooglePlayAPI.LogOut();
		GooglePlayAPI.InitReceiver("Game", "OnLogin");
	}

	String unity() {
		String sent = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// Strips the fixed cmd and login_type wrapper, so only the code and any fields after
			// it remain, in brackets.
			sent += item.msg.replaceAll("Game.OnLogin \\{\"cmd\":\"login\",\"code\":(.*),\"login_type\":\"Google\"}", "[$1]");
		}
		return sent;
	}

	void login(Intent data) {
		GooglePlayAPI.Login();
		// -1 is Activity.RESULT_OK, and the result goes back for the intent Login started.
		activity.receiveResult(activity.getNextStartedActivityForResult().intent, -1, data);
	}

	@Test
	public void login() {
		login(account);
		login(null);
		login(new Intent().putExtra("error", "no"));
		// This direct result must add no message, since the assertion expects exactly three.
		activity.callOnActivityResult(9002, -1, account);
		assertEquals(OK + "[-1,\"msg\":\"error\"][-1,\"msg\":\"no\"]", unity());
	}

	@Test
	public void loginSilentAndLogOut() {
		GooglePlayAPI.LoginSilent();
		login(account);
		GooglePlayAPI.LoginSilent();
		GooglePlayAPI.LogOut();
		GooglePlayAPI.LoginSilent();
		// Silent sign-in reuses the account the stub keeps after login, and fails again once
		// LogOut clears it.
		assertEquals(FAILED + OK + OK + FAILED, unity());
	}

	@Test
	public void logsOnlyAfterSetDebugAble() {
		GooglePlayAPI.SetDebugAble();
		GooglePlayAPI.LogOut();
		// Expects one line under TAG in all, so nothing from setUp's calls before SetDebugAble
		// counts.
		assertEquals(1, ShadowLog.getLogsForTag(GooglePlayAPI.TAG).size());
	}
}
