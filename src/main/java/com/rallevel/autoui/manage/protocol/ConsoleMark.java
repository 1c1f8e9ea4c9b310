/*
 * Represents a selectable console type as a numeric mark plus a display label, and stores the mark
 * as an int preference. loadMark and storeMark read and write that preference, with a default of 0
 * and null stored as 0. fromMark builds the labelled entry for a mark, and all lists the marks
 * offered for manual choice. Equality and hashCode use only the mark, so two entries with the same
 * mark are equal even when their labels differ.
 */
package com.rallevel.autoui.manage.protocol;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ConsoleMark implements NamedItem {
    final private String label;
    final private int mark;




    public static void storeMark(Integer mark) {
        PrefUtil.putInt("SDATA_CONSOLE_MARK", mark==null?0:mark);
    }

    public static ConsoleMark current() {
        return ConsoleMark.fromMark(loadMark());
    }

    public static int loadMark() {
        return PrefUtil.getInt("SDATA_CONSOLE_MARK", 0);
    }

    public static List<ConsoleMark> all() {
        // Leaves out 4, 5, 6, 8 and 10. CarProtocolManager sets those marks from the device type
        // and resets them to 0 when they are stored on other devices.
        int[] markList = new int[]{0, 1, 2, 3, 9, 11, 12, 13};
        List<ConsoleMark> consoleMarkList = new ArrayList<>();
        for (int m : markList) {
            consoleMarkList.add(fromMark(m));
        }

        return consoleMarkList;

    }

    ConsoleMark(String label, int mark) {
        this.label = label;
        this.mark = mark;
    }



    @Override
    public int hashCode() {
        return mark;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ConsoleMark) {
            return this.mark == ((ConsoleMark) obj).mark;
        }
        // Any object that is not a ConsoleMark falls back to identity equality.
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return label;
    }

    public int getMark() {
        return mark;
    }

    public static ConsoleMark fromMark(Integer mark) {
        // Null becomes 0. Marks without a case, such as 0 or 7, get the default label but keep
        // their own mark value.
        mark = mark == null?0 : mark;

        switch (mark) {
            case 1:
                return new ConsoleMark(StringResHelper.getString(2131692013), mark);
            case 2:
                return new ConsoleMark(StringResHelper.getString(2131694065), mark);
            case 3:
                return new ConsoleMark(StringResHelper.getString(2131690700), mark);
            case 4:
                return new ConsoleMark(StringResHelper.getString(2131690577), mark);
            case 5:
                return new ConsoleMark(StringResHelper.getString(2131689906), mark);
            case 6:
                return new ConsoleMark(StringResHelper.getString(2131689869), mark);
            case 8:
                return new ConsoleMark(StringResHelper.getString(2131690918), mark);
            case 9:
                return new ConsoleMark(StringResHelper.getString(2131692216), mark);
            case 10:
                return new ConsoleMark(StringResHelper.getString(2131691489), mark);
            case 11:
                return new ConsoleMark(StringResHelper.getString(2131691273), mark);
            case 12:
                // Marks 12 and 13 use literal labels instead of string resources.
                return new ConsoleMark("\u5954\u817eB70", mark);
            case 13:
                return new ConsoleMark("\u601d\u7693", mark);
            default:
                return new ConsoleMark(StringResHelper.getString(2131693279), mark);
        }
    }

    public static void saveMark(ConsoleMark mark) {
        if (mark != null) {
            ConsoleMark.storeMark(mark.getMark());
        }

    }
}
