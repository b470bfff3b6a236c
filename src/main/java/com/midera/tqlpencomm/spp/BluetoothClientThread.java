/*
 * Opens an RFCOMM client socket to one Bluetooth device and passes every chunk it reads to a
 * Handler. A constructor creates the socket for the service UUID in SPP_UUID. Calling run()
 * connects the socket, opens its streams and starts a second thread that reads in a loop. That
 * thread posts each chunk to receiveHandler as a byte-array Message. sendData writes through the
 * same socket, so it depends on run() having assigned outputStream, and the socket is closed when
 * the connect fails or the read loop ends.
 */
package com.midera.tqlpencomm.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Description: 蓝牙SPP客户端连接线程，连接后将收到的数据通过Handler发送<br>
 */
public class BluetoothClientThread implements Runnable {

    private static final String TAG = "ClientThread";

    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;

    public Handler handler;

    private static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    public BluetoothSocket socket;
    public BufferedReader reader;
    public OutputStream outputStream;
    public InputStream inputStream;

    /**
     * This form leaves receiveHandler unset, so it must be assigned before run() starts reading.
     */
    public BluetoothClientThread(BluetoothAdapter bluetoothAdapter, BluetoothDevice bluetoothDevice) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.bluetoothDevice = bluetoothDevice;
        BluetoothSocket temp = null;
        try {
            temp = this.bluetoothDevice.createRfcommSocketToServiceRecord(UUID.fromString(SPP_UUID));
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = temp;
    }

    /**
     * Returns space-separated lowercase hex, for example 20 bytes give 20 tokens, and any length
     * that is not a multiple of 10 returns an empty string.
     */
    private String bytesToHex(byte[] buffer) {
        int len = buffer.length;
        Log.e(TAG, "receive data length is " + len);
        String str = "";
        if (len % 10 == 0) {
            int loop = len / 10;
            for (int i = 0; i < loop; i++) {
                byte[] temp = new byte[10];
                System.arraycopy(buffer, i * 10, temp, 0, 10);
                // Masking with 0xFF maps the signed byte to 0–255 so that, for example, -1 prints
                // as "ff", and toHexString does not pad, so 0x05 prints as "5".
                String buffer1 = Integer.toHexString(temp[0] & 0xFF);
                String buffer2 = Integer.toHexString(temp[1] & 0xFF);
                String buffer3 = Integer.toHexString(temp[2] & 0xFF);
                String buffer4 = Integer.toHexString(temp[3] & 0xFF);
                String buffer5 = Integer.toHexString(temp[4] & 0xFF);
                String buffer6 = Integer.toHexString(temp[5] & 0xFF);
                String buffer7 = Integer.toHexString(temp[6] & 0xFF);
                String buffer8 = Integer.toHexString(temp[7] & 0xFF);
                String buffer9 = Integer.toHexString(temp[8] & 0xFF);
                String buffer10 = Integer.toHexString(temp[9] & 0xFF);
                // Puts a single space between the 10-byte groups, with none before the first.
                if (i > 0) str += " ";
                str += (buffer1 + " " + buffer2 + " " + buffer3 + " " + buffer4
                        + " " + buffer5 + " " + buffer6 + " " + buffer7 + " "
                        + buffer8 + " " + buffer9 + " " + buffer10);
                Log.e(TAG, "insert table value is " + str);
            }
        }
        return str;
    }

    public void sendData(String data) {
        try {
            // Sends the text as UTF-8 and only prints write failures; it must not run before run()
            // has connected.
            outputStream.write(data.getBytes("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Running total of received bytes, added to by the receive thread.
     */
    public int byteCount = 0;

    @Override
    public void run() {
        // Cancels discovery on the default adapter, not on bluetoothAdapter, before the blocking
        // connect.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        try {
            // Blocks until connected or throws, and the streams are fetched only after it
            // succeeds.
            socket.connect();
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();

            Thread receiveThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] buf = new byte[1024];
                    int bytes = 0;
                    try {
                        // read returns -1 at end of stream, and either that or an IOException ends
                        // the loop, with finally closing the socket.
                        while ((bytes = inputStream.read(buf)) != -1) {
                            byteCount += bytes;
                            // Copies exactly the bytes read, so a 37-byte read gives a 37-byte
                            // array the next read cannot overwrite.
                            byte[] temp = new byte[bytes];
                            System.arraycopy(buf, 0, temp, 0, bytes);

                            Message message = new Message();
                            message.obj = temp;
                            receiveHandler.sendMessage(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            socket.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            });
            // run() returns once the reader starts, and receiving goes on in that thread.
            receiveThread.start();
        } catch (IOException e1) {
            e1.printStackTrace();
            try {
                socket.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public Handler receiveHandler;

    /**
     * This form sets receiveHandler, the handler that the receive thread posts to.
     */
    public BluetoothClientThread(BluetoothAdapter bluetoothAdapter,
                                 BluetoothDevice bluetoothDevice, Handler handler) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.bluetoothDevice = bluetoothDevice;
        BluetoothSocket temp = null;
        this.receiveHandler = handler;
        try {
            temp = this.bluetoothDevice
                    .createRfcommSocketToServiceRecord(UUID.fromString(SPP_UUID));
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = temp;
    }
}
