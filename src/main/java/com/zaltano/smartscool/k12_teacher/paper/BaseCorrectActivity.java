/*
 * Runs pen-based marking for one student's paper at a time. Loading is a chain of requests:
 * loadData asks for the questions, onQuestionsLoaded indexes them and then asks for the zone
 * layout or directly for the answer pictures, applyCorrectBean converts the zones to millimetres,
 * and initPager shows one fragment per page. Pen dots enter through ProcessDots, which stores and
 * live-draws the current student's strokes and collects any stroke that starts in a score box on
 * ocrView; ocrRunnable waits for the pen to rest, crops that drawing and sends it to
 * recognizeScore. Scores live on the Question beans, dirty marks unsaved changes, and
 * submitCorrect saves them on a student switch, on leaving or on the answer-card button.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.base.BBPBluetoothConnectActivity;
import com.dalrilor.bpen.model.PointData;
import com.response.BaseQuestionApiResponse;
import com.response.ClassListByJobResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.view.BaseView;
import com.widget.JumpPageView;
import com.widget.OrcDrawView;
import com.widget.YsCorrectView;
import com.zaltano.acc369common.accutils.DeepCopyUtil;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.StudentResultAdapter;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;

import app.databinding.PaperCorrectBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 智慧笔批阅：one student's handed-in paper at a time. Loads the questions, the paper's zone layout
 * (题目铺码) and the student's original pages (one PaperCorrectFragment per page), draws the pen
 * strokes live, reads handwritten deductions in the score boxes with handwriting OCR and saves the
 * scores. Started by ReviewPaperActivity for homework; ExamCorrectActivity reuses it for exams.
 */
