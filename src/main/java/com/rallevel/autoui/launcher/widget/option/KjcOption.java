/*
 * Persists and labels a four-valued setting whose default is code 4. saveOption and saveKjc write
 * the code, and loadKjc reads it. current() chains loadKjc into of(), and all() builds the full
 * choice list by calling of() for each code. Equality and hashing use only the code, so an entry
 * from all() equals current() when the stored code matches.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class KjcOption implements NamedItem {
    private final String label;
    private final int code;

    public KjcOption(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static void saveOption(KjcOption kjc) {
        // A null option is ignored rather than saved, leaving the stored code unchanged.
        if (kjc == null) {
            return;
        }
        saveKjc(kjc.getValue());
    }
    public static void saveKjc(Integer code) {
        if (null == code) {
            code = 4;
        }

        PrefUtil.put("SDATA_CAR3D_KJC", code);
    }

    public static int loadKjc() {
        return PrefUtil.get("SDATA_CAR3D_KJC", 4);
    }


    public static KjcOption current() {
        return KjcOption.of(loadKjc());
    }

    public static KjcOption of(Integer code) {
        if (code == null) {
            code = 4;
        }


        // Unlisted codes fall through default into the code-4 label while keeping their own code.
        switch (code) {
            default:
            case 4:
                return new KjcOption(StringResHelper.getString(R.string.kjc_noscreen), code);
            case 1:
                return new KjcOption(StringResHelper.getString(R.string.kjc_2dCenter), code);
            case 2:
                return new KjcOption(StringResHelper.getString(R.string.kjc_3dCenter), code);
            case 3:
                return new KjcOption(StringResHelper.getString(R.string.kjc_2dfull), code);
        }

    }


    public static List<KjcOption> all() {
        // Code 4, the default, is placed last in the returned list.
        final int[] options = {1, 2, 3, 4};
        List<KjcOption> widgetKindOptions = new ArrayList<>();

        for (int code : options) {
            widgetKindOptions.add(KjcOption.of(code));
        }

        return widgetKindOptions;
    }

    public int getValue() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KjcOption) {
            return this.code == ((KjcOption) obj).code;
        }

        return super.equals(obj);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
