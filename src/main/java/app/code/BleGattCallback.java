/*
 * Turns Android's GATT callbacks into calls on four optional listeners, each set through its own
 * setter. Connection events and service discovery go to one listener, descriptor write results to
 * another, characteristic write results to a third, and notifications to the fourth. A listener
 * left null makes its events drop silently, so events that arrive before a setter runs are lost.
 * Failures are reported as BleException messages rather than raw status codes, except
 * onConnectFailed, which also gets the status.
 */
package app.code;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import com.midera.tqlpencomm.listener.ConnectionListener;
import com.midera.tqlpencomm.listener.PenDataListener;
import com.midera.tqlpencomm.listener.PenDataReceiver;
import com.midera.tqlpencomm.listener.PenDotListener;
import logging.PenLogger;

/**
 * 蓝牙连接回调
 */

public class BleGattCallback extends BluetoothGattCallback {

    private static final String TAG = "BLEGattCallback";
    private ConnectionListener connectionListener;
    /**
     * changeListener receives notifications; writeListener receives characteristic write outcomes
     * and descriptorListener receives descriptor write outcomes.
     */
    private PenDataListener changeListener;

    private PenDotListener writeListener;
    private PenDataReceiver descriptorListener;

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setChangeListener(PenDataListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setWriteListener(PenDotListener writeListener) {
        this.writeListener = writeListener;
    }

    public void setDescriptorListener(PenDataReceiver descriptorListener) {
        this.descriptorListener = descriptorListener;
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (this.connectionListener != null) {
            this.connectionListener.onServicesDiscovered(gatt, status);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // On failure only a BleException carrying WRITE_CHARACTERISTIC_FAILED is passed on; the
        // descriptor and the status code are not forwarded.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (this.descriptorListener != null) {
                this.descriptorListener.onDescriptorWrite(gatt, descriptor, status);
            }
        } else {
            if (this.descriptorListener != null) {
                this.descriptorListener.onWriteDescriptorFailure(new BleException(BleException.WRITE_CHARACTERISTIC_FAILED));
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Read results are only logged; no listener receives the value.
        PenLogger.info(TAG, "onCharacteristicRead");
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic) {
        // The field is read once into a local, so a setChangeListener(null) from another thread
        // between the check and the call cannot cause a NullPointerException.
        PenDataListener penDataListener = this.changeListener;
        if (penDataListener != null) {
            penDataListener.onCharacteristicChanged(characteristic);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            PenLogger.info(TAG, "onCharacteristicWrite GATT_SUCCESS status:" + status);
            if (this.writeListener != null) {
                this.writeListener.onWriteDataSuccess(gatt, characteristic, status);
            }
        } else {
            PenLogger.error(TAG, "onCharacteristicWrite error status:" + status);
            if (this.writeListener != null) {
                this.writeListener.onWriteDataFailure(new BleException(BleException.WRITE_DATA_FAILED));
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // status is tested before newState, so a failing status takes the error branch whatever
        // newState is. For example, status 8 with STATE_DISCONNECTED calls onConnectFailed with
        // status 8, never onDisconnected.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                PenLogger.info(TAG, "onConnectionStateChange STATE_CONNECTED:" + gatt.getDevice().getAddress());
                if (connectionListener != null) {
                    connectionListener.onConnected(gatt, status, newState);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                PenLogger.info(TAG, "onConnectionStateChange STATE_DISCONNECTED 111 " + "status=" + status + ",mac=" + gatt.getDevice().getAddress());
                if (connectionListener != null) {
                    connectionListener.onDisconnected(gatt, status, newState);
                }
            } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                // Connecting is only logged; listeners hear nothing until STATE_CONNECTED.
                PenLogger.info(TAG, "onConnectionStateChange STATE_CONNECTING:" + gatt.getDevice().getAddress());
            } else {
                PenLogger.error(TAG, "onConnectionStateChange error newState:" + newState + ",mac= " + gatt.getDevice().getAddress());
            }
        } else {
            PenLogger.error(TAG, "onConnectionStateChange error status:" + status + ",newState:" + newState + ",mac= " + gatt.getDevice().getAddress());
            // 133 and 62 go to onGattError with only the gatt handle. Any other failing status
            // goes to onConnectFailed with a CONNECTION_STATE_CHANGED message and the status.
            if (status == 133 || status == 62) {
                if (this.connectionListener != null) {
                    this.connectionListener.onGattError(gatt);
                }
            } else if (connectionListener != null) {
                connectionListener.onConnectFailed(gatt, new BleException(BleException.CONNECTION_STATE_CHANGED), status);
            }
        }
    }
}
