/*
 * Connects the views of the layout behind ActivityAddReadbookBinding to that superclass's fields
 * and tracks whether a rebind is pending. The public constructor has ViewDataBinding.mapBindings
 * walk the view tree into a 29-slot array. The private constructor casts each slot to its widget
 * type and passes it to the superclass. The dirty-flag methods then report and clear a pending
 * rebind. No variables or observable fields are bound, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.MP3RecordView;
import com.zaltano.smartscool.k12_teacher.R;

public class ActivityAddReadbookBindingImpl extends ActivityAddReadbookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.t_name, 1);
    viewsWithIds.put(R.id.task_name, 2);
    viewsWithIds.put(R.id.remarks, 3);
    viewsWithIds.put(R.id.group_class_time, 4);
    viewsWithIds.put(R.id.rb_100, 5);
    viewsWithIds.put(R.id.rb_120, 6);
    viewsWithIds.put(R.id.rb_150, 7);
    viewsWithIds.put(R.id.score, 8);
    viewsWithIds.put(R.id.f_name, 9);
    viewsWithIds.put(R.id.add_pic, 10);
    viewsWithIds.put(R.id.add_file, 11);
    viewsWithIds.put(R.id.add_video, 12);
    viewsWithIds.put(R.id.add_record, 13);
    viewsWithIds.put(R.id.hsv, 14);
    viewsWithIds.put(R.id.publish_pic_list, 15);
    viewsWithIds.put(R.id.iv_play_video_publish, 16);
    viewsWithIds.put(R.id.delete_video_publish, 17);
    viewsWithIds.put(R.id.iv_play_publish_record, 18);
    viewsWithIds.put(R.id.delete_record_publish, 19);
    viewsWithIds.put(R.id.rl_file_layout, 20);
    viewsWithIds.put(R.id.add_answer_pic, 21);
    viewsWithIds.put(R.id.add_answer_file, 22);
    viewsWithIds.put(R.id.rl_answer_pic_layout, 23);
    viewsWithIds.put(R.id.btn_preview, 24);
    viewsWithIds.put(R.id.btn_publish, 25);
    viewsWithIds.put(R.id.view_record, 26);
    viewsWithIds.put(R.id.press_record_layout, 27);
    viewsWithIds.put(R.id.press_record, 28);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  /**
   * The root FrameLayout from slot 0. It is held here rather than passed to the superclass.
   */
  @NonNull
  private final FrameLayout rootLayout;

  public ActivityAddReadbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 29 covers slot 0 plus the highest slot used, 28 (press_record).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
  }
  private ActivityAddReadbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // add_answer_file is in slot 22 but is passed first. The leading 0 is the number of observable
    // local fields, which matches onFieldChange watching nothing.
    super(bindingComponent, root, 0
        , (ImageView) bindings[22]
        , (ImageView) bindings[21]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (Button) bindings[24]
        , (Button) bindings[25]
        , (ImageView) bindings[19]
        , (ImageView) bindings[17]
        , (TextView) bindings[9]
        , (RadioGroup) bindings[4]
        , (HorizontalScrollView) bindings[14]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[16]
        , (Button) bindings[28]
        , (LinearLayout) bindings[27]
        , (RecyclerView) bindings[15]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (EditText) bindings[3]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[20]
        , (EditText) bindings[8]
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        , (MP3RecordView) bindings[26]
        );
    // After mapping, the root's tag is cleared. setRootTag then records this binding on the root
    // view so the binding can be found from that view.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after rootLayout is assigned, so the first rebind it requests sees a fully built
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the initial -1, which has every bit set, with the single bit this class uses. It
    // takes the same lock as hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag and updates no view. After this, hasPendingBindings returns false
    // until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
