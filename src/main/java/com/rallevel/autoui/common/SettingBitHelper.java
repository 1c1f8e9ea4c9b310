/*
 * Reads and writes boolean switches held in one preference string: getBit reads the character at a
 * position counted from 0, and setBit rewrites only that position, padding the string when it is
 * too short.
 */
package com.rallevel.autoui.common;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;

// 每个开关以"0"/"1"字符按位置存储在同一个字符串中
public class SettingBitHelper {

    public static boolean getBit(String key, int position, boolean defaultValue) {
        String data = PrefUtil.getString(key);
        // An empty or too short string gives defaultValue; a position holding any character other
        // than "1" reads as false.
        if (!MiscUtils.isEmpty(data) && data.length() > position) {
            return MiscUtils.equalsSafe(data.substring(position, position + 1), "1");
        }
        return defaultValue;
    }

    public static void setBit(String key, int position, boolean flag) {
        StringBuilder stringBuilder = new StringBuilder(PrefUtil.getString(key));
        // Positions before the new one are padded with "0", so they later read as false rather
        // than as their defaults. For example, "10" with position 4 set true becomes "10001".
        if (stringBuilder.length() < position) {
            for (int i = stringBuilder.length(); i < position; i++) {
                stringBuilder.append("0");
            }
            PrefUtil.putString(key, stringBuilder.append(flag ? "1" : "0").toString());
        } else if (stringBuilder.length() == position) {
            PrefUtil.putString(key, stringBuilder.substring(0, position) + (flag ? "1" : "0"));
        } else {
            // Otherwise only the character at position is replaced; for example, "10001" with
            // position 0 set false becomes "00001".
            PrefUtil.putString(key, stringBuilder.substring(0, position)
                    + (flag ? "1" : "0") + stringBuilder.substring(position + 1));
        }
    }
}
