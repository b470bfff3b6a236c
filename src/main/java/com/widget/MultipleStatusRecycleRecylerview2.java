/*
 * Wraps a SwipeRecyclerView, an error frame and an empty frame in one FrameLayout, built by
 * initView, which every constructor calls. The show methods switch visibility so exactly one of
 * the three is visible. The other methods pass adapter, layout manager, decoration, drag, swipe
 * and animation settings to the list, or replace the contents of the two frames.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.framework.util.AspLog;

public class MultipleStatusRecycleRecylerview2 extends FrameLayout {


    public MultipleStatusRecycleRecylerview2(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * This is the same object getRecyclerView returns. It is assigned in initView, so it is
     * non-null after construction if the layout has recycler_view.
     */
    public SwipeRecyclerView recyclerView;
    private FrameLayout flError;
    private FrameLayout flEmpty;
    private TextView tvNoDataTip;
    private TextView tvErrorTip;
    private ImageView ivErrorImg;

    private void initView() {
        // Inflating with this view as root attaches the layout's children, so the lookups below
        // search them. An id missing from the layout leaves its field null, and the show methods
        // would then throw.
        LayoutInflater.from(getContext()).inflate(R.layout.view_mut_recyclerview2, this);
        recyclerView = findViewById(R.id.recycler_view);
        flError = findViewById(R.id.fl_error);
        flEmpty = findViewById(R.id.fl_empty);
        tvNoDataTip =findViewById(R.id.tv_no_data);
        tvErrorTip =findViewById(R.id.tv_error_tip);
        ivErrorImg = findViewById(R.id.iv_net_error);
        // When this flag is set, the empty and error images get alternate drawables. iv_net_error
        // is looked up again, so ivError is the same view as ivErrorImg.
        if (ParamsKey.IS_WENZHONG_K12){
            ImageView ivEmptyImg = findViewById(R.id.view_no_data);
            ImageView ivError = findViewById(R.id.iv_net_error);
            ivEmptyImg.setImageResource(R.drawable.wz_icon_data_empty);
            ivError.setImageResource(R.drawable.wz_icon_net_error);
        }
    }

    public MultipleStatusRecycleRecylerview2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultipleStatusRecycleRecylerview2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Each call adds one more decoration, and earlier ones stay.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }


    /**
     * Acts on the list passed in, not on the field, and does nothing for null. The item animator
     * must be non-null and an SimpleItemAnimator, or these calls throw.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView ==null){
            return;
        }
        // Zero durations make add, change, move and remove updates apply at once. Turning off
        // change animations keeps items passed to notifyItemChanged from animating as a change.
        recyclerView.getItemAnimator().setAddDuration(0L);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.getItemAnimator().setMoveDuration(0L);
        recyclerView.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLongPressDragEnabled(boolean enab){
        if (recyclerView!=null){
            recyclerView.setLongPressDragEnabled(enab);
        }
    }

    public void setItemViewSwipeEnabled(boolean enab){
        if (recyclerView!=null){
            recyclerView.setItemViewSwipeEnabled(enab);
        }
    }

    public SwipeRecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Applies the same zero-duration settings as closeDefaultAnimator to this view's own list,
     * then logs. It has the same need for a non-null SimpleItemAnimator.
     */
    public void removeAnimation(){
        if (recyclerView == null){
            return;
        }
        recyclerView.getItemAnimator().setAddDuration(0L);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.getItemAnimator().setMoveDuration(0L);
        recyclerView.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AspLog.e("taggg","移除动画");
    }

    /**
     * 设置布局管理器
     *
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    /**
     * 显示内容视图
     */
    public void showContentView() {
        // Each show method sets all three visibilities, so the result never depends on the state
        // before the call.
        recyclerView.setVisibility(VISIBLE);
        flError.setVisibility(GONE);
        flEmpty.setVisibility(GONE);
    }

    /**
     * 显示空数据视图
     */
    public void showEmptyView() {
        recyclerView.setVisibility(GONE);
        flError.setVisibility(GONE);
        flEmpty.setVisibility(VISIBLE);
    }

    /**
     * 显示空数据视图
     */
    public void showEmptyView(String content) {
        // The text stays on tvNoDataTip, so a later showEmptyView() with no argument shows it
        // again.
        showEmptyView();
        tvNoDataTip.setText(content);
    }

    /**
     * 显示错误视图
     */
    public void showErrorView(boolean isNoData) {
        recyclerView.setVisibility(GONE);
        flError.setVisibility(VISIBLE);
        flEmpty.setVisibility(GONE);
        // With false, only visibility changes: the tip text and image keep whatever an earlier
        // call with true set, because nothing here restores them.
        if (isNoData) {
            tvErrorTip.setText("暂无数据");
            ivErrorImg.setImageResource(R.drawable.icon_data_empty);
        }
    }

    /**
     * @param view 需要填充到emptyview的view
     */
    public void setEmptyView(View view) {
        // Clearing first leaves only the given view, which MATCH_PARENT sizes to fill the frame.
        // The view must have no parent yet, or addView throws IllegalStateException.
        flEmpty.removeAllViews();
        LayoutParams params = new LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        flEmpty.addView(view);
    }

    public void setEmptyViewOnClickListener(View.OnClickListener listener) {
        // The listener is on the frame rather than its child, so it survives setEmptyView
        // replacing the contents.
        flEmpty.setOnClickListener(listener);
    }

    /**
     * @param view 需要填充到errorview的view
     */
    public void setErrorView(View view) {
        flError.removeAllViews();
        LayoutParams params = new LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        flError.addView(view);
    }

    public void setErrorViewOnClickListener(View.OnClickListener listener) {
        flError.setOnClickListener(listener);
    }


}
