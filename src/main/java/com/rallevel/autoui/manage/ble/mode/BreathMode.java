/*
 * Lists the ambient breath modes as labelled values with fixed Chinese text. fromCode builds each
 * value from its code, all() lists the five known codes, and equals and hashCode compare only the
 * code.
 */
package com.rallevel.autoui.manage.ble.mode;

import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 氛围灯呼吸模式代码表。
 * <p>
 *   {@link #fromCode(Integer)} 把裸 code 翻译为带文案的实例。
 */
public class BreathMode implements NamedItem {

    private final String label;
    private final int code;

    BreathMode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * 所有已定义呼吸模式。
     */
    public static List<BreathMode> all() {
        // The list starts with 0x05 and then follows with 0x01 to 0x04, rather than going in
        // ascending code order.
        int[] codes = {0x05, 0x01, 0x02, 0x03, 0x04};
        List<BreathMode> list = new ArrayList<>();
        for (int c : codes) list.add(fromCode(c));
        return list;
    }

    /**
     * 本模式对应的代码。
     */
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BreathMode) {
            return code == ((BreathMode) o).code;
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
     * 把代码翻译为带文案的呼吸模式实例。
     * <p>
     * 传 {@code null} 按 0x01 处理；
     * 未在映射表中的码保留原值，文案同 0x01。
     */
    public static BreathMode fromCode(Integer code) {
        int c = (code == null) ? 0x01 : code;
        switch (c) {
            case 0x01:
                return new BreathMode("3色呼吸[1]", c);
            case 0x02:
                return new BreathMode("7色呼吸[2]", c);
            case 0x03:
                return new BreathMode("7色呼吸[1]", c);
            case 0x04:
                return new BreathMode("7色切换[1]", c);
            case 0x05:
                return new BreathMode("31色随机切换", c);
            // Unknown codes keep their value but take the 0x01 text. fromCode(9) has code 9 and is
            // not equal to fromCode(1), even though both show the same name.
            default:
                return new BreathMode("3色呼吸[1]", c);
        }
    }
}
