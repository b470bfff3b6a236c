/*
 * Background task that sends a question's handwriting stroke data to the recognizer as "number"
 * input, decodes a score from the reply and hands the outcome to the UI thread. A reply code of
 * "0" posts HandScoreSuccessRunnable. For any other code, the first failure of a question adds its
 * questionId to recognizeErroList and resubmits via requestScoreAsynch. A second failure removes
 * it and posts HandScoreErrorRunnable. A success also removes the id, so each question gets one
 * retry per failure streak.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.widget.Toast;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class HandScoreRequestTask implements Runnable {
    public final BBPenPaperActivity activity;
    public final String handData;
    public final Question question;
    public final PaperQuestion paperQuestion;

    public HandScoreRequestTask(BBPenPaperActivity activity, String handData, Question question, PaperQuestion paperQuestion) {
        this.activity = activity;
        this.handData = handData;
        this.question = question;
        this.paperQuestion = paperQuestion;
    }

    @Override
    public void run() {
        AspLog.e("TAGGG", "异步发送识别请求：" + handData);
        // Blocking HTTPS recognition call, which is why this runs as a Runnable and reports back
        // with runOnUiThread.
        String jsonData = activity.hwCloudManagerHandSingle.handLineLanguage4Https("number", handData);
        JSONObject jsonDataObj;
        try {
            jsonDataObj = new JSONObject(jsonData);
            String code = jsonDataObj.getString("code");
            if ("0".equals(code)) {
                String result = jsonDataObj.getString("result");

                if (result == null) {
                    Toast.makeText(activity.getApplication(), "请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    // The result is a list of comma-separated character codes, with groups split
                    // by ",0,". Each code becomes one character followed by a comma. Example:
                    // "48,53,0,49" gives the groups "48,53" and "49", which become "0,5," and
                    // "1,".
                    String resultArr[] = result.split(",0,");
                    String arr[] = new String[resultArr.length];
                    int i = 0;
                    for (String resultStr : resultArr) {
                        String r[] = resultStr.split(",");
                        for (int j = 0; j < r.length; j++) {
                            if (j == 0) {
                                arr[i] = String.valueOf((char) Integer.parseInt(r[j])) + ",";
                            } else {
                                arr[i] = arr[i] + String.valueOf((char) Integer.parseInt(r[j])) + ",";
                            }
                        }
                        i++;
                    }
                    // Only the first group is used, with its commas removed, so "0,5," becomes
                    // "05".
                    String score = arr[0].replaceAll(",", "");
                    // The recognized "05" is read as half a point.
                    if ("05".equals(score)) {
                        score = "0.5";
                    }
                    AspLog.e("TAGGG", String.format("%s题分数异步识别：%s", question.position, score));
                    if (activity.recognizeErroList.contains(question.questionId)) {
                        activity.recognizeErroList.remove(question.questionId);
                    }
                    activity.runOnUiThread(new HandScoreSuccessRunnable(this, score));
                }

            } else {
                if (activity.recognizeErroList.contains(question.questionId)) {
                    activity.recognizeErroList.remove(question.questionId);// 已经重识别过一次，提示识别出错
                    activity.runOnUiThread(new HandScoreErrorRunnable(this, jsonDataObj));
                } else {
                    // 不在识别错误的list里面，重识别一次
                    activity.recognizeErroList.add(question.questionId);
                    LogUtil.e(String.format("识别出错：%s,重新识别一次第%s题", jsonDataObj.toString(), question.position));
                    activity.requestScoreAsynch(handData, question, paperQuestion);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.getApplication(), "请重新输入", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
