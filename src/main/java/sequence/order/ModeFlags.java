/*
 * Five predefined mode records, each an ordinal with unlocked and special flags, listed in VALUES
 * at the index equal to their ordinal. Only DEPRECATED_SPECIAL sets special, and only LOCKED
 * clears unlocked.
 */
package sequence.order;

public class ModeFlags {

    public static final ModeFlags NORMAL = new ModeFlags(0, true, false);
    @Deprecated
    public static final ModeFlags DEPRECATED_SPECIAL = new ModeFlags(1, true, true);
    public static final ModeFlags LOCKED = new ModeFlags(2, false, false);
    public static final ModeFlags ALTERNATE = new ModeFlags(3, true, false);
    public static final ModeFlags EXTENDED = new ModeFlags(4, true, false);
    public static final ModeFlags[] VALUES = {
            NORMAL, DEPRECATED_SPECIAL, LOCKED, ALTERNATE, EXTENDED
    };
    public final int ordinal;
    public final boolean unlocked;
    public final boolean special;

    /**
     * The constructor is public, so == matches only the shared constants and not copies with equal
     * values.
     */
    public ModeFlags(int ord, boolean isUnlocked, boolean isSpecial) {
        ordinal = ord;
        unlocked = isUnlocked;
        special = isSpecial;
    }


}
