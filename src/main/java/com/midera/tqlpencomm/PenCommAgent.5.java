package com.midera.tqlpencomm;

import android.bluetooth.BluetoothGatt;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import listener.PenDataListener;
import listener.PenDotListener;
import listener.PenDataReceiver;
import logging.PenLogger;

public class PenCommAgent implements PenDataListener, PenDotListener, PenDataReceiver {

    private DispatchTargetAdapter.ScanCallback callback = null;
    private long lastOid = 0;


    private int counter;
    private int timeValue;
    private DotAssembler dataParser;

    private byte angleDegrees;


    private int bookId;
    private int pageId;
    private int ownerId;
    private BookTaskFragment configHolder;

    private Handler handler;

    private float[] xHistory;

    private float[] yHistory;

    private float[] curXs;
    private float[] curYs;


    private boolean[] dotFlags;
    private boolean linear;
    private int angle0;
    private float dotScale;
    private int curY;
    private float strokeWidth;
    private int curFy;
    private int curFx;
    private int curX;
    private float penScaleY;
    private float pressureLevel;
    private BluetoothGatt gatt;


    private int dotIndex;
    private Dot[] dotBuffer;


    private int angleLimit;
    /**
     * Static, so it is shared by every PenCommAgent instance.
     */
    private static String connectedMac;
    private int gattRetries;
    private boolean hasPendingDots;
    private float pressureThreshold;
    private float penAngleCos;


    private double ratioLimit;


    private Runnable dotSizeTask;
    private Runnable dotTypeTask;
    private Runnable lineTask;
    private Runnable deleteTask;

