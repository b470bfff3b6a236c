package com.view;

/**
 * What a presenter reports back to its screen: the loaded data, a failure, or an empty result.
 */
public interface BaseView<T> {

    void onSuccess(T data);

    /**
     * @param netError true when the request failed on the network rather than on the server
     */
    void onError(boolean netError, String message);

    void onNoData(String message);
}
