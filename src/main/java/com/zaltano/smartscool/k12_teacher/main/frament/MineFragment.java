/*
 * Builds a teacher's "mine" tab that shows the teacher's name, school and classes, four
 * learning-statistics counts and three grids of shortcut tiles. initView first fills the header
 * from the user cached in MyApplication, builds the tile grids and wires the click handlers.
 * loadData then asks the VersionPresenter for fresh user info and statistics, and the answers come
 * back through onGetLoginUserInfo and onSuccess. onGetLoginUserInfo writes the fresh user back
 * into MyApplication and builds the comma-joined class list that a header tap later hands to the
 * profile screen. Both requests are sent again each time the fragment is shown after being hidden.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.eldavik.VersionService;
import com.renrofen.VersionPresenter;
import com.response.ClassListResponse;
import com.response.LearnSituationRespon;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.analysis.teacher.AnalysisTeaListActivity;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.TeacherItemAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.user.MyProfileActivity;
import com.zaltano.smartscool.k12_teacher.main.user.ScanLoginActivity;
import com.zaltano.smartscool.k12_teacher.teach.answer.AnswerListActivity;
import com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussListActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.BeikebaoListActivity;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;

import app.databinding.MineFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面
 */
public class MineFragment extends YsMvpBindingFragment<VersionPresenter, MineFragmentBinding> implements VersionView {

    /**
     * Each section holds its own tile list, and the matching adapter is given that same list in
     * initView.
     */
    private TeachFragmentBean analysisData = new TeachFragmentBean();
    private TeachFragmentBean resourceData = new TeachFragmentBean();
    private TeachFragmentBean timetableData = new TeachFragmentBean();
    /**
     * Cached user read in initView; it stays null when MyApplication has no user data, and the
     * avatar step then leaves the default image.
     */
    private UserDataBean.UserBeanBean userBean;
    private TeacherItemAdapter analysisAdapter;
    private TeacherItemAdapter resourceAdapter;
    private TeacherItemAdapter timetableAdapter;
    /**
     * Comma-joined, de-duplicated grade and class names, built in onGetLoginUserInfo; it stays
     * empty until that response arrives, so a header tap made before then sends no classNames
     * extra.
     */
    private String classNames = "";
    /**
     * Kept as a field so that onGetLoginUserInfo can reset the avatar later; it is assigned in
     * initView, so it must run before that callback.
     */
    private RoundImageView avatarView;

