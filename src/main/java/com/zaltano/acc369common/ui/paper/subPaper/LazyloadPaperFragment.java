/*
 * Factory for a PaperFragment page whose arguments carry a job id, student id, question and index,
 * but no parent question or paper state.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaltano.acc369common.model.bean.Question;

public class LazyloadPaperFragment extends PaperFragment {

    private static final String TAG = "LazyloadPaperFragment";

    public static Fragment newInstance(String jobId, long studentUid, Question question, int index) {
        Fragment fragment = new LazyloadPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jobId", jobId);
        bundle.putLong("studentUid", studentUid);
        bundle.putInt("index", index);
        bundle.putSerializable("question", question);
        fragment.setArguments(bundle);

        return fragment;
    }


}
