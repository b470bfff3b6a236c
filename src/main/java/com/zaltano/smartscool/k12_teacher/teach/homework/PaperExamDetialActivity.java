/*
 * Shows one paper exam for a single class and routes the teacher from it to report pages, paper
 * lookup, grade analysis, correction and grade-sheet export. initView reads the exam and class
 * from the intent and wires every tile to one click listener, and onResume asks the presenter for
 * the class score list. sortAndSetStudentList orders that list, keeps a copy and refreshes the
 * subset used by the top-right button. Export goes through a permission check into
 * getFilePMGranted, and downloadGradeFile saves a file whose progress downloadHandler shows before
 * openShareBar offers it through the system share sheet.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.GradeSingleBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.paper.CorrectErrorExamActivity;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;
import com.zaltano.smartscool.k12_teacher.paper.ExamCorrectActivity;
import com.zaltano.smartscool.k12_teacher.paper.QueryPaperActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.ExamTaskPresent;

import app.databinding.ActivityExamDetailBinding;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The presenter is built from providePresent, and the activity is also the FilePMGrantedListener
 * that receives the permission result of the export flow.
 */
public class PaperExamDetialActivity extends YsMvpBindingActivity<ExamTaskPresent, ActivityExamDetailBinding> implements FilePMGrantedListener {

    private ExamTask examTask;

    private ClassListResponse.DataBean.ClassListBean currentListBean;

    private LinearLayout overviewLayout;
    private LinearLayout answerAnalysisLayout;
    private LinearLayout knowledgeLayout;
    private LinearLayout studentExamLayout;
    private LinearLayout queryPaperLayout;
    private LinearLayout correctLayout;
    private LinearLayout exportLayout;

    private TextView titleText;
    private TextView subjectText;
    private TextView timeText;
    private TextView classText;
    /**
     * Created up front so updateUngradedList can clear it before any score data arrives; the
     * top-right button reads it to open the error-correction screen.
     */
    private ArrayList<ResultStaticBean.ListBean> ungradedList = new ArrayList<>();
    /**
     * 排序后的学生列表
     */
    private ArrayList<ResultStaticBean.ListBean> sortedStudentList;



    /**
     * Set by downloadGradeFile and read again by downloadHandler.onFailure and openShareBar, so it
     * always refers to the most recent download.
     */
    public String filePath;

    /**
     * Both are created in initView and then used by the download flow; downloadHandler drives
     * progressDialog.
     */
    public MyOkHttp httpClient;
    public ProgressDialog progressDialog;

    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    /**
     * 获取服务器地址
     */
    private String getServerUrl() {
        // Picks the web report base by substring match on FIRST_ADDRESS; the first matching branch
        // wins and any other address falls through to the last one.
        if (ParamsKey.FIRST_ADDRESS.contains("school.example")) {
            return "https://www.school.example";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.10")) {
            return "http://203.0.113.10:7092";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.20")) {
            return "http://203.0.113.20:7092";
        } else {
            return "http://192.168.9.206:8181";
        }
    }


