/*
 * Shows a book's chapter tree for the teacher to pick from, and remembers the last opened chapter
 * for each book in shared preferences. initParams reads the book and class from the intent and
 * decodes the remembered chapter. loadData requests the directory by the book's id; onSuccess
 * copies the result into chapters, builds and opens the tree, then re-opens the remembered
 * chapter. onClick expands a branch, or for a leaf starts the detail screen and saves and
 * highlights that chapter; the bottom button opens the all-chapters screen.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityBookChapterSelectBinding;
import com.zaltano.acc369common.ui.adapter.HomeBookChapterAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 描述：章节选择列表页
 */
public class BookChapterSelectActivity
        extends PullToRefreshActivity<
        BookTaskPresenter,
        BaseListResponse<BookTaskChapter>,
        BookTaskChapter,
        ActivityBookChapterSelectBinding>
        implements View.OnClickListener {

    private HomeBookBean book;
    /**
     * Holds the last loaded directory and is cleared and refilled on each successful load. It is
     * passed as a Serializable extra to both detail screens, which works because it is an
     * ArrayList.
     */
    private List<BookTaskChapter> chapters = new ArrayList<>();
    private ClassListResponse.DataBean.ClassListBean currentListBean;
    /**
     * When read from preferences only tmatrixTestBookChapterId and rootParentId are filled, as
     * written by saveLastChapter; after a leaf click it holds the full clicked chapter.
     */
    private BookTaskChapter lastChapter;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public BookTaskPresenter providePresent() {
        return new BookTaskPresenter(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        book = (HomeBookBean) getIntent().getSerializableExtra("book");
        currentListBean = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentListBean");

        // 获取上次点击的章节
        String lastChapterId = SharedPrefsUserInfo.getInstance().getLastOpenChapter();
        // Preferences hold one JSON object mapping each book id to a JSON string of a chapter, so
        // decoding takes two steps: first the outer map, then this book's entry into a
        // BookTaskChapter.
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        HashMap<String, String> lastChapterMap = new Gson().fromJson(lastChapterId, type);
        // With no map, or no entry for this book, lastChapter stays null and openLastChapter does
        // nothing.
        if (lastChapterMap != null) {
            String s = lastChapterMap.get(book.tmatrixTestBookId);
            if (s != null) {
                lastChapter = new Gson().fromJson(s, BookTaskChapter.class);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, book.jobname);
        getContentViewBinding().btnChosed.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        mPresent.tmatrixTestBookDirectory(new ClassTaskListPresent.ChapterDirectoryBean(book.tmatrixTestBookId));
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<BookTaskChapter> list) {
        // The list argument is not used: the adapter is built over the base class's mDatas, and
        // this activity is passed in as its click listener.
        return new HomeBookChapterAdapter(
                mActivity, (List<BookTaskChapter>) mDatas, R.layout.adapter_home_book_chapter_item, this);
    }

    @Override
    public void onSuccess(BaseListResponse<BookTaskChapter> response) {
        super.onSuccess(response);
        // 构建章节层级关系
        chapters.clear();
        chapters.addAll(response.list);
        // The steps run in this order: build the tree, fully open it, then adjust it to the
        // remembered chapter. The dispatchClick calls in openLastChapter act on the state that
        // openAllTree leaves.
        BookTaskChapter.buildHierarchy(response.list, 0);
        ((HomeBookChapterAdapter) mAdapter).openAllTree();
        // 展开到上次课本的章节
        openLastChapter(response.list, lastChapter);
    }

    @Override
    public void onNoData(String msg) {
        super.onNoData(msg);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_book_chapter_select;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
            case R.id.iv_tag:
                {
                    // The row's tag is expected to be its BookTaskChapter. A chapter with children
                    // goes to the adapter's dispatchClick, and only a leaf opens the detail
                    // screen.
                    BookTaskChapter chapter = (BookTaskChapter) v.getTag();
                    if (chapter.hasChild()) {
                        ((HomeBookChapterAdapter) mAdapter).dispatchClick(mDatas, chapter);
                    } else {
                        if (!ButtonUtil.isRepeatClick()) {
                            // 跳转到下一级
                            Intent intent =
                                    new Intent(mActivity, ChapterDetailTeachActivity.class);
                            intent.putExtra("book", book);
                            intent.putExtra("chapter", chapter);
                            intent.putExtra("chapters", (Serializable) chapters);
                            intent.putExtra("parentChapterName", chapter);
                            intent.putExtra("currentListBean", currentListBean);
                            startActivity(intent);

                            // The delayed task reads this field when it runs, one second later. If
                            // a second leaf is clicked within that second, both tasks highlight
                            // the newer chapter.
                            lastChapter = chapter;
                            // 存储上次点击的chapter
                            saveLastChapter(book, chapter);
                            // onClick runs on the main thread, so this Handler posts the highlight
                            // update back to the UI thread after 1000 ms.
                            new Handler()
                                    .postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((HomeBookChapterAdapter) mAdapter)
                                                            .updateLastOpenChapter(
                                                                    lastChapter
                                                                            .tmatrixTestBookChapterId);
                                                }
                                            },
                                            1000);
                        }
                    }
                    break;
                }
            case R.id.btn_chosed:
            case R.id.ll_bottom:
                if (!ButtonUtil.isRepeatClick()) {
                    // ChapterAllDetailTeachActivity takes the first chapter of the list on start,
                    // so it is opened only when the list is non-empty; otherwise a toast asks the
                    // user to refresh.
                    if (!CollectionUtil.isEmpty(chapters)) {
                        // 跳转到下一级
                        Intent intent =
                                new Intent(mActivity, ChapterAllDetailTeachActivity.class);
                        intent.putExtra("book", book);
                        intent.putExtra("chapters", (Serializable) chapters);
                        intent.putExtra("currentListBean", currentListBean);
                        startActivity(intent);
                    } else {
                        Toast("章节内容为空，请刷新重试");
                    }
                }
            default:
                break;
        }
    }

    /**
     * Calls dispatchClick for every chapter in the list except the one whose id equals the saved
     * rootParentId, then marks the saved chapter in the adapter. Example: with [A, B, C] and a
     * saved root of B, dispatchClick runs for A and C only.
     */
    private void openLastChapter(List<BookTaskChapter> dataList, BookTaskChapter chapter) {
        if (CollectionUtil.isEmpty(dataList) || chapter == null) return;
        for (int i = 0; i < dataList.size(); i++) {
            BookTaskChapter targetChapter = dataList.get(i);
            if (!targetChapter.tmatrixTestBookChapterId.equals(chapter.rootParentId)) {
                ((HomeBookChapterAdapter) mAdapter).dispatchClick(mDatas, targetChapter);
            }
        }
        ((HomeBookChapterAdapter) mAdapter).updateLastOpenChapter(chapter.tmatrixTestBookChapterId);
    }

    /**
     * Reads the stored book-to-chapter map, starting a new one when none is stored or it is empty,
     * and writes it back with this book's entry replaced. The entry keeps only the chapter's id
     * and its root parent's id. Example: a stored map with b1, plus a click in book b2, gives
     * entries for both b1 and b2.
     */
    private void saveLastChapter(HomeBookBean book, BookTaskChapter chapter) {
        String lastChapterId = SharedPrefsUserInfo.getInstance().getLastOpenChapter();
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        HashMap<String, String> lastChapterMap = null;
        if (lastChapterId != null) {
            lastChapterMap = new Gson().fromJson(lastChapterId, type);
        }
        if (CollectionUtil.isEmpty(lastChapterMap)) {
            lastChapterMap = new HashMap<>();
        }
        BookTaskChapter compressChapter = new BookTaskChapter();
        compressChapter.tmatrixTestBookChapterId = chapter.tmatrixTestBookChapterId;
        compressChapter.rootParentId = chapter.getRootParent().tmatrixTestBookChapterId;
        String fromatLastChapterJson = new Gson().toJson(compressChapter);
        lastChapterMap.put(book.tmatrixTestBookId, fromatLastChapterJson);
        String newLastChapterJson = new Gson().toJson(lastChapterMap);
        SharedPrefsUserInfo.getInstance().saveLastOpenChapter(newLastChapterJson);
    }
}
