package com.view;

import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;

/**
 * Screens that hand out resources or jobs to classes: they get the students to choose from
 * through onSuccess and the outcome of the dispatch.
 */
public interface DispatchView extends BaseView<DispatchStudentsList> {

    void onDispatchSuccess();

    void onDispatchFailure();

    void onJobFreeResponse(JobFreeResponse response);
}
