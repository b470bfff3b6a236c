/*
 * Compares names by their pinyin from CharacterParser, putting letter-initial names before others
 * and then comparing the upper-cased pinyin strings; the static helper is shared with the
 * descending comparator.
 */
package com.zaltano.smartscool.k12_teacher.entity.pinyin;

import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders people A to Z by the pinyin of their names; names not starting with a Latin letter
 * ("#") come last.
 */
public class PinyinUpComparator implements Comparator<LeaveOaStatResponse.DataBean> {

    @Override
    public int compare(LeaveOaStatResponse.DataBean o1, LeaveOaStatResponse.DataBean o2) {
        return comparePinyin(o1.getUserName(), o2.getUserName());
    }

    static int comparePinyin(String name1, String name2) {
        String p1 = CharacterParser.getInstance().getSelling(name1);
        String p2 = CharacterParser.getInstance().getSelling(name2);
        boolean letter1 = startsWithLetter(p1);
        boolean letter2 = startsWithLetter(p2);
        // For p1 "tom" and p2 "9a", only p1 starts with a letter, so the result is -1 and p1 sorts
        // first.
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        // When both or neither start with a letter, the upper-cased strings compare by char code,
        // so "li" and "LI" tie at 0.
        return p1.toUpperCase(Locale.ROOT).compareTo(p2.toUpperCase(Locale.ROOT));
    }

    private static boolean startsWithLetter(String s) {
        // An empty pinyin, as a null name gives, counts as not starting with a letter.
        if (s.isEmpty()) {
            return false;
        }
        char c = Character.toUpperCase(s.charAt(0));
        return c >= 'A' && c <= 'Z';
    }
}
