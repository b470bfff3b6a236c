/*
 * Single click handler for the correction-attachment controls of an ExamCorrectFragment,
 * dispatching on the clicked view's id. Image, video and record uploads first ask
 * CorrectExamPaperActivity for permissions and continue in a permission listener that holds this
 * instance. Deletes clear the fragment's video or record, refresh its file list, mark data as
 * changed and reset the related buttons. One VideoSourceDialogListener is made per instance and
 * handed out through a static accessor for the video-source dialog.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.activity.AudioPlayActivity;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;

class UploadClickListener implements View.OnClickListener {
    /**
     * Created once in the constructor and reused each time the video-source dialog opens.
     */
    private DialogInterface.OnClickListener videoSourceListener;

    /**
     * Static accessor so VideoUploadPermissionListener can pass this dialog listener to
     * DialogFactory.
     */
    public static DialogInterface.OnClickListener getVideoSourceListener(UploadClickListener l) {
        return l.videoSourceListener;
    }

    public final ExamCorrectFragment fragment;

    public UploadClickListener(final ExamCorrectFragment fragment) {
        this.fragment = fragment;
        videoSourceListener = new VideoSourceDialogListener(this);
    }

    @Override
    public void onClick(final View view) {
        // The cast on the permission call assumes the fragment is hosted by
        // CorrectExamPaperActivity.
        if (view.getId() == R.id.iv_upload_correct_image) {
            // With no images yet, a null or empty list allows the full five.
            if (ExamCorrectFragment.getCorrectImages(fragment) == null || ExamCorrectFragment.getCorrectImages(fragment).isEmpty()) {
                ImageUtil.setPhotoNumToAdd(5);
            } else {
                // Five images at most in total, so with 2 already attached the picker may add 3.
                ImageUtil.setPhotoNumToAdd(5 - ExamCorrectFragment.getCorrectImages(fragment).size());
            }
            ((CorrectExamPaperActivity)fragment.getActivity()).checkPermisssion(ExamCorrectFragment.activityForCorrectItem(fragment), new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PickPictureListener(this));
        } else if (view.getId() == R.id.iv_upload_correct_video) {
            // No video yet means record or pick one, which needs camera, audio and phone-state
            // permissions. An existing video is played instead and only needs storage access.
            if (ExamCorrectFragment.getCorrectVideo(fragment) == null) {
                ((CorrectExamPaperActivity)fragment.getActivity()).checkPermisssion(ExamCorrectFragment.activityForToast(fragment), new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"}, new VideoUploadPermissionListener(this));
            } else {
                ((CorrectExamPaperActivity)fragment.getActivity()).checkPermisssion(ExamCorrectFragment.activityForMessage(fragment), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PlayVideoPermissionListener(this));
            }
        } else if (view.getId() == R.id.iv_delete_correct_video) {
            // The video is cleared before refreshCorrectFiles so the refreshed list no longer
            // includes it.
            ExamCorrectFragment.setCorrectVideo(fragment, null);
            fragment.refreshCorrectFiles();
            ExamCorrectFragment.setDataChanged(fragment, true);
            LogUtil.e("删除视频----------");
            // Restores the upload icon and hides delete so the next click on the video button
            // takes the upload path again.
            ExamCorrectFragment.getUploadVideoButton(fragment).setImageResource(R.drawable.icon_upload_answer_video);
            ExamCorrectFragment.getDeleteVideoButton(fragment).setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_delete_correct_record) {
            // Same order as the video delete: clear, refresh, mark changed, then reset the record
            // controls.
            ExamCorrectFragment.setCorrectRecord(fragment, null);
            fragment.refreshCorrectFiles();
            ExamCorrectFragment.setDataChanged(fragment, true);
            // The upload button is made visible again with the plain icon, and play and delete are
            // hidden until a new recording exists.
            ExamCorrectFragment.getUploadRecordButton(fragment).setVisibility(View.VISIBLE);
            ExamCorrectFragment.getUploadRecordButton(fragment).setImageResource(R.drawable.record_icon);
            ExamCorrectFragment.getPlayRecordButton(fragment).setVisibility(View.GONE);
            ExamCorrectFragment.getDeleteRecordButton(fragment).setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_play_correct_record) {
            // Playback starts only for a record with a non-empty URL; otherwise the click does
            // nothing.
            if (ExamCorrectFragment.getCorrectRecord(fragment) != null && ExamCorrectFragment.getCorrectRecord(fragment).url != null && !ExamCorrectFragment.getCorrectRecord(fragment).url.isEmpty()) {
                // The URL is passed to AudioPlayActivity under the "audio_path" extra.
                Intent playIntent = new Intent(ExamCorrectFragment.activityForHint(fragment), AudioPlayActivity.class);
                playIntent.putExtra("audio_path", ExamCorrectFragment.getCorrectRecord(fragment).url);
                ExamCorrectFragment.activityForLabel(fragment).startActivity(playIntent);
            }
        } else if (view.getId() == R.id.iv_upload_correct_record) {
            ((CorrectExamPaperActivity)fragment.getActivity()).checkPermisssion(ExamCorrectFragment.activityForCard(fragment), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, new ToggleRecordPermissionListener(this));
        }
    }
}
