/*
 * Base fragment that builds a shared page frame with data binding and lets subclasses fill it.
 * onCreateView calls initParams first, inflates a base layout, places the subclass content layout
 * into its container and an optional top bar into its title area, then runs initView and
 * doLoadData. Loading goes straight to loadData, or with lazy loading on waits until the fragment
 * is visible and not yet loaded; setUserVisibleHint and onCreateView both reach this through
 * mIsVisible and mIsLoaded. The show*View methods switch the frame between content, empty and
 * network-error panels, and the error panel click and the empty panel's pull-to-refresh both lead
 * back to loadData. Other helpers read class and subject values from the application object, use
 * stored preferences, request runtime permissions and size popups under an anchor view.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.MPermissionUtils;

import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class YsDataBindingFragment<DBinding extends ViewDataBinding> extends Fragment implements IBaseViewShow {

    public boolean mIsViewCreated;
    /**
     * Last value passed to setUserVisibleHint; it starts false, so with lazy loading on, the
     * doLoadData call in onCreateView loads nothing unless a visible hint arrived first.
     */
    public boolean mIsVisible;
    /**
     * Cleared on every rebuild and by showErrorView, set by lazyLoadData; a failed lazy load can
     * therefore run again on the next visible hint.
     */
    public boolean mIsLoaded;
    public View mRootView;
    public Activity mActivity;
    //base_view的dataBinding
    public BaseViewBinding mBaseViewBinding;
    /**
     * Stays null when getTopbarViewId returns 0 or less, or when mHasTopbar is false.
     */
    public ViewDataBinding mTopbarViewBinding;
    public DBinding mContentViewBinding;
    public String mEmptyTip;
    /**
     * Setting this false before onCreateView skips the top bar even if the subclass returns a
     * layout id.
     */
    public boolean mHasTopbar = true;

    /**
     * Defaults to false, which makes every doLoadData call go straight to loadData.
     */
    public boolean mIsOpenLazy;//是否开启懒加载

    //是否重新生成view对象
    public boolean needReload = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached host used later by the loading dialog, toasts, empty-panel header and window
        // alpha changes.
        mActivity = getActivity();
    }

    /**
     * Receives the savedInstanceState bundle, not the arguments, and runs before any binding
     * exists, so it can set fields such as mEmptyTip but cannot touch views.
     */
    public abstract void initParams(Bundle bundle);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With needReload false nothing is rebuilt and the earlier mRootView is returned, which is
        // null if no frame was built before.
        if (needReload) {
            initParams(savedInstanceState);
            mBaseViewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, container, false);
            // Attached to rlContainer, so the returned binding belongs to the content layout, not
            // to its parent.
            mContentViewBinding = DataBindingUtil.inflate(inflater, getContentViewId(), mBaseViewBinding.rlContainer, true);
            if (getTopbarViewId() > 0 && mHasTopbar) {
                mTopbarViewBinding = DataBindingUtil.inflate(inflater, getTopbarViewId(), mBaseViewBinding.flTitle, true);
            }
            //点击没有网络显示布局会重新加载
            mBaseViewBinding.llNetworkError.llNetworkInvalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoadData();
                }
            });
            mRootView = mBaseViewBinding.getRoot();
            mIsViewCreated = true;
            // Reset so that a rebuilt view loads again under lazy loading.
            mIsLoaded = false;
            // Must follow the base inflation because it writes the tip into mBaseViewBinding.
            setEmptyTip();
            initView(mRootView);
            //加载数据
            doLoadData();
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called from onCreateView and from visible hints, so without lazy loading each visible hint
     * after the view exists triggers another loadData.
     */
    public void doLoadData() {
        if (mIsOpenLazy) {
            lazyLoadData();//懒加载
        } else {
            loadData();
        }
    }

    //针对Fragment的懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //懒加载功能，当可见且未加载的时候就执行懒加载
        // onCreateView 执行的时候，mContentViewBinding还是为空的，所以当等于空的时候就不加载数据，
        // 等待初始化工作做完的时候再进行数据加载
        mIsVisible = isVisibleToUser;
        // The null check covers hints that arrive before onCreateView: they only record
        // visibility. Example with lazy on: hint true early sets mIsVisible, onCreateView loads
        // and sets mIsLoaded, a later true hint finds mIsLoaded and does nothing.
        if (isVisibleToUser && mContentViewBinding != null && needReload) {
            doLoadData();
        }
    }

    private void lazyLoadData() {
        // mIsLoaded is set after loadData returns, whatever its outcome; only showErrorView clears
        // it again.
        if (!mIsLoaded && mIsVisible) {
            loadData();
            mIsLoaded = true;
        }
    }

    public abstract int getContentViewId();

    /**
     * A value of 0 or less means no top bar is inflated.
     */
    public int getTopbarViewId() {
        return 0;
    }

    public abstract void initView(View parent);

    public abstract void loadData();

    /**
     * Target of the network-error panel click; subclasses can override to do more than reload.
     */
    public void retryLoadData() {
        loadData();
    }

    public DBinding getContentViewBinding() {
        return mContentViewBinding;
    }

    public BaseViewBinding getRootViewBinding() {
        return mBaseViewBinding;
    }

    public ViewDataBinding getTopbarViewBinding() {
        return mTopbarViewBinding;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * Valid only after onCreateView has built the frame.
     */
    public View getEmptyView() {
        return mBaseViewBinding.llEmptyContent.llEmptyContent;
    }

    public String getChapterSelectHistory() {
        return SharedPrefsUserInfo.getInstance().getChapterSelectHistory();
    }

    public void saveChapterSelectHistory(String result) {
        SharedPrefsUserInfo.getInstance().savaChapterSelectHistory(result);
    }

    public UserDataBean.ListBean getCurrentListBean() {
        return SharedPrefsUserInfo.getInstance().getCurrentSemester();
    }

    public void saveCurrentSemester(UserDataBean.ListBean listBean) {
        SharedPrefsUserInfo.getInstance().saveCurrentSemester(listBean);
    }

    //获取subjectId
    public String getSubjectId() {
        // The current class bean takes precedence over the subject class; with neither set the
        // result is an empty string rather than null.
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            if (MyApplication.getInstance().getSubjectClass() != null) {
                return MyApplication.getInstance().getSubjectClass().getSubjectId();
            } else {
                return "";
            }
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getSubjectId();
        }

    }

    //获取classId
    public String getClassId() {
        // Same precedence as getSubjectId: current class bean, then subject class, then an empty
        // string.
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            if (MyApplication.getInstance().getSubjectClass() != null) {
                return MyApplication.getInstance().getSubjectClass().getClassId();
            } else {
                return "";
            }
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getClassId();
        }
    }

    //获取subjectName
    public String getSubjectName() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            if (MyApplication.getInstance().getSubjectClass() != null) {
                return MyApplication.getInstance().getSubjectClass().getSubjectName();
            } else {
                return "";
            }
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getSubjectName();
        }
    }

    //获取班级名称
    public String getClassName() {
        // Unlike the subject and class id getters, this has no subject-class fallback and gives an
        // empty string when no current class bean is set.
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getName();
        }

    }

    //获取subjectNo
    public String getSubjectNo() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getSubjectNo();

        }
    }

    //获取studySection
    public String getStudySection() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getStudySection();

        }
    }

    /**
     * Returns the application's timetable key directly, without the empty-string fallback the
     * neighbouring getters use.
     */
    public String getLessonNo() {
        return MyApplication.getInstance().getTimetableKey();
    }

    //获取classNo
    public String getClassNo() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getClassNo();

        }
    }

    //获取gradeName
    public String getGradeName() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getGradeName();
        }
    }

    /**
     * On API 23 and above the request goes through MPermissionUtils with request code 1: a grant
     * calls onPMGranted, a denial only shows the tips dialog. Below that, onPMGranted is called at
     * once, since permissions are granted at install.
     */
    public void checkPermisssion(final Context context, final String[] permissions, final YsDataBindingActivity.OnPMSelectListener onPMSelectListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MPermissionUtils.requestPermissionsResult(this, 1, permissions,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            if (onPMSelectListener != null) {
                                onPMSelectListener.onPMGranted();
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(context, permissions);
                        }
                    });
        } else if (onPMSelectListener != null) {
            onPMSelectListener.onPMGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to MPermissionUtils, the helper that issued the request in
        // checkPermisssion.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showLoadingView(String msg) {
        LoadingDialogUtil.showLoadingDialog(mActivity, msg);
    }

    public void showLoadingView(int msgId) {
        LoadingDialogUtil.showLoadingDialog(mActivity, msgId);
    }

    @Override
    public void closeLoadingView() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void showEmptyView() {
        // Hides content and error panels and shows the empty panel with both image and tip. Each
        // call installs a new refresh listener that reruns loadData and ends the refresh as soon
        // as loadData returns. The ink-screen image is set last, so it wins when both flags are
        // on.
        closeLoadingView();
        mBaseViewBinding.rlContainer.setVisibility(View.GONE);
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.VISIBLE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.GONE);
        mBaseViewBinding.llEmptyContent.tvEmptyTip.setVisibility(View.VISIBLE);
        mBaseViewBinding.llEmptyContent.ivEmptyTip.setVisibility(View.VISIBLE);
        mBaseViewBinding.llEmptyContent.refresh.setRefreshHeader(new DeliveryHeader(mActivity));
        mBaseViewBinding.llEmptyContent.refresh.setEnableLoadMore(false);
        mBaseViewBinding.llEmptyContent.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData();
                mBaseViewBinding.llEmptyContent.refresh.finishRefresh();
            }
        });
        if (ParamsKey.IS_WENZHONG_K12) {
            mBaseViewBinding.llEmptyContent.ivEmptyTip.setImageResource(R.drawable.wz_icon_data_empty);

        }
        if (ParamsKey.IS_INK_SCREEN) {
            mBaseViewBinding.llEmptyContent.ivEmptyTip.setImageResource(R.drawable.icon_data_empty_msp);
        }
    }

    /**
     * @param isShowEmptyTip true为只显示图片，不带文字提示
     */
    @Override
    public void showEmptyView(boolean isShowEmptyTip) {
        // With false, both the image and the tip text set visible by showEmptyView stay shown.
        showEmptyView();
        if (isShowEmptyTip) {
            mBaseViewBinding.llEmptyContent.ivEmptyTip.setVisibility(View.VISIBLE);
            mBaseViewBinding.llEmptyContent.tvEmptyTip.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化为无网络状态
     */
    @Override
    public void showErrorView() {
        closeLoadingView();
        // Clearing mIsLoaded lets lazy loading try again on the next visible hint; the content
        // container's visibility is left as it was.
        mIsLoaded = false;
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.GONE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        closeLoadingView();
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.GONE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.GONE);
        mBaseViewBinding.rlContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Null or empty input falls back to the no_data string; the frame must already be built
     * because the tip is written into its binding.
     */
    public void setEmptyTip(String emptyTip) {
        this.mEmptyTip = emptyTip;
        if (TextUtils.isEmpty(emptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }

    public void setEmptyTip() {
        //初始化空白页布局文字内容，提示文字
        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }

    //背景透明度相关的
    public void backgroundAlpha(float llparams) {
        // On ink screens the window is never dimmed.
        if (ParamsKey.IS_INK_SCREEN) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = llparams;
        mActivity.getWindow().setAttributes(lp);
    }

    //背景透明度相关的
    public void setBackgroundAlpha(Activity activity, float llparams) {
        // Unlike backgroundAlpha, this has no ink-screen check and works on any activity passed
        // in.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = llparams;
        activity.getWindow().setAttributes(lp);
    }

    public void showAsDropDown(PopupWindow mPopupWindow, View view, int xoff, int yoff) {
        // Popup height is the display height minus the anchor's visible bottom edge; for a 1920 px
        // display and an anchor ending at 300 px, the popup gets 1620 px. yoff is not subtracted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //弹窗高度限制为锚点下方的可见区域
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mPopupWindow.setHeight(height);
            mPopupWindow.showAsDropDown(view, xoff, yoff);
        } else {
            mPopupWindow.showAsDropDown(view, xoff, yoff);
        }
        // Dims the window to 0.7 after showing; this class does not restore it, so the caller has
        // to call backgroundAlpha(1f) when the popup closes.
        backgroundAlpha(0.7f);
    }

    /**
     * Same sizing and placement as showAsDropDown, but without dimming the window.
     */
    public void showPopWindow(PopupWindow mPopupWindow, View view, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //弹窗高度限制为锚点下方的可见区域
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mPopupWindow.setHeight(height);
            mPopupWindow.showAsDropDown(view, xoff, yoff);
        } else {
            mPopupWindow.showAsDropDown(view, xoff, yoff);
        }
    }

    public void setEmptyBackgroud(int resId) {
        // Sets the background, not the image, so an image set by showEmptyView draws on top of it.
        mBaseViewBinding.llEmptyContent.ivEmptyTip.setBackgroundResource(resId);
    }

    public void Toast(String content) {
        Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }

    public void Toast(int content) {
        Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }
}
