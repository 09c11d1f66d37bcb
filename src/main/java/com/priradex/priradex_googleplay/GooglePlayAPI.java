/*
 * Bridges Google Sign-In to a Unity game. onCreate builds a sign-in client tied to the shared
 * NPlayerActivity instance. Login starts the interactive sign-in activity, and onActivityResult
 * turns its outcome into a reply; LoginSilent reports its asynchronous result through the same
 * SendLoginCallBack path. Each reply is a JSON "login" message sent with UnitySendMessage to the
 * object and method stored by InitReceiver, so InitReceiver and onCreate must run before any login
 * call. All state is static and shared by every instance.
 */
package com.priradex.priradex_googleplay;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.priradex.ane.NPlayerActivity;
import com.priradex.ane.fun.MessageEvent;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class GooglePlayAPI extends MessageEvent {
	public static String TAG = "GooglePlayAPI";

	private static GoogleSignInClient mGoogleSignInClient;
	/**
	 * Request code that onActivityResult checks to pick the sign-in result out of other activity
	 * results.
	 */
	private static final int RC_SIGN_IN = 9001;
	public static String receiver;
	public static String callBack;

	static boolean debugable = false;

	@Override
	public void onCreate() {
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestId()
				.requestEmail()
				.requestProfile()
				.build();

		// Login, LoginSilent and LogOut dereference this static client, so calling them before
		// onCreate throws NullPointerException.
		mGoogleSignInClient = GoogleSignIn.getClient(NPlayerActivity.instance, gso);
	}

	static void dbg(String text) {
		if (debugable) {
			Log.i(TAG, text);
		}
	}

	public static void SetDebugAble() {
		debugable = true;
	}

	/**
	 * Stores the Unity GameObject name and the method name that SendLoginCallBack targets.
	 */
	public static void InitReceiver(String obj, String funName) {
		receiver = obj;
		callBack = funName;
		dbg("InitReceiver:" + obj + " " + funName);
	}

	public static void Login(){
		Intent signInIntent = mGoogleSignInClient.getSignInIntent();
		safedk_NPlayerActivity_startActivityForResult(NPlayerActivity.instance, signInIntent, RC_SIGN_IN);
	}

	public static void LoginSilent(){
		mGoogleSignInClient.silentSignIn().addOnCompleteListener(NPlayerActivity.instance, new OnCompleteListener<GoogleSignInAccount>() {
			@Override
			public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
				if (task.isSuccessful()) {
					dbg("signInSilently(): success " + task.getResult().getId());
					SendLoginCallBack(0, task.getResult(), "");
				} else {
					dbg("signInSilently(): failure " + task.getException());
					SendLoginCallBack(-1, null, task.getException().toString());
				}
			}
		});
	}


	public static void LogOut() {
		mGoogleSignInClient.signOut()
				.addOnCompleteListener(NPlayerActivity.instance, new OnCompleteListener<Void>() {
					@Override
					public void onComplete(@NonNull Task<Void> task) {
						// Only logs the outcome; sign-out sends no message to Unity.
						dbg("signOut(): " + (task.isSuccessful() ? "success" : "failed"));
					}
				});
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RC_SIGN_IN) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			try {
				// Passing ApiException.class makes a failed sign-in throw ApiException, which the
				// catch reports as code -1.
				GoogleSignInAccount account = task.getResult(ApiException.class);
				SendLoginCallBack(0, account, "");
			} catch (ApiException exception) {
				String msg = exception.getMessage();
				// Null or empty messages become "error", so a failure reply always has msg text.
				if (msg == null || msg.isEmpty()){
					msg = "error";
				}
				SendLoginCallBack(-1, null, msg);
			}
		}
	}

	/**
	 * Code 0 means success and requires non-null data. Any other code stores err under "msg", so a
	 * failure yields cmd "login", code -1, msg and login_type "Google".
	 */
	static void SendLoginCallBack(int code, GoogleSignInAccount data, String err) {
		try {
			JSONObject json = new JSONObject();
			json.put("cmd", "login");
			json.put("code", code);
			if (code == 0) {
				json.put("id", data.getId());
				json.put("email", data.getEmail());
				json.put("name", data.getDisplayName());
				json.put("photo", data.getPhotoUrl());
			} else {
				json.put("msg", err);
			}
			json.put("login_type", "Google");
			UnityPlayer.UnitySendMessage(GooglePlayAPI.receiver, GooglePlayAPI.callBack, json.toString());
			dbg("send_login_req:" + json.toString());
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}

	public static void safedk_NPlayerActivity_startActivityForResult(NPlayerActivity activity, Intent intent, int requestCode){
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/priradex/ane/NPlayerActivity;->startActivityForResult(Landroid/content/Intent;I)V");
		// A null intent is dropped without a message, so no sign-in result ever arrives.
		if(intent == null)return;
		activity.startActivityForResult(intent, requestCode);
	}
}
