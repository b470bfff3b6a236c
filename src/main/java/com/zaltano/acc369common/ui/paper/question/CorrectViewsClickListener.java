/*
 * Carries out the buttons of a correction panel against one SubjectiveQuestion and holds no state
 * of its own. Everything it changes lives in that question: the isCorrectImage flag, mQuestion's
 * correction lists and files, and its popup windows. Camera and gallery only open the picker. The
 * question's fragment receives the result and, while isCorrectImage is true, stores the pictures
 * as corrections. Recordings, videos and deletions update mQuestion and then call
 * correctFilesChanged to recount the ids and redraw the panel.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;

import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.record.VideoRecordActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.view.customview.CorrectViews;

import java.io.File;

/**
 * The correction panel's actions on a subjective question: the quick replies, correction pictures
 * from the camera or the gallery (the question's fragment receives them with isCorrectImage set),
 * a recorded comment, a video (result codes 6 and 8 of the fragment) and removing an attachment.
 */
class CorrectViewsClickListener implements CorrectViews.OnViewClick {
    /**
     * One permission set shared by camera and gallery. Each action runs only after
     * checkPermisssion has granted it.
     */
    private static final String[] PICTURE_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final SubjectiveQuestion question;

    CorrectViewsClickListener(SubjectiveQuestion question) {
        this.question = question;
    }

    @Override
    public void getReMark() {
        // The fast-reply window is built on first use and reused afterwards.
        if (question.fastReplyWindow == null) {
            question.initFastReplyWindow();
        }
        question.openFastReply();
    }

    @Override
    public void openCamera() {
        // Set before the capture starts, so the picture that comes back is stored as a correction
        // rather than an answer.
        question.isCorrectImage = true;
        question.mFragment.checkPermisssion(question.mActivity, PICTURE_PERMISSIONS, () -> ImageUtil.openCapture(question.mFragment));
    }

    @Override
    public void getPhoto() {
        question.isCorrectImage = true;
        // at most five correction pictures in all
        Question q = question.mQuestion;
        // Example: with 3 correction pictures the picker allows 2 more; a null list counts as 0.
        ImageUtil.setPhotoNumToAdd(5 - (q.correctPictureUrlList == null ? 0 : q.correctPictureUrlList.size()));
        question.mFragment.checkPermisssion(question.mActivity, PICTURE_PERMISSIONS, () -> ImageUtil.pickMutiPicture(question.mFragment));
    }

    @Override
    public void openVoice() {
        question.mFragment.checkPermisssion(question.mActivity, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, () -> {
            // The window and its completion listener are set up once, and later taps only show the
            // window again.
            if (question.recoedWindow == null) {
                question.initRecordWindow();
                question.mMp3popRecordView.setOnRecordCompleteListener((recordPath, recordTime) ->
                        new UploadImageHelper().uploadImage(question.mActivity, "mp3", Base64Utils.fileToBase64(new File(recordPath)), new UploadImageHelper.OnUploadResultListener() {
                            @Override
                            public void onUploadSuccess(UploadImageHelper.Response response) {
                                // The window closes whether the upload succeeds or fails.
                                question.recoedWindow.dismiss();
                                if (response != null && response.file != null) {
                                    // Replaces any earlier recorded comment; a failed upload keeps
                                    // the previous one.
                                    question.mQuestion.recordFile = new FileUrlBean(response.file.getFileId(), response.file.getLocalUrl(), recordPath);
                                    question.correctFilesChanged();
                                }
                            }

                            @Override
                            public void onUploadFailure(String error) {
                                question.recoedWindow.dismiss();
                            }
                        }));
            }
            question.recoedWindow.showAtLocation(question.correctviews, Gravity.BOTTOM, 0, 0);
        });
    }

    @Override
    public void openVideo() {
        question.mFragment.checkPermisssion(question.mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, () ->
                DialogFactory.openSimpleListDialog(question.mActivity, "视频上传", new String[]{"拍摄上传", "本地上传"}, (dialog, which) -> {
                    // which is the index of the chosen entry: 0 records a new video, any other
                    // index picks an existing one.
                    if (which == 0) {
                        question.mFragment.startActivityForResult(new Intent(question.mActivity, VideoRecordActivity.class), 6);
                    } else {
                        // Lets the system picker choose any video, returned under request code 8.
                        question.mFragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 8);
                    }
                }, null));
    }

    @Override
    public void fileDelete(FileUrlBean bean) {
        Question q = question.mQuestion;
        if (q.correctPictureUrlList != null) {
            // A picture is removed from the list by equality, but from correctFileList by its file
            // id key.
            q.correctPictureUrlList.remove(bean);
        }
        if (q.correctFileList != null) {
            q.correctFileList.remove(bean.fileId);
        }
        // The video and the recording are matched by identity, so only the same FileUrlBean object
        // clears them.
        if (q.videoFile == bean) {
            q.videoFile = null;
        }
        if (q.recordFile == bean) {
            q.recordFile = null;
        }
        // Runs after every removal, so the counted ids and the panel match what is left.
        question.correctFilesChanged();
    }

    @Override
    public void onCorrectClose() {
        // Cleared when the panel closes, so pictures picked afterwards count as the answer again.
        question.isCorrectImage = false;
    }
}
