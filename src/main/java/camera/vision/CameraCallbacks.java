/*
 * A static attach entry point that neither stores nor calls the given callback.
 */
package camera.vision;

public final class CameraCallbacks {

    // 空实现，不做任何处理
    public static void attach(com.king.camera.scan.CameraScan.OnScanResultCallback callbacks) {
    }
}
