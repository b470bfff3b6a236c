/*
 * Binds the list_item layout: a LinearLayout root with an icon ImageView (id_item_icon) and a
 * TextView (id_item_text). Every path to an instance runs through bind, which resolves both
 * children in order and throws if either is missing.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {

    @NonNull
    public final ImageView idItemIcon;
    @NonNull
    public final TextView idItemText;
    @NonNull
    private final LinearLayout rootView;

    private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView idItemIcon, @NonNull TextView idItemText) {
        this.rootView = rootView;
        this.idItemIcon = idItemIcon;
        this.idItemText = idItemText;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        // Lookups run icon first, then text, with i updated before each one; if id_item_icon is
        // missing, i still equals it and the exception names the icon, and the text is never
        // searched.
        int i = R.id.id_item_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.id_item_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast to LinearLayout comes only after both lookups succeed.
                return new ListItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        // Resolves the failed id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies layout parameters here; the view is added to viewGroup only when
        // z is true, and bind runs either way.
        View inflate = layoutInflater.inflate(R.layout.list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
