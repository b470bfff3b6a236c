/*
 * Edits a question's analysis as three parts: a text, a grid of pictures and a grid of videos, all
 * saved to the server together. Pictures are compressed and uploaded one at a time through the
 * presenter, and each upload callback appends the result and starts the next. Videos go the same
 * way: each one first asks for a token, then uploads through TXUGCPublish and is appended on
 * completion. Both grids are backed directly by lists on the Question, and each list keeps an
 * "add" sentinel at index 0, so positions and saved lists are offset by it. Saving runs as a chain
 * of deletions, then new videos, then text and pictures, gated by the isDataChanged flag.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.netease.image.library.bean.Photo;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionVideoAnalysis;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.ijkPlayer.MyIjkPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import app.databinding.AdapterPtUploadItemBinding;
import app.databinding.QuestionAnalysisEditBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the uploader's listener so publish progress and completion come back here, and
 * TextWatcher so typing marks the screen as changed.
 */
public class QuestionAnalysisEditActivity
        extends YsMvpBindingActivity<PartTimePresenter, QuestionAnalysisEditBinding>
        implements TXUGCPublishTypeDef.ITXVideoPublishListener, TextWatcher {
    private TextView titleView;
    private Button saveButton;
    private EditText analysisEditText;
    private LinearLayout footerLayout;
    /**
     * Set by text edits, picture and video uploads and deletions, and cleared only in
     * onSaveSuccess; while it is false the save click just shows a toast.
     */
    private boolean isDataChanged;
    /**
     * Paths chosen for the current picture batch; picUploadIndex points into this list, and the
     * compression callbacks read it.
     */
    private List<String> pendingPicPaths;
    private RecyclerView picRecyclerView;
    private RecyclerView videoRecyclerView;
    private DirectoryPaperBean directoryPaper;
    private TextView resourceNameText;

    /**
     * Created on the first beginUpload and reused for every later video, with this activity as its
     * listener.
     */
    public TXUGCPublish publisher = null;
    public ProgressDialog videoProgressDialog;
    public ProgressDialog picProgressDialog;
    /**
     * Text shown as the screen title, read from the "question_data" extra.
     */
    private String questionData;
    /**
     * Question under edit; its picAnalysis and resources lists back the two grids directly, so a
     * change to them shows once the adapter is notified.
     */
    private Question question;
    
    private NoDoubleClickListener picClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Dispatches by view id: delete icons carry the picture string as their tag, grid
            // cells carry their adapter position, and the back area and save button share this
            // same listener.
            switch (v.getId()) {
                case R.id.iv_delete:
                    // 删除图片
                    new CommomDialog(mActivity, R.style.dialog, "图片删除后将无法恢复，是否删除", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                String picPath = (String)v.getTag();
                                // The tag is a String, so remove(Object) drops the first equal
                                // entry rather than an index.
                                question.picAnalysis.remove(picPath);
                                isDataChanged = true;
                                picRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                            dialog.dismiss();
                        }
                    }).setPositiveButton("删除").setNegativeButton("取消").setTitle("提示").show();
                    break;
                case R.id.ll_left:
                    QuestionAnalysisEditActivity.this.onBackPressed();
                    break;
                case R.id.fl_item:
                    // Position 0 is the add sentinel and opens the picker; any other position
                    // opens a preview of the pictures.
                    int index = (int)v.getTag();
                    // 设置最大添加数量
                    if (index == 0) {
                        // Caps the picker at 9 pictures per pick.
                        ImageUtil.setPhotoNumToAdd(9);
                        ImageUtil.pickMutiImageByPicker(mActivity);
                    } else {
                        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                        ArrayList<String> imagePathList = new ArrayList(question.picAnalysis);
                        // 添加按钮默认是列表第一个 先去掉
                        if ("add".equals(imagePathList.get(0))) {
                            imagePathList.remove(0);
                        }
                        intent.putStringArrayListExtra("imagePathList",imagePathList);
                        intent.putExtra("imageType",1);
                        // The gallery list no longer has the sentinel, so grid position 2 becomes
                        // gallery index 1.
                        intent.putExtra("index",index-1);
                        mActivity.startActivity(intent);
                    }
                    break;
                case R.id.save_result:
                    // An unchanged screen only gets a toast; otherwise saveAllChanges starts the
                    // save chain.
                    if (!isDataChanged) {
                        Toast("暂无需要提交的内容");
                        return;
                    }
                    saveAllChanges();
                    break;
            }
        }
    };

    private NoDoubleClickListener videoClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_delete:
                    // 删除视频
                    new CommomDialog(mActivity, R.style.dialog, "视频删除后将无法恢复，是否删除", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // Only videos with a non-empty resourceId are queued for deletion
                                // on the server; others are just dropped from the grid.
                                QuestionVideoAnalysis videoResource = (QuestionVideoAnalysis)v.getTag();
                                if (!TextUtils.isEmpty(videoResource.resourceId)) {
                                    deletedVideos.add(videoResource);
                                }
                                isDataChanged = true;
                                question.resources.remove(videoResource);
                                videoRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                            dialog.dismiss();
                        }
                    }).setPositiveButton("删除").setNegativeButton("取消").setTitle("提示").show();
                    break;
                case R.id.fl_item:
                    // Unlike the picture grid, the position indexes question.resources directly
                    // because the sentinel is still in that list, so position 1 plays
                    // resources.get(1), the first real video.
                    int index = (int)v.getTag();
                    // 设置最大添加数量
                    if (index == 0) {
                        // Caps the video picker at 3 per pick.
                        ImageUtil.setPhotoNumToAdd(3);
                        ImageUtil.pickMutiVideoByPicker(mActivity);
                    } else {
                        MyIjkPlayerActivity.startActivity(mActivity, question.resources.get(index).url, "微课视频", false, false);
                    }
                    break;
            }
        }
    };

    /**
     * Picture progress is a spinner with a text counter, and video progress is a horizontal bar
     * out of 100. Neither can be cancelled by back or an outside touch, so only the upload paths
     * dismiss them.
     */
    private void initProgressDialogs() {
        picProgressDialog = new ProgressDialog(this);
        picProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        picProgressDialog.setMessage("图片上传中...");
        picProgressDialog.setIndeterminate(false);
        picProgressDialog.setCancelable(false);
        picProgressDialog.setCanceledOnTouchOutside(false);

        videoProgressDialog = new ProgressDialog(this);
        videoProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        videoProgressDialog.setMessage("视频上传中...");
        videoProgressDialog.setMax(100);
        videoProgressDialog.setIndeterminate(false);
        videoProgressDialog.setCancelable(false);
        videoProgressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Last step of the save chain: builds the payload from the question, the paper's
     * bookResourceId, the trimmed editor text and the picture list.
     */
    private void saveAnalysisData() {
        // 保存解析
        PartTimePresenter.SignDataByAnalysis payData = new PartTimePresenter.SignDataByAnalysis();
        payData.questionId = question.questionId;
        payData.bookPageNo = question.bookPageNo;
        payData.resourceId = directoryPaper.bookResourceId;
        payData.analysisText = analysisEditText.getText().toString().trim();
        // Copied, so removing the sentinel from the payload leaves the grid's list and its add
        // cell intact.
        payData.analysisPics = new ArrayList<>(question.picAnalysis);
        if (!CollectionUtil.isEmpty(payData.analysisPics)
                && "add".equals(payData.analysisPics.get(0))) {
            payData.analysisPics.remove(0);
        }
        mPresent.saveBookResourceSignDataByAnalysis(this, payData);
    }

    /**
     * Joins ids with commas and no trailing separator; for example ids "a", "b", "c" give "a,b,c",
     * one id gives itself, and an empty list gives an empty string.
     */
    private String joinResourceIds(List<QuestionVideoAnalysis> videoResourceList) {
        String spliter = ",";
        String resourceIds = "";
        for (int i = 0; i < videoResourceList.size(); i++) {
            if (i == videoResourceList.size() - 1) {
                resourceIds += videoResourceList.get(i).resourceId;
            } else {
                resourceIds += videoResourceList.get(i).resourceId+spliter;
            }
        }
        return resourceIds;
    }

    /**
     * Videos removed in the grid that must be deleted on the server before anything else is saved.
     */
    private List<QuestionVideoAnalysis> deletedVideos = new ArrayList<>();

    /**
     * Runs one step of the save chain per call. Pending deletions go first; if there are none,
     * newly uploaded videos; if there are none either, the analysis itself. Later steps are
     * reached again through retryDeleteResources and onVideoResourceSaved.
     */
    public void saveAllChanges() {
        if (!CollectionUtil.isEmpty(deletedVideos)) {
            PartTimePresenter.DeleteQuestionResourceApi payData = new PartTimePresenter.DeleteQuestionResourceApi();
            payData.resourceIds = joinResourceIds(deletedVideos);
            payData.questionId = question.questionId;
            payData.userType = "o";
            mPresent.deleteQuestionResourceApi(this,payData);
        } else {
            List<PartTimePresenter.VideoResource.QVodFile> qvodfiles = new ArrayList<>();
            for (int i = 0; i < question.resources.size(); i++) {
                QuestionVideoAnalysis videoResource = question.resources.get(i);
                // isLocal marks videos to register, and the url test leaves out the add sentinel.
                if (videoResource.isLocal && !"add".equals(videoResource.url)) {
                    qvodfiles.add(new PartTimePresenter.VideoResource.QVodFile(videoResource.resourceId, "微课讲解"));
                }
            }
            if (!CollectionUtil.isEmpty(qvodfiles)) {
                // 保存本地视频
                PartTimePresenter.VideoResource videoResource = new PartTimePresenter.VideoResource();
                videoResource.list = qvodfiles;
                videoResource.questionId = question.questionId;
                videoResource.materialId = directoryPaper.materialId;
                videoResource.gradeId = directoryPaper.gradeId;
                videoResource.knowledgeId = directoryPaper.knowledgeId;
                videoResource.subjectId = directoryPaper.subjectId;
                videoResource.studySection = directoryPaper.studySection;
                videoResource.shareRange = "p";
                mPresent.saveQuestionVideoResource(this, videoResource);
            } else {
                // 无视频保存
                // 保存解析
                saveAnalysisData();
            }
        }
    }

    /**
     * Continues the chain once video records are saved, moving on to the text and pictures.
     */
    public void onVideoResourceSaved() {
        saveAnalysisData();
    }

    /**
     * End of the chain: it tells local receivers the knowledge list changed, clears the flag and
     * closes the screen 400 ms later on the current thread's looper.
     */
    public void onSaveSuccess() {
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.knowledge_list_changed"));
        isDataChanged = false;
        Toast("保存成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },400);
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }

    /**
     * Position in pendingPicPaths of the picture now uploading; reset to 0 before each new batch
     * and after the last picture.
     */
    private int picUploadIndex = 0;
    /**
     * Same role for pendingVideoPaths, but reset only when a new pick arrives.
     */
    public int videoUploadIndex = 0;
    public List<String> pendingVideoPaths = new ArrayList<>();
    /**
     * Shows the counter for the current video (index 1 of 3 paths reads 2/3), then asks the
     * presenter for an upload token. The upload itself starts in startVideoPublish. Called again
     * for each later video in the batch.
     */
    private void startVideoUpload(List<String> stringArrayListExtra) {
        pendingVideoPaths = stringArrayListExtra;
        videoProgressDialog.setMessage(String.format("正在上传第%s/%s个视频", videoUploadIndex + 1, pendingVideoPaths.size()));
        videoProgressDialog.show();
        try {
            mPresent.uploadVideoGetToken(this, new Object());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the path at the current index with the token just obtained.
     */
    public void startVideoPublish(String token) {
        beginUpload(token, pendingVideoPaths.get(videoUploadIndex));
    }

    /**
     * Empties the deletion queue and re-enters saveAllChanges, which then goes on to the video
     * step.
     */
    public void retryDeleteResources() {
        deletedVideos.clear();
        saveAllChanges();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_question_analysis_edit_layout;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // The title text, the Question to edit and its paper all come from intent extras, and
        // initView and the save steps assume all three are present.
        questionData = getIntent().getStringExtra("question_data");
        question = (Question)getIntent().getSerializableExtra("question");
        directoryPaper = (DirectoryPaperBean)getIntent().getSerializableExtra("directoryPaperBean");
    }
    /**
     * Binds the views and routes the save button and footer clicks into picClickListener. It then
     * fills both grids and creates the progress dialogs.
     */
    @Override
    public void initView() {
        titleView = findViewById(R.id.title);
        titleView.setText(questionData);
        analysisEditText = getContentViewBinding().analysisInput;
        saveButton = getContentViewBinding().submitButton;
        saveButton.setOnClickListener(picClickListener);
        footerLayout = getContentViewBinding().toolbarLayout;
        footerLayout.setOnClickListener(picClickListener);

        picRecyclerView = getContentViewBinding().imageList;
        videoRecyclerView = getContentViewBinding().tagList;
        resourceNameText = getContentViewBinding().hintText;
        resourceNameText.setText(directoryPaper.resourceName);
        initData();
        // Watched only after initData has put the stored text in, so loading it is no edit.
        analysisEditText.addTextChangedListener(this);
        initProgressDialogs();

    }

    private void initData() {
        if (!TextUtils.isEmpty(question.analysis)) {
            analysisEditText.setText(question.textAnalysis);
        }

        // A null list becomes empty so the sentinel can be inserted.
        if (question.picAnalysis == null) {
            question.picAnalysis = new ArrayList<>();
        }
        // Every position rule in the listeners and the adapter depends on this sentinel being
        // first. It goes into the Question's own list, so saveAnalysisData strips it again.
        question.picAnalysis.add(0,"add");
        picRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Position 0 shows the add placeholder with no delete icon; the other positions load their
        // picture.
        RecyclerView.Adapter picAdapter = new BaseRecyclerAdapter<String>(
                mActivity, question.picAnalysis, R.layout.adapter_pt_upload_item, picClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, final int position, final String picUrl) {
                AdapterPtUploadItemBinding binding = (AdapterPtUploadItemBinding)holder.getBinding();
                if (position == 0) {
                    binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The sentinel string is handed to Glide as the model, and the placeholder
                    // supplies the add icon.
                    RequestBuilder<Drawable> options2 = Glide.with(mContext)
                            .load(picUrl).placeholder(R.drawable.icon_pt_upload_images);
                    options2.into(binding.thumbnail);
                    // 隐藏删除按钮
                    binding.deleteIcon.setVisibility(View.GONE);
                } else {
                    binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
                    RequestBuilder<Drawable> options2 = Glide.with(mContext)
                            .load(picUrl).placeholder(R.drawable.default_pic_hold_place);
                    options2.into(binding.thumbnail);
                    // 显示删除按钮
                    binding.deleteIcon.setVisibility(View.VISIBLE);
                }

                //Item大小
                ViewGroup.LayoutParams params = binding.container.getLayoutParams();
                GridLayoutManager layoutManager  = ((GridLayoutManager)picRecyclerView.getLayoutManager());
                // Cell height is the column width minus twice the left padding and twice the left
                // margin, giving near-square cells. For example, a 1080 px grid with 4 spans, 10
                // px padding and 5 px margin gives 270 - 20 - 10 = 240. The cast requires the
                // cell's layout params to carry margins.
                params.height = layoutManager.getWidth() / layoutManager.getSpanCount()
                        - binding.container.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 2;
                binding.container.setLayoutParams(params);

                // These tags are what the listener reads: the picture string for delete, the
                // position for the cell.
                binding.deleteIcon.setTag(picUrl);
                binding.deleteIcon.setOnClickListener(this.mOnClickListener);
                binding.container.setTag(position);
                binding.container.setOnClickListener(this.mOnClickListener);
            }
        };
        picRecyclerView.setAdapter(picAdapter);

        if (question.resources == null) {
            question.resources = new ArrayList<>();
        }
        // Video sentinel built from "add", an empty string and true; it sits first for the same
        // reasons as the picture one.
        question.resources.add(0, new QuestionVideoAnalysis("add", "", true));
        videoRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        RecyclerView.Adapter videoAdapter = new BaseRecyclerAdapter<QuestionVideoAnalysis>(
                mActivity, question.resources, R.layout.adapter_pt_upload_item, videoClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, final int position, final QuestionVideoAnalysis videoResource) {
                AdapterPtUploadItemBinding binding = (AdapterPtUploadItemBinding)holder.getBinding();
                if (position == 0) {
                    binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                    RequestBuilder<Drawable> options2 = Glide.with(mContext)
                            .load(videoResource.url).placeholder(R.drawable.icon_pt_upload_videos);
                    options2.into(binding.thumbnail);
                    // 隐藏删除按钮
                    binding.deleteIcon.setVisibility(View.GONE);
                    // The sentinel hides both the delete and progress icons, while real videos
                    // show them.
                    binding.progressIcon.setVisibility(View.GONE);
                } else {
                    binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
                    RequestBuilder<Drawable> options2 = Glide.with(mContext)
                            .load(videoResource.url).placeholder(R.drawable.default_pic_hold_place);
                    options2.into(binding.thumbnail);
                    // 显示删除按钮
                    binding.deleteIcon.setVisibility(View.VISIBLE);
                    binding.progressIcon.setVisibility(View.VISIBLE);
                }

                //Item大小
                ViewGroup.LayoutParams params = binding.container.getLayoutParams();
                GridLayoutManager layoutManager  = ((GridLayoutManager)videoRecyclerView.getLayoutManager());
                params.height = layoutManager.getWidth() / layoutManager.getSpanCount() - binding.container.getPaddingLeft() * 2
                        - ((ViewGroup.MarginLayoutParams) params).leftMargin * 2;
                binding.container.setLayoutParams(params);

                // The delete icon carries the whole QuestionVideoAnalysis so deletion can check
                // its resourceId.
                binding.deleteIcon.setTag(videoResource);
                binding.deleteIcon.setOnClickListener(this.mOnClickListener);
                binding.container.setTag(position);
                binding.container.setOnClickListener(this.mOnClickListener);
            }
        };
        videoRecyclerView.setAdapter(videoAdapter);
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 leads to picture uploads and 6 to video uploads; other codes and
        // cancelled picks are ignored. Each batch restarts its index at 0 first.
        if(resultCode == Activity.RESULT_OK && requestCode == 2){
            ArrayList<String> stringArrayListExtra = pickedPaths(requestCode, resultCode, data);
            if (!CollectionUtil.isEmpty(stringArrayListExtra)) {
                picUploadIndex = 0;
                uploadPictures(stringArrayListExtra);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            ArrayList<String> stringArrayListExtra = pickedPaths(requestCode, resultCode, data);
            if (!CollectionUtil.isEmpty(stringArrayListExtra)) {
                videoUploadIndex = 0;
                startVideoUpload(stringArrayListExtra);
            }
        }
    }

    /** The files the system picker answered with (several as clip data, one as data). */
    private ArrayList<String> pickedPaths(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        // Each returned Uri becomes a file path, in the order the helper returns them.
        for (Uri uri : ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity)) {
            paths.add(ImageUtil.getRealPathFromUri(mActivity, uri));
        }
        return paths;
    }

    private static final String TAG = "QuestionAnalysis";
    /**
     * Uploads only the picture at picUploadIndex; onPicUploaded advances the index and calls back
     * in. A batch of three therefore runs three passes with messages 1/3, 2/3 and 3/3.
     */
    public void uploadPictures(List<String> selectItems) {
        if (CollectionUtil.isEmpty(selectItems)) {
            return;
        }
        try {
            pendingPicPaths = selectItems;
            picProgressDialog.setMessage(String.format("正在上传第%s/%s张图片", picUploadIndex + 1, pendingPicPaths.size()));
            picProgressDialog.show();
            ArrayList<Photo> selImagePaths = new ArrayList<Photo>();
            selImagePaths.add(new Photo(selectItems.get(picUploadIndex)));
            // Compresses one photo per pass to at most 1000 by 2000 and 100 * 1024 = 102400 bytes,
            // keeping the raw file.
            com.netease.image.library.CompressImageManager.with(mActivity).setMaxWidth(1000)
                    .setMaxHeight(2000)
                    .setMaxPixel(1000)
                    .setMaxSize(100 * 1024)
                    .enablePixelCompress(true)
                    .enableQualityCompress(true)
                    .enableReserveRaw(true)
                    .setCacheDir("")
                    .showCompressDialog(true)
                    .setImageList(selImagePaths)
                    .start(new com.netease.image.library.CompressImageManager.CompressListener() {
                        @Override
                        public void onCompressSuccess(ArrayList<Photo> selImagePaths) {
                            // An empty compressed path counts as a failure, so the fallback below
                            // still uploads something.
                            if (TextUtils.isEmpty(selImagePaths.get(0).getCompressPath())) {
                                onCompressFailed(selImagePaths, "压缩图片的路径为空");
                                Log.e(TAG, "压缩失败" + selImagePaths.get(0).getCompressPath());
                                return;
                            }
                            Log.e("netease >>> ","压缩成功" + selImagePaths.get(0).getCompressPath());

                            String path = selImagePaths.get(0).getCompressPath();
                            // Files ending in gif are sent from the original path, uncompressed.
                            if (selectItems.get(picUploadIndex).endsWith("gif")) {
                                // gif不压缩
                                path = selImagePaths.get(0).getOriginalPath();
                            }
                            File image = new File(path);
                            // The file goes to the presenter as base64 tagged "answer_analysis".
                            String imageBase64Date = Base64Utils.fileToBase64(image);
                            mPresent.saveAnswerFileApi(QuestionAnalysisEditActivity.this,
                                    new PartTimePresenter.AnswerFile(imageBase64Date, "answer_analysis"));
                        }
                        @Override
                        public void onCompressFailed(ArrayList<Photo> selImagePaths, String msg) {
                            Log.e(TAG, msg + "--图片压缩失败");
                            String imageBase64Date;
                            Bitmap bitmap = null;
                            // Fallback: decodes a reduced bitmap from the chosen path and
                            // re-encodes it as JPEG at quality 85, sent with a data URI prefix.
                            bitmap = ImageUtil.getSmallBitmap(mActivity, pendingPicPaths.get(picUploadIndex));
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                            byte[] bitmapBytes = baos.toByteArray();
                            imageBase64Date = "data:image/jpeg;base64,"
                                    + Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                            try {
                                baos.flush();
                                baos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mPresent.saveAnswerFileApi(QuestionAnalysisEditActivity.this,
                                    new PartTimePresenter.AnswerFile(imageBase64Date, "answer_analysis"));
                        }
                    }).compress();
        } catch (Exception e) {
            // An exception while setting up a pass shows a toast and closes both loading dialogs.
            // The batch stops, and picUploadIndex keeps its value until the next pick resets it.
            e.printStackTrace();
            Toast.makeText(mActivity,"上传失败",Toast.LENGTH_SHORT).show();
            LoadingDialogUtil.closeLoadingDialog();
            picProgressDialog.dismiss();
        }
    }

    /**
     * Receives the stored name of the picture just uploaded and appends it after the existing
     * ones. It then starts the next pass or ends the batch. With 2 pending, the first call moves
     * the index to 1 and uploads again; the second reaches 2, shows success and resets.
     */
    public void onPicUploaded(String fileName) {
        picUploadIndex += 1;
        question.picAnalysis.add(fileName);
        picRecyclerView.getAdapter().notifyItemInserted(question.picAnalysis.size() - 1);
        isDataChanged = true;
        if (picUploadIndex < this.pendingPicPaths.size()) {
            uploadPictures(this.pendingPicPaths);
        } else {
            Toast.makeText(mActivity,"上传成功",Toast.LENGTH_SHORT).show();
            picProgressDialog.dismiss();
            // Empties the list the picker result created, ready for the next batch.
            this.pendingPicPaths.clear();
            picUploadIndex = 0;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit after initData marks the screen as changed. The other two watcher methods are
        // required by TextWatcher and do nothing.
        isDataChanged = true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Scales progress to at most 98 of the bar's 100, so 50 of 200 bytes shows 24, and progress
     * alone never fills the bar.
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // 腾讯上传回调
        this.videoProgressDialog.setProgress((int)(uploadBytes * 98 / totalBytes));
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A non-zero code means the upload failed; the dialog is dismissed and nothing is added.
        if (result.retCode != 0) {
            ToastUtil.Toast(mActivity,"视频上传失败,错误代码：" + result.retCode);
            videoProgressDialog.dismiss();
            return;
        }
        // On success the new video is appended, built from the result's videoURL and videoId with
        // true, so saveAllChanges registers it later.
        videoUploadIndex += 1;
        isDataChanged = true;
        question.resources.add(new QuestionVideoAnalysis(result.videoURL, result.videoId, true));
        videoRecyclerView.getAdapter().notifyDataSetChanged();
        // If paths remain, the next token request starts; otherwise the batch ends. A failure
        // above stops the batch with the remaining paths not uploaded.
        if (videoUploadIndex < this.pendingVideoPaths.size()) {
            startVideoUpload(this.pendingVideoPaths);
        } else {
            Toast("上传完成");
            videoProgressDialog.dismiss();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Makes the publisher on first use, then publishes with the token as signature. A non-zero
     * return is shown in a toast and closes the video dialog.
     */
    public void beginUpload(String token, String videoPath) {
        int result;
        if (publisher == null) {
            publisher = new TXUGCPublish(mActivity, "independence_android");
            publisher.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = token;
        param.videoPath = videoPath;
        result = publisher.publishVideo(param);
        if (result != 0) {
            ToastUtil.Toast(mActivity,"视频上传失败,beginUpload错误代码：" + result);
            videoProgressDialog.dismiss();
        }
    }
}
