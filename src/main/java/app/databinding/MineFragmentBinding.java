/*
 * Declares the abstract data-binding type for the mine fragment layout. It exposes the avatar
 * images, the name and icon views, three RecyclerViews, a header layout and five stat text views.
 * Instances are not built here: every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_mine_new_layout.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RoundImageView roundAvatar;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView statView1;

  @NonNull
  public final TextView statView2;

  @NonNull
  public final TextView statView3;

  @NonNull
  public final TextView statView4;

  @NonNull
  public final TextView statView5;

  @NonNull
  public final RecyclerView recordList;

  /**
   * A subclass passes views in this parameter order, which is not the field declaration order. For
   * instance, nameView is third here while gridView is declared third.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, RoundImageView roundAvatar, TextView nameView, ImageView iconView,
      RecyclerView listView, RecyclerView gridView, RelativeLayout headerLayout,
      RecyclerView recordList, TextView statView1, TextView statView2, TextView statView3,
      TextView statView4, TextView statView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.roundAvatar = roundAvatar;
    this.nameView = nameView;
    this.iconView = iconView;
    this.listView = listView;
    this.gridView = gridView;
    this.headerLayout = headerLayout;
    this.recordList = recordList;
    this.statView1 = statView1;
    this.statView2 = statView2;
    this.statView3 = statView3;
    this.statView4 = statView4;
    this.statView5 = statView5;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attach.
    return MineFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return MineFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root, which then must be non-null.
    return (MineFragmentBinding)ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine_new_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineFragmentBinding)ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine_new_layout, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return MineFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout rather than inflating a new one.
    return (MineFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_new_layout);
  }
}
