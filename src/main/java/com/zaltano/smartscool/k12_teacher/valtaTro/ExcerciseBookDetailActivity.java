/*
 * Lists one student's answers to the questions of an exercise-book chapter in a paged
 * pull-to-refresh list, with a header of answer counts, time, accuracy and errors. initParams
 * reads the chapter, class, selected student and class student list from the intent; loadData
 * sends two presenter requests, one for the current page of answers and one for the student's
 * summary. A shared click listener serves both the question adapter and the student picker dialog:
 * picking a student replaces selectedStudent, relabels the header and refreshes, so both requests
 * rerun for the new student. openOriginalScan turns scanned page records into book contents and
 * opens the scan viewer.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.teltevia.excerciseBook.adapter.ExcerciseBookQuestionAdapter;
import com.teltevia.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ClickUtils;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookAllQuestionGenaral;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestBookAnswerRateBean;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import app.databinding.ValtaTroDetailBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ExcerciseBookDetailActivity extends PullToRefreshActivity<ValtaTroPresenter, BaseListResponse<TmtrixTestBookQuestionAnswerBean>, TmtrixTestBookQuestionAnswerBean, ValtaTroDetailBinding> {
    private BookTaskChapter chapter;
    /**
     * Student whose answers are shown; read by loadData, the header click handlers and the picker
     * highlight, and replaced when a student is picked.
     */
    private TestBookAnswerRateBean selectedStudent;
    private ArrayList<TestBookAnswerRateBean> studentList;
    private ClassListResponse.DataBean.ClassListBean currentClass;
    /**
     * Passed to the question adapter; true when the intent lacks the extra.
     */
    private boolean isClassCorrected;

    /**
     * Recreated on every showStudentDialog call; the listener dismisses it after a pick, so picks
     * come from a dialog that has been shown.
     */
    private Dialog studentDialog;
    private StudentSelectAdapter studentAdapter;

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initView and loadData use chapter, selectedStudent and currentClass directly, so these
        // extras must be present.
        isClassCorrected = getIntent().getBooleanExtra("isClassCorrected", true);
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("bookChapter");
        selectedStudent = (TestBookAnswerRateBean) getIntent().getSerializableExtra("answerRateBean");
        currentClass = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentClass");
        studentList =   (ArrayList<TestBookAnswerRateBean>) getIntent().getSerializableExtra("studentLists");
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        // Enables loading more pages; loadData sends the inherited mPage and mPageSize with each
        // request.
        setCanLoadMore(true);
        ((ValtaTroDetailBinding) getContentViewBinding()).fifthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fifth header text asks the presenter for this student's scanned answer
                // pictures for the chapter; like the student picker handler, it proceeds only when
                // ClickUtils.isFastClick returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                ValtaTroPresenter.StudentQuestionAnswerGeneral request =
                        new ValtaTroPresenter.StudentQuestionAnswerGeneral(selectedStudent.getStudentid(), chapter.tmatrixTestBookId, chapter.tmatrixTestBookChapterId);
                mPresent.findStuAnswerPicByTmatrixTestBookId(ExcerciseBookDetailActivity.this, request);
            }
        });
        ((ValtaTroDetailBinding) getContentViewBinding()).sixthText.setText(selectedStudent.getStudentname());
        TopbarMenu.setTitle(mActivity, chapter.chapterName);

        ((ValtaTroDetailBinding) getContentViewBinding()).sixthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The student name in the header opens the picker.
                showStudentDialog();
            }
        });
    }

    private void showStudentDialog() {
        // A new dialog and adapter are built each time, so the grid reflects the current
        // studentList and selectedStudent.
        studentDialog = new Dialog(mActivity);
        // 去掉标题
        studentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置内容
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_student_selected_layout, null);
        studentDialog.setContentView(view);

        ImageView close = view.findViewById(R.id.iv_close);
        TextView title = view.findViewById(R.id.tv_title);
        LinearLayout ll_class = view.findViewById(R.id.ll_class);
        title.setText("选择学生");
        // The class list gets a top margin equal to the student text's y position in the window: a
        // y of 240 gives a 240-pixel margin, so in the top-aligned dialog the grid starts level
        // with that text.
        int[] location = new int[2];
        ((ValtaTroDetailBinding) getContentViewBinding()).sixthText.getLocationInWindow(location);
        int y = location[1];
        //获取在当前窗口内的绝对坐标
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_class.getLayoutParams();
        layoutParams.setMargins(0, y, 0, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentDialog.dismiss();
            }
        });


        RecyclerView subjectRecyclerView = view.findViewById(R.id.subject);
        // Students are laid out three per row, each cell wired to studentClickListener.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        subjectRecyclerView.setLayoutManager(gridLayoutManager);
        studentAdapter = new StudentSelectAdapter(mActivity, studentList,
                R.layout.popwindows_item_select_layout, studentClickListener);
        subjectRecyclerView.setAdapter(studentAdapter);
        // The dialog window is pinned to the top at full width and content height with a
        // transparent background, so only the inflated layout shows.
        Window dialogWindow = studentDialog.getWindow();
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(wl);
        //设置window背景为透明
        studentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        studentDialog.show();
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return ((ValtaTroDetailBinding) getContentViewBinding()).statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return ((ValtaTroDetailBinding) getContentViewBinding()).refreshLayout;
    }

    @Override
    public void loadData() {

        // Both requests use the current selectedStudent, so a refresh after a pick reloads both
        // the answer page and the summary for that student.
        ValtaTroPresenter.TestBookQuestionAnswerRequest request =
                new ValtaTroPresenter.TestBookQuestionAnswerRequest(mPage, mPageSize, selectedStudent.getStudentid(), currentClass.getClassId(), chapter.tmatrixTestBookChapterId, chapter.tmatrixTestBookId);
        mPresent.selectTmatrixTestBookQuestionAnswerListByStudentAndChapterId(request);

        ValtaTroPresenter.StudentQuestionAnswerGeneral studentQuestionAnswerGeneral =
                new ValtaTroPresenter.StudentQuestionAnswerGeneral(selectedStudent.getStudentid(), chapter.tmatrixTestBookId, chapter.tmatrixTestBookChapterId);
        mPresent.getStudentQuestionAnswerGeneral(studentQuestionAnswerGeneral);
    }

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_excercise_book_detail;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TmtrixTestBookQuestionAnswerBean> list) {
        // The adapter is built over the inherited mDatas and gets studentClickListener for taps on
        // question rows plus isClassCorrected from the intent.
        return new ExcerciseBookQuestionAdapter(mActivity, mDatas,
                R.layout.adapter_excercise_book_question_item, studentClickListener, isClassCorrected);
    }

    public View.OnClickListener studentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index;
            // Views pass their data through tags: question rows carry tag_question and tag_index,
            // while student cells from StudentSelectAdapter carry the student as the plain tag,
            // read in the text case.
            TmtrixTestBookQuestionAnswerBean bean = (TmtrixTestBookQuestionAnswerBean) v.getTag(R.id.tag_question);
            List<TmtrixTestBookQuestionAnswerBean> mList = new ArrayList<>();
            mList.add(bean);
            switch (v.getId()) {
                case R.id.ll_choice:
                case R.id.ll_question_title:
                case R.id.ll_child_question_title:
                    index = (int) v.getTag(R.id.tag_index);
                    break;
                case R.id.text:
                    // Order matters: selectedStudent is replaced before onRefresh so the reload
                    // asks for the new student, then the dialog is closed and the adapter redrawn
                    // so the highlight follows the pick.
                    selectedStudent = (TestBookAnswerRateBean) v.getTag();
                    ((ValtaTroDetailBinding) getContentViewBinding()).sixthText.setText(selectedStudent.getStudentname());
                    onRefresh();
                    studentDialog.dismiss();
                    studentAdapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    public void openOriginalScan(List<BookOriginal> list) {
        // Each BookOriginal becomes one BookContent with the same file id, page number and file
        // url, in list order; an empty list opens the viewer with no contents.
        ArrayList<BookContent> bookContents =  new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BookContent content = new BookContent();
            BookOriginal bookOriginal = list.get(i);
            content.fileId = bookOriginal.picFileId;
            content.bookPageNo = bookOriginal.bookPageNo;
            content.fileUrl = bookOriginal.picFileUrl;
            bookContents.add(content);
        }
        // The viewer gets the contents and the current chapter as extras named bookContents and
        // chapter.
        Intent intent = new Intent(mActivity, BookOriginalScanActivity.class);
        intent.putExtra("bookContents",bookContents);
        intent.putExtra("chapter",chapter);
        startActivity(intent);
    }

    /**
     * Fills the header from a summary: answered and total counts show as e.g. 8 and /20; a use
     * time of 12 shows 12分钟 while zero or less shows --; an empty accuracy string shows --; the
     * error count is shown as it is.
     */
    public void showQuestionSummary(BookAllQuestionGenaral res) {
        ((ValtaTroDetailBinding) getContentViewBinding()).secondText.setText("" + res.answerQuestionCount);
        ((ValtaTroDetailBinding) getContentViewBinding()).seventhText.setText("/" + res.questionCount);

        ((ValtaTroDetailBinding) getContentViewBinding()).thirdText.setText(res.myUseTime > 0 ? (res.myUseTime + "分钟") : "--");
        ((ValtaTroDetailBinding) getContentViewBinding()).firstText.setText(TextUtils.isEmpty(res.myAccuratePercent) ? "--" : res.myAccuratePercent);
        ((ValtaTroDetailBinding) getContentViewBinding()).fourthText.setText("" + res.myErrorCount);

    }


    /**
     * Inner adapter for the picker grid, so binding reads the activity's current selectedStudent.
     */
    public class StudentSelectAdapter extends BaseRecyclerAdapter<TestBookAnswerRateBean> {

        public StudentSelectAdapter(Context mContext, List<TestBookAnswerRateBean> list, int layoutId, View.OnClickListener mOnClickListener) {
            super(mContext, list, layoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, TestBookAnswerRateBean item) {
            ItemClassSelectBinding binding = (ItemClassSelectBinding) holder.getBinding();
            binding.labelView.setText(item.getStudentname());
            binding.labelView.setTag(item);
            binding.labelView.setOnClickListener(mOnClickListener);
            if (selectedStudent != null && selectedStudent.getStudentid().equals(item.getStudentid())) {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }

        }
    }


}
