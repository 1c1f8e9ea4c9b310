package com.rallevel.autoui.common.util;

/**
 * The user's date-format text and the stored pattern. The text is a SimpleDateFormat pattern in
 * which the bracketed marks below stand for live values; the launcher replaces them after
 * formatting (brackets and Chinese text are not pattern letters, so they pass through).
 */
public class DateFormatUtil {
    public static final String MARK_WD = "[温度]";
    public static final String MARK_HB = "[海拔]";
    public static final String MARK_FX = "[方向]";
    public static final String MARK_JD = "[街道]";
    public static final String MARK_CNSD = "[车内湿度]";
    public static final String MARK_CNWD = "[车内温度]";

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String getDefaultPattern() {
        return DEFAULT_PATTERN;
    }

    /** Text as typed to the stored pattern: surrounding blanks dropped. */
    public static String toPattern(String text) {
        return text == null ? null : text.trim();
    }

    /** Stored pattern to the text shown for editing. */
    public static String toDisplay(String pattern) {
        return pattern == null ? "" : pattern;
    }
}
