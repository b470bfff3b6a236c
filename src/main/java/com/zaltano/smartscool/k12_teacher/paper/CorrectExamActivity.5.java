package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.dalrilor.bpen.model.PointData;
import com.manager.BPenManager;
import com.response.ClassTestQuestionListResponse;
import com.response.PaperTMatrixDataResponse;
import com.response.RosterTmatrixBean;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ExamStudentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {
   private ClassTestQuestionListResponse classTestResponse;
   private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
   private PaperTMatrixDataResponse paperTmatrixData;
   public ExamBookTmatrix bookTmatrix;
   public ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentZone;
   public ExamBookTmatrix currentBookTmatrix;
   public boolean isSubmitted = false;

   private String paperId, examCode;
   public boolean hintShown;
   private CorrectExamPresent correctPresenter;
   private ImageView hintImage;

   private List<Question> originalQuestions;

   public String paperType;
   public boolean canTeacherEntry;
   private ArrayList<ExamStudentBean.ListBean> studentList;
   private ArrayList<ExamStudentBean.ListBean> filteredStudents;
   private EditText editInput;
   public int currentStudentIndex;//当前学生对应的角标
   private CommomDialog commonDialog;
   //蓝牙数据
   public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>();
   public String answerKey;
   private String studentName, currentUserId = "";
   private TextView studentNameView;
   private TextView countdownView;
   public CountDownTimer countDownTimer;
   public ProgressDialog progressDialog;
   private boolean isPenStroke = true;
   private boolean drawEnabled = true;
   private ExamStudentAdapter studentAdapter;

   public static DrawView getDrawView(CorrectExamActivity activity) {
      return activity.drawView;
   }

   public static void runSaveCorrectDots(CorrectExamActivity activity) {
      activity.saveCorrectDots();
   }

   public static DrawView getPenDrawView(CorrectExamActivity activity) {
      return activity.drawView;
   }

   /**
    * Subjective questions add their annotated score. Objective ones add their full score only when
    * answered correctly, and an empty score string counts as 0. Double.parseDouble throws if
    * curAnnotationsScore is null or empty. The compound += narrows each double to float.
    */
   private String calculateTotalScore(ExamResultInfo mResultInfo) {
      float score = 0.0F;
      for (int i = 0; i < mQuestionList.size(); i++) {
         Question question = mQuestionList.get(i);
         boolean zongheti = PaperUtil.isZongheti(question);
         if (zongheti) {
            for (int j = 0; j < question.childQuestions.size(); j++) {
               Question childQuestion = question.childQuestions.get(j);
               if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                  //主观题处理逻辑
                  score += Double.parseDouble(childQuestion.curAnnotationsScore);
               } else {
                  String answerScoreString = childQuestion.answerScoreString;
                  if (TextUtils.isEmpty(answerScoreString)) {
                     answerScoreString = "0";
                  }
                  float answerScore = Float.valueOf(answerScoreString);
                  //判断是否回答正确
                  boolean answerCorrect = PaperUtil.isAnswerCorrect(childQuestion);
                  if (answerCorrect) {
                     score += answerScore;
                  }
               }
            }
         } else {
            if (PaperUtil.isSubjectiveQuestion(question)) {
               //主观题处理逻辑
               score += Double.parseDouble(question.curAnnotationsScore);
            } else {
               String answerScoreString = question.answerScoreString;
               if (TextUtils.isEmpty(answerScoreString)) {
                  answerScoreString = "0";
               }
               float answerScore = Float.valueOf(answerScoreString);
               //判断是否回答正确
               boolean answerCorrect = PaperUtil.isAnswerCorrect(question);
               if (answerCorrect) {
                  score += answerScore;
               }
            }
         }
      }
      return StringUtil.formatZeroDecimalPoint(score);
   }

   public static String setStudentName(CorrectExamActivity activity, String name) {
      activity.studentName = name;
      return name;
   }

   public static ImageView getHintImage(CorrectExamActivity activity) {
      return activity.hintImage;
   }

   public static Activity getActivityContext(CorrectExamActivity activity) {
      return activity.mContext;
   }

   public void onTmatrixZoneLoaded(BaseResponse<ExamBookTmatrix> response) {
      // Every score, area and option-set zone is converted to millimetres once. Each zone is
      // tagged with its parent questionId so a pen hit can be traced back to the question.
      // response.data must not be null, and it is stored even when its list is empty.
      if (!CollectionUtil.isEmpty(response.data.list)) {
         for (int i = 0; i < response.data.list.size(); i++) {
            ExamBookTmatrix.TmatrixZoneBean bean = response.data.list.get(i);
            ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean scoreTmatrixZone = bean.scoreTmatrixZone;
            if (scoreTmatrixZone != null) {
               convertZonePixelsToMm(scoreTmatrixZone);
               bean.scoreTmatrixZone.questionId = bean.questionId;
            }
            if (!CollectionUtil.isEmpty(bean.zoneTmatrixZones)) {
               for (int j = 0; j < bean.zoneTmatrixZones.size(); j++) {
                  convertZonePixelsToMm(bean.zoneTmatrixZones.get(j));
                  bean.zoneTmatrixZones.get(j).questionId = bean.questionId;
               }
            }
            if (!CollectionUtil.isEmpty(bean.optionSetTmatrixZones)) {
               for (int j = 0; j < bean.optionSetTmatrixZones.size(); j++) {
                  convertZonePixelsToMm(bean.optionSetTmatrixZones.get(j));
                  bean.optionSetTmatrixZones.get(j).questionId = bean.questionId;
               }
            }
         }
      }
      bookTmatrix = response.data;
   }

   public void onStudentListLoaded(List<ExamStudentBean.ListBean> list) {
      studentList.clear();
      studentList.addAll(list);
      // number the students starting from 1
      int i = 0;
      // Numbers are assigned in the order received, before sortStudents runs.
      while (i < studentList.size()) {
         ExamStudentBean.ListBean bean = studentList.get(i);
         i++;
         bean.no = "" + i;
      }
      // The first student of the received list becomes the current one. An empty list clears the
      // current student.
      if (!CollectionUtil.isEmpty(list)) {
         studentUserId = "" + list.get(0).userId;
         currentUserId = "" + list.get(0).userId;
         studentName = list.get(0).name;
         studentNameView.setText(studentList.get(0).name + "（" + studentList.get(0).seatno + "）");
      } else {
         studentUserId = null;
         currentUserId = "";
         studentName = "";
      }
      filteredStudents.clear();
      // The current search text is applied again, so a reload keeps the filter.
      if (!TextUtils.isEmpty(editInput.getText().toString().trim())) {
         filteredStudents.addAll(filterStudents(studentList, editInput.getText().toString().trim()));
      } else {
         filteredStudents.addAll(studentList);
      }
      sortStudents(studentList);
      studentAdapter.notifyDataSetChanged();
      setData();
   }

   public void showBookOriginals(List<BookOriginal> list) {
      ArrayList<BookContent> contents = new ArrayList<>();
      for (int i = 0; i < list.size(); i++) {
         BookContent content = new BookContent();
         BookOriginal original = list.get(i);
         content.fileId = original.picFileId;
         content.bookPageNo = original.bookPageNo;
         content.fileUrl = original.picFileUrl;
         contents.add(content);
      }
      Intent intent = new Intent(mContext, BookOriginalScanActivity.class);
      intent.putExtra("bookContents", contents);
      intent.putExtra("title", studentName);
      startActivity(intent);
   }

   public void onScoreError(String error) {
      if (progressDialog != null && progressDialog.isShowing()) {
         progressDialog.dismiss();
      }
      Toast(error);
   }

   public void onScoreQuestionLoaded(ClassTestQuestionListResponse response) {
      if (progressDialog != null && progressDialog.isShowing()) {
         progressDialog.dismiss();
      }
      classTestResponse = response;
      hintShown = false;
      onQuestionListLoaded(response);
      // Runs one second later on the looper of the thread that called this. By then
      // onQuestionListLoaded has already run for this response.
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            getResultInfo(CorrectExamActivity.this).result.studentName = getStudentName(CorrectExamActivity.this);
            openAnswerCardDialog2(false);
            String score = StringUtil.formatZeroDecimalPoint(getResultInfoHolder(CorrectExamActivity.this).result.score);
            speak(getStudentName(CorrectExamActivity.this) + "总分:" + score + "分");
            updateStudentScore(CorrectExamActivity.this, studentUserId, score);
         }
      }, 1000L);
      isPenStroke = true;
      drawEnabled = true;
   }

   public void onRecordFound() {
      // Setting hintShown makes the next timer tick cancel itself, and the timer is also cancelled
      // directly.
      hintShown = true;
      currentZone = null;
      answerKey = null;
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }
      correctPresenter.getScoreQuestion(this, new CorrectExamPresent.RequestBody(paperId, teaSubAndClass.subjectId, studentUserId));
   }

   public boolean isPointInCurrentZone(PointData data, ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean bean) {
      // The bounds are strict, so a point exactly on a zone edge is outside. p is 1-based: with
      // startPageId 100 and p 3, only page 102 matches. This uses currentBookTmatrix, while
      // isPointInOriginalZone uses bookTmatrix.
      return bean.x < data.get_x() && data.get_x() < bean.x + bean.w && bean.y < data.get_y()
            && data.get_y() < bean.y + bean.h && data.getPage_id() == currentBookTmatrix.startPageId + bean.p - 1L;
   }

   public boolean isPointInOriginalZone(PointData data, ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean bean) {
      return bean.x < data.get_x() && data.get_x() < bean.x + bean.w && bean.y < data.get_y()
            && data.get_y() < bean.y + bean.h && data.getPage_id() == bookTmatrix.startPageId + bean.p - 1L;
   }

   // converts zone coordinates from pixels at 150 dpi to millimetres
   public void convertZonePixelsToMm(ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean bean) {
      // 5.905512 is 150 / 25.4, the pixels per millimetre at 150 dpi. The int cast truncates, so
      // 300 px becomes 50.8 and then 50 mm. Running this twice on the same zone shrinks it again.
      bean.x = (int) (bean.x / 5.905512F);
      bean.y = (int) (bean.y / 5.905512F);
      bean.w = (int) (bean.w / 5.905512F);
      bean.h = (int) (bean.h / 5.905512F);
   }

   @Override
   public void onSuccess(ClassTestQuestionListResponse response) {
      if (!TextUtils.isEmpty(response.message)) {
         Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
      }
      classTestResponse = response;
      // Zone data is requested only while none of the three matrices is loaded. "b" papers need
      // canTeacherEntry, and "p" papers look it up by the paper's data id.
      if (paperTmatrixData == null && bookTmatrix == null && currentBookTmatrix == null) {
         if ("b".equals(paperType)) {
            if (canTeacherEntry) {
               correctPresenter.selectTmatrixTestBookZone(this, new CorrectExamPresent.SelectTmatrixTestBookZone(paperId, examCode));
               correctPresenter.selectAnswerCardTmatrixZone(this, new CorrectExamPresent.SelectTmatrixTestBookZone(paperId, examCode));
            }
         } else if ("p".equals(paperType)) {
            correctPresenter.getCorrectionCardTmatrixData(classTestResponse.paperQuestionBean.getData_id());
         }
      }
      isSubmitted = false;
      onQuestionListLoaded(classTestResponse);
   }

   public void onRosterTmatrixLoaded(BaseResponse<RosterTmatrixBean> response) {
      if (response.state) {
         RosterTmatrixBean data = response.data;
         // A failed or empty response leaves any earlier rosterTmatrix in place.
         if (data != null && data.tmatrixZone != null && !data.tmatrixZone.isEmpty()) {
            for (QuestionLocation.Location location : response.data.tmatrixZone) {
               locationConvert(location);
            }
            rosterTmatrix = response.data;
         }
      }
   }

   public void openAnswerCardDialog2(boolean showSwitchQuestion) {
      // Saves the visible handwriting page before scores are recounted.
      if (isHandwritingSupport && mLlPaperContent.getVisibility() == View.VISIBLE) {
         saveCurrJPG(false, 0, 0, 0);
      }
      if (!CollectionUtil.isEmpty(mQuestionList)) {
         nativeCountScore(mResultInfo, mQuestionList);
      }
      gettotalAnswerScore();
      //更新答题卡
      mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, true, true, getCorrectState(), mFontSize, true, "", true);
      // result may be null, in which case the name is not set.
      if (mResultInfo.result != null) {
         mResultInfo.result.studentName = studentName;
      }
      mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, true, showSwitchQuestion);
   }

   @Override
   public void clickNext() {
      // Finishes when everything is corrected. Otherwise it searches forward from the current
      // page, and if isAllCorrected is still false it searches again from page 0.
      if (isAllCorrected()) {
         MyApplication.setActivityVisible(mContext, true);
         finish();
      } else {
         //跳转到下一题
         jumpNextSubjectQuestionToCorrect(mViewPager.getCurrentItem());
         if (!isAllCorrected()) {
            //没批阅完成，返回第一题
            jumpNextSubjectQuestionToCorrect(0);
         }
      }
   }

   @Override
   public void connectedBpen() {
      // The pen connection is handled only when the teacher may enter scores.
      if (canTeacherEntry) {
         super.connectedBpen();
      }
   }

   public void onTmatrixPoint(long page, long pointX, ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentZone) {
      if (dot_number2.isEmpty()) {
      }
   }

   public void showRecognitionFailed(String message) {
      Toast(message);
      commonDialog = new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "分数未能识别，请稍后重试！", new CommomDialog.OnCloseListener() {
         @Override
         public void onClick(Dialog dialog, boolean confirm) {
            // Only a false confirm switches the student again. The paper content is hidden in
            // either case.
            if (!confirm) {
               handleStudentSwitch(CorrectExamActivity.this, studentUserId);
            }
            if (getPaperContentHolder(CorrectExamActivity.this) != null) {
               getPaperContentView(CorrectExamActivity.this).setVisibility(View.GONE);
            }

            dialog.dismiss();
         }
      });
      commonDialog.setPositiveButton("取消").setNegativeButton("重新提交").setTitle("温馨提示").show();
   }

   @Override
   public void formatQuestionData() {
      super.formatQuestionData();
      if (!CollectionUtil.isEmpty(mQuestionList)) {
         // The deep copy keeps originalQuestions independent of later edits to mQuestionList. If
         // copying fails, originalQuestions keeps its previous value, which may be null.
         try {
            originalQuestions = CollectionUtil.deepCopy(mQuestionList);
         } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e("拷贝mQuestionList异常" + e.getMessage());
         } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtil.e("拷贝mQuestionList异常2" + e.getMessage());
         }
      }
   }

   public void reloadScore() {
      submitData(studentUserId);
   }

   public void startScoreCountdown(final String studentId) {
      progressDialog = ProgressDialog.show(this, "", "正在努力处理批阅结果...");
      // The progress dialog cannot be cancelled by the user. It is dismissed only by onFinish,
      // onScoreError or onScoreQuestionLoaded.
      progressDialog.setCancelable(false);
      // Dots collected for an earlier student are dropped before waiting for this student's score.
      pointDataMap.clear();
      // Polls selectRecordById every 500 ms for up to 8 s, about 16 times. CountDownTimer fires
      // the first tick right after start. Polling stops once onRecordFound sets hintShown.
      countDownTimer = new CountDownTimer(8000L, 500L) {

         @Override
         public void onTick(long millisUntilFinished) {
            if (hintShown) {
               cancel();
            } else {
               getPresenter(CorrectExamActivity.this).selectRecordById(CorrectExamActivity.this, new CorrectExamPresent.SelectTmatrixTestBookZone(studentId));
            }
         }

         @Override
         public void onFinish() {
            cancel();
            // Records which student's score could not be recognised.
            answerKey = studentId;
            setCommonDialog(CorrectExamActivity.this, new CommomDialog(getHostActivity(CorrectExamActivity.this), R.style.dialog, R.drawable.tanhao_red2, 0, "分数未能识别，请稍后重试！", new CommomDialog.OnCloseListener() {
               @Override
               public void onClick(Dialog dialog, boolean confirm) {
                  if (!confirm) {
                     handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                  }
                  if (getPaperContentLayout3(CorrectExamActivity.this) != null) {
                     getPaperContentLayout4(CorrectExamActivity.this).setVisibility(View.GONE);
                  }

                  dialog.dismiss();
               }
            }));
            getCommonDialog(CorrectExamActivity.this).setPositiveButton("取消").setNegativeButton("重新提交").setTitle("温馨提示").show();
            if (progressDialog != null && progressDialog.isShowing()) {
               progressDialog.dismiss();
            }
         }
      };
      countDownTimer.start();
   }

   @Override
   public void getHandScoreAsych(String data, Question question, PaperQuestion paperQuestion) {
      // A drawn "0" means no deduction, and a drawn value equal to full marks means zero. This
      // order matters: with full marks "0", a drawn "0" takes the first branch and is spoken as
      // correct. Float.valueOf throws NumberFormatException if data is not numeric.
      if (!TextUtils.isEmpty(question.answerScoreString) && paperQuestion != null) {
         String oldScore = question.answerScoreString;
         String newScoreByDraw = data;
         if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(newScoreByDraw))) {
            question.curAnnotationsScore = oldScore;
            ((AbstractPaperQuestion) paperQuestion).setQuestionScore(oldScore);
            String text = "对";
            speak(text);
         } else if (StringUtil.formatZeroDecimalPoint(oldScore).equals(StringUtil.formatZeroDecimalPoint(newScoreByDraw))) {
            question.curAnnotationsScore = "0";
            ((AbstractPaperQuestion) paperQuestion).setQuestionScore("0");
            String text = "错";
            speak(text);
         } else {
            // Any other drawn value is a deduction. With full marks 5 and a drawn 2, the score
            // becomes "3.0" and "扣2分" is spoken.
            if (Float.valueOf(newScoreByDraw) <= Float.valueOf(oldScore)) {
               question.curAnnotationsScore = Float.valueOf(oldScore) - Float.valueOf(newScoreByDraw) + "";
               ((AbstractPaperQuestion) paperQuestion).setQuestionScore(question.curAnnotationsScore);
            } else if (Float.valueOf(newScoreByDraw) / 10 <= Float.valueOf(oldScore) && newScoreByDraw.length() > 1 && newScoreByDraw.endsWith("5")) {
               question.curAnnotationsScore = Float.valueOf(oldScore) - Float.valueOf(newScoreByDraw) / 10 + "";
               ((AbstractPaperQuestion) paperQuestion).setQuestionScore(question.curAnnotationsScore);
               newScoreByDraw = Float.valueOf(newScoreByDraw) / 10 + "";
            } else if (Float.valueOf(newScoreByDraw) > Float.valueOf(oldScore)) {
               question.curAnnotationsScore = "0";
               ((AbstractPaperQuestion) paperQuestion).setQuestionScore("0");
               newScoreByDraw = oldScore;
            } else {
               newScoreByDraw = "";
            }
            newScoreByDraw = StringUtil.formatZeroDecimalPoint(newScoreByDraw);
            if (!TextUtils.isEmpty(newScoreByDraw)) {
               String text = String.format("扣%s分", newScoreByDraw);
               speak(text);
            }
         }
      }
   }

   public void onSubmitResult(boolean isSuccess, int resultCode) {
      if (isSuccess) {
         isSubmitted = true;
         // currentStudentIndex indexes studentList, not filteredStudents. mAnswersCardDialog must
         // already exist here.
         final ExamStudentBean.ListBean item = studentList.get(currentStudentIndex);
         item.state = "v";
         item.correctState = "f";
         if (mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismissAllowingStateLoss();
         }

         // Only resultCode -1 refreshes the data, reopens the card, speaks the total and marks the
         // student corrected.
         if (resultCode == -1) {
            setData();
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  openAnswerCardDialog2(false);
               }
            }, 1000L);
            String score = calculateTotalScore(mResultInfo);
            String text = "总分：" + score;
            speak(text);
            markStudentCorrected(studentUserId, score);
         }
      } else {
         isSubmitted = false;
         ToastUtil.Toast(mContext, "提交失败,请重新提交");
      }
   }

   @Override
   public void initBlueReceiver() {
      // "p" papers use the inherited receiver. Other types run each real-time point through its
      // own PenPointTask.
      if ("p".equals(paperType)) {
         super.initBlueReceiver();
      } else {
         blueReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               String action = intent.getAction();
               if ("ACTION_CONNECTED".equals(action)) {
                  updatePenSetting(true);
               } else if ("ACTION_DISCONNECT".equals(action)) {
                  Log.e("TAGGG", "BroadcastReceiver ACTION_DISCONNECTED-----");
                  updatePenSetting(false);
               } else if ("REAL_TIME_POINT_DATA".equals(action)) {
                  //获取发送过来的点数据对象
                  CopyOnWriteArrayList<PointData> pointDataList = (CopyOnWriteArrayList<PointData>) intent.getSerializableExtra("point_data");
                  for (PointData pointData : pointDataList) {
                     new PenPointTask(pointData).execute(new PointData[0]);
                  }
               } else if ("SYNC_POINT_DATA_START".equals(action)) {
                  // startSend is set before the mode is reset when an offline sync starts.
                  BPenManager.startSend = true;
                  BPenManager.getInstance().setMode(0);
               } else if ("NOTIFY_SYNC_COMPLETE".equals(action)) {
                  BPenManager.getInstance().setMode(0);
               }
            }
         };
      }
   }
}
