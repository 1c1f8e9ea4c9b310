/*
 * Holds the per-warning rules keyed by integer id. These cover which warn types and sound types
 * each id offers and their display names, how to build a default WarnEntity, and how to repair a
 * stored entity whose fields fall outside what its id allows. For several ids the sound choices
 * and default custom strings depend on RegionManager.isNormalRegion, so the same id can give
 * different results per region. applyDefaults enforces, for ids 100 and 101, the same sound types
 * that getSoundTypes lists.
 */
package com.rallevel.autoui.manage.warn;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;

public class WarnRules {

    /**
     * Only id 100 with warn type 2 has a label. Every other pairing, including id 100 with type 1
     * or 3, returns the empty string.
     */
    public static String getLabel(int warnId, int warnType) {
        if (warnId == 100) {
            if (warnType == 2) {
                return StringResHelper.getString(2131693150);
            }
        }
        return "";
    }

    /**
     * Passes false, so the ids that vary on the flag (103 to 107 and 112) get sound type 1 and a
     * "1:" custom string; see buildWarn.
     */
    public static WarnEntity createDefault(int warnId) {
        return buildWarn(warnId, false);
    }

    /**
     * Returns the sound types a user may pick for an id, in display order. In the normal region
     * most ids offer {2, 1, 3}; elsewhere type 1 is dropped, giving {2, 3}. Id 115 and any unknown
     * id match no case and get an empty array.
     */
    public static int[] getSoundTypes(int warnId) {
        switch (warnId) {
            case 100:
            case 108:
            case 113: {
                return new int[]{2, 3};
            }
            case 101: {
                return new int[]{2};
            }
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 109:
            case 110:
            case 111:
            case 112:
            case 114:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 127:
            case 128:
            case 129: {
                if (RegionManager.isNormalRegion()) return new int[]{2, 1, 3};
                return new int[]{2, 3};
            }
            case 126: {
                return new int[]{1, 3};
            }
        }
        return new int[0];
    }

    /**
     * Types 2 and 3 have their own names; type 1 and every other value share the default string.
     */
    public static String getSoundTypeName(int soundType) {
        switch (soundType) {
            case 2: {
                return StringResHelper.getString(2131693829);
            }
            case 3: {
                return StringResHelper.getString(2131693822);
            }
            default: {
                return StringResHelper.getString(2131693826);
            }
        }
    }

    /**
     * Only 102 offers more than one warn type. 115 offers only type 1, and ids with no case return
     * an empty array.
     */
    public static int[] getWarnTypes(int warnId) {
        switch (warnId) {
            case 100:
            case 101:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129: {
                return new int[]{2};
            }
            case 102: {
                return new int[]{2, 1, 3};
            }
            case 115: {
                return new int[]{1};
            }
        }
        return new int[0];
    }

    /**
     * Values other than 1 and 2, including 3 from id 102's list, all map to the default string.
     */
    public static String getWarnTypeName(int warnType) {
        switch (warnType) {
            case 1: {
                return StringResHelper.getString(2131692424);
            }
            case 2: {
                return StringResHelper.getString(2131692961);
            }
            default: {
                return StringResHelper.getString(2131693122);
            }
        }
    }

