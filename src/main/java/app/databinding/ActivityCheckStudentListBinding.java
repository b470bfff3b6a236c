/*
 * Holds the views of the activity_check_student_list layout: four radio buttons in a radio group,
 * a status-aware recycler list and a SmartRefreshLayout pull-to-refresh container. Every widget
 * except the radio group also has a second field name. Both names are assigned from the same
 * constructor argument, so they always point at one view. All the static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityCheckStudentListBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton first;

    @NonNull
    public final RadioButton fourth;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioButton second;

    @NonNull
    public final RadioButton third;

    /** The same view as first, under the name its screen reads. */
    @NonNull
    public final RadioButton firstRadio;
    /** The same view as second, under the name its screen reads. */
    @NonNull
    public final RadioButton secondRadio;
    /** The same view as third, under the name its screen reads. */
    @NonNull
    public final RadioButton thirdRadio;
    /** The same view as fourth, under the name its screen reads. */
    @NonNull
    public final RadioButton fourthRadio;
    /** The same view as recyclerView, under the name its screen reads. */
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;
    /** The same view as refreshLayout, under the name its screen reads. */
    @NonNull
    public final SmartRefreshLayout smartLayout;






    /**
     * The button arguments come in the order first, fourth, second, third, which differs from the
     * field order above. All four are RadioButton, so passing them in field order would still
     * compile and silently swap the buttons.
     */
    public ActivityCheckStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton first, RadioButton fourth, RadioButton second, RadioButton third,
        RadioGroup radioGroup, MultipleStatusRecycleRecylerview recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        // Each alias takes the same argument as its primary field, so firstRadio == first holds
        // for the life of the binding, and a change made through either name shows on the same
        // widget.
        this.firstRadio = first;
        this.fourth = fourth;
        this.fourthRadio = fourth;
        this.second = second;
        this.secondRadio = second;
        this.third = third;
        this.thirdRadio = third;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.recycler = recyclerView;
        this.refreshLayout = refreshLayout;
        this.smartLayout = refreshLayout;
    }

    @NonNull
    public static ActivityCheckStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated (inflater, component) overload, which inflates with no
        // parent and attachToRoot false, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckStudentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckStudentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckStudentListBinding>inflateInternal(inflater, R.layout.activity_check_student_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckStudentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the XML root's layout parameters are not
        // resolved against a parent, and the returned root has not been added to any view.
        return ViewDataBinding.<ActivityCheckStudentListBinding>inflateInternal(inflater, R.layout.activity_check_student_list, null, false, component);
    }

    public static ActivityCheckStudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckStudentListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCheckStudentListBinding)bind(component, view, R.layout.activity_check_student_list);
    }
}
