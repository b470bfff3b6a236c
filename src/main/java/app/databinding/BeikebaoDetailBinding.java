/*
 * Holds the views of activity_beikebao_detial_layout as twelve public final fields and offers
 * static ways to get an instance. The class is abstract and its constructor is protected, so a
 * subclass supplies the views, which are assigned once and never changed. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls ViewDataBinding.inflateInternal with the layout id. The bind methods take the same route
 * for a view that is already inflated. No binding variables are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.activity_beikebao_detial_layout. Each public field holds one view of that layout.
 */
public abstract class BeikebaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView labelOne;

  @NonNull
  public final android.widget.LinearLayout labelTwo;

  @NonNull
  public final android.widget.LinearLayout labelThree;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final android.widget.LinearLayout layoutOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView labelFour;

  @NonNull
  public final android.widget.TextView textViewOne;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView textViewThree;

  @NonNull
  public final android.widget.TextView textViewTwo;


  /**
   * Each view argument goes to the field of the same name, so arguments must come in exactly this
   * order; _localFieldCount is handed to ViewDataBinding unchanged as the number of observable
   * fields a subclass tracks.
   */
  protected BeikebaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView coverImage,
      android.widget.TextView labelOne,
      android.widget.LinearLayout labelTwo,
      android.widget.LinearLayout labelThree,
      android.widget.LinearLayout footerLayout,
      android.widget.LinearLayout layoutOne,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView labelFour,
      android.widget.TextView textViewOne,
      android.widget.TextView titleText,
      android.widget.TextView textViewThree,
      android.widget.TextView textViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.footerLayout = footerLayout;
    this.layoutOne = layoutOne;
    this.recyclerView = recyclerView;
    this.labelFour = labelFour;
    this.textViewOne = textViewOne;
    this.titleText = titleText;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
  }

  @NonNull
  public static BeikebaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so both routes inflate through the same call, here
    // with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeikebaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; if root is null, nothing is
    // attached.
    return ViewDataBinding.<BeikebaoDetailBinding>inflateInternal(inflater, R.layout.activity_beikebao_detial_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BeikebaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeikebaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated on its own; without a parent,
    // LayoutInflater does not apply the layout parameters declared on the layout's root.
    return ViewDataBinding.<BeikebaoDetailBinding>inflateInternal(inflater, R.layout.activity_beikebao_detial_layout, null, false, component);
  }

  public static BeikebaoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeikebaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and casts the result to this type.
    return (BeikebaoDetailBinding) bind(component, view, R.layout.activity_beikebao_detial_layout);
  }
}
