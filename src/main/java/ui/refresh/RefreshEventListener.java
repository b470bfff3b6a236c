package ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 监听完整的刷新事件
 */
public interface RefreshEventListener extends RefreshLifecycleListener, RefreshStateListener {

    /**
     * 监听下拉时容器的移动事件
     * @param header 头
     * @param isDragging isDragging
     * @param percent percent
     * @param offset offset
     * @param headerHeight headerHeight
     * @param maxDragHeight maxDragHeight
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    /**
     * 监听上拉时容器的移动事件
     * @param footer footer
     * @param isDragging isDragging
     * @param percent percent
     * @param offset offset
     * @param footerHeight footerHeight
     * @param maxDragHeight maxDragHeight
     */
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /**
     * 监听下拉释放事件
     * @param header 头
     * @param height height
     * @param maxDragHeight maxDragHeight
     */
    void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight);

    /**
     * 监听上拉释放事件
     * @param footer footer
     * @param height height
     * @param maxDragHeight maxDragHeight
     */
    void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight);

    /**
     * 下拉头回弹事件
     * @param header 头
     * @param height height
     * @param maxDragHeight maxDragHeight
     */
    void onHeaderSettling(RefreshHeader header, int height, int maxDragHeight);

    /**
     * 上拉尾回弹事件
     * @param footer footer
     * @param height height
     * @param maxDragHeight maxDragHeight
     */
    void onFooterSettling(RefreshFooter footer, int height, int maxDragHeight);

    /**
     * 监听下拉刷新完成事件
     * @param header 头
     * @param success 是否成功
     */
    void onHeaderFinish(RefreshHeader header, boolean success);

    /**
     * 监听上拉加载完成事件
     * @param footer footer
     * @param success 是否成功
     */
    void onFooterFinish(RefreshFooter footer, boolean success);
}
