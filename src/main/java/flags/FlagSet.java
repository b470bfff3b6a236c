/*
 * Stores up to eleven int values, each with a presence bit and two flag bits kept in three
 * bitmasks indexed by slot. set records a value with its flags and marks the slot present. The
 * named getters return a fixed slot's value only when that slot is present, and the given default
 * otherwise. copyFrom replays the other set's present slots through set, and clear resets
 * everything.
 */
package flags;

import java.util.Arrays;

public final class FlagSet {

  public static final int MAX_SIZE = 65536;

  /**
   * Eleven slots. Bit i of each mask refers to values[i], so slot indexes must stay below 32.
   */
  private final int[] values = new int[11];
  private int flagMask;
  private int extraMask;
  private int presentMask;

  public static final int TYPE_A = 1;
  public static final int TYPE_B = 1;
  public static final int TYPE_C = 2;
  public static final int TYPE_D = 1;
  public static final int TYPE_E = 1;
  public static final int TYPE_F = 2;
  public static final int TYPE_G = 2;
  public static final int TYPE_H = 3;
  public static final int TYPE_I = 4;
  public static final int TYPE_J = 5;
  public static final int TYPE_K = 5;
  public static final int TYPE_L = 6;
  public static final int TYPE_M = 6;
  public static final int TYPE_N = 7;
  public static final int TYPE_O = 8;
  public static final int TYPE_P = 10;
  public static final int TYPE_Q = 10;
  public static final int TYPE_R = 1;

  public FlagSet() {}

  public void clear() {
    presentMask = 0;
    flagMask = 0;
    extraMask = 0;
    Arrays.fill(values, 0);
  }

  /**
   * Rebuilds the flags argument given to set: bit 1 comes from extraMask and bit 0 from flagMask.
   * For example, set(3, 0x3, v) makes this return 3. It does not check presence, so a slot never
   * set returns 0.
   */
  public int getFlagsOf(int i) {
    int result = 0;
    if (isSecondaryFlagSet(i)) {
      result |= 0x2;
    }
    if (isFlagSet(i)) {
      result |= 0x1;
    }
    return result;
  }

  /**
   * No presence check: a slot that was never set reads 0, and i of 11 or more throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getValue(int i) {
    return values[i];
  }

  public int getWidthOr(int def) {
    // 0x100 is bit 8, so this reads slot 8. Each getter's mask bit matches the slot it reads.
    return (presentMask & 0x100) != 0 ? values[8] : def;
  }

  public int getHeightOr(int def) {
    return (presentMask & 0x20) != 0 ? values[5] : def;
  }

  public int getMarginOr(int def) {
    return (presentMask & 0x4) != 0 ? values[2] : def;
  }

  public int getPaddingOr(int i) {
    return (presentMask & 0x40) != 0 ? values[6] : i;
  }

  public boolean getBoolOr(boolean def) {
    // Reads slot 2, the same slot as getMarginOr, and is true only when the stored value is
    // exactly 1, so a stored 2 gives false.
    int value = ((presentMask & 0x4) != 0) ? values[2] : (def ? 1 : 0);
    return value == 1;
  }

  public int getSelectedIndex() {
    // -1 when slot 1 was never set.
    return (presentMask & 0x2) != 0 ? values[1] : -1;
  }

  public int getOffsetOr(int def) {
    return (presentMask & 0x80) != 0 ? values[7] : def;
  }

  public int getScaleOr(int def) {
    return (presentMask & 0x10) != 0 ? values[4] : def;
  }

  public int getTopOr(int def) {
    return (presentMask & 0x20) != 0 ? values[5] : def;
  }

  public int getBottomOr(int def) {
    return (presentMask & 0x40) != 0 ? values[6] : def;
  }

  public int getLeftOr(int def) {
    return (presentMask & 0x8) != 0 ? values[3] : def;
  }

  public int getRightOr(int def) {
    return (presentMask & 0x2) != 0 ? values[1] : def;
  }

  public boolean isEnabled() {
    // Reads slot 10 (bit 0x400) and tests only its lowest bit, so stored values 1 and 3 both count
    // as enabled. An absent slot gives false.
    int enabledValue = (presentMask & 0x400) != 0 ? values[10] : 0;
    return (enabledValue & 0x1) != 0;
  }

  public boolean isSecondaryFlagSet(int i) {
    return (extraMask & (1 << i)) != 0;
  }

  public boolean isPresent(int i) {
    return (presentMask & (1 << i)) != 0;
  }

  /**
   * Only slots present in other are copied. The rest keep their current values and flags, and
   * presence bits are added, never removed.
   */
  public void copyFrom(FlagSet other) {
    for (int i = 0; i < values.length; ++i) {
      if (other.isPresent(i)) {
        int flags = other.getFlagsOf(i);
        int val = other.getValue(i);
        this.set(i, flags, val);
      }
    }
  }

  public boolean isFlagSet(int i) {
    return (flagMask & (1 << i)) != 0;
  }

  // Bit 0 of flags is kept in flagMask, bit 1 in extraMask; out-of-range slots are ignored.
  public FlagSet set(int i, int flags, int value) {
    if (i >= values.length) {
      return this;
    }
    // Both flag bits are rewritten, so the given flags fully replace the slot's earlier flags
    // rather than merging with them.
    int bit = 1 << i;
    presentMask |= bit;
    if ((flags & 0x1) != 0) {
      flagMask |= bit;
    } else {
      flagMask &= ~bit;
    }
    if ((flags & 0x2) != 0) {
      extraMask |= bit;
    } else {
      extraMask &= ~bit;
    }
    values[i] = value;
    return this;
  }

  public int count() {
    // Number of slots marked present, from 0 to 11.
    return Integer.bitCount(presentMask);
  }
}
