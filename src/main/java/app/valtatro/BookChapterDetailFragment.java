/*
 * Shows one textbook chapter's question tree inside ChapterDetailTeachActivity, taking the current
 * chapter from that activity. initView captures the chapter and wires up pull-to-refresh and title
 * clicks. loadData asks the presenter for the chapter's question details, and showBookPaper takes
 * the loaded paper and either fills the list or shows the empty view. Row clicks open
 * CheckBookPaperActivity for one question along with the current subject's classes. The title
 * click toggles sorting by right rate, and another view pops up a tip.
 */
package app.valtatro;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingFragment;
import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.response.ClassListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BookPaperDetailBean;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.adapter.QuestionTreeAdapter;
import com.zaltano.smartscool.k12_teacher.valtaTro.ChapterDetailTeachActivity;
import com.zaltano.smartscool.k12_teacher.valtaTro.CheckBookPaperActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import app.databinding.FragmentBookJobDetailBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BookChapterDetailFragment extends YsMvpBindingFragment<ValtaTroPresenter, FragmentBookJobDetailBinding> implements OnRefreshListener, View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private BookPaperDetailBean paperDetail;
    private QuestionTreeAdapter adapter;
    /**
     * Stays false until the first accuracy click has attached the sort icon.
     */
    private boolean accuracyOn = false;
    private PopupWindow tipPopup;
    /**
     * Id of the chapter last seen, compared in refreshIfChapterChanged.
     */
    private String chapterId = "";
    private BookTaskChapter chapter;

    // Reloads only when the activity has switched to another chapter.
    public void refreshIfChapterChanged(){
        // Does nothing until initView has set chapter. After that it rereads the activity's
        // chapter and reloads only when the id differs, for example when a stored "a" is compared
        // with a new "b".
        if(chapter!=null){
            chapter = getChapterDetailActivity().chapter;
            if (!chapterId.equals(chapter.tmatrixTestBookChapterId)) {
                loadData();
            }
            // Stored after the comparison, so the next call compares against this chapter.
            chapterId = chapter.tmatrixTestBookChapterId;
        }
    }

    @Override
    public void initView(View view) {
        // The host must be a ChapterDetailTeachActivity, because getChapterDetailActivity casts to
        // it.
        chapter = getChapterDetailActivity().chapter;
        chapterId = chapter.tmatrixTestBookChapterId;

        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        // Load-more is off, so only a pull-down refresh reloads the data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));

        getContentViewBinding().titleView.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The request uses the book id and chapter id from the chapter field, which
        // refreshIfChapterChanged updates before it calls this.
        mPresent.selectTestBookQuestionDetailByChapterId(this,new ValtaTroPresenter.TestBookTreeDetailRequest(chapter.tmatrixTestBookId,chapter.tmatrixTestBookChapterId));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void showBookPaper(BookPaperDetailBean bookPaperDetailBean) {
        // Ends the refresh animation whether the tree is empty or not.
        finishRefresh();
        paperDetail = bookPaperDetailBean;
        getContentViewBinding().recyclerView.showContentView();
        // With no question rows, the empty view replaces the list, contentView is hidden, and no
        // new adapter is made.
        if(CollectionUtil.isEmpty(paperDetail.tmatrixTestBookQuestionTree)){
            getContentViewBinding().recyclerView.showEmptyView();
            getContentViewBinding().contentView.setVisibility(View.GONE);
            return;
        }
        getContentViewBinding().contentView.setVisibility(View.VISIBLE);
        getContentViewBinding().contentView.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getContentViewBinding().recyclerView.setLayoutManager(linearLayoutManager);

        // A new adapter is built on every load, and this fragment is passed to it along with the
        // row layout.
        adapter = new QuestionTreeAdapter(mActivity, paperDetail.tmatrixTestBookQuestionTree, paperDetail.questionTree,R.layout.book_job_detail_item_layout, this);
        getContentViewBinding().recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detail:
                if (!ButtonUtil.isRepeatClick()) {
                    // The clicked view's tag holds its index into tmatrixTestBookQuestionTree.
                    int position = (int) v.getTag();
                    TmatrixTestBookQuestionTree tmatrixTestBookQuestionTree = paperDetail.tmatrixTestBookQuestionTree.get(position);
                    Intent intent = new Intent(mActivity, CheckBookPaperActivity.class);
                    // The cast is needed for putExtra; getClassesForSubject returns an ArrayList,
                    // which is Serializable.
                    intent.putExtra("selectClassList", (Serializable) getClassesForSubject());
                    intent.putExtra("tmatrixTestBookId", getChapterDetailActivity().chapter.tmatrixTestBookId);
                    intent.putExtra("tmatrixTestBookChapterId", getChapterDetailActivity().chapter.tmatrixTestBookChapterId);
                    intent.putExtra("tmatrixTestBookQuestionId",tmatrixTestBookQuestionTree.tmatrixTestBookQuestionId);
                    intent.putExtra("bookChapter",getChapterDetailActivity().chapter);
                    startActivity(intent);
                }
                break;
            case R.id.tv_accuracy:
                // The first click shows the sort icon and selects it; later clicks toggle the selection.
                if(!accuracyOn){
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.accuracy_selector);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    getContentViewBinding().titleView.setCompoundDrawables(null, null, drawable, null);
                    getContentViewBinding().titleView.setSelected(true);
                    if(adapter!=null){
                        adapter.sortByRightRate(true);
                    }
                }else{
                    // Later clicks flip the title's selected state and sort by the new state; for
                    // example, selected true becomes false and sorts with false.
                    boolean isSelected = getContentViewBinding().titleView.isSelected();
                    getContentViewBinding().titleView.setSelected(!isSelected);
                    if(adapter!=null){
                        adapter.sortByRightRate(!isSelected);
                    }
                }
                // Set after both branches, so the icon is attached only on the first click.
                accuracyOn = true;
                break;
            case R.id.tv_class_right_rate:
                showTip(v, com.zaltano.acc369common.R.string.right_rata_tip2);
                break;


        }
    }

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_book_job_detail;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Keeps the application's classes whose subject id equals that of the activity's
     * currentListBean.
     */
    private List<ClassListResponse.DataBean.ClassListBean> getClassesForSubject() {
        List<ClassListResponse.DataBean.ClassListBean> classListAll = ((TeacherApplication) mActivity.getApplication()).getClassList();
        List<ClassListResponse.DataBean.ClassListBean> curSubjectClassList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(classListAll)) {
            for (int i = 0; i < classListAll.size(); i++) {
                ClassListResponse.DataBean.ClassListBean bean = classListAll.get(i);
                // When currentListBean is null, no class is added and the result is empty.
                if (getChapterDetailActivity().currentListBean != null) {
                    if (getChapterDetailActivity().currentListBean.getSubjectId().equals(bean.getSubjectId())) {
                        curSubjectClassList.add(bean);
                    }
                }
            }
        }

        return curSubjectClassList;
    }
    /**
     * Each call builds a new popup and overwrites tipPopup; earlier popups are not dismissed here.
     */
    private void showTip(View mView,int strId) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View contentView = inflater.inflate(R.layout.popwidow_tip_layout, null);
        tipPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setContentView(contentView);
        tipPopup.setFocusable(true);
        tipPopup.setTouchable(true);
        tipPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside can close the popup on older
        // Android versions.
        tipPopup.setBackgroundDrawable(new BitmapDrawable());
        tipPopup.setAnimationStyle(R.style.choose_class_anim);
        TextView tip = contentView.findViewById(R.id.tip);
        tip.setText(strId);
        tipPopup.showAsDropDown(mView);
    }

    /**
     * Casts the host activity to reach its shared chapter and currentListBean.
     */
    public ChapterDetailTeachActivity getChapterDetailActivity(){
        return (ChapterDetailTeachActivity)mActivity;
    }


}
