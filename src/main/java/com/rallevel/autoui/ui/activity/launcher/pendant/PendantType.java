/*
 * Lists the pendant kinds, decides which of them the current device offers, and builds the view
 * for each. Each constant carries a label, a code that PendantConfig appends to its preference
 * keys, and a default sortOrder equal to its code. getVisiblePendants picks one of three fixed
 * lists from DeviceConfig and RegionManager. createPendant maps a constant to its view class.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.content.Context;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.context.ContextHelper;

public enum PendantType {
    /**
     * Labels are resolved through StringResHelper once, when the enum class is first initialized.
     */
    TIME(StringResHelper.getString(2131693510), 1, 1),
    WEATHER(StringResHelper.getString(2131693920), 2, 2),
    MUSIC_LRC(StringResHelper.getString(2131691756), 3, 3),
    NAV(StringResHelper.getString(2131691794), 4, 4),
    ENERGY_FLOW(StringResHelper.getString(2131690617), 5, 5),
    MUSIC(StringResHelper.getString(2131691739), 6, 6),
    MYPHONE(StringResHelper.getString(2131692320), 7, 7),
    LS_CAR_INFO(StringResHelper.getString(2131690063), 8, 8),
    ADAS_INFO("ADAS", 9, 9),
    HLD(StringResHelper.getString(2131693570), 10, 10),
    BYD_CONTROL(StringResHelper.getString(2131689900), 200, 200),
    CAR_INFO(StringResHelper.getString(2131690063), 201, 201);

    public final String label;
    public final int code;
    public final int sortOrder;

    PendantType(String label, int code, int sortOrder) {
        this.label = label;
        this.code = code;
        this.sortOrder = sortOrder;
    }

    public int getCode() {
        return this.code;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * The order of each array is the tie order for PendantConfig's stable sort. MYPHONE, ADAS_INFO
     * and LS_CAR_INFO appear in none of the lists, and NAV is dropped on minim models outside the
     * normal region.
     */
    public static PendantType[] getVisiblePendants() {
        if (DeviceConfig.isTypeTwo()) {
            return new PendantType[]{WEATHER, TIME, NAV, BYD_CONTROL,
                    ENERGY_FLOW, MUSIC, MUSIC_LRC, HLD, CAR_INFO};
        } else if (DeviceConfig.isMinimModel()) {
            if (RegionManager.isNormalRegion()) {
                return new PendantType[]{WEATHER, TIME, NAV, ENERGY_FLOW, MUSIC, MUSIC_LRC, HLD, CAR_INFO};
            } else {
                return new PendantType[]{WEATHER, TIME, ENERGY_FLOW, MUSIC, MUSIC_LRC, HLD, CAR_INFO};
            }
        }
        return new PendantType[]{WEATHER, TIME, NAV, MUSIC, HLD, MUSIC_LRC};
    }

    public static BasePendantView<?> createPendant(Context context, PendantType type, int pendType) {
        ContextHelper.init(context);
        switch (type) {
            case WEATHER:
                return new WeatherPendantView(context, pendType);
            case TIME:
                return new ClockPendantView(context, pendType);
            case MUSIC_LRC:
                return new LyricPendant(context, pendType);
            case ENERGY_FLOW:
                return new EnergyFlowPendant(context, pendType);
            case MUSIC:
                return new MusicPendantView(context, pendType);
            case MYPHONE:
                return new VideoPendantView(context, pendType);
            case ADAS_INFO:
                return new AdasPendantView(context, pendType);
            case HLD:
                return new TimerPendant(context, pendType);
            case BYD_CONTROL:
                return new ExpandPendant(context, pendType);
            case NAV:
                return new NavPendantView(context, pendType);
            case CAR_INFO:
                // CAR_INFO builds a different view on type-two devices. LS_CAR_INFO has no case,
                // so like any unlisted constant it falls to the clock view.
                if (DeviceConfig.isTypeTwo()) {
                    return new CarInfoPendantView(context, pendType);
                }
                return new CarInfoPendant(context, pendType);
            default:
                return new ClockPendantView(context, pendType);
        }
    }
}
