/*
 * Stores and reads each pendant's sort order and on/off flag in PendantSharedPreUtil, with a
 * separate key set for each pendant position. Every method picks a key prefix from pendantType the
 * same way: 5 uses CAR3D_RIGHT, 4 CAR3D_LEFT, 2 PAPER_RIGHT, 1 PAPER_LEFT, and any other value, 3
 * included, LAUNCHER. Each key ends with the type's code. Missing keys fall back to the enum's
 * sortOrder and to isDefaultOpen, and saveDefaultPendants writes those same fallbacks. Only types
 * from PendantType.getVisiblePendants() are read or reset, while savePendants writes whatever
 * items it is given.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.PendantLoadMode;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendantConfig {

    /**
     * Returns every visible type, open or not, sorted by ascending stored order. Collections.sort
     * is stable, so equal orders keep the getVisiblePendants sequence.
     */
    public static List<PendantItem> loadSortedPendants(int pendantType) {
        List<PendantItem> pendants = new ArrayList<>();

        for (PendantType type : PendantType.getVisiblePendants()) {
            if (pendantType == 5) {
                int sort = PendantSharedPreUtil.getInteger("SDATA_CAR3D_RIGHT_SORT_" + type.getCode(), type.sortOrder);
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_CAR3D_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                pendants.add(new PendantItem(type, sort, open));
            } else if (pendantType == 4) {
                int sort = PendantSharedPreUtil.getInteger("SDATA_CAR3D_LEFT_SORT_" + type.getCode(), type.sortOrder);
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_CAR3D_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                pendants.add(new PendantItem(type, sort, open));
            } else if (pendantType == 2) {
                int sort = PendantSharedPreUtil.getInteger("SDATA_PAPER_RIGHT_SORT_" + type.getCode(), type.sortOrder);
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_PAPER_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                pendants.add(new PendantItem(type, sort, open));
            } else if (pendantType == 1) {
                int sort = PendantSharedPreUtil.getInteger("SDATA_PAPER_LEFT_SORT_" + type.getCode(), type.sortOrder);
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_PAPER_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                pendants.add(new PendantItem(type, sort, open));
            } else {
                int sort = PendantSharedPreUtil.getInteger("SDATA_LAUNCHER_SORT_" + type.getCode(), type.sortOrder);
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_LAUNCHER_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                pendants.add(new PendantItem(type, sort, open));
            }
        }
        Collections.sort(pendants, (left, right) -> left.sortOrder - right.sortOrder);
        return pendants;
    }

    /**
     * Works like loadSortedPendants but keeps only open types, and reads the sort key only for
     * those. An empty list means nothing is open at this position.
     */
    public static List<PendantItem> loadOpenPendants(int pendantType) {
        List<PendantItem> pendants = new ArrayList<>();

        // Special case for position 3: when load mode is 1 and screen sharing is allowed, the
        // result is MYPHONE alone at order 0, and stored settings are skipped. MYPHONE is in no
        // getVisiblePendants list, so this is the only path here that returns it.
        if (pendantType == 3 && PendantLoadMode.loadLoadMode() == 1 && PrefUtil.getBoolean("SDATA_MY_PHONE_ALLOW_SHARE_SCREEN", false)) {
            pendants.add(new PendantItem(PendantType.MYPHONE, 0, true));
            return pendants;
        }

        for (PendantType type : PendantType.getVisiblePendants()) {
            if (pendantType == 5) {
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_CAR3D_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                if (open) {
                    int sort = PendantSharedPreUtil.getInteger("SDATA_CAR3D_RIGHT_SORT_" + type.getCode(), type.sortOrder);
                    pendants.add(new PendantItem(type, sort, open));
                }
            } else if (pendantType == 4) {
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_CAR3D_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                if (open) {
                    int sort = PendantSharedPreUtil.getInteger("SDATA_CAR3D_LEFT_SORT_" + type.getCode(), type.sortOrder);
                    pendants.add(new PendantItem(type, sort, open));
                }
            } else if (pendantType == 2) {
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_PAPER_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                if (open) {
                    int sort = PendantSharedPreUtil.getInteger("SDATA_PAPER_RIGHT_SORT_" + type.getCode(), type.sortOrder);
                    pendants.add(new PendantItem(type, sort, open));
                }
            } else if (pendantType == 1) {
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_PAPER_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                if (open) {
                    int sort = PendantSharedPreUtil.getInteger("SDATA_PAPER_LEFT_SORT_" + type.getCode(), type.sortOrder);
                    pendants.add(new PendantItem(type, sort, open));
                }
            } else {
                boolean open = PendantSharedPreUtil.getBoolean("SDATA_LAUNCHER_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
                if (open) {
                    int sort = PendantSharedPreUtil.getInteger("SDATA_LAUNCHER_SORT_" + type.getCode(), type.sortOrder);
                    pendants.add(new PendantItem(type, sort, open));
                }
            }
        }

        Collections.sort(pendants, (left, right) -> left.sortOrder - right.sortOrder);
        return pendants;
    }

    /**
     * Returns at the first open type found, using the same defaults as the loaders. It does not
     * check the position-3 MYPHONE case that loadOpenPendants handles.
     */
    public static boolean hasOpenPendant(int pendantType) {
        for (PendantType type : PendantType.getVisiblePendants()) {
            if (pendantType == 5) {
                if (PendantSharedPreUtil.getBoolean("SDATA_CAR3D_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType))) {
                    return true;
                }
            } else if (pendantType == 4) {
                if (PendantSharedPreUtil.getBoolean("SDATA_CAR3D_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType))) {
                    return true;
                }
            } else if (pendantType == 2) {
                if (PendantSharedPreUtil.getBoolean("SDATA_PAPER_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType))) {
                    return true;
                }
            } else if (pendantType == 1) {
                if (PendantSharedPreUtil.getBoolean("SDATA_PAPER_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType))) {
                    return true;
                }
            } else if (PendantSharedPreUtil.getBoolean("SDATA_LAUNCHER_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites both keys of each visible type with the enum sortOrder and the isDefaultOpen
     * value, discarding user choices for this position only.
     */
    public static void saveDefaultPendants(int pendantType) {
        for (PendantType type : PendantType.getVisiblePendants()) {
            if (pendantType == 5) {
                PendantSharedPreUtil.saveInteger("SDATA_CAR3D_RIGHT_SORT_" + type.getCode(), type.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_CAR3D_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
            } else if (pendantType == 4) {
                PendantSharedPreUtil.saveInteger("SDATA_CAR3D_LEFT_SORT_" + type.getCode(), type.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_CAR3D_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
            } else if (pendantType == 2) {
                PendantSharedPreUtil.saveInteger("SDATA_PAPER_RIGHT_SORT_" + type.getCode(), type.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_PAPER_RIGHT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
            } else if (pendantType == 1) {
                PendantSharedPreUtil.saveInteger("SDATA_PAPER_LEFT_SORT_" + type.getCode(), type.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_PAPER_LEFT_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
            } else {
                PendantSharedPreUtil.saveInteger("SDATA_LAUNCHER_SORT_" + type.getCode(), type.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_LAUNCHER_OPEN_" + type.getCode(), isDefaultOpen(type, pendantType));
            }
        }
    }

    /**
     * Writes each item's own sortOrder and open flag. Types absent from the list keep their stored
     * values, and an empty list writes nothing.
     */
    public static void savePendants(List<PendantItem> pendants, int pendantType) {
        for (PendantItem pendant : pendants) {
            if (pendantType == 5) {
                PendantSharedPreUtil.saveInteger("SDATA_CAR3D_RIGHT_SORT_" + pendant.type.getCode(), pendant.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_CAR3D_RIGHT_OPEN_" + pendant.type.getCode(), pendant.open);
            } else if (pendantType == 4) {
                PendantSharedPreUtil.saveInteger("SDATA_CAR3D_LEFT_SORT_" + pendant.type.getCode(), pendant.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_CAR3D_LEFT_OPEN_" + pendant.type.getCode(), pendant.open);
            } else if (pendantType == 2) {
                PendantSharedPreUtil.saveInteger("SDATA_PAPER_RIGHT_SORT_" + pendant.type.getCode(), pendant.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_PAPER_RIGHT_OPEN_" + pendant.type.getCode(), pendant.open);
            } else if (pendantType == 1) {
                PendantSharedPreUtil.saveInteger("SDATA_PAPER_LEFT_SORT_" + pendant.type.getCode(), pendant.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_PAPER_LEFT_OPEN_" + pendant.type.getCode(), pendant.open);
            } else {
                PendantSharedPreUtil.saveInteger("SDATA_LAUNCHER_SORT_" + pendant.type.getCode(), pendant.sortOrder);
                PendantSharedPreUtil.saveBoolean("SDATA_LAUNCHER_OPEN_" + pendant.type.getCode(), pendant.open);
            }
        }
    }

    // Whether a pendant is shown by default at the given position
    private static boolean isDefaultOpen(PendantType type, int pendantType) {
        // Defaults by position. Positions 2 and 5 open TIME and WEATHER, and positions 1 and 4
        // open BYD_CONTROL only; on both, every type is false when DeviceConfig.isDuduOsDevice()
        // is true. Position 3 opens MUSIC, WEATHER and TIME on any device, and any other position
        // opens nothing.
        if (pendantType != 2 && pendantType != 5) {
            if (pendantType == 1 || pendantType == 4) {
                if (DeviceConfig.isDuduOsDevice()) {
                    return false;
                } else {
                    return type.equals(PendantType.BYD_CONTROL);
                }
            } else if (pendantType == 3) {
                return type.equals(PendantType.MUSIC) || type.equals(PendantType.WEATHER) || type.equals(PendantType.TIME);
            }
            return false;
        } else if (DeviceConfig.isDuduOsDevice()) {
            return false;
        } else {
            return type.equals(PendantType.TIME) || type.equals(PendantType.WEATHER);
        }
    }
}
