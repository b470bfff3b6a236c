/*
 * Gives typed access to the three text views of the dialog_correct_queston_selector_layout layout:
 * a title, a content line and a confirm view. Callers get a binding by inflating the layout, with
 * or without a parent, or by wrapping an already inflated root through bindView. The short
 * overloads supply the default component and pass through to the deprecated ones. Those hand this
 * layout id to the base's inflateInternal or bind, and the base resolves the views before calling
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class DialogCorrectQuestonSelectorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView confirmView;

    /**
     * The three views arrive already found, in title, content, confirm order, and are fixed in
     * final fields for the life of the binding.
     */
    public DialogCorrectQuestonSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView contentView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.confirmView = confirmView;
    }
    public static DialogCorrectQuestonSelectorLayoutBinding bindView(@NonNull View view) {
        // The view must be this layout's root as inflated for data binding. bind works with the
        // layout id, not by searching for these three views.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCorrectQuestonSelectorLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCorrectQuestonSelectorLayoutBinding)bind(bindingComponent, view, R.layout.dialog_correct_queston_selector_layout);
    }

    @NonNull
    public static DialogCorrectQuestonSelectorLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCorrectQuestonSelectorLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated dialog view to root. Passing false only uses
        // root to build layout params.
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 废弃
    @Deprecated
    @NonNull
    public static DialogCorrectQuestonSelectorLayoutBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCorrectQuestonSelectorLayoutBinding)inflateInternal(inflater, R.layout.dialog_correct_queston_selector_layout, root, attachToRoot, bindingComponent);
    }

    // 废弃
    @Deprecated
    @NonNull
    public static DialogCorrectQuestonSelectorLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes take effect only once the
        // caller attaches the view.
        return (DialogCorrectQuestonSelectorLayoutBinding)inflateInternal(inflater, R.layout.dialog_correct_queston_selector_layout, (ViewGroup)null, false, bindingComponent);
    }
}
