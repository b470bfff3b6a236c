package ui.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新布局准备完成时触发
 */
public interface LayoutReadyListener {

    /**
     * 刷新布局准备完成时触发
     *
     * @param refreshLayout 布局
     */
    void onLayoutReady(@NonNull RefreshLayout refreshLayout);
}
