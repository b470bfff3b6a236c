/*
 * Extends the library's barcode camera scan screen and sets up how it scans. It sets the
 * viewfinder style after the base UI is built, turns on a beep and a resolution-based camera
 * config for the camera scanner, and supplies a QR code analyzer. Image analysis is switched off
 * in onPause and back on in onResume, so frames are decoded only while the screen is in front.
 */
package com.zaltano.acc369common.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.zxing.BarcodeCameraScanActivity;

import com.king.camera.scan.analyze.Analyzer;

import com.king.zxing.DecodeConfig;

import com.king.zxing.analyze.QRCodeAnalyzer;

import com.google.zxing.Result;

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
        // Runs after the base class has paused, so no frames are decoded while the activity is in
        // the background.
        getCameraScan().setAnalyzeImage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base class resumes, so decoding restarts each time the screen comes back
        // into view.
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public void initCameraScan(@NonNull com.king.camera.scan.CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        cameraScan.setPlayBeep(true);
        cameraScan.setCameraConfig(new com.king.camera.scan.config.ResolutionCameraConfig(this));
    }

    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        DecodeConfig config = new DecodeConfig();
        // Decoding uses the full frame, with the scan area at 0.8 of the frame and no vertical or
        // horizontal offset, so that area stays centred.
        config.setHints(com.king.zxing.DecodeFormatManager.DEFAULT_HINTS)
                .setFullAreaScan(true)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0) ;
        return new QRCodeAnalyzer(config);
    }




}
