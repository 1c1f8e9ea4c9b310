/*
 * Catalog of action types, each with a label resource, an icon resource and two flags telling
 * callers whether the action takes one color or two. fromCode builds an option per code, createAll
 * lists the known codes plus 999, and equality goes by code. ProtocolBtLink reads the flags to
 * decide whether to send a color frame, and treats 999 as switching the light off.
 */
package com.rallevel.autoui.manage.device.link.bt.option;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ActionOption implements NamedItem, CodeItem {
    private final String label;
    private final int code;
    /**
     * Returned through CodeItem.getValue, so a caller asking for the item's value gets the icon
     * resource, not the code.
     */
    private final int iconRes;
    /**
     * True only for codes 0 and 2 to 5, each of which also has hasColor set.
     */
    private final boolean hasDualColor;
    /**
     * False only for code 1; every other code, unknown ones included, carries it.
     */
    private final boolean hasColor;

    ActionOption(String label, int code, int iconRes, boolean hasDualColor, boolean hasColor) {
        this.label = label;
        this.code = code;
        this.iconRes = iconRes;
        this.hasDualColor = hasDualColor;
        this.hasColor = hasColor;
    }
    @Override
    public int getValue() {
        return iconRes;
    }
    public int getCode() {
        return code;
    }

    public static ActionOption fromCode(Integer i) {
        // A null code is treated as 0.
        if (i == null) i = 0;
        switch (i) {
            case 0:
                return new ActionOption(StringResHelper.getString(2131693037), i, 2131232287, true, true);
            case 1:
                return new ActionOption(StringResHelper.getString(2131689736), i, 2131232319, false, false);
            case 2:
                return new ActionOption(StringResHelper.getString(2131689846), i, 2131232295, true, true);
            case 3:
                return new ActionOption(StringResHelper.getString(2131690692), i, 2131232281, true, true);
            case 4:
                return new ActionOption(StringResHelper.getString(2131690161), i, 2131232293, true, true);
            case 5:
                return new ActionOption(StringResHelper.getString(2131693117), i, 2131232313, true, true);
            case 6:
                return new ActionOption(StringResHelper.getString(2131692650), i, 2131232317, false, true);
            case 7:
                return new ActionOption(StringResHelper.getString(2131691492), i, 2131232303, false, true);
            case 8:
                return new ActionOption(StringResHelper.getString(2131691003), i, 2131232291, false, true);
            case 9:
                return new ActionOption(StringResHelper.getString(2131691490), i, 2131232301, false, true);
            case 10:
                return new ActionOption(StringResHelper.getString(2131689595), i, 2131232307, false, true);
            case 11:
                return new ActionOption(StringResHelper.getString(2131692181), i, 2131232299, false, true);
            case 12:
                return new ActionOption(StringResHelper.getString(2131689596), i, 2131232305, false, true);
            case 13:
                return new ActionOption(StringResHelper.getString(2131690252), i, 2131232297, false, true);
            case 14:
                return new ActionOption(StringResHelper.getString(2131690250), i, 2131232309, false, true);
            case 15:
                return new ActionOption(StringResHelper.getString(2131693140), i, 2131232283, false, true);
            case 16:
                return new ActionOption(StringResHelper.getString(2131693229), i, 2131232315, false, true);
            case 17:
                return new ActionOption(StringResHelper.getString(2131689753), i, 2131232311, false, true);
            case 18:
                return new ActionOption(StringResHelper.getString(2131694012), i, 2131232285, false, true);
            case 19:
                // Several codes reuse an icon resource from another case; for example 19 shares
                // its icon with 5, and 20 shares one with 4.
                return new ActionOption(StringResHelper.getString(2131691772), i, 2131232313, false, true);
            case 20:
                return new ActionOption(StringResHelper.getString(2131693126), i, 2131232293, false, true);
            case 21:
                return new ActionOption(StringResHelper.getString(2131689885), i, 2131232319, false, true);
            case 50:
                return new ActionOption(StringResHelper.getString(2131690594), i, 2131232317, false, true);
            case 51:
                return new ActionOption(StringResHelper.getString(2131690593), i, 2131232303, false, true);
            case 52:
                return new ActionOption(StringResHelper.getString(2131694030), i, 2131232297, false, true);
            case 53:
                return new ActionOption(StringResHelper.getString(2131693142), i, 2131232311, false, true);
        }
        // Unlike ModeOption and ChoiceOption, the fallback keeps the caller's code and gives it
        // the shared fallback label and icon with hasColor true. The 999 entry in createAll is
        // built this way.
        return new ActionOption(StringResHelper.getString(2131690186), i, 2131232289, false, true);
    }

    public static List<ActionOption> createAll() {
        // Order of the returned list: 0 to 19, then 50 to 53, then 20 and 21, with 999 last.
        int[] codes = {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 15, 16, 17, 18, 19, 50,
                51, 52, 53, 20, 21, 999
        };

        List<ActionOption> result = new ArrayList<>();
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
        // fromCode creates a new object on every call, so hash and equality use only the code; two
        // options built for the same code always match.
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ActionOption) {
            return this.code == ((ActionOption) obj).code;
        }
        return super.equals(obj);
    }

    public boolean hasDualColor() {
        return hasDualColor;
    }

    public boolean hasColor() {
        return hasColor;
    }

}
