package com.rallevel.autoui.common.lrc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.rallevel.autoui.common.lrc.model.LrcRow;
import com.rallevel.autoui.common.view.lrc.LrcLine;

public class LrcParser {

    //输入的参数即为歌词数据
    public static List<LrcRow> parseLrc(String lrcText) {

        // Null or empty input gives an empty list. No path of this method returns null.
        if (lrcText == null || lrcText.length() == 0) {
            return new ArrayList<>();
        }

        //根据换行拆分
        StringReader reader = new StringReader(lrcText);
        BufferedReader br = new BufferedReader(reader);

        String line = "";
        List<LrcRow> rows = new ArrayList<>();
        try {
            // Lines that parse to null or to an empty list add nothing.
            do {
                //每次读取一行，若非空则添加至解析
                line = br.readLine();
                if (line != null && line.length() > 0) {
                    List<LrcRow> lrcRows = LrcLineParser.parseLrcLine(line);
                    if (null != lrcRows && lrcRows.size() > 0) {
                        rows.addAll(lrcRows);
                    }
                }
            } while (line != null);

            if (rows.size() > 0) {
                // The sort is stable, so rows with equal start times keep their order from the
                // file.
                Collections.sort(rows);
                if (rows.size() > 0) {
                    int size = rows.size();
                    for (int i = 0; i < size; i++) {
                        LrcRow lrcRow = rows.get(i);
                        if (i < size - 1) {
                            // Each row ends where the next one starts. Two rows with the same
                            // start time therefore give the earlier one zero length.
                            lrcRow.setEndTime(rows.get(i + 1).getStartTime());
                        } else {
                            // The last row lasts 10 seconds: a start of 65010 ms gives an end of
                            // 75010 ms.
                            lrcRow.setEndTime(lrcRow.getStartTime() + 10 * 1000);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here discards every row parsed so far.
            return new ArrayList<>();
        } finally {

            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            reader.close();
        }

        return rows;
    }

    /** The parsed rows as lines for the lyric views, in the same order. Null gives an empty list. */
    public static List<LrcLine> parse(List<LrcRow> rows) {
        List<LrcLine> lines = new ArrayList<>();
        if (rows != null) {
            for (LrcRow row : rows) {
                lines.add(new LrcLine(row.getStartTime(), row.getContent()));
            }
        }
        return lines;
    }

    /**
     * Called before a lyric scroll animation starts: sets the animator duration scale back to 1,
     * so the scroll still runs when system animations are turned off.
     */
    public static void prepare() {
        try {
            java.lang.reflect.Method m = android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class);
            if (android.animation.ValueAnimator.getDurationScale() != 1f) {
                m.invoke(null, 1f);
            }
        } catch (Exception e) {
            // hidden API not reachable: the animation runs at the system scale
        }
    }
}
