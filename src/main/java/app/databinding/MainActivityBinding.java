/*
 * Abstract data binding for activity_main that exposes a DrawerLayout, content and bottom
 * FrameLayouts, a RecyclerView and a FragmentTabHost as public final fields. The constructor only
 * stores the views a concrete subclass passes in. The inflate overloads create the layout and its
 * binding, and the bind overloads wrap a view that is already inflated. The short overloads supply
 * DataBindingUtil's default component before forwarding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.widget.FragmentTabHost;

/**
 * Holds the views of activity_main. The layout id resolves through com.zaltano.acc369common.R, not
 * com.zaltano.smartscool.k12_teacher.R like the other bindings.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentTabHost tabHost;

  /**
   * Parameters arrive in the order drawer, content frame, list, bottom frame, tab host, which
   * differs from the field declaration order. contentFrame and bottomFrame share a type, so
   * swapping them compiles and binds the wrong frame.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout contentFrame, RecyclerView recyclerView,
      FrameLayout bottomFrame, FragmentTabHost tabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.bottomFrame = bottomFrame;
    this.tabHost = tabHost;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for view against activity_main, cast to this type.
    return (MainActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
  }
}
