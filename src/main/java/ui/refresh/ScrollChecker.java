package ui.refresh;

import android.view.View;

/**
 * 用于判断内容View能否刷新或加载更多
 */
public interface ScrollChecker {

    /**
     * 是否需要刷新
     *
     * @param content 内容
     * @return 是否需要刷新
     */
    boolean canRefresh(View content);

    /**
     * 是否可以加载更多
     *
     * @param content 内容
     * @return 是否可以加载更多
     */
    boolean canLoadMore(View content);
}
