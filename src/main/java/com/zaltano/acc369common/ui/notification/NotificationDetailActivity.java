/*
 * Shows one notification's detail. The message comes from the "messageInfo" extra or a bare
 * "messageId" extra. loadData then fetches the full detail through mNetHandler, which binds it and
 * renders its HTML in a WebView. initView also asks the server to mark the message read, and on
 * success a local "message.readed" broadcast goes out. In the edu flavor, a class-name row can be
 * expanded or collapsed when the name overflows one line. A JavaScript bridge named "control" lets
 * the page open images; base64 images are first written to a temp file and then previewed.
 */
package com.zaltano.acc369common.ui.notification;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.ApiMessage;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityNotificationDetailBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ResultMessageDetail;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.base.YsWebViewActivity;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.MPermissionUtils;
import com.zaltano.framework.util.StringUtil;

import java.io.File;
import java.io.IOException;

public class NotificationDetailActivity extends YsDataBindingActivity<ActivityNotificationDetailBinding> implements View.OnClickListener {
    private boolean mIsShowClass;
    private String mSessionId;
    private MessageInfo mMessageInfo;
    private String mMessageId;
    private WebView wvContent;
    private RelativeLayout mRlClass;
    private TextView mTvClassName;
    private ImageView mIvArrow;
    private Animation mArrowUpAnim;
    private Animation mArrowDownAnim;


    /**
     * Used by the mark-read request. Only a successful response whose result state is true sends
     * the broadcast; errors and failed states do nothing.
     */
    public NetHandler<ResultStateInfo> handler = new NetHandler<ResultStateInfo>() {
        @Override
        public void onGetting() {
        }

        @Override
        public void onSuccess(int requestCode, ResultStateInfo resultStateInfo) {
            if (resultStateInfo.result.state) {
                BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.message.readed"));
            }
        }

        @Override
        public void onError(int requestCode, ErrorInfo errorInfo) {
        }
    };

    public NetHandler<ResultMessageDetail> mNetHandler = new NetHandler<ResultMessageDetail>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        @Override
        public void onSuccess(int requestCode, ResultMessageDetail resultMessageDetail) {
            showContentView();
            // The server copy replaces any message passed in the intent, so setViewInfo renders
            // the fetched detail.
            mMessageInfo = resultMessageDetail.result;
            getContentViewBinding().setMessageInfo(mMessageInfo);
            setViewInfo();
        }

