package com.zaltano.acc369common.ui.base;

/**
 * A list screen that loads its first page on pull-down and further pages at the end.
 */
public interface IYsPullRecyclerView {

    void onRefresh();

    void onLoadMore();
}
