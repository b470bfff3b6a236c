/*
 * Shows one scanned answer-paper page for grading and overlays per-question controls on it.
 * initParams reads the page index, image URL and source page size from the arguments; initView
 * binds the views and calls setViewInfo, which loads the image, scales it to screen width and then
 * calls addZoneViews to place a region view and a score view for each question zone on this page.
 * Tapping a region opens showQuestionSelector; tapping a score opens showScoreDialog, where the
 * teacher edits a deduction that submit turns into an awarded score before the host recalculates
 * the total. The fields question, correctView, dialog and scoreEdit are shared between these
 * steps, and scale must be set by scaleBitmap before any zone is placed.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrilor.bpen.model.PointData;
import com.widget.CorrectDrawView;
import com.widget.OnRecClickLietener;
import com.widget.ScaleLayout;
import com.widget.YsCorrectRecView;
import com.widget.YsCorrectView;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.teach.parttime.CorrectRecordAvtivity;

import app.databinding.PhotoViewFragmentBinding;
import app.util.DensityUtil;
import app.util.ToastHelper;

import java.util.HashMap;
import java.util.List;

public class CorrectPhotoFragment extends YsDataBindingFragment<PhotoViewFragmentBinding> implements YsCorrectView.OnScoreClickListener{

    /**
     * Compared with each zone's p field so that only this page's zones are added.
     */
    public int pageIndex;//当前第几页
    public String imageUrl;//当前页面的图片下载路径
    public FrameLayout pictureContainer;
    /**
     * Passed to drawView.setPagebg; both fall back to 595 by 841 when the argument is missing or
     * zero.
     */
    public int pictureWidth;//解析试卷时的图像宽度
    public int pictureHeight;//解析试卷时的图像高度

    //当前布局中的视图
    public CorrectDrawView drawView;
    public ScaleLayout scaleLayout;

    public Bitmap scaledBitmap;//经过缩放适配的图片
    public Bitmap loadFailBitmap;
    /**
     * Ratio of screen width to loaded image width, written by scaleBitmap; it stays 1 until an
     * image loads and multiplies every zone coordinate.
     */
    public float scale = 1f;//图片的缩放比例

    /**
     * One field serves both dialogs, so the click handlers dismiss whichever dialog was shown
     * last.
     */
    public Dialog dialog;//评阅框弹窗，
    /**
     * Holds the points deducted, not the points awarded; submit converts it into a score.
     */
    public EditText scoreEdit;//评阅框中的评阅分EditText

    //当前正在评阅的题目
    public Question question;
    public YsCorrectView correctView;

    /**
     * 限制输入的扣分在0到题目总分之间
     */
    public TextWatcher scoreWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // A lone "." is cleared before it reaches Double.parseDouble.
            if (".".equals(str)) {//过滤只输入"."
                scoreEdit.setText("");
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                if (Double.parseDouble(str) > Double.parseDouble(question.answerScoreString)) {//当前输入的分数大于标准答案分数
                    scoreEdit.setText(question.answerScoreString);
                    if (question.answerScoreString != null) {
                        // Moves the cursor to the end of the clamped text so that typing continues
                        // after it.
                        scoreEdit.setSelection(question.answerScoreString.length());
                    }
                }
                if (Double.parseDouble(str) < 0) {//当输入的分数小于0
                    scoreEdit.setText("0");
                }
            }
        }
    };


    /**
     * Presets the deduction from the chosen verdict and writes the awarded score to
     * question.curAnnotationsScore. The edit box and the stored score are complements that always
     * add up to the full score.
     */
    public RadioGroup.OnCheckedChangeListener correctRadioListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Right: full score awarded, deduction 0.
            if (checkedId == R.id.rbtn_correct_right) {//正确
                if (null != question && !TextUtils.isEmpty(question.answerScoreString)) {
                    question.curAnnotationsScore = question.answerScoreString;
                    scoreEdit.setText("0");
                    scoreEdit.setSelection(scoreEdit.getText().toString().length());
                    scoreEdit.addTextChangedListener(scoreWatcher);
                }
            } else if (checkedId == R.id.rbtn_correct_wrong) {//错误
                if (null != question && !TextUtils.isEmpty(question.answerScoreString)) {
                    question.curAnnotationsScore = "0";
                    scoreEdit.setText(StringUtil.formatZeroDecimalPoint(question.answerScoreString));
                    scoreEdit.setSelection(scoreEdit.getText().toString().length());
                    scoreEdit.addTextChangedListener(scoreWatcher);
                }
            } else if (checkedId == R.id.rbtn_correct_half_right) {//半对半错
                if (null != question && !TextUtils.isEmpty(question.answerScoreString)) {
                    // Half right gives half the full score for both the score and the deduction;
                    // for example, "5" yields 2.5 for each.
                    float score = Float.valueOf(question.answerScoreString) / 2;
                    String scoreStr = StringUtil.formatZeroDecimalPoint(score + "");
                    question.curAnnotationsScore = scoreStr;
                    scoreEdit.setText(StringUtil.formatZeroDecimalPoint(scoreStr));
                    scoreEdit.setSelection(scoreEdit.getText().toString().length());
                    scoreEdit.addTextChangedListener(scoreWatcher);
                }
            }
        }
    };

    /**
     * The bundle keys written here must match the ones read back in initParams.
     */
    public static CorrectPhotoFragment newInstance(String imageUrl, int pageIndex, int pictureWidth, int pictureHeight) {
        CorrectPhotoFragment photoFragment = new CorrectPhotoFragment();
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putInt("index", pageIndex);
        args.putInt("pictureWidth", pictureWidth);
        args.putInt("pictureHeight", pictureHeight);
        photoFragment.setArguments(args);
        return photoFragment;
    }

    public CorrectPhotoFragment() {
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_photoview_layout;
    }

    @Override
    public void initParams(Bundle b) {
        // Reads getArguments() rather than the b parameter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrl = bundle.getString("imageUrl");
            pageIndex = bundle.getInt("index");
            pictureWidth = bundle.getInt("pictureWidth");
            pictureHeight = bundle.getInt("pictureHeight");
            // A zero here means the size was not supplied, so the default page dimensions are
            // used.
            if (pictureWidth == 0) {
                pictureWidth = 595;
            }
            if (pictureHeight == 0) {
                pictureHeight = 841;
            }
        }

    }

    @Override
    public void initView(View v) {
        // Decoded once and reused by both failure paths in setViewInfo.
        loadFailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_pic_load_fail);
        drawView = getContentViewBinding().drawView;
        scaleLayout = getContentViewBinding().scaleLayout;
        scaleLayout.setIsCanTouch(true);
        pictureContainer = getContentViewBinding().container;
        // Initialised before setViewInfo, because the load callback draws into this view.
        drawView.initDraw();
        setViewInfo();
    }

    @Override
    public void loadData() {
    }

    /**
     * Casts the host activity; any call throws ClassCastException if the fragment sits in another
     * activity type.
     */
    public CorrectErrorJobActivity getJobActivity() {
        return (CorrectErrorJobActivity) mActivity;
    }

    /**
     * Scales the bitmap uniformly to newWidth and records the factor in the scale field as a side
     * effect. For example, a 1200-wide image on a 1080-wide screen gives scale 0.9, and its height
     * shrinks by the same factor.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        scale = (float) ((double) newWidth / width);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * 添加题目视图
     */
    public void addZoneViews() {
        // Zone coordinates come from the host in page units. They are converted to pixels by the
        // host's zoneScale and then by this fragment's scale; for example, x=100, zoneScale 2 and
        // scale 0.9 give a 180 px margin.
        List<TmatrixCorrectBean.ZoneListBean> zoneList = getJobActivity().zoneList;
        HashMap<String, Question> questionMap = getJobActivity().questionMap;
        // With no zones or no questions, nothing is drawn.
        if (CollectionUtil.isEmpty(zoneList) || CollectionUtil.isEmpty(questionMap)) {
            return;
        }
        float zoneScale = getJobActivity().getZoneScale();
        for (int j = 0; j < zoneList.size(); j++) {
            TmatrixCorrectBean.ZoneListBean bean = zoneList.get(j);
            if (!CollectionUtil.isEmpty(bean.zoneTmatrixZones)) {
                for (int i = 0; i < bean.zoneTmatrixZones.size(); i++) {
                    TmatrixCorrectBean.ZoneListBean.ZonesBean item = bean.zoneTmatrixZones.get(i);
                    // One question may have answer zones on several pages, so each sub-zone is
                    // filtered by page.
                    if (item.p == pageIndex) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                (int) (item.w * zoneScale * scale), (int) (item.h * zoneScale * scale));
                        int startX = (int) (item.x * scale * zoneScale);
                        int startY = (int) (item.y * scale * zoneScale);
                        params.setMargins(startX, startY, 0, 0);
                        // Zones whose questionId is absent from questionMap get no view.
                        Question zq = questionMap.get(bean.questionId);
                        if (zq != null) {
                            zq.jobId = getJobActivity().getJobId();
                            // An empty answerState or "u" is normalised to "r" before the view is
                            // built from it.
                            zq.answerState = TextUtils.isEmpty(zq.answerState) ? "r" : zq.answerState;
                            if ("u".equals(zq.answerState)) {
                                zq.answerState = "r";
                            }
                            YsCorrectRecView recView = new YsCorrectRecView(mActivity, zq, recClickListener, getJobActivity().getPageFormat());
                            // The pixel bounds are stored on the view as well, matching the
                            // margins and size in params.
                            recView.startX = startX;
                            recView.startY = startY;
                            recView.endX = startX + (int) (item.w * zoneScale * scale);
                            recView.endY = startY + (int) (item.h * zoneScale * scale);
                            pictureContainer.addView(recView, params);
                        }
                    }
                }
            }
            // The score zone is checked separately from the answer zones and may sit on a
            // different page.
            if (bean.scoreTmatrixZone != null && bean.scoreTmatrixZone.p == pageIndex) {//添加得分视图
                TmatrixCorrectBean.ZoneListBean.ZonesBean item = bean.scoreTmatrixZone;
                // Hands the current image scale to the zone bean that YsCorrectView receives.
                item.scale = scale;
                Question zq = questionMap.get(bean.questionId);
                if (zq != null) {
                    zq.jobId = getJobActivity().getJobId();
                    zq.answerState = TextUtils.isEmpty(zq.answerState) ? "r" : zq.answerState;
                    if ("u".equals(zq.answerState)) {
                        zq.answerState = "r";
                    }
                    YsCorrectView correctView = new YsCorrectView(mActivity, zq, bean.scoreTmatrixZone, zoneScale, getJobActivity().getPageFormat(), this);
                    correctView.setResult(zq);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Places the score view one zone-width left of the zone. If that falls off the
                    // left edge, it is placed to the right instead; for example, x=10 and w=30
                    // give 10-30-1=-21, so 10+30-1=39 is used before scaling.
                    int score_x = (int) (((item.x - item.w - 1) * scale) * zoneScale);
                    if (score_x < 0) {
                        score_x = (int) (((item.x + item.w - 1) * scale) * zoneScale);
                    }
                    int score_y = (int) (((item.y) * scale) * zoneScale);
                    params.setMargins(score_x, score_y, 0, 0);
                    pictureContainer.addView(correctView, params);
                    //这个图上有这个题号才能加入，否则不应该加入
                    getJobActivity().viewMap.put(zq.questionId, correctView);
                }
            }
        }
    }


    /**
     * Shared by the selector dialog buttons, the score dialog's submit and the drawView retry
     * after a failed load.
     */
    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn1: {//直接点评
                    dialog.dismiss();
                    // The question comes from the tag set in showQuestionSelector.
                    Question clickQuestion = (Question) v.getTag();
                    // Scores are hidden in the detail screen unless the current student's correct
                    // state is "f".
                    boolean isCorrectFinished = "f".equals(getJobActivity().currentStudent.getCorrectState());
                    Intent intent;
                    // An exam host opens the exam detail screen with the exam and subject ids. Any
                    // other host opens the paper detail screen with the question's jobId, which
                    // addZoneViews assigned.
                    if (mActivity instanceof CorrectErrorExamActivity) {
                        intent = new Intent(getContext(), StudentDetialExamActivity.class);
                        intent.putExtra("examId", getJobActivity().getJobId());
                        intent.putExtra("subjectId", ((CorrectErrorExamActivity) mActivity).classSubject.getSubjectId());
                    } else {
                        intent = new Intent(getContext(), StudentDetialPaperActivity.class);
                        intent.putExtra("jobId", clickQuestion.jobId);
                    }
                    intent.putExtra("startQuestionId", clickQuestion.questionId);
                    intent.putExtra("studentUserId", "" + getJobActivity().currentStudent.getStudentId());
                    intent.putExtra("studentName", getJobActivity().currentStudent.getStudentName());
                    intent.putExtra("paperName", getJobActivity().getJobName());
                    intent.putExtra("isFinish", false);
                    intent.putExtra("isHideAllScore", !isCorrectFinished);
                    intent.putExtra("isCorrected", isCorrectFinished);
                    intent.putExtra("type", "t");
                    startActivity(intent);
                    break;
                }
                case R.id.btn2: {//微课点评
                    dialog.dismiss();
                    // Recording a micro-lesson is only offered on API 24 (Android N) and above;
                    // older systems get a toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        DirectoryPaperBean bean = new DirectoryPaperBean();
                        bean.resourceName = getJobActivity().getJobName();//试卷名称
                        bean.subjectId = getJobActivity().getSubjectId();
                        bean.studySection = getJobActivity().getStudySection();
                        bean.gradeId = getJobActivity().getGradeId();
                        // The question count is 0 when the host has no question map.
                        bean.totalquestionCount = getJobActivity().questionMap == null ? 0 : getJobActivity().questionMap.size();
                        Question question = (Question) v.getTag();
                        Intent intentRecord = new Intent(mActivity, CorrectRecordAvtivity.class);
                        intentRecord.putExtra("question", question);
                        intentRecord.putExtra("directoryPaperBean", bean);
                        String questionNum = String.format("题号：%s", question.getQuestionNoStr());
                        String questionType = String.format("题型：%s", question.questionTypeName);
                        String question_data = String.format("%s      %s", questionNum, questionType);
                        intentRecord.putExtra("question_data", question_data);
                        startActivity(intentRecord);
                    } else {
                        Toast("手机系统版本太低，暂不支持微课录制");
                    }
                    break;
                }
                case R.id.cancel: {//取消
                    dialog.dismiss();
                    break;
                }
                case R.id.submit: {//提交评阅总额
                    // An empty or blank deduction is rejected with a toast, and the dialog stays
                    // open.
                    String annotationsScore = scoreEdit.getText().toString().trim();
                    annotationsScore = StringUtil.formatZeroDecimalPoint(annotationsScore);
                    if (TextUtils.isEmpty(annotationsScore)) {
                        Toast("请设置分数");
                        return;
                    }
                    AppUtil.hideSoftInput(mActivity, scoreEdit);
                    // Awarded score equals full score minus deduction; for example, 5 - 1.5 gives
                    // 3.5.
                    question.curAnnotationsScore = StringUtil.formatZeroDecimalPoint(Double.parseDouble(question.getAnswerScoreString()) - Double.parseDouble(annotationsScore));
                    //得满分：正确
                    if (Double.parseDouble(question.curAnnotationsScore) == Double.parseDouble(question.getAnswerScoreString())) {
                        SpeechUtils.getInstance().speakText("正确");
                    } else {//0分为错误，否则播报扣分
                        if (Double.parseDouble(question.curAnnotationsScore) == 0) {
                            SpeechUtils.getInstance().speakText("错误");
                        } else {
                            SpeechUtils.getInstance().speakText(String.format("扣%s分", annotationsScore));
                        }
                    }
                    // The score view is updated before onResultChange, so the recalculated total
                    // includes the new score.
                    correctView.setResult(question);
                    dialog.dismiss();
                    onResultChange();
                    break;
                }
                // drawView has this listener only after a failed load, so tapping the image
                // retries it.
                case R.id.draw_view:
                    setViewInfo();
                    break;
            }
        }
    };

    /**
     * 显示评阅框
     */
    public void showScoreDialog() {
        // Requires question to be set, since the edit box is prefilled with full score minus
        // current score; for example, 5 - 3 gives "2".
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_score_input_layout, null);
        TextView btn2 = view.findViewById(R.id.submit);

        btn2.setOnClickListener(clickListener);
        RadioGroup correctRdGroup = view.findViewById(R.id.correct_rd_group);
        correctRdGroup.setOnCheckedChangeListener(correctRadioListener);

        scoreEdit = view.findViewById(R.id.edit_correct_score);

        scoreEdit.setText(StringUtil.formatZeroDecimalPoint(Double.parseDouble(question.getAnswerScoreString()) - Double.parseDouble(question.curAnnotationsScore)));
        scoreEdit.setSelection(scoreEdit.getText().toString().length());
        scoreEdit.addTextChangedListener(scoreWatcher);
        // Done hides the keyboard and returns false, so the editor's default handling still runs.
        scoreEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtil.hideSoftInput(mActivity, scoreEdit);
                    scoreEdit.clearFocus();
                    return false;
                }
                return false;
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Anchored to the bottom at full width with a transparent window background, so only the
        // inflated layout is visible.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Passed to every YsCorrectRecView, so tapping any answer region opens the selector for that
     * region's question.
     */
    private OnRecClickLietener recClickListener = new OnRecClickLietener() {
        @Override
        public void onRecClick(Question question) {
            showQuestionSelector(question);
        }
    };

    /**
     * 弹出评阅操作框
     */
    public void showQuestionSelector(Question question) {
        // Both action buttons carry the question as their tag, because the shared clickListener
        // reads it from the tag rather than from a field.
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_correct_queston_selector_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        TextView btn1 = view.findViewById(R.id.btn1);
        TextView btn2 = view.findViewById(R.id.btn2);
        TextView btnCancel = view.findViewById(R.id.cancel);
        btn1.setTag(question);
        btn2.setTag(question);
        btn1.setOnClickListener(clickListener);
        btn2.setOnClickListener(clickListener);
        btnCancel.setOnClickListener(clickListener);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_annima);  //添加动画
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }


    /**
     * 评阅结果改变后，标记并重新计算总分
     */
    @Override
    public void onResultChange() {
        // Sets the host's contentReady flag before it recalculates the total score.
        getJobActivity().contentReady = true;
        getJobActivity().calcTotalScore();
    }

    /**
     * 点击分数，显示评阅框
     */
    @Override
    public void onScoreClick(Question question, YsCorrectView correctView) {
        // Stored before the dialog is built, because the prefill, the radio presets and submit all
        // read these fields.
        this.question = question;
        this.correctView = correctView;
        showScoreDialog();
    }


    /**
     * Without a URL it only shows a toast and loads nothing. Both failure paths show
     * loadFailBitmap and make drawView clickable so that a tap calls this method again.
     */
    public void setViewInfo() {
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtil.Toast(mActivity, R.string.picture_not_exist);
            return;
        }
        ImageUtil.loadImage(imageUrl, new ImageUtil.LoadImageCallback() {
            @Override
            public void onErrorResponse() {
                LoadingDialogUtil.closeLoadingDialog();
                ToastHelper.show(mActivity, "试卷原图加载失败，请点击重试");
                drawView.setImageBitmap(loadFailBitmap);
                drawView.setOnClickListener(clickListener);
                drawView.invalidate();
            }

            @Override
            public void onResponse(Bitmap bitmap) {
                if (bitmap != null) {
                    LoadingDialogUtil.closeLoadingDialog();
                    // The callback may arrive after drawView was cleared, in which case nothing is
                    // placed.
                    if (drawView == null) {
                        return;
                    }
                    scaledBitmap = scaleBitmap(bitmap, DensityUtil.getScreenWidth(mActivity));
                    // The view is sized to the scaled bitmap's dimensions, so it matches the pixel
                    // space that addZoneViews uses.
                    ViewGroup.LayoutParams params = drawView.getLayoutParams();
                    params.width = scaledBitmap.getWidth();
                    params.height = scaledBitmap.getHeight();
                    drawView.setLayoutParams(params);
                    drawView.setImageBitmap(bitmap);
                    // Removes the retry listener left by an earlier failure.
                    drawView.setOnClickListener(null);
                    drawView.setClickable(false);
                    drawView.setPagebg(scaledBitmap, getJobActivity().getZoneScale(), pictureWidth, pictureHeight);
                    //添加答题范围部分代码
                    drawView.drawBmpPoint(new PointData(), "", 0);
                    // Runs after scaleBitmap, so every zone uses the scale of this image.
                    addZoneViews();//添加题目视图
                } else {
                    LoadingDialogUtil.closeLoadingDialog();
                    ToastHelper.show(mActivity, "试卷原图加载失败，请点击重试");
                    drawView.setImageBitmap(loadFailBitmap);
                    drawView.setOnClickListener(clickListener);
                    drawView.invalidate();
                }
            }
        });
    }
}
