package camera.vision;

import androidx.annotation.FloatRange;

/**
 * 控制相机的接口。
 */

public interface CameraControl {
    /**
     * 设置手电筒启用或禁用
     *
     * @param isOn 表示该方法调用后是否需要打开手电筒。
     */
    public void setTorchEnabled(boolean isOn);

    /**
     * 切换手电筒状态
     */
    public void toggleTorch();

    /**
     * 获取手电筒状态
     */
    public boolean isTorchEnabled();

    /**
     * 检查手电筒是否可用
     */
    public boolean isTorchAvailable();

    /**
     * 将输入的缩放比率应用于相机对象。
     *
     * @param zoomRatio 缩放比率
     */
    public void setZoomRatio(float zoomRatio);

    /**
     * 设置线性缩放，范围在 0 到 1 之间。
     *
     * @param linearZoom 值应该在 0.0 到 1.0 之间
     */
    public void setLinearZoom(@FloatRange(from = 0, to = 1.0) float linearZoom);

    /**
     * 重置缩放
     */
    public void resetZoom();

    /**
     * 放大
     */
    public void zoomIn();

    /**
     * 缩小
     */
    public void zoomOut();

  
}
