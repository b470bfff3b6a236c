/*
 * Shows a chapter's questions as ViewPager pages, with an answer-card dialog for jumping to a
 * question. `initView` reads the class, book, chapter and question ids from the intent and sets up
 * the top bar; `loadData` asks the presenter for the chapter's question detail. `bindPaperDetail`
 * takes that detail and gives sequential positions to questions and to answer-card entries. It
 * then fills the pager and moves it to the question id passed in. The answer card is built from
 * `paperDetail.chapter`, and tapping a number sets the pager to that entry's `position`.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.response.ClassListResponse;
import com.zaltano.acc369common.accutils.ClickUtils;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BookPaperDetailBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import app.adapter.BookPagerAdapter;

import app.databinding.ViewPagerLayoutBinding;
import app.databinding.AnswerCardItemBinding;
import app.databinding.AnswerCardOutItemBinding;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckBookPaperActivity extends YsMvpBindingActivity<ValtaTroPresenter, ViewPagerLayoutBinding> {
    private String classId;
    private String tmatrixTestBookId;//类目id
    private String tmatrixTestBookChapterId;//章节id
    private String tmatrixTestBookQuestionId;//题目id
    private ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    private AnswerCardAdapter answerCardAdapter;
    private BookTaskChapter bookChapter;
    /**
     * Stays null until `bindPaperDetail` runs; the answer-card button checks it before building
     * the dialog.
     */
    private BookPaperDetailBean paperDetail;
    private List<ClassListResponse.DataBean.ClassListBean> selectClassList;

    /**
     * 答题卡点击事件
     */
    public View.OnClickListener answerCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    dialog.dismiss();
                    break;
                case R.id.tv_questionNo:
                    // The tag is the entry set by the inner grid adapter; its `position`, assigned
                    // in `bindPaperDetail`, is used directly as the pager page index.
                    BookPaperDetailBean.ChapterDTO.ChildrenDTO childrenDTO = (BookPaperDetailBean.ChapterDTO.ChildrenDTO) v.getTag();
                    List<TmatrixTestBookQuestionTree> tmatrixTestBookQuestionTree = paperDetail.tmatrixTestBookQuestionTree;
                    viewPager.setCurrentItem(childrenDTO.position);
                    dialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_check_book_paper;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(this);
        classId = getIntent().getStringExtra("classId");
        tmatrixTestBookId = getIntent().getStringExtra("tmatrixTestBookId");
        tmatrixTestBookChapterId = getIntent().getStringExtra("tmatrixTestBookChapterId");
        tmatrixTestBookQuestionId = getIntent().getStringExtra("tmatrixTestBookQuestionId");
        bookChapter = (BookTaskChapter) getIntent().getSerializableExtra("bookChapter");
        selectClassList = (List<ClassListResponse.DataBean.ClassListBean>) getIntent().getSerializableExtra("selectClassList");
        TopbarMenu.setTitle(this, bookChapter.chapterName);
        TopbarMenu.setRightImageText(this, R.drawable.icon_answer_card_zyb, 0, "答题卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("答题卡");
                // The dialog is built only when `ClickUtils.isFastClick()` returns true.
                if (ClickUtils.isFastClick()) {
                    // If no detail has loaded yet, or it holds no questions, a toast is shown
                    // instead of the dialog.
                    if (paperDetail == null || CollectionUtil.isEmpty(paperDetail.tmatrixTestBookQuestionTree)) {
                        Toast("暂无数据");
                        return;
                    }

                    View topDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_answer_card_layout, null);
                    RecyclerView recyclerView = topDialog.findViewById(R.id.recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                    recyclerView.setLayoutManager(layoutManager);
                    // A fresh adapter over the chapter sections is built on every opening and
                    // shares `answerCardClickListener` for close and question taps.
                    answerCardAdapter = new AnswerCardAdapter(mActivity, paperDetail.chapter, R.layout.adapter_answer_card_out_item, answerCardClickListener);
                    recyclerView.setAdapter(answerCardAdapter);

                    showTopDialog(topDialog);
                }
            }
        });
        viewPager = getContentViewBinding().viewPager;
    }

    @Override
    public void loadData() {
        // Only the book id and chapter id go into the request; the class id is supplied separately
        // through `getClassId`.
        mPresent.selectTestBookQuestionDetailByChapterId(new ValtaTroPresenter.TestBookTreeDetailRequest(tmatrixTestBookId, tmatrixTestBookChapterId));
    }

    @Override
    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Copies only `classId` and `gradeClassName` into new beans, so changing the copies leaves
     * `selectClassList` alone; if no classes were passed, the result is an empty list.
     */
    public List<ClassListResponse.DataBean.ClassListBean> copyClassList() {
        List<ClassListResponse.DataBean.ClassListBean> classList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(selectClassList)) {
            for (int i = 0; i < selectClassList.size(); i++) {
                ClassListResponse.DataBean.ClassListBean classListBean = new ClassListResponse.DataBean.ClassListBean();
                classListBean.setClassId(selectClassList.get(i).getClassId());
                classListBean.setGradeClassName(selectClassList.get(i).getGradeClassName());
                classList.add(classListBean);
            }
        }
        return classList;
    }

    /**
     * 设置试卷数据
     */
    public void bindPaperDetail(BookPaperDetailBean paperDetailBean) {
        this.paperDetail = paperDetailBean;

        // Numbers the leaf questions in order. A question with child questions gives positions to
        // its children only, and a question without children takes one itself. For example, [A(a1,
        // a2), B] gives a1 = 0, a2 = 1, B = 2.
        List<TmatrixTestBookQuestionTree> tmatrixTestBookQuestionTree = paperDetailBean.tmatrixTestBookQuestionTree;
        int position = 0;
        for (int i = 0; i < tmatrixTestBookQuestionTree.size(); i++) {
            TmatrixTestBookQuestionTree questionTree = tmatrixTestBookQuestionTree.get(i);
            if (!CollectionUtil.isEmpty(questionTree.childQuestions)) {
                for (TmatrixTestBookQuestionTree bookQuestionTree : questionTree.childQuestions) {
                    bookQuestionTree.position = position;
                    position++;
                }
            } else {
                questionTree.position = position;
                position++;
            }
        }

        // Numbers answer-card entries continuously across sections. A first section with 3
        // children takes positions 0 to 2, and the next section's first child takes 3. These
        // numbers are the page indexes that card taps jump to.
        List<BookPaperDetailBean.ChapterDTO> chapter = paperDetailBean.chapter;
        int position2 = 0;
        for (int i = 0; i < chapter.size(); i++) {
            BookPaperDetailBean.ChapterDTO chapterDTO = chapter.get(i);
            for (BookPaperDetailBean.ChapterDTO.ChildrenDTO children : chapterDTO.children) {
                children.position = position2;
                position2++;
            }
        }

        // The pager is created only when there are top-level questions.
        if (!CollectionUtil.isEmpty(tmatrixTestBookQuestionTree)) {
            BookPagerAdapter bookPagerAdapter = new BookPagerAdapter(getSupportFragmentManager(), paperDetail);
            pagerAdapter = bookPagerAdapter;
            viewPager.setAdapter(bookPagerAdapter);
            // Every entry is checked, so the last top-level question whose id matches wins, and
            // the pager moves to that question's top-level index `i`.
            for (int i = 0; i < tmatrixTestBookQuestionTree.size(); i++) {
                if (tmatrixTestBookQuestionTree.get(i).tmatrixTestBookQuestionId.equals(tmatrixTestBookQuestionId)) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    /**
     * One row per chapter section. The close icon is visible only on the first row; each row shows
     * the section name, its question count and a six-column grid of question numbers.
     */
    public class AnswerCardAdapter extends BaseRecyclerAdapter<BookPaperDetailBean.ChapterDTO> {

        public AnswerCardAdapter(Context context, List<BookPaperDetailBean.ChapterDTO> mDatas, int resId, View.OnClickListener onClickListener) {
            super(context, mDatas, resId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder mHolder, int position, BookPaperDetailBean.ChapterDTO bean) {
            AnswerCardOutItemBinding binding = (AnswerCardOutItemBinding) mHolder.getBinding();
            binding.iconImage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.iconImage.setOnClickListener(mOnClickListener);
            binding.statusText.setText(bean.modelName);
            // Renders as "(共N题)", where N is the number of children, or 0 when `children` is null.
            binding.numberText.setText(String.format("(共%s题)", bean.children == null ? "0" : bean.children.size()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 6);
            binding.optionList.setLayoutManager(gridLayoutManager);
            // A new inner adapter is made each time a row binds. Each number cell is tagged with
            // its entry so that `answerCardClickListener` can read its `position`.
            binding.optionList.setAdapter(new BaseRecyclerAdapter<BookPaperDetailBean.ChapterDTO.ChildrenDTO>(mContext, bean.children, R.layout.adapter_answer_card_in_item, mOnClickListener) {

                @Override
                public void setItemData(BaseViewHolder mHolder, int position, BookPaperDetailBean.ChapterDTO.ChildrenDTO bean) {
                    AnswerCardItemBinding binding = (AnswerCardItemBinding) mHolder.getBinding();
                    binding.answerCardText.setText(bean.getQuestionNumber());
                    binding.answerCardText.setTag(bean);
                    binding.answerCardText.setOnClickListener(mOnClickListener);
                }
            });
        }
    }

}
