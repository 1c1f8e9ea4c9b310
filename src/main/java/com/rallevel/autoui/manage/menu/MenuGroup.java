/*
 * Represents a labelled group that menu entries belong to. Instances are built through forId,
 * which maps a small integer id to a localized name from StringResHelper. Identity rests on the id
 * alone: equals and hashCode both use itemId, so two groups with the same id are equal whatever
 * their names.
 */
package com.rallevel.autoui.manage.menu;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.LabeledItem;

public class MenuGroup implements LabeledItem {

    private final String name;
    private final int itemId;

    MenuGroup(String name, int itemId) {
        this.name = name;
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return itemId;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof MenuGroup) {
            return this.itemId == ((MenuGroup) o).itemId;
        }
        // For any argument that is not a MenuGroup, including null, Object.equals compares
        // references and so returns false.
        return super.equals(o);
    }

    /**
     * A null id is treated as 1. Any id other than 1, 2, 4, 5 or 6 falls to the default branch,
     * which returns group 1 instead of keeping the unknown id, so forId(3).getItemId() is 1. Each
     * call creates a new instance.
     */
    public static MenuGroup forId(Integer itemId) {
        if (itemId == null) {
            itemId = 1;
        }
        switch (itemId) {
            case 1:
                return new MenuGroup(StringResHelper.getString(2131689710), itemId);
            case 2:
                return new MenuGroup(StringResHelper.getString(2131693276), itemId);
            case 4:
                return new MenuGroup(StringResHelper.getString(2131691588), itemId);
            case 5:
                return new MenuGroup(StringResHelper.getString(2131690555), itemId);
            case 6:
                return new MenuGroup(StringResHelper.getString(2131690111), itemId);

            default:
                return new MenuGroup(StringResHelper.getString(2131689710), 1);
        }
    }

}
