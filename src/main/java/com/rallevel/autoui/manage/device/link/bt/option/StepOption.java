/*
 * Named step option for codes 1 to 7, labelled from string resources. fromCode builds one option,
 * createAll lists the seven codes in order, and isValid checks a raw value against the same range.
 * ProtocolBtLink uses isValid to screen the mod value of type-51 scenes.
 */
package com.rallevel.autoui.manage.device.link.bt.option;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class StepOption implements NamedItem {
    private final String label;
    private final int code;

    StepOption(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static StepOption fromCode(Integer i) {
        // Null becomes 1, and code 1 has no case of its own: it shares the fallback label with
        // unknown codes.
        if (i == null) i = 1;
        switch (i) {
            case 2:
                return new StepOption(StringResHelper.getString(2131690497), i);
            case 3:
                return new StepOption(StringResHelper.getString(2131692478), i);
            case 4:
                return new StepOption(StringResHelper.getString(2131694029), i);
            case 5:
                return new StepOption(StringResHelper.getString(2131694062), i);
            case 6:
                return new StepOption(StringResHelper.getString(2131693185), i);
            case 7:
                return new StepOption(StringResHelper.getString(2131690378), i);
        }
        // The caller's code is kept, so fromCode(0).getCode() is 0 even though 0 is not valid
        // here, unlike in LevelOption, where 0 is valid.
        return new StepOption(StringResHelper.getString(2131690829), i);
    }

    public static List<StepOption> createAll() {
        int[] codes = {
                0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07
        };

        List<StepOption> result = new ArrayList<>();
        for (int c : codes) {
            result.add(fromCode(c));
        }
        return result;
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
        // Hash and equality go by code alone, since each fromCode call returns a new object.
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StepOption) {
            return this.code == ((StepOption) obj).code;
        }
        return super.equals(obj);
    }

    /**
     * Accepts the same range that createAll lists; null and 0 both return false.
     */
    public static boolean isValid(Integer modData) {
        if (modData == null) return false;
        switch (modData) {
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
}
