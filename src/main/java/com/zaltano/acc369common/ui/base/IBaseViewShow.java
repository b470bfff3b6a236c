package com.zaltano.acc369common.ui.base;

/**
 * The page states that the Ys* base activities and fragments switch between: a loading dialog,
 * the content, an empty page and a network-error page.
 */
public interface IBaseViewShow {

    void showLoadingView(String text);

    void closeLoadingView();

    void showContentView();

    void showEmptyView();

    /**
     * @param showTip true shows only the empty picture, without the text tip
     */
    default void showEmptyView(boolean showTip) {
        showEmptyView();
    }

    void showErrorView();
}
