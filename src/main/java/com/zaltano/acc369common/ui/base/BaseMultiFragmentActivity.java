package com.zaltano.acc369common.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.widget.FragmentTabHost;

/**
 * Screen made of tabs, each showing a fragment: the subclass gives the tab host of its layout,
 * the fragment classes with their arguments, the tab texts and icons, and the view of a tab.
 */
public abstract class BaseMultiFragmentActivity<VDB extends ViewDataBinding> extends YsDataBindingActivity<VDB> {

    public String[] mTextArray;
    public int[] mIconArray;

    public abstract FragmentTabHost getFragmentTabHost();

    /**
     * Fragment class of each tab; index-aligned with getTextArray and getIconArray.
     */
    public abstract Class[] getFragmentArray();

    public abstract String[] getTextArray();

    public abstract int[] getIconArray();

    /**
     * Arguments of the fragment of tab i, or null.
     */
    public abstract Bundle getBundle(int i);

    public abstract View getTabItemView(int position);

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void initView() {
        mTextArray = getTextArray();
        mIconArray = getIconArray();
        FragmentTabHost tabHost = getFragmentTabHost();
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        Class[] fragments = getFragmentArray();
        for (int i = 0; i < fragments.length; i++) {
            tabHost.addTab(tabHost.newTabSpec(mTextArray[i]).setIndicator(getTabItemView(i)), fragments[i], getBundle(i));
        }
    }
}
