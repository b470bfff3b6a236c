/*
 * Shows toast-style messages by adding a view directly to the WindowManager for a custom time, and
 * plays them one at a time through a static queue. show() enqueues the toast and, if nothing is
 * running, posts the static activeQueue runnable. activeQueue peeks at the head and posts its
 * show; after the toast's duration it posts that toast's hide and then another activeQueue.
 * handleHide removes the view and polls the toast only while it is still the head, so the next
 * activeQueue moves on. The AtomicInteger is 1 while the queue is being driven and 0 when idle.
 */
package com.zaltano.acc369common.accutils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("deprecation")
public class CustomToast implements IToast{
	/**
	 * This handler is bound to the looper of the thread that first loads this class, so every
	 * show, hide and queue step runs there in posting order.
	 */
	private static Handler mHandler = new Handler();
	private static BlockingQueue<IToast> mQueue = new LinkedBlockingDeque<IToast>();
	private static AtomicInteger mAtomicInteger = new AtomicInteger();
	
	private static final Runnable mActivite = new Runnable() {
		@Override
		public void run() {
			activeQueue(); //Toast体系的活动队列
		}
	};
	
	private WindowManager.LayoutParams mParams;
	private Context mContext;
	private long mDurationMillis;
	private final Runnable mShow = new Runnable() {
		@Override
		public void run() {
			handleShow(); //添加视图到窗口
		}
	};
	private final Runnable mHide = new Runnable() {
		@Override
		public void run() {
			handleHide(); //从窗口移除视图
		}
	};
	private View mView;
	
	private WindowManager mWindowManager;
	
	public CustomToast(Context context) {
		this.mContext = context;
		
		mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		
		mParams = new WindowManager.LayoutParams(); //初始化参数
		//高度和宽度必须有为包裹内容
		mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		//透明
		mParams.format = PixelFormat.TRANSLUCENT;
		//动画
		mParams.windowAnimations = android.R.style.Animation_Toast;
		//类型为Toast
		mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		//保持屏幕常亮且不可触摸等
		mParams.setTitle("Toast");
		mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		mParams.gravity = Gravity.BOTTOM;
	}
	
	private static void activeQueue() {
		// Uses peek rather than poll, so the toast stays at the head while it is shown and
		// handleHide and cancel can recognise it by comparing against the head.
		IToast toast = mQueue.peek();
		if(toast == null) {
			// An empty queue resets the counter to 0, so the next show() restarts the cycle.
			mAtomicInteger.decrementAndGet(); //Toast体系出队过程
		}else {
			mHandler.post(((CustomToast)toast).mShow);
        	// Hide and the next queue step share the same delay. Hide is posted first, so it runs
        	// first and polls this toast before activeQueue peeks again.
        	mHandler.postDelayed(((CustomToast)toast).mHide, ((CustomToast)toast).mDurationMillis);
        	mHandler.postDelayed(mActivite, ((CustomToast)toast).mDurationMillis);
		}
	}
	
	private void handleHide() {
		if(mView != null) {
			if(mView.getParent() != null) {
				mWindowManager.removeView(mView);
			}
			mView = null;
		}
		// Only the head is removed, so a hide that runs after its toast already left the head does
		// not pull out a different waiting toast.
		if(equals(mQueue.peek())) {
			mQueue.poll(); //将Toast从队列中移除，延迟时间到达
		}
	}
	
	private void handleShow() {
		if(mView != null) {
			// Any earlier attachment is removed first, so the same view is not added to the window
			// twice.
			if(mView.getParent() != null) { //当前的视图仍然依附于窗口不为空
				mWindowManager.removeView(mView);
			}

			// A BadTokenException from addView is ignored, so the toast simply does not appear but
			// is still hidden and dequeued on schedule.
			try {
			//添加视图到窗口
			mWindowManager.addView(mView, mParams);
			}catch(WindowManager.BadTokenException e) {
			}
		}
	}
	
	public static IToast makeText(Context context, String text, long durationMillis) {
		// The toast is placed bottom-centred, offset 200 pixels up from the bottom edge.
		return new CustomToast(context).setText(text).setDuration(durationMillis).setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
	}

	@Override
	public void cancel() {
		// cancel acts only when this toast is at the head of the queue. It drops the pending queue
		// step, then posts hide and an immediate activeQueue, which ends this toast early and
		// starts the next one. A toast still waiting in the queue is left there.
		if((mAtomicInteger.get() != 0) || !mQueue.isEmpty()) { //Toast体系活动队列不为空
			if(equals(mQueue.peek())) {
				mHandler.removeCallbacks(mActivite);
				
				mHandler.post(mHide);
				mHandler.post(mActivite);
			}
		}
	}

	@Override
	public IToast setDuration(long durationMillis) {
		// A negative duration becomes 0. The values 0 and 1 follow Toast.LENGTH_SHORT and
		// LENGTH_LONG and map to 2000 ms and 3500 ms; any other value such as 5000 is used
		// directly as milliseconds.
		if(durationMillis < 0) {
			durationMillis = 0;
		}
		if(durationMillis == 0) {
			mDurationMillis = 2000;
		}else if(durationMillis == 1) {
			mDurationMillis = 3500;
		}else {
			mDurationMillis = durationMillis;
		}
		return this;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	@Override
	public IToast setGravity(int gravity, int x, int y) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Resolves against the layout direction of the toast's context.
			gravity = Gravity.getAbsoluteGravity(gravity, mContext.getResources().getConfiguration().getLayoutDirection());
		}
		mParams.gravity = gravity;
		// Weights are set only when every horizontal or vertical bit is present, that is fill
		// gravity, which stretches the window along that axis.
		if((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.HORIZONTAL_GRAVITY_MASK) {
			mParams.horizontalWeight = 1.0f;
		}
		if((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.VERTICAL_GRAVITY_MASK) {
			mParams.verticalWeight = 1.0f;
		}
		mParams.y = y;
		mParams.x = x;
		return this;
	}

	@Override
	public IToast setMargin(float horizontalMargin, float verticalMargin) {
		mParams.horizontalMargin = horizontalMargin;
		mParams.verticalMargin = verticalMargin;
		return this;
	}

	@Override
	public IToast setText(String text) {
		// The text goes into the message TextView of the platform Toast's default view. If the
		// platform returns no view, no view is set and show() will display nothing.
		Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
		View view = toast.getView();
		if(view != null) {
			TextView textView = (TextView) view.findViewById(android.R.id.message);
			textView.setText(text);
			setView(view);
		}
		return this;
	}

	@Override
	public IToast setView(View view) {
		mView = view;
		return this;
	}

	@Override
	public void show() {
		// The deque is unbounded, so offer always succeeds.
		mQueue.offer(this);
		if(mAtomicInteger.get() == 0) {
			mAtomicInteger.incrementAndGet();
			mHandler.post(mActivite);
		}
	}
}
