/*
 * Posted to the UI thread by HandScoreRequestTask after recognition succeeds. It forwards the
 * decoded score with the task's question and paper question to getHandScoreAsych.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

class HandScoreSuccessRunnable implements Runnable {

    private final HandScoreRequestTask task;
    private final String score;

    public HandScoreSuccessRunnable(HandScoreRequestTask task, String score) {
        this.task = task;
        this.score = score;
    }

    @Override
    public void run() {
        task.activity.getHandScoreAsych(score, task.question, task.paperQuestion);
    }
}
