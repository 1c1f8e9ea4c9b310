/*
 * Defines 31 preset light colours, each pairing a display name, an id from 1 to 31 and a colour
 * resource reference. fromId is the only factory and holds the table, and all() calls it for every
 * id in order. Equality and hashing use the id alone. getValue exposes the resource reference
 * rather than the id, so the id identifies the preset while getValue supplies the resource.
 */
package com.rallevel.autoui.manage.ble.mode;

import com.rallevel.autoui.launcher.widget.model.IdItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光颜色表，31 种预设；{@link #getValue()} 为对应的资源 id。
 */
public class BydFwdColor implements NamedItem, IdItem {
    private final String name;
    private final int id;
    /**
     * Resource reference returned by getValue. It takes no part in equality, hashing or toString.
     */
    private final int colorRes;

    BydFwdColor(String name, int id, int colorRes) {
        this.name = name;
        this.id = id;
        this.colorRes = colorRes;
    }

    public static List<BydFwdColor> all() {
        // Ids 1..31 in ascending order, so each call of all() builds 31 new instances.
        int[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31};
        List<BydFwdColor> list = new ArrayList<>();
        for (int id : ids) list.add(fromId(id));
        return list;
    }

    /**
     * Returns the colour resource, not the id; code that needs the preset number must call getId
     * instead.
     */
    @Override
    public int getValue() {
        return colorRes;
    }

    public int getId() {
        return id;
    }

    /**
     * Compared by id only. An instance from the default branch with id 40 is therefore not equal
     * to preset 1, even though both carry the same name and resource.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BydFwdColor) {
            return id == ((BydFwdColor) o).id;
        }
        return super.equals(o);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "BydFwdColor{" +
                "name='" + name + '\'' +
                ", id=" + id +
                '}';
    }

    public static BydFwdColor fromId(Integer idd) {
        // A null id becomes 1 before the lookup.
        int id = (idd == null) ? 1 : idd;
        switch (id) {
            case 1:
                return new BydFwdColor("暗兰紫", id, 2131099713);
            case 2:
                return new BydFwdColor("紫色", id, 2131099706);
            case 3:
                return new BydFwdColor("青蓝", id, 2131099697);
            case 4:
                return new BydFwdColor("湛蓝", id, 2131099698);
            case 5:
                return new BydFwdColor("天蓝", id, 2131099700);
            case 6:
                return new BydFwdColor("深蓝", id, 2131099702);
            case 7:
                return new BydFwdColor("亮蓝", id, 2131099701);
            case 8:
                return new BydFwdColor("蓝色", id, 2131099699);
            case 9:
                return new BydFwdColor("浅蓝", id, 2131099704);
            case 10:
                return new BydFwdColor("水蓝", id, 2131099708);
            case 11:
                return new BydFwdColor("碧蓝色", id, 2131099707);
            case 12:
                return new BydFwdColor("淡绿", id, 2131099709);
            case 13:
                return new BydFwdColor("青瓷绿", id, 2131099705);
            case 14:
                return new BydFwdColor("柠檬绿", id, 2131099703);
            case 15:
                return new BydFwdColor("绿黄", id, 2131099710);
            case 16:
                return new BydFwdColor("苹果绿", id, 2131099714);
            case 17:
                return new BydFwdColor("亮黄", id, 2131099727);
            case 18:
                return new BydFwdColor("茉莉黄", id, 2131099725);
            case 19:
                return new BydFwdColor("香槟黄", id, 2131099722);
            case 20:
                return new BydFwdColor("月黄", id, 2131099720);
            case 21:
                return new BydFwdColor("黄色", id, 2131099726);
            case 22:
                return new BydFwdColor("土黄色", id, 2131099716);
            case 23:
                return new BydFwdColor("橙黄色", id, 2131099718);
            case 24:
                return new BydFwdColor("橙色", id, 2131099719);
            case 25:
                return new BydFwdColor("红橙色", id, 2131099724);
            case 26:
                return new BydFwdColor("红色", id, 2131099723);
            case 27:
                return new BydFwdColor("玫红色", id, 2131099717);
            case 28:
                return new BydFwdColor("浅红色", id, 2131099721);
            case 29:
                return new BydFwdColor("白色", id, 2131099728);
            case 30:
                return new BydFwdColor("浅蓝色", id, 2131099715);
            case 31:
                return new BydFwdColor("天蓝色", id, 2131099711);
            // Unknown ids keep their value but take the id 1 name and resource. For example,
            // fromId(0) has id 0 yet displays as the first preset.
            default:
                return new BydFwdColor("暗兰紫", id, 2131099713);
        }
    }
}
