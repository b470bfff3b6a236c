/*
 * Base class for a single question page in a paper screen; a subclass supplies the layout binding
 * (initView) and the image preview (startPreviewImageActivity). createQuestion calls initView and
 * then setViewInfo, which shows or hides the voice, catalogue and correction areas, creates a
 * PaperPresenter and may request answer statistics. The presenter calls back through the PaperView
 * methods, and onGetQuestionStatic turns the first statistics entry into a bar chart; tapping a
 * bar opens a popup list of students. The question stem is shown either as plain text or in a
 * WebView whose page script calls back into the JsInteration bridge for taps on images and files.
 * Answer and correction pictures are kept as lists on mQuestion, and each change is followed by a
 * count*FileIds call that rebuilds the comma-joined id string and shows or hides the add button at
 * the five-picture limit.
 */
package com.zaltano.acc369common.ui.paper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.eldavik.PaperService;
import com.renrofen.PaperPresenter;
import com.response.ClassTestQuestionListResponse;
import com.view.MP3RecordView;
import com.view.PaperView;
import com.widget.AiVerticalBarView;
import com.widget.TwoLevelData;
import com.widget.VerticalBarView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.QuestionTypeCacheManager;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.MPermissionUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.customview.CorrectViews;
import com.zaltano.framework.view.mediaplayer.IAudioPlayListener;
import com.zaltano.framework.view.mediaplayer.MediaPlayerFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PaperView so the PaperPresenter attached in setViewInfo can deliver results here.
 * Every callback except onGetQuestionStatic has an empty body so that subclasses can override it.
 */
public abstract class PaperQuestion implements PaperView {
    public Activity mActivity;
    public Question mQuestion;
    public LayoutInflater mInflater;
    public PaperPresenter mPaperPresenter;
    public PaperStateBean mPaperStateBean;
    public QuestionOptionFactory questionOption;

    /**
     * These display flags are copied once from PaperStateBean in the constructor and are not read
     * from the bean again afterwards.
     */
    public boolean mIsShowAnalysis;
    public boolean mIsShowExplain;
    public int mPaperType;
    public boolean mIsAudioPlaying = false;
    public boolean mShowCata = false;
    public String mCataString;
    public boolean mShowQuestionType = true;

    /**
     * File extension used for the temporary image that openImage writes from a data string. It is
     * set again only when the header names png, jpg or bmp; otherwise the value left by the
     * previous call is kept.
     */
    public String PicType = "jpg";
    /**
     * 学生作答图片
     **/
    public FileUrlRecyclerAdapter answerPicAdapter;

    /**
     * 批注图片列表
     **/
    public FileUrlRecyclerAdapter adapter;

    public View.OnClickListener mClickChoiceQuestionListener;
    private PopupWindow mPopupWindow;

