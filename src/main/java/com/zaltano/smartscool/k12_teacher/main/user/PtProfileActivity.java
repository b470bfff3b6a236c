/*
 * Shows a profile screen with the name, number, phone and sex of the signed-in user from the
 * application's user data, plus a logout button. Logout goes through the presenter's logoutApi,
 * and the local session is cleared only in onLogoutSuccess. That method clears the same
 * application state and saved user info as the other profile screen, opens the login screen and
 * finishes this one.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.CommonRespon;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;

import app.databinding.PtProfileBinding;

public class PtProfileActivity extends YsMvpBindingActivity<PartTimePresenter, PtProfileBinding>{

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "我的资料");

        TextView name = getContentViewBinding().tvName;
        TextView id = getContentViewBinding().tvNo;
        TextView sex = getContentViewBinding().tvSex;
        TextView phone = getContentViewBinding().tvPhone;


        // Each field is filled only when it is non-null and non-empty. Only the sex codes "m" and
        // "f" are mapped to text, and anything else keeps the layout's default.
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
                    if(userBean.getSex().equals("m")){
                        sex.setText("男");
                    }else if(userBean.getSex().equals("f")){
                        sex.setText("女");
                    }
                }
            }

        }





        getContentViewBinding().logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
    }
    private void showLogoutDialog() {
        DialogFactory.openTwoButtonDialog(mActivity,
                "是否退出登录？",
                "确定",
                "取消",
                new IDialogListener.TwoButtonListener() {

                    @Override
                    public void clickLeft(Dialog dialog) {
                        // The confirm button only starts the server logout and does not dismiss
                        // the dialog or clear anything itself. The local cleanup waits for
                        // onLogoutSuccess.
                        mPresent.logoutApi((PtProfileActivity) mActivity);

                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "exitConfirm");
    }

    /** 登出成功 */
    public void onLogoutSuccess(CommonRespon data) {
        MyApplication.getInstance().setSemester(null);
        MyApplication.getInstance().setClassList(null);
        MyApplication.getInstance().setBasicClassList(null);
        MyApplication.getInstance().setUserData(null);
        MyApplication.getInstance().setCurrentClass(null);
        MyApplication.getInstance().setSubjectClass(null);

        SharedPrefsUserInfo.getInstance().clearUserInfo();

        startActivity(new Intent(mActivity, LoginActivity.class));
        ActivityStack.getScreenManager()
                .popAllActivityExceptOne(LoginActivity.class);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pt_profile;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }
}
