/*
 * Shows a list of weak knowledge points that arrives ready-made in the intent extra "list", with
 * no request of its own. initView reads the list. loadData puts it into mDatas, ends the
 * pull-to-refresh animation and redraws the adapter. WeakPointAdapter binds each point's name,
 * question count and accuracy into a row.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.teltevia.excerciseBook.bean.BookOverViewBean;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.databinding.BookWeakpointListItemLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 描述：  薄弱知识点列表页面
 */
public class BookWeakPointsListActivity extends PullToRefreshActivity<
        ValtaTroPresenter,
        BaseListResponse<BookOverViewBean.WeakKnowledgeBean>,
        BookOverViewBean.WeakKnowledgeBean,
        BaseRefreshActivityBinding>
{

    /**
     * Read once in initView; every refresh in loadData reuses this same list.
     */
    private List<BookOverViewBean.WeakKnowledgeBean> weakPoints;

    @Override
    public ValtaTroPresenter providePresent()
    {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView()
    {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout()
    {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initView()
    {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "薄弱知识点分析");

        weakPoints = (List<BookOverViewBean.WeakKnowledgeBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void loadData()
    {
        // A pull to refresh only redisplays the passed-in list, so finishRefresh closes the
        // refresh indicator at once because the data is already in hand.
        mDatas = weakPoints;
        getContentViewBinding().smartLayout.finishRefresh();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getTopbarViewId()
    {
        return R.layout.topbar_menu;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<BookOverViewBean.WeakKnowledgeBean> mDatas)
    {
        return new WeakPointAdapter(mActivity, mDatas, R.layout.book_weakpoint_list_item_layout, itemClickListener);
    }

    @Override
    public void setItemDecoration()
    {

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {

        }
    };

    public class WeakPointAdapter extends BaseRecyclerAdapter<BookOverViewBean.WeakKnowledgeBean>
    {

        /**
         * Reassigned on every bind, so it refers only to the row bound most recently; each bind
         * reads it straight after setting it.
         */
        private BookWeakpointListItemLayoutBinding binding;

        public WeakPointAdapter(Context context, List<BookOverViewBean.WeakKnowledgeBean> mDatas, int viewId, View.OnClickListener onClickListener)
        {
            super(context, mDatas, viewId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, BookOverViewBean.WeakKnowledgeBean itemData)
        {
            binding = (BookWeakpointListItemLayoutBinding) holder.getBinding();
            binding.tvTitle.setText(itemData.knowledgeName);
            // questionCount is turned into a string before formatting. %S upper-cases its
            // argument, which leaves digits unchanged.
            binding.tvQuestionCount.setText(String.format("题目数：%S", itemData.questionCount + ""));
            binding.tvRightAccuracy.setText(itemData.knowledgeAccurateRate);

            // The row's WeakKnowledgeBean is set as the tag so the click listener can tell which
            // point was tapped.
            binding.rlItem.setOnClickListener(mOnClickListener);
            binding.rlItem.setTag(itemData);
        }
    }
}
