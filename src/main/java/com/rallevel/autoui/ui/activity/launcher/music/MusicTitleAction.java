/*
 * Turns the stored music title action preference into a named item and back: an integer under one
 * preference key maps to one of five labelled choices. Writers store null as 1, readers fall back
 * to 1, and values lists choices 1 to 5 in order through fromValue. Equality and hash code depend
 * only on the integer, so list lookups and selection checks compare by value.
 */
package com.rallevel.autoui.ui.activity.launcher.music;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.screen.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

public class MusicTitleAction implements NamedItem {

    private final String name;
    private final int value;

    MusicTitleAction(String name, int value) {
        this.name = name;
        this.value = value;
    }


    public static void saveDefaultAction(Integer action) {
        if (action == null) {
            action = 1;
        }
        PrefUtil.putInt("SDATA_ITEM_MUSIC_TITLE_ACTION", action);
    }

    public static MusicTitleAction getDefaultAction() {
        int action = getSavedAction();
        return fromValue(action);
    }

    /**
     * On the second layout a stored 5 is reported as 2 without rewriting the preference, so the
     * same saved 5 reads back as 2 there but as 5 elsewhere. getDefaultAction inherits this
     * mapping because it builds its item from this value.
     */
    public static int getSavedAction() {
        int value = PrefUtil.getInt("SDATA_ITEM_MUSIC_TITLE_ACTION", 1);
        if (ScreenMetrics.isLayout2() && value == 5) {
            return 2;
        } else {
            return value;
        }
    }

    /**
     * Values outside 2 to 5, null included, get the default label while keeping their own number;
     * for example fromValue(9) has the default label and value 9.
     */
    public static MusicTitleAction fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }

        switch (value) {
            case 2: {
                return new MusicTitleAction(StringResHelper.getString(2131692169), value);
            }
            case 3: {
                return new MusicTitleAction(StringResHelper.getString(2131692818), value);
            }
            case 4: {
                return new MusicTitleAction(StringResHelper.getString(2131692477), value);
            }
            case 5: {
                return new MusicTitleAction(StringResHelper.getString(2131691753), value);
            }
            default: {
                return new MusicTitleAction(StringResHelper.getString(2131691978), value);
            }
        }
    }

    public static void applyDefaultAction(MusicTitleAction defaultAction) {
        if (defaultAction != null) {
            saveDefaultAction(defaultAction.getValue());
        }
    }

    /**
     * Always lists all five choices, including 5 on the second layout, where getSavedAction
     * reports a saved 5 as 2.
     */
    public static List<MusicTitleAction> values() {
        int[] values = new int[]{1, 2, 3, 4, 5};

        List<MusicTitleAction> actions = new ArrayList<>();

        for (int v : values) {
            actions.add(fromValue(v));
        }

        return actions;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicTitleAction) {
            return value == ((MusicTitleAction) obj).value;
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
