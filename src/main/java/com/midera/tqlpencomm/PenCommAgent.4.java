package com.midera.tqlpencomm;

import android.bluetooth.BluetoothAdapter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import com.midera.tqlpencomm.util.PenDataUtil;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import listener.PenDataListener;
import listener.PenDataReceiver;
import listener.PenDotListener;
import listener.PenOfflineListener;
import logging.PenLogger;

public class PenCommAgent implements PenDataListener, PenDotListener, PenDataReceiver {
        private static BluetoothAdapter bluetoothAdapter;
        private static PenOfflineListener bleHelper;
        private static String connectedMac;
        private static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"";
        private static boolean debugDump =false;
        private int angle0;
        private float dotScale;
        private int counterDelta;
        private int offlineCount;
        private String penName;
        private int offlineIndex;
        private int dotCounter;
        private int dotIndex;
        private int lastDotType;
        private int ledState;
        private int bookIdxLow;
        private SQLiteDatabase database;
        private int bookIdxHigh;
        private int bookLowBits;
        private int timePassByPenSec;
        private int gattRetries;
        private int moveFy;
        private boolean connected = true;
        private DispatchTargetAdapter.ScanCallback callback = null;
        private Thread workerThread = null;
        private SimpleDateFormat dateFormat;
        private byte angleDegrees;
        private int offlineCount2;
        private int progressDone;
        private Boolean offlineEnd;
    private double penParamA;
    private int penParamB;
    private double pressureX;
    private double pressureY;
        private int dotXLimit, dotYLimit;
        private byte[] dataBuffer;
        private float[] xHistory;
        private float[] yHistory;
        private int[] angleHistory;
        private int angleThreshold;
        private int distanceThreshold;
        private int lengthThreshold;
        private float[] curXs;
        private float[] curYs;
        private Boolean ledPendingFlag;
    private double angleValue;
        private Dot[] dotBuffer;
        private boolean[] dotFlags;
        private int baseY;
        private boolean hasPendingDots;
        private long timeOffset ;
        private BluetoothAdapter.LeScanCallback leScanCallback;
    private Runnable confirmTask;
        private Runnable reconnectTask;
        private Runnable penNameTask;
        private Runnable dispatchTimeout;
        private Runnable sensitivityTask;
        private Runnable deleteTask;
        private Runnable dotSizeTask;
        private Runnable dotTypeTask;
        private Runnable ledTask;
        private Runnable lineTask;
        private Runnable nameTimeoutTask;
        private Runnable dotParamTask;
        private Runnable offlineDataTask;
        private Runnable penAdjustTimeout;
        private Runnable penResetTimeout;
        private Runnable penOidTimeout;
        private Handler handler ;

        private void writePenDotParam(int value) {
            PenLogger.d("PenCommAgent", "" + value);
            byte[] data = {};
            this.sendCommand(connectedMac, "", "", data);
            PenCommAgent.getHandler(this).postDelayed(dotParamTask,10000);
        }

