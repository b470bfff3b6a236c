package com.zaltano.acc369common.ui.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Callbacks of a drop-down menu popup: an entry was chosen, or the popup closed.
 */
public interface IMenuPopupChoiceCallback {

    void itemClick(AdapterView<?> parent, View view, int position, long id);

    void onDismiss();
}
