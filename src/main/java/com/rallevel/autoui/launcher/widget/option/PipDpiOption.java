/*
 * Chooses, stores and labels a density level from the set 144, 176, 208 and 240. loadDpiLevel
 * first derives a default from the device type and screen. In certain launcher modes it returns
 * that default directly; otherwise it uses it as the fallback for the stored preference. current()
 * passes the result to of(), and all() lists the four levels in ascending order. Options are equal
 * when their levels match.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

import java.util.ArrayList;
import java.util.List;

public class PipDpiOption implements NamedItem {
    private final String label;
    private final int code;

    public PipDpiOption(String label, int code) {
        this.label = label;
        this.code = code;
    }


    public static void save(PipDpiOption pip) {
        if (pip == null) {
            return;
        }
        saveDpiLevel(pip.getCode());
    }
    /**
     * A null is saved as 240 whatever default loadDpiLevel would compute for this screen. Outside
     * the overriding launcher modes, a later load then returns 240 even where the computed default
     * is 176.
     */
    public static void saveDpiLevel(Integer dpi) {
        if (null == dpi) {
            dpi = 240;
        }

        PrefUtil.put("SDATA_PIP_DPI_LEVEL", dpi);
    }

    public static int loadDpiLevel() {
        int dpi;
        // A 1920 by 1200 physical screen, or a device passing the first type check, gets 240.
        // Otherwise large layouts get 208 and the rest get 176.
        if (DeviceConfig.isTypeTwo() || (ScreenSize.getRealWidth() == 1920 && ScreenSize.getRealHeight() == 1200)) {
            dpi = 240;
        } else {
            if (ScreenMetrics.isLargeLayout()) {
                dpi = 208;
            } else {
                dpi = 176;
            }
        }
        // in these launcher modes the default level is used instead of the saved one
        if (DeviceConfig.isDuduOsDevice()) {
            if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6 || LauncherMode.isCarMode()) {
                return dpi;
            }
        }

        return PrefUtil.get("SDATA_PIP_DPI_LEVEL", dpi);
    }


    public static PipDpiOption current() {
        return PipDpiOption.of(loadDpiLevel());
    }

    public static PipDpiOption of(Integer code) {
        if (code == null) {
            code = 240;
        }


        // Levels outside the four listed fall to the 240 label but keep their number. So of(200)
        // is labelled like 240, yet it differs from of(240) under equals.
        switch (code) {
            case 144:
                return new PipDpiOption(StringResHelper.getString(R.string.dpi_small), code);
            case 176:
                return new PipDpiOption(StringResHelper.getString(R.string.dpi_mid), code);
            case 208:
                return new PipDpiOption(StringResHelper.getString(R.string.dpi_mid2), code);
            default:
            case 240:
                return new PipDpiOption(StringResHelper.getString(R.string.dpi_big), code);
        }

    }


    public static List<PipDpiOption> all() {
        final int[] options = {144, 176, 208, 240};
        List<PipDpiOption> widgetKindOptions = new ArrayList<>();

        for (int code : options) {
            widgetKindOptions.add(PipDpiOption.of(code));
        }

        return widgetKindOptions;
    }

    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PipDpiOption) {
            return this.code == ((PipDpiOption) obj).code;
        }

        return super.equals(obj);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
