/*
 * Wraps the refresh_view_layout layout, whose root is itself the SmartRefreshLayout that callers
 * use, so bind needs no child lookup and never reads a resource id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshViewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private RefreshViewBinding(@NonNull SmartRefreshLayout rootView,
                               @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.refresh_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshViewBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null argument at run time; this check turns one into a
        // NullPointerException named rootView before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and refreshLayout refer to the same object; a root of any other type fails here
        // with ClassCastException.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        return new RefreshViewBinding((SmartRefreshLayout) rootView, refreshLayout);
    }
}
