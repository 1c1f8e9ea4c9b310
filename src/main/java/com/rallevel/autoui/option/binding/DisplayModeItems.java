/*
 * Lists WidgetOption choices with an icon resource for each, saves a pick through
 * WidgetOption.save() and reads it back from WidgetOption.current(). getIconRes() and
 * secondaryIconFor() switch on the same option values and return ids from two parallel icon sets.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.option.WidgetOption;

import java.util.List;

public class DisplayModeItems implements IconOptionsProvider<WidgetOption> {
    /**
     * 返回选项对应的另一套图标资源
     */
    public static int secondaryIconFor(WidgetOption item) {
        // Values 5 and 8 share one id; any value not listed, such as 3, 4 or 6, returns 0.
        switch (item.getValue()) {
            case 0:
                return 2131231828;
            case 1:
                return 2131231816;
            case 2:
                return 2131231818;
            case 5:
            case 8:
                return 2131231820;
            case 7:
                return 2131231826;
            case 9:
                return 2131231812;
            case 10:
                return 2131231814;
            default:
                return 0;
        }
    }

    @Override
    public List<WidgetOption> values() {
        return WidgetOption.all();
    }

    @Override
    public int getIconRes(WidgetOption item) {
        // Uses the same cases as secondaryIconFor(), so a new option value needs an entry in both
        // switches or it gets 0 here.
        switch (item.getValue()) {
            case 0:
                return 2131232321;
            case 1:
                return 2131232331;
            case 2:
                return 2131232329;
            case 5:
            case 8:
                return 2131232327;
            case 7:
                return 2131232333;
            case 9:
                return 2131232323;
            case 10:
                return 2131232325;
            default:
                return 0;
        }
    }

    @Override
    public boolean apply(WidgetOption item) {
        WidgetOption.save(item);
        return true;
    }

    @Override
    public WidgetOption value() {
        return WidgetOption.current();
    }
}