    @Override
    public void initView() {
        // Created before any click can start a download, because downloadGradeFile and
        // downloadHandler use them without creating them.
        httpClient = new MyOkHttp();
        progressDialog = new ProgressDialog(mActivity);
        TopbarMenu.setLeftBack(mActivity);

        //右上角校对
        TopbarMenu.setRightTextView(mActivity,"校对",clickListener,getResources().getColor(R.color.black));
        // The top-right button starts hidden and is shown only by updateUngradedList once the list
        // has entries.
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        // These keys must match what the calling screen puts in the intent; when examTask is
        // absent no tile is bound and the screen stays empty.
        examTask = (ExamTask) getIntent().getSerializableExtra("examTask");
        currentListBean = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");
        if(examTask!=null){
            TopbarMenu.setTitle(mActivity,examTask.name);

            overviewLayout = getContentViewBinding().layoutOverview;
            answerAnalysisLayout = getContentViewBinding().layoutAnswerAnalysis;
            knowledgeLayout = getContentViewBinding().layoutKnowledge;
            studentExamLayout = getContentViewBinding().layoutStudentExam;
            queryPaperLayout = getContentViewBinding().layoutQueryPaper;
            correctLayout = getContentViewBinding().layoutCorrect;
            exportLayout = getContentViewBinding().layoutExport;

            titleText = getContentViewBinding().tvTitle;
            subjectText = getContentViewBinding().tvSubject;
            timeText = getContentViewBinding().tvTime;
            classText = getContentViewBinding().tvClass;

            overviewLayout.setOnClickListener(clickListener);
            answerAnalysisLayout.setOnClickListener(clickListener);
            knowledgeLayout.setOnClickListener(clickListener);
            queryPaperLayout.setOnClickListener(clickListener);
            studentExamLayout.setOnClickListener(clickListener);
            correctLayout.setOnClickListener(clickListener);
            exportLayout.setOnClickListener(clickListener);

            titleText.setText(examTask.name);
            // Subject, grade and class names come from helper methods, while the time is
            // examTask.startTime formatted with the given pattern.
            subjectText.setText(String.format("科目：%s", getSubjectName()));
            classText.setText(String.format("%s%s%s","班级：",getGradeName(),getClassName()));
            timeText.setText(String.format("时间：%s", DatetimeUtil.getFormatDatetime(examTask.startTime,"yyyy年MM月dd日 HH:mm")));

            getContentViewBinding().layoutGrade.setOnClickListener(clickListener);


        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is refreshed after the correction
        // screens close. It uses the class and subject from currentListBean, not from examTask.
        mPresent.selectExamScoreList(this, new ClassTaskListPresent.SelectExamScoreList(examTask.examId, currentListBean.classId, currentListBean.subjectId));

    }


    /**
     * NoDoubleClickListener filters out repeated taps. One listener serves every tile, and the
     * branches tell them apart by comparing the view with the stored layouts.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {


        @Override
        public void onNoDoubleClick(View view) {

            // This button opens error correction only when ungradedList has entries; otherwise the
            // tap does nothing.
            if(view.getId()==R.id.tv_right){
                if(!CollectionUtil.isEmpty(ungradedList)){

                    // The target screen takes only subjectId and classId here, copied from the
                    // current class.
                    ExamTaskDetial.TeaSubAndClassListBean classSubject = new ExamTaskDetial.TeaSubAndClassListBean();
                    classSubject.subjectId =  currentListBean.subjectId;
                    classSubject.classId = currentListBean.classId;
                    Intent intent = new Intent(mActivity, CorrectErrorExamActivity.class);
                    intent.putExtra("examBean", examTask);
                    intent.putExtra("classSubject", classSubject);
                    intent.putExtra("listBeans", ungradedList);
                    startActivity(intent);
                }
            }else{
                // Rebuilt on each tap from examTask so it reflects any fields startCorrectActivity
                // changed; scoreType is fixed to "h".
                HomeBookBean examBean1 = new HomeBookBean();
                examBean1.jobid = examTask.examId;
                examBean1.jobname = examTask.name;
                examBean1.classId = examTask.classId;
                examBean1.tmatrixType = examTask.tmatrixType;
                examBean1.pageFormat = examTask.pageFormat;
                examBean1.type=  examTask.type;
                examBean1.subjectId = examTask.subjectId;
                examBean1.scoreType="h";
                String serviceUrl = null;
                String url=null;
                //获取当前用户的令牌
                final String token = MyApplication.getInstance().getToken();
                // The four report tiles share one URL template and differ only in fromPage and the
                // page title. The user token travels in the query string, so each page is opened
                // already signed in.
                if(view.equals(overviewLayout)) {
                    // 判断请求路径
                    serviceUrl = getServerUrl();
                    //拼接访问路径
                    url = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
                            serviceUrl, "e", examBean1.subjectId, examBean1.jobid, examBean1.classId, token, "overview");
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "考试概况");
                    startActivity(intent);
                } else  if(view.equals(answerAnalysisLayout)) {
                    // 判断请求路径
                    serviceUrl = getServerUrl();
                    //拼接访问路径
                    url = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
                            serviceUrl, "e", examBean1.subjectId, examBean1.jobid, examBean1.classId, token, "analyis");
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "作答分析");
                    startActivity(intent);
                }else  if(view.equals(knowledgeLayout)) {
                    // 判断请求路径
                    serviceUrl = getServerUrl();
                    //拼接访问路径
                    url = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
                            serviceUrl, "e", examBean1.subjectId, examBean1.jobid, examBean1.classId, token, "knowledge");
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "知识点分析");
                    startActivity(intent);
                }else  if(view.equals(studentExamLayout)) {
                    // 判断请求路径
                    serviceUrl = getServerUrl();
                    //拼接访问路径
                    url = String.format("%s/k12/static/resource/index.html?#/students/homeWork?type=%s&subjectId=%s&dataId=%s&classId=%s&token=%s&fromPage=%s",
                            serviceUrl, "e", examBean1.subjectId, examBean1.jobid, examBean1.classId, token, "student");
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "学生考试");
                    startActivity(intent);
                }else  if(view.equals(queryPaperLayout)) {


                    // Paper lookup gets the HomeBookBean with isHomeWork set to false, telling it
                    // this is an exam.
                    String classId = PaperExamDetialActivity.this.getClassId();
                    Intent intent = new Intent(mActivity, QueryPaperActivity.class);
                    intent.putExtra("data", examBean1);
                    intent.putExtra("isHomeWork", false);
                    intent.putExtra("classId", classId);
                    startActivity(intent);
                }else  if(view.equals(correctLayout)) {

                    // State "e" goes straight to correction, "p" shows a notice only, and any
                    // other state asks whether to end the exam first.
                    if ("e".equals(examTask.examClassState)) {
                        // 批阅
                        startCorrectActivity();
                    } else if ("p".equals(examTask.examClassState)) {
                        // A single-button dialog whose only effect is to close itself.
                        new CommomDialog(mActivity, R.style.dialog, "当前考试已在课堂进行中，需在授课工具结束考试才能批阅", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }).setTitle("提示").setOneButton(true).show();
                    } else {
                        // Here the positive button carries the cancel label and the negative
                        // button carries the end label, which is why the end request below runs
                        // when confirm is false.
                        new CommomDialog(mActivity, R.style.dialog, "需结束考试才能批阅，结束之后学生无法在课堂使用智慧笔进行考试，是否结束?", new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                //结束考试
                                if (!confirm) {
                                    // Asks the presenter to end the exam for this exam, class and
                                    // subject; the dialog is dismissed whichever button was
                                    // pressed.
                                    mPresent.endExamSubjectClass(PaperExamDetialActivity.this, new ClassTaskListPresent.SelectExamScoreList(examTask.examId, currentListBean.classId, currentListBean.subjectId));
                                }
                                dialog.dismiss();
                            }
                        }).setTitle("提示").setPositiveButton("取消").setNegativeButton("结束").show();
                    }


                }else  if(view.equals(getContentViewBinding().layoutGrade)) {
                    //成绩
                    Intent intent = new Intent(mActivity, GradeExamAnalysActivity.class);
                    // Grade analysis gets the same two extras this screen was opened with.
                    intent.putExtra("examTask", examTask);
                    intent.putExtra("currentListBean", currentListBean);
                    startActivity(intent);
                }
                else  if(view.equals(exportLayout)) {
                    //导出
                    getPermissions(PaperExamDetialActivity.this);
                }
            }
        }
    };


    /**
     * 成绩单下载回调
     */
    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {


        @Override
        public void onStart(long totalBytes) {
            // Setup is repeated on every start; the horizontal style with max 100 matches the
            // percentage that onProgress sets.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // Replaces the connecting message right after show, so the second text is the one seen
            // while bytes arrive.
            progressDialog.setMessage("开始下载...");

        }

        @Override
        public void onFinish(File downloadFile) {
            // Opens the share sheet for the finished file at filePath, then closes the progress
            // dialog.
            openShareBar();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // Converts the string from txfloat into a percentage; if it returns "0.25", the bar is
            // set to 25.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
        }

        @Override
        public void onFailure(String error) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            // Removes a partly written file so a failed download leaves nothing at filePath.
            File file = new File(filePath);
            if (file.isFile() && file.exists()) {// 判断文件是否存在
                file.delete();
            }
        }
    };


