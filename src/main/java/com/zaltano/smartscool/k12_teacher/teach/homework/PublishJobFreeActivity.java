/*
 * Screen on which a teacher composes a free-form homework: name, remarks, score, question and
 * answer photos, one video, one voice recording and up to nine attached files. Each item is
 * uploaded as soon as it is picked, and only the returned server ids and local paths are kept in
 * fields and lists. Photos and files upload one at a time, each success starting the next through
 * an index counter. A video first gets a signature from the server, is published through
 * TXUGCPublish, and is then reported back for its file id. Either bottom button packs the
 * collected ids into an intent for a follow-up screen.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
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

import app.databinding.PublishJobFreeBinding;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 自由布置作业
 */
public class PublishJobFreeActivity extends YsMvpBindingActivity<BasePresent, PublishJobFreeBinding> implements View.OnClickListener, TXUGCPublishTypeDef.ITXVideoPublishListener {

    private static final String TAG = "PublishJobFreeActivity";
    /**
     * Caps both photo lists and sizes the bitmaps and imageUploadThreads arrays, so one
     * setBitmapList batch may hold at most nine images.
     */
    private static final int MAX_PICK_COUNT = 9; //最大图片数量
    /**
     * Copy of the file picker's selection for the current batch; FileUploadCallback walks it with
     * currentFileIndex and ends the batch once that index equals pickedFileCount.
     */
    public ArrayList<FileEntity> pickedFiles;
    public int pickedFileCount;
    public int currentFileIndex;
    /**
     * Set by the add-photo and add-answer-photo clicks before the picker opens, so
     * onActivityResult can send the returned uris to setBitmapList (false) or uploadAnswerPhotos
     * (true).
     */
    private boolean answerPhotoMode; //标记当前图片选择是否针对答案
    private HorizontalScrollView photoScrollView; //图片滚动视图
    private RecyclerView photoRecyclerView; //图片列表
    private RecyclerView answerRecyclerView; //答案图片列表
    private RecyclerView fileRecyclerView; //附件列表
    private ImageView playVideoIcon;
    private ImageView playRecordIcon;//播放录音按钮
    private Button publishButton;
    private MP3RecordView recordView;
    private ImageView addPhotoButton;
    private ImageView addVideoButton;
    private ImageView addRecordButton;
    private ImageView addFileButton;
    private ImageView addAnswerPicButton;
    private BaseRecyclerAdapter fileAdapter;
    private PhotoAdapter photoAdapter, answerPhotoAdapter;
    private List<PhotoFileUrlBean> photoList, answerPhotoList;

    /**
     * Slots line up with the uri order of the current batch; startImageUpload replaces a slot with
     * the thread it actually starts.
     */
    private Thread[] imageUploadThreads = new Thread[MAX_PICK_COUNT]; //多张图片上传至线程
    private Bitmap[] bitmaps = new Bitmap[MAX_PICK_COUNT];  //图片列表
    /**
     * Size of the current question-photo batch; the upload handler uses it to bound the next index
     * and the scan for pending slots.
     */
    private int totalImageCount;    //图片总数
    private int completedImageCount; //完成上传图片的数量
    /**
     * Batch size and next position for answer photos; AnswerPhotoUploadCallback ends the chain
     * when the index equals the total.
     */
    public int answerImageTotal;
    public int answerImageIndex;
    /**
     * One entry per image of the batch: 0 still pending, 1 uploaded, -1 failed or not decodable; a
     * new int array starts every entry at 0.
     */
    private int[] imageUploadStatus;    //图片上传状态
    private boolean allUploadsDone;    //标记是否所有图片上传完成

    private String jobName = "";
    private String jobRemarks = "";
    private String jobScore = "";

    /**
     * Server ids of the uploaded video and recording; the delete clicks reset them to an empty
     * string, which keeps that item out of the intents built by the bottom buttons, since both
     * require a non-empty id and path.
     */
    private String videoFileId;
    private String audioFileId;
    private String videoPath;
    private String audioPath;
    private LinearLayout recordPanel;
    private RelativeLayout videoPreviewLayout;
    private RelativeLayout recordPreviewLayout;

    /**
     * Subfolder of the public Movies directory where compressVideo writes re-encoded copies; it is
     * created on demand.
     */
    public String videoSaveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YunKeTang/";
    private String pendingFileId;
    /**
     * Pixel-count limit on a frame of the chosen video: compressVideo re-encodes only when width
     * times height is larger than this.
     */
    private int maxVideoPixels = 8847360;
    private ProgressDialog progressDialog;
    /**
     * Created lazily in beginUpload and then reused; the progress dialog's cancel button calls
     * canclePublish on it when it exists.
     */
    private TXUGCPublish txPublisher = null;
    /**
     * Shared by the file and answer-photo chains: each uploadPickedFiles or uploadAnswerPhotos
     * call replaces it, and the background task uses whichever helper the field holds when it
     * runs.
     */
    public UploadImageHelper uploadHelper;
    /**
     * Uploaded attachments; backs fileAdapter, is capped at nine by the add-file click, and
     * shrinks when a row's delete icon is tapped.
     */
    private List<UploadImageHelper.Response.Bean> uploadedFiles = new ArrayList<>();
    // 视频上传管理腾讯云
    private UpLoadVideoManager videoUploadManager;
    private String videoRemoteUrl;


