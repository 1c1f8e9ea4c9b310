/*
 * Defines which widget-type codes a device may use and labels each one. allowedTypes picks the
 * permitted codes from the model preference and device checks. validate clamps an arbitrary code
 * to that set with 1 as the fallback, and all() labels each permitted code through of(). Equality
 * and hashing use the code alone, and nothing here stores a chosen code.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class WidgetTypeOption implements NamedItem, SubtitledItem {
    private final String label;
    private final String subtitle;
    private final int code;

    public WidgetTypeOption(String label, int code, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
        this.code = code;
    }

    /**
     * Membership is checked against a freshly computed allowedTypes(). With the new model on a
     * device outside the type checks and the legacy group, validate(6) returns 1 while validate(4)
     * returns 4.
     */
    public static int validate(Integer code) {

        for (int validCode : allowedTypes()) {
            if (MiscUtils.equalsSafe(code, validCode)) {
                return code;
            }
        }

        return 1;
    }

    public static int[] allowedTypes() {
        int[] options;
        // The new model, which is the default when unset, allows 1 and 4, plus 6, 7 and 8 on the
        // checked device types or legacy group. The old model allows 0 to 5 and adds 6 to 8 on
        // those same devices.
        if(PrefUtil.get("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)){
            if (DeviceConfig.isTypeTwo() || DeviceConfig.isDuduOsDevice()) {
                options = new int[]{1, 4, 6, 7, 8};
            } else {
                if (DeviceConfig.isLegacyGroup()) {
                    options = new int[]{1, 4, 6, 7, 8};
                } else {
                    options = new int[]{1, 4};
                }
            }
        }else {
            if (DeviceConfig.isTypeTwo() || DeviceConfig.isDuduOsDevice()) {
                options = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
            } else {
                if (DeviceConfig.isLegacyGroup()) {
                    options = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
                } else {
                    options = new int[]{0, 1, 2, 3, 4, 5};
                }
            }
        }

        return options;
    }


    public static WidgetTypeOption of(Integer code) {
        if (code == null) {
            code = 1;
        }

        // Code 9 has a label here but appears in no allowedTypes list, so all() never yields it
        // and validate(9) returns 1.
        switch (code) {
            case 9:
                return new WidgetTypeOption(LauncherWidgetKind.CAR3D.getTitle(), code, DeviceConfig.isTypeTwo() ? StringResHelper.getString(R.string.is_typetwo_car3d_desp) : "");
            case 7:
                // Codes 7 and 8 look up their titles by numeric resource id and have empty
                // subtitles.
                return new WidgetTypeOption(StringResHelper.getString(2131689687), code, "");
            case 8:
                return new WidgetTypeOption(StringResHelper.getString(2131689688), code, "");
            case 6:
                return new WidgetTypeOption(StringResHelper.getString(R.string.musicBg), code, "");
            case 5:
                return new WidgetTypeOption(StringResHelper.getString(R.string.weather_widget_title), code, StringResHelper.getString(R.string.weather_widget_desc));
            case 4:
                return new WidgetTypeOption(LauncherWidgetKind.PAPER.getTitle(), code, StringResHelper.getString(R.string.style_paper_desp));
            case 3:
                return new WidgetTypeOption(LauncherWidgetKind.TIME.getTitle(), code, StringResHelper.getString(R.string.savorwidget_desp));
            // Unmatched codes fall through default into the apps label yet keep their own code.
            default:
            case 0:
                return new WidgetTypeOption(LauncherWidgetKind.APPS.getTitle(), code, StringResHelper.getString(R.string.applaunchertext));
            case 1:
                return new WidgetTypeOption(StringResHelper.getString(R.string.navPIP), code, StringResHelper.getString(R.string.strNavWidget));
            case 2:
                return new WidgetTypeOption(LauncherWidgetKind.MUSIC.getTitle(), code, StringResHelper.getString(R.string.toolmusic));
        }

    }


    public static List<WidgetTypeOption> all() {
        final int[] options = allowedTypes();
        List<WidgetTypeOption> widgetKindOptions = new ArrayList<>();

        for (int code : options) {
            widgetKindOptions.add(WidgetTypeOption.of(code));
        }

        return widgetKindOptions;
    }

    public int getValue() {
        return this.code;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WidgetTypeOption) {
            return this.code == ((WidgetTypeOption) obj).code;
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
