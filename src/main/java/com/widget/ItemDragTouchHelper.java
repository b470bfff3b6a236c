/*
 * Callbacks a RecyclerView drag handler reports to: item moved, drag selected, and drag finished.
 */
package com.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragTouchHelper {
    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemSelect(RecyclerView.ViewHolder target);

    void onItemClear(RecyclerView.ViewHolder target);
}
