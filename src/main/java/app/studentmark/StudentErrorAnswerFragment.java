/*
 * Loads the student's wrong answers instead of the inherited question list, passing
 * Integer.MAX_VALUE as the final query argument.
 */
package app.studentmark;

import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkPresenter;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudentQuestionListFragment;

public class StudentErrorAnswerFragment extends StudentQuestionListFragment{
    @Override
    public void loadData() {
        mPresent.aiStuQueryErrorAnswer(new  StudentMarkPresenter.AiStuQuestionList(studentUserId, jobId, classId, mPage, Integer.MAX_VALUE));
    }
}
