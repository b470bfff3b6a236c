/*
 * Dispatches clicks on the correction media views by view id: picking images, picking or playing a
 * video, recording or playing audio, and deleting a video or recording. Actions that need device
 * access go through activity.checkPermisssion, with a listener that runs the action once
 * permission is granted. Deletes act at once: they clear the bean, call refreshFileIds, set
 * modified and reset the views.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.activity.AudioPlayActivity;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;

class CorrectMediaClickListener implements View.OnClickListener {
    /**
     * Built once per click listener and handed out through getSourceDialogListener, so every video
     * source dialog it opens shares this one instance.
     */
    private DialogInterface.OnClickListener sourceDialogListener;

    CorrectMediaClickListener(FileJobAnnotationActivity activity) {
        this.activity = activity;
        sourceDialogListener = new VideoSourceDialogListener(CorrectMediaClickListener.this);
    }

    final FileJobAnnotationActivity activity;

    public static DialogInterface.OnClickListener getSourceDialogListener(CorrectMediaClickListener listener) {
        return listener.sourceDialogListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_upload_correct_image) {
            if (activity.imageUrls != null && !activity.imageUrls.isEmpty()) {
                // Limits the picker to five images in all, counting ones already attached. For
                // example, with 3 urls the picker may add 2 more.
                ImageUtil.setPhotoNumToAdd(5 - activity.imageUrls.size());
            } else {
                ImageUtil.setPhotoNumToAdd(5);
            }
            activity.checkPermisssion(activity.mActivity,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    },
                    new PickImageListener(CorrectMediaClickListener.this));
        } else if (v.getId() == R.id.iv_upload_correct_video) {
            // With no video yet, the click offers a choice of source. Once a video exists, the
            // same view plays it instead, needing only storage permissions.
            if (activity.videoBean == null) {
                activity.checkPermisssion(activity.mActivity,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE},
                        new PickVideoSourceListener(CorrectMediaClickListener.this));
            } else {
                //点击视频播放视频
                activity.checkPermisssion(activity.mActivity,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PlayVideoListener(CorrectMediaClickListener.this)
                );

            }
        } else if (v.getId() == R.id.iv_delete_correct_video) {
            activity.videoBean = null;
            // The bean is nulled before refreshFileIds runs, and modified is set so the change is
            // recorded.
            activity.refreshFileIds();
            activity.modified = true;
            LogUtil.e("删除视频----------");
            activity.uploadVideoView.setImageResource(R.drawable.icon_upload_answer_video);
            activity.deleteVideoView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_delete_correct_record) {
            activity.audioBean = null;
            activity.refreshFileIds();
            activity.modified = true;
            // Shows the upload view again with its record icon and hides the delete and play
            // views, so only recording is offered.
            activity.uploadRecordView.setVisibility(View.VISIBLE);
            activity.uploadRecordView.setImageResource(R.drawable.record_icon);
            activity.deleteRecordView.setVisibility(View.GONE);
            activity.playRecordView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_play_correct_record) {
            // Nothing opens unless a recording exists with a non-empty url. That url is passed to
            // AudioPlayActivity under "audio_path".
            if (activity.audioBean == null || activity.audioBean.url == null || activity.audioBean.url.isEmpty()) {
                return;
            }
            Intent intent = new Intent(activity.mActivity, AudioPlayActivity.class);
            intent.putExtra("audio_path", activity.audioBean.url);
            activity.mActivity.startActivity(intent);
        } else if (v.getId() == R.id.iv_upload_correct_record) {
            // Recording asks for audio and storage permissions but not the camera. The popup
            // appears only once they are granted.
            activity.checkPermisssion(activity.mActivity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO},
                    new ShowRecordPopupListener(CorrectMediaClickListener.this));
        }
    }
}
