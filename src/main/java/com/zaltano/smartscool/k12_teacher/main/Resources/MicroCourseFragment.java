package com.zaltano.smartscool.k12_teacher.main.Resources;

/**
 * Page 1 of the lesson-preparation resources, 微课 (micro lessons).
 */
public class MicroCourseFragment extends ClassResourceFragment {

    @Override
    public int getTabIndex() {
        return 1;
    }

    @Override
    public String getRequestType() {
        return "m";
    }
}
