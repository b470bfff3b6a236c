/*
 * Plain RecyclerView adapter that binds each ClassResourceBean to the bean variable of the
 * adapter_resource layout. It uses the application instance as its context, so no screen context
 * is needed to build it.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import com.MyApplication;
import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class RecycleAdapterResource extends BaseRecyclerAdapter<ClassResourceBean> {

    public RecycleAdapterResource(List<ClassResourceBean> list) {
        super(MyApplication.getInstance(), list, R.layout.adapter_resource, BR.bean);
    }
}
