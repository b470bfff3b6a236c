/*
 * Works like the plain skinnable activity base but extends FragmentActivity. onStart paints
 * through the abstract setSkin and registers for skin preference changes, onStop unregisters, and
 * a change to the skin key repaints at once. The activity also pushes itself onto ActivityStack's
 * screen manager in onCreate and pops itself in onDestroy, so the stack tracks it from creation to
 * destruction.
 */
package com.zaltano.acc369common.ui.skin;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AspLog;

public abstract class SkinableFragmentActivity extends FragmentActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "SkinableFragmentActivity";

	public abstract void setSkin();

	private void initSkin() {
		setSkin();
		registerShareConfig();
	}

	private void registerShareConfig() {
		SharedPreferences shared = SkinManager.getInstance(this)
				.getSkinPreferences();
		shared.registerOnSharedPreferenceChangeListener(this);
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getScreenManager().pushActivity(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ActivityStack.getScreenManager().popActivity(this);
	}
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Every preference change is logged at verbose level, whatever its key.
		AspLog.v(TAG,new StringBuilder()
				.append("SkinableFragmentActivity shared_pref on change... key is ")
				.append(key)
				.append(" ....")
                .toString());
		String skinKey = SkinManager.getSkinKey(this);
		// Only the skin key triggers setSkin; unrelated keys are logged and then ignored.
		if (skinKey.equals(key)) {
			// 换肤
			setSkin();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		initSkin();
	}

	@Override
	public void onStop() {
		super.onStop();
		SkinManager.getInstance(this).getSkinPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}
}
