/*
 * Reply whose inherited result field holds a nested Result; that Result wraps the list of
 * BannerInfoBean entries.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.BannerInfoBean;
import java.io.Serializable;
import java.util.List;

public class ResultBannerList extends ParadigmModelInfo<ResultBannerList.Result> implements Serializable {

    public static class Result implements Serializable {
        public List<BannerInfoBean> list;
    }
}
