/*
 * Holds typed references into the activity_webview_detail layout: a ConstraintLayout root holding
 * a TitleBar and a BaseWebView. The inflate overloads create the tree and pass it to bind. bind
 * looks up both children by id and builds the binding only when both are found, so its fields are
 * never null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltano.smartscool.k12_teacher.R;
import com.dravevel.mvvm.widget.BaseWebView;
import com.dravevel.mvvm.widget.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebviewDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final BaseWebView webView;

    private WebviewDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull BaseWebView webView
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false blocks automatic attachment while a non-null parent still supplies layout
        // parameters; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_webview_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewDetailBinding bind(@NonNull View rootView) {
        // Look up each child; the first missing one is reported by its id.
        int id;
        // title_bar is looked up before web_view. A null result breaks here with id set to the
        // failing id, so a missing web_view yields a message naming web_view.
        missingId:
        {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            BaseWebView webView = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebviewDetailBinding((ConstraintLayout) rootView, titleBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
