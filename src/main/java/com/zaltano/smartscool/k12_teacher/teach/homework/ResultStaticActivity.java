/*
 * Shows a teacher the result statistics for one homework job: a list of per-student results plus a
 * class overview, loaded through PaperStaticPresent. initParams reads the job and its type from
 * the launching Intent, and initView builds the top bar and a text-to-speech engine. loadData, and
 * every resume after the first, sends two requests keyed by the job id and class id. The results
 * reach the adapter through onSuccess and showJobOverView. The three click listeners handed to the
 * adapter open either one student's paper or the submitted or unsubmitted student list, carrying
 * the job along as Intent extras.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.BToothPullToRefreshActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.dalrilor.bpen.model.PointData;
import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ResultStaticAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.JobClassOverView;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.paper.StudentDetialPaperActivity;
import com.zaltano.smartscool.k12_teacher.presenter.PaperStaticPresent;

import app.databinding.ActivityResultStaticLayoutBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.view.PaperStaticView;

public class ResultStaticActivity extends BToothPullToRefreshActivity<PaperStaticPresent, BaseListResponse, ResultStaticBean, ActivityResultStaticLayoutBinding> implements PaperStaticView {
    /**
     * Prefix used when this screen writes to the log.
     */
    private static final String TAG = "ReviewPaperActivity";
    /**
     * The job being reviewed, taken from the "data" extra; loadData and the listeners read its id
     * and name, so the extra must be present.
     */
    private HomeBookBean homeBook;
    /**
     * Student entries from the first result item, forwarded whole to the paper screen when a
     * student is opened.
     */
    private List<ResultStaticBean.ListBean> studentList;
    private static final int REQUEST_CODE = 100;
    private TextToSpeech tts;
    /**
     * Raw "type" extra, passed through unchanged to the student paper screen.
     */
    private String jobType;

    public List<QuestionLocation> questionLocations = new ArrayList<>();
    private List<QuestionLocation> cachedLocations = new ArrayList<>();
    public List<FunctionZone> functionZones = new ArrayList<>();
    private ImageView penCollectIcon;
    /**
     * Lets onResume tell the first resume apart from later ones, so the first one does not repeat
     * the initial load.
     */
    private boolean firstResume = true;

    private LinearLayout leftLayout;
    private TextView leftText;
    private LinearLayout penCollectLayout;
    private TextView penCollectText;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        homeBook = (HomeBookBean) getIntent().getSerializableExtra("data");
        jobType = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        super.initView();
        leftLayout = (LinearLayout) findViewById(R.id.ll_left);
        leftText = (TextView) findViewById(R.id.tv_left);
        penCollectLayout = (LinearLayout) findViewById(R.id.ll_pen_collect);
        // The pen-collect entry starts hidden, but it still gets a click handler below that opens
        // the pen settings.
        penCollectLayout.setVisibility(View.GONE);
        penCollectText = (TextView) findViewById(R.id.tv_pen_collect);
        penCollectIcon = (ImageView) findViewById(R.id.iv_pen_collect);
        // Assigns a layout field declared outside this class to the pen content container.
        drawViewLayout = (RelativeLayout) findViewById(R.id.ll_pen_content);
        if (homeBook != null) {
            leftText.setText(homeBook.getJobname());
        }

        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        penCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPenSetting();
            }
        });
        // The engine initialises asynchronously; the callback only checks that Simplified Chinese
        // is supported and warns with a toast and a log line if it is not.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE);//判断是否支持该语音
                    // Any result other than these two, such as missing data or an unsupported
                    // language, counts as not supported.
                    if (result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        Toast.makeText(mActivity, "不支持当前语言！", Toast.LENGTH_SHORT).show();
                        LogUtil.e(TAG + " 不支持当前语言");
                    }
                }

            }
        });
    }

    @Override
    public void loadData() {
        // Two independent requests for the same job and class: one for the student result list and
        // one for the class overview.
        mPresent.requestJobStudentListApi(homeBook.getJobid(), getClassId());
        mPresent.getJobClassOverView(new JobRequestBody(homeBook.getJobid(), getClassId()));
    }

    /**
     * Called with the overview result; a null overview is ignored. The cast holds because
     * setAdapter always builds a ResultStaticAdapter.
     */
    public void showJobOverView(JobClassOverView classOverView) {
        if (classOverView != null) {
            ((ResultStaticAdapter) mAdapter).bindOverview(classOverView);
        }
    }

    @Override
    public PaperStaticPresent providePresent() {
        return new PaperStaticPresent(this);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_activity_pre_correct;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_result_static_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped, which leaves the initial fetch to loadData; later resumes,
        // such as returning from a student's paper, fetch both lists again so that new submissions
        // or corrections appear.
        if (!firstResume) {
            mPresent.requestJobStudentListApi(homeBook.getJobid(), getClassId());
            mPresent.getJobClassOverView(new JobRequestBody(homeBook.getJobid(), getClassId()));
        }
        firstResume = false;
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine before the base teardown; tts stays null only if initView
        // never ran.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Both helpers return the same host activity and are used as the Context for the list-screen
     * Intents.
     */
    public static Activity getSubmittedContext(ResultStaticActivity resultStaticActivity) {
        return resultStaticActivity.mActivity;
    }

    public static Activity getUnsubmittedContext(ResultStaticActivity resultStaticActivity) {
        return resultStaticActivity.mActivity;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ResultStaticBean> dataSource) {
        // Ignores dataSource and binds the adapter to mDatas. The three listener fields are
        // already set by then, because field initialisers run during construction, before any
        // lifecycle callback.
        return new ResultStaticAdapter(this, mDatas, R.layout.adapter_result_static_item_layout, studentClickListener, submittedClickListener, unsubmittedClickListener);
    }

    @Override
    public void onSuccess(BaseListResponse result) {
        super.onSuccess(result);
        // Only the first result entry's student list is kept; an empty mDatas leaves it null.
        // The whole list is later handed to the paper screen.
        studentList = mDatas.isEmpty() ? null : mDatas.get(0).getList();
    }

    public View.OnClickListener studentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each row stores its ListBean in the view tag, so the tag must be set before a click
            // can arrive.
            ResultStaticBean.ListBean item = (ResultStaticBean.ListBean) v.getTag();
            // Only rows whose state is "f" open the paper screen; every other row shows a toast
            // saying the student has not submitted yet.
            if ("f".equals(item.getState())) {
                Intent intent = new Intent(ResultStaticActivity.this, StudentDetialPaperActivity.class);
                intent.putExtra("jobId", homeBook.getJobid());
                intent.putExtra("studentUserId", "" + item.getStudentId());
                intent.putExtra("studentName", item.getStudentName());
                intent.putExtra("paperName", homeBook.getJobname());
                // Sent as false here no matter what the row's state is.
                intent.putExtra("isFinish", false);
                intent.putExtra("isCorrected", "f".equals(item.getCorrectState()));
                // studentList is null when the last result was empty; the cast to Serializable
                // works only if the list's runtime type is serializable.
                intent.putExtra("listBeans", (Serializable) studentList);
                intent.putExtra("type", jobType);
                startActivity(intent);
            } else {
                Toast("该学生还未提交作业");
            }
        }
    };
    /**
     * Opens the list of submitted students; the unsubmitted listener below differs only in passing
     * false for isSubmitted.
     */
    public View.OnClickListener submittedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getSubmittedContext(ResultStaticActivity.this), ResultStaticStudentListActivity.class);
            intent.putExtra("data", homeBook);
            intent.putExtra("isSubmitted", true);
            startActivity(intent);
        }
    };
    public View.OnClickListener unsubmittedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getUnsubmittedContext(ResultStaticActivity.this), ResultStaticStudentListActivity.class);
            intent.putExtra("data", homeBook);
            intent.putExtra("isSubmitted", false);
            startActivity(intent);
        }
    };

    /**
     * Pen, handwriting-recognition, answer-detail and Bluetooth callbacks required by the
     * implemented interfaces do nothing on this screen.
     */
    @Override
    public void initAndConnectedPen() {

    }

    @Override
    public void ProcessDots(PointData dot) {

    }

    @Override
    public void onOrcResponse(String strNote) {

    }

    @Override
    public void showAnswerDetail(ClassTestQuestionListResponse response, int curPage, int boxIndex, boolean isLoadMore) {

    }

    @Override
    public void onBluetoothConnected(boolean status) {

    }

}
