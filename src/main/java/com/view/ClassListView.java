package com.view;

import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;

/**
 * Screens that receive the teacher's login info and class list from MainPresenter.
 */
public interface ClassListView extends BaseView<Object> {

    void onGetLoginUserInfo(LoginUserInfoResponse response);

    default void onGetClassList(ClassListResponse response) {
    }
}
