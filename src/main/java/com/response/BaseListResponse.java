package com.response;

import com.zaltano.acc369common.model.ModelInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A page of items: list holds this page, total the count over all pages. It is also read as a JSON-RPC reply, hence ModelInfo.
 */
public class BaseListResponse<T> extends ModelInfo implements Serializable {
    public int total;
    public List<T> list;
    public String message;
}
