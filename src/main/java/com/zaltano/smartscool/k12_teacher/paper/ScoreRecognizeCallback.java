/*
 * Handles the HTTP response of an OCR request on a handwritten deduction for one question of one
 * student's paper. A failed call or an empty result is reported through
 * correctActivity.reportOcrError. Otherwise the recognised text is cleaned, checked as a number
 * and passed through VagueScore, then subtracted from the question's full score to give the
 * awarded score, which is announced by speech. For the student on screen, SetScoreResultRunnable
 * applies the result on the UI thread; for any other student the score is saved at once through
 * the presenter.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.widget.VagueScore;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.OrcResultBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;

import java.util.ArrayList;

import org.json.JSONObject;

class ScoreRecognizeCallback extends JsonResponseHandler {

    public final BaseCorrectActivity correctActivity;
    /**
     * imageKey, answerKey and studentUserId are passed into every error report so each failure can
     * be traced to its image and answer.
     */
    public final String imageKey;
    public final String answerKey;
    public final String studentUserId;
    /**
     * Receives the resulting score in curAnnotationsScore; its answerScoreString must parse as a
     * double or scoring throws NumberFormatException.
     */
    public final Question targetQuestion;

    public ScoreRecognizeCallback(BaseCorrectActivity correctActivity, String imageKey, String answerKey, String studentUserId, Question targetQuestion) {
        this.correctActivity = correctActivity;
        this.imageKey = imageKey;
        this.answerKey = answerKey;
        this.studentUserId = studentUserId;
        this.targetQuestion = targetQuestion;
    }

    @Override
    public void onFailure(int statusCode, String error_msg) {
        AspLog.e("BaseCorrectActivity", "doPost onFailure:" + error_msg);
        // A failed request is reported as a timeout with an empty score and raw text set to the
        // error message.
        correctActivity.reportOcrError("识别超时", imageKey, "", error_msg, answerKey, studentUserId, "0");

    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        String res = response.toString();
        OrcResultBean orcResultBean = new Gson().fromJson(res, OrcResultBean.class);
        // No recognised lines means nothing to score; the raw JSON is sent with the error report.
        if (CollectionUtil.isEmpty(orcResultBean.words_result)) {
            correctActivity.reportOcrError("识别异常", imageKey, "", res, answerKey, studentUserId, "0");
            return;
        }
        AspLog.e("BaseCorrectActivity", orcResultBean.words_result.get(0).words.replace("☰", ""));
        // Only the first line is used at first, with "☰" and the "答案:0" / "答案.0" markers removed.
        // For example "答案:02" becomes "2".
        String ocrText = orcResultBean.words_result.get(0).words.replace("☰", "").replace("答案:0", "").replace("答案.0", "");

        // If cleaning leaves nothing, the first line longer than 4 characters before cleaning is
        // used instead; if there is none, the text stays empty and is rejected below.
        if (ocrText.isEmpty()) {
            for (OrcResultBean.OrcResult res1 : orcResultBean.words_result) {
                if (res1.words.length() > 4) {
                    ocrText = res1.words.replace("☰", "").replace("答案:0", "").replace("答案.0", "");
                    break;
                }
            }
        }

        // A non-numeric result is replaced by the first line that is over 4 characters before
        // cleaning and numeric after it; the length test is on the raw text, so a short line such
        // as "☰3" is never picked here.
        if (!VagueScore.isNumeric(ocrText)) {
            for (OrcResultBean.OrcResult res1 : orcResultBean.words_result) {
                String newScore = res1.words.replace("☰", "").replace("答案:0", "").replace("答案.0", "");
                if (res1.words.length() > 4 && VagueScore.isNumeric(newScore)) {
                    ocrText = newScore;
                    break;
                }
            }
        }

        // VagueScore gets the full score as context; whenever it marks the text as replaced, the
        // cleaned text, raw first line and final score are logged through the presenter.
        VagueScore.ScoreResult scoreResult = VagueScore.replaceVague(ocrText, Double.parseDouble(targetQuestion.answerScoreString));
        String score = scoreResult.score;
        if (scoreResult.isReplace) {
            // 模糊识别异常上报
            ((CorrectPresent) BaseCorrectActivity.getAnswerPresent(correctActivity)).saveOcrScoreErrorLog(new CorrectPresent.OcrScoreErrorLog(correctActivity.getJobId(), correctActivity.getSubjectId(), imageKey, ocrText, orcResultBean.words_result.get(0).words, answerKey, studentUserId, score));
        }

        // Texts such as "" or ".5" or "5." are rejected as badly written.
        if (TextUtils.isEmpty(score) || score.startsWith(".") || score.endsWith(".")) {
            correctActivity.reportOcrError("请书写规范", imageKey, score, orcResultBean.words_result.get(0).words, answerKey, studentUserId, "0");
            return;
        }

        if (!VagueScore.isNumeric(score)) {
            correctActivity.reportOcrError("请书写规范", imageKey, score, orcResultBean.words_result.get(0).words, answerKey, studentUserId, "0");
            return;
        }
        // The awarded score is the full score minus the read deduction: full 10 and a read "3"
        // give 7.
        targetQuestion.curAnnotationsScore = StringUtil.formatZeroDecimalPoint(Double.parseDouble(targetQuestion.getAnswerScoreString()) - Double.parseDouble(score));
        //负分改为0分
        if (Double.parseDouble(targetQuestion.curAnnotationsScore) < 0) {
            // A deduction above the full score is clamped, e.g. 10 - 12 = -2 becomes "0".
            targetQuestion.curAnnotationsScore = "0";
        }

        // Speech feedback: no deduction says correct, a result of 0 says wrong, anything else
        // reads out the deduction, e.g. "扣3分" for 3 points off.
        if (Double.parseDouble(targetQuestion.curAnnotationsScore) == Double.parseDouble(targetQuestion.getAnswerScoreString())) {
            SpeechUtils.getInstance().speakText("正确");
        } else if (Double.parseDouble(targetQuestion.curAnnotationsScore) == 0) {
            SpeechUtils.getInstance().speakText("错误");
        } else {
            SpeechUtils.getInstance().speakText(String.format("扣%s分", score));
        }

        //如果不是当前学生的答卷则单独保存
        if (!studentUserId.equals("" + correctActivity.currentStudent.getStudentId())) {

            // The answer belongs to a student other than the one on screen, so no view is touched:
            // a request from createSaveRequest is re-targeted at that student and holds only this
            // question. Its answerScore is full minus curAnnotationsScore, so for full 10 and a
            // read 3, curAnnotationsScore is 7 and answerScore 3.
            AspLog.e("BaseCorrectActivity", "单独提交当前题目分数");
            CorrectPresent.SaveCorrectRequest saveCorrectRequest = correctActivity.createSaveRequest();
            saveCorrectRequest.studentUserId = studentUserId;
            saveCorrectRequest.answerList = new ArrayList<>();
            CorrectPresent.SaveCorrectRequest.StudentAnswerDTO saveRequestData = new CorrectPresent.SaveCorrectRequest.StudentAnswerDTO();
            saveRequestData.questionId = targetQuestion.questionId;
            saveRequestData.parentId = targetQuestion.parentId;
            saveRequestData.parentType = targetQuestion.parentType;
            saveRequestData.typeId = targetQuestion.subobjective;
            saveRequestData.answerSet = targetQuestion.answerSet;
            saveRequestData.isEdited = true;
            saveRequestData.answerScore = Double.parseDouble(targetQuestion.getAnswerScoreString()) - Double.parseDouble(targetQuestion.curAnnotationsScore);
            saveCorrectRequest.answerList.add(saveRequestData);
            ((CorrectPresent) BaseCorrectActivity.getSelectPresent(correctActivity)).saveSingleCorrect(saveCorrectRequest);
        } else {
            // runOnUiThread runs the update at once if already on the UI thread and otherwise
            // posts it.
            correctActivity.dirty = true;
            correctActivity.runOnUiThread(new SetScoreResultRunnable(this));
        }
    }
}
