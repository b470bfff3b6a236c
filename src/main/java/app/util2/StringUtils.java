package app.util2;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Checks is a string is blank
     *
     * @param string the string to check
     * @return true if the string is null or contains only whitespace
     */
    public static boolean isBlank(final String string) {
        // trim() only strips characters up to U+0020, so other Unicode spaces count as content.
        return (string == null || string.trim().isEmpty());
    }


}
