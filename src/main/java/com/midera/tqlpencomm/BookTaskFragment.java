package com.midera.tqlpencomm;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import app.code.BleGattCallback;
import com.midera.tqlpencomm.util.PenDataUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Retained holder of the pen connections: one BluetoothGatt and its BleGattCallback per device
 * address (upper case), so a connection survives the screens that use it.
 */
public class BookTaskFragment extends Fragment {

    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private final Map<String, BleGattCallback> callbacks = new HashMap<>();

    public BookTaskFragment() {
        setRetainInstance(true);
    }

    public synchronized BluetoothGatt getGatt(String mac) {
        return mac == null ? null : gatts.get(mac.toUpperCase());
    }

    public synchronized BleGattCallback getGattCallback(String mac) {
        return mac == null ? null : callbacks.get(mac.toUpperCase());
    }

    public synchronized void putGatt(String mac, BluetoothGatt gatt, BleGattCallback callback) {
        gatts.put(mac.toUpperCase(), gatt);
        callbacks.put(mac.toUpperCase(), callback);
    }

    /** True when the system reports the device's GATT link as connected. */
    public synchronized boolean isConnected(String mac) {
        BluetoothGatt gatt = getGatt(mac);
        if (gatt == null || PenDataUtil.context == null) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) PenDataUtil.context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null
                && manager.getConnectionState(gatt.getDevice(), BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED;
    }

    /** Starts the disconnect of the device; the link is released when it reports disconnected. */
    public synchronized void disconnect(String mac) {
        BluetoothGatt gatt = getGatt(mac);
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * The device with this address went away: its link is closed and forgotten, so the next
     * connect starts a new one.
     */
    public synchronized void setMac(String mac) {
        String key = mac.toUpperCase();
        BluetoothGatt gatt = gatts.remove(key);
        callbacks.remove(key);
        if (gatt != null) {
            gatt.close();
        }
    }

    /** True when the address is in the white list kept in TQL/whiteList.db. */
    public boolean isWhiteListed(String mac) {
        if (mac == null) {
            return false;
        }
        File db = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TQL/whiteList.db");
        if (!db.exists()) {
            return false;
        }
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = SQLiteDatabase.openDatabase(db.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            cursor = database.query("whiteList", new String[]{"mac"}, "mac = ?", new String[]{mac}, null, null, null);
            return cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
    }
}
