/*
 * Wraps a RecyclerView and two overlays, for empty and error states, in one FrameLayout inflated
 * from view_mut_recyclerview. Each of the three show methods makes one child visible and hides the
 * other two. List calls such as setAdapter, setLayoutManager and scrollToPosition pass straight
 * through to the inner RecyclerView. Every constructor runs initView, so the child references are
 * set before any other method is used.
 */
package com.zaltano.smartscool.k12_teacher.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_teacher.R;

public class MultipleStatusRecycleRecylerview extends FrameLayout {
    private FrameLayout emptyLayout,errorLayout;
    private RecyclerView recyclerView;
    public MultipleStatusRecycleRecylerview(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_mut_recyclerview,this);
        recyclerView = findViewById(R.id.recycler_view);
        errorLayout = findViewById(R.id.fl_error);
        emptyLayout = findViewById(R.id.fl_empty);
        // Under this flag both overlays' default images are swapped for the wz versions.
        if(ParamsKey.IS_WENZHONG_K12){
            ((ImageView)(findViewById(R.id.view_no_data))).setImageResource(R.drawable.wz_icon_data_empty);
            ((ImageView)(findViewById(R.id.iv_net_error))).setImageResource(R.drawable.wz_icon_net_error);
        }
    }




    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration){
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void showContentView(){
        recyclerView.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
        emptyLayout.setVisibility(GONE);
    }

    public void showEmptyView(){
        recyclerView.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        emptyLayout.setVisibility(VISIBLE);
    }

    public void showErrorView(){
        recyclerView.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);
        emptyLayout.setVisibility(GONE);
    }

    /**
     * Shows the error overlay only when asked to; with false the current state stays.
     */
    public void showErrorView(boolean isShowView){
        if (isShowView) {
            showErrorView();
        }
    }

    /**
     * Turns off the list's item animations (add, change, move, remove), so refreshed rows do not
     * flash; the same steps as MultipleStatusRecycleRecylerview2.removeAnimation.
     */
    public void removeAnimation(){
        // A list with no item animator has nothing to turn off, so the method returns.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator == null){
            return;
        }
        animator.setAddDuration(0L);
        animator.setChangeDuration(0L);
        animator.setMoveDuration(0L);
        animator.setRemoveDuration(0L);
        // The change-animation switch exists only on SimpleItemAnimator subclasses such as the
        // default DefaultItemAnimator.
        if (animator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position){
        recyclerView.scrollToPosition(position);
    }

    /**
     * Replaces the overlay's content with a view that fills it; visibility is unchanged, so
     * showEmptyView must still be called.
     */
    public void setEmptyView(View view){
        emptyLayout.removeAllViews();
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.addView(view);
    }

    /**
     * The listener sits on the overlay container, so it keeps working after setEmptyView swaps the
     * content.
     */
    public void setEmptyViewOnClickListener(OnClickListener onClickListener){
        emptyLayout.setOnClickListener(onClickListener);
    }

    /**
     * Works like setEmptyView, but for the error overlay shown by showErrorView.
     */
    public void setErrorView(View view){
        errorLayout.removeAllViews();
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        errorLayout.addView(view);
    }

    public void setErrorViewOnClickListener(OnClickListener onClickListener){
        errorLayout.setOnClickListener(onClickListener);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager){
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Used when the view is inflated from XML layout.
     */
    public MultipleStatusRecycleRecylerview(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        initView();
    }

    public MultipleStatusRecycleRecylerview(@NonNull Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView();
    }
}
