/*
 * Shows one Q&A question with a paged list of its answers and a publish bar for posting a new
 * answer as text, an image and a voice clip. initParams reads the session, class id and question
 * from the intent. initView binds that question and asks for its details; the detail reply
 * replaces mQaQuestionInfo, may fetch the knowledge tree to name its chapters, and shows the
 * publish bar only when answering is allowed. Answers page in through loadData and addData, and
 * the reply count is kept in step by local changes and by the server total. Voice answers play
 * through one lazily made AudioPlayer, and mIvCurrentVoice marks the row that is playing.
 */
package com.zaltano.acc369common.ui.qa;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.AudioPlayer;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiExam;
import com.zaltano.acc369common.data.network.ApiQaQuestion;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonActivityQaQuestionDetailInfoBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ResultQaQuestionDetailGet;
import com.zaltano.acc369common.model.bean.KnowledgeBean;
import com.zaltano.acc369common.model.bean.QaAnswerInfo;
import com.zaltano.acc369common.model.bean.QaQuestionInfo;
import com.zaltano.acc369common.model.bean.ResultChapterList;
import com.zaltano.acc369common.model.bean.ResultQaAnswerList;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.model.bean.SubjectSetInfo;
import com.zaltano.acc369common.ui.adapter.RAdapterQaAnswerListItem;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivityNew;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.util.ResourceUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Generic over a binding that extends the question-detail binding, so subclasses can bind a wider
 * layout; the base class is typed with the answer-list result, the row type QaAnswerInfo and that
 * binding. Subclasses must supply clickMore.
 */
