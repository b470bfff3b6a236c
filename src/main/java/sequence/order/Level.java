/*
 * Fixed set of twelve ordered levels, each an ordinal plus an inclusive flag. The private
 * constructor means these are the only instances, so comparing with == is reliable. Every level
 * except SIXTH_INCLUSIVE sits in LEVELS at the index equal to its ordinal; SIXTH_INCLUSIVE shares
 * ordinal 10 and sits at index 11. next and previous move between the exclusive and inclusive
 * forms of one level.
 */
package sequence.order;

public class Level {

    public static final Level FIRST_EXCLUSIVE = new Level(0, false);
    public static final Level FIRST_INCLUSIVE = new Level(1, true);
    public static final Level SECOND_EXCLUSIVE = new Level(2, false);
    public static final Level SECOND_INCLUSIVE = new Level(3, true);
    public static final Level THIRD_EXCLUSIVE = new Level(4, false);
    public static final Level THIRD_INCLUSIVE = new Level(5, true);
    public static final Level FOURTH_EXCLUSIVE = new Level(6, false);
    public static final Level FOURTH_INCLUSIVE = new Level(7, true);
    public static final Level FIFTH_EXCLUSIVE = new Level(8, false);
    public static final Level FIFTH_INCLUSIVE = new Level(9, true);
    public static final Level SIXTH_EXCLUSIVE = new Level(10, false);
    public static final Level SIXTH_INCLUSIVE = new Level(10, true);
    public static final Level[] LEVELS = new Level[]{FIRST_EXCLUSIVE, FIRST_INCLUSIVE,
            SECOND_EXCLUSIVE, SECOND_INCLUSIVE,
            THIRD_EXCLUSIVE, THIRD_INCLUSIVE,
            FOURTH_EXCLUSIVE, FOURTH_INCLUSIVE,
            FIFTH_EXCLUSIVE, FIFTH_INCLUSIVE,
            SIXTH_EXCLUSIVE, SIXTH_INCLUSIVE};
    public final int ordinal;
    public final boolean inclusive;

    private Level(int ord, boolean isInclusive) {
        ordinal = ord;
        inclusive = isInclusive;
    }

    public boolean isBefore(Level other) {
        // && binds tighter than ||. SIXTH_EXCLUSIVE.isBefore(SIXTH_INCLUSIVE) is true because the
        // ordinals are equal and the caller is exclusive; swapping the two gives false. An
        // exclusive level, or FIFTH_INCLUSIVE, counts as being before itself.
        return ordinal < other.ordinal || (!inclusive || FIFTH_INCLUSIVE == this) && ordinal == other.ordinal;
    }

    public Level next() {
        // An exclusive level steps to the entry after it; for example, SIXTH_EXCLUSIVE at ordinal
        // 10 goes to LEVELS[11], which is SIXTH_INCLUSIVE.
        return !inclusive ? LEVELS[ordinal + 1] : this;
    }

    public Level previous() {
        // For SECOND_INCLUSIVE (3), LEVELS[2] is exclusive, so the result is SECOND_EXCLUSIVE. For
        // SIXTH_INCLUSIVE (10), LEVELS[9] is inclusive, so LEVELS[10], SIXTH_EXCLUSIVE, is
        // returned.
        return !inclusive ? this : LEVELS[ordinal - 1].inclusive ? LEVELS[ordinal] : LEVELS[ordinal - 1];
    }

}
