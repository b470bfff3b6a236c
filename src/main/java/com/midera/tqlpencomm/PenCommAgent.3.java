package com.midera.tqlpencomm;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Turns raw pen packets into dots. 0xfe records set the page and coarse position, and 0xfc records
 * add signed offsets to it. A small point window filters outlying points before each dot goes to
 * parseDot.
 */
public class PenCommAgent implements ne.PenDataListener, ne.PenDotListener, ne.PenDataReceiver {

    private static final String TAG = "PenCommAgent";

    private Handler handler;

    private Thread workerThread = null;
    private long startTime = 0L;
    private BluetoothAdapter.LeScanCallback leScanCallback;

    private SimpleDateFormat dateFormat;
    private byte commandByte;
    private int commandState;

    private Dot[] dotBuffer;
    private boolean[] dotFlags;

    private byte[] dataBuffer;
    private Dot pendingDot;

    private Runnable offlineDataTask;
    private Runnable confirmTask;
    private Runnable pressureTimeout;

    private boolean legacyFormat;
    private boolean offlineDataPaused;
    private String tmpPenState;

    private int lastDotType;
    private int offlineIndex;
    private int bookLowBits;
    private int offlineCount;
    private int scanRetry;
    private int ownerId;
    private int bookId;
    private int pageId;
    private int frameY;
    private int gridX;
    private int baseX;
    private int baseY;
    private int curX;
    private int curFx;
    private int curY;
    private int curFy;
    private int moveX;
    private int moveY;
    private int moveFx;
    private int moveFy;
    private int bookIdxLow;
    private int bookIdxHigh;
    private int dotCounter;
    private int pageIdxHigh;
    private int rawWordA;
    private int rawWordB;
    private float predictedX;
    private float penCoordScale;
    private int dotCount;

    private long penTime2;
    private long lastPenTime;
    private long timeOffset;
    private long savedTime;
    private int savedX;
    private int savedFx;
    private int savedY;
    private int savedFy;
    private int savedForce;
    private int savedAngle;
    private byte savedCounter;

    private int lastCounter;
    private int counterDelta;
    private int penUpCounter;

    private float pressureThreshold;
    private float penAngleCos;

    private int lastRespCode;
    private int packetSeq;
    private int penTimeout;
    private int sendState;
    private int dotIndex;
    private int penStatusCode;
    private boolean hasPendingDots;
    private boolean dotsPending;
    private boolean penActive;
    private boolean linear;
    private boolean bufferFull;
    private boolean flushPending;
    private int pendingStartCounter;
    private int penTypeCode;
    private double scratchA;
    private double scratchB;

    private boolean baseSet;

    private float[] xx1;
    private float[] yy1;
    private int[] angleHistory;
    private int angleThreshold;
    private int distanceThreshold;
    private int lengthThreshold;
    private int angleLimit;

    private float dotScale;
    private float strokeWidth;
    private float penScaleY;
    private float pressureLevel;
    private float downX;
    private float downY;

