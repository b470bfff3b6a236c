/*
 * Abstract data-binding base for adapter_result_static_inner_layout. It holds an ImageView, five
 * TextViews and a LinearLayout, and each TextView and the LinearLayout is also reachable through a
 * second field name. Static inflate and bind factories pass the default component from
 * DataBindingUtil to the component overloads. These overloads then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class ResultStaticInnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /** The same view as contentLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout itemLayout;
  /** The same view as titleText, under the name its screen reads. */
  @NonNull
  public final TextView tvRank;
  /** The same view as subtitleText, under the name its screen reads. */
  @NonNull
  public final TextView tvRightRate;
  /** The same view as scoreText, under the name its screen reads. */
  @NonNull
  public final TextView tvScore;
  /** The same view as rankText, under the name its screen reads. */
  @NonNull
  public final TextView tvSeatNo;
  /** The same view as footerText, under the name its screen reads. */
  @NonNull
  public final TextView tvStudentName;






  /**
   * Five parameters are TextViews, so a subclass must keep this order exactly. Passing rankText
   * where titleText belongs would compile, but would also swap tvSeatNo and tvRank.
   */
  public ResultStaticInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView scoreText,
      TextView rankText, LinearLayout contentLayout, TextView footerText) {
    // The superclass uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    // Each alias is set from the same argument as its partner field. For example, itemLayout and
    // contentLayout both come from contentLayout.
    this.itemLayout = contentLayout;
    this.footerText = footerText;
    this.tvStudentName = footerText;
    this.iconImage = iconImage;
    this.rankText = rankText;
    this.tvSeatNo = rankText;
    this.scoreText = scoreText;
    this.tvScore = scoreText;
    this.subtitleText = subtitleText;
    this.tvRightRate = subtitleText;
    this.titleText = titleText;
    // tvRank is set from titleText, not from rankText; rankText feeds tvSeatNo two lines above.
    this.tvRank = titleText;
  }

  @NonNull
  public static ResultStaticInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultStaticInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultStaticInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root. In both cases it
    // returns the binding for the layout.
    return ViewDataBinding.<ResultStaticInnerBinding>inflateInternal(inflater, R.layout.adapter_result_static_inner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResultStaticInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach return a detached view.
    return ViewDataBinding.<ResultStaticInnerBinding>inflateInternal(inflater, R.layout.adapter_result_static_inner_layout, null, false, component);
  }

  public static ResultStaticInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultStaticInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from adapter_result_static_inner_layout.
    return (ResultStaticInnerBinding)ViewDataBinding.bind(component, view, R.layout.adapter_result_static_inner_layout);
  }
}
