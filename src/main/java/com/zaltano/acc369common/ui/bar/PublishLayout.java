/*
 * Builds a text-and-image publishing bar: an EditText that expands on focus to show an add-image
 * icon and a send button, plus an image preview with a delete button. The constructors inflate the
 * layout and wire one shared click listener, a length-capping text watcher and a focus listener;
 * the focus listener drives setEditTextView, which swaps visibility and margins. The host passes
 * an IPublishClickListener and an image Uri through setInfo, gets add and send clicks back through
 * it, and reads the result with getContent and getImageUri. recovery returns the bar to its
 * collapsed, empty, imageless state and hides the soft keyboard.
 */
package com.zaltano.acc369common.ui.bar;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

import java.io.IOException;

public class PublishLayout extends LinearLayout {

    private Context mContext;

    private View mRootView;

    //最多输入的字符数
    private static final int MAX_WORD_COUNT = 300;

    private ImageView mIvAdd;
    private EditText mEtContent;
    private TextView mTvSend;
    private FrameLayout mFlImage;
    private ImageView mIvImage;
    private ImageView mIvDeleteImage;

    //发布内容
    private IPublishClickListener mClickListener;
    //发布图片地址
    private Uri mImageUri;
    //是否显示添加图片图标
    private boolean mShowAddImageView = true;

    public PublishLayout(Context context) {
        this(context, null);
    }

