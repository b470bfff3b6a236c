/*
 * Shows one sub-question of a paper as a pager page. It fills one layout with an answer widget
 * chosen from the question's type, an analysis section, an annotation section and a source-type
 * badge. Arguments travel in the Bundle built by newInstance. onActivityResult sends image-picker,
 * video-picker, image-correction and answer-input results into the current SubjectiveQuestion or
 * straight into mQuestion. After an answer-input result, countAnserFileIds rebuilds the
 * comma-joined fileId string from the same lists that result refreshed.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoUriResolver;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionVideoAnalysis;
import com.zaltano.acc369common.ui.ijkPlayer.MyIjkPlayerActivity;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.ChoiceQuestion;
import com.zaltano.acc369common.ui.paper.question.SubjectiveQuestion;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import app.util.UriHelper;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChildPaperFragment extends PaperQuestionFragment {

    private static final String TAG = "LazyloadPaperFragment";
    private TextView tvSourceType;

    /**
     * Stores every argument under a fixed key in the arguments Bundle, with Question and
     * PaperStateBean as Serializable; the parent question is stored but never read in this class.
     */
    public static Fragment newInstance(String jobId, long studentUid, Question parentQuestion, Question question, int index, PaperStateBean paperState) {
        Fragment fragment = new ChildPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("jobId", jobId);
        bundle.putLong("studentUid", studentUid);
        bundle.putSerializable("parentQuestion", parentQuestion);
        bundle.putSerializable("question", question);
        bundle.putSerializable("paperStateBean", paperState);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_child_question;
    }

    @Override
    public void initParams() {
        super.initParams();
        // Built after the base initParams call, from the same job, student, question and
        // paper-state fields that the other sections use.
        mQuestionAnnotation = new PaperQuestionAnnotation(mActivity, mJobId, mStudentUid, mQuestion, mPaperStateBean);
    }

    @Override
    public void initView(View contentView) {
        // All three sections inflate into the same content view; the video listener given to the
        // analysis opens the player for a tapped analysis video.
        mPaperQuestin.createQuestion(contentView);
        mPaperAnalysis.createAnalysisExplain(contentView, mActivity, mQuestion, mPaperStateBean, mVideoClickListener);
        mQuestionAnnotation.create(contentView);
        tvSourceType = contentView.findViewById(R.id.sourceType);
        // The badge view is optional in the layout. sourceType 0 hides it, 1 and 2 choose its
        // label and a blue or green background, and any other nonzero value shows it with the
        // layout's own text.
        if (tvSourceType != null) {
            tvSourceType.setVisibility(mQuestion.sourceType == 0 ? View.GONE : View.VISIBLE);
            if (mQuestion.sourceType == 1) {
                tvSourceType.setText("原题");
                tvSourceType.setBackgroundResource(R.drawable.bg_state_blue);
            } else if (mQuestion.sourceType == 2) {
                tvSourceType.setText("针对练习");
                tvSourceType.setBackgroundResource(R.drawable.bg_state_green);
            }
        }
    }

    /**
     * Left empty, like setViewInfo below: all view setup happens in initView.
     */
    @Override
    public void setData() {
    }

    @Override
    public void setViewInfo(View contentView) {
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * An answerable subjective question always gets a SubjectiveQuestion whatever its type.
     * Otherwise "s" also gets one, "rrrr" gets an EntryQuestion, and every other type, including
     * the empty one, falls to ChoiceQuestion.
     */
    @Override
    public PaperQuestion createPaperQuestionObject() {
        // Starts as "" because a switch on a null String throws NullPointerException, so a null
        // mQuestion reaches the default branch instead.
        String type = "";
        if (mQuestion != null) {
            type = mQuestion.getQuestionType();
        }

        if (PaperUtil.isSubjectiveQuestion(mQuestion) && PaperUtil.canAnswer(mQuestion)) {
            return new SubjectiveQuestion(mActivity, this, mQuestion, mPaperStateBean, null);
        }

        switch (type) {
            case "s":
                return new SubjectiveQuestion(mActivity, this, mQuestion, mPaperStateBean, null);

            case "rrrr":
                return new EntryQuestion(mActivity, mQuestion, mPaperStateBean, null, null);

            case "uuuu":
            case "mmmm":
            case "jjjj":
            default:
                return new ChoiceQuestion(mActivity, mQuestion, mPaperStateBean, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        // Only a SubjectiveQuestion page takes picked images; other question kinds ignore the URI
        // list.
        if (uriList != null) {
            if (mPaperQuestin instanceof SubjectiveQuestion) {
                if (mActivity instanceof BasePaperActivity) {
                    // Once the host paper activity is flagged as submitted, images are refused
                    // with a toast and the bitmap list is reset; outside a BasePaperActivity no
                    // such check applies.
                    if (((BasePaperActivity) mActivity).mIsSubmitPaper) {
                        ToastUtil.Toast(mActivity, "已过截止时间，不能上传图片");
                        ((SubjectiveQuestion) mPaperQuestin).setBitmapList(null,null);
                    } else {
                        // isCorrectImage on the question decides whether the images upload as
                        // corrections or as answer images.
                        if (((SubjectiveQuestion) mPaperQuestin).isCorrectImage) {
                            ((SubjectiveQuestion) mPaperQuestin).uploadCorrectImageList(uriList);
                        } else {
                            ((SubjectiveQuestion) mPaperQuestin).uploadAnswerImageList(uriList);
                        }
                    }
                } else {
                    if (((SubjectiveQuestion) mPaperQuestin).isCorrectImage) {
                        ((SubjectiveQuestion) mPaperQuestin).uploadCorrectImageList(uriList);
                    } else {
                        ((SubjectiveQuestion) mPaperQuestin).uploadAnswerImageList(uriList);
                    }

                }
            }
        }
        // Takes the path from the "intent_path" extra of the intent the helper returns and stores
        // it as the question's video path; a missing path only shows a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 6 && data != null) {
            Intent intent = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, mActivity);
            String path = intent.getStringExtra("intent_path");
            if (path == null)
                ToastUtil.Toast(mActivity, "无法获取视频路径");
            else
                ((SubjectiveQuestion) mPaperQuestin).setVideoPath(path);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 8 && data != null) {
            // Code 8: the picked video is resolved to a path and compressed only if the file
            // exists. A URI that resolves to no path shows a toast.
            String videoPath = null;
            try {
                videoPath = VideoUriResolver.getPath(mActivity, data.getData());
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtil.Toast(mActivity, "无法获取视频路径");
                } else if (new File(videoPath).exists()) {
                    ((SubjectiveQuestion) mPaperQuestin).compressVideo(videoPath);
                } else {
                    ToastUtil.Toast(mActivity, "文件不存在：" + videoPath);
                }
            } catch (URISyntaxException e) {
                // A URISyntaxException while resolving the URI is only logged; no toast is shown.
                LogUtil.e(TAG + "错误：=======", e);
                e.printStackTrace();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ImageUtil.STUDENT_PICURE_CORRECT_CODE && data != null) //学生修正后的图片结果,老师端
        {
            String savePath = data.getStringExtra("save_file_path");
            // Teacher builds only: the one saved corrected file becomes a one-item URI list
            // uploaded as corrections; an empty path is ignored.
            if (!TextUtils.isEmpty(savePath) && BuildConfigProxy.isTeacher()) {
                List<Uri> uriList1 = new ArrayList<>();
                uriList1.add(UriHelper.getUri(mActivity, savePath));
                ((SubjectiveQuestion) mPaperQuestin).uploadCorrectImageList(uriList1);
            }

        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 100)//教师批改后的图片
        {
            // Here "save_file_path" holds a serialized map rather than a string; an empty map
            // skips the update.
            HashMap<String, String> correctPictures = ((HashMap<String, String>) data.getSerializableExtra("save_file_path"));
            if (!CollectionUtil.isEmpty(correctPictures)) {
                ((SubjectiveQuestion) mPaperQuestin).upDateCorrectPicture(correctPictures);
            }
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == ImageUtil.ANSWER_HELP_INPUT_CODE) {
            // Copies the answer edited on another screen back into mQuestion. Null lists on either
            // side are first replaced with empty ones, so the clear, addAll and put calls below
            // have a list to act on.
            Question changedQuestion = (Question) data.getSerializableExtra("changedQuestion");
            if (changedQuestion != null) {
                // 数据可能为空
                if (changedQuestion.answerPhotoList == null) {
                    changedQuestion.answerPhotoList = new ArrayList<>();
                }
                if (changedQuestion.answerFileUrlList == null) {
                    changedQuestion.answerFileUrlList = new ArrayList<>();
                }
                if (mQuestion.fileListTemp == null) {
                    mQuestion.fileListTemp = new HashMap<>();
                }
                if (mQuestion.answerPhotoList == null) {
                    mQuestion.answerPhotoList = new ArrayList<>();
                }
                if (mQuestion.answerFileUrlList == null) {
                    mQuestion.answerFileUrlList = new ArrayList<>();
                }
                // 刷新答案图片
                mQuestion.answerPhotoList.clear();
                if (!CollectionUtil.isEmpty(changedQuestion.answerPhotoList)) {
                    mQuestion.answerPhotoList.addAll(changedQuestion.answerPhotoList);
                }

                // 刷新音视频和文字答案
                mQuestion.answerSet = changedQuestion.answerSet;
                // 刷新音视频答案
                mQuestion.localVideoPath = changedQuestion.localVideoPath;
                mQuestion.answerRecordFile = changedQuestion.answerRecordFile;
                mQuestion.answerVideoFile = changedQuestion.answerVideoFile;

                // 刷新文件信息
                mQuestion.fileListTemp.clear();
                // Both file collections are rebuilt from scratch: photos first, then audio, then
                // video, so the URL list keeps that order. A later file with the same fileId
                // overwrites the earlier map entry.
                mQuestion.answerFileUrlList.clear();
                // 图片
                if (!CollectionUtil.isEmpty(changedQuestion.answerPhotoList)) {
                    for (FileUrlBean fileBean : changedQuestion.answerPhotoList) {
                        mQuestion.fileListTemp.put(fileBean.fileId, fileBean.url);
                        mQuestion.answerFileUrlList.add(fileBean.url);
                    }
                }

                // 音频
                FileUrlBean audioFile = changedQuestion.answerRecordFile;
                if (audioFile != null) {
                    mQuestion.fileListTemp.put(audioFile.fileId, audioFile.url);
                    mQuestion.answerFileUrlList.add(changedQuestion.answerRecordFile.url);
                }

                // 视频
                FileUrlBean videoFile = changedQuestion.answerVideoFile;
                if (videoFile != null) {
                    mQuestion.fileListTemp.put(videoFile.fileId, videoFile.url);
                    mQuestion.answerFileUrlList.add(changedQuestion.answerVideoFile.url);
                }

                // 生成 answer fileIds字符串
                countAnserFileIds();
                // 刷新答题卡
                mPaperAnalysis.setAnswerDate();
            }

        }

    }
    /**
     * Joins photo fileIds, then the video id, then the audio id, each after a comma, and drops the
     * leading comma. Photos 11 and 12 plus video 20 give ",11,12,20", then "11,12,20"; with no
     * files the result stays "". Video comes before audio here, the reverse of the URL list order.
     */
    public void countAnserFileIds() {
        mQuestion.fileId = "";
        if (!CollectionUtil.isEmpty(mQuestion.answerPhotoList)) {
            for (FileUrlBean bean : mQuestion.answerPhotoList) {
                mQuestion.fileId += "," + bean.fileId;
            }
        }
        if (mQuestion.answerVideoFile != null) {
            mQuestion.fileId += "," + mQuestion.answerVideoFile.fileId;
        }
        if (mQuestion.answerRecordFile != null) {
            mQuestion.fileId += "," + mQuestion.answerRecordFile.fileId;
        }
        if (!TextUtils.isEmpty(mQuestion.fileId) && mQuestion.fileId.startsWith(",")) {
            mQuestion.fileId = mQuestion.fileId.replaceFirst(",", "");
        }
    }

    /**
     * Each clickable analysis video view must carry its QuestionVideoAnalysis as its tag, whose
     * url and name are passed to the player activity.
     */
    public View.OnClickListener mVideoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QuestionVideoAnalysis video = (QuestionVideoAnalysis) v.getTag();
            MyIjkPlayerActivity.startActivity(mActivity, video.url, video.name, true, false);
        }
    };

}
