/*
 * Holds the views of the activity_question_type_template layout: two text buttons (btnAdd and
 * btnLastItem), a RecyclerView, a SmartRefreshLayout, two top labels and a titleText view. Each
 * field is set once from its own constructor argument, with no aliases. The inflate and bind
 * methods without a component argument add DataBindingUtil.getDefaultComponent(). They delegate to
 * the deprecated overloads, which go to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityQuestionTypeTemplateBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final TextView btnLastItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView topLabel;

    @NonNull
    public final TextView topRightLabel;

    @NonNull
    public final android.widget.TextView titleText;





    /**
     * Five of the arguments are TextView, so only their position tells them apart. titleText comes
     * last, after topRightLabel, rather than next to the other labels.
     */
    public ActivityQuestionTypeTemplateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnAdd, TextView btnLastItem,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView topLabel, TextView topRightLabel,
      android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
        this.btnAdd = btnAdd;
        this.btnLastItem = btnLastItem;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topLabel = topLabel;
        this.topRightLabel = topRightLabel;
    }

    @NonNull
    public static ActivityQuestionTypeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and fills in only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuestionTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, so a change of layout id must be
        // made in both calls and in bind.
        return ViewDataBinding.<ActivityQuestionTypeTemplateBinding>inflateInternal(inflater, R.layout.activity_question_type_template, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQuestionTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityQuestionTypeTemplateBinding>inflateInternal(inflater, R.layout.activity_question_type_template, null, false, component);
    }

    public static ActivityQuestionTypeTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionTypeTemplateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityQuestionTypeTemplateBinding)bind(component, view, R.layout.activity_question_type_template);
    }
}
