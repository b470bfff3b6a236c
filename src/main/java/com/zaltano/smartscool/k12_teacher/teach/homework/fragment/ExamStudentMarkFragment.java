/*
 * Shows a teacher the score table for one exam and one class, with a popup for switching classes.
 * initView reads the exam and an optional starting class from the arguments, and loadData asks the
 * presenter for the exam's screening condition. onExamDetailLoaded then chooses selectedClass and
 * requests both the student score list and the score summary; onStudentListLoaded and
 * onScoreGeneralLoaded render those results. selectedClass, studentList and sortMode are shared by
 * the sort toggles, the row taps and the class popup, and nothing is requested until
 * onExamDetailLoaded has set selectedClass. Tapping a student asks the presenter for that
 * student's questions, and openCorrectExam then opens the marking screen.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.response.ClassListResponse;
import com.response.ClassTestQuestionListResponse;
import com.widget.ExamDetialLeftAdapter;
import com.widget.ExamDetialRightAdapter;
import com.widget.FormListView;
import com.widget.OnFormClickListener;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.entity.networks.ScoreGeneral;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.ExamDetialActivity;

import app.databinding.FragmentExamStudentMarkLayouBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ExamStudentMarkFragment extends YsMvpBindingFragment<ExamTaskPresent, FragmentExamStudentMarkLayouBinding> implements
		OnFormClickListener {
	private ClassListResponse.DataBean.ClassListBean currentClass;
	private ExamTask examTask;
	private ExamTaskDetial examTaskDetial;
	public ExamTaskDetial.TeaSubAndClassListBean selectedClass;
	private FormListView formListView;
	public List<ExamStudentBean.ListBean> studentList;
	/**
	 * Sort order of the table: 0 seat ascending, 1 seat descending, 2 score ascending, 3 score
	 * descending. 3 is the default and is restored whenever another class is picked; both table
	 * adapters receive the current value.
	 */
	private int sortMode = 3;

	 /**
	  * Created either by onExamDetailLoaded or on the first tap of totalView; each
	  * createClassPopup call replaces both the popup and its adapter.
	  */
	 private PopupWindow        popupWindow;
	 private ClassSelectAdapter classSelectAdapter;


	/**
	 * Builds a new popup on every call. If examTaskDetial is still null, the grid gets an empty
	 * list, so a popup opened before the detail arrives shows no classes until onExamDetailLoaded
	 * rebuilds it.
	 */
	private void createClassPopup() {
		View contentView = LayoutInflater.from(mActivity).inflate(
				R.layout.popupwindow_class_select_layout,null);
		popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(contentView);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// A non-null background is what lets the outside-touch setting dismiss the popup on older
		// platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.choose_class_anim);
		TextView tvTitle = contentView.findViewById(R.id.tv_title);
		tvTitle.setText("选择班级");
		contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
		//窗口关闭时恢复背景透明度
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Undoes the 0.7 dimming that the totalView click applies when it shows the popup.
				setBackgroundAlpha(mActivity,1.0f);
			}
		});
		RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
		// Lays out three class chips per row.
		recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
		classSelectAdapter = new ClassSelectAdapter(mActivity,examTaskDetial == null ? new ArrayList<ExamTaskDetial.TeaSubAndClassListBean>() : examTaskDetial.teaSubAndClassList,R.layout.popwindows_item_select_layout,classSelectListener);
		recyclerView.setAdapter(classSelectAdapter);

	}


	/**
	 * The view names do not match their contents: nameView shows the overall average, scoreView
	 * the objective average, gradeView the subjective average, commentView the read count, and the
	 * two slash-prefixed views show the totals. Null data shows zeros. Text sizes are only ever
	 * lowered here and never restored, so after one long value, later classes keep the smaller
	 * size.
	 */
	private void bindScoreGeneral(ScoreGeneral data) {
		if (data != null) {
			getContentViewBinding().nameView.setText("" + data.avgScore);
			getContentViewBinding().scoreView.setText("" + data.objectiveAvgScore);
			getContentViewBinding().gradeView.setText("" + data.subjectiveAvgScore);
			getContentViewBinding().commentView.setText("" + data.readCount);
			// The cast to int drops any fraction, so a totalScore of 100.5 shows as "/100".
			getContentViewBinding().timeView.setText("/" + (int) data.totalScore);
			getContentViewBinding().statusView.setText("/" + data.totalCount);
		} else {
			getContentViewBinding().nameView.setText("0");
			getContentViewBinding().scoreView.setText("0");
			getContentViewBinding().gradeView.setText("0");
			getContentViewBinding().commentView.setText("0");
			getContentViewBinding().timeView.setText("/0");
			getContentViewBinding().statusView.setText("/0");
		}
		if (data != null && needsSmallText(data)) {
			getContentViewBinding().nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			getContentViewBinding().timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			getContentViewBinding().scoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			getContentViewBinding().gradeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			getContentViewBinding().commentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			getContentViewBinding().statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		}
	}


	/**
	 * Stores the caller's list itself and sorts it in place. The activity receives the list before
	 * sorting. Sorting needs API 24 for List.sort and Comparator.nullsLast; on older versions the
	 * list keeps the order it arrived in.
	 */
	private void showStudentList(List<ExamStudentBean.ListBean> studentList) {
		this.studentList = studentList;
		((ExamDetialActivity) mActivity).collectUngradedStudents(studentList);
		if (CollectionUtil.isEmpty(this.studentList)) {
			this.getContentViewBinding().markList.showNoData();
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				switch (sortMode) {
					case 1:
						// nullsLast only places null list entries last; the seat and score keys
						// themselves are compared directly. For seats 3, 1, 2 this gives 3, 2, 1,
						// and equal seats are ordered by ascending score.
						this.studentList.sort(Comparator.nullsLast(Comparator
								.comparing(ExamStudentBean.ListBean::getSeatNo, Comparator.reverseOrder())
								.thenComparing(ExamStudentBean.ListBean::getScore)));//座号降序
						break;
					case 0:
						this.studentList.sort(Comparator.nullsLast(Comparator
								.comparing(ExamStudentBean.ListBean::getSeatNo)
								.thenComparing(ExamStudentBean.ListBean::getScore)));//座号升序
						break;
					case 2:
						this.studentList.sort(Comparator.nullsLast(Comparator
								.comparing(ExamStudentBean.ListBean::getScore)
								.thenComparing(ExamStudentBean.ListBean::getSeatNo)));//分数升序
						break;
					case 3:
						this.studentList.sort(Comparator.nullsLast(Comparator
								.comparing(ExamStudentBean.ListBean::getScore, Comparator.reverseOrder())
								.thenComparing(ExamStudentBean.ListBean::getSeatNo)));//分数降序
						break;
					default:
						break;
				}
			}
			// Each student becomes one row of eight cells in a fixed column order: seat, name,
			// class, score, class rank, overall rank, objective score, subjective score. Every
			// cell carries the student's state.
			List<FormDataBean> listDatas = new ArrayList<>();
			//内容
			for (int i = 0; i < this.studentList.size(); i++) {
				List<FormTopBean> list = new ArrayList<>();
				ExamStudentBean.ListBean data = this.studentList.get(i);
				list.add(new FormTopBean("座号", "" + data.getSeatNo(), data.state));
				list.add(new FormTopBean("姓名", data.name, data.state));
				list.add(new FormTopBean("班级", data.className, data.state));
				list.add(new FormTopBean("得分",data.scoreStr, data.state));
				list.add(new FormTopBean("班排名", "" + data.getClassRank(), data.state));
				list.add(new FormTopBean("全部排名", "" + data.getGradeRank(), data.state));
				list.add(new FormTopBean("客观题得分", data.objectiveScoreStr, data.state));
				list.add(new FormTopBean("主观题得分", data.subjectiveScoreStr, data.state));
				listDatas.add(new FormDataBean(list));
			}
			//首行复制一份作为表头
			listDatas.add(0, listDatas.get(0));
			// Row and seat-header taps in the left part go to itemClickListener; taps in the right
			// part reach onFormClick.
			formListView.buildFormView(new ExamDetialLeftAdapter(mActivity,
					listDatas, this.itemClickListener, this.sortMode), new ExamDetialRightAdapter(mActivity,
					listDatas, this, this.sortMode));
		}
	}


	/**
	 * Returns true if any of the three averages, or the text form of totalScore or totalCount, has
	 * six or more characters. For example, an avgScore of "85.333" triggers the smaller sizes.
	 */
	private boolean needsSmallText(ScoreGeneral data) {
		return (data.avgScore != null && data.avgScore.length() >= 6) || (
				data.objectiveAvgScore != null && data.objectiveAvgScore.length() >= 6) || (
				data.subjectiveAvgScore != null && data.subjectiveAvgScore.length() >= 6) || (
				String.valueOf(data.totalScore).length() >= 6) || (String.valueOf(data.totalCount).length() >= 6);
	}

	/**
	 * Sends two requests with the same exam, class and subject key: one for the student list and
	 * one for the summary. It does nothing while no class is selected.
	 */
	private void loadExamScores() {
		if (selectedClass != null) {
			mPresent.selectExamScoreList(this, new ClassTaskListPresent.SelectExamScoreList(this.examTask.examId, this.selectedClass.classId, this.selectedClass.subjectId));
			mPresent.selectStudentScoreGeneral(this, new ClassTaskListPresent.SelectExamScoreList(this.examTask.examId, this.selectedClass.classId, this.selectedClass.subjectId));
		}
	}

	@Override
	public void initView(View view) {
		// The "examTask" argument is required by the later requests; "currentListBean" may be
		// absent, in which case onExamDetailLoaded falls back to the first class.
		this.examTask = (ExamTask) getArguments().getSerializable("examTask");
		this.currentClass = (ClassListResponse.DataBean.ClassListBean) getArguments().getSerializable("currentListBean");
		this.formListView = this.getContentViewBinding().markList;
		// If onExamDetailLoaded has not built the popup yet, it is built on the first tap. Showing
		// it dims the activity to 0.7.
		getContentViewBinding().totalView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(popupWindow==null)
					createClassPopup();
				popupWindow.showAsDropDown(getContentViewBinding().totalView);
				setBackgroundAlpha(mActivity,0.7f);
			}
		});
		if (this.currentClass != null) {
			this.getContentViewBinding().totalView.setText(this.currentClass.getShowName());
		}
	}

	/**
	 * With a starting class, picks the entry whose classId equals that class's id, builds the
	 * popup, loads the scores and returns. If nothing matches, or the list is empty or null, it
	 * falls through to the final two calls with selectedClass still null, so no scores are
	 * requested. Without a starting class, the first entry is chosen and its name shown.
	 */
	public void onExamDetailLoaded(ExamTaskDetial data) {
		this.examTaskDetial = data;
		if (data != null && !CollectionUtil.isEmpty(data.teaSubAndClassList)) {
			if (this.currentClass != null) {
				for (ExamTaskDetial.TeaSubAndClassListBean classItem : data.teaSubAndClassList) {
					if (classItem.classId.equals(this.currentClass.getClassId())) {
						this.selectedClass = classItem;
						createClassPopup();
						loadExamScores();
						return;
					}
				}
			} else {
				this.selectedClass = data.teaSubAndClassList.get(0);
				getContentViewBinding().totalView.setText(this.selectedClass.name);
			}
		}
		createClassPopup();
		loadExamScores();
	}

	public void onStudentListLoaded(List<ExamStudentBean.ListBean> data) {
		showStudentList(data);
	}

	@Override
	public void loadData() {

		if (this.examTask != null) {
			// Without an exam task, nothing is requested and the table stays in its initial state.
			this.mPresent.getExamScreeningcondition(this, new ClassTaskListPresent.ExamScreeningcondition(this.examTask.examId));
		}
	}

	public void onScoreGeneralLoaded(ScoreGeneral data) {
		bindScoreGeneral(data);
	}

	/**
	 * Handles taps in the left part of the table. For a row, the view's tag is the row's index
	 * into studentList, and that student's question list is requested. The seat header toggles
	 * between 0 and 1, and from either score mode it switches to 0: 3 goes to 0, then 1, then 0.
	 */
	public NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
				case R.id.ll_left_item:
					int position = (Integer) v.getTag();
					ExamStudentBean.ListBean itemData = studentList.get(position);
					ClassTaskListPresent.ClassTestDetailRequestBody requestBody = new ClassTaskListPresent.ClassTestDetailRequestBody(examTask.examId,
							selectedClass.subjectId, itemData.userId + "");
					((ExamTaskPresent) mPresent).getQuestionList(ExamStudentMarkFragment.this, itemData, requestBody, studentList, position);
					return;
				case R.id.tv_left_top:
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						if (sortMode == 0)
							sortMode = 1;
						else
							sortMode = 0;
						showStudentList(studentList);
					} else {
						Toast("当前系统版本过低，暂不支持该功能");
					}
					return;
				default:
					break;
			}
		}
	};


	/**
	 * A header tap acts only on column 4, toggling between 3 and 2; from either seat mode it
	 * switches to 3. Other header columns are ignored. For a cell tap, student_position is used
	 * directly as the index into studentList.
	 */
	@Override
	public void onFormClick(View v, int column, int student_position) {
		//表格点击事件回调
		if ("top".equals(v.getTag())) {
			//表格头点击事件
			if (column == 4) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					if (sortMode == 3)
						sortMode = 2;
					else
						sortMode = 3;
					showStudentList(studentList);
				} else {
					Toast("当前系统版本过低，暂不支持该功能");
				}
			}
		} else {
			//表格item点击事件
			ExamStudentBean.ListBean itemData = this.studentList.get(student_position);
			ClassTaskListPresent.ClassTestDetailRequestBody requestBody = new ClassTaskListPresent.ClassTestDetailRequestBody(this.examTask.examId,
					this.selectedClass.subjectId, itemData.userId + "");

			((ExamTaskPresent) this.mPresent).getQuestionList(this, itemData, requestBody, this.studentList, student_position);
		}
	}

	/**
	 * classIndex is the position of selectedClass in teaSubAndClassList, matched by classId; if no
	 * entry matches, it ends up equal to the list size. This method reads examTaskDetial and
	 * selectedClass, so both must already be set.
	 */
	public void openCorrectExam(ClassTestQuestionListResponse response, ExamStudentBean.ListBean itemData, List<ExamStudentBean.ListBean> studentList, int currentIndex) {
		int classIndex = 0;
		for (ExamTaskDetial.TeaSubAndClassListBean classItem : this.examTaskDetial.teaSubAndClassList) {
			if (classItem.classId.equals(this.selectedClass.classId)) {
				break;
			}
			classIndex++;
		}
		//打开阅卷页面
		Intent intent = new Intent(this.mActivity, CorrectExamActivity.class);
		intent.putExtra("examId", this.examTask.examId);
		intent.putExtra("studentUserId", itemData.userId + "");
		intent.putExtra("studentName", itemData.name);
		intent.putExtra("paperName", this.examTask.name);
		intent.putExtra("type", this.examTask.type);
		intent.putExtra("paperType", this.examTask.paperType);
		intent.putExtra("isFinish", true);
		intent.putExtra("needCorrect", false);
		// The cast requires the runtime list to be an ArrayList, otherwise it throws
		// ClassCastException.
		intent.putExtra("listBeans", (ArrayList) studentList);
		intent.putExtra("correctIndex", currentIndex);
		intent.putExtra("isShowAnalysis", true);
		intent.putExtra("isOnline", false);
		intent.putExtra("examTaskDetial", this.examTaskDetial);
		intent.putExtra("classTestQuestionListResponse", response);
		intent.putExtra("currentclassPosition", classIndex);
		startActivity(intent);
	}

	@Override
	public ExamTaskPresent providePresent() {
		return new ExamTaskPresent(this.mActivity);
	}

	@Override
	public int getContentViewId() {
		return R.layout.fragment_exam_student_mark_layou;
	}

	@Override
	public int getTopbarViewId() {
		return 0;
	}
	/**
	 * Each chip's tag is its class entry, set in setItemData. Tapping the class that is already
	 * selected only closes the popup. Another class updates the label, redraws the chips to move
	 * the highlight, resets sorting to score descending and reloads both requests.
	 */
	public View.OnClickListener classSelectListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ExamTaskDetial.TeaSubAndClassListBean classTab = (ExamTaskDetial.TeaSubAndClassListBean) v.getTag();
			if (classTab != null && classTab != selectedClass) {
				selectedClass = classTab;
				getContentViewBinding().totalView.setText(selectedClass.name);
				classSelectAdapter.notifyDataSetChanged();
				sortMode = 3;
				loadExamScores();
			}
			popupWindow.dismiss();
		}
	};

	/**
	 * An inner class so it can read the fragment's selectedClass. The highlight compares entries
	 * by reference, and the binding field only holds the most recently bound item.
	 */
	public class ClassSelectAdapter extends BaseRecyclerAdapter<ExamTaskDetial.TeaSubAndClassListBean>{
		public ItemClassSelectBinding   binding;
		public ClassSelectAdapter(Context mContext, List<ExamTaskDetial.TeaSubAndClassListBean> mData, int itemLayoutID, View.OnClickListener onClickListener) {
			super(mContext, mData, itemLayoutID, onClickListener);
		}

		@Override
		public void setItemData(BaseViewHolder holder, int position, ExamTaskDetial.TeaSubAndClassListBean data) {
			binding = (ItemClassSelectBinding) holder.getBinding();
			binding.labelView.setText(data.name);
			binding.labelView.setTag(data);
			// The single-argument setTextSize interprets 12 as sp.
			binding.labelView.setTextSize(12);
			binding.labelView.setOnClickListener(mOnClickListener);
			if(selectedClass == data){
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
				binding.labelView.setTextColor(getResources().getColor(R.color.white));
			}else{
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}

}
