/*
 * Holds typed references to the views of the activity_ai_task_dispatch_layout resource, along with
 * the static entry points that create such a binding or attach one to existing views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that single layout id. Both from
 * overloads end in ViewDataBinding.bind. In each case the data binding runtime builds the object
 * and it is cast to this type here. The constructor only stores the views it is handed and looks
 * nothing up itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract, so an instance always comes from a subclass, normally the one the data binding runtime
 * maps to this layout.
 */
public abstract class AiTaskDispatchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView dispatchTitle;
    @NonNull
    public final EditText taskNameInput;
    @NonNull
    public final EditText taskDescInput;
    @NonNull
    public final EditText startTimeInput;
    @NonNull
    public final EditText endTimeInput;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final LinearLayout classContainer;
    @NonNull
    public final LinearLayout studentContainer;
    @NonNull
    public final TextView classCountText;
    @NonNull
    public final TextView studentCountText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;

    /**
     * The int goes to ViewDataBinding as its local field count. Each view argument is assigned to
     * a field by position, so a subclass must pass them in exactly this order: the title text,
     * five inputs, two containers, then six texts. Otherwise a field will point at the wrong view.
     */
    public AiTaskDispatchLayoutBinding(Object obj, View view, int i,
                                       TextView textView, EditText editText, EditText editText2, EditText editText3,
                                       EditText editText4, EditText editText5, LinearLayout linearLayout, LinearLayout linearLayout2,
                                       TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                       TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.dispatchTitle = textView;
        this.taskNameInput = editText;
        this.taskDescInput = editText2;
        this.startTimeInput = editText3;
        this.endTimeInput = editText4;
        this.remarkInput = editText5;
        this.classContainer = linearLayout;
        this.studentContainer = linearLayout2;
        this.classCountText = textView2;
        this.studentCountText = textView3;
        this.submitText = textView4;
        this.cancelText = textView5;
        this.hintText = textView6;
        this.statusText = textView7;
    }

    @NonNull
    public static AiTaskDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component and delegates to the two-argument overload, which
        // inflates with no parent, so the root comes back detached and without parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiTaskDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiTaskDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent. With false, parent only
        // supplies layout params, and a null parent supplies none.
        return (AiTaskDispatchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_task_dispatch_layout, parent, attachToParent, component);
    }


    @Deprecated
    @NonNull
    public static AiTaskDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with a null parent and attachToParent false, so the caller must add the
        // returned root to a hierarchy itself.
        return (AiTaskDispatchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_task_dispatch_layout, null, false, component);
    }

    public static AiTaskDispatchLayoutBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiTaskDispatchLayoutBinding from(@NonNull View view, @Nullable Object component) {
        // Binds views that were already inflated from this layout, for example by setContentView,
        // instead of inflating new ones.
        return (AiTaskDispatchLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_ai_task_dispatch_layout);

    }
}
