package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 用于初始化刷新布局
 */
public interface LayoutInitializer {
    /**
     * 用于初始化刷新布局
     * @param context 上下文
     * @param layout 布局
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