    public void downloadGradeFile(String name, String url, String suffixName) {
        // Builds DOWNLOAD_PATH + "成绩单-" + trimmed name + "." + suffix; a name of " 期中 " with
        // suffix "xlsx" gives DOWNLOAD_PATH + "成绩单-期中.xlsx".
        String format = String.format("%s成绩单-%s.%s", ParamsKey.DOWNLOAD_PATH, name.trim(), suffixName);
        filePath = format;
        File file = new File(filePath);
        // An older file with the same name is deleted before the download writes a fresh copy.
        if (file.exists()) {
            file.delete();
        }
        // Tagged with this activity; all callbacks go to the shared downloadHandler.
        httpClient.download()
                .url(url)
                .filePath(filePath)
                .tag(this)
                .enqueue(downloadHandler);


    }

    public void downloadSingleGrade(GradeSingleBean data) {
        // The file is named after the exam, and the URL and extension come from the grade result.
        downloadGradeFile(examTask.name, data.url, data.suffixName);
    }


    @Override
    public void getFilePMGranted() {
        // Runs after file permission is granted. It asks for the grade sheet of this exam with
        // type "e" and examTask.classId.
        mPresent.exportGradesingle(PaperExamDetialActivity.this, new ClassTaskListPresent.Gradesingle(examTask.examId, "e", examTask.classId));
    }