    /**
     * Static, so every question page shares it; setFontSize writes it, which makes pages built
     * later start at the same size.
     */
    public static float mFontSize = PaperUtil.sDefaultFontSize;
    public MediaPlayer mMediaPlayer;
    /**
     * Opens the gallery over the student's answer pictures and passes the tapped adapter position
     * as the start index. Entries with an empty url are left out of the path list.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener clickAnswerPictureListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
            ArrayList<String> imagePathList = new ArrayList<>();
            for (FileUrlBean f : mQuestion.answerPhotoList) {
                if(!f.url.isEmpty()){
                    imagePathList.add(f.url);
                }
            }
            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
            intent.putStringArrayListExtra("imagePathList", imagePathList);
            intent.putExtra("index", position);
            intent.putExtra("imageType", 1);
            intent.putExtra("clickClose", true);//查看大图，点击图片是关闭查看
            mActivity.startActivity(intent);
        }
    };
    /**
     * Asks for confirmation before removing an answer picture; choosing the negative button only
     * closes the dialog.
     */
    public FileUrlRecyclerAdapter.OnItemViewDelListener deleteAnswerListener = new FileUrlRecyclerAdapter.OnItemViewDelListener() {
        @Override
        public void onItemViewDelete(int position, FileUrlBean fileUrlBean) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage("删除图片后不可恢复，确定删除吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The position captured from the delete tap indexes answerPhotoList directly,
                    // so the list and the adapter must hold the same order.
                    mQuestion.answerPhotoList.remove(position);
                    // With fewer than five pictures left, the upload button becomes available
                    // again.
                    if(mQuestion.answerPhotoList.size()<5){
                        mIvUploadImage.setVisibility(View.VISIBLE);
                    }
                    answerPicAdapter.notifyDataSetChanged();
                    // Rebuilds mQuestion.fileId so that the joined id string no longer holds the
                    // removed picture.
                    countAnswerFileIds();
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    };
    /**
     * Opens the gallery over the correction pictures; null entries are skipped when the path list
     * is built.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener clickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
            ArrayList<String> imagePathList = new ArrayList<>();
            for (FileUrlBean f : mQuestion.correctPictureUrlList) {
                if (f != null) {
                    imagePathList.add(f.url);
                }
            }
            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
            intent.putStringArrayListExtra("imagePathList", imagePathList);
            intent.putExtra("index", position);
            intent.putExtra("imageType", 1);
            intent.putExtra("clickClose", true);//查看大图，点击图片是关闭查看
            mActivity.startActivity(intent);
        }
    };
    /**
     * Removing a correction picture also drops its fileId from correctFileList, so setViewInfo,
     * which rebuilds the picture list from that map, does not bring it back.
     */
    public FileUrlRecyclerAdapter.OnItemViewDelListener deleteListener = new FileUrlRecyclerAdapter.OnItemViewDelListener() {
        @Override
        public void onItemViewDelete(int position, FileUrlBean fileUrlBean) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage("删除图片后不可恢复，确定删除吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mQuestion.correctPictureUrlList.remove(position);
                    // The containsKey guard skips the map removal for pictures that were added
                    // locally and were never in the loaded map.
                    if (!CollectionUtil.isEmpty(mQuestion.correctFileList) && mQuestion.correctFileList.containsKey(fileUrlBean.fileId)) {
                        mQuestion.correctFileList.remove(fileUrlBean.fileId);
                    }
                    if (mQuestion.correctPictureUrlList.size() < 5) {
                        ivCorrectImage.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    // Recomputes correctFileIds and launchCount, which also updates whether the
                    // add-picture button is shown.
                    countCorrectFileIds();
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    };

    public class JsInteration {
        @JavascriptInterface
        public void openImage(String originImageUrl) {
            AspLog.v("PaperQuestion", "url: " + originImageUrl);
            // Input that is not a URL is treated as a data string of the form header,payload. For
            // example, "data:image/png;base64,AAAA" gives a header "data:image/png;base64", which
            // contains "png", so the file becomes temp.png.
            if (!StringUtil.isUrl(originImageUrl)) {
                String[] base641 = originImageUrl.split(",");
                if (base641[0].contains("png")) {
                    PicType = "png";
                } else if (base641[0].contains("jpg")) {
                    PicType = "jpg";
                } else if (base641[0].contains("bmp")) {
                    PicType = "bmp";
                }
                // Every decoded image for a given extension overwrites the same temp file under
                // the app's private files directory.
                String path = mActivity.getApplicationContext().getFilesDir().getAbsolutePath() + "/ys/pic/" + "temp." + PicType;
                File file = new File(path);
                // Creates the directory and an empty file first, so the decoder writes into a path
                // that exists.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The payload is the text between the first comma and the next comma, or the end
                // of the string if there is no second comma.
                String imgData1 = base641[1];
                // From Android M on, decoding waits for the storage permission. The file is in
                // private app storage, so it is decoded and shown even if the permission is denied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MPermissionUtils.requestPermissionsResult(mActivity, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    // The preview opens only when BitmapUtils reports that
                                    // decoding and writing succeeded.
                                    boolean rs = BitmapUtils.Base64ToImage(imgData1, path);
                                    if (rs) {
                                        startPreviewImageActivity(path, 1);
                                    }
                                }

                                @Override
                                public void onPermissionDenied() {
                                    boolean rs = BitmapUtils.Base64ToImage(imgData1, path);
                                    if (rs) {
                                        startPreviewImageActivity(path, 1);
                                    }
                                }
                            });
                } else {
                    boolean rs = BitmapUtils.Base64ToImage(imgData1, path);
                    if (rs) {
                        startPreviewImageActivity(path, 1);
                    }
                }
            } else {
                // Remote URLs are passed to the preview without being downloaded first.
                startPreviewImageActivity(originImageUrl, 1);
            }
        }

