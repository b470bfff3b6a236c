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
  public final android.widget.ImageView ivFile;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final android.widget.ImageView imageView5;

  @NonNull
  public final android.widget.ImageView imageView6;

  @NonNull
  public final android.widget.Button button2;

  @NonNull
  public final android.widget.Button button1;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final android.widget.ImageView imageView7;

  @NonNull
  public final android.widget.TextView fName;

  @NonNull
  public final android.widget.RadioGroup groupClassTime;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollView;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout1;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout2;

  @NonNull
  public final android.widget.Button button3;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final android.widget.RadioButton radioButton1;

  @NonNull
  public final android.widget.RadioButton radioButton2;

  @NonNull
  public final android.widget.RadioButton radioButton3;

  @NonNull
  public final android.widget.EditText editText1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  @NonNull
  public final android.widget.EditText editText2;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.EditText editText3;

  @NonNull
  public final com.view.MP3RecordView mp3RecordView;

  // Parameters follow the order ActivityAddReadbookBindingImpl passes its views in: the layout ids sorted by name
  // (add_answer_file, add_answer_pic, add_file, ... task_name, view_record).
  protected ActivityAddReadbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFile,
      android.widget.ImageView imageView2,
      android.widget.ImageView imageView3,
      android.widget.ImageView imageView4,
      android.widget.ImageView imageView5,
      android.widget.ImageView imageView6,
      android.widget.Button button2,
      android.widget.Button button1,
      android.widget.ImageView imageView8,
      android.widget.ImageView imageView7,
      android.widget.TextView fName,
      android.widget.RadioGroup groupClassTime,
      android.widget.HorizontalScrollView horizontalScrollView,
      android.widget.RelativeLayout relativeLayout1,
      android.widget.RelativeLayout relativeLayout2,
      android.widget.Button button3,
      android.widget.LinearLayout linearLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView1,
      android.widget.RadioButton radioButton1,
      android.widget.RadioButton radioButton2,
      android.widget.RadioButton radioButton3,
      android.widget.EditText editText1,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      androidx.recyclerview.widget.RecyclerView recyclerView3,
      android.widget.EditText editText2,
      android.widget.TextView textView2,
      android.widget.EditText editText3,
      com.view.MP3RecordView mp3RecordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.button2 = button2;
    this.button1 = button1;
    this.imageView8 = imageView8;
    this.imageView7 = imageView7;
    this.fName = fName;
    this.groupClassTime = groupClassTime;
    this.horizontalScrollView = horizontalScrollView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.button3 = button3;
    this.linearLayout = linearLayout;
    this.recyclerView1 = recyclerView1;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.editText1 = editText1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.editText2 = editText2;
    this.textView2 = textView2;
    this.editText3 = editText3;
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
