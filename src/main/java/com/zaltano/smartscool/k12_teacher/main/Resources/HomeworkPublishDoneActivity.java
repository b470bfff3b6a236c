/*
 * Shows a summary of a published homework from the data extra and lets the teacher download it as
 * a PDF and share it. Tapping download asks for file permission. Once granted, getFilePMGranted
 * either downloads from the bean's URL or asks the presenter for one, and onDownloadUrlReady takes
 * a fetched URL and starts the download. startDownload writes to a path built from the job name.
 * downloadHandler drives a progress dialog, removes a partial file on failure and opens the system
 * share sheet on finish.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.databinding.PublishHomeworkDoneBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.ClassData;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.DispatchHomeworkNewBean;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import java.io.File;
import java.util.List;

public class HomeworkPublishDoneActivity extends YsMvpBindingActivity<BookTaskPresenter, PublishHomeworkDoneBinding> implements View.OnClickListener, FilePMGrantedListener {


    public DispatchHomeworkNewBean homeworkBean;
    public MyOkHttp httpClient;
    public ProgressDialog progressDialog;
    public String downloadFilePath;

    /**
     * Joins the class names with commas and no trailing comma: names A, B, C give "A,B,C", and an
     * empty list gives "".
     */
    private String joinClassNames(List<ClassData> args) {
        String result = "";
        for (int i = 0; i < args.size(); i++) {
            ClassData classData = args.get(i);
            if (i != (args.size() - 1)) {
                String s = classData.name + ",";
                result += s;
            } else {
                result += classData.name;
            }
        }

        return result;
    }


    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onStart(long totalBytes) {
            // Configures the dialog as a determinate 0–100 bar at the start of each download.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.setMessage("开始下载...");
        }


        @Override
        public void onFinish(File downloadFile) {
            // The share sheet opens before the dialog is dismissed.
            openShareBar();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onProgress(long progress, long total) {
            // The txfloat string is parsed and multiplied by 100 to fit the dialog's maximum of
            // 100, so a ratio of 0.25 shows 25.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(progress, total)) * 100));
        }

        @Override
        public void onFailure(String error_msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            Toast("下载失败,请检查网络连接");
            // Deletes the partly written file so a failed download leaves nothing at
            // downloadFilePath.
            File file = new File(downloadFilePath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
    };

    public void startDownload(DispatchHomeworkNewBean bean) {
        // The path is the download directory plus a fixed prefix and the trimmed job name, so "
        // Unit 3 " ends in 课后练习-Unit 3.pdf. Any existing file there is deleted first.
        downloadFilePath = String.format("%s课后练习-%s.pdf", ParamsKey.DOWNLOAD_PATH, bean.jobName.trim());
        File downLoadFile = new File(downloadFilePath);
        if (downLoadFile.exists()) {
            downLoadFile.delete();
        }
        httpClient.download()
                .url(bean.downloadUrl)
                .filePath(downloadFilePath)
                .tag(this)
                .enqueue(downloadHandler);
    }

    @Override
    public void getFilePMGranted() {
        // A job id is required. Without a download URL, the presenter is asked to look one up for
        // this job.
        if (!TextUtils.isEmpty(homeworkBean.jobId)) {
            //如果还没有下载地址，需要重新获取下地址
            if (TextUtils.isEmpty(homeworkBean.downloadUrl)) {
                ClassTaskListPresent.TestBookStudentInfoList bean = new ClassTaskListPresent.TestBookStudentInfoList();
                bean.jobId = homeworkBean.jobId;
                mPresent.downloadPaperTmatrixByJob(HomeworkPublishDoneActivity.this, bean);

            } else {
                startDownload(homeworkBean);
            }

        } else {
            Toast("下载失败，缺少任务id");
        }

    }


    public void onDownloadUrlReady(HomeBookDownloadBean data) {
        homeworkBean.downloadUrl = data.downloadUrl;
        // Downloads only when the reply holds a URL; a null URL ends without a message.
        if (homeworkBean.downloadUrl != null) {
            startDownload(homeworkBean);
        }
    }


    /**
     * Builds a content URI through the app's .fileprovider authority and grants read access on it
     * to one fixed package. Returns null when the file is missing.
     */
    public Uri getFileUri(Context context, File file) {
        if ((file != null) && file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri;
        }
        return null;
    }

    @Override
    public BookTaskPresenter providePresent() {
        return new BookTaskPresenter(mActivity);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        homeworkBean = (DispatchHomeworkNewBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        httpClient = new MyOkHttp();
        progressDialog = new ProgressDialog(mActivity);

        TextView jobName = getContentViewBinding().textThree;
        TextView jobDescribe = getContentViewBinding().textFour;
        TextView score = getContentViewBinding().textFive;
        TextView subject = getContentViewBinding().textSix;
        TextView user = getContentViewBinding().textSeven;
        TextView startTime = getContentViewBinding().textEight;
        TextView endTime = getContentViewBinding().textNine;
        TextView classIds = getContentViewBinding().textTwo;
        jobName.setText(homeworkBean.jobName);
        //分数显示处理
        String s = homeworkBean.scoreType;
        // A scoreType of n shows "--"; any other value shows totalScore followed by 分.
        if ("n".equals(s)) {
            score.setText("--");
        } else {
            score.setText(homeworkBean.totalScore + "分");
        }
        jobDescribe.setText(homeworkBean.jobDescribe);
        // The subject comes from the first entry of objcetList, so that list must not be empty.
        subject.setText(homeworkBean.objcetList.get(0).subjectName);
        user.setText(MyApplication.getInstance().getUserName());
        String homeworkBeanStartTime = homeworkBean.startTime;
        // A null start time is shown as an immediate start.
        startTime.setText(homeworkBeanStartTime == null ? "立即下发" : homeworkBeanStartTime);
        endTime.setText(homeworkBean.endTime);
        classIds.setText(joinClassNames(homeworkBean.objcetList));
        getContentViewBinding().textOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the download view requests permission; the grant comes back through
        // getFilePMGranted.
        if (v.getId() == R.id.download) {
            getPermissions(this);
        }
    }

    public void openShareBar() {

        File file = new File(downloadFilePath);
        String mimeType = "*/*";
        new gdut.bsx.share2.Share2.Builder(mActivity).setContentType(mimeType).setShareFileUri(getFileUri(mActivity, file)).setTitle("分享").build().shareBySystem();

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_homework_done;
    }


    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}
