/*
 * Base fragment for one question page of a paper. initParams reads the index, job id, student uid
 * and serialized Question from the fragment arguments, then takes font size, analysis and explain
 * flags and catalogue text from a hosting BasePaperActivity, or falls back to the question's
 * PaperStateBean. setViewInfo sizes the main scroll view against a draggable bottom panel and
 * resizes it whenever the panel's height changes. ChildOnPageChangeListener drives child-question
 * paging: on each selected child it updates the hosting LazyloadPaperActivity's buttons, saves or
 * uploads handwriting for the child being left, and then records the new index. Subclasses assign
 * the view and pager fields, and setViewInfo dereferences them, so they must be set before it
 * runs.
 */
package com.zaltano.acc369common.ui.paper;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.mediaplayer.MediaPlayerFactory;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

public abstract class BasePaperQuestionFragment extends BaseFragment {

    private static final String TAG = "BasePaperQuestionFragment";
    /**
     * Analysis and explain flags; the font size reaches the analysis panel only when both are
     * true.
     */
    public boolean mIsShowAnalysis = false, mIsShowExplain = false;

    public float mFontSize = PaperUtil.sDefaultFontSize;
    public NestedScrollView mScrollViewMain;
    public LinearLayout llMainPaper;
    public LinearLayout llVideoHeight;
    public FrameLayout frameViewMain;
    public LinearLayout llAnalysis;
    public BasePaperAnalysis mPaperAnalysis;
    public DragLinearLayout mLlBottom;
    public ImageButton mIbtnBotton;
    public int mAnnotationComplete;
    public boolean mCanAnnotation;
    public Question mQuestion;
    //子题Adapter
    public PagerAdapter mChildPagerAdapter;
    //子题列表
    public List<Question> mChildQuestionList = new ArrayList<>();
    //子题ViewPager
    public ViewPager mChildViewPager;
    public int mPaperType;
    public int mIndex;
    //子页面索引
    public int childPagerIndex = -1;
    public boolean mShowCata;
    public String mCataString;
    public int mSkinType;
    public String mJobId;
    public long mStudentUid;
    public PaperStateBean mPaperStateBean;
    public DialogFragment networkDialog;
    public View.OnClickListener mVideoClickListener;
    public PaperQuestion getPaperQuestin() {
        return mPaperQuestin;
    }

    public PaperQuestion mPaperQuestin;
    public Activity mActivity;
    private OnErrorBookListener onErrorBookListener;


    private void setFontSizeInfo(float fontSize) {
        // Has no effect unless both flags are set and a subclass has created mPaperAnalysis.
        if (mIsShowAnalysis && mIsShowExplain) {
            if (mPaperAnalysis != null) {
                mPaperAnalysis.setFontSize(fontSize);
            }
        }
    }

    @Override
    public void initParams() {
        mActivity = getActivity();
        // Assumes arguments were supplied; the question must be non-null, because its
        // paperStateBean is read next.
        mIndex = getArguments().getInt("index");
        mJobId = getArguments().getString("jobId");
        mStudentUid = getArguments().getLong("studentUid");
        mQuestion = (Question) getArguments().getSerializable("question");
        mPaperStateBean = mQuestion.paperStateBean;
        //设置字号信息
        if (getActivity() instanceof BasePaperActivity) {
            mFontSize = ((BasePaperActivity) getActivity()).getFontSize();
            mIsShowAnalysis = ((BasePaperActivity) getActivity()).isShowAnalysis();
            mIsShowExplain = ((BasePaperActivity) getActivity()).isShowExplain();
            mCataString = ((BasePaperActivity) getActivity()).getCataContent(mQuestion);
        } else {
            mFontSize = PaperUtil.sDefaultFontSize;
            mIsShowAnalysis = mPaperStateBean != null && mPaperStateBean.isShowAnalysis();
            mIsShowExplain = mPaperStateBean != null && mPaperStateBean.isShowExplain();
            mCataString = "";
        }
        // Either host type copies the same paper-state fields; with a null PaperStateBean they
        // keep their defaults (0 and false).
        if (mActivity instanceof BasePaperActivity) {
            if (null != mPaperStateBean) {
                mPaperType = mPaperStateBean.getPaperType();
                mShowCata = mPaperStateBean.isShowCata();
                mAnnotationComplete = mPaperStateBean.getAnnotationComplete();
                mCanAnnotation = mPaperStateBean.isCanAnnotation();
            }
        } else {
            if (null != mPaperStateBean) {
                mPaperType = mPaperStateBean.getPaperType();
                mShowCata = mPaperStateBean.isShowCata();
                mAnnotationComplete = mPaperStateBean.getAnnotationComplete();
                mCanAnnotation = mPaperStateBean.isCanAnnotation();
            }
        }
    }

