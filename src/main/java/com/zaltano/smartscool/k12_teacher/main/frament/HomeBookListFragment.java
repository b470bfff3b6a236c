/*
 * Shows a teacher's workbooks and homework for one chosen year, term, subject and class in a
 * pull-to-refresh list, with a popup of selection grids and a type filter. onSelectionLoaded takes
 * the server's year, term, subject and class lists, keeps or defaults each choice, rebuilds the
 * popup and refreshes. loadData then stores the chosen class and subject as the app-wide current
 * class and asks the presenter for the workbook list, the homework list or both, by type. One
 * menuClickListener serves the filter bar, the list items and the download dialog, telling them
 * apart by view id and reading the clicked book from the view's tag. A download runs from a
 * permission callback through a type dialog, a request by job id, handleDownloadInfo's mobile-data
 * check and a progress dialog, and ends by sharing the saved file.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.google.gson.Gson;
import com.response.BaseListResponse;
import com.response.ClasDataBean;
import com.response.ClassListResponse;
import com.response.SubjectDataBean;
import com.response.TermDataBean;
import com.response.YearDataBean;
import com.response.YearTermSubjectClassListResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.valtaTro.BookChapterSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;

import app.adapter.HomeBookAdapter;
import app.databinding.HomebookListBinding;
import app.databinding.ItemClassSelectBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Year, term, subject and class must all be chosen before any list request; loadData and
 * onSelectionLoaded show the empty view otherwise, and the item handlers copy selectedClass and
 * selectedSubject into the clicked book.
 */
public class HomeBookListFragment extends PullToRefreshFragment<BookTaskPresenter, BaseListResponse<HomeBookBean>, HomeBookBean, HomebookListBinding> implements FilePMGrantedListener {


	/**
	 * Backing list of the class grid. onSelectionLoaded replaces this field with the response's
	 * list, and classAdapter keeps the old list object, so initPopupWindow must run again to show
	 * the new one.
	 */
	private List<ClasDataBean> classes;
	private YearDataBean selectedYear;
	private TermDataBean selectedTerm;
	private SubjectDataBean selectedSubject;
	private ClasDataBean selectedClass;
	private Dialog typeDialog;
	/**
	 * Set by downloadBook and read later by shareFile and the failure callback, so it holds the
	 * path of the latest download.
	 */
	public String downloadPath;
	/**
	 * Read only when the type id is "0": true makes loadData fetch homework into the current
	 * mDatas instead of starting over with the workbook list. onRefresh resets it to false.
	 */
	public boolean keepPage = false;
	public MyOkHttp httpClient;
	/**
	 * One dialog reused for every download: onStart sets it up and shows it, and onFinish and
	 * onFailure dismiss it.
	 */
	public ProgressDialog progressDialog;
	/**
	 * The book last taken from a clicked view's tag. The download chain reads it across several
	 * callbacks, so a later click changes which book the chain works on.
	 */
	private HomeBookBean selectedBook;
	private PopupWindow popupWindow;
	private YearAdapter yearAdapter;
	private TermAdapter termAdapter;
	private SubjectAdapter subjectAdapter;
	private ClassAdapter classAdapter;
	private PeriodAdapter periodAdapter;
	private TextView yearTextView;
	private TextView subjectTextView;
	private TextView classTextView;
	private TextView periodTextView;
	private LinearLayout popClassLayout;
	private LinearLayout popSubjectLayout;
	private LinearLayout popYearLayout;
	private LinearLayout popTermLayout;
	private LinearLayout popPeriodLayout;
	private LinearLayout periodSelectLayout;
	private LinearLayout yearSelectLayout;
	private LinearLayout classSelectLayout;
	private LinearLayout  termSelectLayout;
	private List<UserDataBean.ListBean> userListBeans;
	private UserDataBean.ListBean currentListBean;
	/**
	 * Type filter entries, built in initView. This list is never replaced, unlike the other four.
	 */
	private List<PeriodBean> periods;
	private PeriodBean selectedPeriod;
	/**
	 * Like classes, these three lists are replaced on each selection response and shown through
	 * adapters that initPopupWindow rebuilds.
	 */
	private List<YearDataBean> years;
	private List<TermDataBean> terms;
	private List<SubjectDataBean> subjects;


	@Override
	public BookTaskPresenter providePresent() {
		return new BookTaskPresenter(mActivity);
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		// Turns on load-more paging in the base class. requestTaskList reads the base class's
		// mPage and mPageSize for it.
		setCanLoadMore(true);
		httpClient = new MyOkHttp();
		progressDialog = new ProgressDialog(mActivity);
		// The binding's view names don't match their use: tvEmpty holds the year label, tvFooter
		// the subject, tvHeader the class and tvCount the type. The layouts below map the same
		// way.
		yearTextView = getContentViewBinding().tvEmpty;
		subjectTextView = getContentViewBinding().tvFooter;
		classTextView = getContentViewBinding().tvHeader;
		periodTextView = getContentViewBinding().tvCount;
		periodSelectLayout = getContentViewBinding().llBottom;
		classSelectLayout = getContentViewBinding().llFilter;
		yearSelectLayout = getContentViewBinding().llHeader;
		termSelectLayout = getContentViewBinding().llContent;
		// All four filter areas share menuClickListener, which tells them apart by view id.
		periodSelectLayout.setOnClickListener(menuClickListener);
		classSelectLayout.setOnClickListener(menuClickListener);
		yearSelectLayout.setOnClickListener(menuClickListener);
		termSelectLayout.setOnClickListener(menuClickListener);
		userListBeans = SharedPrefsUserInfo.getInstance().getListBeans();
		currentListBean = getCurrentListBean();
		years = new ArrayList<>();
		terms = new ArrayList<>();
		subjects = new ArrayList<>();
		classes = new ArrayList<>();
		periods = new ArrayList<>();
		// loadData matches these ids: "0" loads both lists, "1" only workbooks, "2" only homework.
		// List order sets the grid order, and index 0 is the default.
		periods.add(new PeriodBean("0", "全部类型"));
		periods.add(new PeriodBean("2", "作业"));
		periods.add(new PeriodBean("1", "作业本"));
		selectedPeriod = periods.get(0);
		periodTextView.setText(selectedPeriod.name);
		// The popup is built once here and rebuilt after each selection response.
		// The selection is requested by loadData, which the base class runs right after initView;
		// a second request here would start a second book-and-homework load racing the first.
		if (popupWindow == null) {
			initPopupWindow();
		}
	}

