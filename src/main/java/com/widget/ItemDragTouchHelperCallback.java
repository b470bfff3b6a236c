/*
 * Adapts ItemTouchHelper to ItemDragTouchHelper so list items can be dragged but never swiped. A
 * drag start, each move, and the end of a drag are each forwarded to the helper given to the
 * constructor.
 */
package com.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemDragTouchHelper mHelper;

    public ItemDragTouchHelperCallback(ItemDragTouchHelper mHelper) {
        this.mHelper = mHelper;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // The helper is not notified while RecyclerView is computing layout, because an adapter
        // change made during a layout pass is rejected by RecyclerView.
        if (!recyclerView.isComputingLayout()) {
            mHelper.onItemClear(viewHolder);
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // drag in all four directions, no swipe
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

        mHelper.onItemMove(viewHolder, target);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged item at its new position.
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A state of 0 is ItemTouchHelper's idle state. Any other state here is the start of a
        // drag, since swiping is disabled.
        if (actionState != 0) {
            mHelper.onItemSelect(viewHolder);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
}
