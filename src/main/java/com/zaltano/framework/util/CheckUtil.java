package com.zaltano.framework.util;

/**
 * Input rules.
 */
public class CheckUtil {

    /**
     * True when the password mixes at least two of: upper-case letters, lower-case letters,
     * digits and other (special) characters.
     */
    public static boolean checkPassword(String password) {
        if (password == null || password.isEmpty()) {
            return false;
        }
        boolean upper = false;
        boolean lower = false;
        boolean digit = false;
        boolean special = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                special = true;
            }
        }
        int kinds = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (special ? 1 : 0);
        return kinds >= 2;
    }
}
