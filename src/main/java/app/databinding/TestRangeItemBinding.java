/*
 * Binds a layout whose root view is itself a CheckBox, so getRoot and the public checkBox field
 * hold the same view. The inflate methods create that view, and bind wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;

public final class TestRangeItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootCheckBox;

  @NonNull
  public final CheckBox checkBox;

  /**
   * When built by bind, both arguments are the same CheckBox.
   */
  private TestRangeItemBinding(@NonNull CheckBox rootCheckBox, @NonNull CheckBox checkBox) {
    this.rootCheckBox = rootCheckBox;
    this.checkBox = checkBox;
  }

  @NonNull
  @Override
  public CheckBox getRoot() {
    return rootCheckBox;
  }

  @NonNull
  public static TestRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added by hand afterwards.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.test_range_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestRangeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox.
    CheckBox checkBox = (CheckBox) rootView;

    return new TestRangeItemBinding((CheckBox) rootView, checkBox);
  }
}
