/*
 * Runs on the UI thread after ScoreRecognizeCallback has stored an OCR score on the question. It
 * refreshes the question's YsCorrectView when one is registered, then always marks the activity
 * dirty and the question edited and refreshes the score text, even when no view is found.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.widget.YsCorrectView;

class SetScoreResultRunnable implements Runnable {

    public final ScoreRecognizeCallback callback;

    public SetScoreResultRunnable(ScoreRecognizeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        YsCorrectView ysCorrectView = callback.correctActivity.viewMap.get(callback.targetQuestion.questionId);
        if (ysCorrectView != null) {
            ysCorrectView.setResult(callback.targetQuestion);
        }
        callback.correctActivity.dirty = true;
        callback.targetQuestion.isEdited = true;
        callback.correctActivity.refreshScoreText();
    }
}
