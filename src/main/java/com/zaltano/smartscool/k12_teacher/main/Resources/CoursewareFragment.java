package com.zaltano.smartscool.k12_teacher.main.Resources;

/**
 * Page 2 of the lesson-preparation resources, 课件 (courseware).
 */
public class CoursewareFragment extends ClassResourceFragment {

    @Override
    public int getTabIndex() {
        return 2;
    }

    @Override
    public String getRequestType() {
        return "c";
    }
}
