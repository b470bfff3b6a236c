/*
 * View binding for pop_question_analysis_layout. inflate builds the view tree, then bind checks
 * that a WebView with id webview exists under the root. bind then wraps the root, the same root
 * again as rootLayout, and that WebView. If the WebView is absent, bind throws a
 * NullPointerException that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.zaltano.smartscool.k12_teacher.R;

public final class PopQuestionAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WebView webView;

  private PopQuestionAnalysisBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull WebView webView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters, while attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.pop_question_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuestionAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the RelativeLayout. A root of any other type fails this cast with a
      // ClassCastException before any lookup happens.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.webview;
      // findChildViewById searches the views under rootView for this id.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopQuestionAnalysisBinding((RelativeLayout) rootView, rootLayout, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
