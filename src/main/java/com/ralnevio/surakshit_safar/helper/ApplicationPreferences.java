/*
 * Wraps one SharedPreferences file, named after the app's package and opened in private mode,
 * behind static getters and setters for strings, booleans and ints. Each call looks the file up
 * again from the passed Context, so any Context of the app reaches the same store, and each writer
 * uses commit, which saves before returning. This file is separate from the default preferences
 * used by SharePrefranc and from PrefManager's file, so clearAll here leaves those untouched. A
 * key must be read with the type it was written with, or SharedPreferences throws
 * ClassCastException.
 */
package com.ralnevio.surakshit_safar.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPreferences
{
	public static void setValue(String settingsName, String value, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(settingsName, value);
		editor.commit();
	}

	/**
	 * Returns null for a missing key, unlike the overload below, which returns the caller's
	 * default.
	 */
	public static String getValue(String settingsName, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return (settings.getString(settingsName, null));
	}

	public static String getValue(String settingsName, String defaultVal, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return (settings.getString(settingsName, defaultVal));
	}

	/**
	 * Chosen over the String overload by argument type, so passing true stores a boolean, not the
	 * text "true".
	 */
	public static void setValue(String settingsName, boolean value, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(settingsName, value);
		editor.commit();
	}

	/**
	 * A missing key reads as false, so an unset flag and a stored false look the same.
	 */
	public static boolean getBooleanValue(String settingsName, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return (settings.getBoolean(settingsName, false));
	}

	public static void setIntValue(String settingsName, int value, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(settingsName, value);
		editor.commit();
	}

	/**
	 * A missing key reads as 0, indistinguishable from a stored 0.
	 */
	public static int getIntValue(String settingsName, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return (settings.getInt(settingsName, 0));
	}

	/**
	 * Removes every key in this file, including those written by the other helpers here.
	 */
	public static void clearAll(Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		settings.edit().clear().commit();
	}

	public static void removeValue(String settingsName, Context context)
	{
		String prefName = context.getPackageName();
		SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.remove(settingsName);
		editor.commit();
	}
}
