/*
 * Previews a recorded micro-lesson video and, when the user picks a save option, uploads it and
 * registers it against a question. initParams reads the video path, title, a bitmap string, a
 * Question and a DirectoryPaperBean from the intent; initView starts the player on that path, and
 * the lifecycle callbacks pause, restart and release it. The confirm button opens a bottom dialog,
 * and either save choice shows a non-cancelable progress dialog and asks the presenter for an
 * upload token. The second choice also saves the bitmap string as an answer file. uploadVideo
 * hands a signature and the video path to a TXUGCPublish created on first use. Its progress and
 * completion callbacks update the dialog and, on success, send a VideoResource built from the
 * question and paper to the presenter, after which onUploadSuccess broadcasts a list change and
 * finishes with a saved result.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.base.YsMvpBindingActivity;
import com.dou361.ijkplayer.widget.PlayerView;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import app.databinding.RecordPlayBinding;

import java.util.ArrayList;

public class RecordPlayerActivity extends YsMvpBindingActivity<PartTimePresenter,RecordPlayBinding> implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    private String videoUrl;
    private String videoTitle;
    private PlayerView playerView;
    private DirectoryPaperBean directoryPaper;
    private Question question;
    private Button confirmButton;
    /**
     * Read from the intent as a string; when it is non-null, the second save choice sends it to
     * the presenter as an answer file tagged answer_analysis.
     */
    public String bitmap;

    public ProgressDialog uploadProgressDialog;
    /**
     * Stays null until the first beginUpload, then is reused with this activity as its listener.
     */
    public TXUGCPublish publisher = null;

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // These extras are read before initView, which needs videoUrl and videoTitle;
        // onPublishComplete dereferences question and directoryPaper without checks, so both
        // extras must be present.
        videoUrl = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");
        bitmap=getIntent().getStringExtra("bitmap");
        question=(Question) getIntent().getSerializableExtra("question");
        directoryPaper= (DirectoryPaperBean) getIntent().getSerializableExtra("directoryPaperBean");
    }

    /**
     * The 0..100 range matches onPublishProgress, which sets at most 98, and turning off cancel
     * means back press or an outside touch cannot close it during an upload.
     */
    private void initProgressDialog() {
        uploadProgressDialog = new ProgressDialog(this);
        uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadProgressDialog.setMessage("视频上传中...");
        uploadProgressDialog.setMax(100);
        uploadProgressDialog.setIndeterminate(false);
        uploadProgressDialog.setCancelable(false);
        uploadProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {

        TopbarMenu.setLeftBack(mActivity,"预览微课");

        //保持屏幕不灭屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        confirmButton = getContentViewBinding().actionButton;
        confirmButton.setOnClickListener(clickListener);

        // The player starts here on the intent's path; onPause and onStop pause it, onResume
        // starts it again and onDestroy releases it.
        playerView = new PlayerView(this)
                .setTitle(videoTitle)
                .setScaleType(0)
                .hideMenu(true)
                .forbidTouch(false)
                .hideHideTopBar(true)
                .setForbidHideControlPanl(false)
                .setPlaySource(videoUrl)
                .startPlay();
        playerView.hideRotation(true);
        playerView.setAutoReConnect(true, 20000);
        playerView.hideSteam(true);
        playerView.hideFullscreen(true);

        initProgressDialog();
    }

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }



    @Override
    public int getContentViewId() {
        return R.layout.activity_record_play_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.pausePlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pausePlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.onDestroy();
        }
    }

    @Override
    public void loadData() {
    }

    public void showSaveDialog() {
        // Reassigns the shared dialog field on each call; the cancel, btn1 and btn2 handlers
        // dismiss whichever instance was last shown, and its buttons reuse clickListener.
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_record_save_selector_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv1 = view.findViewById(R.id.btn1);
        TextView tv2 = view.findViewById(R.id.btn2);
        TextView cancel = view.findViewById(R.id.cancel);

        tv1.setOnClickListener(clickListener);
        tv2.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);

        Window window = dialog.getWindow();
        //设置弹出动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // Bottom gravity with full width and wrapped height pins the dialog to the bottom edge,
        // and the transparent background lets the inflated layout's own shape show.
        wl.gravity = Gravity.BOTTOM;
        wl.width = ActionBar.LayoutParams.MATCH_PARENT;
        wl.height = ActionBar.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dialog_annima);
        //设置dialog背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //显示dialog
        dialog.show();
    }

    /**
     * Fixed value copied into the shareRange of every VideoResource built in onPublishComplete.
     */
    public String getShareRange(){
        return "p";
    }

    /**
     * One listener serves the confirm button, the dialog's three views and a save_result id,
     * choosing its action from the view id.
     */
    public NoDoubleClickListener clickListener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            switch (v.getId()){
                case R.id.action_button:
                case R.id.save_result:
                    showSaveDialog();
                    break;

                case R.id.cancel:
                    dialog.dismiss();
                    break;

                case R.id.btn1:
                    dialog.dismiss();
                    // The progress dialog goes up before the token request, so the user is held on
                    // it while the token and the upload run.
                    uploadProgressDialog.show();
                    requestUploadToken();
                    break;

                case R.id.btn2:
                    dialog.dismiss();
                    uploadProgressDialog.show();
                    // Makes the same presenter call as requestUploadToken, then starts the
                    // answer-file save straight after, without waiting for the token request to
                    // return.
                    mPresent.uploadVideoGetToken(RecordPlayerActivity.this,new Object());
                    if(bitmap!=null){
                        saveAnswer(bitmap);
                    }
                    break;
            }
        }
    };

    private void saveAnswer(String bitmap) {
        mPresent.saveAnswerFileApi(this,new PartTimePresenter.AnswerFile(bitmap,"answer_analysis"));

    }

    public void beginUpload(String sign, String videoPath) {
        if (publisher == null) {
            publisher = new TXUGCPublish(mActivity, "independence_android");
            publisher.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = sign;
        param.videoPath = videoPath;
        // A non-zero return means publishing did not start, so the code is shown and the progress
        // dialog closed here rather than in the callbacks.
        int result = publisher.publishVideo(param);
        if(result!=0){
            ToastUtil.Toast(mActivity,"视频上传失败,beginUpload错误代码："+result);
            uploadProgressDialog.dismiss();
        }
    }



    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // The multiply and divide run in long arithmetic before the float conversion, so the
        // result is truncated and tops out at 98, e.g. 50 of 200 bytes gives 4900 / 200 = 24.
        float percent = uploadBytes * 98 / totalBytes;
        uploadProgressDialog.setProgress((int)percent);
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A non-zero retCode ends the flow with a toast; otherwise the returned videoId goes into
        // a one-file VideoResource.
        if(result.retCode!=0){
            ToastUtil.Toast(mActivity,"视频上传失败,错误代码："+result.retCode);
            uploadProgressDialog.dismiss();
            return;
        }

        PartTimePresenter.VideoResource resource=new PartTimePresenter.VideoResource();
        resource.list=new ArrayList<>();
        // The file name joins the paper's resourceName with the question's number string, e.g.
        // resourceName X and number 3 give X-第3题微课讲解.
        resource.list.add(new PartTimePresenter.VideoResource.QVodFile(result.videoId, String.format("%s-第%s题微课讲解",directoryPaper.resourceName,question.getQuestionNoStr())));
        resource.questionId=question.questionId;
        resource.materialId=directoryPaper.materialId;
        resource.gradeId=directoryPaper.gradeId;
        resource.knowledgeId=directoryPaper.knowledgeId;
        resource.subjectId=directoryPaper.subjectId;
        resource.studySection=directoryPaper.studySection;
        resource.shareRange=getShareRange();
        mPresent.saveQuestionVideoResource(this,resource);
    }

    public void onUploadSuccess(){
        Toast("视频上传成功");
        uploadProgressDialog.dismiss();

        //发送微课列表变更广播
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.knowledge_list_changed"));

        // Finishing comes 400 ms after the toast and broadcast, through a Handler bound to the
        // calling thread's looper, and the result carries saved=true with RESULT_OK.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("saved", true);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        },400);

    }

    /**
     * Uses the question's analysis text and page number and the paper's bookResourceId, with the
     * bitmap string as the only picture.
     */
    public void saveSignDataByAnalysis(String bitmap) {
        //保存分析笔记
        PartTimePresenter.SignDataByAnalysis signDataByAnalysis=new PartTimePresenter.SignDataByAnalysis();
        signDataByAnalysis.questionId=question.questionId;
        signDataByAnalysis.analysisText=question.analysis;
        signDataByAnalysis.bookPageNo=question.bookPageNo;
        signDataByAnalysis.resourceId=directoryPaper.bookResourceId;
        signDataByAnalysis.analysisPics=new ArrayList<>();
        signDataByAnalysis.analysisPics.add(bitmap);
        mPresent.saveBookResourceSignDataByAnalysis(this,signDataByAnalysis);
    }

    public void uploadVideo(String sign)
    {
        // The intent's video path is what gets published, paired with the signature given here.
        beginUpload(sign,videoUrl);
    }

    public void requestUploadToken(){
        // btn1 reaches the token request through this method, while btn2 makes the same presenter
        // call inline.
        mPresent.uploadVideoGetToken(this,new Object());
    }
}
