package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoUriResolver;
import com.manager.UpLoadVideoManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.ResultResponse;
import com.response.VideoIdResponse;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
import com.view.MP3RecordView;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.AdapterFileItemBinding;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.paper.question.SubjectiveQuestion;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.acc369common.ui.record.VideoRecordActivity;
import com.zaltano.filepicker.FilePickerActivity;
import com.zaltano.filepicker.PickerManager;
import com.zaltano.filepicker.model.FileEntity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.PhotoAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlListBean;

import app.databinding.ActivityAddReadbookBinding;

import java.io.File;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the publish listener so the video uploader reports progress and completion directly
 * to onPublishProgress and onPublishComplete.
 */
public class AddReadBookActivity extends YsMvpBindingActivity<BasePresent, ActivityAddReadbookBinding> implements View.OnClickListener, TXUGCPublishTypeDef.ITXVideoPublishListener {

    private static final String TAG = "PublishJobFreeActivity";
    private static final int MAX_PICK_COUNT = 9;
    private ImageView ivAddFile;
    /**
     * Id returned by the video callback request. The next buttons attach the video only when both
     * this and videoPath are non-empty, and deleting the video blanks only this field.
     */
    private String videoFileId;

    /**
     * Set together with recordFileId only when the voice upload returns a non-empty id. Deleting
     * the recording blanks the id but keeps this path.
     */
    private String recordPath;

    private String recordFileId;
    private Button btnAddRecord;
    private MP3RecordView recordView;
    private LinearLayout layoutRecord;

    private RecyclerView rvFiles;
    /**
     * Read from the launching intent with a default of 0 and forwarded unchanged to the dispatch
     * screen.
     */
    private int classIndex;

    /**
     * Count of results handled so far in the current image batch. It is used to number the image
     * in failure toasts.
     */
    private int imageDoneCount;
    /**
     * Size of the current image batch and of imageUploadStatus.
     */
    private int imageCount;
    /**
     * One slot per image in the batch: 0 means pending, 1 means uploaded and -1 means failed.
     */
    private int[] imageUploadStatus;
    /**
     * Recomputed after every result. It is true only when no slot is still 0, and that is what
     * closes the loading dialog.
     */
    private boolean allImagesUploaded;

    List<PhotoFileUrlBean> answerPhotos;
    private PhotoAdapter photoAdapter;
    PhotoAdapter answerPhotoAdapter;
    BaseRecyclerAdapter fileAdapter;
    /**
     * Set by whichever add-image button was tapped. onActivityResult reads it to decide whether
     * picked images go to the answer list or the main list.
     */
    private boolean answerMode;
    private HorizontalScrollView scrollView;
    private RecyclerView rvPhotos;
    private RecyclerView rvAnswerPhotos;
    private UpLoadVideoManager videoUploadManager;
    private String videoResultUrl;
    private ProgressDialog progressDialog;
    private ImageView ivAddPic;
    private ImageView ivAddVideo;
    private ImageView ivAddRecord;

    private String jobName = "";
    private String jobRemarks = "";
    private String wordCount = "";

    /**
     * Compressed videos are written here under timestamped names. compressVideo creates the folder
     * when it is missing.
     */
    public String recordDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YunKeTang/";

    /**
     * Compared with the width times height of a video's frame. Larger videos are compressed before
     * upload.
     */
    private int maxVideoArea = 8847360;

    /**
     * Created on the first upload and then reused. The progress dialog's cancel button also
     * targets it.
     */
    private TXUGCPublish publisher = null;
    /**
     * Files that uploaded successfully. FileUploadListener appends to it, the delete icon removes
     * from it, and fileAdapter displays it.
     */
    List<UploadImageHelper.Response.Bean> uploadedFiles = new ArrayList<>();

    // 供同包的上传任务类取得页面的 mActivity
    Activity getHostActivity() {
        return mActivity;
    }

