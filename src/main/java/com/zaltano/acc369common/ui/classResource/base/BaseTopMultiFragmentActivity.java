/*
 * Tab-host activity with no top bar view, whose tabs are drawn from a shared item layout while
 * fragments, titles and icons come from subclasses through the base class arrays. The content view
 * is shown as soon as initView finishes, and loadData has nothing to fetch.
 */
package com.zaltano.acc369common.ui.classResource.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityTabFragmentBinding;
import com.zaltano.acc369common.ui.base.BaseMultiFragmentActivity;
import com.zaltano.framework.view.widget.FragmentTabHost;

public abstract class BaseTopMultiFragmentActivity extends BaseMultiFragmentActivity<ActivityTabFragmentBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_tab_fragment;
    }

    @Override
    public FragmentTabHost getFragmentTabHost() {
        return getContentViewBinding().tabhost;
    }

    @Override
    public void initView() {
        super.initView();
        showContentView();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public View getTabItemView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_top_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_item);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tab_item);

        // position indexes both mTextArray and mIconArray, so the two need an entry for every tab.
        textView.setText(mTextArray[position]);
        imageView.setImageResource(mIconArray[position]);

        return view;
    }
}
