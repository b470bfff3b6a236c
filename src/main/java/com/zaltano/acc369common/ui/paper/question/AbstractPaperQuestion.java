/*
 * Drives the grading side of one paper question: it binds the question's widgets, shows any
 * earlier correction, and lets the grader set a score and a written annotation. A score can come
 * from the full and zero buttons, from the score box, or from pen taps that updateScore turns into
 * tens, ones and half-point digits, speaking each result aloud. Canned annotation texts live in a
 * full-screen popup backed by replyBeans and FastReplyAdapter, where they can be edited,
 * reordered, saved through the presenter and inserted into the annotation. A subclass sends the
 * annotation in callAnnotationsSubmit; a message with what 0 on annotationSubmitHandler then runs
 * updateAnnotationsInfo, which writes the result into the question's smartAnswer and moves to the
 * next question. initView must run before setViewInfo, and initFastReplyWindow before
 * openFastReply, because those calls fill the fields the later ones use.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.eldavik.PaperService;
import com.widget.MyEditText;
import com.widget.SimpleItemTouchCallBack;
import com.widget.TouchCallBack;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.mediaplayer.MediaPlayerFactory;
import com.zaltano.framework.view.util.TextTwoColorUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply only callAnnotationsSubmit; everything else here works on view fields from
 * PaperQuestion that initView fills.
 */
public abstract class AbstractPaperQuestion extends PaperQuestion {
    private static final String TAG="AbstractPaperQuestion";

    private int btNum;
    public TextView clear;
    //快速回复
    public PopupWindow recoedWindow,fastReplyWindow;
    /**
     * Built by initFastReplyWindow and built again on every save, so each handler reaches the
     * current adapter through this field.
     */
    public FastReplyAdapter replyAdapter;
    public FrameLayout flStuPlayCorrectVideo;
    /**
     * Cleared by updateAnnotationsInfo after each successful submit.
     */
    public boolean isPenCorrect = false;
    /**
     * Tens digit of the pen-entered score; it persists between updateScore calls, so separate taps
     * build one number.
     */
    private int shi = 0;
    /**
     * Ones digit of the pen-entered score, kept the same way as shi.
     */
    private int ge = 0;
    /**
     * When true, updateScore ends the score with ".5" instead of ".0"; only "right", "wrong",
     * "half" and sorceNo 22 clear it again.
     */
    private boolean pointFive = false;

    public AbstractPaperQuestion() {
    }

    public AbstractPaperQuestion(Activity activity, Question question, PaperStateBean paperStateBean) {
        super(activity, question, paperStateBean);
    }

    /**
     * Starts from the score box, but when the correctviews widget exists its value replaces the
     * box text. updateAnnotationsInfo parses the result with Float.valueOf.
     */
    public String  getQuestionScore(){

        String score=editScore.getText().toString();
        if(correctviews!=null){
            score=correctviews.getEditscore();
        }else{
            if (score!=null){

            }else {
                score="";
            }
        }
        return score;
    }

    /**
     * Loads the stored replies into replyBeans and builds the full-screen focusable popup with its
     * Save, Edit, Insert and Close controls. Save and Insert being visible marks edit mode; Close
     * reads that state to decide whether to ask about unsaved changes.
     */
    public void initFastReplyWindow(){
        replyBeans.clear();
        replyBeans.addAll(MyApplication.getInstance().getStringList());
        //初始化弹出窗口
        View replyView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_fast_reply_layout, null);
        fastReplyWindow=null;
        fastReplyWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fastReplyWindow.setContentView(replyView);
        fastReplyWindow.setFocusable(true);
        fastReplyWindow.setTouchable(true);
        fastReplyWindow.setOutsideTouchable(true);

        Button insect = replyView.findViewById(R.id.insect);
        TextView save = replyView.findViewById(R.id.save);
        TextView edit = replyView.findViewById(R.id.edit);

