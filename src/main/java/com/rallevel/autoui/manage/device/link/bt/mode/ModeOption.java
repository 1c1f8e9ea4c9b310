/*
 * Named mode option for codes 0x80 to 0x9C (128 to 156), each mapped to its own string resource.
 * fromCode builds one option per code, and createAll returns all 29 in ascending order. Options
 * compare and hash by code, so a freshly built option matches the equal entry in that list.
 */
package com.rallevel.autoui.manage.device.link.bt.mode;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ModeOption implements NamedItem {
    private final String label;
    private final int code;

    ModeOption(String label, int code) {
        this.label = label;
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public static ModeOption fromCode(Integer code) {
        // A null code is treated as 0x80.
        if (code == null) code = 0x80;
        switch (code) {
            case 0x80:
                return new ModeOption(StringResHelper.getString(2131693167), code);
            case 0x81:
                return new ModeOption(StringResHelper.getString(2131693162), code);
            case 0x82:
                return new ModeOption(StringResHelper.getString(2131693165), code);
            case 0x83:
                return new ModeOption(StringResHelper.getString(2131693163), code);
            case 0x84:
                return new ModeOption(StringResHelper.getString(2131693169), code);
            case 0x85:
                return new ModeOption(StringResHelper.getString(2131693166), code);
            case 0x86:
                return new ModeOption(StringResHelper.getString(2131693168), code);
            case 0x87:
                return new ModeOption(StringResHelper.getString(2131693586), code);
            case 0x88:
                return new ModeOption(StringResHelper.getString(2131692985), code);
            case 0x89:
                return new ModeOption(StringResHelper.getString(2131693584), code);
            case 0x8A:
                return new ModeOption(StringResHelper.getString(2131692984), code);
            case 0x8B:
                return new ModeOption(StringResHelper.getString(2131692525), code);
            case 0x8C:
                return new ModeOption(StringResHelper.getString(2131690911), code);
            case 0x8D:
                return new ModeOption(StringResHelper.getString(2131689818), code);
            case 0x8E:
                return new ModeOption(StringResHelper.getString(2131694034), code);
            case 0x8F:
                return new ModeOption(StringResHelper.getString(2131690353), code);
            case 0x90:
                return new ModeOption(StringResHelper.getString(2131692464), code);
            case 0x91:
                return new ModeOption(StringResHelper.getString(2131693953), code);
            case 0x92:
                return new ModeOption(StringResHelper.getString(2131692526), code);
            case 0x93:
                return new ModeOption(StringResHelper.getString(2131692524), code);
            case 0x94:
                return new ModeOption(StringResHelper.getString(2131690910), code);
            case 0x95:
                return new ModeOption(StringResHelper.getString(2131692986), code);
            case 0x96:
                return new ModeOption(StringResHelper.getString(2131692527), code);
            case 0x97:
                return new ModeOption(StringResHelper.getString(2131690912), code);
            case 0x98:
                return new ModeOption(StringResHelper.getString(2131689819), code);
            case 0x99:
                return new ModeOption(StringResHelper.getString(2131694035), code);
            case 0x9A:
                return new ModeOption(StringResHelper.getString(2131690354), code);
            case 0x9B:
                return new ModeOption(StringResHelper.getString(2131692465), code);
            case 0x9C:
                return new ModeOption(StringResHelper.getString(2131693954), code);
        }
        // Codes outside 0x80..0x9C fall back to the 0x80 label with the code forced to 0x80. The
        // caller's value is not preserved: fromCode(5).getCode() returns 0x80, not 5.
        return new ModeOption(StringResHelper.getString(2131693167), 0x80);
    }

    public static List<ModeOption> createAll() {
        // This list must stay in step with the switch cases; a code added only here would show up
        // as a second 0x80 entry, because fromCode maps it to the fallback.
        int[] codes = {
                0x80, 0x81, 0x82, 0x83, 0x84, 0x85, 0x86, 0x87, 0x88, 0x89,
                0x8A, 0x8B, 0x8C, 0x8D, 0x8E, 0x8F, 0x90, 0x91, 0x92, 0x93,
                0x94, 0x95, 0x96, 0x97, 0x98, 0x99, 0x9A, 0x9B, 0x9C
        };

        List<ModeOption> result = new ArrayList<>();
        for (int c : codes) {
            result.add(fromCode(c));
        }
        return result;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * The hash equals the code and matches equals, so options work as HashMap keys and in list
     * lookups such as indexOf on the createAll result.
     */
    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        // Any argument that is not a ModeOption compares unequal.
        if (obj instanceof ModeOption) {
            return this.code == ((ModeOption) obj).code;
        }
        return super.equals(obj);
    }
}
