package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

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
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