		private void initPopupWindow() {
		// Called from initView and at the end of every onSelectionLoaded. Each call builds a new
		// window and new adapters over the lists the fields hold at that moment.
		View yearView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_base_data_selected_layout, null);
				popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						popupWindow.setContentView(yearView);
						popupWindow.setFocusable(true);
						popupWindow.setTouchable(true);
						popupWindow.setOutsideTouchable(true);
						// A background drawable lets taps outside the content and the back key
						// dismiss the window, together with setOutsideTouchable.
						popupWindow.setBackgroundDrawable(new BitmapDrawable());
				popupWindow.setAnimationStyle(R.style.choose_class_anim);
				popYearLayout = (LinearLayout) yearView.findViewById(R.id.ll_year);
				popTermLayout = (LinearLayout) yearView.findViewById(R.id.ll_term);
				popSubjectLayout = (LinearLayout) yearView.findViewById(R.id.ll_subject);
				popClassLayout = (LinearLayout) yearView.findViewById(R.id.ll_class);
				popPeriodLayout = (LinearLayout) yearView.findViewById(R.id.ll_type);
		///点击弹出框外部销毁弹出窗口
		yearView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
						popupWindow.dismiss();
			}
		});
				TextView tv_type = (TextView) yearView.findViewById(R.id.tv_type);
				tv_type.setText("作业类型");
				// The five grids use 2, 2, 3, 3 and 4 columns for year, term, subject, class and
				// type.
				RecyclerView year_rv = (RecyclerView) yearView.findViewById(R.id.rv_year);
						year_rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
				yearAdapter = new YearAdapter(mActivity, years, R.layout.popwindows_item_select_layout, yearClickListener);
				year_rv.setAdapter(yearAdapter);
				RecyclerView term_rv = (RecyclerView) yearView.findViewById(R.id.rv_term);
						term_rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
				termAdapter = new TermAdapter(mActivity, terms, R.layout.popwindows_item_select_layout, termClickListener);
				term_rv.setAdapter(termAdapter);
				RecyclerView subject_rv = (RecyclerView) yearView.findViewById(R.id.rv_subject);
						subject_rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
				subjectAdapter = new SubjectAdapter(mActivity, subjects, R.layout.popwindows_item_select_layout, subjectClickListener);
				subject_rv.setAdapter(subjectAdapter);
				RecyclerView class_rv = (RecyclerView) yearView.findViewById(R.id.rv_class);
						class_rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
				classAdapter = new ClassAdapter(mActivity, classes, R.layout.popwindows_item_select_layout, classClickListener);
				class_rv.setAdapter(classAdapter);
				RecyclerView type_rv = (RecyclerView) yearView.findViewById(R.id.rv_type);
						type_rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
				periodAdapter = new PeriodAdapter(mActivity, periods, R.layout.popwindows_item_select_layout, periodClickListener);
				type_rv.setAdapter(periodAdapter);
				// On any dismissal, all four labels go back to the normal color and arrow,
				// whichever one was opened, and backgroundAlpha(1f) is called.
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
						Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
										/// 这一步必须要做,否则不会显示.
										drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
								classTextView.setTextColor(mActivity.getResources().getColor(R.color.black2));
										classTextView.setCompoundDrawables(null, null, drawable, null);
								subjectTextView.setTextColor(mActivity.getResources().getColor(R.color.black2));
								subjectTextView.setCompoundDrawables(null, null, drawable, null);
								periodTextView.setTextColor(mActivity.getResources().getColor(R.color.black2));
								periodTextView.setCompoundDrawables(null, null, drawable, null);
								yearTextView.setTextColor(mActivity.getResources().getColor(R.color.black2));
								yearTextView.setCompoundDrawables(null, null, drawable, null);
						backgroundAlpha(1f);
				}
		});
	}

	public View.OnClickListener yearClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						// The position is the tag YearAdapter sets in setItemData, so it indexes
						// years as the grid showed it.
						int position = (int) v.getTag();
				YearDataBean dataBean = years.get(position);
						// With no year chosen yet, any tapped year counts as new. A new year
						// re-requests the selection lists for it, and onSelectionLoaded then keeps
						// or defaults the other choices and refreshes. Tapping the current year
						// only closes the popup.
						if (selectedYear == null || !selectedYear.getYearId().equals(dataBean.getYearId())) {
				 selectedYear = dataBean;
						 requestSelectionData();
		}
						 popupWindow.dismiss();
		}
	};

	public View.OnClickListener termClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int	position = (int) v.getTag();
					TermDataBean dataBean = terms.get(position);
					// Acts only when a term is already chosen and the tapped one differs; the
					// selection request then carries the new term's id.
					if (selectedTerm != null && !selectedTerm.getTermId().equals(dataBean.getTermId())) {
					selectedTerm = dataBean;
					requestSelectionData();
		}
					popupWindow.dismiss();
		}
	};

	public View.OnClickListener subjectClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						int	position = (int) v.getTag();
				SubjectDataBean dataBean = subjects.get(position);
						// Unlike a year or term change, a new subject doesn't re-request the
						// selection lists. onRefresh reloads the book list with it, and then the
						// grid and label are updated.
						if (selectedSubject != null && !selectedSubject.getSubjectId().equals(dataBean.getSubjectId())) {
					     selectedSubject = dataBean;
						onRefresh(getContentViewBinding().refreshLayout);
						subjectAdapter.notifyDataSetChanged();
					    subjectTextView.setText(selectedSubject.getName());
					}
						popupWindow.dismiss();
			}
	};
	public View.OnClickListener classClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						int	position = (int) v.getTag();
						ClasDataBean dataBean = classes.get(position);
						// Same pattern as the subject: a different class reloads the list through
						// onRefresh without a new selection request.
						if (selectedClass != null && !selectedClass.getClassId().equals(dataBean.getClassId())) {
					  selectedClass = dataBean;
				    	onRefresh(getContentViewBinding().refreshLayout);
						classAdapter.notifyDataSetChanged();
					    classTextView.setText(selectedClass.getGradeClassName());
		}
					    popupWindow.dismiss();
			}
	};
	public View.OnClickListener periodClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						// PeriodAdapter tags each label with the PeriodBean itself, not its
						// position, so the bean is compared directly with equals.
						PeriodBean dataBean = (PeriodBean) v.getTag();
						if (!selectedPeriod.equals(dataBean)) {
					  selectedPeriod = dataBean;
					  periodTextView.setText(selectedPeriod.name);
					  // Re-measures the filter bar, since the new label can be wider or narrower
					  // than the old one.
					  periodTextView.getParent().requestLayout();
					  onRefresh(getContentViewBinding().refreshLayout);
					  periodAdapter.notifyDataSetChanged();
		}
					  popupWindow.dismiss();
		}
	};
	/**
	 * Shared by the filter bar, every list item (through HomeBookAdapter) and the download
	 * dialog's two buttons. Cases that read a book expect the clicked view's tag to hold a
	 * HomeBookBean.
	 */
	public View.OnClickListener menuClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						switch (v.getId()) {
						// Each filter case highlights its own label and arrow, shows only its own
						// popup sections (this case shows all five), and drops the popup below the
						// divider. onDismiss restores the label.
						case R.id.select_layout:
								Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
										/// 这一步必须要做,否则不会显示.
										drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
								yearTextView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
										yearTextView.setCompoundDrawables(null, null, drawable, null);
								if (popupWindow != null) {
										popClassLayout.setVisibility(View.VISIBLE);
										popYearLayout.setVisibility(View.VISIBLE);
										popTermLayout.setVisibility(View.VISIBLE);
										popSubjectLayout.setVisibility(View.VISIBLE);
										popPeriodLayout.setVisibility(View.VISIBLE);
										subjectAdapter.notifyDataSetChanged();
										showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
								   }
						break;
						case R.id.classId_layout:
								Drawable classDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
										/// 这一步必须要做,否则不会显示.
										classDrawable.setBounds(0, 0, classDrawable.getMinimumWidth(), classDrawable.getMinimumHeight());
										classTextView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
										classTextView.setCompoundDrawables(null, null, classDrawable, null);
										if (popupWindow != null) {
										popClassLayout.setVisibility(View.VISIBLE);
										popYearLayout.setVisibility(View.GONE);
										popTermLayout.setVisibility(View.GONE);
										popSubjectLayout.setVisibility(View.GONE);
										popPeriodLayout.setVisibility(View.GONE);
										classAdapter.notifyDataSetChanged();
										showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
								}
						break;
						case R.id.subjectId_layout:
								Drawable subjectDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
										/// 这一步必须要做,否则不会显示.
										subjectDrawable.setBounds(0, 0, subjectDrawable.getMinimumWidth(), subjectDrawable.getMinimumHeight());
										subjectTextView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
										subjectTextView.setCompoundDrawables(null, null, subjectDrawable, null);
										if (popupWindow != null) {
										popClassLayout.setVisibility(View.GONE);
										popYearLayout.setVisibility(View.GONE);
										popTermLayout.setVisibility(View.GONE);
										popSubjectLayout.setVisibility(View.VISIBLE);
										popPeriodLayout.setVisibility(View.GONE);
										subjectAdapter.notifyDataSetChanged();
										showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
								}
						break;
						case R.id.proride_layout:
								Drawable periodDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
										/// 这一步必须要做,否则不会显示.
										periodDrawable.setBounds(0, 0, periodDrawable.getMinimumWidth(), periodDrawable.getMinimumHeight());
										periodTextView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
										periodTextView.setCompoundDrawables(null, null, periodDrawable, null);
										if (popupWindow != null) {
										popClassLayout.setVisibility(View.GONE);
										popYearLayout.setVisibility(View.GONE);
										popTermLayout.setVisibility(View.GONE);
										popSubjectLayout.setVisibility(View.GONE);
										popPeriodLayout.setVisibility(View.VISIBLE);
										subjectAdapter.notifyDataSetChanged();
										showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
								}
						break;
						case R.id.correct:
										/// 批阅纠错
										selectedBook = (HomeBookBean) v.getTag();
										// Before opening the review screen under the "data" key,
										// copies the chosen class and subject into the book and
										// stores them as the current class.
										selectedBook.className = selectedClass.getGradeClassName();
										selectedBook.studySection = selectedClass.getStudySections();
										selectedBook.gradeId = selectedClass.getGradeId();
										selectedBook.subjectId = selectedSubject.getSubjectId();
										selectedBook.classId = selectedClass.getClassId();
										saveCurrentClass();
										Intent intent = new Intent(mActivity, ReviewPaperActivity.class);
										intent.putExtra("data", selectedBook);
										startActivity(intent);
						break;
						case R.id.download:
								// Records the book and passes this fragment to getPermissions as
								// the FilePMGrantedListener; getFilePMGranted then opens the type
								// dialog.
								selectedBook = (HomeBookBean) v.getTag();
							    getPermissions(HomeBookListFragment.this);
						break;
						case R.id.item:
								selectedBook = (HomeBookBean) v.getTag();
						// Type "t" opens the job detail screen with the book and its type. Any
						// other type opens chapter selection, with a class bean built by
						// createClassListBean.
						if ("t".equals(selectedBook.type)) {
								selectedBook.className = selectedClass.getGradeClassName();
								selectedBook.classId = selectedClass.getClassId();
								selectedBook.studySection = selectedClass.getStudySections();
								selectedBook.gradeId = selectedClass.getGradeId();
								selectedBook.subjectId = selectedSubject.getSubjectId();
								saveCurrentClass();
								Intent intentq = new Intent(mActivity, PaperJobDetailActivity.class);
								intentq.putExtra("bookBean", selectedBook);
								intentq.putExtra("type", selectedBook.getType());
								startActivity(intentq);
						} else {
								Intent intent1 = new Intent(mActivity, BookChapterSelectActivity.class);
								intent1.putExtra("book", selectedBook);
								saveCurrentClass();
								ClassListResponse.DataBean.ClassListBean currentBean = createClassListBean();
								intent1.putExtra("currentListBean", currentBean);
								startActivity(intent1);
						}
						break;
						case R.id.cancel:
						// cancel and consume are the buttons of the dialog built in
						// showTypeDialog, which also holds typeDialog.
						typeDialog.dismiss();
						break;
						case R.id.consume:
						// Sends only the selected book's job id to the presenter, then closes the
						// dialog without waiting for the answer.
						ClassTaskListPresent.TestBookStudentInfoList requestBean = new ClassTaskListPresent.TestBookStudentInfoList();
						requestBean.jobId = selectedBook.jobid;
						mPresent.downloadPaperTmatrixByJob(HomeBookListFragment.this, requestBean);
						typeDialog.dismiss();
						break;
						default:
						break;
						}
			}
	};

		/**
		 * Left empty, so this fragment adds no item decoration to the list.
		 */
		@Override
		public void setItemDecoration() {

	}

		@Override
		public void onRefresh(RefreshLayout refreshLayout) {
		// Clearing keepPage first makes a manual or code-driven refresh of the "0" type start
		// again from the workbook list.
		keepPage = false;
				super.onRefresh(refreshLayout);
	}

		@Override
		public void getFilePMGranted() {
			// Reached once the file permission is granted after a download click; selectedBook is
			// already set by then.
			showTypeDialog();
	}

		@Override
		public BaseRecyclerAdapter setAdapter(List<HomeBookBean> list) {
			// The adapter wraps the base class's mDatas and sends item clicks to
			// menuClickListener.
			return new HomeBookAdapter(mActivity, mDatas, R.layout.adapter_homebook_item_layout, menuClickListener);
	}

		@Override
		public int getContentViewId() {
			return R.layout.fragment_homebook_list_layout;
	}

		@Override
		public MultipleStatusRecycleRecylerview getRecyclerView() {
			return getContentViewBinding().statusRecyclerView;
	}

		@Override
		public RefreshLayout getRefreshLayout() {
			return getContentViewBinding().refreshLayout;
	}

		@Override
		public int getTopbarViewId() {
			return 0;
	}


	/**
	 * Asks for page "0" with page size "1000" in one request, whatever mPage holds. loadData
	 * passes true for the mixed type "0" and false for workbooks only; the presenter reads the
	 * flag.
	 */
	public void requestHomeBookList(boolean request) {
		ClassTaskListPresent.SelectTestBookListBean requestBean = new ClassTaskListPresent.SelectTestBookListBean();
		requestBean.classId = selectedClass.getClassId();
		requestBean.yearId = selectedYear.getYearId();
		requestBean.termId = selectedTerm.getTermId();
		requestBean.subjectId = selectedSubject.getSubjectId();
		requestBean.startPage = "0";
		requestBean.pageSize = "1000";
		mPresent.getHomeBookList(HomeBookListFragment.this, requestBean, request) ;
	}

	/**
	 * Unlike the workbook request, this one pages with the base class's mPage and mPageSize and
	 * asks for type "t". The list passed in goes to the presenter with the request: mDatas for the
	 * mixed type, a new empty list for homework only.
	 */
	public void requestTaskList(List<HomeBookBean> mData) {
		ClassTaskListPresent.TaskListRequestBean requestBean = new ClassTaskListPresent.TaskListRequestBean();
		requestBean.classId = selectedClass.getClassId();
		requestBean.yearId = selectedYear.getYearId();
		requestBean.termId = selectedTerm.getTermId();
		requestBean.subjectId = selectedSubject.getSubjectId();
		requestBean.startPage = mPage;
		requestBean.type = "t";
		requestBean.pageSize = mPageSize;
		mPresent.queryJobListApiNew(HomeBookListFragment.this, requestBean, mData);
	}


	/**
	 * 选择学期, 重新获取班级列表等
	 *
	 * @param bean 学期信息
	 */
	public void selectSemester(UserDataBean.ListBean bean) {
			// Stores the chosen semester, requests its class list by its year and term ids, and
			// redraws the year grid.
			currentListBean = bean;
		  saveCurrentSemester(currentListBean);
		  requestClassList(currentListBean);
		  yearAdapter.notifyDataSetChanged();
	}

	public void requestClassList(UserDataBean.ListBean bean) {
		ClassTaskListPresent.ClassListRequestBean requestBean = new ClassTaskListPresent.ClassListRequestBean(bean.getYearId(),
				bean.getTermId());
		mPresent.requestClassList(this, requestBean);
	}

	public void requestSelectionData() {
		// Choices not made yet go out as null ids, so the first request carries no filters.
		ClassTaskListPresent.YearTermGradeSubjectClassRequestBean requestBean = new ClassTaskListPresent.YearTermGradeSubjectClassRequestBean(
				selectedYear == null ? null : selectedYear.yearId,
				selectedTerm == null ? null : selectedTerm.termId,
				selectedSubject == null ? null : selectedSubject.subjectId);
		mPresent.requestYearTermSubjectClassList(this, requestBean);
	}

	/**
	 * 缓存班级列表
	 */
	public void cacheClassList(ClassListResponse response) {
		ClassListResponse.DataBean data = response.getData();
		// A response with no data or an empty class list changes nothing, so any earlier cache
		// stays.
		if (data != null && !CollectionUtil.isEmpty(data.getClassList())) {
			List<ClassListResponse.DataBean.ClassListBean> beanList = data.getClassList();
			// The list is kept both in memory and as JSON in shared preferences; saveCurrentClass
			// searches the in-memory copy.
			MyApplication.getInstance().setClassList(beanList);
			SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(data.getClassList()));
			// the semester's list comes after the chosen class was saved at login: the current class becomes the list's own entry
			if (selectedClass != null && selectedSubject != null) saveCurrentClass();
		}
	}


	/**
	 * Linear search by class id. An empty id or empty classes return at once, and an id not in
	 * classes leaves the selection and label unchanged. Unlike a class grid tap, it doesn't reload
	 * the list.
	 */
	public void selectClassById(String classId) {
		if (TextUtils.isEmpty(classId) || CollectionUtil.isEmpty(classes)) {
			return;
		}
		for (int i = 0; i < classes.size(); i++) {
			ClasDataBean bean = classes.get(i);
			if (classId.equals(bean.getClassId())) {
				selectedClass = bean;
				classTextView.setText(selectedClass.getGradeClassName());
				if (classAdapter != null) {
					classAdapter.notifyDataSetChanged();
				}
				break;
			}
		}
	}

	public void downloadBook(HomeBookBean bookBean, String types){
		// For example, a job name " Unit 3 " and type "pdf" give DOWNLOAD_PATH followed by
		// "作业-Unit 3.pdf"; trim drops only the outer spaces.
		downloadPath = String.format("%s作业-%s.%s", ParamsKey.DOWNLOAD_PATH, bookBean.jobname.trim(), types);
		File file = new File(downloadPath);
		// The path check runs before any file is touched; a rejected path ends with a toast and no
		// download.
		if (!isInDownloadDirectory(file)) {
			Toast("下载失败");
			return;
		}
		// An old file at the same path is deleted so the download writes a fresh copy.
		if (file.exists()) {
					file.delete();
		}
		httpClient.download().url(bookBean.downLoadUrl).filePath(downloadPath).tag(HomeBookListFragment.this)
				.enqueue(downloadHandler);
	}

	/**
	 * The allowed directory is the parent of DOWNLOAD_PATH plus "作业-", which is DOWNLOAD_PATH
	 * itself when it ends with a separator. Canonical paths resolve "..", so a job name such as
	 * "a/../../x" resolves above that directory and fails the prefix test.
	 */
	private boolean isInDownloadDirectory(File file) {
		File dir = new File(String.format("%s作业-", ParamsKey.DOWNLOAD_PATH)).getAbsoluteFile().getParentFile();
		if (dir == null) {
			return false;
		}
		try {
			String dirPath = dir.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			// A separator is added before the prefix test so that a sibling directory sharing the
			// name's start (say "dl2" next to "dl") doesn't pass.
			return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
		} catch (IOException e) {
			// A path that can't be resolved counts as outside the directory.
			return false;
		}
	}

	public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
				/**
				 * 文件下载成功回调
				 */
				@Override
				public void onFinish(File downloadFile) {
						// Sharing starts before the progress dialog is dismissed; shareFile reads
						// downloadPath, which downloadBook set.
						shareFile();
			if (null != progressDialog) {
									progressDialog.dismiss();
						}
					///下载成功后开始分享
		}
		
				/**
				 * 文件下载失败回调
				 *
				 * @param error_msg 错误信息
				 */
				@Override
				public void onFailure(String error_msg) {
					if (null != progressDialog) {
									progressDialog.dismiss();
						}
					Toast("下载失败,请检查网络连接");
					// Removes the partial file left at downloadPath by the failed download.
					File file = new File(downloadPath);
					if (file.isFile() && file.exists()) {
									file.delete();
			}
		}
		
				/**
				 * 文件下载进度回调
				 */
				@Override
				public void onProgress(long currentBytes, long totalBytes) {
						// The text from txfloat is used as a fraction of the total and scaled by
						// 100 to match the dialog's max of 100; if it reads "0.25", the bar shows
						// 25.
						double value = Double.parseDouble(FileSizeUtils.txfloat(currentBytes,totalBytes))*100;
												progressDialog.setProgress((int)value);
		}
		
				@Override
				public void onStart(long totalBytes) {
					// A horizontal, determinate bar from 0 to 100, cancelable by back but not by
					// outside touches. The message changes once the dialog is shown.
					progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		   progressDialog.setMessage("正在连接服务器...");
		   //设置最大进度
		   progressDialog.setMax(100);
		   progressDialog.setIndeterminate(false);
		   progressDialog.setCancelable(true);
					  progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
			progressDialog.setMessage("开始下载...");
		}
	};

	public void shareFile() {
		// getFileUri returns null when the file doesn't exist; that URI is what the share builder
		// receives.
		File file = new File(downloadPath);
		Uri u = getFileUri(mActivity, file);
		new   gdut.bsx.share2.Share2.Builder(mActivity)
				.setContentType("*/*")
				       .setShareFileUri(u)
				       .setTitle("分享")
				       .build()
				       .shareBySystem();
	}


	/**
	 * 创建ClassListBean对象
	 */
	public ClassListResponse.DataBean.ClassListBean createClassListBean() {
		// The class name fills both className and name.
		ClassListResponse.DataBean.ClassListBean currentBean;
		currentBean = new ClassListResponse.DataBean.ClassListBean();
		currentBean.setClassName(selectedClass.getClassName());
		currentBean.setName(selectedClass.getClassName());
		currentBean.setGradeName(selectedClass.getGradeName());
		currentBean.setClassId(selectedClass.getClassId());
		currentBean.setGradeId(selectedClass.getGradeId());
		currentBean.setSubjectName(selectedSubject.getName());
		currentBean.setSubjectId(selectedSubject.getSubjectId());
		// the class list's name of a class and subject, which the other pages match the current class by
		currentBean.setGradeClassName(selectedClass.getGradeClassName());
		// For example, grade-class name "Grade 1 Class 2" and subject "Math" give the show name
		// "Grade 1 Class 2(Math)".
		currentBean.setShowName(selectedClass.getGradeClassName() + "(" + selectedSubject.getName() + ")");
		return currentBean;
	}

	public void handleDownloadInfo(HomeBookDownloadBean bean) {
		// The URL is copied onto the book first, and the suffix gets its default before the null
		// check, so a missing URL simply ends with no download and no message.
		selectedBook.downLoadUrl = bean.downloadUrl;
		if (TextUtils.isEmpty(bean.suffixName)) {
			///默认是pdf
			bean.suffixName = "pdf";
	}
		if (selectedBook.downLoadUrl == null) {
								return;
	}
		// fileSize is in MB, going by the dialog text. On mobile data, 0.5 goes straight to
		// downloadBook, while 3.2 first asks for confirmation; on Wi-Fi any size downloads
		// directly.
		if (!isWifiConnected(mActivity) && !(bean.fileSize < 1)) {    //文件小于1M直接下载
			new CommomDialog(mActivity, R.style.dialog,
					String.format("当前手机尚未连接WIFI，是否使用流量下载（约%sM）", StringUtil.formatZeroDecimalPoint(bean.fileSize)),
					new CommomDialog.OnCloseListener() {
				@Override
				public void onClick(Dialog dialog, boolean confirm) {
					// Confirming downloads with the same suffix; declining only closes the dialog.
					if (confirm) {
								downloadBook(selectedBook, bean.suffixName);
			}
					dialog.dismiss();
				}
			}).setTitle("提示").show();
		} else {
								downloadBook(selectedBook, bean.suffixName);
	}
	}

	public void onSelectionLoaded(YearTermSubjectClassListResponse response) {
		// A failed state clears all four lists and shows the error view; a success with no data
		// clears them and shows the empty view.
		if (response.getState()) {
			if (null != response.getData()) {
					// These fields now point at the response's lists, which the old adapters don't
					// hold; initPopupWindow at the end rebuilds them.
					years = response.getData().getYears();
					terms = response.getData().getTerms();
					subjects = response.getData().getSubjects();
					classes = response.getData().getClasses();
				// 保留原有的选中项，找不到时按各自规则取默认值
				if (!CollectionUtil.isEmpty(years)) {
					// A previous year is swapped for the new object with the same id. With no
					// previous year, the first year whose state is "v" is chosen; if none has it,
					// the year stays null and the empty view follows.
					if (selectedYear != null) {
										for (YearDataBean dataBean : years) {
										if (selectedYear.getYearId().equals(dataBean.getYearId())) {
												selectedYear = dataBean;
						break;
					}
				}
			}
					if (selectedYear == null) {
										for (YearDataBean yearDataBean : years) {
										if ("v".equals(yearDataBean.getState())) {
											selectedYear = yearDataBean;
											break;
										}
									}
								}
				} else {
								selectedYear = null;
				}
				if (!CollectionUtil.isEmpty(terms)) {
					// A previous term found by id is swapped for the new object; one not found
					// falls back to the first term. For example, previous "T2" against terms "T1",
					// "T3" gives "T1".
					if (selectedTerm != null) {
						boolean exist = false;
						for (TermDataBean dataBean : terms) {
							if (selectedTerm.getTermId().equals(dataBean.getTermId())) {
									selectedTerm = dataBean;
								exist = true;
								break;
							}
						}
						if (!exist) {
								selectedTerm = terms.get(0);
						}
					}
					// With no previous term, the first term in state "v" is taken, then the first
					// term if none is.
					if (selectedTerm == null) {
						for (TermDataBean termDataBean : terms) {
							if ("v".equals(termDataBean.getState())) {
									selectedTerm = termDataBean;
								break;
							}
						}
					}
					if (selectedTerm == null) {
							selectedTerm = terms.get(0);
					}
				} else {
								selectedTerm = null;
				}
				if (!CollectionUtil.isEmpty(subjects)) {
					if (selectedSubject != null) {
										// The old subject is cleared before the search, so a
										// subject missing from the new list falls through to
										// subjects.get(0).
										SubjectDataBean previousSubject = selectedSubject;
										selectedSubject = null;
										for (SubjectDataBean dataBean : subjects) {
										if (previousSubject.getSubjectId().equals(dataBean.getSubjectId())) {
												selectedSubject = dataBean;
						break;
					}
				}
			}
					if (selectedSubject == null) {
										selectedSubject = subjects.get(0);
								}
				} else {
								selectedSubject = null;
				}
				// A previous class found by id is swapped for the new object; otherwise the first
				// class is chosen.
				if (!CollectionUtil.isEmpty(classes)) {
								boolean exist = false;
					if (selectedClass != null) {
										for (ClasDataBean dataBean : classes) {
										if (selectedClass.getClassId().equals(dataBean.getClassId())) {
												selectedClass = dataBean;
						exist = true;
						break;
					}
				}
			}
					if (!exist) {
												selectedClass = classes.get(0);
								}
					if (selectedClass == null) {
												selectedClass = classes.get(0);
								}
				} else {
								selectedClass = null;
				}
				// All four choices are needed; when they are, onRefresh clears keepPage and
				// reloads through loadData.
				if (null == selectedYear || null == selectedTerm || null == selectedSubject || null == selectedClass) {
								showEmptyView();
				} else {
								onRefresh(getContentViewBinding().refreshLayout);
				}
			} else {
						years.clear();
						terms.clear();
						subjects.clear();
						classes.clear();
						showEmptyView();
		}
		} else {
					years.clear();
					terms.clear();
					subjects.clear();
					classes.clear();
					showErrorView();
		}
		// Runs on every path, including errors, so the grids and labels match the lists and
		// choices just set.
		initPopupWindow();
		updateSelectionTexts();
	}

	/**
	 * Requires selectedClass and selectedSubject to be non-null. It stores createClassListBean's
	 * result as the app-wide current class, or the class list's own entry of that class and subject,
	 * which carries the class number too.
	 */
	public void saveCurrentClass() {
		// The loop doesn't stop at a match, so the last entry with the same class id and subject
		// id wins. If none matches, the built bean is stored.
		ClassListResponse.DataBean.ClassListBean current = createClassListBean();
		List<ClassListResponse.DataBean.ClassListBean> classList = MyApplication.getInstance().getClassList();
		if (classList != null) {
			for (ClassListResponse.DataBean.ClassListBean listBean : classList) {
				if (current.getClassId().equals(listBean.getClassId()) && current.getSubjectId().equals(listBean.getSubjectId())) current = listBean;
			}
		}
		MyApplication.getInstance().setCurrentClass(current);
	}


	@Override
	public void loadData() {
		// On the first load, classes is empty and the selection lists are requested. Until a
		// response fills the four choices, this shows the empty view and ends the refresh spinner;
		// onSelectionLoaded then calls onRefresh, which comes back here.
		if (CollectionUtil.isEmpty(classes)) {
			requestSelectionData();
		}
		if (selectedYear == null || selectedTerm == null || selectedSubject == null || selectedClass == null) {
					showEmptyView();
					mRefreshLayout.finishRefresh();
					return;
	}
		// the chosen class and subject are the app-wide current class that the other screens build on
		saveCurrentClass();
		// With "0" and keepPage false, the workbook list is requested first; with keepPage true,
		// homework is added to the current mDatas. "1" fetches only workbooks and any other id
		// only homework.
		if ("0".equals(selectedPeriod.id)) {
				if (keepPage) {
					requestTaskList(mDatas);
				} else {
					requestHomeBookList(true);
				}
			} else if ("1".equals(selectedPeriod.id)) {
					requestHomeBookList(false);
			} else {
					requestTaskList(new ArrayList<>());
		}
	}

		public void updateSelectionTexts() {
		// Unset choices show the placeholder words for subject and class; the year label isn't set
		// here.
		subjectTextView.setText(selectedSubject == null ? "科目" : selectedSubject.getName());
		classTextView.setText(selectedClass == null ? "班级" : selectedClass.getGradeClassName());
		periodTextView.setText(selectedPeriod.name);
	}

		/**
		 * Static check of the Wi-Fi network info through ConnectivityManager: true only when it
		 * reports connected.
		 */
		public static boolean isWifiConnected(Context context) {
				ConnectivityManager connectivityManager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo mWiFiNetworkInfo = connectivityManager
						.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (mWiFiNetworkInfo.isConnected()) {
							return true;
						}
				return false;
	}
		/**
		 * 显示下载类型选择对话框
		 */
		private void showTypeDialog() {
		  // A new dialog is built on each call and kept in typeDialog, so the cancel and consume
		  // cases in menuClickListener can dismiss it.
		  typeDialog = new Dialog(mActivity);
				typeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_download, null);
				TextView consume = (TextView) view.findViewById(R.id.consume);
				TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
				// The label depends only on the book's tmatrixType: "u" gives one text, anything
				// else the other.
				tv_type.setText("u".equals(selectedBook.tmatrixType) ? "一人一码" : "整班铺码");
				consume.setOnClickListener(menuClickListener);
				TextView cancel = (TextView) view.findViewById(R.id.cancel);
				cancel.setOnClickListener(menuClickListener);
				typeDialog.setContentView(view);
				final TextView tv1 = (TextView) view.findViewById(R.id.tv1);
				final TextView tv2 = (TextView) view.findViewById(R.id.tv2);
				final LinearLayout l1 = (LinearLayout) view.findViewById(R.id.l1);
				final LinearLayout l2 = (LinearLayout) view.findViewById(R.id.l2);

				// l1 and l2 only swap highlight between each other; the consume case sends just
				// the book's job id.
				l1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				l1.setBackgroundResource(R.drawable.bg_download_type_selected);
				l2.setBackgroundResource(R.drawable.bg_download_type);
				tv1.setTextColor(getResources().getColor(R.color.c1));
				tv2.setTextColor(getResources().getColor(R.color.black));
			}
			});
				l2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				l2.setBackgroundResource(R.drawable.bg_download_type_selected);
				l1.setBackgroundResource(R.drawable.bg_download_type);
				tv2.setTextColor(getResources().getColor(R.color.c1));
				tv1.setTextColor(getResources().getColor(R.color.black));
			}
			});
		// Centers the dialog; the transparent window background lets the layout's own background
		// show.
		Window window = typeDialog.getWindow();
				window.getAttributes().gravity = Gravity.CENTER;
				window.setAttributes(window.getAttributes());

				typeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				typeDialog.show();
			}
		/**
		 * Returns null for a missing file. The authority is the package name plus ".fileprovider",
		 * which must match a FileProvider declared for the app, or getUriForFile throws.
		 */
		public Uri getFileUri(Context context, File file) {
				if (file == null || !file.exists()) {
							return null;
				}
				Uri uri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
				// 申请临时访问权限
				context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
				return uri;
			}

		/**
		 * Each label is tagged with its position, which classClickListener uses to index classes.
		 * A class is highlighted when its id equals selectedClass's id. binding holds only the
		 * most recently bound item.
		 */
		public class ClassAdapter extends BaseRecyclerAdapter<ClasDataBean> {

		public ItemClassSelectBinding binding;

				public ClassAdapter(Context context, List<ClasDataBean> datas, int layoutId, View.OnClickListener listener) {
				super(context, datas, layoutId, listener);
		}

				@Override
				public void setItemData(BaseViewHolder holder, int position, ClasDataBean classDataBean) {
			 binding =  (ItemClassSelectBinding) holder.getBinding();
					binding.labelView.setText(classDataBean.getGradeClassName());
					binding.labelView.setTag(position);
					binding.labelView.setOnClickListener(mOnClickListener);
			if (selectedClass != null && selectedClass.getClassId().equals(classDataBean.getClassId())) {
					  binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
					  binding.labelView.setTextColor(getResources().getColor(R.color.white));
						} else {
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}
		/**
		 * Same pattern as ClassAdapter, matched on year id; yearClickListener reads the position
		 * tag.
		 */
		public class YearAdapter extends BaseRecyclerAdapter<YearDataBean> {

		public ItemClassSelectBinding binding;

				public YearAdapter(Context context, List<YearDataBean> datas, int layoutId, View.OnClickListener listener) {
				super(context, datas, layoutId, listener);
		}
				@Override
				public void setItemData(BaseViewHolder holder, int position, YearDataBean dataBean) {
			 binding =  (ItemClassSelectBinding) holder.getBinding();
					binding.labelView.setText(dataBean.getName());
					binding.labelView.setTag(position);
					binding.labelView.setOnClickListener(mOnClickListener);
			if (selectedYear != null && selectedYear.getYearId().equals(dataBean.getYearId())) {
					  binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
					 binding. labelView.setTextColor(getResources().getColor(R.color.white));
						} else {
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}
		/**
		 * Same pattern, matched on term id against selectedTerm.
		 */
		public class TermAdapter extends BaseRecyclerAdapter<TermDataBean> {
		public ItemClassSelectBinding binding;
				public TermAdapter(Context context, List<TermDataBean> datas, int layoutId, View.OnClickListener listener) {
				super(context, datas, layoutId, listener);
		}

				@Override
				public void setItemData(BaseViewHolder holder, int position, TermDataBean dataBean) {
			 binding =  (ItemClassSelectBinding) holder.getBinding();
					binding.labelView.setText(dataBean.getName());
					binding.labelView.setTag(position);
					binding.labelView.setOnClickListener(mOnClickListener);
			if (selectedTerm != null && selectedTerm.getTermId().equals(dataBean.getTermId())) {
					  binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
					  binding.labelView.setTextColor(getResources().getColor(R.color.white));
						} else {
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}
		/**
		 * Same pattern, matched on subject id against selectedSubject.
		 */
		public class SubjectAdapter extends BaseRecyclerAdapter<SubjectDataBean> {

		public ItemClassSelectBinding binding;

				public SubjectAdapter(Context context, List<SubjectDataBean> datas, int layoutId, View.OnClickListener listener) {
				super(context, datas, layoutId, listener);

		}

				@Override
				public void setItemData(BaseViewHolder holder, int position, SubjectDataBean dataBean) {
			 binding =  (ItemClassSelectBinding) holder.getBinding();
					binding.labelView.setText(dataBean.getName());
					binding.labelView.setTag(position);
					binding.labelView.setOnClickListener(mOnClickListener);
			if (selectedSubject != null && selectedSubject.getSubjectId().equals(dataBean.getSubjectId())) {
					  binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
					  binding.labelView.setTextColor(getResources().getColor(R.color.white));
						} else {
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}
		/**
		 * Unlike the others, each label is tagged with the PeriodBean itself, and the highlight
		 * uses PeriodBean.equals against selectedPeriod rather than an id.
		 */
		public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {

		public ItemClassSelectBinding binding;

				public PeriodAdapter(Context context, List<PeriodBean> datas, int layoutId, View.OnClickListener listener) {
				super(context, datas, layoutId, listener);
		}

				@Override
				public void setItemData(BaseViewHolder holder, int position, PeriodBean dataBean) {
			binding = (ItemClassSelectBinding) holder.getBinding();
					binding.labelView.setText(dataBean.name);
					binding.labelView.setTag(dataBean);
					binding.labelView.setOnClickListener(mOnClickListener);
			if (dataBean.equals(selectedPeriod)) {
					  binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
					  binding.labelView.setTextColor(getResources().getColor(R.color.white));
						} else {
				binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				binding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}
	
}
