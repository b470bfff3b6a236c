package com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.zaltano.acc369common.accutils.FilePathUtil;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-talk voice recorder: while the button given to setRootView is held, an mp3 is recorded
 * and this view shows the recording hint; releasing the button ends the recording and reports
 * the file and its length in seconds to the OnRecordCompleteListener. Sliding the finger up off
 * the button before releasing cancels it.
 */
public class MP3RecordView extends LinearLayout {

    // Recordings shorter than this are dropped.
    private static final long MIN_DURATION_MS = 1000;

    private final TextView mHintView;
    private MP3Recorder mRecorder;
    private File mVoiceFile;
    private long mStartTime;
    private boolean mCancel;
    private OnRecordCompleteListener mListener;
    // Optional text view outside this view that repeats the hint (see setRootView(View, TextView)).
    private TextView mTipView;
    private CharSequence mTipIdleText;

    public MP3RecordView(Context context) {
        this(context, null);
    }

    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#99000000"));
        mHintView = new TextView(context);
        mHintView.setTextColor(Color.WHITE);
        mHintView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mHintView.setPadding(padding, padding, padding, padding);
        addView(mHintView);
        setVisibility(GONE);
    }

    public void setOnRecordCompleteListener(OnRecordCompleteListener listener) {
        mListener = listener;
    }

    /**
     * Makes rootView the hold-to-talk button; tipView repeats the hint while recording and gets its
     * own text back afterwards.
     */
    public void setRootView(View rootView, TextView tipView) {
        mTipView = tipView;
        mTipIdleText = tipView == null ? null : tipView.getText();
        setRootView(rootView);
    }

    private void setHint(CharSequence hint) {
        mHintView.setText(hint);
        if (mTipView != null) {
            mTipView.setText(hint);
        }
    }

    /**
     * Makes rootView the hold-to-talk button.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setRootView(View rootView) {
        rootView.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startRecord();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    boolean outside = event.getY() < 0;
                    if (outside != mCancel) {
                        mCancel = outside;
                        setHint(mCancel ? "松开手指，取消录音" : "手指上滑，取消录音");
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopRecord(mCancel || event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                    return true;
                default:
                    return false;
            }
        });
    }

    private void startRecord() {
        File dir = new File(FilePathUtil.getVoicePath());
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(getContext(), "创建文件失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mVoiceFile = new File(dir, "record_" + System.currentTimeMillis() + ".mp3");
        mRecorder = new MP3Recorder(mVoiceFile);
        try {
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "录音出现异常", Toast.LENGTH_SHORT).show();
            mRecorder = null;
            return;
        }
        mCancel = false;
        mStartTime = SystemClock.elapsedRealtime();
        setHint("手指上滑，取消录音");
        setVisibility(VISIBLE);
    }

    private void stopRecord(boolean cancel) {
        setVisibility(GONE);
        if (mTipView != null) {
            mTipView.setText(mTipIdleText);
        }
        if (mRecorder == null) {
            return;
        }
        if (mRecorder.isRecording()) {
            mRecorder.stop();
        }
        mRecorder = null;
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        if (cancel || duration < MIN_DURATION_MS) {
            if (!cancel) {
                Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            }
            mVoiceFile.delete();
            return;
        }
        if (mListener != null) {
            mListener.onComplete(mVoiceFile.getAbsolutePath(), (int) (duration / 1000));
        }
    }

    public interface OnRecordCompleteListener {
        /**
         * @param path   the mp3 file
         * @param length its length in seconds
         */
        void onComplete(String path, int length);
    }
}
