/*
 * Abstract base activity that adds an app update check to the MVP binding activity it extends.
 * initParams creates a VersionPresenter, starts it and attaches an anonymous VersionView; loadData
 * asks that presenter for the latest version; the result comes back through onSuccess, which opens
 * an upgrade dialog when the server's version code is higher; onDestroy stops the presenter.
 * loadData and onDestroy use the presenter that initParams creates, so initParams has to run
 * first.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.renrofen.VersionPresenter;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.dialog.DialogUpgradeVersion;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.framework.util.AppUtil;

public abstract class CheckVersionActivity<P extends BasePresent, B extends ViewDataBinding> extends YsMvpBindingActivity<P, B> {

    /**
     * Assigned only in initParams; until then it is null, so loadData and onDestroy depend on
     * initParams having run.
     */
    private VersionPresenter versionPresenter;

    private String appCode = "j";
    private String appName = AppUtil.getAppName(this);

    public boolean updateChecked = false;

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // The presenter is started and given its view before loadData can call checkVersion, so
        // the result always has a view to reach.
        versionPresenter = new VersionPresenter(this);
        versionPresenter.onCreate();
        versionPresenter.attachView(new VersionView() {
            // Errors and empty responses are ignored, so a failed check shows the user nothing.
            @Override
            public void onError(boolean isError, String message) {
            }

            @Override
            public void onNoData(String message) {
            }

            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse response) {

            }

            @Override
            public void onSuccess(Object object) {
                // Only a VersionUpdateBean result is handled; any other success payload is
                // dropped.
                if (object instanceof VersionUpdateBean) {
                    VersionUpdateBean versionUpdateBean = (VersionUpdateBean) object;
                    VersionUpdateBean.VersionIterationBean versionIteration = versionUpdateBean.getVersionIteration();
                    // Only whole version codes are compared: installed 12 and server 13 opens the
                    // dialog, while 13 and 13, or 14 and 13, do nothing.
                    int currentVersionCode = MyApplication.getVersionCode(CheckVersionActivity.this);
                    int serverVersionCode = versionIteration.getVersion();
                    // 如果有新版本
                    if (serverVersionCode > currentVersionCode) {
                        final int VIEW_HOLDER_TYPE_NORMAL_UPDATE = 2;
                        // The dialog gets the server's forceUpdate flag, instructions and download
                        // address, plus this app's package name.
                        DialogUpgradeVersion.openDialog(CheckVersionActivity.this, VIEW_HOLDER_TYPE_NORMAL_UPDATE, versionIteration.forceUpdate, versionIteration.getInstructions(), versionIteration.getFileUrl(), getPackageName());
                    }
                }

            }
        });
    }

    @Override
    public void loadData() {
        // Debug builds skip the check entirely, so no upgrade dialog appears while developing.
        if(!AppUtil.isApkInDebug(mActivity)){
            String versionName = MyApplication.getInstance().getVersionName();
            // Sends the fixed app code with the installed version name; the answer arrives in
            // onSuccess above.
            versionPresenter.checkVersion(appCode, versionName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy, ending the presenter begun in initParams.
        versionPresenter.onStop();
    }
}