    /**
     * Handles the two-item video source dialog: item 0 opens the in-app recorder with request code
     * 6, any other item opens the system video chooser with request code 8; onActivityResult
     * uploads code 6 directly and sends code 8 through compressVideo.
     */
    private DialogInterface.OnClickListener videoSourceListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {
                //拍摄视频
                Intent intent = new Intent(PublishJobFreeActivity.this, VideoRecordActivity.class);
                startActivityForResult(intent, 6);
            } else {
                //从相册中选取
                LogUtil.e("本地上传———————————————");
                Intent intent = new Intent();
                intent.setType("video/*"); //选择视频
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 8);
            }
        }
    };

    /**
     * Routes returned results by request code. Code 20 with data, the folder grant, is checked
     * first and chains into the file picker; otherwise a non-empty photo uri list from ImageUtil
     * wins, and only when it is null or empty are codes 6 (recorded video), 8 (chosen video) and
     * 10 (picked files) handled, each only with RESULT_OK. Other results fall through without
     * effect.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> photoUri = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);

        if (requestCode == 20 && data != null) {
            Uri treeUri = data.getData();
            // Keeps only the read and write bits the system actually granted and persists them so
            // the tree stays readable later; the saved flag stops the add-file click from
            // requesting the folder again.
            getContentResolver().takePersistableUriPermission(treeUri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            SharedPrefsUserInfo.getInstance().saveAndroidDataPremitted("1");
            // Right after the grant the picker is limited to a single file, unlike the normal
            // add-file path, which allows nine minus the files already uploaded.
            PickerManager.getInstance().maxCount = 1;
            Intent intent = new Intent(this, FilePickerActivity.class);
            startActivityForResult(intent, 10);
        } else if (photoUri != null && photoUri.size() > 0) {
            if (!answerPhotoMode) {
                setBitmapList(photoUri);

            } else {

                // Answer photos upload one by one from index 0; the total tells
                // AnswerPhotoUploadCallback when the chain is finished.
                answerImageTotal = photoUri.size();
                answerImageIndex = 0;
                uploadAnswerPhotos(photoUri);
            }
        } else {

            Activity activity = mActivity;
            String path;
            if (resultCode == RESULT_OK && requestCode == 6) {
                if (data != null) {

                    Intent intent = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, activity);
                    // The recorder's path comes back in the intent_path extra of the intent
                    // ImageUtil returns; a recorded video goes to upload as is, without the size
                    // check in compressVideo.
                    path = intent.getStringExtra("intent_path");
                    if (!TextUtils.isEmpty(path)) {
                        setVideoPath(path);
                    } else {
                        ToastUtil.Toast(mActivity, "无法获取视频路径");
                    }

                }
            } else if (resultCode == RESULT_OK && requestCode == 8) {
                //选择本地视频
                if (data != null) {
                    try {
                        // Resolves the content uri to a file path; an empty result or a missing
                        // file only shows a toast, and a URISyntaxException is only logged.
                        String realFilePath = VideoUriResolver.getPath(activity, data.getData());

                        if (TextUtils.isEmpty(realFilePath)) {
                            ToastUtil.Toast(mActivity, "无法获取视频路径");
                        } else if (!new File(realFilePath).exists()) {
                            ToastUtil.Toast(mActivity, "文件不存在：" + realFilePath);
                        } else {
                            compressVideo(realFilePath);
                        }
                    } catch (URISyntaxException e) {
                        LogUtil.e("PublishJobFreeActivity错误：=======", e);
                        e.printStackTrace();
                    }
                }
            } else if ((resultCode == RESULT_OK) && (requestCode == 10)) {//文件选择
                // Copies the picker's shared list before clearing it, so the upload chain keeps
                // its own list and a later pick starts from an empty selection.
                pickedFiles = new ArrayList<>();
                pickedFiles.addAll(PickerManager.getInstance().files);
                pickedFileCount = pickedFiles.size();
                currentFileIndex = 0;
                uploadPickedFiles(pickedFiles);
                PickerManager.getInstance().files.clear();
            }
        }

    }

    /**
     * Single click handler for the views wired in initView and for the delete icons of
     * fileAdapter, dispatched by view id. The add actions run only after checkPermisssion reports
     * the listed permissions granted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_pic:    //添加图片
                answerPhotoMode = false;
                checkPermisssion(PublishJobFreeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Limits the gallery to the free question-photo slots, e.g. with 6 photos
                        // already uploaded it may add 3.
                        ImageUtil.setPhotoNumToAdd(9 - photoList.size()); //设置可添加图片数量
                        ImageUtil.pickMutiPicture(mActivity);
                    }

                });
                break;
            case R.id.delete_record_publish: //删除录音
                // Deleting hides the preview and clears only the id; the local path stays, but
                // without an id the bottom buttons leave the recording out.
                if (!TextUtils.isEmpty(audioPath)) {
                    recordPreviewLayout.setVisibility(View.GONE);
                    addRecordButton.setVisibility(View.VISIBLE);
                    audioFileId = "";
                }

                break;
            case R.id.add_video:    //添加视频
                checkPermisssion(PublishJobFreeActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {

                        DialogFactory.openSimpleListDialog(mActivity, "添加视频", new String[]{"拍摄视频", "本地视频"}, videoSourceListener, null);
                    }

                });
                break;

            case R.id.delete_video_publish:  //删除视频
                // As with the recording, clearing the id alone is what drops the video from the
                // outgoing intents.
                if (!TextUtils.isEmpty(videoPath)) {
                    videoPreviewLayout.setVisibility(View.GONE);
                    addVideoButton.setVisibility(View.VISIBLE);
                    videoFileId = "";
                }

                break;
            case R.id.add_record:    //添加录音
                checkPermisssion(PublishJobFreeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Toggles the record panel on each click; the finished recording is
                        // handled by recordView's completion listener set in initView.
                        recordPanel.setVisibility(recordPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    }

                });

                break;


            case R.id.add_file:
                checkPermisssion(PublishJobFreeActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Nine uploaded attachments is the limit; below it the picker's maxCount
                        // is the remaining room, e.g. 9 - 4 = 5.
                        if (uploadedFiles.size() == 9) {
                            Toast("上传文件数量已达到最大限制");
                            return;
                        }
                        //Android11以上需要
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SharedPrefsUserInfo.getInstance().getAndroidDataPremitted() == null) {
                            // On Android 11 and later the folder grant is requested first, for as
                            // long as onActivityResult has not stored the flag under request code
                            // 20.
                            requestDocumentTree();
                        } else {
                            PickerManager.getInstance().maxCount = 9 - uploadedFiles.size();
                            Intent intent = new Intent(PublishJobFreeActivity.this, FilePickerActivity.class);
                            startActivityForResult(intent, 10);
                        }

                    }
                });
                break;
            case R.id.add_answer_pic:

                // Set before the permission check so the uris the picker returns are routed to the
                // answer-photo chain.
                answerPhotoMode = true;
                checkPermisssion(PublishJobFreeActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        ImageUtil.setPhotoNumToAdd(9 - answerPhotoList.size());
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });
                break;
            case R.id.iv_play_video_publish:
                if (!TextUtils.isEmpty(videoPath)) {
                    JjdxmPlayerActivity.startActivity(PublishJobFreeActivity.this, videoPath, "播放视频", false);
                }
                break;
            case R.id.iv_play_publish_record:
                if (!TextUtils.isEmpty(audioPath)) {
                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                    intent.putExtra("audio_path", audioPath);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.iv_delete:
                // Each file row's delete icon carries its bean as the tag, set in fileAdapter, so
                // removal goes by object rather than position.
                UploadImageHelper.Response.Bean tag = (UploadImageHelper.Response.Bean) v.getTag();
                uploadedFiles.remove(tag);
                fileAdapter.notifyDataSetChanged();
                break;

        }
    }


    /**
     * Binds the views, builds the three horizontal lists and wires the score, bottom-button and
     * recording listeners; photoList, answerPhotoList and fileAdapter are created only here, so
     * every upload path depends on it having run.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "");
        TopbarMenu.setTitle(mActivity, "编辑自由布置作业");

        addPhotoButton = getContentViewBinding().addPic;
        addVideoButton = getContentViewBinding().addVideo;
        addRecordButton = getContentViewBinding().addRecord;
        addFileButton = getContentViewBinding().addFile;
        addAnswerPicButton = getContentViewBinding().addAnswerPic;
        photoScrollView = getContentViewBinding().hsv;
        fileRecyclerView = getContentViewBinding().rlFileLayout;
        recordPanel = getContentViewBinding().pressRecordLayout;
        photoRecyclerView = getContentViewBinding().publishPicList;
        answerRecyclerView = getContentViewBinding().rlAnswerPicLayout;

        videoPreviewLayout = getContentViewBinding().ivPlayVideoPublish;
        recordPreviewLayout = getContentViewBinding().ivPlayPublishRecord;
        // playVideoIcon and playRecordIcon hold the delete views, while videoPreviewLayout and
        // recordPreviewLayout hold the play views; since onClick dispatches by view id, their
        // clicks reach the delete and play cases respectively.
        playVideoIcon = getContentViewBinding().deleteVideoPublish;
        playRecordIcon = getContentViewBinding().deleteRecordPublish;

        // publishButton is the press-to-record button: recordView gets it as its root view, and it
        // is also registered with onClick, where its id matches no case.
        publishButton = getContentViewBinding().pressRecord;
        recordView = getContentViewBinding().viewRecord;

        publishButton.setOnClickListener(this);
        recordView.setRootView(publishButton);
        addPhotoButton.setOnClickListener(this);
        addVideoButton.setOnClickListener(this);
        addRecordButton.setOnClickListener(this);
        addFileButton.setOnClickListener(this);
        addAnswerPicButton.setOnClickListener(this);
        videoPreviewLayout.setOnClickListener(this);
        recordPreviewLayout.setOnClickListener(this);
        playVideoIcon.setOnClickListener(this);
        playRecordIcon.setOnClickListener(this);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        // Shows one icon per uploaded file chosen by its suffix name, with any suffix not listed
        // falling back to icon_rar; the delete icon is tagged with the bean for onClick.
        fileAdapter = new BaseRecyclerAdapter<UploadImageHelper.Response.Bean>(mActivity, uploadedFiles, R.layout.adapter_file_item) {
            public AdapterFileItemBinding binding;

            @Override
            public void setItemData(BaseViewHolder holder, int position, UploadImageHelper.Response.Bean itemData) {
                binding = (AdapterFileItemBinding) holder.getBinding();
                String suffixName = itemData.getSuffixName();
                switch (suffixName) {
                    case "txt":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_txt);
                        break;
                    case "ppt":
                    case "pptx":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_ppt);
                        break;
                    case "xls":
                    case "xlsx":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_excel);
                        break;
                    case "doc":
                    case "docx":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_word);
                        break;
                    case "pdf":
                        binding.ivFile.setBackgroundResource(R.drawable.icon_pdf);
                        break;
                    default:
                        binding.ivFile.setBackgroundResource(R.drawable.icon_rar);
                        break;
                }
                binding.ivDelete.setTag(itemData);
                binding.ivDelete.setOnClickListener(PublishJobFreeActivity.this);
            }
        };
        fileRecyclerView.setAdapter(fileAdapter);
        //RecyclerView
        photoList = new ArrayList<>();
        answerPhotoList = new ArrayList<>();

        // Removing a photo frees a slot, so the add button, hidden once the list reaches nine, is
        // shown again.
        PhotoAdapter.OnPhotoDeleteListener photoDeleteListener = new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position, PhotoFileUrlBean item) {
                photoList.remove(position);
                if (photoList.size() < MAX_PICK_COUNT) {
                    addPhotoButton.setVisibility(View.VISIBLE);
                }
                photoAdapter.notifyDataSetChanged();
            }
        };

        PhotoAdapter.OnPhotoDeleteListener answerPhotoDeleteListener = new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position, PhotoFileUrlBean item) {
                answerPhotoList.remove(position);
                if (answerPhotoList.size() < MAX_PICK_COUNT) {
                    addAnswerPicButton.setVisibility(View.VISIBLE);
                }
                answerPhotoAdapter.notifyDataSetChanged();
            }
        };

        // Opens the gallery over the question photos whose url is non-empty, starting at the
        // tapped position.
        PhotoAdapter.OnPhotoClickListener photoClickListener = new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onClick(int position, PhotoFileUrlBean item) {
                ArrayList<String> imagePath = new ArrayList<>();
                for (PhotoFileUrlBean photoFileUrlBean : photoList) {

                    if (!photoFileUrlBean.url.isEmpty()) {
                        imagePath.add(photoFileUrlBean.url);
                    }
                }
                Intent intent=new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList",imagePath);
                intent.putExtra("index",position);
                intent.putExtra("imageType",1);
                intent.putExtra("clickClose",true);
                startActivity(intent);
            }
        };


        // Same gallery launch as photoClickListener, over answerPhotoList.
        PhotoAdapter.OnPhotoClickListener answerPhotoClickListener = new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onClick(int position, PhotoFileUrlBean item) {
                ArrayList<String> imagePath = new ArrayList<>();
                for (PhotoFileUrlBean photoFileUrlBean : answerPhotoList) {

                    if (!photoFileUrlBean.url.isEmpty()) {
                        imagePath.add(photoFileUrlBean.url);
                    }
                }
                Intent intent=new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList",imagePath);
                intent.putExtra("index",position);
                intent.putExtra("imageType",1);
                intent.putExtra("clickClose",true);
                startActivity(intent);
            }
        };

        LinearLayoutManager photoLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        photoRecyclerView.setLayoutManager(photoLayoutManager);
        photoAdapter = new PhotoAdapter(mActivity, photoList, photoClickListener, photoDeleteListener, 80, 80);
        photoRecyclerView.setAdapter(photoAdapter);

        answerPhotoAdapter = new PhotoAdapter(mActivity, answerPhotoList, answerPhotoClickListener, answerPhotoDeleteListener, 80, 80);
        LinearLayoutManager answerLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        answerRecyclerView.setLayoutManager(answerLayoutManager);
        answerRecyclerView.setAdapter(answerPhotoAdapter);

        //作业信息
        RadioButton radioButton100 = getContentViewBinding().rb100;
        RadioButton radioButton120 = getContentViewBinding().rb120;
        RadioButton radioButton150 = getContentViewBinding().rb150;

        //作业名称输入框
        EditText nameEdit = getContentViewBinding().taskName;
        //按默认规则初始化作业名称
        String jobNameDefaultRule = String.format("作业-%s-%s", getSubjectName(), DatetimeUtil.getCurrentDatetime("yyyy-MM-dd"));
        // Prefills the name as 作业-<subject>-<date as yyyy-MM-dd>; the user may overwrite it, and
        // only an empty trimmed name blocks the bottom buttons.
        nameEdit.setText(jobNameDefaultRule);
        //备注输入框
        EditText remarksEdit = getContentViewBinding().remarks;
        //分值输入框
        EditText scoreEdit = getContentViewBinding().score;
        //监听全分输入框，里面的分值发生变化时，勾选
        scoreEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the three preset radio buttons in step with the typed text: 100, 120 or
                // 150 checks the matching one and unchecks the others, any other non-empty value
                // unchecks all, and an empty field leaves them as they are.
                String score = s.toString();
                if ("100".equals(score)) {
                    radioButton100.setChecked(true);
                    radioButton120.setChecked(false);
                    radioButton150.setChecked(false);
                } else if ("120".equals(score)) {
                    radioButton100.setChecked(false);
                    radioButton120.setChecked(true);
                    radioButton150.setChecked(false);
                } else if ("150".equals(score)) {
                    radioButton100.setChecked(false);
                    radioButton120.setChecked(false);
                    radioButton150.setChecked(true);
                } else if (!score.isEmpty()) {
                    radioButton100.setChecked(false);
                    radioButton120.setChecked(false);
                    radioButton150.setChecked(false);
                }
            }
        });

        //监听RadioButton
        radioButton100.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking a preset writes its value and moves the cursor to the end; the watcher then
            // sees that value and re-checks the already checked button, which fires nothing, so
            // the two listeners do not loop.
            if (isChecked) {
                scoreEdit.setText("100");
                scoreEdit.setSelection(scoreEdit.getText().toString().length());
            }
        });
        radioButton120.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                scoreEdit.setText("120");
                scoreEdit.setSelection(scoreEdit.getText().toString().length());
            }
        });
        radioButton150.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                scoreEdit.setText("150");
                scoreEdit.setSelection(scoreEdit.getText().toString().length());
            }
        });


        Button saveButton = getContentViewBinding().btnPublish;
        Button previewButton = getContentViewBinding().btnPreview;
        // Reads the form, refuses an empty trimmed name, and opens PublishJobFreePreviewActivity.
        // Question photos go into photoList, then the video as type 1 and the recording as type 2
        // when id and path are both set; attachments travel separately as the serializable files
        // extra and answer photos as answerPhotoList. The score is passed untrimmed and may be
        // empty.
        saveButton.setOnClickListener(v -> {
            jobName = nameEdit.getText().toString().trim();
            jobRemarks = remarksEdit.getText().toString().trim();
            if (jobName.isEmpty()) {
                Toast("请输入作业名称");
                return;
            }
            jobScore = scoreEdit.getText().toString();

            Intent intent = new Intent(mActivity, PublishJobFreePreviewActivity.class);
            intent.putExtra("jobName", jobName);
            intent.putExtra("jobRemarks", jobRemarks);
            intent.putExtra("jobScore", jobScore);
            List<PhotoFileUrlBean> photoFileUrlBeanList = new ArrayList<>();
            photoFileUrlBeanList.addAll(photoList);
            if (!TextUtils.isEmpty(videoFileId) && !TextUtils.isEmpty(videoPath)) {
                photoFileUrlBeanList.add(new PhotoFileUrlBean(videoFileId, videoPath, 1));
            }
            if (!TextUtils.isEmpty(audioFileId) && !TextUtils.isEmpty(audioPath)) {
                photoFileUrlBeanList.add(new PhotoFileUrlBean(audioFileId, audioPath, 2));
            }
            if (!CollectionUtil.isEmpty(uploadedFiles)) {
                intent.putExtra("files", (Serializable) uploadedFiles);
            }
            PhotoFileUrlListBean photoFileUrlListBean = new PhotoFileUrlListBean(photoFileUrlBeanList);
            intent.putExtra("photoList", photoFileUrlListBean);
            List<PhotoFileUrlBean> photoAnswerList = new ArrayList<>();
            photoAnswerList.addAll(answerPhotoList);
            PhotoFileUrlListBean photoAnswerUrlListBean = new PhotoFileUrlListBean(photoAnswerList);
            intent.putExtra("answerPhotoList", photoAnswerUrlListBean);
            startActivity(intent);
        });
        // Builds the same extras for PublishJobFreeDispatchActivity, except that attachments are
        // appended to photoList as entries holding only their file id instead of going into a
        // files extra.
        previewButton.setOnClickListener(v -> {
            jobName = nameEdit.getText().toString().trim();
            jobRemarks = remarksEdit.getText().toString().trim();
            if (jobName.isEmpty()) {
                Toast("请输入作业名称");
                return;
            }
            jobScore = scoreEdit.getText().toString();

            Intent intent = new Intent(mActivity, PublishJobFreeDispatchActivity.class);
            intent.putExtra("jobName", jobName);
            intent.putExtra("jobRemarks", jobRemarks);
            intent.putExtra("jobScore", jobScore);
            List<PhotoFileUrlBean> photoFileUrlBeanList = new ArrayList<>();
            photoFileUrlBeanList.addAll(photoList);
            if (!TextUtils.isEmpty(videoFileId) && !TextUtils.isEmpty(videoPath)) {
                photoFileUrlBeanList.add(new PhotoFileUrlBean(videoFileId, videoPath, 1));
            }
            if (!TextUtils.isEmpty(audioFileId) && !TextUtils.isEmpty(audioPath)) {
                photoFileUrlBeanList.add(new PhotoFileUrlBean(audioFileId, audioPath, 2));
            }
            if (!CollectionUtil.isEmpty(uploadedFiles)) {
                for (UploadImageHelper.Response.Bean uploadedFile : uploadedFiles) {
                    photoFileUrlBeanList.add(new PhotoFileUrlBean(uploadedFile.getFileId(), ""));
                }
            }
            PhotoFileUrlListBean photoFileUrlListBean = new PhotoFileUrlListBean(photoFileUrlBeanList);
            intent.putExtra("photoList", photoFileUrlListBean);

            List<PhotoFileUrlBean> photoAnswerList = new ArrayList<>();
            photoAnswerList.addAll(answerPhotoList);
            PhotoFileUrlListBean photoAnswerUrlListBean = new PhotoFileUrlListBean(photoAnswerList);
            intent.putExtra("answerPhotoList", photoAnswerUrlListBean);
            startActivity(intent);
        });

        recordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(final String path, int duration) {
                // Uploads the finished recording as mp3 Base64; only a response carrying a file id
                // stores the path and id, hides the panel and add button and shows the preview.
                LoadingDialogUtil.showLoadingDialog(mActivity, "语音上传中...");

                String suffixName = "mp3";

                UploadImageHelper voiceUploadHelper = new UploadImageHelper();
                voiceUploadHelper.uploadImage(mActivity, suffixName, Base64Utils.fileToBase64(new File(path)), new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadFailure(String errMsg) {
                        Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                    }

                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {
                        if (response != null) {
                            if (response.file != null && !TextUtils.isEmpty(response.file.getFileId())) {

                                audioPath = path;
                                audioFileId = response.file.getFileId();

                                recordPanel.setVisibility(View.GONE);
                                addRecordButton.setVisibility(View.GONE);
                                recordPreviewLayout.setVisibility(View.VISIBLE);

                                Toast.makeText(mActivity, "语音上传成功", Toast.LENGTH_SHORT).show();
                                LoadingDialogUtil.closeLoadingDialog();
                                // The scroll is posted 50 ms later rather than run inside this
                                // callback, after the visibility changes above.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        photoScrollView.fullScroll(View.FOCUS_RIGHT);
                                    }
                                }, 50);
                            }
                        }
                    }
                });
            }
        });

    }


    /**
     * Uploads the file at currentFileIndex on a new thread; FileUploadCallback calls this again
     * for the next index, so one call drives the whole batch. A fresh UploadImageHelper carries
     * the file name, from which FileUploadTask takes the suffix.
     */
    private void uploadPickedFiles(ArrayList<FileEntity> pickedFiles) {
        uploadHelper = new UploadImageHelper();
        FileEntity entity = pickedFiles.get(currentFileIndex);
        uploadHelper.fileName = entity.getFile().getName();
        LoadingDialogUtil.showLoadingDialog(mActivity, "文件上传中...");
        new Thread(new FileUploadTask(entity, pickedFiles)).start();
    }

    /**
     * Starts a question-photo batch: resets the status array and counters, decodes every uri into
     * bitmaps, and uploads only index 0; each later image is started by the handler from
     * createUploadHandler after the previous one succeeds. It expects at most MAX_PICK_COUNT uris,
     * the size of bitmaps and imageUploadThreads; a null or empty list does nothing.
     */
    public void setBitmapList(final List<Uri> uriList) {
        AspLog.e("拍照或本地图片的:", "uriList =" + uriList + "-------" + "urlList =");
        MyApplication app = MyApplication.getInstance();
        if (null != uriList) {
            if (uriList.isEmpty()) return;

            //设置图片上传状态
            totalImageCount = uriList.size();
            imageUploadStatus = new int[totalImageCount];
            completedImageCount = 0;
            for (int i = 0; i < totalImageCount - 1; i++) {
                imageUploadStatus[i] = 0;
            }

            // When the batch fills the remaining room, e.g. 3 picked with 3 allowed, the allowed
            // count is set to 0.
            if (uriList.size() >= ImageUtil.PHOTO_NUM_TO_ADD) {
                ImageUtil.setPhotoNumToAdd(0); //设置可添加图片数量
            }

            for (int i = 0; i < uriList.size(); i++) {
                // All images are decoded on the calling thread before the first upload starts.
                Bitmap uriBitmap = ImageUtil.getBitmapFromUri(uriList.get(i), app);
                //显示进度条
                LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
                bitmaps[i] = uriBitmap;
                imageUploadThreads[i] = new ImageUploadThread(uriBitmap, i);
            }
            //启动第一个图片上传线程
            startImageUpload(bitmaps[0], 0);

        }
    }

    /**
     * Decodes the uri at answerImageIndex and uploads it on a new thread;
     * AnswerPhotoUploadCallback increments the index and calls this again until it reaches
     * answerImageTotal.
     */
    public void uploadAnswerPhotos(List<Uri> uriList) {
        uploadHelper = new UploadImageHelper();
        Bitmap uriBitmap = ImageUtil.getBitmapFromUri(uriList.get(answerImageIndex), this);
        LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
        new Thread(new AnswerPhotoUploadTask(uriBitmap, uriList)).start();
    }


    //请求并持久化保存授权Uri，然后才可以创建TreeDocumentFile
    public void requestDocumentTree() {
        // The folder picker opens at the tree named by this string; the four flags ask for read,
        // write, persistable and prefix grants, which onActivityResult then persists under request
        // code 20.
        DocumentFile root = DocumentFile.fromTreeUri(this, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"));
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                root.getUri());
        startActivityForResult(intent, 20);
    }

    //向服务器获取视频上传腾讯云的signature
    public void getUploadVideoToken(String path) {
        // First step of a video upload: opens a cancellable progress dialog and asks the server
        // for a signature; a successful state passes the message text as the signature to
        // beginUpload, and each failure shows a toast and closes the dialog.
        openProgressDialog("视频上传中...", true);
        videoUploadManager.uploadVideoGetToken()
                .subscribe(new DialogObserver<ResultResponse>(mActivity, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                        closeProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResultResponse response) {
                        try {
                            if (response.isState()) {
                                LogUtil.e("视频Token:" + response.getMessage());
                                beginUpload(response.getMessage(), path);
                            } else {
                                ToastUtil.Toast(mActivity, "视频上传失败:" + response.getMessage());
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

    //上传完成走接口callback
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean callbackBean) {
        // Last step of a video upload: reports the Tencent video id to the server; a successful
        // state with data stores the returned file id and swaps the add button for the preview, a
        // false state closes the dialog without a toast, and the dialog closes on every outcome.
        videoUploadManager.uploadVideoCallback(callbackBean)
                .subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        closeProgressDialog();
                        ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoIdResponse> response) {
                        try {
                            if (response.state) {
                                LogUtil.e("视频Callback" + response.message);
                                ToastUtil.Toast(mContext, "视频上传成功");
                                VideoIdResponse videoIdResponse = response.data;
                                if (null != videoIdResponse) {

                                    videoFileId = videoIdResponse.getFileId();
                                    LogUtil.e("fileId:" + videoFileId);
                                    addVideoButton.setVisibility(View.GONE);
                                    videoPreviewLayout.setVisibility(View.VISIBLE);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            photoScrollView.fullScroll(View.FOCUS_RIGHT);
                                        }
                                    }, 50);
                                }
                            }
                            closeProgressDialog();
                        } catch (
                                Exception e) {
                            ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                            closeProgressDialog();

                            e.printStackTrace();
                        }


                    }
                });
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_job_free;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public BasePresent providePresent() {
        return null;
    }

    @Override
    public void loadData() {

    }

    /**
     * Converts the byte counts to a whole percent in long arithmetic before the int cast, e.g.
     * 5,000,000 of 20,000,000 bytes gives 25.
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        setProgressDialog((int) (uploadBytes * 100 / totalBytes));
    }

    /**
     * Called by txPublisher when publishing ends. retCode 0 means success: the video id goes to
     * uploadVideoCallback with a null second field and the student_answer tag; any other code is
     * only logged after the dialog closes.
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        closeProgressDialog();
        LogUtil.e(result.retCode + " 上传视频结果:" + (result.retCode == 0 ? result.videoURL : result.descMsg));

        if (result.retCode == 0) {
            videoRemoteUrl = result.videoURL;
            // 走回调上传记录ID
            UpLoadVideoManager.UpLoadVideoCallbackBean callbackBean = new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, null, "student_answer");
            uploadVideoCallback(callbackBean);
        } else {
            LogUtil.e("已取消上传");
        }
    }

    /**
     * Encodes its bitmap as quality-80 JPEG Base64 on its own thread and uploads it with an empty
     * suffix; the outcome is routed to a handler made by createUploadHandler for this thread's
     * index.
     */
    private class ImageUploadThread extends Thread {
        private Bitmap bitmap;
        private int index;

        public ImageUploadThread(Bitmap bitmap, int index) {
            this.bitmap = bitmap;
            this.index = index;
        }

        @Override
        public void run() {
            super.run();
            String fileToBase64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] datas = baos.toByteArray();
                fileToBase64 = Base64.encodeToString(datas, Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            UploadImageHelper imageHelper = new UploadImageHelper();
            imageHelper.uploadImage(mActivity, "", fileToBase64, new ImageUploadCallback(this));
        }

        /**
         * Wraps the result in a Message, what 0 with the response or 1 with the error text, and
         * sends it through a new handler for the owning thread's index.
         */
        private class ImageUploadCallback implements UploadImageHelper.OnUploadResultListener {
            private final ImageUploadThread thread;

            public ImageUploadCallback(ImageUploadThread thread) {
                this.thread = thread;
            }

            @Override
            public void onUploadFailure(String errMsg) {
                Message message = new Message();
                message.what = 1;
                message.obj = errMsg;
                createUploadHandler(this.thread.index).sendMessage(message);
            }

            @Override
            public void onUploadSuccess(UploadImageHelper.Response response) {
                Message message = new Message();
                message.what = 0;
                message.obj = response;
                createUploadHandler(this.thread.index).sendMessage(message);
            }
        }
    }

    /**
     * Same encode and upload as ImageUploadThread; startImageUpload uses this class for every
     * question photo, and its index is the photo's slot in imageUploadStatus and bitmaps.
     */
    private class AnswerImageUploadThread extends Thread {
        private Bitmap bitmap;
        private int index;

        public AnswerImageUploadThread(Bitmap bitmap, int index) {
            this.bitmap = bitmap;
            this.index = index;
        }

        @Override
        public void run() {
            super.run();
            String fileToBase64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] datas = baos.toByteArray();
                fileToBase64 = Base64.encodeToString(datas, Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            UploadImageHelper imageHelper = new UploadImageHelper();
            imageHelper.uploadImage(mActivity, "", fileToBase64, new AnswerImageUploadCallback(this));
        }

        private class AnswerImageUploadCallback implements UploadImageHelper.OnUploadResultListener {
            private final AnswerImageUploadThread thread;

            public AnswerImageUploadCallback(AnswerImageUploadThread thread) {
                this.thread = thread;
            }

            @Override
            public void onUploadFailure(String errMsg) {
                Message message = new Message();
                message.what = 1;
                message.obj = errMsg;
                createUploadHandler(this.thread.index).sendMessage(message);
            }

            @Override
            public void onUploadSuccess(UploadImageHelper.Response response) {
                Message message = new Message();
                message.what = 0;
                message.obj = response;
                createUploadHandler(this.thread.index).sendMessage(message);
            }
        }
    }

    /**
     * Returns a new Handler, bound to the looper of the calling thread, whose messages mark the
     * given slot of the question-photo batch. Success with both ids appends the photo, trims the
     * list to nine, hides the add button at nine and starts index + 1 when in range; a failed or
     * incomplete response marks the slot -1 and starts nothing further.
     */
    public Handler createUploadHandler(int index) {

        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                        imageUploadStatus[index] = 1;
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId()) && !TextUtils.isEmpty(response.file.getServerFileId())) {
                            //添加图片至集合，通知适配器更新

                            photoList.add(photoList.size(), new PhotoFileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                            // If the list was already full, the photo just added is the tenth
                            // entry and is dropped again.
                            if (photoList.size() > MAX_PICK_COUNT) {
                                photoList.remove(MAX_PICK_COUNT);
                            }

                            photoAdapter.notifyDataSetChanged();
                            if (photoList.size() >= 9) {
                                addPhotoButton.setVisibility(View.GONE);
                            }
                            photoScrollView.fullScroll(View.FOCUS_RIGHT);
                            LogUtil.e("图片 getFileId===" + response.file.getFileId() + " getServerFileId=====" + response.file.getServerFileId());
                            //启动下一个图片线程
                            int nextThreadIndex = index + 1;
                            // Example: with 3 images, success at index 2 gives next index 3, which
                            // is not below 3, so the chain ends.
                            if (nextThreadIndex < totalImageCount) {
                                startImageUpload(bitmaps[nextThreadIndex], nextThreadIndex);
                            }

                        } else {
                            LogUtil.e("上传图片错误：" + response);
                            // The number shown is completedImageCount + 1 before the increment
                            // below, e.g. the second image failing after one success reports 图片2.
                            ToastUtil.Toast(mActivity, "图片" + (completedImageCount + 1) + "上传失败，请重新上传...");
                            imageUploadStatus[index] = -1;
                        }

                        break;
                    case 1:
                        String errMsg = (String) msg.obj;
                        LogUtil.e("上传图片错误：" + errMsg);
                        ToastUtil.Toast(mActivity, "图片" + (completedImageCount + 1) + "上传失败，请重新上传...");
                        imageUploadStatus[index] = -1;

                        break;
                }
                //完成一张图片上传
                allUploadsDone = true;
                // completedImageCount counts handled messages, success or failure. It is also the
                // 1-based image number shown in the failure toast. The loading dialog closes once
                // no slot in imageUploadStatus is still 0 (pending), or when this image failed and
                // so ended the chain.
                completedImageCount++;
                for (int i = 0; i < totalImageCount; i++) {
                    if (imageUploadStatus[i] == 0) {
                        allUploadsDone = false;
                    }
                }

                // Example: 3 images where the second fails give statuses [1, -1, 0]; slot 2 is
                // still 0, so allUploadsDone is false, but slot 1 is -1 and the dialog closes, and
                // the third image is never started.
                if (allUploadsDone || imageUploadStatus[index] == -1) {
                    LoadingDialogUtil.closeLoadingDialog();
                }

            }
        };
    }

    private void startImageUpload(Bitmap bitmap, int index) {
        // A null bitmap (an image that could not be decoded) starts nothing and marks its slot
        // failed, which stops the chain at that index and closes the loading dialog.
        if (bitmap == null) {
            ToastUtil.Toast(mActivity, "图片" + (index + 1) + "上传失败，请重新上传...");
            imageUploadStatus[index] = -1;
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Replaces the slot's thread set in setBitmapList with a new AnswerImageUploadThread and
        // starts it; its result comes back through createUploadHandler.
        imageUploadThreads[index] = new PublishJobFreeActivity.AnswerImageUploadThread(bitmap, index);
        imageUploadThreads[index].start();
    }


    /**
     * Runnable for one picked file: reads it as Base64 through its DocumentFile uri when the
     * entity has one, otherwise from the plain File, then uploads it with the suffix of
     * uploadHelper.fileName.
     */
    private class FileUploadTask implements Runnable {
        private final FileEntity entity;
        private final ArrayList list;

        public FileUploadTask(FileEntity entity, ArrayList list) {
            this.entity = entity;
            this.list = list;
        }

        @Override
        public void run() {
            String encodeString;
            if (entity.getDocumentFile() != null) {
                encodeString = Base64Utils.fileToBase64(mActivity, entity.getDocumentFile().getUri());
            } else {
                encodeString = Base64Utils.fileToBase64(entity.getFile());
            }
            // The suffix is the text after the last dot, e.g. report.docx gives docx; a name
            // without a dot gives lastIndexOf -1, so the whole name is sent.
            uploadHelper.uploadImage(mActivity, uploadHelper.fileName.substring(uploadHelper.fileName.lastIndexOf(".") + 1), encodeString, new FileUploadCallback());

        }

        /**
         * A failure toasts and closes the dialog, ending the chain, while files uploaded before it
         * stay in uploadedFiles. Example: with 3 picked, the third success raises currentFileIndex
         * to 3, equal to pickedFileCount, and ends the batch with a success toast.
         */
        private class FileUploadCallback implements UploadImageHelper.OnUploadResultListener {
            @Override
            public void onUploadFailure(String errMsg) {
                Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                LoadingDialogUtil.closeLoadingDialog();
            }

            @Override
            public void onUploadSuccess(UploadImageHelper.Response response) {
                if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId())) {
                    currentFileIndex++;
                    uploadedFiles.add(response.file);
                    fileAdapter.notifyDataSetChanged();
                    if (currentFileIndex == pickedFileCount) {
                        Toast("上传成功");
                        LoadingDialogUtil.closeLoadingDialog();

                    } else {
                        uploadPickedFiles(list);
                    }
                } else {
                    Toast("文件上传失败");
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        }
    }

    /**
     * Runnable for one answer photo: encodes the bitmap as quality-80 JPEG Base64 and uploads it
     * through the shared uploadHelper field with an empty suffix.
     */
    private class AnswerPhotoUploadTask implements Runnable {
        private final Bitmap bitmap;
        private final List list;

        public AnswerPhotoUploadTask(Bitmap bitmap, List list) {
            this.bitmap = bitmap;
            this.list = list;
        }

        @Override
        public void run() {
            String fileToBase64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] datas = baos.toByteArray();
                fileToBase64 = Base64.encodeToString(datas, Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadHelper.uploadImage(mActivity, "", fileToBase64, new AnswerPhotoUploadCallback());

        }

        /**
         * A null response or file ends the chain with a toast; otherwise the photo is appended,
         * the list trimmed to nine, and the next uri uploaded until answerImageIndex reaches
         * answerImageTotal.
         */
        private class AnswerPhotoUploadCallback implements UploadImageHelper.OnUploadResultListener {
            @Override
            public void onUploadFailure(String errMsg) {
                Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                LoadingDialogUtil.closeLoadingDialog();
            }

            @Override
            public void onUploadSuccess(UploadImageHelper.Response response) {
                if (response == null || response.file == null) {
                    Toast("图片上传失败");
                    LoadingDialogUtil.closeLoadingDialog();
                    return;
                }

                answerImageIndex++;

                answerPhotoList.add(answerPhotoList.size(), new PhotoFileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                if (answerPhotoList.size() > MAX_PICK_COUNT) {
                    answerPhotoList.remove(MAX_PICK_COUNT);
                }
                answerPhotoAdapter.notifyDataSetChanged();
                if (answerImageIndex == answerImageTotal) {
                    Toast("上传成功");
                    LoadingDialogUtil.closeLoadingDialog();
                } else {


                    uploadAnswerPhotos(list);

                }

            }
        }
    }

    /**
     * Reads one frame to learn the video's size, then either re-encodes to a new file or uploads
     * the original. Example: a 1920 by 1080 frame is 2,073,600 pixels, under maxVideoPixels, so
     * the file is uploaded as is; a 4000 by 3000 frame is 12,000,000 pixels and is compressed
     * first.
     */
    public void compressVideo(String videoPath) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mActivity, Uri.parse(videoPath));
        Bitmap bitmap = retriever.getFrameAtTime();
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap.getWidth() * bitmap.getHeight() > maxVideoPixels) {
            openProgressDialog("视频编辑中，请不要离开本页面", false);
            // The output is named VID_ plus the current time as yyyyMMdd_HHmmss, formatted with
            // the locale from getLocale, under videoSaveDir, whose folder is created if absent.
            String desFile = videoSaveDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";
            File dir = new File(videoSaveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The dialog opened above has no cancel button; VideoCompressListener updates it and
            // passes the output path on when done.
            VideoCompressor.compress(videoPath, desFile, new VideoCompressListener(desFile));
        } else {
            setVideoPath(videoPath);
        }


    }

    /**
     * Callback for one compression job; it holds the output path so the delayed check can find the
     * new file.
     */
    private class VideoCompressListener implements VideoCompressor.VideoCompressCallback {
        private final String outputPath;

        public VideoCompressListener(String desFile) {
            this.outputPath = desFile;
        }

        @Override
        public void onSuccess() {
            closeProgressDialog();
            // The output file is checked 200 ms after success is reported; only an existing file
            // goes to upload, otherwise the path is just logged.
            new Handler().postDelayed(new CompressedVideoCheck(), 200);
        }

        @Override
        public void onProgress(float progress) {
            // The float progress is truncated, e.g. 42.7 shows as 42 on a dialog whose maximum is
            // 100.
            setProgressDialog((int) progress);
        }

        @Override
        public void onFailure() {
            closeProgressDialog();
            ToastUtil.Toast(mActivity, "PublishJobFreeActivity视频编辑失败");
        }

        @Override
        public void onStart() {
            LogUtil.e("视频开始压缩----------");
        }

        private class CompressedVideoCheck implements Runnable {
            @Override
            public void run() {
                File destFile = new File(outputPath);
                if (destFile.exists()) {
                    setVideoPath(outputPath);
                    videoPath = outputPath;
                    LogUtil.e("视频压缩后地址：" + outputPath);
                } else {
                    LogUtil.e("视频文件不存在：" + outputPath);
                }
            }
        }
    }


    /**
     * Picks the system locale through the API 24+ helper or the older one, because the
     * configuration's locale accessors differ by API level.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = SubjectiveQuestion.getSystemLocale(config);
        } else {
            sysLocale = SubjectiveQuestion.getSystemLocaleLegacy(config);
        }
        return sysLocale;
    }

    /**
     * 打开上传视频的加载对话框
     */
    private void openProgressDialog(String message, boolean needStop) {
        // Reuses a dialog still held in the field, else creates one; closeProgressDialog nulls the
        // field, so after a close the next call starts with a new dialog without an earlier cancel
        // button. Back press may dismiss it, touches outside may not.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);

        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // 可取消时显示取消上传按钮
        if (needStop) {
            // The cancel button stops the Tencent publish only if txPublisher exists; before
            // beginUpload has created it, the button just dismisses the dialog.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (txPublisher != null) {
                        txPublisher.canclePublish();
                    }

                }
            });
        }
        progressDialog.show();
    }

    /**
     * Only a showing dialog is cancelled and dropped; one not showing stays in the field and is
     * reused by openProgressDialog.
     */
    private void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }


    /**
     * Ignored when no dialog is showing, so progress reported after a close does nothing.
     */
    private void setProgressDialog(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Second step of a video upload: lazily creates the publisher with this activity as listener
     * and publishes the local file with the server's signature. A non-zero return means publishing
     * did not start, so the dialog is closed here; otherwise progress and result arrive through
     * onPublishProgress and onPublishComplete.
     */
    private void beginUpload(String sign, String videoPathStr) {
        if (null == txPublisher) {
            txPublisher = new TXUGCPublish(this, "independence_android");
            txPublisher.setListener(this);
        }


        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // signature 即刚才的签名
        param.signature = sign;
        // videoPath 为需要上传的本地视频路径
        param.videoPath = videoPathStr;

        int publishCode = txPublisher.publishVideo(param);
        if (publishCode != 0) {
            ToastUtil.Toast(mActivity, "视频上传失败,beginUpload错误代码：" + publishCode);
            closeProgressDialog();
        }

    }


    /**
     * Entry point for each video ready to upload, whether recorded, small enough or compressed: a
     * fresh UpLoadVideoManager is made, the signature request is sent, and the path is stored for
     * playback and the bottom buttons.
     */
    private void setVideoPath(String path) {
        LogUtil.e("视频地址：" + path);
        videoUploadManager = new UpLoadVideoManager(mActivity);
        getUploadVideoToken(path);
        videoPath = path;
    }
}
