package camera.vision;

import sensor.SensorMonitor;

public final class CameraControlAdapter implements SensorMonitor.Listener {

    public final com.king.camera.scan.a_2 cameraScan;


    public CameraControlAdapter(com.king.camera.scan.a_2 cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public void onValueChanged(float f10) {
        // Keeps the default behaviour. Only state changes are forwarded.
        SensorMonitor.Listener.super.onValueChanged(f10);
    }

    @Override
    public final void onStateChanged(boolean z10, float f10) {
        // Passes the flag and value unchanged, along with the held cameraScan.
        com.king.camera.scan.a_2.z(this.cameraScan, z10, f10);
    }


}
