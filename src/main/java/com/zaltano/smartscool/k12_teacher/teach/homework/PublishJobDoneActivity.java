/*
 * Shows the screen that follows publishing a homework. It copies the job name, remarks, score, two
 * times and class names from the launching intent's string extras into bound text views, skipping
 * any value that is null or empty. It also fills one view from getSubjectName() and one from the
 * user name held in the application's user data. Both the top-bar left control and the system back
 * key pass MainActivity to the screen manager's popAllActivityExceptOne. The activity supplies no
 * presenter and loads nothing in loadData().
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.view.View;
import android.widget.TextView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlListBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import app.databinding.PublishJobFreeDoneBinding;

import java.util.List;

public class PublishJobDoneActivity extends YsMvpBindingActivity<BasePresent,PublishJobFreeDoneBinding> {

    private List<PhotoFileUrlBean> photoList;
    @Override
    public void initView() {
        // The left control does not simply finish this screen; it hands MainActivity to
        // popAllActivityExceptOne, the same call onBackPressed makes.
        TopbarMenu.setLeftClick(mActivity, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity.class);
            }
        });

        // Each local is bound to the binding field on its right, and that field, not the local's
        // name, decides where a value appears. For example, the score lands in tvJobScore and the
        // user's name lands in tvTeacherName.
        TextView jobSubtitleTextView = getContentViewBinding().tvJobName;
        TextView jobIntroTextView = getContentViewBinding().tvJobRemarks;
        TextView jobDateTextView = getContentViewBinding().tvJobScore;
        TextView jobScopeTextView = getContentViewBinding().tvSubject;
        TextView finishStatusTextView = getContentViewBinding().tvTeacherName;
        TextView releaseTimeTextView = getContentViewBinding().tvStartTime;
        TextView finishTimeTextView = getContentViewBinding().tvEndTime;
        TextView publisherNameTextView = getContentViewBinding().tvClassNames;

        PhotoFileUrlListBean info = (PhotoFileUrlListBean) getIntent().getSerializableExtra("photoList");
        String jobName = getIntent().getStringExtra("jobName");
        String jobRemarks = getIntent().getStringExtra("jobRemarks");
        String jobScroe = getIntent().getStringExtra("jobScore");
        String time1 = getIntent().getStringExtra("time1");
        String time2 = getIntent().getStringExtra("time2");
        String className = getIntent().getStringExtra("classNames");

        // A null or empty extra leaves the layout's own text in place, and the same rule holds for
        // every extra below.
        if (jobName != null && !jobName.isEmpty()){
            jobSubtitleTextView.setText(jobName);
            // Selecting the view lets a TextView laid out with marquee ellipsizing scroll a long
            // name.
            jobSubtitleTextView.setSelected(true);
        }

        if (jobRemarks != null && !jobRemarks.isEmpty()){
            jobIntroTextView.setText(jobRemarks);
        }

        // The score is the only extra with a fallback: when it is missing or empty, a fixed
        // placeholder text is shown instead.
        if (jobScroe != null && !jobScroe.isEmpty()){
            jobDateTextView.setText(jobScroe);
        }else {
            jobDateTextView.setText("未设置");
        }

        if (time1 != null && !time1.isEmpty()){
            releaseTimeTextView.setText(time1);
        }

        if (time2 != null && !time2.isEmpty()){
            finishTimeTextView.setText(time2);
        }

        if (className != null && !className.isEmpty()){
            publisherNameTextView.setText(className);
        }

        // The subject is set with no emptiness check, so whatever getSubjectName() returns is
        // shown as is.
        jobScopeTextView.setText(getSubjectName());

        // Each link of the user-data chain is null-checked before the next is read, so a missing
        // user or bean leaves the view unchanged, as does a null or empty name.
        if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getUserBean() != null &&
                MyApplication.getInstance().getUserData().getUserBean().getName() != null && !MyApplication.getInstance().getUserData().getUserBean().getName().isEmpty()){
            finishStatusTextView.setText(MyApplication.getInstance().getUserData().getUserBean().getName());
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresent providePresent() {
        // No presenter is provided, since the screen only reads intent extras and application
        // state.
        return null;
    }

    @Override
    public int getTopbarViewId () {
        return R.layout.topbar_menu;
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed() is not called, so the default finish does not run; back goes
        // through the same popAllActivityExceptOne call as the top bar.
        ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_job_free_done;
    }
}
