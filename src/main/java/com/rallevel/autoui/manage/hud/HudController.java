/*
 * Describes each selectable HUD protocol as a name, subtitle, numeric code and external flag,
 * built from string resources by fromCode. The chosen code is kept in the SDATA_HUD_CONTROLLER
 * preference: saveId and saveSelection write it, and loadSavedId and current read it back. getAll
 * lists the choices offered. Equality and hashing use only the code, so two instances built for
 * the same code are equal.
 */
package com.rallevel.autoui.manage.hud;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class HudController implements NamedItem, SubtitledItem {
    public static HudController current() {
        return fromCode(loadSavedId());
    }

    /**
     * Passes 0 as the fallback, so with nothing saved the none entry is selected.
     */
    public static int loadSavedId() {
        return PrefUtil.getInt("SDATA_HUD_CONTROLLER", 0);
    }

    public static List<HudController> getAll() {
        int[] codes;
        // In limited mode code 7 is left out; otherwise it is listed second, right after 0. The
        // array order is the order of the returned list.
        if (ThemeHelper.isLimitedMode()) {
            codes = new int[]{
                    0,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
            };
        }else {
            codes = new int[]{
                    0,
                    7,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
            };
        }


        // Each call builds fresh instances, so callers must compare them with equals, which
        // matches on code, not with ==.
        List<HudController> all = new ArrayList<>();
        for (int code : codes) {
            all.add(fromCode(code));
        }
        return all;
    }


    public int getCode() {
        return code;
    }

    private final String name;
    private final String desc;
    private final int code;
    private final boolean external;


    /**
     * Package-private, so code outside this package gets instances only through fromCode, current
     * or getAll.
     */
    HudController(String name, int code, String desc, boolean external) {
        this.desc = desc;
        this.name = name;
        this.code = code;
        this.external = external;
    }

    @Override
    public String getSubtitle() {
        return desc;
    }

    public boolean isExternal() {
        return external;
    }

    /**
     * Two controllers are equal when their codes match, whatever their names; any other type falls
     * back to Object's identity check.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof HudController)
            return this.code == (((HudController) o).code);
        return super.equals(o);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the code alone is the hash.
        return code;
    }

    public static HudController fromCode(Integer code) {
        // A null code is treated as 0, the none entry.
        if (code == null) code = 0;
        // Codes 1 to 6 are marked external; 0, 7 and any unknown code are not.
        switch (code) {
            case 1:
                return new HudController(
                        StringResHelper.getString(R.string.s_hud_protocol_name_1),
                        code, StringResHelper.getString(R.string.s_hud_protocol_desc_1), true);
            case 2:
                return new HudController(
                        StringResHelper.getString(R.string.s_hud_protocol_name_2),
                        code, StringResHelper.getString(R.string.s_hud_protocol_desc_2), true);
            case 3:
                return new HudController(
                        StringResHelper.getString(R.string.navigation_ch_4),
                        code, StringResHelper.getString(R.string.external_app), true);
            case 4:
                return new HudController(
                        StringResHelper.getString(R.string.navigation_ch_3),
                        code, StringResHelper.getString(R.string.external_app), true);
            case 5:
                return new HudController(
                        StringResHelper.getString(R.string.t_com_port_hud_protocol),
                        code, StringResHelper.getString(R.string.t_com_port_hud_protocol_desc), true);
            case 6:
                return new HudController(
                        StringResHelper.getString(R.string.s_hud_protocol_name_warp),
                        code, StringResHelper.getString(R.string.external_app), true);
            case 7:
                // Its name is a literal string, not a resource, so it does not change with the
                // locale.
                return new HudController(
                        "Nova Display Shell",
                        code, StringResHelper.getString(R.string.s_hud_protocol_name_dudu_desc), false);


            // An unknown code such as 9 lands here and yields the none entry's texts but keeps
            // code 9, so getCode returns 9 and it is not equal to the real code-0 entry.
            case 0:
            default:
                return new HudController(
                        StringResHelper.getString(R.string.s_hud_protocol_name_none),
                        code, StringResHelper.getString(R.string.s_hud_protocol_name_none_desc), false);
        }
    }

    public static void saveId(Integer code) {
        // A null code is stored as 0.
        PrefUtil.putInt("SDATA_HUD_CONTROLLER", code != null ? code : 0);
    }

    public static void saveSelection(HudController selection) {
        // A null selection leaves the stored id unchanged.
        if (selection != null) {
            saveId(selection.getCode());
        }
    }
}
