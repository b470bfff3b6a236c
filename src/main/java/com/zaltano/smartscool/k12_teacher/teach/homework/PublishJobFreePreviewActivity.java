/*
 * Previews a homework before it is dispatched. It reads the name, remarks, score, a question media
 * list, an answer media list and file attachments from intent extras. These fill text views, a
 * horizontal attachment list and two four-column media grids. Tapping an attachment opens
 * DocumentScanAvtivity with that attachment's server file id. Tapping a grid item dispatches on
 * fileType: 0 opens an image gallery, 1 a video player and 2 an audio player. The photoList and
 * answerPhotoList fields are shared with the grid click listeners, which rebuild the gallery's URL
 * list from them on each click. The Next button forwards the text fields, the question list and
 * the attachments to PublishJobFreeDispatchActivity, but not the answer list.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.AudioPlayActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.databinding.AdapterFileItemBinding;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.PictureAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlListBean;

import app.databinding.PublishJobFreePreviewBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作业预览界面
 */

public class PublishJobFreePreviewActivity extends YsMvpBindingActivity<BasePresent, PublishJobFreePreviewBinding> {


    /**
     * Attachments taken from the "files" extra. The same object is handed back out under "files"
     * when Next is pressed.
     */
    private List<UploadImageHelper.Response.Bean> files;
    /**
     * Question media items, assigned only when the question list is non-empty. The question grid's
     * click listener reads this field, not a copy.
     */
    private List<PhotoFileUrlBean> photoList;
    /**
     * Answer media items, read by the answer grid's click listener when an image is tapped.
     */
    private List<PhotoFileUrlBean> answerPhotoList;
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "");
        TopbarMenu.setTitle(mActivity, "预览作业");

        TextView jobNameTextView = getContentViewBinding().tvJobName;
        TextView jobRemarksTextView = getContentViewBinding().tvJobRemarks;
        TextView jobScoreTextView = getContentViewBinding().tvJobScore;
        RecyclerView mRecycleView = getContentViewBinding().rvPhotos;
        RecyclerView fileRecyclerView = getContentViewBinding().rvFiles;
        RecyclerView answerRecyclerView = getContentViewBinding().rvAnswer;

        PhotoFileUrlListBean info = (PhotoFileUrlListBean) getIntent().getSerializableExtra("photoList");
        PhotoFileUrlListBean answerInfo = (PhotoFileUrlListBean) getIntent().getSerializableExtra("answerPhotoList");
        String jobName = getIntent().getStringExtra("jobName");
        String jobRemarks = getIntent().getStringExtra("jobRemarks");
        String jobScore = getIntent().getStringExtra("jobScore");

        //设置附件
        files = (List<UploadImageHelper.Response.Bean>) getIntent().getSerializableExtra("files");
        // The attachment list is built only when CollectionUtil reports the files non-empty;
        // otherwise rvFiles gets no adapter or layout manager.
        if (!CollectionUtil.isEmpty(files)) {
            fileRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.HORIZONTAL, false));
            // A horizontal row of file icons. Each item is bound in setItemData, which also
            // installs that item's click handler.
            BaseRecyclerAdapter<UploadImageHelper.Response.Bean> baseAdapter = new BaseRecyclerAdapter<UploadImageHelper.Response.Bean>(mActivity, files, R.layout.adapter_file_item) {
                public AdapterFileItemBinding binding;

                @Override
                public void setItemData(BaseViewHolder holder, int position, UploadImageHelper.Response.Bean bean) {
                    binding = (AdapterFileItemBinding) holder.getBinding();
                    String suffixName = bean.getSuffixName();
                    // The icon is chosen by exact, case-sensitive suffix match. For example,
                    // "docx" gets the Word icon and "pdf" the PDF icon, while "PDF" or "zip" fall
                    // to the default archive icon.
                    switch (suffixName) {
                        case "doc":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_word);
                            break;
                        case "docx":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_word);
                            break;
                        case "xls":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_excel);
                            break;
                        case "xlsx":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_excel);
                            break;
                        case "pdf":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_pdf);
                            break;
                        case "txt":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_txt);
                            break;
                        case "ppt":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_ppt);
                            break;
                        case "pptx":
                            binding.ivFile.setBackgroundResource(R.drawable.icon_ppt);
                            break;
                        default:
                            binding.ivFile.setBackgroundResource(R.drawable.icon_rar);
                            break;
                    }
                    // The preview is read-only, so each item's delete control is hidden.
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(PublishJobFreePreviewActivity.this.mActivity, DocumentScanAvtivity.class);
                            // The server file id, not a local path, is sent under the "filePath"
                            // key.
                            String filePath = bean.getServerFileId();
                            mIntent.putExtra("filePath", filePath);
                            PublishJobFreePreviewActivity.this.mActivity.startActivity(mIntent);
                        }
                    });
                }
            };
            fileRecyclerView.setAdapter(baseAdapter);
        }

        // As with the attachments, a null or empty text extra leaves the layout's text untouched.
        if (jobName != null && !jobName.isEmpty()){
            jobNameTextView.setText(jobName);
        }
        if (jobRemarks != null && !jobRemarks.isEmpty()){
            jobRemarksTextView.setText(jobRemarks);
        }
        if (jobScore != null && !jobScore.isEmpty()){
            jobScoreTextView.setText(jobScore);
        }
        // The question grid is built only when the wrapper and its list are both present and the
        // list is non-empty; in that case the list is also stored in the photoList field.
        if (info != null && info.photoList != null && !info.photoList.isEmpty()) {
            photoList = info.photoList;
            //设置问题图片预览
            PictureAdapter.OnPictureItemClickListener imageListener = new PictureAdapter.OnPictureItemClickListener() {
                @Override
                public void onItemClick(int position, PhotoFileUrlBean photoFileUrlBean) {
                    // Only fileType values 0, 1 and 2 are handled; any other value does nothing
                    // when tapped.
                    int fileType = photoFileUrlBean.fileType;
                    if (fileType == 0) { //打开图像浏览器
                        // The gallery list is rebuilt on each tap and holds only image items whose
                        // url is non-empty. The local photoList here is that new list, not the
                        // field.
                        List<String> photoList = new ArrayList<>();
                        for (PhotoFileUrlBean updateBean : PublishJobFreePreviewActivity.this.photoList) {
                            if (!updateBean.url.isEmpty() && updateBean.fileType == 0) {
                                photoList.add(updateBean.url);
                            }
                        }
                        Intent i = new Intent(mActivity, GalleryImageActivity.class);
                        i.putStringArrayListExtra("imagePathList", (ArrayList<String>) photoList);
                        // The index is the tapped adapter position, counted over every item in the
                        // grid, including videos and audio.
                        i.putExtra("index", position);
                        i.putExtra("imageType", 1);
                        i.putExtra("clickClose", true);
                        startActivity(i);
                    } else if (fileType == 1) { //打开视频播放器

                        // A video with an empty or null url is ignored rather than opened.
                        if (!TextUtils.isEmpty(photoFileUrlBean.url)) {
                            JjdxmPlayerActivity.startActivity(PublishJobFreePreviewActivity.this, photoFileUrlBean.url, "播放视频", false);
                        }
                    } else if (fileType == 2) { //打开录音播放器
                        // Audio is played by AudioPlayActivity, which gets the url under
                        // "audio_path"; an empty or null url is ignored.
                        if (!TextUtils.isEmpty(photoFileUrlBean.url)) {
                            Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                            intent.putExtra("audio_path",photoFileUrlBean.url);
                            mActivity.startActivity(intent);
                        }
                    }
                }
            };
            // The RecyclerView's layout params are replaced with full width and content height.
            mRecycleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Four columns per row; for example, six items take two rows, the second holding two
            // items.
            mRecycleView.setLayoutManager(new GridLayoutManager(mActivity, 4));
            PictureAdapter mAdapter = new PictureAdapter(mActivity, photoList, imageListener,false);
            mRecycleView.setAdapter(mAdapter);
        }
        // The answer grid mirrors the question grid, but it checks only answerInfo.photoList and
        // stores that list in answerPhotoList.
        if (!CollectionUtil.isEmpty(answerInfo.photoList)) {
            answerPhotoList = answerInfo.photoList;
            //设置答案图片预览
            PictureAdapter.OnPictureItemClickListener imageListener = new PictureAdapter.OnPictureItemClickListener() {
                @Override
                public void onItemClick(int position, PhotoFileUrlBean photoFileUrlBean) {
                    int fileType = photoFileUrlBean.fileType;
                    if (fileType == 0) { //打开图像浏览器
                        List<String> photoList = new ArrayList<>();
                        // The gallery list is filtered from answerPhotoList, so tapping an answer
                        // image browses only the answer images.
                        for (PhotoFileUrlBean updateBean : answerPhotoList) {
                            if (!updateBean.url.isEmpty() && updateBean.fileType == 0) {
                                photoList.add(updateBean.url);
                            }
                        }
                        Intent i = new Intent(mActivity, GalleryImageActivity.class);
                        i.putStringArrayListExtra("imagePathList", (ArrayList<String>) photoList);
                        i.putExtra("index", position);
                        i.putExtra("imageType", 1);
                        i.putExtra("clickClose", true);
                        startActivity(i);
                    } else if (fileType == 1) { //打开视频播放器
                        if (!TextUtils.isEmpty(photoFileUrlBean.url)) {
                            JjdxmPlayerActivity.startActivity(PublishJobFreePreviewActivity.this, photoFileUrlBean.url, "播放视频", false);
                        }
                    } else if (fileType == 2) { //打开录音播放器
                        if (!TextUtils.isEmpty(photoFileUrlBean.url)) {
                            Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                            intent.putExtra("audio_path",photoFileUrlBean.url);
                            mActivity.startActivity(intent);
                        }
                    }
                }
            };

            // The answer grid gets the same full-width, content-height params and four columns as
            // the question grid.
            answerRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            answerRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
            PictureAdapter answerAdapter = new PictureAdapter(mActivity, answerPhotoList, imageListener,false);
            answerRecyclerView.setAdapter(answerAdapter);
        }

        // jobName, jobRemarks, jobScore and info are locals captured by this listener, so Next
        // sends the values read when the screen was created.
        getContentViewBinding().btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, PublishJobFreeDispatchActivity.class);
                mIntent.putExtra("jobName",jobName);
                mIntent.putExtra("jobRemarks",jobRemarks);
                mIntent.putExtra("jobScore",jobScore);
                // The question wrapper is forwarded as it was received; answerPhotoList is not put
                // on this intent.
                mIntent.putExtra("photoList", info);
                // The attachment list is sent as the same Serializable it was read as; if the
                // "files" extra was absent, null is put under "files".
                mIntent.putExtra("files", (Serializable) files);
                startActivity(mIntent);
            }
        });

    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresent providePresent() {
        // Like the confirmation screen, this one works from intent extras alone and returns no
        // presenter.
        return null;
    }

    @Override
    public int getTopbarViewId () {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_job_free_preview;
    }
}
