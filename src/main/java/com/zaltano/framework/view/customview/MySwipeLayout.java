/*
 * Extends the library SwipeLayout with a listener interface typed to MySwipeLayout, plus a default
 * listener that closes the previously open layout when another one opens and drives a
 * SwipeViewMask. addSwipeListener wraps a MySwipeListener in a library SwipeListener that forwards
 * each callback with the layout cast to MySwipeLayout. DefaultSwipeListener remembers the open
 * layout in dragered and hands that layout, or null, to the mask.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

public class MySwipeLayout extends SwipeLayout {

    public MySwipeLayout(Context context) {
        super(context);
    }

    public MySwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface MySwipeListener {
        void onStartOpen(MySwipeLayout layout);

        void onOpen(MySwipeLayout layout);

        void onStartClose(MySwipeLayout layout);

        void onClose(MySwipeLayout layout);

        void onUpdate(MySwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(MySwipeLayout layout, float xvel, float yvel);
    }

    public static class DefaultSwipeListener implements MySwipeLayout.MySwipeListener, View.OnClickListener {
        private SwipeViewMask mask;

        /**
         * The mask starts hidden and this listener receives its clicks. A click calls
         * setDragered(null) on the mask.
         */
        public DefaultSwipeListener(SwipeViewMask mask) {
            this.mask = mask;
            mask.setVisibility(View.GONE);
            mask.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mask.setDragered(null);
        }

        /**
         * This is the layout this listener last saw fully open, or null once it starts closing.
         */
        private MySwipeLayout dragered;

        /**
         * Closing the old layout as soon as a different one starts opening, and again in onOpen,
         * leaves only the newest layout open.
         */
        @Override
        public void onStartOpen(MySwipeLayout layout) {
            if (dragered != layout && dragered != null) {
                dragered.close();
            }
        }

        @Override
        public void onOpen(MySwipeLayout layout) {
            if (dragered != layout && dragered != null) {
                dragered.close();
            }
            dragered = layout;
            mask.setDragered(layout);
        }

        /**
         * Clearing here means the onClose that follows for the same layout finds dragered null and
         * still resets the mask.
         */
        @Override
        public void onStartClose(MySwipeLayout layout) {
            if (dragered == layout) {
                dragered = null;
            }
        }

        @Override
        public void onClose(MySwipeLayout layout) {
            // Accepts null as well, because onStartClose has usually cleared dragered already. A
            // close from some layout other than the tracked open one leaves the mask alone.
            if (dragered == layout || dragered == null) {
                dragered = null;
                mask.setDragered(null);
            }
        }

        @Override
        public void onUpdate(MySwipeLayout layout, int leftOffset, int topOffset) {

        }

        @Override
        public void onHandRelease(MySwipeLayout layout, float xvel, float yvel) {

        }
    }


    /**
     * Each call registers a new adapter, so adding the same listener twice delivers every event
     * twice.
     */
    public void addSwipeListener(MySwipeListener listener) {
        super.addSwipeListener(new SwipeListener() {
            @Override
            public void onStartClose(SwipeLayout layout) {
                listener.onStartClose((MySwipeLayout) layout);
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                listener.onHandRelease((MySwipeLayout) layout, xvel, yvel);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                listener.onOpen((MySwipeLayout) layout);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                listener.onClose((MySwipeLayout) layout);
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                listener.onStartOpen((MySwipeLayout) layout);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                listener.onUpdate((MySwipeLayout) layout, leftOffset, topOffset);
            }
        });
    }

}
