/*
 * Describes the selectable forward controller kinds and stores which one is chosen under the
 * "SDATA_FWD_CONTROLLER" preference. fromId builds a new descriptor for an id. savedType and
 * saveTypeId read and write the stored id. current and allTypes combine the two for callers that
 * show the NamedItem and SubtitledItem views.
 */
package com.rallevel.autoui.manage.forward;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class ControllerType implements NamedItem, SubtitledItem {

    private final String displayName;
    private final int typeId;
    private final String label;
    private final boolean enabled;

    /**
     * Package-private, so code outside this package gets instances only through fromId and the
     * helpers that call it.
     */
    ControllerType(String name, int controllerId, String subtitle, boolean supported) {
        this.displayName = name;
        this.typeId = controllerId;
        this.enabled = supported;
        this.label = subtitle;
    }

    public static ControllerType current() {
        return fromId(savedType());
    }

    /**
     * Returns 0 when nothing has been saved, and both fromId and ForwardManager treat 0 as the
     * default entry.
     */
    public static int savedType() {
        return PrefUtil.getInt("SDATA_FWD_CONTROLLER", 0);
    }

    /**
     * Where DeviceConfig.isTypeTwo() holds, id 4 is listed right after 0; elsewhere it is left
     * out. Each entry is built anew, so a name that depends on dark mode reflects the mode at call
     * time.
     */
    public static List<ControllerType> allTypes() {
        int[] ids;
        if(DeviceConfig.isTypeTwo()){
            ids= new int[]{0, 4, 1, 2, 3};
        }else{
            ids= new int[]{0, 1, 2, 3};
        }
        List<ControllerType> types = new ArrayList<>();
        for (int id : ids) {
            types.add(fromId(id));
        }
        return types;
    }

    public int getTypeId() {
        return typeId;
    }

    @Override
    public String getSubtitle() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Equality and hashCode use only typeId, so two descriptors built at different times for the
     * same id compare equal even if their dark-mode names differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ControllerType)) return super.equals(o);
        return typeId == ((ControllerType) o).typeId;
    }

    @Override
    public String getName() {
        return displayName;
    }

    @Override
    public int hashCode() {
        return typeId;
    }

    /**
     * Null is treated as 0. Any id without its own case, including 0, gets the default name and
     * subtitle and is disabled, but it keeps the given id, so fromId(7) has typeId 7. Id 3 picks
     * its name from SkinUtils.isDarkMode() at call time, and id 4 has an empty subtitle and is
     * disabled.
     */
    public static ControllerType fromId(Integer controllerId) {
        if (controllerId == null) {
            controllerId = 0;
        }
        switch (controllerId) {
            case 1:
                return new ControllerType("Triones", controllerId, StringResHelper.getString(2131689865), true);
            case 2:
                return new ControllerType("DuoCoStrip", controllerId, StringResHelper.getString(2131689865), true);
            case 3:
                return new ControllerType(SkinUtils.isDarkMode()?StringResHelper.getString(2131691477):StringResHelper.getString(2131691476), controllerId, StringResHelper.getString(2131689867), true);
            case 4:
                return new ControllerType(StringResHelper.getString(2131689918), controllerId, "", false);
        }
        return new ControllerType(StringResHelper.getString(2131691924), controllerId, StringResHelper.getString(2131691919), false);
    }

    /**
     * Null is stored as 0.
     */
    public static void saveTypeId(final Integer controllerId) {
        PrefUtil.putInt("SDATA_FWD_CONTROLLER", (controllerId != null ? controllerId : 0));
    }

    /**
     * A null descriptor leaves the stored id unchanged.
     */
    public static void saveType(final ControllerType controllerType) {
        if (controllerType != null) {
            saveTypeId(controllerType.getTypeId());
        }
    }
}
