package com.widget;

/**
 * Adapter side of SimpleItemTouchCallBack: a row was dragged to a new place or swiped away.
 */
public interface TouchCallBack {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDelete(int position);
}
