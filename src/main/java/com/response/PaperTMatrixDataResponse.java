/*
 * Reply with a success flag, a message and one PaperTmatrixBean as data.
 */
package com.response;

import com.zaltano.acc369common.model.smartbean.PaperTmatrixBean;
import java.io.Serializable;

public class PaperTMatrixDataResponse implements Serializable {
    public boolean state;
    public String message;
    public PaperTmatrixBean data;
}
