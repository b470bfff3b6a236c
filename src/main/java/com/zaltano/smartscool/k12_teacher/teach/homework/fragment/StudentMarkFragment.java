/*
 * Shows the per-student results of one AI task in a scrollable table, filtered by class through a
 * drop-down popup. initView takes the task from the host activity and wires the class label to the
 * popup. loadData runs in two stages: while classList is empty it asks the presenter for the
 * classes, and once onClassListLoaded has filled classList it requests the students of
 * selectClassId instead. onStudentsLoaded stores the rows in students and rebuilds the table, and
 * the cell colour formatter reads that same list by row index. Choosing a class in the popup
 * updates selectClassId and runs loadData again.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.bin.david.form.core.SmartTable;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentMarkResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.TaskClassListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkPresenter;
import com.zaltano.smartscool.k12_teacher.teach.homework.AiTaskDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.StudentMarkDetailActivity;

import app.databinding.ItemClassSelectBinding;
import app.databinding.StudentMarkFragmentBinding;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StudentMarkFragment extends YsMvpBindingFragment<StudentMarkPresenter, StudentMarkFragmentBinding> {
    /**
     * Set in initView only when the host is AiTaskDetialActivity; while it is null, loadData does
     * nothing.
     */
    private Task task;
    private SmartTable<AIStudentMarkResponse.DataBean> table;
    /**
     * Last list given to onStudentsLoaded; the text colour formatter indexes it by table row, so
     * it must stay the same list the table shows.
     */
    private List<AIStudentMarkResponse.DataBean> students;
    private  int selectPosition = 0;
    /**
     * Built by initClassPopup, either on the first label tap or when the class list arrives.
     */
    private PopupWindow popupWindow;
    /**
     * Entry 0 is the "全部" placeholder with a null class id, followed by the server's classes; an
     * item's position here is the tag its view carries.
     */
    public List<TaskClassListResponse.DataBean> classList;
    private ClassSelectAdapter adapter;
    /**
     * Null selects the "全部" entry; the value is sent as classId in the student request.
     */
    private String selectClassId;
    /**
     * False until the first student request has been sent, true afterwards; it is passed to
     * aiStuDetailList before being set.
     */
    private boolean isRequest = false;
    public StudentMarkFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.student_mark_fragment_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        table = getContentViewBinding().table;
        getContentViewBinding().label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(popupWindow == null){
                    initClassPopup();
                }

                // Goes through the override of showAsDropDown below, which sizes the popup on API
                // 24 and above.
                showAsDropDown(popupWindow, getContentViewBinding().label, 0, 0);
            }
        });
        if (mActivity instanceof AiTaskDetialActivity) {
            task = ((AiTaskDetialActivity) mActivity).task;

        }
    }
    /**
     * Builds a full-screen popup with a three-column grid of classes; each call replaces
     * popupWindow and adapter with new ones bound to the current classList.
     */
    private void initClassPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_class_select_layout, null);
        popupWindow = new PopupWindow(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // On older Android versions a popup only closes on outside touches or back when it has a
        // background drawable, so an empty one is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);

        contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        GridLayoutManager linearLayoutManagerVertical = new GridLayoutManager(mActivity, 3);
        recyclerView.setLayoutManager(linearLayoutManagerVertical);

        // Item taps go to classItemClickListener, which finds the class through the position
        // stored in the view tag.
        adapter = new ClassSelectAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classItemClickListener);
       recyclerView.setAdapter(adapter);
    }
    public class ClassSelectAdapter extends BaseRecyclerAdapter<TaskClassListResponse.DataBean> {
        public ItemClassSelectBinding contentViewBinding;

        public ClassSelectAdapter(Context context, List<TaskClassListResponse.DataBean> list, int layoutId, View.OnClickListener onClickListener) {
            super(context, list, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder viewHolder, int position, TaskClassListResponse.DataBean itemData) {
            // Overwritten on every bind, so this field only holds the binding of the item bound
            // last.
            contentViewBinding = ((ItemClassSelectBinding) viewHolder.getBinding());
            contentViewBinding.labelView.setText(itemData.getClassName());
            contentViewBinding.labelView.setTag(position);
            contentViewBinding.labelView.setOnClickListener(mOnClickListener);
            // Both ids null highlights the "全部" entry; otherwise the ids must be equal, e.g.
            // selectClassId "c2" highlights only the item whose id is "c2".
            if ((selectClassId == null && itemData.getClassId() == null)|| (selectClassId != null && selectClassId.equals(itemData.getClassId()))) {
                contentViewBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                contentViewBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                contentViewBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                contentViewBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }
    public View.OnClickListener classItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set in setItemData as the boxed adapter position.
            int position = (int) v.getTag();
            TaskClassListResponse.DataBean dataBean = classList.get(position);
            if(dataBean != null){
                selectClassId = dataBean.getClassId();
                getContentViewBinding().label.setText(dataBean.getClassName());
                // Rebinding every item moves the highlight to the new selection.
                adapter.notifyDataSetChanged();
                // classList is non-empty here, so loadData goes straight to the student request.
                loadData();
            }
            // The popup closes even when the tapped entry is null and nothing was selected.
            popupWindow.dismiss();
        }
    };

    @Override
    public void loadData() {
        if(task != null){
            // Null or empty classList means the classes come first; the loading dialog stays open
            // until onClassListLoaded closes it or the students arrive.
            if(CollectionUtil.isEmpty(classList)){
                LoadingDialogUtil.showLoadingDialog(mActivity, "加载中…");
                mPresent.classList(new StudentMarkPresenter.ClassList(task.getJobid()));
            } else {
                LoadingDialogUtil.showLoadingDialog(mActivity, "加载中…");
                StudentMarkPresenter.AIStuDetail aiStuDetailDO = new StudentMarkPresenter.AIStuDetail();
                aiStuDetailDO.jobId = task.getJobid();
                aiStuDetailDO.classId = selectClassId;
                // The first call sends isRequest false, every later call true.
                mPresent.aiStuDetailList(aiStuDetailDO, isRequest);
                isRequest = true;
            }
        }
    }

    @Override
    public StudentMarkPresenter providePresent() {
        return new StudentMarkPresenter(mActivity, this);
    }

    public void onStudentsLoaded(List<AIStudentMarkResponse.DataBean> data) {
        // Stored before the table is filled because the cell colour formatter reads this field.
        this.students = data;
        fillStudentTable(data);
        LoadingDialogUtil.closeLoadingDialog();
    }
    public void onClassListLoaded(List<TaskClassListResponse.DataBean> data) {
        classList = new ArrayList<>();
        // Placeholder entry with a null id, matched in setItemData by a null selectClassId.
        classList.add(new TaskClassListResponse.DataBean(null,"全部", null));
        classList.addAll(data);
        // Tests the server data, not classList, which always holds the placeholder.
        if(!CollectionUtil.isEmpty(data)){
            initClassPopup();
            // Index 1 is the first real class, so the default selection is that class rather than
            // "全部".
            selectClassId = classList.get(1).getClassId();
            getContentViewBinding().label.setText(classList.get(1).getClassName());
            // classList is now non-empty, so this requests students and the dialog stays open
            // until they arrive.
            loadData();
        } else {
            // With no classes no student request is made; classList keeps only the placeholder, so
            // a later loadData goes to the student branch.
            LoadingDialogUtil.closeLoadingDialog();
        }
    }

    private void fillStudentTable(List<AIStudentMarkResponse.DataBean> data) {
        // Wrong count is derived on the beans themselves, e.g. 20 questions with 17 right gives 3,
        // so the detail screen also receives the filled-in value.
        for (AIStudentMarkResponse.DataBean datum : data) {
            datum.setWrongCount(datum.getQuestionCount() - datum.getRightCount());
        }

        // The second argument names the bean field whose value fills the column.
        com.bin.david.form.data.column.Column column1 = new com.bin.david.form.data.column.Column<>("姓名", "name");
        com.bin.david.form.data.column.Column column2 = new com.bin.david.form.data.column.Column<>("班级", "className");
        com.bin.david.form.data.column.Column column3 = new com.bin.david.form.data.column.Column<>("目标等级", "aiLevelStr");
        com.bin.david.form.data.column.Column column4 = new com.bin.david.form.data.column.Column<>("当前等级", "myLevelStr", new com.bin.david.form.data.format.IFormat<String>() {

            @Override
            public String format(String aString) {
                // An empty or null level is shown as "未答".
                return TextUtils.isEmpty(aString) ? "未答" : aString;
            }
        });
        com.bin.david.form.data.column.Column column5 = new com.bin.david.form.data.column.Column<>("挑战次数", "challengeCount");
        com.bin.david.form.data.column.Column column6 = new com.bin.david.form.data.column.Column<>("练习时间", "totalTime", new com.bin.david.form.data.format.IFormat<Integer>() {
            @Override
            public String format(Integer aInt) {
                // Zero seconds is written as "0分0秒" here instead of going through DatetimeUtil.
                if (aInt == 0) {
                    return "0分0秒";
                }
                return DatetimeUtil.secondToTime(aInt);
            }
        });
        com.bin.david.form.data.column.Column column7 = new com.bin.david.form.data.column.Column<>("总题量", "questionCount");
        com.bin.david.form.data.column.Column column8 = new com.bin.david.form.data.column.Column<>("得分率", "rightRate", new com.bin.david.form.data.format.IFormat<Float>() {

            @Override
            public String format(Float aFloat) {
                // The rate is a fraction: 0.8567 is shown as "85.67%". Locale.CHINA keeps the
                // decimal point a dot.
                return MessageFormat.format("{0}%", String.format(Locale.CHINA, "%.2f", aFloat * 100));
            }
        });
        com.bin.david.form.data.column.Column column9 = new com.bin.david.form.data.column.Column<>("错题数", "wrongCount");
        com.bin.david.form.data.column.Column column10 = new com.bin.david.form.data.column.Column<>("完成状态", "finishState", new com.bin.david.form.data.format.IFormat<String>() {
            @Override
            public String format(String s) {
                // "f" shows "已完成", any other non-empty value "未完成", and empty or null a blank
                // cell.
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals("f")) {
                        return "已完成";
                    } else {
                        return "未完成";
                    }
                }
                return "";
            }
        });
        com.bin.david.form.data.column.Column column11 = new com.bin.david.form.data.column.Column<>("状态", "successState", new com.bin.david.form.data.format.IFormat<String>() {
            @Override
            public String format(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // "s" shows "达标", any other non-empty value "未达标", and empty or null a blank
                    // cell.
                    if (s.equals("s")) {
                        return "达标";
                    } else {
                        return "未达标";
                    }
                }
                return "";
            }
        });
        // Name and class columns stay in place while the other columns scroll sideways.
        column1.setFixed(true);
        column2.setFixed(true);

        com.bin.david.form.data.table.TableData<AIStudentMarkResponse.DataBean> tableData = new com.bin.david.form.data.table.TableData<>("", data,
                column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11);
        // A row tap opens the detail screen with the whole list and the tapped row index.
        tableData.setOnRowClickListener(new com.bin.david.form.data.table.TableData.OnRowClickListener<AIStudentMarkResponse.DataBean>() {
            @Override
            public void onClick(com.bin.david.form.data.column.Column column, AIStudentMarkResponse.DataBean aDataBean, int col, int position) {
                LogUtil.e(position + "行点击-->" + aDataBean.getName());
                Intent intent = new Intent(getHostActivity(StudentMarkFragment.this), StudentMarkDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("studentList", (Serializable) data);
                intent.putExtra("title", getTask(StudentMarkFragment.this).getJobname());
                // Request code 100 identifies this launch.
                startActivityForResult(intent, 100);
            }
        });
        table.setTableData(tableData);
        table.getConfig().getPaint();
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setFixedXSequence(true);
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setColumnTitleHorizontalPadding(30);
        table.getConfig().setColumnTitleVerticalPadding(30);
        table.getConfig().setHorizontalPadding(30);
        table.getConfig().setVerticalPadding(30);
        // A line width of 0.001 leaves the grid lines almost invisible.
        table.getConfig().setColumnTitleGridStyle(new com.bin.david.form.data.style.LineStyle(0.001f, getResources().getColor(R.color.recorrect_list_bg)));
        table.getConfig().setContentGridStyle(new com.bin.david.form.data.style.LineStyle(0.001f, getResources().getColor(R.color.white)));
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setFixedCountRow(false);
        table.getConfig().setColumnTitleStyle(new com.bin.david.form.data.style.FontStyle(mActivity, 12, getResources().getColor(R.color.text_color_grey_333333)));
        // Fills the header cell with the list background; save and restore undo the clip so later
        // drawing is not limited to this cell.
        table.getConfig().setColumnTitleBackground(new com.bin.david.form.data.format.bg.IBackgroundFormat() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getResources().getColor(R.color.recorrect_list_bg));
                canvas.save();
                canvas.clipRect(rect);
                canvas.drawPaint(paint);
                canvas.restore();
            }
        });
        table.getConfig().setContentCellBackgroundFormat(new com.bin.david.form.data.format.bg.BaseCellBackgroundFormat<com.bin.david.form.data.CellInfo>() {
            // Text colour of a row: red if unfinished, green if up to standard, grey otherwise
            @Override
            public int getTextColor(com.bin.david.form.data.CellInfo cellInfo) {
                // Table rows follow the order of students because both come from the same list.
                AIStudentMarkResponse.DataBean dataBean = students.get(cellInfo.row);
                // A finished row whose success state is empty falls through to grey, as does a row
                // with no finish state.
                if (!TextUtils.isEmpty(dataBean.getFinishState())) {
                    if (dataBean.getFinishState().equals("f")) {
                        if (!TextUtils.isEmpty(dataBean.getSuccessState())) {
                            if (dataBean.getSuccessState().equals("s")) {
                                return getResources().getColor(R.color.green_new);
                            } else {
                                return getResources().getColor(R.color.text_color_grey_666666);
                            }
                        }
                    } else {
                        return getResources().getColor(R.color.red);
                    }
                }
                return getResources().getColor(R.color.text_color_grey_666666);
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect,com.bin.david.form.data.CellInfo commonBeanCellInfo, Paint paint) {
                // Rows 1, 3, 5 and so on, counted from zero, get the shaded background, which
                // gives the striped look.
                if (commonBeanCellInfo.row % 2 == 1) {
                    paint.setStyle(Paint.Style.FILL);
                    //整体都是偶数行背景
                    paint.setColor(getResources().getColor(R.color.recorrect_list_bg));
                    canvas.save();
                    canvas.clipRect(rect);
                    canvas.drawPaint(paint);
                    canvas.restore();
                }
            }
        });

        ViewGroup.LayoutParams layoutParams = table.getLayoutParams();
        // One 45dp row per student plus one for the header, e.g. 10 students gives 11 × 45 =
        // 495dp, so the table is as tall as its content.
        layoutParams.height = (data.size() + 1) * AppUtil.dip2px(mActivity, 45);
        table.setLayoutParams(layoutParams);

    }

    @Override
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On API 24 and above the height is the space from the anchor's bottom to the screen's
        // bottom, e.g. 2000 px screen minus 300 px gives 1700 px; older versions keep
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }

    }
    /**
     * The static accessors below let code outside the fragment reach its private state; the row
     * click listener uses getHostActivity and getTask.
     */
    public static PopupWindow getPopupWindow(StudentMarkFragment studentMarkFragment) {
        return studentMarkFragment.popupWindow;
    }

    public static Activity getHostActivity(StudentMarkFragment studentMarkFragment) {
        return studentMarkFragment.mActivity;
    }

    public static Task getTask(StudentMarkFragment studentMarkFragment) {
        return studentMarkFragment.task;
    }

    public static List getStudents(StudentMarkFragment studentMarkFragment) {
        return studentMarkFragment.students;
    }


    /**
     * Rebuilds the popup and adapter every time, even if they already exist.
     */
    public static void ensureClassPopup(StudentMarkFragment studentMarkFragment) {
        studentMarkFragment.initClassPopup();
    }

    /**
     * Only stores the id and returns it; the adapter highlight and the student list are not
     * refreshed.
     */
    public static String setSelectedClassId(StudentMarkFragment studentMarkFragment, String id) {
        studentMarkFragment.selectClassId = id;
        return id;
    }

    public static String getSelectedClassId(StudentMarkFragment studentMarkFragment) {
        return studentMarkFragment.selectClassId;
    }
    public static ClassSelectAdapter getAdapter(StudentMarkFragment studentMarkFragment) {
        return studentMarkFragment.adapter;
    }
}
