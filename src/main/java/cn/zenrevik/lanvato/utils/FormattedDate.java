/*
 * A Date that formats itself with a pattern the caller gives, using a new SimpleDateFormat in the
 * Chinese locale on each call.
 */
package cn.zenrevik.lanvato.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FormattedDate extends Date {

    /**
     * 格式化
     * 
     * @param pattern 日期格式
     * @return 格式化后的字符串
     */
    public final String format2(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(this);
    }
}
