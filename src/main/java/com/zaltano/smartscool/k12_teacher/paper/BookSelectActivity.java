/*
 * Lets a teacher narrow down to a textbook chapter in three cascading steps: class subject, then
 * textbook version, then book, whose chapters are shown as an expandable tree. Classes come from
 * the application's cached list, deduplicated, and the first one becomes the selection in
 * initView; loadData then asks the presenter for versions. Each show method takes the first entry
 * of its list as the selection, updates its label and requests the next level, so a version result
 * leads to a book request and then a chapter request. Picking a different item in any drop-down
 * resets that level and reloads everything below it, and confirming a chapter opens the dispatch
 * screen.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.Book;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookVersion;
import com.zaltano.smartscool.k12_teacher.httpservice.BookSelectService;
import com.zaltano.smartscool.k12_teacher.presenter.BookSelectPresent;

import app.adapter.ChapterTreeAdapter;
import app.databinding.ActivityBookSelectBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BookSelectActivity extends YsMvpBindingActivity<BookSelectPresent, ActivityBookSelectBinding> implements View.OnClickListener {

    /**
     * Deduplicated classes from the application; null when the application had none, in which case
     * selectedClass stays null and no loading starts.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private ClassListResponse.DataBean.ClassListBean selectedClass;

    /**
     * Current selection at each level; every request reads the ones above it, so books need both
     * selectedClass and selectedVersion, and chapters need selectedBook.
     */
    private BookVersion selectedVersion;
    private Book selectedBook;

    private MultipleStatusRecycleRecylerview chapterRecyclerView;
    private TextView classNameText;
    private TextView classVersionText;
    private TextView bookNameText;

    /**
     * Rebuilt on every open, so each field holds only the most recent popup, which its item
     * listener dismisses.
     */
    private PopupWindow classNameWindow;
    private PopupWindow versionWindow;
    private PopupWindow bookWindow;


    /**
     * classNameAdapter is built only when classes exist, and versionAdapter and bookAdapter only
     * once their first results arrive; until then they are null and the matching popup gets no
     * adapter.
     */
    private CommonAdapter<ClassListResponse.DataBean.ClassListBean> classNameAdapter;
    private CommonAdapter<BookVersion> versionAdapter;
    private CommonAdapter<Book> bookAdapter;
    private ChapterTreeAdapter chapterAdapter;


    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_book_select_layout;
    }

    @Override
    public BookSelectPresent providePresent() {
        return new BookSelectPresent(this);
    }


    /**
     * Books are filtered by subject, study section and version, so this needs both selectedClass
     * and selectedVersion set.
     */
    public void loadBooks() {
        mPresent.getBook(new BookSelectService.BookVersionBean(selectedClass.getSubjectId(), selectedClass.getStudySection(), selectedVersion.versionId));
    }

    /**
     * Chapters are requested by the selected book's id alone.
     */
    public void loadBookChapters() {
        mPresent.getBookChapter(new BookSelectService.BookVersionBean(selectedBook.testBookId));
    }

    /**
     * Versions are filtered by the class's subject and study section only.
     */
    public void loadBookVersions() {
        mPresent.getBookVersion(new BookSelectService.BookVersionBean(selectedClass.getSubjectId(), selectedClass.getStudySection()));
    }

    @Override
    public void initView() {
        // Binds the three selector labels and routes their clicks to onClick.
        chapterRecyclerView = getContentViewBinding().recyclerView;
        classNameText = getContentViewBinding().subtitleText;
        classVersionText = getContentViewBinding().emptyText;
        bookNameText = getContentViewBinding().titleText;
        classNameText.setOnClickListener(this);
        classVersionText.setOnClickListener(this);
        bookNameText.setOnClickListener(this);
        TopbarMenu.setTitle(mActivity, "作业本");
        TopbarMenu.setLeftBack(mActivity);

        //默认关闭加载更多
        getContentViewBinding().refreshLayout.setEnableLoadMore(false);
        // The first deduplicated class becomes the default selection; because the set's order
        // decides which one that is, the default need not be the first class in the application's
        // list.
        classList = filterUniqueClasses(((TeacherApplication) getApplication()).getClassList());
        if (!CollectionUtil.isEmpty(classList)) {
            selectedClass = classList.get(0);
            classNameText.setText(selectedClass.getSubjectName());
            // Each row shows only the subject name.
            classNameAdapter = new CommonAdapter<ClassListResponse.DataBean.ClassListBean>(mActivity, classList, R.layout.class_name_list_item) {
                @Override
                public void convertView(View view, int position, ClassListResponse.DataBean.ClassListBean classListBean) {
                    ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(classListBean.getSubjectName());
                }
            };
        }
    }


    @Override
    public void loadData() {
        // Nothing is requested when the teacher has no classes.
        if (selectedClass != null) {
            loadBookVersions();
        }
    }

    @Override
    public void onClick(View v) {
        // Each label opens the popup for its own level.
        switch (v.getId()) {
            case R.id.className:

                showClassNameWindow();
                break;
            case R.id.classVersion:
                showVersionWindow();
                break;
            case R.id.classLevel:

                showBookWindow();
                break;
        }
    }


    /**
     * Removes duplicates by passing the list through a HashSet, so equality is whatever the bean's
     * equals and hashCode define, and the result follows the set's iteration order rather than the
     * input order. Returns null, not an empty list, for a null or empty input. For example, [A, B,
     * A] yields A and B once each, in hash order.
     */
    public List<ClassListResponse.DataBean.ClassListBean> filterUniqueClasses(List<ClassListResponse.DataBean.ClassListBean> classList) {
        if (CollectionUtil.isEmpty(classList)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> dataList = new ArrayList<ClassListResponse.DataBean.ClassListBean>();

        Set<ClassListResponse.DataBean.ClassListBean> sets = new HashSet<ClassListResponse.DataBean.ClassListBean>();
        sets.addAll(classList);

        Iterator<ClassListResponse.DataBean.ClassListBean> iterator = sets.iterator();
        while (iterator.hasNext()) {
            ClassListResponse.DataBean.ClassListBean stringxx = iterator.next();
            dataList.add(stringxx);
        }
        return dataList;
    }


    /**
     * Builds a fresh tree adapter for every chapter result and expands all nodes at once; the new
     * adapter is also the one chapterClickListener toggles.
     */
    public void showChapters(List<BookChapter> chapters) {
        chapterAdapter = new ChapterTreeAdapter(mActivity, chapters, R.layout.adapter_book_chapter_list_item, chapterClickListener);
        chapterRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        chapterRecyclerView.setAdapter(chapterAdapter);
        chapterAdapter.openAllTree();
    }


    /**
     * Expects a non-empty list: the first book becomes the selection and its chapters are
     * requested right away, before the popup adapter is rebuilt with the full list.
     */
    public void showBooks(List<Book> books) {
        selectedBook = books.get(0);
        bookNameText.setText(selectedBook.testBookName);
        loadBookChapters();
        bookAdapter = new CommonAdapter<Book>(mActivity, books, R.layout.class_name_list_item) {

            @Override
            public void convertView(View view, int position, Book book) {
                ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(book.testBookName);

            }
        };
    }


    /**
     * Same pattern one level up: the first version is selected, its books are requested, and the
     * popup list is replaced with the new versions.
     */
    public void showVersions(List<BookVersion> versions) {
        selectedVersion = versions.get(0);
        classVersionText.setText(selectedVersion.name);
        loadBooks();
        versionAdapter = new CommonAdapter<BookVersion>(mActivity, versions, R.layout.class_name_list_item) {

            @Override
            public void convertView(View view, int position, BookVersion version) {
                ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(version.name);

            }
        };
    }

    public void onNoChapters() {

    }

    /**
     * Shared by every chapter row; each clicked view's tag carries its BookChapter.
     */
    public View.OnClickListener chapterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Confirm hands the class subject and the chosen chapter to BookDispatchActivity
                // under the keys subjectId and data.
                case R.id.tv_confirm:
                    BookChapter bookChapter = (BookChapter) view.getTag();
                    Intent intent = new Intent(mActivity, BookDispatchActivity.class);
                    intent.putExtra("subjectId", selectedClass.getSubjectId());
                    intent.putExtra("data", bookChapter);
                    startActivity(intent);
                    break;
                // Tapping the row body expands or collapses that chapter within the adapter's
                // current data.
                case R.id.rl_content:
                    BookChapter bookChapter1 = (BookChapter) view.getTag();
                    chapterAdapter.toggleChapter(chapterAdapter.getmDataList(), bookChapter1);
                    break;
            }
        }
    };


    /**
     * The popup is as wide as its anchor label and drops down under it.
     */
    private void showClassNameWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        classNameWindow = new PopupWindow(classNameText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        classNameWindow.setContentView(view);
        classNameWindow.setFocusable(true);
        classNameWindow.setTouchable(true);
        classNameWindow.setOutsideTouchable(true);
        // Setting a background together with setOutsideTouchable is what lets touches outside the
        // popup dismiss it on older platform versions.
        classNameWindow.setBackgroundDrawable(new BitmapDrawable());
        classNameWindow.setAnimationStyle(R.style.choose_class_anim);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(classNameAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ClassListResponse.DataBean.ClassListBean s = classList.get(i);
                // Classes are compared by subject id, so picking another class with the same
                // subject keeps the current selection and reloads nothing.
                if (!s.getSubjectId().equals(selectedClass.getSubjectId())) {
                    selectedClass = s;
                    classNameText.setText(selectedClass.getSubjectName());
                    // Reloading versions restarts the whole chain, replacing version, book and
                    // chapters in turn.
                    loadBookVersions();
                }
                classNameWindow.dismiss();
            }
        });

        classNameWindow.showAsDropDown(classNameText);
    }


    private void showVersionWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.list, null);
        versionWindow = new PopupWindow(classVersionText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        versionWindow.setContentView(view);
        versionWindow.setFocusable(true);
        versionWindow.setTouchable(true);
        versionWindow.setOutsideTouchable(true);
        versionWindow.setBackgroundDrawable(new BitmapDrawable());
        versionWindow.setAnimationStyle(R.style.choose_class_anim);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(versionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the adapter's own data, which holds the latest version result.
                BookVersion v = versionAdapter.getDatas().get(i);
                // Only a different version triggers a reload of books and then chapters;
                // reselecting the current one just closes the popup.
                if (!v.equals(selectedVersion)) {
                    selectedVersion = v;
                    classVersionText.setText(selectedVersion.name);
                    loadBooks();
                }
                versionWindow.dismiss();
            }
        });

        versionWindow.showAsDropDown(classVersionText);
    }

    private void showBookWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.list, null);
        bookWindow = new PopupWindow(bookNameText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        bookWindow.setContentView(view);
        bookWindow.setFocusable(true);
        bookWindow.setTouchable(true);
        bookWindow.setOutsideTouchable(true);
        bookWindow.setBackgroundDrawable(new BitmapDrawable());
        bookWindow.setAnimationStyle(R.style.choose_class_anim);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(bookAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Book b = bookAdapter.getDatas().get(i);
                // Same rule for books: an unchanged choice only dismisses the popup.
                if (!b.equals(selectedBook)) {
                    selectedBook = b;
                    bookNameText.setText(selectedBook.testBookName);
                    loadBookChapters();
                }
                bookWindow.dismiss();
            }
        });

        bookWindow.showAsDropDown(bookNameText);
    }


}
