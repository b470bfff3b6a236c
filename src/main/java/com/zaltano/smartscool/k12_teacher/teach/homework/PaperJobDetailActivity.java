/*
 * Shows the details of one homework job passed in through the intent, and sends the teacher from
 * it to report pages, paper viewing, paper review, grade analysis and a grade-sheet export.
 * initView fills the header texts from the HomeBookBean, and onClick reads the same bean when it
 * builds web report URLs or forwards the bean to other screens. Review results come back through
 * onActivityResult and can change the class label and the classId that later reports and exports
 * use. Export runs in order: permission request, getFilePMGranted asks the presenter for the
 * sheet, downloadGradeSingle starts the download, and the download handler drives the progress
 * dialog and opens the system share sheet when the file is complete.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.manager.BPenManager;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.GradeSingleBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.paper.QueryPaperActivity;
import com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import app.databinding.PaperJobDetailBinding;
import gdut.bsx.share2.Share2;

import java.io.File;

/**
 * 作业详情页
 */
public class PaperJobDetailActivity extends YsMvpBindingActivity<BookTaskPresenter, PaperJobDetailBinding> implements View.OnClickListener, FilePMGrantedListener {

	private LinearLayout overviewLayout;
	private LinearLayout analysisLayout;
	private LinearLayout knowledgeLayout;
	private LinearLayout studentLayout;
	private LinearLayout queryPaperLayout;
	private LinearLayout reviewPaperLayout;
	private LinearLayout exportLayout;

	private TextView titleView;
	private TextView subjectView;
	private TextView timeView;
	private TextView answerView;
	private TextView classView;
	private TextView stateView;
	private TextView typeView;

	/**
	 * Request code for the review screen; onActivityResult only takes class changes that come back
	 * with this code and RESULT_OK.
	 */
	private static final int CLASS_REQUEST_CODE = 8;

	/**
	 * Job shown on this page; it stays null when neither extra is present, and then initView stops
	 * after setting the back button.
	 */
	private HomeBookBean bookBean;
	private String pageType;

