/*
 * Shows one page of a student's scanned answer sheet for marking. It loads the page image, scales
 * it to the screen width, and draws the saved pen strokes plus live pen points onto a
 * CorrectDrawView. It then places question-region views and score views at positions converted
 * from millimetre zone coordinates. Point data, the question list and map, the current student and
 * the dirty flag all live in the host BaseCorrectActivity, which this fragment reads and updates.
 * Tapping a region opens an action dialog, and tapping a score view opens a deduction dialog whose
 * submit writes the score back to the Question. On A3 pages the view is zoomed 2x toward the half
 * where the pen is writing.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.base.YsMvpBindingFragment;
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
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;
import com.zaltano.smartscool.k12_teacher.teach.parttime.CorrectRecordAvtivity;

import app.databinding.PhotoViewFragmentBinding;
import app.util.DensityUtil;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PaperCorrectFragment extends YsMvpBindingFragment<CorrectPresent, PhotoViewFragmentBinding> implements YsCorrectView.OnScoreClickListener{
    public String imageUrl;
    public String paperFormat;
    public int pageIndex;
    /**
     * Paper size in the units that getDpiPerMm() divides into millimetres; initParams replaces a 0
     * with a default.
     */
    public int pictureWidth, pictureHeight;//原始宽度
    /**
     * Page offset from the arguments: addZoneViews scales it into bitmap pixels, and
     * onReceivePoint converts it to millimetres at 150 dpi.
     */
    public float offsetX, offsetY;//原始偏移xy
    public FrameLayout pageLayout;
    public CorrectDrawView drawView;
    /**
     * Copy of the loaded image resized to the screen width; its size sets drawView's layout size,
     * and scale holds the factor used.
     */
    public Bitmap scaledBitmap;
    public Bitmap loadFailBitmap;
    /**
     * Bitmap scale factor set by scaleBitmap; it stays 1.0 until an image loads, so zone views
     * placed before that would use unscaled positions.
     */
    public float scale = 1.0f;
    //页面左右侧定位,左侧为0,右侧为1
    public int pageSide = -1;
    public int screenWidth;//屏幕宽度
    public int halfWidth;//试卷宽度的半值
    public int scaledHeight;//放大后的图片的高度
    public ScaleLayout scaleLayout;
    /**
     * index is stored under the key "index" and read back as pageIndex, which is 1-based:
     * loadBookPages reads URL pageIndex-1, and page ids map with a +1.
     */
    public static PaperCorrectFragment newInstance(String imageUrl, int index, int pictureWidth, int pictureHeight, int offsetX, int offsetY, String paperFormat) {
        PaperCorrectFragment photoViewFragment = new PaperCorrectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("paperFormat", paperFormat);
        bundle.putInt("index", index);
        bundle.putInt("pictureWidth", pictureWidth);
        bundle.putInt("pictureHeight", pictureHeight);
        bundle.putInt("offsetX", offsetX);
        bundle.putInt("offsetY", offsetY);
        photoViewFragment.setArguments(bundle);
        return photoViewFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_photoview_layout;
    }

    /**
     * Rebuilds the pager's URL list from book pages and reloads this page. Each BookOriginal maps
     * field by field to a BookContent. Nothing happens when the activity has no pagerAdapter. The
     * URL list must hold at least pageIndex entries.
     */
    public void loadBookPages(List<BookOriginal>bookOriginals){
        List<BookContent>bookContents=new ArrayList<>();
        for(int i=0;i<bookOriginals.size();i++){
            BookContent bookContent=new BookContent();
            BookOriginal bookOriginal=bookOriginals.get(i);
            bookContent.fileId=bookOriginal.picFileId;
            bookContent.bookPageNo=bookOriginal.bookPageNo;
            bookContent.fileUrl=bookOriginal.picFileUrl;
            bookContents.add(bookContent);
        }

        if(getCorrectActivity().pagerAdapter!=null){
            List<String> contentUrls = getCorrectActivity().getContentUrls(bookContents);
            getCorrectActivity().pagerAdapter.setImageUrls(contentUrls);
            // pageIndex is 1-based, so page 3 takes list entry 2.
            imageUrl = contentUrls.get(pageIndex-1);
            setViewInfo();
        }
    }
    @Override
    public void loadData() {
    }

    @Override
    public void initParams(Bundle bundle) {
        // The method's own bundle parameter is not used; every value comes from the fragment
        // arguments set in newInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            imageUrl = arguments.getString("imageUrl");
            paperFormat = arguments.getString("paperFormat");
            pageIndex = arguments.getInt("index");
            pictureWidth = arguments.getInt("pictureWidth");
            pictureHeight = arguments.getInt("pictureHeight");
            offsetX = arguments.getInt("offsetX");
            offsetY = arguments.getInt("offsetY");

            if (pictureWidth == 0) pictureWidth = 595;//默认试卷宽度
            if (pictureHeight == 0) pictureHeight = 841;//默认试卷高度
            // Half the page width in pen units, used by getPageSide; for example 595 / 2
            // (dpiPerMm) / 2 = 148.75, truncated to 148.
            halfWidth = (int) (pictureWidth / getCorrectActivity().getDpiPerMm() / 2);
            screenWidth = DensityUtil.getScreenWidth(mActivity);
            // Height of the page once scaled to screen width, used as the vertical zoom pivot;
            // with width 1080, 1080*841/595 = 1526 after integer division.
            scaledHeight = screenWidth * pictureHeight / pictureWidth;
        }

    }

    /**
     * Stroke points shared through the activity, keyed by pen page id; the fragment only reads
     * them, when it replays a page.
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> getPointDataMap() {
        return ((BaseCorrectActivity) mActivity).pagePoints;
    }

    public BaseCorrectActivity getCorrectActivity() {
        return (BaseCorrectActivity) mActivity;
    }

    /**
     * 获取笔尖所在页面位置
     */
    public int getPageSide(float x) {
        // Points exactly on halfWidth count as the left side; with halfWidth 148, x = 150 gives 1
        // and x = 148 gives 0.
        return x > halfWidth ? 1 : 0;
    }

    @Override
    public void initView(View view) {
        // Placeholder shown when the page image cannot be loaded.
        loadFailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_pic_load_fail);
        drawView = getContentViewBinding().drawView;
        scaleLayout = getContentViewBinding().scaleLayout;
        scaleLayout.setIsCanTouch(true);
        pageLayout = getContentViewBinding().container;
        // drawView is prepared before setViewInfo, because the load callbacks draw into it.
        drawView.initDraw();
        setViewInfo();
    }

    /**
     * Loads the page image asynchronously. On success it sizes drawView, replays stored strokes
     * and adds zone views. If the load fails or returns null, it shows the placeholder, makes it
     * clickable to choose a picture, and after one second opens the picture picker on its own.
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
                ToastHelper.show(mActivity, "试卷原图加载中");
                drawView.setImageBitmap(loadFailBitmap);
                drawView.setOnClickListener(clickListener);
                drawView.invalidate();
                // Opens the picker once after a delay; the click listener on drawView stays in
                // place for later tries.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pickAnswerPicture();
                    }
                }, 1000);
            }

            @Override
            public void onResponse(final Bitmap bitmap) {
                if (bitmap != null) {
                    LoadingDialogUtil.closeLoadingDialog();
                    if (drawView != null) {
                        // Rescales to the current screen width and also sets the scale field that
                        // addZoneViews and the zone math depend on.
                        scaledBitmap = scaleBitmap(bitmap, DensityUtil.getScreenWidth(mActivity));
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) drawView.getLayoutParams();
                        layoutParams.width = scaledBitmap.getWidth();
                        layoutParams.height = scaledBitmap.getHeight();
                        drawView.setLayoutParams(layoutParams);
                        drawView.setImageBitmap(bitmap);
                        // The page background gets the scaled bitmap plus dpiPerMm and paper size,
                        // so stroke coordinates can be mapped onto it.
                        drawView.setPagebg(scaledBitmap, getCorrectActivity().getDpiPerMm(), pictureWidth, pictureHeight);
                        // Called once with an empty point and no format before the saved strokes
                        // are replayed.
                        drawView.drawBmpPoint(new PointData(), "", 0);

                        //画当前页的笔迹点
                        for (Long pageId : getPointDataMap().keySet()) {
                            // Saved strokes are replayed only for tmatrixType "u" with a current
                            // student. A page id maps to page number id - startPageId + 1, so with
                            // startPageId 100, id 102 is drawn on page 3.
                            if("u".equals(getCorrectActivity().tmatrixType) && getCorrectActivity().currentStudent!=null){
                                if(pageId-getCorrectActivity().currentStudent.startPageId+1==pageIndex){
                                    CopyOnWriteArrayList<YSPointData> pointDataListz = getPointDataMap().get(pageId);
                                    if (!CollectionUtil.isEmpty(pointDataListz)) {
                                        for (int i = 0; i < pointDataListz.size(); i++) {
                                            YSPointData pData = pointDataListz.get(i);
                                            // Skips drawing once the fragment is detached, since
                                            // the callback can arrive late.
                                            if (isAdded()) {
                                                drawView.drawBmpPoint(pData.pointData, paperFormat, pData.pointData.getlinewidth());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //画当前页的批注
                        addZoneViews();
                    }
                } else {
                    LoadingDialogUtil.closeLoadingDialog();
                    ToastHelper.show(mActivity, "试卷原图加载中");
                    drawView.setImageBitmap(loadFailBitmap);
                    drawView.setOnClickListener(clickListener);
                    drawView.invalidate();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pickAnswerPicture();
                        }
                    }, 1000);
                }
            }
        });
    }

    //放大图片
    public Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        // Resizes proportionally so the width becomes newWidth; for example 1240 px to 1080 px
        // gives scale 0.871, and the height shrinks by the same factor.
        int height = origin.getHeight();
        int width = origin.getWidth();
        scale = (float) ((double) newWidth / (double) width);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);// 使用后乘
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    //添加批注视图
    public void addZoneViews() {
        // Adds overlay views for every question zone on this page. Answer regions become
        // YsCorrectRecView and score zones become YsCorrectView, each positioned with top-left
        // margins in pageLayout. Nothing is added unless both the question list and the question
        // map are non-empty.
        List<TmatrixCorrectBean.ZoneListBean> questionList = ((BaseCorrectActivity) mActivity).studentCorrectBean.questionList;
        HashMap<String, Question> questionMap = getCorrectActivity().questionMap;
        if (!CollectionUtil.isEmpty(questionList) && !CollectionUtil.isEmpty(questionMap)) {
            float dpiPerMm = getCorrectActivity().getDpiPerMm();
            // Offsets are in original image pixels, so they only need the bitmap scale; zone
            // coordinates are in millimetres and also need dpiPerMm.
            int offx = (int) (scale * offsetX);//原图坐标到bitmap坐标
            int offy = (int) (scale * offsetY);
            boolean fixOffsetY = offsetX == 0 && offsetY > 0;
            for (int i = 0; i < questionList.size(); i++) {
                TmatrixCorrectBean.ZoneListBean zoneListBean = questionList.get(i);
                if (!CollectionUtil.isEmpty(zoneListBean.zoneTmatrixZones)) {
                    for (int j = 0; j < zoneListBean.zoneTmatrixZones.size(); j++) {
                        TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean = zoneListBean.zoneTmatrixZones.get(j);
                        // Zone p is the 1-based page number, compared directly to pageIndex.
                        if (zonesBean.p == pageIndex) {
                            //大题区域
                            int score_w = (int) (zonesBean.w * dpiPerMm * scale);
                            int score_h = (int) (zonesBean.h * dpiPerMm * scale);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(score_w, score_h);
                            // Example: scale 0.5, x = 20 mm, dpiPerMm 2, offsetX 40 gives 20 + 20
                            // = 40 px of left margin.
                            int mx = (int) (scale * zonesBean.x * dpiPerMm) + offx;
                            int my = (int) (scale * zonesBean.y * dpiPerMm) + offy;
                            layoutParams.setMargins(mx, my, 0, 0);
                            Question mQuestion = questionMap.get(zoneListBean.questionId);
                            // Zones whose questionId has no entry in questionMap are skipped.
                            if (mQuestion != null) {
                                mQuestion.jobId = getCorrectActivity().jobId;
                                // An empty or "u" answer state is shown as "r"; any other state is
                                // kept as it is.
                                mQuestion.answerState = (TextUtils.isEmpty(mQuestion.answerState) || "u".equals(mQuestion.answerState))
                                        ? "r" : mQuestion.answerState;
                                YsCorrectRecView recView = new YsCorrectRecView(mActivity, mQuestion, recClickListener, paperFormat);
                                recView.startX = mx;
                                recView.startY = my;
                                // The end corner repeats the width and height math so the view
                                // knows its own bounds in page pixels.
                                recView.endX = mx + (int) (zonesBean.w * dpiPerMm * scale);
                                recView.endY = my + (int) (zonesBean.h * dpiPerMm * scale);
                                pageLayout.addView(recView, layoutParams);
                            }
                        }
                    }
                }
                // A question may have a score zone without answer zones, or a score zone on a
                // different page; both are checked separately.
                TmatrixCorrectBean.ZoneListBean.ZonesBean scoreTmatrixZone = zoneListBean.scoreTmatrixZone;
                if (scoreTmatrixZone != null && scoreTmatrixZone.p == pageIndex) {
                    // The zone keeps the current bitmap scale for YsCorrectView to use.
                    scoreTmatrixZone.scale = scale;
                    Question mQuestion = questionMap.get(zoneListBean.questionId);
                    if (mQuestion != null) {
                        mQuestion.jobId = getCorrectActivity().jobId;
                        mQuestion.answerState = (TextUtils.isEmpty(mQuestion.answerState) || "u".equals(mQuestion.answerState))
                                ? "r" : mQuestion.answerState;
                        //批注区域
                        YsCorrectView ysCorrectView = new YsCorrectView(mActivity, mQuestion, zoneListBean.scoreTmatrixZone, dpiPerMm, paperFormat, this);
                        ysCorrectView.setResult(mQuestion);
                        FrameLayout.LayoutParams ysCorrectViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        int mx = (int) (scale * scoreTmatrixZone.x * dpiPerMm) + offx;
                        int my = (int) (scale * scoreTmatrixZone.y * dpiPerMm) + offy;
                        ysCorrectViewLayoutParams.setMargins(mx, my, 0, 0);
                        pageLayout.addView(ysCorrectView, ysCorrectViewLayoutParams);
                        // Registered by questionId so the activity can reach the score view; a
                        // later page with the same question replaces the entry.
                        getCorrectActivity().viewMap.put(mQuestion.questionId, ysCorrectView);
                    }
                }
            }
            // Zooms to the left half by default, but only if no side was chosen earlier, so a side
            // picked by the pen is not reset.
            if (pageSide == -1) applyPageSide(0);
        }
    }

    /**
     * 使用左右侧定位学生填写区域,左侧为0,右侧为1
     */
    public void applyPageSide(int pageSide) {
        // Only takes effect for "A3" and when the side actually changes, so repeated stroke starts
        // on the same half do nothing. The layout zooms 2x pivoting on the left or right screen
        // edge, centred vertically on scaledHeight.
        float maxScale = 2f;
        if ("A3".equals(paperFormat) && this.pageSide != pageSide) {
            this.pageSide = pageSide;
            if (pageSide == 0) {
                scaleLayout.setScale(maxScale);
                scaleLayout.setPivotX(0);
                scaleLayout.setPivotY(scaledHeight / 2f);
            } else {
                scaleLayout.setScale(maxScale);
                scaleLayout.setPivotX(screenWidth);
                scaleLayout.setPivotY(scaledHeight / 2f);
            }
        }
    }

    public void showScoreDialog() {
        // Requires question to be set, as onScoreClick does first. The edit field holds the
        // deduction, not the score: full 10 with current 6 shows 4.
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_score_input_layout, null);
        TextView submitBtn = view.findViewById(R.id.submit);
        submitBtn.setOnClickListener(clickListener);
        RadioGroup correct_rd_group = view.findViewById(R.id.correct_rd_group);
        correct_rd_group.setOnCheckedChangeListener(correctCheckListener);
        scoreEdit = view.findViewById(R.id.edit_correct_score);
        scoreEdit.setText(StringUtil.formatZeroDecimalPoint(Double.parseDouble(question.getAnswerScoreString()) - Double.parseDouble(question.curAnnotationsScore)));
        scoreEdit.setSelection(scoreEdit.getText().toString().length());

        // The watcher is attached after the initial text is set, so that text is not checked.
        scoreEdit.addTextChangedListener(scoreWatcher);
        scoreEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false keeps the default editor action handling after the keyboard is
                // hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtil.hideSoftInput(mActivity, scoreEdit);
                    scoreEdit.clearFocus();
                }
                return false;
            }
        });
        dialog.setContentView(view);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Shown as a full-width panel at the bottom with a transparent window background.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Keeps the typed deduction within 0 and the question's full score.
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
            String score = s.toString();
            // A lone "." is cleared, since it cannot be parsed as a number.
            if (".".equals(score)) {
                scoreEdit.setText("");
                return;
            }
            if (!TextUtils.isEmpty(score)) {
                // setText inside afterTextChanged runs this watcher again, which stops because the
                // new text is now in range.
                if (Double.parseDouble(score) > Double.parseDouble(question.answerScoreString)) {
                    scoreEdit.setText(question.answerScoreString);
                    String answerScoreString = question.answerScoreString;
                    if (answerScoreString != null) {
                        scoreEdit.setSelection(answerScoreString.length());
                    }
                }
                if(Double.parseDouble(score) < 0){
                    scoreEdit.setText("0");
                }
            }
        }
    };
    /**
     * Quick marking buttons. Each sets curAnnotationsScore directly and puts the matching
     * deduction in the edit field.
     */
    public RadioGroup.OnCheckedChangeListener correctCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rbtn_correct_right) {
                if (question != null && !TextUtils.isEmpty(question.answerScoreString)) {
                    question.curAnnotationsScore=question.answerScoreString;
                    // Full marks: the score equals the full score and the deduction is 0.
                    scoreEdit.setText("0");
                    scoreEdit.setSelection(scoreEdit.getText().toString().length());
                    scoreEdit.addTextChangedListener(scoreWatcher);
                }
            } else if (checkedId == R.id.rbtn_correct_wrong) {
                if (question != null && !TextUtils.isEmpty(question.answerScoreString)) {
                    question.curAnnotationsScore="0";
                    scoreEdit.setText(StringUtil.formatZeroDecimalPoint(question.answerScoreString));
                    scoreEdit.setSelection(scoreEdit.getText().toString().length());
                    scoreEdit.addTextChangedListener(scoreWatcher);
                }
            }else if (checkedId == R.id.rbtn_correct_half_right) {
                if (question != null && !TextUtils.isEmpty(question.answerScoreString)) {
                    // Half marks: a full score of 5 gives 2.5 for both the score and the deduction
                    // shown.
                    String formatHalfScore = StringUtil.formatZeroDecimalPoint(Float.valueOf(question.answerScoreString)/2+"");
                    question.curAnnotationsScore=formatHalfScore;
                    scoreEdit.setText(StringUtil.formatZeroDecimalPoint(formatHalfScore));
                    scoreEdit.setSelection(scoreEdit.getText().toString().length());
                    scoreEdit.addTextChangedListener(scoreWatcher);
                }
            }
        }
    };

    /**
     * Question and score view last tapped, set by onScoreClick and used by the score dialog and
     * its submit.
     */
    public Question question;
    public Dialog dialog;
    public EditText scoreEdit;
    public YsCorrectView scoreView;

    private final OnRecClickLietener recClickListener = new OnRecClickLietener() {
        @Override
        public void onRecClick(Question question) {
            // Tapping an answer region opens the action dialog for that region's question.
            showSelectorDialog(question);
        }
    };
    @Override
    public CorrectPresent providePresent() {
        return new CorrectPresent(mActivity);
    }

    /**
     * 弹出选择图片
     */
    public void pickAnswerPicture() {
        // Needs currentStudent to be set on the activity; the job id and student id select whose
        // answer picture to choose.
        mPresent.selectStudentAnswerPicture(this, new CorrectPresent.PaperTmatrixInfo(getCorrectActivity().getJobId(), getCorrectActivity().currentStudent.getStudentId() + ""));
    }

    /**
     * Both action buttons carry the question as their view tag, so clickListener can read it back
     * on click.
     */
    public void showSelectorDialog(Question question) {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_correct_queston_selector_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        TextView btn1 = view.findViewById(R.id.btn1);
        TextView btn2 = view.findViewById(R.id.btn2);
        TextView cancel = view.findViewById(R.id.cancel);
        btn1.setTag(question);
        btn2.setTag(question);
        btn1.setOnClickListener(clickListener);
        btn2.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_annima);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Handles clicks from both dialogs and from the placeholder drawView, dispatching on view id.
     * The NoDoubleClickListener base filters double taps.
     */
    private final NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn1: {
                    dialog.dismiss();
                    //点击批注区域时，如果是模考批改，跳到模考详情页面
                    Question question = (Question) v.getTag();
                    // A correct state of "f" is treated as already scored: scores are shown and
                    // the detail screen is marked corrected; otherwise all scores are hidden.
                    boolean isPreScore = ("f".equals(getCorrectActivity().currentStudent.getCorrectState()));
                    Intent intent;
                    // Exam marking opens the exam detail screen keyed by exam and subject; any
                    // other host opens the paper detail screen keyed by the question's jobId.
                    if (mActivity instanceof ExamCorrectActivity) {
                        intent = new Intent(getContext(), StudentDetialExamActivity.class);
                        intent.putExtra("examId", getCorrectActivity().getJobId());
                        intent.putExtra("subjectId", ((ExamCorrectActivity) mActivity).classSubject.getSubjectId());
                    } else {
                        intent = new Intent(getContext(), StudentDetialPaperActivity.class);
                        intent.putExtra("jobId", question.jobId);
                    }
                    intent.putExtra("startQuestionId", question.questionId);
                    intent.putExtra("studentUserId", "" + getCorrectActivity().currentStudent.getStudentId());
                    intent.putExtra("studentName", getCorrectActivity().currentStudent.getStudentName());
                    intent.putExtra("paperName", getCorrectActivity().getJobName());
                    intent.putExtra("isFinish", false);
                    intent.putExtra("isHideAllScore", !isPreScore);
                    intent.putExtra("isCorrected", isPreScore);
                    intent.putExtra("type", "t");
                    startActivity(intent);
                    }
                    break;
                case R.id.btn2:
                    dialog.dismiss();
                    // Micro-lesson recording needs Android 7.0 (API 24) or later; older devices
                    // get a toast and the dialog just closes.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        Toast("手机系统版本太低，暂不支持微课录制");
                        return;
                    }
                    DirectoryPaperBean directoryPaperBean = new DirectoryPaperBean();
                    directoryPaperBean.resourceName = getCorrectActivity().getJobName();
                    directoryPaperBean.subjectId = getCorrectActivity().getSubjectId();
                    directoryPaperBean.studySection = getCorrectActivity().getStudySection();
                    directoryPaperBean.gradeId = getCorrectActivity().getGradeId();
                    // Question count falls back to 0 when the activity has no question map.
                    directoryPaperBean.totalquestionCount = getCorrectActivity().questionMap == null ? 0 : getCorrectActivity().questionMap.size();
                    Question question1 = (Question) v.getTag();
                    Intent intent1 = new Intent(mActivity, CorrectRecordAvtivity.class);
                    intent1.putExtra("question", question1);
                    intent1.putExtra("directoryPaperBean", directoryPaperBean);
                    String data = String.format("题号：%s      题型：%s", question1.getQuestionNoStr(), question1.questionTypeName);
                    intent1.putExtra("question_data", data);
                    startActivity(intent1);
                    break;
                case R.id.cancel:
                    dialog.dismiss();
                    break;
                case R.id.submit:
                    // The entered value is a deduction; an empty entry stops submission with a
                    // toast and the dialog stays open.
                    String str = StringUtil.formatZeroDecimalPoint(scoreEdit.getText().toString().trim());
                    if (TextUtils.isEmpty(str)) {
                        Toast("请设置分数");
                        return;
                    }
                    AppUtil.hideSoftInput(mActivity, scoreEdit);
                    // Converts the deduction back to a score: full 10 minus 3 gives 7.
                    question.curAnnotationsScore = StringUtil.formatZeroDecimalPoint(Double.parseDouble(question.getAnswerScoreString()) - Double.parseDouble(str));
                    // Speaks "correct" for no deduction, "wrong" for a zero score, and otherwise
                    // the deducted amount.
                    if(Double.parseDouble(question.curAnnotationsScore) == Double.parseDouble(question.getAnswerScoreString())){
                        SpeechUtils.getInstance().speakText("正确");
                    }else if(Double.parseDouble(question.curAnnotationsScore) == 0){
                        SpeechUtils.getInstance().speakText("错误");
                    }else {
                        SpeechUtils.getInstance().speakText(String.format("扣%s分",str));
                    }

                    scoreView.setResult(question);
                    dialog.dismiss();
                    // Marks the activity as having unsaved changes and refreshes its score total
                    // after the view shows the new result.
                    getCorrectActivity().dirty = true;
                    question.isEdited = true;
                    getCorrectActivity().refreshScoreText();
                    break;
                case R.id.draw_view:
                    // Only the placeholder drawView uses this listener, so a tap retries by
                    // picking an answer picture.
                    pickAnswerPicture();
                    break;
            }
        }
    };

    /**
     * Called by YsCorrectView when its result changes, keeping the activity's dirty flag and total
     * in step.
     */
    @Override
    public void onResultChange() {
        getCorrectActivity().dirty = true;
        getCorrectActivity().refreshScoreText();
    }

    @Override
    public void onScoreClick(Question question, YsCorrectView scoreView) {
        this.question = question;
        this.scoreView = scoreView;
        showScoreDialog();
    }

    /**
     * Takes one live pen point. A stroke start picks the zoomed half, the point is shifted by the
     * page offset and drawn on this page. Points reaching the fragment after it loses its activity
     * are only logged.
     */
    public void onReceivePoint(PointData data) {
        if (getCorrectActivity() != null) {
            if (data.isStroke_start()) {
                applyPageSide(getPageSide(data.get_x()));
            }
            PointData offsetData = new PointData();
            if (!data.isStroke_end()) {
                // 偏移量按150dpi换算为毫米后叠加到笔迹坐标
                offsetData.setX(data.get_x() + offsetX / 150.0F * 25.4F);
                offsetData.setY(data.get_y() + offsetY / 150.0F * 25.4F);
                offsetData.setPaper_type(data.getPaper_type());
                offsetData.setPage_id(data.getPage_id());
                offsetData.setStroke_start(data.isStroke_start());
                offsetData.setTime_stamp((int) data.getTime_stamp());
                offsetData.setStroke_end(data.isStroke_end());
                offsetData.setLinewidth(data.getlinewidth());
                offsetData.setIsvirtual(data.isIsvirtual());
            } else {
                // Stroke-end points are passed through unshifted.
                offsetData = data;
            }
            if ("a".equals(getCorrectActivity().tmatrixType)) {
                // For "a", a point is drawn only if its page maps to this page: startPageId 100
                // and page id 101 give page 2.
                if (drawView != null && data.getPage_id() - getCorrectActivity().studentCorrectBean.startPageId + 1L == pageIndex) {
                    drawView.drawBmpPoint(offsetData, paperFormat, data.getlinewidth());
                }
            } else if ("u".equals(getCorrectActivity().tmatrixType)) {
                ResultStaticBean.ListBean currentStudent = getCorrectActivity().currentStudent;
                // For "u", every point that reaches this fragment is drawn, without a page check.
                if (drawView != null) {
                    drawView.drawBmpPoint(offsetData, paperFormat, data.getlinewidth());
                }
            }
        } else {
            Log.e("CorrectDrawViewFragment", "onReceivePoint: activity is null");
        }
    }
}
