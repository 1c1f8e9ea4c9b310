/*
 * Turns raw key-mode codes into labelled SteerKeyMode values. fromCode holds the whole
 * code-to-label table, and all() feeds it the 23 defined codes in order. equals and hashCode use
 * only the code, so values from separate fromCode calls compare equal and can serve as map keys.
 */
package com.rallevel.autoui.manage.ble.command;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 键位模式代码表。
 * <p>
 *   {@link #fromCode(Integer)} 把裸 code 翻译为带文案的实例。
 */
public class SteerKeyMode implements NamedItem {

    private final String label;
    private final int code;

    SteerKeyMode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * 所有已定义键位。
     */
    public static List<SteerKeyMode> all() {
        // Codes run consecutively from 0x25 to 0x38, then jump to 0x61..0x63. The returned list
        // keeps this order and holds a new instance for each entry.
        int[] codes = {0x25, 0x26, 0x27, 0x28, 0x29, 0x2A, 0x2B, 0x2C, 0x2D, 0x2E, 0x2F, 0x30,
                0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x61, 0x62, 0x63};
        List<SteerKeyMode> list = new ArrayList<>();
        for (int c : codes) list.add(fromCode(c));
        return list;
    }

    /**
     * 本键位对应的代码。
     */
    public int getCode() {
        return code;
    }

    /**
     * The label text is not compared, so two instances with the same code are equal and hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SteerKeyMode) {
            return code == ((SteerKeyMode) o).code;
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
     * 把代码翻译为带文案的键位实例。
     * <p>
     * 传 {@code null} 按 0x25 处理；
     * 未在映射表中的码统一回退到 0x25。
     */
    public static SteerKeyMode fromCode(Integer code) {
        // A null code takes the first table entry, 0x25, before the switch runs.
        int c = (code == null) ? 0x25 : code;
        // Each case resolves its label through StringResHelper when the instance is built, so the
        // text is fixed for the life of that instance.
        switch (c) {

            case 0x25:
                return new SteerKeyMode(StringResHelper.getString(2131690249), c);

            case 0x26:
                return new SteerKeyMode(StringResHelper.getString(2131692525), c);

            case 0x27:
                return new SteerKeyMode(StringResHelper.getString(2131690911), c);

            case 0x28:
                return new SteerKeyMode(StringResHelper.getString(2131689818), c);

            case 0x29:
                return new SteerKeyMode(StringResHelper.getString(2131694034), c);

            case 0x2A:
                return new SteerKeyMode(StringResHelper.getString(2131690353), c);

            case 0x2B:
                return new SteerKeyMode(StringResHelper.getString(2131692464), c);

            case 0x2C:
                return new SteerKeyMode(StringResHelper.getString(2131693953), c);

            case 0x2D:
                return new SteerKeyMode(StringResHelper.getString(2131692526), c);

            case 0x2E:
                return new SteerKeyMode(StringResHelper.getString(2131692524), c);

            case 0x2F:
                return new SteerKeyMode(StringResHelper.getString(2131690910), c);

            case 0x30:
                return new SteerKeyMode(StringResHelper.getString(2131690251), c);

            case 0x31:
                return new SteerKeyMode(StringResHelper.getString(2131692527), c);

            case 0x32:
                return new SteerKeyMode(StringResHelper.getString(2131690912), c);

            case 0x33:
                return new SteerKeyMode(StringResHelper.getString(2131689819), c);

            case 0x34:
                return new SteerKeyMode(StringResHelper.getString(2131694035), c);

            case 0x35:
                return new SteerKeyMode(StringResHelper.getString(2131690354), c);

            case 0x36:
                return new SteerKeyMode(StringResHelper.getString(2131692465), c);

            case 0x37:
                return new SteerKeyMode(StringResHelper.getString(2131693954), c);

            case 0x38:
                return new SteerKeyMode(StringResHelper.getString(2131690250), c);

            case 0x61:
                return new SteerKeyMode(StringResHelper.getString(2131693584), c);

            case 0x62:
                return new SteerKeyMode(StringResHelper.getString(2131693585), c);

            case 0x63:
                return new SteerKeyMode(StringResHelper.getString(2131693586), c);

            // Unlisted codes lose their value. For example, fromCode(0x40) returns code 0x25 with
            // the 0x25 label, which is equal to fromCode(0x25).
            default:
                return new SteerKeyMode(StringResHelper.getString(2131690249), 0x25);
        }
    }
}
