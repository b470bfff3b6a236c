/*
 * Plays a video or audio URL full screen inside a dialog, with a media controller that can switch
 * between definitions from a play set list. Callers set the title, URL and list through setInfo,
 * plus the MP3 and screen-sync flags, before showing. onStart picks the background and calls
 * loadData, which switches to full-screen mode and starts play. Picking a definition opens a
 * second dialog, and its choice comes back through oneButtonListener, which looks up a new URL and
 * restarts play. In screen-sync mode, the recording flag in MyApplication is set on play and
 * cleared on stop whenever projection is not granted.
 */
package com.zaltano.acc369common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.MyApplication;
import com.universalvideoview.UniversalVideoView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.PlaySetUtil;
import com.zaltano.acc369common.databinding.CommonDialogVideoBinding;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.acc369common.ui.paper.UniversalMediaController;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ResourceUtils;

import java.lang.reflect.Field;
import java.util.List;

public class AlertDialogFragmentVideo extends YsDataBindingDialogFragment<CommonDialogVideoBinding> implements
        UniversalVideoView.VideoViewCallback, MediaPlayer.OnErrorListener {
    private static final String TAG = "AlertDialogFragmentVideo";
    public FrameLayout mFlVideoExplain;
    public UniversalVideoView mVideoExplain;
    public UniversalMediaController mMediaControllerExplain;
    private View mBackButton;
    private String mTitle;
    private String mPlayUrl;
    /**
     * A null list or one with one entry or fewer hides the definition label and makes the
     * definition button do nothing.
     */
    private List<ResultPlayInfo.PlaySet> mPlaySetList;
    private boolean isScreenSync;
    /**
     * Makes onStart give the player a music image as background instead of a transparent one.
     */
    private boolean isMp3;

    public static AlertDialogFragmentVideo getInstance() {
        return new AlertDialogFragmentVideo();
    }

    public AlertDialogFragmentVideo setInfo(String titleName, String playUrl, List<ResultPlayInfo.PlaySet> playSetList) {
        this.mTitle = titleName;
        this.mPlayUrl = playUrl;
        this.mPlaySetList = playSetList;
        return this;
    }

    public void setIsMp3(boolean isMp3) {
        this.isMp3 = isMp3;
    }

    public void setScreenSync(boolean screenSync) {
        isScreenSync = screenSync;
    }

    @Override
    public void loadData() {
        setViewInfo();
        // Reached from onStart, so play restarts from mPlayUrl each time the fragment starts, not
        // only on the first show.
        play(mPlayUrl);
    }

    public void setViewInfo() {
        mVideoExplain.setFullscreen(true);
        mMediaControllerExplain.setIsFullScreen(true);
        if (!TextUtils.isEmpty(mTitle)) {
            mMediaControllerExplain.setTitle(mTitle);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.common_dialog_video;
    }

    @Override
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initView(View view) {
        mFlVideoExplain = view.findViewById(R.id.fl_video_explain);
        mVideoExplain = view.findViewById(R.id.uvv_video_explain);
        mMediaControllerExplain = view.findViewById(R.id.umc_media_controller);
        mBackButton = view.findViewById(R.id.back_btn);
        // The scale button is hidden because the dialog already fills the screen through
        // getDialogLayoutParams.
        ImageButton btn = mMediaControllerExplain.findViewById(R.id.scale_button);
        btn.setVisibility(View.GONE);

        mVideoExplain.setMediaController(mMediaControllerExplain);
        mVideoExplain.setVideoViewCallback(this);
        mVideoExplain.setOnErrorListener(this);
        mBackButton.setOnClickListener(mBackListener);
        mMediaControllerExplain.setDefinitionListener(mDefinitionListener);
        // An empty string clears the definition label when there is no other definition to switch
        // to.
        if (CollectionUtil.isEmpty(mPlaySetList) || mPlaySetList.size() <= 1) {
            mMediaControllerExplain.setDefinitionView("");
        }
        // Full opacity and zero dim, so whatever is behind the dialog is not darkened.
        setScreenBgLight();
    }

    private View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private void setScreenBgLight() {
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.alpha = 1f;  //屏幕透明度0.0-1.0 1表示完全不透明
        lp.dimAmount = 0f; //黑暗度
        mDialog.getWindow().setAttributes(lp);
    }

    //点击清晰度按钮
    private int mDefinition = 20;
    /**
     * Uses the platform FragmentManager of mActivity. The same list, current code and listener go
     * to both getInstance and setInfo of the definition dialog.
     */
    public View.OnClickListener mDefinitionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CollectionUtil.isEmpty(mPlaySetList) || mPlaySetList.size() <= 1) {
                return;
            }
            FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
            AlertDialogFragmentVideoDefinition fragment = AlertDialogFragmentVideoDefinition.getInstance(mPlaySetList, mDefinition, oneButtonListener);
            fragment.setInfo(mPlaySetList, mDefinition, oneButtonListener);
            fragment.show(transaction, TAG);
        }
    };

    public IDialogListener.OneButtonListenerParadigm oneButtonListener = new IDialogListener.OneButtonListenerParadigm() {
        @Override
        public void onClick(Dialog dialog, Object info) {
            // info must be an Integer, or the cast throws ClassCastException. Picking the current
            // code returns early, so play is not restarted.
            int index = (Integer) info;
            if (mDefinition == index) {
                return;
            }
            mDefinition = index;
            String title = "标清";

            // Codes 10 and 30 each get their own label; 20 and any other code keep the label set
            // just above.
            switch (mDefinition) {
                case 10:
                    title = "流畅";
                    break;
                case 20:
                    break;
                case 30:
                    title = "高清";
                    break;
            }
            mMediaControllerExplain.setDefinitionView(title);
            // PlaySetUtil picks the URL for the new code from the list, and play restarts from it.
            String playUrl = PlaySetUtil.getPlayUrl(mPlaySetList, mDefinition);
            play(playUrl);
        }
    };
    private boolean isDismiss = false;

    private void play(String playUrl) {
        AspLog.d(TAG, "play url:" + playUrl);
        // In screen-sync mode, when MyApplication reports projection as not granted, recording is
        // flagged on before play; onStop clears it under the same conditions.
        if (isScreenSync && !MyApplication.isProjectionGranted()) {
            MyApplication.setRecording(true);
        }

        mVideoExplain.setVideoPath(playUrl);
        mVideoExplain.requestFocus();
        mVideoExplain.start();
        // Shows the controller's loading state right after start is called.
        mMediaControllerExplain.showLoading();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onScaleChange(boolean isFullscreen) {
        // Ignores isFullscreen: it always stretches both the window and the video frame to the
        // current display's width and height. It then sets a stable layout with the status bar
        // hidden.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        mDialog.onWindowAttributesChanged(lp);
        ViewGroup.LayoutParams p = mFlVideoExplain.getLayoutParams();
        p.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        p.height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        mFlVideoExplain.setLayoutParams(p);
        mFlVideoExplain.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Shows a toast only for error codes 1 and 100; returning false marks the error as not
        // handled by this listener.
        if (what == 1) {
            Toast.makeText(mActivity, "未知资源错误", Toast.LENGTH_SHORT).show();
        } else if (what == 100) {
            Toast.makeText(mActivity, "该资源不存在或已经删除", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AspLog.d(TAG, "onConfigurationChanged");
        // Until dismissal starts, every configuration change, such as a rotation, re-applies full
        // screen to both views; after that it is left alone.
        if (!isDismiss) {
            mVideoExplain.setFullscreen(true);
            mMediaControllerExplain.setIsFullScreen(true);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Set first so that onConfigurationChanged stops forcing full screen; both views then
        // leave full-screen mode before the base class dismisses.
        isDismiss = true;
        mVideoExplain.setFullscreen(false);
        mMediaControllerExplain.setIsFullScreen(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isMp3) {
            mVideoExplain.setBackgroundResource(R.drawable.icon_bg_music);
        } else {
            mVideoExplain.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        }
        loadData();
    }

    /**
     * Clears the mDismissed and mShownByMe fields of the support library DialogFragment class
     * through reflection, then adds and commits itself. Any reflection failure is only printed,
     * and the show still goes ahead. commitAllowingStateLoss lets the show go through even after
     * the host's state is saved, and the commit id is returned.
     */
    @Override
    public int show(FragmentTransaction fragmentTransaction, String tag) {
        try {
            Class DialogFragment = Class.forName("android.support.v4.app.DialogFragment");
            Field mDismissed = DialogFragment.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragmentTransaction.add(this, tag);

        return fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStop() {
        AspLog.d(TAG, "onStop");
        // Mirrors play: the recording flag is cleared only in screen-sync mode and only when
        // projection is not granted.
        if (isScreenSync) {
            if (!MyApplication.isProjectionGranted()) {
                MyApplication.setRecording(false);
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        AspLog.d(TAG, "onDestroy");
        if (isScreenSync) {
            // In screen-sync mode, MyApplication's debug-mode flag is turned on when the fragment
            // is destroyed.
            MyApplication.setDebugModeEnabled(true);
        }
        super.onDestroy();
    }

    @Override
    public void onStart(MediaPlayer mp) {
        AspLog.e("taggg", "onStart");
    }

    @Override
    public void onPause(MediaPlayer mp) {
        AspLog.e("taggg", "pause");

    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {

    }
}
