/*
 * Builds the set of assignable actions: each ActionItem pairs a localized name and subtitle, read
 * through StringResHelper, with an integer action id and an ActionType category. fromId is the one
 * factory that turns an id into an item, and buildAll feeds it an id array chosen through
 * DeviceConfig, so the returned list keeps exactly that array's order. Items are immutable and
 * compare and hash by id alone, so a newly built item matches any earlier one with the same id
 * even if its strings have changed since.
 */
package com.rallevel.autoui.manage.fangkong.action;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves SubtitledItem by exposing name through getName and description through getSubtitle; the
 * id, not the text, gives the item its identity.
 */
public class ActionItem implements SubtitledItem {
    private final String name;
    /**
     * Can be the empty string: ids 108 and 127 to 132 are built with no subtitle.
     */
    private final String description;
    /**
     * Always one of the case labels in fromId, because the default branch replaces an unknown id
     * with 100 instead of keeping it.
     */
    private final int id;
    private final ActionType type;


    /**
     * Package-private, so code outside this package gets items only through fromId or buildAll.
     */
    ActionItem(String name, String description, int id, ActionType type) {
        this.name = name;
        this.description = description;
        this.id = id;
        this.type = type;
    }

    public static List<ActionItem> buildAll() {
        int[] ids;
        // Exactly one of three arrays is used, and the first DeviceConfig check wins if both would
        // hold. Only the second array adds the 2xx ids and 129 and 132, while only the first has
        // 117, 127 and 128.
        if (DeviceConfig.isDuduOsDevice()) {
            // List order follows this array, not numeric order: 126 comes right after 114, and 115
            // comes after 123.
            ids = new int[]{100, 101, 102, 103, 104, 105, 108, 109, 111, 112, 113, 114, 126, 116, 117, 118, 119, 120,
                    121, 122, 123, 115, 125, 127, 128, 301, 302, 303, 131, 130};
        } else if (DeviceConfig.isTypeTwo()) {
            ids = new int[]{100, 101, 102, 103, 104, 105, 108, 109, 111, 112, 113, 114, 126, 116, 132, 118, 119, 120,
                    121, 122, 123, 115, 125, 212, 210, 209, 208, 214, 211, 213, 201, 202, 203, 204, 301, 302, 303, 129,
                    131, 130};
        } else {
            ids = new int[]{100, 101, 102, 103, 104, 105, 108, 109, 111, 112, 113, 114, 126, 116, 118, 119, 120, 121,
                    122, 123, 115, 125, 301, 302, 303, 131, 130};
        }
        List<ActionItem> list = new ArrayList<>();
        // Every id in these arrays has its own case in fromId, so none reaches the default branch
        // and no extra copy of item 100 appears.
        for (int id : ids) {
            list.add(fromId(id));
        }
        return list;
    }

