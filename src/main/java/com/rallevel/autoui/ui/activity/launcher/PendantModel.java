/*
 * Holds the layout-2 pendant model choice as a numeric id with a display label, stored in the
 * SDATA_LAYOUT2_PENDANT_MODEL preference. Unlike LauncherMode there is no cache, so each
 * loadPendantModel call reads preferences. listPendantModels offers ids 0, 1 and 2, fromId builds
 * the matching instance, and equality and hashing use only the id.
 */
package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class PendantModel implements NamedItem {
    private final String label;
    private final int pendantId;

    PendantModel(String label, int pendantId) {
        this.label = label;
        this.pendantId = pendantId;
    }

    /**
     * null is stored as 0, which is also the value loadPendantModel returns when nothing is
     * stored.
     */
    public static void savePendantModel(Integer mode) {
        if (mode == null) {
            mode = 0;
        }
        PrefUtil.putInt("SDATA_LAYOUT2_PENDANT_MODEL", mode);
    }

    public static int loadPendantModel() {
        return PrefUtil.getInt("SDATA_LAYOUT2_PENDANT_MODEL", 0);
    }

    public static List<PendantModel> listPendantModels() {
        int[] modes = new int[]{0, 1, 2};
        List<PendantModel> list = new ArrayList<>();
        for (int m : modes) {
            list.add(PendantModel.fromId(m));
        }
        return list;
    }

    public int getPendantId() {
        return pendantId;
    }

    @Override
    public boolean equals(Object obj) {
        // The label is ignored: two instances with the same id are equal, and hashCode returns the
        // id to match.
        if (obj instanceof PendantModel) {
            return this.pendantId == ((PendantModel) obj).pendantId;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return pendantId;
    }

    public static PendantModel fromId(Integer modelType) {
        // null becomes 0. Any id outside 0 to 2 gets the label of id 0 but keeps its own id, so
        // fromId(5).getPendantId() is 5.
        if (modelType == null) {
            modelType = 0;
        }
        switch (modelType) {
            case 0:
                return new PendantModel(StringResHelper.getString(2131691939), modelType);
            case 1:
                return new PendantModel(StringResHelper.getString(2131692288), modelType);
            case 2:
                return new PendantModel(StringResHelper.getString(2131692290), modelType);
        }
        return new PendantModel(StringResHelper.getString(2131691939), modelType);
    }
}
