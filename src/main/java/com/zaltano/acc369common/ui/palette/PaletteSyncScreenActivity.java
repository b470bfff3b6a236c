/*
 * Base for the palette screens, tying recording to the visible lifecycle. onResume turns recording
 * on and onStop turns it off, each only when projection has not been granted, and onDestroy
 * re-enables debug mode.
 */
package com.zaltano.acc369common.ui.palette;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

public abstract class PaletteSyncScreenActivity<VDB extends ViewDataBinding> extends YsDataBindingActivity<VDB> {

    @Override
    public void onDestroy() {
        MyApplication.setDebugModeEnabled(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!MyApplication.isProjectionGranted()) {
            MyApplication.setRecording(true);
        }
    }

    @Override
    public void onStop() {
        if (!MyApplication.isProjectionGranted()) {
            MyApplication.setRecording(false);
        }
        super.onStop();
    }

    /**
     * An empty default, so subclasses that read no extras need not override it.
     */
    @Override
    public void initParams(Bundle bundle) {

    }
}
