/*
 * Shows grade-wide results for one exam in one subject, with a per-class table that can be
 * re-sorted from its header. initParams reads the ExamTask and the current class from the Intent.
 * loadData sends their examId and subjectId to ReviewPaperPresent. showGradeSummary fills the
 * class count, participants over total, total score and average score, then passes the class list
 * to buildAnalysisForm. That method sorts the list by sortMode and builds four-column rows, and
 * onFormClick switches sortMode and rebuilds the form from the stored analysisList.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.base.YsRefreshActivity;
import com.response.ClassListResponse;
import com.widget.GradeExamAnalysAdapter;
import com.widget.NoRelateLeftAdapter;
import com.widget.OnFormClickListener;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobGradeBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.presenter.ReviewPaperPresent;

import app.databinding.GradeExamAnalysisDetailBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GradeExamAnalysActivity extends
	YsRefreshActivity<ReviewPaperPresent, GradeExamAnalysisDetailBinding> implements OnFormClickListener {

	private ExamTask examTask;
	private ClassListResponse.DataBean.ClassListBean currentClass;
	private List<JobGradeBean.GradeAnalys> analysisList;
	/**
	 * 0 and 1 sort by classCorrectRate, high to low and low to high. 2, the default, and 3 sort by
	 * classAverageScore, high to low and low to high, with ties broken by classCorrectRate
	 * ascending.
	 */
	private int sortMode = 2;

	@Override
	public int getTopbarViewId() {
		return R.layout.topbar_menu;
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_grade_exam_analysis_detial;
	}

	@Override
	public ReviewPaperPresent providePresent() {
		return new ReviewPaperPresent(mActivity);
	}

	@Override
	public void initParams(Bundle savedInstanceState) {
		super.initParams(savedInstanceState);
		// loadData reads examTask.examId and currentClass.subjectId, so both extras must be
		// present before the first load.
		examTask = (ExamTask) getIntent().getSerializableExtra("examTask");
		currentClass = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");
	}

	@Override
	public void initView() {
		TopbarMenu.setLeftBack(mActivity);
		TopbarMenu.setTitle(mActivity, "年级考试");
	}

	@Override
	public void loadData() {
		ReviewPaperService.SelectJobExamBean selectJobExamBean = new ReviewPaperService.SelectJobExamBean();
		selectJobExamBean.examId = examTask.examId;
		selectJobExamBean.subjectId = currentClass.subjectId;
		mPresent.selectGradeExamAnalysisList(this, selectJobExamBean);
	}

	public void showGradeSummary(JobGradeBean result) {
		// 班级个数
		getContentViewBinding().examName.setText("" + result.classCount);
		// 参考人数
		getContentViewBinding().rankText.setText(result.joinStudentCount + "/" + result.studentCount);
		// 考试总分
		getContentViewBinding().scoreText.setText(StringUtil.formatZeroDecimalPoint(result.totalScore));
		// 考试平均分
		getContentViewBinding().examDate.setText(StringUtil.formatZeroDecimalPoint(result.averageScore));
		// A null or empty class list shows the no-data state and skips the table, so datas.get(0)
		// below is never called on an empty list.
		if (CollectionUtil.isEmpty(result.list)) {
			getContentViewBinding().analysisList.showNoData();
			return;
		}
		buildAnalysisForm(result.list);
	}

	private void buildAnalysisForm(List<JobGradeBean.GradeAnalys> dataList) {
		analysisList = dataList;
		//做一个排序
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			switch (sortMode) {
				case 0:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassCorrectRate, Comparator.reverseOrder())
									.thenComparing(JobGradeBean.GradeAnalys::getClassRate)));
					break;
				case 1:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassCorrectRate)
									.thenComparing(JobGradeBean.GradeAnalys::getClassRate)));
					break;
				case 2:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassAverageScore, Comparator.reverseOrder())
									.thenComparing(JobGradeBean.GradeAnalys::getClassCorrectRate)));
					break;
				case 3:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassAverageScore)
									.thenComparing(JobGradeBean.GradeAnalys::getClassCorrectRate)));
					break;
			}
		}
		// Cells follow column order 0 to 3: class, joined/enrolled, classCorrectRateStr and the
		// formatted class average. Column 2 and column 3 are the indexes onFormClick sorts by.
		List<FormDataBean> datas = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
			List<FormTopBean> items = new ArrayList<>();
			JobGradeBean.GradeAnalys ga = dataList.get(i);
			items.add(new FormTopBean("班级", ga.className));
			items.add(new FormTopBean("参考人数", ga.classJoinCount + "/" + ga.classStudentCount));
			items.add(new FormTopBean("批阅率", ga.classCorrectRateStr));
			items.add(new FormTopBean("班级平均分", StringUtil.formatZeroDecimalPoint(ga.classAverageScore)));
			FormDataBean formDataBean = new FormDataBean(items);

			datas.add(formDataBean);
		}

		// The first row is duplicated at index 0, so the adapters get one entry more than the
		// number of classes. GradeExamAnalysAdapter also receives the current sortMode.
		datas.add(0, datas.get(0));
		getContentViewBinding().analysisList
			.buildFormView(new NoRelateLeftAdapter(mActivity, datas, null),
				new GradeExamAnalysAdapter(mActivity, datas, this, sortMode));
	}

	@Override
	public void onFormClick(View view, int column, int row) {
		// Header column 3 switches between modes 2 and 3 (average score), and column 2 switches
		// between 0 and 1 (classCorrectRate). A tap on the other pair's column starts with its
		// descending mode. Other columns are ignored.
		if ("top".equals(view.getTag())) {
			if (column == 3) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					Toast("当前系统版本过低，暂不支持该功能");
				} else {
					if (sortMode == 2) {
						sortMode = 3;
					} else {
						sortMode = 2;
					}
					buildAnalysisForm(analysisList);
				}
			} else if (column == 2) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					Toast("当前系统版本过低，暂不支持该功能");
				} else {
					if (sortMode == 0) {
						sortMode = 1;
					} else {
						sortMode = 0;
					}
					buildAnalysisForm(analysisList);
				}
			}
		}
	}
}
