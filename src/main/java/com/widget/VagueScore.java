/*
 * Cleans up a recognized score string by mapping look-alike characters to the digit, dot, √ or ×
 * they are read as, then applying a few whole-string corrections. replaceVague returns the
 * corrected text with a flag that is true when any rule rewrote it. isNumeric supports the
 * missing-decimal-point check.
 */
package com.widget;

import com.zaltano.framework.util.CollectionUtil;

import java.util.HashMap;
import java.util.Iterator;

public class VagueScore {
    /**
     * Each key is the replacement and its array holds the look-alikes. Keys are visited in HashMap
     * order. String.replace is literal, so the Java literal "\\|" is matched as a backslash
     * followed by a bar, not as a regex.
     */
    public static HashMap<String, String[]> LIKE_SCORE_MAP = new HashMap<String, String[]>() {{
        put(".", new String[]{"、", ":", ","});
        put("0", new String[]{"o", "O", "D", "U"});
        put("1", new String[]{"\\|", "丨", "\\)", "}", "（", "）", "(", ")", "J", "]", "/", "\\\\", "，", "!", "「", "」", "\\/", "\\"});
        put("2", new String[]{"≥", "工", "z", "Z", "乙", "I", "∠", "＜"});
        put("3", new String[]{"了", "B"});
        put("4", new String[]{"A", "φ", "山", "千", "个", "△", "①", "L"});
        put("5", new String[]{"s", "S", "万"});
        put("6", new String[]{"b", "G"});
        put("7", new String[]{">"});
        put("8", new String[]{"日"});
        put("9", new String[]{"g", "y", "q", "a"});
        put("√", new String[]{"v", "V", "~"});
        put("×", new String[]{"x", "X", "人", "入"});
    }};

    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            // Accepts only digits and dots, with no limit on how many dots.
            if (!(Character.isDigit(str.charAt(i)) || ".".equals("" + str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 分数模糊识别替换,返回分数和是否替换标记
     *
     * @param score 模糊分数
     * @param maxScore 本题满分
     * @return 分数替换结果
     */
    public static ScoreResult replaceVague(String score, double maxScore) {
        boolean isReplace = false;
        // When CollectionUtil reports the map empty, the score returns untouched with isReplace
        // false.
        if (CollectionUtil.isEmpty(LIKE_SCORE_MAP)) {
            return new ScoreResult(score, isReplace);
        }
        Iterator<String> iterator = LIKE_SCORE_MAP.keySet().iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            String[] likeArr = LIKE_SCORE_MAP.get(s);
            for (int i = 0; i < likeArr.length; i++) {
                if (score.contains(likeArr[i])) {
                    // Replaces every occurrence of the look-alike in one call.
                    score = score.replace(likeArr[i], s);
                    isReplace = true;
                }
            }
        }

        //无"."且末位为5、高于本题满分和10的分数，视为漏识别小数点，除以10
        if (isNumeric(score) && !score.contains(".") && score.endsWith("5") && Double.parseDouble(score) > maxScore &&
                Double.parseDouble(score) > 10) {
            score = (Double.parseDouble(score) / 10) + "";
            isReplace = true;
        }

        // Reaches this check only when "05" was not divided above, because 5 is not above 10; for
        // example, "o5" maps to "05" and then to "0.5".
        if ("05".equals(score)) {
            score = "0.5";
            isReplace = true;
        }

        if ("√".equals(score)) {
            score = 0 + "";
            isReplace = true;
        }

        if ("×".equals(score)) {
            // Uses the double form of maxScore, so maxScore 5 gives "5.0".
            score = maxScore + "";
            isReplace = true;
        }
        return new ScoreResult(score, isReplace);
    }


    public static class ScoreResult {
        public String score;
        public boolean isReplace;
        public ScoreResult(String score, boolean isReplace) {
            this.score = score;
            this.isReplace = isReplace;
        }
    }
}
