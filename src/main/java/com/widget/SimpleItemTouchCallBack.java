/*
 * ItemTouchHelper callback that turns long-press vertical drags and left swipes on RecyclerView
 * items into calls on a TouchCallBack. onItemMove receives the from and to adapter positions, and
 * onItemDelete receives the swiped position. Both gestures start enabled, and each can be switched
 * off through its setter.
 */
package com.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @类描述：recyclerview拖动删除动画方法实现
 */
public class SimpleItemTouchCallBack extends ItemTouchHelper.Callback {

    private TouchCallBack mCallBack;
    private boolean mSwipeEnable = true;
    private boolean mDragEnable = true;

    public SimpleItemTouchCallBack(TouchCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mDragEnable;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mSwipeEnable;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // These movement flags are fixed; whether a drag or swipe can start depends on mDragEnable
        // and mSwipeEnable through the two overrides above.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//拖拽
        int swipeFlags = ItemTouchHelper.LEFT;//滑动
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

        //得到item原来的position
        int fromPosition = viewHolder.getAdapterPosition();
        //得到目标position
        int toPosition = target.getAdapterPosition();
        //记录item拖拽移动位置
        mCallBack.onItemMove(fromPosition, toPosition);
        // Always true, so ItemTouchHelper treats every move as accepted.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Direction is ignored because LEFT is the only swipe direction allowed.
        mCallBack.onItemDelete(viewHolder.getAdapterPosition());
    }

    public void setmDragEnable(boolean mDragEnable) {
        this.mDragEnable = mDragEnable;
    }

    public void setmSwipeEnable(boolean mSwipeEnable) {
        this.mSwipeEnable = mSwipeEnable;
    }
}
