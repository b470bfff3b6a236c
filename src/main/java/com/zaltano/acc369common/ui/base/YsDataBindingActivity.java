/*
 * Base activity that builds every screen inside a shared data-binding shell layout. onCreate sets
 * a light status bar, inflates the shell with the subclass's content layout in its container and
 * an optional top bar, then calls initParams, initView, setEmptyTip, showContentView and loadData
 * in that order. It registers the activity with ActivityStack until onDestroy removes it. The
 * shell's content, empty and network-error areas are switched by the show*View methods, and a tap
 * on the error area reruns loadData through retryLoadData. It also offers current class and
 * subject lookups from MyApplication, a reused toast, bottom and top dialogs, a photo source
 * picker behind runtime permissions, and keyboard and popup helpers.
 */
package com.zaltano.acc369common.ui.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.open.umeng.UmengAnalyseActivity;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.framework.util.MPermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class YsDataBindingActivity<DBinding extends ViewDataBinding> extends UmengAnalyseActivity implements IBaseViewShow {
    /**
     * Set to this in onCreate before setContentView, so it is null until then; helpers and
     * anonymous listeners use it as their context.
     */
    public Activity mActivity;
    /**
     * Shell binding from base_view, holding rlContainer, flTitle and the empty and network-error
     * sub-layouts that the show*View methods toggle.
     */
    public BaseViewBinding mBaseViewBinding;
    /**
     * Subclass content binding, inflated into and attached to the shell's rlContainer.
     */
    public DBinding mContentViewBinding;
    /**
     * Stays null when getTopbarViewId() is not positive or mHasTopbar is false.
     */
    public ViewDataBinding mTopbarViewBinding;
    /**
     * Read by setContentView during onCreate, so a subclass must set it to false before onCreate
     * reaches setContentView, for example in a field initializer.
     */
    public boolean mHasTopbar = true;
    /**
     * One Toast shared by both String overloads of Toast, so a new message replaces the text of
     * the one already shown.
     */
    public Toast mToast;
    /**
     * Holds the dialog most recently built by showBottomDialog or showTopDialog; each call
     * overwrites it.
     */
    public Dialog dialog;
    /**
     * Text for the empty view; setEmptyTip falls back to the no_data string when this is null or
     * empty at the moment onCreate calls it.
     */
    public String mEmptyTip;

    private PermissionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Applied before super.onCreate so the flag is already on the decor view when the content
        // is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onCreate(savedInstanceState);
        mActivity = this;
        // setContentView must run first because initParams, initView, setEmptyTip and
        // showContentView all read the bindings; loadData runs last, once the views exist.
        setContentView();
        initParams(savedInstanceState);
        initView();
        setEmptyTip();
        showContentView();
        loadData();
        // Pushed only after the whole setup has run; onDestroy pops it again.
        ActivityStack.getScreenManager().pushActivity(this);

        //内容截屏屏蔽
        String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
        if (! TextUtils.isEmpty(appType)){
            if (appType.equals("k12t") || appType.equals("k12s")){
                //允许截屏
            }else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

    }

    /**
     * Returns "" when MyApplication has no current class bean, as the class, grade and
     * subject-number getters below also do.
     */
    public String getStudySection() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getStudySection();
        }
    }

    public UserDataBean.ListBean getCurrentListBean() {
        return SharedPrefsUserInfo.getInstance().getCurrentSemester();
    }
    public void saveCurrentSemester(UserDataBean.ListBean listBean) {
        SharedPrefsUserInfo.getInstance().saveCurrentSemester(listBean);
    }

    /**
     * Sets the alpha of mActivity's window unconditionally, unlike backgroundAlpha, which skips
     * ink screens.
     */
    public void backGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    //墨水屏不改变背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // On ink screens the window alpha is left unchanged, so dimming callers such as
        // showAsDropDown have no effect there.
        if (ParamsKey.IS_INK_SCREEN) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Same alpha change, but on this activity's own window; after onCreate that is the same window
     * as mActivity's.
     */
    public void setBackgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public String getSubjectNo() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getSubjectNo();
        }
    }

    public String getLessonNo() {
        // Comes from the application's timetable key, not from the current class bean.
        return MyApplication.getInstance().getTimetableKey();
    }

    public String getClassNo() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getClassNo();
        }
    }

    public String getGradeId() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getGradeId();
        }
    }

    public String getGradeName() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getGradeName();
        }
    }

    public String getClassId() {
        // With no current class bean, this falls back to the subject class and returns "" only
        // when both are null; getSubjectId and getSubjectName use the same two-level lookup.
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            if(MyApplication.getInstance().getSubjectClass() == null) {
                return "";
            } else {
                return MyApplication.getInstance().getSubjectClass().getClassId();
            }

        } else {
            return MyApplication.getInstance().getCurrentClassBean().getClassId();
        }
    }

    public String getClassName() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            return "";
        } else {
            return MyApplication.getInstance().getCurrentClassBean().getName();
        }
    }

    public String getSubjectId() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            if(MyApplication.getInstance().getSubjectClass() == null) {
                return "";
            } else {
                return MyApplication.getInstance().getSubjectClass().getSubjectId();
            }

        } else {
            return MyApplication.getInstance().getCurrentClassBean().getSubjectId();
        }
    }

    public String getSubjectName() {
        if (MyApplication.getInstance().getCurrentClassBean() == null) {
            if(MyApplication.getInstance().getSubjectClass() == null) {
                return "";
            } else {
                return MyApplication.getInstance().getSubjectClass().getSubjectName();
            }

        } else {
            return MyApplication.getInstance().getCurrentClassBean().getSubjectName();
        }
    }

    public String getClassInfo() {
        // Month unpadded, day padded. The result joins date, weekday, grade+class (no separator)
        // and subject with two, two and three spaces, so empty parts leave bare spacing behind.
        String date = DatetimeUtil.getCurrentDatetime("yyyy年M月dd日");
        String week = "星期" + DatetimeUtil.toCHWeekDay(DatetimeUtil.getCurrentWeekDay());
        return date + "  " + week + "  " + getGradeName() + getClassName() + "   " + getSubjectName();
    }

    public String getSpecialName(){
        // Same tail as getClassInfo without the date and weekday.
        return getGradeName() + getClassName() + "   " + getSubjectName();
    }

    public abstract int getContentViewId();

    public abstract int getTopbarViewId();

    public abstract void initParams(Bundle parms);

    public abstract void initView();

    public abstract void loadData();

    public void setContentView() {
        // The shell replaces the activity content; the content and top bar layouts are attached to
        // rlContainer and flTitle respectively.
        mBaseViewBinding = DataBindingUtil.setContentView(this, R.layout.base_view);
        mContentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewId(), mBaseViewBinding.rlContainer, true);
        // The top bar is inflated only when getTopbarViewId() returns a positive layout id and
        // mHasTopbar is still true.
        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }

        mBaseViewBinding.llNetworkError.llNetworkInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the network-error area reloads through retryLoadData, which subclasses
                // can override.
                retryLoadData();
            }
        });
    }

    public DBinding getContentViewBinding() {
        return mContentViewBinding;
    }

    public ViewDataBinding getTopbarViewBinding() {
        return mTopbarViewBinding;
    }

    public BaseViewBinding getRootViewBinding() {
        return mBaseViewBinding;
    }

    public BaseViewBinding getmBaseViewBinding() {
        return mBaseViewBinding;
    }

    public View getEmptyView() {
        return mBaseViewBinding.llEmptyContent.llEmptyContent;
    }

    public void retryLoadData() {
        loadData();
    }

    /**
     * Posted to the UI thread so it can be called from background threads; it does nothing once
     * the activity is finishing or the message is null or empty.
     */
    public void Toast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing() || TextUtils.isEmpty(message)) {
                    return;
                }
                if (mToast == null) {
                    mToast = Toast.makeText(mActivity, message, Toast.LENGTH_SHORT);
                } else {
                    mToast.setText(message);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                mToast.show();
            }
        });
    }

    /**
     * Runs on the calling thread and checks only that mActivity is set, not whether the activity
     * is finishing.
     */
    public void Toast(String message, boolean isShowLong) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;
        /**
         * 复用可解决Toast弹出多次的问题
         */
        if (mToast == null) {
            mToast = Toast.makeText(mActivity, message, isShowLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
            mToast.setDuration(isShowLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public void Toast(int resId) {
        // Builds a new Toast on every call instead of reusing mToast.
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingView(int txt) {
        LoadingDialogUtil.showLoadingDialog(this, txt);
    }

    public void showLoadingView(int txt, boolean cancelable) {
        LoadingDialogUtil.showLoadingDialog(this, txt, cancelable);
    }

    @Override
    public void showLoadingView(String txt) {
        LoadingDialogUtil.showLoadingDialog(this, txt);
    }

    @Override
    public void closeLoadingView() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void showContentView() {
        // Closes any loading dialog, hides the empty and error areas and shows rlContainer.
        closeLoadingView();
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.GONE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.GONE);
        mBaseViewBinding.rlContainer.setVisibility(View.VISIBLE);
    }

    public void setEmptyTip() {
        // An explicitly set mEmptyTip is kept; only null or empty falls back to no_data.
        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }

    @Override
    public void showEmptyView() {
        // Leaves rlContainer's visibility unchanged and shows the text tip with the image tip
        // hidden.
        closeLoadingView();
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.VISIBLE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.GONE);
        mBaseViewBinding.llEmptyContent.tvEmptyTip.setVisibility(View.VISIBLE);
        mBaseViewBinding.llEmptyContent.ivEmptyTip.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView(boolean isShowTip) {
        // When true, only swaps the image tip in for the text tip; it neither closes the loading
        // dialog nor makes the empty layout visible.
        if(isShowTip){
            mBaseViewBinding.llEmptyContent.ivEmptyTip.setVisibility(View.VISIBLE);
            mBaseViewBinding.llEmptyContent.tvEmptyTip.setVisibility(View.GONE);
        }else{
            showEmptyView();
        }

    }

    @Override
    public void showErrorView() {
        // Shows the network-error area without hiding rlContainer.
        closeLoadingView();
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.GONE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.VISIBLE);
    }

    public void clearLoginData() {
        // Clears both the in-memory user data and the persisted user info.
        MyApplication.getInstance().setUserData(null);
        SharedPrefsUserInfo.getInstance().clearUserInfo();
    }

    public boolean isShowKeyboard(View viewRoot) {
        boolean isShow = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Probes the keyboard state through hideSoftInputFromWindow, which returns true only if it
        // actually hid the keyboard; the keyboard is then shown again, so a visible keyboard is
        // briefly hidden and reshown.
        if(imm.hideSoftInputFromWindow(viewRoot.getWindowToken(), 0)){
            imm.showSoftInput(viewRoot, 0);
            isShow = true;
        }
        return isShow;
    }

    /**
     * 弹起软键盘
     *
     * @param editText
     */

    public void openKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Moves the cursor to the end of the current text.
        editText.setSelection(editText.getText().toString().length());
        /*Timer中0.5秒后开启软键盘
         */
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 500);
    }

    public void showBottomDialog(View v) {
        // The dialog is built full width with wrap-content height at the bottom, using the
        // dialog_annima animation; the transparent background lets the passed view's own
        // background show.
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dialog_annima);

        if (dialog != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }

    public void showTopDialog(View v) {
        // Same as showBottomDialog, but anchored to the top with the dialog_top_annima animation.
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dialog_top_annima);

        if (dialog != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }

    public SelectDialog showDialog() {
        // Position 0 is camera and position 1 is album, matching the cases in listener.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list);

        // While the activity is finishing, the dialog is still returned but never shown.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public SelectDialog showDialog(List<String> list, SelectDialog.SelectDialogListener listener, int type) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list);
        // The caller's type is passed to setItemColor as both arguments.
        dialog.setItemColor(type, type);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * dialog 监听
     */
    public SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            switch (position) {
                case 0:
                    List<String> mPerList = new ArrayList<>();
                    mPerList.add(Manifest.permission.CAMERA);
                    checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            ImageUtil.openCapture(mActivity, getPackageName() + ".fileprovider");

                        }
                    });
                    break;
                case 1:
                    ImageUtil.pickPicture(mActivity);
                    break;
                default:
                    break;
            }
        }
    };

    public void checkPermisssion(Context context, String[] permission, OnPMSelectListener selectListener) {
        // From Android M onward the request goes through MPermissionUtils with request code 1, and
        // results come back through onRequestPermissionsResult below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MPermissionUtils.requestPermissionsResult(this, 1, permission, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    if (selectListener != null) {
                        selectListener.onPMGranted();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    // On denial, a tips dialog listing the permissions is shown and selectListener
                    // is not called.
                    MPermissionUtils.showTipsDialog(context, permission);
                }
            });
        } else {
            // Below M, permissions are granted at install, so the listener is called directly.
            selectListener.onPMGranted();
        }
    }

    /*
    动态权限回调
    */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so that MPermissionUtils can run the callback registered in
        // checkPermisssion.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public interface OnPMSelectListener {
        /**
         * Called only after every requested permission is granted.
         */
        public void onPMGranted();
    }

    public interface PermissionListener {

        void granted();

        void denied(List<String> deniedPermissions);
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
     * 切换软键盘显示状态
     */
    public void switchSoftInputMethod(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: it shows it if hidden and hides it if shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘输入法
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing unless some view has focus and the input method is active.
        if (imm != null && getCurrentFocus() != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // From Android N the popup height is the space from the anchor's visible bottom edge
            // to the bottom of the display; for example, a 1920 px display with an anchor bottom
            // at 400 gives a 1520 px popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        // Dims the window to 0.7 through backgroundAlpha; nothing here restores it when the popup
        // closes.
        backgroundAlpha(0.7f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the entry pushed in onCreate.
        ActivityStack.getScreenManager().popActivity(this);
    }
}