        @Override
        public void onError(int requestCode, ErrorInfo errorInfo) {
            closeLoadingView();
            errorInfo.processErrorCode(mActivity);
        }
    };

    /**
     * 判断TextView的文字宽度是否超出可用宽度
     *
     * @return 是否超出
     */
    private boolean isOverFlowed(TextView textView) {
        // Compares the one-line width of the whole text with the view's inner width. For example,
        // a 300px-wide view with 16px padding on each side has 268px available, so text measuring
        // 280px counts as overflowed. Before layout the width is 0, so any non-empty text counts
        // as overflowed.
        TextPaint paint = textView.getPaint();
        String text = textView.getText().toString();
        float textViewWidth = paint.measureText(text);
        return textViewWidth > getAvailableWidth(textView);
    }

    /**
     * 获取TextView的可用宽度
     *
     * @return 可用宽度
     */
    private int getAvailableWidth(TextView textView) {
        return textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
    }

    private void messageUpdate() {
        // With no id, no read-state request is sent and no broadcast follows.
        if (!TextUtils.isEmpty(mMessageId)) {
            ApiMessage apiMessage = ApiMessage.getInstance();
            apiMessage.messageUpdateState(mActivity, handler, mSessionId, mMessageId, null);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        // The class row is shown by default unless the caller passes false.
        mIsShowClass = getIntent().getBooleanExtra("isShowClass", true);
        mMessageInfo = (MessageInfo) getIntent().getSerializableExtra("messageInfo");
        // The id comes from the passed message when there is one; otherwise it comes from a
        // separate "messageId" extra.
        if (mMessageInfo != null) {
            mMessageId = mMessageInfo.messageId;
        } else {
            mMessageId = getIntent().getStringExtra("messageId");
        }
        mArrowUpAnim = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_rotate_up);
        mArrowDownAnim = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_rotate_down);
        // Kept for messageUpdate; loadData reads its own copy into a local variable that shadows
        // this field.
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, R.string.notification);
        mRlClass = getContentViewBinding().rlClass;
        // Only the edu flavor wires up the class row; in other flavors mTvClassName and mIvArrow
        // stay null and the row is hidden.
        if (MyApplication.getInstance().isEduFlavor()) {
            mTvClassName = getContentViewBinding().tvClassName;
            mIvArrow = getContentViewBinding().ivArrow;
            getContentViewBinding().setClickListener(this);
            mTvClassName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every text change, including the setText in setViewInfo, so the
                    // arrow and the row's clickability follow the current text.
                    if (isOverFlowed(mTvClassName)) {
                        mIvArrow.setVisibility(View.VISIBLE);
                        mRlClass.setClickable(true);
                    } else {
                        mIvArrow.setVisibility(View.INVISIBLE);
                        mRlClass.setClickable(false);
                    }
                }
            });
        } else {
            mRlClass.setVisibility(View.GONE);
            getContentViewBinding().line2.setVisibility(View.GONE);
        }
        // Sent in initView, before the detail is fetched, using the id and session id read in
        // initParams.
        messageUpdate();
        wvContent = getContentViewBinding().wvContent;
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Scripts in the page reach JsInteration under the name "control", for example to call
        // openImage.
        wvContent.addJavascriptInterface(new JsInteration(), "control");
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The JsInterationUtil helpers for image clicks and image size run after each page
                // load, because the content is reloaded whenever setViewInfo runs.
                JsInterationUtil.addImageClickListner(wvContent);
                JsInterationUtil.setImageSize(wvContent);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page tries to follow opens in YsWebViewActivity. Returning true
                // stops this WebView from loading it itself.
                Intent intent = new Intent(NotificationDetailActivity.this, YsWebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return true;
            }
        });
    }

    @Override
    public void loadData() {
        String mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        ApiMessage.getInstance().detail(mActivity, mNetHandler, mSessionId, mMessageId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_arrow || v.getId() == R.id.rl_class) {
            // More than one line means the name is expanded, so a click collapses it to one
            // ellipsized line and plays the down animation; otherwise the click expands it.
            // setViewInfo then sets the text again, which re-runs the overflow check, and it also
            // reloads the HTML content.
            if (mTvClassName.getLineCount() > 1) {
                mIvArrow.startAnimation(mArrowDownAnim);
                mTvClassName.setSingleLine(true);
                mTvClassName.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                mTvClassName.setSingleLine(false);
                mIvArrow.startAnimation(mArrowUpAnim);
                mTvClassName.setEllipsize(null);
            }
            setViewInfo();
        }
    }

    public void setViewInfo() {
        if (mMessageInfo != null) {
            // The message HTML is loaded with a null base URL, so the page has no base address to
            // resolve relative links against.
            wvContent.loadDataWithBaseURL(null, mMessageInfo.info, "text/html", "UTF-8", null);
            // The flavor check matters because mTvClassName is only assigned in the edu branch of
            // initView.
            if (mIsShowClass && MyApplication.getInstance().isEduFlavor()) {
                mTvClassName.setText(mMessageInfo.getClassNameString());
                getContentViewBinding().rlClass.setVisibility(View.VISIBLE);
                getContentViewBinding().line2.setVisibility(View.VISIBLE);

            } else {
                getContentViewBinding().rlClass.setVisibility(View.GONE);
                getContentViewBinding().line2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared with JsInteration.openImage. It starts as "jpg" and keeps its last value when a data
     * prefix matches none of png, jpg or bmp.
     */
    public String PicType = "jpg";

    public void startPreviewImageActivity(String imageUrl, int imageType) {
        Intent previewIntent = new Intent(mActivity, PreviewImageActivity.class);
        previewIntent.putExtra("thumbnailImageUrl", imageUrl);
        previewIntent.putExtra("imageUrl", imageUrl);
        previewIntent.putExtra("imageType", imageType);
        // Anything StringUtil does not accept as a URL is marked local, as with the temp file path
        // passed from openImage.
        if (StringUtil.isUrl(imageUrl)) {
            previewIntent.putExtra("isLocal", false);
        } else {
            previewIntent.putExtra("isLocal", true);
        }
        mActivity.startActivity(previewIntent);
    }

    public class JsInteration {
        @JavascriptInterface
        public void openImage(String imageInfo) {
            // Input that is not a URL is treated as "header,payload". For example,
            // "data:image/png;base64,AAAA" gives a header containing "png", so the file is
            // temp.png and the payload is "AAAA".
            if (!StringUtil.isUrl(imageInfo)) {
                // base64 image data: write it to a temp file before previewing
                String[] InfoArry = imageInfo.split(",");
                if (InfoArry[0].contains("png")) {
                    PicType = "png";
                } else if (InfoArry[0].contains("jpg")) {
                    PicType = "jpg";
                } else if (InfoArry[0].contains("bmp")) {
                    PicType = "bmp";
                }
                // One fixed file per extension under the app's files directory, overwritten on
                // each non-URL image.
                String picPath = mActivity.getApplicationContext().getFilesDir().getAbsolutePath() + "/ys/pic/temp." + PicType;
                File temp = new File(picPath);
                // A missing file is created along with its parent folders; a failure to create it
                // is only logged, and the write below is still attempted.
                if (!temp.exists()) {
                    temp.getParentFile().mkdirs();
                    try {
                        temp.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String imageData = InfoArry[1];
                // On Android M and later a storage permission request comes first, but the granted
                // and denied callbacks both write the image and preview it in the same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MPermissionUtils.requestPermissionsResult(mActivity, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // The preview opens only when the base64 data was written
                            // successfully.
                            if (BitmapUtils.Base64ToImage(imageData, picPath)) {
                                startPreviewImageActivity(picPath, 1);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            if (BitmapUtils.Base64ToImage(imageData, picPath)) {
                                startPreviewImageActivity(picPath, 1);
                            }
                        }
                    });
                } else {
                    if (BitmapUtils.Base64ToImage(imageData, picPath)) {
                        startPreviewImageActivity(picPath, 1);
                    }
                }
            } else {
                // URL images go to the preview as they are, with no temp file.
                startPreviewImageActivity(imageInfo, 1);
            }
        }
    }
}
