package com.zaltano.acc369common.ui.skin;

/**
 * Something that redraws itself in the current skin when Skinable notifies a skin change.
 */
public interface ISkin {

    void setSkin();
}
