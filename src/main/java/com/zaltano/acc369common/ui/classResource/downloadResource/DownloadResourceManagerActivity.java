/*
 * Download manager screen with two tabs in a FragmentTabHost, one for downloaded videos and one
 * for downloaded documents. The top bar is built through TopbarMenu helpers instead of a topbar
 * layout, its right text opens DownloadingActivity, and a footer text shows the remaining SD card
 * space formatted by StringUtil.
 */
package com.zaltano.acc369common.ui.classResource.downloadResource;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityDownloadResourceBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseMultiFragmentActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.widget.FragmentTabHost;

public class DownloadResourceManagerActivity extends BaseMultiFragmentActivity<ActivityDownloadResourceBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_download_resource;
    }

    @Override
    public FragmentTabHost getFragmentTabHost() {
        return getContentViewBinding().tabhost;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(this);
        TopbarMenu.setTitle(this, R.string.download_manage);
        TopbarMenu.setRightTextView(this, R.string.downloading, clickListener);
        showContentView();
        // Computed once in initView; nothing else on this screen updates the text.
        getContentViewBinding().tvAvailableSize.setText("剩余空间:"+ StringUtil.convertFileSizeToHM(AppUtil.getSDCardAvailableSize()));
    }


    @Override
    public int[] getIconArray() {
        // The icon, text and fragment arrays are parallel: index 0 is the micro class video tab
        // and index 1 the handout document tab, so all three must keep the same length and order.
        int[] icon = new int[]{R.drawable.selector_tab, R.drawable.selector_tab};
        return icon;
    }


    @Override
    public String[] getTextArray() {
        String[] text = new String[]{getResources().getString(R.string.micro_class), getResources().getString(R.string._handout)};
        return text;
    }

    @Override
    public View getTabItemView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_top_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_item);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tab_item);

        textView.setText(mTextArray[position]);

        imageView.setImageResource(mIconArray[position]);

        return view;
    }

    @Override
    public Class[] getFragmentArray() {
        Class[] fragmentArray = new Class[]{DownloadVideoListFragment.class, DownloadDocumentListFragment.class};

        return fragmentArray;
    }

    @Override
    public Bundle getBundle(int i) {
        // No arguments are passed to either tab; both list fragments load their data themselves.
        return null;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(DownloadResourceManagerActivity.this, DownloadingActivity.class);
            startActivity(intent);
        }
    };
}