public class BaseCorrectActivity extends BBPBluetoothConnectActivity<CorrectPresent, PaperCorrectBinding>
        implements BaseView, JumpPageView.JumpPageClickListener {

    /** Pen idle time after which the handwriting in a score box is sent to OCR. */
    public static final long OCR_IDLE_MS = 1000L;

    /**
     * Job from the starting intent; the page format, name, subject, section and grade getters read
     * it without a null check, so the screen needs it.
     */
    public HomeBookBean homeBook;
    /**
     * Job id from the intent, else homeBook.jobid; getJobId falls back the same way on every call.
     */
    public String jobId;
    /**
     * Class of the job; when the intent has none, setClassList takes the first class the job
     * lists.
     */
    public String classId;
    /** "u": every student has his own pages; "a": all students write on the same pages. */
    public String tmatrixType;
    /**
     * Pager position to open on the first initPager call; initPager resets it to 0 so it is used
     * only once.
     */
    public int preloadIndex;
    /**
     * Zone layout of the paper in millimetres. When the intent passes one, onQuestionsLoaded skips
     * the layout request; while it is null, ProcessDots ignores every dot.
     */
    public StudentCorrectBean studentCorrectBean;
    /**
     * Cached after the first class reply so later student switches don't request it again.
     */
    public ClassListByJobResponse classListResponse;

    /**
     * Students of the job, from the intent or onStudentsLoaded; sortStudents refills this same
     * list object rather than replacing it.
     */
    public ArrayList<ResultStaticBean.ListBean> students = new ArrayList<>();
    /**
     * Student whose paper is shown; defaults to the first entry of students when none is handed
     * over.
     */
    public ResultStaticBean.ListBean currentStudent;

    /**
     * Top-level questions in paper order; composite questions hold their children, which are the
     * ones scored.
     */
    public List<Question> questions = new ArrayList<>();
    /** 题号-bean map */
    public HashMap<String, Question> questionMap = new HashMap<>();
    /** 题号-score view map, filled by the page fragments */
    public HashMap<String, YsCorrectView> viewMap = new HashMap<>();
    /** Pen points by pen page id, replayed by the page fragments. */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pagePoints = new ConcurrentSkipListMap<>();

    /**
     * Built by initPager; null until the first pages arrive, which the page-tip, arrow and
     * live-drawing code all check.
     */
    public PagerAdapter pagerAdapter;
    /** Live pen strokes are drawn onto the page fragments. */
    public boolean liveDrawing;
    /** The current student's scores changed since the last save. */
    public boolean dirty;
    /**
     * 2 in no-score mode, 1 when scoring by points; any other score type leaves the previous
     * value.
     */
    public int scoreMode;
    /**
     * Whether student names and OCR error tips are spoken; persisted through SharedPrefsUserInfo
     * and toggled by the speak button.
     */
    public boolean speakEnabled;

    public PopupWindow studentPopup;
    public StudentResultAdapter studentAdapter;

    /**
     * Hidden canvas that collects the score-box strokes cropped and sent to OCR.
     */
    public OrcDrawView ocrView;
    /**
     * Question whose score box is being written in, or null when no OCR batch is pending; for
     * another student's paper it is a deep copy.
     */
    public Question ocrQuestion;
    /**
     * Student of the pending OCR batch, as the id string sent with the score.
     */
    public String ocrStudentUserId;
    /**
     * Time of the last OCR dot; ocrRunnable waits until OCR_IDLE_MS has passed since it, and 0
     * lets it run at once.
     */
    public long lastDotTime;
    /**
     * Whether the stroke in progress started inside a score box; every later dot of that stroke
     * follows this flag.
     */
    public boolean ocrStroke;
    /**
     * Main-looper handler, so ocrRunnable runs on the UI thread whichever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both static accessors return the same presenter instance.
     */
    public static CorrectPresent getAnswerPresent(BaseCorrectActivity activity) {
        return activity.mPresent;
    }

    public static CorrectPresent getSelectPresent(BaseCorrectActivity activity) {
        return activity.mPresent;
    }

    @Override
    public CorrectPresent providePresent() {
        return new CorrectPresent(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.paper_correct_base;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Reads the job, class, student list and chosen student from the intent; a missing student
     * falls back to the first of the list and a missing jobId to the job bean's id.
     */
    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        Intent intent = getIntent();
        jobId = intent.getStringExtra("jobId");
        homeBook = (HomeBookBean) intent.getSerializableExtra("task");
        classId = intent.getStringExtra("classId");
        tmatrixType = intent.getStringExtra("tmatrixType");
        // A missing extra leaves students empty, and loadData then requests the job's students
        // itself.
        ArrayList<ResultStaticBean.ListBean> list = (ArrayList<ResultStaticBean.ListBean>) intent.getSerializableExtra("listBeans");
        if (list != null) {
            students.addAll(list);
        }
        currentStudent = (ResultStaticBean.ListBean) intent.getSerializableExtra("student");
        preloadIndex = intent.getIntExtra("preloadIndex", 0);
        studentCorrectBean = (StudentCorrectBean) intent.getSerializableExtra("studentCorrectBean");
        if (currentStudent == null && !students.isEmpty()) {
            currentStudent = students.get(0);
        }
        if (TextUtils.isEmpty(jobId) && homeBook != null) {
            jobId = homeBook.jobid;
        }
        // Static reference to the review list screen; when it is null no strokes are copied and no
        // pause is set.
        ReviewPaperActivity reviewActivity = ReviewPaperActivity.instance;
        if (reviewActivity != null) {
            // The strokes that opened this screen were cached by the review list; they are drawn
            // here, and the list stops taking dots until it is shown again.
            for (Map.Entry<Long, CopyOnWriteArrayList<YSPointData>> entry : reviewActivity.pointsByPage.entrySet()) {
                // Each page's list is copied, so dots added here don't change the review list's
                // own lists.
                pagePoints.put(entry.getKey(), new CopyOnWriteArrayList<>(entry.getValue()));
            }
            if (intent.getBooleanExtra("stopReceive", false)) {
                reviewActivity.dotsPaused = true;
            }
        }
    }

    /**
     * Wires the buttons to clickListener, hides the page switcher and the OCR canvas, and shows
     * the stored speech setting and the current pen state.
     */
    @Override
    public void initView() {
        PaperCorrectBinding binding = getContentViewBinding();
        binding.back.setOnClickListener(clickListener);
        binding.tvPaperName.setText(getJobName());
        binding.tvChange.setOnClickListener(clickListener);
        binding.llSpeak.setOnClickListener(clickListener);
        binding.llPenSetting.setOnClickListener(clickListener);
        binding.llTips.setOnClickListener(clickListener);
        binding.llAnswerCard.setOnClickListener(clickListener);
        binding.jumpView.setPageClickListener(this);
        // Stays hidden until initPager has pages to step through.
        binding.jumpView.setVisibility(View.GONE);
        binding.vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageTip();
            }
        });
        ocrView = binding.drawView;
        // The canvas must be initialized before ProcessDots draws on it; it stays hidden because
        // it only feeds the bitmap cropped by getDrawnRegion.
        ocrView.initDraw();
        ocrView.setVisibility(View.GONE);
        speakEnabled = SharedPrefsUserInfo.getInstance().getSpeakSwitch();
        binding.ivSpeak.setImageResource(speakEnabled ? R.drawable.speak_voice : R.drawable.speak_voice_close);
        // Shows the pen state at startup; later changes come through the onBluetoothConnected
        // override.
        onBluetoothConnected(com.manager.BPenManager.getInstance().isConnected());
        if (currentStudent != null) {
            setTitleName();
        }
    }

    /**
     * Start of the loading chain; switchStudent calls it again for each newly chosen student.
     */
    @Override
    public void loadData() {
        if (currentStudent == null) {
            // No student was handed over: load the job's students first.
            mPresent.requestJobStudentListApi(this, getJobId(), classId);
            return;
        }
        // Questions are requested first; the layout and the page pictures follow from
        // onQuestionsLoaded.
        loadQuestionList();
        // Score views of the previous pages are dropped before the new pages are built.
        viewMap.clear();
        if (classListResponse == null) {
            mPresent.getClassIdsByJobId(this, getJobId());
        }
    }

    /**
     * Needs currentStudent non-null; the name is also the text of the button that opens the
     * student picker.
     */
    public void setTitleName() {
        getContentViewBinding().tvChange.setText(currentStudent.getStudentName());
        if (speakEnabled) {
            SpeechUtils.getInstance().speakText(currentStudent.getStudentName());
        }
    }

    // ===================================== presenter callbacks =====================================

    public void setClassList(ClassListByJobResponse response) {
        // Keeps the reply so loadData won't request it again, and fills an empty classId from the
        // first class listed.
        classListResponse = response;
        if (TextUtils.isEmpty(classId) && response != null && !CollectionUtil.isEmpty(response.data)) {
            classId = response.data.get(0).classId;
        }
    }

    /**
     * Replaces the student list; only when no student was chosen yet does it pick the first one
     * and start loading his paper.
     */
    public void onStudentsLoaded(ResultStaticBean resultStaticBean) {
        if (resultStaticBean == null || CollectionUtil.isEmpty(resultStaticBean.getList())) {
            Toast("暂无学生");
            return;
        }
        students.clear();
        students.addAll(resultStaticBean.getList());
        if (currentStudent == null) {
            currentStudent = students.get(0);
            setTitleName();
            loadData();
        }
    }

    /**
     * Refreshes the list with the scores from the server (null last, then by correct-state rate,
     * rank and seat number) and shows it.
     */
    public void sortStudents(List<ResultStaticBean.ListBean> list) {
        // Sorting needs API 24; on older devices the order from the server is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Ascending: rates 0.5 and 0.8 put the 0.5 student first, and equal rates fall back to
            // rank, then seat number.
            list.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getCorrectStateRate).thenComparing(ResultStaticBean.ListBean::getRink).thenComparing(ResultStaticBean.ListBean::getSeatNo)));
        }
        students.clear();
        students.addAll(list);
        // currentStudent is pointed at the new object with the same id, so later state and score
        // updates reach the row shown in the list.
        if (currentStudent != null) {
            ResultStaticBean.ListBean same = findStudent(currentStudent.getStudentId());
            if (same != null) {
                currentStudent = same;
            }
        }
        showStudentPopup();
    }

    /**
     * Takes the paper's questions with this student's answers, flags each leaf question for score
     * display, indexes the leaves by id and then asks for the layout, or for the pictures when the
     * layout is already known.
     */
    public void onQuestionsLoaded(BaseQuestionApiResponse<Question> data) {
        // "n" is the no-score mode (2); "h" or empty scores by points (1).
        if ("n".equals(data.scoreType)) {
            scoreMode = 2;
        } else if ("h".equals(data.scoreType) || TextUtils.isEmpty(data.scoreType)) {
            scoreMode = 1;
        }
        questions = new ArrayList<>(PaperUtil.sortQuetion(data.paperQuestionBean, data.list));
        for (Question bean : questions) {
            PaperUtil.rebuildInfo(bean);
            // Composite questions pass the no-score and show-answer flags to their children
            // instead of taking them.
            if (!PaperUtil.isZongheti(bean)) {
                bean.isNoScoreMode = "n".equals(data.scoreType);
                bean.isShowTeacherAnswer = true;
            } else {
                for (Question child : bean.childQuestions) {
                    child.isNoScoreMode = "n".equals(data.scoreType);
                    child.isShowTeacherAnswer = true;
                }
            }
        }
        // Scores and positions are filled only when the paper definition came back with the
        // questions.
        if (data.paperQuestionBean != null) {
            PaperUtil.inputScroe(questions, data.paperQuestionBean);
            PaperUtil.inputPosition(questions);
        }
        PaperUtil.inputAnswerAndAnswerState(questions, data.answerList, data.paperQuestionBean);
        // Only leaf questions are indexed; a composite's own id is absent, so score zones must
        // name child ids, and a repeated id keeps the last bean.
        questionMap = new HashMap<>();
        for (Question bean : questions) {
            if (!PaperUtil.isZongheti(bean)) {
                questionMap.put(bean.questionId, bean);
            } else {
                for (Question child : bean.childQuestions) {
                    questionMap.put(child.questionId, child);
                }
            }
        }
        // Freshly loaded scores have nothing to save yet.
        dirty = false;
        // The total label is refreshed here only; submitCorrect doesn't update it.
        refreshScoreText();
        // studentCorrectBean is never reset, so only the first student triggers the layout request
        // and later ones go straight to the pictures.
        if (studentCorrectBean == null) {
            loadStudentTmatrixInfo();
        } else {
            loadAnswerPicture();
        }
    }

    /**
     * Takes the zone layout from the server: copies every student's page range and converts the
     * zones from pixels of the paper's dpi to millimetres, as ReviewPaperActivity does before it
     * hands its bean over.
     */
    public void applyCorrectBean(StudentCorrectBean bean) {
        // Shift in millimetres: 1 for A3 pages, 2 for every other format.
        float factor = "A3".equals(getPageFormat()) ? 1 : 2;
        // Without a dpi from the server the zones are in pixels of the original pages.
        float times = bean.dpi == 0 ? getDpiPerMm() : (float) (bean.dpi / 25.4);
        // Each student's inclusive page-id range is copied onto the matching list entry for the
        // "u" mode lookups; students not in the list are skipped.
        if (!CollectionUtil.isEmpty(bean.studentList)) {
            for (StudentCorrectBean.StudentListBean item : bean.studentList) {
                ResultStaticBean.ListBean student = findStudent(item.userId);
                if (student != null) {
                    student.startPageId = item.startPageId;
                    student.endPageId = item.endPageId;
                }
            }
        }
        // Zones are rewritten in place, so a bean must pass through here only once; a second pass
        // would divide the millimetres again.
        if (!CollectionUtil.isEmpty(bean.functionZones)) {
            for (TmatrixCorrectBean.ZoneListBean.ZonesBean zone : bean.functionZones) {
                offsetZone(zone, times, factor);
            }
        }
        // Score boxes move right and down by factor, while correction and answer zones grow by
        // factor on every side; questionList must not be null here.
        for (TmatrixCorrectBean.ZoneListBean question : bean.questionList) {
            if (question.scoreTmatrixZone != null) {
                offsetZone(question.scoreTmatrixZone, times, factor);
            }
            if (!CollectionUtil.isEmpty(question.correctTmatrixZones)) {
                for (TmatrixCorrectBean.ZoneListBean.ZonesBean zone : question.correctTmatrixZones) {
                    insetZone(zone, times, factor);
                }
            }
            if (!CollectionUtil.isEmpty(question.zoneTmatrixZones)) {
                for (TmatrixCorrectBean.ZoneListBean.ZonesBean zone : question.zoneTmatrixZones) {
                    insetZone(zone, times, factor);
                }
            }
        }
        // Stored for every later student before the current student's pages are requested.
        studentCorrectBean = bean;
        loadAnswerPicture();
    }

    /** Pixels to millimetres, shifted by factor. */
    public void offsetZone(TmatrixCorrectBean.ZoneListBean.ZonesBean zone, float times, float factor) {
        // Example with dpi 300 on a non-A3 page: times is 300 / 25.4 ≈ 11.81, so x = 1181 px
        // becomes (int)(100 + 2) = 102 mm and w = 236 px becomes 19 mm, cut down by the cast.
        zone.x = (int) (zone.x / times + factor);
        zone.y = (int) (zone.y / times + factor);
        zone.w = (int) (zone.w / times);
        zone.h = (int) (zone.h / times);
    }

    /** Pixels to millimetres, widened by factor on every side. */
    public void insetZone(TmatrixCorrectBean.ZoneListBean.ZonesBean zone, float times, float factor) {
        // Example with the same times and factor 2: x = 1181 px becomes 98 mm and w = 236 px
        // becomes (int)(19.98 + 4) = 23 mm.
        zone.x = (int) (zone.x / times - factor);
        zone.y = (int) (zone.y / times - factor);
        zone.w = (int) (zone.w / times + 2 * factor);
        zone.h = (int) (zone.h / times + 2 * factor);
    }

    /** Builds one page fragment per original page and opens the page the pen wrote on. */
    public void initPager(List<BookOriginal> pages) {
        // Needs at least one page, since the first page's size and offsets are applied to every
        // fragment.
        List<BookContent> contents = new ArrayList<>();
        for (BookOriginal page : pages) {
            BookContent content = new BookContent();
            content.fileId = page.picFileId;
            content.bookPageNo = page.bookPageNo;
            content.fileUrl = page.picFileUrl;
            contents.add(content);
        }
        BookOriginal first = pages.get(0);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), getContentUrls(contents), first.width, first.height, first.offsetX, first.offsetY, getPageFormat());
        getContentViewBinding().vpContent.setAdapter(pagerAdapter);
        getContentViewBinding().jumpView.setVisibility(View.VISIBLE);
        // preloadIndex opens a page chosen before the screen started; values outside the pager are
        // ignored.
        if (preloadIndex > 0 && preloadIndex < pagerAdapter.getCount()) {
            getContentViewBinding().vpContent.setCurrentItem(preloadIndex);
        }
        preloadIndex = 0;
        // Live drawing begins only now, when there are fragments to draw on.
        liveDrawing = true;
        updatePageTip();
    }

    /**
     * Updates the current student's list badge locally; getAbsentTypeCode returns "t" here, giving
     * state "n".
     */
    public void markAbsent() {
        // The list badge shows 缺考 for "m" on the exam screen and for "n" on the homework screen.
        currentStudent.setState("e".equals(getAbsentTypeCode()) ? "m" : "n");
        // Clearing dirty keeps a later switch or back press from saving this student's scores over
        // the mark.
        dirty = false;
        Toast("已标记缺考");
        if (studentAdapter != null) {
            studentAdapter.notifyDataSetChanged();
        }
        // Reports RESULT_OK to the activity that started this screen.
        setResult(RESULT_OK);
    }

    /**
     * Speaks the reason, shows it, and logs the failed recognition on the server.
     */
    public void reportOcrError(String tip, String questionId, String ocrStr, String ocrResultJson, String fileBase64, String studentUserId, String finalScore) {
        // The tip is posted to the UI thread so callers on other threads can use this; the log
        // request is sent straight from the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SpeechUtils.getInstance().speakText(tip);
                Toast(tip);
            }
        });
        mPresent.saveOcrScoreErrorLog(new CorrectPresent.OcrScoreErrorLog(getJobId(), getSubjectId(), questionId, ocrStr, ocrResultJson, fileBase64, studentUserId, finalScore));
    }

    // ===================================== requests =====================================

    public void loadQuestionList() {
        // Student ids are longs sent as strings, here and in the other requests.
        mPresent.getQuestionList(this, getJobId(), currentStudent.getStudentId() + "");
    }

    /**
     * The layout request carries the job, class and school but no student, so one reply serves the
     * whole class.
     */
    public void loadStudentTmatrixInfo() {
        CorrectPresent.GetStudentTmatrixInfo request = new CorrectPresent.GetStudentTmatrixInfo();
        request.jobId = getJobId();
        request.classId = classId;
        request.schoolId = SharedPrefsUserInfo.getInstance().getUserSchoolId();
        mPresent.getStudentTmatrixInfo(this, request);
    }

    /**
     * Requests the current student's original pages of this job.
     */
    public void loadAnswerPicture() {
        mPresent.selectStudentAnswerPicture(this, new CorrectPresent.PaperTmatrixInfo(getJobId(), currentStudent.getStudentId() + ""));
    }

    /**
     * Passes the current students list with the job and class; the student button calls it.
     */
    public void selectAllStudentScores() {
        mPresent.selectAllStudentScoreList(this, students, new JobRequestBody(getJobId(), classId));
    }

    /**
     * dataId and jobId both carry the job id; callers add the student and the answers.
     */
    public CorrectPresent.SaveCorrectRequest createSaveRequest() {
        CorrectPresent.SaveCorrectRequest request = new CorrectPresent.SaveCorrectRequest();
        request.dataId = getJobId();
        request.jobId = getJobId();
        request.classId = classId;
        request.subjectId = getSubjectId();
        return request;
    }

    public void postCorrectResult(CorrectPresent.SaveCorrectRequest requestBean) {
        mPresent.saveCorrectResult(true, getJobIdTag(), requestBean);
    }

    /**
     * Saves the current student's states and scores; subjective answers send the points deducted.
     */
    public void submitCorrect() {
        // Nothing is saved without a student or before the questions have loaded.
        if (currentStudent == null || CollectionUtil.isEmpty(questions)) {
            return;
        }
        CorrectPresent.SaveCorrectRequest request = createSaveRequest();
        request.studentUserId = currentStudent.getStudentId() + "";
        request.answerList = new ArrayList<>();
        // One DTO per top-level question; composite questions nest their children's DTOs, and the
        // others get an empty child list.
        for (Question bean : questions) {
            CorrectPresent.SaveCorrectRequest.StudentAnswerDTO dto = createAnswer(bean);
            dto.childAnswers = new ArrayList<>();
            if (PaperUtil.isZongheti(bean)) {
                for (Question child : bean.childQuestions) {
                    dto.childAnswers.add(createAnswer(child));
                }
            }
            request.answerList.add(dto);
        }
        // The save is sent without waiting: dirty is cleared and the row marked "f" with the new
        // total at once, whatever the reply.
        postCorrectResult(request);
        dirty = false;
        currentStudent.setCorrectState("f");
        currentStudent.setTotalScore(getTotalScore());
        setResult(RESULT_OK);
    }

    /**
     * Fills either a state or a score for one question, never both.
     */
    public CorrectPresent.SaveCorrectRequest.StudentAnswerDTO createAnswer(Question bean) {
        CorrectPresent.SaveCorrectRequest.StudentAnswerDTO dto = new CorrectPresent.SaveCorrectRequest.StudentAnswerDTO();
        dto.questionId = bean.questionId;
        dto.parentId = bean.parentId;
        dto.parentType = bean.parentType;
        dto.typeId = bean.subobjective;
        dto.answerSet = bean.answerSet;
        dto.isEdited = bean.isEdited;
        // A state is sent for composite, objective and no-score questions, and for subjective ones
        // not yet annotated.
        if (PaperUtil.isZongheti(bean) || !PaperUtil.isSubjectiveQuestion(bean) || bean.isNoScoreMode || TextUtils.isEmpty(bean.curAnnotationsScore)) {
            // An empty or "u" state is saved as "r", and the bean itself is changed, so
            // getTotalScore then counts its full score.
            if (TextUtils.isEmpty(bean.answerState) || "u".equals(bean.answerState)) {
                bean.answerState = "r";
            }
            dto.answerState = bean.answerState;
        } else {
            // Example: full score 10 and curAnnotationsScore 3 send answerScore 7; both strings
            // must parse as numbers.
            dto.answerScore = Double.parseDouble(bean.getAnswerScoreString()) - Double.parseDouble(bean.curAnnotationsScore);
            dto.answerState = "";
        }
        return dto;
    }

    // ===================================== scores =====================================

    public double getTotalScore() {
        // Sums over the leaf questions in questionMap; a question without a full score counts
        // nothing.
        double sum = 0;
        for (Question bean : questionMap.values()) {
            if (TextUtils.isEmpty(bean.answerScoreString)) {
                continue;
            }
            // An annotated subjective answer counts the annotated value, "r" the full score, "h"
            // half of it (5 points give 2.5), and any other state 0.
            if (PaperUtil.isSubjectiveQuestion(bean) && !TextUtils.isEmpty(bean.curAnnotationsScore)) {
                sum += Double.parseDouble(bean.curAnnotationsScore);
            } else if ("r".equals(bean.answerState)) {
                sum += Double.parseDouble(bean.answerScoreString);
            } else if ("h".equals(bean.answerState)) {
                sum += Double.parseDouble(bean.answerScoreString) / 2;
            }
        }
        return sum;
    }

    public void refreshScoreText() {
        getContentViewBinding().totalScore.setText(String.format("总分：%s", StringUtil.formatZeroDecimalPoint(getTotalScore() + "")));
    }

    // ===================================== students =====================================

    public ResultStaticBean.ListBean findStudent(long studentId) {
        // Linear search by id; null when the student isn't in the list.
        for (ResultStaticBean.ListBean student : students) {
            if (student.getStudentId() == studentId) {
                return student;
            }
        }
        return null;
    }

    /** The student whose pages contain the pen page, or null. */
    public ResultStaticBean.ListBean findStudentByPage(long pageId) {
        for (ResultStaticBean.ListBean student : students) {
            // Ranges are inclusive at both ends, and the first matching student wins.
            if (student.startPageId <= pageId && student.endPageId >= pageId) {
                return student;
            }
        }
        return null;
    }

    /**
     * Unsaved scores are saved before anything is reset, since submitCorrect reads currentStudent
     * and the questions.
     */
    public void switchStudent(ResultStaticBean.ListBean student) {
        if (dirty) {
            submitCorrect();
        }
        currentStudent = student;
        // Emptying questionMap means findScoreQuestion matches nothing until the new student's
        // questions load.
        questionMap = new HashMap<>();
        viewMap.clear();
        if (!"u".equals(tmatrixType)) {
            // All students write on the same page ids: the previous student's strokes are not this one's.
            pagePoints.clear();
        }
        setTitleName();
        loadData();
        if (studentAdapter != null) {
            studentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new popup on each call, dismissing a visible one first; the adapter is rebuilt on
     * students, so switchStudent and markAbsent refresh the current adapter.
     */
    public void showStudentPopup() {
        if (studentPopup != null && studentPopup.isShowing()) {
            studentPopup.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.popup_window_correct_error_student, null, false);
        studentPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        studentPopup.setTouchable(true);
        studentPopup.setOutsideTouchable(true);
        studentPopup.setBackgroundDrawable(new BitmapDrawable());
        ImageView close = contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studentPopup.dismiss();
            }
        });
        MultipleStatusRecycleRecylerview recyclerView = contentView.findViewById(R.id.list);
        studentAdapter = new StudentResultAdapter(this, students, R.layout.serch_correct_item, new StudentResultAdapter.OnStudentClickListener() {
            @Override
            public void onStudentClick(ResultStaticBean.ListBean student) {
                studentPopup.dismiss();
                // Picking the student already shown only closes the popup.
                if (currentStudent != null && currentStudent.getStudentId() == student.getStudentId()) {
                    Toast("已经是所选学生");
                    return;
                }
                switchStudent(student);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(studentAdapter);
        if (students.isEmpty()) {
            recyclerView.showEmptyView();
        } else {
            recyclerView.showContentView();
        }
        // rb1 shows everyone, rb2 the corrected students and rb3 the others, as in CorrectErrorJobActivity's popup.
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                List<ResultStaticBean.ListBean> shown = new ArrayList<>();
                for (ResultStaticBean.ListBean student : students) {
                    // rb1 keeps everyone; otherwise isAmendment must equal whether rb2 is checked,
                    // so rb2 keeps true and rb3 keeps false.
                    if (checkedId == R.id.rb1 || student.isAmendment == (checkedId == R.id.rb2)) {
                        shown.add(student);
                    }
                }
                // Filtering hands the adapter a new list; students itself is never changed.
                studentAdapter.setDatas(shown);
                if (shown.isEmpty()) {
                    recyclerView.showEmptyView();
                } else {
                    recyclerView.showContentView();
                }
            }
        });
        studentPopup.showAtLocation(getContentViewBinding().getRoot(), Gravity.CENTER, 0, 0);
    }

    // ===================================== pages =====================================

    public List<String> getContentUrls(List<BookContent> pages) {
        // Keeps page order; a null list gives an empty one.
        List<String> urls = new ArrayList<>();
        if (pages != null) {
            for (BookContent page : pages) {
                urls.add(page.fileUrl);
            }
        }
        return urls;
    }

    /**
     * Example: position 0 of 3 pages shows 1/3 with the left arrow disabled, and position 2
     * disables the right arrow.
     */
    public void updatePageTip() {
        if (pagerAdapter == null) {
            return;
        }
        int current = getContentViewBinding().vpContent.getCurrentItem();
        int count = pagerAdapter.getCount();
        JumpPageView jumpView = getContentViewBinding().jumpView;
        jumpView.setLeftEnable(current > 0);
        jumpView.setRightEnable(current < count - 1);
        jumpView.setPageTip(current + 1, count);
    }

    @Override
    public void onLeftPapeClick() {
        // The arrows do nothing before the pager has pages.
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            getContentViewBinding().vpContent.setCurrentItem(getContentViewBinding().vpContent.getCurrentItem() - 1);
            updatePageTip();
        }
    }

    @Override
    public void onRightPapeClick() {
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            getContentViewBinding().vpContent.setCurrentItem(getContentViewBinding().vpContent.getCurrentItem() + 1);
            updatePageTip();
        }
    }

    // ===================================== pen =====================================

    /**
     * Pen dots: the stroke is drawn on the matching page of the current student, and writing in a
     * question's score box is read by OCR as the points deducted.
     */
    @Override
    public void ProcessDots(PointData dot) {
        // Dots are ignored until the layout is known and a student is shown.
        if (studentCorrectBean == null || currentStudent == null) {
            return;
        }
        long pageId = dot.getPage_id();
        ResultStaticBean.ListBean student;
        long startPageId;
        // In "u" mode the page id picks the student by his page range; otherwise the dot must fall
        // in the shared range and belongs to the current student.
        if ("u".equals(tmatrixType)) {
            student = findStudentByPage(pageId);
            if (student == null) {
                return;
            }
            startPageId = student.startPageId;
        } else {
            if (pageId < studentCorrectBean.startPageId || pageId > studentCorrectBean.endPageId) {
                return;
            }
            student = currentStudent;
            startPageId = studentCorrectBean.startPageId;
        }
        // Page numbers start at 1 to match the zones' p and the fragments' numbering: start 500
        // and page 502 give index 3, pager position 2.
        int pageIndex = (int) (pageId - startPageId + 1);
        // Only the current student's dots are stored and drawn; another student's dots still reach
        // the OCR code below.
        boolean isCurrent = student.getStudentId() == currentStudent.getStudentId();
        if (isCurrent) {
            if (pagePoints.get(pageId) == null) {
                pagePoints.put(pageId, new CopyOnWriteArrayList<YSPointData>());
            }
            pagePoints.get(pageId).add(new YSPointData(0L, dot, ""));
            // Live drawing also turns the pager to the page being written on; dots for pages
            // outside the pager are stored but not drawn.
            if (liveDrawing && pagerAdapter != null && pageIndex >= 1 && pageIndex <= pagerAdapter.getCount()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getContentViewBinding().vpContent.getCurrentItem() != pageIndex - 1) {
                            getContentViewBinding().vpContent.setCurrentItem(pageIndex - 1);
                        }
                        PaperCorrectFragment fragment = pagerAdapter.getFragment(pageIndex - 1);
                        // A fragment not yet attached or without a view skips the live dot, which
                        // stays in pagePoints.
                        if (fragment.isAdded() && fragment.getView() != null) {
                            fragment.onReceivePoint(dot);
                        }
                    }
                });
            }
        }
        if (dot.isStroke_start()) {
            // A stroke belongs to the OCR batch when it starts inside a score box.
            Question target = findScoreQuestion(pageIndex, dot.get_x(), dot.get_y());
            // The later dots of the stroke follow this flag, so a stroke that leaves the box still
            // goes to OCR.
            ocrStroke = target != null;
            if (!ocrStroke) {
                return;
            }
            String studentUserId = student.getStudentId() + "";
            if (ocrQuestion != null && (!target.questionId.equals(ocrQuestion.questionId) || !studentUserId.equals(ocrStudentUserId))) {
                // Writing moved to another score box: the pending one is recognized first.
                handler.removeCallbacks(ocrRunnable);
                // Zeroing lastDotTime lets the idle check pass, so the pending batch is recognized
                // now, before the new box starts.
                lastDotTime = 0;
                ocrRunnable.run();
            }
            if (ocrQuestion == null) {
                // A question from another student's paper is scored on a copy and saved on its own.
                Question copy = isCurrent ? target : DeepCopyUtil.deepCopy(target);
                // A failed copy drops this stroke from OCR.
                if (copy == null) {
                    ocrStroke = false;
                    return;
                }
                ocrQuestion = copy;
                ocrStudentUserId = studentUserId;
            }
        } else if (!ocrStroke || ocrQuestion == null) {
            return;
        }
        // Each OCR dot restarts the wait: recognition is checked 1050 ms after the last dot, past
        // the 1000 ms idle limit.
        lastDotTime = System.currentTimeMillis();
        ocrView.drawBmpPoint(dot, Color.BLACK, dot.getlinewidth());
        handler.removeCallbacks(ocrRunnable);
        handler.postDelayed(ocrRunnable, OCR_IDLE_MS + 50);
    }

    /** The subjective question whose score box on this page contains the point (millimetres). */
    public Question findScoreQuestion(int pageIndex, float x, float y) {
        // Points and zones are in millimetres with inclusive edges; the first matching zone whose
        // question has a full score wins, so zones of unscored questions never start OCR.
        if (studentCorrectBean == null || CollectionUtil.isEmpty(studentCorrectBean.questionList)) {
            return null;
        }
        for (TmatrixCorrectBean.ZoneListBean zoneList : studentCorrectBean.questionList) {
            TmatrixCorrectBean.ZoneListBean.ZonesBean zone = zoneList.scoreTmatrixZone;
            if (zone != null && zone.p == pageIndex && x >= zone.x && x <= zone.x + zone.w && y >= zone.y && y <= zone.y + zone.h) {
                Question question = questionMap.get(zoneList.questionId);
                if (question != null && !TextUtils.isEmpty(question.answerScoreString)) {
                    return question;
                }
            }
        }
        return null;
    }

    /** Sends the score handwriting to OCR once the pen has rested for OCR_IDLE_MS. */
    public final Runnable ocrRunnable = new Runnable() {
        @Override
        public void run() {
            if (ocrQuestion == null) {
                return;
            }
            // A dot within the last OCR_IDLE_MS reposts the check one OCR_IDLE_MS later instead of
            // recognizing.
            if (System.currentTimeMillis() - lastDotTime < OCR_IDLE_MS) {
                handler.postDelayed(this, OCR_IDLE_MS);
                return;
            }
            Question question = ocrQuestion;
            String studentUserId = ocrStudentUserId;
            // The batch is cleared before recognition, so the next stroke in a score box starts a
            // new one.
            ocrQuestion = null;
            Bitmap region = getDrawnRegion();
            // The canvas is cleared for the next batch even when nothing could be cropped.
            ocrView.clearDrawView();
            if (region != null) {
                recognizeScore(region, question, studentUserId);
            }
        }
    };

    public Bitmap getDrawnRegion() {
        // Crops the strokes' bounding box, kept by ocrView in page units, from the canvas bitmap
        // with a margin, clamped to the bitmap; null when nothing was drawn.
        Bitmap full = ocrView.getBitmap();
        if (full == null || ocrView.page_width <= 0 || ocrView.page_height <= 0 || ocrView.maxX <= ocrView.minX) {
            return null;
        }
        // Example: bitmap width 1000, page_width 200, minX 50 and maxX 70 give startX 250 - 12 =
        // 238 and width 100 + 40 = 140.
        int startX = Math.max(0, (int) (full.getWidth() * ocrView.minX / ocrView.page_width) - 12);
        int startY = Math.max(0, (int) (full.getHeight() * ocrView.minY / ocrView.page_height) - 40);
        int width = (int) (full.getWidth() * (ocrView.maxX - ocrView.minX) / ocrView.page_width) + 40;
        int height = (int) (full.getHeight() * (ocrView.maxY - ocrView.minY) / ocrView.page_height) + 80;
        width = Math.min(width, full.getWidth() - startX);
        height = Math.min(height, full.getHeight() - startY);
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(full, startX, startY, width, height);
    }

    /** Baidu handwriting OCR; ScoreRecognizeCallback turns the text into the score. */
    public void recognizeScore(Bitmap bitmap, Question question, String studentUserId) {
        // The crop goes as a quality-100 JPEG in Base64 in the form field image, and the token
        // from SharedPrefsUserInfo in the URL; the question, which may be a copy, travels to the
        // callback.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String imageBase64 = Base64Utils.encode(baos.toByteArray());
        Map<String, String> params = new HashMap<>();
        params.put("image", imageBase64);
        String url = com.zaltano.framework.util.AppUtil.getMetaDataValue(this, "OCR_ADDRESS") + "rest/2.0/ocr/v1/handwriting?access_token=" + SharedPrefsUserInfo.getInstance().getOrcAccessToken();
        new MyOkHttp().post().url(url).params(params).tag(this)
                .enqueue(new ScoreRecognizeCallback(this, question.questionId, imageBase64, studentUserId, question));
    }

    /**
     * Posted to the UI thread, so it may be called off that thread.
     */
    @Override
    public void onBluetoothConnected(boolean isConnected) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentViewBinding().tvPenSetting.setText(isConnected ? "已连接" : "未连接");
                getContentViewBinding().ivPenSetting.setImageResource(isConnected ? R.drawable.pen_collected : R.drawable.pen_collected_not);
            }
        });
    }

    /**
     * Left empty; score recognition in this class goes through ScoreRecognizeCallback.
     */
    @Override
    public void onOrcResponse(String mountTXT) {
    }

    // ===================================== job info =====================================

    public String getJobId() {
        // Falls back to homeBook.jobid, which then must not be null.
        return !TextUtils.isEmpty(jobId) ? jobId : homeBook.jobid;
    }

    /** Key of the local correct cache (DotReaderManager). */
    public String getJobIdTag() {
        return "jobId_" + getJobId();
    }

    public String getPageFormat() {
        return homeBook.pageFormat;
    }

    public String getJobName() {
        return homeBook.jobname;
    }

    @Override
    public String getSubjectId() {
        return homeBook.subjectId;
    }

    @Override
    public String getStudySection() {
        return homeBook.studySection;
    }

    @Override
    public String getGradeId() {
        return homeBook.gradeId;
    }

    /** Original-page pixels per millimetre (72 dpi). */
    public float getDpiPerMm() {
        return 2.8346457f;
    }

    /** Task type sent with the absent mark: "t" homework, "e" exam. */
    public String getAbsentTypeCode() {
        return "t";
    }

    // ===================================== BaseView =====================================

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(boolean netError, String message) {
        Toast(message);
    }

    @Override
    public void onNoData(String message) {
        Toast(message);
    }

    /**
     * Unsaved scores are sent before leaving; the save is not awaited.
     */
    @Override
    public void onBackPressed() {
        if (dirty) {
            submitCorrect();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Drops a pending ocrRunnable, so no recognition starts after the screen is gone; a batch
        // still waiting is lost.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                onBackPressed();
            } else if (id == R.id.tv_change) {
                // The student button first requests every student's scores.
                selectAllStudentScores();
            } else if (id == R.id.ll_speak) {
                speakEnabled = !speakEnabled;
                SharedPrefsUserInfo.getInstance().saveSpeakSwitch(speakEnabled);
                getContentViewBinding().ivSpeak.setImageResource(speakEnabled ? R.drawable.speak_voice : R.drawable.speak_voice_close);
            } else if (id == R.id.ll_pen_setting) {
                openPenSetting();
            } else if (id == R.id.ll_tips) {
                if (currentStudent != null) {
                    // Sends the absent mark for the current student with this screen's type code.
                    mPresent.setAbsentTask(BaseCorrectActivity.this, new CorrectPresent.AbsentTask(getJobId(), getAbsentTypeCode(), getSubjectId(), currentStudent.getStudentId() + ""));
                }
            } else if (id == R.id.ll_answer_card) {
                if (CollectionUtil.isEmpty(questions)) {
                    Toast("暂无批阅的内容哦");
                    return;
                }
                // Saves even when nothing changed since the last save.
                submitCorrect();
                Toast("批阅已保存");
            }
        }
    };

    /**
     * One PaperCorrectFragment per original page, numbered from 1.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        private List<String> imageUrls;
        /**
         * Fragments are created up front and reused, so getItem and getFragment return the same
         * instance for a position.
         */
        private final List<PaperCorrectFragment> fragments = new ArrayList<>();

        public PagerAdapter(@NonNull FragmentManager fm, List<String> imageUrls, int pageWidth, int pageHeight, int offsetX, int offsetY, String pageFormat) {
            super(fm);
            this.imageUrls = imageUrls;
            for (int i = 0; i < imageUrls.size(); i++) {
                // Page numbers are i + 1, matching pageIndex in ProcessDots.
                fragments.add(PaperCorrectFragment.newInstance(imageUrls.get(i), i + 1, pageWidth, pageHeight, offsetX, offsetY, pageFormat));
            }
        }

        /**
         * Changes only the count: a longer list creates no fragments, since getCount is capped by
         * the fragment list.
         */
        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public PaperCorrectFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Capped by both lists, and 0 with no URLs.
            return imageUrls == null ? 0 : Math.min(imageUrls.size(), fragments.size());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