    /**
     * Creates a new item and reads its strings on every call, so nothing is cached and two calls
     * give equal but distinct objects. A null id gets the 9999 entry, and an unknown one gets an
     * item equal to id 100; for example, fromId(124) returns id 100 with type value 1.
     */
    public static ActionItem fromId(Integer id) {
        if (id == null) {
            // 9999 has its own case below, so null gives that entry and not the unknown-id
            // fallback.
            id = 9999;
        }
        // Switching on an Integer unboxes it, and the null replacement above is what stops this
        // line from throwing NullPointerException.
        switch (id) {
            case 100:
                // The type values used across the cases run from 1 to 5, and ActionType.fromValue
                // keeps each of them instead of falling back to 2.
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_next), StringResHelper.getString(R.string.fd_key_map_description_next), id, ActionType.fromValue(1));
            case 101:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_car_service), StringResHelper.getString(R.string.fd_key_map_description_car_service), id, ActionType.fromValue(4));
            case 102:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_volume_add), StringResHelper.getString(R.string.fd_key_map_description_volume_add), id, ActionType.fromValue(4));
            case 103:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_volume_reduce), StringResHelper.getString(R.string.fd_key_map_description_volume_reduce), id, ActionType.fromValue(4));
            case 104:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_music_pause), StringResHelper.getString(R.string.fd_key_map_description_music_pause), id, ActionType.fromValue(4));
            case 105:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_music_stop), StringResHelper.getString(R.string.fd_key_map_music_stop_desc), id, ActionType.fromValue(4));
            case 108:
                // 108, 109 and 126 build their names by wrapping the fd_key_map_nav_focus_suffix
                // string in square brackets ahead of the main label, and 132 does the same with
                // the screen string.
                return new ActionItem("[" + StringResHelper.getString(R.string.fd_key_map_nav_focus_suffix) + "]" + StringResHelper.getString(R.string.fd_key_map_name_navigation), "", id, ActionType.fromValue(1));
            case 109:
                return new ActionItem("[" + StringResHelper.getString(R.string.fd_key_map_nav_focus_suffix) + "]" + StringResHelper.getString(R.string.fd_key_map_nav_focus), StringResHelper.getString(R.string.fd_key_map_nav_focus_desc), id, ActionType.fromValue(1));
            case 111:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_screen_next), StringResHelper.getString(R.string.fd_key_map_description_screen_next), id, ActionType.fromValue(3));
            case 112:
                // 111, 112 and 113 all reuse the screen_next description resource, so they show
                // the same subtitle.
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_screen_pre), StringResHelper.getString(R.string.fd_key_map_description_screen_next), id, ActionType.fromValue(3));
            case 113:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_bright), StringResHelper.getString(R.string.fd_key_map_description_screen_next), id, ActionType.fromValue(3));
            case 114:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_music_play), StringResHelper.getString(R.string.fd_key_map_desc_music_play), id, ActionType.fromValue(3));
            case 115:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_test), StringResHelper.getString(R.string.fd_key_map_desc_test), id, ActionType.fromValue(1));
            case 116:
                return new ActionItem(StringResHelper.getString(R.string.central_panel_ctrl), StringResHelper.getString(R.string.central_panel_ctrl_desc), id, ActionType.fromValue(3));
            case 117:
                return new ActionItem(StringResHelper.getString(R.string.volt), StringResHelper.getString(R.string.volt_desc), id, ActionType.fromValue(2));
            case 118:
                return new ActionItem(StringResHelper.getString(R.string.wheel_key), StringResHelper.getString(R.string.fd_key_map_name_nav_desc), id, ActionType.fromValue(2));
            case 119:
                return new ActionItem(StringResHelper.getString(R.string.air_condition), StringResHelper.getString(R.string.air_condition_desc), id, ActionType.fromValue(2));
            case 120:
                return new ActionItem(StringResHelper.getString(R.string.key_setting), StringResHelper.getString(R.string.fd_key_map_name_car_service_desc), id, ActionType.fromValue(2));
            case 121:
                return new ActionItem(StringResHelper.getString(R.string.eco), StringResHelper.getString(R.string.eco_desc), id, ActionType.fromValue(2));
            case 122:
                return new ActionItem(StringResHelper.getString(R.string.parking), StringResHelper.getString(R.string.parking_desc), id, ActionType.fromValue(2));
            case 123:
                return new ActionItem(StringResHelper.getString(R.string.fuel), StringResHelper.getString(R.string.fuel_desc), id, ActionType.fromValue(2));
            case 125:
                return new ActionItem(StringResHelper.getString(R.string.app_list), StringResHelper.getString(R.string.fd_key_map_app_list_desc), id, ActionType.fromValue(1));
            case 126:
                return new ActionItem("[" + StringResHelper.getString(R.string.fd_key_map_nav_focus_suffix) + "]" + StringResHelper.getString(R.string.exit_fullscreen), StringResHelper.getString(R.string.exit_fullscreen_desc), id, ActionType.fromValue(1));
            case 127:
                return new ActionItem(StringResHelper.getString(R.string.tpms), "", id, ActionType.fromValue(3));
            case 128:
                return new ActionItem(StringResHelper.getString(R.string.rear_light), "", id, ActionType.fromValue(3));
            case 129:
                return new ActionItem(StringResHelper.getString(R.string.city_state), "", id, ActionType.fromValue(2));
            case 130:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_mode_next), "", id, ActionType.fromValue(1));
            case 131:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_mode_pre), "", id, ActionType.fromValue(1));
            case 132:
                return new ActionItem("[" + StringResHelper.getString(R.string.screen) + "]" + StringResHelper.getString(R.string.fullscreen), "", id, ActionType.fromValue(1));
            case 201:
                // All the 2xx ids use type value 5 and share a few description resources (des_atx,
                // mode_x_desc, ed_default_des).
                return new ActionItem(StringResHelper.getString(R.string.is_atx), StringResHelper.getString(R.string.des_atx), id, ActionType.fromValue(5));
            case 202:
                return new ActionItem(StringResHelper.getString(R.string.is_tp), StringResHelper.getString(R.string.des_atx), id, ActionType.fromValue(5));
            case 203:
                return new ActionItem(StringResHelper.getString(R.string.is_ld), StringResHelper.getString(R.string.des_atx), id, ActionType.fromValue(5));
            case 204:
                return new ActionItem(StringResHelper.getString(R.string.is_torch), StringResHelper.getString(R.string.des_atx), id, ActionType.fromValue(5));
            case 208:
                return new ActionItem(StringResHelper.getString(R.string.mode_x), StringResHelper.getString(R.string.mode_x_desc), id, ActionType.fromValue(5));
            case 209:
                return new ActionItem(StringResHelper.getString(R.string.mcu), StringResHelper.getString(R.string.mode_x_desc), id, ActionType.fromValue(5));
            case 210:
                return new ActionItem(StringResHelper.getString(R.string.is_http), StringResHelper.getString(R.string.mode_x_desc), id, ActionType.fromValue(5));
            case 211:
                return new ActionItem(StringResHelper.getString(R.string.ed_default_res), StringResHelper.getString(R.string.ed_default_des), id, ActionType.fromValue(5));
            case 212:
                return new ActionItem(StringResHelper.getString(R.string.alive), StringResHelper.getString(R.string.mode_x_desc), id, ActionType.fromValue(5));
            case 213:
                return new ActionItem(StringResHelper.getString(R.string.ac_state_default), StringResHelper.getString(R.string.ed_default_des), id, ActionType.fromValue(5));
            case 214:
                return new ActionItem(StringResHelper.getString(R.string.screen_brightness), StringResHelper.getString(R.string.ed_default_des), id, ActionType.fromValue(5));
            case 301:
                // 301, 302 and 303 share adas_switch_desc and type value 3.
                return new ActionItem(StringResHelper.getString(R.string.adas_switch), StringResHelper.getString(R.string.adas_switch_desc), id, ActionType.fromValue(3));
            case 302:
                return new ActionItem(StringResHelper.getString(R.string.adas_remind), StringResHelper.getString(R.string.adas_switch_desc), id, ActionType.fromValue(3));
            case 303:
                return new ActionItem(StringResHelper.getString(R.string.adas_brake), StringResHelper.getString(R.string.adas_switch_desc), id, ActionType.fromValue(3));
            // Reached both for an explicit 9999 and for null input, through the substitution at
            // the top.
            case 9999:
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_default), StringResHelper.getString(R.string.fd_key_map_description_default), id, ActionType.fromValue(1));
            // The item is built with id 100, not the id passed in, so it equals fromId(100) and
            // the requested id is lost.
            default:
                // Unknown ids fall back to action 100
                return new ActionItem(StringResHelper.getString(R.string.fd_key_map_name_next), StringResHelper.getString(R.string.fd_key_map_description_next), 100, ActionType.fromValue(1));
        }
    }

    public ActionType getType() {
        return type;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * Only ids are compared, so name, description and type play no part. For null or any other
     * class, Object.equals compares identity and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ActionItem) {
            return this.id == ((ActionItem) obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returning the id keeps hashing consistent with equals, so items used as HashMap or HashSet
     * keys collapse to one entry per id.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
