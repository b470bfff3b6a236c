/*
 * Lets a presenter give a screen four results, each with its own response type and method, besides
 * BaseView's list, error and empty callbacks; any implementer must provide all four, as none has a
 * default.
 */
package com.view;

import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentDetailListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.LevelStatusListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewClassListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewResponse;

/**
 * Screens of the class learning overview (StudyOverviewPresent's results).
 */
public interface StudyOverviewView extends BaseView<BaseListResponse> {

    void showStudyOverview(StudyOverviewResponse response);

    void showClassList(StudyOverviewClassListResponse response);

    void showStudentDetailList(AIStudentDetailListResponse response);

    void showLevelStatusList(LevelStatusListResponse response);
}
