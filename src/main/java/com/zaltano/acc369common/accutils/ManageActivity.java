/*
 * Keeps a process-wide registry of activities in two hash sets, a main one and a temporary one, so
 * a group of screens can be finished together. Callers add and remove activities themselves, and
 * the exit methods finish each registered activity and then empty its set.
 */
package com.zaltano.acc369common.accutils;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ManageActivity {
	private static ManageActivity instance;
	private Set<Activity> mSet;
	private Set<Activity> tmpSet;

	private ManageActivity() {
		mSet = new HashSet<>();
		tmpSet = new HashSet<>();
	}

	public static synchronized ManageActivity getInstance() {
		if (instance == null) {
			instance = new ManageActivity();
		}
		return instance;
	}

	public void addActivity(Activity act) {
		mSet.add(act);
	}

	public void addTmpActivity(Activity act) {
		tmpSet.add(act);
	}

	/**
	 * 结束所有已登记的 Activity
	 */
	public void exit() {
	for (Activity tmp : mSet) {
		if (tmp != null) {
			tmp.finish();
		}
	}
	// Emptying the set drops the references, so a later exit skips these activities.
	mSet.clear();
	}

	public void exitAllActivity() {
		exit();
		exitAllTmpActivity();
	}

	public void exitAllTmpActivity() {
		for (Activity tmp : tmpSet) {
			if (tmp != null) {
				tmp.finish();
			}
		}
		tmpSet.clear();
	}

	public void removeActivity(Activity activity) {
		mSet.remove(activity);
	}

	public void removeTmpActivity(Activity activity) {
		tmpSet.remove(activity);
	}
}
