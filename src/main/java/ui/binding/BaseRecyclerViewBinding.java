/*
 * Holds typed references into the base_recycleview layout, whose root is a SmartRefreshLayout
 * containing a MultipleStateRecyclerView. The inflate overloads build the view tree and pass it to
 * bind, and bind can also be handed an existing tree. bind finds the child by id and builds the
 * instance, so a constructed binding never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;
import com.dravevel.mvvm.widget.MultipleStateRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final MultipleStateRecyclerView mutipleView;

    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of looking
     * up a child.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private BaseRecyclerViewBinding(
            @NonNull SmartRefreshLayout rootView,
            @NonNull MultipleStateRecyclerView mutipleView,
            @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.mutipleView = mutipleView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRecyclerViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies its layout parameters; attachToParent true needs a non-null parent, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.base_recycleview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRecyclerViewBinding bind(@NonNull View rootView) {
        // Look up each child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried, so the
        // code after the block can name the missing view in the exception.
        missingId:
        {
            id = R.id.mutiple_view;
            MultipleStateRecyclerView mutipleView = (MultipleStateRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mutipleView == null) {
                break missingId;
            }

            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new BaseRecyclerViewBinding((SmartRefreshLayout) rootView, mutipleView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
