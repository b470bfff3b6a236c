/*
 * Applies a question's result to its YsCorrectView, found in the activity's viewMap by questionId,
 * and marks the activity dirty and the question edited. If no view is registered for the question,
 * nothing changes.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.widget.YsCorrectView;

class SetResultRunnable implements Runnable {

    public final PostDelayedRunnable callback;

    public SetResultRunnable(PostDelayedRunnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        YsCorrectView ysCorrectView = callback.correctActivity.viewMap.get(callback.targetQuestion.questionId);
        if (ysCorrectView != null) {
            ysCorrectView.setResult(callback.targetQuestion);
            callback.correctActivity.dirty = true;
            callback.targetQuestion.isEdited = true;
        }
    }
}
