/*
 * Abstract binding for R.layout.fragment_leavestatistics_layout that holds 21 views: a search
 * input with its icons, several LinearLayout rows, a refreshable list and a set of text views. The
 * constructor only stores the views that a concrete subclass casts from its mapped slots. No text
 * or state is written here, so callers set everything through these fields. Static inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to deprecated overloads, which do the actual work on this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class LeaveStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final LinearLayout monthLayout;

  /**
   * This is the customWidget package's MultipleStatusRecycleRecylerview, not the com.widget
   * MultipleStatusRecycleRecylerview2 that BookListBinding holds.
   */
  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library, stored as given.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * None of these text views is written by the binding itself; each reference is assigned once in
   * the constructor.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView approvedText;

  @NonNull
  public final TextView rejectedText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the order a concrete subclass passes them, and two views of the same type
   * swapped there still compile but end up in the wrong fields. Each field is final, so the
   * references never change after construction.
   */
  public LeaveStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView searchIcon, ImageView filterIcon, ImageView backIcon,
      LinearLayout statsLayout, LinearLayout classLayout, LinearLayout dateLayout,
      LinearLayout gradeLayout, LinearLayout subjectLayout, LinearLayout monthLayout,
      MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout,
      TextView totalText, TextView leaveText, TextView approvedText, TextView rejectedText,
      TextView pendingText, TextView rateText, TextView averageText, TextView countText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
    this.backIcon = backIcon;
    this.statsLayout = statsLayout;
    this.classLayout = classLayout;
    this.dateLayout = dateLayout;
    this.gradeLayout = gradeLayout;
    this.subjectLayout = subjectLayout;
    this.monthLayout = monthLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.totalText = totalText;
    this.leaveText = leaveText;
    this.approvedText = approvedText;
    this.rejectedText = rejectedText;
    this.pendingText = pendingText;
    this.rateText = rateText;
    this.averageText = averageText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static LeaveStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null, as LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaveStatisticsBinding>inflateInternal(inflater, R.layout.fragment_leavestatistics_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeaveStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root view's layout parameters unresolved until it is
    // added to a container.
    return ViewDataBinding.<LeaveStatisticsBinding>inflateInternal(inflater, R.layout.fragment_leavestatistics_layout, null, false, component);
  }

  public static LeaveStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view; the view must be the root of this layout.
    return (LeaveStatisticsBinding)bind(component, view, R.layout.fragment_leavestatistics_layout);
  }
}
