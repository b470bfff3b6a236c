/*
 * Previews a teacher-assembled question list and lets it be edited. The launchers pass the list, a
 * start index and two flags as intent extras. initNetData sends the list through postPaperResult,
 * which marks every question and every child of composite questions for teacher display, renumbers
 * them, and posts an ExamResultInfo to the base handler with the page index in msg.what.
 * Bottom-bar buttons reorder questions in place, delete one through the presenter, or open a
 * replacement screen. Reordering a whole question, removing one or replacing one reposts the list
 * so the pager is rebuilt. A static instance field exposes the live activity.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_teacher.presenter.VerticalPaperPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PaperPreviewActivity extends LazyloadPaperActivity {
    private LinearLayout bottomButtons;
    private LinearLayout exchangeBeforeButton;
    private LinearLayout exchangeAfterButton;
    private LinearLayout deleteButton;
    private LinearLayout replaceButton;
    private TextView confirmButton;

    private View divider;
    /**
     * Read from the "isShowBottom" extra; when false the editing bar is gone entirely.
     */
    private boolean showBottom;
    /**
     * Read from the "isChooseGenerate" extra. It picks which screen the replace button opens and
     * whether deletes and replacements send the local "class_question_delete" broadcast.
     */
    private boolean isChooseGenerate;

    private LinearLayout penSettingLayout;

    /**
     * Page shown first, from the "index" extra (default 0). Only launchWithIndex sets that extra.
     */
    private int startIndex = 0;

    /**
     * Set in initView and cleared in onDestroy only if it still points at this object, so
     * destroying an older screen does not wipe a newer one.
     */
    public static PaperPreviewActivity instance;

    private VerticalPaperPresent verticalPaperPresent;
    private Map<String, Question> questionMap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_preview_layout;
    }

    @Override
    public int getDisplayMetricsHeight() {
        return super.getDisplayMetricsHeight() - 120;
    }

    @Override
    public boolean isShowAnalysis() {
        return true;
    }

    @Override
    public boolean isShowExplain() {
        return true;
    }

    @Override
    public void submitPaper(boolean isSubmit) {

    }

    @Override
    public void initNetData(int what) {
        // Ignores what and always posts the current list at startIndex.
        postPaperResult(mQuestionList, startIndex);
    }

    @Override
    public void initParams() {
        super.initParams();
        isPopAnswerCard = false;
        mPaperName = "试卷预览";
        startIndex = getIntent().getIntExtra("index", 0);
        showBottom = getIntent().getBooleanExtra("isShowBottom", false);
        isChooseGenerate = getIntent().getBooleanExtra("isChooseGenerate", false);
        // Unchecked cast: the launchers store the list under "questionList" after casting it to
        // ArrayList, so callers must pass an ArrayList.
        mQuestionList = (List<Question>) getIntent().getSerializableExtra("questionList");
        questionMap = TeacherApplication.getQuestionMap();

        verticalPaperPresent = new VerticalPaperPresent(this);
        // Presenter lifecycle is paired with the onStop call in onDestroy.
        verticalPaperPresent.onCreate();
    }

    @Override
    public void initView() {
        super.initView();

        instance = this;
        penSettingLayout = findViewById(R.id.ll_pen_setting);
        penSettingLayout.setVisibility(View.GONE);

        bottomButtons = findViewById(R.id.ll_bottom_button);
        divider = findViewById(R.id.line);

        exchangeBeforeButton = findViewById(R.id.ll_exchange_before);
        exchangeAfterButton = findViewById(R.id.ll_exchange_after);
        deleteButton = findViewById(R.id.ll_delete_question);
        replaceButton = findViewById(R.id.ll_replace);
        confirmButton = findViewById(R.id.tv_confirm);

        exchangeBeforeButton.setOnClickListener(actionClickListener);
        exchangeAfterButton.setOnClickListener(actionClickListener);
        // Delete gets its own listener built with 3000L, separate from the shared action listener
        // used by the other buttons.
        deleteButton.setOnClickListener(deleteQuestionListener);
        replaceButton.setOnClickListener(actionClickListener);
        confirmButton.setOnClickListener(actionClickListener);

        bottomButtons.setVisibility(showBottom ? View.VISIBLE : View.GONE);
    }

    /**
     * The only launcher that sets "index". It, like launchForResult, uses request code 0; launch
     * starts without expecting a result.
     */
    public static void launchWithIndex(Activity from, List<Question> list, boolean showBottom, int index,boolean isChooseGenerate) {
        Intent intent = new Intent(from, PaperPreviewActivity.class);
        intent.putExtra("questionList", (ArrayList) list);
        intent.putExtra("isShowBottom", showBottom);
        intent.putExtra("index", index);
        intent.putExtra("isChooseGenerate", isChooseGenerate);
        from.startActivityForResult(intent, 0);
    }

    public static void launchForResult(Activity from, List<Question> list, boolean showBottom,boolean isChooseGenerate) {
        Intent intent = new Intent(from, PaperPreviewActivity.class);
        intent.putExtra("questionList", (ArrayList) list);
        intent.putExtra("isShowBottom", showBottom);
        intent.putExtra("isChooseGenerate", isChooseGenerate);
        from.startActivityForResult(intent, 0);
    }

    public static void launch(Activity from, List<Question> list, boolean showBottom,boolean isChooseGenerate) {
        Intent intent = new Intent(from, PaperPreviewActivity.class);
        intent.putExtra("questionList", (ArrayList) list);
        intent.putExtra("isShowBottom", showBottom);
        intent.putExtra("isChooseGenerate", isChooseGenerate);
        from.startActivity(intent);
    }

    public NoDoubleClickListener deleteQuestionListener = new NoDoubleClickListener(3000L) {
        @Override
        public void onNoDoubleClick(View v) {
            int position = mViewPager.getCurrentItem();
            deleteQuestionFromBasket(mQuestionList, position);
        }
    };

    public NoDoubleClickListener actionClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(final View v) {
            int currentIndex = mViewPager.getCurrentItem();
            // Read before the switch, so every button assumes the list is non-empty and the pager
            // position is in range.
            Question question = mQuestionList.get(currentIndex);
            switch (v.getId()) {
                case R.id.ll_exchange_before:
                    if (!PaperUtil.isZongheti(question)) {
                        // On the first page currentIndex - 1 is -1 and Collections.swap throws, so
                        // this relies on exchangeQuestionButtonState having hidden the before
                        // button there.
                        swapQuestions(mQuestionList, currentIndex, currentIndex - 1);
                    } else {
                        // For composite questions the fragment's child pager tells which
                        // sub-question is shown. At child 0 the whole question moves; otherwise
                        // only the children swap. Children are renumbered and the adapter is
                        // refreshed without reposting, e.g. child 3 of page 2 trades places with
                        // child 2 and the page stays 2.
                        PaperFragment paperFragment = (PaperFragment)((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentIndex);
                        int childCurrentIndex = paperFragment.mChildViewPager.getCurrentItem();
                        if (childCurrentIndex == 0) {
                            swapQuestions(mQuestionList, currentIndex, currentIndex - 1);
                        } else {
                            Collections.swap(question.childQuestions, childCurrentIndex, childCurrentIndex - 1);
                            PaperUtil.inputPosition(mQuestionList);
                            mViewPager.getAdapter().notifyDataSetChanged();
                        }
                    }
                    break;
                case R.id.ll_exchange_after:
                    if (!PaperUtil.isZongheti(question)) {
                        swapQuestions(mQuestionList, currentIndex, currentIndex + 1);
                    } else {
                        PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentIndex);
                        int childCurrentIndex = paperFragment.mChildViewPager.getCurrentItem();
                        // Mirrors the before case: at the last child the whole composite question
                        // moves forward; otherwise the child swaps with the next one.
                        if (childCurrentIndex == question.childQuestions.size()-1) {
                            swapQuestions(mQuestionList, currentIndex, currentIndex + 1);
                        } else {
                            Collections.swap(question.childQuestions, childCurrentIndex, childCurrentIndex + 1);
                            PaperUtil.inputPosition(mQuestionList);
                            mViewPager.getAdapter().notifyDataSetChanged();
                        }
                    }
                    break;
                case R.id.ll_delete_question:
                    deleteQuestionFromBasket(mQuestionList, currentIndex);
                    break;
                case R.id.ll_replace:
                    // The chapter-based choice screen is started without a result. The
                    // knowledge-select screen uses request code 886, but onActivityResult switches
                    // on the result code 887, not on the request code.
                    if (isChooseGenerate) {
                        Intent intent = new Intent(PaperPreviewActivity.this, VerticalPaperChoiceActivity.class);
                        intent.putExtra("chapter", ((TeacherApplication) MyApplication.getInstance()).getChapterSelect());
                        intent.putExtra("isReplace", true);
                        intent.putExtra("index", currentIndex);
                        intent.putExtra("question", question);
                        intent.putExtra("knowledgeType",((TeacherApplication) MyApplication.getInstance()).getSelectedChapterId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PaperPreviewActivity.this, ChapterKnowledgeSelectActivity.class);
                        intent.putExtra("isReplace", true);
                        intent.putExtra("question", question);
                        intent.putExtra("index", currentIndex);
                        startActivityForResult(intent, 886);
                    }
                    break;
                case R.id.tv_confirm:
                    Intent intent1 = new Intent(PaperPreviewActivity.this, SetQuestionTypeScoreActivity.class);
                    // Hands the whole current list to the scoring screen.
                    intent1.putExtra("data", (Serializable) mQuestionList);
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
    };

    public void deleteQuestionFromBasket(List<Question> mQuestionList , int index) {
        Question question = mQuestionList.get(index);
        // The presenter gets the index, the question and a request keyed by its questionId.
        verticalPaperPresent.deleteFromBasket(index, question, new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId));
    }

    @Override
    public void exchangeQuestionButtonState(boolean showBefore, boolean showAfter) {
        super.exchangeQuestionButtonState(showBefore, showAfter);
        // INVISIBLE rather than GONE keeps each button's space, so the others do not shift when
        // one is hidden.
        exchangeBeforeButton.setVisibility(showBefore ? View.VISIBLE : View.INVISIBLE);
        exchangeAfterButton.setVisibility(showAfter ? View.VISIBLE : View.INVISIBLE);
        if (showBefore || showAfter) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
    }

    private void postPaperResult(List<Question> list, int startIndex) {
        // An empty or null list posts nothing and leaves any loading dialog open.
        if (list == null || list.size() == 0) return;

        Message msg = new Message();
        msg.arg1 = 10006;
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();
        resultInfo.result.paperName = mPaperName;
        for (Question question : list) {
            // The flags are set on the shared Question objects themselves, so the list passed in
            // is changed in place.
            question.isShowTeacherAnswer = true;
            question.isVerticalMode = false;
            question.isShowZujuanAnalysis = true;
            question.questionTypeName = question.questionname;
            if (PaperUtil.isZongheti(question)) {
                for (Question childQuestion : question.childQuestions) {
                    childQuestion.isShowTeacherAnswer = true;
                    childQuestion.isVerticalMode = false;
                    childQuestion.isShowZujuanAnalysis = true;
                    childQuestion.questionTypeName = childQuestion.questionname;
                    // Links each child to its parent by questionId.
                    childQuestion.parentId = question.questionId;
                }
            }
            // Rebuilt only after the display flags are set, once per top-level question.
            PaperUtil.rebuildInfo(question);
        }

        // Positions are recomputed over the whole list after the loop, so order changes made
        // before this call are reflected in the numbering.
        PaperUtil.inputPosition(list);
        resultInfo.result.isHideAllScore = true;
        resultInfo.result.questions = list;
        buildPaperQuestion(resultInfo.result, list);

        msg.obj = resultInfo;
        // msg.what carries the page to open and obj carries the result; the base netHandler
        // consumes both.
        msg.what = startIndex;
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }

    public void removeQuestion(int currentIndex, Question targetQuestion) {
        // Removing the last item moves the page back one so it still exists, e.g. deleting index 4
        // of 5 reposts page 3 of the remaining 4.
        if (currentIndex == mQuestionList.size() - 1) {
            currentIndex = currentIndex - 1;
        }
        // Removal is by object, not by index.
        mQuestionList.remove(targetQuestion);
        if (isChooseGenerate) {
            Intent intent = new Intent("com.zaltano.appcommon.class_question_delete");
            BroadcastReceiverUtil.sendLocalBroadcast(intent);
        }
        // An emptied list closes the screen instead of posting an empty paper.
        if (mQuestionList.size() == 0) {
            mContext.finish();
        } else {
            postPaperResult(mQuestionList, currentIndex);
        }
    }

    public void swapQuestions(List<Question> questions, int currentIndex, int swapIndex) {
        Collections.swap(questions, currentIndex, swapIndex);
        // Reposts at the current pager position, not at swapIndex, so the view stays on the same
        // index, which now holds the moved neighbour.
        postPaperResult(questions, mViewPager.getCurrentItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 887:
                if (data != null) {
                    // The replaced question is whichever page is current when the result arrives.
                    Question srcQuestion = mQuestionList.get(mViewPager.getCurrentItem());
                    Question targetQuestion = (Question) data.getSerializableExtra("question");
                    if (targetQuestion != null) {
                        // The application-level store is updated first, then the local list entry
                        // is swapped at the same position so the order is kept.
                        TeacherApplication.replaceQuestion(srcQuestion, targetQuestion);
                        mQuestionList.remove(srcQuestion);
                        mQuestionList.add(mViewPager.getCurrentItem(), targetQuestion);
                        this.postPaperResult(mQuestionList, mViewPager.getCurrentItem());
                        if (isChooseGenerate) {
                            Intent intent = new Intent("com.zaltano.appcommon.class_question_delete");
                            BroadcastReceiverUtil.sendLocalBroadcast(intent);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        verticalPaperPresent.onStop();
        // Clears the static reference only if no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void openAnswerCardDialog() {
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType,isShowAnalysis(), isShowExplain(),getCorrectState(),
                mFontSize, getShowCata(), "", true);
        // Marks the answer card state as coming from paper assembly.
        mPaperStateBean.isFromZuJuan = true;
        mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this,mPaperName, this.mQuestionList, this.mResultInfo, mPaperStateBean,mViewPager, false);
    }
}
