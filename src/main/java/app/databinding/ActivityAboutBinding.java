/*
 * Declares an abstract data-binding type for the about layout that holds six typed view references
 * and offers static factories to inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass the default binding component to the overloads that take one.
 * Those overloads hand the about layout resource to the ViewDataBinding helpers inflateInternal or
 * bind. Only a subclass can be instantiated, and it supplies every view through the constructor,
 * so each final field is set exactly once.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final LinearLayout aboutSection;

  @NonNull
  public final TextView aboutVersion;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first, then
   * stores the views, which the annotations promise are non-null.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTitle, ImageView aboutLogo, ImageView aboutIcon, LinearLayout aboutContainer,
      LinearLayout aboutSection, TextView aboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTitle = aboutTitle;
    this.aboutLogo = aboutLogo;
    this.aboutIcon = aboutIcon;
    this.aboutContainer = aboutContainer;
    this.aboutSection = aboutSection;
    this.aboutVersion = aboutVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the layout on its own, so the caller must
    // add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, the layout inflater uses it to build the root's layout params, and
    // attachToParent decides whether the root is also added to it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, component);
  }

  public static ActivityAboutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the about layout, because bind resolves
    // the binding against that layout resource.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
