/*
 * Declares the binding for adapter_build_paper_btn_item, holding its container, icon and title
 * views. The static bindView and inflateView overloads fill in the default binding component when
 * none is given. They then pass layout adapter_build_paper_btn_item to bind or inflateInternal and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class BuildPaperBtnItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is icon, container, titleText, which differs from the field order. A subclass
   * must pass the views in this order.
   */
  public BuildPaperBtnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
  }

  /**
   * Binds an already inflated view using DataBindingUtil's default component.
   */
  public static BuildPaperBtnItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuildPaperBtnItemBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Always names adapter_build_paper_btn_item, so the view passed in is expected to come from
    // that layout.
    return (BuildPaperBtnItemBinding)bind(bindingComponent, view, R.layout.adapter_build_paper_btn_item);
  }

  @NonNull
  public static BuildPaperBtnItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuildPaperBtnItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuildPaperBtnItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BuildPaperBtnItemBinding)inflateInternal(inflater, R.layout.adapter_build_paper_btn_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BuildPaperBtnItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the layout_ parameters on the layout's root element are not resolved
    // against any parent.
    return (BuildPaperBtnItemBinding)inflateInternal(inflater, R.layout.adapter_build_paper_btn_item, null, false, bindingComponent);
  }
}
