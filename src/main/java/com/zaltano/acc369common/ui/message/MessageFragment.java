/*
 * Pull-to-refresh list of notification types, driven by MessagePresenter. loadData asks the
 * presenter for the root notifications of the current user id. The base class holds the rows in
 * mDatas and wraps them in MessageFragmentAdapter. Delete-by-type and read-all go through the
 * presenter, whose results come back through removeNotificationByType and
 * onReadAllNotificationCallback. On success, both callbacks refresh the whole list.
 */
package com.zaltano.acc369common.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.base.SwipeRecyclerPullToRefreshFragment;
import com.eldavik.MessageService;
import com.renrofen.MessagePresenter;
import com.response.BaseListResponse;
import com.response.RootMessageResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.FragmentMessageLayoutBinding;
import com.zaltano.acc369common.ui.adapter.MessageFragmentAdapter;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The message centre: one row per notification type with its latest message and unread count.
 * A tap opens that type's list, a long press deletes the type's messages, and "全部已读" marks
 * everything read.
 */
public class MessageFragment extends SwipeRecyclerPullToRefreshFragment<MessagePresenter, BaseListResponse, RootMessageResponse.DataBean, FragmentMessageLayoutBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.fragment_message_layout;
    }

    @Override
    public MessagePresenter providePresent() {
        return new MessagePresenter(getActivity(), this);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public void setRecyclerParams() {
        // Opens SingleTypeMessageActivity for the tapped row. The row's bean travels as the
        // "ROOT_MESSAGE_BEAN" extra, so it has to be a type that Intent extras accept.
        getRecyclerView().getRecyclerView().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), SingleTypeMessageActivity.class);
                intent.putExtra("ROOT_MESSAGE_BEAN", mDatas.get(position));
                startActivity(intent);
            }
        });
        getRecyclerView().getRecyclerView().setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Taken from mDatas at the time of the long press and captured for the dialog's
                // button.
                final RootMessageResponse.DataBean bean = mDatas.get(position);
                new AlertDialog.Builder(getActivity())
                        .setMessage("确定删除" + bean.getNotificationTypeName() + "的全部消息吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", (dialog, which) -> mPresent.removeNotificationByType(
                                new MessageService.RemoveTypeNotificationRequestBean(bean.getNotificationType())))
                        .show();
            }
        });
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<RootMessageResponse.DataBean> datas) {
        // Every row uses the message_list_item layout.
        return new MessageFragmentAdapter(getActivity(), datas, R.layout.message_list_item);
    }

    @Override
    public void initParams(Bundle bundle) {
        // Registers this fragment with the presenter so that its results come back to the
        // callbacks below.
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getContentViewBinding().tvBook.setText("消息");
        // Read-all is sent for the current user id string, not for a single type.
        getContentViewBinding().allRead.setOnClickListener(v -> mPresent.readAllNotification(
                new MessageService.ReadAllRequestBean(MyApplication.getInstance().getUserIdString())));
    }

    @Override
    public void loadData() {
        // Uses the user id string from the application object; it is read again on every load and
        // refresh.
        mPresent.rootNotifications(new MessageService.RootNotificationsRequestBean(MyApplication.getInstance().getUserIdString()));
    }

    /**
     * Result of deleting one notification type; a success reloads the list.
     */
    public void removeNotificationByType(boolean success) {
        if (success) {
            // A failed delete leaves the list as it was.
            onRefresh();
        }
    }

    /**
     * Result of "全部已读"; a success reloads the list so the unread badges clear.
     */
    public void onReadAllNotificationCallback(boolean success) {
        if (success) {
            // A failed read-all changes nothing on screen.
            onRefresh();
        }
    }
}