    /**
     * Checks a window of four dots, dotBuffer[0..3], in counter order (index 3 is newest). It
     * flags outliers in dotFlags, shifts the four-slot xHistory/yHistory window, and loads the
     * surviving points into dotScale, strokeWidth, penScaleY and pressureLevel, plus penAngleCos
     * and pressureThreshold when hasPendingDots is set. All arrays need at least four entries.
     * linear is only ever set here, never cleared.
     */
    private void processDots() {

        int[] dx = new int[4];
        for (int i = 0; i < 4; i++) {
            // Position is the integer part plus a fraction in 1/128 units. x = 10 with fx = 64
            // gives 10.5.
            curXs[i] = dotBuffer[i].x + (((float) dotBuffer[i].fx) / 128);
            curYs[i] = dotBuffer[i].y + (((float) dotBuffer[i].fy) / 128);
            dx[i] = dotBuffer[i].angle;
            // Flags are cleared on every call, so only this window's decisions apply below.
            dotFlags[i] = false;
        }
        int angleHor3 = pointAngle(curXs[0], curYs[0], curXs[1], curYs[1]);
        int angle1 = angleDiff(angleHor3, pointAngle(curXs[1], curYs[1], curXs[2], curYs[2]));
        int angleVer3 = pointAngle(curXs[0], curYs[0], curXs[1], curYs[1]);
        int angleVer = angleDiff(angleVer3, pointAngle(curXs[1], curYs[1], curXs[3], curYs[3]));
        int angleHor4 = pointAngle(curXs[0], curYs[0], curXs[2], curYs[2]);
        int angle2 = angleDiff(angleHor4, pointAngle(curXs[2], curYs[2], curXs[3], curYs[3]));
        int angleVer4 = pointAngle(curXs[1], curYs[1], curXs[2], curYs[2]);
        int angle3 = angleDiff(angleVer4, pointAngle(curXs[2], curYs[2], curXs[3], curYs[3]));
        double l12 = (Math.sqrt((curXs[1] - curXs[0]) * (curXs[1] - curXs[0]) + (curYs[1] - curYs[0]) * (curYs[1] - curYs[0])));
        // A duplicated point gives length 0. It is replaced by 1e-6 so the ratios below become
        // very large instead of infinite or NaN.
        if (l12 == 0) {
            l12 = 0.000001;
        }
        double l13 = (Math.sqrt((curXs[2] - curXs[0]) * (curXs[2] - curXs[0]) + (curYs[2] - curYs[0]) * (curYs[2] - curYs[0])));
        if (l13 == 0) {
            l13 = 0.000001;
        }
        double l = (Math.sqrt((curXs[3] - curXs[0]) * (curXs[3] - curXs[0]) + (curYs[3] - curYs[0]) * (curYs[3] - curYs[0])));
        if (l == 0) {
            l = 0.000001;
        }
        double l23 = (Math.sqrt((curXs[2] - curXs[1]) * (curXs[2] - curXs[1]) + (curYs[2] - curYs[1]) * (curYs[2] - curYs[1])));
        if (l23 == 0) {
            l23 = 0.000001;
        }
        double l24 = (Math.sqrt((curXs[3] - curXs[1]) * (curXs[3] - curXs[1]) + (curYs[3] - curYs[1]) * (curYs[3] - curYs[1])));
        if (l24 == 0) {
            l24 = 0.000001;
        }
        double line = (Math.sqrt((curXs[3] - curXs[2]) * (curXs[3] - curXs[2]) + (curYs[3] - curYs[2]) * (curYs[3] - curYs[2])));
        if (line == 0) {
            line = 0.000001;
        }

        // 首尾两段近于平行且中间段很短时，去掉中间两个点
        if (angleVer > 135 && angle2 > 135 && l < l12 && l < l13 && line / l23 >= 3 && l24 / l23 >= 3) {
            // Drops both middle dots. Slot 1 takes the newest point, and only two points are
            // loaded, hence the count of 2 instead of 3 used on the other paths.
            dotFlags[1] = true;
            dotFlags[2] = true;
            xHistory[1] = xHistory[3];
            yHistory[1] = yHistory[3];
            gattRetries = 2;
            dotScale = xHistory[0];
            strokeWidth = yHistory[0];
            penScaleY = xHistory[3];
            pressureLevel = yHistory[3];
            return;
        }

        double m = l13 / l12;
        double n = l23 / l12;
        double o = l23 / line;
        // All eight ratios must exceed ratioLimit, and the middle segment must be longer than 3.
        // When they do, the window is marked linear and left unchanged, with no flags and no
        // shift.
        if (m > ratioLimit && l / l12 > ratioLimit && n > ratioLimit && l24 / l12 > ratioLimit && l13 / line > ratioLimit && l / line > ratioLimit && o > ratioLimit && l24 / line > ratioLimit) {
            if (l12 > 0.001 && line > 0.001) {
                if (l23 > 3) {
                    linear = true;
                    return;
                }
            }
        }

        // Same near-reversal test as above, but here the middle segment is not short relative to
        // its neighbours.
        if (angleVer > 135 && angle2 > 135 && l < l12 && l < l13 && line / l23 < 3 && l24 / l23 < 3 && l23 / l13 < 3 && l12 > 1.5) {
            // The projection below needs dots 0, 1 and 2 not to share one x or one y, and dots 1
            // and 2 to be distinct. Failing any of these drops dot 0 outright.
            if (curXs[0] != curXs[1] || curXs[1] != curXs[2]) {
                if (curYs[0] != curYs[1] || curYs[1] != curYs[2]) {
                    if (curXs[1] != curXs[2] || curYs[1] != curYs[2]) {
                        if (angle1 >= 20 && angle1 <= 160) {
                            double k2;
                            if (curXs[1] == curXs[2]) {
                                k2 = (curYs[2] - curYs[1]) / (0.000001);
                            } else {
                                k2 = (curYs[2] - curYs[1]) / (curXs[2] - curXs[1]);
                            }
                            // Builds the line y = k2 * x + b2 through dots 1 and 2. A vertical
                            // pair gets a huge slope from the 1e-6 divisor rather than a division
                            // by zero.
                            double b2 = (curYs[1] - curXs[1] * k2);
                            double k2x0b2y = curXs[0] * k2 + b2;
                            double k2y0b2x = (curYs[0] - b2) / k2;
                            // Moves dot 0 onto that line along the axis where it is closer. If the
                            // horizontal gap to the line is larger, only y is replaced; otherwise
                            // only x. The result is written back as an integer part plus fx/fy in
                            // 1/128 units.
                            if (Math.abs(curXs[0] - k2y0b2x) > Math.abs(curYs[0] - k2x0b2y)) {
                                int fixedY = (int) k2x0b2y;
                                dotBuffer[0].y = fixedY;
                                dotBuffer[0].fy = (int) ((k2x0b2y - (float) fixedY) * 128);

                            } else {
                                int fixedX = (int) k2y0b2x;
                                dotBuffer[0].x = fixedX;
                                dotBuffer[0].fx = (int) ((k2y0b2x - (float) fixedX) * 128);
                            }
                            // Distance from dot 1 to the corrected dot 0. Dot 0 is still flagged
                            // if this stays over 3 times the middle segment.
                            double l1 = Math.sqrt((curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) * (curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) + (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))) * (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))));
                            if (l1 / l23 > 3) {
                                dotFlags[0] = true;
                            }
                        } else {
                            dotFlags[0] = true;
                            xHistory[0] = xHistory[1];
                            yHistory[0] = yHistory[1];
                            xHistory[1] = xHistory[2];
                            yHistory[1] = yHistory[2];
                            xHistory[2] = xHistory[3];
                            yHistory[2] = yHistory[3];
                            gattRetries = 3;
                            if (hasPendingDots) {
                                dotScale = xHistory[0];
                                strokeWidth = yHistory[0];
                                penScaleY = xHistory[1];
                                pressureLevel = yHistory[1];
                                penAngleCos = xHistory[2];
                                pressureThreshold = yHistory[2];
                            } else {
                                dotScale = xHistory[1];
                                strokeWidth = yHistory[1];
                                penScaleY = xHistory[2];
                                pressureLevel = yHistory[2];
                            }
                        }
                    } else {
                        dotFlags[0] = true;
                        xHistory[0] = xHistory[1];
                        yHistory[0] = yHistory[1];
                        xHistory[1] = xHistory[2];
                        yHistory[1] = yHistory[2];
                        xHistory[2] = xHistory[3];
                        yHistory[2] = yHistory[3];
                        gattRetries = 3;
                        if (hasPendingDots) {
                            dotScale = xHistory[0];
                            strokeWidth = yHistory[0];
                            penScaleY = xHistory[1];
                            pressureLevel = yHistory[1];
                            penAngleCos = xHistory[2];
                            pressureThreshold = yHistory[2];
                        } else {
                            dotScale = xHistory[1];
                            strokeWidth = yHistory[1];
                            penScaleY = xHistory[2];
                            pressureLevel = yHistory[2];
                        }
                    }
                } else {
                    dotFlags[0] = true;
                    xHistory[0] = xHistory[1];
                    yHistory[0] = yHistory[1];
                    xHistory[1] = xHistory[2];
                    yHistory[1] = yHistory[2];
                    xHistory[2] = xHistory[3];
                    yHistory[2] = yHistory[3];
                    gattRetries = 3;
                    if (hasPendingDots) {
                        dotScale = xHistory[0];
                        strokeWidth = yHistory[0];
                        penScaleY = xHistory[1];
                        pressureLevel = yHistory[1];
                        penAngleCos = xHistory[2];
                        pressureThreshold = yHistory[2];
                    } else {
                        dotScale = xHistory[1];
                        strokeWidth = yHistory[1];
                        penScaleY = xHistory[2];
                        pressureLevel = yHistory[2];
                    }
                }
            } else {
                dotFlags[0] = true;
                xHistory[0] = xHistory[1];
                yHistory[0] = yHistory[1];
                xHistory[1] = xHistory[2];
                yHistory[1] = yHistory[2];
                xHistory[2] = xHistory[3];
                yHistory[2] = yHistory[3];
                gattRetries = 3;
                if (hasPendingDots) {
                    dotScale = xHistory[0];
                    strokeWidth = yHistory[0];
                    penScaleY = xHistory[1];
                    pressureLevel = yHistory[1];
                    penAngleCos = xHistory[2];
                    pressureThreshold = yHistory[2];
                } else {
                    dotScale = xHistory[1];
                    strokeWidth = yHistory[1];
                    penScaleY = xHistory[2];
                    pressureLevel = yHistory[2];
                }
            }
            // Runs on every path through the branches above, so the values it loads are the ones
            // left in place when the method returns.
            gattRetries = 3;
            if (hasPendingDots) {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
                penAngleCos = xHistory[3];
                pressureThreshold = yHistory[3];
            } else {
                dotScale = xHistory[2];
                strokeWidth = yHistory[2];
                penScaleY = xHistory[3];
                pressureLevel = yHistory[3];
            }
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            return;
        }



        angleDiff(dx[0], dx[1]);
        angleDiff(dx[1], dx[2]);
        angleDiff(dx[2], dx[0]);
        angleHor3 = pointAngle(curXs[0], curYs[0], curXs[1], curYs[1]);
        angle0 = angleDiff(angleHor3, pointAngle(curXs[1], curYs[1], curXs[2], curYs[2]));
        // Counters wrap modulo 247, so the gap stays positive across a wrap: counters 245 then 2
        // give (247 + 2 - 245) % 247 = 4. Equal counters give 0, which makes step below infinite.
        int counterDiff = (247 + dotBuffer[1].Counter - dotBuffer[0].Counter) % 247;
        l12 = (Math.sqrt((curXs[1] - curXs[0]) * (curXs[1] - curXs[0]) + (curYs[1] - curYs[0]) * (curYs[1] - curYs[0])));
        l23 = (Math.sqrt((curXs[2] - curXs[1]) * (curXs[2] - curXs[1]) + (curYs[2] - curYs[1]) * (curYs[2] - curYs[1])));
        l13 = (Math.sqrt((curXs[2] - curXs[0]) * (curXs[2] - curXs[0]) + (curYs[2] - curYs[0]) * (curYs[2] - curYs[0])));
        if (l12 == 0) {
            l12 = 0.000001;
        }
        if (l23 == 0) {
            l23 = 0.000001;
        }
        if (l13 == 0) {
            l13 = 0.000001;
        }

        double step = (l12 / counterDiff);
        double stepTo23 = step / l23;
        double ratio13To23 = l13 / l23;
        double stepTo13 = step / l13;
        double ratio23To13 = l23 / l13;
        // && binds tighter than ||, so these are four alternative tests for dot 0 standing far
        // from dots 1 and 2. line comes from the first pass over the window.
        if (stepTo23 > 3 && ratio13To23 > 3 && angle0 > 45 && l23 > 0.08 || (stepTo23 > 15 && ratio13To23 > 15 && l23 > 0.08) || (stepTo23 > 10 && ratio13To23 > 10 && l23 > 0.6) || stepTo23 > 3 && ratio13To23 > 3 && l12 / line > 3) {
            if (curXs[0] != curXs[1] || curXs[1] != curXs[2]) {
                if ((curYs[0] != curYs[1] || curYs[1] != curYs[2]) && (curXs[1] != curXs[2] || curYs[1] != curYs[2])) {
                    if (angle0 >= 20 && angle0 <= 160) {
                        double k1;
                        if (curXs[1] == curXs[2]) {
                            k1 = (curYs[2] - curYs[1]) / (0.000001);
                        } else {
                            k1 = (curYs[2] - curYs[1]) / (curXs[2] - curXs[1]);
                        }
                        double b = (curYs[1] - curXs[1] * k1);
                        double k1x0b1y = curXs[0] * k1 + b;
                        double k1y0b1x = (curYs[0] - b) / k1;
                        if (Math.abs(curXs[0] - k1y0b1x) > Math.abs(curYs[0] - k1x0b1y)) {
                            int fixedY = (int) k1x0b1y;
                            dotBuffer[0].y = fixedY;
                            dotBuffer[0].fy = (int) ((k1x0b1y - (float) fixedY) * 128);

                        } else {
                            int fixedX = (int) k1y0b1x;
                            dotBuffer[0].x = fixedX;
                            dotBuffer[0].fx = (int) ((k1y0b1x - (float) fixedX) * 128);
                        }


                        double l1 = Math.sqrt((curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) * (curXs[1] - (dotBuffer[0].x + (((float) dotBuffer[0].fx) / 128))) + (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))) * (curYs[1] - (dotBuffer[0].y + (((float) dotBuffer[0].fy) / 128))));
                        if (l1 / l23 > 3) {
                            dotFlags[0] = true;
                        }
                        gattRetries = 3;
                        if (hasPendingDots) {
                            dotScale = xHistory[1];
                            strokeWidth = yHistory[1];
                            penScaleY = xHistory[2];
                            pressureLevel = yHistory[2];
                            penAngleCos = xHistory[3];
                            pressureThreshold = yHistory[3];
                        } else {
                            dotScale = xHistory[2];
                            strokeWidth = yHistory[2];
                            penScaleY = xHistory[3];
                            pressureLevel = yHistory[3];
                        }
                        xHistory[0] = xHistory[1];
                        yHistory[0] = yHistory[1];
                        xHistory[1] = xHistory[2];
                        yHistory[1] = yHistory[2];
                        xHistory[2] = xHistory[3];
                        yHistory[2] = yHistory[3];
                        return;
                    }
                }
            }
            // Reached when a projection precondition fails. Dot 0 is then dropped without
            // correction.
            dotFlags[0] = true;
            if (hasPendingDots) {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
                penAngleCos = xHistory[3];
                pressureThreshold = yHistory[3];
            } else {
                dotScale = xHistory[2];
                strokeWidth = yHistory[2];
                penScaleY = xHistory[3];
                pressureLevel = yHistory[3];
            }
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            gattRetries = 3;
        }
        // 中间点漂移，去除之

        if (ratio23To13 > 3 && stepTo13 > 3 && angle0 > 45 && l13 > 0.08 || (ratio23To13 > 15 && stepTo13 > 15 && l13 > 0.06) || (Math.max(ratio23To13, stepTo13) * l13 > 1.5 && ratio23To13 > 15 && stepTo13 > 15)) {
            dotFlags[1] = true;
        }
        // Only when no point has been flagged yet: a sharp turn (over 135) gets a second, looser
        // test for dot 0 first, then for dot 1.
        if (!dotFlags[0] && !dotFlags[1]) {
            angleHor3 = pointAngle(curXs[0], curYs[0], curXs[1], curYs[1]);
            angle0 = angleDiff(angleHor3, pointAngle(curXs[1], curYs[1], curXs[2], curYs[2]));
            if (angle0 > 135) {
                if (stepTo23 > 3 && ratio23To13 > 3 && l23 > 0.08) {
                    dotFlags[0] = true;
                } else {
                    if (ratio23To13 > 3 && stepTo13 > 3 && l13 > 0.08) {
                        dotFlags[1] = true;
                    }
                }
            }
        }
        // n and m are first-pass ratios. Dot 2 is flagged unless l23/line lies strictly between
        // 0.66 and 1.5 and angle3 is under 20.
        if ((n > 3 && m > 3 && angle1 > 45 && l23 > 1.5) || (n > 15 && m > 15 && l23 > 1.5)) {
            if (o <= 0.66 || o >= 1.5 || angle3 >= 20) {
                dotFlags[2] = true;
                gattRetries = 3;
                if (hasPendingDots) {
                    dotScale = xHistory[0];
                    strokeWidth = yHistory[0];
                    penScaleY = xHistory[1];
                    pressureLevel = yHistory[1];
                    penAngleCos = xHistory[3];
                    pressureThreshold = yHistory[3];
                } else {
                    dotScale = xHistory[1];
                    strokeWidth = yHistory[1];
                    penScaleY = xHistory[3];
                    pressureLevel = yHistory[3];
                }

                xHistory[2] = xHistory[3];
                yHistory[2] = yHistory[3];
            }
        }
        // Each raised flag shifts the window once. Several flags applied in this order each drop
        // their slot.
        if (dotFlags[0]) {
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            gattRetries = 3;
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
        }
        if (dotFlags[1]) {
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
            gattRetries = 3;
        }
        if (dotFlags[2]) {
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            gattRetries = 3;
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
        }
        // With nothing flagged, the window simply advances by one.
        if (!dotFlags[0] && !dotFlags[1] && dotFlags[2] != true) {
            gattRetries = 3;
            xHistory[0] = xHistory[1];
            yHistory[0] = yHistory[1];
            xHistory[1] = xHistory[2];
            yHistory[1] = yHistory[2];
            xHistory[2] = xHistory[3];
            yHistory[2] = yHistory[3];
            if (hasPendingDots) {
                dotScale = xHistory[0];
                strokeWidth = yHistory[0];
                penScaleY = xHistory[1];
                pressureLevel = yHistory[1];
                penAngleCos = xHistory[2];
                pressureThreshold = yHistory[2];
            } else {
                dotScale = xHistory[1];
                strokeWidth = yHistory[1];
                penScaleY = xHistory[2];
                pressureLevel = yHistory[2];
            }
        }
        // Re-examines the newest dot against the two points left after flagging. A dotFlags[2]
        // decision takes precedence over dotFlags[1].
        if (hasPendingDots) {
            float x1 = curXs[1];
            float y1 = curYs[1];
            float x2 = curXs[2];
            float y2 = curYs[2];
            float x3 = curXs[3];
            float y3 = curYs[3];
            int c1 = dotBuffer[3].Counter;
            int c2 = dotBuffer[2].Counter;
            if (dotFlags[2]) {
                x1 = curXs[0];
                y1 = curYs[0];
                x2 = curXs[1];
                y2 = curYs[1];
                x3 = curXs[3];
                y3 = curYs[3];
                c2 = dotBuffer[1].Counter;
            } else if (dotFlags[1]) {
                x1 = curXs[0];
                y1 = curYs[0];
                x2 = curXs[2];
                y2 = curYs[2];
                x3 = curXs[3];
                y3 = curYs[3];
                c2 = dotBuffer[2].Counter;
            }
            angle2 = angleDiff(pointAngle(x1, y1, x2, y2), pointAngle(x1, y1, x3, y3));
            l12 = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
            if (l12 == 0) {
                l12 = 0.000001;
            }
            l23 = (Math.sqrt((x3 - x2) * (x3 - x2) + (y3 - y2) * (y3 - y2)));
            if (l23 == 0) {
                l23 = 0.000001;
            }
            // Unwraps the counter gap between dots 2 and 3. For example, c2 = 246 and c1 = 1 gives
            // 248 - 246 = 2. Equal counters count as a full wrap of 247. m is the per-count length
            // of the newer segment over the older one.
            m = (l23 / ((c1 > c2 ? c1 : c1 + 247) - c2)) / l12;
            if ((m > 15 && angle2 < 30 && l12 > 0.1) || (m > 6 && angle2 < 30 && l23 > 3)) {
                // 异常点：沿前两点方向按计数差外推修正
                counterDiff = (c1 > c2 ? c1 : c1 + 247) - c2 + 1;
                // Scales by 100, then splits into an integer and a 1/128 fraction. 13.25 gives
                // 1325, so curFx = 25 * 128 / 100 = 32 and curX = 13. For negatives, % and / both
                // truncate toward zero, so -13.25 gives -13 and -32, and the two parts still add
                // up.
                curX = (int) ((x2 * counterDiff - x1 * (counterDiff - 1)) * 100);
                curFx = ((curX % 100) * 128) / 100;
                curX = curX / 100;
                curY = (int) ((y2 * counterDiff - y1 * (counterDiff - 1)) * 100);
                curFy = ((curY % 100) * 128) / 100;
                curY = curY / 100;
            }
            // Only applies when the counters are consecutive. It snaps the point to the middle
            // survivor instead of extrapolating, and overrides the result above if both tests
            // pass.
            if (angle2 >= angleLimit && (c1 > c2 ? c1 : c1 + 247) - c2 == 1) {
                curX = (int) (x2 * 100);
                curFx = ((curX % 100) * 128) / 100;
                curX = curX / 100;
                curY = (int) (y2 * 100);
                curFy = ((curY % 100) * 128) / 100;
                curY = curY / 100;
            }
        }
    }


    public static DispatchTargetAdapter.ScanCallback getCallback(PenCommAgent device) {
        return device.callback;
    }

    private void deleteOfflineData() {
        PenLogger.d("PenCommAgent", "DeleteOfflineData ...");
        String service = "0000f100-0000-1000-8000-00805f9b34fb";
        String characteristic = "0000f102-0000-1000-8000-00805f9b34fb";
        // Command bytes written to the characteristic under that service. The UUIDs are 16-bit
        // values on the Bluetooth base UUID.
        byte[] value = new byte[]{(byte) 0xC8, 0x01, (byte) 0xFF};
        writeCharacteristic(connectedMac, service, characteristic, value);
        // delay in ms before the delete task runs
        int DEL_OFFLINE_SIZE_UPLIMIT = 10 * 1000;
        handler.postDelayed(deleteTask, DEL_OFFLINE_SIZE_UPLIMIT);
    }

    /**
     * Any exception from splitOnlineData propagates to the caller unchanged.
     */
    public static void invokeWriteBytes(PenCommAgent device, byte[] data) throws Exception {
        device.splitOnlineData(data);
    }

    public static void invokeNotify(PenCommAgent device, byte[] data) {
        device.splitOfflineData(data);
    }

    private void initStore() {
        configHolder = new BookTaskFragment();

    }

    public static BluetoothGatt getGatt(PenCommAgent agent) {
        return agent.gatt;
    }

    /**
     * Inserts only when expect is true, and closes db after the insert, so the caller cannot reuse
     * it. A null db does nothing. A null expect throws NullPointerException when unboxed.
     */
    private void insertWhiteList(SQLiteDatabase db, String mac, Boolean expect) {
        if (expect) {
            ContentValues values = new ContentValues();
            values.put("mac", mac);
            if (db != null) {
                db.insert("whiteList", null, values);
                db.close();
            }
        }

    }

    /**
     * Angle at vertex b between b->a and b->c, in degrees from 0 to 180. For a = (1, 0), b = (0,
     * 0), c = (0, 1) it returns 90. If a or c equals b, the division is by zero and the result is
     * NaN.
     */
    private double angleBetween(double ax, double ay, double bx, double by, double cx, double cy) {
        double abx = ax - bx;
        double aby = ay - by;
        double cbx = cx - bx;
        double cby = cy - by;
        return Math.acos((abx * cbx + aby * cby) / (Math.sqrt(abx * abx + aby * aby) * Math.sqrt(cbx * cbx + cby * cby))) * 180
                / Math.PI;
    }

}
