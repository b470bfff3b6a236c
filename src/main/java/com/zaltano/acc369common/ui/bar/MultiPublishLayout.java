/*
 * Implements a publishing bar that combines text entry capped at 300 characters, a single image
 * slot and press-and-hold MP3 voice recording with playback. setViewInfo is the one place that
 * turns a state constant into visibility changes and records it in STATE_MODE. The click, touch,
 * focus and text listeners move the widget between those states. Recording writes output.mp3 under
 * FilePathUtil.getVoicePath(), and a Timer feeds mTimerHandler once a second to count down from 60
 * seconds. setInfo must be called before use, because recording needs the Activity for permission
 * checks and most actions are reported through IPublishClickListener.
 */
package com.zaltano.acc369common.ui.bar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.AudioPlayer;
import com.czt.mp3recorder.MP3Recorder;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.FilePathUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.ProgressToggleButton;
import com.zaltano.framework.view.waveview.CircleWaveView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 可输入文字、添加图片和录制语音的发布组件
 */
public class MultiPublishLayout extends LinearLayout {
    private View mRootView;

    private ImageView mIvAdd;

    private EditText mEtContent;
    private TextView mTvSend;

    private GridLayout mGlPanel;
    private FrameLayout mFlPickPicture;
    private FrameLayout mFlVoice;
    private FrameLayout mFlPhoto;

    private ImageView mIvPickPictureTips;
    private ImageView mIvVoiceTips;
    private ImageView mIvPhotoTips;

    private Uri mImageUri;
    private FrameLayout mFlImage;
    private ImageView mIvAddImage;
    private ImageView mIvImage;
    private ImageView mIvDeleteImage;

    // 录音相关
    private RelativeLayout mRlRecord;

    private RelativeLayout mRlText;

    private TextView mTvRecordTips;
    private TextView mTvRecordDuration;
    private TextView mTvRestartRecord;
    private ImageView mIvRecord;
    private ProgressToggleButton mPTBRecord;
    private AppCompatCheckBox mCbRecord;

    private CircleWaveView mWaveView;

    private File mVoiceFile;

    /**
     * Read only by setEditTextView, so changing it takes effect on the next focus change; when
     * false, the add button stays hidden and the text field gets no left margin.
     */
    private boolean mShowAddImageView = true;

    /**
     * 控件状态，初始页面为STATE_INIT，点击加号为STATE_PANEL，点击相应的功能后，变为其他相应的状态
     */
    public int STATE_MODE = STATE_INIT;
    public static final int STATE_INIT = 0;
    public static final int STATE_PANEL = 1;
    public static final int STATE_PICTURE = 2;
    public static final int STATE_VOICE = 3;
    public static final int STATE_VOICE_RECORDING = 4;
    public static final int STATE_VOICE_STOP_RECORD = 5;

    /**
     * Elapsed time bookkeeping for recording is done with mTime instead.
     */
    private long mStartTime = 0;


    /**
     * A new recorder is created by every startRecord call and bound to the freshly deleted output
     * file.
     */
    public MP3Recorder mRecorder;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Milliseconds elapsed in the current recording, advanced by 1000 on the Timer thread and read
     * on the handler thread, so it only ever holds whole seconds such as 0, 1000 or 2000.
     */
    private int mTime;

    private int MSG_WHAT_TIMER = 1;

    /**
     * Recording is stopped automatically when mTime reaches 60000 ms.
     */
    private static final long MAX_INTERVAL_TIME = 60 * 1000;
    /**
     * Recordings shorter than 2000 ms are deleted in stopRecord.
     */
    private static final long MIN_INTERVAL_TIME = 2 * 1000;
    /**
     * Used both as the Timer delay and period and as the per-view click debounce window in
     * mOnClickListener.
     */
    private static final long INTERVAL_TIME = 1000;

    private Context mContext;
    private IPublishClickListener mClickListener;

    /**
     * Enforced by mEtTextWatcher, which truncates any longer text.
     */
    private static final int MAX_WORD_COUNT = 300;

