/*
 * Shows the signed-in teacher's profile screen and its settings entries, and checks the server for
 * a newer app version. initParams reads the school and class-name extras and attaches a
 * VersionView callback to the presenter. initView fills the text rows from the application-wide
 * user data and wires one click listener per row. The rows open other screens, confirm a phone
 * call, open the chat app, start an update check or log out. loadData sends the version request,
 * and the manualCheck flag decides whether its result is shown only as a dot or also as a dialog
 * or toast.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.renrofen.VersionPresenter;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.dialog.DialogUpgradeVersion;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.ComplaintActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.user.CheckVersionActivity;
import com.zaltano.smartscool.k12_teacher.user.EyeProtectionActivity;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.user.ModifyPsActivity;

import app.databinding.ActivityMyProfileBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 个人中心
 */
public class MyProfileActivity extends CheckVersionActivity<VersionPresenter, ActivityMyProfileBinding> implements View.OnClickListener{

    private SharedPrefsUserInfo userInfoPrefs;

    private static final String TAG = "MyProfileActivity";
    private ImageView versionDot;
    public UserDataBean.SchoolInfo schoolInfo;
    public String classNames;
    private String versionName;

    /**
     * Starts false, so the startup check only toggles the red dot. The check-update row sets it to
     * true, and nothing shown resets it, so every later result in this activity also opens the
     * upgrade dialog or the "latest version" toast.
     */
    private boolean manualCheck = false;

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        userInfoPrefs = SharedPrefsUserInfo.getInstance();
        // The label always gets a "v" prefix, so it is never empty even if the application returns
        // an empty name.
        versionName = "v" + MyApplication.getInstance().getVersionName();
        //学校信息
        schoolInfo = (UserDataBean.SchoolInfo) getIntent().getSerializableExtra("schoolInfo");
        //教授课程和班级信息
        classNames =  getIntent().getStringExtra("classNames");

