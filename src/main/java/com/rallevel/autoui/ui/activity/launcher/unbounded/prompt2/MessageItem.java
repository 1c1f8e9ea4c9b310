/*
 * Represents a selectable prompt type as an id with a display name, and stores the chosen id in
 * PrefStore under SDATA_UN_PROMPT_TYPE. fromId builds an item for an id, getCurrent builds the
 * item for the saved id, and apply writes an item's id back. Equality and hash code depend only on
 * id, so items built separately for the same id compare equal and collide in hashed collections.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt2;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class MessageItem implements NamedItem {

    private final String name;
    private final int id;


    MessageItem(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * A null type is stored as 0.
     */
    public static void setPromptType(Integer type) {
        if (type == null) {
            type = 0;
        }
        PrefStore.putInt2("SDATA_UN_PROMPT_TYPE", type.intValue());
    }

    public static MessageItem getCurrent() {
        return fromId(getSavedPromptType());
    }
    public static int getSavedPromptType() {
        // The default is 2 on type-two devices and 1 elsewhere. A saved 2 reads back as 0 when the
        // device is neither type-two nor DuduOs, so getCurrent then builds the fallback-named item
        // with id 0.
        int value = PrefStore.getInt2("SDATA_UN_PROMPT_TYPE", DeviceConfig.isTypeTwo() ? 2 : 1);
        if (value == 2 && (!DeviceConfig.isTypeTwo() && !DeviceConfig.isDuduOsDevice())) {
            value = 0;
        }

        return value;
    }

    public static List<MessageItem> getAllPromptTypes() {
        int[] ids = new int[]{};

        if (DeviceConfig.isTypeTwo()) {
            ids = new int[]{};
        }

        List<MessageItem> list = new ArrayList<>();

        for (int i : ids) {
            list.add(fromId(i));
        }

        return list;
    }
    public int getId() {
        return id;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MessageItem) {
            MessageItem other = (MessageItem) obj;
            return this.id == other.id;
        }
        return super.equals(obj);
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
     * The null check must come before the switch, which unboxes id and would throw
     * NullPointerException on null. Ids 1 and 2 get their own names; any other id keeps its value
     * and gets a shared fallback name.
     */
    public static MessageItem fromId(Integer id) {
        if (id == null) {
            id = 1;
        }


        switch (id) {
            case 1:
                return new MessageItem(StringResHelper.getString(2131693510), id);
            case 2:
                return new MessageItem(StringResHelper.getString(2131692538), id);
        }

        return new MessageItem(StringResHelper.getString(2131691939), id);
    }

    public static void apply(MessageItem item) {
        // A null item is ignored and the stored type stays unchanged.
        if (item == null) return;

        setPromptType(item.getId());
    }
}
