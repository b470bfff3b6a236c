/*
 * Fragment base that builds its view in a fixed order. onCreateView inflates getContentViewId into
 * mRootView, then calls initParams, initView, setViewInfo and setData, so each step can rely on
 * what the earlier ones prepared. mActivity is captured in onAttach, which runs before
 * onCreateView. On Android M and later, permission checks go through MPermissionUtils, and
 * onRequestPermissionsResult passes results back to it.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaltano.framework.util.MPermissionUtils;

public abstract class BaseFragment extends Fragment {

    public Activity mActivity;
    public View mRootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentViewId(), container, false);
        initParams();
        initView(mRootView);
        setViewInfo(mRootView);
        setData();
        return mRootView;
    }

    /**
     * 设置布局文件id
     *
     * @return 布局文件id
     */

    public abstract int getContentViewId();

    public abstract void initParams();

    public abstract void initView(View view);

    public abstract void setViewInfo(View view);

    public abstract void setData();

    /**
     * 网络状态：服务器网络差
     */
    public void onBadLineView() {
    }

    /**
     * On API 23 and later, requests the permissions with request code 1; a grant calls
     * onPMGranted, and a denial shows a tips dialog without calling the listener. Older versions
     * grant permissions at install, so the listener runs at once. A null listener is skipped.
     */
    public void checkPermisssion(final Context context, final String[] permissions, final YsDataBindingActivity.OnPMSelectListener listener) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            MPermissionUtils.requestPermissionsResult(BaseFragment.this, 1, permissions, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    if (listener != null) {
                        listener.onPMGranted();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    MPermissionUtils.showTipsDialog(context, permissions);
                }

            });
        } else if (listener != null) {
            listener.onPMGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the result of a checkPermisssion request never reaches its
        // listener.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
