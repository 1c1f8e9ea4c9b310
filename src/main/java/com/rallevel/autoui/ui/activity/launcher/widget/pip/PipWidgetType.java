/*
 * Wraps a widget type code together with a flag that is true for codes 11 to 16 when built through
 * fromValue. resolveWorkType switches codes 1 and 11, and 2 and 12, between their paired values
 * using the saved widget style and launcher mode.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.pip;

import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;

public class PipWidgetType {

    private final int type;
    private final boolean special;

    PipWidgetType(int type, boolean special) {
        this.type = type;
        this.special = special;
    }

    public int getType() {
        return type;
    }

    public boolean isSpecial() {
        return special;
    }

    /**
     * Equality uses only the code, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PipWidgetType) {
            return type == ((PipWidgetType) o).type;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return type;
    }

    /**
     * A null code becomes -1 and is not special; for example 13 gives a special type, while 10
     * does not.
     */
    public static PipWidgetType fromValue(Integer type) {
        if (type == null) {
            type = -1;
        }

        switch (type) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return new PipWidgetType(type, true);
            default:
                return new PipWidgetType(type, false);
        }
    }


    public static int resolveWorkType(Integer type) {

        if (type == null) {
            type = -1;
        }

        switch (type) {
            case 1:
            case 11:
                // Gives 11 unless the saved navigation style id is 2 or the saved launcher mode is
                // 4, in which case it gives 1. For example, style 1 with mode 0 gives 11, and
                // style 2 gives 1.
                return WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE") != 2 && LauncherMode.loadSavedMode() != 4 ? 11 : 1;
            case 2:
            case 12:
                // Same rule using the music widget style: 12 normally, otherwise 2.
                return WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") != 2 && LauncherMode.loadSavedMode() != 4 ? 12 : 2;
            default:
                return type;
        }
    }
}
