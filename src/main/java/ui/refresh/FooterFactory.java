package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import component.FooterComponent;
import component.RefreshContainer;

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
    FooterComponent createFooter(@NonNull Context context, @NonNull RefreshContainer layout);
}
