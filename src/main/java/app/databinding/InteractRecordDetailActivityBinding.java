/*
 * Holds typed references to the views of the interaction record detail layout, for data-binding
 * code. The class is abstract, so it is built through a subclass that passes the eight views to
 * the constructor, which keeps each one in a public final field. Each static factory ends either
 * in inflateInternal, which inflates R.layout.interact_record_detial_activity, or in the base
 * bind, which wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class InteractRecordDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Seven of the eight view arguments are TextViews, so the compiler cannot catch two of them
   * passed in swapped order. The order here is the contract with the subclass.
   */
  public InteractRecordDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classText, TextView remarkText, TextView scoreText,
      RecyclerView recordList, TextView statusText, TextView subtitleText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classText = classText;
    this.remarkText = remarkText;
    this.scoreText = scoreText;
    this.recordList = recordList;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Inflates without a parent: the chain reaches inflateInternal with null and false, so the
   * caller must attach the returned root.
   */
  @NonNull
  public static InteractRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new views join root. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static InteractRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, keyed by the layout id.
    return ViewDataBinding.<InteractRecordDetailActivityBinding>inflateInternal(inflater, R.layout.interact_record_detial_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InteractRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractRecordDetailActivityBinding>inflateInternal(inflater, R.layout.interact_record_detial_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout rather than inflating a new one.
   */
  public static InteractRecordDetailActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractRecordDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (InteractRecordDetailActivityBinding)bind(component, view, R.layout.interact_record_detial_activity);
  }
}
