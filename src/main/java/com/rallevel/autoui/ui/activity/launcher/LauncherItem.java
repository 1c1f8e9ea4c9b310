package com.rallevel.autoui.ui.activity.launcher;

import android.content.Context;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.cards.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cards of the home screen's item row. Each card's order and on/off state are stored under
 * keys suffixed with its code; the vertical layout keeps its own set, launcher mode 4 an alt set.
 * A card that shows a main widget names its LauncherWidgetKind.
 */
public enum LauncherItem {

    NAV(1, 2, LauncherWidgetKind.NAV),
    MUSIC(2, 2, LauncherWidgetKind.MUSIC),
    APPS(3, 1, LauncherWidgetKind.APPS),
    TIME(4, 1, LauncherWidgetKind.TIME),
    WEATHER(5, 1, LauncherWidgetKind.WEATHER),
    BTPHONE(6, 1, LauncherWidgetKind.BTPHONE),
    BYD_ENERGY(7, 1, LauncherWidgetKind.BYD_ENERGY),
    INFO(8, 1, null),
    MSG(9, 1, null),
    SENSOR(10, 1, null),
    COMPASS(11, 1, null),
    MODE(12, 1, null),
    MINI_APPS(13, 1, null),
    PERSION(14, 1, null),
    QJ360(15, 1, null),
    HLD(16, 1, null),
    HLD_MINI(17, 1, null),
    HW_CONTROL(18, 1, null),
    BYD_CONTROL(19, 1, null),
    BYD_INFO(20, 1, null),
    ENERGY_FLOW(21, 1, null),
    LS_INFO(22, 1, null),
    CAR_INFO(23, 1, null),
    CAR_STATUS(24, 1, null),
    CAR_INFO_PAPER(25, 2, null),
    EDIT(101, 1, null);

    /** Key suffix of the stored order and state, and the id the rows skip (101, the edit card). */
    public final int code;
    /** Default position. */
    public final int itemOrder;
    public final String title;
    private final int span;
    private final LauncherWidgetKind widgetKind;

    LauncherItem(int code, int span, LauncherWidgetKind widgetKind) {
        this.code = code;
        this.itemOrder = ordinal();
        this.span = span;
        this.widgetKind = widgetKind;
        this.title = widgetKind != null ? widgetKind.getTitle() : name();
    }

    /** Rows of the vertical strip the card covers. */
    public int getSpan() {
        return span;
    }

    public static LauncherWidgetKind getWidgetKind(LauncherItem item) {
        return item == null ? null : item.widgetKind;
    }

    public static int getIconRes(LauncherItem item) {
        return R.mipmap.ic_icon_app;
    }

    private static String prefix(boolean alt) {
        if (alt) return "SDATA_LAUNCHER_ALT_ITEM_";
        return DeviceConfig.isShuModel() ? "SDATA_LAUNCHER_SHU_ITEM_" : "SDATA_LAUNCHER_ITEM_";
    }

    private static List<AppShortcutItem> load(boolean alt) {
        String p = prefix(alt);
        List<AppShortcutItem> items = new ArrayList<>();
        for (LauncherItem item : values()) {
            items.add(new AppShortcutItem(item,
                    PrefUtil.getInt(p + "SORT_" + item.code, item.itemOrder),
                    PrefUtil.getBoolean(p + "OPEN_" + item.code, true)));
        }
        // Stable, so equal sort values keep the declaration order.
        Collections.sort(items, (o1, o2) -> o1.sort - o2.sort);
        return items;
    }

    private static List<AppShortcutItem> filter(boolean open) {
        List<AppShortcutItem> items = new ArrayList<>();
        for (AppShortcutItem item : load(false)) {
            if (item.open == open) items.add(item);
        }
        return items;
    }

    private static void save(boolean alt, List<AppShortcutItem> items) {
        String p = prefix(alt);
        for (int i = 0; i < items.size(); i++) {
            AppShortcutItem item = items.get(i);
            PrefUtil.putInt(p + "SORT_" + item.item.code, i);
            PrefUtil.putBoolean(p + "OPEN_" + item.item.code, item.open);
        }
    }

    private static void reset(boolean alt) {
        String p = prefix(alt);
        for (LauncherItem item : values()) {
            PrefUtil.putInt(p + "SORT_" + item.code, item.itemOrder);
            PrefUtil.putBoolean(p + "OPEN_" + item.code, true);
        }
    }

    /** Every card, sorted, with its on/off state. */
    public static List<AppShortcutItem> listAll() {
        return load(false);
    }

    public static List<AppShortcutItem> getEnabledItems() {
        return filter(true);
    }

    public static List<AppShortcutItem> getDisabledItems() {
        return filter(false);
    }

    public static List<AppShortcutItem> getAltItems() {
        return load(true);
    }

    /** Stores the list's order (its positions) and each card's state. */
    public static void saveItems(List<AppShortcutItem> items) {
        save(false, items);
    }

    public static void saveAltItems(List<AppShortcutItem> items) {
        save(true, items);
    }

    public static void resetItems() {
        reset(false);
    }

    public static void resetAltItems() {
        reset(true);
    }

    /** A new card view for the item; clicks go to host. */
    public static FrameLayout createItemView(Context context, LauncherItem item, CardHost host) {
        switch (item) {
            case NAV: return new NavItemView(context, host);
            case MUSIC: return new MusicCardView(context, host);
            case APPS: return new AppsItem(context, host);
            case TIME: return new TimeCard(context, host);
            case WEATHER: return new WeatherCard(context, host);
            case BTPHONE: return new BtPhoneItem(context, host);
            case BYD_ENERGY: return new BydEnergyCard(context, host);
            case INFO: return new InfoCard(context, host);
            case MSG: return new MsgCard(context, host);
            case SENSOR: return new SensorCard(context, host);
            case COMPASS: return new CompassCard(context, host);
            case MODE: return new NaviModePanel(context, host);
            case MINI_APPS: return new MiniAppsCard(context, host);
            case PERSION: return new PersonItemView(context, host);
            case QJ360: return new Qj360ItemView(context, host);
            case HLD: return new CountdownCard(context, host);
            case HLD_MINI: return new HldMiniCard(context, host);
            case HW_CONTROL: return new CarControlCard(context, host);
            case BYD_CONTROL: return new CarControlItem(context, host);
            case BYD_INFO: return new BydInfoCard(context, host);
            case ENERGY_FLOW: return new EnergyFlowCard(context, host);
            case CAR_INFO_PAPER: return new CarInfoPaperCard(context, host);
            case EDIT: return new EditCard(context, host);
            // LS_INFO, CAR_INFO and CAR_STATUS share the car information card.
            default: return new CarInfoCard(context, host);
        }
    }
}
