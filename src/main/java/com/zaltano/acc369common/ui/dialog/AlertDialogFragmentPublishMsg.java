/*
 * Shows a full-width message input dialog pinned to the bottom of the screen. Its text is capped
 * at 300 characters and handed to one OneButtonListener when the user taps send or releases Enter.
 * initView positions the window, then wires the send view, the text watcher and a key listener.
 * Both paths go through clickSend, which passes the dialog and the text, or an empty string if
 * there is none. A tap on send is throttled to one response per 3 seconds, while Enter is not, and
 * nothing is sent until setInfo has given a listener.
 */
package com.zaltano.acc369common.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.DialogPublishBinding;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

/**
 * 直播留言板
 */
public class AlertDialogFragmentPublishMsg extends YsDataBindingDialogFragment<DialogPublishBinding> {
    private EditText mEtContent;
    private TextView mTvSend;
    /**
     * Receives the dialog and the entered text on each send; while it is null, every send is
     * ignored.
     */
    private IDialogListener.OneButtonListener mClickListener;

    public static AlertDialogFragmentPublishMsg getInstance() {
        return new AlertDialogFragmentPublishMsg();
    }

    public void setInfo(IDialogListener.OneButtonListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_publish;
    }

    @Override
    public int getDialogStyle() {
        return R.style.YsLiveDialog;
    }

    @Override
    public void initView(View view) {
        // Runs before the views are looked up; mDialog must already exist here, since
        // setWindowPosition reads its window.
        setWindowPosition();

        mEtContent = view.findViewById(R.id.et_publish_content);
        mTvSend = view.findViewById(R.id.tv_send);

        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTvSend.setOnClickListener(mOnClickListener);
        mEtContent.addTextChangedListener(mEtTextWatcher);
        // Only the key-up of Enter triggers a send, and returning true consumes just that event;
        // every other key event returns false and is handled as usual.
        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            clickSend();
                            return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * With isSend true, shows the send view and gives the input a 45dp right margin, converted to
     * pixels by AppUtil.dip2px; otherwise hides it and removes the margin. New RelativeLayout
     * params replace any rules the input had from the layout.
     */
    private void setEditTextView(boolean isSend) {
        if (isSend) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, AppUtil.dip2px(mActivity, 45f), 0);
            mEtContent.setLayoutParams(layoutParams);
            mTvSend.setVisibility(View.VISIBLE);
        } else {
            mTvSend.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            mEtContent.setLayoutParams(layoutParams);
        }

    }

    /**
     * 设置弹出窗位置
     */
    private void setWindowPosition() {
        // The window matches the parent's width, wraps its height and sits at the bottom;
        // setAttributes is what applies the changed params.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        mDialog.getWindow().setAttributes(lp);
    }


    /**
     * 发送输入的内容
     */
    private void clickSend() {
        if (mClickListener != null) {
            // TextUtils.isEmpty covers both null and empty text, so the listener always gets a
            // non-null string.
            String info = TextUtils.isEmpty(mEtContent.getText()) ? "" : mEtContent.getText().toString();
            mClickListener.onClick(mDialog, info);
        }
    }

    //最大字数
    private static final int MAX_WORD_COUNT = 300;

    public TextWatcher mEtTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //超过300个字不能再输
            String editable = s.toString();

            // Example: pasting 350 characters keeps the first 300 and moves the cursor to the end.
            // setText runs this watcher again, but that pass sees exactly 300 and stops.
            if (editable.length() > MAX_WORD_COUNT) {
                String str = editable.substring(0, MAX_WORD_COUNT);
                mEtContent.setText(str);
                mEtContent.setSelection(str.length());

            }
        }
    };

    /**
     * Replaces NoDoubleClickListener's onClick with its own 3000 ms window: a click at time t
     * passes, and any click before t + 3000 is dropped. lastClickTime starts at 0, so the first
     * click passes.
     */
    public View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        private long lastClickTime = 0L;

        // 3 秒内只响应一次点击
        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastClickTime > 3000L) {
                lastClickTime = currentTimeMillis;
                onNoDoubleClick(v);
            }
        }

        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_send) {
                clickSend();
            }
        }
    };
}
