/*
 * Shows a web page in a com.tencent.smtt WebView and lets the user switch semesters from a
 * drop-down grid. initView reads a base URL, a year-and-term query fragment and a user-name
 * fragment from the Intent. loadData joins the non-empty parts into the URL and loads it, so
 * initView must have set webView before loadData runs. Picking a semester in the popup rebuilds
 * the year-and-term fragment from that semester's ids, updates the header and reloads the page.
 * The arrow icon and the window dimming are switched when the popup shows and restored when it is
 * dismissed.
 */
package com.zaltano.acc369common.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityXueqingBinding;
import com.zaltano.acc369common.databinding.PopwindowItemSelectLayoutBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import java.util.List;

public class XueQingActivity extends YsDataBindingActivity<ActivityXueqingBinding> implements View.OnClickListener {

    private boolean showTitle;
    private WebView webView;
    private String mUrl;
    private String baseUrl;
    private String yearAndTermId;
    private String userNameString;

    @Override
    public int getContentViewId() {
        return R.layout.activity_xueqing;
    }

    @Override
    public int getTopbarViewId() {
        // Returns 0 instead of a top bar layout; the header views tvLeft and tvRight come from the
        // content binding.
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole activity window through its alpha while the popup shows; nothing changes
        // when ParamsKey.IS_INK_SCREEN is set.
        if (ParamsKey.IS_INK_SCREEN) return;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }
    @Override
    public void initView() {
        StatusBarUtil.setStatusColor(mActivity, R.color.white);
        Intent mIntent = getIntent();
        showTitle = mIntent.getBooleanExtra("showTitle", false);
        String title = mIntent.getStringExtra("title");
        this.baseUrl = mIntent.getStringExtra("baseUrl");
        this.yearAndTermId = mIntent.getStringExtra("yearAndTermId");
        this.userNameString = mIntent.getStringExtra("userNameString");
        // The application's current semester labels tvRight and decides which grid cell starts
        // highlighted.
        this.currentSemester = MyApplication.getInstance().getCurrentSemester();

        ((ActivityXueqingBinding) getContentViewBinding()).tvLeft.setText(title);
        ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setText(currentSemester.getName());
        ((ActivityXueqingBinding) getContentViewBinding()).tvLeft.setOnClickListener(this);
        ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setOnClickListener(this);

        semesterListBeans = SharedPrefsUserInfo.getInstance().getListBeans();

        ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setSelected(false);
        // loadData repeats this join. For example, baseUrl B, yearAndTermId "&yearId=3&termId=2"
        // and userNameString U give B&yearId=3&termId=2U.
        mUrl = baseUrl;
        if (!TextUtils.isEmpty(yearAndTermId)) {
            mUrl += yearAndTermId;
        }
        if (!TextUtils.isEmpty(userNameString)) {
            mUrl += userNameString;
        }

        //初始化webView组件
        webView = ((ActivityXueqingBinding) getContentViewBinding()).wv;

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js支持
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //如果访问的页面中要与Javascript交互，则WebView必须设置支持Javascript ,启用js支持
        webSettings.setDatabaseEnabled(true);//启用数据库
        webSettings.setDomStorageEnabled(true);//启用DOM存储

        webSettings.setAllowFileAccess(false);//设置不允许访问文件数据
        //使用WebViewClient在本WebView内打开链接
        webView.setWebViewClient(new WebViewClient());

        // The popup is built only when saved semesters exist and a year-and-term fragment came in.
        // Otherwise mPopupWindow stays null, tvRight keeps its layout visibility, and tapping it
        // only swaps the arrow icon.
        if (!CollectionUtil.isEmpty(semesterListBeans) && !TextUtils.isEmpty(yearAndTermId)) {
            initPowindows();
            ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setVisibility(View.VISIBLE);
        }

    }

    /**
     * PopupWindow
     */
    private PopupWindow mPopupWindow;
    /**
     * Loaded from SharedPrefsUserInfo; the adapter shows this same list, and semesterClick indexes
     * into it by row position.
     */
    private List<UserDataBean.ListBean> semesterListBeans;
    private UserDataBean.ListBean currentSemester;
    private SemesterAdapter semesterAdapter;

