package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.activity_add_readbook. Each public field holds one view of that layout.
 */
public abstract class ActivityAddReadbookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final android.widget.ImageView ivFile;

  @NonNull
  public final android.widget.ImageView imageView5;

  @NonNull
  public final android.widget.ImageView imageView6;

  @NonNull
  public final android.widget.ImageView imageView7;

  @NonNull
  public final android.widget.Button radioButton2;

  @NonNull
  public final android.widget.Button radioButton3;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView horizontalScrollView;

  @NonNull
  public final android.widget.RadioGroup imageView2;

  @NonNull
  public final android.widget.HorizontalScrollView hsv;

  @NonNull
  public final android.widget.RelativeLayout linearLayout;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout1;

  @NonNull
  public final android.widget.Button pressRecord;

  @NonNull
  public final android.widget.LinearLayout relativeLayout2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  @NonNull
  public final android.widget.RadioButton button1;

  @NonNull
  public final android.widget.RadioButton button2;

  @NonNull
  public final android.widget.RadioButton button3;

  @NonNull
  public final android.widget.EditText editText2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final android.widget.EditText editText3;

  @NonNull
  public final android.widget.TextView radioButton1;

  @NonNull
  public final android.widget.EditText textView2;

  @NonNull
  public final com.view.MP3RecordView mp3RecordView;
  /** The same view as editText2, under the name its screen reads. */
  @NonNull
  public final android.widget.EditText editText1;


  protected ActivityAddReadbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView3,
      android.widget.ImageView imageView4,
      android.widget.ImageView ivFile,
      android.widget.ImageView imageView5,
      android.widget.ImageView imageView6,
      android.widget.ImageView imageView7,
      android.widget.Button radioButton2,
      android.widget.Button radioButton3,
      android.widget.ImageView imageView8,
      android.widget.ImageView ivDelete,
      android.widget.TextView horizontalScrollView,
      android.widget.RadioGroup imageView2,
      android.widget.HorizontalScrollView hsv,
      android.widget.RelativeLayout linearLayout,
      android.widget.RelativeLayout relativeLayout1,
      android.widget.Button pressRecord,
      android.widget.LinearLayout relativeLayout2,
      androidx.recyclerview.widget.RecyclerView recyclerView3,
      android.widget.RadioButton button1,
      android.widget.RadioButton button2,
      android.widget.RadioButton button3,
      android.widget.EditText editText2,
      androidx.recyclerview.widget.RecyclerView recyclerView1,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      android.widget.EditText editText3,
      android.widget.TextView radioButton1,
      android.widget.EditText textView2,
      com.view.MP3RecordView mp3RecordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivFile = ivFile;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.imageView8 = imageView8;
    this.ivDelete = ivDelete;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView2 = imageView2;
    this.hsv = hsv;
    this.linearLayout = linearLayout;
    this.relativeLayout1 = relativeLayout1;
    this.pressRecord = pressRecord;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView3 = recyclerView3;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.editText2 = editText2;
    this.editText1 = editText2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.editText3 = editText3;
    this.radioButton1 = radioButton1;
    this.textView2 = textView2;
    this.mp3RecordView = mp3RecordView;
  }

  @NonNull
  public static ActivityAddReadbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReadbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReadbookBinding>inflateInternal(inflater, R.layout.activity_add_readbook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReadbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReadbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReadbookBinding>inflateInternal(inflater, R.layout.activity_add_readbook, null, false, component);
  }

  public static ActivityAddReadbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReadbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddReadbookBinding) bind(component, view, R.layout.activity_add_readbook);
  }
}
