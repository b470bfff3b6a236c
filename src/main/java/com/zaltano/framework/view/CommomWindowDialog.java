/*
 * Shows the same dialog layout as a system alert window added directly through WindowManager, so
 * it can appear without an activity. The FrameLayout itself is never attached to anything. show()
 * inflates a separate view into mView, initView binds it using the constructor and setter values,
 * and the view is added centered at wrap-content size. For that reason the setters must be called
 * before show(). Either button reports its choice to OnCloseListener and then removes the view
 * through hide(). The checkbox state is not passed to the listener and has to be read with
 * isCheck().
 */
package com.zaltano.framework.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaltano.acc369common.R;

/**
 * 描       述：一个按钮     或 两个按钮公共对话框
 */
public class CommomWindowDialog extends FrameLayout implements View.OnClickListener {

    private String content;
    private OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Context mContext;
    private String title;

    private TextView titleTxt;

    private TextView contentTxt;
    private CheckBox checkbox;
    private LinearLayout ll_hint;
    /**
     * Makes the checkbox hint row visible; it can only be set through the constructor.
     */
    private boolean isShowCheckBox; //控制是否显示checkbox
    private TextView checkbox_title;
    /**
     * Root of the inflated layout; it is null until the first show() and replaced on each later
     * call.
     */
    public View mView;

    private WindowManager.LayoutParams mParams;
    private WindowManager mWindowManager;

    public CommomWindowDialog(Context context, String content, OnCloseListener listener, boolean isShowCheckBox) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isShowCheckBox = isShowCheckBox;
    }

    /**
     * Removes the current view from the window manager and only prints any failure, such as a view
     * that is already removed, instead of throwing.
     */
    private void hide() {
        try {
            if (mView != null) {
                mWindowManager.removeView(mView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires mView to be inflated already, because every lookup goes through it rather than
     * through this FrameLayout.
     */
    private void initView() {

        contentTxt = (TextView) mView.findViewById(R.id.content);
        ll_hint = (LinearLayout) mView.findViewById(R.id.ll_hint);
        checkbox = (CheckBox) mView.findViewById(R.id.checkbox);
        checkbox_title = (TextView) mView.findViewById(R.id.checkbox_title);
        titleTxt = (TextView) mView.findViewById(R.id.title);
        submitTxt = (TextView) mView.findViewById(R.id.submit);
        cancelTxt = (TextView) mView.findViewById(R.id.cancel);
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        if (isShowCheckBox) {
            ll_hint.setVisibility(View.VISIBLE);
        }

        // Only recolors the label; the checked state stays in the CheckBox itself and is read
        // through isCheck.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox_title.setTextColor(ContextCompat.getColor(mContext, R.color.red_normal));
                } else {
                    checkbox_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }
        });
    }

    /**
     * checkbox is assigned during show(), so calling this before the first show() fails.
     */
    public boolean isCheck() {
        return checkbox.isChecked();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both buttons call the listener before hide(), so the listener runs while the view is
        // still attached.
        if (i == R.id.cancel) {
            if (listener != null) {
                listener.onClick(false);
            }
            hide();

        } else if (i == R.id.submit) {
            if (listener != null) {
                listener.onClick(true);
            }
            hide();
        }
    }

    public interface OnCloseListener {
        void onClick(boolean confirm);
    }

    public CommomWindowDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomWindowDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public CommomWindowDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {
        // Each call removes any earlier view before inflating and adding a new one, so mView
        // always refers to the only view shown and hide() removes it.
        hide();
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_commom, null);
        initView();
        // The window manager and layout params are fetched and rebuilt on every show(), so hide()
        // always uses the manager that added the current view.
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.gravity = Gravity.CENTER;
        mParams.x = 0;
        mParams.y = 0;
        // The system alert type puts the window above other apps' windows, which needs the
        // SYSTEM_ALERT_WINDOW permission.
        mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        mParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH still reports them to this window as ACTION_OUTSIDE, and
        // FLAG_DISMISS_KEYGUARD lets the window appear over the lock screen.
        mParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // Wrap-content sizing, combined with CENTER gravity and zero offsets, sizes the window to
        // the inflated layout in the middle of the screen.
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowManager.addView(mView, mParams);
    }
}
