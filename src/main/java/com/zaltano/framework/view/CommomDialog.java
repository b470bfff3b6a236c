/*
 * Shows a modal dialog with one or two buttons and an optional icon, title and checkbox hint row,
 * built from the shared dialog_commom layout. Constructors and chained setters only store values
 * in fields. onCreate then inflates the layout, and initView copies those fields onto the views,
 * so setters take effect only when called before the dialog is first created. Button taps go
 * through onClick, which reports the choice to each listener that was supplied. Only the
 * three-argument OnDialogListener also receives the checkbox state, which the change listener
 * keeps in mIsChecked.
 */
package com.zaltano.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;

/**
 * 描       述：一个按钮     或 两个按钮公共对话框
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    private OnCloseListener listener;
    private OnDialogListener checkListener;
    private String positiveName;
    private String negativeName;
    /**
     * Drawable resource for the cancel button background; 0 keeps the background from the layout.
     */
    private int negativeBtnBackground;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Context mContext;
    private String title;
    /**
     * Drawable resource for the header icon; 0 (the default) leaves the icon hidden and the
     * divider line visible.
     */
    private int icon;
    /**
     * Orientation for ll_content; only HORIZONTAL changes anything, and VERTICAL keeps the layout
     * as inflated.
     */
    private int contentOrientation = LinearLayout.VERTICAL;
    private TextView titleTxt;

    private TextView contentTxt;
    private CheckBox checkbox;
    private LinearLayout llContent;
    private LinearLayout ll_hint;
    private ImageView iv_icon;
    private boolean isShowCheckBox; //控制是否显示checkbox
    /**
     * Tracks the checkbox through its change listener so onClick can pass the state to
     * OnDialogListener without reading the view.
     */
    private boolean mIsChecked; //checkbox是否勾选
    private TextView checkbox_title;

    /**
     * Defaults to false, so unless setCanCancel(true) is called, the back key does not cancel the
     * dialog.
     */
    private boolean canCancel;
    /**
     * Gravity flags for the content text; 0 means the layout's own gravity and margins are kept.
     */
    private int contentGravity;
    /**
     * When true, the cancel button is removed and only submit remains.
     */
    private boolean isOneButton;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String content,int gravity ,OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.contentGravity = gravity;
        this.listener = listener;
    }


    public CommomDialog(Context context, int themeResId, int icon, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.icon = icon;
        this.content = content;
        this.listener = listener;
    }
    public CommomDialog(Context context, int themeResId, int icon, int orientation, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.icon = icon;
        this.content = content;
        this.listener = listener;
        this.contentOrientation = orientation;
    }

    /**
     * This is the only constructor that sets checkListener and enables the checkbox row; the
     * others leave them null and false.
     */
    public CommomDialog(Context context, int themeResId, String content, OnDialogListener listener, boolean isShowCheckBox) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.checkListener = listener;
        this.isShowCheckBox = isShowCheckBox;
    }

    public CommomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_commom);
        // Touches outside never close the dialog; back-key cancelling is decided separately by
        // canCancel in initView.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        LinearLayout layout = findViewById(R.id.ll_root);
        // Ink-screen builds swap the root background for a different rounded drawable.
        if (ParamsKey.IS_INK_SCREEN) {
            layout.setBackgroundResource(R.drawable.bg_round_dialog_bg_msp);
        }
        contentTxt = (TextView) findViewById(R.id.content);
        ll_hint = (LinearLayout) findViewById(R.id.ll_hint);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox_title = (TextView) findViewById(R.id.checkbox_title);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        View line = (View) findViewById(R.id.line);
        cancelTxt.setOnClickListener(this);
        // A non-zero icon shows the image and hides the divider line beneath the header.
        if(icon!=0){
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(icon);
            line.setVisibility(View.GONE);
        }
        setCancelable(canCancel);
        // Horizontal mode places the icon beside left-aligned text; setMargins takes raw pixels,
        // so spacing does not scale with screen density.
        if(contentOrientation==LinearLayout.HORIZONTAL){
            llContent.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 15, 30, 15);
            contentTxt.setLayoutParams(layoutParams);
            contentTxt.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams layoutIconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutIconParams.setMargins(40,15,0,15);
            iv_icon.setLayoutParams(layoutIconParams);


            llContent.setGravity(Gravity.CENTER);

        }

        // This runs after the horizontal branch, so when both apply these params replace the
        // earlier ones. The margins become 20,15,20,15 instead of 20,15,30,15, and the gravity
        // becomes contentGravity instead of LEFT.
        if(contentGravity!=0){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 15, 20, 15);
            contentTxt.setLayoutParams(layoutParams);
            contentTxt.setGravity(contentGravity);
        }

        contentTxt.setText(content);
        // Null or empty names keep the button text from the layout; the same rule applies to the
        // title below.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (negativeBtnBackground != 0) {
            cancelTxt.setBackground(mContext.getResources().getDrawable(negativeBtnBackground));
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        if (isShowCheckBox) {
            ll_hint.setVisibility(View.VISIBLE);
        }

        if (isOneButton) {
            cancelTxt.setVisibility(View.GONE);
        }

        // Checking the box turns its label red and unchecking turns it black, while mIsChecked
        // records the state for onClick.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsChecked = isChecked;
                if (isChecked) {
                    checkbox_title.setTextColor(ContextCompat.getColor(mContext, R.color.red_normal));
                } else {
                    checkbox_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }
        });
    }

    /**
     * checkbox is assigned in initView, so this can only be called after the dialog has been
     * created.
     */
    public boolean isCheck() {
        return checkbox.isChecked();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel notifies both listener types with confirm=false and then dismisses the dialog.
        if (i == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            if (checkListener != null) {
                checkListener.onClick(this, false, mIsChecked);
            }
            dismiss();

        } else if (i == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            if (checkListener != null) {
                checkListener.onClick(this, true, mIsChecked);
            }

        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnDialogListener {
        void onClick(Dialog dialog, boolean confirm, boolean check);
    }

    /**
     * Setters return this for chaining; their values are read only in initView.
     */
    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name, @DrawableRes int drawableId) {
        this.negativeName = name;
        this.negativeBtnBackground = drawableId;
        return this;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Feeds setCancelable in initView, so it has to be set before the dialog is created.
     */
    public CommomDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }

    /**
     * Hides the cancel button in initView; the submit click path is unchanged.
     */
    public CommomDialog setOneButton(boolean isOneButton) {
        this.isOneButton = isOneButton;
        return this;
    }

}
