/*
 * Runs the consent screen shown before login. The agree checkbox must be ticked before agreeing,
 * and tapping anywhere on the content layout toggles it. Agreeing saves the first-in flag as
 * false, opens LoginActivity and finishes. Agreeing with the box unticked shakes the content
 * instead. Cancel asks for confirmation before clearing the activity stack. Two underlined texts
 * open PrivacyPolicyActivity with a title and an asset page, the page picked by the APP_TYPE
 * meta-data value.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ServiceAgreementBinding;

public class ServiceAgreementActivity extends YsDataBindingActivity<ServiceAgreementBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public int getTopbarViewId() {
        // Returns 0 rather than a layout id, unlike the other screens here that use topbar_menu.
        return 0;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView() {
        Button cancelButton = getContentViewBinding().cancelButton;
        Button agreeButton = getContentViewBinding().agreeButton;
        CheckBox agreeCheckBox = getContentViewBinding().agreeCheckBox;
        LinearLayout contentLayout = getContentViewBinding().contentLayout;
        // Strips double quotes from the meta-data value, so a stored "k12t" in quotes compares
        // equal to k12t.
        String appType = AppUtil.getMetaDataValue(this, "APP_TYPE").replaceAll("\"", "");
        // A non-empty type other than k12t gets the alternate look: the app icon as the divider
        // background and a different footer text. An empty type or k12t keeps the layout's
        // defaults.
        if (!TextUtils.isEmpty(appType) && !appType.equals("k12t")) {
            getContentViewBinding().divider.setBackground(getResources().getDrawable(AppUtil.getIconId(this)));
            getContentViewBinding().footerText.setText("《智慧校园软件用户服务协议》");
        }

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = agreeCheckBox.isChecked();
                agreeCheckBox.setChecked(!checked);
            }
        });

        // setFlags replaces all of the paint's flags with the underline flag alone.
        getContentViewBinding().footerText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                // Re-reads the app type at click time with the same rule. Non-k12t types open
                // user_agreement.htm; empty or k12t opens the _ykt variant.
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                intent.putExtra("title", "用户协议");
                if (!TextUtils.isEmpty(appType) && !appType.equals("k12t")) {
                    intent.putExtra("url","file:///android_asset/paper/user_agreement.htm");
                }else {
                    intent.putExtra("url","file:///android_asset/paper/user_agreement_ykt.htm");
                }
                startActivity(intent);
            }
        });

        getContentViewBinding().titleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                // Same choice as the footer link: non-k12t types get privacy_policy.htm, and the
                // rest get privacy_policy_ykt.htm.
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                intent.putExtra("title", "隐私政策");
                if (!TextUtils.isEmpty(appType) && !appType.equals("k12t")) {
                    intent.putExtra("url","file:///android_asset/paper/privacy_policy.htm");
                }else {
                    intent.putExtra("url","file:///android_asset/paper/privacy_policy_ykt.htm");
                }
                startActivity(intent);
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.openTwoButtonDialog(
                        mActivity,
                        "取消授权将退出本应用，是否确认退出？",
                        "确定",
                        "取消",
                        new IDialogListener.TwoButtonListener() {
                            @Override
                            public void clickLeft(Dialog dialog) {
                                // The left button is the confirm label. It hands exit to
                                // ActivityStack's no-argument popAllActivityExceptOne without
                                // dismissing the dialog first.
                                ActivityStack.getScreenManager().popAllActivityExceptOne();
                            }

                            @Override
                            public void clickRight(Dialog dialog) {
                                // The right button only closes the dialog and stays on this
                                // screen.
                                dialog.dismiss();
                            }
                        }, "exitConfirm");
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeCheckBox.isChecked()) {
                    // Stores the flag before navigating, and finish removes this screen so Back
                    // from login cannot return to it.
                    SharedPrefsWelcome.getInstance().saveIsFirstIn(false);
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    finish();
                } else {
                    // With the box unticked, nothing is saved and no navigation happens; the shake
                    // animation is the only feedback.
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
                    contentLayout.startAnimation(animation);
                }
            }
        });

    }

    @Override
    public void loadData() {

    }
}
