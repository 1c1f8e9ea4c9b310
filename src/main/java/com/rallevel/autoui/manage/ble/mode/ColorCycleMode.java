/*
 * Maps colour-cycle mode codes 0x01 to 0x05 to labelled values whose text comes from
 * StringResHelper. all() returns them in ascending code order via fromCode, and equals and
 * hashCode rely on the code alone.
 */
package com.rallevel.autoui.manage.ble.mode;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 氛围灯颜色循环模式代码表。
 * <p>
 *   {@link #fromCode(Integer)} 把裸 code 翻译为带文案的实例。
 */
public class ColorCycleMode implements NamedItem {

    private final String label;
    private final int code;

    ColorCycleMode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * 所有已定义颜色循环模式，按代码升序。
     */
    public static List<ColorCycleMode> all() {
        int[] codes = {0x01, 0x02, 0x03, 0x04, 0x05};
        List<ColorCycleMode> list = new ArrayList<>();
        for (int c : codes) list.add(fromCode(c));
        return list;
    }

    /**
     * 本模式对应的代码。
     */
    public int getCode() {
        return code;
    }

    /**
     * Label text is not compared, so two instances with the same code are equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ColorCycleMode) {
            return code == ((ColorCycleMode) o).code;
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
     * 把代码翻译为带文案的颜色循环模式实例。
     * <p>
     * 传 {@code null} 按 0x01 处理；
     * 未在映射表中的码保留原值，文案同 0x05。
     */
    public static ColorCycleMode fromCode(Integer code) {
        // A null code becomes 0x01, but an unknown code is not mapped back to a listed one.
        int c = (code == null) ? 0x01 : code;
        switch (c) {
            case 0x01:
                return new ColorCycleMode(StringResHelper.getString(2131690731), c);
            case 0x02:
                return new ColorCycleMode(StringResHelper.getString(2131690817), c);
            case 0x03:
                return new ColorCycleMode(StringResHelper.getString(2131690815), c);
            case 0x04:
                // This label is two resource strings joined with no separator between them.
                return new ColorCycleMode(StringResHelper.getString(2131691772) + StringResHelper.getString(2131694053), c);
            case 0x05:
                return new ColorCycleMode(StringResHelper.getString(2131690186), c);
            // Unknown codes keep their value and reuse the 0x05 text. fromCode(8) shows the same
            // label as 0x05 but has code 8, so it is not equal to fromCode(5).
            default:
                return new ColorCycleMode(StringResHelper.getString(2131690186), c);
        }
    }
}
