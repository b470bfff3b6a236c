/*
 * Shows saved account names in a dropdown of fixed width below a toggle icon. Tapping a row writes
 * its name into the LoginInfoBean and closes the popup. Tapping a row's right icon removes that
 * name from storage and from the list, and hides the toggle and closes the popup once the list is
 * empty. Row clicks arrive through onClick because the adapter is given this class as its
 * listener, and the inherited list touch listener is removed. Closing the popup resets the toggle
 * icon to its unfold image.
 */
package com.zaltano.acc369common.ui.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.DataAccountList;
import com.zaltano.acc369common.localbean.LoginInfoBean;
import com.zaltano.acc369common.ui.adapter.RAdapterAccountList;

import java.util.List;

/**
 * 给dismiss 加监听
 * 实现 点击上面的删除逻辑
 */

public class PopupAccountList extends PopupListView implements View.OnClickListener {
    private int mWidth;
    private LoginInfoBean mInfo;
    private ImageView mIvShow;//点击View 的向上向下图标
	private List<String> mDataList;

    public PopupAccountList(Context context, ImageView ivShow, LoginInfoBean info, int windowWidth) {
        super();
        mWidth=windowWidth;
        mInfo=info;
        mIvShow=ivShow;
        mContext = context;
        // Must be cleared before initView runs so the base class leaves the holder view alone.
        isShowHolder = false;
        vdBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getContentViewId(), null, false);

        // Field initializers run before this constructor body, so dismissListener is already
        // non-null here.
        mDismissListener = dismissListener;

        // The adapter must exist before initView, which attaches mAdapter to the list.
        setAdapter();
        initPopupWindow();
        initView(vdBinding.getRoot());
    }


	private void setAdapter() {
		mDataList= DataAccountList.getInstance().getAccountList(mContext);
		mAdapter=new RAdapterAccountList(mContext, mDataList, this);
	}

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Without this, each tap would also fire the base item listener, which closes the popup
        // even when only the delete icon was tapped.
        mRecyclerView.removeOnItemTouchListener(mListener);
        rootView.setBackgroundResource(R.drawable.shape_rectangle_stroke_grey);
    }

	private void delete(String dataName) {
		if(TextUtils.isEmpty(dataName)){
			return;
		}
		DataAccountList.getInstance().remove(mContext,dataName);
		// The position is looked up before removal so notifyItemRemoved animates just that row.
		int del=mDataList.indexOf(dataName);
		mDataList.remove(del);
		mAdapter.notifyItemRemoved(del);
		if(mDataList.size()<1) {
			mIvShow.setVisibility(View.GONE);
			popupWindow.dismiss();
		}
	}


	@Override
    public void setWidthAndHeight(int w, int h) {
        // Width comes from the constructor's windowWidth; height is passed through unchanged.
        super.setWidthAndHeight(mWidth, h);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_item) {
            // Each row's tag holds its account name.
            mInfo.setName((String) v.getTag());
            popupWindow.dismiss();
        } else if(v.getId() == R.id.iv_right) {
			String dataName = (String) v.getTag();
			delete(dataName);

        }
    }

    private void changeImgResource() {
        if(mIvShow!=null){
            mIvShow.setImageResource(R.drawable.icon_verification_unfold);
        }
    }

    public PopupWindow.OnDismissListener dismissListener= new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            changeImgResource();
        }
    };
}
