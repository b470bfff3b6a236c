/*
 * Static helpers that show the upgrade dialog from an Activity through the platform fragment
 * manager. Each overload creates the fragment, passes its arguments to the matching setInfo
 * overload and shows it under one tag in a new transaction. The two overloads that take a package
 * name catch and print any exception from that sequence. The first overload lets exceptions reach
 * the caller.
 */
package com.zaltano.acc369common.dialog;

import android.app.Activity;
import android.app.FragmentTransaction;

public class DialogUpgradeVersion {
	private static final String TAG = "DialogUpgradeVersion";
	
	public static void openDialog(Activity activity, int type, boolean isForceUpdate, String content, String downLoadUri) {
		// The transaction is passed to show, which adds the fragment with TAG and commits it.
		FragmentTransaction ft = activity.getFragmentManager().beginTransaction();

		// Create and show the dialog.
		AlertDialogFragmentUpgradeVersion newFragment = AlertDialogFragmentUpgradeVersion.newInstance();
		// setInfo must be called before show, because the fragment reads these fields when it
		// builds its dialog.
		newFragment.setInfo(type, isForceUpdate, content, downLoadUri);
		newFragment.show(ft, TAG);
	}

	public static void openDialog(Activity activity, int type, boolean isForceUpdate, String content, String downLoadUri,String packgerName) {
		try {
			FragmentTransaction ft = activity.getFragmentManager().beginTransaction();

			// Create and show the dialog.
			AlertDialogFragmentUpgradeVersion newFragment = AlertDialogFragmentUpgradeVersion.newInstance();
			newFragment.setInfo(type, isForceUpdate, content, downLoadUri,packgerName);
			newFragment.show(ft, TAG);
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static void openDialog(Activity activity, int type, boolean isForceUpdate, String content, String downLoadUri, String packgerName, String downType) {
		try {
			FragmentTransaction ft = activity.getFragmentManager().beginTransaction();

			// Create and show the dialog.
			AlertDialogFragmentUpgradeVersion newFragment = AlertDialogFragmentUpgradeVersion.newInstance();
			// Passes downType as well, which can change the download button's label in the dialog.
			newFragment.setInfo(type, isForceUpdate, content, downLoadUri,packgerName,downType);
			newFragment.show(ft, TAG);
		}catch (Exception e){
			e.printStackTrace();
		}

	}

}
