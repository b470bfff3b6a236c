/*
 * Shows the profile menu for a part-time user: the name from cached user data, the app version,
 * and entries for profile, customer-service call, password change, privacy policy, user agreement
 * and version check. The version check is requested only from the check-version item. It sets
 * isVersion first, so that handleVersionUpdate shows the upgrade dialog or the "latest version"
 * toast, and it always reveals the new-version badge when the server's version is higher. The
 * customer-service call is placed only after checkPermisssion grants CALL_PHONE. loadData does
 * nothing, so all content comes from initView.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.dialog.DialogUpgradeVersion;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.user.PtProfileActivity;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;
import com.zaltano.smartscool.k12_teacher.user.ModifyPsActivity;
import com.zaltano.smartscool.k12_teacher.user.PrivacyPolicyActivity;

import app.databinding.FragmentPtMineBinding;

public class PartTimeMineFragment extends YsMvpBindingFragment<PartTimePresenter, FragmentPtMineBinding> {


    /**
     * This holds the cached user bean when both MyApplication.getUserData() and its user bean are
     * non-null. Only the name is read from it here.
     */
    private UserDataBean.UserBeanBean userBean;
    /**
     * 版本更新提示
     */
    private ImageView versionView;

    /**
     * 是否请求过版本更新
     */
    private boolean isVersion = false;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_pt_mine_layout;
    }

    @Override
    public void initView(View rootView) {
        // The status bar uses color c1 on this screen, while the worker profile screen sets white.
        StatusBarUtil.setStatusColor(mActivity, R.color.c1);
        TextView nameTv = getContentViewBinding().tvName;
        // The version label is the app's version name with a "v" prefix. For example, "2.3.1" is
        // shown as "v2.3.1".
        String versionName = MyApplication.getInstance().getVersionName();
        getContentViewBinding().tvVersion.
                setText("v" + versionName);

        if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getUserBean() != null) {
            userBean = MyApplication.getInstance().getUserData().getUserBean();
            if (userBean.getName() != null && !userBean.getName().isEmpty()) {
                nameTv.setText(userBean.getName());
            }
        }

        getContentViewBinding().profileItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PtProfileActivity.class);
                startActivity(intent);
            }
        });

        getContentViewBinding().customerServiceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is built only in onPMGranted, so the call prompt appears
                // only after CALL_PHONE is granted. Nothing in this listener handles a refusal.
                checkPermisssion(mActivity, new String[]{"android.permission.CALL_PHONE"}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setMessage("需要拨打云课堂客服电话吗?");
                        builder.setPositiveButton("是的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The number is dialed before the dialog is dismissed.
                                // callCustomerService starts the call intent straight away.
                                callCustomerService("020-00000000");
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.create().show();

                    }
                });
            }
        });


        getContentViewBinding().modifyPasswordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ModifyPsActivity.class);
                startActivity(intent);
            }
        });

        getContentViewBinding().tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                intent.putExtra("title", "隐私政策");
                String appTypePrivacy = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                // An empty APP_TYPE or the value "k12t" opens the _ykt privacy page. Any other
                // value opens privacy_policy.htm.
                if (!TextUtils.isEmpty(appTypePrivacy) && !appTypePrivacy.equals("k12t")) {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy_ykt.htm");
                }
                startActivity(intent);
            }
        });

        getContentViewBinding().tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                String appTypePrivacy = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                intent.putExtra("title", "用户协议");
                if (!TextUtils.isEmpty(appTypePrivacy) && !appTypePrivacy.equals("k12t")) {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                }
                startActivity(intent);
            }
        });

        getContentViewBinding().checkVersionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isVersion is set before the request, so that handleVersionUpdate reports the
                // result to the user with the upgrade dialog or the toast. A result received
                // without this flag only toggles the badge.
                isVersion = true;
                String versionName = MyApplication.getInstance().getVersionName();
                mPresent.checkVersion(PartTimeMineFragment.this, "j", versionName);
            }
        });

        // setFlags replaces the paint's whole flag set with the underline flag alone. The listener
        // attached next is the one this label keeps.
        getContentViewBinding().tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().tvUserAgreement.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                        String appTypePrivacy = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                        intent.putExtra("title", "用户协议");
                        if (!TextUtils.isEmpty(appTypePrivacy) && !appTypePrivacy.equals("k12t")) {
                            intent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                        } else {
                            intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                        }
                        startActivity(intent);
                    }
                });

        // The privacy label gets the same underline, and the listener set here is the last one
        // attached to it in initView.
        getContentViewBinding().tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                intent.putExtra("title", "隐私政策");
                String appTypePrivacy = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                if (!TextUtils.isEmpty(appTypePrivacy) && !appTypePrivacy.equals("k12t")) {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy_ykt.htm");
                }
                startActivity(intent);
            }
        });
        // versionView is assigned at the end of initView, and handleVersionUpdate reads it. A
        // version result therefore has to arrive after initView has run.
        versionView = getContentViewBinding().ivVersionNew;


    }


    /**
     * 处理版本更新
     */
    public void handleVersionUpdate(VersionUpdateBean resp) {
        // The server's version iteration is compared with the installed version code from
        // MyApplication.getVersionCode. For example, server version 12 against installed 11 counts
        // as an update, while 11 against 11 does not.
        VersionUpdateBean.VersionIterationBean versionIteration = resp.getVersionIteration();

        //获取当前版本
        int versionCode = MyApplication.getVersionCode(mActivity);

        //判断是否要更新
        if (versionIteration.getVersion() > versionCode) {

            // The new-version badge is shown whenever the server reports a higher version, whether
            // or not the user asked for the check.
            versionView.setVisibility(View.VISIBLE);

            if (isVersion) {
                // The upgrade dialog receives the forceUpdate flag, the release notes, the
                // download URL and this app's package name. It opens only after a tap on the
                // check-version item.
                DialogUpgradeVersion.openDialog(
                        mActivity,
                        2,
                        versionIteration.forceUpdate,
                        versionIteration.getInstructions(),//版本更新日志
                        versionIteration.getFileUrl(),//下载url
                        mActivity.getPackageName()
                );
            }


        } else {
            // When no newer version exists, the toast appears only for a check the user started,
            // and the badge keeps its current visibility.
            if (isVersion) {

                ToastUtil.Toast(mActivity, "已是最新版本");
            }

        }


    }


    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }

    @Override
    public void loadData() {
    }


    public void callCustomerService(String phoneNumber) {

        // ACTION_CALL places the call directly, without stopping at the dialer. Android requires
        // the CALL_PHONE permission for this, which is why the customer-service entry checks that
        // permission first. The number is sent as a tel: URI.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }


}
