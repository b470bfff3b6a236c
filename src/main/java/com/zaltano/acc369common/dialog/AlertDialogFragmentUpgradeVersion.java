/*
 * Shows a full-width upgrade dialog with release notes, a close image and a download button. The
 * data is supplied through setInfo before show and survives recreation through
 * onSaveInstanceState, whose keys onCreateDialog reads back. The download path asks for storage
 * permission through the inherited checkPermisssion. On Android O and later it also needs
 * permission to install packages, granted through a settings screen with request code 999. It ends
 * in startUpgradeService, which checks storage permission again (request 111) and starts
 * DownloadService. The result callbacks for 999 and 111 both re-enter startUpgradeService. The
 * dialog cannot be cancelled, and a forced update closes the process when it is closed.
 */
package com.zaltano.acc369common.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ManageActivity;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.YsDialogFragment;
import com.zaltano.framework.download.DownloadService;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.CommomDialog;

/**
 * This is a DialogFragment which include alertDialog design,
 */
public class AlertDialogFragmentUpgradeVersion extends YsDialogFragment implements DialogInterface.OnKeyListener {
    private static final String TAG = "AlertDialogFragmentUpgradeVersion";

    // ui
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvRight;
    public ImageView mTvLeft;
    /**
     * Stored and saved, but setViewInfo does not change the view for any value.
     */
    public int mType = 0;
    public String mContent;
    public String mDownLoadUri;
    /**
     * Created in onCreateDialog; the click handlers and startUpgradeService rely on it being set.
     */
    public Dialog mDialog;
    /**
     * Taken from getActivity in onCreateDialog, so it is null before the dialog is created.
     */
    public Activity mActivity;
    public boolean isForceUpdate;

    public String packgerName;
    public String downType;

    /**
     * Initialize view
     */
    private void initView(View view) {
        // ui
        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvContent = view.findViewById(R.id.tv_update_content);
        mTvLeft = view.findViewById(R.id.tv_left);
        mTvRight = view.findViewById(R.id.tv_right);

        // Ink-screen devices get their own close icon.
        if (ParamsKey.IS_INK_SCREEN) {
            mTvLeft.setImageResource(R.drawable.updete_version_close_msp);
        }
        // A downType containing "sougou" or "wps" in any letter case switches the right button to
        // a download-now label; null keeps the layout's text.
        if (downType != null) {
            if (downType.toLowerCase().contains("sougou") || downType.toLowerCase().contains("wps")) {
                mTvRight.setText("立刻下载");
            }
        }
        setViewInfo(mType, mContent);
        mTvLeft.setOnClickListener(mClickListener);
        mTvRight.setOnClickListener(mClickListener);
    }

    /**
     * Data comes in through setInfo, not a Bundle. The fields are kept across recreation through
     * the saved instance state.
     */
    public static AlertDialogFragmentUpgradeVersion newInstance() {
        AlertDialogFragmentUpgradeVersion alertDialogFragment = new AlertDialogFragmentUpgradeVersion();
        return alertDialogFragment;
    }