        // Splits offline data into 10-byte packets and reports the transfer progress.
        private synchronized void splitOfflineData(byte[] data) {
                int l = data.length;
                new StringBuilder().append("splitOfflineData length=").append(l).append(",gProgressNum=").append(this.progressDone);
                try {
                    int progress;
                    if (l % 10 == 0) {
                        if (PenCommAgent.bleHelper != null && this.offlineCount2 > 0) {
                            this.progressDone += l/10;
                            progress = (int) ((float) this.progressDone / this.offlineCount2 * 100.0F);
                            if (progress <= 0) {
                                progress = 1;
                            }
                            if (progress < 100) {
                                PenCommAgent.bleHelper.onReceiveOfflineProgress(progress);
                            }
                        } else {
                            progress = 0;
                        }
                        for(int i = 0; i < l / 10; ++i) {
                            byte[] packet = new byte[10];
                            System.arraycopy(data, i * 10, packet, 0, 10);

                            this.parsePacket(packet,false);

                            if(debugDump){
                                String msg = Integer.toHexString(packet[0] & 255) + " " + Integer.toHexString(packet[1] & 255) + " " + Integer.toHexString(packet[2] & 255) + " " + Integer.toHexString(packet[3] & 255) + " " + Integer.toHexString(packet[4] & 255) + " " + Integer.toHexString(packet[5] & 255) +
                                        " " + Integer.toHexString(packet[6] & 255) + " " + Integer.toHexString(packet[7] & 255) + " " + Integer.toHexString(packet[8] & 255) + " " + Integer.toHexString(packet[9] & 255);
                                PenDataUtil.appendToFile(msg,externalStorageDir,"dataOffline.txt");}
                        }
                    } else {
                        Log.e("PenCommAgent", "splitOfflineData: error data");
                        progress = 0;
                    }

                    if (this.progressDone == this.offlineCount2) {
                        Thread.sleep(1000L);
                        new StringBuilder().append("offline finish---> gOfflineNum=").append(this.offlineCount2).append(",gProgressNum=").append(this.progressDone).append(",progress=").append(progress);
                        PenCommAgent.bleHelper.onReceiveOfflineProgress(progress);
                        PenCommAgent.bleHelper.onOfflineTransferFinished(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    private void writePenName(String name) {
            PenLogger.d("PenCommAgent", "WritePenName ...");
            byte[] buff = new byte[0];
            try {
                buff = name.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            int len = buff.length;
            byte[] dest = new byte[len + 2];
            dest[0] = -94;
            dest[1] = (byte)len;
            System.arraycopy(buff, 0, dest, 2, len);

            this.sendCommand(connectedMac, "", "", dest);
            PenCommAgent.getHandler(this).postDelayed(penNameTask,10000);
        }
        private synchronized void splitOnlineData(byte[] data) throws Exception {
            int l = data.length;
            if (l % 10 == 0) {
                for(int i = 0; i < l / 10; ++i) {
                    byte[] packet = new byte[10];
                    System.arraycopy(data, i * 10, packet, 0, 10);
                    try {
                        this.parsePacket(packet,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(debugDump){
                        String msg = Integer.toHexString(packet[0] & 255) + " " + Integer.toHexString(packet[1] & 255) + " " + Integer.toHexString(packet[2] & 255) + " " + Integer.toHexString(packet[3] & 255) + " " + Integer.toHexString(packet[4] & 255) + " " + Integer.toHexString(packet[5] & 255) +
                                " " + Integer.toHexString(packet[6] & 255) + " " + Integer.toHexString(packet[7] & 255) + " " + Integer.toHexString(packet[8] & 255) + " " + Integer.toHexString(packet[9] & 255);
                        PenDataUtil.appendToFile(msg,externalStorageDir,"dataOnline.txt");}
                }
            }

        }

        private void writePenOfflineConfirm(boolean transfered) {
            PenLogger.d("PenCommAgent", "WritePenOffLineConfirm ..."+transfered);
            byte[] dest;
            if (transfered) {
                dest = new byte[]{};
                this.sendCommand(connectedMac, "", "", dest);
            } else {
                dest = new byte[]{};
                this.sendCommand(connectedMac, "", "", dest);
            }
        }

        private void parseHexData(String msg) {
            String[] strArray = msg.split(" ");

            byte[] datas = new byte[strArray.length];
            int l = strArray.length;
            int[] i = new int[l];

            for(int index = 0; index < strArray.length; ++index) {
                i[index] = Integer.parseInt(strArray[index], 16);
                datas[index] = (byte)i[index];
            }

            if (i.length % 10 == 0) {
                for(int chunk = 0; chunk < i.length / 10; ++chunk) {
                    byte[] packet = new byte[10];
                    System.arraycopy(datas, chunk * 10, packet, 0, 10);

                    try {
                        this.parsePacket(packet,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        private void writePenOfflineTransfer(boolean transfer) {
            PenLogger.d("PenCommAgent", "WritePenOffLineTransfer ..."+transfer);
            byte[] dest;
            if (transfer) {
                this.offlineEnd = false;

                dest = new byte[]{};
                this.sendCommand(this.connectedMac, "", "", dest);
                PenCommAgent.getHandler(this).postDelayed(penAdjustTimeout,10000);

            } else {
                this.offlineEnd = true;
                dest = new byte[]{};
                this.sendCommand(this.connectedMac, "", "", dest);
                PenCommAgent.getHandler(this).postDelayed(penResetTimeout,10000);
            }

        }

        private void writePenSensitivity(int level) {
            PenLogger.d("PenCommAgent", "WritePenSensitivity ..." + level);
            byte[] data={};
            this.sendCommand(connectedMac, "", "", data);

            PenCommAgent.getHandler(this).postDelayed(sensitivityTask,10000);

        }

        private void checkPenTimeDiff2() {
            try {
            Date date = this.dateFormat.parse("");
            long timeDiff = (System.currentTimeMillis() - date.getTime())/1000;
            } catch (Exception e) {
            Log.e("PenCommAgent", "error:" + e.getMessage());
        }
        }

        private void writePenTime(long time) {
            PenLogger.d("PenCommAgent", "WritePenTime ...");
            byte[] data={};
            this.sendCommand(connectedMac, "", "", data);
            PenCommAgent.getHandler(this).postDelayed(dispatchTimeout,10000);

    }
    public static Runnable getReconnectTask(PenCommAgent agent) {
        return agent.reconnectTask;
    }
        public static Handler getHandler(PenCommAgent agent) {
            return agent.handler;
        }
        private void resetPenState() {
        ledPendingFlag = false;
        updatePenState();
    }



        private void writePenDotType(byte flower) {
            PenLogger.d("PenCommAgent", "writePenDotType ..." + flower);
            byte[] data = {};
            this.sendCommand(connectedMac, "", "", data);
            PenCommAgent.getHandler(this).postDelayed(dotTypeTask,10000);
        }

        private int angleDiff(int a1, int a2) {
         int angle = Math.abs(a1 - a2);
        return angle > 180 ? 360 - angle : angle;
    }
    public static void forwardPenAddress(PenCommAgent agent, String penAddress) {
        agent.handlePenAddress(penAddress);
    }

    private void writePenEnableLed(Boolean untimely) {
            PenLogger.d("PenCommAgent","writePenEnableLED ..." + untimely);
            byte[] dest = new byte[3];
            dest[0] = -18;
            dest[1] = 1;
           if (untimely) {
                dest[2] = 1;
            } else {
                dest[2] = 0;
        }

        this.sendCommand(this.connectedMac, "", "", dest);
            PenCommAgent.getHandler(this).postDelayed(ledTask,10000);
    }
        private double getCosComponent(int i) {
        return this.penParamA * Math.cos((double)((i + penParamB) % 360) * 3.141592653589793D / 180.0D) / this.pressureX;
    }
    public static void forwardReconnect(PenCommAgent agent,String reConnectMac) {
        agent.reconnectBluetooth(reConnectMac);
    }
    private void writePenRequest() {
            PenLogger.d("PenCommAgent", "");
        byte[] data = {};

            this.sendCommand(connectedMac, "", "", data);

    }
        private double getSinComponent(int i) {
        return this.penParamA * Math.sin((double)((i + this.penParamB) % 360) * 3.141592653589793D / 180.0D) *-1.00D / this.pressureY;
    }

    public static BluetoothAdapter.LeScanCallback getLeScanCallback(PenCommAgent agent) {
            return agent.leScanCallback;
        }
        private void writePenPointPara() {
            PenLogger.d("PenCommAgent", "writePenPointPara ...");
            byte[] dest = {};
            this.sendCommand(connectedMac, "", "", dest);
    }

    // Checks the last three dots for stray points and sets how many history points stay in use.
    private void analyzeDots() {
        int i;
        int[] angles = new int[3];
        dotFlags[3] = true;
        for (i = 0; i < 3; i++) {
            this.curXs[i] = ((float) dotBuffer[i].x) + (((float) dotBuffer[i].fx) / 128.0f);
            this.curYs[i] = ((float) dotBuffer[i].y) + (((float) dotBuffer[i].fy) / 128.0f);
            angles[i] = dotBuffer[i].angle;
            this.dotFlags[i] = false;
        }
        this.angle0 = angleDiff(calcAngle(this.curXs[0], this.curYs[0], this.curXs[1], this.curYs[1]), calcAngle(this.curXs[1], this.curYs[1], this.curXs[2], this.curYs[2]));
        int dCounter = (dotBuffer[1].Counter + 247 - dotBuffer[0].Counter) % 247;
        double dist01 = Math.sqrt((double) (((curXs[1] - curXs[0]) * (curXs[1] - curXs[0])) + ((curYs[1] - curYs[0]) * (curYs[1] - curYs[0]))));
        double dist12 = Math.sqrt((double) (((curXs[2] - curXs[1]) * (curXs[2] - curXs[1])) + ((curYs[2] - curYs[1]) * (curYs[2] - curYs[1]))));
        double dist02 = Math.sqrt((double) (((curXs[2] - curXs[0]) * (curXs[2] - curXs[0])) + ((curYs[2] - curYs[0]) * (curYs[2] - curYs[0]))));
        if (dist01 == 0.0d) {
            dist01 = 1.0E-6d;
        }
        if (dist12 == 0.0d) {
            dist12 = 1.0E-6d;
        }
        if (dist02 == 0.0d) {
            dist02 = 1.0E-6d;
        }
        double k01 = (dist01 / ((double) dCounter)) / dist12;
        double k02 = dist02 / dist12;
        double k11 = (dist01 / ((double) dCounter)) / dist02;
        double k12 = dist12 / dist02;
        double sf01 = dist12 / (dist01 / ((double) dCounter));
        double sf02 = dist02 / (dist01 / ((double) dCounter));
        if ((k01 > 3.0d && k02 > 3.0d && this.angle0 > 45 && dist12 > 0.08d) || (k01 > 15.0d && k02 > 15.0d && dist12 > 0.08d)) {
            if (!((this.curXs[0] == this.curXs[1] && this.curXs[1] == this.curXs[2]) || ((this.curYs[0] == this.curYs[1] && this.curYs[1] == this.curYs[2]) || (this.curXs[1] == this.curXs[2] && this.curYs[1] == this.curYs[2])))) {
                int i2 = this.angle0;
                if (i2 >= 20 && i2 <= 160) {
                    // Project the first dot onto the line through the other two
                    double k = this.curXs[1] == this.curXs[2] ? (this.curYs[2] - this.curYs[1]) / 1.0E-6d : (double) ((this.curYs[2] - this.curYs[1]) / (this.curXs[2] - this.curXs[1]));
                    double b = this.curYs[1] - this.curXs[1] * k;
                    double projectedY = (k * ((double) this.curXs[0])) + b;
                    double projectedX = (this.curYs[0] - b) / k;
                    if (Math.abs(this.curXs[0] - projectedX) > Math.abs(this.curYs[0] - projectedY)) {
                        this.dotBuffer[0].y = (int) projectedY;
                        this.dotBuffer[0].fy = (int) ((projectedY - ((double) ((float) this.dotBuffer[0].y))) * 128.0d);
                    } else {
                        this.dotBuffer[0].x = (int) projectedX;
                        this.dotBuffer[0].fx = (int) ((projectedX - ((double) ((float) this.dotBuffer[0].x))) * 128.0d);
                    }
                    float dx0 = (((float) this.dotBuffer[0].x) + (((float) this.dotBuffer[0].fx) / 128.0f)) - this.curXs[1];
                    float dy0 = (((float) this.dotBuffer[0].y) + (((float) this.dotBuffer[0].fy) / 128.0f)) - this.curYs[1];
                    if ((Math.sqrt((dx0 * dx0) + (dy0 * dy0)) / dist12) > 3.0d) {
                        dotFlags[0] = true;
                    }
                    return;
                }
            }
            dotFlags[0] = true;
        }
        if ((k12 > 3.0d && k11 > 3.0d && this.angle0 > 45) || (k12 > 15.0d && k11 > 15.0d)) {
            dotFlags[1] = true;
        }
        if (!dotFlags[0] && !dotFlags[1]) {
            this.angle0 = angleDiff(calcAngle(this.curXs[0], this.curYs[0], this.curXs[1], this.curYs[1]), calcAngle(this.curXs[1], this.curYs[1], this.curXs[2], this.curYs[2]));
            if (this.angle0 > 135) {
                if (k01 > 3.0d && k12 > 3.0d) {
                    dotFlags[0] = true;
                } else if (k12 > 3.0d && k11 > 3.0d && dist02 > 0.08d) {
                    dotFlags[1] = true;
                }
            }
        }
        if (((sf01 > 3.0d && sf02 > 3.0d && this.angle0 > 45) || (sf01 > 15.0d && sf02 > 15.0d)) && this.hasPendingDots) {
            dotFlags[2] = true;
        }
        if (dotFlags[0]) {
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            gattRetries = 2 ;
        }
        if (dotFlags[1]) {
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            gattRetries = 2 ;
        }
        if (dotFlags[2] && this.hasPendingDots) {
            gattRetries = 2 ;
        }
        if (!dotFlags[0] && !dotFlags[1] && !dotFlags[2] && this.hasPendingDots) {
            gattRetries = 3;
            this.angleHistory[0] = angleDiff(calcAngle(xHistory[0], yHistory[0], this.xHistory[1], this.yHistory[1]), calcAngle(this.xHistory[1], this.yHistory[1], this.xHistory[2], this.yHistory[2]));
            double histDist01 = Math.sqrt((double) (((xHistory[1] - xHistory[0]) * (xHistory[1] - xHistory[0])) + ((yHistory[1] - yHistory[0]) * (yHistory[1] - yHistory[0]))));
            if (histDist01 == 0.0d) {
                histDist01 = 1.0E-6d;
            }
            double histDist12 = Math.sqrt((double) (((xHistory[2] - xHistory[1]) * (xHistory[2] - xHistory[1])) + ((yHistory[2] - yHistory[1]) * (yHistory[2] - yHistory[1])))) / counterDelta;
            if (histDist12 == 0.0d) {
                histDist12 = 1.0E-6d;
            }
            double ratio = histDist12 / histDist01;
            if (this.angleHistory[0] < this.angleThreshold) {
                if (!(ratio < this.distanceThreshold) && !(histDist12 < this.lengthThreshold)) {
                    dotFlags[2] = true;
                    gattRetries = 2;
                    return;
                }
                if (ratio > this.distanceThreshold * 2 && histDist01 > 0.1d) {
                    dotFlags[2] = true;
                    gattRetries = 2;
                    return;
                }
                dotFlags[2] = false ;
                gattRetries = 3;
            } else {
                dotFlags[2] = true;
                gattRetries = 2;
            }
        }
        }

        public static BluetoothAdapter getBluetoothAdapter() {
            return bluetoothAdapter;
        }
    }
