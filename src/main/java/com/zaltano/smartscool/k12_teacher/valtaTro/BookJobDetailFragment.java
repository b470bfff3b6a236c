/*
 * Shows the questions of one exercise-book chapter inside ChapterAllDetailTeachActivity, with a
 * pull-to-refresh header and a chapter picker dialog. initView reads the current chapter and the
 * full chapter list from the host activity, and loadData asks the presenter for that chapter's
 * question tree by book id and chapter id. showPaperDetail receives the loaded
 * BookPaperDetailBean, ends the refresh and builds a fresh QuestionTreeAdapter. The fragment is
 * the click listener for both the question rows and the chapter picker rows, so onClick routes
 * every tap by view id. Picking a leaf chapter replaces the shared chapter field and reloads, so
 * later question taps and refreshes use the new chapter.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentAllBookJobDetailBinding;

import com.base.YsMvpBindingFragment;
import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.response.ClassListResponse.DataBean.ClassListBean;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BookPaperDetailBean;
import com.zaltano.acc369common.ui.adapter.HomeBookChapterAdapter;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.adapter.QuestionTreeAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookJobDetailFragment extends YsMvpBindingFragment<ValtaTroPresenter, FragmentAllBookJobDetailBinding> implements OnRefreshListener, View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private BookPaperDetailBean paperDetail;
    private BookTaskChapter chapter;
    private PopupWindow tipPopup;
    /**
     * Full chapter tree taken from the host activity; the picker dialog is offered only when it is
     * non-empty.
     */
    private List<BookTaskChapter> chapters;
    private Dialog chapterDialog;
    /**
     * Built once, on the first opening of the picker, and reused afterwards, so expanded or
     * collapsed branches stay as the user left them between openings.
     */
    private HomeBookChapterAdapter chapterAdapter;
    /**
     * Stays null until showPaperDetail receives a non-empty question list, which is why the
     * accuracy sort checks it before use.
     */
    private QuestionTreeAdapter detailAdapter;
    /**
     * False until the accuracy header is first tapped; the first tap installs the indicator
     * drawable, and later taps only flip the sort direction.
     */
    private boolean accuracySorted = false;

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_all_book_job_detail;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        // The cast in getDetailActivity means this fragment must be hosted by
        // ChapterAllDetailTeachActivity, otherwise a ClassCastException is thrown here.
        chapter = getDetailActivity().chapter;
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));

        getContentViewBinding().titleText.setOnClickListener(this);

        // totalName holds the chapter path joined by '>', so "Unit 1>Lesson 2" is shown as "Unit 1
        // Lesson 2"; the same replacement is used when a new chapter is picked.
        String text = chapter.totalName.replaceAll(">", " ");
        getContentViewBinding().contentText.setText(text);
        getContentViewBinding().contentText.setSelected(true);
        getContentViewBinding().container.setOnClickListener(this);
        chapters = getDetailActivity().chapters;
    }

    @Override
    public void loadData() {
        // Reads the current chapter each time, so a refresh after picking a new chapter requests
        // that chapter and not the one from initView.
        BookTaskChapter currentChapter = chapter;
        mPresent.selectTestBookQuestionDetailByChapterId(this, new ValtaTroPresenter.TestBookTreeDetailRequest(currentChapter.tmatrixTestBookId, currentChapter.tmatrixTestBookChapterId));
    }


    /**
     * Stops the header animation; showPaperDetail calls it first so the spinner ends on both the
     * empty and the filled result.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh simply repeats the request for the current chapter, since load-more is
        // turned off.
        loadData();
    }


    public ChapterAllDetailTeachActivity getDetailActivity() {
        return (ChapterAllDetailTeachActivity) mActivity;
    }

    /**
     * Keeps the application's classes whose subject id equals that of the host's current class;
     * for subjects A, B, A with current subject A it returns the first and third class. Returns an
     * empty list when there are no classes or no current class.
     */
    private List<ClassListBean> getSelectedClasses() {
        List<ClassListBean> classes = ((TeacherApplication) mActivity.getApplication()).getClassList();
        List<ClassListBean> selectedClasses = new ArrayList<>();
        if (!CollectionUtil.isEmpty(classes)) {
            for (int i = 0; i < classes.size(); i++) {
                ClassListBean selectedClass = classes.get(i);
                ClassListBean classInfo = getDetailActivity().currentListBean;
                if (classInfo != null && classInfo.getSubjectId().equals(selectedClass.getSubjectId())) {
                    selectedClasses.add(selectedClass);
                }
            }
        }
        return selectedClasses;
    }

    /**
     * Walks the tree depth-first and closes every node at every level, so the picker starts from a
     * fully collapsed state before its adapter is built.
     */
    private void collapseChapters(List<BookTaskChapter> chapters) {
        if (CollectionUtil.isEmpty(chapters)) {
            return;
        }
        for (int i = 0; i < chapters.size(); i++) {
            BookTaskChapter chapter = chapters.get(i);
            chapter.setOpen(false);
            if (!CollectionUtil.isEmpty(chapter.childs)) {
                collapseChapters(chapter.childs);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detail: {
                if (!ButtonUtil.isRepeatClick()) {
                    // The row's tag must hold its int position in tmatrixTestBookQuestionTree; the
                    // same index is passed on as "position" so the next screen can locate the
                    // question.
                    int position = (int) v.getTag();
                    TmatrixTestBookQuestionTree questionTree = paperDetail.tmatrixTestBookQuestionTree.get(position);
                    Intent intent = new Intent(mActivity, CheckBookPaperActivity.class);
                    // The cast relies on ArrayList being Serializable so the filtered class list
                    // can travel as an intent extra.
                    intent.putExtra("selectClassList", (Serializable) getSelectedClasses());
                    intent.putExtra("tmatrixTestBookId", chapter.tmatrixTestBookId);
                    intent.putExtra("tmatrixTestBookChapterId", chapter.tmatrixTestBookChapterId);
                    intent.putExtra("tmatrixTestBookQuestionId", questionTree.tmatrixTestBookQuestionId);
                    intent.putExtra("bookChapter", chapter);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                break;
            }
            case R.id.ll_select:
                if (!CollectionUtil.isEmpty(chapters)) {
                    showChapterDialog(getContentViewBinding().container);
                } else {
                    Toast("章节内容为空，请返回重试");
                }
                break;
            case R.id.iv_tag:
            case R.id.ll_content: {
                // Picker rows carry their BookTaskChapter as the tag. Branches only expand or
                // collapse through the adapter, while a leaf becomes the current chapter: the
                // title is updated, the dialog is closed and the questions are reloaded.
                BookTaskChapter chapter = (BookTaskChapter) v.getTag();
                if (chapter.hasChild()) {
                    chapterAdapter.dispatchClick(chapters, chapter);
                } else {
                    // The repeat-click guard applies only to leaves, so rapid taps cannot start
                    // several reloads.
                    if (ButtonUtil.isRepeatClick()) return;
                    this.chapter = chapter;
                    String title = chapter.totalName.replaceAll(">", " ");
                    getContentViewBinding().contentText.setText(title);
                    // chapterDialog is set here because these rows are only shown by
                    // chapterAdapter inside the dialog.
                    chapterDialog.dismiss();
                    loadData();
                }
                break;
            }
            case R.id.tv_accuracy:
                if (!accuracySorted) {//第一次点击
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.accuracy_selector);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    getContentViewBinding().titleText.setCompoundDrawables(null, null, drawable, null);
                    getContentViewBinding().titleText.setSelected(true);
                    if (detailAdapter != null) {
                        detailAdapter.sortByRightRate(true);
                    }
                } else {//第二次点击
                    // The titleText selected state doubles as the sort direction: if it is
                    // selected, the next tap deselects it and sorts with false, and the tap after
                    // that sorts with true again.
                    boolean selected = getContentViewBinding().titleText.isSelected();
                    getContentViewBinding().titleText.setSelected(!selected);
                    if (detailAdapter != null) {
                        detailAdapter.sortByRightRate(!selected);
                    }
                }
                // Set after both branches so the drawable setup runs only on the first tap.
                accuracySorted = true;
                break;
            case R.id.tv_class_right_rate:
                showTipPopup(v, R.string.right_rata_tip2);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on every tap and replaces tipPopup; details is a string resource id shown
     * in the tip view, and the popup is anchored just below the tapped view.
     */
    private void showTipPopup(View v, int details) {
        View popview = LayoutInflater.from(mActivity).inflate(R.layout.popwidow_tip_layout, null);
        tipPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setContentView(popview);
        tipPopup.setFocusable(true);
        tipPopup.setTouchable(true);
        tipPopup.setOutsideTouchable(true);//点击外部隐藏window
        tipPopup.setBackgroundDrawable(new BitmapDrawable());//在此属性下back键有效
        tipPopup.setAnimationStyle(R.style.choose_class_anim);

        TextView tip = popview.findViewById(R.id.tip);
        tip.setText(details);
        tipPopup.showAsDropDown(v);
    }


    /**
     * An empty question list shows the empty view and returns without building an adapter. A
     * non-empty list builds a new adapter each call, passing both question lists and this fragment
     * as the row click listener.
     */
    public void showPaperDetail(BookPaperDetailBean paperDetail) {
        finishRefresh();
        this.paperDetail = paperDetail;
        // Switches to the content state first, so a non-empty result after an earlier empty one
        // brings the list back.
        getContentViewBinding().recyclerView.showContentView();
        if (CollectionUtil.isEmpty(this.paperDetail.tmatrixTestBookQuestionTree)) {
            getContentViewBinding().recyclerView.showEmptyView();
            getContentViewBinding().emptyText.setVisibility(View.GONE);
            return;
        } else {
            getContentViewBinding().emptyText.setVisibility(View.VISIBLE);
        }
        getContentViewBinding().emptyText.setOnClickListener(this);
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        getContentViewBinding().recyclerView.setLayoutManager(manager);
        detailAdapter = new QuestionTreeAdapter(mActivity, this.paperDetail.tmatrixTestBookQuestionTree, this.paperDetail.questionTree, R.layout.book_job_detail_item_layout, false, this);
        getContentViewBinding().recyclerView.setAdapter(detailAdapter);
    }


    /**
     * Creates a new dialog on every opening; only chapterAdapter is kept between openings.
     */
    private void showChapterDialog(View view) {
        chapterDialog = new Dialog(mActivity);
        chapterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View layout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_chapter_selected_layout, null);
        LinearLayout ll_dialog_top = layout.findViewById(R.id.ll_dialog_top);
        RecyclerView recyclerView = layout.findViewById(R.id.recycler);
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ImageView iv_close = layout.findViewById(R.id.iv_close);

        int[] location = new int[2];
        view.getLocationInWindow(location);
        int top = location[1];
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_dialog_top.getLayoutParams();
        // The header's top margin equals the anchor view's y position in the window, so with the
        // anchor at y=300 the dialog content starts 300 px down, level with the anchor.
        layoutParams.setMargins(0, top, 0, 0);
        chapterDialog.setContentView(layout);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chapterDialog.dismiss();
            }
        });

        // One-time setup order: collapse every node, create the adapter over the same list, build
        // the hierarchy from level 0, then open the whole tree through the adapter.
        if (chapterAdapter == null) {
            collapseChapters(chapters);
            chapterAdapter = new HomeBookChapterAdapter(mActivity, chapters, R.layout.adapter_home_book_chapter_item, this);
            BookTaskChapter.buildHierarchy(chapters, 0);
            chapterAdapter.openAllTree();
        }
        recyclerView.setAdapter(chapterAdapter);
        chapterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Pins the dialog window to the top at full width and content height, with a transparent
        // background so only the inflated layout is visible.
        Window dialogWindow = chapterDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        chapterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        chapterDialog.show();
        // Rebinds the reused adapter's rows for the new RecyclerView after the dialog is shown.
        chapterAdapter.notifyDataSetChanged();
    }


}
