/*
 * Shows the marking detail of one student chosen from a list passed in the intent, with a grid
 * popup for switching students and four tabbed fragments below a summary header. initParams reads
 * the list and index, initView wires the clicks and tab bar and then calls setupContentViews.
 * Picking a student in the popup updates position and currentStudent, then calls setupContentViews
 * again to rebuild the header and all four fragments. switchFragment and setupContentViews share
 * currentFragment and selectedTab to decide which fragment to hide or show. A scroll listener
 * moves the tab bar between two containers so it sticks at the top.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemClassSelectBinding;
import app.databinding.StudentMarkDetailBinding;
import app.studentmark.StudentErrorAnswerFragment;
import app.studentmark.StudentMarkDetailFragment;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentMarkResponse;
import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkDetailPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.ChallengeRecordFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudentQuestionListFragment;

import java.util.ArrayList;
import java.util.List;

public class StudentMarkDetailActivity extends YsMvpBindingActivity<StudentMarkDetailPresent, StudentMarkDetailBinding> implements TabLinearLayout.OnTabClickListener{

	/**
	 * Order must match tabTitles in initView, because onTabClick and setupContentViews look up a
	 * fragment by tab index (0 question list through 3 challenge list).
	 */
	private List<Fragment>				fragments	= new ArrayList<Fragment>();
	private StudentMarkDetailBinding	contentBinding;
	
	private TabLinearLayout				tabLayout;
	private MyScrollview				scrollView;
	private RelativeLayout				tabContainer;

	private LinearLayout				headerLayout;
	private RelativeLayout				stickyContainer;
	
	private	FragmentTransaction transaction;
	/**
	 * The fragment last made visible; null before the first switch and right after
	 * setupContentViews removes the old set.
	 */
	private	Fragment	currentFragment;

	private StudentQuestionListFragment			questionFragment;//题目列表
	private StudentErrorAnswerFragment		wrongQuestionFragment;//错题本
	private StudentMarkDetailFragment	knowledgeFragment;//知识点分析
	private ChallengeRecordFragment challengeFragment;//挑战列表

	private PopupWindow selectPopup;
	private	List<AIStudentMarkResponse.DataBean>	studentList;
	public	AIStudentMarkResponse.DataBean	currentStudent;
	/**
	 * Index of currentStudent in studentList; the popup adapter also reads it to highlight the
	 * selected cell.
	 */
	private int					position;
	private	SelectItemAdapter	popupAdapter;

	/**
	 * Defaults to 0 and survives student switches, so the same tab reopens for the next student.
	 */
	private int					selectedTab;

	@Override
	public void initParams(Bundle params) {
		super.initParams(params);
		// Requires the intent to carry a non-null studentList that contains index position;
		// without "position" the first student is shown.
		position				= getIntent().getIntExtra("position", 0);
		studentList				= (List<AIStudentMarkResponse.DataBean>) getIntent().getSerializableExtra("studentList");
		currentStudent			= studentList.get(position);
	}

	@Override
	public void initView() {
		String	title			= getIntent().getStringExtra("title");
		// levelImage acts as the back button.
		getContentViewBinding().levelImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		if (!TextUtils.isEmpty(title)) {
			getContentViewBinding().commentText.setText(title);
			getContentViewBinding().commentText.setSelected(true);
		}
		getContentViewBinding().dateText.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With a null or empty list the tap does nothing and the popup is never built.
				if(CollectionUtil.isEmpty(studentList)) {
					return;
				}
				// Selected state flips on every tap, before the popup is shown.
				boolean	isSelected = getContentViewBinding().dateText.isSelected();
				getContentViewBinding().dateText.setSelected(!isSelected);
				// A fresh popup and adapter are built on each tap, so the highlight reflects the
				// current position.
				initPowindows();
				selectPopup.showAsDropDown(getContentViewBinding().dateText);
			}
		});
		contentBinding				=getContentViewBinding();
		stickyContainer				= contentBinding.headerLayout;
		headerLayout				= contentBinding.contentLayout;
		tabContainer				= contentBinding.footerLayout;
		scrollView					= contentBinding.scrollView;

		tabLayout					= contentBinding.tabLayout;
		tabLayout.setEllipsis(false);
		// Index order here is the same order used when filling fragments.
		String[] tabTitles			= new String[]{"题目列表","错题本","知识点分析","挑战列表"};
		tabLayout.setTitles(tabTitles).setShowDivider(false).build();
		tabLayout.setOnTabClickListener(this);
		setupContentViews();
	}

	@Override
	public void loadData() {
		// Nothing is fetched here; the student data comes from the intent in initParams.
		;
	}

	@Override
	public StudentMarkDetailPresent providePresent() {
		return new StudentMarkDetailPresent(mActivity);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_student_mark_detail;
	}

	@Override
	public int getTopbarViewId() {
		return 0;
	}

	private void initPowindows() {
		View contentView		= LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_class_select_layout, null);
		// Full-screen popup; taps on view_layout dismiss it.
		selectPopup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT );
		selectPopup.setContentView(contentView);
		selectPopup.setFocusable(true);
		selectPopup.setTouchable(true);
		selectPopup.setOutsideTouchable(true);
		// On older Android versions a PopupWindow needs a background drawable for outside touches
		// to dismiss it.
		selectPopup.setBackgroundDrawable(new BitmapDrawable());
		selectPopup.setAnimationStyle(R.style.choose_class_anim);

		contentView.findViewById(R.id.view_layout).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectPopup.dismiss();
			}
		});

		RecyclerView recyclerView	= contentView.findViewById(R.id.recycler_view);
		// Students are laid out three per row.
		recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
		// The adapter attaches itemClickListener to every cell label.
		popupAdapter				= new SelectItemAdapter(mActivity,studentList,R.layout.popwindows_item_select_layout,itemClickListener);
		recyclerView.setAdapter(popupAdapter);
		// Scrolls 100 ms later so the currently selected student is brought into view in the grid.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable(){
			public void run() {
				recyclerView.scrollToPosition(position);
			}
		},100);
	}

	public View.OnClickListener itemClickListener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag is the adapter position set in setItemData; tapping the third cell gives 2,
			// so studentList.get(2) becomes current.
			position				= (int) v.getTag();
			currentStudent			= studentList.get(position);
			// A null entry leaves the screen unchanged, but the popup is dismissed either way.
			if(currentStudent != null) {
				getContentViewBinding().dateText.setText(currentStudent.getName());//大标题
				popupAdapter.notifyDataSetChanged();
				setupContentViews();
			}
			selectPopup.dismiss();
		}
	};

	public class SelectItemAdapter extends BaseRecyclerAdapter<AIStudentMarkResponse.DataBean> {

		/**
		 * Holds only the binding of the most recently bound row.
		 */
		public	ItemClassSelectBinding	binding;

		public SelectItemAdapter(Context context, List<AIStudentMarkResponse.DataBean> datas, int layoutId, View.OnClickListener listener) {
			super(context, datas, layoutId, listener);
		}

		@Override
		public void setItemData(BaseViewHolder holder, int position, AIStudentMarkResponse.DataBean bean) {
			binding = (ItemClassSelectBinding)holder.getBinding();
			binding.labelView.setText(bean.getName());
			binding.labelView.setTag(position);
			binding.labelView.setOnClickListener(mOnClickListener);
			// Compares the activity's selected index with this row's index; the parameter shadows
			// the outer field.
			if(StudentMarkDetailActivity.this.position == position) {
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
				binding.labelView.setTextColor(StudentMarkDetailActivity.this.getResources().getColor(R.color.white));
			}else{
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(StudentMarkDetailActivity.this.getResources().getColor(R.color.black2));
			}
		}
	}

	@Override
	public void onTabClick(int index, String message) {
		// Remembered so setupContentViews reopens this tab after a student switch.
		selectedTab				= index;
		LogUtil.e("selectTab======="+selectedTab);
		switchFragment(fragments.get(index)).commit();
	}

	private	void	setupContentViews() {
		// New instances on every call, so a student switch discards the previous fragments.
		questionFragment		= new StudentQuestionListFragment();
		wrongQuestionFragment	= new StudentErrorAnswerFragment();
		knowledgeFragment		= new StudentMarkDetailFragment();
		challengeFragment		= new ChallengeRecordFragment();

		// Only the question list and the wrong-answer fragments receive arguments, and both share
		// the same Bundle; the student user id is turned into a String by concatenation.
		if(currentStudent != null) {
			Bundle	bundle		= new Bundle();
			bundle.putString("jobId",currentStudent.getJobId());
			bundle.putString("studentUserId",currentStudent.getStudentUserId()+"");
			bundle.putString("classId",currentStudent.getClassId());
			questionFragment.setArguments(bundle);
			wrongQuestionFragment.setArguments(bundle);
		}

		ImageView	closeImage	= getContentViewBinding().closeImage;
		ImageView	statusImage	= getContentViewBinding().statusImage;
		ImageView	avatarImage	= getContentViewBinding().avatarImage;
		if(currentStudent != null) {
			// Level 0 shows no_answer, and levels 1 to 6 map in reverse to no6 down to no1; for
			// example aiLevel 2 shows no5. Values outside 0 to 6 leave the previous image in
			// place.
			switch (currentStudent.getAiLevel()) {
				case 0:
					closeImage.setImageResource(R.drawable.no_answer);
					break;
				case 1:
					closeImage.setImageResource(R.drawable.no6);
					break;
				case 2:
					closeImage.setImageResource(R.drawable.no5);
					break;
				case 3:
					closeImage.setImageResource(R.drawable.no4);
					break;
				case 4:
					closeImage.setImageResource(R.drawable.no3);
					break;
				case 5:
					closeImage.setImageResource(R.drawable.no2);
					break;
				case 6:
					closeImage.setImageResource(R.drawable.no1);
					break;
			}
			avatarImage.setVisibility(View.VISIBLE);
			switch (currentStudent.getMyLevel()) {
				case 0:
					statusImage.setImageResource(R.drawable.no_answer);
					break;
				case 1:
					statusImage.setImageResource(R.drawable.no6);
					break;
				case 2:
					statusImage.setImageResource(R.drawable.no5);
					break;
				case 3:
					statusImage.setImageResource(R.drawable.no4);
					break;
				case 4:
					statusImage.setImageResource(R.drawable.no3);
					break;
				case 5:
					statusImage.setImageResource(R.drawable.no2);
					break;
				case 6:
					statusImage.setImageResource(R.drawable.no1);
					break;
			}
			// Own level at least the AI level counts as qualified: my 3 vs AI 3 is qualified, my 2
			// vs AI 4 is unqualified.
			if(currentStudent.getMyLevel()>= currentStudent.getAiLevel()) {
				avatarImage.setImageResource(R.drawable.qualified);
			}else{
				avatarImage.setImageResource(R.drawable.unqualified);
			}

			getContentViewBinding().dateText.setText(currentStudent.getName());//大标题
			getContentViewBinding().nameText.setText(currentStudent.getChallengeCount()+"");
			getContentViewBinding().timeText.setText(currentStudent.getQuestionCount()+"");
			// Zero seconds shows a fixed text; any other value is formatted from seconds by
			// DatetimeUtil.
			getContentViewBinding().rankText.setText(currentStudent.getTotalTime()==0?"0分0秒":DatetimeUtil.getTimeStrBySecond(currentStudent.getTotalTime()));
			getContentViewBinding().scoreText.setText(currentStudent.rightRateStr);
		}
		// Skipped on the first call when the list is empty. On later calls the old fragments are
		// removed and currentFragment is cleared, so switchFragment will not try to hide a
		// fragment that has been removed.
		if (!fragments.isEmpty()) {
			FragmentTransaction removal	= getSupportFragmentManager().beginTransaction();
			for (Fragment old : fragments) {
				if (old.isAdded()) {
					removal.remove(old);
				}
			}
			removal.commit();
			currentFragment			= null;
		}
		fragments.clear();
		fragments.add(questionFragment);
		fragments.add(wrongQuestionFragment);
		fragments.add(knowledgeFragment);
		fragments.add(challengeFragment);
		// switchFragment only builds the transaction; the commit happens here.
		switchFragment(fragments.get(selectedTab)).commit(); // 第一次使用switchFragment()时currentFragment为null，所以要这样做来初始化CurrentFragment;

		// The listener is set again on each call.
		scrollView.setScrollViewListener(new MyScrollview.ScrollViewListener() {

			@Override
			public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
				// 根据滑动距离判断当前应该置顶还是移除置顶

				if (y > headerLayout.getHeight() && tabLayout.getParent() == tabContainer) {
					// 当滑动距离大于HeaderLayout高度时，将tabLayout从header中移除，并添加到父容器中，使其保持在界面顶端
					tabContainer.removeView(tabLayout);
					// With a header 400 px tall, scrolling to y 450 moves the tab bar into the
					// sticky container. The parent checks make each move happen once, and y equal
					// to the height moves nothing.
					stickyContainer.addView(tabLayout);// 它将不受ScrollView滚动的控制。

				} else if (y < headerLayout.getHeight() && tabLayout.getParent() == stickyContainer) {
					// 当滑动距离小于HeaderLayout高度时，将tabLayout重新添加到header中，使两者一起滚动
					stickyContainer.removeView(tabLayout);
					// Scrolling back to y 350 returns the tab bar to its scrolling container.
					tabContainer.addView(tabLayout);
				}
			}
		});

		// The highlighted tab is set 100 ms later to match selectedTab after the rebuild.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable(){
			public void run() {
				tabLayout.setSelect(selectedTab);
			}
		},100);
	}
	/**
	 * Builds but does not commit a transaction that either adds the target into realtabcontent,
	 * tagged with its class name, or shows it if already added, while hiding the current fragment.
	 * currentFragment is updated at once, so the caller must commit the returned transaction.
	 */
	private FragmentTransaction switchFragment(Fragment targetFragment) {
		transaction				= getSupportFragmentManager().beginTransaction();
		if(!targetFragment.isAdded()) { // 第一次使用switchFragment()时currentFragment为null，所以要判断一下
			if (currentFragment != null) {
				transaction.hide(currentFragment);
			}
			transaction.add(R.id.realtabcontent, targetFragment,targetFragment.getClass().getName());

		} else {
			// An added target means an earlier switch already set currentFragment, since
			// setupContentViews clears it only while replacing every fragment with new, unadded
			// ones.
			transaction
					.hide(currentFragment)
					.show(targetFragment);
		}
		currentFragment			= targetFragment;
		return transaction;
	}
}
