package com.zaltano.smartscool.k12_teacher.main.Resources;

/**
 * Page 3 of the lesson-preparation resources, 练习 (exercises).
 */
public class ExerciseFragment extends ClassResourceFragment {

    @Override
    public int getTabIndex() {
        return 3;
    }

    @Override
    public String getRequestType() {
        return "t";
    }
}
