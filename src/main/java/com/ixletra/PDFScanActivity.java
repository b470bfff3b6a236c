/*
 * Shows a PDF page by page, either from a file already on the device or from a URL that
 * RemotePDFViewPager downloads first. initParams reads the "url" and "title" extras, and initView
 * uses them to pick between the local and the remote path. Both paths end in onSuccess, which
 * builds the page adapter, swaps the pager into the root layout and starts the "page/total"
 * counter. onPageSelected keeps that counter current, and onDestroy closes the adapter.
 */
package com.ixletra;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityPdfScanLayoutBinding;
import com.zaltano.acc369common.ui.adapter.MyPdfPageAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class PDFScanActivity extends YsDataBindingActivity<ActivityPdfScanLayoutBinding> implements DownloadFile.Listener, ViewPager.OnPageChangeListener {

    public static final String TAG = "PDFScanActivity";

    /**
     * Either a local file path or a remote URL; initView tells them apart with File.isFile().
     */
    private String mUrl;
    private String     title;
    private RemotePDFViewPager remotePDFViewPager;
    private ProgressDialog progressDialog;
    private TextView tip;
    /**
     * Set only in onSuccess; onPageSelected and the delayed runnable read its page count.
     */
    private PDFPagerAdapter adapter;
    private RelativeLayout mRoot;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pdf_scan_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        tip = (TextView) findViewById(R.id.tv_tip);
        progressDialog = new ProgressDialog(this);
        TopbarMenu.setTitle(mActivity, title == null? "文件预览" : title);
        TopbarMenu.setLeftBack(mActivity);
        mRoot = getContentViewBinding().root;
        // A file already on the device (LocalOfficeView's fallback) needs no download.
        if (new File(mUrl).isFile()) {
            // No URL reaches the pager here, so nothing is downloaded; onSuccess is called
            // directly with the local path as both url and destinationPath.
            remotePDFViewPager = new RemotePDFViewPager(this, null);
            onSuccess(mUrl, mUrl);
        } else {
            // Passing this as the DownloadFile.Listener routes the download result to onSuccess,
            // onFailure or onProgressUpdate.
            remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        }

    }

    @Override
    public void loadData() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setMessage("正在加载...");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after onSuccess, so both null checks cover an activity closed
        // before loading finished or after a failure; the cast holds because onSuccess always
        // installs a MyPdfPageAdapter.
        if (remotePDFViewPager != null && remotePDFViewPager.getAdapter() != null) {
            ((PDFPagerAdapter) remotePDFViewPager.getAdapter()).close();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // On failure the pager is never attached, so the tip text is the only feedback once the
        // spinner is gone.
        exception.printStackTrace();
        progressDialog.dismiss();
        tip.setText("加载失败");
    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        adapter = new MyPdfPageAdapter(this, destinationPath);
        remotePDFViewPager.setAdapter(adapter);
        remotePDFViewPager.addOnPageChangeListener(PDFScanActivity.this);
        // Clears the root so the pager is its only content.
        mRoot.removeAllViewsInLayout();
        mRoot.addView(remotePDFViewPager, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The "1/N" counter and the spinner dismissal are deferred by 800 ms rather than done at
        // once; a 5-page file shows "1/5".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tip.setText(String.format("1/%s", adapter.getCount()));
                progressDialog.dismiss();
            }
        }, 800);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so page index 2 of 5 shows "3/5".
        tip.setText(String.format("%s/%s", position + 1,adapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
