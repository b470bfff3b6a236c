package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 用于创建上拉加载
 */
public interface FooterFactory {
    /**
     * 用于创建上拉加载
     * @param context 上下文
     * @param layout 布局
     * @return 刷新尾
     */
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
