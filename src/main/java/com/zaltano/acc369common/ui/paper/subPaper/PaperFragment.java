/*
 * Shows one paper question in a fragment and handles what the user picks or edits for it.
 * createPaperQuestionObject chooses the PaperQuestion implementation that the parent class builds
 * in initParams, and this initParams then adds a PaperQuestionAnnotation. initView binds the
 * layout and builds, in order, the question view, the annotation, the analysis section and, for
 * questions with child questions, a nested ViewPager of child fragments. onActivityResult routes
 * picked images, videos and correction results into the SubjectiveQuestion, or copies back an
 * edited Question and rebuilds its file fields. getQuestionBitmap renders the question, plus the
 * current child page, into one image.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import app.util.DensityUtil;
import app.util.UriHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaperFragment extends PaperQuestionFragment {
    private static final String TAG = "PaperFragment";
    @Override
    public PaperQuestion createPaperQuestionObject() {
        // Starts empty so that a null mQuestion reaches the switch as an empty string and lands in
        // the default branch.
        String questionType = "";
        if(mQuestion!=null){
            questionType = mQuestion.getQuestionType();
        }
        // Checked before the type switch, so an answerable subjective question gets
        // SubjectiveQuestion whatever its type code.
        if (PaperUtil.isSubjectiveQuestion(mQuestion) && PaperUtil.canAnswer(mQuestion)) {
            return new SubjectiveQuestion(mActivity,this, mQuestion,mPaperStateBean,null);
        }
        // Codes are matched as they stand; any code not listed falls to ChoiceQuestion.
        switch (questionType) {
            case "jjjj":
            case "mmmm":
            case "uuuu":
                return new ChoiceQuestion(mActivity, mQuestion, mPaperStateBean,null);
            case "s":
                // Only SubjectiveQuestion receives this fragment as a constructor argument;
                // onActivityResult later casts mPaperQuestin back to SubjectiveQuestion for the
                // picker results it routes.
                return new SubjectiveQuestion(mActivity,this, mQuestion, mPaperStateBean,null);
            case "rrrr":
                return new EntryQuestion(mActivity, mQuestion,mPaperStateBean,null,null);
            default:
                return new ChoiceQuestion(mActivity, mQuestion,mPaperStateBean,null);

        }
    }

    /**
     * 根据试题答案文件，拼接答案fileId（逗号分隔）
     */
    public void countAnserFileIds() {
        //计算答案fileId集合
        mQuestion.fileId = "";
        // Each id is appended with a leading comma, in the order photos, video, record; for photos
        // a and b plus video v the string becomes ,a,b,v before the first comma is dropped.
        // Requires mQuestion to be non-null.
        if (!CollectionUtil.isEmpty(mQuestion.answerPhotoList)) {
            for (FileUrlBean f : mQuestion.answerPhotoList) {
                mQuestion.fileId += ("," + f.fileId);
            }
        }
        if (mQuestion.answerVideoFile != null) {
            mQuestion.fileId += ("," + mQuestion.answerVideoFile.fileId);
        }
        if (mQuestion.answerRecordFile != null) {
            mQuestion.fileId += ("," + mQuestion.answerRecordFile.fileId);
        }
        // Only the leading comma is removed, giving a,b,v in the example; with no files fileId
        // stays empty and the isEmpty guard skips the replace.
        if(!TextUtils.isEmpty(mQuestion.fileId)&&mQuestion.fileId.startsWith(",")){
            mQuestion.fileId = mQuestion.fileId.replaceFirst(",","");
        }
    }

    /**
     * 获取试题截图
     */
    public Bitmap getQuestionBitmap(){
        // When PaperUtil.isZongheti holds, the parent image and the current child page image are
        // stacked vertically on one ARGB_8888 bitmap as wide as the parent image; a 1080x600
        // parent and a 1080x400 child give 1080x1000, with the child drawn at y = 600. This needs
        // mChildPagerAdapter to be the ChildPaperFragmentPagerAdapter set by initChildPaper.
        if (PaperUtil.isZongheti(mQuestion)){
            Bitmap bitmap = getBitmapFromPaperQuestion();
            // getItem is asked for the pager's current position, so the image shows whichever
            // child page is on screen.
            Bitmap childBit = ((ChildPaperFragment)((ChildPaperFragmentPagerAdapter)mChildPagerAdapter).getItem(mChildViewPager.getCurrentItem())).getBitmapFromPaperQuestion();

            Bitmap mBufferedImage = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight()+childBit.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canavl = new Canvas(mBufferedImage);
            canavl.drawBitmap(bitmap, 0, 0, null);
            canavl.drawBitmap(childBit, 0, bitmap.getHeight(), null);
            return mBufferedImage;
        }else {
            return getBitmapFromPaperQuestion();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_question;
    }

    /**
     * super.initParams runs first because PaperQuestionFragment.initParams creates mPaperQuestin
     * and mPaperAnalysis; the annotation is then built from the same mQuestion and
     * mPaperStateBean, and its constructor reads the bean, so mPaperStateBean must be non-null
     * here.
     */
    @Override
    public void initParams() {
        super.initParams();
        mQuestionAnnotation = new PaperQuestionAnnotation(mActivity,mJobId,mStudentUid,mQuestion,mPaperStateBean);
    }

    @Override
    public void setData() {

    }

    /**
     * Tag showing mQuestion.sourceType; it may be absent from the layout, hence the null check in
     * initView.
     */
    private TextView tvSourceType;
    /**
     * Button that wipes the chosen answer; it gets a click handler only when the host is
     * LazyloadPaperActivity.
     */
    public TextView clear;//清除结果

    /**
     * Passed to LazyloadPaperActivity.controlView when that activity is the host; otherwise
     * untouched here.
     */
    private ImageView questionDelete;
    /**
     * super.initView runs before the views are looked up, and mPaperQuestin, mQuestionAnnotation
     * and mPaperAnalysis from initParams must already exist because the end of this method builds
     * their views.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        llVideoHeight = rootView.findViewById(R.id.ll_video_heigth);

        frameViewMain = rootView.findViewById(R.id.frame_view_main);

        mScrollViewMain = rootView.findViewById(R.id.scroll_view_main);
        llMainPaper = rootView.findViewById(R.id.ll_main_paper);
        // Questions that PaperUtil.isZongheti accepts get 40dp of bottom padding, converted to
        // pixels for the screen density.
        if(PaperUtil.isZongheti(mQuestion)) {
            llMainPaper.setPadding(0,0,0, DensityUtil.dp2px(mActivity,40));
        }
        mLlBottom = rootView.findViewById(R.id.ll_bottom);
        mIbtnBotton = rootView.findViewById(R.id.ibtn_sub_paper);

        mChildViewPager = rootView.findViewById(R.id.vp_child_content);
        tvSourceType = rootView.findViewById(R.id.sourceType);

        questionDelete = rootView.findViewById(R.id.question_delete);
        // sourceType 0 hides the tag, 1 and 2 set its text and background, and any other non-zero
        // value shows the tag with whatever the layout gives it.
        if(tvSourceType!=null){
            //0-不显示，1-原题，2-针对练习
            tvSourceType.setVisibility(mQuestion.sourceType == 0 ? View.GONE : View.VISIBLE);
            if(mQuestion.sourceType == 1){
                tvSourceType.setText("原题");
                tvSourceType.setBackgroundResource(R.drawable.bg_state_blue);
            }else if(mQuestion.sourceType == 2){
                tvSourceType.setText("针对练习");
                tvSourceType.setBackgroundResource(R.drawable.bg_state_green);
            }
        }
        clear = rootView.findViewById(R.id.clear);//清除选择结果
        if(mActivity instanceof LazyloadPaperActivity){
            LazyloadPaperActivity activity = (LazyloadPaperActivity)mActivity;
            activity.controlView(questionDelete);
        }
        // Only for a LazyloadPaperActivity host: the clear button is made visible when the
        // activity is online, the question is not subjective and analysis is off, but its click
        // handler is set whatever the visibility.
        if(mActivity instanceof LazyloadPaperActivity) {
            LazyloadPaperActivity activity = (LazyloadPaperActivity)mActivity;
            if (activity.isOnline  && !PaperUtil.isSubjectiveQuestion(mQuestion) && !mIsShowAnalysis) {
                clear.setVisibility(View.VISIBLE);
            }
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click that ButtonUtil.isRepeatClick(2000) reports as a repeat is dropped.
                    if(ButtonUtil.isRepeatClick(2000)){
                        return;
                    }
                    // Resets the answer text, the objective score and each option's selection,
                    // then turns analysis off in the question's own PaperStateBean and has it
                    // recompute its state; optionSet must be non-null. notifyDataSetChanged on the
                    // activity's pager adapter then lets the pages redraw from the changed
                    // Question.
                    if(mQuestion!=null){
                        mQuestion.answerSet = "";
                        mQuestion.objectScore = 0;
                        for (int i =0; i<mQuestion.optionSet.size(); i++) {
                            mQuestion.optionSet.get(i).isSelected = false;
                        }
                        PaperStateBean bean = mQuestion.getPaperStateBean();
                        if(bean!=null){
                            bean.setIsShowAnalysis(false);
                            bean.setPaperState();
                            mQuestion.setPaperStateBean(bean);
                        }
                    }
                    ((LazyloadPaperActivity)mActivity).mPagerAdapter.notifyDataSetChanged();
                    clear.setVisibility(View.VISIBLE);
                }
            });
        }

        // Order: question body, annotation, analysis with mVideoClickListener for video items,
        // then the child pager.
        mPaperQuestin.createQuestion(rootView);
        mQuestionAnnotation.create(rootView);

        mPaperAnalysis.createAnalysisExplain(rootView,mActivity,mQuestion,mPaperStateBean,mVideoClickListener);

        initChildPaper();
    }

    /**
     * Each clicked video view must carry a QuestionVideoAnalysis as its tag; its url and name go
     * to MyIjkPlayerActivity with the flags true and false.
     */
    public View.OnClickListener mVideoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QuestionVideoAnalysis bean = (QuestionVideoAnalysis) v.getTag();
            MyIjkPlayerActivity.startActivity(mActivity,bean.url,bean.name,true,false);
        }
    };

    /**
     * childPagerIndex is set to -1 before the page switch, so code that reads it while the pager
     * changes page sees -1 rather than the previous index.
     */
    public void setItemNoSumbit(int position){
        childPagerIndex = -1;
        mChildViewPager.setCurrentItem(position);
    }

    public void initChildPaper(){
        // Runs only when mQuestion has child questions; clearing mChildQuestionList first keeps a
        // repeated call from adding the children twice.
        if (!CollectionUtil.isEmpty(mQuestion.childQuestions)) {//综合题，才有字试题列表
            mChildQuestionList.clear();
            mChildQuestionList.addAll(mQuestion.childQuestions);

            // Children without a PaperStateBean get one built from this fragment's paper type,
            // analysis, explain and font settings plus the child's own correctState;
            // mChildQuestionList holds the same Question objects, so the adapter sees these beans.
            for(Question q:mQuestion.childQuestions){
                if(q.getPaperStateBean() == null){
                    PaperStateBean bean = new PaperStateBean(mPaperType,mIsShowAnalysis,mIsShowExplain,q.correctState,mFontSize,true,"",true);
                    q.setPaperStateBean(bean);
                }
            }
            // The adapter, page listener and notifyDataSetChanged are set up on each call; a
            // LazyloadPaperActivity host then receives the pager through dumpChildIndex.
            mChildPagerAdapter = new ChildPaperFragmentPagerAdapter(getChildFragmentManager(),mJobId, mStudentUid, mChildQuestionList,mPaperStateBean);
            mChildViewPager.setAdapter((ChildPaperFragmentPagerAdapter)mChildPagerAdapter);
            ChildOnPageChangeListener mChildOnPageChangeListener = new ChildOnPageChangeListener();
            mChildViewPager.setOnPageChangeListener(mChildOnPageChangeListener);
            mChildPagerAdapter.notifyDataSetChanged();
            if(getActivity() instanceof LazyloadPaperActivity){
                LazyloadPaperActivity activity = (LazyloadPaperActivity)getActivity();
                activity.dumpChildIndex(mChildViewPager);
            }
        }
    }

    @Override
    public void setViewInfo(View rootView) {
        super.setViewInfo(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Two stages: any image list that ImageUtil.getUriListFromResult extracts is uploaded first,
     * then the request code picks one of the later branches, which cast mPaperQuestin to
     * SubjectiveQuestion without checking.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode,resultCode,data,mActivity);
        // Images are handled only when the list is non-empty and the question is a
        // SubjectiveQuestion.
        if(uriList!=null&&!uriList.isEmpty()&&mPaperQuestin instanceof SubjectiveQuestion){
            if(mActivity instanceof BasePaperActivity){
                // Once the BasePaperActivity host has mIsSubmitPaper set, picked images are
                // rejected with a toast and the question's bitmap list is cleared with
                // setBitmapList(null, null).
                if(((BasePaperActivity) mActivity).mIsSubmitPaper){
                    ToastUtil.Toast(mActivity,"已过截止时间，不能上传图片");
                    ((SubjectiveQuestion) mPaperQuestin).setBitmapList(null,null);
                }else {
                    // isCorrectImage chooses between uploading as correction images and uploading
                    // as answer images.
                    if (((SubjectiveQuestion) mPaperQuestin).isCorrectImage) {//学生、老师批改图片
                        ((SubjectiveQuestion) mPaperQuestin).uploadCorrectImageList(uriList);
                    } else {//学生作答图片
                        ((SubjectiveQuestion) mPaperQuestin).uploadAnswerImageList(uriList);
                    }
                }
            }else {
                // Hosts that are not BasePaperActivity skip the submitted check and upload
                // directly.
                if (((SubjectiveQuestion) mPaperQuestin).isCorrectImage) {//学生、老师批改图片
                    ((SubjectiveQuestion) mPaperQuestin).uploadCorrectImageList(uriList);
                } else {//学生作答图片
                    ((SubjectiveQuestion) mPaperQuestin).uploadAnswerImageList(uriList);
                }
            }
        }

        // Request code 6: the path comes from the intent_path extra of the Intent that
        // ImageUtil.getVideoUriFromResult returns, which must be non-null; an empty path only
        // shows a toast.
        if(resultCode == Activity.RESULT_OK && requestCode== 6 && data!=null){//选择本地视频作为作答
            Intent intent = ImageUtil.getVideoUriFromResult(requestCode,resultCode,data,mActivity);
            String path = intent.getStringExtra("intent_path");
            if(!TextUtils.isEmpty(path)){
                ((SubjectiveQuestion) mPaperQuestin).setVideoPath(path);
            }else {
                ToastUtil.Toast(mActivity,"无法获取视频路径");
            }
        }else if(resultCode == Activity.RESULT_OK && requestCode== 8 && data!=null){//选择本地视频作为作答
            // Request code 8: the content URI is resolved to a file path with VideoUriResolver; an
            // existing file goes to compressVideo, an empty or missing path gives a toast, and any
            // exception is logged and swallowed.
            try {
                LogUtil.e("本地视频原地址："+data.getData());
                String path = VideoUriResolver.getPath(mActivity, data.getData());
                LogUtil.e("本地视频处理后地址："+path);
                if(TextUtils.isEmpty(path)) {
                    ToastUtil.Toast(mActivity,"无法获取视频路径");
                }else if(new File(path).exists()) {
                    ((SubjectiveQuestion) mPaperQuestin).compressVideo(path);
                }else {
                    ToastUtil.Toast(mActivity,"文件不存在："+path);
                }
            }catch (Exception e){
                LogUtil.e("PaperFragment错误：=======",e);
                e.printStackTrace();
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode== ImageUtil.STUDENT_PICURE_CORRECT_CODE && data!=null) {
            String path = data.getStringExtra("save_file_path");
            // Only builds for which BuildConfigProxy.isTeacher is true upload here; the saved path
            // is wrapped as a one-element Uri list and sent as a correction image.
            if(!TextUtils.isEmpty(path)&&BuildConfigProxy.isTeacher()) {
                List<Uri> uriList2 = new ArrayList<>();
                uriList2.add(UriHelper.getUriFromPath(mActivity,path));
                ((SubjectiveQuestion) mPaperQuestin).uploadCorrectImageList(uriList2);
            }
        }else if( data!=null && resultCode == Activity.RESULT_OK && requestCode== 100  ){

            // Request code 100 reads the same save_file_path extra key, but as a HashMap of
            // strings, and hands it to upDateCorrectPicture only when non-empty.
            HashMap<String ,String>  mapResult = (HashMap<String,String> ) data.getSerializableExtra("save_file_path");
            if(!CollectionUtil.isEmpty(mapResult)){
                ((SubjectiveQuestion) mPaperQuestin).upDateCorrectPicture(mapResult);
            }
        }else  if(data!=null &&  resultCode == Activity.RESULT_OK && requestCode == ImageUtil.ANSWER_HELP_INPUT_CODE ) {

            // The edited Question comes back deserialized as a separate object, so its answer
            // fields are copied onto mQuestion.
            Question question = (Question) data.getSerializableExtra("changedQuestion");
            if(question != null){
                //保存提交作答信息
                if(question.answerPhotoList == null){
                    question.answerPhotoList = new ArrayList<>();
                }
                // Null lists on both objects are replaced with empty ones so the clear and add
                // calls below never meet null.
                if(question.answerFileUrlList == null){
                    question.answerFileUrlList = new ArrayList<>();
                }
                if(mQuestion.fileListTemp == null){
                    mQuestion.fileListTemp = new HashMap<>();
                }
                if(mQuestion.answerPhotoList == null){
                    mQuestion.answerPhotoList = new ArrayList<>();
                }
                if(mQuestion.answerFileUrlList == null){
                    mQuestion.answerFileUrlList = new ArrayList<>();
                }
                //更新图片
                mQuestion.answerPhotoList.clear();
                // Photos replace the old list rather than being merged into it.
                if(!CollectionUtil.isEmpty(question.answerPhotoList)) {
                    mQuestion.answerPhotoList.addAll(question.answerPhotoList);
                }
                //保存文本
                mQuestion.answerSet = question.answerSet;
                // The local video path and the record and video file objects are taken over as
                // they are, including null, which drops an earlier file.
                mQuestion.localVideoPath = question.localVideoPath;
                mQuestion.answerRecordFile = question.answerRecordFile;
                mQuestion.answerVideoFile = question.answerVideoFile;

                //保存fildTempList
                mQuestion.fileListTemp.clear();
                // fileListTemp maps fileId to url and answerFileUrlList lists urls in the order
                // photos, record, video; two photos and a record give photo1, photo2, record.
                mQuestion.answerFileUrlList.clear();
                if(!CollectionUtil.isEmpty(question.answerPhotoList)) {
                    for (FileUrlBean f : question.answerPhotoList) {
                        mQuestion.fileListTemp.put(f.fileId, f.url);
                        mQuestion.answerFileUrlList.add(f.url);
                    }
                }
                if(question.answerRecordFile != null){
                    mQuestion.fileListTemp.put(question.answerRecordFile.fileId, question.answerRecordFile.url);
                    mQuestion.answerFileUrlList.add(question.answerRecordFile.url);
                }
                // After the video file, countAnserFileIds rebuilds mQuestion.fileId from the lists
                // just copied and mPaperAnalysis.setAnswerDate refreshes the answer display.
                if(question.answerVideoFile != null) {
                    mQuestion.fileListTemp.put(question.answerVideoFile.fileId, question.answerVideoFile.url);
                    mQuestion.answerFileUrlList.add(question.answerVideoFile.url);
                }
                //保存文件ids
                countAnserFileIds();
                //更新作答显示布局
                mPaperAnalysis.setAnswerDate();
            }
        }

    }
}
