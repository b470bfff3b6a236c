/*
 * Keeps the day/night skin choice in one lazily created instance that wraps SharedPrefsSkin. It
 * reads and saves the stored skin type, and it hands out the preferences object so listeners can
 * watch it for changes.
 */
package com.zaltano.acc369common.ui.skin;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsSkin;

public class SkinManager {

	private static SkinManager mSkinManager;
	private Context mContext;

	private SharedPrefsSkin mSharedPrefsSkin;

	private SkinManager(Context context) {
		mContext = context;
		mSharedPrefsSkin = SharedPrefsSkin.getInstance();
	}

	/**
	 * The first caller's context is stored; later calls return the same instance and ignore their
	 * argument.
	 */
	public synchronized static SkinManager getInstance(Context context) {
		if (mSkinManager == null) {
			mSkinManager = new SkinManager(context);
		}

		return mSkinManager;
	}

	public static String getSkinKey(Context context) {
		return SharedPrefsSkin.getSkinKey(context);
	}

	public int getCurrSkinType() {
		return 0;
	}

	public int getSavedSkinType() {
		return mSharedPrefsSkin.getCurrSkinType();
	}

	public SharedPreferences getSkinPreferences() {
		return mSharedPrefsSkin.getSharedPreferences();
	}

	public void saveCurrSkinType(int style) {
		mSharedPrefsSkin.saveCurrSkinType(style);
	}

	/**
	 * 切换皮肤
	 * @return  返回当前皮肤type
	 */
	public int toggleSkin() {
		int currType = getSavedSkinType();
		// Only a stored 0 becomes SKIN_NIGHT; 1 or any other value, say 7, becomes SKIN_DAY.
		int type = currType == SKIN_DAY ? SKIN_NIGHT : SKIN_DAY;
		saveCurrSkinType(type);
		return type;
	}

	public static final int SKIN_DAY = 0;
	public static final int SKIN_NIGHT = 1;

}
