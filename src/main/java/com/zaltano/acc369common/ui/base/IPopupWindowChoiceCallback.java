/*
 * Popup list callbacks: row taps by holder and position, and closing.
 */
package com.zaltano.acc369common.ui.base;

import androidx.recyclerview.widget.RecyclerView;

public interface IPopupWindowChoiceCallback {
    void pWindowItemClick(RecyclerView.ViewHolder holder, int position);
    void onDismiss();
}
