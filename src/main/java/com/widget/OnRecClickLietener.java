/*
 * A callback that hands one Question object to the implementer.
 */
package com.widget;

import com.zaltano.acc369common.model.bean.Question;

public interface OnRecClickLietener {
    void onRecClick(Question que);
}
