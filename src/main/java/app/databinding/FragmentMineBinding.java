/*
 * Exposes the profile, avatar and the four LinearLayout entries (homework, exam, class, setting)
 * of fragment_mine_layout as final fields. Static factories inflate that layout or bind to an
 * existing view of it. Each factory reaches inflateInternal or bind with
 * R.layout.fragment_mine_layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClass;

    @NonNull
    public final LinearLayout llExam;

    @NonNull
    public final LinearLayout llHomework;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final RoundImageView rivAvatar;

    @NonNull
    public final RelativeLayout rlProfile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSchool;

    /**
     * Arguments must arrive in this order, avatar first and tvSchool last. super records the root
     * and observed-field count before the eight views are stored.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView rivAvatar
        , LinearLayout llHomework
        , LinearLayout llExam
        , LinearLayout llClass
        , LinearLayout llSetting
        , RelativeLayout rlProfile
        , TextView tvName
        , TextView tvSchool
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivAvatar = rivAvatar;
        this.llHomework = llHomework;
        this.llExam = llExam;
        this.llClass = llClass;
        this.llSetting = llSetting;
        this.rlProfile = rlProfile;
        this.tvName = tvName;
        this.tvSchool = tvSchool;
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates a new view tree with no parent, so the caller is responsible for placing the
        // returned root.
        return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentMineBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already built from fragment_mine_layout instead of inflating again.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine_layout);
    }

    public static FragmentMineBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root and attachToRoot false, the view gets root's layout params but is not added
        // to it.
        return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Shortest path: default component, no parent, not attached.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
}
