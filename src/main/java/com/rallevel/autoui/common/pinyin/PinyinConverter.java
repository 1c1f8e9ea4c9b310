package com.rallevel.autoui.common.pinyin;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin without tone marks; other letters pass through.
 */
public class PinyinConverter {

    private static final PinyinConverter INSTANCE = new PinyinConverter();

    private Transliterator transliterator;

    public static PinyinConverter getInstance() {
        return INSTANCE;
    }

    public synchronized String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).trim();
    }
}
