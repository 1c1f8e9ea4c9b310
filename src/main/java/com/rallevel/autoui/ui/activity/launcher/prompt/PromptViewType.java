/*
 * Lists every kind of prompt item with a numeric code, a display order and a flag for hiding it
 * when disabled. It also maps each constant to the view that renders it. Codes fall into three
 * groups by prefix: 1xx for the eight W_ items, 2xx for the P_ items, and 9xx for the rest. The
 * order values run from 1 to 26 in declaration order. createView builds a fresh view for the given
 * type and context. For W_TEMP_OUT the class it builds depends on the device type.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.common.DeviceConfig;

public enum PromptViewType {

    W_WEATHER(108, 1, true),
    W_TEMP_OUT(102, 2, true),
    W_SW(106, 3, true),
    W_DY(107, 4, true),
    W_TEMP_IN(101, 5, true),
    W_SD(103, 6, true),
    W_YL(104, 7, true),
    W_DL(105, 8, true),
    P_FWD(203, 9, false),
    P_HUD(201, 10, false),
    P_OBD(202, 11, false),
    P_INCAR(206, 12, false),
    P_FK(205, 13, false),
    P_FK2(207, 14, false),
    P_TY(204, 15, false),
    P_DVR(208, 16, false),
    P_LED(209, 17, false),

    CAR_DVR(901, 18, false),
    WS(909, 19, false),
    SJ(908, 20, false),
    BT_GPS(907, 21, false),
    AP(903, 22, false),
    BT_PHONE(904, 23, false),
    WIFI(905, 24, false),
    LOCATION(906, 25, false),
    NIO(902, 26, false);


    /**
     * Numeric identifier of the item, distinct for every constant. For example, W_WEATHER is 108
     * and WIFI is 905.
     */
    public final int code;
    /**
     * Position from 1 to 26 that follows the declaration order. For example, W_WEATHER is 1 and
     * NIO is 26.
     */
    public final int order;
    /**
     * True only for the eight W_ constants and false for all others.
     */
    public final boolean disabledHide;

    PromptViewType(int code, int order, boolean disabledHide) {
        this.code = code;
        this.order = order;
        this.disabledHide = disabledHide;
    }


    /**
     * Every one of the 26 constants has its own case, so null is returned only for a constant
     * added later without a case. A null argument throws a NullPointerException when the switch
     * runs.
     */
    public static View createView(PromptViewType promptViewType, Context context) {
        switch (promptViewType) {

            case W_TEMP_IN:
                return new LPromptIncarWdView(context);
            case W_TEMP_OUT:
                // On a type-two device the outside-temperature item uses LPromptBydOutTempWdView.
                // Otherwise it uses LPromptOutTempWdView.
                if (DeviceConfig.isTypeTwo()) {
                    return new LPromptBydOutTempWdView(context);
                }

                return new LPromptOutTempWdView(context);
            case W_SD:
                return new LPromptIncarSdView(context);
            case W_YL:
                return new LPromptObdYlView(context);
            case W_SW:
                return new LPromptObdSwView(context);
            case W_DY:
                return new LPromptCarDyView(context);
            case W_WEATHER:
                return new LPromptWeatherView(context);
            case W_DL:
                return new LPromptCarElecView(context);

            case P_FK:
                return new LPromptFkView(context);
            case P_FK2:
                return new LPromptFk2View(context);
            case P_HUD:
                return new LPromptHudView(context);
            case P_OBD:
                return new LPromptObdView(context);
            case P_TY:
                return new LPromptTyView(context);
            case P_FWD:
                return new LPromptFwdView(context);
            case P_INCAR:
                return new LPromptInCarView(context);
            case P_DVR:
                return new LPromptDvrView(context);
            case P_LED:
                return new LPromptLedView(context);
            case SJ:
                return new LPromptSjView(context);

            case AP:
                return new LPromptApView(context);
            case WIFI:
                return new LPromptWifiView(context);
            case LOCATION:
                return new LPromptLocationView(context);
            case CAR_DVR:
                return new LPromptCarDvrView(context);
            case BT_PHONE:
                return new LPromptBtphoneView(context);
            case NIO:
                return new LPromptNioView(context);
            case WS:
                return new LPromptWsView(context);
            case BT_GPS:
                return new LPromptBtGpsView(context);
            default:
                break;
        }
        return null;
    }
}