    public Uri getFileUri(Context context, File file) {
        // Returns null when the file is absent, so a share can start without a file URI.
        if (file == null || !file.exists()) {
            return null;
        }
        // The authority is the package name plus ".fileprovider", which must match the provider
        // declared for the app, or FileProvider throws.
        Uri fileUri = FileProvider.getUriForFile(context,
                mActivity.getPackageName() + ".fileprovider", file);
        // Grants read access on this URI to one fixed external package in addition to the share
        // intent.
        context.grantUriPermission("com.tencent.mm",fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri;
    }

    /**
     * 打开分享条
     */
    public void openShareBar() {
        // Shares whatever file the last downloadGradeFile call pointed filePath at, with a
        // wildcard content type.
        File file = new File(filePath);
        Share2.Builder shareContent = new Share2.Builder(mActivity);
        shareContent.setContentType("*/*");
        shareContent.setShareFileUri(getFileUri(mActivity,file));
        shareContent.setTitle("分享");
        shareContent.build().shareBySystem();
    }

    public void updateUngradedList(List<ResultStaticBean.ListBean> listBeans){
        // Cleared first so each refresh rebuilds the list rather than adding to it.
        ungradedList.clear();
        if(!CollectionUtil.isEmpty(listBeans)){

            for (int i = 0; i < listBeans.size(); i++) {
                ResultStaticBean.ListBean bean = listBeans.get(i);
                // Only entries whose stuScoreState is "n" are kept, in the same order as the
                // sorted list.
                if ("n".equals(bean.stuScoreState)) {
                    ungradedList.add(bean);
                }
            }
            // Visibility is updated only when the incoming list is non-empty; an empty or null
            // list leaves the button as it was.
            findViewById(R.id.tv_right).setVisibility(CollectionUtil.isEmpty(ungradedList)?View.GONE:View.VISIBLE);
        }
    }

    public void sortAndSetStudentList(ArrayList<ResultStaticBean.ListBean> studentList) {
        if (!CollectionUtil.isEmpty(studentList)) {
            // The Comparator chain needs API 24; on older devices ResultStateComparator from
            // CorrectExamActivity sorts instead.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Sorts by getSortRink, breaking ties by getSeatNo; nullsLast moves null list
                // entries to the end.
                studentList.sort(
                        Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getSortRink)
                                .thenComparing(ResultStaticBean.ListBean::getSeatNo))
                );
            } else {
                Collections.sort(studentList, new CorrectExamActivity.ResultStateComparator());
            }
            // A fresh copy is kept, so later changes to the caller's list don't change what is
            // passed on. An empty input leaves the previous sortedStudentList untouched.
            sortedStudentList = new ArrayList<>();
            sortedStudentList.addAll(studentList);
            // The filtered list is built from the sorted copy, so it keeps the same order.
            updateUngradedList(sortedStudentList);
        }
    }


    public void startCorrectActivity() {
        // Marks the exam as state "e" on this screen, so later taps on the correction tile skip
        // the end-exam dialog.
        examTask.examClassState = "e";
        // Nothing has been sorted yet when sortedStudentList is null or empty, and the user gets a
        // toast instead.
        if (!CollectionUtil.isEmpty(sortedStudentList)) {

            // 进入批阅界面
            ResultStaticBean.ListBean firstStudent = sortedStudentList.get(0);

            // Subject, grade and study section are copied from the current class into examTask
            // before it is sent to the next screen.
            examTask.subjectId = currentListBean.getSubjectId();
            examTask.gradeId = currentListBean.getGradeId();
            examTask.studySection = currentListBean.getStudySection();
            // The correction screen opens on the first student of the sorted list and receives the
            // whole list, presumably for moving between students.
            Intent intent = new Intent(mActivity, ExamCorrectActivity.class);
            intent.putExtra("examBean", examTask);
            intent.putExtra("classSubject", currentListBean);
            intent.putExtra("classId", currentListBean.classId);
            intent.putExtra("tmatrixType", examTask.tmatrixType);
            intent.putExtra("listBeans", sortedStudentList);
            intent.putExtra("student", firstStudent);
            startActivity(intent);
        } else {
            // Reached when no score list has arrived yet or the class returned no students.
            Toast("找不到对应学生");
        }
    }




}
