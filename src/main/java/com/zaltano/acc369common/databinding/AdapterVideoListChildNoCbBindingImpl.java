/*
 * Pushes a VideoBean and a click listener into a swipeable row: title and time text, a download
 * icon chosen from the download state, the listener on the row and on the icon, with the icon
 * clickable only while the state is not 3. Dirty bits: 0x1 bean replaced, 0x2 listener changed,
 * 0x4 downloadState changed, 0x8 full invalidation. Setters and onFieldChange set bits under lock
 * and request a rebind; executeBindings takes and clears them and refreshes only the views that
 * depend on the set bits.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;

public class AdapterVideoListChildNoCbBindingImpl extends AdapterVideoListChildNoCbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_delete and iv_tag have ids but no binding expressions, so they follow the five tagged
    // views in slots 5 and 6.
    sViewsWithIds.put(R.id.tv_delete, 5);
    sViewsWithIds.put(R.id.iv_tag, 6);
  }

  private long mDirtyFlags = -1;

  public AdapterVideoListChildNoCbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: 0 to 4 for tagged views, 5 and 6 for the delete label and tag icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterVideoListChildNoCbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 swipe container, which is the root, 1 row layout, 2 title, 3 description, 4
    // download icon, 5 delete label, 6 tag icon.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.zaltano.framework.view.customview.MySwipeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivDownload.setTag(null);
    this.llItem.setTag(null);
    this.slContent.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask tested in executeBindings, so a full invalidation refreshes
        // every bound view.
        mDirtyFlags = 0x8L;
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
    // Registers the bean at local field 0 so its property change events reach onFieldChange.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x2 feeds only the row click (mask 0xa) and the icon click (mask 0xf).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((com.zaltano.acc369common.model.bean.VideoBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-bean change or a downloadState change schedules a rebind; other properties return
   * false.
   */
  private boolean onChangeBean(com.zaltano.acc369common.model.bean.VideoBean Bean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.downloadState) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen in one locked step so changes during binding are kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    com.zaltano.acc369common.model.bean.VideoBean Bean = mBean;
    android.view.View.OnClickListener Click = mClick;
    boolean beanDownloadStateNotEqualsInt3 = false;
    java.lang.String beanTimeDesc = null;
    int beanDownloadState = 0;
    java.lang.String beanVideoName = null;
    int beanDownloadStateDrawable = 0;

    // The state is read whenever any bit is set, since even a listener change needs it to decide
    // whether the icon is clickable.
    if ((dirtyFlags & 0xfL) != 0) {

        if (Bean != null) {
          // read bean.downloadState
          beanDownloadState = Bean.getDownloadState();
        }
        // is bean.downloadState != 3
        beanDownloadStateNotEqualsInt3 = (3) != (beanDownloadState);
      // 0xd leaves out the listener bit, so the icon image is not recomputed when only the
      // listener changes.
      if ((dirtyFlags & 0xdL) != 0) {
          // read ClassResourceUtil.getDownloadStateDrawable(bean.downloadState)
          beanDownloadStateDrawable = ClassResourceUtil.getDownloadStateDrawable(beanDownloadState);
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (Bean != null) {
          // read bean.timeDesc
          beanTimeDesc = Bean.getTimeDesc();
          // read bean.videoName
          beanVideoName = Bean.videoName;
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ClassResourceBean.setImageViewResource(this.ivDownload, beanDownloadStateDrawable);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // The listener and the clickable flag are set together: state 3 leaves the icon not
        // clickable, while state 0, or no bean, which reads as 0, leaves it clickable.
        ViewBindingAdapter.setOnClick(this.ivDownload, Click, beanDownloadStateNotEqualsInt3);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.llItem.setOnClickListener(Click);
    }
    // Title and time have no property bit, so they refresh only on bean replacement or full
    // invalidation; with no bean both are set to null.
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.tvDesc, beanTimeDesc);
        TextViewBindingAdapter.setText(this.tvTitle, beanVideoName);
    }
  }

}
