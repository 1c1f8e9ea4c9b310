/*
 * Gives an action's category as an integer value from 1 to 5, paired with a localized label from
 * StringResHelper. fromValue is the only factory and builds a new instance on each call. Equality
 * and hashing use the value alone.
 */
package com.rallevel.autoui.manage.fangkong.action;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.LabeledItem;

public class ActionType implements LabeledItem {
    private final String name;
    private final int value;

    ActionType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Null and any value outside 1 to 5 (for example 0 or 6) become category 2 with the
     * button_state label, so getValue never returns anything else.
     */
    public static ActionType fromValue(Integer value) {
        if (value == null) {
            value = 2;
        }
        switch (value) {
            case 1:
                return new ActionType(StringResHelper.getString(R.string.as_model_model), value);
            case 2:
                return new ActionType(StringResHelper.getString(R.string.button_state), value);
            case 3:
                return new ActionType(StringResHelper.getString(R.string.surface), value);
            case 4:
                return new ActionType(StringResHelper.getString(R.string.function), value);
            case 5:
                return new ActionType(StringResHelper.getString(R.string.multi), value);
            default:
                return new ActionType(StringResHelper.getString(R.string.button_state), 2);
        }
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Only values are compared, so instances whose labels were read at different times still
        // match.
        if (obj instanceof ActionType) {
            return this.value == ((ActionType) obj).value;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