    @Override
    public void initView(View contentView) {
        if (mPaperQuestin != null) {
            AspLog.e("question--fragment", mQuestion.position + "====mPaperQuestin onCreateView");
        }
    }


    /**
     * 创建解析
     *
     * @param questionBean
     */
    public void createAnalysisExplain(Question questionBean) {
        //默认不执行
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onDestroyView() {
        // Releases the PaperQuestion before the base class tears down the view.
        if (mPaperQuestin != null) {
            mPaperQuestin.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // dismissAllowingStateLoss is used so the dismissal does not throw if the host's state has
        // already been saved.
        if (networkDialog != null && networkDialog.getShowsDialog()) {
            networkDialog.dismissAllowingStateLoss();
        }
        super.onPause();
        AspLog.v(TAG, "onPause()");
    }


    /**
     * Receives the child page index from every onPageScrolled callback.
     */
    public interface OnErrorBookListener {
        void handlerSomething(int position);
    }

    public void setOnErrorBookListener(OnErrorBookListener onErrorBookListener) {
        this.onErrorBookListener = onErrorBookListener;
    }

    public void setVideoHeight(boolean isShow) {
        // Only toggles visibility; the int overload below sets the height instead.
        if (isShow) {
            llVideoHeight.setVisibility(View.VISIBLE);
        } else {
            llVideoHeight.setVisibility(View.GONE);
        }
    }

    @Override
    public void setViewInfo(View contentView) {

        setFontSizeInfo(mFontSize);
        // The video area is shown only when a BasePaperActivity host reports isShowing.
        if (mActivity instanceof BasePaperActivity) {
            setVideoHeight(((BasePaperActivity) mActivity).isShowing());
        } else {
            setVideoHeight(false);
        }
        int height;
        if (mActivity instanceof LazyloadPaperActivity) {
            height = ((LazyloadPaperActivity) mActivity).getDisplayMetricsHeight() - DensityUtil.dp2px(1);
        } else {
            height = getResources().getDisplayMetrics().heightPixels - DensityUtil.dp2px(1);
        }
        int availableHeight = height;
        // Big questions show the bottom panel and shrink the scroll view to fit above it plus a
        // 45dp overlap. For example, available 1920px, panel 600px and 45dp = 135px at density 3
        // gives 1920 - 600 + 135 = 1455px, with 25dp of bottom padding.
        if (PaperUtil.isBigQuestion(mQuestion)) {
            mLlBottom.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mScrollViewMain.getLayoutParams();
            params.height = availableHeight - mLlBottom.getLayoutParams().height + AppUtil.dip2px(mActivity, 45);
            mScrollViewMain.setLayoutParams(params);
            mScrollViewMain.setPadding(0, 0, 0, DensityUtil.dip2px(mActivity, 25));
        } else {
            mLlBottom.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mScrollViewMain.setLayoutParams(params);
        }
        //DragLinearLayout 高度变化时，缩放scrollview
        mLlBottom.setHeightChangeListener(new DragLinearLayout.OnViewHeightChangeListener() {
            @Override
            public void onViewHeightChange(int high) {
                ViewGroup.LayoutParams params = mScrollViewMain.getLayoutParams();
                params.height = availableHeight - high + AppUtil.dip2px(mActivity, 45);
                mScrollViewMain.setLayoutParams(params);
            }
        });
    }

    public void setVideoHeight(int height) {
        ViewGroup.LayoutParams params = llVideoHeight.getLayoutParams();
        params.height = height;
        llVideoHeight.setLayoutParams(params);
    }

    /**
     * Inner class so it can read and update the fragment's question, child adapter and
     * childPagerIndex.
     */
    public class ChildOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public ChildOnPageChangeListener() {
        }

        /**
         * Set true on the first drag; this listener never clears it.
         */
        public boolean manualDraging = false;

        @Override
        public void onPageScrolled(int childPageIndex, float positionOffset, int positionOffsetPixels) {
            // Runs on every scroll frame: stops media playback, hides the keyboard and notifies
            // the error-book listener. childPagerIndex is seeded only once, while it is still -1.
            MediaPlayerFactory.getInstance().resetMediaPlayer();
            AppUtil.hideSoftInput(mActivity);
            if (getActivity() instanceof LazyloadPaperActivity) {
                if (BasePaperQuestionFragment.this.childPagerIndex == -1) {
                    BasePaperQuestionFragment.this.childPagerIndex = childPageIndex;
                }
            }
            if (onErrorBookListener != null) {
                onErrorBookListener.handlerSomething(childPageIndex);
            }
        }


        @Override
        public void onPageSelected(int childPageIndex) {
            LazyloadPaperActivity lazyloadPaperActivity = null;
            if (getActivity() instanceof LazyloadPaperActivity) {
                lazyloadPaperActivity = (LazyloadPaperActivity) getActivity();
            }
            if (mQuestion != null) {
                // Only composite questions index into childQuestions by page, so the page index
                // must be within that list.
                if (PaperUtil.isZongheti(mQuestion)) {
                    Question question = mQuestion.childQuestions.get(childPageIndex);
                    if (mActivity instanceof LazyloadPaperActivity) {
                        AspLog.e("abcd_child", question.questionId);

                        // Click state is updated only when both this fragment and the selected
                        // child fragment are visible.
                        if (isVisible() && ((ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) mChildPagerAdapter).getItem(childPageIndex)).isVisible()) {
                            ((LazyloadPaperActivity) mActivity).updateQuestionClickState(question);
                        }
                    }
                    // The refresh control is visible only for a subjective child, when the host
                    // shows analysis and the question has a student or teacher check; every other
                    // case hides it.
                    if (PaperUtil.isSubjectiveQuestion(question)) {
                        if (lazyloadPaperActivity != null) {
                            if (lazyloadPaperActivity.mIsShowAnalysis) {
                                if (null != mQuestion && ((mQuestion.isStudentCheck || mQuestion.isTeacherCheck))) {
                                    lazyloadPaperActivity.onRefreshLayoutShowControl(View.VISIBLE);
                                } else {
                                    lazyloadPaperActivity.onRefreshLayoutShowControl(View.GONE);
                                }
                            } else {
                                lazyloadPaperActivity.onRefreshLayoutShowControl(View.GONE);
                            }
                        }
                    } else {
                        if (lazyloadPaperActivity != null) {
                            lazyloadPaperActivity.onRefreshLayoutShowControl(View.GONE);
                        }
                    }
                    if (lazyloadPaperActivity != null) {
                        if (question.getPaperStateBean() != null && question.getPaperStateBean().isShowAnalysis()) {
                            lazyloadPaperActivity.errorbookShowAnswerButtonState(true);
                        } else {
                            lazyloadPaperActivity.errorbookShowAnswerButtonState(false);
                        }

                        // Button states depend on the child's position among all questions. With 5
                        // questions, position 1 gives (false, true), position 5 gives (true,
                        // false), and position 3 gives (true, true); a single question gives
                        // (false, false).
                        int totalQuestion = PaperUtil.getQuestionCount(lazyloadPaperActivity.mQuestionList);
                        // 设置更换题目的状态
                        if (totalQuestion == 1) {
                            lazyloadPaperActivity.exchangeQuestionButtonState(false, false);
                        } else {
                            if (question.position == 1) {
                                lazyloadPaperActivity.exchangeQuestionButtonState(false, true);
                            } else if (question.position == totalQuestion) {
                                lazyloadPaperActivity.exchangeQuestionButtonState(true, false);
                            } else {
                                lazyloadPaperActivity.exchangeQuestionButtonState(true, true);
                            }

                        }
                    }

                }

            }
            // Before switching, handles handwriting for the child being left, which
            // childPagerIndex still holds at this point.
            if (childPagerIndex != -1) {
                if (lazyloadPaperActivity != null) {
                    ChildPaperFragment childPaperFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) mChildPagerAdapter).getItem(childPagerIndex);
                    Question subQuestion = mQuestion.childQuestions.get(BasePaperQuestionFragment.this.childPagerIndex);
                    // With no handle page, the child's position is matched in tempZone. It is
                    // saved only in a teacher build or when analysis is hidden, and only if it is
                    // subjective and marked as written. Clearing isWriteDate stops a second save.
                    if (subQuestion.handlePageId == -1) {
                        for (QuestionLocation location : ((LazyloadPaperActivity) mActivity).tempZone) {
                            if (location.questionNo == mQuestion.childQuestions.get(BasePaperQuestionFragment.this.childPagerIndex).position) {
                                if (BuildConfigProxy.isTeacher() || !mIsShowAnalysis) {
                                    if (subQuestion.isWriteDate && (PaperUtil.isSubjectiveQuestion(subQuestion))) {
                                        ((LazyloadPaperActivity) mActivity).saveJPGData(false, childPaperFragment, location, -1);
                                        subQuestion.isWriteDate = false;
                                    }
                                }
                            }
                        }
                    } else if (subQuestion.bookId == 100) {
                        // The upload uses the outer pager's current item and the previous child
                        // index, then resets handlePageId to -1.
                        if (lazyloadPaperActivity.mViewPager != null) {
                            lazyloadPaperActivity.uploadWritePicture(subQuestion, lazyloadPaperActivity.mViewPager.getCurrentItem(), BasePaperQuestionFragment.this.childPagerIndex, subQuestion.handlePageId);
                            subQuestion.handlePageId = -1;
                        }
                    } else {
                        // Otherwise the position is matched in cardTempZone and saved with the
                        // child's handlePageId.
                        for (QuestionLocation location : ((LazyloadPaperActivity) mActivity).cardTempZone) {
                            if (location.questionNo == subQuestion.position && subQuestion.isWriteDate && (PaperUtil.isSubjectiveQuestion(subQuestion))) {
                                ((LazyloadPaperActivity) mActivity).saveJPGData(false, childPaperFragment, location, subQuestion.handlePageId);
                                subQuestion.isWriteDate = false;
                            }
                        }
                    }
                    // Runs after any of the three branches.
                    lazyloadPaperActivity.saveSingleQuestion();
                }
            }
            // Updated only after the previous child's data has been handled; moving this earlier
            // would save the wrong child.
            BasePaperQuestionFragment.this.childPagerIndex = childPageIndex;
            if (mActivity instanceof LazyloadPaperActivity) {
                // Handwriting switches to the new child only when both fragments are visible; pen
                // drag is turned off in every case.
                if (isVisible() && ((ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) mChildPagerAdapter).getItem(childPageIndex)).isVisible()) {
                    ((LazyloadPaperActivity) mActivity).handwritingChange(mQuestion.childQuestions.get(childPageIndex));
                }
                ((LazyloadPaperActivity) mActivity).setPenDrag(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                manualDraging = true;
            }

        }
    }


}
