/*
 * A grading panel for one question: it inflates a layout with a score field, right / wrong /
 * half-right radio buttons, a comment editor and a multimedia area that lists attached pictures,
 * one voice recording and one video. The score field, the radio group and the text watchers keep
 * each other in step and write results back into the Question set by setQuestion. Teacher builds
 * store the comment as curAnnotationsDesc, other builds as emendAnswerSet. Capture, pick and
 * delete requests go out through the OnViewClick listener. When the Question's attachments change,
 * the host calls upDatePictureState or upDateAllState to refresh the panel and resize its root.
 */
package com.zaltano.framework.view.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.AudioPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.adapter.StaggeredAdapter;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own click listener; onClick dispatches on view id for every child registered in
 * initView.
 */
public class CorrectViews extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "CorrectViews  ";
    private Context mContext;
    private LinearLayout ll_correct_tool, ll_correct_root, ll_multimedia, ll_correct_play_voice;
    private ImageView iv_correct_remark, iv_correct_writing, iv_correct_multimedia, iv_correct_video, iv_correct_video_delete, iv_voice, iv_correct_voice_delete;
    private LinearLayout ll_correct_photo, ll_correct_shoot, ll_correct_video, ll_correct_voice;
    private DragLinearLayout ll_input_correct;
    private TextView tv_correct_title;
    private EditText edit_correct_conntent, edit_score;
    private FrameLayout fl_correct_video;
    private RadioGroup correct_rd_group;
    private RadioButton rbtn_correct_right, rbtn_correct_wrong, rbtn_correct_half_right;
    private RecyclerView recycler_correct_pic;
    private ImageButton ibtn_correct_close;
    private Question mQuestion;
    private OnViewClick mOnViewClick;
    private StaggeredAdapter correctPictureAdapter;
    /**
     * Glide options for the video thumbnail in upDateAllState; the same placeholder drawable is
     * used while loading and on error, and the request runs at high priority.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.default_pic_hold_place)
            .error(R.drawable.default_pic_hold_place)
            .priority(Priority.HIGH);
    /**
     * Re-read from iv_voice's background on each progress, end or stop, and cast to
     * AnimationDrawable, so that view's background in the layout must be an animation list.
     */
    private AnimationDrawable animationDrawable;
    private Bitmap firstframeBitmap;
    /**
     * Created lazily on the first play tap, and released and set to null by onPause or by a tap
     * while playing, so each new playback builds a fresh player.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * Milliseconds, filled from playback progress messages or from the attached recording's
     * duration; it is shown as whole seconds followed by two apostrophes.
     */
    private int audioPlayTime;
    private TextView tv_correct_voice_time;   // 录音时长
    /**
     * 主观题判分是否全都没选中，默认为false
     */
    private boolean isAllNotChecked = false;
    /**
     * 是否点击输入框 默认值为false
     */
    private boolean isShowInput = false;
    /**
     * 记住上次记录的分数
     */
    private String tempScoreString;
    /**
     * 四舍五入 保留一位小数
     */
    private final static int DECIMAL_DIGITS = 1;
    private NestedScrollView scrollview_correct;
    /**
     * Minimum root height in pixels while dragging; starts at 120dp, and the multimedia toggle
     * resets it to 130dp, or to 130dp plus the measured multimedia bar.
     */
    private int origRootHeight;//初始值
    // 上次点击时间，用于防止重复点击
    private long firstTime;

    /**
     * Must be set by the host before a picture is tapped, because the gallery is started through
     * this fragment with request code 100, so the result comes back to it.
     */
    public Fragment mFragment;

    public CorrectViews(Context context) {
        this(context, null);
    }

    public CorrectViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; initView runs after super, so the inflated children exist
     * before any public setter is called.
     */
    public CorrectViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * 获取网络视频在1微秒处的帧图片
     */
    private void getLineVieoFram(final String videoUrl) {
        // Runs on a plain background thread because setDataSource with a remote URL makes
        // MediaMetadataRetriever do network I/O, which must stay off the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                Bitmap bitmap = null;
                try {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Accept-Encoding", "gzip, deflate, sdch");
                    headers.put("Accept",
                            "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
                    // 设置视频地址，以及请求的头参数
                    media.setDataSource(videoUrl, headers);
                    // 获取在1微秒时的桢图片
                    bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                    if (bitmap == null)
                        return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                bitmap.recycle();
            }
        }).start();
    }

    /**
     * Until a listener is set, onClick returns at once and the panel ignores every tap.
     */
    public void setOnViewClick(OnViewClick mOnViewClick) {
        this.mOnViewClick = mOnViewClick;
    }

    /**
     * Runs 100 ms later on a Handler bound to the calling thread's looper, so callers must be on
     * the main thread. If the question has comment text, a video, a recording or pictures, or a
     * view was passed in, the root is set to 3/4 of the screen height and the input area to that
     * minus the tool bar's height: a 1920 px screen with a 200 px tool bar gives 1440 and 1240.
     * Otherwise the input area is hidden, unless an earlier call had opened it.
     */
    private void upDateHeight(final View view) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mQuestion.curAnnotationsDesc) || mQuestion.videoFile != null
                        || mQuestion.recordFile != null
                        || !CollectionUtil.isEmpty(mQuestion.correctPictureUrlList)
                        || view != null) {
                    // Latches the opened state, so a later call with no content does not hide an
                    // input area the user already opened.
                    isShowInput = true;
                    // measure(0, 0) passes UNSPECIFIED specs, so the tool bar reports its natural
                    // height even before a layout pass.
                    ll_correct_tool.measure(0, 0);
                    ViewGroup.LayoutParams layoutParams = ll_input_correct.getLayoutParams();
                    layoutParams.height = AppUtil.getScreenHeight(mContext) * 3 / 4 - ll_correct_tool.getMeasuredHeight();
                    ll_input_correct.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParams1 = getRoot().getLayoutParams();
                    layoutParams1.height = AppUtil.getScreenHeight(mContext) * 3 / 4;
                    getRoot().setLayoutParams(layoutParams1);
                    getRoot().requestLayout();
                } else {
                    if (!isShowInput) {
                        ll_input_correct.setVisibility(GONE);
                    }
                }
            }
        }, 100);
    }

    /**
     * Inflates the layout, looks up the children, wires every listener and starts with the input
     * and multimedia areas hidden; the panel then waits for setQuestion.
     */
    private void initView(Context context, AttributeSet attrs) {
        /*-- 获取在xml中增加的属性值 --*/
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CorrectViews);
        typedArray.getColor(R.styleable.CorrectViews_title_text_color, -1);
        typedArray.getString(R.styleable.CorrectViews_title_text);

        /*-- 回收 --*/
        typedArray.recycle();
        // attachToRoot true adds the layout's children directly under this RelativeLayout, which
        // is why the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.correct_views_layout, this, true);
        edit_score = (EditText) findViewById(R.id.edit_correct_score);
        tv_correct_title = (TextView) findViewById(R.id.tv_correct_title);
        ll_input_correct = (DragLinearLayout) findViewById(R.id.ll_input_correct);
        ll_correct_tool = (LinearLayout) findViewById(R.id.ll_correct_tool);
        iv_correct_remark = (ImageView) findViewById(R.id.iv_correct_remark);
        edit_correct_conntent = (EditText) findViewById(R.id.edit_correct_conntent);
        iv_correct_writing = (ImageView) findViewById(R.id.iv_correct_writing);
        iv_correct_multimedia = (ImageView) findViewById(R.id.iv_correct_multimedia);
        ll_correct_shoot = (LinearLayout) findViewById(R.id.ll_correct_shoot);
        ll_correct_photo = (LinearLayout) findViewById(R.id.ll_correct_photo);
        ll_correct_voice = (LinearLayout) findViewById(R.id.ll_correct_voice);
        ll_correct_video = (LinearLayout) findViewById(R.id.ll_correct_video);
        ll_correct_root = (LinearLayout) findViewById(R.id.ll_correct_root);
        ll_multimedia = (LinearLayout) findViewById(R.id.ll_multimedia);
        recycler_correct_pic = (RecyclerView) findViewById(R.id.recycler_correct_pic);
        iv_correct_video = (ImageView) findViewById(R.id.iv_correct_video);
        ll_correct_play_voice = (LinearLayout) findViewById(R.id.ll_correct_play_voice);
        iv_correct_voice_delete = (ImageView) findViewById(R.id.iv_correct_voice_delete);
        tv_correct_voice_time = (TextView) findViewById(R.id.tv_correct_voice_time);
        iv_voice = findViewById(R.id.iv_voice);
        iv_correct_video_delete = (ImageView) findViewById(R.id.iv_correct_video_delete);
        ibtn_correct_close = (ImageButton) findViewById(R.id.ibtn_correct_close);
        correct_rd_group = (RadioGroup) findViewById(R.id.correct_rd_group);
        rbtn_correct_right = (RadioButton) findViewById(R.id.rbtn_correct_right);
        rbtn_correct_wrong = (RadioButton) findViewById(R.id.rbtn_correct_wrong);
        rbtn_correct_half_right = (RadioButton) findViewById(R.id.rbtn_correct_half_right);
        rbtn_correct_right = (RadioButton) findViewById(R.id.rbtn_correct_right);
        fl_correct_video = (FrameLayout) findViewById(R.id.fl_correct_video);
        scrollview_correct = (NestedScrollView) findViewById(R.id.scrollview_correct);
        iv_correct_remark.setOnClickListener(this);
        iv_correct_writing.setOnClickListener(this);
        iv_correct_multimedia.setOnClickListener(this);
        ll_correct_shoot.setOnClickListener(this);
        ll_correct_photo.setOnClickListener(this);
        ll_correct_voice.setOnClickListener(this);
        ll_correct_video.setOnClickListener(this);
        ll_correct_play_voice.setOnClickListener(this);
        ibtn_correct_close.setOnClickListener(this);
        iv_correct_voice_delete.setOnClickListener(this);
        iv_correct_video.setOnClickListener(this);
        iv_correct_video_delete.setOnClickListener(this);
        fl_correct_video.setOnClickListener(this);
        // The group listener is attached before the right button is checked, so that check fires
        // it; mQuestion is still null at that point, so the listener returns without touching any
        // score.
        correct_rd_group.setOnCheckedChangeListener(checkedChangeListener);
        rbtn_correct_right.setChecked(true);      // 默认为正确按钮选中状态
        edit_score.addTextChangedListener(scoreTextWatcher);
        // The Done action hides the keyboard and drops focus, which fires the focus listener below
        // so the final score is mapped onto a button; returning false leaves the default action
        // handling in place.
        edit_score.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        AppUtil.hideSoftInput(mContext, edit_score);
                        edit_score.clearFocus();
                        break;
                }
                return false;
            }
        });
        // Gaining focus clears all radio buttons so none fights the score being typed; losing
        // focus maps the final score back onto a button through scoreToChecked, which does nothing
        // while the field is focused.
        edit_score.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    AppUtil.hideSoftInput(mContext, edit_score);
                    //判重 联动选中状态
                    scoreToChecked();
                } else {
                    correct_rd_group.clearCheck();
                    rbtn_correct_right.setChecked(false);
                    rbtn_correct_wrong.setChecked(false);
                    rbtn_correct_half_right.setChecked(false);
                }
            }
        });
        edit_correct_conntent.addTextChangedListener(correctContentWatcher);
        ll_input_correct.setVisibility(GONE);
        ll_multimedia.setVisibility(GONE);
        origRootHeight = AppUtil.dip2px(mContext, 120);
        // The drag layout reports vertical deltas and the root grows by -dy: a height of 800 with
        // dy -50 gives 850. The height is floored at origRootHeight, so the panel cannot be
        // dragged smaller than its tool area.
        getDragLinearLayout().setDyChangeListener(new DragLinearLayout.OnDyChangeListener() {
            @Override
            public void onDyChange(int dy) {
                if (Math.abs(dy) > 0) {
                    ViewGroup.LayoutParams layoutParams = getRoot().getLayoutParams();
                    layoutParams.height = getRoot().getHeight() - dy;
                    if (layoutParams.height < origRootHeight) {
                        layoutParams.height = origRootHeight;
                    }
                    getRoot().setLayoutParams(layoutParams);
                    getRoot().requestLayout();
                }
            }
        });
        // Self-evaluation mode is detected only when the hosting context is the paper activity
        // with selfCorrect set; the title changes and the remark button is hidden.
        if (mContext instanceof LazyloadPaperActivity && (((LazyloadPaperActivity) mContext).selfCorrect)) {
            tv_correct_title.setText("学生自评");
            iv_correct_remark.setVisibility(GONE);
        }
    }

    /**
     * Pushes the chosen verdict into curAnnotationsScore and the score field: right uses the full
     * answerScoreString, wrong uses 0, half right uses half the full score. The field is rewritten
     * only when its normalised text differs, which avoids a redundant pass through
     * scoreTextWatcher.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Guards the check made during initView and any button change before setQuestion.
            if (mQuestion == null) return;
            if (checkedId == R.id.rbtn_correct_right) {
                if (rbtn_correct_right.isChecked()) {
                    if (mQuestion != null) {
                        if (!TextUtils.isEmpty(mQuestion.answerScoreString)) {
                            mQuestion.curAnnotationsScore = "" + mQuestion.answerScoreString;
                            if (!StringUtil.formatZeroDecimalPoint(mQuestion.answerScoreString).equals(StringUtil.formatZeroDecimalPoint(edit_score.getText().toString()))) {
                                // answerScoreString must parse as a float; Float.valueOf renders
                                // it in decimal form, so "5" is shown as "5.0".
                                edit_score.setText("" + Float.valueOf(mQuestion.answerScoreString));
                                edit_score.setSelection(edit_score.getText().toString().length());
                            }
                        }
                    }
                    LogUtil.e("触发正确按钮：" + "题号" + mQuestion.position);
                }
            } else if (checkedId == R.id.rbtn_correct_wrong) {
                if (rbtn_correct_wrong.isChecked()) {
                    if (mQuestion != null) {
                        mQuestion.curAnnotationsScore = "0";
                        if (!StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(edit_score.getText().toString()))) {
                            edit_score.setText("0");
                            edit_score.setSelection(edit_score.getText().toString().length());
                        }
                    }
                    LogUtil.e("触发错误按钮：" + "题号" + mQuestion.position);
                }
            } else if (checkedId == R.id.rbtn_correct_half_right) {
                if (rbtn_correct_half_right.isChecked()) {
                    if (mQuestion != null) {
                        if (!TextUtils.isEmpty(mQuestion.answerScoreString)) {
                            // Half the full score before formatting: "5" gives 2.5 and "3" gives
                            // 1.5.
                            String einScoreString = StringUtil.formatZeroDecimalPoint("" + Float.valueOf(mQuestion.answerScoreString) / 2);
                            mQuestion.curAnnotationsScore = einScoreString;
                            if (!einScoreString.equals(StringUtil.formatZeroDecimalPoint(edit_score.getText().toString()))) {
                                edit_score.setText(einScoreString);
                                edit_score.setSelection(edit_score.getText().toString().length());
                            }
                        }
                    }
                    LogUtil.e("触发半对按钮：" + "题号" + mQuestion.position);
                }
            }
        }
    };

    /**
     * Limits the score field to one decimal place and a single leading zero, then caps it at the
     * full score and syncs the buttons. Each setText inside re-enters this watcher with the
     * corrected text, so every correction must produce text that the next pass leaves alone.
     */
    public TextWatcher scoreTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // More than one digit after the point is truncated, not rounded: "3.75" has two
                // digits after the point and becomes "3.7".
                if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                    edit_score.setText(s);
                    edit_score.setSelection(s.length());
                }
            }
            // A lone point becomes "0." with the cursor placed after it.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                edit_score.setText(s);
                edit_score.setSelection(2);
            }

            // A leading zero followed by anything but a point keeps only the zero, so "05" becomes
            // "0" while "0.5" passes.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    edit_score.setText(s.subSequence(0, 1));
                    edit_score.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String scoreString = s.toString();
            if (mQuestion == null) return;
            if (TextUtils.isEmpty(mQuestion.answerScoreString)) {
                return;
            }
            try {
                // A score above the full mark is replaced by it: 12 with a full score of 10
                // becomes "10.0". That setText re-enters the watcher before the assignment below,
                // so the assignment reads the capped text.
                if (Float.valueOf(scoreString) > Float.valueOf(mQuestion.answerScoreString)) {
                    edit_score.setText("" + Float.valueOf(mQuestion.answerScoreString));
                    edit_score.setSelection(edit_score.getText().toString().length());
                }
                mQuestion.curAnnotationsScore = edit_score.getText().toString();
                LogUtil.e("重新设置分数:" + scoreString + "， 题号：" + mQuestion.position);
                // During typing this returns early because the field is focused; the buttons
                // follow once focus leaves the field.
                scoreToChecked();
            } catch (Exception e) {

            }
        }
    };
    /**
     * Teacher builds store the editor text as the annotation comment and mirror it into
     * smartAnswer.correctContent when one exists; other builds store it as the student's revised
     * answer and set emendState to "f" on every edit.
     */
    public TextWatcher correctContentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String corectContentStr = s.toString();
            if (mQuestion != null) {
                if (BuildConfigProxy.isTeacher()) {
                    if (TextUtils.isEmpty(corectContentStr)) {
                        mQuestion.curAnnotationsDesc = "";
                    } else {
                        mQuestion.curAnnotationsDesc = corectContentStr;
                    }

                    if (mQuestion.smartAnswer != null) {
                        mQuestion.smartAnswer.correctContent = mQuestion.curAnnotationsDesc;
                    }
                } else {
                    if (TextUtils.isEmpty(corectContentStr)) {
                        mQuestion.emendAnswerSet = "";
                    } else {
                        mQuestion.emendAnswerSet = corectContentStr;
                    }
                    // 更新学生修改状态
                    mQuestion.emendState = "f";
                }

            }
        }
    };

    /**
     * Binds the question and fills the score field and buttons; the comment and media areas are
     * loaded only by upDateAllState.
     */
    public void setQuestion(Question question) {
        mQuestion = question;
        setScore();
    }

    /**
     * 设置分数及对应的判分按钮
     */
    private void setScore() {

        // A smartAnswer with correctTime 0 is treated as not yet graded, so the full score is
        // shown and right is checked. Otherwise the stored score is shown and compared with the
        // full, zero and half marks in that order; if none matches, the buttons are left as they
        // were. Because mQuestion is already set, the setText and setChecked calls here can run
        // scoreTextWatcher and checkedChangeListener, which also write curAnnotationsScore.
        SmartAnswer smartAnswer = mQuestion.smartAnswer;
        if (smartAnswer != null) {
            if (smartAnswer.correctTime == 0) {
                edit_score.setText(TextUtils.isEmpty(mQuestion.answerScoreString) ? "" : "" + Float.valueOf(mQuestion.answerScoreString));
                rbtn_correct_right.setChecked(true);
            } else {
                // 设置批阅分数
                edit_score.setText(TextUtils.isEmpty(mQuestion.curAnnotationsScore) ? "" : "" + Float.valueOf(mQuestion.curAnnotationsScore));
                // 判断正确错误，半对.
                if (TextUtils.isEmpty(mQuestion.curAnnotationsScore) || TextUtils.isEmpty(mQuestion.answerScoreString)) {
                    // 分数缺失，不联动按钮
                } else if (StringUtil.formatZeroDecimalPoint(mQuestion.curAnnotationsScore)
                        .equals(StringUtil.formatZeroDecimalPoint(mQuestion.answerScoreString))) {
                    //正确
                    rbtn_correct_right.setChecked(true);
                } else if (StringUtil.formatZeroDecimalPoint(mQuestion.curAnnotationsScore).equals("0.0")
                        || mQuestion.curAnnotationsScore.equals("0")) {
                    //错误
                    rbtn_correct_wrong.setChecked(true);
                } else if (StringUtil.formatZeroDecimalPoint(edit_score.getText().toString())
                        .equals(StringUtil.formatZeroDecimalPoint("" + (Float.valueOf(mQuestion.answerScoreString) / 2)))) {
                    //半对
                    rbtn_correct_half_right.setChecked(true);
                }
            }
        } else {
            // Without a smartAnswer only the full score is written; the buttons then follow
            // through scoreTextWatcher, provided the field is not focused.
            if (!TextUtils.isEmpty(mQuestion.answerScoreString)) {
                edit_score.setText("" + Float.valueOf(mQuestion.answerScoreString));
            }

        }

    }


    /**
     * 判分
     */
    private void scoreToChecked() {
        // Maps the field's text onto one button: the full mark checks right, zero checks wrong,
        // half the full mark checks half right, and anything else clears all three and sets
        // isAllNotChecked. With a full score of 10, "10" checks right, "5" checks half right and
        // "7" clears all. setChecked is called only when the target button is not already checked,
        // so checkedChangeListener is not run again for the same verdict.
        if (mQuestion == null) return;
        if (edit_score.isFocused()) return;
        if (StringUtil.formatZeroDecimalPoint(edit_score.getText().toString())
                .equals(StringUtil.formatZeroDecimalPoint(mQuestion.answerScoreString))) {
            // 满分，选中正确按钮
            if (!rbtn_correct_right.isChecked()) {
                isAllNotChecked = false;
                LogUtil.e("准备-正确按钮: " + "题号：" + mQuestion.position);
                rbtn_correct_right.setChecked(true);
            }
        } else if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(edit_score.getText().toString()))) {
            // 0分，选中错误按钮
            if (!rbtn_correct_wrong.isChecked()) {
                isAllNotChecked = false;
                LogUtil.e("准备-错误按钮: " + "题号：" + mQuestion.position);
                rbtn_correct_wrong.setChecked(true);
            }
        } else if (!TextUtils.isEmpty(mQuestion.answerScoreString) && StringUtil.formatZeroDecimalPoint(edit_score.getText().toString())
                .equals(StringUtil.formatZeroDecimalPoint("" + (Float.valueOf(mQuestion.answerScoreString) / 2)))) {
            // 半对
            if (!rbtn_correct_half_right.isChecked()) {
                isAllNotChecked = false;
                LogUtil.e("准备-半对按钮: " + "题号：" + mQuestion.position);
                rbtn_correct_half_right.setChecked(true);
            }
        } else {
            // 都不选
            isAllNotChecked = true;
            LogUtil.e("准备-清除按钮: " + "题号：" + mQuestion.position);
            // clearCheck reports id -1 to checkedChangeListener, which matches no branch, so no
            // score is written back.
            correct_rd_group.clearCheck();
            rbtn_correct_right.setChecked(false);
            rbtn_correct_wrong.setChecked(false);
            rbtn_correct_half_right.setChecked(false);
        }
    }

    /**
     * 初始化Audio
     */
    private void initAudio() {
        // The player reports through this Handler, which is bound to the calling thread; the
        // progress message carries milliseconds as an Integer, shown as whole seconds, so 3500 is
        // shown as 3''.
        mAudioPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        // 当前播放时间
                        audioPlayTime = (Integer) msg.obj;
                        int curSecond = (int) audioPlayTime / 1000;
                        tv_correct_voice_time.setText(curSecond + "''");
                        animationDrawable = (AnimationDrawable) iv_voice.getBackground();
                        animationDrawable.start();
                        break;
                    case -28:
                        // 播放出错
                        Toast.makeText(mContext, "播放错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        // 播放结束
                        animationDrawable = (AnimationDrawable) iv_voice.getBackground();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                        break;
                }
            }
        });
    }

    private boolean hasCorrectContent() {
        if (!(TextUtils.isEmpty(mQuestion.curAnnotationsDesc) && mQuestion.videoFile == null && mQuestion.recordFile == null
                && CollectionUtil.isEmpty(mQuestion.correctPictureUrlList))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The host should call this from its own pause; it stops and drops the player so the next play
     * tap builds a new one.
     */
    public void onPause() {

        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
            mAudioPlayer.release();
            mAudioPlayer = null;
        }

    }

    public DragLinearLayout getDragLinearLayout() {
        return ll_input_correct;
    }

    /**
     * The root's layout params are what upDateHeight, the drag listener and the close button
     * resize.
     */
    public LinearLayout getRoot() {
        return ll_correct_root;
    }

    public String getScoreString() {
        return edit_score.getText().toString();
    }

    /**
     * After 500 ms, scrolls by the picture list's height at that moment, which brings the area
     * just below the pictures into view; it does nothing when there are no pictures.
     */
    public void jumpToLastPicture() {
        if (mQuestion == null) return;
        if (CollectionUtil.isEmpty(mQuestion.correctPictureUrlList)) {
            return;
        }

        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview_correct.smoothScrollTo(0, recycler_correct_pic.getHeight());

            }
        },500);

    }

    /**
     * Scrolls to the top only when a recording is attached; with no recording, or no question, it
     * does nothing.
     */
    public void jumpToStartPosition() {
        if (mQuestion == null) return;
        if (mQuestion.recordFile == null) {
            return;
        }
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview_correct.smoothScrollTo(0, 0);
            }
        },500);
    }

    /**
     * The target is the picture list's height plus a fixed 80 pixels, read when the delayed task
     * runs.
     */
    public void jumpToRecordPosition() {
        if (mQuestion == null) return;
        if (mQuestion.recordFile == null) {
            return;
        }
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview_correct.smoothScrollTo(0, recycler_correct_pic.getHeight() + 80);
            }
        },500);
    }

    /**
     * Rebuilds the adapter on every call with a single-column vertical staggered grid; nested
     * scrolling is off so the list moves with the outer NestedScrollView instead of scrolling on
     * its own.
     */
    private void setPictureDate() {
        if (CollectionUtil.isEmpty(mQuestion.correctPictureUrlList)) {
            recycler_correct_pic.setVisibility(GONE);
        } else {
            recycler_correct_pic.setVisibility(VISIBLE);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recycler_correct_pic.setLayoutManager(layoutManager);

        recycler_correct_pic.setNestedScrollingEnabled(false);
        correctPictureAdapter = new StaggeredAdapter(mContext, mQuestion.correctPictureUrlList, R.layout.staggered_item_layout, true, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must have tagged each clicked view with its Integer position under
                // R.id.iv_item.
                final int position = (Integer) v.getTag(R.id.iv_item);
                if (v.getId() == R.id.iv_item_delete) {
                    LogUtil.e("删除图片");
                    // The left button confirms, and only then does the listener receive the
                    // FileUrlBean at the tapped position.
                    DialogFactory.openTwoButtonDialog((Activity) mContext, "是否删除此图片", "确定", "取消", new IDialogListener.TwoButtonListener() {
                        @Override
                        public void clickLeft(Dialog dialog) {
                            dialog.dismiss();
                            mOnViewClick.fileDelete(mQuestion.correctPictureUrlList.get(position));
                        }

                        @Override
                        public void clickRight(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "delete");

                } else if (v.getId() == R.id.iv_item) {
                    LogUtil.e("点击图片");
                    ArrayList<String> pictureUrlList = new ArrayList<String>();
                    // Each picture uses localUrl in preference to url, and entries with neither
                    // are left out of the gallery list.
                    for (FileUrlBean url : mQuestion.correctPictureUrlList) {
                        if (!TextUtils.isEmpty(url.localUrl)) {
                            pictureUrlList.add(url.localUrl);
                        } else if (!TextUtils.isEmpty(url.url)) {
                            pictureUrlList.add(url.url);
                        }
                    }
                    if (CollectionUtil.isEmpty(pictureUrlList)) {
                        return;
                    }
                    int position1 = (Integer) v.getTag(R.id.iv_item);
                    Intent intent = new Intent(mContext, GalleryImageActivity.class);
                    intent.putStringArrayListExtra("imagePathList", pictureUrlList);
                    intent.putExtra("index", position1);
                    intent.putExtra("imageType", 1);
                    intent.putExtra("clickClose", true);
                    intent.putExtra("needEdit", true);
                    // mFragment must be non-null here; the gallery is opened with the path list,
                    // start index and editing enabled.
                    mFragment.startActivityForResult(intent, 100);
                }
            }
        });
        recycler_correct_pic.setAdapter(correctPictureAdapter);
    }


    @Override
    public void onClick(View v) {
        // Every tap is ignored until setOnViewClick has been called.
        if (mOnViewClick == null) return;
        if (v.getId() == R.id.iv_correct_remark) {
            mOnViewClick.getReMark();
        } else if (v.getId() == R.id.iv_correct_writing) {
            // The first tap on the writing icon opens and fills the input area; later taps only
            // call jumpToStartPosition, which scrolls only when a recording exists.
            if (ll_input_correct.getVisibility() == GONE) {
                upDateAllState(v);
                ll_input_correct.setVisibility(VISIBLE);

            } else {
                jumpToStartPosition();
            }
            edit_correct_conntent.setFocusable(true);
            edit_correct_conntent.setFocusableInTouchMode(true);
            edit_correct_conntent.requestFocus();

            // 设置光标位置
            if (!TextUtils.isEmpty(edit_correct_conntent.getText().toString())) {
                edit_correct_conntent.setSelection(edit_correct_conntent.getText().toString().length());
            }
            // Forces the keyboard open: the window's soft input mode is set, then 200 ms later a
            // Timer task toggles the keyboard and cancels its own timer.
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) ((Activity) mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }
                }, 200);
            }
        } else if (v.getId() == R.id.iv_correct_multimedia) {
            // Hiding the multimedia bar sets the drag floor to 130dp; showing it measures the bar
            // with unspecified specs and adds its height, so a 300 px bar gives 300 px plus 130dp.
            if (ll_multimedia.getVisibility() == VISIBLE) {
                ll_multimedia.setVisibility(GONE);
                origRootHeight = AppUtil.dip2px(mContext, 130);
            } else {
                ll_multimedia.setVisibility(VISIBLE);
                ll_input_correct.setVisibility(VISIBLE);
                ll_multimedia.measure(0, 0);
                origRootHeight = ll_multimedia.getMeasuredHeight() + AppUtil.dip2px(mContext, 130);
                upDateAllState(v);
            }
        } else if (v.getId() == R.id.ll_correct_shoot) {
            mOnViewClick.openCamera();
        } else if (v.getId() == R.id.ll_correct_photo) {
            mOnViewClick.getPhoto();
        } else if (v.getId() == R.id.ll_correct_voice) {
            // A question holds at most one recording and one video; when one is already attached,
            // a toast is shown instead of asking the listener for a new one.
            if (mQuestion != null) {
                if (mQuestion.recordFile != null) {
                    Toast.makeText(mContext,"录音已添加",Toast.LENGTH_SHORT).show();
                } else {
                    mOnViewClick.openVoice();
                }
            }
        } else if (v.getId() == R.id.ll_correct_video) {
            if (mQuestion != null) {
                if (mQuestion.videoFile != null) {
                    Toast.makeText(mContext,"视频已添加",Toast.LENGTH_SHORT).show();
                } else {
                    mOnViewClick.openVideo();
                }
            }
        } else if (v.getId() == R.id.ll_correct_play_voice) {
            if (mQuestion == null || mQuestion.recordFile == null) return;
            // A tap while playing stops, releases and drops the player and resets the animation to
            // its first frame; otherwise the recording's localUrl is played in preference to its
            // url.
            if (mAudioPlayer == null) {
                initAudio();
            }
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
                mAudioPlayer.release();
                mAudioPlayer = null;
                animationDrawable = (AnimationDrawable) iv_voice.getBackground();
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();
            } else {
                if (!TextUtils.isEmpty(mQuestion.recordFile.localUrl)) {
                    mAudioPlayer.playFile(mQuestion.recordFile.localUrl);
                } else if (!TextUtils.isEmpty(mQuestion.recordFile.url)) {
                    mAudioPlayer.playUri(mContext, mQuestion.recordFile.url);
                }
            }
        } else if (v.getId() == R.id.ibtn_correct_close) {
            // Restores the root to MATCH_PARENT by WRAP_CONTENT, undoing any height set by
            // dragging or by upDateHeight.
            ll_input_correct.setVisibility(GONE);
            AppUtil.hideSoftInput(mContext, edit_correct_conntent);
            getDragLinearLayout().requestLayout();
            android.widget.RelativeLayout.LayoutParams relativeLayout = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getRoot().setLayoutParams(relativeLayout);
            getRoot().requestLayout();
            // 已修改的状态要重置
            if (!BuildConfigProxy.isTeacher()) {
                if (!TextUtils.isEmpty(mQuestion.emendAnswerSet)
                        || !TextUtils.isEmpty(mQuestion.emendFileIds)) {
                    mQuestion.emendState = "f";
                }
            }
            if(mOnViewClick!=null){
                mOnViewClick.onCorrectClose();
            }

        } else if (v.getId() == R.id.iv_correct_voice_delete) {
            if (mQuestion != null && mQuestion.recordFile != null) {
                // The left button confirms, and only then is the recording passed to fileDelete.
                DialogFactory.openTwoButtonDialog((Activity) mContext, "是否删除录音", "确定", "取消", new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();
                        mOnViewClick.fileDelete(mQuestion.recordFile);
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "delete");
            }
        } else if (v.getId() == R.id.iv_correct_video) {
            if (mQuestion != null) {
                if (mQuestion.videoFile != null) {
                    if (!TextUtils.isEmpty(mQuestion.videoFile.localUrl)) {
                        JjdxmPlayerActivity.startActivity(mContext, mQuestion.videoFile.localUrl, "播放视频", false);
                    } else if (!TextUtils.isEmpty(mQuestion.videoFile.url)) {
                        JjdxmPlayerActivity.startActivity(mContext, mQuestion.videoFile.url, "播放视频", false);
                    }
                }
            }
        } else if (v.getId() == R.id.iv_correct_video_delete) {
            if (mQuestion != null && mQuestion.videoFile != null) {
                // The left button confirms, and only then is the video passed to fileDelete.
                DialogFactory.openTwoButtonDialog((Activity) mContext, "是否删除此视频", "确定", "取消", new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();
                        mOnViewClick.fileDelete(mQuestion.videoFile);
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "delete");
            }
        } else if (v.getId() == R.id.fl_correct_video) {
            // Tapping the video frame plays localUrl if set, otherwise url, the same as tapping
            // the thumbnail.
            if (mQuestion == null || mQuestion != null && mQuestion.videoFile == null) return;
            if (!TextUtils.isEmpty(mQuestion.videoFile.localUrl)) {
                JjdxmPlayerActivity.startActivity(mContext, mQuestion.videoFile.localUrl, "播放视频", false);
            } else if (!TextUtils.isEmpty(mQuestion.videoFile.url)) {
                JjdxmPlayerActivity.startActivity(mContext, mQuestion.videoFile.url, "播放视频", false);
            }
        }
    }

    /**
     * 重新加载图片列表并更新高度
     */
    public void upDatePictureState() {
        if (mQuestion == null) {
            return;
        }
        // Passing null to upDateHeight means the root grows only when the question already has a
        // comment, media or pictures.
        setPictureDate();
        upDateHeight(null);
    }

    /**
     * 防止重复点击
     */
    private boolean isRepeatClick(long interval) {
        // Returns true when called within interval ms of the last accepted call; only an accepted
        // call moves firstTime forward. With interval 1000, calls at t, t+400 and t+1200 return
        // false, true and false.
        boolean flag = false;
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > interval) {
            flag = false;
            firstTime = secondTime;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 小题框、多媒体栏目状态联动
     */
    public void upDateAllState(View v) {

        // Opens the input area and loads it from the Question: teacher builds show
        // curAnnotationsDesc, other builds emendAnswerSet, with a missing value or the literal
        // text "null" turned into an empty string. The setText runs correctContentWatcher, which
        // writes the same text back and, in non-teacher builds, sets emendState to "f". Then it
        // shows or hides the recording and video rows, rebuilds the picture list and schedules the
        // height update with v.
        if (mQuestion == null) {
            return;
        }

        ll_input_correct.setVisibility(VISIBLE);

        if (BuildConfigProxy.isTeacher()) {
            // 老师逻辑
            if (TextUtils.isEmpty(mQuestion.curAnnotationsDesc)
                    || mQuestion.curAnnotationsDesc.equals("null")) {
                mQuestion.curAnnotationsDesc = "";
            }
            edit_correct_conntent.setText(mQuestion.curAnnotationsDesc);
            if (!TextUtils.isEmpty(mQuestion.curAnnotationsDesc)) {
                edit_correct_conntent.setSelection(mQuestion.curAnnotationsDesc.length());
            }
        } else {
            // 学生逻辑
            if (TextUtils.isEmpty(mQuestion.emendAnswerSet)
                    || mQuestion.emendAnswerSet.equals("null")) {
                mQuestion.emendAnswerSet = "";
            }
            edit_correct_conntent.setText(mQuestion.emendAnswerSet);
            if (!TextUtils.isEmpty(mQuestion.emendAnswerSet)) {
                edit_correct_conntent.setSelection(mQuestion.emendAnswerSet.length());
            }
        }

        AppUtil.hideSoftInput(mContext, edit_correct_conntent);

        if (mQuestion.recordFile != null) {
            ll_correct_play_voice.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(mQuestion.recordFile.localUrl)) {
                audioPlayTime = (int) AudioPlayer.getFileDuration(mContext, mQuestion.recordFile.localUrl);
                tv_correct_voice_time.setText(audioPlayTime / 1000 + "''");
            } else if (!TextUtils.isEmpty(mQuestion.recordFile.url)) {
                // A remote recording's duration comes from preparing a MediaPlayer synchronously
                // on the calling thread; the player is released in finally on every path, and an
                // IOException hides the play row.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(mQuestion.recordFile.url);
                    mediaPlayer.prepare();
                    int prepareDuration = mediaPlayer.getDuration();
                    if (prepareDuration != 0) {
                        audioPlayTime = prepareDuration;
                        tv_correct_voice_time.setText(audioPlayTime / 1000 + "''");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    ll_correct_play_voice.setVisibility(GONE);
                } finally {
                    mediaPlayer.release();
                }
                // Remote durations under one second are shown as 1'', so 400 ms is shown as 1''; a
                // zero duration keeps the previous audioPlayTime.
                if (audioPlayTime / 1000 < 1) {
                    tv_correct_voice_time.setText("1''");
                } else {
                    tv_correct_voice_time.setText(audioPlayTime / 1000 + "''");
                }
            }
        } else {
            ll_correct_play_voice.setVisibility(GONE);
        }
        if (mQuestion.videoFile != null) {
            fl_correct_video.setVisibility(VISIBLE);
            // The thumbnail is loaded from localUrl first, otherwise from url, using the shared
            // options.
            if (!TextUtils.isEmpty(mQuestion.videoFile.localUrl)) {
                Glide.with(mContext).load(mQuestion.videoFile.localUrl).apply(options).into(iv_correct_video);
            } else if (!TextUtils.isEmpty(mQuestion.videoFile.url)) {

                Glide.with(mContext).load(mQuestion.videoFile.url).apply(options).into(iv_correct_video);
            }
        } else {
            fl_correct_video.setVisibility(GONE);
        }
        setPictureDate();
        upDateHeight(v);
    }

    /**
     * Returns an empty string until a question is set, otherwise the field's raw text.
     */
    public String getEditscore() {
        if (mQuestion != null) {
            return edit_score.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Applies a score chosen elsewhere. Repeating the last applied non-empty score does not
     * rewrite the field; if that repeat comes more than 1 s after the last accepted repeat,
     * tempScoreString is cleared 1 s later, so the same score is applied again after that. A new
     * score updates the field, which runs scoreTextWatcher. An empty score clears the field and
     * maps it onto the buttons.
     */
    public void setEditscore(final String score) {
        if (mQuestion == null) return;
        if (!TextUtils.isEmpty(score)) {
            if (!TextUtils.isEmpty(tempScoreString) && score.equals(tempScoreString)) {
                if (!isRepeatClick(1000)) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tempScoreString = "";
                        }
                    }, 1000);
                }
            } else {

                tempScoreString = score;
                edit_score.setText(score);
            }

        } else {
            edit_score.setText("");
            scoreToChecked();
        }
    }

    /**
     * 一键回复
     */
    public void setFastReply(String message) {
        // Appends the message to the current comment text and writes the whole text into
        // curAnnotationsDesc or emendAnswerSet, depending on the build. upDateAllState(null) then
        // reads that field back into the editor, so a question must be set.
        String curMessage = edit_correct_conntent.getText().toString();
        edit_correct_conntent.setText(curMessage + message);
        edit_correct_conntent.setSelection(edit_correct_conntent.getText().toString().length());

        if (BuildConfigProxy.isTeacher()) {
            mQuestion.curAnnotationsDesc="" + edit_correct_conntent.getText().toString();
        } else {
            mQuestion.emendAnswerSet="" + edit_correct_conntent.getText().toString();
        }
        upDateAllState(null);
        jumpToStartPosition();
    }

    /**
     * Callbacks the host implements; the panel captures and deletes no media itself and only
     * forwards each request.
     */
    public interface OnViewClick {
        void getReMark();

        void openCamera();

        void getPhoto();

        void openVoice();

        void openVideo();

        /**
         * Receives the FileUrlBean of the picture, recording or video whose deletion the user
         * confirmed in the dialog.
         */
        void fileDelete(FileUrlBean bean);

        void onCorrectClose();
    }
}
