/*
 * Lists per-student results of a book chapter for one class and lets the teacher switch classes,
 * re-sort by correct rate and open a student's details. initView builds the class list from the
 * application's classes of the host's subject and picks the starting class. loadData then requests
 * answer rates for selectedClass through the presenter, and setAnswerRates sorts the reply and
 * builds one form row per student. Taps come back through onFormClick for right-hand cells and
 * answerClickListener for left-hand cells, and both index answerRates by row. The class dialog
 * changes selectedClass and reloads.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.response.ClassListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.widget.BookStaticLeftAdapter;
import com.widget.BookStaticRightAdapter;
import com.widget.FormListView;
import com.widget.OnFormClickListener;
import com.zaltano.acc369common.accutils.ClickUtils;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookGeneralBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestBookAnswerRateBean;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import app.databinding.JobAllByStudentBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StudentAnalysisFragment extends YsMvpBindingFragment<ValtaTroPresenter, JobAllByStudentBinding> implements OnRefreshListener, OnFormClickListener {
    private SmartRefreshLayout refreshLayout;
    private FormListView formListView;
    /**
     * Classes of the host's subject, rebuilt in initView; shared with the dialog adapter and
     * classClickListener, which both index it by position.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList = new ArrayList<>();
    private TextView classNameView;
    /**
     * The class whose results are shown. Its showName marks the highlighted dialog item and
     * decides whether a pick triggers a reload.
     */
    private ClassListResponse.DataBean.ClassListBean selectedClass;
    private Dialog classDialog;
    private ClassSelectAdapter classAdapter;
    private PopupWindow classPopupWindow;
    /**
     * Rows in display order. Sorting reorders this list in place, so row indexes from the form map
     * straight to entries here.
     */
    private ArrayList<TestBookAnswerRateBean> answerRates;
    private UserDataBean.ListBean currentListBean;
    private BookTaskChapter bookChapter;
    private BookGeneralBean generalBean;
    /**
     * Drives the header sort toggle in onFormClick; it is flipped before each sort.
     */
    private boolean ascending = true;

    private ChapterAllDetailTeachActivity getChapterActivity() {
        return (ChapterAllDetailTeachActivity) mActivity;
    }

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_all_bystudent;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Stores the list even when it is empty and then hides the form. When there is data, it sorts
     * the list, fills the rows and rebuilds the form.
     */
    public void setAnswerRates(ArrayList<TestBookAnswerRateBean> answerRates) {
        this.answerRates = answerRates;
        if (CollectionUtil.isEmpty(answerRates)) {
            getContentViewBinding().listView.setVisibility(View.GONE);
            return;
        } else {

            // List.sort exists only from API 24, so on older devices rows keep the order they
            // arrived in. nullsLast puts null entries last; the others sort by correct state, then
            // by accurate descending. For example, two students with the same state and rates 0.9
            // and 0.6 show 0.9 first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 正确率降序
                answerRates.sort(Comparator.nullsLast(Comparator.comparing(TestBookAnswerRateBean::getCorrectState).thenComparing(TestBookAnswerRateBean::getAccurate, Comparator.reverseOrder())));
            }
            getContentViewBinding().listView.setVisibility(View.VISIBLE);
            List<FormDataBean> list = new ArrayList<>();
            for (int i = 0; i < answerRates.size(); i++) {
                List<FormTopBean> data = new ArrayList<>();
                TestBookAnswerRateBean entity = answerRates.get(i);
                data.add(new FormTopBean("序号", String.valueOf(i + 1)));
                data.add(new FormTopBean("姓名", entity.getStudentname()));
                data.add(new FormTopBean("批阅", entity.getCorrectState()));
                // Rows whose correct state is "u" show "--" instead of a percent.
                String correctRate = "u".equals(entity.getCorrectState()) ? "--" : entity.getAccuratePercent();
                data.add(new FormTopBean("正确率", correctRate));
                data.add(new FormTopBean("错题数", entity.getErrorCount() + ""));
                data.add(new FormTopBean("已订正", entity.getEmendCount()));
                data.add(new FormTopBean("完成题数", entity.getWriteCount() + "/" + entity.getQuestionCount()));
                data.add(new FormTopBean("完成时间", entity.getUseTime()));

                list.add(new FormDataBean(data));
            }
            // Row 0 is a copy of the first student, so n students give n+1 rows. The empty check
            // above means list.get(0) always has an entry.
            list.add(0, list.get(0));


            // Left cells report taps to answerClickListener, and right cells report to onFormClick
            // on this fragment.
            BookStaticLeftAdapter BookStaticLeftAdapter = new BookStaticLeftAdapter(mActivity, list, answerClickListener);
            BookStaticRightAdapter BookStaticRightAdapter = new BookStaticRightAdapter(mActivity, list, this);

            formListView.buildFormView(BookStaticLeftAdapter, BookStaticRightAdapter);
        }
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));

        classNameView = getContentViewBinding().emptyText;
        // Only classes whose subject id equals that of the host's currentListBean are kept. With
        // no currentListBean the list stays empty and no class gets selected, so loadData just
        // stops the refresh.
        List<ClassListResponse.DataBean.ClassListBean> selectedMembers = ((TeacherApplication) mActivity.getApplication()).getClassList();
        classList.clear();
        if (!CollectionUtil.isEmpty(selectedMembers)) {
            for (int i = 0; i < selectedMembers.size(); i++) {
                ClassListResponse.DataBean.ClassListBean member = selectedMembers.get(i);
                ClassListResponse.DataBean.ClassListBean memberDetail = getChapterActivity().currentListBean;
                if (memberDetail != null && memberDetail.getSubjectId().equals(member.getSubjectId())) {
                    classList.add(member);
                }
            }
        }
        if (!CollectionUtil.isEmpty(classList)) {
            // Starts from the host's bean, then switches to the list entry with the same showName
            // so that entry can be marked selected. If no entry matches, the host's bean stays
            // selected and the label text is not set.
            ClassListResponse.DataBean.ClassListBean memberDetail = getChapterActivity().currentListBean;
            selectedClass = memberDetail;
            if (memberDetail != null) {
                for (ClassListResponse.DataBean.ClassListBean member : classList) {
                    if (memberDetail.getShowName().equals(member.getShowName())) {
                        member.setSelect(true);
                        selectedClass = member;
                        classNameView.setText(member.getGradeClassName());
                        break;
                    }
                }
            } else {
                selectedClass = classList.get(0);
                classNameView.setText(classList.get(0).getGradeClassName());
            }
            // classAdapter is assigned only once the dialog has been shown, so this refresh takes
            // effect only on a later initView.
            if (classAdapter != null) {
                classAdapter.notifyDataSetChanged();
            }
            classNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens only when ClickUtils.isFastClick returns true. The label
                    // stays in the selected state until the dialog is dismissed.
                    if (ClickUtils.isFastClick()) {
                        classNameView.setSelected(true);
                        showClassSelectDialog();
                    }
                }
            });
        }

        formListView = (FormListView) rootView.findViewById(R.id.form_listview);
        // The chapter is read once here and passed to every activity started from this fragment.
        bookChapter = getChapterActivity().chapter;


    }

    @Override
    public void loadData() {
        // With no selected class there is nothing to request, so the refresh spinner is stopped
        // right away.
        if (selectedClass != null) {
            currentListBean = MyApplication.getInstance().getCurrentSemester();
            // The first argument is passed as null; the rest are the class id, the host's book id
            // and the fixed chapter string.
            ValtaTroPresenter.TestBookAnswerRateListRequest param = new ValtaTroPresenter.TestBookAnswerRateListRequest(
                    null,
                    selectedClass.getClassId(),
                    getChapterActivity().book.tmatrixTestBookId,
                    "tb004u1c3c1"
            );
            mPresent.selectStudentTmatrixTestBookAnswerRateList(param, this);
        } else {
            finishRefresh();
        }
    }

    /**
     * Builds a new dialog and adapter on every call, replacing classDialog and classAdapter, which
     * classClickListener then uses.
     */
    private void showClassSelectDialog() {
        classDialog = new Dialog(mActivity);
        classDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_class_selected_layout, null);
        LinearLayout linearlayout = view.findViewById(R.id.ll_class);
        int[] viewLocation = new int[2];
        // The class panel's top margin is set to the label's y position in the window, so the list
        // opens at the label's height. With gravity TOP, full width and a transparent background,
        // the dialog appears as a drop-down.
        classNameView.getLocationInWindow(viewLocation);
        int topLeftY = viewLocation[1];

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
        layoutParams.setMargins(0, topLeftY, 0, 0);
        classDialog.setContentView(view);

        ImageView closeBtn = view.findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classDialog.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.subject);
        // Classes are shown three per row.
        GridLayoutManager gridManager = new GridLayoutManager(mActivity, 3);
        recyclerView.setLayoutManager(gridManager);
        classAdapter = new ClassSelectAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener);
        recyclerView.setAdapter(classAdapter);

        // Clears the label's selected state whether the dialog closes from the close button or
        // from a class pick.
        classDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                classNameView.setSelected(false);
            }
        });
        Window window = classDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.TOP;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        classDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        classDialog.show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Renders classList in the dialog. Each label's tag is its position, which classClickListener
     * reads to find the picked class.
     */
    public class ClassSelectAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {

        public ItemClassSelectBinding itemBinding;

        public ClassSelectAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> datas, int layoutId, View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, final int position, ClassListResponse.DataBean.ClassListBean listBean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(listBean.getGradeClassName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            // The highlight follows selectedClass by showName rather than by object, so the host's
            // bean and a list entry with the same showName both count as selected.
            if (selectedClass != null && listBean.getShowName().equals(selectedClass.getShowName())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(StudentAnalysisFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(StudentAnalysisFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeat taps are dropped and the dialog stays open.
            if (ButtonUtil.isRepeatClick()) {
                return;
            }
            int position = (int) v.getTag();
            ClassListResponse.DataBean.ClassListBean listBean = classList.get(position);
            // Reloads only when a class with a different showName is picked. Picking the current
            // class, or any pick while selectedClass is null, just closes the dialog.
            if (selectedClass != null && !listBean.getShowName().equals(selectedClass.getShowName())) {
                selectedClass = listBean;
                classNameView.setText(listBean.getGradeClassName());
                // onRefresh reruns loadData with the new class id, and the grid is redrawn so the
                // highlight moves.
                onRefresh(getContentViewBinding().refreshLayout);
                classAdapter.notifyDataSetChanged();
            }
            classDialog.dismiss();
        }
    };

    /**
     * The answer entry for row is looked up before the column is checked, so every tap needs a row
     * within answerRates.
     */
    @Override
    public void onFormClick(View v, int col, int row) {
        TestBookAnswerRateBean answerRate = answerRates.get(row);
        // Column 4 opens the error book for that student, passing the chapter, the student's
        // entry, the class and the whole list.
        if (col == 4) {
            Intent intent = new Intent(mActivity, ExcerciseErrorsBookActivity.class);
            intent.putExtra("bookChapter", bookChapter);
            intent.putExtra("answerRateBean", answerRate);
            intent.putExtra("currentClass", selectedClass);
            intent.putExtra("studentLists", answerRates);
            startActivity(intent);
        } else if (col == 3 && row == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (ascending) {
                    ascending = !ascending;
                    answerRates.sort(Comparator.nullsLast(Comparator.comparing(TestBookAnswerRateBean::getCorrectState).thenComparing(TestBookAnswerRateBean::getAccurate)));
                } else {
                    ascending = !ascending;
                    answerRates.sort(Comparator.nullsLast(Comparator.comparing(TestBookAnswerRateBean::getCorrectState).thenComparing(TestBookAnswerRateBean::getAccurate, Comparator.reverseOrder())));
                }

                // Rows are rebuilt the same way as in setAnswerRates, so the sequence numbers
                // follow the new order.
                List<FormDataBean> list = new ArrayList<>();
                for (int i = 0; i < answerRates.size(); i++) {
                    List<FormTopBean> data = new ArrayList<>();
                    TestBookAnswerRateBean entity = answerRates.get(i);
                    data.add(new FormTopBean("序号", String.valueOf(i + 1)));
                    data.add(new FormTopBean("姓名", entity.getStudentname()));
                    data.add(new FormTopBean("批阅", entity.getCorrectState()));
                    String correctRate = "u".equals(entity.getCorrectState()) ? "--" : entity.getAccuratePercent();
                    data.add(new FormTopBean("正确率", correctRate));
                    data.add(new FormTopBean("错题数", entity.getErrorCount() + ""));
                    data.add(new FormTopBean("已订正", entity.getEmendCount()));
                    data.add(new FormTopBean("完成题数", entity.getWriteCount() + "/" + entity.getQuestionCount()));
                    data.add(new FormTopBean("完成时间", entity.getUseTime()));

                    list.add(new FormDataBean(data));
                }
                // The first row is duplicated at index 0 here as well, keeping the row layout the
                // same as after setAnswerRates.
                list.add(0, list.get(0));


                BookStaticLeftAdapter BookStaticLeftAdapter = new BookStaticLeftAdapter(mActivity, list, answerClickListener);
                BookStaticRightAdapter BookStaticRightAdapter = new BookStaticRightAdapter(mActivity, list, this, ascending);

                formListView.buildFormView(BookStaticLeftAdapter, BookStaticRightAdapter);
            }else {
                // Below API 24 sorting is not available, so a toast is shown and the form is left
                // unchanged.
                Toast("手机系统版本过低，暂不支持排序");
            }
        }
    }

    /**
     * Handles taps on the left-bottom cell only. Its tag is the row position, used directly as an
     * index into answerRates.
     */
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_left_bottom2:
                    if (ButtonUtil.isRepeatClick()) {
                        return;
                    }
                    int position = (int) v.getTag();
                    TestBookAnswerRateBean answerRate = answerRates.get(position);
                    // Opens the student's detail with the same extras the error book gets in
                    // onFormClick.
                    Intent intent = new Intent(mActivity, ExcerciseBookDetailActivity.class);
                    intent.putExtra("bookChapter", bookChapter);
                    intent.putExtra("answerRateBean", answerRate);
                    intent.putExtra("currentClass", selectedClass);
                    intent.putExtra("studentLists", answerRates);
                    startActivity(intent);
                    break;
            }
        }
    };
}