    /**
     * Scans the getWarnTypes result, so with the current tables this is true exactly for ids 102
     * and 115.
     */
    public static boolean hasWarnTypeOne(int warnId) {
        for (int warnType : WarnRules.getWarnTypes(warnId)) {
            if (warnType == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mutates the entity in place and only touches ids 100, 101 and 102. Sound types are pulled
     * back into the sets getSoundTypes offers; for example, a stored sound type 1 on id 100
     * becomes 2. For 102, a missing warn type becomes 1, the value buildWarn starts with.
     */
    public static void applyDefaults(WarnEntity entity) {
        switch (entity.id()) {
            case 100: {
                if (!MiscUtils.equalsSafe(entity.getSoundType(), 2)
                        && !MiscUtils.equalsSafe(entity.getSoundType(), 3)) {
                    entity.setSoundType(2);
                }
                break;
            }
            case 101: {
                if (!MiscUtils.equalsSafe(entity.getSoundType(), 2)) {
                    entity.setSoundType(2);
                }
                break;
            }
            case 102: {
                if (entity.getWarnType() == null) {
                    entity.setWarnType(1);
                }
                break;
            }
        }
    }

    /**
     * The flag only chooses the sound type: 1 when true and 2 when false; every other field is the
     * same. Callers chain further setters on the result, so a later setNeizhiDriver(0) overrides
     * the 1 set here.
     */
    private static WarnEntity buildBase(int id, boolean addFlash) {
        if (addFlash) {
            return new WarnEntity()
                    .setId(id)
                    .setSoundType(1)
                    .setNeizhiDriver(1)
                    .setInterruptPrev(0)
                    .setSoundInterval(0);
        } else {
            return new WarnEntity()
                    .setId(id)
                    .setSoundType(2)
                    .setNeizhiDriver(1)
                    .setInterruptPrev(0)
                    .setSoundInterval(0);
        }
    }

    /**
     * Returns null for ids without a case. The custom string follows the sound type: type 1
     * entries carry "1:" plus a number, type 2 entries carry "2:" plus a resource string.
     */
    public static WarnEntity buildWarn(int warnCode, boolean addFlash) {
        // For 103 to 107 and 112, the flag reaches buildBase inverted: addFlash true gives sound
        // type 2 with an optional "2:" string, while false gives sound type 1 with a "1:" number.
        // Outside the normal region, the "2:" string is omitted for 102 to 107 and 113. By
        // contrast, 100 and 108 always carry one, and 112 carries one whenever addFlash is true.
        switch (warnCode) {
            // Built directly instead of through buildBase because it also sets warn type 1, and it
            // ignores addFlash entirely.
            case 102: {
                if (RegionManager.isNormalRegion()) {
                    return new WarnEntity()
                            .setId(warnCode)
                            .setWarnType(1)
                            .setNeizhiDriver(1)
                            .setInterruptPrev(0)
                            .setSoundType(2)
                            .setSoundInterval(0)
                            .setCustomString("2:" + StringResHelper.getString(2131691461));
                } else {
                    return new WarnEntity()
                            .setId(warnCode)
                            .setWarnType(1)
                            .setNeizhiDriver(1)
                            .setInterruptPrev(0)
                            .setSoundType(2)
                            .setSoundInterval(0);
                }
            }
            // Id 100 also sets customInt1 to 1, the only case that sets that field.
            case 100: {
                return buildBase(warnCode, false)
                        .setCustomString("2:" + StringResHelper.getString(2131692544))
                        .setCustomInt1(1);
            }
            case 101: {
                return buildBase(warnCode, false);
            }
            case 107: {
                if (addFlash) {
                    if (RegionManager.isNormalRegion()) {
                        return buildBase(warnCode, false)
                                .setCustomString("2:" + StringResHelper.getString(2131690106));
                    } else {
                        return buildBase(warnCode, false);
                    }
                } else {
                    return buildBase(warnCode, true)
                            .setCustomString("1:212");
                }
            }
            case 106: {
                if (addFlash) {
                    if (RegionManager.isNormalRegion()) {
                        return buildBase(warnCode, false)
                                .setCustomString("2:" + StringResHelper.getString(2131692625));
                    } else {
                        return buildBase(warnCode, false);
                    }
                } else {
                    return buildBase(warnCode, true)
                            .setCustomString("1:213");
                }
            }
            case 105: {
                if (addFlash) {
                    if (RegionManager.isNormalRegion()) {
                        return buildBase(warnCode, false)
                                .setCustomString("2:" + StringResHelper.getString(2131691318));
                    } else {
                        return buildBase(warnCode, false);
                    }
                } else {
                    return buildBase(warnCode, true)
                            .setCustomString("1:214");
                }
            }
            case 104: {
                if (addFlash) {
                    if (RegionManager.isNormalRegion()) {
                        return buildBase(warnCode, false)
                                .setCustomString("2:" + StringResHelper.getString(2131692266));
                    } else {
                        return buildBase(warnCode, false);
                    }
                } else {
                    return buildBase(warnCode, true)
                            .setCustomString("1:206");
                }
            }
            case 103: {
                if (addFlash) {
                    if (RegionManager.isNormalRegion()) {
                        return buildBase(warnCode, false)
                                .setCustomString("2:" + StringResHelper.getString(2131691494));
                    } else {
                        return buildBase(warnCode, false);
                    }
                } else {
                    return buildBase(warnCode, true)
                            .setCustomString("1:215");
                }
            }
            case 121: {
                return buildBase(warnCode, true)
                        .setCustomString("1:208");
            }
            case 120: {
                return buildBase(warnCode, true)
                        .setCustomString("1:211");
            }
            case 119: {
                return buildBase(warnCode, true)
                        .setCustomString("1:210");
            }
            case 118: {
                return buildBase(warnCode, true)
                        .setCustomString("1:207");
            }
            case 117: {
                return buildBase(warnCode, true)
                        .setCustomString("1:209");
            }
            case 116: {
                return buildBase(warnCode, true)
                        .setCustomString("1:102");
            }
            // Sets no sound type at all, unlike every other case, and uses warn type 1, the only
            // type getWarnTypes offers for 115.
            case 115: {
                return new WarnEntity()
                        .setId(warnCode)
                        .setWarnType(1)
                        .setNeizhiDriver(1)
                        .setInterruptPrev(0)
                        .setSoundInterval(0);
            }
            case 114: {
                return buildBase(warnCode, true)
                        .setCustomString("1:101");
            }
            // Like 108, this overrides the base's driver value with 0 after buildBase returns, so
            // the order of the chained setters matters.
            case 113: {
                if (RegionManager.isNormalRegion()) {
                    return buildBase(warnCode, false)
                            .setNeizhiDriver(0)
                            .setCustomString("2:" + StringResHelper.getString(2131692594));
                } else {
                    return buildBase(warnCode, false)
                            .setNeizhiDriver(0);
                }
            }
            case 112: {
                if (addFlash) {
                    return buildBase(warnCode, false)
                            .setCustomString("2:" + StringResHelper.getString(2131690312));
                } else {
                    return buildBase(warnCode, true)
                            .setCustomString("1:204");
                }
            }
            case 111: {
                return buildBase(warnCode, true)
                        .setCustomString("1:203");
            }
            case 110: {
                return buildBase(warnCode, true)
                        .setCustomString("1:202");
            }
            case 109: {
                return buildBase(warnCode, true)
                        .setCustomString("1:201");
            }
            case 108: {
                return buildBase(warnCode, false)
                        .setNeizhiDriver(0)
                        .setCustomString("2:" + StringResHelper.getString(2131693938));
            }
            case 127: {
                return buildBase(warnCode, true)
                        .setCustomString("1:107");
            }
            case 128: {
                return buildBase(warnCode, true)
                        .setCustomString("1:106");
            }
            case 129: {
                return buildBase(warnCode, true)
                        .setCustomString("1:105");
            }
            // 122 and 124 share one custom number, just as 123 and 125 share another below.
            case 122:
            case 124: {
                return buildBase(warnCode, true)
                        .setCustomString("1:103");
            }
            case 123:
            case 125: {
                return buildBase(warnCode, true)
                        .setCustomString("1:104");
            }
            case 126: {
                return buildBase(warnCode, true)
                        .setCustomString("1:100");
            }
        }
        return null;
    }

    /**
     * Only id 101 is excluded; any other value, including ids with no rules at all, counts as
     * alertable.
     */
    public static boolean isAlertable(int warnId) {
        return 101 != warnId;
    }

}
