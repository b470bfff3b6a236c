package com.zaltano.smartscool.k12_teacher.main.Resources;

/**
 * Page 0 of the lesson-preparation resources, 全部 (every resource type).
 */
public class AllResourcesFragment extends ClassResourceFragment {

    @Override
    public int getTabIndex() {
        return 0;
    }

    @Override
    public String getRequestType() {
        return "";
    }
}
