/*
 * Provides a text-only publishing bar: an EditText with a send button that appears while the
 * EditText has focus. The constructors inflate the layout and attach a click listener to send, a
 * length-capping text watcher, a focus listener that drives setEditTextView, and a key listener
 * that treats Enter as send. The host registers an IPublishClickListener through setInfo and reads
 * the text via getContent or the EditText passed to clickSend. recovery collapses the bar, empties
 * it and hides the keyboard.
 */
package com.zaltano.acc369common.ui.bar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

public class SimplePublishLayout extends RelativeLayout {

    private Context mContext;

    private View mRootView;

    //最多输入的字符数
    private static final int MAX_WORD_COUNT = 300;

    private EditText mEtContent;
    private TextView mTvSend;

    //发布内容
    private IPublishClickListener mClickListener;

    public SimplePublishLayout(Context context) {
        this(context, null);
    }

    public SimplePublishLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. mContext must be set before initView inflates the
     * layout.
     */
    public SimplePublishLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
        initView();
    }

    public void initParams(Context context) {
        this.mContext = context;
    }

    public void initView() {
        // The inflated children attach straight to this RelativeLayout, so mRootView is this view.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.common_view_simple_publish_component, this);
        mEtContent = mRootView.findViewById(R.id.et_publish_content);
        mTvSend = mRootView.findViewById(R.id.tv_send);

        // Starts collapsed, with the send button gone.
        setEditTextView(false);

        // Here only the send button is registered with mOnClickListener.
        mTvSend.setOnClickListener(mOnClickListener);

        mEtContent.addTextChangedListener(mEtTextWatcher);
        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setEditTextView(hasFocus);
            }
        });

        // Enter sends on key release. Ignoring ACTION_DOWN makes one press produce one clickSend.
        // This path calls clickSend directly, without the click listener's 3-second gate.
        mEtContent.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }

                switch (keyCode) {
                    //回车键
                    case KeyEvent.KEYCODE_ENTER:
                        if (mClickListener != null) {
                            mClickListener.clickSend(v, mEtContent);
                        }
                        // Returning true consumes the release even when no listener is set. Other
                        // keys return false and reach the EditText as usual.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 获取输入内容
     *
     * @return
     */
    public String getContent() {
        return mEtContent.getText().toString();
    }

    public void recovery() {
        setEditTextView(false);
        // Clearing group focus drops the EditText's focus. The setEditTextView(false) call above
        // collapses the bar regardless.
        clearFocus();
        mEtContent.setText("");

        try {
            InputMethodManager imm = ((InputMethodManager) mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE));
            // A missing input manager, or any failure while hiding the keyboard, is ignored.
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        } catch (Exception e) {
            //获取输入法Manager失败时忽略
        }
    }

    /**
     * Only the listener is stored; no layout changes happen here.
     */
    public void setInfo(IPublishClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface IPublishClickListener {
        /**
         * 添加图片点击
         *
         * @param v
         */
        void clickAdd(View v);

        /**
         * 发送点击
         *
         * @param v
         * @param et
         */
        void clickSend(View v, EditText et);
    }

    public TextWatcher mEtTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same cap as the full bar. A 320-char paste becomes its first 300 chars with the
            // cursor at the end. The nested afterTextChanged from setText sees 300 chars and does
            // nothing.
            String content = s.toString();
            if (content.length() > MAX_WORD_COUNT) {
                content = content.substring(0, MAX_WORD_COUNT);
                mEtContent.setText(content);
                mEtContent.setSelection(content.length());
            }
        }
    };

    /**
     * The 3000 ms gate uses System.currentTimeMillis. A second send tap within 3 s of the last
     * accepted one is dropped, and the first tap passes because lastClickTime starts at 0.
     */
    public OnClickListener mOnClickListener = new NoDoubleClickListener() {

        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 3000) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        @Override
        public void onNoDoubleClick(View view) {
            // The iv_add_image branch runs only if this listener is attached to a view with that
            // id. initView attaches it to tv_send alone.
            if (view.getId() == R.id.iv_add_image) {
                if (mClickListener != null) {
                    mClickListener.clickAdd(view);
                }
            } else if (view.getId() == R.id.tv_send) {
                if (mClickListener != null) {
                    mClickListener.clickSend(view, mEtContent);
                }
            }
        }
    };


    /**
     * 设置TextView布局
     *
     * @param focus
     */
    private void setEditTextView(boolean focus) {
        if (focus) {
            // Fresh RelativeLayout params replace any XML rules on the EditText. The 45 dp right
            // margin leaves room for the send button.
            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            etParams.setMargins(0, 0, AppUtil.dip2px(mContext, 45),
                    0);
            mEtContent.setLayoutParams(etParams);

            mTvSend.setVisibility(View.VISIBLE);
        } else {
            // Collapsed: send is hidden and the EditText gets zero margins, so it spans the width.
            mTvSend.setVisibility(View.GONE);

            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            etParams.setMargins(0, 0, 0, 0);
            mEtContent.setLayoutParams(etParams);
        }
    }
}
