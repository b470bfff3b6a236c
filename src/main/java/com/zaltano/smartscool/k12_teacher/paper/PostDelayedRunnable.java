/*
 * Runnable that, when run, schedules a SetResultRunnable 100 ms later, passing itself so the
 * delayed step can reach the same activity and question.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.os.Handler;

import com.zaltano.acc369common.model.bean.Question;

class PostDelayedRunnable implements Runnable {
    public final BaseCorrectActivity correctActivity;
    public final Question targetQuestion;

    public PostDelayedRunnable(BaseCorrectActivity correctActivity, Question targetQuestion) {
        this.correctActivity = correctActivity;
        this.targetQuestion = targetQuestion;
    }

    @Override
    public void run() {
        // The no-argument Handler binds to the calling thread's Looper, so run() must execute on a
        // thread that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new SetResultRunnable(this), 100L);
    }
}
