/*
 * Static helpers that configure a shared title bar (the ll_topbar container, a left group, a right
 * group and a middle title with a chronometer) inside an Activity or a View by looking up fixed
 * resource ids. No state is kept between calls: each method finds its views with findViewById and
 * writes visibility, text, images or click listeners straight onto them. Most left and right
 * setters hide the sibling widgets on their side before showing one, so the last call decides
 * which mode that side shows. The layout must already be inflated with these ids, because most
 * methods cast and dereference the lookups without null checks.
 */
package com.zaltano.acc369common.ui.bar;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;

/**
 * 标题栏
 */
public class TopbarMenu {

    /**
     * 显示标题栏
     *
     * @param mActivity 当前acitvity
     */
    public static void show(Activity mActivity) {
        ((LinearLayout) mActivity.findViewById(R.id.ll_topbar)).setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏标题栏
     *
     * @param mActivity 当前acitvity
     */
    public static void hide(Activity mActivity) {
        ((LinearLayout) mActivity.findViewById(R.id.ll_topbar)).setVisibility(View.GONE);
    }

    /**
     * Works like hide(Activity), but searches the subtree of the given view instead of the
     * activity's window.
     */
    public static void hide(View mView) {
        LinearLayout topbar = (LinearLayout) mView.findViewById(R.id.ll_topbar);
        topbar.setVisibility(View.GONE);

    }

    /**
     * 隐藏标题栏
     *
     * @param mActivity 当前acitvity
     */
    public static void hideTopbarMenu(Activity mActivity) {
        // Unlike hide(Activity), there is no LinearLayout cast here, so ll_topbar may be any View
        // type.
        mActivity.findViewById(R.id.ll_topbar).setVisibility(View.GONE);
    }

    /**
     * 设置左视图（图片+文字）的点击事件，点击时先收起软键盘
     *
     * @param mActivity
     * @param text      图片后边文字
     */
    public static void setLeftClick(final Activity mActivity, String text, View.OnClickListener listener) {
        // All three left widgets are looked up because this mode shows the icon and the text
        // together and must hide the image button.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        final ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        // The listener goes on the ll_left container rather than on the icon or the text, so a tap
        // anywhere in the left group triggers it.
        LinearLayout top_vew_left = (LinearLayout) mActivity.findViewById(R.id.ll_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(text);
        top_vew_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the soft keyboard first. getCurrentFocus() returns null when no view
                // has focus, which throws NullPointerException here. The empty catch swallows it
                // so the caller's listener below still runs.
                try {
                    InputMethodManager imm = (InputMethodManager)
                            mActivity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Flag 0 passes no extra hide options. The token comes from the window of the
                    // currently focused view.
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getApplicationWindowToken(),
                            0);
                } catch (Exception exception) {

                }
                // The caller's listener runs after the keyboard attempt, whether or not that
                // attempt succeeded.
                listener.onClick(v);
            }
        });
    }

    /**
     * 设置左视图 只显示图片
     *
     * @param mActivity
     * @param imgId
     * @param listener
     */
    public static void setLeftImageView(Activity mActivity, int imgId, View.OnClickListener listener) {
        // Image-only mode: the button and the text are hidden so only iv_left is visible.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        final ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.GONE);
        iv_left.setImageResource(imgId);
        // The listener is set on the icon itself. Any listener that setLeftClick or setLeftBack
        // put on ll_left earlier stays attached.
        iv_left.setOnClickListener(listener);
    }

    /**
     * 设置左视图 只显示图片
     *
     * @param mView
     * @param imgId
     * @param listener
     */
    public static void setLeftImageView(View mView, int imgId, View.OnClickListener listener) {
        // Same steps as the Activity overload, but the lookups are scoped to the given view's
        // subtree.
        ImageButton ibtn_left = (ImageButton) mView.findViewById(R.id.ibtn_left);
        ImageView iv_left = (ImageView) mView.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mView.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.GONE);
        iv_left.setImageResource(imgId);
        iv_left.setOnClickListener(listener);
    }

    /**
     * 显示左视图图片并设置监听事件
     *
     * @param mView
     * @param listener
     */
    public static void setLeftImageView(View mView, View.OnClickListener listener) {
        // Leaves ibtn_left, tv_left and the icon's current drawable untouched. It only reveals the
        // icon and replaces its click listener.
        ImageView iv_left = (ImageView) mView.findViewById(R.id.iv_left);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(listener);
    }

    /**
     * 设置左视图场景二（只是图片）监听事件
     *
     * @param mActivity
     */
    private static void setLeftImageView(final Activity mActivity) {
        // Gives the icon a default back action, keyboard dismissal then onBackPressed. Being
        // private, it can only be called from inside this class.
        final ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same keyboard dismissal as in setLeftClick, including the swallowed
                // NullPointerException when nothing has focus.
                try {
                    InputMethodManager imm = (InputMethodManager)
                            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getApplicationWindowToken(),
                            0);
                } catch (Exception exception) {

                }
                // onBackPressed hands the tap to the activity's own back handling instead of
                // finishing it directly.
                mActivity.onBackPressed();
            }
        });
    }

    /**
     * 设置左视图场景三（文字）监听事件，可选显示关闭当前activity的图片
     *
     * @param mActivity       当前acitvity
     * @param textResId       文本字符串资源文件
     * @param mListener       点击监听对象
     * @param isPopupActivity 是否显示图片，点击图片时关闭当前activity
     */
    public static void setLeftTextView(final Activity mActivity, int textResId, View.OnClickListener mListener, boolean isPopupActivity) {
        // The text is always shown with the given string resource. The icon depends on
        // isPopupActivity, and ibtn_left is always hidden.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        final ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(textResId);
        // The text gets the caller's listener. The icon, when shown, gets a separate close action,
        // so the two parts of the left group respond differently.
        tv_left.setOnClickListener(mListener);
        if (isPopupActivity) {
            iv_left.setVisibility(View.VISIBLE);
            iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same keyboard dismissal pattern: a null focused view throws inside the try
                    // and is ignored, so finish() still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager)
                                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getApplicationWindowToken(),
                                0);
                    } catch (Exception exception) {

                    }
                    // finish() closes this activity directly and bypasses any onBackPressed
                    // handling.
                    mActivity.finish();
                }
            });
        } else {
            // With isPopupActivity false, the text is the only visible left element.
            iv_left.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左视图场景三（只有文字，无内边距）的按钮监听事件
     *
     * @param mView     当前view
     * @param text      文本
     * @param mListener 点击监听对象
     */

    public static void setLeftTextViewNoPadding(View mView, String text, View.OnClickListener mListener) {
        // The View-scoped text-only mode, taking a plain String rather than a resource id.
        ImageButton ibtn_left = (ImageButton) mView.findViewById(R.id.ibtn_left);
        final ImageView iv_left = (ImageView) mView.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mView.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(text);
        // Padding is zeroed so the text sits flush inside its parent. setLeftTextView does not
        // restore padding afterwards, so the zero padding lasts for the lifetime of that view.
        tv_left.setPadding(0, 0, 0, 0);
        tv_left.setOnClickListener(mListener);
    }

    /**
     * 设置返回键及文字，点击时回退并出栈
     *
     * @param mActivity 当前Activity
     * @param text      文字
     */
    public static void setLeftBack(final Activity mActivity, String text) {
        // Builds the back button: icon plus optional text, with one click handler on the whole
        // left group.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        final ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        // The icon drawable comes from BuildConfigProxy.getIconBack() instead of being fixed here.
        iv_left.setImageResource(BuildConfigProxy.getIconBack());
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        LinearLayout top_vew_left = (LinearLayout) mActivity.findViewById(R.id.ll_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(text);
        top_vew_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keyboard dismissal as in setLeftClick, where a missing focused view is
                // tolerated.
                try {
                    InputMethodManager imm = (InputMethodManager)
                            mActivity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getApplicationWindowToken(),
                            0);
                } catch (Exception exception) {

                }
                // The back press is dispatched first, then the same activity is passed to
                // popActivity on the ActivityStack screen manager. setLeftBack(Activity) reuses
                // this exact sequence.
                mActivity.onBackPressed();
                ActivityStack.getScreenManager().popActivity(mActivity);
            }
        });
    }

    /**
     * 设置左视图场景三（只有文字）的按钮监听事件
     *
     * @param mActivity 当前acitvity
     * @param textResId 文本字符串资源文件
     * @param mListener 点击监听对象
     */
    public static void setLeftTextView(Activity mActivity, int textResId, View.OnClickListener mListener) {
        // Unlike the four-argument overload, this always hides the icon, and the only listener it
        // sets is on tv_left.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(textResId);
        tv_left.setOnClickListener(mListener);
    }

    /**
     * 隐藏左按钮
     *
     * @param mActivity 当前acitvity
     */
    public static void hideLeft(Activity mActivity) {
        // Hides the three left widgets but not the ll_left container, so a listener that
        // setLeftClick or setLeftBack attached to ll_left remains.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.GONE);
    }


    /**
     * View-scoped twin of hideLeft(Activity), with the same three widgets hidden and ll_left left
     * alone.
     */
    public static void hideLeft(View mView) {
        ImageButton ibtn_left = (ImageButton) mView.findViewById(R.id.ibtn_left);
        ImageView iv_left = (ImageView) mView.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mView.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.GONE);
    }

    /**
     * 显示左按钮
     *
     * @param mActivity 当前acitvity
     */
    public static void showLeft(Activity mActivity) {
        // No setter makes all three left widgets visible at once; this one does. They then show
        // whatever image, text and listeners they last had.
        ImageButton ibtn_left = (ImageButton) mActivity.findViewById(R.id.ibtn_left);
        ImageView iv_left = (ImageView) mActivity.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) mActivity.findViewById(R.id.tv_left);
        ibtn_left.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右视图场景一（ImageView,只能是图片）
     *
     * @param mActivity 当前acitvity
     * @param resId     图片资源Id
     * @param mListener 事件监听对象
     */
    public static void setRightImageView(Activity mActivity, int resId, View.OnClickListener mListener) {
        // ImageView mode for the right side: the image button and the text are hidden, so the
        // plain icon is the only right widget.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        iv_right.setImageResource(resId);
        iv_right.setOnClickListener(mListener);
    }

    /**
     * 设置右视图场景2
     *
     * @param mView     当前View
     * @param resId     图片资源Id
     * @param mListener 事件监听对象，为null时不设置
     */
    public static void setRightImageView(View mView, int resId, View.OnClickListener mListener) {
        // View-scoped ImageView mode, with an optional listener.
        ImageButton ibtn_right = (ImageButton) mView.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mView.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mView.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        iv_right.setImageResource(resId);
        // A null listener leaves any earlier listener on iv_right in place. Passing null to
        // setOnClickListener would instead have cleared it.
        if (mListener != null) {
            iv_right.setOnClickListener(mListener);
        }
    }

    /**
     * 隐藏右按钮
     *
     * @param mActivity 当前acitvity
     */

    public static void hideRight(Activity mActivity) {
        // This overload tolerates a layout that lacks some right widgets: each lookup that returns
        // null is simply skipped.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        if (ibtn_right != null) {
            ibtn_right.setVisibility(View.GONE);
        }
        if (iv_right != null) {
            iv_right.setVisibility(View.GONE);
        }
        if (tv_right != null) {
            tv_right.setVisibility(View.GONE);
        }
    }

    /**
     * Like hideRight(Activity), this does not hide ll_view_text_right, so an image-and-text block
     * shown by setRightImageText stays visible.
     */
    public static void hideRight(View mView) {
        ImageButton ibtn_right = (ImageButton) mView.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mView.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mView.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
    }


    /**
     * 设置右视图场景二（ImageButton,只能是图片）
     *
     * @param mActivity 当前acitvity
     * @param resId     图片资源Id
     * @param mListener 事件监听对象
     */
    public static void setRightImageButton(Activity mActivity, int resId, View.OnClickListener mListener) {
        // ImageButton mode: the button shows the drawable and receives the listener, while the
        // plain icon and the text are hidden.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        ibtn_right.setImageResource(resId);
        ibtn_right.setOnClickListener(mListener);
    }

    /**
     * 设置右视图场景三（只有文字）
     *
     * @param mActivity 当前acitvity
     * @param text      显示的字符串信息
     */
    public static void setRightText(Activity mActivity, String text) {
        // Sets text only and attaches no listener, so tv_right keeps whatever click listener an
        // earlier call gave it.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
    }

    /**
     * 设置右视图场景四（只有文字）监听文本和事件
     *
     * @param mActivity 当前acitvity
     * @param text      文本
     * @param mListener 事件监听对象
     */
    public static void setRightTextView(Activity mActivity, String text, View.OnClickListener mListener) {
        // Text mode with a literal String. The listener goes on tv_right alone, not on ll_right.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        tv_right.setOnClickListener(mListener);
    }


    /**
     * 设置右视图场景四（只有文字）监听文本和事件
     *
     * @param mActivity 当前acitvity
     * @param resId     文本的资源Id
     * @param mListener 事件监听对象
     */
    public static void setRightTextView(Activity mActivity, int resId, View.OnClickListener mListener) {
        // The int overload resolves the text as a string resource id. A number that is not a
        // resource id makes TextView.setText throw Resources.NotFoundException.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(resId);
        tv_right.setOnClickListener(mListener);
    }

    /**
     * 设置右视图（图片+文字）及点击事件
     *
     * @param mActivity   当前acitvity
     * @param orientation 文字布局方向(LinearLayout.horizontal, LinearLayout.vertical)
     * @param mListener   事件监听对象
     */
    public static void setRightImageText(Activity mActivity, int imgId, int orientation, String text, View.OnClickListener mListener) {
        // Switches the right side to the combined image-and-text block inside ll_view_text_right
        // and wires the whole right group to one listener.
        View ll_right = mActivity.findViewById(R.id.ll_right);
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        LinearLayout ll_view_text_right = (LinearLayout) mActivity.findViewById(R.id.ll_view_text_right);
        ImageView iv_right_img = (ImageView) mActivity.findViewById(R.id.iv_right_img);
        TextView tv_right_text = (TextView) mActivity.findViewById(R.id.tv_right_text);
        ((TextView) mActivity.findViewById(R.id.tv_left)).setSelected(true);
        //设置tv_right_text的父布局大小
        LinearLayout.LayoutParams linearlayoutParams = (LinearLayout.LayoutParams) tv_right_text.getLayoutParams();
        // The label is forced to wrap_content in both dimensions before its text is set. This
        // overwrites any size the layout XML gave tv_right_text.
        linearlayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        linearlayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Reassigning the params with setLayoutParams requests a new layout pass so the size
        // change applies.
        tv_right_text.setLayoutParams(linearlayoutParams);

        //设置字体显示方向
        ll_view_text_right.setOrientation(orientation);
        // In horizontal mode the image and text sit side by side. ll_middle then gets left and
        // right margins from AppUtil.dip2px(activity, 70) and dip2px(activity, 100), narrowing the
        // title area more on the right.
        if (orientation == LinearLayout.HORIZONTAL) {
            ll_view_text_right.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout ll_middle = (LinearLayout) mActivity.findViewById(R.id.ll_middle);
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams)
                    ll_middle.getLayoutParams();
            // setMargins mutates the existing params object in place. The vertical branch never
            // touches ll_middle, so margins from an earlier horizontal call remain.
            relativeLayoutParams.setMargins(AppUtil.dip2px(mActivity, 70), 0, AppUtil.dip2px(mActivity, 100), 0);

        } else {
            // In vertical mode the image is stacked above the text, and both are centred
            // horizontally.
            ll_view_text_right.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // Hiding the three single-mode right widgets leaves ll_view_text_right as the only visible
        // right content.
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        ll_view_text_right.setVisibility(View.VISIBLE);
        iv_right_img.setImageResource(imgId);
        tv_right_text.setText(text);
        // The listener is placed on ll_right, the whole right group, not on the image or the
        // label.
        ll_right.setOnClickListener(mListener);
    }

    /**
     * 设置右视图（图片+文字）及点击事件，可设置图片大小和文字大小
     *
     * @param activity    当前acitvity
     * @param width       图片宽高，为0时不设置
     * @param orientation 文字布局方向(LinearLayout.horizontal, LinearLayout.vertical)
     * @param textSize    文字大小(sp)，为0时不设置
     * @param mListener   事件监听对象
     */
    public static void setRightImageText(Activity activity, int imgId, int width, int orientation,
                                         String text, int textSize, View.OnClickListener mListener) {
        // Same flow as the five-argument overload, with an optional image size and text size
        // applied after the orientation setup.
        View ll_right = activity.findViewById(R.id.ll_right);
        ImageButton ibtn_right = (ImageButton) activity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) activity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) activity.findViewById(R.id.tv_right);
        LinearLayout ll_view_text_right = (LinearLayout) activity.findViewById(R.id.ll_view_text_right);
        ImageView iv_right_img = (ImageView) activity.findViewById(R.id.iv_right_img);
        TextView tv_right_text = (TextView) activity.findViewById(R.id.tv_right_text);
        ((TextView) activity.findViewById(R.id.tv_left)).setSelected(true);
        //设置tv_right_text的父布局大小
        LinearLayout.LayoutParams linearlayoutParams = (LinearLayout.LayoutParams) tv_right_text.getLayoutParams();
        linearlayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        linearlayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        tv_right_text.setLayoutParams(linearlayoutParams);

        //设置字体显示方向
        ll_view_text_right.setOrientation(orientation);
        if (orientation == LinearLayout.HORIZONTAL) {
            ll_view_text_right.setGravity(Gravity.CENTER_VERTICAL);


            LinearLayout ll_middle = (LinearLayout) activity.findViewById(R.id.ll_middle);
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams)
                    ll_middle.getLayoutParams();
            relativeLayoutParams.setMargins(AppUtil.dip2px(activity, 70), 0, AppUtil.dip2px(activity, 100), 0);

        } else {
            ll_view_text_right.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // Zero keeps the current text size. Any other value is read as sp; for example, 14 becomes
        // setTextSize(COMPLEX_UNIT_SP, 14).
        if (textSize != 0) {
            tv_right_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        // Zero keeps the layout's image size. Otherwise the value is used in pixels for both width
        // and height, so 48 gives a 48 x 48 px square. Negative values would be read as layout
        // constants, since WRAP_CONTENT is -2 and MATCH_PARENT is -1.
        if (width != 0) {
            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) iv_right_img.getLayoutParams();
            imgParams.width = width;
            imgParams.height = width;
            iv_right_img.setLayoutParams(imgParams);
        }

        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        ll_view_text_right.setVisibility(View.VISIBLE);
        iv_right_img.setImageResource(imgId);
        tv_right_text.setText(text);
        ll_right.setOnClickListener(mListener);
    }

    /**
     * 设置右视图场景四（只有文字）监听文本和事件
     *
     * @param mView     当前view
     * @param resId     文本的资源Id
     * @param mListener 事件监听对象
     */
    public static void setRightTextView(View mView, int resId, View.OnClickListener mListener) {
        // View-scoped twin of the resource-id text mode. It hides the button and the icon and puts
        // the listener on tv_right.
        ImageButton ibtn_right = (ImageButton) mView.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mView.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mView.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(resId);
        tv_right.setOnClickListener(mListener);
    }

    /**
     * 设置右视图场景四（只有文字）监听文本和事件,可以设置颜色
     *
     * @param mActivity 当前acitvity
     * @param text      显示的字符串信息
     * @param mListener 事件监听对象
     * @param color     文字颜色
     */
    public static void setRightTextView(Activity mActivity, String text, View.OnClickListener mListener, int color) {
        // Same as the String text mode plus a text colour.
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        // color must be a resolved ARGB int, not an R.color id. The colour stays on tv_right
        // afterwards, because the other text setters do not reset it.
        tv_right.setTextColor(color);
        tv_right.setOnClickListener(mListener);
    }

    /**
     * 获取右边文字的textView Object
     *
     * @param mActivity 当前acitvity
     * @return 右边文字的TextView
     */

    public static TextView getRightTextView(Activity mActivity) {
        // Returns the live view, so changes made by the caller last until the next right-side
        // setter overwrites them. The result is null if the layout has no tv_right.
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        return tv_right;
    }


    /**
     * 设置右边视图监听事件
     *
     * @param mActivity 当前acitvity
     * @param listener  事件监听对象
     */
    public static void setRightViewGoutpOnclickListener(Activity mActivity, View.OnClickListener listener) {
        // Only replaces the ll_right listener; the visibility and content of the right widgets are
        // untouched.
        View ll_right = mActivity.findViewById(R.id.ll_right);
        ll_right.setOnClickListener(listener);
    }

    /**
     * 设置标题
     *
     * @param mActivity 当前acitvity
     * @param resId     字符资源文件id
     */

    public static void setTitle(Activity mActivity, int resId) {
        // Marking the title selected lets a TextView with marquee ellipsizing scroll a long title.
        // The Activity overloads leave the chronometer's visibility as it is, unlike the View
        // overloads.
        TextView tv_menu_title = (TextView) mActivity.findViewById(R.id.tv_menu_title);
        tv_menu_title.setVisibility(View.VISIBLE);
        tv_menu_title.setSelected(true);
        tv_menu_title.setText(resId);
    }

    /**
     * 设置标题
     *
     * @param mActivity 当前acitvity
     * @param title     标题
     */
    public static void setTitle(Activity mActivity, String title) {
        // String twin of the resource-id Activity overload, with the same visibility and selection
        // steps.
        TextView tv_menu_title = (TextView) mActivity.findViewById(R.id.tv_menu_title);
        tv_menu_title.setVisibility(View.VISIBLE);
        tv_menu_title.setSelected(true);
        tv_menu_title.setText(title);
    }

    /**
     * 设置标题  带有点击的事件的文本  在中间的标题栏
     *
     * @param mActivity 当前acitvity
     * @param title     标题
     */
    public static void setTitleClickListener(Activity mActivity, String title, View.OnClickListener onClickListener) {
        // Unlike setTitle, this does not select the title view. The listener goes on ll_middle, so
        // a tap anywhere in the middle area triggers it.
        TextView tv_menu_title = (TextView) mActivity.findViewById(R.id.tv_menu_title);
        LinearLayout ll_middle = (LinearLayout) mActivity.findViewById(R.id.ll_middle);
        tv_menu_title.setVisibility(View.VISIBLE);
        tv_menu_title.setText(title);
        ll_middle.setOnClickListener(onClickListener);
    }


    /**
     * 设置标题，并隐藏计时器
     *
     * @param mView 当前view
     * @param resId 字符资源文件id
     */
    public static void setTitle(View mView, int resId) {
        // Hiding the chronometer here keeps the title and the timer from showing together.
        TextView tv_menu_title = (TextView) mView.findViewById(R.id.tv_menu_title);
        Chronometer chronometer = (Chronometer) mView.findViewById(R.id.chronometer);
        tv_menu_title.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.GONE);
        tv_menu_title.setSelected(true);
        tv_menu_title.setText(resId);
    }


    /**
     * 设置标题
     *
     * @param mView 当前view
     * @param title 标题
     */
    public static void setTitle(View mView, String title) {
        // String twin of the View overload above, which also hides the chronometer.
        TextView tv_menu_title = (TextView) mView.findViewById(R.id.tv_menu_title);
        Chronometer chronometer = (Chronometer) mView.findViewById(R.id.chronometer);
        tv_menu_title.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.GONE);
        tv_menu_title.setSelected(true);
        tv_menu_title.setText(title);
    }

    /**
     * 设置标题为计时器
     *
     * @param mView
     * @param method 计时器 Object
     */
    public static void setTimer(View mView, Chronometer method) {
        // Swaps the title for the chronometer. If method is given, its base is copied so both show
        // the same elapsed time; a base set 90 seconds earlier shows 01:30. With null the existing
        // base is kept. start() runs either way, and nothing here ever stops it.
        TextView tv_menu_title = (TextView) mView.findViewById(R.id.tv_menu_title);
        Chronometer chronometer = (Chronometer) mView.findViewById(R.id.chronometer);
        tv_menu_title.setVisibility(View.GONE);
        chronometer.setVisibility(View.VISIBLE);
        if (method != null) {
            chronometer.setBase(method.getBase());
        }
        chronometer.start();
    }

    /**
     * 显示标题栏的线条
     */
    public static void showTopLine(Activity mActivity) {
        // There is no matching hide method here; the line starts with whatever visibility the
        // layout gives it.
        mActivity.findViewById(R.id.topbar_line).setVisibility(View.VISIBLE);
    }

    /**
     * 添加默认返回键，对应的返回回退
     */
    public static void setLeftBack(Activity mActivity) {
        // Empty text still leaves tv_left visible, just with no characters. The back icon and the
        // ll_left click sequence are those of the two-argument form.
        setLeftBack(mActivity, "");
    }

    /**
     * 设置背景
     *
     * @param mActivity 当前Activity
     * @param backgroud 背景资源id
     */
    public static void setBackground(Activity mActivity, int backgroud) {
        // The lookup casts to RelativeLayout, so fl_topbar must be one if it is present.
        RelativeLayout mLayout = (RelativeLayout) mActivity.findViewById(R.id.fl_topbar);
        // If the layout has no fl_topbar, the call does nothing.
        if (mLayout != null) {
            mLayout.setBackgroundResource(backgroud);
        }
    }

    /**
     * Unlike the other setRightImageText overloads, this leaves orientation, gravity, label size
     * and ll_middle margins as they were. It also puts the listener on ll_view_text_right rather
     * than on ll_right.
     */
    public static void setRightImageText(Activity mActivity, int imgId, String text, View.OnClickListener mListener) {
        ImageButton ibtn_right = (ImageButton) mActivity.findViewById(R.id.ibtn_right);
        ImageView iv_right = (ImageView) mActivity.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        View ll_view_text_right = mActivity.findViewById(R.id.ll_view_text_right);
        ImageView iv_right_img = (ImageView) mActivity.findViewById(R.id.iv_right_img);
        TextView tv_right_text = (TextView) mActivity.findViewById(R.id.tv_right_text);
        ibtn_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        ll_view_text_right.setVisibility(View.VISIBLE);
        iv_right_img.setImageResource(imgId);
        tv_right_text.setText(text);
        ll_view_text_right.setOnClickListener(mListener);
    }
}
