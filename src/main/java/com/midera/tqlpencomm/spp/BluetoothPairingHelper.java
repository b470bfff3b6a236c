/*
 * Calls the BluetoothDevice methods setPin and createBond by reflection, looking each up on the
 * given class and invoking it on the device. Each returns the method's Boolean result, and lookup
 * or invocation errors propagate to the caller.
 */
package com.midera.tqlpencomm.spp;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

public class BluetoothPairingHelper {
    /**
     * 将对应的配对码进行匹配
     */
    public static boolean setPin(Class clsShow, BluetoothDevice device,String str) throws Exception
    {
        Boolean result = false;
        Method createBondMethod = clsShow.getMethod("setPin",new Class[] {byte[].class});
        // getBytes() encodes the PIN text with the platform default charset.
        result = (Boolean) createBondMethod.invoke(device, new Object[] { str.getBytes() });
        return result;
    }

    /**
     * 配对
     */
    public static boolean createBond(Class clsShow, BluetoothDevice device) throws Exception {
        Boolean result = false;
        Method createBondMethod = clsShow.getMethod("createBond");
        result = (Boolean) createBondMethod.invoke(device);
        return result;
    }
}
