package com.syretec.and.esport.utils;

import android.icu.text.Transliterator;

/** Chinese text to lower-case pinyin without tones, for sorting names A-Z. */
public class TextPinyinUtil {

    private static TextPinyinUtil instance;
    private Transliterator transliterator;

    public static synchronized TextPinyinUtil getInstance() {
        if (instance == null) {
            instance = new TextPinyinUtil();
        }
        return instance;
    }

    private TextPinyinUtil() {
        try {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        } catch (Throwable e) {
            // Older systems have no ICU transliterator: names keep their own text.
            transliterator = null;
        }
    }

    public String getPinyin(String text) {
        if (text == null || transliterator == null) {
            return text;
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
