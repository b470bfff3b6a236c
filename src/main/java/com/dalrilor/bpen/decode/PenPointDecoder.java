/*
 * Decodes fixed-layout pen packets into point records and keeps the decoder state in static fields
 * between calls. Byte 0 selects the packet kind; in the 9-bit variants, bit 0 of byte 5 is added
 * to it. Values in the point range yield coordinates, pressure and a new-stroke flag, while
 * paper-type, page-number and timestamp packets update the stored paper type, the 64-bit timestamp
 * or the running time. decodePoint, decodeSecondaryPoint and decodeModelPoint share one set of
 * fields, and decodeTertiaryPoint uses a second set. Packets must arrive in order, because each
 * stroke break is found by comparing a point with the state the previous call left.
 */
package com.dalrilor.bpen.decode;

import static com.dalrilor.bpen.common.Constants.FUNC_ID_PAPERTYPE;
import static com.dalrilor.bpen.common.Constants.FUNC_PAGE_NUM_HIGH_32BITS;
import static com.dalrilor.bpen.common.Constants.FUNC_PAPER_TYPE_MAX;
import static com.dalrilor.bpen.common.Constants.FUNC_PAPER_TYPE_MIN;
import static com.dalrilor.bpen.common.Constants.FUNC_TIME_STAMEP;
import static com.dalrilor.bpen.common.Constants.MAN_PRESSURE_VALUE;
import static com.dalrilor.bpen.common.Constants.MIN_PRESSURE_VALUE;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dalrilor.bpen.common.ByteUtils;
import com.dalrilor.bpen.model.BasePointData;
import com.dalrilor.bpen.model.PenPointData;

/**
 * 用于解码数据后 可生成BasePointData
 */

public class PenPointDecoder {

  /**
   * State of the first channel: the paper type, a timestamp whose low half comes from paper-type
   * packets and high half from page-number packets, the previous point's 2-bit sequence (-1 when
   * there is none), and whether the timestamp just changed.
   */
  public static int paperType = 0;
  public static long timeStamp = 0;
  public static int lastSeq = -1;
  public static boolean timeChanged = false;

  public static int secondaryPaperType = 0;
  public static long secondaryTimeStamp = 0;
  public static int secondLastSeq = -1;
  public static boolean secondTimeChanged = false;
  /**
   * This is the running time that decodeSecondaryPoint gives each point; a timestamp packet sets
   * it and each point advances it. secondOffsetTime does the same for decodeTertiaryPoint.
   */
  public static double offsetTime; // 时间戳补偿
  public static double secondOffsetTime; // 时间戳补偿


  /**
   * After this, the first point on either channel starts a new stroke, because no sequence of 0 to
   * 3 equals -1; offsetTime and secondOffsetTime keep their values.
   */
  public static void resetState() {
    paperType = 0;
    timeStamp = 0;
    lastSeq = -1;
    timeChanged = false;

    secondaryPaperType = 0;
    secondaryTimeStamp = 0;
    secondLastSeq = -1;
    secondTimeChanged = false;
  }


