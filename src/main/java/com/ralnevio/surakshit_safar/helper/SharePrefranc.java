/*
 * Stores the signed-in user's session and profile values and a few device figures in the app's
 * default SharedPreferences, one fixed key per value, through static setter and getter pairs.
 * Every setter writes a single key and commits it before returning; every string getter returns ""
 * for a missing key and every int getter returns 0, so an unset value cannot be told from a stored
 * empty string or zero. These keys live in a different file from ApplicationPreferences and
 * PrefManager, so clearing those does not touch them. Keys are case-sensitive and each must be
 * read with the type it was written with.
 */
package com.ralnevio.surakshit_safar.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shared Preference class.
 */

public class SharePrefranc {


	//Get set loginstatus
	public static void setUserLoginStatusToPref(Context context, String loginstatus) {
		// Overwrites any earlier value under "login_status"; passing null removes the key, after
		// which the getter returns "".
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("login_status", loginstatus);
		editor.commit();
	}

	/**
	 * Which string means logged in is decided by callers; here a missing value reads as "".
	 */
	public static String getUserLoginStatusFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("login_status", "");
		return myObject;
	}


	//Get set register status
	public static void setRegisterStatusToPref(Context context, String status) {
		// Uses its own key, "register_status", so login and registration states change
		// independently.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("register_status", status);
		editor.commit();
	}

	public static String getRegisterStatusFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("register_status", "");
		return myObject;
	}

	//getset devices id
	public static void setDevicesIdToPref(Context context, String did) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("did", did);
		editor.commit();
	}
	/**
	 * Returns "" until setDevicesIdToPref has run once, so a caller reading it first must handle
	 * an empty ID.
	 */
	public static String getDevicesIdFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("did", "");
		return myObject;
	}



	//getset userid
	public static void setUserIdToPref(Context context, String uid) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("uid", uid);
		editor.commit();
	}

	/**
	 * Stored under "uid"; reads as "" when no user ID has been saved.
	 */
	public static String getUserIdFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("uid", "");
		return myObject;
	}



	//getset user last name
	public static void setUserLnameToPref(Context context, String userLname) {
		// Last and first names sit under separate keys, "userLname" and "userFname", so each must
		// be set on its own.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userLname", userLname);
		editor.commit();
	}

	public static String getUserLnameFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("userLname", "");
		return myObject;
	}



	//getset user first name
	public static void setUserFnameToPref(Context context, String userFname) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userFname", userFname);
		editor.commit();
	}

	public static String getUserFnameFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("userFname", "");
		return myObject;
	}


	//getset mobile
	public static void setMobileToPref(Context context, String mobile) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("mobile", mobile);
		editor.commit();
	}

	/**
	 * Kept as text, so leading zeros or a "+" prefix survive the round trip.
	 */
	public static String getMobileFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("mobile", "");
		return myObject;
	}



	//getset OTP
	public static void setOTPToPref(Context context, String otp) {
		// The key "otp" holds only the latest value; each call replaces the one before.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("otp", otp);
		editor.commit();
	}

	public static String getOTPFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("otp", "");
		return myObject;
	}


	//getset useremail
	public static void setUserEmailToPref(Context context, String useremail) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userEmail", useremail);
		editor.commit();
	}

	/**
	 * Stored under "userEmail"; reads as "" when unset.
	 */
	public static String getUserEmailFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("userEmail", "");
		return myObject;
	}



	//getset userpassword
	public static void setUserPasswordToPref(Context context, String userpassword) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userPassword", userpassword);
		editor.commit();
	}

	public static String getUserPasswordFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("userPassword", "");
		return myObject;
	}



	// Get set intro_status
	public static void setIntroToPref(Context context, String intro_status) {
		// The key is "Intro" with a capital I, so it is distinct from a lower-case "intro".
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Intro", intro_status);
		editor.commit();
	}

	public static String getIntroFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String myObject = prefs.getString("Intro", "");
		return myObject;
	}



	// Get set height
	public static void setDevicesHeightToPref(Context context, int Height) {
		// Height and Width are stored as ints under "Height" and "Width"; reading either through
		// getString would throw ClassCastException.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("Height", Height);
		editor.commit();
	}

	/**
	 * 0 means never stored, so a caller dividing by this, say width over height, must check for 0
	 * first or integer division throws ArithmeticException.
	 */
	public static int getDevicesHeightFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int myObject = prefs.getInt("Height", 0);
		return myObject;
	}


	// Get set width
	public static void setDevicesWidthToPref(Context context, int width) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("Width", width);
		editor.commit();
	}

	public static int getDevicesWidthFromPref(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int myObject = prefs.getInt("Width", 0);
		return myObject;
	}

	// Get set notification count
	public static void setnotification_count(Context context, int notification_cou) {
		// Replaces the count rather than adding to it; to go from 3 to 4 a caller reads 3 with
		// getnotification_count and stores 4.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("notification_cou", notification_cou);
		editor.commit();
	}

	/**
	 * Reads 0 until a count has first been stored.
	 */
	public static int getnotification_count(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int myObject = prefs.getInt("notification_cou", 0);
		return myObject;
	}
}