    /**
     * Passed to PermissionUtil in startRecord; it stays null until setInfo is called.
     */
    private Activity mActivity;

    /**
     * Created lazily by startPlay, and released and nulled only by recovery.
     */
    public AudioPlayer mAudioPlayer;

    /**
     * Duration in milliseconds; stopRecord sets it from mTime and the player's message 2 later
     * overwrites it with the decoded length.
     */
    public int mVoiceDuration;
    /**
     * Last playback position in milliseconds, taken from the player's message 1.
     */
    public int curPosition;

    public MultiPublishLayout(Context context) {
        this(context, null);
    }

    public MultiPublishLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initParams must run before initView because inflation uses mContext.
     */
    public MultiPublishLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
        initView();
    }

    /**
     * 在使用组件前必须设置
     * 设置从他activity传入的Activity对象
     *
     * @param activity
     * @param iPublishClickListener
     */
    public void setInfo(Activity activity, Uri uri, IPublishClickListener iPublishClickListener) {
        // Calling setInfo again replaces both the Activity and the listener, so only the latest
        // listener receives callbacks.
        this.mActivity = activity;
        this.mClickListener = iPublishClickListener;
        // A null uri keeps whatever image is already set instead of clearing it.
        if (uri != null) {

            setImageUri(uri);
        }
    }

    /**
     * The flag is stored before delegating, so the shared setInfo path sees the new value.
     */
    public void setInfo(Activity activity, boolean showAddImageView, Uri uri, IPublishClickListener iPublishClickListener) {
        this.mShowAddImageView = showAddImageView;
        setInfo(activity, uri, iPublishClickListener);
    }

    /**
     * Loads a downsampled bitmap through ImageFactory with factor 1 and switches to the picture
     * state. If decoding throws IOException, the previous bitmap stays in the view, but mImageUri
     * and the state still change.
     */
    public void setImageUri(Uri uri) {
        if (uri == null) {
            return;
        }
        mImageUri = uri;
        if (mImageUri != null) {
            try {
                Bitmap bitmap = ImageFactory.sampleCompressImage(mContext.getContentResolver(),
                        mImageUri, 1);
                mIvImage.setImageBitmap(bitmap);
            } catch (IOException e) {
            }
            setViewInfo(STATE_PICTURE);
        }
    }

    public void initParams(Context context) {
        mContext = context;
    }

    public void initView() {
        // Inflating with this as the root attaches the layout directly into this LinearLayout.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.common_view_multi_publish_component, this);
        mIvAdd = mRootView.findViewById(R.id.iv_add);
        mEtContent = mRootView.findViewById(R.id.et_publish_content);
        mTvSend = mRootView.findViewById(R.id.tv_send);

        mGlPanel = mRootView.findViewById(R.id.gl_panel);
        mFlPickPicture = mRootView.findViewById(R.id.fl_pick_picture);
        mFlVoice = mRootView.findViewById(R.id.fl_voice);
        mFlPhoto = mRootView.findViewById(R.id.fl_photo);
        mIvPickPictureTips = mRootView.findViewById(R.id.iv_pick_picture_tips);
        mIvVoiceTips = mRootView.findViewById(R.id.iv_voice_tips);
        mIvPhotoTips = mRootView.findViewById(R.id.iv_photo_tips);

        mFlImage = mRootView.findViewById(R.id.fl_publish_image);
        mIvAddImage = mRootView.findViewById(R.id.iv_add_image);
        mIvImage = mRootView.findViewById(R.id.iv_publish_image);
        mIvDeleteImage = mRootView.findViewById(R.id.iv_delete_image);

        mRlRecord = mRootView.findViewById(R.id.rl_record);
        mRlText = mRootView.findViewById(R.id.rl_text);
        mTvRecordTips = mRootView.findViewById(R.id.tv_record_tips);
        mTvRecordDuration = mRootView.findViewById(R.id.tv_record_duration);
        mTvRestartRecord = mRootView.findViewById(R.id.tv_restart_record);
        mIvRecord = mRootView.findViewById(R.id.iv_record);
        mPTBRecord = mRootView.findViewById(R.id.ptb_record);
        mWaveView = mRootView.findViewById(R.id.wave_view);

        // Starts as a plain text row: all panels are hidden, and the add and send buttons appear
        // only once the field gains focus.
        setViewInfo(STATE_INIT);
        setEditTextView(false);
        mIvAdd.setOnClickListener(mOnClickListener);
        mTvSend.setOnClickListener(mOnClickListener);

        mFlPickPicture.setOnClickListener(mOnClickListener);
        mFlVoice.setOnClickListener(mOnClickListener);
        mFlPhoto.setOnClickListener(mOnClickListener);
        mIvAddImage.setOnClickListener(mOnClickListener);
        mIvDeleteImage.setOnClickListener(mOnClickListener);

        mTvRestartRecord.setOnClickListener(mOnClickListener);
        // A touch listener, not a click listener, so that press and release can start and stop
        // recording.
        mIvRecord.setOnTouchListener(mTouchListener);
        mEtContent.addTextChangedListener(mEtTextWatcher);
        mEtContent.setOnFocusChangeListener(mFocusChangeListener);


        // Checking the toggle starts playback and unchecking it pauses; the same toggle is reset
        // to unchecked whenever the voice state is entered.
        mPTBRecord.setOnCheckChangesListener(new ProgressToggleButton.onCheckChangesListener() {
            @Override
            public void onchechkchanges(boolean isChecked) {
                if (isChecked) {
                    startPlay();
                } else {
                    pausePlay();
                }
            }
        });
    }

    /**
     * Notifies the listener, pauses the player, fills the progress ring and shows the total
     * length. For example, mVoiceDuration 5000 ms is passed to toMS as 5 seconds.
     */
    private void pausePlay() {
        if (mClickListener != null) {
            mClickListener.stopPlay();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }

        mPTBRecord.setProgress(1);
        mTvRecordDuration.setText(DatetimeUtil.toMS(mVoiceDuration/1000));
    }


    /**
     * Notifies the listener first, then builds the AudioPlayer once and reuses it for later plays.
     * The player reports back through the Handler by message code.
     */
    private void startPlay() {

        if (mClickListener != null) {
            mClickListener.startPlay();
        }

        if (mAudioPlayer == null) {
            // Created without a Looper argument, so it binds to the calling thread's looper and
            // the view updates inside run on that thread.
            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 2://更新总时间
                            // msg.obj carries the total length in milliseconds, which later
                            // progress percentages divide by.
                            mVoiceDuration = (Integer) msg.obj;
                            mTvRecordDuration.setText(DatetimeUtil.toMS(curPosition/1000));

                            break;
                        case 0:
                            //播放结束
                            mPTBRecord.setProgress(curPosition/mVoiceDuration);
                            mTvRecordDuration.setText(DatetimeUtil.toMS(curPosition/1000));
                            mPTBRecord.setChecked(false);
                            break;
                        case 1://更新播放进度
                            curPosition = (int) msg.obj;
                            mTvRecordDuration.setText(DatetimeUtil.toMS(curPosition/1000));
                            // Progress is a percentage; for example, position 2500 ms of 5000 ms
                            // gives 2500*100/5000 = 50.
                            mPTBRecord.setProgress(curPosition * 100/mVoiceDuration);

                            break;
                        case -28:
                            // Only refreshes the time text from the last known position, without
                            // touching progress.
                            mTvRecordDuration.setText(DatetimeUtil.toMS(curPosition/1000));

                            break;
                        default:
                            break;
                    }
                }
            };
            mAudioPlayer = new AudioPlayer(mContext, mHandler);
        }
        String url = FilePathUtil.getVoicePath()
                + "output.mp3";
        mAudioPlayer.playFile(url);

    }

    private void stopPlay() {
        mAudioPlayer.pause();
        mAudioPlayer.release();
    }


    /**
     * Each case stores the state and sets the visibility of the three containers: the option grid,
     * the image frame and the record panel. Values without a case, such as
     * STATE_VOICE_STOP_RECORD, change nothing.
     */
    public void setViewInfo(int state) {
        switch (state) {
            case STATE_INIT:
                STATE_MODE = STATE_INIT;

                mGlPanel.setVisibility(View.GONE);
                mFlImage.setVisibility(View.GONE);
                mRlRecord.setVisibility(View.GONE);
                break;
            case STATE_PANEL:
                STATE_MODE = STATE_PANEL;

                mGlPanel.setVisibility(View.VISIBLE);
                mFlImage.setVisibility(View.GONE);
                mRlRecord.setVisibility(View.GONE);

                // The small tip markers on the grid show whether an image or a voice clip is
                // already attached.
                if (mImageUri != null) {
                    mIvPickPictureTips.setVisibility(View.VISIBLE);
                } else {
                    mIvPickPictureTips.setVisibility(View.GONE);
                }

                if (mVoiceFile != null) {
                    mIvVoiceTips.setVisibility(View.VISIBLE);
                } else {
                    mIvVoiceTips.setVisibility(View.GONE);
                }
                break;
            case STATE_PICTURE:
                STATE_MODE = STATE_PICTURE;

                mGlPanel.setVisibility(View.GONE);
                mFlImage.setVisibility(View.VISIBLE);
                mRlRecord.setVisibility(View.GONE);

                // With an image, shows the preview and delete button; without one, shows only the
                // add-image placeholder.
                if (mImageUri != null) {
                    mIvAddImage.setVisibility(View.GONE);
                    mIvImage.setVisibility(View.VISIBLE);
                    mIvDeleteImage.setVisibility(View.VISIBLE);
                } else {
                    mIvAddImage.setVisibility(View.VISIBLE);
                    mIvImage.setVisibility(View.GONE);
                    mIvDeleteImage.setVisibility(View.GONE);
                }
                break;
            case STATE_VOICE:
                STATE_MODE = STATE_VOICE;

                mGlPanel.setVisibility(View.GONE);
                mFlImage.setVisibility(View.GONE);
                mRlRecord.setVisibility(View.VISIBLE);

                // Without a saved clip, the panel offers the idle record button; with one, it
                // offers the play toggle and restart link instead.
                if (mVoiceFile == null) {
                    mTvRecordTips.setVisibility(View.VISIBLE);
                    mTvRecordDuration.setVisibility(View.GONE);
                    mIvRecord.setVisibility(View.VISIBLE);
                    mPTBRecord.setVisibility(View.GONE);
                    mTvRestartRecord.setVisibility(View.GONE);

                    mIvRecord.setImageResource(R.drawable.icon_record_idle);
                } else {
                    mTvRecordTips.setVisibility(View.GONE);
                    mTvRecordDuration.setVisibility(View.VISIBLE);
                    mIvRecord.setVisibility(View.GONE);
                    mPTBRecord.setVisibility(View.VISIBLE);
                    mTvRestartRecord.setVisibility(View.VISIBLE);

                }
                // Unchecking here ensures the play toggle never appears in the playing state on
                // entry.
                mPTBRecord.setChecked(false);


                break;
            // The containers are left as set by STATE_VOICE, so this case must follow it. The text
            // row becomes INVISIBLE rather than GONE, so it keeps its space while the wave
            // animation runs.
            case STATE_VOICE_RECORDING:
                STATE_MODE = STATE_VOICE_RECORDING;

                mRlText.setVisibility(View.INVISIBLE);
                mTvRecordTips.setVisibility(View.GONE);
                mTvRecordDuration.setVisibility(View.VISIBLE);

                mIvRecord.setImageResource(R.drawable.icon_recording);

                mWaveView.setVisibility(VISIBLE);
                mWaveView.start();
                break;
        }
    }

    public OnFocusChangeListener mFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // Gaining focus shows the add and send buttons; losing it hides both.
            setEditTextView(hasFocus);
        }
    };

    public TextWatcher mEtTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Truncates over-long input. For example, pasting 320 characters leaves the first 300. The
        // setText call runs the watcher again, but the text is now exactly 300 long, so it does
        // not loop. The caret then moves to the end.
        @Override
        public void afterTextChanged(Editable s) {

            String editable = s.toString();
            if (editable.length() > MAX_WORD_COUNT) {
                String newstr = editable.substring(0, MAX_WORD_COUNT);
                mEtContent.setText(newstr);
                mEtContent.setSelection(newstr.length());
            }
        }
    };

    /**
     * This onClick override does its own debounce, keyed by view id. A click on the same view
     * within 1000 ms of its last accepted click is dropped, while different views do not block
     * each other. The first click always passes because lastClickTime starts at 0.
     */
    public OnClickListener mOnClickListener = new NoDoubleClickListener() {
        private Map<Integer, Long> clickTimes = new HashMap<>();

        @Override
        public void onClick(View view) {
            long curClickTime = System.currentTimeMillis();
            long lastClickTime = 0;
            if (clickTimes.containsKey(view.getId())) {
                lastClickTime = clickTimes.get(view.getId());
            }
            if (curClickTime - lastClickTime > INTERVAL_TIME) {
                clickTimes.put(view.getId(), curClickTime);
                onNoDoubleClick(view);
            }
        }

        @Override
        public void onNoDoubleClick(View view) {
            // The keyboard is hidden before any action so that the panels are not covered by it.
            AppUtil.hideSoftInput(mContext, mRootView);
            if (view.getId() == R.id.iv_add) {
                // From the initial state, the add button opens the grid and immediately asks for a
                // picture when none is attached, or jumps straight to the picture frame when one
                // is. From any other state, it collapses only when no image is attached.
                if (STATE_MODE == STATE_INIT) {
                    if (mImageUri == null){

                        setViewInfo(STATE_PANEL);
                        mClickListener.pickPicture(view);

                    }else{
                        setViewInfo(STATE_PICTURE);
                    }

                } else {
                    if (mImageUri == null)
                        setViewInfo(STATE_INIT);
                }
            } else if (view.getId() == R.id.fl_pick_picture) {
                // Switches to the picture frame even when an image exists, but only asks the
                // listener to pick one when none is attached.
                setViewInfo(STATE_PICTURE);
                if (mClickListener != null && mImageUri == null) {
                    mClickListener.pickPicture(view);
                }
            } else if (view.getId() == R.id.iv_add_image) {
                if (mClickListener != null && mImageUri == null) {
                    mClickListener.pickPicture(view);
                }

            } else if (view.getId() == R.id.fl_photo) {
                if (mClickListener != null) {
                    mClickListener.openCapture(view);
                }
            } else if (view.getId() == R.id.fl_voice) {
                setViewInfo(STATE_VOICE);
            } else if (view.getId() == R.id.tv_send) {
                // Playback is paused before the EditText is handed to the listener.
                pauseAudioPlayer();
                if (mClickListener != null) {
                    mClickListener.clickSend(view, mEtContent);
                }
            } else if (view.getId() == R.id.iv_delete_image) {
                // Clearing the uri before re-entering the picture state makes that state show the
                // add placeholder instead of the preview.
                mImageUri = null;
                mIvImage.setImageBitmap(null);
                setViewInfo(STATE_PICTURE);
                if (mClickListener != null) {
                    mClickListener.deleteImage();
                }
            } else if (view.getId() == R.id.tv_restart_record) {
                pauseAudioPlayer();
                // Only the reference is dropped; the old output.mp3 stays on disk until the next
                // startRecord deletes it. Resetting the voice state then brings back the idle
                // record button.
                mVoiceFile = null;
                mTime = 0;
                mTvRecordDuration.setText(DatetimeUtil.toMS(0));
                setViewInfo(STATE_VOICE);
            }
        }
    };

    /**
     * Hides all panels and pauses playback, but keeps the text, image and voice data.
     */
    public void collapse() {

        setViewInfo(STATE_INIT);
        pauseAudioPlayer();
    }

    public void pauseAudioPlayer() {
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Clears the text and image but leaves mVoiceFile and the player untouched; recovery resets
     * everything.
     */
    public void clearData() {
        mEtContent.setText("");
        mImageUri = null;
        mIvImage.setImageBitmap(null);
        setViewInfo(STATE_INIT);
    }

    /**
     * When focused, the text field gets margins: 35 dp on the left for the add button when it is
     * shown, and 45 dp on the right for the send button. When unfocused, all margins drop to zero
     * because both buttons are hidden.
     */
    private void setEditTextView(boolean hasFocus) {
        if (hasFocus) {
            if (mShowAddImageView) {
                mIvAdd.setVisibility(VISIBLE);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(AppUtil.dip2px(mContext, 35), 0, AppUtil.dip2px(mContext, 45), 0);
                mEtContent.setLayoutParams(params);
            } else {
                mIvAdd.setVisibility(GONE);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, AppUtil.dip2px(mContext, 45), 0);
                mEtContent.setLayoutParams(params);
            }
            mTvSend.setVisibility(VISIBLE);
        } else {
            mIvAdd.setVisibility(GONE);
            mTvSend.setVisibility(GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            mEtContent.setLayoutParams(params);
        }
    }

    public OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Returning true consumes ACTION_DOWN, which is what lets the later UP or CANCEL of
            // the same gesture reach this listener.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (mClickListener != null) {
                        mClickListener.clickRecord();
                    }
                    startRecord();
                    break;
                case MotionEvent.ACTION_UP:
                    stopRecord();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture always discards the clip, unlike a normal release, which
                    // keeps clips of at least two seconds.
                    cancelRecord();
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * Receives one message per Timer tick and shows the seconds remaining. For example, mTime
     * 12000 gives (60000 - 12000)/1000 = 48. At 60000 it toasts and stops the recording, and
     * stopRecord cancels the task so no further ticks arrive.
     */
    private Handler mTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (mTime >= MAX_INTERVAL_TIME) {
                ToastUtil.Toast(mContext, "说话时间超长");
                stopRecord();
                return;
            }

            // Past 50 seconds, which is the last 10 seconds remaining, the text row hidden during
            // recording is shown again.
            if (mTime > 50000) {
                mRlText.setVisibility(VISIBLE);
            }

            long secondTime = (MAX_INTERVAL_TIME - mTime) / 1000;
            mTvRecordDuration.setText(DatetimeUtil.toMS(secondTime));
        }
    };

    /**
     * Steps run in order: create the voice directory if needed, delete any previous output.mp3,
     * build the recorder on it, check permissions and then start. Without permissions it returns
     * before recording or starting the timer, after the old file is already gone.
     */
    private void startRecord() {
        String voicePath = FilePathUtil.getVoicePath();
        File fileVoice = new File(voicePath);
        if (!fileVoice.exists()) {
            if (!fileVoice.mkdirs()) {
                //创建文件失败
                ToastUtil.Toast(mContext, "创建文件失败");
                return;
            }
        }

        // The path is set and the old file deleted before the permission check, so a denied check
        // still leaves mVoiceFile pointing at a missing file.
        String url = FilePathUtil.getVoicePath() + "/output.mp3";
        mVoiceFile = new File(url);
        if (mVoiceFile.exists()) {
            mVoiceFile.delete();
        }
        mRecorder = new MP3Recorder(mVoiceFile);

        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasPermission = PermissionUtil.checkAndRequestPermission(mActivity, permissions);
        if (!hasPermission) {
            return;
        }

        try {
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.Toast(mContext, "录音出现异常");
            // Stops the recorder only if it reports that it is still recording.
            resolveError();
            return;
        }

        setViewInfo(STATE_VOICE_RECORDING);
        // Any task left from an earlier recording is cancelled so that two tasks never advance
        // mTime together.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        // Ticks once per second after a one-second delay. mTime restarts from 0 for each
        // recording.
        mTime = 0;
        // One Timer thread is reused across recordings; only the task is replaced. The Timer is
        // recreated only after onDetachedFromWindow has nulled it.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mTime = mTime + 1000;
                mTimerHandler.sendEmptyMessage(MSG_WHAT_TIMER);
            }
        };
        mTimer.schedule(mTimerTask, INTERVAL_TIME, INTERVAL_TIME);
    }

    /**
     * onRelease runs first, so the timer is stopped and mTime is final before it is read. Because
     * mTime grows in whole seconds, holding for 1.5 s yields 1000 and the clip is deleted, while
     * holding for 2.9 s yields 2000 and it is kept.
     */
    private void stopRecord() {
        onRelease();

        long totalTime = mTime;
        mVoiceDuration = (int) totalTime;
        if (totalTime < MIN_INTERVAL_TIME) {
            try {
                ToastUtil.Toast(mContext, " 录音时间太短！");
                if (mVoiceFile != null && mVoiceFile.exists()) {
                    mVoiceFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Nulling the file in finally ensures that STATE_VOICE shows the record prompt
                // again even if deletion throws.
                mVoiceFile = null;
            }
        }

        // Must come after mVoiceFile is settled, because STATE_VOICE picks the record or play
        // layout from it.
        setViewInfo(STATE_VOICE);

        mRlText.setVisibility(VISIBLE);
        mWaveView.setVisibility(GONE);
        mWaveView.stop();

        // Replaces the countdown with the recorded length in seconds, for example 2000 ms shown as
        // 2.
        mTvRecordDuration.setText(DatetimeUtil.toMS(mTime / 1000));
    }

    /**
     * Stops the recorder and always deletes the partial file, then returns to the voice panel in
     * its idle form.
     */
    private void cancelRecord() {
        onRelease();
        try {
            if (mVoiceFile != null && mVoiceFile.exists()) {
                mVoiceFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mVoiceFile = null;
        }

        setViewInfo(STATE_VOICE);
    }

    /**
     * Shared by stop, cancel and recovery. It cancels and forgets the tick task, then unpauses and
     * stops the recorder only while it reports recording, so it can be called repeatedly.
     */
    private void onRelease() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
        }
    }


    private void resolveError() {
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
    }

    /**
     * Cancelling ends the Timer thread. The field is nulled so that a later startRecord creates a
     * fresh Timer, because a cancelled Timer cannot schedule again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public String getContent(){
        return mEtContent.getText().toString();
    }

    /**
     * Null when no clip was recorded or after a too-short, cancelled or restarted recording.
     */
    public File getVoiceFile() {
        return mVoiceFile;
    }

    /**
     * Milliseconds, from the last stopRecord or from the player's reported length if playback ran
     * since.
     */
    public int getVoiceDuration() {
        return mVoiceDuration;
    }

    /**
     * Full reset after publishing: clears the text, image and voice, collapses the panels, drops
     * focus and the keyboard, stops any recording, and releases the player so that the next
     * startPlay builds a new one.
     */
    public void recovery() {
        mImageUri = null;
        mVoiceFile = null;
        mIvImage.setImageBitmap(null);
        mEtContent.setText("");
        mTime = 0;

        setViewInfo(STATE_INIT);
        setEditTextView(false);
        clearFocus();
        AppUtil.hideSoftInput(mContext, mRootView);
        onRelease();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
        mAudioPlayer = null;
    }

    /**
     * Callbacks from the widget. clickRecord fires on every press before recording starts,
     * startPlay and stopPlay bracket playback, clickSend receives the live EditText, and
     * deleteImage fires after the image is already cleared.
     */
    public interface IPublishClickListener {
        void pickPicture(View view);

        void openCapture(View view);

        void clickRecord();

        void startPlay();

        void stopPlay();

        void clickSend(View view, EditText et);

        void deleteImage();
    }
}
