/*
 * Feeds every touch event reaching a RecyclerView into a GestureDetector. A single tap or long
 * press is mapped to the row under the finger, and the row's holder and adapter position are
 * reported to the subclass. Touches are only observed, never claimed, so scrolling and child views
 * work as usual.
 */
package com.zaltano.framework.view.recyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on the rows of a RecyclerView into onItemClick / onItemLongClick
 * with the row's holder and adapter position.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final GestureDetector mGestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Hit testing uses the event's coordinates relative to the RecyclerView. A tap in
                // the gap between rows or past the last row finds no child and reports nothing.
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                    // The position can be RecyclerView.NO_POSITION while adapter changes are still
                    // pending. Implementations should check for it.
                    onItemClick(holder, holder.getAdapterPosition());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                    onItemLongClick(holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Every event goes to the detector here, because this method sees the whole gesture.
        mGestureDetector.onTouchEvent(e);
        // Returning false keeps the RecyclerView from taking the gesture, so scrolling and child
        // click handling still work.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    /**
     * A long press on a row; ignored unless overridden.
     */
    public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
    }
}
