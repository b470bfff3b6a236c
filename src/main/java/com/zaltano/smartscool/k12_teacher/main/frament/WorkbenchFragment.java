/*
 * Builds the teacher workbench screen: a vertical list of titled groups, each holding tiles
 * described by WorkbeachBean objects. initView reads the signed-in user's type, builds the groups
 * from that type and the ParamsKey.IS_WENZHONG_K12 flag, and hands them to WorkbenchAdapter
 * together with itemClickListener. A tile tap reaches itemClickListener, which reads the tile's id
 * from the clicked view's tag and starts the matching screen. loadData asks AddRepairPresenter for
 * data only when the same flag is set, and saveRepairData stores a repair-control result on the
 * MyApplication singleton. The user type has to be read before the groups are built, which
 * initView does in that order.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.response.RepairControlBean;
import com.ixletra.WebViewActivity;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.CommonH5Activity;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.message.MessageActivity;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeanchModel;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.AssignHomeworkActivity;
import com.zaltano.smartscool.k12_teacher.main.user.KeFuActivity;
import com.zaltano.smartscool.k12_teacher.main.user.ScanLoginActivity;
import com.zaltano.smartscool.k12_teacher.paper.BookSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.CheckErrorListActivity;
import com.zaltano.smartscool.k12_teacher.paper.ErrorSettingActivity;
import com.zaltano.smartscool.k12_teacher.paper.TeacherPenUploadActivity;
import com.zaltano.smartscool.k12_teacher.presenter.AddRepairPresenter;
import com.zaltano.smartscool.k12_teacher.teach.answer.AnswerListActivity;
import com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussListActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.BeikebaoListActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.ExamListActitivy;
import com.zaltano.smartscool.k12_teacher.teach.homework.HomeworkJobListActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperBuildTypeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishChooseChapterKnowledgeActivity;
import com.zaltano.smartscool.k12_teacher.teach.interct.InteractRecordActivity;
import com.zaltano.smartscool.k12_teacher.teach.meeting.MeetingListActivity;
import com.zaltano.smartscool.k12_teacher.work.LeaveFragmentActivity;
import com.zaltano.smartscool.k12_teacher.work.RepairFragmentActivity;

import app.adapter.WorkbenchAdapter;

import app.databinding.FragmentWorkbenchBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends YsMvpBindingFragment<AddRepairPresenter,FragmentWorkbenchBinding> {


    /**
     * Tile ids matched by the switch in itemClickListener. Values 38, 39 and 40 sit among the
     * low-numbered block below, so any new id must be checked against both blocks, because two
     * case labels with the same value in one switch will not compile.
     */
    public static final int ITEM_ID_23 = 23;
    public static final int PAPER_BUILD_TYPE_ID = 24;
    public static final int LEAVE_ID = 25;
    public static final int REPAIR_ID = 26;
    public static final int CHAPTER_KNOWLEDGE_ID = 27;

    public static final int EXAM_LIST_ID = 28;
    public static final int DORM_EVALUATION_ID = 29;
    public static final int BOOK_SELECT_ID = 30;
    public static final int MEETING_ATTENDANCE_ID = 31;
    public static final int SCAN_LOGIN_ID = 32;
    public static final int BEIKEBAO_LIST_ID = 33;
    public static final int INTERACT_RECORD_ID = 34;
    public static final int WECHAT_SERVICE_ID = 35;
    public static final int PEN_UPLOAD_ID = 36;
    public static final int SMART_SERVICE_ID = 37;


    public static final int HOMEWORK_JOB_ID_1 = 1;
    public static final int HOMEWORK_JOB_ID_2 = 2;
    public static final int HOMEWORK_JOB_ID_3 = 3;
    public static final int ITEM_ID_4 = 4;
    public static final int ITEM_ID_5 = 5;
    public static final int DISCUSS_LIST_ID = 6;
    public static final int ASSIGN_HOMEWORK_ID = 38;
    public static final int ANSWER_LIST_ID = 7;
    public static final int CHECK_ERROR_ID = 39;
    public static final int ITEM_ID_8 = 8;
    public static final int ERROR_SETTING_ID = 40;
    public static final int ITEM_ID_9 = 9;
    public static final int ITEM_ID_10 = 10;
    public static final int ITEM_ID_11 = 11;
    public static final int ITEM_ID_12 = 12;
    public static final int ITEM_ID_13 = 13;
    public static final int ITEM_ID_14 = 14;
    public static final int ITEM_ID_15 = 15;
    public static final int ITEM_ID_16 = 16;
    public static final int ITEM_ID_17 = 17;
    public static final int ITEM_ID_18 = 18;
    public static final int ITEM_ID_19 = 19;
    public static final int ITEM_ID_20 = 20;
    public static final int ITEM_ID_21 = 21;
    public static final int ITEM_ID_22 = 22;



    /**
     * Rebuilt from scratch by every call to loadWorkbenchItems; the adapter is given this list
     * object in initView.
     */
    private List<WorkbeanchModel> workbenchModels;
    private RecyclerView recyclerView;
    /**
     * Set in initView from the current user's bean and compared only against "t", "a" and "e" when
     * the groups are built.
     */
    private String userType;

    public WorkbenchFragment() {
    }

    /**
     * Shared by every tile through the adapter; it dispatches on the id of the bean stored as the
     * clicked view's tag.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null tag makes the id read throw NullPointerException, and a tag of any other type
            // throws ClassCastException, so every view wired to this listener must carry a
            // WorkbeachBean tag.
            WorkbeachBean workbeachBean = (WorkbeachBean) v.getTag();
            // An id with no matching case falls through and nothing happens.
            switch (workbeachBean.id) {
                // These three ids share one destination and the same "t,m,c,a" argument.
                case HOMEWORK_JOB_ID_1:
                case HOMEWORK_JOB_ID_2:
                case HOMEWORK_JOB_ID_3:
                    HomeworkJobListActivity.launch(mActivity, "t,m,c,a");
                    break;
                case PAPER_BUILD_TYPE_ID:
                    startActivity(new Intent(mActivity,PaperBuildTypeActivity.class));
                    break;
                case BOOK_SELECT_ID:
                    Intent intent=new Intent(mActivity, BookSelectActivity.class);
                    startActivity(intent);
                    break;
                case CHAPTER_KNOWLEDGE_ID:
                    Intent intent1=new Intent(mActivity, PublishChooseChapterKnowledgeActivity.class);
                    // The chapter-knowledge screen receives the boolean extra isFromAi set to
                    // true.
                    intent1.putExtra("isFromAi",true);
                    startActivity(intent1);
                    break;
                case LEAVE_ID:
                    // Leave and repair are the only tiles guarded by ButtonUtil.isRepeatClick;
                    // each starts its screen only when that call returns false.
                    if(!ButtonUtil.isRepeatClick())
                    startActivity(new Intent(mActivity,LeaveFragmentActivity.class));
                    break;
                case REPAIR_ID:
                    if(!ButtonUtil.isRepeatClick())
                    startActivity(new Intent(mActivity,RepairFragmentActivity.class));
                    break;
                case PEN_UPLOAD_ID:
                    startActivity(new Intent(mActivity,TeacherPenUploadActivity.class));
                    break;

                case WECHAT_SERVICE_ID:
                    // This case starts two activities one after the other: an ACTION_VIEW intent
                    // for the given URI, and then a WebViewActivity loading a fixed page.
                    Intent intentWx = new Intent("android.intent.action.VIEW",
                            Uri.parse("weixin://dl/business/?t=WEIXIN_BUSINESS_TICKET"));
                    startActivity(intentWx);
                    Intent intent2=new Intent(mActivity, WebViewActivity.class);
                    intent2.putExtra("url","https://eturl.cn/skXfYb");
                    startActivity(intent2);
                    break;
                case SMART_SERVICE_ID:
                    // The customer-service screen receives a title and a URL whose query ends with
                    // the current user id from MyApplication.
                    Intent intent0 = new Intent(mActivity, KeFuActivity.class);
                    intent0.putExtra("title","智能客服");
                    intent0.putExtra("url","https://service-desk.example:9443/iops-front/h5/#/?userId="+ MyApplication.getInstance().getUserIdString());
                    startActivity(intent0);
                    break;

                case DISCUSS_LIST_ID:
                    startActivity(new Intent(mActivity, DiscussListActivity.class));
                    break;
                case EXAM_LIST_ID:
                    startActivity(new Intent(mActivity, ExamListActitivy.class));
                    break;
                case ANSWER_LIST_ID:
                    startActivity(new Intent(mActivity, AnswerListActivity.class));
                    break;
                case ASSIGN_HOMEWORK_ID:
                    startActivity(new Intent(mActivity, AssignHomeworkActivity.class));
                    break;
                case CHECK_ERROR_ID:
                    // The error-list screen opens only from the onPMGranted callback, after the
                    // camera permission is granted; if it is not granted, this listener does
                    // nothing more.
                    checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA}, new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            startActivity(new Intent(mActivity, CheckErrorListActivity.class));
                        }
                    });
                    break;
                case ERROR_SETTING_ID:
                    startActivity(new Intent(mActivity, ErrorSettingActivity.class));
                    break;
                case BEIKEBAO_LIST_ID:
                    startActivity(new Intent(mActivity, BeikebaoListActivity.class));
                    break;
                case INTERACT_RECORD_ID:
                    startActivity(new Intent(mActivity, InteractRecordActivity.class));
                    break;
                case DORM_EVALUATION_ID:
                    Intent intent3=new Intent(mActivity, CommonH5Activity.class);
                    // The public address is used when the app points at the school's server, the intranet one otherwise
                    intent3.putExtra("url", (ParamsKey.FIRST_ADDRESS.contains("school-portal.example"))?"http://203.0.113.10/static/dorm/index.html?token="+MyApplication.getInstance().getToken():"http://192.168.9.147:82/static/dorm/index.html?token="+MyApplication.getInstance().getToken());
                    // The current session token is added as a query parameter, so the URL is built
                    // when the tile is tapped and always carries the token that holds at that
                    // moment.
                    intent3.putExtra("title","舍管评价");
                    startActivity(intent3);
                    break;
                case MEETING_ATTENDANCE_ID:
                    Intent intent4=new Intent(mActivity, MeetingListActivity.class);
                    // Uses the same address rule as the dorm tile, but the URL goes to a native
                    // MeetingListActivity as an extra rather than to the generic H5 screen.
                    intent4.putExtra("url", (ParamsKey.FIRST_ADDRESS.contains("school-portal.example"))?"http://203.0.113.10/static/conference/index.html#/home?token="+MyApplication.getInstance().getToken():"http://192.168.9.147:82/static/conference/index.html#/home?token="+MyApplication.getInstance().getToken());
                    startActivity(intent4);
                    break;
                case SCAN_LOGIN_ID:
                    startActivity(new Intent(mActivity, ScanLoginActivity.class));
                    break;

            }
        }
    };





    /**
     * Stores the presenter's repair-control data on the application singleton so it outlives this
     * fragment; nothing in this class reads it back.
     */
    public void saveRepairData(RepairControlBean.DataBean data) {
        MyApplication.getInstance().setRepairControl(data);
    }

    @Override
    public AddRepairPresenter providePresent() {
        // The presenter is built with the host activity.
        return new AddRepairPresenter(mActivity);
    }

    /**
     * Builds at most two groups. Type "t" or "a" gets the first group of three tiles; when
     * IS_WENZHONG_K12 is set, a second group follows. For example, "t" with the flag set yields
     * groups of 3 and 4 tiles, "e" with the flag set yields only the second group holding just the
     * repair tile, and "m" without the flag yields an empty list.
     */
    private void loadWorkbenchItems() {
        workbenchModels=new ArrayList<>();
        // The comparisons are written as literal.equals(userType), so a null user type matches
        // nothing and does not throw.
        if ("t".equals(userType)||"a".equals(userType)) {
            List<WorkbeachBean> beans=new ArrayList<>();
            beans.add(new WorkbeachBean(ASSIGN_HOMEWORK_ID, "布置作业", R.drawable.icon_buzhilianxi));
            beans.add(new WorkbeachBean(CHECK_ERROR_ID, "错题本检查", R.drawable.icon_check_error));
            beans.add(new WorkbeachBean(ERROR_SETTING_ID, "错题规则", R.drawable.icon_error_setting));

            workbenchModels.add(new WorkbeanchModel("云课堂",beans));
        }

        // Type "e" loses the leave, dorm-evaluation and meeting tiles, so it always sees only the
        // repair tile here; every other type sees all four tiles.
        if (ParamsKey.IS_WENZHONG_K12) {
            List<WorkbeachBean> beans=new ArrayList<>();
            if (!"e".equals(userType)) {
                beans.add(new WorkbeachBean(LEAVE_ID, "请假/销假", R.drawable.icon_leave));
            }
            beans.add(new WorkbeachBean(REPAIR_ID, "报修", R.drawable.icon_repair));
            if (!"e".equals(userType)) {
                beans.add(new WorkbeachBean(DORM_EVALUATION_ID, "舍管评价", R.drawable.house_management_evaluation));
            }
            if(!"e".equals(userType)) {
                beans.add(new WorkbeachBean(MEETING_ATTENDANCE_ID, "会议考勤", R.drawable.metting_wz));
            }

            workbenchModels.add(new WorkbeanchModel("云教务",beans));
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_workbench_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {

    }


    @Override
    public void initView(View view) {
        // This must run before loadWorkbenchItems, which reads userType. The chained getters throw
        // if the user data or user bean is null.
        userType= MyApplication.getInstance().getUserData().getUserBean().getType();
        recyclerView=getContentViewBinding().workbenchList;
        loadWorkbenchItems();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the model list and the shared click listener; the tiles cannot be
        // clicked through any other path in this class.
        recyclerView.setAdapter(new WorkbenchAdapter(mActivity, workbenchModels, R.layout.adapter_workbench_model_item, itemClickListener));

        // The message button bypasses the tile switch and opens MessageActivity directly.
        getContentViewBinding().messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity,MessageActivity.class));
            }
        });
        MainActivity mainActivity= (MainActivity) mActivity;
    }







    @Override
    public void loadData() {
        // The presenter request is sent only under the same flag that adds the second tile group,
        // and this fragment is passed as the call's target.
        if (ParamsKey.IS_WENZHONG_K12) {
            mPresent.isGeneralAffairsSubmit(this);
        }
    }


}
