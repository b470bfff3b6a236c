/*
 * Presenter bound to either a plain Activity or a YsActivity; each constructor sets only its own
 * field and leaves the other null.
 */
package com.zaltano.acc369common.presenter;

import android.app.Activity;

import com.zaltano.acc369common.ui.base.YsActivity;

public class ActivityPresenter extends Presenter {

	public Activity activity;
	public YsActivity mYsActivity;
	
	public ActivityPresenter(Activity activity) {
		this.activity = activity;
	}

	public ActivityPresenter(YsActivity activity) {
		mYsActivity = activity;
	}

}