    public void initPowindows() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_yearterm_layout, null);
        int[] location = new int[2];
        ((ActivityXueqingBinding) getContentViewBinding()).tvRight.getLocationOnScreen(location);
        LogUtil.e("Y==" + location[1]);
        // Starts with a height that reaches from tvRight's top to the screen bottom. The measured
        // content height set next replaces it, and showAsDropDown resets it again on API 24 and
        // later.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenHeight(mActivity) - location[1]);
        mPopupWindow.setContentView(view);
        // measure(0, 0) uses unspecified specs, so the measured height is the content's natural
        // height.
        mPopupWindow.getContentView().measure(0, 0);
        mPopupWindow.setHeight(mPopupWindow.getContentView().getMeasuredHeight());
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // 设置窗口以外是否可点击
        mPopupWindow.setOutsideTouchable(true);
        // A transparent background drawable is set so that outside touches can dismiss the popup
        // on older platform versions too.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.choose_class_anim);
        View sv_content = view.findViewById(R.id.sv_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sv_content.getLayoutParams();
        // The scroll area gets the screen height minus twice tvRight's y; for example, a 1920 px
        // screen with y 100 gives 1720 px.
        layoutParams.height = AppUtil.getScreenHeight(mActivity) - location[1] * 2;
        sv_content.setLayoutParams(layoutParams);

        view.findViewById(R.id.semester_layout).setVisibility(View.VISIBLE);

        // Tapping view_layout closes the popup, which runs the dismiss listener.
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.semester);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // semesterClick becomes the adapter's shared click listener, and setItemData attaches it
        // to each cell.
        semesterAdapter = new SemesterAdapter(mActivity, semesterListBeans, R.layout.popwindow_item_select_layout, semesterClick);
        recyclerView.setAdapter(semesterAdapter);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes what tapping tvRight and showAsDropDown did: full window alpha and the
                // normal arrow.
                backgroundAlpha(1f);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //左边，上边，右边，下边
                ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    public class SemesterAdapter extends com.zaltano.acc369common.ui.base.BaseRecyclerAdapter<UserDataBean.ListBean> {

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> modules, int layoutResId, View.OnClickListener listener) {
            super(context, modules, layoutResId, listener);
        }

        public PopwindowItemSelectLayoutBinding itemBinding;

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean itemData) {
            itemBinding = (PopwindowItemSelectLayoutBinding) holder.getBinding();
            itemBinding.text.setText(itemData.getName());
            // The tag holds the row position so semesterClick can find the chosen semester in
            // semesterListBeans.
            itemBinding.text.setTag(position);
            itemBinding.text.setOnClickListener(mOnClickListener);
            // Cells are matched to the current semester by name, so every cell whose name equals
            // currentSemester's name is highlighted.
            if (currentSemester != null && currentSemester.getName().equals(itemData.getName())) {
                itemBinding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.text.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.text.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.text.setTextColor(getResources().getColor(R.color.black2));
            }
        }

    }

    /**
     * 学期事件处理
     */
    public View.OnClickListener semesterClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag set in setItemData is the adapter position, which is also the index into
            // semesterListBeans.
            int tag = (int) view.getTag();
            currentSemester = semesterListBeans.get(tag);

            ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setText(currentSemester.getName());
            // Redraws every cell so the highlight moves to the new semester.
            semesterAdapter.notifyDataSetChanged();
            mPopupWindow.dismiss();

            // The new fragment has the form "&yearId=<yearId>&termId=<termId>". loadData then
            // rebuilds mUrl from baseUrl, this fragment and userNameString, skipping empty parts,
            // and loads it.
            yearAndTermId = "&yearId="+currentSemester.getYearId()+"&termId="+currentSemester.getTermId();
            mUrl = baseUrl + yearAndTermId + userNameString;
            loadData();
        }
    };
    @Override
    public void loadData() {
        mUrl = baseUrl;
        if (!TextUtils.isEmpty(yearAndTermId)) {
            mUrl += yearAndTermId;
        }
        if (!TextUtils.isEmpty(userNameString)) {
            mUrl += userNameString;
        }
        // When every part is empty, nothing loads.
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);//加载h5链接
            LogUtil.e("mUrl=" + mUrl);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_left) {
            this.onBackPressed();
        } else if (i == R.id.tv_right) {
            // The highlighted arrow shows while the popup is open; the dismiss listener puts the
            // normal one back.
            Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //左边，上边，右边，下边
            ((ActivityXueqingBinding) getContentViewBinding()).tvRight.setCompoundDrawables(null, null, drawable, null);
            // 设置弹窗位置
            if (mPopupWindow != null) {
                showAsDropDown(mPopupWindow, ((ActivityXueqingBinding) getContentViewBinding()).tvRight, 0, 0);
            }
        }
    }

    @Override
    public void showAsDropDown(PopupWindow popupWindow, View view, int x, int y) {
        // From API 24 the popup height is the space between the anchor's visible bottom and the
        // display bottom; for example, heightPixels 1920 and bottom 200 give 1720. Earlier
        // versions keep the height set in initPowindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);

            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(view, x, y);
        } else {
            popupWindow.showAsDropDown(view, x, y);
        }
        // The window dims to 0.7 on every show, and the dismiss listener restores it to 1.
        backgroundAlpha(0.7f);
    }
}
