/*
 * Analysis view for a paper that keeps the owning fragment in the inherited mfragment field and
 * supplies the string resource for the answer marker; its fast-reply save callback does nothing.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;

public class PaperAnalysis extends BasePaperAnalysis {

    private static final String TAG = "PaperAnalysis";

    public PaperAnalysis(Fragment fragment) {
        mfragment = fragment;
    }

    @Override
    public int getAnswerSetResId() {
        return R.string.paper_your_answer_symbol;
    }

    @Override
    public void onSaveFastReplySuccess(View layout) {
    }
}
