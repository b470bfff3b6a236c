/*
 * Title bar built on a data-binding layout. It shows the logged-in user's bean, a user-type label
 * and the app version, plus an arrow that opens a menu with change-semester and exit-login items.
 * The constructor inflates the views, loads the current user from the application, builds the menu
 * popup and then wires the click listeners. updateUserInfo refreshes the bar: it runs at
 * construction, from setUserData, and with null from logout, and each non-null call rebuilds the
 * semester popup. Logout notifies a registered TitleViewClickListener before the bar is cleared.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.adapter.MyBaseAdapter;
import com.zaltano.acc369common.ui.adapter.PopListAdapter;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.BaseTitlebarViewBinding;

import java.util.ArrayList;
import java.util.List;

import logging.DebugLog;

import app.util.ToastHelper;

public class TitlebarView extends FrameLayout {

    public BaseTitlebarViewBinding binding;// data binding
    /**
     * Shortcuts to views inside binding, assigned in inflateView; they are null until it runs.
     */
    public TextView userTypeView;
    public TextView versionView;
    public ImageView arrowView;

    private Context context;
    private List<UserDataBean.ListBean> semesterList = new ArrayList<>();
    private PopupWindow semesterPopup;// 学期选择菜单
    private View menuView;
    private PopupWindow menuPopup;
    private TextView exitLoginView;
    /**
     * Refreshed from the application each time the arrow is clicked; logout does not clear it.
     */
    public UserDataBean userData;
    private TitleViewClickListener titleClickListener;

    public TitlebarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The order matters: initData writes into the views that inflateView assigns. The listener
        // fields used by initEvents are already set, because field initializers run before this
        // constructor body.
        inflateView(context);
        initData();
        initEvents();
    }

    private void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_titlebar_view, this, true);
        userTypeView = binding.dateText;
        versionView = binding.statusText;
        arrowView = binding.menuIcon;
    }

    private void initData() {
        userData = MyApplication.getInstance().getUserData();
        updateUserInfo(userData);
        initMenuPopup();
    }

    private void initEvents() {
        //toolbar 左按钮点击事件
        binding.actionButton.setOnClickListener(leftClickListener);
        //toolbar 右按钮点击事件
        binding.subtitleText.setOnClickListener(rightClickListener);

        // menu
        binding.menuIcon.setOnClickListener(arrowClickListener);
    }


    /**
     * These do nothing. initEvents registers the object held at construction, so assigning a new
     * listener to this public field later does not change what the button does.
     */
    public View.OnClickListener leftClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
    public View.OnClickListener rightClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    public View.OnClickListener exitLoginListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            logout(true);
            if(menuPopup != null){
                menuPopup.dismiss();
            }
        }
    };

    /**
     * Shows the menu, then makes the exit-login item visible only when the application currently
     * has user data.
     */
    public View.OnClickListener arrowClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if(menuPopup == null){
                return;
            }
            // On API level 24 (Android 7.0) the popup is placed by window coordinates. Example: an
            // arrow at window position (600, 40) with height 48 shows the menu at (600, 72).
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
                menuPopup.showAsDropDown(arrowView);
            }
            else{
                //7.0 特殊处理在view 的左下方显示
                int location[] = new int[2];
                arrowView.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                menuPopup.showAtLocation(arrowView, Gravity.NO_GRAVITY, x, (y + arrowView.getHeight() * 2 /3));
            }

            if(exitLoginView != null){
                //更新UserData
                userData = MyApplication.getInstance().getUserData();
                if(userData == null){
                    exitLoginView.setVisibility(GONE);
                }else{
                    exitLoginView.setVisibility(VISIBLE);
                }
            }
        }
    };

    public View.OnClickListener changeSemesterListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Builds the menu popup once, sized to its content, focusable and touchable outside. The
     * exit-login view is kept in exitLoginView so the arrow listener can toggle it.
     */
    private void initMenuPopup() {
        menuView = LayoutInflater.from(context).inflate(R.layout.menu_list_layout, null);
        menuPopup = new PopupWindow(menuView,  WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setFocusable(true);
        menuPopup.setContentView(menuView);
        menuPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        menuPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        menuPopup.setAnimationStyle(R.style.menu_anim);

        menuView.findViewById(R.id.change_semester).setOnClickListener(changeSemesterListener);
        exitLoginView = (TextView) menuView.findViewById(R.id.exit_login);
        exitLoginView.setOnClickListener(exitLoginListener);
    }

    /**
     * 学期选择菜单
     */
    private void initSemesterPopup(List<UserDataBean.ListBean> semesterList) {
        // Builds a new semester popup on each call and replaces semesterPopup. Choosing an item
        // makes it the user bean's current semester, rebinds the bean so the bar updates, saves
        // the item as JSON in shared preferences, and closes the popup.
        View popView = LayoutInflater.from(context).inflate(R.layout.toolbar_list_layout, null);
        final PopListAdapter adapter = new PopListAdapter(context, semesterList, R.layout.toolbar_pop_list_item);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        semesterPopup = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        semesterPopup.setOutsideTouchable(true);
        semesterPopup.setBackgroundDrawable(new BitmapDrawable());
        semesterPopup.setFocusable(true);
        semesterPopup.setContentView(popView);

        adapter.setItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                UserDataBean.ListBean bean = (UserDataBean.ListBean) o;
                adapter.notifyDataSetChanged();
                userData.getUserBean().setCurrentSemester(bean);
                //更新datbingbinding 的值
                binding.setUserBean(userData.getUserBean());
                SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(bean));
                semesterPopup.dismiss();
            }
        });
    }

    /**
     * A null list from the user data becomes an empty list, so the adapter always receives a list.
     */
    private void updateSemesterList(UserDataBean userData) {
        semesterList = userData.getList();
        if(semesterList == null){
            //防止空
            semesterList = new ArrayList<>();
        }
        initSemesterPopup(semesterList);
    }

    /**
     * With user data, a semester stored in the application overrides the bean's own before
     * binding. With null, the binding is cleared and the arrow hidden, but the type label keeps
     * its last text. The version text is set in both cases.
     */
    private void updateUserInfo(UserDataBean userData) {
        if(userData != null){
            UserDataBean.UserBeanBean userBean = userData.getUserBean();
            // 设置学期
            UserDataBean.ListBean listBean = MyApplication.getInstance().getCurrentSemester();
            if(listBean != null){
                userBean.setCurrentSemester(listBean);
            }
            arrowView.setVisibility(VISIBLE);
            binding.setUserBean(userBean);
            //更新学期list
            updateSemesterList(userData);
            // 设置老师，学生，管理员
            if(userData.getUserBean().getType().equals("t")){
                userTypeView.setText("（老师）");
            }else if(userData.getUserBean().getType().equals("s")){
                userTypeView.setText("（学生）");
            }else if(userData.getUserBean().getType().equals("a")){
                userTypeView.setText("（管理员）");
            }
        }else{
            binding.setUserBean(null);
            arrowView.setVisibility(GONE);
        }
        versionView.setText("v" + MyApplication.getInstance().getVersionName());
    }

    public interface TitleViewClickListener{
        void onLogout();
    }
    /**
     * tip controls the toast, and the exit-login item passes true. The listener is told first,
     * then updateUserInfo(null) clears the bar.
     */
    public void logout(boolean tip){
        DebugLog.log("退出登录------------TitlebarView");
        if(tip){
            ToastHelper.show(getContext(), "退出登录");
        }
        if(titleClickListener != null){
            titleClickListener.onLogout();
        }
        updateUserInfo(null);//设置成null
    }
    /**
     * Unlike logout, this also replaces the userData field before the bar is refreshed.
     */
    public void setUserData(UserDataBean userData){
        this.userData = userData;
        updateUserInfo(userData);
    }
    public void setTitleViewClickListener(TitleViewClickListener listener){
        this.titleClickListener = listener;
    }
}
