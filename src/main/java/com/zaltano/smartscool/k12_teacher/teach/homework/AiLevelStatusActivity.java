/*
 * Shows per-student results for the job whose jobId comes from the intent, in a SmartTable under a
 * class tab strip and a level filter grid. loadData first asks the presenter for the class list.
 * showClassList stores that list, picks the first entry and calls loadData again, which now
 * requests student details for the current classId. showStudentDetailList filters the rows by
 * levelFilter and rebuilds the table, or shows the empty layout instead. Pull-to-refresh, tab
 * clicks and filter clicks all go back through loadData, and onError ends the refresh and the
 * loading dialog.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.databinding.ActivityAiLevelStatusBinding;

import com.base.YsMvpBindingActivity;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.response.BaseListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.AIStudentDetailBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ClassDataBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.LevelStatusBean;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentDetailListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.LevelStatusListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewClassListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewResponse;
import com.zaltano.smartscool.k12_teacher.presenter.StudyOverviewPresent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.view.StudyOverviewView;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.style.FontStyle;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AiLevelStatusActivity extends YsMvpBindingActivity<StudyOverviewPresent, ActivityAiLevelStatusBinding> implements StudyOverviewView {
    private SmartRefreshLayout refreshLayout;

    /**
     * Cleared on pull-to-refresh and set once a student-detail request is issued.
     */
    private boolean dataRequested = false;


    private SmartTable<AIStudentDetailBean> table;
    /**
     * Null or empty until showClassList runs; loadData uses this to choose between requesting
     * classes and requesting students.
     */
    private List<ClassDataBean> classList;
    private String jobId;
    /**
     * Null when the prepended all-classes entry is the one selected.
     */
    private String classId;

    private List<LevelStatusBean.LevelData> levelList;
    /**
     * -1 means no filtering; any other value is compared with each student's myLevel.
     */
    private int levelFilter = -1;
    /**
     * Holds the rows currently in the table; getTextColor indexes into it by row, so it must be
     * the same list given to TableData.
     */
    private List<AIStudentDetailBean> studentList;

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ai_level_status;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "等级情况");
        // If the extra is absent, jobId is null and loadData never requests anything.
        jobId = getIntent().getStringExtra("jobId");
        refreshLayout = getContentViewBinding().refreshLayout;
        table = getContentViewBinding().smartTable;

        setupLevelFilter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If the class list is already loaded, the refresh only refetches student details.
                dataRequested = false;
                loadData();
            }
        });
        // Each response carries the whole list, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(mActivity));
    }

    private void setupLevelFilter() {
        levelList = new ArrayList<>();
        // The first entry's level value -1 equals the no-filter value of levelFilter, so choosing
        // it shows every student.
        levelList.add(new LevelStatusBean.LevelData("全部", -1));
        levelList.add(new LevelStatusBean.LevelData("未答", 0));
        levelList.add(new LevelStatusBean.LevelData("童生", 1));
        levelList.add(new LevelStatusBean.LevelData("秀才", 2));
        levelList.add(new LevelStatusBean.LevelData("举人", 3));
        levelList.add(new LevelStatusBean.LevelData("贡士", 4));
        levelList.add(new LevelStatusBean.LevelData("进士", 5));
        levelList.add(new LevelStatusBean.LevelData("状元", 6));

        CommonAdapter<LevelStatusBean.LevelData> levelAdapter = new CommonAdapter<LevelStatusBean.LevelData>(mActivity,levelList,R.layout.level_item_view) {
            @Override
            public void convertView(View view, int i, final LevelStatusBean.LevelData item) {
                LinearLayout ll_level_item = view.findViewById(R.id.ll_level_item);
                TextView button1 = (TextView) view.findViewById(R.id.button_name);
                button1.setText(item.levelName);
                // Highlights the entry whose level matches the current filter; exactly one entry
                // matches, because the levels are distinct.
                if (item.level == levelFilter){
                    button1.setSelected(true);
                }else {
                    button1.setSelected(false);
                }
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged re-runs convertView to move the highlight, and
                        // loadData refetches from the server instead of filtering the rows already
                        // loaded.
                        levelFilter = item.level;
                        notifyDataSetChanged();
                        loadData();
                    }
                });
            }
        };

        //设置布局参数
        ViewGroup.LayoutParams lpparams=getContentViewBinding().gridView.getLayoutParams();
        // With 8 entries the grid is 8*200+30 = 1630 px wide, and with one column per entry it
        // fits on a single row.
        lpparams.width=(levelList.size() *(200)  + 30);//计算宽度
        getContentViewBinding().gridView.setLayoutParams(lpparams);
        //设置列宽
        getContentViewBinding().gridView.setColumnWidth(200);
        //设置列数
        getContentViewBinding().gridView.setNumColumns(levelList.size());
        //添加adapter
        getContentViewBinding().gridView.setAdapter(levelAdapter);
    }

    private void showStudentTable(List<AIStudentDetailBean> list){
       // Derives the wrong count on the beans themselves: 20 questions with 15 right gives 5.
       for (AIStudentDetailBean bean : list){
           bean.setWrongCount(bean.questionCount-bean.rightCount);
       }

        // The second argument is the bean field the column reads its value from.
        Column<String> nameCol = new Column<>("姓名","name");

        Column<String> classNameCol = new Column<>("班级","className");

        Column<String> goalLevelCol = new Column<>("目标等级","aiLevelStr");

        Column<String> myLevelCol = new Column<>("当前等级","myLevelStr",new IFormat<String>() {
            @Override
            public String format(String value) {
                // An empty current level is shown with the same label as the unanswered filter
                // entry.
                if(TextUtils.isEmpty(value)){
                    return "未答";
                }else {
                    return value;
                }

            }
        });

        Column<Integer> challengeCol = new Column<>("挑战次数","challengeCount");

        Column<Integer> totalTimeCol = new Column<>("练习时间","totalTime",new IFormat<Integer>() {
            @Override
            public String format(Integer value) {
                // Zero seconds gets a fixed text; every other value is converted by
                // DatetimeUtil.secondToTime.
                if (value == 0){
                    return "0分0秒";
                }
                return DatetimeUtil.secondToTime(value);
            }
        });

        Column<Integer> questionCol = new Column<>("总题量","questionCount");

        Column<Double> rightRateCol = new Column<>("得分率","rightRate", new IFormat<Double>() {
            @Override
            public String format(Double value) {
                // A rate of 0.8567 is scaled and rounded to two decimals, giving "85.67%";
                // Locale.CHINA keeps '.' as the decimal point.
                return MessageFormat.format("{0}%",String.format(Locale.CHINA,"%.2f",value*100));
            }
        });

        Column<Integer> wrongCountCol = new Column<>("错题数","wrongCount");

        Column<String> finishWorkCol = new Column<>("完成状态","finishState",new IFormat<String>() {
            @Override
            public String format(String value) {
                if (!TextUtils.isEmpty(value)) {
                    // "f" maps to the completed label, any other non-empty value to the
                    // not-completed label, and empty to blank.
                    if (value.equals("f")) {
                        return "已完成";
                    }else {
                        return "未完成";
                    }
                }
                return "";
            }
        });

        Column<String> statusCol = new Column<>("状态","successState",new IFormat<String>() {
            @Override
            public String format(String value) {
                if (!TextUtils.isEmpty(value)) {
                    // The same rule as the finish column: "s" gives the first label, any other
                    // non-empty value the second, and empty gives blank.
                    if (value.equals("s")) {
                        return "达标";
                    }else {
                        return "未达标";
                    }
                }
                return "";
            }
        });

        // Name and class stay fixed while the other columns scroll horizontally.
        nameCol.setFixed(true);
        classNameCol.setFixed(true);



        // The columns appear in the order given here; the table title is empty and hidden by
        // setShowTableTitle(false).
        TableData<AIStudentDetailBean> myTableData = new TableData<>(
                "", list,
                nameCol, classNameCol,
                goalLevelCol,myLevelCol,
                challengeCol,
                totalTimeCol,questionCol,rightRateCol,
                wrongCountCol, finishWorkCol,statusCol
        );

        // The table and its whole configuration are rebuilt on every student response, because
        // this method runs each time.
        table.setTableData(myTableData);
        table.getConfig().getPaint();
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setFixedXSequence(true);
        table.getConfig().setFixedYSequence(true);

        table.getConfig().setColumnTitleHorizontalPadding(30);
        table.getConfig().setColumnTitleVerticalPadding(30);
        table.getConfig().setHorizontalPadding(30);
        table.getConfig().setVerticalPadding(30);

        table.getConfig().setContentGridStyle(new LineStyle(1f,getResources().getColor(R.color.white)));
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setFixedCountRow(false);
        table.getConfig().setColumnTitleStyle(new FontStyle(mActivity,12,getResources().getColor(R.color.text_color_grey_333333)));

        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat() {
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

       table.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
           @Override
           public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
               // Only odd row indexes (1, 3, ...) get filled with the title background, which
               // gives alternating stripes.
               if (cellInfo.row%2==1){
                   paint.setStyle(Paint.Style.FILL);
                   paint.setColor(getResources().getColor(R.color.recorrect_list_bg));
                   canvas.save();
                   canvas.clipRect(rect);
                   canvas.drawPaint(paint);
                   canvas.restore();
               }
           }

           @Override
           public int getTextColor(CellInfo cellInfo) {
               // cellInfo.row is the data row index, which lines up with studentList because that
               // list is the table's data.
               AIStudentDetailBean bean = studentList.get(cellInfo.row);
               // A non-empty finish state other than "f" turns the row red. A finished row with
               // success state "s" is green. Every other case is grey.
               if(!TextUtils.isEmpty(bean.finishState)) {
                   if (!bean.finishState.equals("f")){
                       return AiLevelStatusActivity.this.getResources().getColor(R.color.red);
                   }else {//完成
                       if(!TextUtils.isEmpty(bean.successState))
                       {
                           if (bean.successState.equals("s")){
                               return AiLevelStatusActivity.this.getResources().getColor(R.color.green_new);
                           }else {
                               return AiLevelStatusActivity.this.getResources().getColor(R.color.text_color_grey_666666);
                           }
                       }
                   }
               }
               return AiLevelStatusActivity.this.getResources().getColor(R.color.text_color_grey_666666);
           }
       });


    }

    @Override
    public StudyOverviewPresent providePresent() {
        return new StudyOverviewPresent(mActivity);
    }

    @Override
    public void loadData() {
        if (jobId != null) {
            // The first call fetches classes; showClassList calls back in here with a non-empty
            // list, so the second call fetches students.
            if (CollectionUtil.isEmpty(classList)) {
                //加载班级列表
                LoadingDialogUtil.showLoadingDialog(mActivity, "加载中…");
                mPresent.getClassList(jobId);

            } else {
                //加载学生详情数据
                mPresent.getAIStuDetailList(jobId,classId);
                dataRequested = true;
            }
        }
    }

    @Override
    public void onSuccess(BaseListResponse response) {

    }

    @Override
    public void onNoData(String errorMsg) {

    }

    @Override
    public void onError(boolean isServerError, String errorMsg) {
        // Ends both the refresh spinner and the loading dialog, whichever of the two started the
        // request.
        refreshLayout.finishRefresh();
        LoadingDialogUtil.closeLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showClassList(StudyOverviewClassListResponse classListBeanResponse) {
        classList = new ArrayList<>();
        // The all-classes entry is prepended with a null classId, so the list holds at least this
        // one entry.
        classList.add(new ClassDataBean("全部",null,0));
        classList.addAll(classListBeanResponse.data);
        if (CollectionUtil.isEmpty(classList)) {
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Starts on the first entry, so the first student request uses a null classId.
        classId = classList.get(0).classId;
        // classList is non-empty now, so this call takes the student-detail branch.
        loadData();
        String[] classNames = new String[classList.size()];
        for (int i = 0; i < classList.size(); i++) {
            classNames[i] = classList.get(i).className;
        }
        ViewGroup.LayoutParams params=getContentViewBinding().tabLayout.getLayoutParams();
        // Each tab gets 90 px: 4 entries make the strip 360 px wide.
        params.width= classList.size()*90;
        getContentViewBinding().tabLayout.setLayoutParams(params);
        getContentViewBinding().tabLayout.setEllipsis(false);
        getContentViewBinding().tabLayout.setTitles(classNames).setShowDivider(false).build();
        getContentViewBinding().tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTabClick(int index, String title) {
                // Tab indexes match classList, because the titles were built from it in the same
                // order.
                classId = classList.get(index).classId;
                loadData();
            }
        });

    }

    @Override
    public void showLevelStatusList(LevelStatusListResponse response) {

    }

    @Override
    public void showStudentDetailList(AIStudentDetailListResponse response) {
        refreshLayout.finishRefresh();
        LoadingDialogUtil.closeLoadingDialog();
        // With levelFilter 0, only students whose myLevel is 0 are kept; with -1 the response list
        // is used as it is.
        if(levelFilter != -1){
            studentList = new ArrayList<>();
            for (AIStudentDetailBean bean : response.data){
                if (bean.myLevel == levelFilter){
                    studentList.add(bean);
                }
            }
        }else {
            studentList = response.data;
        }
        showStudentTable(studentList);


        // An empty or null list hides the table and shows the empty-state container.
        if (CollectionUtil.isEmpty(studentList)){
            table.setVisibility(View.GONE);
            getContentViewBinding().layoutContainer.setVisibility(View.VISIBLE);
        }else {
            table.setVisibility(View.VISIBLE);
            getContentViewBinding().layoutContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void showStudyOverview(StudyOverviewResponse response) {

    }

    @Override
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        // On Android N and later, the popup height is limited to the space below the anchor;
        // earlier versions show it unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // 获取 anchor 在屏幕的绝对位置
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // 计算可用高度（从 anchor 底部到屏幕底部）
            int availableHeight = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // 设置弹窗高度为可用高度
            popupWindow.setHeight(availableHeight);

            popupWindow.showAsDropDown(anchor,xOff,yOff);
        } else {
            popupWindow.showAsDropDown(anchor,xOff,yOff);
        }
    }
}
