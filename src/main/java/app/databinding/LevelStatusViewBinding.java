/*
 * Holds the icon and text views of level_status_view and offers static ways to inflate that layout
 * or bind to an existing copy. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the from overloads in ViewDataBinding.bind, always with the same layout id. The runtime's
 * implementation builds the object, which is cast here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class LevelStatusViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView levelText;

    /**
     * The image view becomes levelIcon and the text view levelText. The int is handed to
     * ViewDataBinding as its local field count.
     */
    public LevelStatusViewBinding(Object obj, View view, int i,
                                  ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.levelIcon = imageView;
        this.levelText = textView;
    }

    @NonNull
    public static LevelStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LevelStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. With false, parent only provides
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LevelStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LevelStatusViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.level_status_view, parent, attachToParent, component);
    }


    @Deprecated
    @NonNull
    public static LevelStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root is detached.
        return (LevelStatusViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.level_status_view, null, false, component);
    }

    public static LevelStatusViewBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelStatusViewBinding from(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from level_status_view instead of creating new ones.
        return (LevelStatusViewBinding) ViewDataBinding.bind(component, view, R.layout.level_status_view);

    }
}
