/*
 * Binds a selection pop-up laid out as a FrameLayout with recycler lists, select and expand text
 * views, and confirm and reset buttons. inflate reads the layout and gives its root to bind. bind
 * looks up thirteen children by id in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that resource's name. On success the private constructor stores every
 * view in a final field, and getRoot returns the same root each time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chapterSelectView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView materialExpandView;

  @NonNull
  public final TextView materialSelectView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView chapterRecycler;

  @NonNull
  public final RecyclerView materialRecycler;

  @NonNull
  public final RecyclerView subjectRecycler;

  @NonNull
  public final RecyclerView versionRecycler;

  @NonNull
  public final TextView subjectExpandView;

  @NonNull
  public final TextView subjectSelectView;

  @NonNull
  public final TextView versionExpandView;

  @NonNull
  public final TextView versionSelectView;

  /**
   * Parameter order must match the call at the end of bind, because most parameters share a type
   * and a swap would compile yet wire the wrong view to a field.
   */
  private PopSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView chapterSelectView,
      @NonNull Button confirmButton, @NonNull TextView materialExpandView,
      @NonNull TextView materialSelectView, @NonNull Button resetButton,
      @NonNull RecyclerView chapterRecycler, @NonNull RecyclerView materialRecycler,
      @NonNull RecyclerView subjectRecycler, @NonNull RecyclerView versionRecycler,
      @NonNull TextView subjectExpandView, @NonNull TextView subjectSelectView,
      @NonNull TextView versionExpandView, @NonNull TextView versionSelectView) {
    this.rootView = rootView;
    this.chapterSelectView = chapterSelectView;
    this.confirmButton = confirmButton;
    this.materialExpandView = materialExpandView;
    this.materialSelectView = materialSelectView;
    this.resetButton = resetButton;
    this.chapterRecycler = chapterRecycler;
    this.materialRecycler = materialRecycler;
    this.subjectRecycler = subjectRecycler;
    this.versionRecycler = versionRecycler;
    this.subjectExpandView = subjectExpandView;
    this.subjectSelectView = subjectSelectView;
    this.versionExpandView = versionExpandView;
    this.versionSelectView = versionSelectView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent. The addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.beikebaio_pop_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so
    // reaching the end of the block means all thirteen views were found.
    missingId: {
      id = R.id.chapter_select;
      TextView chapterSelectView = ViewBindings.findChildViewById(rootView, id);
      if (chapterSelectView == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.material_expand;
      TextView materialExpandView = ViewBindings.findChildViewById(rootView, id);
      if (materialExpandView == null) {
        break missingId;
      }

      id = R.id.material_select;
      TextView materialSelectView = ViewBindings.findChildViewById(rootView, id);
      if (materialSelectView == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups, so the reset view resolves
      // to a resource defined in that other package, and renaming it there breaks this lookup.
      id = com.zaltano.acc369common.R.id.reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView chapterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecycler == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView materialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (materialRecycler == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing. With
      // both rv_subject and rv_version absent, only rv_subject is named.
      id = R.id.rv_subject;
      RecyclerView subjectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecycler == null) {
        break missingId;
      }

      id = R.id.rv_version;
      RecyclerView versionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (versionRecycler == null) {
        break missingId;
      }

      id = R.id.subject_expand;
      TextView subjectExpandView = ViewBindings.findChildViewById(rootView, id);
      if (subjectExpandView == null) {
        break missingId;
      }

      id = R.id.subject_select;
      TextView subjectSelectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectView == null) {
        break missingId;
      }

      id = R.id.version_expand;
      TextView versionExpandView = ViewBindings.findChildViewById(rootView, id);
      if (versionExpandView == null) {
        break missingId;
      }

      id = R.id.version_select;
      TextView versionSelectView = ViewBindings.findChildViewById(rootView, id);
      if (versionSelectView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new PopSelectBinding((FrameLayout) rootView, chapterSelectView, confirmButton,
          materialExpandView, materialSelectView, resetButton, chapterRecycler, materialRecycler,
          subjectRecycler, versionRecycler, subjectExpandView, subjectSelectView,
          versionExpandView, versionSelectView);
    }
    // getResourceName turns the stored id into its package:type/name form; for example, a missing
    // rv_subject is reported with the name of R.id.rv_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
