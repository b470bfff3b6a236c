/*
 * Shows a teaching class's feed as one list of TypeInfo rows: an optional header from the
 * subclass, a TYPE_NONE row, then message rows, each page closed by a look-more row. initParams
 * resolves the class, first from the arguments and then from saved preferences, seeds the list and
 * registers for local broadcasts. loadData requests one page of messages through netHandler and
 * the banner list through mBannerNetHandler, which passes banners to the adapter apart from the
 * rows. A class-switch broadcast replaces the class and reloads; message-read and paper-result
 * broadcasts call onRefresh. Subclasses supply the header row, the click listeners, class-list
 * loading and the drawer.
 */
package com.zaltano.acc369common.ui.teachingClass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiBanner;
import com.zaltano.acc369common.data.network.ApiMessage;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserId;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.FragmentCommonTeachingClassModuleBinding;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.acc369common.model.ResultBannerList;
import com.zaltano.acc369common.model.ResultMessages;
import com.zaltano.acc369common.model.bean.BannerInfoBean;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.acc369common.ui.adapter.RAdapterTeachingClassModule;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragmentNew;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.customview.CircleImageView;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学班动态列表
 */
public abstract class CommonTeachingClassModuleFragment<D extends FragmentCommonTeachingClassModuleBinding> extends BaseBindingXRecyclerViewFragmentNew<ResultMessages, CommonTeachingClassModuleFragment.TypeInfo, D> implements View.OnClickListener {

    /**
     * Refilled in place by mBannerNetHandler and then passed to the adapter through
     * setHeaderBanner.
     */
    public List<BannerInfoBean> mBannerInfoBeans = new ArrayList<>();
    public String mSessionId;

    /**
     * Leading rows every list reset starts from: the optional header, then one TYPE_NONE row.
     */
    public List<TypeInfo> mHeaderList = new ArrayList<>();

    public TypeInfo headerModule;
    public TeachingClassBean mClassBean;
    public ToolBarTop mToolbarTop;

