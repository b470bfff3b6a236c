package com.zaltano.smartscool.k12_teacher.entity.pinyin;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Turns Chinese text into toneless pinyin, e.g. "张三" into "zhangsan", for sorting by name.
 */
public class CharacterParser {

    private static CharacterParser instance;
    private Object transliterator;

    private CharacterParser() {
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * The pinyin of the text in lower case without tones or spaces; other characters are kept.
     * Before Android 10 (no ICU transliteration) the text is returned in lower case unchanged.
     * Null gives "".
     */
    public synchronized String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return chs.toLowerCase(Locale.ROOT);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        String latin = ((Transliterator) transliterator).transliterate(chs);
        return latin.replace(" ", "");
    }
}