    @Override
    public BookTaskPresenter providePresent() {
        return new BookTaskPresenter(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
		// Created once per page and shared by every export download, so repeated exports reuse the
		// same client and dialog.
		httpClient = new MyOkHttp();
		progressDialog = new ProgressDialog(mActivity);

		overviewLayout = getContentViewBinding().llOverview;
        analysisLayout = getContentViewBinding().llAnalysis;
        knowledgeLayout = getContentViewBinding().llKnowledge;
        studentLayout = getContentViewBinding().llStudent;
        queryPaperLayout = getContentViewBinding().llQueryPaper;
        reviewPaperLayout = getContentViewBinding().llReviewPaper;
        exportLayout = getContentViewBinding().llExport;

        titleView = getContentViewBinding().tvTitle;
        subjectView = getContentViewBinding().tvSubject;
        timeView = getContentViewBinding().tvTime;
        answerView = getContentViewBinding().tvAnswer;
        classView = getContentViewBinding().tvClass;
        stateView = getContentViewBinding().tvState;
        typeView = getContentViewBinding().tvReviewType;

        overviewLayout.setOnClickListener(this);
        analysisLayout.setOnClickListener(this);
        knowledgeLayout.setOnClickListener(this);
        studentLayout.setOnClickListener(this);
        queryPaperLayout.setOnClickListener(this);
        reviewPaperLayout.setOnClickListener(this);
        exportLayout.setOnClickListener(this);

        // The homework lists hand the job over as "task". If neither extra is there, only the back
        // button is set and every text keeps its layout default.
        bookBean = (HomeBookBean) getIntent().getSerializableExtra("bookBean");
        if (bookBean == null) bookBean = (HomeBookBean) getIntent().getSerializableExtra("task");
        pageType = getIntent().getStringExtra("type");

        TopbarMenu.setLeftBack(mActivity);
        if (bookBean == null) {
            return;
        }
        TopbarMenu.setTitle(mActivity, bookBean.getJobname());
        titleView.setText(bookBean.getJobname());

		// Paper types "2" and "3" get the AI review label, and every other value, null included,
		// gets plain review; comparing from the literal side keeps a null type from throwing.
		typeView.setText("2".equals(bookBean.getPaperType())||"3".equals(bookBean.getPaperType()) ? "AI批阅" : "批阅");
		subjectView.setText(String.format("科目：%s", bookBean.getSubjectName()));
		classView.setText(String.format("%s%s", "班级：", bookBean.className));
		// Formats start_time as year, month, day, hour and minute in Chinese date form.
		timeView.setText(String.format("时间：%s", DatetimeUtil.getFormatDatetime(bookBean.getStart_time(), "yyyy年MM月dd日 HH:mm")));

		// A missing answer-release state hides the line; "s" means answers are released after
		// submission and "e" after the job ends, and any other value leaves the layout's default
		// text visible.
		if (bookBean.getPublishAnswerState() == null) {
			answerView.setVisibility(View.GONE);
		} else if (bookBean.getPublishAnswerState().equals("s")) {
			answerView.setText("答案：交卷后公布");
		} else if (bookBean.getPublishAnswerState().equals("e")) {
			answerView.setText("答案：结束后公布");
		}

        // Only "ing", "end" and "noBegin" get a status text; null, empty or other states keep the
        // layout default.
        if (bookBean.getState() != null && !bookBean.getState().isEmpty()) {
            if (bookBean.getState().equals("ing")) {
                stateView.setText("状态：进行中");
            } else if (bookBean.getState().equals("end")) {
                stateView.setText("状态：已结束");
            } else if (bookBean.getState().equals("noBegin")) {
                stateView.setText("状态：未开始");
            }
        }

        // "u" marks one code per student; any other value, null included, is shown as whole-class
        // code layout.
        getContentViewBinding().tvCodeType.setText(String.format("铺码方式：%s", "u".equals(bookBean.tmatrixType) ? "一人一码" : "整班铺码"));
        getContentViewBinding().tvRequirement.setText(String.format("作业要求：%s", bookBean.getJob_describe()));
        getContentViewBinding().gradeAnalysisView.setOnClickListener(this);
    }

    /**
     * The review screen may hand back a different class. A non-empty name updates the label, and a
     * non-empty id replaces bookBean.classId, so later report URLs and the export use the new
     * class. Empty values keep the old ones.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLASS_REQUEST_CODE && resultCode==RESULT_OK) {
            String className = data.getStringExtra("className");
            String classId = data.getStringExtra("classId");
            if (!TextUtils.isEmpty(className)) {
                classView.setText(String.format("%s%s", "班级：", className));
            }
            if (!TextUtils.isEmpty(classId)) {
                this.bookBean.classId = classId;
            }
        }
    }

    /**
     * Chooses the web report host by checking, in a fixed order, which known host text
     * FIRST_ADDRESS contains; when none matches, a fixed local-network address is returned.
     */
    private String getServerAddress() {
		if (ParamsKey.FIRST_ADDRESS.contains("portal.example")) {
			return "https://www.portal.example";
		} else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.10")) {
			return "http://203.0.113.10:7092";
		} else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.20")) {
			return "http://203.0.113.20:7092";
		}
		return "http://192.168.9.206:8181";
	}

    @Override
    public void onClick(View v) {

        // The login token is read on every click and carried in the report URLs as a query
        // parameter.
        String token = MyApplication.getInstance().getToken();

        // The four report entries share one URL template: type "t", subjectId, the job id as
        // dataId, classId, token and a fromPage key ("overview", "analyis", "knowledge",
        // "student"). They differ only in fromPage and in the web view title.
        if (v.equals(overviewLayout)) {//作业概况
			String url  = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
					getServerAddress(),
					"t",
					bookBean.subjectId,
					bookBean.jobid,
					bookBean.classId,
					token,
					"overview");
			Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
			intent.putExtra("url", url);
			intent.putExtra("title", "作业概况");
			startActivity(intent);
        } else if (v.equals(analysisLayout)) {//作答分析
			String url  = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
					getServerAddress(),
					"t",
					bookBean.subjectId,
					bookBean.jobid,
					bookBean.classId,
					token,
					"analyis");
			Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
			intent.putExtra("url", url);
			intent.putExtra("title", "作答分析");
			startActivity(intent);
        } else if (v.equals(knowledgeLayout)) {//知识点分析
			String url  = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
					getServerAddress(),
					"t",
					bookBean.subjectId,
					bookBean.jobid,
					bookBean.classId,
					token,
					"knowledge");
			Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
			intent.putExtra("url", url);
			intent.putExtra("title", "知识点分析");
			startActivity(intent);
        } else if (v.equals(studentLayout)) {//学生作业
			String url  = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
					getServerAddress(),
					"t",
					bookBean.subjectId,
					bookBean.jobid,
					bookBean.classId,
					token,
					"student");
			Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
			intent.putExtra("url", url);
			intent.putExtra("title", "学生作业");
			startActivity(intent);
        } else if (v.equals(queryPaperLayout)) {//查看试卷
			// Paper viewing takes its class id from getClassId() rather than from
			// bookBean.classId, and passes the whole job as "data".
			String classId = getClassId();
			Intent intent = new Intent(mActivity, QueryPaperActivity.class);
			intent.putExtra("data", bookBean);
			intent.putExtra("classId", classId);
			startActivity(intent);
        } else if (v.equals(reviewPaperLayout)) {//试卷批阅
			// The loading dialog is shown before the review screen starts; its result returns
			// through onActivityResult under CLASS_REQUEST_CODE.
			LoadingDialogUtil.showLoadingDialog(mActivity, "加载中…");
			Intent intent = new Intent(mActivity, ReviewPaperActivity.class);
			intent.putExtra("data", bookBean);
			startActivityForResult(intent, CLASS_REQUEST_CODE);
        } else if (v.equals(getContentViewBinding().gradeAnalysisView)) {
			Intent intent = new Intent(mActivity, GradeAnalysisActivity.class);
			intent.putExtra("data", bookBean);
			startActivity(intent);
        } else if (v.equals(exportLayout)) {//导出
			// Export starts with a file permission request; this activity is the listener, so
			// getFilePMGranted carries the export on.
			getPermissions(this);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_test_detail;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onDestroy() {
        // Stops an export still running for this page and closes its dialog.
        if (httpClient != null) {
            httpClient.cancel(this);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // Releases the pen manager after the base teardown.
        BPenManager.getInstance().destroyPen();
    }
	public MyOkHttp httpClient;
	public ProgressDialog progressDialog;
	/**
	 * Set by downloadGradeSheet and read later by the download handler and openShareBar, so it
	 * names the file of the latest export.
	 */
	public String filePath;

	/**
	 * 导出文件
	 */
	public void downloadGradeSheet(String filename, String url, String suffixName){
		// The name is trimmed and the download folder prefix is used as it is, so that prefix must
		// already end with a separator. For example, jobname " 单元测验 " with suffix "xlsx" gives the
		// prefix followed by 成绩单-单元测验.xlsx.
		filePath = String.format("%s成绩单-%s.%s", ParamsKey.DOWNLOAD_PATH, filename.trim(), suffixName);
		File file = new File(filePath);
		// An earlier export of the same job and suffix is deleted before the new download writes
		// to that path.
		if (file.exists()){
			file.delete();
		}
		// Tagging the request with this activity lets onDestroy cancel it through
		// httpClient.cancel(this).
		httpClient.download().url(url).filePath(filePath).tag(this).enqueue(downloadHandler);
	}

	/**
	 * Callbacks of the export download: onStart sets up and shows the progress dialog, onProgress
	 * moves it, onFinish opens sharing and closes the dialog, and onFailure closes it and removes
	 * the partial file.
	 */
	public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
		@Override
		public void onFinish(File download) {
			openShareBar();
			if (progressDialog != null){
				progressDialog.dismiss();
			}
		}

		@Override
		public void onProgress(long currentBytes, long totalBytes) {
			// The string from txfloat is parsed and multiplied by 100 to land on the 0–100 scale
			// set in onStart.
			progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
		}

		@Override
		public void onFailure(String error_msg) {
			if (progressDialog != null){
				progressDialog.dismiss();
			}
			Toast("下载失败,请检查网络连接");
			File file = new File(filePath);
			// Removes whatever part of the file was written, so a failed export leaves nothing at
			// filePath.
			if (file.isFile() && file.exists()){
				file.delete();
			}
		}

		@Override
		public void onStart(long totalBytes) {
			// The dialog is set up again on each start because the same ProgressDialog instance
			// serves every export; the message is replaced right after show.
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //进度条样式
			progressDialog.setMessage("正在连接服务器...");
			progressDialog.setMax(100);
			progressDialog.setIndeterminate(false);       //设置ProgressDialog是否处于精度模式
			progressDialog.setCancelable(true);			//设置ProgressDialog可以按返回键取消
			progressDialog.setCanceledOnTouchOutside(false);  //设置ProgressDialog在外面点击无效
			progressDialog.show();
			progressDialog.setMessage("开始下载...");
		}
	};

	/**
	 * 获取文件的出处Uri(用来给第三方软件)
	 */
	public Uri getFileUri(Context context, File file) {
		// Returns a content URI from the FileProvider whose authority is the package name plus
		// ".fileprovider", which must match the provider this app declares, and also grants read
		// access on it to one fixed external package. A missing or null file gives null.
		if (file != null && file.exists()) {
			Uri imageUri = FileProvider.getUriForFile(context,
					mActivity.getPackageName() + ".fileprovider",
					file);
			// 授予微信读取该文件的权限
			context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
			return imageUri;
		}
		return null;
	}

	/**
	 * 分享导出的文件
	 */
	public void openShareBar(){

		// Shares the file at filePath, so it must run after downloadGradeSheet has set that path;
		// the content type accepts any MIME type.
		File file = new File(filePath);

		Share2.Builder shareIntentBuilder = new Share2.Builder(mActivity);
		shareIntentBuilder.setContentType("*/*")
				.setShareFileUri(getFileUri(mActivity, file))
				.setTitle("分享")
				.build().shareBySystem();

	}

	@Override
	public void getFilePMGranted() {
		// Asks the presenter for the grade sheet, passing the job id, the fixed value "j" and the
		// current classId, which a returned review may have changed.
		mPresent.exportGradesingle(this, new ClassTaskListPresent.Gradesingle(bookBean.jobid, "j", bookBean.classId));
	}

	/**
	 * 下载回调
	 */
	public void downloadGradeSingle(GradeSingleBean data){
		// Saves the sheet under the job name, using the URL and file suffix given by the export
		// result.
		downloadGradeSheet(bookBean.jobname, data.url, data.suffixName);
	}
}