  /**
   * 数据解码算法
   *
   * @param data 待解码的数据
   * @param idx 数据开始部分
   * @return
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static BasePointData decodePoint(byte[] data, int idx) {
    BasePointData basePointData = new BasePointData();

    // Bytes idx through idx + 4 are read, so data must hold at least idx + 5 bytes. Any byte 0 at
    // or above MIN_PRESSURE_VALUE is a point, and the same value is stored as its pressure.
    int high = ByteUtils.toUnsigned((byte) (data[idx + 0]));
    if (high >= MIN_PRESSURE_VALUE) { //取得低位判定功能ID 如果满足条件则为点数据(FUNC_DOT)
      // When idx is above 509, this only logs the buffer, and decoding continues.
      if (idx + 3 > 512) {
        ByteUtils.printBytes(data, " errordata ");
      }
      // x is 15 bits: bit 0 of byte 3 becomes bit 14, byte 2 fills bits 6–13, and the top six bits
      // of byte 1 fill bits 0–5. For example, bytes 1, 2 and 3 read as 13, 1 and 3 give 3 + 64 +
      // 16384 = 16451.
      int x = (ByteUtils.toUnsigned((byte) (data[idx + 3] & 0x1)) << 14) + (
          ByteUtils.toUnsigned(data[idx + 2]) << 6)
          + (ByteUtils.toUnsigned(data[idx + 1]) >> 2);
      // y takes the top seven bits of byte 3 as bits 0–6 and byte 4 as bits 7–14; with byte 3 = 3
      // and byte 4 = 2, y = 1 + 256 = 257.
      int y = ((ByteUtils.toUnsigned((byte) (data[idx + 3] & 0xfe)) >> 1) + (
          ByteUtils.toUnsigned(data[idx + 4]) << 7));
      float dx = x * 0.021167f;
      basePointData.setX(dx);
      basePointData.setY(y * 0.021167f);

      basePointData.setPressure(high);
      // A new stroke begins when the low two bits of byte 1 differ from the previous point's, or
      // when a paper or page packet changed the timestamp. With byte 1 = 13 the sequence is 1, so
      // a next point with sequence 1 continues the stroke. timeChanged is cleared below, so only
      // one point is marked.
      basePointData.setNewStroke((data[idx + 1] & 0x03) != lastSeq || timeChanged);
      lastSeq = (int) (ByteUtils.toUnsigned(data[idx + 1]) & 0x03);
      timeChanged = false;
    } else {
      // Bytes 1–4 hold the timestamp's low 32 bits, least significant first; for example, 0x04,
      // 0x03, 0x02, 0x01 give 0x01020304.
      if (high >= FUNC_PAPER_TYPE_MIN && high <= FUNC_PAPER_TYPE_MAX) { //判断是否为PAPER ID
        paperType = high;
        long timestamp32 = ((long) (data[idx + 4] & 0xFF)) << 24;
        timestamp32 += ((long) (data[idx + 3] & 0xFF)) << 16;
        timestamp32 += ((long) (data[idx + 2] & 0xFF)) << 8;
        timestamp32 += ((long) (data[idx + 1] & 0xFF)) << 0;
        timeChanged = true;
        // When the low half differs, the whole field is replaced, which zeroes the high half until
        // a page-number packet fills it again.
        if (timestamp32 == (timeStamp & 0xFFFFFFFFL)) {
          timeChanged = false;
        } else {
          timeStamp = timestamp32;
          timeChanged = true;
        }
        // Setting -1 forces the next point to start a new stroke.
        lastSeq = -1;
      } else if (FUNC_PAGE_NUM_HIGH_32BITS == high) { // 判断是否为Page 号
        // Bytes 1–4, least significant first, become the timestamp's high 32 bits.
        long ret = (long) (data[idx + 4] & 0xFF) << 24;
        ret |= (long) (data[idx + 3] & 0xFF) << 16;
        ret |= (long) (data[idx + 2] & 0xFF) << 8;
        ret |= (long) (data[idx + 1] & 0xFF) << 0;
        ret = ret << 32;
        // After a changed paper-type packet the high half was just zeroed, so it is set without a
        // check. Otherwise it is compared with the stored high half, and a different value marks
        // the timestamp as changed.
        if (timeChanged) {
          timeStamp &= 0xFFFFFFFFL;
          timeStamp |= ret;
        } else {
          long last = timeStamp & 0xFFFFFFFF00000000L;
          if (ret == last) {
            timeChanged = false;
          } else {
            timeStamp &= 0xFFFFFFFFL;
            timeStamp |= ret;
            timeChanged = true;
          }
        }
        lastSeq = -1;
      } else if (FUNC_TIME_STAMEP == high) { // 时间戳
        byte NTPData1 = data[idx + 4];
        byte NTPData2 = data[idx + 3];
        byte NTPData3 = data[idx + 2];
        byte NTPData4 = data[idx + 1];
        // The decoded time minus 28800 is set only on this record; the stored paper type and
        // timestamp are left untouched.
        basePointData.setTime((double) (ByteUtils.toTimestamp(NTPData1, NTPData2, NTPData3, NTPData4) - 8 * 3600));
        timeChanged = false;
      }
    }
    // Every record carries the current paper type and timestamp, even one of an unknown kind,
    // where these are the only fields filled in.
    basePointData.setPaperType(paperType);
    basePointData.setTimeStamp(timeStamp);

    return basePointData;

  }

  /**
   * 带9位压力值的数据解码，与decodePoint共用解码状态
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static BasePointData decodeSecondaryPoint(byte[] data, int idx) {
    BasePointData basePointData = new BasePointData();

    // Bytes up to idx + 5 are read, so data must hold at least idx + 6 bytes. The kind value has 9
    // bits: byte 0 = 16 with bit 0 of byte 5 set gives 16 | 256 = 272.
    byte b1 = data[idx + 5];
    int b2 = (ByteUtils.toUnsigned((byte) (b1 & 0x01)) << 8);
    int high = ByteUtils.toUnsigned(data[idx + 0]) | b2;

    if (high >= MIN_PRESSURE_VALUE && high <= MAN_PRESSURE_VALUE) { //取得低位判定功能ID 如果满足条件则为点数据(FUNC_DOT)
      // x is 17 bits here: the low three bits of byte 3 become bits 14–16, and bytes 2 and 1 are
      // placed as in decodePoint.
      int x =
          (ByteUtils.toUnsigned(data[idx + 3]) & 0x07) << 14 | (ByteUtils.toUnsigned(data[idx + 2]) << 6) | (ByteUtils
              .toUnsigned(data[idx + 1]) >> 2);
      // The value named pressure takes byte 3's top five bits as bits 0–4, byte 4 as bits 5–12 and
      // byte 5's top four bits as bits 13–16, and it is scaled into Y. For example, byte 3 = 0x28,
      // byte 4 = 2 and byte 5 = 0x10 give 5 + 64 + 8192 = 8261.
      int pressure = (ByteUtils.toUnsigned(data[idx + 4]) << 5 | (ByteUtils.toUnsigned(data[idx + 5]) >> 4) << 13
          | (ByteUtils.toUnsigned(data[idx + 3]) >> 3));
      basePointData.setX(x * 0.021167f);
      basePointData.setY(pressure * 0.021167f);

      basePointData.setPressure(high);

      basePointData.setNewStroke(
          ((data[idx + 1] & 0x03) != lastSeq || timeChanged));
      // Bit 1 of byte 5 sets the flag, so byte 5 carries kind bit 8, this flag, and the top bits
      // of the Y value.
      basePointData.setFlag((ByteUtils.toUnsigned(data[idx + 5]) & 0x02) == 2);
      lastSeq = (int) (ByteUtils.toUnsigned(data[idx + 1]) & 0x03);
      timeChanged = false;
      // After a timestamp of t, successive points read t, t + 0.008, t + 0.016 and so on.
      basePointData.setTime(offsetTime);

      offsetTime += 0.008f;

    } else {
      if ((high >= FUNC_PAPER_TYPE_MIN && high <= FUNC_PAPER_TYPE_MAX)
          || high == FUNC_ID_PAPERTYPE) {
        //判断是否为PAPER ID
        if (high == FUNC_ID_PAPERTYPE) {
          // FUNC_ID_PAPERTYPE counts as a paper-type packet and is stored as 27; the timestamp
          // steps that follow match decodePoint.
          paperType = 27;
        } else {
          paperType = high;
        }
        long timestamp32 = ((long) (data[idx + 4] & 0xFF)) << 24;
        timestamp32 += ((long) (data[idx + 3] & 0xFF)) << 16;
        timestamp32 += ((long) (data[idx + 2] & 0xFF)) << 8;
        timestamp32 += ((long) (data[idx + 1] & 0xFF)) << 0;
        timeChanged = true;
        if (timestamp32 == (timeStamp & 0xFFFFFFFFL)) {
          timeChanged = false;
        } else {
          timeStamp = timestamp32;
          timeChanged = true;
        }
        lastSeq = -1;
      } else if (FUNC_PAGE_NUM_HIGH_32BITS == high) { // 判断是否为Page 号
        long ret = (long) (data[idx + 4] & 0xFF) << 24;
        ret |= (long) (data[idx + 3] & 0xFF) << 16;
        ret |= (long) (data[idx + 2] & 0xFF) << 8;
        ret |= (long) (data[idx + 1] & 0xFF) << 0;
        ret = ret << 32;
        if (timeChanged) {
          timeStamp &= 0xFFFFFFFFL;
          timeStamp |= ret;
        } else {
          long last = timeStamp & 0xFFFFFFFF00000000L;
          if (ret == last) {
            timeChanged = false;
          } else {
            timeStamp &= 0xFFFFFFFFL;
            timeStamp |= ret;
            timeChanged = true;
          }
        }
        lastSeq = -1;
      } else if (FUNC_TIME_STAMEP == high) { // 时间戳
        byte NTPData1 = data[idx + 4];
        byte NTPData2 = data[idx + 3];
        byte NTPData3 = data[idx + 2];
        byte NTPData4 = data[idx + 1];
        // The running time restarts at the decoded seconds minus 28800, plus the top seven bits of
        // byte 5 as hundredths; for example, byte 5 = 0x32 adds 25 / 100 = 0.25.
        offsetTime =
            ByteUtils.toTimestamp(NTPData1, NTPData2, NTPData3, NTPData4) - 8 * 3600 + (ByteUtils
                .toUnsigned(data[idx + 5]) >> 1) / 100.0;
        basePointData.setTime(offsetTime);
        timeChanged = false;
      }
    }

    basePointData.setPaperType(paperType);
    basePointData.setTimeStamp(timeStamp);
    return basePointData;

  }

  /**
   * Uses the same layout and steps as decodeSecondaryPoint, but only touches the secondary fields
   * and secondOffsetTime, so the two channels' stroke breaks and times stay independent.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static BasePointData decodeTertiaryPoint(byte[] data, int idx) {
    BasePointData basePointData = new BasePointData();

    byte b1 = data[idx + 5];
    int b2 = (ByteUtils.toUnsigned((byte) (b1 & 0x01)) << 8);
    int high = ByteUtils.toUnsigned(data[idx + 0]) | b2;

    if (high >= MIN_PRESSURE_VALUE && high <= MAN_PRESSURE_VALUE) { //取得低位判定功能ID 如果满足条件则为点数据(FUNC_DOT)
      int x =
          (ByteUtils.toUnsigned(data[idx + 3]) & 0x07) << 14 | (ByteUtils.toUnsigned(data[idx + 2]) << 6) | (ByteUtils
              .toUnsigned(data[idx + 1]) >> 2);
      int pressure = (ByteUtils.toUnsigned(data[idx + 4]) << 5 | (ByteUtils.toUnsigned(data[idx + 5]) >> 4) << 13
          | (ByteUtils.toUnsigned(data[idx + 3]) >> 3));
      basePointData.setFlag(((ByteUtils.toUnsigned(data[idx + 5]) & 0x02) == 2));
      basePointData.setX(x * 0.021167f);
      basePointData.setY(pressure * 0.021167f);

      basePointData.setPressure(high);

      basePointData.setNewStroke(
          (data[idx + 1] & 0x03) != secondLastSeq || secondTimeChanged);
      secondLastSeq = (int) (ByteUtils.toUnsigned(data[idx + 1]) & 0x03);
      secondTimeChanged = false;
      basePointData.setTime(secondOffsetTime);
      secondOffsetTime += 0.008f;

    } else {
      if ((high >= FUNC_PAPER_TYPE_MIN && high <= FUNC_PAPER_TYPE_MAX)
          || high == FUNC_ID_PAPERTYPE) { //判断是否为PAPER ID
        if (high == FUNC_ID_PAPERTYPE) {
          secondaryPaperType = 27;
        } else {
          secondaryPaperType = high;
        }
        long timestamp32 = ((long) (data[idx + 4] & 0xFF)) << 24;
        timestamp32 += ((long) (data[idx + 3] & 0xFF)) << 16;
        timestamp32 += ((long) (data[idx + 2] & 0xFF)) << 8;
        timestamp32 += ((long) (data[idx + 1] & 0xFF)) << 0;
        secondTimeChanged = true;
        if (timestamp32 == (secondaryTimeStamp & 0xFFFFFFFFL)) {
          secondTimeChanged = false;
        } else {
          secondaryTimeStamp = timestamp32;
          secondTimeChanged = true;
        }
        secondLastSeq = -1;
      } else if (FUNC_PAGE_NUM_HIGH_32BITS == high) { // 判断是否为Page 号
        long ret;
        ret = (long) (data[idx + 4] & 0xFF) << 24;
        ret |= (long) (data[idx + 3] & 0xFF) << 16;
        ret |= (long) (data[idx + 2] & 0xFF) << 8;
        ret |= (long) (data[idx + 1] & 0xFF) << 0;
        ret = ret << 32;
        if (secondTimeChanged) {
          secondaryTimeStamp &= 0xFFFFFFFFL;
          secondaryTimeStamp |= ret;
        } else {
          long last = secondaryTimeStamp & 0xFFFFFFFF00000000L;
          if (ret == last) {
            secondTimeChanged = false;
          } else {
            secondaryTimeStamp &= 0xFFFFFFFFL;
            secondaryTimeStamp |= ret;
            secondTimeChanged = true;
          }
        }
        secondLastSeq = -1;
      } else if (FUNC_TIME_STAMEP == high) { // 时间戳
        byte NTPData1 = data[idx + 4];
        byte NTPData2 = data[idx + 3];
        byte NTPData3 = data[idx + 2];
        byte NTPData4 = data[idx + 1];
        secondOffsetTime =
            ByteUtils.toTimestamp(NTPData1, NTPData2, NTPData3, NTPData4) - 8 * 3600 + (ByteUtils
                .toUnsigned(data[idx + 5]) >> 1) / 100.0;
        basePointData.setTime(secondOffsetTime);
        secondTimeChanged = false;
      }
    }

    basePointData.setPaperType(secondaryPaperType);
    basePointData.setTimeStamp(secondaryTimeStamp);
    return basePointData;

  }

  /**
   * Uses decodePoint's layout and shared state, but keeps x and y unscaled, so the earlier example
   * stores 16451 as is.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static PenPointData decodeModelPoint(byte[] data, int idx) {
    PenPointData penPointData = new PenPointData();

    int high = ByteUtils.toUnsigned((byte) (data[idx + 0]));
    if (high >= MIN_PRESSURE_VALUE) { //取得低位判定功能ID 如果满足条件则为点数据(FUNC_DOT)
      if (idx + 3 > 512) {
        ByteUtils.printBytes(data, " errordata ");
      }
      int x = (ByteUtils.toUnsigned((byte) (data[idx + 3] & 0x1)) << 14) + (
          ByteUtils.toUnsigned(data[idx + 2]) << 6)
          + (ByteUtils.toUnsigned(data[idx + 1]) >> 2);
      int y = ((ByteUtils.toUnsigned((byte) (data[idx + 3] & 0xfe)) >> 1) + (
          ByteUtils.toUnsigned(data[idx + 4]) << 7));
            penPointData.setX(x);
            penPointData.setY(y);
      penPointData.setPressure(high);
      penPointData.setNewStroke((data[idx + 1] & 0x03) != lastSeq || timeChanged);
      lastSeq = (int) (ByteUtils.toUnsigned(data[idx + 1]) & 0x03);
      timeChanged = false;
    } else {
      if (high >= FUNC_PAPER_TYPE_MIN && high <= FUNC_PAPER_TYPE_MAX) { //判断是否为PAPER ID
        paperType = high;
        long timestamp32 = ((long) (data[idx + 4] & 0xFF)) << 24;
        timestamp32 += ((long) (data[idx + 3] & 0xFF)) << 16;
        timestamp32 += ((long) (data[idx + 2] & 0xFF)) << 8;
        timestamp32 += ((long) (data[idx + 1] & 0xFF)) << 0;
        timeChanged = true;
        if (timestamp32 == (timeStamp & 0xFFFFFFFFL)) {
          timeChanged = false;
        } else {
          timeStamp = timestamp32;
          timeChanged = true;
        }
        lastSeq = -1;
      } else if (FUNC_PAGE_NUM_HIGH_32BITS == high) { // 判断是否为Page 号
        long ret = (long) (data[idx + 4] & 0xFF) << 24;
        ret |= (long) (data[idx + 3] & 0xFF) << 16;
        ret |= (long) (data[idx + 2] & 0xFF) << 8;
        ret |= (long) (data[idx + 1] & 0xFF) << 0;
        ret = ret << 32;
        if (timeChanged) {
          timeStamp &= 0xFFFFFFFFL;
          timeStamp |= ret;
        } else {
          long last = timeStamp & 0xFFFFFFFF00000000L;
          if (ret == last) {
            timeChanged = false;
          } else {
            timeStamp &= 0xFFFFFFFFL;
            timeStamp |= ret;
            timeChanged = true;
          }
        }
        lastSeq = -1;
      } else if (FUNC_TIME_STAMEP == high) { // 时间戳
        byte NTPData1 = data[idx + 4];
        byte NTPData2 = data[idx + 3];
        byte NTPData3 = data[idx + 2];
        byte NTPData4 = data[idx + 1];
             penPointData.setTime(ByteUtils.toTimestamp(NTPData1, NTPData2, NTPData3, NTPData4) - 8*3600);
        timeChanged = false;
      }
    }

    penPointData.setPaperType(paperType);
    penPointData.setTimeStamp(timeStamp);

    return penPointData;

  }

}
