/*
 * Defines every state bar entry as an enum constant with a display label, a numeric code and a
 * default sort order, and manages which entries are shown and in what order. getDefaultLayout
 * picks the entry set for the current device type. buildItemList, getOpenItems, resetToDefaults
 * and saveItems read or write two PrefUtil keys per entry, both built from its code. createView
 * turns an entry into its view. Codes key both the preferences and fromCode, so they must stay
 * unique, and changing one orphans that entry's saved settings.
 */
package com.rallevel.autoui.ui.statebar;

import android.content.Context;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StateBarHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.CarTypeUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.statebar.item.AirAcView;
import com.rallevel.autoui.ui.statebar.item.AirAutoView;
import com.rallevel.autoui.ui.statebar.item.AirCycleView;
import com.rallevel.autoui.ui.statebar.item.AirHcsView;
import com.rallevel.autoui.ui.statebar.item.AirPowerView;
import com.rallevel.autoui.ui.statebar.item.AirQcsView;
import com.rallevel.autoui.ui.statebar.item.AirSeatLfView;
import com.rallevel.autoui.ui.statebar.item.AirSeatRfView;
import com.rallevel.autoui.ui.statebar.item.AirSyncView;
import com.rallevel.autoui.ui.statebar.item.AirTempDeputyView;
import com.rallevel.autoui.ui.statebar.item.AirTempMainView;
import com.rallevel.autoui.ui.statebar.item.AirWindRankView;
import com.rallevel.autoui.ui.statebar.item.AndroidNavView;
import com.rallevel.autoui.ui.statebar.item.BlankView;
import com.rallevel.autoui.ui.statebar.item.ClimateModeToggleView;
import com.rallevel.autoui.ui.statebar.item.DockView;
import com.rallevel.autoui.ui.statebar.item.MusicView;
import com.rallevel.autoui.ui.statebar.item.TimeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum StateBarItem implements NamedItem {
    /**
     * Arguments are label, code and default sort order. Labels come from string resources and are
     * resolved once, when the enum class is initialized. DOCK and the rear power entry use fixed
     * literals instead.
     */
    NAV(StringResHelper.getString(2131689634), 12, 1),
    BLANK1(StringResHelper.getString(2131692376), 3, 3),
    MUSIC(StringResHelper.getString(2131691739), 2, 4),
    TIME(StringResHelper.getString(2131693171), 4, 5),
    BYD_AC_TEMP_MAIN(StringResHelper.getString(2131690540), 6, 104),
    BYD_AC_TEMP_FU(StringResHelper.getString(2131690779), 7, 105),
    BYD_AC_WIND(StringResHelper.getString(2131689539), 8, 106),
    BYD_AC_CONTROL(StringResHelper.getString(2131689540), 9, 107),
    BYD_CHAIR_MAIN(StringResHelper.getString(2131690541), 10, 108),
    BYD_CHAIR_FU(StringResHelper.getString(2131690780), 11, 109),
    BLANK2(StringResHelper.getString(2131692377), 13, 111),
    BYD_CAR_CONTROL(StringResHelper.getString(2131689900), 14, 112),
    BLANK3(StringResHelper.getString(2131692378), 15, 113),
    DOCK("DOCK", 16, 114),

    /**
     * This block (codes 100–113, sort orders 200–213) and the seven climate entries above are not
     * built here: createView hands them to a device-specific helper.
     */
    BYD_AC_POWER(StringResHelper.getString(2131689567), 100, 200),
    BYD_AC_AC(StringResHelper.getString(2131689542), 101, 201),
    BYD_AC_AUTO(StringResHelper.getString(2131689543), 102, 202),
    BYD_AC_CYCLE(StringResHelper.getString(2131689569), 103, 203),
    BYD_AC_WIND_MODE(StringResHelper.getString(2131689548), 104, 204),
    BYD_AC_SYNC(StringResHelper.getString(2131689570), 105, 205),
    BYD_AC_QCS(StringResHelper.getString(2131689553), 106, 206),
    BYD_AC_HCS(StringResHelper.getString(2131689546), 107, 207),
    BYD_AC_WIND_UP(StringResHelper.getString(2131689558), 108, 208),
    BYD_AC_WIND_MIDDLE(StringResHelper.getString(2131689557), 109, 209),
    BYD_AC_WIND_BOTTOM(StringResHelper.getString(2131689556), 110, 210),
    BYD_AC_POPUP(StringResHelper.getString(2131689563), 111, 211),
    BYD_AC_TONGFENG(StringResHelper.getString(2131689573), 112, 212),
    BYD_AC_REAR_POWER("后排空调开关", 113, 213),


    /**
     * Codes 200–205 are rendered only on type 7 devices; on any other device createView returns
     * null for them.
     */
    HW_AC_TEMP(StringResHelper.getString(2131689572), 200, 300),
    HW_AC_DSXW_WIND_MODE_FACE(StringResHelper.getString(2131689549), 201, 301),
    HW_AC_DSXW_WIND_MODE_FOOT(StringResHelper.getString(2131689551), 202, 302),
    HW_AC_DSXW_WIND_MODE_FACE_ROOT(StringResHelper.getString(2131689550), 203, 303),
    HW_AC_DSXW_WIND_MODE_CS(StringResHelper.getString(2131689552), 204, 304),
    HW_AC_BAIDU_WIND_MODE(StringResHelper.getString(2131689575), 205, 305),

    /**
     * Code and sort order are equal here (300–314). These sort orders overlap the group above, but
     * no single default layout contains both groups, so they never compete in one sort.
     */
    AC_POWER(StringResHelper.getString(2131689567), 300, 300),
    AC_AC(StringResHelper.getString(2131689542), 301, 301),
    AC_AUTO(StringResHelper.getString(2131689543), 302, 302),
    AC_CYCLE(StringResHelper.getString(2131689569), 303, 303),
    AC_WIND_RANK(StringResHelper.getString(2131689580), 304, 304),
    AC_SYNC(StringResHelper.getString(2131689570), 305, 305),
    AC_QCS(StringResHelper.getString(2131689553), 306, 306),
    AC_HCS(StringResHelper.getString(2131689546), 307, 307),
    AC_WIND_UP(StringResHelper.getString(2131689558), 308, 308),
    AC_WIND_MIDDLE(StringResHelper.getString(2131689557), 309, 309),
    AC_WIND_BOTTOM(StringResHelper.getString(2131689556), 310, 310),
    AC_TEMP_LEFT(StringResHelper.getString(2131690540), 311, 311),
    AC_TEMP_RIGHT(StringResHelper.getString(2131690779), 312, 312),
    AC_CHAIR_MAIN(StringResHelper.getString(2131690541), 313, 313),
    AC_CHAIR_FU(StringResHelper.getString(2131690780), 314, 314),

    ;

    /**
     * Fallback position used when no sort preference is stored; getOpenItems sorts ascending by
     * it.
     */
    private final int sortOrder;

    /**
     * Returns a fresh array on each call. The checks run in order, so a device passing isTypeTwo
     * never reaches the type 7 or type 10 branches. The methods below read, reset and show only
     * the entries listed in the returned array, so an entry left out here disappears both from the
     * bar and from its settings list.
     */
    public static StateBarItem[] getDefaultLayout() {

        if (DeviceConfig.isTypeTwo()) {
            return new StateBarItem[]{
                    NAV,
                    TIME,
                    BYD_CHAIR_FU,
                    BYD_CHAIR_MAIN,
                    BYD_AC_CONTROL,
                    BYD_AC_WIND,
                    BYD_AC_TEMP_MAIN,
                    BYD_AC_TEMP_FU,

                    BLANK1,
                    BLANK2,
                    BLANK3,
                    DOCK,


                    MUSIC,
                    BYD_AC_POPUP,
                    BYD_AC_WIND_MODE,
                    BYD_AC_TONGFENG,
                    BYD_AC_POWER,
                    BYD_AC_AC,
                    BYD_AC_AUTO,
                    BYD_AC_CYCLE,
                    BYD_AC_SYNC,
                    BYD_AC_QCS,
                    BYD_AC_HCS,
                    BYD_AC_WIND_UP,
                    BYD_AC_WIND_MIDDLE,
                    BYD_AC_WIND_BOTTOM,
                    BYD_AC_REAR_POWER,


            };
        }
        if (DeviceConfig.isType7()) {
            // Checked before StateBarHelper.isEnabled, so SDK type 100 gets this set even when
            // that helper is enabled. This set uses the four wind-mode entries with codes 201–204
            // in place of the HCS and code 205 entries.
            if (CarTypeUtils.loadHavalSdkType() == 100) {
                return new StateBarItem[]{
                        NAV,
                        TIME,
                        BYD_AC_WIND,
                        BYD_AC_TEMP_MAIN,

                        BLANK1,
                        BLANK2,
                        BLANK3,
                        DOCK,

                        MUSIC,
                        BYD_AC_POWER,
                        BYD_AC_AC,
                        BYD_AC_AUTO,
                        BYD_AC_CYCLE,
                        BYD_AC_QCS,
                        HW_AC_DSXW_WIND_MODE_FACE,
                        HW_AC_DSXW_WIND_MODE_FOOT,
                        HW_AC_DSXW_WIND_MODE_FACE_ROOT,
                        HW_AC_DSXW_WIND_MODE_CS,
                };
            }
            // Same as the fallback below, plus the entries with codes 7 and 105.
            if (StateBarHelper.isEnabled()) {
                return new StateBarItem[]{
                        NAV,
                        TIME,
                        BYD_AC_WIND,
                        BYD_AC_TEMP_MAIN,
                        BYD_AC_TEMP_FU,
                        BYD_AC_SYNC,
                        BLANK1,
                        BLANK2,
                        BLANK3,
                        DOCK,

                        MUSIC,
                        BYD_AC_POWER,
                        BYD_AC_AC,
                        BYD_AC_AUTO,
                        BYD_AC_CYCLE,
                        BYD_AC_QCS,
                        BYD_AC_HCS,
                        HW_AC_BAIDU_WIND_MODE,
                };
            }
            return new StateBarItem[]{
                    NAV,
                    TIME,
                    BYD_AC_WIND,
                    BYD_AC_TEMP_MAIN,

                    BLANK1,
                    BLANK2,
                    BLANK3,
                    DOCK,

                    MUSIC,
                    BYD_AC_POWER,
                    BYD_AC_AC,
                    BYD_AC_AUTO,
                    BYD_AC_CYCLE,
                    BYD_AC_QCS,
                    BYD_AC_HCS,
                    HW_AC_BAIDU_WIND_MODE,
            };
        }

        if (DeviceConfig.isType10()) {
            return new StateBarItem[]{
                    NAV,
                    TIME,

                    BLANK1,
                    BLANK2,
                    BLANK3,
                    DOCK,

                    MUSIC,

                    AC_POWER,
                    AC_AC,
                    AC_AUTO,
                    AC_CYCLE,
                    AC_WIND_RANK,
                    AC_SYNC,
                    AC_QCS,
                    AC_HCS,
                    AC_WIND_UP,
                    AC_WIND_MIDDLE,
                    AC_WIND_BOTTOM,

                    AC_TEMP_LEFT,
                    AC_TEMP_RIGHT,


                    AC_CHAIR_MAIN,
                    AC_CHAIR_FU,
            };
        }
        // Any other device gets only the seven non-climate entries.
        return new StateBarItem[]{
                NAV,
                TIME,

                BLANK1,
                BLANK2,
                BLANK3,
                DOCK,

                MUSIC,
        };

    }

    /**
     * Builds the settings list in layout order, without sorting, pairing each entry with its
     * stored sort order and open flag. Example: MUSIC has code 2, so it reads
     * SDATA_STATEBAR_ITEM_SORT_2 (default 4) and SDATA_STATEBAR_ITEM_OPEN_2 (default true, because
     * it is a core entry).
     */
    public static List<StateBarAppItem> buildItemList() {
        List<StateBarAppItem> list = new ArrayList<>();
        for (StateBarItem item : getDefaultLayout()) {
            list.add(new StateBarAppItem(
                    item,
                    PrefUtil.getInt("SDATA_STATEBAR_ITEM_SORT_" + item.getCode(), item.sortOrder),
                    PrefUtil.getBoolean("SDATA_STATEBAR_ITEM_OPEN_" + item.getCode(), isCoreItem(item))));
        }

        return list;
    }

    /**
     * Uses the same preference reads as buildItemList, but keeps only the open entries, each
     * marked checked.
     */
    public static List<StateBarAppItem> getOpenItems() {
        List<StateBarAppItem> list = new ArrayList<>();
        for (StateBarItem item : getDefaultLayout()) {
            if (PrefUtil.getBoolean("SDATA_STATEBAR_ITEM_OPEN_" + item.getCode(), isCoreItem(item))) {
                list.add(new StateBarAppItem(item, PrefUtil.getInt("SDATA_STATEBAR_ITEM_SORT_" + item.getCode(), item.sortOrder), true));
            }
        }
        // Sorts ascending by sort order. Collections.sort is stable, so entries with equal orders
        // keep their layout order. With nothing stored, the core entries come out as NAV (1),
        // BLANK1 (3), MUSIC (4), TIME (5).
        Collections.sort(list, (o1, o2) -> o1.sortOrder - o2.sortOrder);


        return list;
    }

    /**
     * Overwrites both keys for every entry of the current layout with the enum defaults, so
     * afterwards only the four core entries are open. Keys of entries outside the current layout
     * are left untouched.
     */
    public static void resetToDefaults() {
        for (StateBarItem item : getDefaultLayout()) {
            PrefUtil.putInt("SDATA_STATEBAR_ITEM_SORT_" + item.getCode(), item.sortOrder);
            PrefUtil.putBoolean("SDATA_STATEBAR_ITEM_OPEN_" + item.getCode(), isCoreItem(item));
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * 显示名
     */
    private final String label;


    /**
     * Unique per constant; used in the preference keys and matched by fromCode.
     */
    private final int code;

    /**
     * v becomes the code and defaultIndex the sort order.
     */
    StateBarItem(String label, int v, int defaultIndex) {
        this.label = label;
        this.code = v;
        this.sortOrder = defaultIndex;
    }

    /**
     * Returns a new view instance on each call. It returns null for climate entries when the
     * device type has no helper for them, so callers must skip null results, as StateBarView does.
     */
    public static BaseStateBarItemView<?> createView(Context context, StateBarItem item) {
        switch (item) {
            case TIME:
                return new TimeView(context);
            case MUSIC:
                return new MusicView(context);


            case NAV:
                return new AndroidNavView(context);

            case DOCK:
                return new DockView(context);


            case BYD_AC_POPUP:
            case BYD_AC_POWER:
            case BYD_AC_REAR_POWER:
            case BYD_AC_AC:
            case BYD_AC_AUTO:
            case BYD_AC_CYCLE:
            case BYD_AC_WIND_MODE:
            case BYD_AC_SYNC:
            case BYD_AC_QCS:
            case BYD_AC_HCS:
            case BYD_AC_WIND_UP:
            case BYD_AC_WIND_MIDDLE:
            case BYD_AC_WIND_BOTTOM:
            case BYD_AC_CONTROL:
            case BYD_AC_TEMP_FU:
            case BYD_AC_WIND:
            case BYD_CHAIR_FU:
            case BYD_CHAIR_MAIN:
            case BYD_CAR_CONTROL:
            case BYD_AC_TONGFENG:
            case BYD_AC_TEMP_MAIN:
                // Type two is tested first, as in getDefaultLayout, so a device that is both type
                // two and type 7 uses the type two helper.
                if (DeviceConfig.isTypeTwo()) {
                    return BydSystemHelper.createStateBarItem(context, item);
                }
                if (DeviceConfig.isType7()) {
                    return StateBarHelper.createStateBarItem(context, item);
                }
                return null;

            case HW_AC_TEMP:
            case HW_AC_DSXW_WIND_MODE_FACE:
            case HW_AC_DSXW_WIND_MODE_FOOT:
            case HW_AC_DSXW_WIND_MODE_FACE_ROOT:
            case HW_AC_DSXW_WIND_MODE_CS:
            case HW_AC_BAIDU_WIND_MODE:
                if (DeviceConfig.isType7()) {
                    return StateBarHelper.createStateBarItem(context, item);
                }
                return null;

            case AC_POWER:
                return new AirPowerView(context);
            case AC_AC:
                return new AirAcView(context);
            case AC_AUTO:
                return new AirAutoView(context);
            case AC_CYCLE:
                return new AirCycleView(context);
            case AC_WIND_RANK:
                return new AirWindRankView(context);
            case AC_SYNC:
                return new AirSyncView(context);
            case AC_QCS:
                return new AirQcsView(context);
            case AC_HCS:
                return new AirHcsView(context);
            case AC_WIND_UP:
                // The argument 1, 2 or 3 tells the three entries apart; one view class serves all
                // three.
                return new ClimateModeToggleView(context, 1);
            case AC_WIND_MIDDLE:
                return new ClimateModeToggleView(context, 2);
            case AC_WIND_BOTTOM:
                return new ClimateModeToggleView(context, 3);

            case AC_TEMP_LEFT:
                return new AirTempMainView(context);
            case AC_TEMP_RIGHT:
                return new AirTempDeputyView(context);


            case AC_CHAIR_MAIN:
                return new AirSeatLfView(context);
            case AC_CHAIR_FU:
                return new AirSeatRfView(context);


            case BLANK1:
            case BLANK2:
            case BLANK3:
                return new BlankView(context);
            // Any constant without a case of its own falls back to an empty view rather than null.
            default:
                return new BlankView(context);
        }
    }


    /**
     * Searches all constants, not only the current layout. A code with no match yields NAV rather
     * than null.
     */
    public static StateBarItem fromCode(Integer code) {

        for (StateBarItem itemType : StateBarItem.values()) {
            if (MiscUtils.equalsSafe(code, itemType.code)) {
                return itemType;
            }
        }

        return NAV;
    }

    /**
     * Persists whatever sort order and checked flag each item carries, including entries outside
     * the current layout. Nothing is renumbered, so equal orders are stored as given.
     */
    public static void saveItems(List<StateBarAppItem> items) {
        for (StateBarAppItem i : items) {
            PrefUtil.putInt("SDATA_STATEBAR_ITEM_SORT_" + i.item.getCode(), i.sortOrder);
            PrefUtil.putBoolean("SDATA_STATEBAR_ITEM_OPEN_" + i.item.getCode(), i.checked);
        }
    }

    /**
     * These four entries are open by default: NAV, BLANK1, MUSIC and TIME.
     */
    private static boolean isCoreItem(StateBarItem item) {
        return MiscUtils.equalsSafe(item, NAV) ||
                MiscUtils.equalsSafe(item, BLANK1) ||
                MiscUtils.equalsSafe(item, MUSIC) ||
                MiscUtils.equalsSafe(item, TIME);
    }
}
