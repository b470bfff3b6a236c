/*
 * Shows a teacher the per-student results for one workbook chapter in one class, as a header of
 * class totals above a scrollable table of students. initView reads the chapter and the current
 * class from the host ChapterDetailTeachActivity and keeps only classes of the same subject for
 * the class picker. loadData then sends two presenter requests, one for class totals and one for
 * the per-student list, passing the fragment along. The public showGeneralStats and
 * showAnswerRateList take those results, and answerRateList then backs the row taps, the accuracy
 * sort toggle and the detail screens. Picking another class or pulling to refresh calls loadData
 * again.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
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
import com.widget.BookStaticLeftAdapter;
import com.widget.BookStaticRightAdapter;
import com.widget.FormListView;
import com.widget.OnFormClickListener;
import com.zaltano.acc369common.accutils.ClickUtils;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookGeneralBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestBookAnswerRateBean;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.databinding.FragmentJobBystudentBinding;
import app.databinding.ItemClassSelectBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BookByStudentFragment extends YsMvpBindingFragment<ValtaTroPresenter, FragmentJobBystudentBinding> implements OnRefreshListener, RadioGroup.OnCheckedChangeListener, OnFormClickListener{
    /**
     * Classes offered in the picker dialog, filtered in initView to the subject of the activity's
     * current class. The picker adapter and classClickListener index into this same list by
     * position.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList = new ArrayList<>();
    private Dialog classSelectDialog;
    /**
     * Class whose data is loaded and shown; loadData sends nothing while it is null.
     */
    private ClassListResponse.DataBean.ClassListBean selectedClass;
    private TextView classNameView;
    private ClassSelectAdapter classAdapter;
    private BookTaskChapter bookChapter;
    /**
     * Per-student rows as last delivered and sorted; row taps and onFormClick look students up in
     * it by index, so its order must match the table on screen.
     */
    private ArrayList<TestBookAnswerRateBean> answerRateList;
    private FormListView formListView;
    private BookGeneralBean generalBean;
    private UserDataBean.ListBean currentUser;
    /**
     * Chapter id last loaded, compared in refreshChapter to skip reloading the same chapter.
     */
    private String chapterId = "";
    private SmartRefreshLayout refreshLayout;
    /**
     * Starts true because showAnswerRateList first sorts by accuracy in descending order;
     * onFormClick flips it on each header tap.
     */
    private boolean sortDescending = true;   //用于按正确率降序排列

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_bystudent;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));
        // The host must be a ChapterDetailTeachActivity whose chapter is already set, because its
        // id is read on the next line.
        bookChapter = ((ChapterDetailTeachActivity)mActivity).chapter;
        chapterId = bookChapter.tmatrixTestBookChapterId;
        classNameView = getContentViewBinding().countView;
        getContentViewBinding().option1Radio.setChecked(true);
        getContentViewBinding().filterGroup.setOnCheckedChangeListener(this);
        getContentViewBinding().remarkView.setOnClickListener(detailClickListener);
        // The filter reads the activity's currentListBean on every pass; when it is null, nothing
        // is added and classList stays empty, so no class is selected.
        List<ClassListResponse.DataBean.ClassListBean> list = ((TeacherApplication) mActivity.getApplication()).getClassList();
        classList.clear();
        if(!CollectionUtil.isEmpty(list)) {
            //只保留与当前班级同科目的班级
            for (int i = 0; i < list.size(); i++) {
                ClassListResponse.DataBean.ClassListBean bean = list.get(i);
                ClassListResponse.DataBean.ClassListBean currentListBean = getChapterDetailActivity().currentListBean;
                if(currentListBean != null && currentListBean.getSubjectId().equals(bean.getSubjectId())) {
                    classList.add(bean);
                }
            }
        }

        // Matching is by show name rather than identity, so selectedClass is swapped for the
        // list's own instance, which is also flagged as selected.
        if(!CollectionUtil.isEmpty(classList)) {
            if(getChapterDetailActivity().currentListBean != null) {
                selectedClass = getChapterDetailActivity().currentListBean;
                for (ClassListResponse.DataBean.ClassListBean bean : classList) {
                    if (selectedClass.getShowName().equals(bean.getShowName())) {
                        selectedClass = bean;
                        bean.setSelect(true);
                        classNameView.setText(bean.getGradeClassName());
                        break;
                    }
                }
            }
            else {
                selectedClass = classList.get(0);
                classNameView.setText(selectedClass.getGradeClassName());
            }

            // classAdapter is only created in showClassDialog, so on a first initView it is still
            // null and this is skipped.
            if (classAdapter != null) {
                classAdapter.notifyDataSetChanged();
            }

            classNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        // The selected state marks the class label while the dialog is open; the
                        // dialog's dismiss listener clears it.
                        classNameView.setSelected(true);
                        showClassDialog();
                    }
                }
            });

            // With classes available, the radio filter group is hidden; its listener,
            // onCheckedChanged, does nothing.
            getContentViewBinding().filterGroup.setVisibility(View.GONE);
        }

        formListView = (FormListView) view.findViewById(R.id.form_listview);
    }

    private ChapterDetailTeachActivity getChapterDetailActivity() {
        return (ChapterDetailTeachActivity)mActivity;
    }

    @Override
    public void loadData() {
        // Both requests need the chapter and the class ids, so nothing is sent until initView has
        // set both. The general request also takes year and term from the current semester, while
        // the list request gets null as its first argument.
        if(bookChapter != null && selectedClass != null) {
            currentUser = MyApplication.getInstance().getCurrentSemester();
            ValtaTroPresenter.TestBookChapterGeneralRequest request = new ValtaTroPresenter.TestBookChapterGeneralRequest(currentUser.getYearId(),
                    currentUser.getTermId(), selectedClass.getClassId(), bookChapter.tmatrixTestBookId, bookChapter.tmatrixTestBookChapterId);
            mPresent.getTmatrixTestBookChapterGeneral(request, this);

            ValtaTroPresenter.TestBookAnswerRateListRequest request2 = new ValtaTroPresenter.TestBookAnswerRateListRequest(null,
                    selectedClass.getClassId(), bookChapter.tmatrixTestBookId, bookChapter.tmatrixTestBookChapterId);
            mPresent.selectStudentTmatrixTestBookAnswerRateList(request2, this);
        }
    }

    /**
     * Fills the header from the totals: finished count over student count, correct count over
     * student count, then accuracy percent, average use time and corrected count. The totals are
     * kept in generalBean so the detail screen can be told whether the class has been marked.
     */
    public void showGeneralStats(BaseResponse<BookGeneralBean> response) {
        generalBean = response.data;
        getContentViewBinding().nameView.setText(generalBean.getFinishCount() + "");
        getContentViewBinding().timeView.setText("/" + generalBean.getStuCount());
        getContentViewBinding().scoreView.setText(generalBean.getCorrectCount() + "");
        getContentViewBinding().actionView.setText("/" + generalBean.getStuCount());
        getContentViewBinding().statusView.setText(generalBean.getAccuratePercent());
        getContentViewBinding().dateView.setText(generalBean.getAvgUseTime());
        getContentViewBinding().titleView.setText(generalBean.getEmendCount());
    }

    /**
     * Builds one table row per student with eight cells: sequence number, name, review state,
     * accuracy, done over total questions, wrong count, corrected count and time used.
     */
    public void showAnswerRateList(ArrayList<TestBookAnswerRateBean> list) {
        answerRateList = list;
        if(CollectionUtil.isEmpty(list)) {
            getContentViewBinding().formList.showNoData();
        }
        else {
            //先按批阅状态排序, 再按正确率倒序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list.sort(Comparator.nullsLast(Comparator.comparing(TestBookAnswerRateBean::getCorrectState).thenComparing(TestBookAnswerRateBean::getAccurate, Comparator.reverseOrder())));
            }

            getContentViewBinding().formList.setVisibility(View.VISIBLE);
            List<FormDataBean> tableBeans = new ArrayList<>();
            for(int i = 0; i < list.size(); i++) {
                List<FormTopBean> tableTopBean = new ArrayList<>();
                TestBookAnswerRateBean bean = list.get(i);
                tableTopBean.add(new FormTopBean("序号", String.valueOf(i + 1)));
                tableTopBean.add(new FormTopBean("姓名", bean.getStudentname()));
                tableTopBean.add(new FormTopBean("批阅", bean.getCorrectState()));
                // When the review state is "u", the accuracy cell shows "--" instead of a
                // percentage.
                tableTopBean.add(new FormTopBean("正确率", "u".equals(bean.getCorrectState()) == true ? "--" : bean.getAccuratePercent()));
                tableTopBean.add(new FormTopBean("完成题数", bean.getWriteCount()+"/"+bean.getQuestionCount()));
                tableTopBean.add(new FormTopBean("错题数", bean.getErrorCount()+""));
                tableTopBean.add(new FormTopBean("已订正", bean.getEmendCount()));
                tableTopBean.add(new FormTopBean("完成时间", bean.getUseTime()));
                tableBeans.add(new FormDataBean(tableTopBean));
            }
            // This branch only runs for a non-empty list, so get(0) exists. The first row is
            // inserted again at the front, so three students give four table rows; the left and
            // right adapters receive this longer list.
            tableBeans.add(0, tableBeans.get(0));
            formListView.buildFormView(new BookStaticLeftAdapter(mActivity, tableBeans, detailClickListener), new BookStaticRightAdapter(mActivity, tableBeans, this));
        }
    }

    /**
     * Reloads only when the activity's chapter id differs from the last one loaded: with "A"
     * stored and "B" now current, loadData runs and chapterId becomes "B". Calls before initView
     * are ignored because bookChapter is still null.
     */
    public void refreshChapter() {
        if(bookChapter != null) {
            bookChapter = getChapterDetailActivity().chapter;
            if(!chapterId.equals(bookChapter.tmatrixTestBookChapterId)) {
                loadData();
            }
            chapterId = bookChapter.tmatrixTestBookChapterId;
        }
    }

    /**
     * Shared by the remark view and the left table adapter. Each clicked view's tag must hold an
     * Integer position into answerRateList.
     */
    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_left_bottom2:
                    if(!ButtonUtil.isRepeatClick()) {
                        int position = (int) v.getTag();
                        TestBookAnswerRateBean answerRateBean = answerRateList.get(position);
                        Intent intent = new Intent(mActivity, ExcerciseBookDetailActivity.class);
                        intent.putExtra("bookChapter", bookChapter);
                        intent.putExtra("answerRateBean", answerRateBean);
                        intent.putExtra("currentClass", selectedClass);
                        intent.putExtra("studentLists", answerRateList);

                        // True only once the totals have arrived and the class correct count is
                        // non-zero.
                        intent.putExtra("isClassCorrected",generalBean != null && generalBean.getCorrectCount() !=0 );
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_right_rate_tip:
                    if(!ButtonUtil.isRepeatClick()) {
                        showRateTip();
                    }
                    break;
            }
        }
    };

    /**
     * A new popup is built on every call and placed below the remark view. Because it is focusable
     * and touchable outside and has a background drawable, a touch outside closes it.
     */
    public void showRateTip() {
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.popwidow_tip_layout, null);
        tipPopup = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tipPopup.setContentView(rootView);
        tipPopup.setFocusable(true);
        tipPopup.setTouchable(true);
        tipPopup.setOutsideTouchable(true);
        tipPopup.setBackgroundDrawable(new BitmapDrawable());
        tipPopup.setAnimationStyle(R.style.choose_class_anim);
        TextView tipView = rootView.findViewById(R.id.tip);
        tipView.setText(R.string.right_rata_tip);

        tipPopup.showAsDropDown(getContentViewBinding().remarkView);
    }

    private PopupWindow tipPopup;

    /**
     * answerRateList is indexed before the switch, so every click, header taps included, needs a
     * textIndex inside the list.
     */
    @Override
    public void onFormClick(View v, int columnIndex, int textIndex) {
        TestBookAnswerRateBean answerRateBean = answerRateList.get(textIndex);
        switch (columnIndex) {
            // Opens the error-book screen for the tapped student with the same chapter, class and
            // full student list extras as the detail screen.
            case 5: {
                Intent intent = new Intent(mActivity, ExcerciseErrorsBookActivity.class);
                intent.putExtra("bookChapter", bookChapter);
                intent.putExtra("answerRateBean", answerRateBean);
                intent.putExtra("currentClass", selectedClass);
                intent.putExtra("studentLists", answerRateList);
                startActivity(intent);
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            default:
                // Only a tap with columnIndex 3 and textIndex 0 toggles the sort; every other
                // column in this group does nothing.
                if (columnIndex == 3 && textIndex == 0) {
                    //按照正确率排序
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each tap flips the direction: the first tap sorts ascending and sets the
                        // flag to false, the next sorts descending again. Review state stays the
                        // primary key both ways.
                        if (sortDescending) {
                            sortDescending = false;
                            //改为升序排列
                            answerRateList.sort(Comparator.nullsLast(Comparator.comparing(TestBookAnswerRateBean::getCorrectState).thenComparing(TestBookAnswerRateBean::getAccurate)));
                        } else {
                            sortDescending = true;
                            answerRateList.sort(Comparator.nullsLast(Comparator.comparing(TestBookAnswerRateBean::getCorrectState).thenComparing(TestBookAnswerRateBean::getAccurate, Comparator.reverseOrder())));
                        }

                        //刷新页面
                        List<FormDataBean> tableBeans = new ArrayList<>();
                        for (int i = 0; i < answerRateList.size(); i++) {
                            List<FormTopBean> tableTopBean = new ArrayList<>();
                            TestBookAnswerRateBean bean = answerRateList.get(i);
                            tableTopBean.add(new FormTopBean("序号", String.valueOf(i + 1)));
                            tableTopBean.add(new FormTopBean("姓名", bean.getStudentname()));
                            tableTopBean.add(new FormTopBean("批阅", bean.getCorrectState()));
                            tableTopBean.add(new FormTopBean("正确率", "u".equals(bean.getCorrectState()) == true ? "--" : bean.getAccuratePercent()));
                            tableTopBean.add(new FormTopBean("完成题数", bean.getWriteCount() + "/" + bean.getQuestionCount()));
                            tableTopBean.add(new FormTopBean("错题数", bean.getErrorCount() + ""));
                            tableTopBean.add(new FormTopBean("已订正", bean.getEmendCount()));
                            tableTopBean.add(new FormTopBean("完成时间", bean.getUseTime()));
                            tableBeans.add(new FormDataBean(tableTopBean));
                        }

                        tableBeans.add(0, tableBeans.get(0));
                        // This time the right adapter also receives the current direction flag.
                        formListView.buildFormView(new BookStaticLeftAdapter(mActivity, tableBeans, detailClickListener), new BookStaticRightAdapter(mActivity, tableBeans, this, sortDescending));
                    } else {
                        // Sorting needs List.sort with the Comparator factory methods, which are
                        // only available from Android N, so older devices get this message
                        // instead.
                        Toast("手机系统版本过低，暂不支持排序");
                    }
                }

                break;
            // The last column has no tap action.
            case 8:
                break;
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Stops the pull-to-refresh header animation; loadData does not stop it itself.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Binds each class label with its list position as tag and classClickListener as click
     * handler. The label that matches selectedClass by show name is drawn with the selected
     * background and white text, all others with the plain background and dark text. itemBinding
     * holds only the most recently bound row.
     */
    public class ClassSelectAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {
        public ItemClassSelectBinding itemBinding;
        public ClassSelectAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> data, int resid, View.OnClickListener listener) {
            super(context, data, resid, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClassListResponse.DataBean.ClassListBean data) {
            itemBinding = (ItemClassSelectBinding)holder.getBinding();
            itemBinding.labelView.setText(data.getGradeClassName());
            itemBinding.labelView.setTag(Integer.valueOf(position));
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if(selectedClass != null && data.getShowName().equals(selectedClass.getShowName())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            }
            else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * The tag set by ClassSelectAdapter gives the position in classList. Data is reloaded and the
     * labels redrawn only when the tapped class differs by show name from the current one; the
     * dialog closes either way.
     */
    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!ButtonUtil.isRepeatClick()) {
                int pos = (int) v.getTag();
                ClassListResponse.DataBean.ClassListBean bean = classList.get(pos);
                if(selectedClass != null && !bean.getShowName().equals(selectedClass.getShowName())) {
                    selectedClass = bean;
                    classNameView.setText(bean.getGradeClassName());
                    // Going through onRefresh reuses the pull-to-refresh path, so loadData sends
                    // both requests for the new class.
                    onRefresh(getContentViewBinding().refreshLayout);
                    classAdapter.notifyDataSetChanged();
                }

                classSelectDialog.dismiss();
            }
        }
    };

    /**
     * A new dialog and a new adapter over classList are created on every open. The class list sits
     * right at the class label's height: if the label's top is at y = 300 in the window, the inner
     * layout gets a top margin of 300.
     */
    private void showClassDialog() {
        classSelectDialog = new Dialog(mActivity);
        classSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_class_selected_layout, null);
        LinearLayout llMain = rootView.findViewById(R.id.ll_class);
        int position[] = new int[2];
        classNameView.getLocationInWindow(position);
        int y_location = position[1];
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llMain.getLayoutParams();
        lp.setMargins(0, y_location, 0, 0);
        //dialog的宽等基本属性的设置是在setContentView()之后
        classSelectDialog.setContentView(rootView);
        ImageView backView = (ImageView)rootView.findViewById(R.id.iv_close);
        backView.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v){
               classSelectDialog.dismiss();}
        });
        RecyclerView labelView = (RecyclerView)rootView.findViewById(R.id.subject);
        // Classes are laid out three per row.
        GridLayoutManager jobGridManager = new GridLayoutManager(mActivity, 3);
        labelView.setLayoutManager(jobGridManager);

        classAdapter = new ClassSelectAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener);
        labelView.setAdapter(classAdapter);

        classSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                classNameView.setSelected(false);
            }
        });

            //调整dialog背景大小
        Window dialogWindow = classSelectDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.TOP;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        classSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        classSelectDialog.show();
    }
}