    //用签名开始上传视频
    private void beginUpload(String signature, String videoPath) {
        // Built only once, so the listener registration is not repeated on later uploads.
        if (publisher == null) {
            publisher = new TXUGCPublish(this, "independence_android");
            publisher.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;

        // A non-zero return is treated as failure to start the publish, so the dialog opened by
        // getUploadVideoToken is closed here.
        int result = publisher.publishVideo(param);
        if (result != 0) {
            ToastUtil.Toast(mActivity, "视频上传失败,beginUpload错误代码：" + result);
            closeProgressDialog();

        }

    }

    /**
     * Acts only while the dialog is showing and then drops the reference, so the next open builds
     * a fresh dialog. If the dialog exists but is no longer showing, the field is kept and the
     * next open reuses it.
     */
    void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Chooses the SubjectiveQuestion helper by API level, with level N as the threshold. The
     * result is the locale used to format the timestamp in compressed file names.
     */
    private java.util.Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        java.util.Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = SubjectiveQuestion.getSystemLocale(config);
        } else {
            sysLocale = SubjectiveQuestion.getSystemLocaleLegacy(config);
        }
        return sysLocale;
    }

    /**
     * Reuses an existing dialog object and resets it to a horizontal 0–100 bar, which
     * setProgressDialog then feeds. The back key can cancel it but a touch outside cannot. Only
     * the upload path asks for the cancel button; compression does not.
     */
    private void openProgressDialog(String msg, boolean showCloseButton) {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(msg);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (showCloseButton) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling does nothing to an upload until a publisher has been
                            // created.
                            if (publisher != null)
                                publisher.canclePublish();
                        }
                    });
        }

        progressDialog.show();
    }

    /**
     * Progress that arrives while no dialog is showing is dropped.
     */
    void setProgressDialog(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Entry point for uploading a video at a path. Each call builds a new manager and requests a
     * signature, which opens the progress dialog. The path is kept for playback and for the next
     * buttons.
     */
    void setVideoPath(String path) {
        LogUtil.e("视频地址：" + path);
        videoUploadManager = new UpLoadVideoManager(mActivity);
        getUploadVideoToken(path);
        videoPath = path;
    }


    String videoPath;

    //视频上传回调
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean body) {
        // Registers the published video with the server. When the response has data, the file id
        // is stored and the add icon is swapped for the preview tile.
        videoUploadManager.uploadVideoCallback(body).subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity,false) {
            @Override
            public void onFailure(Throwable e) {
                closeProgressDialog();
                ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<VideoIdResponse> resultResponseBaseResponse) {
                try {
                    // When state is false, nothing is stored and the code only closes the dialog
                    // below.
                    if (resultResponseBaseResponse.state) {
                        LogUtil.e("视频Callback" + resultResponseBaseResponse.message);
                        ToastUtil.Toast(mContext, "视频上传成功");
                        VideoIdResponse data = resultResponseBaseResponse.data;
                        if (data!=null){
                            videoFileId = data.getFileId();
                            LogUtil.e("fileId:"+videoFileId);
                            ivAddVideo.setVisibility(View.GONE);
                            layoutVideoPublish.setVisibility(View.VISIBLE);
                            // The scroll is delayed 50 ms so it runs after the preview tile has
                            // been made visible.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 50);
                        }

                    }
                    closeProgressDialog();
                } catch (Exception e) {
                    ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                    closeProgressDialog();
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * One slot per picked image. The picker is capped at 9 minus the photos already added, so
     * every index stays below 9.
     */
    private Thread[] uploadThreads = new Thread[9];
    private Bitmap[] bitmaps = new Bitmap[9];

    /**
     * Builds a handler for one batch index. what 0 carries the upload response and what 1 an error
     * string. On success the photo is appended and the next index is started. Images therefore
     * upload strictly one after another, and a failure moves on to the next index.
     */
    public Handler createUploadHandler(final int index) {
        // A Handler built without a Looper argument binds to the looper of the thread that calls
        // this method, which is the thread delivering the upload callback.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0: {
                        UploadImageHelper.Response obj = (UploadImageHelper.Response) msg.obj;
                        // The slot is marked done first and overwritten with -1 below if the
                        // response lacks either id.
                        imageUploadStatus[index] = 1;
                        if (obj != null && obj.file != null && !TextUtils.isEmpty(obj.file.getFileId()) && !TextUtils.isEmpty(obj.file.getServerFileId())) {
                            photos.add(photos.size(), new PhotoFileUrlBean(obj.file.getFileId(), obj.file.getServerFileId()));
                            // The new item is appended and index 9 is then dropped, so a tenth
                            // image is discarded and the list never exceeds nine.
                            if (photos.size() > 9) photos.remove(9);
                            rvPhotos.setVisibility(View.VISIBLE);
                            photoAdapter.notifyDataSetChanged();
                            if (photos.size() >= 9) {
                                ivAddPic.setVisibility(View.GONE);
                            }
                            scrollView.fullScroll(View.FOCUS_RIGHT);
                            LogUtil.e("图片 getFileId===" + obj.file.getFileId() + " getServerFileId=====" + obj.file.getServerFileId());
                            // The next index starts here only after a valid success. Failures
                            // start it further down instead.
                            int next = index + 1;
                            if (next < imageCount) {
                                startBitmapUpload(bitmaps[next], next);
                            }
                        } else {
                            LogUtil.e("上传图片错误：" + obj);
                            // imageDoneCount has not been incremented yet, so adding 1 gives the
                            // position of the image being reported.
                            ToastUtil.Toast(mActivity, "图片" + (imageDoneCount + 1) + "上传失败，请重新上传...");
                            imageUploadStatus[index] = -1;
                        }
                        break;
                    }
                    case 1: {
                        String str = (String) msg.obj;
                        LogUtil.e("上传图片错误：" + str);
                        ToastUtil.Toast(mActivity, "图片" + (imageDoneCount + 1) + "上传失败，请重新上传...");
                        imageUploadStatus[index] = -1;

                        break;
                    }
                }
                // Example with three images: after index 0 succeeds the slots are [1,0,0], so the
                // flag stays false. After index 2 fails they are [1,1,-1], no slot is 0, and the
                // loading dialog closes.
                allImagesUploaded = true;
                imageDoneCount++;
                for (int i = 0; i < imageCount; i++) {
                    if (imageUploadStatus[i] == 0) allImagesUploaded = false;
                }
                // A failed slot still moves the chain to the next index, so one bad image does not
                // stop the rest.
                if (imageUploadStatus[index] == -1 && index + 1 < imageCount) {
                    startBitmapUpload(bitmaps[index + 1], index + 1);
                }
                if (allImagesUploaded) LoadingDialogUtil.closeLoadingDialog();
            }
        };
    }

    private RelativeLayout layoutVideoPublish;
    private RelativeLayout layoutRecordPublish;

    //视频剪辑
    public void compressVideo(final String path) {
        //判断当前视频是否需要剪辑
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // A frame is read only to learn the video's pixel size. The retriever is released before
        // the size is checked.
        retriever.setDataSource(mActivity, Uri.parse(path));
        Bitmap bitmap = retriever.getFrameAtTime();
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            ToastUtil.Toast(mActivity, "无法获取视频路径");
            return;
        }
        // Example: 1920×1080 gives 2,073,600 pixels, which is not above 8,847,360, so the video is
        // uploaded as is. 4096×2304 gives 9,437,184, so it is compressed first.
        if (bitmap.getWidth() * bitmap.getHeight() <= maxVideoArea) {
            //不需要剪辑
            setVideoPath(path);

        } else {
            //需要剪辑

            openProgressDialog("视频编辑中，请不要离开本页面", false);

            // The output name is VID_ followed by a yyyyMMdd_HHmmss timestamp formatted with the
            // system locale, plus .mp4. VideoCompressListenerImpl later uploads this same path.
            final String saveFileName = recordDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";
            File file = new File(recordDir);
            if (!file.exists()) {
                // The folder is created before compression starts so the compressor has somewhere
                // to write.
                file.mkdirs();
            }
            //压缩
            VideoCompressor.compress(path, saveFileName, new VideoCompressListenerImpl(this, saveFileName));


        }
    }


    //视频上传获取视频凭证
    public void getUploadVideoToken(String saveFileName) {
        // The dialog opened here, with its cancel button, stays open through the publish. It
        // closes in onPublishComplete or on any failure path.
        openProgressDialog("视频上传中...", true);
        videoUploadManager.uploadVideoGetToken().subscribe(new DialogObserver<ResultResponse>(mActivity,false) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                closeProgressDialog();
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                try {
                    // A successful response carries the upload signature in its message, and
                    // beginUpload receives it.
                    if (resultResponse.isState()) {
                        LogUtil.e("视频Token已获取");
                        beginUpload(resultResponse.getMessage(), saveFileName);
                    } else {
                        ToastUtil.Toast(mActivity, "视频上传失败:" + resultResponse.getMessage());
                        closeProgressDialog();
                    }
                } catch (Exception e) {
                    ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                    closeProgressDialog();
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "发布朗读");
        // The label is built from HTML so that only the asterisk is coloured.
        getContentViewBinding().textView2.setText(Html.fromHtml("<font color=\"#F76363\">*</font>名称"));
        classIndex = getIntent().getIntExtra("classIndex", 0);

        this.ivAddPic = getContentViewBinding().imageView4;
        this.ivAddVideo = getContentViewBinding().imageView6;
        this.ivAddRecord = getContentViewBinding().imageView5;
        this.ivAddFile = getContentViewBinding().imageView3;
        this.ivAddAnswerPic = getContentViewBinding().imageView2;
        this.scrollView = getContentViewBinding().horizontalScrollView;
        this.rvFiles = getContentViewBinding().recyclerView3;
        this.layoutRecord = getContentViewBinding().linearLayout;
        this.rvPhotos = getContentViewBinding().recyclerView1;
        this.rvAnswerPhotos = getContentViewBinding().recyclerView2;
        this.layoutVideoPublish = getContentViewBinding().relativeLayout2;
        this.layoutRecordPublish = getContentViewBinding().relativeLayout1;
        this.ivPlayRecord = getContentViewBinding().imageView8;
        this.ivPlayVideo = getContentViewBinding().imageView7;
        this.btnAddRecord = getContentViewBinding().button3;
        this.recordView = getContentViewBinding().mp3RecordView;
        btnAddRecord.setOnClickListener(this);
        recordView.setRootView(btnAddRecord);
        ivAddPic.setOnClickListener(this);
        ivAddVideo.setOnClickListener(this);
        ivAddRecord.setOnClickListener(this);
        ivAddFile.setOnClickListener(this);
        ivAddAnswerPic.setOnClickListener(this);
        layoutVideoPublish.setOnClickListener(this);
        layoutRecordPublish.setOnClickListener(this);
        ivPlayRecord.setOnClickListener(this);
        ivPlayVideo.setOnClickListener(this);
        rvFiles.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Picks the file icon from the suffix, with any unlisted suffix falling back to icon_rar.
        // The delete icon carries the bean as its tag so that onClick can remove exactly that
        // entry.
        fileAdapter = new BaseRecyclerAdapter<UploadImageHelper.Response.Bean>(mActivity, uploadedFiles, R.layout.adapter_file_item) {
            public AdapterFileItemBinding binding;

            @Override
            public void setItemData(BaseViewHolder holder, int position, UploadImageHelper.Response.Bean bean) {
                binding = (AdapterFileItemBinding) holder.getBinding();
                String suffixName = bean.getSuffixName();
                switch (suffixName) {
                    case "doc":
                    case "docx":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_word);
                        break;

                    case "xls":
                    case "xlsx":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_excel);
                        break;

                    case "ppt":
                    case "pptx":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_ppt);
                        break;
                    case "txt":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_txt);
                        break;
                    case "pdf":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_pdf);
                        break;
                    default:
                        binding.ivFile.setBackgroundResource(R.drawable.icon_rar);
                        break;
                }
                binding.ivDelete.setTag(bean);
                binding.ivDelete.setOnClickListener(AddReadBookActivity.this);

            }
        };
        rvFiles.setAdapter(fileAdapter);
        // The adapters built below keep these list objects. Later code therefore changes the lists
        // in place and calls notifyDataSetChanged instead of replacing them.
        photos = new ArrayList<>();
        answerPhotos = new ArrayList<>();

        // After a deletion the add button reappears once the list is below nine again.
        PhotoAdapter.OnPhotoDeleteListener onPhotoDeleteListener = new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position, PhotoFileUrlBean photoInfo) {
                photos.remove(position);
                if (photos.size() < 9) {
                    ivAddPic.setVisibility(View.VISIBLE);
                }
                photoAdapter.notifyDataSetChanged();
            }
        };

        PhotoAdapter.OnPhotoDeleteListener onAnswerDeleteListener = new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position, PhotoFileUrlBean photoInfo) {
                answerPhotos.remove(position);
                if (answerPhotos.size() < 9) {
                    ivAddAnswerPic.setVisibility(View.VISIBLE);
                }
                answerPhotoAdapter.notifyDataSetChanged();
            }
        };
        // Opens the gallery with every non-empty url from the main list, starting at the tapped
        // position.
        PhotoAdapter.OnPhotoClickListener onPhotoClickListener = new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onClick(int position, PhotoFileUrlBean photoInfo) {
                ArrayList<String> strings = new ArrayList<>();
                for (PhotoFileUrlBean fileUrlBean : photos) {
                    if (!fileUrlBean.url.isEmpty()) {
                        strings.add(fileUrlBean.url);
                    }
                }
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList", strings);
                intent.putExtra("index", position);
                intent.putExtra("imageType", 1);
                intent.putExtra("clickClose", true);
                startActivity(intent);
            }
        };
        PhotoAdapter.OnPhotoClickListener onAnswerPhotoClickListener = new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onClick(int position, PhotoFileUrlBean photoInfo) {
                ArrayList<String> strings = new ArrayList<>();
                for (PhotoFileUrlBean fileUrlBean : answerPhotos) {
                    if (!fileUrlBean.url.isEmpty()) {
                        strings.add(fileUrlBean.url);
                    }
                }
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList", strings);
                intent.putExtra("index", position);
                intent.putExtra("imageType", 1);
                intent.putExtra("clickClose", true);
                startActivity(intent);
            }
        };
        LinearLayoutManager p = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvPhotos.setLayoutManager(p);
        photoAdapter = new PhotoAdapter(mActivity, photos, onPhotoClickListener, onPhotoDeleteListener, 80, 80);
        rvPhotos.setAdapter(photoAdapter);
        answerPhotoAdapter = new PhotoAdapter(mActivity, answerPhotos, onAnswerPhotoClickListener, onAnswerDeleteListener, 80, 80);
        LinearLayoutManager lm2 = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvAnswerPhotos.setLayoutManager(lm2);
        rvAnswerPhotos.setAdapter(answerPhotoAdapter);

        RadioButton radio2;
        RadioButton radio3;
        RadioButton radio1;
        radio1 = getContentViewBinding().radioButton1;
        radio2 = getContentViewBinding().radioButton2;
        radio3 = getContentViewBinding().radioButton3;
        EditText editText = getContentViewBinding().editText3;

        // The hint is built from the subject name and today's date in yyyy-MM-dd form. It becomes
        // the assignment name when the name field is left empty.
        editText.setHint(String.format("朗读-%s-%s", getSubjectName(), DatetimeUtil.getCurrentDatetime("yyyy-MM-dd")));
        EditText editText2 = getContentViewBinding().editText1;
        EditText editWord = getContentViewBinding().editText2;
        // Keeps the three preset radios in step with the typed word count. Typing exactly 100, 120
        // or 150 checks the matching radio, and any other non-empty text unchecks all three.
        editWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if ("100".equals(text)) {
                    radio1.setChecked(true);
                    radio2.setChecked(false);
                    radio3.setChecked(false);
                } else if ("120".equals(text)) {
                    radio1.setChecked(false);
                    radio2.setChecked(true);
                    radio3.setChecked(false);
                } else if ("150".equals(text)) {
                    radio1.setChecked(false);
                    radio2.setChecked(false);
                    radio3.setChecked(true);
                } else {
                    // Clearing the field leaves the radios as they were.
                    if (!text.isEmpty()) {
                        radio1.setChecked(false);
                        radio2.setChecked(false);
                        radio3.setChecked(false);
                    }

                }
            }
        });
        // A checked preset writes its number into the field and moves the cursor to the end. The
        // watcher then re-checks the same radio, and because setChecked notifies only on a change,
        // this round trip ends there.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editWord.setText("100");
                    editWord.setSelection(editWord.getText().toString().length());
                }
            }
        });
        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editWord.setText("120");
                    editWord.setSelection(editWord.getText().toString().length());
                }
            }
        });
        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editWord.setText("150");
                    editWord.setSelection(editWord.getText().toString().length());
                }
            }
        });
        Button btnNext;
        Button button2;
        btnNext = getContentViewBinding().button1;
        button2 = getContentViewBinding().button2;
        // Collects everything for the dispatch screen. The name falls back to the hint, and either
        // remarks or at least one main image is required.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobName = editText.getText().toString();
                jobRemarks = editText2.getText().toString().trim();
                if (jobName.isEmpty()) {
                    jobName = editText.getHint().toString();
                }
                if (jobRemarks.isEmpty() && CollectionUtil.isEmpty(photos)) {
                    Toast("请输入作业内容或添加附件");
                    return;
                }

                wordCount = editWord.getText().toString();


                Intent intent = new Intent(mActivity, ReadBookDispatchActivity.class);
                intent.putExtra("jobName", jobName)
                        .putExtra("jobRemarks", jobRemarks)
                        .putExtra("classIndex", classIndex);
                //图片

                List<PhotoFileUrlBean> photoList = new ArrayList<>();
                // The combined list holds images first, then the video as type 1, then the
                // recording as type 2. Each is included only when both its id and its path are
                // set.
                photoList.addAll(photos);
                //视频
                if (!TextUtils.isEmpty(videoFileId) && !TextUtils.isEmpty(videoPath)) {
                    photoList.add(new PhotoFileUrlBean(videoFileId, videoPath, 1));
                }
                //语音
                if (!TextUtils.isEmpty(recordFileId) && !TextUtils.isEmpty(recordPath)) {
                    photoList.add(new PhotoFileUrlBean(recordFileId, recordPath, 2));
                }
                //文件
                if (!CollectionUtil.isEmpty(uploadedFiles)) {
                    // Uploaded files travel as a separate serializable extra here and are not
                    // merged into the photo list.
                    intent.putExtra("files", (Serializable) uploadedFiles);
                }

                intent.putExtra("photoList", new PhotoFileUrlListBean(photoList));
                List<PhotoFileUrlBean> answerList = new ArrayList<>();
                answerList.addAll(answerPhotos);
                // Answer images are sent as their own list, apart from the assignment attachments.
                intent.putExtra("answerPhotoList", new PhotoFileUrlListBean(answerList));
                startActivity(intent);


            }
        });
        // Performs no remarks or attachment check, trims the name, and sends no answer list.
        // Uploaded files are folded into photoList with an empty url instead of a separate extra.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobName = editText.getText().toString().trim();
                jobRemarks = editText2.getText().toString().trim();
                if (jobName.isEmpty()) {
                    jobName = editText.getHint().toString();
                }
                wordCount = editWord.getText().toString();

                Intent intent = new Intent(mActivity, ReadBookDispatchActivity.class);
                intent.putExtra("jobName", jobName)
                        .putExtra("jobRemarks", jobRemarks);
                //图片

                List<PhotoFileUrlBean> photoList = new ArrayList<>();
                photoList.addAll(photos);
                //视频
                if (!TextUtils.isEmpty(videoFileId) && !TextUtils.isEmpty(videoPath)) {
                    photoList.add(new PhotoFileUrlBean(videoFileId, videoPath, 1));
                }
                //语音
                if (!TextUtils.isEmpty(recordFileId) && !TextUtils.isEmpty(recordPath)) {
                    photoList.add(new PhotoFileUrlBean(recordFileId, recordPath, 2));
                }
                //文件
                if (!CollectionUtil.isEmpty(uploadedFiles)) {
                    for (UploadImageHelper.Response.Bean bean : uploadedFiles) {
                        photoList.add(new PhotoFileUrlBean(bean.getFileId(), ""));
                    }
                }
                intent.putExtra("photoList", new PhotoFileUrlListBean(photoList));
                intent.putExtra("classIndex", classIndex);
                startActivity(intent);
            }
        });
        // Uploads the finished recording as base64 with suffix mp3. Only a response with a
        // non-empty file id replaces the recorder with the recording's preview tile.
        recordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(String path, int secondNum) {
                LoadingDialogUtil.showLoadingDialog(mActivity, "语音上传中...");
                String suffixName = "mp3";
                // The whole audio file is read and base64 encoded in memory before the request is
                // made.
                String encodeFile = Base64Utils.fileToBase64(new File(path));
                UploadImageHelper uploadImageHelper = new UploadImageHelper();
                uploadImageHelper.uploadImage(mActivity, suffixName, encodeFile, new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadFailure(String message) {
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                    }

                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response res) {
                        if (res != null && res.file != null && !TextUtils.isEmpty(res.file.getFileId())) {
                            recordPath = path;
                            recordFileId = res.file.getFileId();
                            layoutRecord.setVisibility(View.GONE);
                            ivAddRecord.setVisibility(View.GONE);
                            layoutRecordPublish.setVisibility(View.VISIBLE);
                            Toast.makeText(mActivity, "语音上传成功", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 50);

                        } else {
                            Toast.makeText(mActivity, "语音上传失败", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }
                });

            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = mActivity;
        // Image picker results are decoded first, because they are checked before the video and
        // file request codes below.
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, activity);
        //判断是否为Android/data目录授权的返回
        if (requestCode == 20) {
            if (data != null) {
                Uri uri = data.getData();
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ContentResolver contentResolver = getContentResolver();
                // 保留uri权限
                contentResolver.takePersistableUriPermission(uri, takeFlags);
                SharedPrefsUserInfo.getInstance().saveAndroidDataPremitted("1");
                PickerManager.getInstance().maxCount = 1;
                Intent intent = new Intent(this, FilePickerActivity.class);
                startActivityForResult(intent, 10);
                return;
            }
        }

        // Image results take precedence, and answerMode decides which upload chain receives them.
        if (uriList != null && !uriList.isEmpty()) {
            if (answerMode) {
                // Both counters are reset before the answer chain starts. BitmapUploadListener
                // stops the chain when the index reaches the total.
                answerImageTotal = uriList.size();
                answerImageIndex = 0;
                uploadAnswerImage(uriList);
            } else {
                setBitmapList(uriList);
            }

            return;
        }

        activity = mActivity;
        // Request 6 is the in-app recorder. Its path comes from the intent_path extra, and the
        // video is uploaded without the size check.
        if (resultCode == Activity.RESULT_OK && requestCode == 6 && data != null) {
            Intent _data = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, activity);
            String videoPath = _data.getStringExtra("intent_path");
            if (!TextUtils.isEmpty(videoPath)) {
                setVideoPath(videoPath);

            } else {
                ToastUtil.Toast(mActivity, "无法获取视频路径");
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 8 && data != null) {
            try {
                String path;
                path = VideoUriResolver.getPath(activity, data.getData());
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.Toast(mActivity, "无法获取视频路径");
                } else if (new File(path).exists()) {
                    compressVideo(path);
                } else {
                    //文件不存在
                    ToastUtil.Toast(mActivity, "文件不存在：" + path);
                }
            } catch (URISyntaxException e) {
                LogUtil.e("PublishJobFreeActivity错误：=======", e);
                ToastUtil.Toast(mActivity, "无法获取视频路径");
                e.printStackTrace();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            selectedFiles = new ArrayList<>();
            selectedFiles.addAll(PickerManager.getInstance().files);
            fileTotalCount = selectedFiles.size();//总文件数量
            fileUploadIndex = 0;//当前上传位置下标
            uploadSelectedFiles(selectedFiles);
            PickerManager.getInstance().files.clear();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_answer_pic:
                // answerMode is set before the picker launches so that onActivityResult sends the
                // result to the answer list.
                answerMode = true;
                checkPermisssion(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {

                        // Only the remaining slots up to nine may be picked. Example: with 4
                        // answer images already added, 5 can be picked.
                        ImageUtil.setPhotoNumToAdd(9 - answerPhotos.size());
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });
                break;
            case R.id.add_pic:
                answerMode = false;
                checkPermisssion(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {

                        ImageUtil.setPhotoNumToAdd(9 - photos.size());
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });

                break;
            case R.id.add_video:
                checkPermisssion(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        DialogFactory.openSimpleListDialog(mActivity, "添加视频", new String[]{"拍摄视频", "本地视频"}, videoSourceListener, null);
                    }
                });
                break;

            case R.id.add_file:
                checkPermisssion(this, new String[]{Manifest.permission.READ_PHONE_STATE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Nine uploaded files is the limit.
                        if (uploadedFiles.size() == 9) {
                            Toast("上传文件数量已达到最大限制");
                            return;
                        }
                        // On Android 11 and above, until the saved flag exists, the directory-tree
                        // grant is requested first and its result arrives as request 20.
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (SharedPrefsUserInfo.getInstance().getAndroidDataPremitted() == null)) {
                            // 请求Android/Data目录使用权限
                            requestDocumentTreePermission();
                        } else {
                            // The picker is limited to the slots left under nine.
                            PickerManager.getInstance().maxCount = 9 - uploadedFiles.size();
                            Intent intent = new Intent(AddReadBookActivity.this, FilePickerActivity.class);
                            startActivityForResult(intent, 10);
                        }
                    }
                });

                break;

            case R.id.add_record:
                checkPermisssion(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Toggles the recorder panel between shown and hidden.
                        layoutRecord.setVisibility(layoutRecord.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    }
                });

                break;
            case R.id.delete_video_publish:
                // Only the file id is cleared. The next buttons need both the id and the path, so
                // the video drops out of the attachments.
                if (!TextUtils.isEmpty(videoPath)) {
                    layoutVideoPublish.setVisibility(View.GONE);
                    ivAddVideo.setVisibility(View.VISIBLE);
                    videoFileId = "";
                }
                break;
            case R.id.delete_record_publish:
                if (!TextUtils.isEmpty(recordPath)) {
                    layoutRecordPublish.setVisibility(View.GONE);
                    ivAddRecord.setVisibility(View.VISIBLE);
                    recordFileId = "";
                }
                break;
            case R.id.iv_play_publish_record:
                if (!TextUtils.isEmpty(recordPath)) {
                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                    intent.putExtra("audio_path", recordPath);
                    mActivity.startActivity(intent);
                }
                break;

            case R.id.iv_play_video_publish:
                if (!TextUtils.isEmpty(videoPath)) {
                    JjdxmPlayerActivity.startActivity(this, videoPath, "播放视频", false);
                }
                break;
            case R.id.iv_delete:
                // The bean comes from the tag set in fileAdapter and is removed by equality.
                UploadImageHelper.Response.Bean bean = (UploadImageHelper.Response.Bean) v.getTag();
                uploadedFiles.remove(bean);
                fileAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        closeProgressDialog();
        LogUtil.e(result.retCode + " 上传视频结果:" + (result.retCode == 0 ? result.videoURL : result.descMsg));
        if (result.retCode == 0) {
            videoResultUrl = result.videoURL;
            uploadVideoCallback(new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, null, "student_answer"));


        } else {
            LogUtil.e("已取消上传");
        }

    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Example: 2,500,000 of 10,000,000 bytes gives 25. Multiplying in long before dividing
        // keeps the fraction from truncating to 0.
        setProgressDialog((int) (uploadBytes * 100 / totalBytes));
    }

    /**
     * Starts a sequential upload of picked main images: it sizes the status array, decodes every
     * bitmap, and then uploads index 0. createUploadHandler starts each following index.
     */
    public void setBitmapList(List<Uri> uriList) {
        AspLog.e("拍照或本地图片的:", "uriList =" + uriList + "-------urlList =");
        MyApplication application = MyApplication.getInstance();
        if (uriList == null || uriList.isEmpty()) {
            return;
        }
        // imageCount is assigned inline, so the array and the batch size always match.
        imageUploadStatus = new int[imageCount = uriList.size()];
        imageDoneCount = 0;
        for (int i = 0; i < imageCount - 1; i++) {
            imageUploadStatus[i] = 0;
        }
        // If this pick filled every remaining slot, ImageUtil's remaining count is set to 0.
        if (uriList.size() >= ImageUtil.PHOTO_NUM_TO_ADD) {
            ImageUtil.setPhotoNumToAdd(0);
        }
        // All bitmaps are decoded before the first upload starts, so the handler can read
        // bitmaps[next] directly.
        for (int i = 0; i < uriList.size(); i++) {
            Bitmap bitmap = ImageUtil.getBitmapFromUri(uriList.get(i), application);
            LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
            bitmaps[i] = bitmap;
            uploadThreads[i] = new ImageUploadThread(this, bitmap, i);
        }
        //一个一个上传
        startBitmapUpload(bitmaps[0], 0);

    }


    //一个一个上传
    private void startBitmapUpload(Bitmap bitmap, int index) {
        // A null bitmap (an image that could not be decoded) marks its slot failed, which ends the
        // chain, and closes the loading dialog.
        if (bitmap == null) {
            ToastUtil.Toast(mActivity, "图片" + (index + 1) + "上传失败，请重新上传...");
            imageUploadStatus[index] = -1;
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Each call stores a new worker in the index's slot and starts it. The worker's listener
        // posts the result back through createUploadHandler.
        Thread uploadThread = uploadThreads[index] = new ImageUploadWorker(this, bitmap, index);
        uploadThread.start();
    }

    /**
     * Shared with BitmapUploadTask and FileUploadTask and replaced for each item. The tasks read
     * it from their own threads after it has been set here.
     */
    public UploadImageHelper imageUploadHelper;
    /**
     * Number of answer images picked in the current batch.
     */
    public int answerImageTotal;
    /**
     * Position of the next answer image to upload. BitmapUploadListener increments it after each
     * success.
     */
    public int answerImageIndex;

    //上传答案
    public void uploadAnswerImage(List<Uri> uriList) {
        // A fresh helper is created before the thread starts, so the task uses the helper for this
        // item.
        imageUploadHelper = new UploadImageHelper();
        // The bitmap is decoded on the calling thread, while compression and the upload run on the
        // new thread.
        Bitmap bitmap = ImageUtil.getBitmapFromUri(uriList.get(answerImageIndex), this);
        LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
        Thread uploadThread = new Thread(new BitmapUploadTask(this, bitmap, uriList));
        uploadThread.start();
    }

    public ArrayList<FileEntity> selectedFiles;//所有选中的文件
    public int fileTotalCount;//总文件数量（只要是被选中的文件）
    public int fileUploadIndex;//当前上传位置下标

    /**
     * Uploads the file at fileUploadIndex. FileUploadListener increments the index and calls this
     * again until every file is done.
     */
    void uploadSelectedFiles(ArrayList<FileEntity> files) {
        imageUploadHelper = new UploadImageHelper();
        FileEntity fileEntity = files.get(fileUploadIndex);
        // The name is stored on the helper before the thread starts, because FileUploadTask takes
        // the file extension from it.
        imageUploadHelper.fileName = fileEntity.getFile().getName();
        LoadingDialogUtil.showLoadingDialog(mActivity, "文件上传中...");
        Thread uploadThread = new Thread(new FileUploadTask(this, fileEntity, files));
        uploadThread.start();

    }

    private DialogInterface.OnClickListener videoSourceListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {
                //拍摄视频
                Intent intent0 = new Intent(AddReadBookActivity.this, VideoRecordActivity.class);
                startActivityForResult(intent0, 6);
            } else {
                //本地
                LogUtil.e("本地上传——————————————");

                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 8);
            }
        }
    };

    //开启Android/data目录访问权限
    public void requestDocumentTreePermission() {
        // The tree URI is given to the picker as its initial location. The grant comes back
        // through onActivityResult as request 20.
        DocumentFile documentFile = DocumentFile
                .fromTreeUri(this, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"));
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra("android.provider.extra.INITIAL_URI", documentFile.getUri());
        startActivityForResult(intent, 20);

    }

    private ImageView ivPlayRecord;
    private ImageView ivPlayVideo;
    private ImageView ivAddAnswerPic;
    /**
     * Main image list, created in initView. The upload handler appends to it and keeps it at no
     * more than nine entries.
     */
    private List<PhotoFileUrlBean> photos;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_readbook;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresent providePresent() {
        return null;
    }
}
