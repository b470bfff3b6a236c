/*
 * Gives typed access to the fragment_exam_student_mark_layou layout: a FormListView and seven text
 * views. A binding is obtained either by inflating that layout or by wrapping a root that was
 * inflated for data binding, through bindView. The short overloads fill in the default binding
 * component. The deprecated ones pass this layout id to the base ViewDataBinding. The base then
 * finds the views and builds the binding, and the constructor only stores what it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentExamStudentMarkLayouBinding extends ViewDataBinding {
    @NonNull
    public final FormListView markList;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView gradeView;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView totalView;

    /**
     * The views are passed in the base's fixed order, list first and then the seven text views.
     * Each is kept in a final field, so the fields always point at the views of the root this
     * binding was built for.
     */
    public FragmentExamStudentMarkLayouBinding(Object _bindingComponent, View _root, int _localFieldCount, FormListView markList, TextView nameView, TextView scoreView, TextView gradeView, TextView commentView, TextView timeView, TextView statusView, TextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markList = markList;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.gradeView = gradeView;
        this.commentView = commentView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.totalView = totalView;
    }
    public static FragmentExamStudentMarkLayouBinding bindView(@NonNull View view) {
        // The view must be the root of fragment_exam_student_mark_layou, inflated for data
        // binding. A root from another layout does not match this layout id.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExamStudentMarkLayouBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the base returning a binding made for this layout id.
        return (FragmentExamStudentMarkLayouBinding)bind(bindingComponent, view, R.layout.fragment_exam_student_mark_layou);
    }

    @NonNull
    public static FragmentExamStudentMarkLayouBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExamStudentMarkLayouBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the view to root. False only uses root for its layout
        // params, so the caller must add the view itself.
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 废弃
    @Deprecated
    @NonNull
    public static FragmentExamStudentMarkLayouBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExamStudentMarkLayouBinding)inflateInternal(inflater, R.layout.fragment_exam_student_mark_layou, root, attachToRoot, bindingComponent);
    }

    // 废弃
    @Deprecated
    @NonNull
    public static FragmentExamStudentMarkLayouBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent here means no layout params are built for the layout's root.
        return (FragmentExamStudentMarkLayouBinding)inflateInternal(inflater, R.layout.fragment_exam_student_mark_layou, (ViewGroup)null, false, bindingComponent);
    }
}
