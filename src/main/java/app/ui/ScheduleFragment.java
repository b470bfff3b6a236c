/*
 * Fragment that only supplies its layout: it provides no presenter (null), its view setup,
 * parameter and data-loading hooks do nothing, and its top bar id is 0, the same value
 * RepairStatisticsFragment returns.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.base.YsMvpBindingFragment;
import com.renrofen.BasePresent;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.FragmentScheduleBinding;

public class ScheduleFragment extends YsMvpBindingFragment<BasePresent,FragmentScheduleBinding> {



    @Override
    public BasePresent providePresent() {
        return null;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_schedule_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
