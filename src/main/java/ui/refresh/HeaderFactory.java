package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import component.HeaderComponent;
import component.RefreshContainer;

/**
 * 用于创建下拉头
 */
public interface HeaderFactory {

    /**
     * 用于创建下拉头
     * @param context 上下文
     * @param layout 布局
     * @return 刷新头
     */
    @NonNull
    HeaderComponent createHeader(@NonNull Context context, @NonNull RefreshContainer layout);
}
