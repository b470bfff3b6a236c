/*
 * Runs on the UI thread after a question's handwriting recognition fails a second time. It toasts
 * the raw JSON response and resets the activity's drawing state. It also clears the stored pen
 * strokes, logs the error and speaks an error message naming the question.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.text.TextUtils;
import android.widget.Toast;

import com.zaltano.framework.util.LogUtil;

import org.json.JSONObject;

class HandScoreErrorRunnable implements Runnable {

    private final HandScoreRequestTask task;
    private final JSONObject result;

    public HandScoreErrorRunnable(HandScoreRequestTask task, JSONObject result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity.getApplication(), result.toString(), Toast.LENGTH_SHORT).show();
        task.activity.alreadClickFunArea = true;
        task.activity.drawInitFrnction(null);
        BBPenPaperActivity.dot_number2.clear();// 清除笔迹
        LogUtil.e(String.format("识别出错：%s,第%s题", result.toString(), task.question.position));
        // The question's display number is used when present; otherwise its numeric position is
        // spoken.
        if (!TextUtils.isEmpty(task.question.questionNoStr)) {
            task.activity.speak(String.format("第%s题识别出错", task.question.questionNoStr));
        } else {
            task.activity.speak(String.format("第%d题识别出错", task.question.position));
        }
    }

}