    /**
     * Parses one raw pen packet and sends the resulting dots on.
     */
    private void parsePacket(byte[] packet, Boolean rtc) throws Exception {
        Dot dot = new Dot();
        // Masked to 0 to 255 so the 0xfc and 0xfe tests work on the signed byte.
        int dotType = packet[0] & 0xff;
        String penState = "";
        int notifyTag = 0;
        byte counter = 0;
        int angle = 0;
        short force = 0;

        if (dotType == 0xfc)
        {
            // time step since the previous dot
            byte timeStep = (byte) (packet[1] & 0xff);
            this.penTime2 += (long) timeStep;
            // Without rtc, lastPenTime follows every step, so the Pen Down check on the pen clock
            // compares against the latest dot.
            if (!rtc)
            {
                this.lastPenTime = this.penTime2;
            }

            // The high nibble of packet[2] selects the record. 0x60 and 0x70 use the newer format
            // and 0xa0 and 0xb0 the legacy one. 0x40 and 0x80 only set the format, and unknown
            // values notify without changing the position.
            int subType = packet[2] & 0xf0;
            if (subType == 0x60) {
                this.legacyFormat = false;

                // Bit 2 of packet[2] is the sign of an 8-bit offset (0 to 255) from the header's
                // frameY. For example, packet[2] 0x65 and packet[3] 0x08 give 1 * 64 + 2 = 66, so
                // curX = frameY + 66. curY uses the same split against gridX.
                if ((packet[2] & 0x00000004) == 0x00000004)
                {
                    this.curX = this.frameY + (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                else if ((packet[2] & 0x00000004) == 0x0000000)
                {
                    this.curX = this.frameY - (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                // curFx is a 7-bit fraction, 0 to 127, in steps of 1/128.
                this.curFx = ((packet[3] & 0x00000003) << 5) + ((packet[4] & 0x000000f8) >> 3);
                if ((packet[4] & 0x00000004) == 0x00000004)
                {
                    this.curY = this.gridX + (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                else if ((packet[4] & 0x00000004) == 0x0000000)
                {
                    this.curY = this.gridX - (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                this.curFy = ((packet[5] & 0x00000003) << 5) + ((packet[6] & 0x000000f8) >> 3);
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                // force is 10 bits (0 to 1023), and the 9-bit angle above ranges 0 to 511.
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                counter = packet[9];
                if (force != 0)
                {
                    this.moveX = this.curX;
                    this.moveY = this.curY;
                    this.moveFx = this.curFx;
                    this.moveFy = this.curFy;
                    penState = "Pen Move";
                    notifyTag = 1;
                }
                else
                {
                    // Only the first zero-force dot after a Pen Down becomes a Pen Up.
                    // offlineDataPaused stays set until the next Pen Down record clears it, so
                    // later zero-force dots leave notifyTag at 0 and are not sent.
                    if (!this.offlineDataPaused)
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                }
            }
            else if (subType == 0x70)
            {
                this.legacyFormat = false;
                counter = packet[9];
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                if (force <= 0)
                {
                    if (force != 0)
                    {
                        notifyTag = 1;
                    }
                    else if (!this.offlineDataPaused)
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        // extrapolate the last point from the two before it
                        this.predictedX = this.penScaleY * 2.0f - this.dotScale;
                        this.penCoordScale = this.pressureLevel * 2.0f - this.strokeWidth;
                        // Splits the float back into an integer and a 1/128 fraction. For example,
                        // 12.5 gives curX 12 and curFx 50 * 128 / 100 = 64.
                        this.curX = ((int) (this.predictedX * 100)) / 100;
                        this.curFx = ((int) (this.predictedX * 100)) % 100 * 128 / 100;
                        this.curY = ((int) (this.penCoordScale * 100)) / 100;
                        this.curFy = ((int) (this.penCoordScale * 100)) % 100 * 128 / 100;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                    else
                    {
                        penState = "Pen Up 000";
                    }
                }
            }
            else if (subType == 0x40)
            {
                this.legacyFormat = false;
                notifyTag = 1;
            }
            else if (subType == 0x80)
            {
                this.legacyFormat = true;
                notifyTag = 1;
            }
            else if (subType == 0xa0)
            {
                this.legacyFormat = true;

                if ((packet[2] & 0x00000004) == 0x00000004)
                {
                    this.curX = this.frameY + (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                else if ((packet[2] & 0x00000004) == 0x0000000)
                {
                    this.curX = this.frameY - (((packet[2] & 0x00000003) << 6) + ((packet[3] & 0x000000fc) >> 2));
                }
                this.curFx = ((packet[3] & 0x00000003) << 5) + ((packet[4] & 0x000000f8) >> 3);
                if ((packet[4] & 0x00000004) == 0x00000004)
                {
                    this.curY = this.gridX + (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                else if ((packet[4] & 0x00000004) == 0x0000000)
                {
                    this.curY = this.gridX - (((packet[4] & 0x00000003) << 6) + ((packet[5] & 0x000000fc) >> 2));
                }
                // The base is taken from the first legacy move after each header, since baseSet is
                // cleared when a legacy header is parsed. It is compared against the next Pen
                // Down.
                if (!this.baseSet)
                {
                    this.baseX = this.frameY;
                    this.baseY = this.gridX;
                    this.baseSet = true;
                }

                this.curFy = ((packet[5] & 0x00000003) << 5) + ((packet[6] & 0x000000f8) >> 3);
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                counter = packet[9];
                // Once a Pen Up has been sent, legacy dots with pressure are dropped until a Pen
                // Down record sets tmpPenState again.
                if (this.tmpPenState == "Pen Up" && force > 0)
                {
                    return;
                }
                if (force != 0)
                {
                    this.moveX = this.curX;
                    this.moveY = this.curY;
                    this.moveFx = this.curFx;
                    this.moveFy = this.curFy;
                    penState = "Pen Move";
                    notifyTag = 1;
                }
                else
                {
                    if (!this.offlineDataPaused)
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                    else
                    {
                        penState = "";
                    }
                }
            }
            else if (subType == 0xb0)
            {
                this.legacyFormat = true;
                counter = packet[9];
                angle = (((packet[6] & 0x00000007) << 6) + ((packet[7] & 0x000000fc) >> 2));
                force = (short) (((packet[7] & 0x00000003) << 8) + (packet[8] & 0x000000ff));
                if (force <= 0)
                {
                    if (force != 0)
                    {
                        notifyTag = 1;
                    }
                    else if ((!this.offlineDataPaused) && (this.penTimeout == 2))
                    {
                        this.offlineDataPaused = true;
                        this.penTimeout = 3;
                        this.predictedX = this.penScaleY;
                        this.penCoordScale = this.pressureLevel;
                        this.curX = ((int)(this.predictedX * 100)) / 100;
                        this.curFx = ((int)(this.predictedX * 100)) % 100 * 128 / 100;
                        this.curY = ((int)(this.penCoordScale * 100)) / 100;
                        this.curFy = ((int)(this.penCoordScale * 100)) % 100 * 128 / 100;
                        penState = "Pen Up";
                        notifyTag = 1;
                    }
                    else
                    {
                        this.penTimeout++;
                        penState = "Pen Up 000";
                    }
                }
            }
            else
            {
                notifyTag = 1;
            }
        }
        else if (dotType == 0xfe)
        {
            int subMode = packet[1] & 0x0f;
            if (subMode == 1)
            {
                // packetSeq is the high nibble of packet[1]; the low nibble already chose subMode.
                this.packetSeq = ((packet[1] & 0x000000f0) >> 4);
                int subType = packet[2] & 0x000000f0;
                if (subType == 0x60)
                {
                    this.legacyFormat = false;
                    // The header gives 14-bit coordinates (0 to 16383) and only the top two bits
                    // of curFy. The low five bits follow in the subMode 2 packet.
                    this.frameY = ((packet[4] & 0x0000003f) << 8) + (packet[5] & 0x000000ff);
                    this.curFx = (packet[6] & 0x000000fe) >> 1;
                    this.gridX = ((packet[8] & 0x000000ff) << 6) + ((packet[9] & 0x000000fc) >> 2);
                    this.curFy = (packet[9] & 0x00000003) << 5;
                    this.curX = this.frameY;
                    this.curY = this.gridX;
                }
                else if (subType == 0x40)
                {
                    this.legacyFormat = false;
                    notifyTag = 1;
                }
                else if (subType == 0x80)
                {
                    this.legacyFormat = true;
                    notifyTag = 1;
                }
                else if (subType == 0xa0)
                {
                    this.legacyFormat = true;

                    this.rawWordA = ((packet[3] & 0x0000007f) << 16) + ((packet[4] & 0x000000ff) << 8) + (packet[5] & 0x000000ff);
                    this.rawWordB = ((packet[6] & 0x00000001) << 22) + ((packet[7] & 0x000000ff) << 14) + ((packet[8] & 0x000000ff) << 6) + ((packet[9] & 0x000000fc) >> 2);
                    this.lastDotType = (packet[3] & 0x00000040) >> 6;
                    this.offlineIndex = packet[6] & 0x00000001;

                    this.bookLowBits = (packet[3] & 0x0000003c) >> 2;
                    this.offlineCount = (packet[7] & 0x000000f0) >> 4;
                    // ownerId joins two 4-bit fields, so it ranges 0 to 255. For example,
                    // bookLowBits 5 and offlineCount 12 give 5 + 12 * 16 = 197.
                    this.ownerId = this.bookLowBits + this.offlineCount * 16;
                    // scanRetry is the 2-bit section id, 0 to 3, built from bit 0 of packet[6] and
                    // bit 6 of packet[3]. It picks one of the layouts below and is sent inside the
                    // book code.
                    this.scanRetry = this.offlineIndex * 2 + this.lastDotType;
                    int sid = this.scanRetry;
                    // the section id decides how the book and page bits are split
                    if ((sid == 0) || (sid == 1) || (sid == 2))
                    {
                        // Section 1 with an owner id of 200 or more uses the second layout: bookId
                        // shrinks to 6 bits (0 to 63) and frameY and gridX widen to 11 bits (0 to
                        // 2047). The first layout gives a 10-bit bookId (0 to 1023) and 9-bit
                        // coordinates (0 to 511). pageId is 8 bits (0 to 255) in every layout.
                        if ((sid != 1) || (this.ownerId < 200))
                        {
                            this.bookIdxLow = (((packet[3] & 0x00000003) << 3) + ((packet[4] & 0x000000e0) >> 5));
                            this.bookIdxHigh = (((packet[7] & 0x0000000f) << 1) + ((packet[8] & 0x00000080) >> 7));
                            this.dotCounter = (((packet[4] & 0x0000001e) >> 1));
                            this.pageIdxHigh = (((packet[8] & 0x00000078) >> 3));

                            this.bookId = (this.bookIdxLow + this.bookIdxHigh * 32);
                            this.pageId = (this.dotCounter + this.pageIdxHigh * 16);
                            this.frameY = ((packet[4] & 0x00000001) << 8) + (packet[5] & 0x000000ff);
                            this.gridX = ((packet[8] & 0x00000007) << 6) + ((packet[9] & 0x000000fc) >> 2);
                        }
                        else
                        {
                            this.bookIdxLow = (((packet[3] & 0x00000003) << 1) + ((packet[4] & 0x00000080) >> 7));
                            this.bookIdxHigh = (((packet[7] & 0x0000000e) >> 1));
                            this.dotCounter = (((packet[4] & 0x00000078) >> 3));
                            this.pageIdxHigh = (((packet[7] & 0x00000001) << 3) + ((packet[8] & 0x000000e0) >> 5));
                            this.bookId = (this.bookIdxLow + this.bookIdxHigh * 8);
                            this.pageId = (this.dotCounter + this.pageIdxHigh * 16);
                            this.frameY = ((packet[4] & 0x00000007) << 8) + (packet[5] & 0x000000ff);
                            this.gridX = ((packet[8] & 0x0000001f) << 6) + ((packet[9] & 0x000000fc) >> 2);
                        }
                    }
                    else if (sid == 3)
                    {
                        // Section 3 gives a 4-bit bookId (0 to 15) and 12-bit frameY and gridX (0
                        // to 4095).
                        this.bookIdxLow = (packet[3] & 0x00000003);
                        this.bookIdxHigh = ((packet[7] & 0x0000000c) >> 2);
                        this.dotCounter = ((packet[4] & 0x000000f0) >> 4);
                        this.pageIdxHigh = (((packet[7] & 0x00000003) << 2) + ((packet[8] & 0x000000c0) >> 6));
                        this.bookId = (this.bookIdxLow + this.bookIdxHigh * 4);
                        this.pageId = (this.dotCounter + this.pageIdxHigh * 16);
                        this.frameY = ((packet[4] & 0x0000000f) << 8) + (packet[5] & 0x000000ff);
                        this.gridX = ((packet[8] & 0x0000003f) << 6) + ((packet[9] & 0x000000fc) >> 2);
                    }

                    this.curFx = ((packet[6] & 0x000000fe) >> 1);
                    this.curFy = ((packet[9] & 0x00000003) << 5);

                    this.curX = this.frameY;
                    this.curY = this.gridX;
                    this.baseSet = (false);
                }
                else
                {
                    notifyTag = 1;
                }
            }
            else if (subMode == 2)
            {
                // The header left the low five bits of curFy at zero, so the fraction is completed
                // by adding them here. This packet must therefore follow its 0xfe subMode 1
                // header.
                this.curFy += (packet[2] & 0x000000f8) >> 3;
                angle = (((packet[2] & 0x00000007) << 6) + ((packet[3] & 0x000000fc) >> 2));
                force = (short) (((packet[3] & 0x00000003) << 8) + (packet[4] & 0x000000ff));
                counter = packet[5];
                this.tmpPenState = "Pen Down";
                this.offlineDataPaused = false;
                this.penTimeout = 0;
                if (rtc)
                {
                    try
                    {
                        // milliseconds since 2010-01-01
                        this.penTime2 = System.currentTimeMillis();
                        Date date = this.dateFormat.parse("2010-01-01 00:00:00");
                        this.penTime2 -= date.getTime();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // seconds from the pen's own clock
                    this.penTime2 = (packet[6] & 0xff) + (packet[7] << 8 & 0xff00) + (packet[8] << 16 & 0xff0000)
                            + (packet[9] << 24 & ~0xffffff);
                    long penTime = this.penTime2 * 1000L + this.timeOffset;
                    this.penTime2 = penTime;
                    long lastTime = this.lastPenTime;
                    // A Pen Down time that lands up to one second at or before the last time is
                    // moved to 8 ms after it, so times keep rising. For example, last 50,500 and
                    // new 50,000 give 50,508.
                    if (penTime <= lastTime && lastTime - penTime < 1000L)
                    {
                        this.penTime2 = lastTime + 8L;
                    }
                }
                penState = "Pen Down";
                notifyTag = 1;
            }
        }

        // Only a notifyTag of 1 lets a dot through. Zero-force repeats after a Pen Up end here
        // with nothing sent.
        if (notifyTag == 1)
        {
            dot.Counter = ((int) counter & 0x000000ff);
            dot.SectionID = this.scanRetry;
            dot.OwnerID = this.ownerId;
            dot.BookID = this.bookId;
            dot.PageID = this.pageId;
            dot.x = this.curX;
            dot.fx = this.curFx * 100 / 128;
            dot.y = this.curY;
            dot.fy = this.curFy * 100 / 128;
            dot.force = force;
            dot.angle = angle;

            switch (penState)
            {
                case "Pen Up":
                {
                    double nextLength = 0.000001;
                    this.dotCount++;
                    // With no moves, dotIndex is still 1, so the flush sends only the down dot in
                    // slot 0.
                    if (this.dotCount == 1)
                    {
                        this.dotsPending = (true);
                        this.sendState = 1;
                        this.dotFlags[2] = (true);
                        this.dotFlags[3] = (true);
                        break;
                    }
                    // With one or two moves, the up dot joins dotBuffer at index dotCount, so
                    // dotBuffer needs at least four entries.
                    if (this.dotCount <= 3)
                    {
                        this.dotsPending = (true);
                        this.dotBuffer[this.dotCount].Counter = counter;
                        this.dotBuffer[this.dotCount].x = (this.curX);
                        this.dotBuffer[this.dotCount].fx = (this.curFx);
                        this.dotBuffer[this.dotCount].y = (this.curY);
                        this.dotBuffer[this.dotCount].fy = (this.curFy);
                        this.dotBuffer[this.dotCount].force = (force);
                        this.dotBuffer[this.dotCount].angle = (angle);
                        this.dotBuffer[this.dotCount].timelong = (this.penTime2);
                        this.sendState = 1;
                        this.hasPendingDots = true;
                        this.dotIndex++;
                        if (this.dotIndex == 3)
                            this.analyzeDots();
                        else
                        {
                            if (this.dotIndex == 4)
                            {
                                this.processDots();
                            }
                        }
                        this.dotFlags[3] = (true);
                        break;
                    }

                    this.dotsPending = (true);
                    this.penUpCounter = counter;
                    // The up point as a float position: the integer plus the fraction divided by
                    // 128.
                    this.pressureThreshold = (float)this.curX + (float)this.curFx / 128.0f;
                    this.penAngleCos = (float)this.curY + (float)this.curFy / 128.0f;
                    double upLength = Math.sqrt((this.pressureThreshold - this.penScaleY)*(this.pressureThreshold - this.penScaleY) + (this.penAngleCos - this.pressureLevel)*(this.penAngleCos - this.pressureLevel));
                    // With a point held back (pendingStartCounter 3) and an up step over 1.5, the
                    // up point serves as the fourth point to judge the held one, as the move
                    // branch does with four points.
                    if (((this.pendingStartCounter == 3) && (upLength > 1.5)))
                    {
                        this.xx1[3] = this.pressureThreshold;
                        this.yy1[3] = this.penAngleCos;
                        this.angleHistory[1] = this.angleDiff(this.angleBetween(this.xx1[1], this.yy1[1], this.xx1[2], this.yy1[2]), this.angleBetween(this.xx1[2], this.yy1[2], this.xx1[3], this.yy1[3]));
                        if (this.angleHistory[1] >= this.angleThreshold)
                        {
                            this.dotScale = this.xx1[0];
                            this.strokeWidth = this.yy1[0];
                            this.penScaleY = this.xx1[1];
                            this.pressureLevel = this.yy1[1];
                            this.bufferFull = false;
                            this.xx1[0] = this.xx1[1];
                            this.yy1[0] = this.yy1[1];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                        }
                        else
                        {
                            this.xx1[0] = this.xx1[2];
                            this.yy1[0] = this.yy1[2];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                            this.bufferFull = true;
                        }
                    }
                    if (((this.pendingStartCounter == 3) && (!this.bufferFull)) || (this.lastRespCode == 1))
                    {
                        this.lastRespCode = 0;
                    }
                    int turnAngle = this.angleDiff(this.angleBetween(this.dotScale, this.strokeWidth, this.penScaleY, this.pressureLevel), this.angleBetween(this.dotScale, this.strokeWidth, this.pressureThreshold, this.penAngleCos));
                    double prevLength = Math.sqrt((this.penScaleY - this.dotScale)*(this.penScaleY - this.dotScale) + (this.pressureLevel - this.strokeWidth)*(this.pressureLevel - this.strokeWidth));
                    if (prevLength == 0.0)
                    {
                        prevLength = 0.000001;
                    }
                    double lastLength = Math.sqrt((this.pressureThreshold - this.penScaleY)*(this.pressureThreshold - this.penScaleY) + (this.penAngleCos - this.pressureLevel)*(this.penAngleCos - this.pressureLevel));
                    if (lastLength != 0.0)
                    {
                        nextLength = lastLength;
                    }
                    // counters wrap around after 247
                    int counterGap = (this.penUpCounter <= this.penStatusCode ? this.penUpCounter + 247 : this.penUpCounter) - this.penStatusCode;
                    // speedRatio is the last step's length per counter step over the length of the
                    // step before. For example, a last step of 10 over counterGap 2 after a 0.3
                    // step gives about 16.7.
                    double speedRatio = nextLength / counterGap / prevLength;
                    if (speedRatio > 15.0 && turnAngle < 30 && prevLength > 0.1 && nextLength > 1.5
                            || speedRatio > 6.0 && turnAngle < this.angleThreshold && nextLength > 3.0)
                    {
                        // Extrapolates along the last step over counterGap counts as last * (gap +
                        // 1) - previous * gap. For example, previous 10, last 11 and gap 2 give
                        // 13.
                        float scale = counterGap + 1;
                        float gap = counterGap;
                        this.predictedX = this.penScaleY * scale - this.dotScale * gap;
                        this.penCoordScale = scale * this.pressureLevel - gap * this.strokeWidth;
                        this.curX =((int) (this.predictedX* 100)) / 100;
                        this.curFx =((int) (this.predictedX* 100)) % 100 * 128 / 100;
                        this.curY =((int) (this.penCoordScale* 100)) / 100;
                        this.curFy =((int) (this.penCoordScale* 100)) % 100 * 128 / 100;
                    }
                    // A sharp turn after a single-count gap with a long final step puts the up dot
                    // back on the last point.
                    if (turnAngle >= this.angleLimit && counterGap == 1 && nextLength > 1.5)
                    {
                        this.predictedX = penScaleY;
                        this.penCoordScale = pressureLevel;
                        this.curX = ((int) (this.predictedX * 100)) / 100;
                        this.curFx = ((int) (this.predictedX * 100)) % 100 * 128 / 100;
                        this.curY = ((int) (this.penCoordScale * 100)) / 100;
                        this.curFy = ((int) (this.penCoordScale * 100)) % 100 * 128 / 100;
                    }
                    break;
                }
                case "Pen Down":
                {
                    this.dotCount = 0;
                    this.penTypeCode = -1;
                    this.lastCounter = counter;
                    this.penStatusCode = counter;
                    // When the previous stroke never reached Pen Up (penActive set, dotsPending
                    // clear) and this header is within 127 of that stroke's base on each axis, a
                    // zero-force dot is sent first.
                    if ((this.penActive) && (!this.dotsPending))
                    {
                        if ((Math.abs(this.frameY - this.baseX) < 127) && (Math.abs(this.gridX - this.baseY) < 127))
                        {
                            // This reuses the last dot bytes still held in dataBuffer; only the
                            // force bytes and the counter byte change.
                            this.dataBuffer[11] = ((byte)0);
                            this.dataBuffer[12] = ((byte)0);
                            this.dataBuffer[0]++;
                            if (this.dataBuffer[0] > 246)
                            {
                                this.dataBuffer[0] = (byte)0;
                            }
                            this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
                        }
                    }

                    this.dotIndex = (0);
                    this.sendState = (0);
                    this.hasPendingDots = false;

                    // dotFlags needs at least five entries. All are cleared so the next flush
                    // sends every filled slot.
                    for (int i = 0;i<5;i++)
                    {
                        this.dotFlags[i] = (false);
                    }

                    this.dotBuffer[0].Counter = counter;
                    this.dotBuffer[0].x = (this.curX);
                    this.dotBuffer[0].fx = (this.curFx);
                    this.dotBuffer[0].y = (this.curY);
                    this.dotBuffer[0].fy = (this.curFy);
                    this.dotBuffer[0].force = (force);
                    this.dotBuffer[0].angle = (angle);
                    this.dotBuffer[0].timelong = (this.penTime2);
                    this.dotIndex++;
                    this.penActive = (true);
                    this.dotsPending = (false);
                    // For example, curX 100 and curFx 64 give 100.5.
                    this.penScaleY = (this.curX + (float)this.curFx / 128.0f);
                    this.pressureLevel = (this.curY + (float)this.curFy / 128.0f);
                    this.dotScale = this.penScaleY;
                    this.strokeWidth = this.pressureLevel;
                    this.downX = this.penScaleY;
                    this.downY = this.pressureLevel;

                    // The point window restarts with the down point in xx1[0] and a count of 1.
                    this.pendingStartCounter = 1;
                    this.bufferFull = (false);
                    this.xx1[1- this.pendingStartCounter] = this.penScaleY;
                    this.yy1[1- this.pendingStartCounter] = this.pressureLevel;
                    this.tmpPenState = "Pen Down";
                    this.linear = (false);
                    break;
                }
                case "Pen Move":
                {
                    // dotScale and strokeWidth take the previous point, and penScaleY and
                    // pressureLevel the new one. The step length below is measured between them.
                    this.dotScale = this.penScaleY;
                    this.strokeWidth = this.pressureLevel;
                    this.penScaleY = (float)this.curX + (float)this.curFx / 128.0f;
                    this.pressureLevel = (float)this.curY + (float)this.curFy / 128.0f;
                    double stepLength = Math.sqrt((this.penScaleY - this.dotScale)*(this.penScaleY - this.dotScale) +
                            (this.pressureLevel -this.strokeWidth)*(this.pressureLevel -this.strokeWidth));
                    this.dotCount++;
                    this.penStatusCode = counter;
                    this.penTypeCode = this.lastCounter;
                    this.lastCounter = counter;

                    // counterDelta counts steps across the wrap. For example, 3 after 245 gives 3
                    // + 247 - 245 = 5.
                    if (counter > this.penTypeCode)
                    {
                        this.counterDelta = (counter - this.penTypeCode);
                    }
                    else
                    {
                        this.counterDelta = (counter + 247 - this.penTypeCode);
                    }
                    if (stepLength == 0.0)
                    {
                        stepLength = 0.000001;
                    }
                    // The turn limit grows with the step: a step over 3.2 gives 60, over 1.6 gives
                    // 45, otherwise 30.
                    if (stepLength > 3.2)
                    {
                        this.angleThreshold = 60;
                    }
                    else
                    {
                        if (stepLength > 1.6)
                        {
                            this.angleThreshold = 45;
                        }
                        else
                        {
                            this.angleThreshold = 30;
                        }
                    }
                    if (this.linear)
                    {
                        this.linear = false;
                        if (stepLength > Math.sqrt((this.penScaleY - this.xx1[1]) * (this.penScaleY - this.xx1[1]) + (this.pressureLevel - this.yy1[1]) * (this.pressureLevel - this.yy1[1])))
                        {
                            this.dotFlags[2] = (true);
                            this.dotFlags[3] = (true);
                            this.pendingStartCounter = (3);
                            this.dotScale = (this.xx1[0]);
                            this.strokeWidth = (this.yy1[0]);
                            this.penScaleY = (this.xx1[1]);
                            this.pressureLevel = (this.yy1[1]);
                        }
                        else
                        {
                            this.dotFlags[0] = (true);
                            this.dotFlags[1] = (true);
                            this.xx1[0] = (this.xx1[2]);
                            this.yy1[0] = (this.yy1[2]);
                            this.xx1[1] = (this.xx1[3]);
                            this.yy1[1] = (this.yy1[3]);
                            this.pendingStartCounter = (3);
                            this.dotScale = this.xx1[0];
                            this.strokeWidth =this.yy1[0];
                            this.penScaleY =  this.xx1[1];
                            this.pressureLevel =  this.yy1[1];
                        }
                    }
                    // The window holds up to four points in xx1 and yy1, at indices 0 to 3, and
                    // pendingStartCounter is how many are filled.
                    this.pendingStartCounter++;
                    this.xx1[this.pendingStartCounter - 1] = (this.penScaleY);
                    this.yy1[this.pendingStartCounter - 1] = (this.pressureLevel);
                    // The first three moves are kept in dotBuffer beside the down dot. Until four
                    // dots are held, the method returns before any send.
                    if (this.dotCount <= 3)
                    {
                        this.dotBuffer[this.dotCount].Counter = counter;
                        this.dotBuffer[this.dotCount].x = (this.curX);
                        this.dotBuffer[this.dotCount].fx = (this.curFx);
                        this.dotBuffer[this.dotCount].y = (this.curY);
                        this.dotBuffer[this.dotCount].fy = (this.curFy);
                        this.dotBuffer[this.dotCount].force = (force);
                        this.dotBuffer[this.dotCount].angle = (angle);
                        this.dotBuffer[this.dotCount].timelong = (this.penTime2);
                        this.dotIndex++;
                        if (this.dotIndex != 4)
                        {
                            return;
                        }
                        this.hasPendingDots = false;
                        this.sendState = 1;
                        this.processDots();
                        this.dotFlags[3] = (true);
                        if (this.linear)
                            return ;
                    }
                    // The filter runs on three points once the stroke has three moves and the step
                    // exceeds 1.5, and always runs on four points.
                    if (((this.pendingStartCounter > 2) && (this.dotCount >= 3) && (stepLength > 1.5)) || (this.pendingStartCounter == 4))
                    {
                        if (this.pendingStartCounter == 3)
                        {
                            this.angleHistory[0] = this.angleDiff(this.angleBetween(this.xx1[0], this.yy1[0], this.xx1[1], this.yy1[1]), this.angleBetween(this.xx1[1], this.yy1[1], this.xx1[2], this.yy1[2]));
                            double get2DLength = Math.sqrt((this.xx1[1] - this.xx1[0])*(this.xx1[1] - this.xx1[0]) + (this.yy1[1]- this.yy1[0])*(this.yy1[1]- this.yy1[0]));
                            if (get2DLength == 0.0)
                            {
                                get2DLength = 0.000001;
                            }
                            double getBLength = Math.sqrt((this.xx1[2] - this.xx1[1])*(this.xx1[2] - this.xx1[1]) + (this.yy1[2] - this.yy1[1])*(this.yy1[2] - this.yy1[1]));
                            // aaa is the new step length per counter step, and angle4line divides
                            // it by the step before, so it is a speed ratio rather than an angle.
                            // For example, a 0.5 step followed by a 22 step over counterDelta 2
                            // gives aaa 11 and angle4line 22, which passes the over-20 test, so
                            // this dot is not sent.
                            double aaa = getBLength / this.counterDelta;
                            if (aaa == 0.0)
                            {
                                aaa = 0.000001;
                            }
                            double angle4line = aaa / get2DLength;
                            if (angle4line > 60.0 && get2DLength > 0.000001 && this.angleHistory[0] >= 20
                                    || angle4line > 2000000.0 && get2DLength >= 0.000001)
                            {
                                // The dot is not sent. The window keeps the newer two points while
                                // penScaleY and pressureLevel stay on the middle one, so the next
                                // step is measured from there.
                                this.dotScale = this.xx1[0];
                                this.strokeWidth = this.yy1[0];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                return;
                            }
                            if (angle4line > 15.0 && get2DLength > 0.1 && this.angleHistory[0] >= 150
                                    || angle4line > 30.0 && get2DLength > 0.05 && this.angleHistory[0] >= 150)
                            {
                                this.dotScale = this.xx1[0];
                                this.strokeWidth = this.yy1[0];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                return;
                            }
                            if (angle4line > 20.0 && get2DLength > 0.1 || angle4line > 40.0 && get2DLength > 0.05)
                            {
                                this.dotScale = this.xx1[0];
                                this.strokeWidth = this.yy1[0];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                return;
                            }
                            if (this.angleHistory[0] < this.angleThreshold)
                            {
                                if (!(angle4line < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                                {
                                    this.pendingStartCounter = 2;
                                    // The suspect point is replaced by the straight continuation 2
                                    // * xx1[1] - xx1[0], and the dot is not sent. For example, 10
                                    // and 11 give 12.
                                    this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                                    this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                                    this.xx1[0] = this.xx1[1];
                                    this.yy1[0] = this.yy1[1];
                                    this.xx1[1] = this.xx1[2];
                                    this.yy1[1] = this.yy1[2];
                                    this.penScaleY = this.xx1[1];
                                    this.pressureLevel = this.yy1[1];
                                    return;
                                }
                                if (angle4line > this.distanceThreshold * 2 && get2DLength > 0.1)
                                {
                                    this.pendingStartCounter = 2;
                                    this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                                    this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                                    this.xx1[0] = this.xx1[1];
                                    this.yy1[0] = this.yy1[1];
                                    this.xx1[1] = this.xx1[2];
                                    this.yy1[1] = this.yy1[2];
                                    this.penScaleY = this.xx1[1];
                                    this.pressureLevel = this.yy1[1];
                                    return;
                                }
                                if (angle4line <= this.distanceThreshold && angle4line >= 1.0 && get2DLength > 0.3
                                        || angle4line > this.distanceThreshold)
                                {
                                    // The dot is held in the saved fields instead of being sent.
                                    // It goes out later only when bufferFull is set and the format
                                    // is legacy.
                                    this.savedCounter = (counter);
                                    this.savedX = this.curX;
                                    this.savedFx = this.curFx;
                                    this.savedY = this.curY;
                                    this.savedFy = this.curFy;
                                    this.savedForce = force;
                                    this.savedAngle = angle;
                                    this.savedTime = penTime2;
                                    return;
                                }
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.pendingStartCounter = 2;
                                break;
                            }
                            if (!(angle4line * this.counterDelta < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                            {
                                this.pendingStartCounter = 2;
                                this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                                this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                                this.xx1[0] = this.xx1[1];
                                this.yy1[0] = this.yy1[1];
                                this.xx1[1] = this.xx1[2];
                                this.yy1[1] = this.yy1[2];
                                this.penScaleY = this.xx1[1];
                                this.pressureLevel = this.yy1[1];
                                return;
                            }
                            this.savedCounter = (counter);
                            this.savedX = this.curX;
                            this.savedFx = this.curFx;
                            this.savedY = this.curY;
                            this.savedFy = this.curFy;
                            this.savedForce = force;
                            this.savedAngle = angle;
                            this.savedTime = penTime2;
                            return;
                        }
                        if (this.pendingStartCounter != 4)
                        {
                            break;
                        }
                        // With four points, the third one, xx1[2], is judged by the turn at it and
                        // by the speed ratio of the last step.
                        this.angleHistory[1] = this.angleDiff(this.angleBetween(this.xx1[1], this.yy1[1], this.xx1[2], this.yy1[2]), this.angleBetween(this.xx1[2], this.yy1[2], this.xx1[3], this.yy1[3]));
                        double get2DLength = Math.sqrt((this.xx1[2] - this.xx1[1])*(this.xx1[2] - this.xx1[1]) + (this.yy1[2] - this.yy1[1])*(this.yy1[2] - this.yy1[1]));
                        if (get2DLength == 0.0)
                        {
                            get2DLength = 0.000001;
                        }
                        double getBLength = Math.sqrt((this.xx1[3] - this.xx1[2])*(this.xx1[3] - this.xx1[2]) + (this.yy1[3] - this.yy1[2])*(this.yy1[3] - this.yy1[2]));
                        double aaa = getBLength / this.counterDelta;
                        if (aaa == 0.0)
                        {
                            aaa = 0.000001;
                        }
                        double angle4line = aaa / get2DLength;
                        if (angle4line > 60.0 && get2DLength > 0.000001 && this.angleHistory[1] >= 20
                                || angle4line > 2000000.0 && get2DLength >= 0.000001
                                || angle4line > 12.0 && get2DLength >= 0.1 && this.angleHistory[1] >= 60)
                        {
                            // Keeping the count at 3 makes the next move overwrite xx1[3], so the
                            // fourth point is dropped and xx1[2] stays pending.
                            this.pendingStartCounter = 3;
                            this.lastRespCode = 1;
                            return;
                        }
                        this.lastRespCode = 0;

                        if (angle4line > 15.0 && get2DLength > 0.1 && this.angleHistory[1] >= 150
                                || angle4line > 30.0 && get2DLength > 0.05 && this.angleHistory[1] >= 150)
                        {
                            this.pendingStartCounter = 3;
                            return;
                        }
                        if (angle4line > 20.0 && get2DLength > 0.1 || angle4line > 40.0 && get2DLength > 0.05)
                        {
                            this.pendingStartCounter = 3;
                            return;
                        }
                        if (this.angleHistory[1] >= this.angleThreshold)
                        {
                            double scaledRatio = angle4line * this.counterDelta;
                            if (!(scaledRatio < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                            {
                                this.pendingStartCounter = 3;
                                return;
                            }
                            if (scaledRatio > this.distanceThreshold * 2 && get2DLength > 0.1)
                            {
                                this.pendingStartCounter = 3;
                                return;
                            }
                            this.bufferFull = false;
                            // xx1[2] is replaced by the straight continuation of the first two
                            // points before the window restarts from it.
                            this.xx1[2] = (this.xx1[1] * 2 - this.xx1[0]);
                            this.yy1[2] = (this.yy1[1] * 2 - this.yy1[0]);
                            this.xx1[0] = this.xx1[2];
                            this.yy1[0] = this.yy1[2];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                            this.pendingStartCounter = 2;
                        }
                        else
                        {
                            if (!(angle4line < this.distanceThreshold) && !(aaa < this.lengthThreshold))
                            {
                                this.pendingStartCounter = 3;
                                return;
                            }
                            this.xx1[0] = this.xx1[2];
                            this.yy1[0] = this.yy1[2];
                            this.xx1[1] = this.xx1[3];
                            this.yy1[1] = this.yy1[3];
                            // bufferFull marks the dot in the saved fields for sending after this
                            // dot's flush.
                            this.bufferFull = true;
                            this.pendingStartCounter = 2;
                        }
                    }
                    else if (this.pendingStartCounter == 3)
                    {
                        this.xx1[0] = this.xx1[1];
                        this.yy1[0] = this.yy1[1];
                        this.xx1[1] = this.xx1[2];
                        this.yy1[1] = this.yy1[2];
                        this.pendingStartCounter = 2;
                    }
                    break;
                }
                default:
                    break;
            }

            // sendState 0 means the stroke is still filling dotBuffer. Nothing goes out, not even
            // this dot; the down dot already sits in slot 0.
            if (this.sendState == 0)
            {
                return;
            }

            // Flushes the buffered opening dots once, in order, skipping slots whose dotFlags
            // entry is set. sendState then becomes 2, and later dots are sent one by one below.
            if (this.sendState == 1)
            {
                for (int i = 0; i < this.dotIndex; i++)
                {
                    if (this.dotFlags[i]==false)
                    {
                        int millis = (int) (this.dotBuffer[i].timelong % 1000);
                        long seconds = this.dotBuffer[i].timelong / 1000;
                        // The section id sits above the 10-bit bookId. For example, section 2 and
                        // book 300 give 2348, sent as bytes 9 and 44.
                        int bookCode = this.scanRetry * 1024 + this.bookId;

                        this.dataBuffer[0] = (byte)this.dotBuffer[i].Counter;
                        this.dataBuffer[1] = (byte) (bookCode / 256);
                        this.dataBuffer[2] = (byte) this.ownerId;
                        this.dataBuffer[3] = (byte) (bookCode % 256);
                        this.dataBuffer[4] = (byte) this.pageId;
                        this.dataBuffer[5] = (byte) (this.dotBuffer[i].x % 256);
                        this.dataBuffer[6] = (byte) (this.dotBuffer[i].x / 256);
                        this.dataBuffer[7] = (byte) this.dotBuffer[i].fx;
                        this.dataBuffer[8] = (byte) (this.dotBuffer[i].y % 256);
                        this.dataBuffer[9] = (byte) (this.dotBuffer[i].y / 256);
                        this.dataBuffer[10] = (byte) (this.dotBuffer[i].fy);
                        this.dataBuffer[11] = (byte) (this.dotBuffer[i].force % 256);
                        this.dataBuffer[12] = (byte) (this.dotBuffer[i].force / 256);
                        // Seconds go out little-endian in bytes 13 to 16 and milliseconds in bytes
                        // 17 and 18. For example, 1,234,567 ms gives seconds 1234 (D2 04 00 00)
                        // and millis 567 (37 02).
                        this.dataBuffer[13] = (byte) (seconds % 256);
                        seconds /= 256;
                        this.dataBuffer[14] = (byte) (seconds % 256);
                        seconds /= 256;
                        this.dataBuffer[15] = (byte) (seconds % 256);
                        seconds /= 256;
                        this.dataBuffer[16] = (byte) seconds;
                        this.dataBuffer[17] = (byte) (millis % 256);
                        this.dataBuffer[18] = (byte) (millis / 256);
                        this.dataBuffer[19] = (byte) (this.dotBuffer[i].angle % 256);
                        this.dataBuffer[20] = (byte) (this.dotBuffer[i].angle / 256);
                        this.tmpPenState = penState;
                        this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
                    }
                }

                this.sendState = 2;
            }

            // Only in legacy format is the held dot sent, as a Pen Move and ahead of the current
            // dot.
            if (this.bufferFull)
            {
                if (this.legacyFormat)
                {
                    int millis = (int) (this.savedTime % 1000);
                    long seconds = this.savedTime / 1000;
                    int bookCode = this.bookId + this.scanRetry * 1024;

                    this.dataBuffer[0] = this.savedCounter;
                    this.dataBuffer[1] = (byte) (bookCode / 256);
                    this.dataBuffer[2] = (byte) this.ownerId;
                    this.dataBuffer[3] = (byte) (bookCode % 256);
                    this.dataBuffer[4] = (byte) this.pageId;
                    this.dataBuffer[5] = (byte) (this.savedX % 256);
                    this.dataBuffer[6] = (byte) (this.savedX / 256);
                    this.dataBuffer[7] = (byte) this.savedFx;
                    this.dataBuffer[8] = (byte) (this.savedY % 256);
                    this.dataBuffer[9] = (byte) (this.savedY / 256);
                    this.dataBuffer[10] = (byte) this.savedFy;
                    this.dataBuffer[11] = (byte) (this.savedForce % 256);
                    this.dataBuffer[12] = (byte) (this.savedForce / 256);
                    this.dataBuffer[13] = (byte) (seconds % 256);
                    seconds /= 256;
                    this.dataBuffer[14] = (byte) (seconds % 256);
                    seconds /= 256;
                    this.dataBuffer[15] = (byte) (seconds % 256);
                    seconds /= 256;
                    this.dataBuffer[16] = (byte) seconds;
                    this.dataBuffer[17] = (byte) (millis % 256);
                    this.dataBuffer[18] = (byte) (millis / 256);
                    this.dataBuffer[19] = (byte) (this.savedAngle % 256);
                    this.dataBuffer[20] = (byte) (this.savedAngle / 256);
                    this.tmpPenState = "Pen Move";
                    this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
                    this.bufferFull = false;
                }
            }

            int millis = (int) (this.penTime2 % 1000);
            long seconds = this.penTime2 / 1000;

            // Non-legacy dots use a 17-byte layout whose bytes 9 to 14 are zero. Legacy dots use
            // 21 bytes carrying book, page and time.
            if (this.legacyFormat == false)
            {
                // The newer format sends a cell index and the remainder. For example, curX 500 and
                // curY 300 give gridx 2, gridy 1 * 74 + 2 = 76, fx1 58 and fy1 83. gridx1 carries
                // the high byte of gridy and gridy1 the low byte.
                int gridx = this.curX / 221;
                int gridy = this.curY / 217 * 74 + gridx;

                byte gridx1 = (byte) (gridy / 256);
                byte gridy1 = (byte) (gridy % 256);
                byte fx1 = (byte) (this.curX % 221);
                byte fy1 = (byte) (this.curY % 217);

                this.dataBuffer[0] = counter;
                this.dataBuffer[1] = (byte)gridx1;
                this.dataBuffer[2] = (byte)gridy1;
                this.dataBuffer[3] = (byte)fx1;
                this.dataBuffer[4] = (byte)this.curFx;
                this.dataBuffer[5] = (byte)fy1;
                this.dataBuffer[6] = (byte)this.curFy;
                this.dataBuffer[7] = (byte)(force % 256);
                this.dataBuffer[8] = (byte)(force / 256);
                this.dataBuffer[9] = (byte)0;
                this.dataBuffer[10] = (byte)0;
                this.dataBuffer[11] = 0;
                this.dataBuffer[12] = 0;
                this.dataBuffer[13] = 0;
                this.dataBuffer[14] = 0;
                this.dataBuffer[15] = (byte)(angle % 256);
                this.dataBuffer[16] = (byte)(angle / 256);
            }
            else
            {
                int bookCode = this.scanRetry * 1024 + this.bookId;

                this.dataBuffer[0] = counter;
                this.dataBuffer[1] = (byte) (bookCode / 256);
                this.dataBuffer[2] = (byte) this.ownerId;
                this.dataBuffer[3] = (byte) (bookCode % 256);
                this.dataBuffer[4] = (byte)this.pageId;
                this.dataBuffer[5] = (byte)(this.curX % 256);
                this.dataBuffer[6] = (byte)(this.curX / 256);
                this.dataBuffer[7] = (byte)this.curFx;
                this.dataBuffer[8] = (byte)(this.curY % 256);
                this.dataBuffer[9] = (byte)(this.curY / 256);
                this.dataBuffer[10] = (byte)((byte)this.curFy);
                this.dataBuffer[11] = (byte)(force % 256);
                this.dataBuffer[12] = (byte)(force / 256);

                this.dataBuffer[13] = (byte) (seconds % 256);
                seconds /= 256;
                this.dataBuffer[14] = (byte) (seconds % 256);
                seconds /= 256;
                this.dataBuffer[15] = (byte) (seconds % 256);
                seconds /= 256;
                this.dataBuffer[16] = (byte)seconds;

                this.dataBuffer[17] = (byte) (millis % 256);
                this.dataBuffer[18] = (byte)(millis / 256);
                this.dataBuffer[19] = (byte) (angle % 256);
                this.dataBuffer[20] = (byte)(angle / 256);
            }
            // tmpPenState is set before parseDot, and the legacy drop check reads it on the next
            // packet.
            this.tmpPenState = (penState);

            this.parseDot(this.dataBuffer,rtc, this.legacyFormat);
        }
    }
}
