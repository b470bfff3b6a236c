/*
 * Builds an about screen that shows the app version, a title chosen by the signed-in user's role,
 * and a support-call option. All behaviour is wired in initView through the view binding. No
 * presenter is created. Tapping the logo goes back. Tapping the section runs the inherited version
 * check. Tapping the container asks for CALL_PHONE permission, then asks the user to confirm
 * before dialing.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ActivityAboutBinding;
import com.MyApplication;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.user.CheckVersionActivity;

public class AboutActivity extends CheckVersionActivity<BasePresent, ActivityAboutBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public BasePresent providePresent() {
        return null;
    }

    /**
     * ACTION_CALL places the call without opening the dialer, which is why it is reached only
     * after onPMGranted. The number is prefixed with "tel:", so "123" becomes the URI "tel:123".
     */
    public void dialPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void initView() {
        // A version name of "2.1.0" is shown as "v2.1.0".
        String versionName = "v" + MyApplication.getInstance().getVersionName();
        //返回按键
        getContentViewBinding().aboutLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getContentViewBinding().aboutSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inherited flag is set before the superclass check runs, so that check always
                // sees it as true when started from this tap.
                updateChecked = true;
                // this class's loadData() is empty, so the version check runs in the superclass
                AboutActivity.super.loadData();
            }
        });

        getContentViewBinding().aboutVersion.setText(versionName);

        // Without user data the title is never set here and keeps whatever the layout provides.
        if (MyApplication.getInstance().getUserData() != null) {
            String userType = MyApplication.getInstance().getUserData().getUserBean().getType();
            String appname = AppUtil.getAppName(this);
            // With app name "X", type "t" gives "X教师端". A null or unrecognised type fails every
            // equals test and shows just "X".
            if ("t".equals(userType)) {
                getContentViewBinding().aboutTitle.setText(String.format("%s教师端", appname));
            } else if ("s".equals(userType)) {
                getContentViewBinding().aboutTitle.setText(String.format("%s学生端", appname));
            } else if ("a".equals(userType)) {
                getContentViewBinding().aboutTitle.setText(String.format("%s管理员", appname));
            } else {
                getContentViewBinding().aboutTitle.setText(String.format("%s", appname));
            }
        }
        getContentViewBinding().aboutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are ignored, so at most one permission request and dialog
                // starts per burst.
                if (!ButtonUtil.isRepeatClick()) {
                    // Only the granted outcome is handled here; if permission is refused, nothing
                    // further happens in this code.
                    checkPermisssion(AboutActivity.this, new String[]{Manifest.permission.CALL_PHONE}, new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            AlertDialog.Builder build = new AlertDialog.Builder(mActivity);
                            build.setMessage("需要拨打客服电话吗?");
                            build.setPositiveButton("是的", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialPhone("010-00000000");
                                    dialog.dismiss();
                                }
                            });
                            build.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            build.create().show();
                        }
                    });

                }
            }
        });


    }

    /**
     * Anything calling loadData on this screen does nothing, because the version check is reached
     * only through the explicit super call.
     */
    @Override
    public void loadData() {
    }
}
