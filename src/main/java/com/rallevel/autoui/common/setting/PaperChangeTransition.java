/*
 * Stores the paper-change transition choice as an integer in PrefUtil. It maps that integer both
 * to a labeled item for a picker and to a PaperTransition implementation. getAll lists the offered
 * values in its own order, fromValue attaches a string-resource label to each, and
 * createTransitionView builds the matching PaperTransitionMode class, so a value has to be present
 * in all three to be listed, named and applied. getCurrent and createTransitionView read through
 * loadTransition, and applyTransition and saveTransition write. Equality and hashing use only the
 * value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.papertransition.DefaultPaperTransition;
import com.rallevel.autoui.common.papertransition.PaperTransition;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode1;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode10;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode11;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode12;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode14;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode15;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode16;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode18;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode2;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode3;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode5;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode6;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode7;
import com.rallevel.autoui.common.papertransition.PaperTransitionMode9;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class PaperChangeTransition implements NamedItem {
    private final String label;
    private final int value;

    PaperChangeTransition(String label, int value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Null is saved as 3, the same default loadTransition returns for an unset key.
     */
    public static void saveTransition(Integer value) {
        if (value == null) {
            value = 3;
        }
        PrefUtil.putInt("SDATA_WIDGET_PAPER_CHANGE_TRAN", value);
    }

    public static PaperChangeTransition getCurrent() {
        return fromValue(loadTransition());
    }

    /**
     * An unset key yields 3, so until something is saved createTransitionView builds
     * PaperTransitionMode3 rather than the default transition.
     */
    public static int loadTransition() {
        return PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TRAN", 3);
    }

    /**
     * Looks up the stored value on each call and returns a new object. Each case N maps to
     * PaperTransitionModeN. Value 0, the unused numbers 4, 8, 13 and 17, and anything above 18
     * fall through to DefaultPaperTransition.
     */
    public static PaperTransition createTransitionView() {
        int value = loadTransition();

        switch (value) {
            case 1:
                return new PaperTransitionMode1();
            case 2:
                return new PaperTransitionMode2();
            case 3:
                return new PaperTransitionMode3();
            case 5:
                return new PaperTransitionMode5();
            case 6:
                return new PaperTransitionMode6();
            case 7:
                return new PaperTransitionMode7();
            case 9:
                return new PaperTransitionMode9();
            case 10:
                return new PaperTransitionMode10();
            case 11:
                return new PaperTransitionMode11();
            case 12:
                return new PaperTransitionMode12();
            case 14:
                return new PaperTransitionMode14();
            case 15:
                return new PaperTransitionMode15();
            case 16:
                return new PaperTransitionMode16();
            case 18:
                return new PaperTransitionMode18();
        }

        return new DefaultPaperTransition();
    }

    public static List<PaperChangeTransition> getAll() {
        // The list order is not numeric. Values 4, 8, 13 and 17 are absent, matching the numbers
        // with no case in fromValue or createTransitionView.
        int[] transitions = new int[]{
            0,
            3,
            5,
            6,
            18,
            14,
            16,
            12,
            15,
            2,
            7,
            1,
            9,
            10,
            11
        };

        List<PaperChangeTransition> result = new ArrayList<PaperChangeTransition>();
        for (int transition : transitions) {
            result.add(fromValue(transition));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    /**
     * Arguments of any other type fall to Object.equals, which compares identity, so they never
     * equal an instance of this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PaperChangeTransition) {
            return value == ((PaperChangeTransition) obj).value;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * Returns the value, consistent with equals, so items can serve as hash keys or be located
     * with List.indexOf.
     */
    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Null becomes 0, which differs from the storage default 3, so fromValue(null) and
     * getCurrent() on an unset key give different items. An unknown value such as 4 is normalized
     * to the value-0 item, which createTransitionView also treats as the default transition.
     */
    public static PaperChangeTransition fromValue(Integer value) {
        if (value == null) {
            value = 0;
        }

        switch (value) {
            case 0:
                return new PaperChangeTransition(StringResHelper.getString(2131690388), value);
            case 1:
                return new PaperChangeTransition(StringResHelper.getString(2131691255), value);
            case 2:
                return new PaperChangeTransition(StringResHelper.getString(2131690739), value);
            case 3:
                return new PaperChangeTransition(StringResHelper.getString(2131690697), value);
            case 5:
                return new PaperChangeTransition(StringResHelper.getString(2131693656), value);
            case 6:
                return new PaperChangeTransition(StringResHelper.getString(2131693069), value);
            case 7:
                return new PaperChangeTransition(StringResHelper.getString(2131692645), value);
            case 9:
                return new PaperChangeTransition(StringResHelper.getString(2131693061), value);
            case 10:
                return new PaperChangeTransition(StringResHelper.getString(2131693509), value);
            case 11:
                return new PaperChangeTransition(StringResHelper.getString(2131693508), value);
            case 12:
                return new PaperChangeTransition(StringResHelper.getString(2131694072), value);
            case 14:
                return new PaperChangeTransition(StringResHelper.getString(2131689815), value);
            case 15:
                return new PaperChangeTransition(StringResHelper.getString(2131694071), value);
            case 16:
                return new PaperChangeTransition(StringResHelper.getString(2131690698), value);
            case 18:
                return new PaperChangeTransition(StringResHelper.getString(2131693070), value);
        }
        return new PaperChangeTransition(StringResHelper.getString(2131690388), 0);
    }

    /**
     * A null item is ignored and the stored value is left untouched.
     */
    public static void applyTransition(PaperChangeTransition opt) {
        if (opt == null) {
            return;
        }
        saveTransition(opt.getValue());
    }


}
