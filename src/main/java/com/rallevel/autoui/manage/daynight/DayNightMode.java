/*
 * Describes the selectable day/night modes and saves the chosen one. Each mode is an id with a
 * name and subtitle taken from string resources. fromId builds a new instance on each call, and
 * equality and hashing go by id alone. The selected id is stored under
 * SDATA_DAY_NIGHT_CHANGE_MODEL, which DayNightManager reads on every refresh. The device type
 * decides both the default id and the list offered.
 */
package com.rallevel.autoui.manage.daynight;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;

import java.util.ArrayList;
import java.util.List;

public class DayNightMode implements NamedItem, SubtitledItem {

    private final int id;
    private final String name;
    private final String description;

    DayNightMode(String name, int id, String description) {
        this.name = name;
        this.id = id;
        this.description = description;
    }

    public static DayNightMode current() {
        return fromId(getSavedId());
    }


    /**
     * The default used when nothing is saved depends on the device: 3 for minim models, 20 for
     * special car models, 1 otherwise. The minim check runs first.
     */
    public static int getSavedId() {
        if (DeviceConfig.isMinimModel()) {
            return PrefUtil.getInt("SDATA_DAY_NIGHT_CHANGE_MODEL", 3);
        } else if (DeviceConfig.isSpecialCarModel()) {
            return PrefUtil.getInt("SDATA_DAY_NIGHT_CHANGE_MODEL", 20);
        } else {
            return PrefUtil.getInt("SDATA_DAY_NIGHT_CHANGE_MODEL", 1);
        }
    }

    /**
     * Each array gives both the modes offered and their order. The checks run top to bottom and
     * the first matching device type decides; here the special car check comes before minim.
     */
    public static List<DayNightMode> listAvailable() {
        List<DayNightMode> result = new ArrayList<>();
        int[] modes;
        if (DeviceConfig.isSpecialCarModel()) {
            modes = new int[]{20, 21, 4, 2, 6, 3, 8};
        } else if (DeviceConfig.isMinimModel()) {
            modes = new int[]{20, 21, 3, 4, 2, 6, 8};
        } else if (DeviceConfig.isType5()) {
            modes = new int[]{1, 4, 9, 2, 6};
        } else if (DeviceConfig.isTypeTwo()) {
            modes = new int[]{1, 4, 3, 2, 5, 6, 7, 8};
        } else {
            modes = new int[]{1, 4, 3, 2, 5, 6, 9, 7, 8};
        }
        for (int mode : modes) {
            result.add(fromId(mode));
        }
        return result;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DayNightMode) {
            return this.id == ((DayNightMode) o).id;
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

    /**
     * null and any unknown id both give mode 1, since default shares the case-1 branch.
     */
    public static DayNightMode fromId(Integer id) {
        if (id == null) {
            id = 1;
        }

        switch (id) {
            default:
            case 1: {
                return new DayNightMode(StringResHelper.getString(2131690668), 1, StringResHelper.getString(2131691856));
            }
            case 2: {
                return new DayNightMode(StringResHelper.getString(2131693232), 2, StringResHelper.getString(2131693233));
            }
            case 3: {
                // Mode 3 uses a different subtitle on Dudu OS devices.
                String desc = StringResHelper.getString(2131692229);
                if (DeviceConfig.isDuduOsDevice()) {
                    desc = StringResHelper.getString(2131691874);
                }
                return new DayNightMode(StringResHelper.getString(2131690664), 3, desc);
            }
            case 4: {
                return new DayNightMode(StringResHelper.getString(2131690746), 4, StringResHelper.getString(2131690747));
            }
            case 5: {
                return new DayNightMode(StringResHelper.getString(2131690750), 5, StringResHelper.getString(2131690751));
            }
            case 6: {
                return new DayNightMode(StringResHelper.getString(2131690733), 6, StringResHelper.getString(2131690734));
            }
            case 7: {
                return new DayNightMode(StringResHelper.getString(2131689852), 7, StringResHelper.getString(2131689853));
            }
            case 8: {
                return new DayNightMode(StringResHelper.getString(2131691351), 8, StringResHelper.getString(2131691352));
            }
            case 9: {
                return new DayNightMode(StringResHelper.getString(2131690740), 9, StringResHelper.getString(2131690741));
            }
            case 20: {
                return new DayNightMode(StringResHelper.getString(2131689621), 20, StringResHelper.getString(2131689622));
            }
            case 21: {
                // Modes 20 and 21 share the same subtitle resource.
                return new DayNightMode(StringResHelper.getString(2131689620), 21, StringResHelper.getString(2131689622));
            }
        }
    }

    /**
     * null is saved as 1. Selecting mode 4 also sends command 13030 before the id is written.
     */
    public static void saveSelected(Integer id) {
        if (id == null) {
            id = 1;
        }
        if (id == 4) {
            AmapBroadcastSender.sendCommand(13030, null);
        }
        PrefUtil.putInt("SDATA_DAY_NIGHT_CHANGE_MODEL", id);


        // On type 4 devices a persistent system property records whether mode 4 is selected.
        if (DeviceConfig.isType4()) {
            SystemPropertyUtil.setSystemProperty("persist.lsec.gaode.ctrl", id == 4 ? "true" : "false");
        }

    }

    /**
     * null is ignored. The stored mode-2 result is reset to false first, so the first mode-2 check
     * after the next startup begins in day.
     */
    public static void applyMode(DayNightMode mode) {
        if (mode != null) {
            PrefUtil.putBoolean("ZDATA_LAST_DAN_RICHURILUO_TEMP", false);
            saveSelected(mode.getId());
        }
    }

}
