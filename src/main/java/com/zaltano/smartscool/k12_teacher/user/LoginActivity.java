/*
 * Shows the teacher login screen, checks a locally stored lockout before sending credentials, and
 * routes the signed-in user to one of two home screens. initParams attaches this activity to the
 * LoginPresent and seeds a LoginInfoBean with the saved user name, and initView wires the layout,
 * which is bound to that bean, and its listeners. A login click runs checkAccountLocked, then
 * attemptLogin, which hashes the password and hands it to the presenter through submitLogin. The
 * presenter answers through the BaseView callbacks: onSuccess stores the user data in
 * SharedPrefsUserInfo and MyApplication and opens the next activity, while onError and onNoData
 * only show a toast. Debug builds also get a server address switcher and a password autofill
 * shortcut.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.eldavik.UserService;
import com.teltevia.ResetPasswordActivity;
import com.manager.DataCleanManager;
import com.renrofen.LoginPresent;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharePrefsPermisson;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsX5;
import com.zaltano.acc369common.databinding.ActivityLoginLayoutBinding;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.LoginInfoBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.PartTimeMainActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends CheckVersionActivity<LoginPresent, ActivityLoginLayoutBinding> implements View.OnClickListener, BaseView<UserDataBean> {

    /**
     * Bean the layout is bound to in initView; onClick reads the name and password from it rather
     * than from the input fields.
     */
    private LoginInfoBean loginInfo;
    /**
     * Time of the previous back press in milliseconds; starting at 0 makes the first press always
     * fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;
    private TextView forgetPasswordView;
    private EditText accountInput;
    /**
     * Kept so onRequestPermissionsResult can close the phone-state explanation dialog if it is
     * still showing; set back to null once closed.
     */
    private AlertDialog permissionDialog;
    /**
     * Tracks which of the two input types the password field currently uses; flipped after every
     * eye-icon tap.
     */
    private boolean passwordVisible = false;
    private EditText passwordInput;
    private Button loginButton;

    /**
     * 输错密码次数达到5次后锁定账户，锁定时长为(次数-4)*5分钟，最长300分钟
     *
     * @param showDialog 锁定时是否弹出提示框
     * @return 账号不为空且未被锁定时返回true
     */
    private boolean checkAccountLocked(boolean showDialog) {
        String userName = accountInput.getText().toString().trim();
        // Returns false for an empty name without reading the stored counters; onClick tests for
        // an empty name first, so that case still reaches attemptLogin.
        if (TextUtils.isEmpty(userName)) return false;

        // Counters are looked up per user name, so each account typed here has its own failure
        // count and last-failure time.
        int failureCount = SharedPrefsUserInfo.getInstance().getLoginFailureCount(userName);
        long failureTime = SharedPrefsUserInfo.getInstance().getLoginFailureTime(userName);
        if (failureCount >= 5 && failureTime > 0) {
            // Whole minutes elapsed since the last recorded failure, truncated by integer
            // division, so 59 seconds counts as 0.
            int leftTime = (int) ((System.currentTimeMillis() - failureTime) / 1000 / 60);
            // Worked example: 7 failures give (7-4)*5 = 15 minutes; 64 or more failures reach the
            // 300-minute cap below.
            int prohibitTime = (failureCount - 4) * 5;
            //最长锁定300分钟，到期后错误数重置为5
            if (prohibitTime > 60 * 5) {
                prohibitTime = 60 * 5;
            }
            if (leftTime < prohibitTime) {
                if (showDialog) {
                    // With 15 minutes of lock and 6 elapsed, the tip asks the user to retry in 9
                    // minutes.
                    String tip = String.format("账户被锁定，请%s分钟后重试！", "" + (prohibitTime - leftTime));
                    // Both buttons only dismiss the dialog; the login is blocked by the false
                    // return, not by the dialog.
                    DialogFactory.openTwoButtonDialog(mActivity, tip, "确定", "取消", new IDialogListener.TwoButtonListener() {
                        @Override
                        public void clickLeft(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRight(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "fail");
                }
                // A false return stops onClick from calling attemptLogin.
                return false;
            }
            // Reached only after a capped lock has run out; setting the count back to 5 means the
            // next duration computed from it is (5-4)*5 = 5 minutes instead of the full cap.
            if (prohibitTime == 60 * 5) {
                SharedPrefsUserInfo.getInstance().setLoginFailureCount(5, userName);
            }

        }
        // Also returned when the count is below 5 or no failure time has been stored.
        return true;
    }

    private void attemptLogin(String name, String password) {
        // An empty name or password stops here with a toast, and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mActivity, "请输入正确的帐号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(mActivity, "请输入正确的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the SHA-1 Base64 digest is passed on to submitLogin; the plain password is not
        // handed to the presenter.
        String pwd = HashUtil.sha1Base64(password);

        // An empty config key blocks login only in release builds; debug builds fall through and
        // submit anyway.
        String key = MyApplication.getInstance().getConfigKey();
        if (TextUtils.isEmpty(key)) {
            //非调试包缺少配置时，要求重启应用
            if (!AppUtil.isApkInDebug(mActivity)) {
                DialogFactory.openTwoButtonDialog(mActivity, "请重启应用并完成更新", "确定", "取消", new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        // Confirming clears the X5 data and its init counter, closes every
                        // activity in ActivityStack and restarts the process.
                        DataCleanManager.deleteX5(getApplicationContext());
                        SharedPrefsX5.getInstance().saveX5InitCount(0);
                        ActivityStack.getScreenManager().finishAll();
                        restartApplication();

                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                        // Declining leaves the app running with login still unavailable, and only
                        // tells the user to restart the device.
                        Toast.makeText(getApplicationContext(), "无法登录请重启设备再重试！", Toast.LENGTH_LONG).show();
                    }
                }, "resetConfirm");
                return;
            }
        }
        submitLogin(name, pwd);
    }

    private void submitLogin(String name, String pwd) {
        // The outcome comes back through onSuccess, onError or onNoData, because initParams
        // attached this activity as the presenter's view.
        mPresent.login(new UserService.LoginRequestBean(name, pwd));
    }

    private void restartApplication() {
        LogUtil.e("restartApplication-------");
        // Relaunches the app's own launcher activity; CLEAR_TOP drops anything above it in the
        // task.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Ends the current process after queuing the relaunch, so no in-memory state of this
        // process carries over.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // Must run before any login click, since submitLogin relies on the presenter reporting
        // back to this view.
        mPresent.attachView(this);
        String userName = SharedPrefsUserInfo.getInstance().getUserName();
        // A saved name moves focus to the password field, so a returning user only types the
        // password; the bean never starts with a saved password.
        if (TextUtils.isEmpty(userName)) userName = "";
        else getContentViewBinding().etPassword.requestFocus();
        loginInfo = new LoginInfoBean(userName, "");
    }

    @Override
    public void initView() {
        ImageView loginBackGround = getContentViewBinding().ivBg;
        forgetPasswordView = findViewById(R.id.tv_forget_password);
        // The reset-password link is hidden here, so its click listener only matters if something
        // makes the view visible again.
        forgetPasswordView.setVisibility(View.GONE);
        forgetPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ResetPasswordActivity.class);
                startActivity(intent);
            }
        });
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        // The explanation dialog appears only in the IS_WENZHONG_K12 build, only when
        // READ_PHONE_STATE is not granted, and only while the "already requested" flag is unset.
        if (ParamsKey.IS_WENZHONG_K12) {
            if (!SharePrefsPermisson.getInstance().isRequestReadPhoneState() && !PermissionUtil.checkPermission(mActivity, permissionList)) {
                if (ParamsKey.IS_WENZHONG_K12) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("设备权限请求说明");
                    //构造一个信息内容。
                    builder.setMessage("获取设备识别码，用于识别设备,进行信息推送、文字识别服务及安全保障等功能;部分设备可能会提示管理通话，但本应用不会用于管理通话及读取任何通话内容");
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Agreeing starts the system permission request; the granted callback
                            // does nothing extra.
                            checkPermisssion(mActivity, new String[]{Manifest.permission.READ_PHONE_STATE}, new YsDataBindingActivity.OnPMSelectListener() {
                                @Override
                                public void onPMGranted() {
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Not cancelable, so the user must pick one of the two buttons.
                    builder.setCancelable(false);
                    permissionDialog = builder.create();
                    permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                            // Restores full background brightness whichever way the dialog closes.
                            backGroundAlpha(1f);
                        }
                    });
                    permissionDialog.show();
                    permissionDialog.getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                    WindowManager.LayoutParams params = permissionDialog.getWindow().getAttributes();
                    // Applied after show(), when the dialog window exists, so the dialog spans the
                    // full width at the bottom with its content's height.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    permissionDialog.getWindow().setAttributes(params);
                    // Dims the activity while the dialog is up.
                    backGroundAlpha(0.7f);
                    // Saved right after showing, so later launches skip the dialog even if the
                    // user refused.
                    SharePrefsPermisson.getInstance().saveRequestReadPhoneState(true);
                }
            }
        }
        // The status bar colour follows the same build flag.
        if (!ParamsKey.IS_WENZHONG_K12) {
            StatusBarUtil.setStatusColor(mActivity, R.color.white);
        } else {
            StatusBarUtil.setStatusColor(mActivity, R.color.login_status_bar);
        }
        passwordInput = getContentViewBinding().etPassword;
        loginButton = getContentViewBinding().btLogin;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the button's default elevation animation, which exists from Lollipop on.
            getContentViewBinding().btLogin.setStateListAnimator(null);
        }
        //java，设置底部图片高宽比例同1080:568等于底图
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include system decoration areas, so the width is the full physical screen
        // width.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = dm.widthPixels;

        //获取XML文件设定的布局参数，类型为ViewGroup.LayoutParams
        ViewGroup.LayoutParams params = loginBackGround.getLayoutParams();

        // Multiplying before dividing keeps precision: a 1080-pixel screen gives 568, and a
        // 720-pixel screen gives 720*568/1080 = 378.
        params.height = screenWidth * 568 / 1080;

        //最后把更改尺寸后的params再赋予ImageView
        loginBackGround.setLayoutParams(params);

        // Routes the layout's click bindings to onClick, and the bean binding puts the saved name
        // into the form.
        getContentViewBinding().setClick(this);
        getContentViewBinding().setLoginInfo(loginInfo);
        getContentViewBinding().viewDeleteAccout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button empties the account field and puts the cursor back in it.
                getContentViewBinding().etAccount.setText("");
                getContentViewBinding().etAccount.requestFocus();
            }
        });
        ImageView loginBackGround1 = getContentViewBinding().ivBg;
        accountInput = getContentViewBinding().etAccount;
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ImageView hidePswView = getContentViewBinding().viewHidePsw;
        EditText passwordEdit = getContentViewBinding().etPassword;
        hidePswView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible) {
                    // Hiding restores text-class password input, while showing uses the
                    // visible-password variation.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Changing the input type can move the cursor, so it is placed back at the end
                    // of the text.
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    hidePswView.setImageResource(R.drawable.icon_hide_psw);
                } else {
                    passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    hidePswView.setImageResource(R.drawable.icon_show_psw);
                }
                passwordVisible = !passwordVisible;
            }
        });
        // The IP switcher and the password shortcut exist only in debug builds.
        boolean isDebug = AppUtil.isApkInDebug(mActivity);
        if (isDebug) {
            TextView tvIp = getContentViewBinding().tvIp;
            tvIp.setVisibility(View.VISIBLE);
            tvIp.setText("切换IP(只用于测试包)\n当前IP为:" + ParamsKey.FIRST_ADDRESS);
            TextView tvFillPwd = getContentViewBinding().tvFillPwd;
            tvFillPwd.setVisibility(View.VISIBLE);
            tvFillPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills a fixed test password and then triggers the same click path as a real
                    // login tap.
                    passwordInput.setText("123456");

                    passwordInput.setSelection(passwordInput.getText().length());

                    loginButton.callOnClick();
                }
            });
            tvIp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The candidate server addresses and the dialog title depend on the same build
                    // flag.
                    ArrayList<String> dataList = new ArrayList<>();
                    String dlgTitle;
                    if (ParamsKey.IS_WENZHONG_K12) {
                        dataList.add("http://192.168.9.147:8089/");
                        dataList.add("http://192.168.9.137:8088/");
                        dataList.add("http://192.168.3.50:8088/");
                        dataList.add("http://192.168.9.143:8088/");
                        dataList.add("http://api-a.example/");
                        dataList.add("http://203.0.113.1:81/");
                        dlgTitle = "示例学校切换IP";
                    } else {
                        dataList.add("http://192.168.9.206:8088/");
                        dataList.add("http://api-b.example/");
                        dataList.add("http://203.0.113.2:8088/");
                        dataList.add("http://192.168.40.20:8088/");
                        dataList.add("http://192.168.40.21:8088/");
                        dataList.add("http://192.168.40.23:8088/");
                        dataList.add("http://dev-tunnel.example/");
                        dataList.add("http://203.0.113.3:8088/");
                        dlgTitle = "云课堂切换IP";
                    }

                    FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
                    MoreButtonAlertDialogFragment f = MoreButtonAlertDialogFragment.newInstance();
                    f.setInfo(dlgTitle, 1, dataList, new BaseRecyclerAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(int position, Object item) {
                            String newIP = (String) item;
                            // Switches the in-memory base address at once and persists it as the
                            // debug IP, then updates the label to the new address.
                            ParamsKey.FIRST_ADDRESS = newIP;
                            SharedPrefsUserInfo.getInstance().saveDebugIp(newIP);
                            Toast("已成功切换IP:" + item);
                            tvIp.setText("切换IP(只用于测试包)\n当前IP为:" + item);
                        }
                    });
                    f.show(ft, "ip");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The first press, or one more than 2000 ms after the last, only warns and records the
        // time; a second press within 2000 ms closes activities through ActivityStack.
        if ((currentTime - lastBackPressTime) > 2000) {
            Toast.makeText(this, "再按一次退出云课堂教师端", Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            ActivityStack.getScreenManager().popAllActivityExceptOne();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(getContentViewBinding().btLogin)) {
            // Both values are trimmed, so surrounding spaces never reach the lock check or the
            // hash.
            String name = loginInfo.getName().trim();
            String pwd = loginInfo.getPassword().trim();
            // An empty name skips the lock check and goes straight to attemptLogin, which shows
            // its toast; otherwise login proceeds only when the account is not locked.
            if (TextUtils.isEmpty(name) || checkAccountLocked(true)) attemptLogin(name, pwd.trim());
            // The typed name is saved on every login tap, whether or not a login was attempted or
            // succeeds.
            SharedPrefsUserInfo.getInstance().saveUserName(name);
        }
    }

    @Override
    public void onError(boolean b, String s) {
        // Errors surface only as a toast with the presenter's message, and the form is left as it
        // is.
        Toast(s);
    }

    @Override
    public void onNoData(String s) {
        Toast(s);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_layout;
    }

    @Override
    public LoginPresent providePresent() {
        // Called by the base class to create the presenter that initParams attaches to.
        return new LoginPresent(mActivity);
    }

    @Override
    public void onSuccess(UserDataBean userDataBean) {
        // Accounts of type "s" are refused before anything is stored, and the user stays on this
        // screen.
        if (userDataBean.getUserBean() != null && "s".equals(userDataBean.getUserBean().getType())) {
            Toast("请使用教师端帐号登录");
            return;
        }
        Toast("登录成功");
        // Stored as JSON, together with the user name and, when a user bean is present, the school
        // id; MyApplication gets the same object in memory.
        SharedPrefsUserInfo.getInstance().saveUserData(new Gson().toJson(userDataBean));
        SharedPrefsUserInfo.getInstance().saveUserName(loginInfo.getName());
        if (userDataBean.getUserBean() != null) {
            SharedPrefsUserInfo.getInstance().saveSchoolId(userDataBean.getUserBean().schoolId);
        }
        MyApplication.getInstance().setUserData(userDataBean);
        List<UserDataBean.ListBean> listBeans = userDataBean.getList();
        // Only the first entry whose status is "v" is saved as the current semester; if none
        // matches, nothing is saved.
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                UserDataBean.ListBean listBean = listBeans.get(i);
                if (listBean.getStatus().equals("v")) {
                    SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(listBean));
                    break;
                }
            }
        }
        SharedPrefsUserInfo.getInstance().saveSpeakSwitch(true);

        // Type "o" opens PartTimeMainActivity; every other type, and a missing user bean, opens
        // MainActivity.
        if (userDataBean.getUserBean() != null && "o".equals(userDataBean.getUserBean().type)) {
            startActivity(new Intent(mActivity, PartTimeMainActivity.class));
        } else {
            startActivity(new Intent(mActivity, MainActivity.class));
        }

        // Finishing removes the login screen, so going back from the home screen does not return
        // here.
        finish();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result closes the explanation dialog if it is still open and restores the
        // background brightness.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
            backGroundAlpha(1f);
        }
    }
}