        @JavascriptInterface
        public void openFile(String url) {
            Intent intent = new Intent(mActivity, DocumentScanAvtivity.class);
            intent.putExtra("filePath", url);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Injects a script that sets an onclick on every img element to call window.control.openImage
     * with the image src. It therefore depends on the bridge name that initWebView registers.
     */
    private void addImageClickListner() {
        wvQuestionTitle.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "    objs[i].onclick=function()  " +
                "    {" +
                "          window.control.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * The view fields below are assigned by subclasses in initView. Code in this class checks only
     * wvQuestionTitle, correctviews, ivCorrectImage and mTvPaperType for null.
     */
    public View rootView;
    public EditText mEtAnswer;

    public LinearLayout mLlQuestionAnnotation;
    public TextView tvTitleAnnotation;
    public TextView tvTitleScore;
    public EditText editScore;
    public CorrectViews correctviews;
    public EditText editAnnotations;
    public TextView barTitle;
    public AiVerticalBarView barView;
    public RecyclerView rvPictures;
    public ImageView ivCorrectImage;
    public ImageView ivCorrectVideo;
    public ImageView ivDeleteCorrectVideo;
    public ImageView ivDeleteCorrectRecord;
    public ImageView ivStuPlayCorrectRecord;
    public ImageView ivStuPlayCorrectVideo;
    public ImageView ivCorrectRecord;
    public ImageView ivSmartPen;
    public ImageView ivPlayCorrectRecord;
    public TextView tvScore;

    public TextView mTvPiGai;
    public TextView tvCorrectAnswer;
    public TextView tvStuPlayCorrectRecordTime;
    public TextView tvScoreCreatTime;
    public TextView tvCorrectResult;
    public LinearLayout llStuPlayCorrectRecord;
    public LinearLayout llQuestionTitle;
    public LinearLayout mLlWork;
    public LinearLayout mLlContainer;
    public LinearLayout mLlCataTitle;
    public NestedScrollView mScrollViewMain;
    public RecyclerView rvCorrectPicture;
    public HorizontalScrollView hsvCorrect;
    public TextView tvYourAnswer;
    public TextView tvQuestionDesc;

    public LinearLayout mLlImgList;
    public RecyclerView mRecyclerView;
    public LinearLayout mLlChoice;
    public LinearLayout mLlSubjective;
    public LinearLayout lLAnnotationsInput;
    public Button btnAnnotationsSubmit;
    public LinearLayout lLfastReply;
    public Button btnZeroScroe;
    public Button btnFullScroe;
    public TextView mTvFastReply;
    public TextView mTvWordCount;
    public LinearLayout mLlVoiceHolder;
    public RelativeLayout mRlVoice;
    public TextView mTvVoice;
    public ImageView mIvVoice;
    public TextView mTvPaperType;
    public TextView tvQuestionNum;
    public TextView tvQuestionTitle;
    public WebView wvQuestionTitle;
    public ImageView mIvAnswerImage;
    public ImageView mIvPlayRecord;
    public ImageView mIvUploadImage;
    public ImageView mIvUploadVideo;
    public ImageView mIvUploadRecord;
    public MP3RecordView mMp3popRecordView;
    public ImageView ivDeleteRecordImage;
    public ImageView ivDeleteVideoImage;
    public ImageView mIvDeleteImage;
    public RecyclerView rvAnswerPictures;
    public HorizontalScrollView hsvAnswer;
    public WebView wvAnnotation;
    public ProgressBar progressBar;

    /**
     * Configures the stem WebView; wvQuestionTitle must already be bound by initView, and the font
     * sizes use mFontSize as it is at call time.
     */
    public void initWebView() {
        wvQuestionTitle.getSettings().setDefaultTextEncodingName("UTF-8");

        // A transparent background lets the page show the layout background behind it.
        wvQuestionTitle.setBackgroundColor(Color.TRANSPARENT);
        // Also sets the alpha of the background drawable to zero, so no fill from the drawable
        // shows behind the page.
        wvQuestionTitle.getBackground().setAlpha(0);
        wvQuestionTitle.setLayerType(View.LAYER_TYPE_NONE, null);
        // The float size is truncated to a whole number because WebSettings accepts only int font
        // sizes.
        wvQuestionTitle.getSettings().setDefaultFixedFontSize((int) mFontSize);
        wvQuestionTitle.getSettings().setDefaultFontSize((int) mFontSize);
        wvQuestionTitle.getSettings().setJavaScriptEnabled(true);
        wvQuestionTitle.getSettings().setAllowFileAccess(false);
        // Exposes JsInteration as window.control, the name the injected click scripts call.
        wvQuestionTitle.addJavascriptInterface(new JsInteration(), "control");

        // TEXT_AUTOSIZING is used only above API 19 (KITKAT); API 19 and below use NORMAL.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {/**根据HTML的标签来屏幕自适应**/
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        wvQuestionTitle.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JsInterationUtil.setImageSize(wvQuestionTitle);
                JsInterationUtil.addImageClickListner(wvQuestionTitle);
                JsInterationUtil.addFileClickListner(wvQuestionTitle);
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
    }

    /**
     * Leaves every field at its default; mActivity, mQuestion, questionOption and the views must
     * be set before createQuestion is used.
     */
    public PaperQuestion() {
    }

    /**
     * A null state bean is replaced with a default PaperStateBean, so the flag reads below always
     * have an object to call.
     */
    public PaperQuestion(Activity activity, Question question, PaperStateBean paperStateBean) {
        this.mActivity = activity;
        this.mQuestion = question;
        this.questionOption = new QuestionOptionFactory();
        this.mPaperStateBean = paperStateBean;
        //一些初始化
        if (mPaperStateBean == null) {
            mPaperStateBean = new PaperStateBean();
        }

        mIsShowAnalysis = mPaperStateBean.isShowAnalysis();
        mIsShowExplain = mPaperStateBean.isShowExplain();
        mPaperType = mPaperStateBean.getPaperType();
        mShowCata = mPaperStateBean.isShowCata();
        mCataString = mPaperStateBean.getCataString();
        mShowQuestionType = mPaperStateBean.isShowQuestionType();

        // The inflater is taken from the activity, so it inflates with the activity's theme.
        mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Order matters: initView must bind the view fields before setViewInfo reads and toggles them.
     */
    public void createQuestion(View view) {
        rootView = view;

        initView(rootView);

        setViewInfo();
    }

    /**
     * 初始化View
     *
     * @param view
     */
    public abstract void initView(View view);

    public abstract void startPreviewImageActivity(String imgUrl, int type);

    /**
     * Resets the shared media player, stops the presenter, destroys the WebView and pauses the
     * correction view; each step that can see null is guarded.
     */
    public void onDestroy() {
        resetMediaPlayer();

        if (mPaperPresenter != null) {
            mPaperPresenter.onStop();
        }

        if (wvQuestionTitle != null) {
            wvQuestionTitle.destroy();
            // Clearing the reference makes any later null check in this class skip the destroyed
            // WebView.
            wvQuestionTitle = null;
        }
        if (questionOption != null) {
            questionOption.destroy();
        }
        if (correctviews != null) {
            correctviews.onPause();
        }

    }

    /**
     * 获取题干内容html
     *
     * @param position         题号，大于0时显示
     * @param questionTypeName 题类型
     * @param str              要添加的内容
     * @return 题干html
     */
    public String getQuestionContentHtml(int position, String questionTypeName, String str) {
        String contentHtml = null;
        // Only positive positions get a number prefix. For example, position 3, type "A" and text
        // "B" give "3. " followed by the coloured type name and then " B"; position 0 gives the
        // coloured type name and the text only.
        if (position > 0) {
            contentHtml = String.format("%d. <font color=\"#419BF9\">%s</font> %s", position, questionTypeName, str);
        } else {
            contentHtml = String.format("<font color=\"#419BF9\">%s</font> %s", questionTypeName, str);
        }
        return contentHtml;
    }

    public void setViewInfo() {
        // A big question hides mLlContainer completely.
        if (PaperUtil.isBigQuestion(mQuestion)) {
            mLlContainer.setVisibility(View.GONE);
        } else {
            mLlContainer.setVisibility(View.VISIBLE);
        }
        //判断是否需要显示语音
        if (TextUtils.isEmpty(mQuestion.getVoiceUrl())) {
            mRlVoice.setVisibility(View.GONE);
        } else {
            mRlVoice.setVisibility(View.VISIBLE);
        }
        setCataViewInfo();
        //已完成的主观题或允许自评时显示批改区域
        if ((PaperUtil.isSubjectiveQuestion(mQuestion) && mQuestion.correctState != null
                && mQuestion.isFinish && !PaperUtil.isZongheti(mQuestion)) || isAllowStudentCorrect()) {
            // In self-correction mode, the annotation text, correction picture strip, submit
            // button and quick-reply row are hidden, leaving only the scoring part under a changed
            // label.
            if (isAllowStudentCorrect()) {
                editAnnotations.setVisibility(View.GONE);
                hsvCorrect.setVisibility(View.GONE);
                btnAnnotationsSubmit.setVisibility(View.GONE);
                lLfastReply.setVisibility(View.GONE);
                mTvPiGai.setText("自评分数");
            }
            editAnnotations.setText(mQuestion.curAnnotationsDesc);
            if (mQuestion.correctFileList != null && !mQuestion.correctFileList.isEmpty()) {
                // The picture list is rebuilt from correctFileList on each call. A URL ending in
                // mp4, or containing the fixed video host name, becomes videoFile; one ending in
                // mp3 becomes recordFile; anything else is a picture. If several entries fall into
                // the video or audio case, the one reached last in the map iteration is kept.
                mQuestion.correctPictureUrlList = new ArrayList<>();
                for (Map.Entry<String, String> entry : mQuestion.correctFileList.entrySet()) {
                    if (entry.getValue().endsWith("mp4") || entry.getValue().contains("vod2.myqcloud.com")) {//视频
                        mQuestion.videoFile = new FileUrlBean(entry.getKey(), entry.getValue());

                    } else if (entry.getValue().endsWith("mp3")) {//音频
                        mQuestion.recordFile = new FileUrlBean(entry.getKey(), entry.getValue());
                    } else {//图片
                        // A picture whose id appears in handwritingPhotoId is built with the
                        // handwriting flag and that map's value.
                        if (mQuestion.handwritingPhotoId != null && mQuestion.handwritingPhotoId.containsKey(entry.getKey())) {
                            mQuestion.correctPictureUrlList.add(new FileUrlBean(entry.getKey(), entry.getValue(), true, mQuestion.handwritingPhotoId.get(entry.getKey())));
                        } else {
                            mQuestion.correctPictureUrlList.add(new FileUrlBean(entry.getKey(), entry.getValue()));
                        }
                    }
                }
                countCorrectFileIds();
                // Stores the ids as they were loaded, before any edit, next to the working
                // correctFileIds.
                mQuestion.originalCorrectFileIds = mQuestion.correctFileIds;
            }

            if (correctviews != null) {
                correctviews.setVisibility(View.VISIBLE);
                correctviews.setQuestion(mQuestion);
                // While the correction view is shown, the scroll view gets 70dp of bottom padding.
                mScrollViewMain.setPadding(0,0,0, AppUtil.dip2px(mActivity,70));
            }
        } else {
            lLAnnotationsInput.setVisibility(View.GONE);
        }

        // A new presenter is created and attached on each call, so presenter callbacks arrive at
        // this instance.
        mPaperPresenter = new PaperPresenter(mActivity);
        mPaperPresenter.onCreate();
        mPaperPresenter.attachView(this);

        // Statistics are requested only for a question with isShowBarView set and no child
        // questions. Homework inside LazyloadPaperActivity uses the job API; every other case uses
        // the exam API with examId set to the jobId.
        if (mQuestion.isShowBarView && mQuestion.childQuestions == null && mActivity instanceof LazyloadPaperActivity && ((LazyloadPaperActivity) mActivity).isHomeWork) {
            PaperService.QuestionAnswerDetailRequestBean questionAnswerDetailRequestBean = new PaperService.QuestionAnswerDetailRequestBean(1, mQuestion.jobId, mQuestion.questionId, "", MyApplication.getInstance().getClassId());
            mPaperPresenter.requestJobAnswerDetialApi(questionAnswerDetailRequestBean);
        }else if (mQuestion.isShowBarView && mQuestion.childQuestions == null) {
            //加载作答详情数据
            PaperService.QuestionAnswerDetailRequestBean questionAnswerDetailRequestBean = new PaperService.QuestionAnswerDetailRequestBean(1, mQuestion.jobId, mQuestion.questionId, "", MyApplication.getInstance().getClassId());
            questionAnswerDetailRequestBean.examId = mQuestion.jobId;
            mPaperPresenter.requestExamAnswerDetialApi(questionAnswerDetailRequestBean);

        }
    }

    public boolean isAllowStudentCorrect() {
        // True only inside LazyloadPaperActivity with selfCorrect on, for a subjective question
        // that is not a composite question.
        return mActivity instanceof LazyloadPaperActivity && PaperUtil.isSubjectiveQuestion(mQuestion)
                && !PaperUtil.isZongheti(mQuestion) && ((LazyloadPaperActivity) mActivity).selfCorrect;
    }

    public void setAnalysisInfo(){
        // For the listed paper type codes, the "your answer" line is hidden; other types leave its
        // visibility unchanged.
        if(mPaperType == 8 || mPaperType == 9 || mPaperType == 14 || mPaperType == 16 || mPaperType == 17){
            tvYourAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the size to both the text and web views and stores it in the shared static field for
     * pages created later.
     */
    public void setFontSize(float fontSize) {
        tvQuestionTitle.setTextSize(fontSize);
        wvQuestionTitle.getSettings().setDefaultFixedFontSize((int) fontSize);
        wvQuestionTitle.getSettings().setDefaultFontSize((int) fontSize);
        PaperQuestion.mFontSize = fontSize;
    }

    public void setQuestionContentInfo(Question question) {
        String questionTypeName;

        // When the question has no type name of its own, the name is looked up by type code in
        // QuestionTypeCacheManager.
        if (question.questionTypeName == null) {
            questionTypeName = QuestionTypeCacheManager.getInstance().getQuestionTypeName(question.getQuestionType());
        } else {
            questionTypeName = question.questionTypeName;
        }
        // The score string is parsed as a number, and a score of zero or no-score mode leaves the
        // score out of the header.
        Double scoreValue = Double.valueOf(question.answerScoreString);
        // A composite header counts the children and gives the first and last child numbers. For
        // example, with score 10 and children numbered 4, 5 and 6, the header shows the score of
        // 10, a count of 3 and the range 4-6; this needs at least one child question.
        if (PaperUtil.isZongheti(question)) {
            String questioAanswerScoreString = scoreValue == 0 || question.isNoScoreMode ? "综合题-" : String.format("(综合题,%s分)", question.answerScoreString);
            questionTypeName = String.format("%s本题共包含%s道小题(%s-%s题)", questioAanswerScoreString, question.childQuestions.size(), question.childQuestions.get(0).getQuestionNoStr(), question.childQuestions.get(question.childQuestions.size() - 1).getQuestionNoStr());
        } else {
            if (scoreValue != 0 && !question.isNoScoreMode) {
                //显示分值
                questionTypeName = String.format("%s(%s分)",  questionTypeName, question.answerScoreString);
            }
        }

        if (mTvPaperType != null) {
            mTvPaperType.setText(questionTypeName);
        }

        //显示题干
        String content = question.content;
        // A null stem becomes a bare paragraph tag, which the branch further down can still
        // number.
        if (content == null) {
            content = "<p>";
        }
        // Stems longer than three characters are sorted by how they start: an exact "<p>", a "<p"
        // with attributes, or anything else.
        if (content.length() > 3) {
            String str = content.substring(0, 3);
            String subStr = str.substring(0, 2);
            // For a plain "<p>" start on a question without children that is not in vertical mode,
            // the number goes inside the first paragraph. For example, "<p>Hello</p>" with number
            // 2 becomes "<p>2、Hello</p>".
            if (str.equals("<p>") ) {
                List<Question> childQuestions = question.childQuestions;

                if (childQuestions != null && childQuestions.size() != 0) {
                    content = content.replaceFirst("<p>", "<p>");
                }else if(!question.isVerticalMode){
                    content = content.replaceFirst("<p>", "<p>" +
                            question.getQuestionNoStr() + "、");
                }
            }else if(subStr.equals("<p")){
                List<Question> childQuestions = question.childQuestions;

                if (childQuestions != null && childQuestions.size() != 0) {
                    content = content.replaceFirst(">", ">");
                }else if(!question.isVerticalMode){
                    content = content.replaceFirst("<p", question.getQuestionNoStr() + "、" +
                            "<p");
                }
            } else {
                // A stem that does not start with a paragraph tag is wrapped in one; the number is
                // added only for a question without children that is not in vertical mode.
                List<Question> childQuestions = question.childQuestions;
                if (childQuestions != null && childQuestions.size() != 0) {
                    content = "<p>" + content +
                            "</p>";
                }else if(!question.isVerticalMode){
                    content = "<p>" + question.getQuestionNoStr() + "、" +
                            content + "</p>";
                }else{
                    content = "<p>" +
                            content + "</p>";
                }
            }
        }else if ("<p>".equals(content) && !question.isVerticalMode){
            content += question.getQuestionNoStr() + "、";
        }

        // Drops empty break-only paragraphs and gives every video tag a default poster from the
        // app assets.
        String html = content
                .replace("<p><br/></p>", "")
                .replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");  //视频使用默认封面
        // On the WebView path, the HTML is coloured and wrapped into a full page at the current
        // font size. The asset base URL lets relative asset paths such as the video poster
        // resolve.
        if (useWebView(html)) {
            String colorString = "#000000";
            colorString = PaperUtil.getColorHtmlContent(html, colorString, (int) mFontSize);
            String htmlString = PaperUtil.getHtmlContent(mActivity, colorString, (int) mFontSize);
            wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null);
            tvQuestionTitle.setVisibility(View.GONE);
            wvQuestionTitle.setVisibility(View.VISIBLE);
        } else {
            String title = "";
            // On the plain-text path, the number comes from questionNoStr, or from position when
            // that is empty.
            if (mShowQuestionType) {
                List<Question> childQuestions = question.childQuestions;
                if (childQuestions != null && childQuestions.size() != 0) {
                    title = StringUtil.toSpecialSBC(html);
                } else if(!question.isVerticalMode){
                    if (!TextUtils.isEmpty(question.questionNoStr)) {
                        title = StringUtil.toSpecialSBC(question.questionNoStr +
                                "、" +html);
                    }else{
                        title = StringUtil.toSpecialSBC(question.position +
                                "、" +html);
                    }
                }else{
                    title = StringUtil.toSpecialSBC(html);
                }
                // The stem is filtered as HTML and then given a leading space before it is set on
                // the TextView.
                title = PaperUtil.filterAndReplaceHtml(title);
                title = " " + title;
                tvQuestionTitle.setText(title);
            }else{
                title = StringUtil.toSpecialSBC(html);
                tvQuestionTitle.setText(title);
            }
            tvQuestionTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.black));

            tvQuestionTitle.setVisibility(View.VISIBLE);
            wvQuestionTitle.setVisibility(View.GONE);
        }

        if (PaperUtil.canAnswer(question) || mIsShowAnalysis){
            tvQuestionDesc.setVisibility(View.GONE);
        }else{//不能作答时显示说明
            tvQuestionDesc.setVisibility(View.VISIBLE);
            if("o000".equals(question.getQuestionType())){//操作题
                tvQuestionDesc.setText(R.string.operate_question_desc);
            }else {//主观题
                tvQuestionDesc.setText(R.string.subjective_question_desc);
            }
        }
        tvQuestionDesc.setVisibility(View.GONE);
        // The font size is applied again on both paths, with the TextView sized in sp.
        tvQuestionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) mFontSize);
        wvQuestionTitle.getSettings().setDefaultFixedFontSize((int) mFontSize);
        wvQuestionTitle.getSettings().setDefaultFontSize((int) mFontSize);
    }

