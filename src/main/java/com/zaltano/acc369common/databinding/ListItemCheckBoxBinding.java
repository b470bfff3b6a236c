/*
 * Binds the list_item_check_box layout, a RelativeLayout root holding a CheckBox, a TextView and
 * an ImageView. bind casts the root and then looks up the three children one by one, stopping at
 * the first that is missing. The root doubles as the idItem field, and both inflate overloads end
 * in bind.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCheckBoxBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout idItem;
    @NonNull
    public final CheckBox idItemCheckbox;
    @NonNull
    public final TextView idItemText;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    private final RelativeLayout rootView;

    private ListItemCheckBoxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idItem, @NonNull CheckBox idItemCheckbox, @NonNull TextView idItemText, @NonNull ImageView ivItemIcon) {
        this.rootView = rootView;
        this.idItem = idItem;
        this.idItemCheckbox = idItemCheckbox;
        this.idItemText = idItemText;
        this.ivItemIcon = ivItemIcon;
    }

    @NonNull
    public static ListItemCheckBoxBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a view that is not a RelativeLayout throws
        // ClassCastException even when all three children exist.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Lookups go checkbox, then text, then icon, and i is updated before each; if the checkbox
        // and text are found but iv_item_icon is not, i equals iv_item_icon and the exception
        // names it.
        int i = R.id.id_item_checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.id_item_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.iv_item_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is passed twice, so idItem and getRoot() refer to the same
                    // RelativeLayout.
                    return new ListItemCheckBoxBinding(relativeLayout, relativeLayout, checkBox, textView, imageView);
                }
            }
        }
        // Reports the resource name of the id whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemCheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemCheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached, so viewGroup only supplies layout parameters; the view is added only
        // when z is true, and bind then checks its children.
        View inflate = layoutInflater.inflate(R.layout.list_item_check_box, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
