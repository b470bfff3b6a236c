package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

/**
 * A view binding class for the layout <code>view_dialog_item.xml</code>.
 */
public final class ViewDialogItemBinding implements ViewBinding {
    //VIEWS
    @NonNull
    public final TextView dialogItemBt;
    //LAYOUT ROOT
    @NonNull
    private final RelativeLayout mRootView;

    //CONSTRUCTOR
    private ViewDialogItemBinding(@NonNull RelativeLayout mRootView, @NonNull TextView dialogItemBt) {
        this.mRootView = mRootView;
        this.dialogItemBt = dialogItemBt;

    }

    //BIND
    /**
     * Bind Binding Class
     * @param rootView          View on which the class is associated
     * @return ViewDialogItemBinding     Binding Instance
     */
    @NonNull
    public static ViewDialogItemBinding bind(@NonNull View rootView)  {
        // Bind id resource to view
        int id;
        id = R.id.dialog_item_bt;
        // The root is a RelativeLayout and holds only this one required view. A missing
        // dialog_item_bt throws with its resource name.
        TextView dialogItemBt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogItemBt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // A root of any other type fails this cast after the child lookup has already succeeded.
        return new ViewDialogItemBinding((RelativeLayout) rootView, dialogItemBt);
    }

    //RETURN ROOT
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return mRootView;
    }

    //INFLATE METHOD 1
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @return ViewDialogItemBinding     Binding Instance
     */
    @NonNull
    public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    //INFLATE METHOD 2
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @param root              Root View of XML
     * @param attachToRoot      Whether the inflated view is added to `root`
     * @return ViewDialogItemBinding     Binding Instance
     */
    @NonNull
    public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so rootView is the item itself. root only supplies layout params.
        View rootView = inflater.inflate(R.layout.view_dialog_item, root, false);
        // True with a null root throws from addView.
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }

}
