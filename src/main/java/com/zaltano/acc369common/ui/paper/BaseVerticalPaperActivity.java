/*
 * Base activity for a vertical, pull-to-refresh list of paper questions on a data-bound layout. It
 * hands its toolbar and content layout ids, plus the binding's empty view, recycler and swipe
 * layout, to the parent class. initView caches the chapter-section bar and three filter entries
 * from the binding and routes their clicks to this activity's onClick. Subclasses supply that
 * onClick and fill in the views through setViewInfo, which runs last in initView. initParams reads
 * the session id from stored user info.
 */
package com.zaltano.acc369common.ui.paper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityVerticalPaperBinding;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivityNew;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseVerticalPaperActivity<M extends ModelInfo, D, VDB extends ActivityVerticalPaperBinding>
        extends BaseBindingXRecyclerViewActivityNew<M, D, ActivityVerticalPaperBinding> implements View.OnClickListener {

    public String mSessionId;

    public int mPaperState = 0;
    public boolean mIsRedo;

    public int mSubjectId = 0;
    public String mSubjectName;

    public RelativeLayout mRlChapterSection;
    public TextView mTvChapterSection;
    public TextView mTvChooseChapterSection;
    public Button mBtnChosed;

    public LinearLayout mLlFilterOne;
    public TextView mTvFilterOne;
    public ImageView mIvFilterOne;

    public LinearLayout mLlFilterTwo;
    public TextView mTvFilterTwo;
    public ImageView mIvFilterTwo;

    public LinearLayout mLlFilterThree;
    public TextView mTvFilterThree;
    public ImageView mIvFilterThree;

    public ExamResultInfo mResultInfo;

    private ToolBarTop mToolbarTop;


    @Override
    public int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_vertical_paper;
    }

    @Override
    public View getEmptyView() {
        // The root of the included empty-view layout.
        return getContentViewBinding().llEmptyView.llEmptyView;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getContentViewBinding().recyclerview;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return getContentViewBinding().swipeRefreshLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Read once when the parameters are initialized.
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
    }

    @Override
    public void initView() {
        super.initView();
        // The cast matches view_toolbar, the layout returned by getTopbarViewId.
        mToolbarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        mRlChapterSection = getContentViewBinding().rlChapterSection;
        mTvChapterSection = getContentViewBinding().tvChapterSection;
        mTvChooseChapterSection = getContentViewBinding().tvChooseChapterSection;
        mBtnChosed = getContentViewBinding().btnChosed;
        mLlFilterOne = getContentViewBinding().llQuestionFilter.llFilterOne;
        mLlFilterTwo = getContentViewBinding().llQuestionFilter.llFilterTwo;
        mLlFilterThree = getContentViewBinding().llQuestionFilter.llFilterThree;
        mTvFilterOne = getContentViewBinding().llQuestionFilter.tvFilterOne;
        mTvFilterTwo = getContentViewBinding().llQuestionFilter.tvFilterTwo;
        mTvFilterThree = getContentViewBinding().llQuestionFilter.tvFilterThree;
        mIvFilterOne = getContentViewBinding().llQuestionFilter.ivFilterOne;
        mIvFilterTwo = getContentViewBinding().llQuestionFilter.ivFilterTwo;
        mIvFilterThree = getContentViewBinding().llQuestionFilter.ivFilterThree;
        mRecyclerView.setVisibility(View.VISIBLE);
        mToolbarTop.setLeftBack(mActivity);
        mToolbarTop.setTitle(mTitle);

        // All five listeners point to this activity. It declares OnClickListener without defining
        // onClick, so concrete subclasses must handle these clicks.
        mTvChooseChapterSection.setOnClickListener(this);
        mLlFilterOne.setOnClickListener(this);
        mLlFilterTwo.setOnClickListener(this);
        mLlFilterThree.setOnClickListener(this);
        mBtnChosed.setOnClickListener(this);

        // Binds the parent's empty-tip text into the layout.
        getContentViewBinding().setEmptyTip(mEmptyTip);

        // Called after every view field above is assigned, so subclasses can use them.
        setViewInfo();
    }

    public abstract void setViewInfo();


    @Override
    public void loadData() {

    }

    @Override
    public void setRefreshMode() {
        // Enables load-more paging on the recycler for every subclass.
        mRecyclerView.setLoadingMoreEnabled(true);
    }
}
