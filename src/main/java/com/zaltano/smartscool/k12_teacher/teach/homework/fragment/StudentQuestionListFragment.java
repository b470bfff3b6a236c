/*
 * Lists one student's questions for an AI homework job and shows each question's analysis in a
 * full-screen popup. initParams reads studentUserId, jobId and classId from the arguments,
 * initView sets up the recycler, enables load more and builds the popup, and loadData requests the
 * current page through StudentMarkPresenter. onClick renders a tapped item's analysis as HTML in
 * the shared WebView, and onDestroy dismisses the popup and destroys that WebView.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.WrongRateQuestionAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * AI学生纵向题目列表界面
 */
public class StudentQuestionListFragment extends PullToRefreshFragment<StudentMarkPresenter, BaseListResponse<Question>, Question, BaseRefreshActivityBinding> implements View.OnClickListener {

    /**
     * Request parameters taken from the arguments in initParams; each stays null if no arguments
     * were passed.
     */
    public String studentUserId;
    public String jobId;
    public String classId;
    /**
     * Built once in initAnalysisPopup and reused for every analysis shown.
     */
    public PopupWindow analysisPopup;
    public WebView analysisWebView;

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
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        if (getArguments() != null) {
            studentUserId = getArguments().getString("studentUserId");
            jobId = getArguments().getString("jobId");
            classId = getArguments().getString("classId");
        }
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        // Fixed size skips re-measuring on adapter changes; nested scrolling is turned off so
        // scrolls are not passed to a scrolling parent.
        getContentViewBinding().recycler.getRecyclerView().setHasFixedSize(true);
        getContentViewBinding().recycler.getRecyclerView().setNestedScrollingEnabled(false);
        setCanLoadMore(true);
        initAnalysisPopup();
    }

    @Override
    public void loadData() {
        // The page size of Integer.MAX_VALUE asks for every question in one page.
        mPresent.aiStuQuestionList(new StudentMarkPresenter.AiStuQuestionList(studentUserId, jobId, classId, mPage, Integer.MAX_VALUE));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.answer) {
            // Expects the clicked answer view's tag to hold its Question.
            Question paper = (Question) v.getTag();
            String analysis = paper.analysis;
            if (TextUtils.isEmpty(analysis)) {
                // A null or empty analysis is shown as the placeholder "略".
                analysis = "略";
            }
            // The asset base URL lets relative references in the HTML resolve against app assets;
            // the font size matches the WebView defaults.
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
        BaseRecyclerAdapter mAdapter = new WrongRateQuestionAdapter(mActivity, list,
                R.layout.adapter_ai_errorbook_item, this);
        return mAdapter;
    }

    @Override
    public void onDestroy() {
        // Dismisses only a showing popup; the WebView is nulled after destroy so a second call
        // skips it.
        if (analysisPopup != null && analysisPopup.isShowing()) {
            analysisPopup.dismiss();
        }
        if (analysisWebView != null) {
            analysisWebView.destroy();
            analysisWebView = null;
        }
        super.onDestroy();
    }

    private void initAnalysisPopup() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_question_analysis_layout, null);
        // A full-screen popup; focusable, outside-touchable and a non-null background let back
        // presses and outside touches close it.
        analysisPopup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        analysisPopup.setContentView(view);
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

}
