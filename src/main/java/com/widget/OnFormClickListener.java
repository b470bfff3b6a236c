/*
 * A callback that receives the clicked view together with a row and a column number.
 */
package com.widget;

import android.view.View;

public interface OnFormClickListener {
    void onFormClick(View view,int row,int col);
}
