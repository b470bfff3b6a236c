package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dalrilor.bpen.model.PointData;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix.TmatrixZoneBean;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.acc369common.ui.paper.question.ChoiceQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.PaperQuestionFragment;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import screen.DensityUtil;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import toast.ToastHelper;

/**
 * Correction screen driven by a pen. Each point is matched against seat zones, then against
 * question content, score and option zones of the answer pages.
 */
public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {

    private String examCode;
    private String paperId;
    public boolean isCorrecting;
    public int currentPosition;

    public ExamBookTmatrix bookTmatrix;
    public ExamBookTmatrix currentBookTmatrix;
    /**
     * The zone last drawn into, compared by reference to detect a zone change.
     */
    public ContentTmatrixZoneBean currentZone;
    private TextView titleView;
    /**
     * Milliseconds of the last roster-zone point, used by the 1500 ms debounce.
     */
    public long lastStrokeTime;
    private String examName;
    private String classId;

    /**
     * Stored pen points keyed by page id, each tagged with a question id. They are read from UI
     * runnables posted by PenPointTask while the task keeps running, hence the concurrent types.
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<>();

    /**
     * Handles one pen point, held in the point field. The point is tested against roster zones
     * first, then against the answer page zones. UI changes are posted with runOnUiThread.
     */
    public class PenPointTask extends AsyncTask<PointData, String, Object> {

        private PointData point;


        @Override
        public Object doInBackground(PointData... datas) {

            Log.e("CorrectExamActivity", "doInBackground: pageId" + point.getPage_id() + " xy:" + point.get_x() + ":" + point.get_y() + " linewidth=" + point.getlinewidth());

            // Any open answer card is closed on every pen point, before the hit tests.
            dismissAnswerCard(CorrectExamActivity.this);
            if (rosterTmatrix != null && rosterTmatrix.tmatrixZone != null) {
                for (int k = 0; k < rosterTmatrix.tmatrixZone.size(); k++) {
                    QuestionLocation.Location location = rosterTmatrix.tmatrixZone.get(k);
                    // Strict comparisons mean a point exactly on a zone edge misses. The page id
                    // must match too.
                    if (location.leftTopX < point.get_x() && point.get_x() < location.leftTopX + location.width
                            && location.leftTopY < point.get_y() && point.get_y() < location.leftTopY + location.height
                            && point.getPage_id() == location.pageId) {
                        //识别到学生座位号
                        if (!point.isStroke_end()) {
                            long time = System.currentTimeMillis();
                            // Debounce for the roster zones: a point less than 1500 ms after the
                            // previous roster point is dropped, but it still moves lastStrokeTime
                            // forward. Points at 0, 1000 and 2000 ms therefore act only once, at
                            // 0, because each later gap is 1000 ms. A stroke across a seat box
                            // switches the student only once.
                            if (time - lastStrokeTime < 1500) {
                                lastStrokeTime = System.currentTimeMillis();
                                return null;
                            }
                            lastStrokeTime = System.currentTimeMillis();
                            // With no ink recorded in pointDataMap, there is nothing to lose, so
                            // the student switches without a prompt. With ink present, the branch
                            // below asks first.
                            if (CollectionUtil.isEmpty(pointDataMap)) {
                                if (!getStudentKey(CorrectExamActivity.this).equals(location.userId)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Integer.parseInt throws NumberFormatException if
                                            // seatNo is not numeric. Here that would happen inside
                                            // the UI runnable.
                                            int seatNo = Integer.parseInt(location.seatNo);
                                            ExamStudentBean.ListBean studentBean = getStudentAt(CorrectExamActivity.this, seatNo);
                                            if (studentBean == null) {
                                                // An unknown seat leaves the current student
                                                // unchanged.
                                                ToastHelper.show(getContextHolder(CorrectExamActivity.this), String.format("找不到座位号为%s的学生", seatNo + ""));
                                                return;
                                            }
                                            setShowingAll(CorrectExamActivity.this, false);
                                            getStatusView(CorrectExamActivity.this).setText(studentBean.name + "（" + studentBean.seatno + "）");
                                            speak(seatNo + "号" + studentBean.name);
                                            setStudentName(CorrectExamActivity.this, studentBean.name);
                                            // studentUserId and the student key are set to the
                                            // same value; handleStudentSwitch later receives
                                            // studentUserId.
                                            studentUserId = studentBean.userId + "";
                                            setStudentKey(CorrectExamActivity.this, studentBean.userId + "");
                                            refreshStudentData(CorrectExamActivity.this);

                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A hit on the current student's "submit" zone submits
                                            // only when answers changed. Otherwise it moves on
                                            // through handleStudentSwitch.
                                            if ("submit".equals(location.action)) {
                                                if (hasAnswerChanged(CorrectExamActivity.this))
                                                    submitCorrectedAnswers(mQuestionList, -1);
                                                else
                                                    handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                            } else {
                                                speak("当前学生：" + getStudentName(CorrectExamActivity.this));
                                                setShowingAll(CorrectExamActivity.this, false);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Ink exists and the pen hit another student's seat.
                                if (!getStudentKey(CorrectExamActivity.this).equals(location.userId)) {//不是当前同一个学生
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Any open dialog is closed first so that only one
                                            // prompt is on screen.
                                            if (getCommonDialog(CorrectExamActivity.this) != null)
                                                getCommonDialog(CorrectExamActivity.this).dismiss();
                                            // When drawing is disabled, the teacher is asked
                                            // whether to submit the current student's correction
                                            // instead of switching.
                                            if (isDrawEnabled(CorrectExamActivity.this)) {
                                                int seatNo = Integer.parseInt(location.seatNo);
                                                ExamStudentBean.ListBean studentBean = getStudentAt(CorrectExamActivity.this, seatNo);
                                                if (studentBean == null) {
                                                    ToastHelper.show(CorrectExamActivity.this, "找不到对应的学生");
                                                    return;
                                                }
                                                // Switching sets the uploading flag. While it stays
                                                // set, a later switch goes through the confirmation
                                                // dialog below instead of happening at once.
                                                if (!isUploadingStatic(CorrectExamActivity.this)) {

                                                    switchToStudent(CorrectExamActivity.this,
                                                            studentBean);
                                                    speak("切换到学生：" + studentBean.name);
                                                    setUploading(CorrectExamActivity.this, true);
                                                } else {
                                                    setCommonDialog(CorrectExamActivity.this,
                                                            new CommomDialog(getContextC(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, "存在未提交的批阅数据，请确认是否需要切换到学生：" + studentBean.name + "？",
                                                                    new CommomDialog.OnCloseListener() {
                                                                        @Override
                                                                        public void onClick(Dialog dialog, boolean confirm) {

                                                                            // The dialog labels "切换" as the negative button, so
                                                                            // the switch runs when confirm is false.
                                                                            if (!confirm) {
                                                                                // The student is looked up again inside the callback
                                                                                // from the captured location.
                                                                                int seatNo = Integer.parseInt(location.seatNo);
                                                                                ExamStudentBean.ListBean studentBean = getStudentAt(CorrectExamActivity.this, seatNo);
                                                                                if (studentBean == null) {
                                                                                    ToastHelper.show(getContextD(CorrectExamActivity.this), "找不到对应的学生");
                                                                                    return;
                                                                                }
                                                                                getStatusView(CorrectExamActivity.this).setText(studentBean.name + "（" + studentBean.seatno + "）");
                                                                                speak(seatNo + "号" + studentBean.name);
                                                                                setShowingAll(CorrectExamActivity.this, false);
                                                                                setStudentName(CorrectExamActivity.this, studentBean.name);
                                                                                studentUserId = studentBean.userId + "";
                                                                                setStudentKey(CorrectExamActivity.this, studentBean.userId + "");
                                                                                reloadStudentData(CorrectExamActivity.this);
                                                                            }

                                                                            // The paper content layout is hidden whichever
                                                                            // button is pressed.
                                                                            if (getPaperContentLayoutF(CorrectExamActivity.this) != null) {
                                                                                getPaperContentLayoutG(CorrectExamActivity.this).setVisibility(View.GONE);
                                                                            }
                                                                            dialog.dismiss();
                                                                        }
                                                                    }
                                                            ));
                                                    getCommonDialog(CorrectExamActivity.this).setPositiveButton("取消").setNegativeButton("切换").setTitle("温馨提示").show();
                                                    speak("存在未提交的批阅数据，请确认是否需要切换到学生" + studentBean.name);

                                                }
                                            } else {
                                                //当前学生的批阅尚未提交时提示是否提交
                                                setCommonDialog(CorrectExamActivity.this,
                                                        new CommomDialog(getContextE(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, getStudentName(CorrectExamActivity.this) + "的批阅尚未提交，是否需要提交?",
                                                                new CommomDialog.OnCloseListener() {
                                                                    @Override
                                                                    public void onClick(Dialog dialog, boolean confirm) {

                                                                        // As above, "提交" is the negative button, so
                                                                        // handleStudentSwitch runs when confirm is false.
                                                                        if (!confirm) {
                                                                            handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                                                        }
                                                                        if (getPaperContentLayoutH(CorrectExamActivity.this) != null) {
                                                                            getPaperContentLayoutI(CorrectExamActivity.this).setVisibility(View.GONE);
                                                                        }
                                                                        dialog.dismiss();
                                                                    }
                                                                }
                                                        ));
                                                getCommonDialog(CorrectExamActivity.this).setPositiveButton("取消").setNegativeButton("提交").setTitle("温馨提示").show();
                                                speak(String.format("%s的批阅尚未提交", getStudentName(CorrectExamActivity.this)));
                                            }
                                        }
                                    });
                                } else if ("submit".equals(location.action)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getCommonDialog(CorrectExamActivity.this) != null)
                                                getCommonDialog(CorrectExamActivity.this).dismiss();
                                            if (getPaperContentLayoutJ(CorrectExamActivity.this) != null) {
                                                getPaperContentLayoutK(CorrectExamActivity.this).setVisibility(View.GONE);
                                            }
                                            if (hasAnswerChanged(CorrectExamActivity.this))
                                                submitCorrectAnswers(mQuestionList);
                                            else
                                                handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                        }
                                    });

                                } else {
                                    // Unlike the other branches, this speaks directly from the
                                    // background thread.
                                    speak("当前学生：" + getStudentName(CorrectExamActivity.this));
                                }
                            }
                        }
                        // Any hit on a roster zone ends the task here, whatever branch ran and
                        // even for stroke-end points. Roster zones therefore win over question
                        // zones on the same page.
                        return null;
                    }
                }

            }
            // The page range is inclusive at both ends.
            if (bookTmatrix != null && !CollectionUtil.isEmpty(bookTmatrix.list) && bookTmatrix.startPageId <= point.getPage_id() && bookTmatrix.endPageId >= point.getPage_id()) {

                // A pen point on an answer page leaves the all-students view and prompts the
                // teacher to pick a student.
                if (isShowingAllStatic(CorrectExamActivity.this)) {
                    speak("请选择您要批阅的学生");
                    setShowingAll(CorrectExamActivity.this, false);
                }
                for (int i = 0; i < bookTmatrix.list.size(); i++) {
                    TmatrixZoneBean zone = bookTmatrix.list.get(i);
                    // Zones of baseTypeId "c" skip the content check but are still tested for
                    // score and option hits below.
                    if (!CollectionUtil.isEmpty(zone.zoneTmatrixZones) && !"c".equals(zone.baseTypeId)) {
                        for (int j = 0; j < zone.zoneTmatrixZones.size(); j++) {
                            ContentTmatrixZoneBean bean = zone.zoneTmatrixZones.get(j);
                            // The first matching zone in list order wins. Within a question, the
                            // content zone is tested before the score zone and the option zones.
                            if (isPointInOriginalZone(point, bean)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        PaperQuestionFragment fragment = jumpToQuestionC(CorrectExamActivity.this, zone.questionId);
                                        ViewGroup.LayoutParams params = getPenDrawView3(CorrectExamActivity.this).getLayoutParams();
                                        params.width = AppUtil.getAppDisplayWidth(hostActivity(CorrectExamActivity.this));
                                        // Integer maths, with the multiply first so the ratio is
                                        // not lost to truncation. For a width of 1080 with h=301
                                        // and w=600, the result is 1080*301/600 = 541. A zone with
                                        // w=0 throws ArithmeticException.
                                        params.height = getPaperContentLayout(CorrectExamActivity.this).getWidth() * bean.h / bean.w;
                                        ViewGroup.LayoutParams scrollParams = getScrollView(CorrectExamActivity.this).getLayoutParams();
                                        scrollParams.width = AppUtil.getAppDisplayWidth(hostActivityForDialog(CorrectExamActivity.this));
                                        // The scroll view is capped at 600 dp, while the draw view
                                        // keeps its full height and scrolls inside it.
                                        scrollParams.height = params.height >= DensityUtil.dp2px(activityForEntry(CorrectExamActivity.this), 600) ? DensityUtil.dp2px(activityForPen(CorrectExamActivity.this), 600) : params.height;
                                        getScrollView(CorrectExamActivity.this).setLayoutParams(scrollParams);
                                        getDrawViewForGroup(CorrectExamActivity.this).setLayoutParams(params);

                                        getDrawViewForHeader(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoViewForIndex(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getPaperLayoutForScore(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getHideViewForLayout(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoViewForMenu(CorrectExamActivity.this).setText("第" + question.getQuestionNoStr() + "题(点击题号隐藏笔迹)");

                                        dispatchOptionStroke(CorrectExamActivity.this, point, zone, fragment);
                                        // The reference check against currentZone detects entry
                                        // into a different zone. The canvas is reset to that
                                        // zone's h/w ratio, and the stored ink for this question
                                        // on this page is replayed. The current point itself is
                                        // only marked as a stroke start and is not drawn in this
                                        // branch.
                                        if (bean != currentZone) {//切换到新区域时重绘该题已有的笔迹
                                            point.setStroke_start(true);
                                            getDrawViewForPage(CorrectExamActivity.this).initDraw(bean.h * 1.0f / bean.w, AppUtil.getAppDisplayWidth(activityForOption(CorrectExamActivity.this)));
                                            Iterator entries = pointDataMap.keySet().iterator();
                                            while (entries.hasNext()) {
                                                long currentIndex = (Long) entries.next();
                                                // Only the list stored under the current page id is
                                                // replayed.
                                                if (currentIndex == point.getPage_id()) {
                                                    CopyOnWriteArrayList<YSPointData> mydata = pointDataMap.get(currentIndex);
                                                    for (int l = 0; l < mydata.size(); l++) {
                                                        YSPointData s = mydata.get(l);
                                                        String clientTag = s.questionId;
                                                        if (clientTag != null && clientTag.equals(zone.questionId)) {
                                                            getDrawView2(CorrectExamActivity.this).drawBmpPoint(s.pointData, getResources().getColor(R.color.red), s.pointData.getlinewidth(), bean.w, bean.x, bean.y);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (!point.isStroke_end()) {
                                            // The flag is set only when an earlier non-end point
                                            // fell outside every zone. This point is then treated
                                            // as the start of a new stroke when the pen comes back
                                            // into the zone.
                                            if (isAnnotationEnabled(CorrectExamActivity.this)) {
                                                point.setStroke_start(true);
                                            }
                                            getPenDrawViewHolder(CorrectExamActivity.this).drawBmpPoint(point, getResources().getColor(R.color.red), point.getlinewidth(), bean.w, bean.x, bean.y);
                                        }
                                        // Clearing the flag and recording the zone means the next
                                        // point in the same zone takes the else-if path and is
                                        // drawn directly.
                                        setAnnotationEnabled(CorrectExamActivity.this, false);
                                        currentZone = bean;

                                        // Auto-scroll applies only when the cap is in force. A pen
                                        // y above 160 jumps to the bottom and a pen y below 80
                                        // jumps to the top. Between 80 and 160 the position is
                                        // left alone, so small movements do not flip the view.
                                        if (params.height >= DensityUtil.dp2px(getActivityContext(CorrectExamActivity.this), 600)) {
                                            if (point.get_y() > 160) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_DOWN);
                                            } else if (point.get_y() < 80) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_UP);
                                            }
                                        }

                                    }
                                });
                                // 题目区域
                                showPointData(CorrectExamActivity.this, point, zone.questionId);
                                return null;
                            }
                        }
                    }
                    //点击到 分数区域
                    if (zone.scoreTmatrixZone != null && isPointInOriginalZone(point, zone.scoreTmatrixZone)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Question question = getCurrentQuestion(zone.questionId);
                                findQuestionFragment(CorrectExamActivity.this, zone.questionId);
                                ViewGroup.LayoutParams nParams = getDrawView3(CorrectExamActivity.this).getLayoutParams();
                                nParams.width = AppUtil.getAppDisplayWidth(getActivityContext2(CorrectExamActivity.this));
                                nParams.height = getPaperContentContainer(CorrectExamActivity.this).getWidth() * zone.scoreTmatrixZone.h / zone.scoreTmatrixZone.w;
                                getPenDrawView2(CorrectExamActivity.this).setLayoutParams(nParams);
                                getDrawViewHolder(CorrectExamActivity.this).setVisibility(View.GONE);
                                getQuestionNoView3(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getPaperContentPanel(CorrectExamActivity.this).setVisibility(View.GONE);
                                getHideView3(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getQuestionNoViewHolder(CorrectExamActivity.this).setText("第" + question.getQuestionNoStr() + "题(扣分区)");
                                // Pointing currentZone at the score zone makes the next
                                // content-zone hit count as a new zone, which triggers a redraw.
                                currentZone = zone.scoreTmatrixZone;
                            }
                        });
                        // Score-zone ink is tagged with an empty question id, so the content-zone
                        // replay never redraws it.
                        showPointData(CorrectExamActivity.this, point, "");
                        return null;
                    }
                    // Option zones react only to stroke-start points, so one stroke toggles an
                    // option at most once.
                    if (!CollectionUtil.isEmpty(zone.optionSetTmatrixZones) && point.isStroke_start()) {
                        for (int k = 0; k < zone.optionSetTmatrixZones.size(); k++) {
                            ContentTmatrixZoneBean bean = zone.optionSetTmatrixZones.get(k);
                            if (isPointInOriginalZone(point, bean)) {
                                //点击到选择区域
                                int optIndex = k;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        // Types "a" and "j" are single choice. answerSet is filled
                                        // from the option index before the fragment is clicked.
                                        if ("a".equals(question.getQuestionType()) || "j".equals(question.getQuestionType())) {
                                            question.answerSet = getQuestionNumberText(CorrectExamActivity.this, question, optIndex);
                                        }
                                        BasePaperQuestionFragment fragment = jumpToQuestion(CorrectExamActivity.this, zone.questionId);
                                        if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
                                            if (question.getQuestionType().equals("a") || question.getQuestionType().equals("j")) {
                                                ((ChoiceQuestion) fragment.mPaperQuestin).clickSingleChoice(optIndex);
                                                speak(String.format("录入选项%s", question.answerSet));
                                            } else {
                                                ((ChoiceQuestion) fragment.mPaperQuestin).clickMultiChoice(optIndex);
                                                // isSelected is read after clickMultiChoice, so the
                                                // prompt reports the new state: "录入" when the option
                                                // was turned on, "取消" when it was turned off.
                                                speak(String.format("%s选项%s", question.optionSet.get(optIndex).isSelected ? "录入" : "取消", question.optionSet.get(optIndex).name));

                                            }
                                        }
                                    }
                                });
                                // Option hits return before showPointData, so ticks on option
                                // boxes are not stored as ink.
                                return null;
                            }
                        }
                    }
                }
                // A point inside the page range but outside every zone arms the annotation flag.
                // The next in-zone point then restarts the stroke. The point is still recorded,
                // with an empty tag.
                if (!point.isStroke_end()) {
                    setAnnotationEnabled(CorrectExamActivity.this, true);
                }
                showPointData(CorrectExamActivity.this, point, "");
            } else if (currentBookTmatrix != null && !CollectionUtil.isEmpty(currentBookTmatrix.list) && currentBookTmatrix.startPageId <= point.getPage_id() && currentBookTmatrix.endPageId >= point.getPage_id()) {
                if (isShowingAllStatic(CorrectExamActivity.this)) {
                    speak("请选择您要批阅的学生");
                    setShowingAll(CorrectExamActivity.this, false);
                }
                for (int i = 0; i < currentBookTmatrix.list.size(); i++) {
                    TmatrixZoneBean zone = currentBookTmatrix.list.get(i);
                    if (!CollectionUtil.isEmpty(zone.zoneTmatrixZones) && !"c".equals(zone.baseTypeId)) {
                        for (int j = 0; j < zone.zoneTmatrixZones.size(); j++) {
                            ContentTmatrixZoneBean bean = zone.zoneTmatrixZones.get(j);
                            if (isHitOption(point, bean)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        PaperQuestionFragment f = jumpToQuestionB(CorrectExamActivity.this, zone.questionId);
                                        ViewGroup.LayoutParams params = getDrawViewF(CorrectExamActivity.this).getLayoutParams();
                                        params.width = AppUtil.getAppDisplayWidth(getDisplayContext(CorrectExamActivity.this));
                                        params.height =
                                                getPaperContentLayoutD(CorrectExamActivity.this).getWidth() * bean.h / bean.w;
                                        ViewGroup.LayoutParams scrollParams = getScrollView(CorrectExamActivity.this).getLayoutParams();
                                        scrollParams.width = AppUtil.getAppDisplayWidth(getContextF(CorrectExamActivity.this));
                                        scrollParams.height = params.height >= DensityUtil.dp2px(getContextG(CorrectExamActivity.this), 600) ?
                                                DensityUtil.dp2px(getContextI(CorrectExamActivity.this), 600) : params.height;
                                        getScrollView(CorrectExamActivity.this).setLayoutParams(scrollParams);
                                        getDrawViewC(CorrectExamActivity.this).setLayoutParams(params);

                                        getDrawViewE(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoViewC(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getPaperContentLayoutE(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getHideViewB(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                        getQuestionNoViewD(CorrectExamActivity.this).setText("第" + question.getQuestionNoStr() + "题(点击题号隐藏笔迹)");

                                        applyPointData(CorrectExamActivity.this, point, zone, f);
                                        if (bean != currentZone) {//切换到新区域时重绘该题已有的笔迹
                                            point.setStroke_start(true);
                                            getDrawViewH(CorrectExamActivity.this).initDraw(bean.h * 1.0f / bean.w, AppUtil.getAppDisplayWidth(getDrawContext(CorrectExamActivity.this)));
                                            Iterator entries = pointDataMap.keySet().iterator();
                                            while (entries.hasNext()) {
                                                long currentIndex = (Long) entries.next();
                                                if (currentIndex == point.getPage_id()) {
                                                    CopyOnWriteArrayList<YSPointData> mydata = pointDataMap.get(currentIndex);
                                                    for (int l = 0; l < mydata.size(); l++) {
                                                        YSPointData s = mydata.get(l);
                                                        String clientTag = s.questionId;
                                                        if (clientTag != null && clientTag.equals(zone.questionId)) {
                                                            getDrawViewI(CorrectExamActivity.this).drawBmpPoint(s.pointData, getResources().getColor(R.color.red), s.pointData.getlinewidth(), bean.w, bean.x, bean.y);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (!point.isStroke_end()) {
                                            if (isAnnotationEnabled(CorrectExamActivity.this)) {
                                                point.setStroke_start(true);
                                            }
                                            getDrawView4(CorrectExamActivity.this).drawBmpPoint(point, getResources().getColor(R.color.red), point.getlinewidth(), bean.w, bean.x, bean.y);
                                        }
                                        setAnnotationEnabled(CorrectExamActivity.this, false);
                                        currentZone = bean;

                                        if (params.height >= DensityUtil.dp2px(activityOf(CorrectExamActivity.this), 600)) {
                                            if (point.get_y() > 160) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_DOWN);
                                            } else if (point.get_y() < 80) {
                                                getScrollView(CorrectExamActivity.this).fullScroll(ScrollView.FOCUS_UP);
                                            }
                                        }

                                    }
                                });
                                // 题目区域
                                showPointData(CorrectExamActivity.this, point, zone.questionId);
                                return null;
                            }
                        }
                    }
                    //点击到 分数区域
                    if (zone.scoreTmatrixZone != null && isHitOption(point, zone.scoreTmatrixZone)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jumpToQuestionFragment(CorrectExamActivity.this, zone.questionId);
                                ViewGroup.LayoutParams nParams = getDrawViewForFrame(CorrectExamActivity.this).getLayoutParams();
                                nParams.width = AppUtil.getAppDisplayWidth(getScoreContext(CorrectExamActivity.this));
                                nParams.height = getPaperLayout(CorrectExamActivity.this).getWidth() * zone.scoreTmatrixZone.h / zone.scoreTmatrixZone.w;
                                getScoreDrawView(CorrectExamActivity.this).setLayoutParams(nParams);
                                getHideView(CorrectExamActivity.this).setVisibility(View.GONE);
                                getScorePanel(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                getPaperLayoutForItem(CorrectExamActivity.this).setVisibility(View.GONE);
                                getQuestionNoViewForMark(CorrectExamActivity.this).setVisibility(View.VISIBLE);
                                // Here the number comes from zone.questionNumber, not from the
                                // Question looked up elsewhere.
                                getQuestionNoView(CorrectExamActivity.this).setText("第" + zone.questionNumber + "题(扣分区)");
                                currentZone = zone.scoreTmatrixZone;
                            }
                        });
                        showPointData(CorrectExamActivity.this, point, "");
                        return null;
                    }
                    if (!CollectionUtil.isEmpty(zone.optionSetTmatrixZones) && point.isStroke_start()) {
                        for (int k = 0; k < zone.optionSetTmatrixZones.size(); k++) {
                            ContentTmatrixZoneBean bean = zone.optionSetTmatrixZones.get(k);
                            if (isHitOption(point, bean)) {
                                //点击到选择区域
                                int optIndex = k;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = getCurrentQuestion(zone.questionId);
                                        // In this branch answerSet is set for every question type,
                                        // not only "a" and "j".
                                        question.answerSet = getQuestionNumberText(CorrectExamActivity.this, question, optIndex);
                                        BasePaperQuestionFragment fragment = jumpToQuestionFragmentN(CorrectExamActivity.this, zone.questionId);
                                        if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
                                            if (question.getQuestionType().equals("a") || question.getQuestionType().equals("j")) {
                                                ((ChoiceQuestion) fragment.mPaperQuestin).clickSingleChoice(optIndex);
                                                speak(String.format("录入选项%s", question.answerSet));
                                            } else {
                                                // A zone with action "clear" empties the answer and
                                                // refreshes the pager instead of toggling an option.
                                                // Single-choice types "a" and "j" never reach this
                                                // check.
                                                if ("clear".equals(bean.action)) {
                                                    question.answerSet = "";
                                                    mPagerAdapter.notifyDataSetChanged();
                                                } else {
                                                    ((ChoiceQuestion) fragment.mPaperQuestin).clickMultiChoice(optIndex);
                                                    speak(String.format("%s选项%s", question.optionSet.get(optIndex).isSelected ? "录入" : "取消", question.optionSet.get(optIndex).name));
                                                }

                                            }
                                        }
                                    }
                                });
                                return null;
                            }
                        }
                    }
                }
                if (!point.isStroke_end()) {
                    setAnnotationEnabled(CorrectExamActivity.this, true);
                }
                showPointData(CorrectExamActivity.this, point, "");
            } else if (point.isStroke_start()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(CorrectExamActivity.this, "当前手写试卷和考试任务不对应");
                    }
                });
            }
            return null;
        }
    }

    /**
     * Sorts students so that state "v" comes first. Within "v", correctState "n" comes before the
     * rest, and ties go by ascending seat. Other states sort by seat only. For example, (v, n,
     * seat 5), (v, y, seat 2), (x, seat 1) sort in that order. o1.state must not be null. The seat
     * subtraction only overflows for seat numbers near the int limits.
     */
    public static class ExamStateComparator implements Comparator<ExamStudentBean.ListBean> {

        @Override
        public int compare(ExamStudentBean.ListBean o1, ExamStudentBean.ListBean o2) {
            if (o1.state.equals(o2.state)) {
                //状态相同时按批阅状态和座位号排序
                if ("v".equals(o1.state)) {
                    if ("n".equals(o1.getCorrectState())) {
                        if ("n".equals(o2.getCorrectState())) {
                            return o1.seatno - o2.seatno;
                        } else {
                            return -1;
                        }
                    } else if ("n".equals(o2.getCorrectState()))
                        return 1;
                }
                return o1.seatno - o2.seatno;
            } else {
                if (!o1.state.equals("v")) {
                    //状态不是 v 的排在后面
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Same ordering as ExamStateComparator, applied to result rows by seatNo.
     */
    public static class ResultStateComparator implements Comparator<ResultStaticBean.ListBean> {

        @Override
        public int compare(ResultStaticBean.ListBean o1, ResultStaticBean.ListBean o2) {
            if (o1.state.equals(o2.state)) {
                //状态相同时按批阅状态和座位号排序
                if ("v".equals(o1.state)) {
                    if ("n".equals(o1.getCorrectState())) {
                        if ("n".equals(o2.getCorrectState())) {
                            return o1.seatNo - o2.seatNo;
                        } else {
                            return -1;
                        }
                    } else if ("n".equals(o2.getCorrectState()))
                        return 1;
                }
                return o1.seatNo - o2.seatNo;
            } else {
                if (!o1.state.equals("v")) {
                    //状态不是 v 的排在后面
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }
}
