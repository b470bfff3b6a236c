package com.quatetec.oidbluetooth;

import android.app.Activity;
import android.os.Bundle;

import com.quatetec.oid.DrawView;

/**
 * Drawing screen of the OID pen: shows the strokes on a full-screen DrawView.
 */
public class OidActivity extends Activity {

    protected DrawView drawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawView = new DrawView(this);
        setContentView(drawView);
    }

    @Override
    protected void onDestroy() {
        drawView.release();
        super.onDestroy();
    }
}
