/*
 * Binds the pop_record_lauch layout to typed fields: a RelativeLayout root holding a close image,
 * an inner RelativeLayout, an MP3RecordView, an image button and a tip text. inflate builds the
 * tree and forwards it to bind. bind resolves the five children by id in a fixed order, then
 * either builds the instance or throws NullPointerException naming the first id it could not find.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.view.MP3RecordView;
import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopRecordLauchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout popRl;

  /**
   * Typed with MP3RecordView from com.view, so whatever sits at pop_view_record in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final MP3RecordView popViewRecord;

  @NonNull
  public final ImageButton pressRecord;

  @NonNull
  public final TextView tip;

  private PopRecordLauchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout popRl, @NonNull MP3RecordView popViewRecord,
      @NonNull ImageButton pressRecord, @NonNull TextView tip) {
    this.rootView = rootView;
    this.close = close;
    this.popRl = popRl;
    this.popViewRecord = popViewRecord;
    this.pressRecord = pressRecord;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordLauchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. With attachToParent true it must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PopRecordLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_record_lauch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching, so the failure path after the block can report which view
   * was missing. For example, a layout lacking press_record passes close, pop_rl and
   * pop_view_record, then breaks with id equal to R.id.press_record.
   */
  @NonNull
  public static PopRecordLauchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pop_rl;
      RelativeLayout popRl = ViewBindings.findChildViewById(rootView, id);
      if (popRl == null) {
        break missingId;
      }

      id = R.id.pop_view_record;
      MP3RecordView popViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (popViewRecord == null) {
        break missingId;
      }

      id = R.id.press_record;
      ImageButton pressRecord = ViewBindings.findChildViewById(rootView, id);
      if (pressRecord == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new PopRecordLauchBinding((RelativeLayout) rootView, close, popRl, popViewRecord,
          pressRecord, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
