/*
 * Drives a mixed list made of one header, message rows and a look-more row, chosen by each
 * TypeInfo's type. The header is inflated and set up only once: onCreateViewHolder hands back the
 * same holder for type 0, and onBindHeaderViewHolder fills the banner and a five-column module
 * grid on the first bind, leaving later binds untouched. setHeaderBanner can be called afterwards
 * to swap the banner data, but it only takes effect once the header has been bound. Message and
 * look-more rows get the click listeners passed to the constructor.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.bannerlibrary.listener.OnBannerListener;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.databinding.ViewTeachingClassModuleHeaderBinding;
import com.zaltano.acc369common.databinding.ViewTeachingMessageLookmoreItemBinding;
import com.zaltano.acc369common.databinding.ViewTeachingModuleMessageItemBinding;
import com.zaltano.acc369common.model.bean.BannerInfoBean;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.acc369common.ui.banner.imageloader.VolleyImageLoader;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsWebViewActivity;
import com.zaltano.acc369common.ui.teachingClass.CommonTeachingClassModuleFragment;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

/**
 * 混合多种类型布局
 */
public class RAdapterTeachingClassModule extends BaseRecyclerAdapter<CommonTeachingClassModuleFragment.TypeInfo> {
    private List<BannerInfoBean> mBannerInfoBeans;
    private ViewTeachingClassModuleHeaderBinding mHeaderBinding;
    private View.OnClickListener mHeaderClick;
    private View.OnClickListener mMessageClick;
    private View.OnClickListener mLookMoreListener;

    /**
     * The single holder returned for every request of the header view type.
     */
    private BaseViewHolder mHeaderHolder;

    /**
     * No layout id is set here; onCreateViewHolder looks layouts up from the view type instead.
     */
    public RAdapterTeachingClassModule(Context context, List<CommonTeachingClassModuleFragment.TypeInfo> dataList, List<BannerInfoBean> bannerInfoBeans, View.OnClickListener clickListener, View.OnClickListener messageClick, View.OnClickListener lookMoreListener) {
        mContext = context;
        mDataList = dataList;
        mBannerInfoBeans = bannerInfoBeans;
        mInflater = LayoutInflater.from(context);
        mBrId = BR.info;
        mHeaderClick = clickListener;
        mMessageClick = messageClick;
        mLookMoreListener = lookMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type value drives both the layout choice in onCreateViewHolder and the switch
        // in onBindViewHolder.
        return mDataList.get(position).getType();
    }

    private void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        // This guard makes the header setup one-shot; because the header holder is shared, a
        // rebind at position 0 keeps the first module list even if the data at that position
        // changes.
        if (mHeaderBinding == null) {
            mHeaderBinding = (ViewTeachingClassModuleHeaderBinding) holder.getBinding();
            //Banner
            setHeaderBanner(mBannerInfoBeans);
            //modules
            RecyclerView moduleRecyclerView = mHeaderBinding.moduleRecyclerView;
            // A GridLayoutManager with span 5 is a LinearLayoutManager, so vertical orientation
            // here lays the modules out five per row.
            LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            moduleRecyclerView.setLayoutManager(layoutManager);
            // The header's TypeInfo carries the module list as its info.
            List modules = (List) mDataList.get(position).getInfo();
            RATeachingClassHeadModule adapter = new RATeachingClassHeadModule(mContext, modules, mHeaderClick);
            moduleRecyclerView.setAdapter(adapter);

        }
    }

    public void setHeaderBanner(List<BannerInfoBean> infos) {
        // Before the header's first bind the binding is null and the call does nothing; the first
        // bind then applies the banner list given to the constructor.
        if (mHeaderBinding != null) {
            mHeaderBinding.setBannerInfos(infos);

            // With null or empty data the binding still receives the list, but the banner widget
            // is not set up or started.
            if (!CollectionUtil.isEmpty(infos)) {
                mHeaderBinding.gvfOpAdvert
                        .setImages(infos)
                        .setBannerStyle(1)
                        .setImageLoader(new VolleyImageLoader())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void onBannerClick(int pos) {
                                // pos indexes the list passed to this call; only a non-empty
                                // redirectUrl opens the in-app web page, which receives it as the
                                // "url" extra.
                                String url = infos.get(pos).redirectUrl;
                                if (!TextUtils.isEmpty(url)) {
                                    Intent intent = new Intent(mContext, YsWebViewActivity.class);
                                    intent.putExtra("url", url);
                                    mContext.startActivity(intent);
                                }
                            }
                        }).start();
            }


        }
    }

    private void onBindHolderLookMore(BaseViewHolder holder, int position) {
        ViewTeachingMessageLookmoreItemBinding binding = (ViewTeachingMessageLookmoreItemBinding) holder.getBinding();
        binding.getRoot().setOnClickListener(mLookMoreListener);
    }

    /**
     * 通知信息的dataBind操作
     *
     * @param holder
     * @param position
     */
    private void onBindMessageHolder(BaseViewHolder holder, int position) {
        MessageInfo message = (MessageInfo) mDataList.get(position).getInfo();
        ViewTeachingModuleMessageItemBinding moduleMessageItemBinding = (ViewTeachingModuleMessageItemBinding) holder.getBinding();
        moduleMessageItemBinding.setInfo(message);
        View root = moduleMessageItemBinding.getRoot();
        root.setOnClickListener(mMessageClick);
        root.setTag(message);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Types other than 0, 3 and 4 still get a view from onCreateViewHolder, but nothing is
        // bound to it here.
        switch (mDataList.get(position).getType()) {
            case 0:
                onBindHeaderViewHolder(holder, position);
                break;
            case 3:
                onBindMessageHolder(holder, position);
                break;
            case 4:
                onBindHolderLookMore(holder, position);
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Non-header types get a new holder on each call, with the layout given by
        // TypeInfo.getLayout.
        if (viewType != 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(mInflater, CommonTeachingClassModuleFragment.TypeInfo.getLayout(viewType), parent, false);
            holder = new BaseViewHolder(binding.getRoot());
            holder.setBinding(binding);
        } else {
            // 头部只创建一次，之后复用
            if (mHeaderHolder == null) {
                ViewDataBinding binding = DataBindingUtil.inflate(mInflater, CommonTeachingClassModuleFragment.TypeInfo.getLayout(viewType), parent, false);
                mHeaderHolder = new BaseViewHolder(binding.getRoot());
                mHeaderHolder.setBinding(binding);
            }
            holder = mHeaderHolder;
        }

        return holder;
    }
}
