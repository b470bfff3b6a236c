package com.response;

import com.zaltano.acc369common.data.network.TeaPackage;
import java.util.List;

/**
 * The server sends the page as retList; the presenter copies it into list.
 */
public class TeaPackageResponse extends BaseListResponse<TeaPackage> {
    public List<TeaPackage> retList;
}
