/*
 * Lists the kinds of widget the launcher can show, each with a display title and a numeric id, and
 * builds the matching widget view for a kind. createWidget is the public entry point. It asks
 * newWidget for a concrete view and then stamps the kind onto it, so every widget made here knows
 * its kind. Most kinds map to a single view class. STRENGTHEN instead chooses among several panels
 * from the device group and the Android SDK level.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.content.Context;
import android.os.Build;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.widget.AppWidgetPager;
import com.rallevel.autoui.ui.activity.launcher.widget.BaseWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.BydEnergyWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.BydPhoneDialWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.PhoneDialWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.Car3dWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.AppWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.CalendarTripWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.EmptyWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.MusicWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.NavWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.PaperWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.PipAppWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.SimpleWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.TyrePressureChartView;
import com.rallevel.autoui.ui.activity.launcher.widget.WeatherWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetCallback;
import com.rallevel.autoui.ui.activity.launcher.widget.alpha.StrengthenPanelAlpha;
import com.rallevel.autoui.ui.activity.launcher.widget.beta.StrengthenPanelBetaOne;
import com.rallevel.autoui.ui.activity.launcher.widget.beta.StrengthenPanelBetaTwo;
import com.rallevel.autoui.ui.activity.launcher.widget.beta.StrengthenPanelBetaThree;

public enum LauncherWidgetKind {

    /**
     * Titles are looked up through StringResHelper when the enum class is first initialized, so
     * they are fixed from then on. The ids are not contiguous: they run 1 to 7, 20 to 22, 30 to 31
     * and 40 to 42.
     */
    NAV(StringResHelper.getString(R.string.s_16722), 1)
    ,MUSIC(StringResHelper.getString(R.string.s_191), 2)
    ,APPS(StringResHelper.getString(R.string.s_93), 3)
    ,TIME(StringResHelper.getString(R.string.s_16718), 4)
    ,WEATHER(StringResHelper.getString(R.string.s_190), 5)
    ,NOW_TRIP(StringResHelper.getString(R.string.now_trip), 6)
    ,TAIYA(StringResHelper.getString(R.string.tap_taiya), 7)
    ,DUDU_AMAP(StringResHelper.getString(R.string.s_9201), 20)
    ,PAPER(StringResHelper.getString(R.string.s_16184), 21)
    ,CAR3D(StringResHelper.getString(R.string.s_16627), 22)
    ,STRENGTHEN(StringResHelper.getString(R.string.s_2660), 30)
    ,BTPHONE(StringResHelper.getString(R.string.s_185), 31)
    ,BYD_ENERGY(StringResHelper.getString(R.string.s_296), 40)
    ,BYD_CAR(StringResHelper.getString(R.string.s_297), 41)
    ,XF_AMAP(StringResHelper.getString(R.string.s_2777), 42)
    ;

    LauncherWidgetKind(String title, int id) {
        this.title = title;
        this.id = id;
    }

    private final String title;
    private final int id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Tags the new widget with its kind after building it, so callers never have to set the type
     * themselves. A null kind makes the switch in newWidget throw a NullPointerException.
     */
    public static BaseWidgetView<?> createWidget(Context context, LauncherWidgetKind kind, WidgetCallback callback) {
        BaseWidgetView<?> widget = newWidget(context, kind, callback);
        widget.setWidgetType(kind);
        return widget;
    }

    private static BaseWidgetView<?> newWidget(Context context, LauncherWidgetKind kind, WidgetCallback callback) {
        switch (kind) {
            // Default shares a branch with APPS, so XF_AMAP, which has no case of its own, gets an
            // AppWidgetPager. The switch therefore always returns a widget.
            default:
            case APPS:{
                return new AppWidgetPager(context, callback);
            }
            case DUDU_AMAP:{
                return new SimpleWidgetView(context, callback);
            }
            case MUSIC:{
                return new MusicWidget(context, callback);
            }
            case NAV:{
                return new NavWidget(context, callback);
            }
            // TIME and NOW_TRIP both build a CalendarTripWidget.
            case TIME: case NOW_TRIP: {
                return new CalendarTripWidget(context, callback);
            }
            case STRENGTHEN:
                // Legacy-group devices choose by SDK level: P gets StrengthenPanelAlpha, Q and R
                // get StrengthenPanelBetaThree, and any other level falls through to
                // PipAppWidgetView.
                if (DeviceConfig.isLegacyGroup()) {
                    switch (Build.VERSION.SDK_INT) {
                        case Build.VERSION_CODES.P:
                            return new StrengthenPanelAlpha(
                                context, callback
                            );
                        case Build.VERSION_CODES.Q:
                        case Build.VERSION_CODES.R:
                            return new StrengthenPanelBetaThree(
                                context, callback
                            );
                    }
                    return new PipAppWidgetView(context, callback);
                } else if(DeviceConfig.isTypeOneOrThree()){
                    return new StrengthenPanelBetaOne(
                        context, callback
                    );
                } else if(DeviceConfig.isType11()) {
                    return new StrengthenPanelBetaTwo(
                        context, callback
                    );
                } else if(DeviceConfig.isType8()
                            || DeviceConfig.isTypeThirteenOrSixteen()
                            || DeviceConfig.isType15()){
                    return new EmptyWidget(context, callback);
                } else if (DeviceConfig.isTypeTwo()) {
                    return new AppWidget(context, callback);
                }
                // Non-legacy devices that match none of the type checks get the picture-in-picture
                // app widget.
                return new PipAppWidgetView(
                      context, callback
                );
            case BTPHONE:{
                return new PhoneDialWidget(context, callback);
            }
            case WEATHER:{
                return new WeatherWidget(context, callback);
            }
            case TAIYA:{
                return new TyrePressureChartView(context, callback);
            }
            case BYD_ENERGY:{
                return new BydEnergyWidget(context, callback);
            }
            case BYD_CAR:{
                return new BydPhoneDialWidget(context, callback);
            }
            case PAPER:{
                return new PaperWidget(context,callback);
            }
            case CAR3D:{
                return new Car3dWidgetView(context,callback);
            }
        }
    }
}
