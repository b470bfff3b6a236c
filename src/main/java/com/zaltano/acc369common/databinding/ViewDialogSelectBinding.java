package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

/**
 * A view binding class for the layout <code>view_dialog_select.xml</code>.
 */
public final class ViewDialogSelectBinding implements ViewBinding {
    //VIEWS
    @NonNull
    public final ListView dialogList;
    @NonNull
    public final Button mBtnCancel;
    @NonNull
    public final TextView mTvTitle;
    //LAYOUT ROOT
    @NonNull
    private final LinearLayout mRootView;

    //CONSTRUCTOR
    private ViewDialogSelectBinding(@NonNull LinearLayout mRootView, @NonNull ListView dialogList, @NonNull Button mBtnCancel, @NonNull TextView mTvTitle) {
        this.mRootView = mRootView;
        this.dialogList = dialogList;
        this.mBtnCancel = mBtnCancel;
        this.mTvTitle = mTvTitle;

    }

    //BIND
    /**
     * Bind Binding Class
     * @param rootView          View on which the class is associated
     * @return ViewDialogSelectBinding     Binding Instance
     */
    @NonNull
    public static ViewDialogSelectBinding bind(@NonNull View rootView)  {
        // Bind id resource to view
        int id;
        // The three views are required and checked in this order. The first missing id throws with
        // its resource name.
        id = R.id.dialog_list;
        ListView dialogList = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (dialogList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // These ids are resolved exactly as written, mixed case included. Renaming them in the
        // layout breaks this lookup.
        id = R.id.mBtn_Cancel;
        Button mBtnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (mBtnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mTv_Title;
        TextView mTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a LinearLayout. This cast runs only after all three lookups succeed.
        return new ViewDialogSelectBinding((LinearLayout) rootView, dialogList, mBtnCancel, mTvTitle);
    }

    //RETURN ROOT
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    //INFLATE METHOD 1
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @return ViewDialogSelectBinding     Binding Instance
     */
    @NonNull
    public static ViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied to any container.
        return inflate(inflater, null, false);
    }

    //INFLATE METHOD 2
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @param root              Root View of XML
     * @param attachToRoot      Whether the inflated view is added to `root`
     * @return ViewDialogSelectBinding     Binding Instance
     */
    @NonNull
    public static ViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so bind() receives the dialog layout, not root. root only
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.view_dialog_select, root, false);
        // Requesting attachment with a null root throws from addView.
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }

}
