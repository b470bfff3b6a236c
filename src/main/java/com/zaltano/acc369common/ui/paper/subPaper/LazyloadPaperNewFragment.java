/*
 * A PaperFragment page that, when built with a pager and an index, registers its root view with
 * that pager once its view is set up. Both factories put the job id, student uid, index and
 * question into the argument bundle; only the five-argument one also fills the pager and index
 * fields through the constructor.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.widget.CustomViewPager;
import com.zaltano.acc369common.model.bean.Question;

public class LazyloadPaperNewFragment extends PaperFragment {
    private static final String TAG = "LazyloadPaperFragment";
    /**
     * Left null and 0 by the no-argument constructor.
     */
    public CustomViewPager viewPager;
    public int index;

    public LazyloadPaperNewFragment() {

    }

    /**
     * Leaves viewPager null, so initView skips registration.
     */
    public static Fragment newInstance(String jobId, long studentUid, Question question, int index) {

        Fragment jKPapehFragment = new LazyloadPaperNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jobId", jobId);
        bundle.putLong("studentUid", studentUid);
        bundle.putInt("index", index);
        bundle.putSerializable("question", question);
        jKPapehFragment.setArguments(bundle);

        return jKPapehFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registers this page's root view with the pager under index. Skipped when viewPager was not
        // set through the two-argument constructor.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, index);
        }
    }

    @SuppressLint("ValidFragment")
    public LazyloadPaperNewFragment(CustomViewPager viewPager, int index) {
        this.viewPager = viewPager;
        this.index = index;
    }

    public static Fragment newInstance(String jobId, long studentUid, Question question, int index, CustomViewPager pager) {

        Fragment jKPapehFragment = new LazyloadPaperNewFragment(pager,index);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", jobId);
        bundle.putLong("studentUid", studentUid);
        bundle.putInt("index", index);
        bundle.putSerializable("question", question);
        jKPapehFragment.setArguments(bundle);

        return jKPapehFragment;
    }
}
