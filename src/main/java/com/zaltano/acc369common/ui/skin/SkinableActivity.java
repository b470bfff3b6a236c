/*
 * Base for activities that repaint themselves. Each onStart applies the skin through the
 * subclass's setSkin and then listens to the skin preferences, and onStop stops listening. A
 * change made while the activity is stopped is still picked up by the setSkin call on the next
 * start.
 */
package com.zaltano.acc369common.ui.skin;

import android.content.SharedPreferences;

import com.zaltano.acc369common.ui.base.BaseActivity;

public abstract class SkinableActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public abstract void setSkin();
	
	private void initSkin() {
		setSkin();
		registerShareConfig();
	}

	private void registerShareConfig() {
		SharedPreferences shared = SkinManager.getInstance(this).getSkinPreferences();
		shared.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		new StringBuilder()
				.append("SkinableActivity shared_pref on change... key is ")
				.append(key)
				.append(" ....");
		String skinKey = SkinManager.getSkinKey(this);
		if (skinKey.equals(key)) {
			// 换肤
			setSkin();
		}

	}
	
	public void onStart() {
		super.onStart();
		initSkin();
	}
	
	public void onStop() {
		super.onStop();
		SkinManager.getInstance(this).getSkinPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
}
