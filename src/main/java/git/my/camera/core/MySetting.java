/*
 * Describes one configurable setting: its SettingType, two integer ids, names and dialog text,
 * enabled flags, a list of selectable Items, and current values held as an index into items, a
 * string or an int. Helper methods map between item values and indices. hasValue picks, by
 * category, which of those fields counts as set. A setting and its items travel through a Parcel
 * in a fixed field order. sortOrder drives compareTo but is not written to the Parcel, so a copy
 * read back has 0.
 */
package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MySetting implements Parcelable, Comparable<MySetting> {

    public SettingType category = SettingType.GROUP;
    public int pid = 0;
    public int uid = 0;
    public String name = "";
    public String displayName = "";
    public String desc = "";
    public String regex = "";
    public String dialogTitle = "";
    public String dialogContent = "";
    public boolean ability = true;
    public boolean enable = true;
    public String queryString = "";
    public int queryInt = -1;
    public ArrayList<Item> items = new ArrayList<>();
    /**
     * Index into items of the current choice, -1 for none; read by getSrcValue and hasValue.
     */
    public int srcIndex = -1;
    public int dstIndex = -1;
    public String valueString = "";
    /**
     * For RANGE settings, -1 means no value has been set.
     */
    public int valueInt = -1;
    public int count = 0;
    public int sortOrder = 0;

    public MySetting() {
    }

    public MySetting(SettingType category, int pid, int uid, String name, String displayName) {
        this.category = category;
        this.pid = pid;
        this.uid = uid;
        this.name = name;
        this.displayName = displayName;
    }

    /**
     * Reads in writeToParcel order; sortOrder is not read and stays 0.
     */
    public MySetting(Parcel in) {
        this.category = SettingType.fromValue(in.readInt());
        this.pid = in.readInt();
        this.uid = in.readInt();
        this.name = in.readString();
        this.displayName = in.readString();
        this.desc = in.readString();
        this.regex = in.readString();
        this.dialogTitle = in.readString();
        this.dialogContent = in.readString();
        this.ability = in.readInt() != 0;
        this.enable = in.readInt() != 0;
        this.queryString = in.readString();
        this.queryInt = in.readInt();
        this.items = new ArrayList<>();
        // Item's class loader lets readList find Item's CREATOR when rebuilding the list.
        in.readList(this.items, Item.class.getClassLoader());
        this.srcIndex = in.readInt();
        this.dstIndex = in.readInt();
        this.valueString = in.readString();
        this.valueInt = in.readInt();
        this.count = in.readInt();
    }

    /**
     * Non-negative indices wrap modulo the list size, e.g. index 5 with 3 items returns item 2. A
     * negative index, or a null or empty list, returns null.
     */
    public Item getItem(int index) {
        if (index >= 0 && this.items != null && !this.items.isEmpty()) {
            return this.items.get(index % this.items.size());
        }
        return null;
    }

    /**
     * Text-like types need a non-empty valueString, choice types need srcIndex inside items, and
     * RANGE needs valueInt other than -1. GROUP, BUTTON and a null category always count as set.
     */
    public boolean hasValue() {
        if (category == SettingType.TEXT
                || category == SettingType.EDIT
                || category == SettingType.LABELS) {
            return !TextUtils.isEmpty(valueString);
        } else if (category == SettingType.OPTION
                || category == SettingType.SWITCH_VIEW
                || category == SettingType.SWITCH_MULTI) {
            return items != null && !items.isEmpty() && srcIndex > -1 && srcIndex < items.size();
        } else if (category == SettingType.RANGE) {
            return valueInt != -1;
        }
        return true;
    }

    /**
     * A value not found in items sets srcIndex to -1, clearing the selection.
     */
    public void setSrcValue(int value) {
        this.srcIndex = indexOfValue(value);
    }

    /**
     * Goes through getItem, so the index wraps. Returns -1 both for no selection and for an item
     * whose valueInt is -1.
     */
    public int getSrcValue() {
        Item item = getItem(srcIndex);
        return item != null ? item.valueInt : -1;
    }

    public void setSrcIndexByBool(boolean isOn) {
        this.srcIndex = indexOfBool(isOn);
    }

    /**
     * On matches valueInt 1 and off matches 0; the first match wins, -1 if none.
     */
    public int indexOfBool(boolean isOn) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).valueInt == (isOn ? 1 : 0)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * With duplicate values the lowest index is returned.
     */
    public int indexOfValue(int value) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).valueInt == value) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return "MySetting{" +
                "category=" + category +
                ", pid=" + pid +
                ", uid=" + uid +
                ", name=" + name +
                ", displayName=" + displayName +
                ", desc=" + desc +
                ", regex=" + regex +
                ", dialogTitle=" + dialogTitle +
                ", dialogContent=" + dialogContent +
                ", ability=" + ability +
                ", enable=" + enable +
                ", queryString=" + queryString +
                ", queryInt=" + queryInt +
                ", items=" + Arrays.toString(items.toArray()) +
                ", srcIndex=" + srcIndex +
                ", dstIndex=" + dstIndex +
                ", valueString=" + valueString +
                ", valueInt=" + valueInt +
                ", count=" + count +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the MySetting(Parcel) constructor field for field.
        dest.writeInt(this.category.value);
        dest.writeInt(this.pid);
        dest.writeInt(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeString(this.desc);
        dest.writeString(this.regex);
        dest.writeString(this.dialogTitle);
        dest.writeString(this.dialogContent);
        // Booleans go out as 1 or 0 and are read back with != 0.
        dest.writeInt(this.ability ? 1 : 0);
        dest.writeInt(this.enable ? 1 : 0);
        dest.writeString(this.queryString);
        dest.writeInt(this.queryInt);
        // Each Item is written through its own Parcelable methods.
        dest.writeList(this.items);
        dest.writeInt(this.srcIndex);
        dest.writeInt(this.dstIndex);
        dest.writeString(this.valueString);
        dest.writeInt(this.valueInt);
        dest.writeInt(this.count);
    }

    public static final Creator<MySetting> CREATOR = new Creator<MySetting>() {
        @Override
        public MySetting createFromParcel(Parcel in) {
            return new MySetting(in);
        }

        @Override
        public MySetting[] newArray(int size) {
            return new MySetting[size];
        }
    };

    @Override
    public int compareTo(MySetting o) {
        // Ascending by sortOrder, e.g. 2 against 5 gives -3, so 2 sorts first.
        return this.sortOrder - o.sortOrder;
    }

    /**
     * The int codes, not the ordinals, are what the Parcel carries.
     */
    public enum SettingType {
        GROUP(0),
        TEXT(1),
        BUTTON(2),
        OPTION(3),
        SWITCH_VIEW(4),
        SWITCH_MULTI(5),
        RANGE(6),
        EDIT(7),
        LABELS(8);

        public final int value;

        SettingType(int value) {
            this.value = value;
        }

        /**
         * Linear scan over all constants; an unknown code returns null.
         */
        public static SettingType fromValue(int value) {
            for (SettingType type : values()) {
                if (value == type.value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * One selectable choice. The index helpers match on valueInt, whose default -1 means no int
     * value.
     */
    public static class Item implements Parcelable {

        public String name = "";
        public String displayName = "";
        public String desc = "";
        public String valueString = "";
        public int valueInt = -1;

        public Item() {
        }

        public Item(String name, String displayName, String valueString) {
            this.name = name;
            this.displayName = displayName;
            this.valueString = valueString;
        }

        public Item(int valueInt) {
            this.valueInt = valueInt;
        }

        public Item(String name, String displayName, int valueInt) {
            this.name = name;
            this.displayName = displayName;
            this.valueInt = valueInt;
        }

        /**
         * Reads in the order writeToParcel below writes.
         */
        public Item(Parcel in) {
            name = in.readString();
            displayName = in.readString();
            desc = in.readString();
            valueString = in.readString();
            valueInt = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(displayName);
            dest.writeString(desc);
            dest.writeString(valueString);
            dest.writeInt(valueInt);
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @Override
        public String toString() {
            return "Item{" +
                    "name=" + name +
                    ", displayName=" + displayName +
                    ", desc=" + desc +
                    ", valueString=" + valueString +
                    ", valueInt=" + valueInt +
                    '}';
        }

    }

}
