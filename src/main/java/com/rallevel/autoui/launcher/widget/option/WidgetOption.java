/*
 * Persists the launcher's widget-area mode as an integer code and turns it into either a labelled
 * menu entry or the page kind to show. loadMode and saveMode read and write the code, and loadMode
 * drops code 8 to 0 unless a separate feature preference is set. current() labels the loaded code
 * through of(), while currentPage() normalises it by device type and model preference before
 * mapping it to a LauncherWidgetKind. all() builds the selectable codes from the same checks, and
 * equality uses the code only.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.user.UserPrivileges;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class WidgetOption implements NamedItem, SubtitledItem {
    private final String label;
    private final String subtitle;
    private final int code;

    public WidgetOption(String label, int code, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
        this.code = code;
    }

    /**
     * The default is 1 when nothing is stored. A stored 8 reads back as 0 while the feature
     * preference is false or unset.
     */
    public static int loadMode() {
        int code = PrefUtil.get("SDATA_WIDGET_WITH_LOAD", 1);

        if (code == 8 && !PrefUtil.get("ZDATA_DEV_CAN_USE_SWIDGET", false)) {
            code = 0;
        }

        return code;
    }

    /**
     * A null is saved as 0, not the load default of 1.
     */
    public static void saveMode(Integer code) {
        if (null == code) {
            code = 0;
        }

        PrefUtil.put("SDATA_WIDGET_WITH_LOAD", code);
    }

    public static LauncherWidgetKind currentPage() {
        int code = loadMode();

        // Code 5 survives only on devices passing the OS-device check; elsewhere it becomes 0 and
        // shows the apps page.
        if(! DeviceConfig.isDuduOsDevice() && code == 5){
            code = 0;
        }

        // Under the new model, which is the default when unset, only 0, 1, 5, 9 and 10 are kept
        // and every other code becomes 9. A stored 2 therefore shows PAPER, and case 8 can be
        // reached only under the old model.
        if(PrefUtil.get("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)){
            if(code != 1 && code != 5 && code != 9 && code != 10 && code != 0){
               code = 9;
            }
        }

        LauncherWidgetKind kind = LauncherWidgetKind.APPS;

        switch (code) {
            case 8:
                // the swidget mode is shown through the strengthened widget page
                kind = LauncherWidgetKind.STRENGTHEN;
                break;
            default:
            case 0:
                kind = LauncherWidgetKind.APPS;
                break;
            case 1:
                // Navigation picks among three pages. Nav type 2 wins first; next comes the
                // strengthened page when its style is on and the current nav type supports it;
                // otherwise the plain nav page is shown.
                if (NavType.loadType() == 2) {
                    kind = LauncherWidgetKind.DUDU_AMAP;
                } else if (WidgetStyle.isEnabled("SDATA_NAV_WIDGET_WORK_TYPE") && NavType.getCurrent().isSupportPipOrSWidget()) {
                    kind = LauncherWidgetKind.STRENGTHEN;
                } else {
                    kind = LauncherWidgetKind.NAV;
                }
                break;
            case 2:
                // Music follows the navigation rule without the first test: it uses the
                // strengthened page only when its style is enabled and the current music type
                // supports it.
                if (WidgetStyle.isEnabled("SDATA_MUSIC_WIDGET_WORK_TYPE") && MusicType.getCurrent().isSupportPipOrSWidget()) {
                    kind = LauncherWidgetKind.STRENGTHEN;
                } else {
                    kind = LauncherWidgetKind.MUSIC;
                }
                break;
            case 5:
                kind = LauncherWidgetKind.STRENGTHEN;
                break;
            case 7:
                kind = LauncherWidgetKind.WEATHER;
                break;
            case 9:
                kind = LauncherWidgetKind.PAPER;
                break;
            case 10:
                // The 3D page is chosen for a device passing the first type check when the user is
                // VIP and the system helper reports availability, or for any OS device. All other
                // devices fall back to PAPER.
                if (DeviceConfig.isTypeTwo() && UserPrivileges.isVip() && BydSystemHelper.isBydLanvaToAvailable()) {
                    kind = LauncherWidgetKind.CAR3D;
                } else if (DeviceConfig.isDuduOsDevice()) {
                    kind = LauncherWidgetKind.CAR3D;
                } else {
                    kind = LauncherWidgetKind.PAPER;
                }
                break;
        }


        return kind;
    }


    public static void save(WidgetOption option) {
        if (option == null) {
            return;
        }
        saveMode(option.getValue());
    }

    public static WidgetOption current() {
        return WidgetOption.of(loadMode());
    }

    public static WidgetOption of(Integer code) {
        if (code == null) {
            code = 0;
        }

        // Unknown codes get the apps label and subtitle but keep their own code, so of(3) is not
        // equal to of(0).
        switch (code) {
            default:
            case 0:
                return new WidgetOption(LauncherWidgetKind.APPS.getTitle(), code, StringResHelper.getString(R.string.applaunchertext));
            case 8:
                return new WidgetOption(StringResHelper.getString(R.string.swidget), code, StringResHelper.getString(R.string.swidgettext));
            case 5:
                // Both branches use the same subtitle; only the title changes with the feature
                // preference.
                if (PrefUtil.get("ZDATA_DEV_CAN_USE_SWIDGET", false)) {
                    return new WidgetOption(StringResHelper.getString(R.string.strenpip_and_swidget), code, StringResHelper.getString(R.string.strenpip_and_swidget_desp));
                } else {
                    return new WidgetOption(StringResHelper.getString(R.string.strenpip), code, StringResHelper.getString(R.string.strenpip_and_swidget_desp));
                }
            case 1:
                return new WidgetOption(StringResHelper.getString(R.string.navPIP), code, StringResHelper.getString(R.string.strNavWidget));
            case 2:
                return new WidgetOption(LauncherWidgetKind.MUSIC.getTitle(), code, StringResHelper.getString(R.string.toolmusic));
            case 7:
                return new WidgetOption(StringResHelper.getString(R.string.weather_widget_title), code, StringResHelper.getString(R.string.weather_widget_desc));
            case 9:
                return new WidgetOption(LauncherWidgetKind.PAPER.getTitle(), code, StringResHelper.getString(R.string.style_paper_desp));
            case 10:
                // Code 10 has an empty subtitle unless the first device type check passes.
                return new WidgetOption(LauncherWidgetKind.CAR3D.getTitle(), code, DeviceConfig.isTypeTwo() ? StringResHelper.getString(R.string.is_typetwo_car3d_desp) : "");
        }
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
        if (obj instanceof WidgetOption) {
            return this.code == ((WidgetOption) obj).code;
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

    public static List<WidgetOption> all() {
        int[] options;

        // Array order becomes list order. With the new model, OS devices get 1, 0, 5, 9 and every
        // other device gets 1, 0, 9. The old model adds 2 and 7, and adds 5 only for OS devices.
        // It appends 8 when the feature preference is set, except on type-two devices that are not
        // OS devices. None of these lists contains 10.
        if(PrefUtil.get("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)){
            if(DeviceConfig.isDuduOsDevice()){
                options = new int[]{1, 0, 5, 9};
            }else if(DeviceConfig.isTypeTwo()){
                options = new int[]{1, 0, 9};
            }else {
                options = new int[]{1, 0, 9};
            }
        }else if (DeviceConfig.isDuduOsDevice())  {

            if (PrefUtil.get("ZDATA_DEV_CAN_USE_SWIDGET", false)) {
                options = new int[]{1, 2, 5, 0, 7, 9, 8};
            } else {
                options = new int[]{1, 2, 5, 0, 7, 9};
            }
        } else if (DeviceConfig.isTypeTwo()) {
            options = new int[]{1, 2, 0, 7, 9};
        } else {
            if (PrefUtil.get("ZDATA_DEV_CAN_USE_SWIDGET", false)) {
                options = new int[]{1, 2, 0, 7, 9, 8};
            } else {
                options = new int[]{1, 2, 0, 7, 9};
            }
        }


        List<WidgetOption> widgetKindOptions = new ArrayList<>();

        for (int code : options) {
            widgetKindOptions.add(WidgetOption.of(code));
        }

        return widgetKindOptions;
    }
}
