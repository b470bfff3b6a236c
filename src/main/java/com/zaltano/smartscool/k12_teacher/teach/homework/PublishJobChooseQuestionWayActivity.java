/*
 * First step of choosing how to build a homework paper: it reads the job being published from the
 * "pjb" extra and offers three ways to build it. Only the first way forwards the incoming extras,
 * job included, to the chapter and knowledge chooser; the other two start their screens without
 * any extras. The activity registers itself with ManageActivity as a temporary activity in
 * initView and removes itself in onDestroy.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltano.acc369common.accutils.ManageActivity;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.reqbean.PublishJobBean;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity;

import app.databinding.ChooseQuestionWayBinding;

public class PublishJobChooseQuestionWayActivity extends YsDataBindingActivity<ChooseQuestionWayBinding> {

	public String subjectName;
	public String useFor;
	public Bundle extras;
	public PublishJobBean jobBean;
	public ToolBarTop toolBar;
	public int subjectId;

	@Override
	public void loadData() {

	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_choose_question_way;
	}

	@Override
	public int getTopbarViewId() {
		return R.layout.topbar_menu;
	}


	@Override
	public void initParams(Bundle savedInstanceState) {
		// Without extras or a "pjb" bean, the fields keep their defaults: subjectId 0 and null
		// names.
		extras = getIntent().getExtras();
		if (extras != null) {
			jobBean = extras.getParcelable("pjb");
		}
		if (jobBean == null) {
			return;
		}
		subjectId = jobBean.getSubjectId();

		useFor = jobBean.getUseFor();
		subjectName = jobBean.getSubjectName();
	}

	@Override
	public void initView() {
		TopbarMenu.setTitle(mActivity, "组卷方式");
		TopbarMenu.setLeftBack(mActivity, "返回");
		getContentViewBinding().setClickListener(wayClickListener);
		ManageActivity.getInstance().addTmpActivity(this);
	}

	public View.OnClickListener wayClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				// Passes the full extras bundle on, so the next screen receives the same
				// PublishJobBean under "pjb".
				case R.id.ll_one:
					Intent intent = new Intent();
					intent.setClass(PublishJobChooseQuestionWayActivity.this, PublishChooseChapterKnowledgeActivity.class);
					intent.putExtras(extras);
					startActivity(intent);
					break;
				case R.id.ll_two:
					startActivity(new Intent(mActivity, ChapterKnowledgeSelectActivity.class));
					break;
				case R.id.ll_three:
					Intent intent1 = new Intent(PublishJobChooseQuestionWayActivity.this, LearningSituationAddJobWayActivity.class);
					startActivity(intent1);
					break;
			}
		}
	};


	/**
	 * Network callback that shows the loading view while the request runs and closes it on both
	 * success and error; errors are handed to ErrorInfo with this activity as context.
	 */
	public NetHandler<ExamResultInfo> examResultHandler = new NetHandler<ExamResultInfo>() {
		@Override
		public void onSuccess(int i, ExamResultInfo s) {
			closeLoadingView();
			Intent intent = new Intent();
		}

		@Override
		public void onError(int i, ErrorInfo errorInfo) {
			closeLoadingView();
			errorInfo.processErrorCode(mActivity);
		}

		@Override
		public void onGetting() {
			showLoadingView(R.string.loading);
		}
	};
	@Override
	public void onDestroy() {
		// Removing the activity after the base teardown pairs with its registration in initView.
		super.onDestroy();
		ManageActivity.getInstance().removeTmpActivity(this);
	}
}