    public PublishLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here. initParams must run before initView, because the
     * inflater is obtained from mContext.
     */
    public PublishLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
        initView();
    }

    public void initParams(Context context) {
        this.mContext = context;
    }

    public void initView() {
        // Inflating with this as root attaches the layout's children directly to this LinearLayout
        // and returns it. So mRootView is this view, and the lookups below search the inflated
        // children.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.common_view_publish_component, this);
        mIvAdd = mRootView.findViewById(R.id.iv_add_image);
        mEtContent = mRootView.findViewById(R.id.et_publish_content);
        mTvSend = mRootView.findViewById(R.id.tv_send);
        mFlImage = mRootView.findViewById(R.id.fl_publish_image);
        mIvImage = mRootView.findViewById(R.id.iv_publish_image);
        mIvDeleteImage = mRootView.findViewById(R.id.iv_delete_image);

        // The preview stays hidden until setImageUri or setInfo supplies a Uri that loads.
        mFlImage.setVisibility(View.GONE);

        // Starts collapsed: the add icon and send button are hidden and the EditText has zero
        // margins.
        setEditTextView(false);

        // All three buttons share mOnClickListener, so its 3-second gate spans them. Tapping add
        // and then send within 3 s drops the send.
        mIvAdd.setOnClickListener(mOnClickListener);
        mTvSend.setOnClickListener(mOnClickListener);
        mIvDeleteImage.setOnClickListener(mOnClickListener);

        mEtContent.addTextChangedListener(mEtTextWatcher);
        // Focus picks the expanded or collapsed look. setEditTextView reads mShowAddImageView each
        // time focus is gained, so a later setInfo(boolean, ...) changes the add icon only on the
        // next focus change.
        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setEditTextView(hasFocus);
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

    public Uri getImageUri() {
        return mImageUri;
    }

    public void recovery() {
        setEditTextView(false);
        // clearFocus on this group clears its focused child, so the EditText loses focus. The
        // explicit setEditTextView(false) above collapses the bar even when the EditText did not
        // hold focus.
        clearFocus();
        mFlImage.setVisibility(View.GONE);
        mImageUri = null;
        mEtContent.setText("");

        try {
            InputMethodManager imm = ((InputMethodManager) mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE));
            // A null manager skips the keyboard step. Any exception from the lookup or the hide is
            // swallowed, so a failed hide does not escape recovery.
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        } catch (Exception e) {
            //获取输入法Manager失败时忽略
        }
    }

    /**
     * 设置显示图片URI
     *
     * @param uri
     */
    public void setImageUri(Uri uri) {
        // The field is set first because the load below reads it. A null Uri only hides the
        // preview.
        mImageUri = uri;
        if (uri == null) {
            mFlImage.setVisibility(View.GONE);
        } else {
            mFlImage.setVisibility(View.VISIBLE);
            // A failed load clears the uri and the preview, and hides the frame.
            try {
                // The bitmap is decoded through the content resolver, so the Uri must be readable
                // from this context. IOException is the only failure handled here.
                Bitmap bitmap = ImageFactory.sampleCompressImage(mContext.getContentResolver(),
                        mImageUri, 1);
                mIvImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                //图片加载失败
                mFlImage.setVisibility(View.GONE);
                mIvImage.setImageBitmap(null);
                mImageUri = null;
            }
        }
    }

    /**
     * Stores the listener and shows the image. mShowAddImageView keeps its current value, which
     * defaults to true.
     */
    public void setInfo(Uri imageUri, IPublishClickListener clickListener) {
        mImageUri = imageUri;
        mClickListener = clickListener;
        setImageUri(mImageUri);
    }

    /**
     * 设置信息
     *
     * @param showAddImageView 是否显示图标
     * @param imageUri
     * @param clickListener
     */
    public void setInfo(boolean showAddImageView, Uri imageUri, IPublishClickListener clickListener) {
        // The flag is only recorded here. The view is not re-laid out until focus changes.
        mShowAddImageView = showAddImageView;
        setInfo(imageUri, clickListener);
    }

    /**
     * Callbacks to the host. clickSend hands over the EditText itself, so the host can read or
     * clear the text.
     */
    public interface IPublishClickListener {
        /**
         * 添加图片点击
         * @param v
         */
        void clickAdd(View v);

        /**
         * 发送点击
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
            // Cuts the text at MAX_WORD_COUNT UTF-16 chars. For example, pasting 305 chars keeps
            // the first 300 and puts the cursor at 300. The setText call re-enters
            // afterTextChanged, but 300 chars is not over the limit, so the recursion stops after
            // one pass.
            String content = s.toString();
            if (content.length() > MAX_WORD_COUNT) {
                content = content.substring(0, MAX_WORD_COUNT);
                mEtContent.setText(content);
                mEtContent.setSelection(content.length());
            }
        }
    };

    /**
     * onClick is overridden with a 3000 ms gate on the wall clock. Taps at T and T+2000 ms fire
     * once, and a tap at T+3500 ms fires again. Because lastClickTime starts at 0, the first tap
     * passes.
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
            // Routes by view id. The add and send callbacks are skipped while no listener is set.
            if (view.getId() == R.id.iv_add_image) {
                if (mClickListener != null) {
                    mClickListener.clickAdd(view);
                }
            } else if (view.getId() == R.id.tv_send) {
                if (mClickListener != null) {
                    mClickListener.clickSend(view, mEtContent);
                }
            } else if (view.getId() == R.id.iv_delete_image) {
                // Delete needs no listener. It hides the preview, drops the bitmap and clears
                // mImageUri, so getImageUri returns null afterwards.
                mFlImage.setVisibility(View.GONE);
                mIvImage.setImageBitmap(null);

                mImageUri = null;
            }
        }
    };


    /**
     * 设置TextView布局
     *
     * @param focus
     */
    private void setEditTextView(boolean focus) {
        // Each branch builds fresh RelativeLayout params, which replace any rules or margins the
        // EditText had from XML. These params assume its parent in the inflated layout is a
        // RelativeLayout.
        if (focus) {
            if (mShowAddImageView) {
                mIvAdd.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The 35 dp left margin clears the add icon, and the 45 dp right margin clears the
                // send button.
                etParams.setMargins(AppUtil.dip2px(mContext, 35), 0, AppUtil.dip2px(mContext, 45),
                        0);
                mEtContent.setLayoutParams(etParams);
            } else {
                mIvAdd.setVisibility(View.GONE);

                RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Without the add icon, only the 45 dp right margin for the send button remains.
                etParams.setMargins(0, 0, AppUtil.dip2px(mContext, 45),
                        0);
                mEtContent.setLayoutParams(etParams);
            }
            mTvSend.setVisibility(View.VISIBLE);
        } else {
            // Collapsed: both buttons are gone and the EditText spans the full width with no
            // margins.
            mIvAdd.setVisibility(View.GONE);
            mTvSend.setVisibility(View.GONE);

            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            etParams.setMargins(0, 0, 0, 0);
            mEtContent.setLayoutParams(etParams);
        }
    }
}
