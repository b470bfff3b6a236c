/*
 * Shows grade-wide statistics for one homework, taken from the "data" extra, above a table with
 * one row per class that can be re-sorted from its header. loadData sends the job id to
 * ReviewPaperPresent together with this activity. showGradeSummary takes the result, fills the
 * summary fields and passes the class list to buildAnalysisForm, which sorts the list by sortMode,
 * turns each class into a row of five cells and builds the form. onFormClick switches sortMode and
 * rebuilds the form from the stored analysisList.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Build;
import android.view.View;

import com.base.YsRefreshActivity;
import com.widget.GradeJobAnalysAdapter;
import com.widget.NoRelateLeftAdapter;
import com.widget.OnFormClickListener;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobGradeBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.presenter.ReviewPaperPresent;

import app.databinding.GradeAnalysisDetailBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GradeAnalysisActivity extends
	YsRefreshActivity<ReviewPaperPresent, GradeAnalysisDetailBinding> implements OnFormClickListener {

	private HomeBookBean homeBook;
	private List<JobGradeBean.GradeAnalys> analysisList;
	/**
	 * 0 sorts by classCorrectRate high to low and 1 low to high. 2, the default, sorts by
	 * classRate high to low and 3 low to high. Ties are broken by the other rate in ascending
	 * order.
	 */
	private int sortMode = 2;

	@Override
	public int getTopbarViewId() {
		return R.layout.topbar_menu;
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_grade_analysis_detial;
	}

	@Override
	public ReviewPaperPresent providePresent() {
		return new ReviewPaperPresent(mActivity);
	}

	@Override
	public void initView() {
		// loadData reads homeBook.jobid, so this extra must be present.
		homeBook = (HomeBookBean) getIntent().getSerializableExtra("data");
		TopbarMenu.setLeftBack(mActivity);
		TopbarMenu.setTitle(mActivity, "年级作业");
	}

	@Override
	public void loadData() {
		ReviewPaperService.SelectJobExamBean selectJobExamBean = new ReviewPaperService.SelectJobExamBean(homeBook.jobid);
		mPresent.selectGradeJobAnalysisList(this, selectJobExamBean);
	}

	public void showGradeSummary(JobGradeBean result) {
		// 班级个数
		getContentViewBinding().titleText.setText("" + result.classCount);
		// 年级总人数
		getContentViewBinding().remarkText.setText("" + result.studentCount);
		// 年级已批人数/年级总人数
		getContentViewBinding().scoreText.setText(String.format("%s/%s", result.correctCount, result.studentCount));
		// 年级正确率
		getContentViewBinding().rankText.setText(result.rateStr);
		// A null or empty list shows the no-data state and skips the table. This also keeps
		// buildAnalysisForm from calling datas.get(0) on an empty list.
		if (CollectionUtil.isEmpty(result.list)) {
			getContentViewBinding().formList.showNoData();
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
					// nullsLast only moves null entries to the end. The keys are compared in their
					// natural order.
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassCorrectRate,Comparator.reverseOrder())
									.thenComparing(JobGradeBean.GradeAnalys::getClassRate)));
					break;
				case 1:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassCorrectRate)
									.thenComparing(JobGradeBean.GradeAnalys::getClassRate)));
					break;
				case 2:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassRate, Comparator.reverseOrder())
									.thenComparing(JobGradeBean.GradeAnalys::getClassCorrectRate)));
					break;
				case 3:
					dataList.sort(Comparator.nullsLast(
							Comparator.comparing(JobGradeBean.GradeAnalys::getClassRate)
									.thenComparing(JobGradeBean.GradeAnalys::getClassCorrectRate)));
					break;
			}
		}
		// Each class becomes one FormDataBean with cells in column order 0 to 4: class, headcount,
		// reviewed count, classCorrectRateStr and classRateStr. onFormClick relies on this: column
		// 3 sorts by the first rate and column 4 by the second.
		List<FormDataBean> datas = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
			List<FormTopBean> items = new ArrayList<>();
			JobGradeBean.GradeAnalys ga = dataList.get(i);
			items.add(new FormTopBean("班级", ga.className));
			items.add(new FormTopBean("人数", ga.classStudentCount + ""));
			items.add(new FormTopBean("已批人数", ga.classCorrectCount + ""));
			items.add(new FormTopBean("批阅率", ga.classCorrectRateStr));
			items.add(new FormTopBean("正确率", ga.classRateStr));
			FormDataBean formDataBean = new FormDataBean(items);

			datas.add(formDataBean);
		}

		// The first row is inserted again at index 0, so both adapters get one more entry than
		// there are classes; for 3 classes they get 4, and the first two are the same.
		// GradeJobAnalysAdapter also receives the current sortMode.
		datas.add(0, datas.get(0));
		getContentViewBinding().formList.buildFormView(new NoRelateLeftAdapter(mActivity, datas, null), new GradeJobAnalysAdapter(mActivity, datas, this, sortMode));
	}

	@Override
	public void onFormClick(View view, int column, int row) {
		// Only header cells tagged "top" react. Column 4 switches between modes 2 and 3, and
		// column 3 switches between 0 and 1. Coming from the other pair, the first tap picks the
		// descending mode, so mode 2 becomes 0 after a tap on column 3.
		if ("top".equals(view.getTag())) {
			if (column == 4) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					Toast("当前系统版本过低，暂不支持该功能");
				} else {
					if (sortMode == 2) {
						sortMode = 3;
					} else {
						sortMode = 2;
					}
					// The rebuild reuses analysisList, the list sorted last time, and sorts it
					// again in place.
					buildAnalysisForm(analysisList);
				}
			} else if (column == 3) {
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
