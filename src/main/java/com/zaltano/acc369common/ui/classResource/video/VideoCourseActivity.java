/*
 * Hosts two tabs for one course taken from the "course" intent extra: the course catalog and the
 * teacher introduction. An optional "resultVideoInfo" extra supplies the video course and teacher
 * resource lists up front. When its course list is non-empty, each tab's bundle sets
 * isFromDownloaded so the catalog uses those items instead of requesting them. Fragments read the
 * lists back through the getters, and setTeacherResourceList stores teacher resources fetched
 * later. The top bar's right button opens the downloading screen.
 */
package com.zaltano.acc369common.ui.classResource.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.classResource.base.BaseTopMultiFragmentActivity;
import com.zaltano.acc369common.ui.classResource.downloadResource.DownloadingActivity;
import com.zaltano.acc369common.ui.classResource.exam.TeacherIntroduceFragment;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

public class VideoCourseActivity extends BaseTopMultiFragmentActivity {

    private Activity mActivity;
    public String mCourseId;
    public String mCourseName;
    public List<ResultVideoInfoList.VideoCourse> mVideoCourses;
    public List<ResultVideoInfoList.TeacherResource> mTeacherResourceList;
    public ClassResourceBean bean;

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Kept so the anonymous click listener can build its Intent from this activity.
        mActivity = VideoCourseActivity.this;
        // The "course" extra is required, because its contentId and contentName are read just
        // below without a null check.
        bean = (ClassResourceBean) getIntent().getSerializableExtra("course");
        ResultVideoInfoList resultVideoInfoList = (ResultVideoInfoList) getIntent().getSerializableExtra("resultVideoInfo");
        if (resultVideoInfoList != null) {
            mTeacherResourceList = resultVideoInfoList.result.teacherResource;
            mVideoCourses = resultVideoInfoList.result.list;
        }


        mCourseId = bean.contentId;
        mCourseName = bean.contentName;

    }

    @Override
    public Class[] getFragmentArray() {
        // The fragment, text and icon arrays are matched by index: 0 is the catalog and 1 is the
        // teacher introduction.
        return new Class[]{VideoCourseFragment.class, TeacherIntroduceFragment.class};
    }

    @Override
    public String[] getTextArray() {
        return new String[]{getResources().getString(R.string.course_catalog), getResources().getString(R.string.teacher_introduce)};
    }

    @Override
    public int[] getIconArray() {
        return new int[]{R.drawable.selector_tab, R.drawable.selector_tab};
    }

    @Override
    public Bundle getBundle(int i) {
        // Every tab gets the same arguments, because i is not read.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", mCourseId);
        bundle.putString("courseName", mCourseName);
        bundle.putSerializable("course", bean);
        // True only when mVideoCourses is non-null and non-empty.
        bundle.putBoolean("isFromDownloaded", !CollectionUtil.isEmpty(mVideoCourses));
        return bundle;
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(this);
        TopbarMenu.setTitle(this, mCourseName);
        TopbarMenu.setRightImageButton(mActivity, R.drawable.icon_go_loading, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(mActivity, DownloadingActivity.class);
                startActivity(it);
            }
        });
    }

    public List<ResultVideoInfoList.VideoCourse> getVideoCourses() {
        return mVideoCourses;
    }

    public List<ResultVideoInfoList.TeacherResource> getTeacherResourceList() {
        return mTeacherResourceList;
    }

    public void setTeacherResourceList(List<ResultVideoInfoList.TeacherResource> teacherResourceList) {
        mTeacherResourceList = teacherResourceList;
    }
}