    @Override
    public void initParams(Bundle params) {
        // Registers this fragment as the VersionView that receives the presenter's callbacks.
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        //通过代码来设置状态栏颜色
        StatusBarUtil.setStatusColor(mActivity, R.color.c1);
        TextView statView2 = getContentViewBinding().statView2;
        // The name is shown only when it is present and non-empty; otherwise the label keeps its
        // layout text until onGetLoginUserInfo supplies a name.
        if (MyApplication.getInstance().getUserData() != null
                && MyApplication.getInstance().getUserData().getUserBean() != null) {
            userBean = MyApplication.getInstance().getUserData().getUserBean();
            if (userBean.getName() != null && !userBean.getName().isEmpty()) {
                statView2.setText(userBean.getName());
            }
        }

        getContentViewBinding().headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyProfileActivity.class);
                // The school info and class names are read from the host, so they are attached
                // only when the host is MainActivity; with another host the profile screen opens
                // with no extras.
                if (mActivity instanceof MainActivity) {
                    UserDataBean.SchoolInfo schoolInfo = ((MainActivity) mActivity).schoolInfo;
                    if (schoolInfo != null) {
                        intent.putExtra("schoolInfo", schoolInfo);
                    }
                    if (!TextUtils.isEmpty(classNames)) {
                        intent.putExtra("classNames", classNames);
                    }
                }
                startActivity(intent);
            }
        });
        getContentViewBinding().iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫一扫
                String[] joinClassPM = {Manifest.permission.CAMERA};
                // The scan-login screen opens only after the camera permission is granted.
                checkPermisssion(mActivity, joinClassPM, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        startActivity(new Intent(mActivity, ScanLoginActivity.class));
                    }
                });
            }
        });

        //-----------------  学情分析 -----------------------
        analysisData.items = new ArrayList<>();
        // The first number is the tile's code that itemClickListener switches on; 3 opens the
        // learning-analysis list.
        analysisData.items.add(new TeachFragmentBean.TeacherItem(3, "学情分析", R.drawable.icon_study_analysis));

        // Four spans per row, so the four resource tiles below fill exactly one row and the
        // single-tile sections use one cell.
        LinearLayoutManager analysisItemLayoutManager = new GridLayoutManager(mActivity, 4);
        analysisItemLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().recordList.setLayoutManager(analysisItemLayoutManager);
        // All three grids share one item layout and the same click listener, so a tile's action
        // depends only on its code.
        analysisAdapter = new TeacherItemAdapter(mActivity, analysisData.items, R.layout.adapter_mine_fragment_inner_item, itemClickListener);
        getContentViewBinding().recordList.setAdapter(analysisAdapter);

        //-----------------  我的资源 -----------------------
        resourceData.items = new ArrayList<>();
        resourceData.items.add(new TeachFragmentBean.TeacherItem(8, "我的资源", R.drawable.icon_my_myresources));
        resourceData.items.add(new TeachFragmentBean.TeacherItem(9, "我的题库", R.drawable.icon_my_myquestionbank));
        resourceData.items.add(new TeachFragmentBean.TeacherItem(10, "我的云盘", R.drawable.icon_my_myclouddisk));
        resourceData.items.add(new TeachFragmentBean.TeacherItem(11, "我的收藏", R.drawable.icon_my_collect));

        GridLayoutManager resourceLayoutManager = new GridLayoutManager(mActivity, 4);
        resourceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().gridView.setLayoutManager(resourceLayoutManager);
        resourceAdapter = new TeacherItemAdapter(mActivity, resourceData.items, R.layout.adapter_mine_fragment_inner_item, itemClickListener);
        getContentViewBinding().gridView.setAdapter(resourceAdapter);

        //-----------------  课表 -----------------------
        timetableData.items = new ArrayList<>();
        timetableData.items.add(new TeachFragmentBean.TeacherItem(12, "课表", R.drawable.icon_my_timetable));

        LinearLayoutManager timetableItemLayoutManager = new GridLayoutManager(mActivity, 4);
        timetableItemLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().listView.setLayoutManager(timetableItemLayoutManager);
        timetableAdapter = new TeacherItemAdapter(mActivity, timetableData.items, R.layout.adapter_mine_fragment_inner_item, itemClickListener);
        getContentViewBinding().listView.setAdapter(timetableAdapter);

        // 设置头像
        avatarView = getContentViewBinding().roundAvatar;
        // The gender avatar is used only when this build flag is set; "m" picks the male image,
        // "f" the female one, and any other value keeps the layout's image.
        if (ParamsKey.IS_WENZHONG_K12) {
            if (userBean != null && userBean.getSex() != null) {
                String sex = userBean.getSex();
                if (!TextUtils.isEmpty(sex)) {
                    if (sex.equals("m")) {
                        avatarView.setImageResource(R.drawable.teacher_male);
                    } else if (sex.equals("f")) {
                        avatarView.setImageResource(R.drawable.teacher_female);
                    }
                }
            }
        }
    }

    private void openQqChat() {
        // Builds a QQ chat deep link and checks with AppUtil that some app can handle it before
        // starting it, so the user gets a toast instead of a failed launch.
        String qq = "123456789";//要打开的qq号码
        String url = String.format("mqqwpa://im/chat?chat_type=crm&uin=%s&version=1", qq);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            boolean isQqAvailable = AppUtil.isIntentAvailable(mActivity, intent);
            if (isQqAvailable) {
                startActivity(intent);
            } else {
                ToastUtil.Toast(mActivity, "尚未安装QQ客户端！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.Toast(mActivity, "启动QQ失败");
        }

    }


    @Override
    public VersionPresenter providePresent() {
        // Called by the base class to create mPresent, which initParams and loadData then use.
        return new VersionPresenter(mActivity);
    }

    /**
     * Keeps the first occurrence of each grade and class name in list order, for example "G1C1",
     * "G1C2", "G1C1" gives "G1C1", "G1C2"; a null or empty input returns null rather than an empty
     * list.
     */
    public List<String> distinctGradeClassNames(List<ClassListResponse.DataBean.ClassListBean> classList) {
        if (CollectionUtil.isEmpty(classList)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            ClassListResponse.DataBean.ClassListBean bean = classList.get(i);
            // contains() scans the whole result list, so the cost grows with the square of the
            // input size; a null name is kept once like any other value.
            if (!list.contains(bean.getGradeClassName())) {
                list.add(bean.getGradeClassName());
            }
        }
        return list;
    }


    //item点击事件
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(int viewPosition, Object o) {
            // The tile object passed in is cast to TeacherItem, and its position field is the code
            // given when the tile was built, not its place in the grid.
            TeachFragmentBean.TeacherItem item = (TeachFragmentBean.TeacherItem) o;
            // Assumes the fragment is hosted by MainActivity; codes 0 to 2 switch that activity's
            // tabs.
            MainActivity activity = ((MainActivity) getActivity());
            switch (item.position) {
                case 0:
                    activity.selectTab(0);
                    break;
                case 1:
                    activity.selectTab(1);
                    break;
                case 2:
                    activity.selectTab(2);
                    break;
                case 3:
                    startActivity(new Intent(mActivity, AnalysisTeaListActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(mActivity, DiscussListActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(mActivity, AnswerListActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(mActivity, BeikebaoListActivity.class));
                    break;
                default:
                    break;
            }
        }
    };

    public void dialPhone(String number) {
        // Passes the number straight into a tel: URI and starts the call intent directly rather
        // than opening the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri uri = Uri.parse("tel:" + number);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // Asks for fresh user info with empty request fields, then for the statistics; the answers
        // arrive separately in onGetLoginUserInfo and onSuccess.
        mPresent.getLoginUserInfo(new VersionService.CheckVersionRequestBean("", ""));
        mPresent.getTeacherLearnSituation();
    }



    @Override
    public void onGetLoginUserInfo(LoginUserInfoResponse response) {
        if (response != null) {
            if (response.state) {
                if (response.data != null) {
                    if (response.data.getName() != null && !response.data.getName().isEmpty()) {
                        getContentViewBinding().statView2.setText(response.data.getName());
                    }
                    // The school line is rebuilt only when both the name and the school info are
                    // present, and classNames is reset first so repeated loads do not keep
                    // appending.
                    if (response.data.getName() != null && response.data.getSchoolInfo() != null) {
                        String schoolName = response.data.getSchoolInfo().getName();
                        List<String> classList = distinctGradeClassNames(MyApplication.getInstance().getClassList());
                        classNames = "";
                        if (classList != null && classList.size() > 0) {
                            for (int i = 0; i < classList.size(); i++) {
                                // Each name is followed by a comma, so ["A", "B"] gives "A,B,";
                                // the step below trims at the last comma to leave "A,B".
                                classNames += classList.get(i) + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(classNames)) {
                            classNames = classNames.substring(0, classNames.lastIndexOf(","));
                        }
                        // Two spaces separate the school name from the class list, for example
                        // "School  A,B".
                        getContentViewBinding().statView3.setText(schoolName + "  " + classNames);
                    }


                    //同步数据
                    UserDataBean userDataBean = MyApplication.getInstance().getUserData();
                    if (userDataBean != null) {
                        // Replaces the cached user with the server's copy so other screens reading
                        // MyApplication see the fresh data.
                        userDataBean.setUserBean(response.data);
                        MyApplication.getInstance().setUserData(userDataBean);

                        String sex = userDataBean.getUserBean().getSex();
                        // 重置头像
                        if (ParamsKey.IS_WENZHONG_K12) {
                            if (!TextUtils.isEmpty(sex)) {
                                if (sex.equals("m")) {
                                    avatarView.setImageResource(R.drawable.teacher_male);
                                } else if (sex.equals("f")) {
                                    avatarView.setImageResource(R.drawable.teacher_female);
                                }
                            }
                        }
                    }

                }
            }
            // Checked apart from the state flag, so the error code is acted on whatever the state
            // value is.
            if (response.errorCode != null && !response.errorCode.isEmpty()) {
                if (response.errorCode.equals("E1006")) {
                    // On E1006 the cached user, current class, subject class and saved prefs are
                    // cleared before the login screen opens and the host activity finishes.
                    MyApplication.getInstance().setUserData(null);
                    MyApplication.getInstance().setCurrentClass(null);
                    MyApplication.getInstance().setSubjectClass(null);
                    SharedPrefsUserInfo.getInstance().clearUserInfo();
                    //跳转至登陆
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    Toast("个人信息变动，请重新登录");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, so switching back to this tab
        // refreshes the name and statistics.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Every success object is cast to LearnSituationRespon, so this callback expects only the
        // statistics request to end here.
        LearnSituationRespon learnSituationRespon = (LearnSituationRespon) o;
        if (learnSituationRespon != null && learnSituationRespon.getData() != null) {
            // The counts are shown as text in four views: jobs, exams, resources and questions, in
            // that order.
            getContentViewBinding().statView5.setText(learnSituationRespon.getData().getJobCount() + "");
            getContentViewBinding().nameView.setText(learnSituationRespon.getData().getExamCount() + "");
            getContentViewBinding().statView4.setText(learnSituationRespon.getData().getResourceCount() + "");
            getContentViewBinding().statView1.setText(learnSituationRespon.getData().getQuestionCount() + "");
        }
    }

    @Override
    public void onNoData(String data) {

    }

    @Override
    public void onError(boolean logout, String msg) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_new_layout;
    }

    @Override
    public int getTopbarViewId() {
        // Returning 0 means this fragment supplies no top bar layout.
        return 0;
    }


}
