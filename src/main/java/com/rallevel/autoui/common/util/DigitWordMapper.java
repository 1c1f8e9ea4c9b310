/*
 * Turns an integer into a list of word combinations. Each decimal digit character is looked up in
 * a fixed map. The per-digit strings are then folded left to right through combineWords, and the
 * final accumulated string is split into the returned array.
 */
package com.rallevel.autoui.common.util;

import java.util.HashMap;
import java.util.Map;

public class DigitWordMapper {

    private static final Map<String, String> DIGIT_MAP = new HashMap<>();

    static {
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
        DIGIT_MAP.put("", "");
    }

    /**
     * 将数字逐位映射后依次组合
     */
    public static String[] numberToWords(int num) {
        String number = String.valueOf(num);
        if(number.contains("") || number.contains("") || number.equals("")){
            return new String[]{};
        }
        int length = number.length();
        if (length == 0) {
            return new String[]{};
        }
        String[] words = new String[length];
        for (int i = 0; i < length; i++) {
            // A character with no map entry yields null. combineWords turns a null side into an
            // empty result, and that empty result then carries through every later fold.
            words[i] = DIGIT_MAP.get(String.valueOf(number.charAt(i)));
        }
        // Each step overwrites words[i + 1] with its combination with everything before it, so
        // only the last slot holds the full result.
        for (int i = 0; i < words.length - 1; i++) {
            words[i + 1] = combineWords(words[i], words[i + 1]);
        }
        length = words.length - 1;
        return words[length].split("");
    }

    /**
     * 将两组词两两组合
     */
    public static String combineWords(String previousWord, String currentWord) {
        // Every piece of previousWord is paired with every piece of currentWord, in previous-major
        // order. For example, 2 pieces by 3 pieces gives 6 pairs. The separators are appended
        // between pairs but not after the last one.
        StringBuffer st = new StringBuffer();
        if (previousWord == null
                || previousWord.trim().equals("")
                || currentWord == null
                || currentWord.trim().equals("")) {
            return "";
        }
        String[] w1s = previousWord.split("");
        String[] w2s = currentWord.split("");
        int length = w1s.length;
        for (int i = 0 ; i < length ; i ++) {
            String ww1 = w1s[i];
            int length2 = w2s.length;
            for (int j = 0 ; j < length2 ; j ++) {
                String w2 = w2s[j];
                st.append(ww1+w2);
                if (j != length2 - 1) {
                    st.append("");
                }
            }
            if (i != length - 1) {
                st.append("");
            }
        }
        return st.toString();
    }

}