public abstract class CommonQaQuestionDetailInfoActivity<VDB extends CommonActivityQaQuestionDetailInfoBinding> extends BaseBindingXRecyclerViewActivityNew<ResultQaAnswerList,QaAnswerInfo,VDB>
        implements View.OnClickListener{

    /**
     * Passed as the tag when the exit dialog is opened through DialogFactory.
     */
    private static final String TAG = "QaQuestionDetailInfoActivity";

    /**
     * Starts as the copy sent in the intent and is replaced by the server copy when the detail
     * request succeeds; the back paths return whichever copy is current.
     */
    public QaQuestionInfo mQaQuestionInfo;
    public String mSessionId;
    public String mClassId;
    public MultiPublishLayout mPlPublish;
    private NestedScrollView mScrollView;
    private Uri mImageUri;
    public int mSubjectId; //该问题归属的科目的Id
    /**
     * Keyed by knowledgeId, so iteration runs in ascending id order; each knowledge-tree reply
     * clears and refills it.
     */
    public Map<Integer, KnowledgeBean> mChosedKnowledgeMap = new TreeMap<>(); //已选中所属知识点
    /**
     * Both streams are set by clickSend for the upload and set to null again after a successful
     * answer.
     */
    public InputStream inputStream=null;
    public InputStream mVoiceStream=null;

    private AudioPlayer mAudioPlayer;
    private boolean mPlaying = false;
    /**
     * The voice icon whose background animation shows playback, or null when nothing plays;
     * startPlay compares a tapped icon with it to decide between playing and stopping.
     */
    private ImageView mIvCurrentVoice;

    @Override
    public int getContentViewId() {
        return R.layout.common_activity_qa_question_detail_info;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle args) {
        super.initParams(args);
        // The session id comes from stored user info, while the class id and question come from
        // intent extras "classId" and "qaQuestionInfo".
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        mClassId = getIntent().getStringExtra("classId");
        mQaQuestionInfo = (QaQuestionInfo) getIntent().getSerializableExtra("qaQuestionInfo");
        // Set here so initView can put it on the empty view, which shows when the answer list has
        // no rows.
        mEmptyTip = "没有人回复哦~";
    }

    @Override
    public void initView() {
        super.initView();
        TextView tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvEmpty.setText(mEmptyTip);
        mRecyclerView.setEmptyView(tvEmpty);

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, R.string.answer_question);

        // Without a question from the intent, setup stops after the top bar: no publish bar setup,
        // no detail request and no scroll listener. loadData makes the same check.
        if (mQaQuestionInfo == null) {
            return;
        }

        /**
         *  初始化发布控件
         */
        mPlPublish = getContentViewBinding().mplPublish;
        mPlPublish.setInfo(mActivity, null, mPublishListener);

        // The image view is shown only when the question has a large image URL.
        if(TextUtils.isEmpty(mQaQuestionInfo.getLargeUrl())){
            getContentViewBinding().ivImage.setVisibility(View.GONE);
        }else{
            getContentViewBinding().ivImage.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(getContentViewBinding().ivImage,mQaQuestionInfo.getLargeUrl());
        }
        getContentViewBinding().setQaQuestionInfo(mQaQuestionInfo);
        // The same "回复数" format is used again in onDataChanged and in the answer and delete
        // handlers, so all of them write the count the same way.
        getContentViewBinding().tvAnswerNum.setText(String.format("回复数: %d", mQaQuestionInfo.answerSum));
        // A placeholder, replaced only if the knowledge-tree request later succeeds.
        getContentViewBinding().tvChapterSection.setText(R.string._none);
        getContentViewBinding().setClickListener(this);

        // The bar stays hidden until the detail reply reports canAnswerFlag.
        mPlPublish.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // loadDetailInfo reads mQaQuestionInfo.questionId, so it must come after the null check
        // above.
        loadDetailInfo();

        mScrollView = getContentViewBinding().scrollView;

        // Paging is driven by the outer scroll view. When the last child's bottom equals the
        // visible bottom, more answers are requested: with a child bottom of 2400, a view height
        // of 800 and scrollY of 1600, diff is 0 and onLoadMore runs.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View childView = mScrollView.getChildAt(mScrollView.getChildCount()-1);
                //计算出来的的值是大于0，这里等于0表示滑动到底部了
                int diff =  childView.getBottom() - (mScrollView.getHeight() + scrollY);
                if(diff == 0){
                    onLoadMore();
                }
            }
        });
    }

    public void loadDetailInfo() {
        // The reply goes to mDetailInfoNetHandler, which updates the question and the publish bar.
        ApiQaQuestion.getInstance().detailGet(mActivity, mDetailInfoNetHandler,
                mSessionId, mClassId, mQaQuestionInfo.questionId);
    }

    /**
     * 发布控件监听器
     */
    public MultiPublishLayout.IPublishClickListener mPublishListener = new MultiPublishLayout.IPublishClickListener() {

        @Override
        public void deleteImage() {

        }

        @Override
        public void pickPicture(View view) {
            // The picked image comes back through onActivityResult, which hands its Uri to the
            // publish bar.
            ImageUtil.pickPicture(mActivity);
        }

        @Override
        public void openCapture(View view) {
            // From API 23 on, the camera opens in this call only when checkAndRequestPermission
            // returns true; on older versions it opens directly.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionUtil.checkAndRequestPermission(mActivity, permissions)) {
                    ImageUtil.openCapture(mActivity);
                }
            } else {
                ImageUtil.openCapture(mActivity);
            }
        }

        @Override
        public void startPlay() {
            // Stops any answer voice from the list before the bar plays its own clip, so two
            // sounds never play at once.
            pauseCurrentVoice();
        }

        @Override
        public void stopPlay() {

        }

        @Override
        public void clickRecord() {
            // Recording likewise stops any answer voice that is playing.
            pauseCurrentVoice();
        }

        @Override
        public void clickSend(View view, EditText editText) {
            inputStream = null;
            mVoiceStream = null;
            // If there is no edit text, content stays empty, and the send then needs an image or a
            // voice clip.
            String content = "";
            if (editText != null) {
                content = editText.getText().toString();
            }
            Uri imageUri = mPlPublish.getImageUri();
            if (imageUri != null) {
                try {
                    // The picked image is compressed first. A missing file or a read error shows a
                    // toast and ends the send without a request.
                    inputStream = ImageFactory.compressImage(mActivity.getContentResolver(), imageUri);
                } catch (FileNotFoundException e) {
                    ToastUtil.Toast(mActivity, R.string.picture_not_exist);
                    return;
                } catch (IOException e) {
                    ToastUtil.Toast(mActivity, R.string.pic_damaged);
                    return;
                }
            }

            // 语音处理
            File voiceFile = mPlPublish.getVoiceFile();
            // The duration is read even when there is no voice file and is passed to the request
            // as it stands.
            int duration = mPlPublish.getVoiceDuration();
            if (voiceFile != null) {
                try {
                    // A voice file that can't be opened only leaves mVoiceStream null. The send
                    // still goes ahead with text or an image, or is stopped by the emptiness check
                    // below.
                    mVoiceStream = new FileInputStream(voiceFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // At least one of text, image or voice is required. The two stream checks read fields,
            // which are reset at the start of every send.
            if (TextUtils.isEmpty(content) && inputStream == null && mVoiceStream == null) {
                ToastUtil.Toast(mActivity, R.string.no_content_publish);
                return;
            }

            // Shows a loading dialog through onGetting and reports the outcome to
            // mAnswerNetHandler.
            ApiQaQuestion.getInstance().answer(mActivity, mAnswerNetHandler,
                    mSessionId, mQaQuestionInfo.questionId, content, inputStream,mVoiceStream,duration);
        }
    };

    @Override
    public void loadData() {
        if (mQaQuestionInfo == null) {
            return;
        }
        // mPage and sPageSize come from the base class; the reply goes to netHandler, whose page
        // data reaches addData.
        ApiQaQuestion.getInstance().listAnswersById(mActivity, netHandler,
                mSessionId, mQaQuestionInfo.questionId, mPage, sPageSize);
    }

    public NetHandler<ResultQaQuestionDetailGet> mDetailInfoNetHandler = new NetHandler<ResultQaQuestionDetailGet>() {
        @Override
        public void onGetting() {

        }

        @Override
        public void onSuccess(int requestId, ResultQaQuestionDetailGet result) {
            // A reply without a result keeps the intent copy, and the publish bar stays hidden.
            if (result.result == null) {
                return;
            }
            // From here on, count updates and the back result use the server's copy of the
            // question.
            mQaQuestionInfo = result.result;
            if (mQaQuestionInfo != null && mQaQuestionInfo.subject != null) {
                mSubjectId = mQaQuestionInfo.subject.subjectId;  //拿到问题所属的科目唯一Id
            }
            // The knowledge tree is fetched only when the subject lists chapter-section ids and
            // the subject id is positive. With a null subject, mSubjectId keeps its old value,
            // which starts at 0, and the placeholder text is set.
            if (mQaQuestionInfo.subject != null && !CollectionUtil.isEmpty(mQaQuestionInfo.subject.chapterSectionIds) &&
                    mSubjectId > 0) {
                // 请求已选知识点与章节的名称
                ApiExam.getInstance().knowledgeTreeList(mActivity, chapterListNetHandler, mSessionId, mSubjectId);
            } else {
                getContentViewBinding().tvChapterSection.setText(R.string._none);
            }
            // canAnswerFlag alone decides whether the publish bar can be seen.
            if(mQaQuestionInfo.canAnswerFlag) {
                mPlPublish.setVisibility(View.VISIBLE);
            }else{
                mPlPublish.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(int requestId, ErrorInfo error) {
            error.processErrorCode(mActivity);
        }
    };

    public NetHandler<ResultStateInfo> mAnswerNetHandler = new NetHandler<ResultStateInfo>() {
        @Override
        public void onGetting() {
            LoadingDialogUtil.showLoadingDialog(mActivity, R.string.sending, false);
        }

        @Override
        public void onSuccess(int requestId, ResultStateInfo result) {
            ToastUtil.Toast(mActivity, R.string.publish_success);
            // The list reloads and the bar is reset. answerSum is raised by one at once, and
            // onDataChanged later sets it to the server total.
            onRefresh();
            mPlPublish.recovery();
            mQaQuestionInfo.answerSum++;
            getContentViewBinding().tvAnswerNum.setText(String.format("回复数: %d", mQaQuestionInfo.answerSum));
            // Cleared after success, so the next clickSend starts without a stream unless a
            // new one is picked.
            inputStream=null;
            mVoiceStream=null;
        }

        @Override
        public void onError(int requestId, ErrorInfo error) {
            // On failure the error is handled and the loading view closed; the bar keeps its
            // content so the user can send again.
            error.processErrorCode(mActivity);
            closeLoadingView();
        }
    };

    @Override
    public RecyclerView.Adapter setAdapter(List<QaAnswerInfo> data) {
        // The adapter receives mItemClickListener; rows set the tags tag_answer_position, tag_view
        // and tag_view_2, which onClick reads back.
        return new RAdapterQaAnswerListItem(mActivity,data,mItemClickListener);
    }

    public View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()== R.id.iv_more){
                clickMore(v);
            }else  if(v.getId()==R.id.iv_answer_image){
                // The row's position tag picks the answer in mDataList, and its large image URL
                // goes to the preview screen.
                int position = (int) v.getTag(R.id.tag_answer_position);
                String imageUrl=mDataList.get(position).getLargeUrl();
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }else if (v.getId() == R.id.ll_voice_holder) {
                int position = (int) v.getTag(R.id.tag_answer_position);
                ImageView ivVoice = (ImageView) v.getTag(R.id.tag_view);
                ImageView ivUnread = (ImageView) v.getTag(R.id.tag_view_2);
                String voiceUrl = mDataList.get(position).getVoiceUrl();
                // Rows with no voice object or no voice URL do nothing when tapped.
                if (mDataList.get(position).voice == null || TextUtils.isEmpty(voiceUrl)) {
                    return;
                }

                startPlay(voiceUrl, ivVoice);
                // State "u" becomes "r" locally, the unread icon is hidden, and the server gets
                // "r". The reply is ignored, so the local change stays even if the request fails.
                if ("u".equals(mDataList.get(position).voice.state)) {
                    mDataList.get(position).voice.state = "r";
                    ivUnread.setVisibility(View.GONE);
                    ApiQaQuestion.getInstance().voiceStateUpdate(mActivity, new NetHandler<ResultStateInfo>() {
                                @Override
                                public void onGetting() {

                                }

                                @Override
                                public void onSuccess(int requestId, ResultStateInfo result) {

                                }

                                @Override
                                public void onError(int requestId, ErrorInfo error) {

                                }
                            }, mSessionId, mQaQuestionInfo.questionId, mDataList.get(position).answerId,
                            "r");
                }
            }

        }
    };

    /**
     * Called for taps on a row's more button; each subclass decides what that offers.
     */
    public abstract void clickMore(View view);

    @Override
    public void setLayoutManager() {
        //解决RecyclerView与ScrollView嵌套的滑动冲突问题
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page, which is
        // why its scroll listener in initView drives paging.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    public void addData(ResultQaAnswerList resultQaAnswerList) {
        // mTotal always takes the server total, but rows are appended only when the page's list is
        // non-null.
        mTotal = resultQaAnswerList.result.total;
        if (resultQaAnswerList.result.list != null) {
            mDataList.addAll(resultQaAnswerList.result.list);
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return getContentViewBinding().swipeRefreshLayout;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getContentViewBinding().recyclerview;
    }

    @Override
    public void onDataChanged() {
        // Replaces any local count from sending or deleting with the server total, so the shown
        // count matches what the server reported.
        mQaQuestionInfo.answerSum = mTotal;
        getContentViewBinding().tvAnswerNum.setText(String.format("回复数: %d", mQaQuestionInfo.answerSum));
    }

    @Override
    public void itemClick(RecyclerView.ViewHolder holder, int position) {
        // Tapping an answer row collapses the publish bar.
        mPlPublish.collapse();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to ImageUtil, and whatever Uri it returns, including
        // null, is set on the publish bar.
        mImageUri = ImageUtil.getUriFromResult(requestCode, resultCode, data, mActivity);
        mPlPublish.setImageUri(mImageUri);
    }

    @Override
    public void onBackPressed() {
        // An unsent image or text asks for confirmation before leaving; a recorded voice clip
        // alone is not checked.
        if (mPlPublish != null && (mPlPublish.getImageUri() != null || !TextUtils.isEmpty(mPlPublish.getContent()))) {
            showExitDialog();
        } else {
            Intent intent = new Intent();
            intent.putExtra("qaQuestionInfo", mQaQuestionInfo);
            // Result code 206 carries the current question, with its updated answer count, back to
            // the caller.
            setResult(206, intent);
            super.onBackPressed();
        }
    }

    public NetHandler<ResultStateInfo> mDeleteNetHandler = new NetHandler<ResultStateInfo>() {
        @Override
        public void onGetting() {

        }

        @Override
        public void onSuccess(int requestId, ResultStateInfo result) {
            ToastUtil.Toast(mActivity, R.string.delect_success);
            onRefresh();
            // After a delete the list reloads and the count drops by one at once, until
            // onDataChanged applies the server total.
            mQaQuestionInfo.answerSum--;
            getContentViewBinding().tvAnswerNum.setText(String.format("回复数: %d", mQaQuestionInfo.answerSum));
        }

        @Override
        public void onError(int requestId, ErrorInfo error) {
            error.processErrorCode(mActivity);
        }
    };

    /**
     * 已选知识点章节
     */
    public NetHandler<ResultChapterList> chapterListNetHandler = new NetHandler<ResultChapterList>() {

        @Override
        public void onGetting() {

        }

        @Override
        public void onSuccess(int requestId, ResultChapterList result) {
            // 请求知识点结果
            // 清空
            mChosedKnowledgeMap.clear();
            // The tree goes through buildHierarchyAndParent before the walk, because addRecursion
            // reads each node's parentId and childList.
            if (mQaQuestionInfo.subject != null && !CollectionUtil.isEmpty(mQaQuestionInfo.subject.chapterSectionIds)) {
                KnowledgeBean.buildHierarchyAndParent(result.result.list, 0, null);
                for (KnowledgeBean bean : result.result.list) {
                    addRecursion(bean, mQaQuestionInfo.subject.chapterSectionIds, mChosedKnowledgeMap);
                }
            }
            // The text is rebuilt from the map even when it is empty, and it replaces the
            // placeholder.
            String chapterStr = KnowledgeBean.getChosedKnowledgeString(mChosedKnowledgeMap);

            getContentViewBinding().tvChapterSection.setText(chapterStr);
        }

        @Override
        public void onError(int requestId, ErrorInfo error) {

        }
    };

    /**
     * Adds a node when its own id or its parent's id is selected, along with its direct children,
     * and then recurses into every child whatever the match. With ids [5] and node 5 having
     * children 7 and 8, the map gets 5, 7 and 8; child 7 matches again through parentId, and
     * repeated keys overwrite.
     */
    private void addRecursion(KnowledgeBean bean, List<Integer> subIds, Map<Integer, KnowledgeBean> knowledgeBeanMap) {
        if (bean == null || CollectionUtil.isEmpty(subIds)) {
            return;
        }

        if (subIds.contains(bean.knowledgeId) || subIds.contains(bean.parentId)) {
            knowledgeBeanMap.put(bean.knowledgeId, bean);
            if (bean.hasChild()) {
                for (KnowledgeBean childBean : bean.childList) {
                    if (childBean != null) {
                        knowledgeBeanMap.put(childBean.knowledgeId, childBean);
                    }
                }
            }
        }
        if (bean.hasChild()) {
            for (KnowledgeBean childBean : bean.childList) {
                if (childBean != null) {
                    addRecursion(childBean, subIds, knowledgeBeanMap);
                }
            }
        }
    }

    private void showExitDialog(){
        // The left button only closes the dialog. The right one returns the question and leaves
        // through the superclass onBackPressed, which skips this class's override so the dialog
        // does not open again.
        DialogFactory.openTwoButtonDialog(this, ResourceUtils.getString(R.string.exit_edit), "否", "是", new IDialogListener.TwoButtonListener() {
            @Override
            public void clickLeft(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("qaQuestionInfo", mQaQuestionInfo);
                setResult(206, intent);
                CommonQaQuestionDetailInfoActivity.super.onBackPressed();
            }
        }, TAG);
    }

    /**
     * 开始播放语音
     */
    private void startPlay(String path, ImageView holder) {
        // The publish bar collapses first. The player is made once, and its handler pauses on
        // message 0, starts the current icon's animation on 2 and clears mPlaying on -28.
        mPlPublish.collapse();
        if (mAudioPlayer == null) {
            mAudioPlayer = new AudioPlayer(mActivity, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 0:
                            pauseCurrentVoice();
                            break;
                        case 2:
                            AnimationDrawable animDrawable = (AnimationDrawable) mIvCurrentVoice.getBackground();
                            if (animDrawable != null) {
                                animDrawable.start();
                            }
                            break;
                        case -28:
                            mPlaying = false;
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // Tapping a different icon stops the old one and plays the new URL; tapping the icon that
        // is playing only stops it.
        if (holder != mIvCurrentVoice) {
            pauseCurrentVoice();
            mIvCurrentVoice = holder;
            mAudioPlayer.playUri(this, path);
            mPlaying = true;
        } else {
            pauseCurrentVoice();
        }
    }

    /**
     * pause current voice
     */
    private void pauseCurrentVoice() {
        // Resets the animation to its first frame and forgets the icon, so the next tap on that
        // same icon counts as new and plays again.
        mPlaying = false;
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
        if (mIvCurrentVoice != null){
            AnimationDrawable animDrawable = (AnimationDrawable) mIvCurrentVoice.getBackground();
            if (animDrawable != null) {
                animDrawable.selectDrawable(0);
                animDrawable.stop();
            }
            mIvCurrentVoice = null;
        }
    }

    @Override
    public void onDestroy() {
        // The player is paused and released before the activity is torn down.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
            mAudioPlayer.release();
        }
        super.onDestroy();
    }
}
