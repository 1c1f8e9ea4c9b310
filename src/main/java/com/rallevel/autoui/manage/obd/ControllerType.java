/*
 * Describes the OBD controller choices shown to the user and stores the selected one as an int id
 * in preferences. listAll picks which ids to offer from the device kind, lock, developer mode and
 * theme settings, then builds each entry through fromId. fromId maps an id to its localized name,
 * subtitle and wireless flag. Because fromId creates a new object on each call, entries compare
 * and hash by id alone. ProtocolManager reads the saved id to pick the driver class.
 */
package com.rallevel.autoui.manage.obd;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class ControllerType implements NamedItem, SubtitledItem {

    private final String name;
    private final int id;
    private final String subTitle;

    private final boolean wireless;

    ControllerType(String name, int id, String subTitle, boolean wireless) {
        this.name = name;
        this.id = id;
        this.subTitle = subTitle;
        this.wireless = wireless;
    }

    public static ControllerType getCurrent() {
        return fromId(getSavedId());
    }

    public static int getSavedId() {
        return PrefUtil.getInt("SDATA_OBD_CONTROLLER", 0);
    }

    public int getId() {
        return this.id;
    }

    public boolean isWireless() {
        return this.wireless;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Example: on a device matching none of the three checks, with developer mode off, the list is
     * 0, 18, 14, 1, 2, 3, 5, 4, 17, 16. Id 99 is offered only on the matching devices, and a minim
     * lock there narrows the choice to 0 and 99.
     */
    public static List<ControllerType> listAll() {
        // Controller ids offered for selection, depending on device and mode
        int[] ids;
        if (DeviceConfig.isType4() || DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
            if (DeviceConfig.isMinimLockEnabled()) {
                ids = new int[]{0, 99};
            } else if (SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                ids = new int[]{0, 18, 15, 14, 1, 2, 3, 5, 4, 16, 17, 99};
                // An enabled theme drops ids 14 and 16 from the list; in developer mode 15 stays.
                if (ThemeHelper.isEnabled()) {
                    ids = new int[]{0, 18, 15, 1, 2, 3, 5, 4, 17, 99};
                }
            } else {
                ids = new int[]{0, 18, 14, 1, 2, 3, 5, 4, 16, 17, 99};
                if (ThemeHelper.isEnabled()) {
                    ids = new int[]{0, 18, 1, 2, 3, 5, 4, 17, 99};
                }
            }
        } else {
            if (SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                ids = new int[]{0, 18, 15, 14, 1, 2, 3, 5, 4, 17, 16};
            } else {
                ids = new int[]{0, 18, 14, 1, 2, 3, 5, 4, 17, 16};
            }
        }

        List<ControllerType> result = new ArrayList<>();
        for (int id : ids) {
            result.add(fromId(id));
        }
        return result;
    }

    @Override
    public String getSubtitle() {
        return this.subTitle;
    }

    /**
     * Two entries built separately by fromId for the same id are equal, which lets a freshly built
     * list match the current selection; hashCode returns the id to stay consistent with this.
     */
    @Override
    public boolean equals(Object t) {
        if (t instanceof ControllerType) {
            return id == ((ControllerType) t).id;
        }
        return super.equals(t);
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * A null id is treated as 0. Id 0, and any id without its own case, falls to the default
     * entry, which is not wireless.
     */
    public static ControllerType fromId(Integer id) {
        if (id == null) {
            id = 0;
        }
        switch (id) {
            case 1:
                return new ControllerType(StringResHelper.getString(2131694042), id, StringResHelper.getString(2131694043), true);
            case 2:
                return new ControllerType(StringResHelper.getString(2131694048), id, StringResHelper.getString(2131694049), true);
            case 3:
                return new ControllerType(StringResHelper.getString(2131694044), id, StringResHelper.getString(2131694045), true);
            case 4:
                return new ControllerType("ELM_327", id, StringResHelper.getString(2131689864), true);
            case 5:
                return new ControllerType(StringResHelper.getString(2131690143), id, StringResHelper.getString(2131690141), false);
            case 99:
                return new ControllerType(StringResHelper.getString(2131693288), id, "", false);
            case 14:
                return new ControllerType(StringResHelper.getString(2131691471), id, StringResHelper.getString(2131691472), false);
            case 15:
                return new ControllerType(StringResHelper.getString(2131691473), id, StringResHelper.getString(2131689864), true);
            case 16:
                return new ControllerType("Acme Dashboard Obd", id, StringResHelper.getString(2131690567), false);
            case 17:
                return new ControllerType("vLinker MC+", id, StringResHelper.getString(2131689864), true);
            // Id 18 keeps the same subtitle but takes its name from a different string when the
            // theme is enabled.
            case 18:
                if (ThemeHelper.isEnabled()) {
                    return new ControllerType(StringResHelper.getString(2131691479), id, StringResHelper.getString(2131691480), true);
                }
                return new ControllerType(StringResHelper.getString(2131691478), id, StringResHelper.getString(2131691480), true);
            default:
                return new ControllerType(StringResHelper.getString(2131691924), id, StringResHelper.getString(2131691919), false);
        }
    }

    /**
     * Null is stored as 0, the same value getSavedId returns when nothing was saved.
     */
    public static void saveId(Integer id) {
        if (id == null) {
            id = 0;
        }
        PrefUtil.putInt("SDATA_OBD_CONTROLLER", id);
    }

    /**
     * A null selection leaves the stored id unchanged.
     */
    public static void saveSelected(ControllerType selectedDevice) {
        if (selectedDevice != null) {
            saveId(selectedDevice.getId());
        }
    }
}
