/*
 * CameraX analyzer that forwards each frame, together with the stored scan, to BaseCameraScan.A.
 * The other three overrides only call the interface defaults.
 */
package camera.vision;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * 将每一帧图像交给扫描器处理的分析器
 */
public final class ScanAnalyzer implements ImageAnalysis.Analyzer {

    public final com.king.camera.scan.BaseCameraScan cameraScan;

    public ScanAnalyzer(com.king.camera.scan.BaseCameraScan cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public int getTargetCoordinateSystem() {
        return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
    }

    @Override
    public void updateTransform(Matrix matrix) {
        ImageAnalysis.Analyzer.super.updateTransform(matrix);
    }

    @Override
    public final void analyze(ImageProxy image) {
        // CameraX delivers no new frame to this analyzer until the ImageProxy is closed. This
        // method does not close it, so that duty travels along with the image.
        com.king.camera.scan.BaseCameraScan.A(this.cameraScan, image);
    }
}