        // The callback only reacts to a VersionUpdateBean success. No-data, error and login-info
        // results are ignored, so a failed manual check shows nothing to the user.
        mPresent.attachView(new VersionView() {

            @Override
            public <T> void onSuccess(T t) {
                if (t instanceof VersionUpdateBean) {
                    VersionUpdateBean versionUpdateBean = (VersionUpdateBean) t;
                    VersionUpdateBean.VersionIterationBean versionIterationBean = versionUpdateBean.getVersionIteration();
                    // Compares integer version codes, not the "v"-prefixed name. For example, a
                    // server version of 12 against a local 11 is newer, while an equal or lower
                    // number counts as up to date.
                    int localVersion = MyApplication.getVersionCode(mActivity);
                    int serverVersion = versionIterationBean.getVersion();
                    if (serverVersion > localVersion) {
                        // 有新版本提示更新
                        versionDot.setVisibility(View.VISIBLE);
                        if (manualCheck) {
                            // The arguments after mActivity pass a fixed mode of 2, the server's
                            // force-update flag, its release notes, the download URL and this
                            // package name.
                            DialogUpgradeVersion.openDialog(mActivity, 2, versionIterationBean.forceUpdate, versionIterationBean.getInstructions(), versionIterationBean.getFileUrl(), getPackageName());
                        }
                    } else {
                        if (manualCheck) {
                            ToastUtil.Toast(mActivity, "已是最新版本");
                        }
                    }
                }
            }

            @Override
            public void onNoData(String tips) {
            }

            @Override
            public void onError(boolean isNetError, String tips) {
            }

            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse loginUserInfoResponse) {

            }
        });
    }



    @Override
    public void initView() {
        TopbarMenu.setTitle(this,R.string.my_profile);
        TopbarMenu.setLeftBack(this);
        TopbarMenu.hideRight(this);

        TextView name = getContentViewBinding().tvName;
        TextView id = getContentViewBinding().tvNo;
        TextView sex = getContentViewBinding().tvSex;
        TextView phone = getContentViewBinding().tvPhone;
        TextView version = getContentViewBinding().tvVersion;
        TextView school = getContentViewBinding().tvSchool;
        if(schoolInfo != null){
            school.setText(schoolInfo.getName());
        }

        TextView subject = getContentViewBinding().tvSubject;
        // The class list comes from the application object rather than the intent. It is
        // de-duplicated first, and distinctClasses returns null for an empty list, which the
        // isEmpty check below treats like an empty list.
        List<ClassListResponse.DataBean.ClassListBean> sl = ((TeacherApplication)getApplication()).getClassList();
        List<ClassListResponse.DataBean.ClassListBean> sdl = this.distinctClasses(sl);
        if(!CollectionUtil.isEmpty(sdl)){
            String subjectStr = "";
            // The loop builds a comma-joined subject list by appending a comma after each name and
            // then cutting the last character. For example, "Math" and "Art" give "Math,Art," and
            // then "Math,Art". Two different classes with the same subject still repeat the
            // subject name.
            for(int i = 0; i < sdl.size(); i++){
                subjectStr += sdl.get(i).getSubjectName()+",";
            }
            if(!TextUtils.isEmpty(subjectStr)){ subjectStr = subjectStr.substring(0,subjectStr.length()-1); }
            subject.setText(subjectStr);
        }

        TextView classText = getContentViewBinding().tvClass;
        if(!TextUtils.isEmpty(classNames)){
            classText.setText(classNames);
        }

        // The manifest meta-data value may carry literal quote characters, so they are stripped
        // before the comparison. An empty value is treated the same as "k12t".
        String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"","");
        if (TextUtils.isEmpty(appType) || appType.equals("k12t")){
            getContentViewBinding().kefuEntry.setVisibility(View.VISIBLE);
            getContentViewBinding().llQq.setVisibility(View.GONE);
        }else{
            getContentViewBinding().kefuEntry.setVisibility(View.GONE);
            getContentViewBinding().llQq.setVisibility(View.VISIBLE);
        }

        // This runs after the branch above, so the service entry ends up hidden for every app
        // type, while the chat row keeps the visibility the branch chose.
        getContentViewBinding().kefuEntry.setVisibility(View.GONE);

        getContentViewBinding().kefuEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent keFuIntent = new Intent(mActivity, KeFuActivity.class);
                keFuIntent.putExtra("title", "智能客服");
                // The user id is appended as a query parameter, so the web page receives the
                // current user's string id.
                String url = "https://kefu.example:9443/iops-front/h5/#/?userId=" + MyApplication.getInstance().getUserIdString();
                keFuIntent.putExtra("url", url);
                startActivity(keFuIntent);
            }
        });

        versionDot = getContentViewBinding().ivVersionDot;
        LinearLayout rePasswd = getContentViewBinding().llModifyPassword;
        LinearLayout eye = getContentViewBinding().llEyeProtection;
        LinearLayout checkUpdate = getContentViewBinding().llCheckUpdate;
        LinearLayout logout = getContentViewBinding().llLogout;
        LinearLayout complaint = getContentViewBinding().llComplaint;
        LinearLayout call = getContentViewBinding().llCallService;
        LinearLayout qq = getContentViewBinding().llQq;

        // Each field is set only when it is non-null and non-empty, so missing data leaves the
        // layout's placeholder text. The version label is also set only inside this block, so it
        // stays unset when there is no user bean.
        if(MyApplication.getInstance().getUserData() != null){
            UserDataBean.UserBeanBean userBean = MyApplication.getInstance().getUserData().getUserBean();
            if(userBean != null){
                if(userBean.getName() != null && !userBean.getName().isEmpty()){
                    name.setText(userBean.getName());
                }
                if(userBean.getNo() != null && !userBean.getNo().isEmpty()){
                    id.setText(userBean.getNo());
                }
                if(userBean.getMobile() != null && !userBean.getMobile().isEmpty()){
                    phone.setText(userBean.getMobile());
                }

                if(userBean.getSex() != null && !userBean.getSex().isEmpty()){
                    // Only "m" and "f" are mapped. Any other code leaves the sex row at its
                    // default text.
                    if(userBean.getSex().equals("m")){
                        sex.setText("男");
                    }else if(userBean.getSex().equals("f")){
                        sex.setText("女");
                    }
                }
                if(versionName != null && !versionName.isEmpty()){
                    version.setText(versionName);
                }
            }
        }

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call permission is requested before the confirm dialog, because callPhone
                // uses ACTION_CALL. That action places the call directly and needs CALL_PHONE,
                // unlike ACTION_DIAL.
                checkPermisssion(MyProfileActivity.this, new String[]{Manifest.permission.CALL_PHONE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        //已授权
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                        dialog.setMessage("需要拨打云课堂客服电话吗?");
                        dialog.setPositiveButton("是的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callPhone("020-12345678");
                                dialog.dismiss();
                            }
                        });
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.create().show();
                    }
                });
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQqService();
            }
        });

        rePasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfileActivity.this, ModifyPsActivity.class);
                startActivity(intent);
            }
        });

        eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, EyeProtectionActivity.class);
                startActivity(intent);
            }
        });

        // Setting the flags replaces the paint's existing flags with only the underline flag.
        getContentViewBinding().tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                // The meta-data is read again on each tap. The same rule as in initView, empty or
                // "k12t", selects the alternate asset page.
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"","");
                intent.putExtra("title", "用户协议");
                if (TextUtils.isEmpty(appType) || appType.equals("k12t")){
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                }else {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                }
                startActivity(intent);
            }
        });

        getContentViewBinding().tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"","");
                intent.putExtra("title", "隐私政策");
                if (TextUtils.isEmpty(appType) || appType.equals("k12t")){
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy_ykt.htm");
                }else {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                }
                startActivity(intent);
            }
        });

        // A manual check sets the flag before sending the request, so the asynchronous result
        // opens the dialog or toast.
        checkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manualCheck = true;
                checkForUpdate();
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });

        complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ComplaintActivity.class));
            }
        });

    }

    /**
     * Builds a custom-scheme chat URI and starts it only if some installed app resolves it.
     * Otherwise it shows a "not installed" toast. The try block also turns any launch exception
     * into a failure toast instead of a crash.
     */
    private void openQqService() {
        String qqUrl = String.format("mqqwpa://im/chat?chat_type=crm&uin=%s", "123456789");
        Intent qqIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(qqUrl));
        try {
            if (AppUtil.isIntentAvailable(mActivity, qqIntent)) {
                startActivity(qqIntent);
            } else {
                ToastUtil.Toast(mActivity, "尚未安装QQ客户端！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.Toast(mActivity, "启动QQ失败");
        }
    }

    @Override
    public void loadData() {
        String version = MyApplication.getInstance().getVersionName();
        mPresent.checkVersion("j", version);
    }

    @Override
    public VersionPresenter providePresent() {
        return new VersionPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_profile;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresent.onStop();
    }

    /**
     * Every row has its own listener set in initView, so this interface method is left empty.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
    }

    private void showLogoutDialog() {
        // In this dialog the left button is the confirm ("确定") button, and the right button only
        // dismisses the dialog.
        DialogFactory.openTwoButtonDialog(mActivity,
                "是否退出登录？",
                "确定",
                "取消",
                new IDialogListener.TwoButtonListener() {

                    @Override
                    public void clickLeft(Dialog dialog) {
                        // Logout here is purely local. It clears the application-wide semester,
                        // class, user and subject state and the saved user preferences, with no
                        // server call.
                        MyApplication.getInstance().setSemester(null);
                        MyApplication.getInstance().setClassList(null);
                        MyApplication.getInstance().setBasicClassList(null);
                        MyApplication.getInstance().setUserData(null);
                        MyApplication.getInstance().setCurrentClass(null);
                        MyApplication.getInstance().setSubjectClass(null);
                        SharedPrefsUserInfo.getInstance().clearUserInfo();
                        // The login screen is started before the activity stack is cleared and
                        // this screen finishes, so the app is never left without a visible screen.
                        startActivity(new Intent(mActivity, LoginActivity.class));
                        ActivityStack.getScreenManager()
                                .popAllActivityExceptOne(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "exitConfirm");
    }

    /**
     * Shares loadData with the startup request. Whether the user sees a result depends only on
     * manualCheck.
     */
    public void checkForUpdate() {
        loadData();
    }
    /**
     * Builds a tel: URI from the given number and starts ACTION_CALL. The caller must already hold
     * the call permission, as the service row's click handler ensures.
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 去除重复的班级
     */
    public List<ClassListResponse.DataBean.ClassListBean> distinctClasses(List<ClassListResponse.DataBean.ClassListBean> classList){
        // Returns null, not an empty list, when CollectionUtil.isEmpty reports the input as empty.
        if(CollectionUtil.isEmpty(classList)){
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> classListDis = new ArrayList<>();

        // Duplicates are judged by ClassListBean's equals and hashCode. The result follows HashSet
        // iteration order, not the input order, so the subject string built from it may be ordered
        // differently from the class list.
        Set<ClassListResponse.DataBean.ClassListBean> copySet = new HashSet<>();
        copySet.addAll(classList);
        Iterator itemsCopy = copySet.iterator();
        while (itemsCopy.hasNext()) {
            ClassListResponse.DataBean.ClassListBean item = (ClassListResponse.DataBean.ClassListBean) itemsCopy
                    .next();
            classListDis.add(item);
        }
        return classListDis;
    }


}
