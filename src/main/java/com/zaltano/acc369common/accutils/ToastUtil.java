/*
 * Shows short messages in three ways: the system Toast, toasts with a custom layout placed 350
 * pixels from the gravity edge, and a self-managed overlay window whose view is added to the
 * WindowManager and removed after a timeout. The overlay path goes through show, which lazily
 * calls init to inflate the view and fill the shared layout params, then posts the add and a
 * delayed cancel on a static Handler. This state lives in static fields, so every caller shares
 * one overlay view, one window manager and one pending cancel.
 */
package com.zaltano.acc369common.accutils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AspLog;

public class ToastUtil {
	public static Toast toast;
	private static View		mNextView;
	private static TextView tv;
	private static WindowManager mWM;
	private static final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
	/**
	 * Created when the class loads, so it is bound to the looper of the thread that first uses
	 * ToastUtil, and show's add and cancel run on that thread.
	 */
	private static Handler mHanlder = new Handler();
	private static final String TAG = "ToastUtil";
	private static Runnable cancelRunable = new Runnable() {
		@Override
		public void run() {
			cancel();
		}
	};

	/**
	 * Removes the overlay only while it is attached, so calling this twice, or before any show,
	 * does nothing.
	 */
	public static void cancel() {
		if (mNextView != null) {
			if (mNextView.getParent() != null) {
				mWM.removeViewImmediate(mNextView);
			}
		}
	}

	public static void Toast(Context context, String detailInfo) {
		if (context == null) {
			AspLog.w(TAG, "context is null...");
			return;
		}
		Toast.makeText(context, detailInfo, Toast.LENGTH_SHORT).show();
	}

	public static void Toast(Context context, int detailInfoId) {
		if (context == null) {
			AspLog.w(TAG, "context is null...");
			return;
		}

		Toast.makeText(context, context.getResources().getString(detailInfoId), Toast.LENGTH_SHORT).show();
	}

	public static void ToastCustom(Context context, String msg, int duration) {
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		View contentView = View.inflate(context, R.layout.toast, null);
		TextView tipTv = (TextView) contentView.findViewById(R.id.message);
		tipTv.setText(msg);
		toast.setView(contentView);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 350);
		toast.show();
	}

	public final static int LENGTH_LONG = 3500;
	public final static int LENGTH_SHORT = 2000;

	public static void ToastCustom(Context context, String msg, int gravity, int duration) {
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		View contentView = View.inflate(context, R.layout.toast, null);
		TextView tipTv = (TextView) contentView.findViewById(R.id.message);
		tipTv.setText(msg);
		toast.setView(contentView);
		toast.setGravity(gravity, 0, 350);
		toast.show();
	}

	public static void ToastCustomView(Context context, int layoutId, String msg, int duration, int gravity) {
		// Cancelling the previous custom-view toast keeps at most one of these on screen; the
		// ToastCustom methods use local toasts and do not replace each other.
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = new Toast(context);
		toast.setDuration(duration);
		View contentView = View.inflate(context, layoutId, null);
		// The given layout must contain a TextView with id tv_content, or findViewById returns
		// null and setText fails.
		TextView tipTv = (TextView) contentView.findViewById(R.id.tv_content);
		tipTv.setText(msg);
		toast.setView(contentView);
		toast.setGravity(gravity, 0, 350);
		toast.show();
	}

	private static int mGravity, mY, mX;

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private static void init(Context context) {
		mY = 0;// 距离顶部 或者 底部的距离
		mGravity = Gravity.CENTER;// 位置
		final int MY_MAG = 80;
		// 加载提示视图
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mNextView = inflate.inflate(R.layout.toast, null);
		tv = (TextView) mNextView.findViewById(R.id.message);

		mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.format = PixelFormat.TRANSLUCENT;

		// 有悬浮窗权限时用系统提示窗口，否则用 Toast 窗口并显示在底部
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (Settings.canDrawOverlays(context)) {
				mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			} else {
				mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
				mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				// Without overlay permission the view sits at the bottom centre, raised 80 pixels.
				mY = MY_MAG;
			}
		} else {
			mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		}

		mParams.setTitle("Toast");
		mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		mWM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Configuration config = mNextView.getContext().getResources().getConfiguration();

		final int gravity = Gravity.getAbsoluteGravity(mGravity, config.getLayoutDirection());
		mParams.gravity = gravity;
		// A gravity that holds both the LEFT and RIGHT bits, such as FILL_HORIZONTAL, stretches
		// the window across the width; the TOP/BOTTOM check below does the same vertically.
		if ((gravity & (Gravity.LEFT | Gravity.RIGHT)) == (Gravity.LEFT | Gravity.RIGHT)) {
			mParams.horizontalWeight = 1.0f;
		}
		if ((gravity & (Gravity.TOP | Gravity.BOTTOM)) == (Gravity.TOP | Gravity.BOTTOM)) {
			mParams.verticalWeight = 1.0f;
		}
		mParams.x = mX;
		mParams.y = mY;
		mParams.packageName = context.getPackageName();

	}

	/**
	 * @param context
	 *            上下文
	 * @param message
	 *            显示的内容
	 * @param delayTime
	 *            显示的时长 单位毫秒
	 */
	public static void show(final Context context, final CharSequence message, int delayTime) {
		if (context == null) {
			throw new RuntimeException("context is null");
		}
		// init runs only while no view or window manager exists, so later calls reuse the view and
		// params built from the first context.
		if (mWM == null || mNextView == null) {
			init(context);
		}
		// Removing the pending cancel first makes a new message restart the timer: two shows 1000
		// ms apart, each with delayTime 2000, keep the view up until 3000 ms after the first call.
		mHanlder.removeCallbacks(cancelRunable);
		mHanlder.post(new Runnable() {
			@Override
			public void run() {
				tv.setText(message);
				// The view is detached before addView so that an already attached view is not
				// added a second time.
				if (mNextView.getParent() != null) {
					mWM.removeView(mNextView);
				}
				mWM.addView(mNextView, mParams);
			}
		});
		mHanlder.postDelayed(cancelRunable, delayTime);
	}
}
