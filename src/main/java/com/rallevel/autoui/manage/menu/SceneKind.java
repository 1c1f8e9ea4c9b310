/*
 * Describes the five scene kinds, ids 0 to 4, each paired with a localized name. fromId builds a
 * new instance per call, listAll returns one of each in id order, and isValid checks an id against
 * the same five constants.
 */
package com.rallevel.autoui.manage.menu;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no equals or hashCode override, so two kinds built from the same id are equal only by
 * reference; compare getId values instead.
 */
public class SceneKind implements NamedItem {
    private final String name;
    private final int id;

    SceneKind(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Null and unknown ids both resolve to DEF_ID with the same name string, so fromId(7) and
     * fromId(0) give matching kinds.
     */
    public static SceneKind fromId(Integer id) {
        if (id == null) id = DEF_ID;
        switch (id) {
            case PASSENGER_ID:
                return new SceneKind(StringResHelper.getString(2131690908), id);
            case DRIVER_ID:
                return new SceneKind(StringResHelper.getString(2131691334), id);
            case User1_ID:
                return new SceneKind(StringResHelper.getString(2131690907), id);
            case User2_ID:
                return new SceneKind(StringResHelper.getString(2131691333), id);
            case DEF_ID:
                return new SceneKind(StringResHelper.getString(2131690641), id);
            default:
                return new SceneKind(StringResHelper.getString(2131690641), DEF_ID);
        }
    }


    public static final int DEF_ID = 0;
    public static final int PASSENGER_ID = 1;
    public static final int DRIVER_ID = 2;
    public static final int User1_ID = 3;
    public static final int User2_ID = 4;

    public int getId() {
        return id;
    }

    public static List<SceneKind> listAll() {
        int[] ids = new int[]{DEF_ID, PASSENGER_ID, DRIVER_ID, User1_ID, User2_ID};

        List<SceneKind> item = new ArrayList<>();
        for (int id : ids) {
            item.add(SceneKind.fromId(id));
        }
        return item;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Null is rejected and only ids 0 through 4 pass, the same set that fromId handles without
     * falling back.
     */
    public static boolean isValid(Integer id) {
        if (id == null) return false;
        switch (id) {
            case PASSENGER_ID:
            case DRIVER_ID:
            case DEF_ID:
            case User1_ID:
            case User2_ID:
                return true;
            default:
                return false;
        }
    }

}
