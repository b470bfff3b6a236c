/*
 * Provides static helpers that change a top bar already present in an Activity or inflated View.
 * Each call finds the bar's parts by fixed ids such as ll_topbar, iv_left, tv_left, iv_right,
 * tv_right, tv_middle, chronometer and fl_topbar. The class keeps no state; every call looks the
 * views up again and sets visibility, content or listeners. Left and right slots switch between an
 * image and a text view, hiding whichever one is not used. Every helper except setBackground
 * assumes its ids exist and dereferences the lookup result directly.
 */
package com.zaltano.acc369common.ui.bar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;

public class TopbarLive {

    /**
     * 隐藏整个标题栏
     */
    public static void hide(Activity activity) {
        // GONE takes the bar out of layout, not just out of view.
        LinearLayout layout = activity.findViewById(R.id.ll_topbar);
        layout.setVisibility(View.GONE);
    }

    /**
     * 隐藏整个标题栏
     */
    public static void hide(View view) {
        LinearLayout layout = view.findViewById(R.id.ll_topbar);
        layout.setVisibility(View.GONE);
    }

    /**
     * 隐藏左侧按钮
     */
    public static void hideLeft(Activity activity) {
        ImageView imageView = activity.findViewById(R.id.iv_left);
        TextView textView = activity.findViewById(R.id.tv_left);

        // Both left views are hidden. GONE frees their space, unlike ToolBarTop.hideLeft's
        // INVISIBLE.
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }

    /**
     * 隐藏左侧按钮
     */
    public static void hideLeft(View view) {
        ImageView imageView = view.findViewById(R.id.iv_left);
        TextView textView = view.findViewById(R.id.tv_left);

        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }

    /**
     * 隐藏右侧按钮
     */
    public static void hideRight(Activity activity) {
        ImageView imageView = activity.findViewById(R.id.iv_right);
        TextView textView = activity.findViewById(R.id.tv_right);

        // Both right views are hidden, so neither an image nor a label remains on that side.
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }

    /**
     * 隐藏右侧按钮
     */
    public static void hideRight(View view) {
        ImageView imageView = view.findViewById(R.id.iv_right);
        TextView textView = view.findViewById(R.id.tv_right);

        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }

    /**
     * 左侧图标
     * @param activity
     * @param resId
     * @param clickListener
     */
    public static void setLeftImageView(Activity activity, int resId, View.OnClickListener clickListener) {
        // Image mode: the left text is hidden so only one left view shows. A null listener clears
        // the image's listener.
        ImageView imageView = activity.findViewById(R.id.iv_left);
        TextView textView = activity.findViewById(R.id.tv_left);

        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        imageView.setImageResource(resId);
        imageView.setOnClickListener(clickListener);
    }

    /**
     * 左侧图标
     * @param view
     * @param resId
     * @param clickListener
     */
    public static void setLeftImageView(View view, int resId, View.OnClickListener clickListener) {
        ImageView imageView = view.findViewById(R.id.iv_left);
        TextView textView = view.findViewById(R.id.tv_left);

        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        imageView.setImageResource(resId);
        imageView.setOnClickListener(clickListener);
    }

    /**
     * 设置左侧图片
     * @param view
     * @param clickListener
     */
    public static void setLeftImageView(View view, View.OnClickListener clickListener) {
        // Keeps the current image and leaves tv_left untouched; only visibility and the listener
        // change.
        ImageView imageView = view.findViewById(R.id.iv_left);
        imageView.setVisibility(View.VISIBLE);

        imageView.setOnClickListener(clickListener);
    }

    /**
     * 设置返回按钮
     * @param activity
     */
    public static void setLeftBack(final Activity activity) {
        // Delegates to the private single-argument overload, which wires a back action that hides
        // the keyboard first.
        setLeftImageView(activity);
    }

