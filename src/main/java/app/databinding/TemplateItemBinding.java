/*
 * Abstract data-binding base for adapter_template_item. It holds the item's edit fields, layouts,
 * swipe layout and two TextViews, and carries one bindable variable, a TemplateQuestion. A
 * subclass implements the setter and stores the value in mTemplateQuestion; the getter here only
 * reads that field. Static inflate and bind factories pass the default component to the component
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;

public abstract class TemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MySwipeLayout swipeLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Stays null until setTemplateQuestion is called. Subclasses write it there so getTemplateQuestion sees the
   * latest value.
   */
  @Bindable
  public TemplateQuestion mTemplateQuestion;

  /** The same view as textOne (tv_delete), under the name its screen reads. */
  @NonNull
  public final TextView deleteText;

  /**
   * A subclass must pass the views in this order. The two EditTexts, three LinearLayouts and two
   * TextViews each share a type, so swapped arguments would compile.
   */
  public TemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFirst, EditText editSecond, LinearLayout layoutOne, LinearLayout layoutThree,
      LinearLayout layoutTwo, RelativeLayout relativeLayout, MySwipeLayout swipeLayout,
      TextView textOne, TextView textTwo) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.relativeLayout = relativeLayout;
    this.swipeLayout = swipeLayout;
    this.textOne = textOne;
    // deleteText is set from textOne, so both names reach the same TextView.
    this.deleteText = textOne;
    this.textTwo = textTwo;
  }

  /**
   * Accepts null, which clears the item's question. The subclass is responsible for storing it in
   * mTemplateQuestion and scheduling a rebind.
   */
  public abstract void setTemplateQuestion(@Nullable TemplateQuestion TemplateQuestion);

  @Nullable
  public TemplateQuestion getTemplateQuestion() {
    // Returns the stored object itself, so a caller that changes it changes the item's question
    // object.
    return mTemplateQuestion;
  }

  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for adapter_template_item. It adds the new view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<TemplateItemBinding>inflateInternal(inflater, R.layout.adapter_template_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach return a detached view.
    return ViewDataBinding.<TemplateItemBinding>inflateInternal(inflater, R.layout.adapter_template_item, null, false, component);
  }

  public static TemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from adapter_template_item.
    return (TemplateItemBinding)ViewDataBinding.bind(component, view, R.layout.adapter_template_item);
  }
}