    /**
     * Sub-paper title variant: prefixes "position. " to the content, picks the text or web view
     * the same way, and sets the sub-paper title background.
     */
    public void setQuestionContentInfo(int position, String content) {
        String prefix = position + ". ";
        String html = prefix + content;
        if (useWebView(html)) {
            wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, html, (int) mFontSize), "text/html", "UTF-8", null);
            tvQuestionTitle.setVisibility(View.GONE);
            wvQuestionTitle.setVisibility(View.VISIBLE);
        } else {
            tvQuestionTitle.setText(html);
            tvQuestionTitle.setVisibility(View.VISIBLE);
            wvQuestionTitle.setVisibility(View.GONE);
        }
        llQuestionTitle.setBackgroundResource(R.color.bg_color_sub_paper_title);
    }

    public boolean useWebView(String htmlStr) {
        // Delegates to PaperUtil, so both stem setters share one decision about when to use the
        // WebView.
        return PaperUtil.useWebView(htmlStr);
    }


    public void setCataViewInfo() {
        // The catalogue header is built only when it is turned on and has text; images inside it
        // use mImageClickListener.
        if (mShowCata && !TextUtils.isEmpty(mCataString)) {
            questionOption.createOptionContent(mActivity, mLlCataTitle, mCataString, mImageClickListener);
            mLlCataTitle.setVisibility(View.VISIBLE);
        } else {
            mLlCataTitle.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener mImageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The image address is read from the view's tag_data tag. A network URL and a local
            // path open the preview with different type codes.
            String imgUrl = (String) v.getTag(R.id.tag_data);
            if (StringUtil.isUrl(imgUrl)) {//网络图片

                startPreviewImageActivity(imgUrl, 4);
            } else {//本地图片

                startPreviewImageActivity(imgUrl, 3);
            }
        }
    };

    /**
     * Plays the question's voice URL through the shared MediaPlayerFactory with a fixed Referer
     * header. mIvVoice must have an AnimationDrawable background, because each callback casts to
     * it; reset, stop and completion all rewind the animation to frame 0.
     */
    public void startPlay() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://www.learning-platform.example");
        MediaPlayerFactory.getInstance().startPlay(mActivity, Uri.parse(mQuestion.getVoiceUrl()), headers,
                new IAudioPlayListener() {
                    @Override
                    public void onReset() {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mIvVoice.getBackground();
                        animationDrawable.selectDrawable(0);  //与第一张相同
                        animationDrawable.stop();
                    }

                    @Override
                    public void onStart(Uri path) {
                        ((AnimationDrawable) mIvVoice.getBackground()).start();
                    }


                    @Override
                    public void onStop(Uri path) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mIvVoice.getBackground();
                        animationDrawable.selectDrawable(0);  //与第一张相同
                        animationDrawable.stop();
                    }


                    @Override
                    public void onComplete(Uri path) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mIvVoice.getBackground();
                        animationDrawable.selectDrawable(0);  //与第一张相同
                        animationDrawable.stop();
                    }
                });

        // The flag is set as soon as playback is requested, not when onStart arrives.
        mIsAudioPlaying = true;
    }

    /**
     * Resets the player shared through MediaPlayerFactory and clears the playing flag; onDestroy
     * calls it.
     */
    public void resetMediaPlayer() {
        MediaPlayerFactory.getInstance().resetMediaPlayer();
        mIsAudioPlaying = false;
    }


    /**
     * 获取作答的图片文件ID
     * 并显示有图片
     */
    public void countAnswerFileIds() {
        // Builds fileId as pictures first, then the video, then the recording, with each id
        // preceded by a comma. The first comma is then removed; for example, pictures a and b plus
        // recording r give ",a,b,r" and then "a,b,r". With no files, fileId stays empty.
        mQuestion.fileId = "";
        if (mQuestion.answerPhotoList != null && !mQuestion.answerPhotoList.isEmpty()) {

            for (FileUrlBean item : mQuestion.answerPhotoList) {
                mQuestion.fileId += "," + item.fileId;
            }
            if (mQuestion.answerPhotoList.size() >= 5) {
                mIvUploadImage.setVisibility(View.GONE);
            }

        }
        // Five or more answer pictures hide the upload button; fewer show it again.
        if (mQuestion.answerPhotoList.size() >= 5) {
            mIvUploadImage.setVisibility(View.GONE);
        } else {
            mIvUploadImage.setVisibility(View.VISIBLE);
        }

        if (mQuestion.answerVideoFile != null) {

            mQuestion.fileId += "," + mQuestion.answerVideoFile.fileId;

        }
        if (mQuestion.answerRecordFile != null) {

            mQuestion.fileId += "," + mQuestion.answerRecordFile.fileId;
        }
        if (mQuestion.fileId!=null && !mQuestion.fileId.isEmpty() && mQuestion.fileId.startsWith(",")) {
            mQuestion.fileId = mQuestion.fileId.replaceFirst(",", "");
        }
    }

    /**
     * 获取批改的图片文件ID
     * 并显示有图片
     */
    public void countCorrectFileIds() {
        // The same joining as countAnswerFileIds, applied to the correction pictures, video and
        // recording. The picture count is also stored in the static MyApplication.launchCount, and
        // the add-picture button reads that value.
        mQuestion.correctFileIds = "";
        if (mQuestion.correctPictureUrlList != null && !mQuestion.correctPictureUrlList.isEmpty()) {
        	MyApplication.getInstance();
        	MyApplication.launchCount = mQuestion.correctPictureUrlList.size();
            for (FileUrlBean item : mQuestion.correctPictureUrlList) {
                mQuestion.correctFileIds += "," + item.fileId;

            }
        }else{
        	MyApplication.getInstance();
        	MyApplication.launchCount = 0;
        }

        MyApplication.getInstance();
        // At five correction pictures the add-picture button is hidden. Below five it is shown
        // again.
        // (a sub-question's page has no add-picture button)
        if (ivCorrectImage != null) {
            // For example, with 5 pictures launchCount is 5 and the button is hidden; after one
            // deletion it is 4 and the button shows again.
            ivCorrectImage.setVisibility(MyApplication.launchCount >= 5 ? View.GONE : View.VISIBLE);
        }

        if (mQuestion.videoFile != null) {

            mQuestion.correctFileIds += "," + mQuestion.videoFile.fileId;

        }

        if (mQuestion.recordFile != null) {

            mQuestion.correctFileIds += "," + mQuestion.recordFile.fileId;

        }
        if (mQuestion.correctFileIds!=null && !mQuestion.correctFileIds.isEmpty() && mQuestion.correctFileIds.startsWith(",")) {
            mQuestion.correctFileIds = mQuestion.correctFileIds.replaceFirst(",", "");
        }

    }

    /**
     * Joins the same correction files into emendFileIds and records each id with its address in
     * emendFileList. The video's entry stores localUrl, while pictures and the recording store
     * url; the map is created if it is missing and is never cleared here.
     */
    public void countStudentCorrectFileIds() {
        mQuestion.emendFileIds = "";
        if (mQuestion.emendFileList == null) {
            mQuestion.emendFileList = new HashMap<>();
        }
        if (mQuestion.correctPictureUrlList != null && !mQuestion.correctPictureUrlList.isEmpty()) {
            MyApplication.getInstance();
            MyApplication.launchCount = mQuestion.correctPictureUrlList.size();
            for (FileUrlBean item : mQuestion.correctPictureUrlList) {
                mQuestion.emendFileIds += "," + item.fileId;
                mQuestion.emendFileList.put(item.fileId, item.url);
            }
        } else {
            MyApplication.getInstance();
            MyApplication.launchCount = 0;
        }

        if (mQuestion.videoFile != null) {
            mQuestion.emendFileIds += "," + mQuestion.videoFile.fileId;
            mQuestion.emendFileList.put(mQuestion.videoFile.fileId, mQuestion.videoFile.localUrl);
        }

        if (mQuestion.recordFile != null) {
            mQuestion.emendFileIds += "," + mQuestion.recordFile.fileId;
            mQuestion.emendFileList.put(mQuestion.recordFile.fileId, mQuestion.recordFile.url);
        }
        if (!TextUtils.isEmpty(mQuestion.emendFileIds) && mQuestion.emendFileIds.startsWith(",")) {
            mQuestion.emendFileIds = mQuestion.emendFileIds.replaceFirst(",", "");
        }

    }

    /**
     * 创建柱状图的纵轴刻度
     *
     * @param data 后台返回的集合
     * @return 由最大值向下的五个刻度
     */
    public Object[] getVerticalArr(List<AnswerStaticDataBean> data) {
        //获取最大值并除以五等分  用于画表格
        int max = 0;//获取最大值
        // Finds the largest count, rounds it up to a multiple of 10 (a largest count of 0 becomes
        // 10), and returns five ticks going down by a fifth of that value. For example, counts 3
        // and 7 give 10, 8, 6, 4, 2; a largest count of 23 gives 30, 24, 18, 12, 6; an empty list
        // gives 10 down to 2.
        for (int i = 0; i < data.size(); i++) {
            AnswerStaticDataBean bean = data.get(i);
            if (bean.getCount() > max) {
                max = bean.getCount();
            }
        }
        while (max % 10 != 0 || max == 0) {
            max++;
        }
        int number = max / 5;
        List<Integer> arrList = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            arrList.add(max - number * j);
        }
        return arrList.toArray();
    }


    /**
     * Empty presenter callbacks; a subclass that needs one of these results overrides it.
     */
    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onMaekSuccess() {
    }

    @Override
    public void onError(boolean show, String message) {
    }

    @Override
    public void onNoData(String message) {
    }

    @Override
    public void onGetStudentAnswers(PaperStudentAnswerBean bean) {
    }

    @Override
    public void onStudengQueryCommentAnswerSucceed(PaperCommentBean bean) {
    }

    @Override
    public void onCommentAnswerSucceed(PaperCommentBean bean) {
    }

    @Override
    public void onGetQuestionStatic(ClassTestQuestionListResponse question) {
        // Only the first entry of the response is used; an empty or missing list leaves the
        // question unchanged and draws nothing.
        if (question.list == null || question.list.size() == 0) {
            return;
        }
        mQuestion.optionSet = question.list.get(0).optionSet;

        mQuestion.unFinishNum = question.list.get(0).unFinishNum;
        mQuestion.totalNum = question.list.get(0).totalNum;
        mQuestion.hasLoadChooseList = true;
        // buildRightAnswer runs after optionSet is copied and before the choose list is replaced,
        // so it sees the new options.
        PaperUtil.buildRightAnswer(mQuestion);
        mQuestion.setChooseList(question.list.get(0).getChooseList());
        showChooseList();
    }

    /**
     * 实现选择题统计
     */
    public void showChooseList() {
        barTitle.setVisibility(View.VISIBLE);
        // The heading shows reviewed over total, where reviewed is total minus unfinished. For
        // example, 40 students with 5 unfinished shows 35/40.
        barTitle.setText(String.format("批阅人数：%s/%s", mQuestion.totalNum - mQuestion.unFinishNum, mQuestion.totalNum));
        barView.setVisibility(View.VISIBLE);
        barView.setUseAnimation(false);
        List<AnswerStaticDataBean> datas = mQuestion.getChooseList();
        List<TwoLevelData> datas1 = new ArrayList<>();
        // Each option becomes one bar whose value is its student count, with the count shown as
        // the bar label.
        for (int i = 0; i < datas.size(); i++) {
            AnswerStaticDataBean bean = datas.get(i);
            TwoLevelData data = new TwoLevelData();
            data.indexName = bean.xName;
            data.dataStatVoList = new ArrayList<>();
            String s = "";
            data.dataStatVoList.add(new TwoLevelData.DataStatVoListBean(s, bean.getCount(), bean.getCount() + "人"));
            datas1.add(data);
        }
        // When there are no options, a single empty bar of value 0 is added, so the chart always
        // has one entry.
        if (CollectionUtil.isEmpty(datas1)) {
            TwoLevelData data = new TwoLevelData();
            data.indexName = "";
            data.dataStatVoList = new ArrayList<>();
            data.dataStatVoList.add(new TwoLevelData.DataStatVoListBean("", 0.0F, ""));
            datas1.add(data);
        }
        barView.buildDate(mQuestion, datas1, new VerticalBarView.OnVerticalBarClick() {
            @Override
            public void VerticalBarClick(int position, TwoLevelData data) {
                // The bar position is checked against the current choose list before it is used as
                // an index. The popup opens only when that option has students.
                if (position < 0 || position >= mQuestion.getChooseList().size()) {
                    return;
                }
                List<AnswerStaticDataBean.StudentListBean> studentListBeans = mQuestion.getChooseList().get(position).getStudentList();
                if (!CollectionUtil.isEmpty(studentListBeans)) {
                    showStudentList(studentListBeans);
                }
            }
        }, "人数", "");
    }

    public void showStudentList(List<AnswerStaticDataBean.StudentListBean> studentListBeans) {
        // A new full-screen popup is built on each call; it is focusable and closes on outside
        // touches or on the close button.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.student_list_popwindow, null);

        mPopupWindow = null;
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.title);
        // The title shows the student count, with 0 for an empty list.
        tvTitle.setText(String.format("学生名单: (共%s人)", CollectionUtil.isEmpty(studentListBeans) ? "0" : studentListBeans.size()));

        contentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        // Students are laid out in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setAdapter(new AnswerStudengAdapter(mActivity, studentListBeans, null));
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Empty hook; subclasses can override it to replay.
     */
    public void replay() {

    }
}
