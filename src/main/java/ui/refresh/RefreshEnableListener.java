package ui.refresh;

/**
 * 刷新、加载功能开关状态变化时触发
 */
public interface RefreshEnableListener {
    /**
     * 刷新、加载功能开关状态变化时触发
     * @param newEnableRefresh
     * @param newEnableLoadMore
     */
    void onEnableChanged(boolean newEnableRefresh, boolean newEnableLoadMore);
}
