/*
 * Concrete binding for a chapter selection row that also holds two variables, a ChapterSelectBean
 * and a click listener. Either setter stores its value, sets dirty bit 1 and requests a rebind.
 * executeBindings then writes the chapter name into tvName and gives rlContent, tvName and the
 * tv_confirm view the same listener. It also tags tv_confirm with the bean, so a handler can read
 * the bean from the clicked view's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binding of layout adapter_chapter_selected2_list_item for ChapterSelectItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ChapterSelectItemBindingImpl extends ChapterSelectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for bindings[]; tv_confirm is not listed, so executeBindings looks it up by id
    // on every rebind.
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.layout_item, 3);
    sViewsWithIds.put(R.id.rl_content, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_subject, 6);
    sViewsWithIds.put(R.id.tv_count, 7);
  }

  private long mDirtyFlags = -1L;

  public ChapterSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChapterSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.click is accepted here; chapterSelect can only be set through setChapterSelect, and
    // any other id returns false.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setChapterSelect(@Nullable com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean chapterSelect) {
    // Unlike setClick, this setter does not call notifyPropertyChanged; it only marks the row
    // dirty and schedules a rebind.
    this.chapterSelect = chapterSelect;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener click) {
    this.click = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the click property are told before the rebind is requested.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // the row's name, its tap (open or close the chapter) and its confirm (choose questions of it)
    View confirm = getRoot().findViewById(R.id.tv_confirm);
    // A null bean clears the name, since TextView shows null text as empty.
    tvName.setText(chapterSelect == null ? null : chapterSelect.getName());
    rlContent.setOnClickListener(click);
    tvName.setOnClickListener(click);
    confirm.setOnClickListener(click);
    // The bean travels on the view's tag, so a click on confirm can tell which chapter it belongs
    // to; a null bean leaves the tag null.
    confirm.setTag(chapterSelect);
  }
}
