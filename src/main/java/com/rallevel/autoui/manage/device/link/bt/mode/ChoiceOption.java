/*
 * Named choice with code 1, 2 or 3, each mapped to a string resource; fromCode builds an option
 * for a code, and createAll lists all three in the order 2, 1, 3.
 */
package com.rallevel.autoui.manage.device.link.bt.mode;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ChoiceOption implements NamedItem {
    private final String label;
    private final int code;

    ChoiceOption(String label, int code) {
        this.label = label;
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public static ChoiceOption fromCode(Integer i) {
        // Null and any code other than 2 or 3 give the code-1 option, so the returned code can
        // differ from the argument: fromCode(7).getCode() is 1.
        if (i == null) i = 1;
        if (i == 2) {
            return new ChoiceOption(StringResHelper.getString(2131691757), i);
        } else if (i == 3) {
            return new ChoiceOption(StringResHelper.getString(2131690731), i);
        }
        return new ChoiceOption(StringResHelper.getString(2131690902), 1);
    }

    public static List<ChoiceOption> createAll() {
        int[] codes = {
                0x02, 0x01, 0x03
        };

        List<ChoiceOption> result = new ArrayList<>();
        for (int c : codes) {
            result.add(fromCode(c));
        }
        return result;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        // Each fromCode call builds a new object, so equality and hashCode go by code alone;
        // objects of any other type compare unequal.
        if (obj instanceof ChoiceOption) {
            return this.code == ((ChoiceOption) obj).code;
        }
        return super.equals(obj);
    }
}