        ImageView close = replyView.findViewById(R.id.close);
        ScrollView scrollView = replyView.findViewById(R.id.scroll_view);
        RecyclerView recyclerView = replyView.findViewById(R.id.recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Save drops blank rows, sends the list to the presenter with replyView so
        // onSaveFastReplySuccess can reset the buttons, stores the list in the application, then
        // rebuilds the adapter.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walking from the end keeps indices valid while removing: ["a", "", "b"] loses
                // index 1 and becomes ["a", "b"] without skipping "b".
                for(int i = replyBeans.size()-1;i>=0;i--){
                    if(TextUtils.isEmpty(replyBeans.get(i).trim()))
                        replyBeans.remove(i);
                }
                //保存快速回复，调用保存接口
                mPaperPresenter.saveFastReply(replyView,new PaperService.QuickCorrectContent(replyBeans));
                //保存修改是为了再次打开的时候显示修改之后的内容
                MyApplication.getInstance().setStringList(replyBeans);
                // A fresh adapter starts with isEditMode false, so saved rows come back read-only.
                replyAdapter = new FastReplyAdapter(mActivity, replyBeans, replyClick,replyView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

                recyclerView.setAdapter(replyAdapter);
                SimpleItemTouchCallBack callback = new SimpleItemTouchCallBack(replyAdapter);
                // Swiping is switched off on the callback, leaving dragging to reorder rows
                // through the adapter's onItemMove.
                callback.setmSwipeEnable(false);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(recyclerView);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode shows Save and Insert and hides Edit; rows only become
                // editable once the rebind sees the new mode.
                save.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                insect.setVisibility(View.VISIBLE);
                replyAdapter.setEditMode(true);
                replyAdapter.notifyDataSetChanged();
            }
        });
        insect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new empty entry goes at index getItemCount(), which is the end of replyBeans
                // because the adapter shares that list.
                replyBeans.add(replyAdapter.getItemCount(),"");
                replyAdapter.setDatas(replyBeans);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stacking from the end and scrolling to the last row brings the new empty row
                // into view.
                manager.setStackFromEnd(true);
                manager.scrollToPositionWithOffset(replyAdapter.getItemCount()-1,Integer.MIN_VALUE);
                // The new row has no view until layout runs, so focus is requested in a one-shot
                // global layout listener that removes itself after use. It relies on the row root
                // being a LinearLayout whose first child is the MyEditText.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LinearLayout layout = (LinearLayout) recyclerView.getLayoutManager().findViewByPosition(replyAdapter.getItemCount()-1);
                        MyEditText editText = (MyEditText) layout.getChildAt(0);
                        editText.requestFocus();
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With Save showing there may be unsaved edits, so the grader is asked first;
                // otherwise the popup closes and edit mode ends.
                if(save.getVisibility()==View.VISIBLE){
                    showSaveDialog(replyView);
                }else{
                    if(fastReplyWindow!=null)fastReplyWindow.dismiss();
                    replyAdapter.setEditMode(false);
                    replyAdapter.notifyDataSetChanged();
                }
            }
        });

        // The adapter holds the same list object as replyBeans, so text edits written through
        // datas.set land in replyBeans too.
        replyAdapter = new FastReplyAdapter(mActivity, replyBeans, replyClick,replyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(replyAdapter);
        SimpleItemTouchCallBack callback = new SimpleItemTouchCallBack(replyAdapter);
        callback.setmSwipeEnable(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void initRecordWindow(){
        //初始化弹出窗口
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_record_lauch, null);
        // Builds a full-screen record popup but does not show it; mMp3popRecordView receives the
        // press button and the tip text it drives.
        recoedWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recoedWindow.setContentView(popView);
        recoedWindow.setFocusable(true);
        recoedWindow.setTouchable(true);
        recoedWindow.setOutsideTouchable(true);

        ImageView close=popView.findViewById(R.id.close);
        TextView tip=popView.findViewById(R.id.tip);

        mMp3popRecordView = popView.findViewById(R.id.pop_view_record);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recoedWindow.dismiss();
            }
        });

        ImageButton bottomRecown = popView.findViewById(R.id.press_record);
        mMp3popRecordView.setRootView(bottomRecown,tip);
    }


    /**
     * Binds every widget into the inherited fields, sets up score entry and the submit button,
     * then fills the correction block through setAnnotation and initWebView. Other methods here
     * read these fields, so this call comes first.
     */
    @Override
    public void initView(View view) {
        this.mTvPaperType = (TextView) view.findViewById(R.id.tv_paper_title_type);
        this.mTvFastReply = (TextView) view.findViewById(R.id.tv_fast_reply);
        this.mTvPiGai = (TextView) view.findViewById(R.id.tv_pigai);
        barView = view.findViewById(R.id.barView);
        barTitle = view.findViewById(R.id.barTitle);
        mLlCataTitle = (LinearLayout) view.findViewById(R.id.ll_cata_title);
        llQuestionTitle = (LinearLayout) view.findViewById(R.id.ll_question_title);
        tvQuestionTitle = (TextView) view.findViewById(R.id.tv_question_title);
        wvQuestionTitle = view.findViewById(R.id.wv_question_title);
        tvQuestionDesc = (TextView) view.findViewById(R.id.tv_question_desc);
        mLlContainer = view.findViewById(R.id.ll_question_container);
        mLlChoice = view.findViewById(R.id.ll_choice);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        this.mLlSubjective = view.findViewById(R.id.ll_subjective);
        this.mEtAnswer = view.findViewById(R.id.et_answer);
        this.mTvWordCount = view.findViewById(R.id.tv_word_count);
        this.mLlImgList = view.findViewById(R.id.ll_img_list);
        this.mIvAnswerImage = view.findViewById(R.id.iv_answer_img);
        this.rvAnswerPictures=view.findViewById(R.id.rv_answer_pictures);
        this.mIvUploadImage = view.findViewById(R.id.iv_upload_answer_image);
        this.mIvUploadVideo = view.findViewById(R.id.iv_upload_answer_video);
        this.mIvUploadRecord = view.findViewById(R.id.iv_upload_answer_record);
        this.mIvPlayRecord = view.findViewById(R.id.iv_play_answer_record);
        this.ivDeleteVideoImage = view.findViewById(R.id.iv_delete_video_image);
        this.ivDeleteRecordImage = view.findViewById(R.id.iv_delete_record_image);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.mIvDeleteImage = view.findViewById(R.id.iv_delete_answer_image);
        this.mScrollViewMain = view.findViewById(R.id.scroll_view_main);
        this.hsvCorrect = view.findViewById(R.id.hsv_correct);
        this.hsvAnswer = view.findViewById(R.id.hsv_answer);
        //音频播放
        this.mRlVoice = view.findViewById(R.id.rl_voice);
        this.mLlVoiceHolder = view.findViewById(R.id.ll_voice_holder);
        this.mIvVoice = view.findViewById(R.id.iv_voice);
        this.mTvVoice = view.findViewById(R.id.tv_voice);

        //题目标注批阅的所有控件
        this.lLAnnotationsInput = view.findViewById(R.id.ll_annotations_input);
        this.lLfastReply =  view.findViewById(R.id.ll_fast_reply);
        this.ivCorrectImage = view.findViewById(R.id.iv_upload_correct_image);
        this.ivCorrectVideo = view.findViewById(R.id.iv_upload_correct_video);
        this.ivCorrectRecord = view.findViewById(R.id.iv_upload_correct_record);
        this.ivPlayCorrectRecord = view.findViewById(R.id.iv_play_correct_record);
        this.ivDeleteCorrectVideo = view.findViewById(R.id.iv_delete_correct_video);
        this.ivDeleteCorrectRecord = view.findViewById(R.id.iv_delete_correct_record);
        this.ivSmartPen=view.findViewById(R.id.iv_pen);
        this.clear=view.findViewById(R.id.clear);
        correctviews = view.findViewById(R.id.correctviews);
         // Ink screens get a framed single-line answer box 80sp tall whose keyboard action is
         // Done.
         if(ParamsKey.IS_INK_SCREEN){
            mEtAnswer.setBackgroundResource(R.drawable.bg_rectangle_stoke_msp);
            ViewGroup.LayoutParams params = mEtAnswer.getLayoutParams();
            params.height = AppUtil.sp2px(mActivity,80);
            mEtAnswer.setLayoutParams(params);
            mEtAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            mEtAnswer.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        rvPictures = view.findViewById(R.id.rv_pictures);
        this.editScore=view.findViewById(R.id.edit_score);
        editScore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Send action on the score box submits by clicking the submit button;
                // returning false lets the default handling run as well.
                if(actionId== EditorInfo.IME_ACTION_SEND){
                   btnAnnotationsSubmit.performClick();
                }
                return false;
            }
        });
        this.btnFullScroe=view.findViewById(R.id.btn_full_scroe);
        this.btnZeroScroe=view.findViewById(R.id.btn_zero_scroe);
        this.btnAnnotationsSubmit=view.findViewById(R.id.btn_annotations_submit);

        // The submit button is hidden but keeps its layout space while the application is syncing
        // and not paused.
        if(MyApplication.getInstance().syncing&&!MyApplication.getInstance().paused){
            btnAnnotationsSubmit.setVisibility(View.INVISIBLE);
        }
        btnFullScroe.setOnClickListener(annotationsBtnOclickListener);
        // The fast-reply text view is optional in the layout, so it is null-checked before the
        // listener is set.
        if(mTvFastReply!=null)mTvFastReply.setOnClickListener(annotationsBtnOclickListener);
        btnZeroScroe.setOnClickListener(annotationsBtnOclickListener);
        btnAnnotationsSubmit.setOnClickListener(annotationsBtnOclickListener);
        editAnnotations=view.findViewById(R.id.edit_annotations);
        // Annotation input and the correction widget start hidden; nothing in this class shows
        // them again.
        lLAnnotationsInput.setVisibility(View.GONE);
        if(correctviews!=null)
        correctviews.setVisibility(View.GONE);

        //题目标注公共控件
        this.mLlQuestionAnnotation = view.findViewById(R.id.ll_top_question_annotation);
        this.tvScoreCreatTime = view.findViewById(R.id.tv_score_creat_time);
        this.tvCorrectResult = view.findViewById(R.id.tv_correct_result);
        this.wvAnnotation = view.findViewById(R.id.wv_annotation);
        ivStuPlayCorrectVideo = view.findViewById(R.id.iv_stu_play_correct_video);
        flStuPlayCorrectVideo = view.findViewById(R.id.fl_stu_play_correct_video);
        ivStuPlayCorrectRecord = view.findViewById(R.id.iv_stu_play_correct_record);
        llStuPlayCorrectRecord = view.findViewById(R.id.ll_stu_play_correct_record);
        tvStuPlayCorrectRecordTime = view.findViewById(R.id.tv_stu_play_correct_record_time);
        rvCorrectPicture = view.findViewById(R.id.rv_stu_correct_pictures);
        setAnnotation();
        initWebView();
    }

    /**
     * Called back with the popup view passed to saveFastReply; it returns the buttons and rows to
     * read-only mode, the same state the dialog's cancel branch sets.
     */
    @Override
    public void onSaveFastReplySuccess(final View replyView) {
        replyView.findViewById(R.id.save).setVisibility(View.GONE);
        replyView.findViewById(R.id.insect).setVisibility(View.GONE);
        replyView.findViewById(R.id.edit).setVisibility(View.VISIBLE);
        replyAdapter.setEditMode(false);
        replyAdapter.notifyDataSetChanged();
    }
    /**
     * The single list behind the popup and its adapter; initFastReplyWindow and openFastReply
     * reload it from the application's stored list.
     */
    private List<String> replyBeans=new ArrayList<>();
    /**
     * Row taps arrive here from FastReplyAdapter. A delete view carries its bind-time position in
     * its tag; a row view carries its text. Picking a reply appends it to the annotation box, for
     * example "Good" plus " neat" gives "Good neat", moves the cursor to the end, passes it to
     * correctviews and closes the popup.
     */
    public View.OnClickListener replyClick=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.delete){
                int position=(int)v.getTag();
                // The position tag was set at bind time; setDatas rebinds all rows so the
                // remaining tags are renumbered.
                replyBeans.remove(position);
                replyAdapter.setDatas(replyBeans);
            }else if(v.getId()==R.id.item){
                String  content=( String)v.getTag();
                editAnnotations.setText(editAnnotations.getText()+content);
                editAnnotations.setSelection(editAnnotations.getText().length());
                correctviews.setFastReply(content);
                fastReplyWindow.dismiss();
            }
        }
    };
    //打开快速回复
    public void openFastReply() {
        // Reloads the stored replies, dropping unsaved edits, and shows the popup from the bottom
        // anchored on the zero-score button. The copy is taken before clear, so the reload still
        // works if the stored list is the same object as replyBeans, which save hands to
        // setStringList. initFastReplyWindow must have run, since it creates the window and the
        // adapter.
        List<String> storedReplies = new ArrayList<>(MyApplication.getInstance().getStringList());
        replyBeans.clear();
        replyBeans.addAll(storedReplies);
        replyAdapter.setDatas(replyBeans);
        replyAdapter.notifyDataSetChanged();
        fastReplyWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);  //设置加载动画
        fastReplyWindow.showAtLocation(btnZeroScroe, Gravity.BOTTOM, 0, 0);//从底部弹出

    }

    public View.OnClickListener annotationsBtnOclickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id: full score, zero score, submit, or open the
            // fast-reply popup.
            int id = v.getId();
            if (id == R.id.btn_full_scroe) {//显示默认分数
                // The full-score button does nothing when the question has no score value.
                if (!TextUtils.isEmpty(mQuestion.answerScoreString)) {

                    btnFullScroe.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnFullScroe.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);

                    btnZeroScroe.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    btnZeroScroe.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                    // The score goes through Float.valueOf, so "5" is written as "5.0"; a
                    // non-numeric value would throw NumberFormatException.
                    editScore.setText(Float.valueOf(mQuestion.answerScoreString) + "");
                }
            } else if (id == R.id.btn_zero_scroe) {
                // Zero score swaps the two buttons' highlight and writes "0".
                btnZeroScroe.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnZeroScroe.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);

                btnFullScroe.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                btnFullScroe.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                editScore.setText("0");
            } else if (id == R.id.btn_annotations_submit) {//提交
                // Passes annotationSubmitHandler so the subclass can report success with what 0.
                callAnnotationsSubmit(annotationSubmitHandler,0);
            } else if (id == R.id.tv_fast_reply) {
               openFastReply();

            }
        }
    };

    /**
     * 批注提交成功执行的操作
     */
    public Handler annotationSubmitHandler = new Handler() {
        // Created with the no-argument Handler constructor, so it uses the looper of the thread
        // that builds this object and runs messages there. Only what 0 does anything: it runs
        // updateAnnotationsInfo; other codes are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    updateAnnotationsInfo();
                    break;
            }
        }
    };

    /**
     * The subclass sends the annotation and, on success, sends what 0 to handler; the submit
     * button always passes i as 0.
     */
    public abstract void callAnnotationsSubmit(Handler handler, int i);

    /**
     * Shows an earlier correction only for questions of type "s". The block appears when the
     * question carries correction content or correctState "f"; otherwise it stays hidden.
     */
    public void setAnnotation() {
        if (mQuestion != null && mQuestion.getQuestionType().equals("s")) {
            if (mQuestion.isShowQuestionStemAnnotation) {
                mLlQuestionAnnotation.setVisibility(View.VISIBLE);
            } else {
                mLlQuestionAnnotation.setVisibility(View.GONE);
            }
            // The time line is drawn 2 units smaller than the current font size.
            tvScoreCreatTime.setTextSize(mFontSize - 2);
            tvCorrectResult.setTextSize(mFontSize);
            if (mQuestion.smartAnswer != null
                    && (!TextUtils.isEmpty(mQuestion.smartAnswer.correctContent) || "f".equals(mQuestion.correctState))) {
                // Both the date and the time are taken from smartAnswer.correctTime.
                tvScoreCreatTime.setText("批阅于" + DatetimeUtil.getFormatDatetime(mQuestion.smartAnswer.correctTime, "yyyy年MM月dd日"));
                // No-score questions show right, half or wrong from answerState "r", "h" or "e";
                // any other state leaves the result text unchanged.
                if (mQuestion.isNoScoreMode) {
                    //无分数模式显示对错
                    if ("r".equals(mQuestion.answerState)) {
                        TextTwoColorUtils.setTwoColorText(tvCorrectResult, "批阅结果：", "正确",
                                mActivity.getResources().getColor(R.color.black1), mActivity.getResources().getColor(R.color.green));
                    } else if ("h".equals(mQuestion.answerState)) {
                        TextTwoColorUtils.setTwoColorText(tvCorrectResult, "批阅结果：", "半对",
                                mActivity.getResources().getColor(R.color.black1), mActivity.getResources().getColor(R.color.half_rignt));
                    } else if ("e".equals(mQuestion.answerState)) {
                        TextTwoColorUtils.setTwoColorText(tvCorrectResult, "批阅结果：", "错误",
                                mActivity.getResources().getColor(R.color.black1), mActivity.getResources().getColor(R.color.red));
                    }
                } else if (PaperUtil.isAnswerCorrect(mQuestion)) {
                    TextTwoColorUtils.setTwoColorText(tvCorrectResult, "批阅结果：",
                            StringUtil.formatZeroDecimalPoint(mQuestion.answerScoreString) + "分",
                            mActivity.getResources().getColor(R.color.black1), mActivity.getResources().getColor(R.color.green));
                } else if (PaperUtil.isHalfRightSubjective(mQuestion)) {
                    TextTwoColorUtils.setTwoColorText(tvCorrectResult, "批阅结果：",
                            StringUtil.formatZeroDecimalPoint(mQuestion.curAnnotationsScore) + "分",
                            mActivity.getResources().getColor(R.color.black1), mActivity.getResources().getColor(R.color.half_rignt));
                } else {
                    TextTwoColorUtils.setTwoColorText(tvCorrectResult, "批阅结果：", "0分",
                            mActivity.getResources().getColor(R.color.black1), mActivity.getResources().getColor(R.color.red));
                }
                // JavaScript is on for the "control" bridge and the image click hooks, file access
                // is off, and the asset base URL lets relative asset references in the HTML
                // resolve.
                wvAnnotation.getSettings().setDefaultTextEncodingName("UTF-8");
                wvAnnotation.setBackgroundColor(Color.TRANSPARENT);
                wvAnnotation.getSettings().setDefaultFixedFontSize((int) mFontSize);
                wvAnnotation.getSettings().setDefaultFontSize((int) mFontSize);
                wvAnnotation.getSettings().setJavaScriptEnabled(true);
                wvAnnotation.getSettings().setAllowFileAccess(false);
                wvAnnotation.addJavascriptInterface(new QuestionOptionFactory.JsInteration(mActivity), "control");
                wvAnnotation.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Image click listeners are added only after the page finishes, when the
                        // images exist in the document.
                        super.onPageFinished(view, url);
                        //页面加载完成后给图片添加点击事件
                        JsInterationUtil.addImageClickListner(wvAnnotation);
                    }

                    @Nullable
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        return super.shouldInterceptRequest(view, request);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                });
                // Earlier corrections are drawn in the colour "#F76363", while
                // updateAnnotationsInfo redraws a new submission in black.
                String htmlContent = PaperUtil.getColorHtmlContent(mQuestion.smartAnswer.correctContent, "#F76363", (int) mFontSize);
                wvAnnotation.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, htmlContent, (int) mFontSize), "text/html", "UTF-8", null);
            } else {
                mLlQuestionAnnotation.setVisibility(View.GONE);
            }
        } else {
            mLlQuestionAnnotation.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls the main view to the bottom so the score area is visible, then writes the score into
     * correctviews; both views may be absent and are checked.
     */
    public void setQuestionScore(String score) {
        if(mScrollViewMain!=null)
            mScrollViewMain.fullScroll(NestedScrollView.FOCUS_DOWN);
        if(correctviews!=null)
            correctviews.setEditscore(score);
    }
    @Override
    public void setViewInfo() {
        // The superclass fills its part first; then the question content, the audio row and the
        // font size are applied.
        super.setViewInfo();
        setQuestionContentInfo(mQuestion);

        //音频
        String voiceUrl = mQuestion.getVoiceUrl();
        AspLog.v(TAG," voiceUrl:" + voiceUrl);
        // When there is audio, playback starts stopped and the label shows its length: getDuration
        // gives milliseconds, so 95400 becomes 95 seconds by integer division before toHMS formats
        // it.
        if (!TextUtils.isEmpty(voiceUrl)) {
            mIsAudioPlaying = false;
            mRlVoice.setOnClickListener(mTitleClickListener);
            int len = MediaPlayerFactory.getInstance().getDuration(mActivity, Uri.parse(voiceUrl));
            len = len / 1000;
            mTvVoice.setText("" + DatetimeUtil.toHMS(len));
        }
        setFontSize(mFontSize);
    }

    /**
     * Tapping the audio row stops and resets playback when it is playing and starts it otherwise.
     */
    public NoDoubleClickListener mTitleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_voice) {
                if (mIsAudioPlaying) {
                    resetMediaPlayer();
                } else {
                    startPlay();
                }
            }
        }
    };
 /**
  * Asks whether to keep edited replies. Confirm clicks Save, so blank rows are stripped and the
  * presenter save runs, then closes the popup. Cancel leaves edit mode and closes without saving;
  * replyBeans keeps the edits only until openFastReply reloads the stored list.
  */
 public void showSaveDialog(final View replyView) {

        AlertDialog.Builder play_builder = new AlertDialog.Builder(mActivity);
        play_builder.setMessage("是否保存当前修改");
        // 设置确定
        play_builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      replyView.findViewById(R.id.save).performClick();
                        dialog.dismiss();
                        fastReplyWindow.dismiss();
                    }
                });
        // 设置取消
        play_builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        replyView.findViewById(R.id.save).setVisibility(View.GONE);
                        replyView.findViewById(R.id.insect).setVisibility(View.GONE);
                        replyView.findViewById(R.id.edit).setVisibility(View.VISIBLE);
                        replyAdapter.setEditMode(false);
                        replyAdapter.notifyDataSetChanged();
                        fastReplyWindow.dismiss();
                        dialog.dismiss();
                    }
                });

        // 创建dialog
        AlertDialog play_dialog = play_builder.create();
        play_dialog.show();
    }

    @Override
    public void startPreviewImageActivity(String url,int type) {
        // The same URL is sent as both thumbnail and full image; isLocal is true for anything
        // StringUtil.isUrl rejects.
        Intent viewerIntent = new Intent(mActivity, PreviewImageActivity.class);
        viewerIntent.putExtra("thumbnailImageUrl", url);
        viewerIntent.putExtra("imageUrl", url);
        viewerIntent.putExtra("imageType", type);
        if(StringUtil.isUrl(url)){
            viewerIntent.putExtra("isLocal",false);
        }else{
            viewerIntent.putExtra("isLocal",true);
        }
        mActivity.startActivity(viewerIntent);
    }

    /**
     * Rearms a player on the question's audio URL: stop, reset, then a blocking prepare. A null
     * player is ignored, and any exception is only printed, which can leave the player unprepared.
     */
    public void stopAndReset(final MediaPlayer mp3) {
        if (mp3 == null) {
            return;
        }
        try {
            mp3.stop();
            mp3.reset();
            mp3.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp3.setDataSource(mQuestion.getVoiceUrl());
            mp3.prepare();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Runs from the submit handler once the subclass reports success. The question score must hold a
     * number here, because Float.valueOf throws on an empty or non-numeric string. mActivity must
     * be a LazyloadPaperActivity, because it is cast without a check.
     */
    public void updateAnnotationsInfo() {
        // Every field below is read again by setAnnotation, so after this the question renders as
        // corrected.
        ToastUtil.Toast(mActivity, "提交保存");
        // The current score has to be read through getQuestionScore before it is copied into
        // originalAnnotationsScore, so that both hold the submitted value.
        mQuestion.curAnnotationsScore = getQuestionScore();
        mQuestion.originalAnnotationsDesc = mQuestion.curAnnotationsDesc;
        mQuestion.originalAnnotationsScore = mQuestion.curAnnotationsScore;
        // smartAnswer is created when missing so the score and content have somewhere to go, and
        // so setAnnotation's smartAnswer check passes later.
        if (mQuestion.smartAnswer == null) {
            mQuestion.smartAnswer = new SmartAnswer();
        }
        mQuestion.smartAnswer.answerScore = Float.valueOf(mQuestion.curAnnotationsScore);
        mQuestion.smartAnswer.correctContent = mQuestion.curAnnotationsDesc;
        mQuestion.smartAnswer.correctFileList = mQuestion.correctFileList;
        mQuestion.smartAnswer.correctFileIds = mQuestion.correctFileIds;
        // "f" is one of the states setAnnotation accepts for showing the correction block.
        mQuestion.correctState = "f";
        mLlQuestionAnnotation.setVisibility(mQuestion.isShowQuestionStemAnnotation ? View.VISIBLE : View.GONE);
        // "HH" is the 24-hour clock field, so afternoon times are shown unambiguously.
        tvScoreCreatTime.setText(DatetimeUtil.getFormatDatetime(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm"));
        // The submitted annotation is drawn in black, unlike the "#F76363" used for a loaded
        // correction.
        String htmlContent = PaperUtil.getColorHtmlContent(mQuestion.smartAnswer.correctContent, "#000000", (int) mFontSize);
        wvAnnotation.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, htmlContent, (int) mFontSize), "text/html", "UTF-8", null);
        MyApplication.setActivityVisible(mActivity,true);
        ((LazyloadPaperActivity) mActivity).clickNext();
        ((LazyloadPaperActivity)mActivity).gettotalAnswerScore();
        // Refreshes the picture list once the next question and the total score have been
        // requested.
        if(rvPictures.getAdapter()!=null)
            rvPictures.getAdapter().notifyDataSetChanged();
        // A new picture adapter over the correction image URLs is stored in the inherited adapter
        // field; it is not attached to a list here.
        adapter = new FileUrlRecyclerAdapter(mActivity,mQuestion.correctPictureUrlList,clickListener,deleteListener);//图片查看适配器
        isPenCorrect = false;
    }



    /**
     * Shows reply rows over the list it is given, kept by reference rather than copied. It also
     * handles drag and delete through TouchCallBack, and uses the popup root in mView to toggle
     * the Save and Edit buttons.
     */
    public class FastReplyAdapter extends RecyclerView.Adapter<FastReplyAdapter.MyHolder> implements TouchCallBack {
        private Context mContext;
        private List<String> datas;
        private View.OnClickListener mOnClickListener;
        private boolean isEditMode;
        private View mView;

        public FastReplyAdapter(Context mContext, List<String> datas, View.OnClickListener clickListener, View view) {
            super();
            this.mContext = mContext;
            this.datas = datas;
            this.mOnClickListener = clickListener;
            this.mView = view;
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }


        @Override
        public void onItemDelete(int position) {
            // Removing by position shifts every later row up by one.
            datas.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // Drag moves swap neighbours, so dragging row 0 to 1 turns ["a", "b"] into ["b", "a"].
            // Outside edit mode a reorder still shows Save and hides Edit, so Close will offer to
            // save it; Insert stays hidden.
            Collections.swap(datas, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            if(!isEditMode){
                mView.findViewById(R.id.save).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.edit).setVisibility(View.GONE);
            }
        }

        public void setDatas(List<String> datas) {
            // Only swaps the reference and rebinds; callers here always pass replyBeans.
            this.datas = datas;
            notifyDataSetChanged();
        }

        /**
         * Takes effect only on the next bind, so callers follow it with notifyDataSetChanged.
         */
        public void setEditMode(boolean editMode) {
            isEditMode = editMode;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder myHolder, final int position) {
            // A recycled holder still has the watcher of its previous row, so it is removed before
            // setText to keep binding from writing into the list.
            if (myHolder.textWatcher != null) myHolder.editText.removeTextChangedListener(myHolder.textWatcher);
            myHolder.editText.setText(datas.get(position));
            myHolder.delete.setOnClickListener(mOnClickListener);
            // The row tag comes from replyBeans rather than datas; they are the same list because
            // every adapter here is built or set from replyBeans.
            myHolder.item.setTag(replyBeans.get(position));
            myHolder.delete.setTag(position);
            myHolder.item.setOnClickListener(mOnClickListener);
            // Edit mode enables typing and shows each row's delete button.
            if (isEditMode) {
                myHolder.editText.setEnabled(true);
                myHolder.delete.setVisibility(View.VISIBLE);
            } else {
                myHolder.editText.setEnabled(false);
                myHolder.delete.setVisibility(View.GONE);
            }
            // The watcher writes typed text back into datas, but it is attached only while the
            // field has focus, so programmatic setText calls never reach the list.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Edits are written back to the row's current adapter position.
                    int pos = myHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) datas.set(pos,s.toString());
                }
            };
            myHolder.textWatcher = textWatcher;
            // A row rebound while already focused gets no focus change event, so its watcher is
            // attached at once.
            if (myHolder.editText.hasFocus()) myHolder.editText.addTextChangedListener(textWatcher);
            myHolder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // 此处为得到焦点时的处理内容
                        myHolder.editText.addTextChangedListener(textWatcher);
                    } else {
                        // 此处为失去焦点时的处理内容
                        myHolder.editText.removeTextChangedListener(textWatcher);
                    }
                }

            });

        }


        @NonNull
        @Override
        public FastReplyAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows inflate from adapter_fast_reply_item.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_fast_reply_item, parent, false);
            return new MyHolder(view);
        }

        /**
         * Keeps the last attached watcher so the next bind can detach it.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public MyEditText editText;
            public ImageView delete;
            public LinearLayout item;
            public TextWatcher textWatcher;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                editText = itemView.findViewById(R.id.edit);
                delete = itemView.findViewById(R.id.delete);
                item = itemView.findViewById(R.id.item);
            }
        }
    }

    /**
     * 更新分数的时候，该类管理个位数、十位数的分数逻辑
     */
    private String tempScoreString;//保存上一次的分数
    /**
     * Turns one pen tap into a score string. Named taps: tens_one to tens_eight set shi, zero to
     * nine set ge, nought_point_five sets the half flag, and right, wrong and half give full, 0 or
     * half marks and clear the digits. Otherwise sorceNo: 1 gives full marks, values up to 10 set
     * shi to sorceNo − 1, 11 to 20 set ge to sorceNo − 11, 21 sets half, 22 clears. Taps of
     * tens_two then seven give "27.0", and then nought_point_five gives "27.5".
     */
    public void updateScore(QuestionLocation.Location location) {
        //滚动到底部
        if(mScrollViewMain!=null)
            mScrollViewMain.fullScroll(NestedScrollView.FOCUS_DOWN);
        // Stays empty for unmatched input, or for full, zero or half taps on a question without a
        // score; an empty result is announced as clearing.
        String score = "";
        // A null location still scrolls to the bottom before returning.
        if (location == null) {
            return;
        }
        int sorceNO = location.sorceNo;
        if ("tens_one".equals(location.name)) {
            shi = 1;
            if (pointFive) {
                // The int sum is built before the text is appended: shi 2 and ge 3 give 23, then
                // "23.5".
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }

        } else if ("tens_two".equals(location.name)) {
            shi = 2;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("tens_three".equals(location.name)) {
            shi = 3;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("tens_four".equals(location.name)) {
            shi = 4;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("tens_five".equals(location.name)) {
            shi = 5;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("tens_six".equals(location.name)) {
            shi = 6;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("tens_seven".equals(location.name)) {
            shi = 7;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("tens_eight".equals(location.name)) {
            shi = 8;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("zero".equals(location.name)) {
            ge = 0;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("one".equals(location.name)) {
            ge = 1;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }

        } else if ("two".equals(location.name)) {
            ge = 2;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("three".equals(location.name)) {
            ge = 3;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("four".equals(location.name)) {
            ge = 4;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }

        } else if ("five".equals(location.name)) {
            ge = 5;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("six".equals(location.name)) {
            ge = 6;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("seven".equals(location.name)) {
            ge = 7;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("eight".equals(location.name)) {
            ge = 8;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("nine".equals(location.name)) {
            ge = 9;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if ("nought_point_five".equals(location.name)) {
            // The half flag stays set, so later digit taps keep ending in ".5" until it is
            // cleared.
            pointFive = true;
            score = shi * 10 + ge + ".5";
        } else if ("right".equals(location.name)) {
            //获取当前题目的分值
            if (mQuestion.answerScoreString!=null && !mQuestion.answerScoreString.isEmpty()) {

                // Full marks are copied exactly as the question stores them, without reformatting.
                score = mQuestion.answerScoreString;
            }
            //分数全部清空
            shi = 0;
            ge = 0;
            pointFive = false;
        } else if ("wrong".equals(location.name)) {
            //获取当前题目的分值
            if(mQuestion.answerScoreString!=null&&!mQuestion.answerScoreString.isEmpty()){

                // Zero is given only when the question has a score value.
                score = "0";
            }
            //分数全部清空
            shi = 0;
            ge = 0;
            pointFive = false;
        } else if ("half".equals(location.name)) {
            //获取当前题目的分值
            if(mQuestion.answerScoreString!=null&&!mQuestion.answerScoreString.isEmpty()){
                // Half marks use one decimal: "5" gives 2.5, written "2.5"; "3" gives "1.5".
                DecimalFormat df = new DecimalFormat("0.0");
                score = df.format(Double.parseDouble(mQuestion.answerScoreString) / 2);
            }
            //分数全部清空
            shi = 0;
            ge = 0;
            pointFive = false;
        } else if (sorceNO == 1) {
            //获取当前题目的分值
            if(mQuestion.answerScoreString!=null&&!mQuestion.answerScoreString.isEmpty()){

                score = mQuestion.answerScoreString;
            }
        } else if (sorceNO < 11) {//0-9
            // For example, sorceNo 4 sets the tens digit to 3.
            shi = sorceNO - 1;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if (sorceNO < 21) {//0-9
            // For example, sorceNo 14 sets the ones digit to 3.
            ge = sorceNO - 11;
            if (pointFive) {
                score = shi * 10 + ge + ".5";
            } else {
                score = shi * 10 + ge + ".0";
            }
        } else if (sorceNO == 21) {//0.5
            pointFive = true;
            score = shi * 10 + ge + ".5";
        } else if (sorceNO == 22) {//所有都清空
            // Clearing resets all three parts and writes "0".
            shi = 0;
            ge = 0;
            pointFive = false;
            score = "0";

        }

        LogUtil.e("打分数原始============="+score);
        // The widget is written on every tap, including an empty result.
        correctviews.setEditscore(score);
        if(!TextUtils.isEmpty(score)){
            // A repeat of the previously spoken score is announced at once; unless ButtonUtil
            // reports a repeat within 1000 ms, tempScoreString is also cleared one second later so
            // the next tap counts as new.
            if(!TextUtils.isEmpty(tempScoreString)&&score.equals(tempScoreString)){
                if (!ButtonUtil.isRepeatClick(1000)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tempScoreString="";
                        }
                    },1000);
                }
                // Speech is spoken only when the host is a LazyloadPaperActivity, and it reads the
                // score back from the widget.
                if (mActivity instanceof LazyloadPaperActivity) {//打分的时候播报分数
                    if(!TextUtils.isEmpty(correctviews.getEditscore())){
                        String speechTip = StringUtil.formatZeroDecimalPoint(correctviews.getEditscore())+"分";
                        ((LazyloadPaperActivity) mActivity).speak(speechTip);}
                }
            }else{
                // A new score is remembered and announced 50 ms later, read from the widget at
                // that moment rather than from score.
                tempScoreString=score;
                if (mActivity instanceof LazyloadPaperActivity) {
                    //延迟播报分数
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String speechTip="";
                            if(!TextUtils.isEmpty(correctviews.getEditscore())){
                                speechTip = StringUtil.formatZeroDecimalPoint(correctviews.getEditscore())+"分";
                            }

                            ((LazyloadPaperActivity) mActivity).speak(speechTip);
                        }
                    },50);
                }
            }
        }else{
            // An empty score is announced as clearing.
            if (mActivity instanceof LazyloadPaperActivity) {
                ((LazyloadPaperActivity) mActivity).speak("清除");
            }
        }

    }
}
