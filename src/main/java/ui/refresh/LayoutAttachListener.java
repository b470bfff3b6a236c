package ui.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 当刷新布局依附到具体View上时触发
 */
public interface LayoutAttachListener {

    /**
     * 当刷新布局依附到具体View上时触发
     *
     * @param refreshLayout 布局
     */
    void onLayoutAttached(@NonNull RefreshLayout refreshLayout);
}
