/*
 * Typed handle for the common_view_multi_publish_component layout, giving direct access to its
 * text, image, voice and recording views. The root LinearLayout is not among these fields, and the
 * subclass keeps it privately. The subclass passes every view once through the constructor, in
 * alphabetical order by field name rather than in layout order. The component-free inflate and
 * bind overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate or look up R.layout.common_view_multi_publish_component and cast the
 * binding to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ProgressToggleButton;
import com.zaltano.framework.view.waveview.CircleWaveView;

public abstract class CommonViewMultiPublishComponentBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, and the constructor parameters follow the same order. A
   * field added or renamed here has to move to the matching place in the implementation's cast
   * list too.
   */
  @NonNull
  public final AppCompatCheckBox cbRecord;

  @NonNull
  public final EditText etPublishContent;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final FrameLayout flPickPicture;

  @NonNull
  public final FrameLayout flPublishImage;

  @NonNull
  public final FrameLayout flVoice;

  /**
   * Declared as android.widget.GridLayout, not the androidx class, so the view in the layout must
   * be the platform GridLayout for the implementation's cast to succeed.
   */
  @NonNull
  public final GridLayout glPanel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivPhotoTips;

  @NonNull
  public final ImageView ivPickPictureTips;

  @NonNull
  public final ImageView ivPublishImage;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVoiceTips;

  /**
   * A custom view type from the framework package. The implementation casts its slot to this exact
   * class, so the layout must use the same type.
   */
  @NonNull
  public final ProgressToggleButton ptbRecord;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvRecordDuration;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvRestartRecord;

  @NonNull
  public final TextView tvSend;

  /**
   * Also a framework custom view type, and its slot cast depends on the layout declaring this
   * class.
   */
  @NonNull
  public final CircleWaveView waveView;

  /**
   * There are 24 view parameters after the base arguments, in field order. Swapping two of the
   * same type, such as two ImageViews, would compile yet bind each field to the wrong view.
   */
  public CommonViewMultiPublishComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbRecord, EditText etPublishContent,
      FrameLayout flPhoto, FrameLayout flPickPicture, FrameLayout flPublishImage,
      FrameLayout flVoice, GridLayout glPanel, ImageView ivAdd, ImageView ivAddImage,
      ImageView ivDeleteImage, ImageView ivPhotoTips, ImageView ivPickPictureTips,
      ImageView ivPublishImage, ImageView ivRecord, ImageView ivVoiceTips,
      ProgressToggleButton ptbRecord, RelativeLayout rlImage, RelativeLayout rlRecord,
      RelativeLayout rlText, TextView tvRecordDuration, TextView tvRecordTips,
      TextView tvRestartRecord, TextView tvSend, CircleWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRecord = cbRecord;
    this.etPublishContent = etPublishContent;
    this.flPhoto = flPhoto;
    this.flPickPicture = flPickPicture;
    this.flPublishImage = flPublishImage;
    this.flVoice = flVoice;
    this.glPanel = glPanel;
    this.ivAdd = ivAdd;
    this.ivAddImage = ivAddImage;
    this.ivDeleteImage = ivDeleteImage;
    this.ivPhotoTips = ivPhotoTips;
    this.ivPickPictureTips = ivPickPictureTips;
    this.ivPublishImage = ivPublishImage;
    this.ivRecord = ivRecord;
    this.ivVoiceTips = ivVoiceTips;
    this.ptbRecord = ptbRecord;
    this.rlImage = rlImage;
    this.rlRecord = rlRecord;
    this.rlText = rlText;
    this.tvRecordDuration = tvRecordDuration;
    this.tvRecordTips = tvRecordTips;
    this.tvRestartRecord = tvRestartRecord;
    this.tvSend = tvSend;
    this.waveView = waveView;
  }

  @NonNull
  public static CommonViewMultiPublishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewMultiPublishComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewMultiPublishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.common_view_multi_publish_component and returns its
    // binding cast to this type.
    return ViewDataBinding.<CommonViewMultiPublishComponentBinding>inflateInternal(inflater, R.layout.common_view_multi_publish_component, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonViewMultiPublishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent or attachment, so the root LinearLayout gets no parent layout
    // params.
    return ViewDataBinding.<CommonViewMultiPublishComponentBinding>inflateInternal(inflater, R.layout.common_view_multi_publish_component, null, false, bindingComponent);
  }

  public static CommonViewMultiPublishComponentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewMultiPublishComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of this layout, because the binding found for that layout id is
    // cast to this class.
    return (CommonViewMultiPublishComponentBinding)bind(bindingComponent, view, R.layout.common_view_multi_publish_component);
  }
}
