/*
 * Binds one question item to a QaQuestionInfo, a click listener and an isSelf flag, pushing them
 * into text and image views. Each setter stores its value, sets its own dirty bit under the lock
 * and requests a rebind. executeBindings later takes and clears the bits and updates only the
 * views those bits touch. invalidateAll sets a bit that every mask includes, so the first pass
 * refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class QaQuestionItemBinding extends AdapterQaQuestionListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final TextView nicknameView;

  @NonNull
  private final TextView timeView;

  @NonNull
  private final TextView contentView;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Only the image in slot 6 is located by id here; slots 0 to 5 are filled by mapBindings
    // without entries in this table.
    viewsWithIds.put(R.id.iv_image, 6);
  }

  private long dirtyFlags = -1;

  public QaQuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private QaQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags of the views that executeBindings writes to, then associates this binding
    // with the root.
    this.imageRight.setTag(null);
    this.layoutContainer.setTag(null);
    this.nicknameView = (TextView) bindings[1];
    this.nicknameView.setTag(null);
    this.timeView = (TextView) bindings[3];
    this.timeView.setTag(null);
    this.contentView = (TextView) bindings[4];
    this.contentView.setTag(null);
    this.textContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means everything. It is part of the masks 0x9, 0xa and 0xc, so each group of
        // views is refreshed on the next executeBindings.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 58, 11 and 40 are the same ids each setter passes to notifyPropertyChanged, and any
    // other id returns false. A null value for id 40 throws NullPointerException when it is
    // unboxed for setIsSelf.
    if (58 == variableId) {
        setQaQuestionInfo((com.zaltano.acc369common.model.bean.QaQuestionInfo) variable);
    }
    else if (11 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (40 == variableId) {
        setIsSelf((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQaQuestionInfo(@Nullable com.zaltano.acc369common.model.bean.QaQuestionInfo QaQuestionInfo) {
    this.mQaQuestionInfo = QaQuestionInfo;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setIsSelf(boolean IsSelf) {
    this.mIsSelf = IsSelf;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
        // Flags are copied and reset under the lock, so a setter that runs during the view updates
        // sets its bit afresh and causes another pass rather than being lost.
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0;
    }
    java.lang.String androidxDatabindingAdaptersTextViewAndroidTextContent = null;
    com.zaltano.acc369common.model.bean.QaQuestionInfo qaQuestionInfo = this.mQaQuestionInfo;
    android.view.View.OnClickListener clickListener = this.mClickListener;
    java.lang.String androidxDatabindingAdaptersTextViewAndroidTextContent1 = null;
    java.lang.String intValueParamStringValue = null;
    java.lang.String qaQuestionInfoCreateUserNickname = null;
    long qaQuestionInfoCreateTime = 0;
    int qaQuestionInfoAnswerSum = 0;
    int androidViewViewVISIBLEAndroidViewViewGONE = 0;
    java.lang.String qaQuestionInfoContent = null;
    boolean isSelf = this.mIsSelf;

    // Mask 0x9 covers the question info or a full invalidate. With a null info the defaults stand:
    // null nickname and content, answerSum 0 and createTime 0.
    if ((dirtyFlagsLocal & 0x9L) != 0) {
        if (qaQuestionInfo != null) {
            qaQuestionInfoCreateUserNickname = qaQuestionInfo.createUserNickname;
            qaQuestionInfoAnswerSum = qaQuestionInfo.answerSum;
            qaQuestionInfoCreateTime = qaQuestionInfo.createTime;
            qaQuestionInfoContent = qaQuestionInfo.content;
        }


        // read textContent.getResources().getString(com.zaltano.acc369common.R.string.reply_num)
        androidxDatabindingAdaptersTextViewAndroidTextContent = textContent.getResources().getString(com.zaltano.acc369common.R.string.reply_num);
        // read reply_num + qaQuestionInfo.answerSum
        intValueParamStringValue = androidxDatabindingAdaptersTextViewAndroidTextContent + java.lang.String.valueOf(qaQuestionInfoAnswerSum);

        androidxDatabindingAdaptersTextViewAndroidTextContent1 = com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(qaQuestionInfoCreateTime);
    }

    // Mask 0xc covers isSelf or a full invalidate. isSelf true shows the right image, and false
    // hides it with GONE, so it takes no space.
    if ((dirtyFlagsLocal & 0xcL) != 0) {
        if((dirtyFlagsLocal & 0xcL) != 0) {
            if(isSelf) {
                    dirtyFlagsLocal |= 0x20L;
            }
            else {
                    dirtyFlagsLocal |= 0x10L;
            }
        }


        // read isSelf ? View.VISIBLE : View.GONE
        androidViewViewVISIBLEAndroidViewViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: after only setIsSelf the flags are 0x4, so visibility is updated while the text and
    // listener blocks are skipped.
    if ((dirtyFlagsLocal & 0xcL) != 0) {

        this.imageRight.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
    }
    // Mask 0xa puts the same listener, possibly null, on both the image and the container, so a
    // handler must tell them apart by the view it receives.
    if ((dirtyFlagsLocal & 0xaL) != 0) {

        this.imageRight.setOnClickListener(clickListener);
        this.layoutContainer.setOnClickListener(clickListener);
    }
    if ((dirtyFlagsLocal & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, qaQuestionInfoCreateUserNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, androidxDatabindingAdaptersTextViewAndroidTextContent1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, qaQuestionInfoContent);
        // The reply text is the reply_num string followed directly by the count, so answerSum 3
        // appends "3" with no separator.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, intValueParamStringValue);
    }
  }
}
