/*
 * Adapts ambient light events for one BaseCameraScan. State changes go to BaseCameraScan.z along
 * with the stored scan, while value changes run only the Listener interface's default.
 */
package camera.vision;

import com.king.camera.scan.manager.AmbientLightManager;

public final class CameraControlAdapter implements AmbientLightManager.Listener {

    public final com.king.camera.scan.BaseCameraScan cameraScan;


    public CameraControlAdapter(com.king.camera.scan.BaseCameraScan cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public void onValueChanged(float f10) {
        AmbientLightManager.Listener.super.onValueChanged(f10);
    }

    @Override
    public final void onStateChanged(boolean z10, float f10) {
        com.king.camera.scan.BaseCameraScan.z(this.cameraScan, z10, f10);
    }


}
