package com.view;

import com.response.LoginUserInfoResponse;

/**
 * Receives VersionPresenter's results: the version update info or other payloads through
 * onSuccess, and the login user info.
 */
public interface VersionView {

    <T> void onSuccess(T data);

    void onError(boolean netError, String message);

    void onNoData(String message);

    void onGetLoginUserInfo(LoginUserInfoResponse response);
}
