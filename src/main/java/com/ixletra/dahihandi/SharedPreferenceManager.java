/*
 * Reads flags from the app's default shared preferences. connectDB must be called first because
 * only it sets mPreferences, and getBoolean gives false for a key that was never stored.
 */
package com.ixletra.dahihandi;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceManager
{
	private final Context mContext;
	private SharedPreferences mPreferences;

	public SharedPreferenceManager(Context pContext)
	{
		this.mContext = pContext;
	}

	public void connectDB()
	{
		mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public boolean getBoolean(String pKey)
	{
		return mPreferences.getBoolean(pKey, false);
	}
}