    public View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.equals(mTvLeft)) {
                // For a forced update, closing ends the whole process instead of returning to the
                // app.
                if (isForceUpdate) {
                    System.exit(0);
                } else {
                    mDialog.dismiss();
                }
            } else if (v.equals(mTvRight)) {
                // 检查是否拥有权限
                checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // From Android O, installing the downloaded package needs the per-app
                        // unknown-sources permission, so that is checked before downloading.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            boolean b = mActivity.getPackageManager().canRequestPackageInstalls();
                            if (b) {
                                startUpgradeService();
                            } else {
                                new CommomDialog(mActivity, R.style.dialog, "请授予安装程序的权限", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirmed) {
                                        if (confirmed) {
                                            // The "package:" URI opens the settings page for this
                                            // app only; request code 999 is matched in
                                            // onActivityResult.
                                            Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                            startActivityForResult(intent, 999);
                                            dialog.dismiss();
                                        } else {
                                            ToastUtil.Toast(mActivity, "您将无法正常使用部分功能");
                                        }
                                    }
                                }).setTitle("提示").show();
                            }
                        } else {
                            startUpgradeService();
                        }

                    }
                });

            }
        }
    };

    public void setInfo(int type, boolean isForceUpdate, String content, String downLoadUri) {
        this.mType = type;
        this.mContent = content;
        this.mDownLoadUri = downLoadUri;
        this.isForceUpdate = isForceUpdate;
    }

    public void setInfo(int type, boolean isForceUpdate, String content, String downLoadUri, String packgerName, String downType) {
        this.mType = type;
        this.mContent = content;
        this.mDownLoadUri = downLoadUri;
        this.isForceUpdate = isForceUpdate;
        this.packgerName = packgerName;
        this.downType = downType;
    }

    public void setInfo(int type, boolean isForceUpdate, String content, String downLoadUri, String packgerName) {
        this.mType = type;
        this.mContent = content;
        this.mDownLoadUri = downLoadUri;
        this.isForceUpdate = isForceUpdate;
        this.packgerName = packgerName;
    }

    private void setViewInfo(int type, String content) {
        mTvContent.setText(content);
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void startUpgradeService() {
        // Checked again because this method is also reached from onActivityResult, where storage
        // permission may not be held; request code 111 is handled in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            return;
        }
        // An optional update closes the dialog before downloading, while a forced one keeps it on
        // screen.
        if (!isForceUpdate) {
            mDialog.dismiss();
        }
        // A null or empty link stops here with a toast; for a forced update the dialog stays open.
        if (TextUtils.isEmpty(mDownLoadUri)) {
            ToastUtil.Toast(mActivity, R.string.downloadLink_Null);
            return;
        }
        ToastUtil.Toast(mActivity, getResources().getString(R.string.download_progress));

        // The extras title, downloadUrl and packgerName are the keys this intent hands to
        // DownloadService.
        Intent intent = new Intent(mActivity, DownloadService.class);
        intent.putExtra("title", getResources().getString(R.string.app_name));
        intent.putExtra("downloadUrl", mDownLoadUri);
        intent.putExtra("packgerName", packgerName);// 应用包名
        mActivity.startService(intent);

        // Runs only after startService has been called, so the download request is sent before
        // exitAllActivity.
        ManageActivity.getInstance().exitAllActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the settings screen with request code 999 retries the
        // download; other codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            startUpgradeService();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("upgrade_type", mType);
        outState.putBoolean("upgrade_force", isForceUpdate);
        outState.putString("upgrade_content", mContent);
        outState.putString("upgrade_uri", mDownLoadUri);
        outState.putString("upgrade_packger_name", packgerName);
        outState.putString("upgrade_down_type", downType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = getActivity();
        // Each saved key falls back to the current field, so values from setInfo stay when a key
        // is absent.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("upgrade_type", mType);
            isForceUpdate = savedInstanceState.getBoolean("upgrade_force", isForceUpdate);
            mContent = savedInstanceState.getString("upgrade_content", mContent);
            mDownLoadUri = savedInstanceState.getString("upgrade_uri", mDownLoadUri);
            packgerName = savedInstanceState.getString("upgrade_packger_name", packgerName);
            downType = savedInstanceState.getString("upgrade_down_type", downType);
        }
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_upgrade_version_new, null);
        mDialog = new Dialog(mActivity, R.style.Theme_dialog);
        // Width is the current display width in pixels, and the height matches the parent.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(mActivity.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        initView(view);
        mDialog.show();

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Touch outside and cancel are both disabled, and onKey also consumes Back, so only the
        // two buttons close the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setOnKeyListener(this);
        return mDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        AspLog.v(TAG, " keyCode:" + keyCode);
        // Returns true for Back on both key down and key up, so the dialog never reacts to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 111 is the code used in startUpgradeService; an empty grantResults, as after an
        // interrupted request, is treated as denied.
        if (111 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpgradeService();
            } else {
                ToastUtil.Toast(mActivity, "没有下载权限");
            }
        }
    }
}
