/*
 * Lists one student's wrong answers for a chapter, page by page, using the pull-to-refresh and
 * paging from PullToRefreshActivity. initView reads the chapter, the selected student, the class
 * and the class's students from intent extras, and loadData builds each page request from them. A
 * student picker dialog shows the students in a three-column grid. A shared itemClickListener
 * serves both the picker and the question rows, dispatching by view id. Choosing a student
 * replaces selectedStudent, updates the titles, refreshes the list and re-highlights the grid.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.app.Dialog;
import android.content.Context;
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

import app.databinding.ErrorsBookBinding;
import app.databinding.ItemClassSelectBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.teltevia.excerciseBook.adapter.ExcerciseBookQuestionAdapter;
import com.teltevia.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.response.BaseListResponse;
import com.response.ClassListResponse.DataBean.ClassListBean;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ClickUtils;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestBookAnswerRateBean;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExcerciseErrorsBookActivity extends PullToRefreshActivity<ValtaTroPresenter, BaseListResponse<TmtrixTestBookQuestionAnswerBean>, TmtrixTestBookQuestionAnswerBean, ErrorsBookBinding> {

    private BookTaskChapter chapter;
    private TestBookAnswerRateBean selectedStudent;//当前选中学生

    private Dialog studentDialog;
    /**
     * Students offered in the picker, read from the "studentLists" extra.
     */
    private ArrayList<TestBookAnswerRateBean> students;
    private ClassListBean currentClass ;
    private StudentSelectAdapter studentAdapter;

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_excercise_errors_book;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().list;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TmtrixTestBookQuestionAnswerBean> datas) {
        // The question adapter gets the shared itemClickListener, so its row taps arrive in the
        // same switch as the student picks.
        return new ExcerciseBookQuestionAdapter(mActivity, mDatas, R.layout.adapter_excercise_book_question_item, itemClickListener);
    }

    @Override
    public void setItemDecoration() {}

    @Override
    public void loadData() {
        // Built on every load from the current page and page size and the currently selected
        // student, so initView must have read the extras before the first load; the last argument
        // is always null here.
        ValtaTroPresenter.TestBookQuestionAnswerRequest request = new ValtaTroPresenter.TestBookQuestionAnswerRequest(mPage, mPageSize, selectedStudent.getStudentid(), currentClass.getClassId(), chapter.tmatrixTestBookChapterId, null);
        mPresent.selectStudentTmatrixTestBookQuestionAnswerList(request);
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        // These extra keys must match the ones used by the sending screen, or the fields stay null
        // and loadData and setData fail.
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("bookChapter");
        selectedStudent = (TestBookAnswerRateBean) getIntent().getSerializableExtra("answerRateBean");
        currentClass=(ClassListBean) getIntent().getSerializableExtra("currentClass");
        students = (ArrayList<TestBookAnswerRateBean>) getIntent().getSerializableExtra("studentLists");
        // Enables paging, so loadData is also called for later pages with mPage advanced.
        setCanLoadMore(true);
        setData();

        getContentViewBinding().tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when ClickUtils.isFastClick() returns true.
                if(ClickUtils.isFastClick())
                showStudentDialog();
            }
        });
    }

    /**
     * Builds a new dialog and a new StudentSelectAdapter on every opening. The class header's top
     * margin is set to tvCount's y position in the window, so the grid appears level with the
     * tapped name.
     */
    private void showStudentDialog() {
        studentDialog = new Dialog(mActivity);
        studentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_student_selected_layout, null);
        LinearLayout ll_class = view.findViewById(R.id.ll_class);
        int[] location = new int[2];
        getContentViewBinding().tvCount.getLocationInWindow(location);
        int top = location[1];
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_class.getLayoutParams();
        layoutParams.setMargins(0, top, 0, 0);
        studentDialog.setContentView(view);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择学生");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentDialog.dismiss();
            }
        });
        RecyclerView subject = view.findViewById(R.id.subject);
        subject.setLayoutManager(new GridLayoutManager(mActivity, 3));
        studentAdapter = new StudentSelectAdapter(mActivity, students, R.layout.popwindows_item_select_layout, itemClickListener);
        subject.setAdapter(studentAdapter);

        Window dialogWindow = studentDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        studentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        studentDialog.show();
    }

    private void setData() {
        // The title combines the student name and error count; a name "A" with 5 errors gives
        // "A错题本(5道)".
        TopbarMenu.setTitle(mActivity,String.format("%s错题本(%d道)", selectedStudent.getStudentname(), selectedStudent.getErrorCount()));
        getContentViewBinding().tvCount.setText(selectedStudent.getStudentname());
        // The title defaults to chapterName, but when totalName contains '>' it becomes the first
        // path segment: "Unit 1>Lesson 2" gives "Unit 1", and tvEmpty then shows the chapter name.
        // Without '>' tvEmpty is hidden.
        String title = "";
        title += chapter.chapterName;
        if (chapter.totalName.contains(">")) {
            title = chapter.totalName.split(">")[0];
        } else {
            getContentViewBinding().tvEmpty.setVisibility(View.GONE);
        }
        getContentViewBinding().tvEmpty.setText(chapter.chapterName);
        getContentViewBinding().tvTitle.setText(title);
    }

    /**
     * An inner class so it can read selectedStudent; the cell whose student id equals the selected
     * one gets the selected background and white text, and every other cell is reset, so recycled
     * cells never keep a stale highlight.
     */
    public class StudentSelectAdapter extends BaseRecyclerAdapter<TestBookAnswerRateBean> {

        public StudentSelectAdapter(Context context, List<TestBookAnswerRateBean> datas, int layoutId, View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, TestBookAnswerRateBean bean) {
            ItemClassSelectBinding binding = (ItemClassSelectBinding) holder.getBinding();
            binding.labelView.setText(bean.getStudentname());
            binding.labelView.setTag(bean);
            binding.labelView.setOnClickListener(mOnClickListener);
            if (selectedStudent != null && selectedStudent.getStudentid().equals(bean.getStudentid())) {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }
    /**
     * Shared by the student grid and the question list; the question tag is read before the switch
     * for every tap, whichever list sent it.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TmtrixTestBookQuestionAnswerBean mQuestion = (TmtrixTestBookQuestionAnswerBean) view.getTag(R.id.tag_question);
            switch (view.getId()) {
                case R.id.text:
                    // The tapped cell's tag is taken as the newly chosen student; the title and
                    // name are updated, the list is refreshed for that student, the dialog closes,
                    // and notifyDataSetChanged moves the highlight.
                    selectedStudent=(TestBookAnswerRateBean) view.getTag();
                    TopbarMenu.setTitle(mActivity,String.format("%s错题本(%d道)", selectedStudent.getStudentname(), selectedStudent.getErrorCount()));
                    getContentViewBinding().tvCount.setText(selectedStudent.getStudentname());
                    onRefresh();
                    studentDialog.dismiss();
                    studentAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_question_title:
                case R.id.ll_child_question_title:
                case R.id.ll_choice:
                    ArrayList<TmtrixTestBookQuestionAnswerBean> selectedquestions = new ArrayList<TmtrixTestBookQuestionAnswerBean>();
                    selectedquestions.add(mQuestion);
                    int index = (int) view.getTag(R.id.tag_index);
                    break;
                default:
                    break;
            }
        }
    };
}
