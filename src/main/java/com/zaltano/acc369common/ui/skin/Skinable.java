/*
 * Relays skin changes to views at process level. One instance at a time listens to the skin
 * preferences and, when the skin key changes, calls setSkin on each non-null ISkin observer.
 * Observers sit in a static set, so they outlive any single instance; onStop detaches the listener
 * and drops the instance, and only clearObserver empties the set.
 */
package com.zaltano.acc369common.ui.skin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class Skinable implements SharedPreferences.OnSharedPreferenceChangeListener {
	private static Context mContext;
	private static Skinable mSkinInstance;

	private Skinable(Context context) {
		mContext = context;
		initConfig();
	}

	public synchronized static Skinable getInstance(Context context) {
		if (mSkinInstance == null) {
			mSkinInstance = new Skinable(context);
		}

		return mSkinInstance;
	}

	private void initConfig() {
		registerShareConfig();
	}

	private void registerShareConfig() {
		SharedPreferences shared = SkinManager.getInstance(mContext).getSkinPreferences();
		// This runs once per instance, from the constructor. After onStop unregisters the listener,
		// the next getInstance creates a new instance that registers it again.
		shared.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		new StringBuilder()
				.append("shared_pref on change... key is ")
				.append(key)
				.append(" ....");
		String skinKey = SkinManager.getSkinKey(mContext);
		// Other keys in the same preferences file are ignored; only the skin key repaints
		// observers.
		if (skinKey.equals(key)) {
			// 换肤
			setSkin();
		}

	}

	public void onStop() {
		SkinManager.getInstance(mContext).getSkinPreferences().unregisterOnSharedPreferenceChangeListener(this);
		synchronized (Skinable.class) {
			// This check stops an older instance's onStop from clearing a newer instance created
			// after it.
			if (mSkinInstance == this) {
				mSkinInstance = null;
			}
		}
	}

	/**
	 * HashSet semantics: registering the same observer twice keeps a single entry.
	 */
	private static Set<ISkin> observers = new HashSet<>();

	public static void clearObserver(){
		observers.clear();
	}

	public void registerObserver(ISkin skin) {
		// The observer is painted at once, so it matches the current skin before any later change
		// arrives.
		skin.setSkin();
		observers.add(skin) ;
	}
	public void removeObserver(ISkin skin) {
		observers.remove(skin) ;
	}
	public void setSkin() {
		if(observers != null && observers.size() > 0){
			for (ISkin skin : observers) {
				if(skin != null){
					skin.setSkin();
				}
			}
		}
	}
}
