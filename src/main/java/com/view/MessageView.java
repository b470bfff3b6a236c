package com.view;

import com.response.ListNotificationsResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;

/**
 * MessagePresenter's view, which also receives the detail of one notification.
 */
public interface MessageView extends BaseView<Object> {

    void onGetNotification(BaseResponse<ListNotificationsResponse> response);
}
