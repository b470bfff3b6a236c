/*
 * Minimal fragment base that holds its host activity; mActivity stays null until a subclass calls
 * initParams.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public abstract class BaseBottomFragment extends Fragment {
    private static final String TAG = "BaseBottomFragment";

    public Activity mActivity;

    public BaseBottomFragment() {
    }

    public void initParams() {
        mActivity = getActivity();
    }
}
