/*
 * Turns one LRC text line into one LrcRow per valid leading time tag. All rows from a line share
 * the text after the last tag. A line that is not a lyric line, or any exception, gives null
 * instead of a list.
 */
package com.rallevel.autoui.common.lrc;

import java.util.ArrayList;
import java.util.List;

import com.rallevel.autoui.common.lrc.model.LrcRow;

public class LrcLineParser {
    public static List<LrcRow> parseLrcLine(String oriLine) {
        try {
            /* 判断是否是一行歌词 */
            int idx0 = oriLine.indexOf("[");
            int idx1 = oriLine.indexOf("]");

            // [00:00:00][00:05][00:10]歌词
            if (idx0 != 0 || idx1 != 9 && idx1 != 10) {
                return null;
            }

            int idx = oriLine.lastIndexOf("]") + 1;
            //歌词内容
            String content = oriLine.substring(idx);
            String linepart1 = oriLine.substring(0, idx);
            linepart1 = linepart1.replace("[", "-");
            linepart1 = linepart1.replace("]", "-");
            // For example, "[00:05.10][00:10.20]Hi" becomes "-00:05.10--00:10.20-", which splits
            // into blanks and the two tags.
            String[] timeStrArr = linepart1.split("-");
            List<LrcRow> datas = new ArrayList<>();
            LrcRow timeLine;
            for (String value : timeStrArr) {
                if (value.trim().length() != 0) {
                    long startTime = parseTimeToMillis(value);
                    // A tag that fails to parse gives -1 and is dropped, so the result can be an
                    // empty list rather than null.
                    if (startTime >= 0) {
                        timeLine = new LrcRow();
                        timeLine.setContent(content);
                        timeLine.setStartTimeString(value);
                        timeLine.setStartTime(startTime);

                        datas.add(timeLine);
                    }
                }
            }
            // Rows keep the order of the tags and are not sorted here.
            return datas;
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
        return null;
    }

    //解析时间,返回-1表示解析失败
    private static long parseTimeToMillis(String str) {
        try {
            // "01:05.10" becomes "01:05:10", which gives 60000 + 5000 + 100 = 65100 ms.
            String[] str_list = str.replace('.', ':').split(":");
            int min = Integer.parseInt(str_list[0]) * 60 * 1000;
            int sec = Integer.parseInt(str_list[1]) * 1000;
            // The third field is a fraction of a second: ".10" adds 100 and ".100" adds
            // 100. With fewer than three fields this throws, and the method returns -1.
            int mill = Integer.parseInt((str_list[2] + "00").substring(0, 3));
            return min + sec + mill;
        } catch (Exception e) {
            //ignore
        }
        return -1;
    }
}
