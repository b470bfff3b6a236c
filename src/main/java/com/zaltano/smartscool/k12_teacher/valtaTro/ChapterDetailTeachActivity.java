/*
 * Shows one chapter of a book to a teacher as two tabbed fragments, with a dialog for picking
 * another chapter. `initParams` reads the book, chapter, chapter tree and class from the launching
 * intent, and `initView` builds the tab bar and shows the first fragment. Tabs map by index onto
 * `fragments`, and `switchFragment` hides the visible fragment and adds or shows the target in the
 * `tabcontent` container. Picking a leaf chapter in the dialog changes `chapter` and sets
 * `needRefresh`. From then on the visible fragment reloads at once, and each fragment reloads when
 * its tab is next shown. `onClick` handles every view registered with this activity, dispatching
 * by view id.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.response.ClassListResponse;
import com.widget.TabLinearLayout;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.adapter.HomeBookChapterAdapter;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.paper.TeacherPenUploadActivity;

import app.databinding.ChapterDetailTeachBinding;
import app.valtatro.BookChapterDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class ChapterDetailTeachActivity extends YsDataBindingActivity<ChapterDetailTeachBinding> implements View.OnClickListener {
    public HomeBookBean book;
    public BookTaskChapter chapter;


    /**
     * Chapter tree from the intent; it is collapsed and given its hierarchy the first time the
     * dialog opens, and it is also passed whole to the adapter when a parent row is tapped.
     */
    public List<BookTaskChapter> chapters;
    private Dialog chapterDialog;
    /**
     * Built on the first dialog opening and then reused by every later dialog, so expanded and
     * collapsed state carries over between openings.
     */
    private HomeBookChapterAdapter chapterAdapter;
    private TabLinearLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tracks the fragment currently shown in the container; every `switchFragment` call replaces
     * it with that call's target.
     */
    private Fragment currentFragment = new Fragment();
    private Fragment thirdFragment = new JobOverviewFragment();
    private Fragment firstFragment = new JobAnalysisFragment();
    private Fragment secondFragment = new BookByStudentFragment();
    private Fragment fourthFragment = new BookChapterDetailFragment();
    //是否需要刷新页面
    private boolean needRefresh;
    /**
     * Holds the most recent transaction; `switchFragment` overwrites it on each call.
     */
    private FragmentTransaction transaction;
    public ClassListResponse.DataBean.ClassListBean currentListBean;

    /**
     * 章节收起
     */
    private void collapseChapters(List<BookTaskChapter> list) {
        // An empty list ends this branch of the recursion.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // Recurses depth-first into `childs`, so chapters at every level are closed, not only the
        // top level.
        for (int i = 0; i < list.size(); i++) {
            BookTaskChapter chapter = list.get(i);
            chapter.setOpen(false);
            if (!CollectionUtil.isEmpty(chapter.childs)) {
                collapseChapters(chapter.childs);
            }
        }
    }

    private void showChapterDialog(View view) {
        // A new dialog and view are built on every opening; only the adapter survives between
        // openings.
        chapterDialog = new Dialog(mActivity);
        chapterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View mDialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_chapter_selected_layout, null);

        LinearLayout topContent = mDialogView.findViewById(R.id.ll_dialog_top);
        RecyclerView recyclerView = mDialogView.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ImageView close = (ImageView) mDialogView.findViewById(R.id.iv_close);
        int[] location = new int[2];
        // Finds the tapped view's window position so the list can start just below it; for a view
        // whose top is at y = 150 px, the top margin becomes 170 px.
        view.getLocationInWindow(location);

        int myLocationY = location[1];
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topContent.getLayoutParams();
        lp.setMargins(0, myLocationY + 20, 0, 0);

        chapterDialog.setContentView(mDialogView);
        //取消
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chapterDialog.dismiss();
            }
        });

        // Only the first opening collapses the tree, creates the adapter, builds the hierarchy
        // from level 0 and expands it with `openAllTree`. Later openings keep whatever state the
        // user left.
        if (chapterAdapter == null) {
            collapseChapters(chapters);
            chapterAdapter = new HomeBookChapterAdapter(mActivity, chapters, R.layout.adapter_home_book_chapter_item,
                    this);
            BookTaskChapter.buildHierarchy(chapters, 0);
            chapterAdapter.openAllTree();
        }
        recyclerView.setAdapter(chapterAdapter);
        chapterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Pins the dialog to the top of the screen at full width and content height, with a
        // transparent background and the class-picker animation.
        Window window = chapterDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setWindowAnimations(R.style.choose_class_anim);

        chapterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        chapterDialog.show();
        //初始化展开树
        chapterAdapter.notifyDataSetChanged();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_detail_teach;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }


    @Override
    public void initParams(Bundle args) {

        // `chapter` must be present, because `initView` reads `chapterName` from it straight away.
        book = (HomeBookBean) getIntent().getSerializableExtra("book");
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("chapter");
        chapters = (List<BookTaskChapter>) getIntent().getSerializableExtra("chapters");
        currentListBean = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");
    }

    @Override
    public void initView() {
        tabLayout = getContentViewBinding().tabLayout;
        // The two titles become tab positions 0 and 1, which index into `fragments`.
        tabLayout.setTitles("作业分析", "学生作业")        // 设置title
                .setIsNeedWeight(true)            // 设置是否需要平分宽度
                .setMarginWidth(AppUtil.dip2px(mActivity, 20))            // 设置每个Tab标题的间隔
                .setShowDivider(false)          // 设置是否显示间隔线
                .build();                       // 创建该控件
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                // Ignores tab positions that have no fragment in `fragments`.
                if (position < fragments.size()) {
                    transaction = switchFragment(fragments.get(position));
                    transaction.commitAllowingStateLoss();
                }
            }
        });
        getContentViewBinding().titleText.setText(chapter.chapterName);
        getContentViewBinding().titleText.setOnClickListener(this);
        getContentViewBinding().topLayout.setOnClickListener(this);
        getContentViewBinding().bottomLayout.setOnClickListener(this);
        // The order of these adds fixes the mapping: tab 0 shows `JobAnalysisFragment` and tab 1
        // shows `BookByStudentFragment`.
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        transaction = switchFragment(firstFragment);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Builds the transaction but does not commit it; each caller commits it with
     * `commitAllowingStateLoss`. The first switch to a fragment adds it, tagged with its class
     * name; later switches only hide and show. `needRefresh` is not reset in this class, so after
     * any chapter change every later switch asks the target fragment to reload.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.tabcontent, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        currentFragment = targetFragment;
        if (needRefresh) {
            if (targetFragment instanceof JobOverviewFragment) {
                ((JobOverviewFragment) targetFragment).reloadIfAttached();
            } else if (targetFragment instanceof JobAnalysisFragment) {
                ((JobAnalysisFragment) targetFragment).loadDataIfAttached();
            } else if (targetFragment instanceof BookByStudentFragment) {
                ((BookByStudentFragment) targetFragment).refreshChapter();
            } else if (targetFragment instanceof BookChapterDetailFragment) {
                ((BookChapterDetailFragment) targetFragment).refreshIfChapterChanged();
            }
        }
        return transaction;
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Repeated taps caught by `ButtonUtil` are dropped before any dispatch.
        if (ButtonUtil.isRepeatClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.rl_chapter:
                showChapterDialog(v);
                break;
            case R.id.tv_left:
                onBackPressed();
                break;
            case R.id.iv_tag:
            case R.id.ll_content:
                // Rows in the chapter dialog carry their `BookTaskChapter` in the view tag. A
                // parent row is handed to the adapter's `dispatchClick` together with the full
                // tree. A leaf row becomes the current chapter and closes the dialog.
                BookTaskChapter currentChapter = (BookTaskChapter) v.getTag();
                if (currentChapter.hasChild()) {
                    chapterAdapter.dispatchClick(chapters, currentChapter);
                } else {
                    chapter = currentChapter;
                    getContentViewBinding().titleText.setText(chapter.chapterName);
                    chapterDialog.dismiss();
                    // Set before refreshing, so the hidden tab also reloads when it is next
                    // switched to.
                    needRefresh = true;
                    if (currentFragment instanceof JobOverviewFragment) {
                        ((JobOverviewFragment) currentFragment).reloadIfAttached();
                    } else if (currentFragment instanceof JobAnalysisFragment) {
                        ((JobAnalysisFragment) currentFragment).loadDataIfAttached();
                    } else if (currentFragment instanceof BookByStudentFragment) {
                        ((BookByStudentFragment) currentFragment).refreshChapter();
                    } else if (currentFragment instanceof BookChapterDetailFragment) {
                        ((BookChapterDetailFragment) currentFragment).refreshIfChapterChanged();
                    }
                }
                break;
            case R.id.rl_syn:
                // Opens the upload screen and passes along the class that was received from the
                // intent.
                Intent intent = new Intent(mActivity, TeacherPenUploadActivity.class);
                intent.putExtra("currentListBean", currentListBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
