package com.zaltano.acc369common.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.zxing.BarcodeCameraScanActivity;

import nb.a_2;

import rb.b_2;

import sb.e_2;

import y8.f_2;

public abstract class ZxingScanActivity extends BarcodeCameraScanActivity {

    @Override
    public void initUI() {
        super.initUI();
        viewfinderView.setViewfinderStyle(1);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void onPause() {
        super.onPause();
        getCameraScan().o(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getCameraScan().o(true);
    }

    @Override
    public void initCameraScan(@NonNull com.king.camera.scan.c_2<f_2> cameraScan) {
        super.initCameraScan(cameraScan);
        cameraScan.v(true);
        cameraScan.r(new ob.c_2(this));
    }

    @Nullable
    @Override
    public a_2<f_2> createAnalyzer() {
        b_2 config = new b_2();
        config.q(rb.c_2.c)
                .p(true)
                .n(0.8f)
                .o(0)
                .m(0) ;
        return new e_2(config);
    }




}
