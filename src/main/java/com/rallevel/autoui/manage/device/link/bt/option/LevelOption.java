/*
 * Named level option for codes 0 to 7, labelled from string resources. fromCode builds one option,
 * createAll lists all eight in order, and isValid reports whether a raw value is one of those
 * codes. ProtocolBtLink uses isValid to screen the mod value of type-13 scenes.
 */
package com.rallevel.autoui.manage.device.link.bt.option;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class LevelOption implements NamedItem {
    private final String label;
    private final int code;

    LevelOption(String label, int code) {
        this.label = label;
        this.code = code;
    }


    public static LevelOption fromCode(Integer i) {
        // Null becomes 0, and 0 has no case of its own: it shares the fallback label with unknown
        // codes.
        if (i == null) i = 0;
        switch (i) {
            case 1:
                return new LevelOption(StringResHelper.getString(2131692523), i);
            case 2:
                return new LevelOption(StringResHelper.getString(2131694033), i);
            case 3:
                return new LevelOption(StringResHelper.getString(2131690909), i);
            case 4:
                return new LevelOption(StringResHelper.getString(2131690352), i);
            case 5:
                return new LevelOption(StringResHelper.getString(2131689817), i);
            case 6:
                return new LevelOption(StringResHelper.getString(2131692463), i);
            case 7:
                return new LevelOption(StringResHelper.getString(2131693952), i);
        }
        // The fallback keeps the caller's code, so fromCode(12).getCode() is 12 even though
        // isValid(12) is false.
        return new LevelOption(StringResHelper.getString(2131690248), i);
    }

    public static List<LevelOption> createAll() {
        int[] codes = {
                0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07
        };

        List<LevelOption> result = new ArrayList<>();
        for (int c : codes) {
            result.add(fromCode(c));
        }
        return result;
    }

    /**
     * Accepts exactly the codes createAll lists; null returns false.
     */
    public static boolean isValid(Integer modData) {
        if (modData == null) return false;
        switch (modData) {
            case 0x00:
            case 0x01:
            case 0x02:
            case 0x03:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x07:
                return true;
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        // Hash and equality go by code alone, and objects of other types compare unequal.
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LevelOption) {
            return this.code == ((LevelOption) obj).code;
        }
        return super.equals(obj);
    }
}
