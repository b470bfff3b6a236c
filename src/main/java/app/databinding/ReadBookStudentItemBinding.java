/*
 * Abstract data-binding base for read_book_student_item_layout, holding a ConstraintLayout row, an
 * icon and four TextViews that a subclass passes in. The bind methods wrap an existing view and
 * the inflate methods create one. Overloads without a component add DataBindingUtil's default
 * component, then call ViewDataBinding.bind or inflateInternal with this layout id. The result is
 * cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingUtil;

public abstract class ReadBookStudentItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Views arrive as tvName, itemLayout, ivIcon, tvScore, tvTime, tvStatus. The four TextViews
     * share a type, so passing them out of order still compiles but binds the wrong views.
     */
    public ReadBookStudentItemBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView tvName, ConstraintLayout itemLayout,
                                         ImageView ivIcon, TextView tvScore, TextView tvTime, TextView tvStatus) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.itemLayout = itemLayout;
        this.ivIcon = ivIcon;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
    }

    public static ReadBookStudentItemBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadBookStudentItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for this layout id over the view. The cast fails if that binding is
        // of another class.
        return (ReadBookStudentItemBinding)bind(component, view, R.layout.read_book_student_item_layout);
    }

    @NonNull 
    public static ReadBookStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull 
    public static ReadBookStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static ReadBookStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the binding.
        return (ReadBookStudentItemBinding)inflateInternal(inflater, R.layout.read_book_student_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull 
    public static ReadBookStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return (ReadBookStudentItemBinding)inflateInternal(inflater, R.layout.read_book_student_item_layout, null, false, component);
    }
}
