/*
 * Holds the views of the activity_privacy_policy layout: two separate Tencent X5 WebView
 * instances, web and webView. Each is set from its own constructor argument, and neither is an
 * alias of the other. The inflate and bind overloads supply DataBindingUtil.getDefaultComponent()
 * when no component is given. They then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final WebView web;
    @NonNull
    public final WebView webView;


    /**
     * web comes before webView in the argument list. Both have the same type, so swapping them
     * compiles but makes each field point at the other view.
     */
    public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WebView web,
      WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
        this.web = web;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and attachToRoot false, so placing the returned root view is left to
        // the caller.
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
    }

    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
    }
}
