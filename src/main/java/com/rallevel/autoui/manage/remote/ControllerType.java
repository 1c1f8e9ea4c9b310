/*
 * Describes the selectable remote-control sources by numeric id and keeps the chosen id in
 * preferences under SDATA_FANGKONG_CONTROLLER. fromId builds a new instance for an id with its
 * name and subtitle. listAvailable picks an id list by device type and maps it through fromId, and
 * getCurrent rebuilds the saved id. Equality and hash use only typeId, so separate instances for
 * one id compare equal. RemoteManager switches on the same ids to choose a protocol, so both must
 * change together.
 */
package com.rallevel.autoui.manage.remote;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class ControllerType implements NamedItem, SubtitledItem {

    /**
     * null maps to 0, which falls to default along with any unknown id such as 16 or -1; the
     * default entry keeps the given id. Only ids 1, 4, 6, 10 and 15 are built as settable, and
     * only id 1 with available true.
     */
    public static ControllerType fromId(Integer type) {
        if (type == null) {
            type = 0;
        }

        switch (type) {
            case 1:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_ble), type, true, StringResHelper.getString(R.string.correlation_lastest_origin), true);
            case 2:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_ssd), type, StringResHelper.getString(R.string.correlation_ssd_origin), false);
            case 3:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_sjy), type, StringResHelper.getString(R.string.correlation_mcu_origin), false);
            case 4:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_keychanged), type, true, StringResHelper.getString(R.string.correlation_keyevent_origin), false);
            case 5:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_c7), type, StringResHelper.getString(R.string.correlation_3c_key_origin), false);
            case 6:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_userdefine), type, true, StringResHelper.getString(R.string.correlation_user_define_origin), false);
            case 7:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_nwd_dului), type, "", false);
            case 8:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_adayo), type, "", false);
            case 9:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_xwzh), type, StringResHelper.getString(R.string.correlation_xwzh_key_origin), false);
            case 10:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_bidu_cmd), type, true, StringResHelper.getString(R.string.correlation_bidu_cmd_origin), false);
            case 11:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_keylog), type, StringResHelper.getString(R.string.correlation_keylog_origin), false);
            case 12:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_shenji), type, "", false);
            case 13:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_myd), type, StringResHelper.getString(R.string.correlation_mydkpk_origin), false);
            case 14:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_keywin), type, StringResHelper.getString(R.string.correlation_keywin_origin), false);
            case 15:
                // The only name here not read from a string resource.
                return new ControllerType("奔腾B70", type, true,"", false);
            default:
                return new ControllerType(StringResHelper.getString(R.string.tag_controller_fail), type, StringResHelper.getString(R.string.check_do_correlation_failure), false);
        }
    }

    public static int loadSavedType() {
        // Returns 0 when nothing has been saved, which fromId turns into the default entry.
        return PrefUtil.getInt("SDATA_FANGKONG_CONTROLLER", 0);
    }

    public static void setCurrent(ControllerType controllerType) {
        // A null argument leaves the saved id unchanged.
        if (controllerType != null) {
            saveType(controllerType.getTypeId());
        }
    }

    public static ControllerType getCurrent() {
        int type = loadSavedType();
        return fromId(type);
    }

    public static void saveType(Integer type) {
        if (type == null) {
            type = 0;
        }
        PrefUtil.putInt("SDATA_FANGKONG_CONTROLLER", type);
    }

    /**
     * Array order is the list order; in the default list 15 comes before 13, and ids 10 and 14
     * appear only in the TypeTwo and Type7 lists. The checks run in sequence, so a device matching
     * several tests gets the first matching list.
     */
    public static List<ControllerType> listAvailable() {
        final int[] didOrder;
        if (DeviceConfig.isDuduOsDevice()) {
            didOrder = new int[]{
                    0,
                    1
            };
        } else if (DeviceConfig.isTypeTwo()) {
            didOrder = new int[]{
                    0,
                    1,
                    10
            };
        } else if (DeviceConfig.isType7()) {
            didOrder = new int[]{
                    0,
                    1,
                    14
            };
        } else if (DeviceConfig.isType10()) {
            didOrder = new int[]{
                    0,
                    1
            };
        } else {
            didOrder = new int[]{
                    0,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    11,
                    12,
                    15,
                    13,
            };
        }


        List<ControllerType> list = new ArrayList<>();
        for (int d : didOrder) {
            list.add(fromId(d));
        }
        return list;
    }

    /**
     * Values are fixed per id in fromId; the four-argument constructor always sets settable false.
     */
    private final String name;
    private final String subtitle;
    private final int typeId;
    private final boolean available;
    private final boolean settable;

    ControllerType(String name, int typeId, String subtitle, boolean available) {
        this.name = name;
        this.typeId = typeId;
        this.settable = false;
        this.subtitle = subtitle;
        this.available = available;
    }

    ControllerType(String name, int typeId, boolean settable, String subtitle, boolean available) {
        this.name = name;
        this.typeId = typeId;
        this.settable = settable;
        this.subtitle = subtitle;
        this.available = available;
    }

    public int getTypeId() {
        return typeId;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSettable() {
        return this.settable;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public boolean equals(Object object) {
        // Compared by typeId only, matching hashCode, so lookups find an entry whatever its name
        // or subtitle.
        if (object instanceof ControllerType) {
            return this.typeId == ((ControllerType) object).typeId;
        } else {
            return super.equals(object);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.typeId;
    }
}