    @Override
    public int getContentViewId() {

        return R.layout.fragment_common_teaching_class_module;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        mEmptyTip = getResources().getString(R.string.empty_class_list);
        Bundle args = getArguments();
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        // With no arguments at all, neither the argument nor the saved class is tried, and
        // mClassBean is not set here.
        if (args != null) {
            mClassBean = (TeachingClassBean) args.getSerializable("classBean");
            if (mClassBean == null) {
                SharedPrefsUserId sharedPrefsUserId = new SharedPrefsUserId();
                mClassBean = sharedPrefsUserId.getTeachingClassBean();
            }
            if (mClassBean != null)
                mTitle = mClassBean.teachingClassName;
        }
        // Clearing first keeps a repeated initParams from duplicating the leading rows. Seeding
        // mDataList means the header shows before any message arrives.
        headerModule = getHeaderModule();
        mHeaderList.clear();
        if (headerModule != null) {
            mHeaderList.add(headerModule);
        }
        mHeaderList.add(new TypeInfo(TypeInfo.TYPE_NONE, null));
        mDataList.clear();
        mDataList.addAll(mHeaderList);
        // All three actions go to one receiver, which tells them apart by action string;
        // onDestroyView unregisters it.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mBroadcastReceiver, "com.zaltano.appcommon.switch_class");
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mBroadcastReceiver, "com.zaltano.appcommon.ui.paper.DO_PAPER_RESULT");
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mBroadcastReceiver, "com.zaltano.appcommon.message.readed");
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        setTopbarInfo(contentView);
    }

    @Override
    public void loadData() {
        // showView runs before the null check, so a missing class still switches to the empty view
        // and hides the switch button before the early return.
        showView();
        if(mClassBean == null){
            return;
        }
        // Messages and banners are two separate requests with their own handlers.
        if (AppUtil.isNetworkAvailable(mActivity)) {
            loadMessage();
            ApiBanner.getInstance().list(mActivity, mBannerNetHandler,
                    mSessionId, mClassBean.organId,
                    "app_teaching_class_index_student", true);
        } else {
            // Offline, no request is made and the list falls back to just the leading rows.
            mDataList.clear();
            mDataList.addAll(mHeaderList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getContentViewBinding().recyclerview;
    }

    @Override
    public View getEmptyView() {
        return getContentViewBinding().llEmptyView.llEmptyView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return getContentViewBinding().swipeRefreshLayout;
    }

    public abstract TypeInfo getHeaderModule();

    @Override
    public void setEmptyTip(){
        super.setEmptyTip();
        getContentViewBinding().setEmptyTip(mEmptyTip);
        getContentViewBinding().setEmptyClickText(getResources().getString(R.string.click_to_join_class));
        // The fragment itself is bound as the click listener. Its onClick comes from a subclass,
        // because this abstract class declares View.OnClickListener without implementing it.
        getContentViewBinding().setClickListener(CommonTeachingClassModuleFragment.this);
    }

    private void setTopbarInfo(View view) {
        // The cast relies on the top bar being view_toolbar, as getTopbarViewId returns.
        mToolbarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        //设置学校名称
        if (!TextUtils.isEmpty(SharedPrefsUserInfo.getInstance().getSchoolName())) {
            mToolbarTop.setLeftTextView(SharedPrefsUserInfo.getInstance().getSchoolName(),null);
        }
        //设置学校logo
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.civ_left);
        // Clearing the image first means a missing logo leaves the circle blank instead of keeping
        // an earlier image.
        circleImageView.setImageResource(0);
        circleImageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(SharedPrefsUserInfo.getInstance().getSchoolLogo())) {
            String photoUrl = SharedPrefsUserInfo.getInstance().getSchoolLogo();
            ImageUtil.loadImage(circleImageView, photoUrl);
        }
        mToolbarTop.setTitle(mTitle);


    }
    public View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the right toolbar icon is handled here; showView attaches this listener to it.
            switch (v.getId()) {
                case R.id.iv_right:
                    openDrawerLayout();
                    break;
                default:
                    break;
            }
        }
    };

    private void showView() {
        // In the "is" flavor the content view and switch button are shown even without a class.
        if (mClassBean == null && (!MyApplication.getInstance().getVersionFlavor().equals("is"))) {
            showEmptyView();
            mToolbarTop.hideRight();
        } else {
            showContentView();
            mToolbarTop.setRightImageView(R.drawable.icon_switch_class, mClickListener);
        }
    }

    @Override
    public void retryLoadData() {
        // Without a class, retrying loads the class list instead, because loadData would stop at
        // its null check.
        if (mClassBean == null) {
            loadClassData();
        } else
            loadData();
    }

    //加载班级列表
    public abstract void loadClassData();

    public abstract void openDrawerLayout();

    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.zaltano.appcommon.switch_class".equals(action)) {
                    // The class comes straight from the classBean extra and is dereferenced on the
                    // next line, so a switch broadcast must carry it.
                    mClassBean = (TeachingClassBean) intent.getSerializableExtra("classBean");
                    mTitle = mClassBean.teachingClassName;
                    mToolbarTop.setTitle(mTitle);
                    loadData();
                } else if ("com.zaltano.appcommon.message.readed".equals(action)
                        || "com.zaltano.appcommon.ui.paper.DO_PAPER_RESULT".equals(action)) {
                    onRefresh();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering before super means no broadcast can reach this fragment, which touches
        // mToolbarTop, after its views are torn down.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<TypeInfo> data) {
        // Built over the mDataList field, not the data argument, together with the banner list and
        // the three subclass listeners.
        return new RAdapterTeachingClassModule(mActivity, mDataList, mBannerInfoBeans, getHeaderClick(), getMessageClick(), getLookMoreListener());
    }

    public abstract View.OnClickListener getHeaderClick();

    public abstract View.OnClickListener getMessageClick();

    public abstract View.OnClickListener getLookMoreListener();

    @Override
    public void setItemDecoration() {
        RecyclerViewDivider divider = new RecyclerViewDivider(mActivity);
        divider.setNoShowLineCount(1);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void itemClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void addData(ResultMessages result) {
        // A page without messages adds nothing, not even a look-more row. A page of 10 messages
        // appends 10 TYPE_MESSAGE rows and then one TYPE_LOOK_MORE row.
        if (result.result != null && !CollectionUtil.isEmpty(result.result.list)) {
            for (MessageInfo info : result.result.list) {
                TypeInfo t = new TypeInfo(TypeInfo.TYPE_MESSAGE, info);
                mDataList.add(t);
            }
            mDataList.add(new TypeInfo(TypeInfo.TYPE_LOOK_MORE, null));
        }
    }

    public NetHandler<ResultMessages> netHandler = new NetHandler<ResultMessages>() {

        public void onSuccess(int what, ResultMessages result) {
            showContentView();
            // Pull-down rebuilds the list from the leading rows plus this page; load-more advances
            // the page counter and appends the page.
            if (mIsPullDown) {
                mDataList.clear();      // 清空加入提示数据
                mDataList.addAll(mHeaderList);
                addData(result);
            } else {
                // Example: if mPage is 1 after the first load, onLoadMore raises it to 2 and
                // requests page 2, and this success moves it to 3, ready for the next request.
                mPage++;
                addData(result);
            }
            mAdapter.notifyDataSetChanged();    //上滑下滑都刷新一次，防止总数问题
            onDataChanged();
        }

        public void onError(final int what, ErrorInfo error) {
            closeLoadingView();
            error.processErrorCode(mActivity);
        }

        ;

        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        ;

        public void onBadLine() {
            super.onBadLine();
            // A bad line first runs the handler's default handling, then switches to the error
            // view.
            showErrorView();
        }
    };

    @Override
    public void onLoadMore() {
        // Clearing the flag makes netHandler append the next page instead of rebuilding the list.
        this.mIsPullDown = false;
        // Counts only the message rows; header and look-more rows are skipped.
        int number = 0;
        for (TypeInfo t : mDataList) {
            if (t.getType() == TypeInfo.TYPE_MESSAGE) number++;
        }
        // Example: mTotal 25 with 20 message rows loads another page; 25 rows, or mTotal 0, shows
        // the no-more-data toast and ends the refresh.
        if (mTotal > 0 && mTotal > number) {
            // Page 1 was fetched by the initial load, so the counter moves past it before
            // requesting more.
            if(mPage == 1){
                mPage++;
                AspLog.d("jsonjson"," if if page:"+mPage);
            }
            loadMessage();
        } else {
            ToastUtil.Toast(mActivity, "无更多的数据...");
            mRecyclerView.refreshComplete();
        }
    }

    @Override
    public void onDataChanged() {
        showContentView();
    }

    private void loadMessage() {
        // Requests page mPage with 10 messages per page; the result goes to netHandler.
        ApiMessage.getInstance().list(mActivity, netHandler, mSessionId, null, mPage, 10);
    }

    public NetHandler<ResultBannerList> mBannerNetHandler = new NetHandler<ResultBannerList>() {

        public void onSuccess(int what, ResultBannerList result) {
            // An empty banner result clears the previous banners, and the adapter is handed the
            // list either way.
            mBannerInfoBeans.clear();
            if(!CollectionUtil.isEmpty(result.result.list)){
                mBannerInfoBeans.addAll(result.result.list);
            }
            ((RAdapterTeachingClassModule) mAdapter).setHeaderBanner(mBannerInfoBeans);

        }

        // Banner failures leave the message list untouched and show nothing.
        public void onError(final int what, ErrorInfo error) {
        }

        ;

        public void onGetting() {
        }

        ;
    };

    /**
     * One row of the feed. The type picks the layout through getLayout, and info holds the row's
     * payload: a MessageInfo for message rows, and null for the TYPE_NONE and look-more rows built
     * here.
     */
    public static class TypeInfo extends ModelInfo {
        public static final int TYPE_HEADER = 0;
        public static final int TYPE_NONE = 1;
        public static final int TYPE_TITLE = 2;
        public static final int TYPE_MESSAGE = 3;
        public static final int TYPE_LOOK_MORE = 4;
        private Object info;
        private int type;

        public TypeInfo(int type, Object info) {
            this.type = type;
            this.info = info;
        }

        public Object getInfo() {
            return info;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setInfo(Object info) {
            this.info = info;
        }

        public static
        @LayoutRes
        int getLayout(int type) {
            // TYPE_NONE, TYPE_TITLE and any unknown type all fall through to the
            // adapter_news_type_none layout.
            switch (type) {
                case TypeInfo.TYPE_HEADER:
                    return R.layout.view_teaching_class_module_header;

                case TypeInfo.TYPE_MESSAGE:
                    return R.layout.view_teaching_module_message_item;
                case TypeInfo.TYPE_LOOK_MORE:
                    return R.layout.view_teaching_message_lookmore_item;
                default:
                    return R.layout.adapter_news_type_none;
            }
        }
    }

}