    /**
     * 设置左侧图标
     * @param activity
     */
    private static void setLeftImageView(final Activity activity) {
        ImageView imageView = activity.findViewById(R.id.iv_left);
        imageView.setVisibility(View.VISIBLE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Hides the soft keyboard for the focused view before going back. If no view
                    // has focus or the manager is missing, the exception is caught and the back
                    // action still runs.
                    InputMethodManager mInputKeyBoard = ((InputMethodManager) activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE));
                    mInputKeyBoard.hideSoftInputFromWindow(
                            activity.getCurrentFocus().getApplicationWindowToken(),
                            0);//输入法隐藏
                } catch (Exception e) {
                    //获取输入法Manager失败时忽略
                }

                // Runs after the keyboard step, whether or not hiding succeeded.
                activity.onBackPressed();
            }
        });
    }

    /**
     * 右侧图标
     * @param activity
     * @param resId
     * @param clickListener
     */
    public static void setRightImageView(Activity activity, int resId, View.OnClickListener clickListener) {
        ImageView imageView = activity.findViewById(R.id.iv_right);
        TextView textView = activity.findViewById(R.id.tv_right);

        // Mirrors the left setter: the image is shown and the text is hidden.
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        imageView.setImageResource(resId);
        imageView.setOnClickListener(clickListener);
    }

    /**
     * 右侧TextView
     * @param activity
     * @param text
     * @param clickListener
     */
    public static void setRightTextView(Activity activity, String text, View.OnClickListener clickListener) {
        ImageView imageView = activity.findViewById(R.id.iv_right);
        TextView textView = activity.findViewById(R.id.tv_right);

        // Text mode: the image is hidden, and the listener goes on the text view, replacing any
        // earlier one.
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);

        textView.setText(text);
        textView.setOnClickListener(clickListener);
    }

    /**
     * 右侧TextView
     * @param activity
     * @param resId
     * @param clickListener
     */
    public static void setRightTextView(Activity activity, int resId, View.OnClickListener clickListener) {
        ImageView imageView = activity.findViewById(R.id.iv_right);
        TextView textView = activity.findViewById(R.id.tv_right);

        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);

        textView.setText(resId);
        textView.setOnClickListener(clickListener);
    }

    /**
     * 设置右侧TextView
     * @param view
     * @param resId
     * @param clickListener
     */
    public static void setRightTextView(View view, int resId, View.OnClickListener clickListener) {
        ImageView imageView = view.findViewById(R.id.iv_right);
        TextView textView = view.findViewById(R.id.tv_right);

        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);

        textView.setText(resId);
        textView.setOnClickListener(clickListener);
    }

    /**
     * 设置标题
     * @param activity
     * @param text
     */
    public static void setTitle(Activity activity, String text) {
        TextView textView = activity.findViewById(R.id.tv_middle);
        // Forces the title visible in case the layout or an earlier call hid it. The Activity
        // overloads leave the chronometer alone.
        textView.setVisibility(View.VISIBLE);

        textView.setText(text);
    }

    /**
     * 设置标题
     * @param activity
     * @param resId
     */
    public static void setTitle(Activity activity, int resId) {
        TextView textView = activity.findViewById(R.id.tv_middle);
        textView.setVisibility(View.VISIBLE);

        textView.setText(resId);
    }

    /**
     * 设置标题
     * @param view
     * @param resId
     */
    public static void setTitle(View view, int resId) {
        TextView textView = view.findViewById(R.id.tv_middle);
        // This View overload also hides the chronometer, so the title takes its place in the
        // middle.
        Chronometer chronometer = view.findViewById(R.id.chronometer);
        textView.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.GONE);

        textView.setText(resId);
    }

    public static void setBackground(Activity activity, int resId) {
        // Unlike the other helpers, a missing fl_topbar is tolerated. The view with that id must
        // be a RelativeLayout, or the assignment's cast fails.
        RelativeLayout relativeLayout = activity.findViewById(R.id.fl_topbar);
        if (relativeLayout != null) {
            relativeLayout.setBackgroundResource(resId);
        }
    }
}
