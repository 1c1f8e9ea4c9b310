/*
 * Lists the prompt entry types, each with a numeric code, a sort position and a default enabled
 * flag, and builds the matching View for a given constant. Only W_WEATHER and W_TEMP_OUT are
 * enabled by default; the rest start disabled.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.common.DeviceConfig;

public enum UnPromptType{

    W_WEATHER(101,1,true),
    W_TEMP_OUT(102,2,true),
    CAR_DVR(103,3,false),
    WS(104,4,false),
    AP(105,5,false),
    BT_PHONE(106,6,false),
    NIO(107,7,false),
    LOCATION(108,8,false),
    NET(109,9,false),

    ;



    public final int code;

    public final int sort;

    public final boolean enabled;

    UnPromptType(int code, int sort, boolean enabled) {
        this.code = code;
        this.sort = sort;
        this.enabled = enabled;
    }

    /**
     * Returns a new view for type. Every constant has a case, so the trailing null is reached by
     * none of them, and a null type throws NullPointerException at the switch.
     */
    public static View createView(UnPromptType type, Context context) {
        switch (type) {
            case W_WEATHER:
                return new UnPromptWeatherView(context);
            case W_TEMP_OUT:
                // W_TEMP_OUT has two implementations, chosen on each call by
                // DeviceConfig.isTypeTwo().
                if (DeviceConfig.isTypeTwo()) {
                    return new UnPromptBydOutTempWdView(context);
                } else {
                    return new UnPromptOutTempWdView(context);
                }
            case CAR_DVR:
                return new UnPromptCarDvrView(context);
            case WS:
                return new UnPromptWsView(context);
            case AP:
                return new UnPromptApView(context);
            case BT_PHONE:
                return new UnPromptBtphoneView(context);
            case NIO:
                return new UnPromptNioView(context);
            case LOCATION:
                return new UnPromptLocationView(context);
            case NET:
                return new UnPromptNetView(context);
        }
        return null;
    }
}
