/*
 * Pushes a VideoBean into a row: title and time text, download description text, the checkbox's
 * checked state, and the visibility and colour that follow from the download state. Changes are
 * tracked as bits in mDirtyFlags: 0x1 bean replaced, 0x4 checked, 0x8 downloadState, 0x10
 * downloadDesc, 0x20 full invalidation. setBean and onFieldChange set bits under the object's lock
 * and request a rebind, then executeBindings takes and clears the bits and refreshes only the
 * views whose inputs changed. The checkbox is two-way: a listener attached on full invalidation
 * writes its state back into the bean.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.localbean.StorageFileBean;

public class AdapterVideoListChildBindingImpl extends AdapterVideoListChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // iv_tag has an id but no binding expression, so it is placed at slot 5 after the five views
    // that carry binding tags in slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tag, 5);
  }

  /**
   * Starts with every bit set so the binding counts as pending until invalidateAll, run from the
   * constructor, sets the real starting value.
   */
  private long mDirtyFlags = -1;

  public AdapterVideoListChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the slot array: slots 0 to 4 for tagged views and slot 5 for iv_tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterVideoListChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is the bean, observed at index 0 through updateRegistration. Slot order:
    // 0 root layout, 1 title, 2 description, 3 checkbox, 4 download text, 5 tag icon.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, so the views no longer carry
    // binding markers.
    this.cbDownload.setTag(null);
    this.llItem.setTag(null);
    this.tvDesc.setTag(null);
    this.tvDownload.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings, so a full invalidation refreshes
        // every view, and it is the only bit that attaches the checkbox listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so callers can tell the variable was
    // not applied.
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.zaltano.acc369common.model.bean.VideoBean) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.zaltano.acc369common.model.bean.VideoBean Bean) {
    // Registers the bean at local field 0 so its property change events arrive in onFieldChange
    // with localFieldId 0.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      // 0x1 appears in every value mask in executeBindings, so a new bean refreshes all
      // bean-derived views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is the only observed object, the bean; any other index causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((com.zaltano.acc369common.model.bean.VideoBean) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a changed property id to its dirty bit and returns true so a rebind is scheduled. BR._all
   * means the whole bean changed and marks it like a replacement; properties not listed return
   * false and leave the views as they are.
   */
  private boolean onChangeBean(com.zaltano.acc369common.model.bean.VideoBean Bean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.checked) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.downloadState) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.downloadDesc) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a change arriving during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaltano.acc369common.model.bean.VideoBean Bean = mBean;
    java.lang.String beanTimeDesc = null;
    java.lang.String beanVideoName = null;
    java.lang.String beanDownloadDesc = null;
    boolean beanChecked = false;
    boolean beanDownloadStateCompareInt0 = false;
    int beanDownloadState = 0;
    int tvDownloadTextColor = 0;
    boolean beanDownloadStateEqualsInt3 = false;
    int cbDownloadVisibility = 0;
    int tvDownloadVisibility = 0;

    // 0x3d joins the bean, checked, downloadState, downloadDesc and full-invalidation bits, so the
    // bean is read only when one of them is set.
    if ((dirtyFlags & 0x3dL) != 0) {

      // Title and time have no property bit of their own, so they refresh only on bean replacement
      // or full invalidation.
      if ((dirtyFlags & 0x21L) != 0) {
        if (Bean != null) {
          // read bean.timeDesc
          beanTimeDesc = Bean.getTimeDesc();
          // read bean.videoName
          beanVideoName = Bean.videoName;
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (Bean != null) {
          // read bean.downloadDesc
          beanDownloadDesc = Bean.getDownloadDesc();
        }
      }
      // Worked cases: state 3 gives green text, a hidden checkbox and visible download text; state
      // 1 gives the same with grey text; state 0, or no bean, since the state then stays 0, gives
      // grey, a visible checkbox and hidden download text.
      if ((dirtyFlags & 0x29L) != 0) {
        if (Bean != null) {
          // read bean.downloadState
          beanDownloadState = Bean.getDownloadState();
        }
        // is bean.downloadState == 3
        beanDownloadStateEqualsInt3 = (beanDownloadState) == (3);
        // is bean.downloadState > 0
        beanDownloadStateCompareInt0 = (beanDownloadState) > (0);
          if ((dirtyFlags & 0x29L) != 0) {
              if (beanDownloadStateEqualsInt3) {
                  dirtyFlags |= 0x800L;
              }
              else {
                  dirtyFlags |= 0x400L;
              }
          }


              if ((dirtyFlags & 0x29L) != 0) {
                  if (beanDownloadStateCompareInt0) {
                      dirtyFlags |= 0x80L;
                      dirtyFlags |= 0x200L;
                  }
                  else {
                      dirtyFlags |= 0x40L;
                      dirtyFlags |= 0x100L;
                  }
              }


                  // read beanDownloadStateEqualsInt3 ? @color/text_color_green : @color/text_color_grey
                  tvDownloadTextColor = ViewDataBinding.getColorFromResource(tvDownload, beanDownloadStateEqualsInt3 ? R.color.text_color_green : R.color.text_color_grey);
                  // read beanDownloadStateCompareInt0 ? View.INVISIBLE : View.VISIBLE
                  cbDownloadVisibility = beanDownloadStateCompareInt0 ? View.INVISIBLE : View.VISIBLE;
                  // read beanDownloadStateCompareInt0 ? View.VISIBLE : View.INVISIBLE
                  tvDownloadVisibility = beanDownloadStateCompareInt0 ? View.VISIBLE : View.INVISIBLE;
      }
      // 0x25 adds the checked bit 0x4 to the replacement and invalidation bits.
      if ((dirtyFlags & 0x25L) != 0) {
        if (Bean != null) {
          // read bean.checked
          beanChecked = Bean.isChecked();
        }
      }
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // The adapter changes the checkbox only when the value differs, so writing the bean's
        // value here does not set off the inverse listener again.
        CompoundButtonBindingAdapter.setChecked(this.cbDownload, beanChecked);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        this.cbDownload.setVisibility(cbDownloadVisibility);
        this.tvDownload.setTextColor(tvDownloadTextColor);
        this.tvDownload.setVisibility(tvDownloadVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Attached only on full invalidation: no plain change listener, and the inverse listener
        // that copies user changes back into the bean.
        CompoundButtonBindingAdapter.setListeners(this.cbDownload, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDownloadandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // With no bean both texts are set to null.
        TextViewBindingAdapter.setText(this.tvDesc, beanTimeDesc);
        TextViewBindingAdapter.setText(this.tvTitle, beanVideoName);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.tvDownload, beanDownloadDesc);
    }
  }

      /**
       * Reads the checkbox's current state when the user toggles it and copies it into the bound
       * bean.
       */
      private androidx.databinding.InverseBindingListener cbDownloadandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
          @Override
          public void onChange() {
              // Inverse of bean.checked
              //         is bean.setChecked((boolean) callbackArg_0)
              boolean cbDownloadChecked = cbDownload.isChecked();
              // localize variables for thread safety
              // bean != null
              boolean beanNotNull = false;
              // bean
              StorageFileBean Bean = mBean;
              // bean != null
              beanNotNull = (Bean) != (null);
              // Without a bound bean the toggle stays on the checkbox only and is not stored
              // anywhere.
              if (beanNotNull) {
                  // read bean.setChecked((boolean) callbackArg_0)
                  Bean.setChecked(cbDownloadChecked);
              }
          }
      };

}
