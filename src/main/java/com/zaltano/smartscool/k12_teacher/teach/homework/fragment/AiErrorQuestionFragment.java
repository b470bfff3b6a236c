/*
 * Shows a paged list of question results for one homework job and lets the user open each
 * question's analysis in a full-screen popup. initView reads the job id from the arguments, wires
 * two header views to onClick and builds the popup. Each loadData sends jobId, sortOrder,
 * scoreRange and the current page through StudentMarkPresenter. The sort_count view flips
 * sortOrder and refreshes, the rate_score view opens a six-option dialog whose choice sets
 * scoreRange and refreshes, and an item's answer view renders that question's analysis as HTML in
 * one shared WebView.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework.fragment;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.WrongRateQuestionAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkPresenter;

import app.databinding.ErrorBookBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * AI作业错题列表，可按得分率筛选、按数量排序
 */
public class AiErrorQuestionFragment extends PullToRefreshFragment<StudentMarkPresenter, BaseListResponse<Question>, Question, ErrorBookBinding> implements View.OnClickListener {

    /**
     * Read once from the "jobId" argument; it stays null when no arguments were passed and is then
     * sent as null in every request.
     */
    private String jobId;
    /**
     * Sort direction sent with each request; onClick toggles it between "asc" and "desc", starting
     * ascending.
     */
    private String sortOrder = "asc";
    /**
     * Score-rate filter sent with each request: null until the dialog is first used, "" after
     * picking "全部", otherwise a bare range such as "21-40".
     */
    private String scoreRange;
    /**
     * Index last picked in the rate dialog, handed back to it as the preselected option; 0 means
     * no filter.
     */
    private int rateIndex = 0;
    /**
     * Popup and WebView are built once in initAnalysisPopup and reused for every analysis shown.
     */
    private PopupWindow analysisPopup;
    private WebView analysisWebView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_ai_errorbook_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public StudentMarkPresenter providePresent() {
        return new StudentMarkPresenter(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView(View parentView) {
        setCanLoadMore(true);
        super.initView(parentView);
        if (getArguments() != null) {
            jobId = getArguments().getString("jobId");
        }

        // Fixed size lets the RecyclerView skip re-measuring itself on adapter changes, and with
        // nested scrolling off it does not hand scroll events to a scrolling parent.
        getContentViewBinding().recyclerView.getRecyclerView().setHasFixedSize(true);
        getContentViewBinding().recyclerView.getRecyclerView().setNestedScrollingEnabled(false);
        getContentViewBinding().countView.setOnClickListener(this);
        getContentViewBinding().titleView.setOnClickListener(this);
        //解析界面
        initAnalysisPopup();
    }

    @Override
    public void loadData() {
        // The page size of Integer.MAX_VALUE asks for every matching item in one page; the second
        // argument is always empty here.
        mPresent.aiQuestionErrorList(new StudentMarkPresenter.AiQuestionErrorList(jobId, "", sortOrder, scoreRange, mPage, Integer.MAX_VALUE));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sort_count) {

            // A constant-first equals means a null sortOrder would fall to the else branch and
            // become "asc".
            if ("asc".equals(sortOrder)) {
                sortOrder = "desc";
                // setCompoundDrawables draws nothing unless the drawable already has bounds, so
                // they are set to its intrinsic minimum size first.
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_arrowdown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getContentViewBinding().countView.setCompoundDrawables(null, null, drawable, null);
            } else {
                sortOrder = "asc";
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_arrowup);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getContentViewBinding().countView.setCompoundDrawables(null, null, drawable, null);
            }
            // Reloads the list so the new order is applied by the request.
            onRefresh();
        } else if (v.getId() == R.id.rate_score) {
            showRateDialog();
        } else if (v.getId() == R.id.answer) {
            // Expects the clicked view's tag to hold its Question.
            Question paper = (Question) v.getTag();
            String analysis = paper.analysis;
            // A null or empty analysis is replaced by the placeholder "略".
            if (TextUtils.isEmpty(analysis)) {
                analysis = "略";
            }
            // The asset base URL lets relative references in the generated HTML resolve against
            // app assets; the font size matches the WebView defaults set in initAnalysisPopup.
            analysisWebView.loadDataWithBaseURL("file:///android_asset/",
                    PaperUtil.getHtmlContent(mActivity, analysis,
                            (int) PaperQuestion.mFontSize),
                    "text/html", "UTF-8", null);
            analysisPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> list) {
        // This fragment is passed as the listener argument, and onClick handles the answer view
        // id.
        BaseRecyclerAdapter mAdapter = new WrongRateQuestionAdapter(mActivity, list, R.layout.adapter_ai_errorbook_item, this);
        return mAdapter;
    }

    private void initAnalysisPopup() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_question_analysis_layout, null);
        // The popup covers the whole window, so showAtLocation with CENTER and zero offsets fills
        // the screen.
        analysisPopup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        analysisPopup.setContentView(view);
        // Focusable plus outside-touchable with a non-null background lets back presses and
        // outside touches dismiss the popup.
        analysisPopup.setFocusable(true);
        analysisPopup.setTouchable(true);
        analysisPopup.setOutsideTouchable(true);
        analysisPopup.setBackgroundDrawable(new BitmapDrawable());
        // Tapping view_layout closes the popup.
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analysisPopup.dismiss();
            }
        });
        analysisWebView = (WebView) view.findViewById(R.id.webview);
        analysisWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        analysisWebView.setBackgroundColor(Color.TRANSPARENT);
        analysisWebView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        analysisWebView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        // JavaScript is enabled for the HTML produced by PaperUtil.getHtmlContent.
        analysisWebView.getSettings().setJavaScriptEnabled(true);
        analysisWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the WebView inside it is destroyed; initView builds both
        // anew if the view is recreated.
        if (analysisPopup != null) {
            analysisPopup.dismiss();
        }
        if (analysisWebView != null) {
            analysisWebView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * 选择得分率范围
     */
    private void showRateDialog() {
        FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment newFragment = MoreButtonAlertDialogFragment.newInstance();
        // Option order must match the index-to-range mapping in the click callback: index 0 is
        // "全部", 1 to 5 are the ranges.
        ArrayList<String> buttonTitle = new ArrayList();
        buttonTitle.add("全部");
        buttonTitle.add("0-20%");
        buttonTitle.add("21-40%");
        buttonTitle.add("41-60%");
        buttonTitle.add("61-80%");
        buttonTitle.add("81-100%");
        // rateIndex is passed so the dialog preselects the previous choice.
        newFragment.setInfo("选择得分率范围", 3, false, buttonTitle, rateIndex, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                rateIndex = position;
                // Index 0 resets the header to "得分率"; any other appends the label, e.g. "得分率
                // 21-40%".
                if (position == 0) {
                    getContentViewBinding().titleView.setText("得分率");
                } else {
                    getContentViewBinding().titleView.setText("得分率 " + ((String) data));
                }

                // The request range drops the percent sign, e.g. picking "41-60%" gives position 3
                // and scoreRange "41-60".
                if (rateIndex == 0) {
                    scoreRange = "";
                } else if (rateIndex == 1) {
                    scoreRange = "0-20";
                } else if (rateIndex == 2) {
                    scoreRange = "21-40";
                } else if (rateIndex == 3) {
                    scoreRange = "41-60";
                } else if (rateIndex == 4) {
                    scoreRange = "61-80";
                } else if (rateIndex == 5) {
                    scoreRange = "81-100";
                }
                // Reloads with the new filter.
                onRefresh();
            }
        });
        newFragment.show(ft, "");
    }
}
