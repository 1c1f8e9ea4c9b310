/*
 * Maps integer command-mode values 10 to 16 to display items. Values 10, 12, 13 and 14 get the
 * fixed letters P, D, R and N, and the rest take string resources. getAll builds the choice list
 * through fromValue, and equals and hashCode compare only the value. Nothing here stores a
 * selection.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class CommandMode implements NamedItem {
    private final String label;
    private final int value;

    CommandMode(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public static List<CommandMode> getAll() {
        // The resulting list reads R, N, D, P, then 16, 11 and 15.
        int[] options = new int[]{
            13,
            14,
            12,
            10,
            16,
            11,
            15
        };

        List<CommandMode> result = new ArrayList<CommandMode>();
        for (int op : options) {
            result.add(fromValue(op));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommandMode) {
            return value == ((CommandMode) obj).value;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Null becomes 10. An unknown value is replaced rather than kept, so fromValue(99) returns P
     * with value 10 and equals the getAll entry for P.
     */
    public static CommandMode fromValue(Integer value) {
        if (value == null) {
            value = 10;
        }

        switch (value) {
            case 10:
                return new CommandMode("P", value);
            case 11:
                return new CommandMode(StringResHelper.getString(2131691977), value);
            case 12:
                return new CommandMode("D", value);
            case 13:
                return new CommandMode("R", value);
            case 14:
                return new CommandMode("N", value);
            case 15:
                return new CommandMode(StringResHelper.getString(2131691979), value);
            case 16:
                return new CommandMode(StringResHelper.getString(2131691961), value);
            default:
                break;
        }
        return new CommandMode("P", 10);
    }


}
