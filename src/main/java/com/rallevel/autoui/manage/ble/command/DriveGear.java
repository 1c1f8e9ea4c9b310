/*
 * Maps numeric gear codes to labelled DriveGear values. fromCode is the only place a label is
 * chosen, and all() runs the three listed codes through it. Equality and hashing use the code
 * alone, so instances built by separate calls still compare equal.
 */
package com.rallevel.autoui.manage.ble.command;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 档位代码表。
 */
public class DriveGear implements NamedItem {

    private final String label;
    private final int code;

    DriveGear(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * 所有已定义档位。
     */
    public static List<DriveGear> all() {
        // List order follows this array: 0x02 first, then 0x01, then 0x03. Each call builds fresh
        // instances, with the label text resolved through StringResHelper at that moment.
        int[] codes = {0x02, 0x01, 0x03};
        List<DriveGear> list = new ArrayList<>();
        for (int c : codes) list.add(fromCode(c));
        return list;
    }

    /**
     * 本档位对应的代码。
     */
    public int getCode() {
        return code;
    }

    /**
     * Compares by code only, so label text plays no part. hashCode returns the same code, which
     * keeps the two consistent for use in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof DriveGear) {
            return code == ((DriveGear) o).code;
        }
        return super.equals(o);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return code;
    }

    /**
     * 把代码翻译为带文案的档位实例。
     * <p>
     * 传 {@code null} 按 0x01 处理；未在映射表中的码也统一回退到 0x01。
     */
    public static DriveGear fromCode(Integer code) {
        int c = (code == null) ? 0x01 : code;
        switch (c) {
            case 0x01:
                return new DriveGear(StringResHelper.getString(2131690902), c);
            case 0x02:
                return new DriveGear(StringResHelper.getString(2131691757), c);
            case 0x03:
                return new DriveGear(StringResHelper.getString(2131690731), c);
            // Unknown codes do not keep their value. For example, fromCode(7) yields code 0x01
            // with the 0x01 label, so it equals fromCode(1).
            default:
                return new DriveGear(StringResHelper.getString(2131690902), 0x01);
        }
    }
}
