/*
 * Carries only a sort setting for the paper basket preview, which can be set but is never read
 * here.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class PaperBasketPreviewRequestBean implements Serializable {
    private String soreRateSort;

    public void setSoreRateSort(String soreRateSort) {
        this.soreRateSort = soreRateSort;
    }
}
