package camera.vision;

import androidx.annotation.Nullable;

import androidx.camera.core.Camera;

/**
 * 负责相机的启动、关闭与释放。
 */

public interface ScanController {

    /**
     * 启动相机
     */
    void startCamera();

    /**
     * 关闭相机
     */
    void stopCamera();

    /**
     * 释放资源
     */
 	void release();

    /**
     * 获取相机，可能为 null。
     */
    @Nullable
    Camera getCamera();

}
