/*
 * Represents the group a scene item belongs to. fromId builds a new instance with a localized
 * label for ids 1 to 4, and instances compare and hash by id.
 */
package com.rallevel.autoui.manage.menu;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.LabeledItem;

public class SceneType implements LabeledItem {
    private final String name;
    private final int id;

    SceneType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static final int ID_1 = 1;
    public static final int ID_2 = 2;
    public static final int ID_3 = 3;


    public int getId() {
        return id;
    }

    /**
     * Equality uses only id, so any two instances built from the same id are equal regardless of
     * which string was resolved.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SceneType) {
            return this.id == ((SceneType) o).id;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Null becomes 1, and any id outside 1 to 4 also yields id 1 with the same label, so fromId(9)
     * equals fromId(1).
     */
    public static SceneType fromId(Integer id) {
        if (id == null) id = 1;
        switch (id) {
            case ID_1:
                return new SceneType(StringResHelper.getString(2131690555), id);
            case ID_2:
                return new SceneType(StringResHelper.getString(2131690023), id);
            case ID_3:
                return new SceneType(StringResHelper.getString(2131690063), id);
            case 4:
                return new SceneType(StringResHelper.getString(2131689926), id);
            default:
                return new SceneType(StringResHelper.getString(2131690555), 1);
        }
    }

}
