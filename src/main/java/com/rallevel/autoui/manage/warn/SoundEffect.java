/*
 * Describes a selectable sound: a localized name from a string resource, a numeric id and an asset
 * path. fromId maps an id to its sound and falls back to the entry for 100. listFor builds the
 * list for a given type: fifteen types get their own sound placed before the fifteen common ones,
 * and every other type gets only the common ones. Equality and hashing use the id alone.
 */
package com.rallevel.autoui.manage.warn;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class SoundEffect implements NamedItem {

    /**
     * A relative path such as "sound/1.mp3"; this class does not resolve it.
     */
    private final String path;
    private final String name;
    private final int id;

    /**
     * Package-private, so other code gets instances through fromId and listFor. The name is read
     * from the resource at construction, so it follows the locale active at that moment.
     */
    SoundEffect(int idRes, int id, String path) {
        this.path = path;
        this.name = StringResHelper.getString(idRes);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {

        // Only ids are compared, so two instances with the same id are equal even when their names
        // differ.
        if (obj instanceof SoundEffect) {
            SoundEffect other = (SoundEffect) obj;
            return id == other.id;
        }

        // An object that is not a SoundEffect falls through to identity comparison, which is
        // always false here.
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Uses the id alone, matching equals.
        return id;
    }

    public static SoundEffect fromId(Integer id) {

        // A null id becomes 100 before the switch, so the result carries id 100.
        if (null == id) {
            id = 100;
        }

        // Ids 100 to 114 and 201 to 215 each map to one name and one asset. A new 2xx sound also
        // needs a branch in listFor to appear in any list.
        switch (id) {
            case 100:
                return new SoundEffect(R.string.sound_effect_dudu, id, "sound/1.mp3");
            case 101:
                return new SoundEffect(R.string.sound_effect_change_channel, id, "sound/2.mp3");
            case 102:
                return new SoundEffect(R.string.sound_effect_automatic_switch, id, "sound/3.mp3");
            case 103:
                return new SoundEffect(R.string.sound_effect_fuel_change, id, "sound/4.mp3");
            case 104:
                return new SoundEffect(R.string.sound_effect_metallic_switch, id, "sound/5.mp3");
            case 105:
                return new SoundEffect(R.string.sound_effect_accelerator, id, "sound/6.mp3");
            case 106:
                return new SoundEffect(R.string.sound_effect_waffle, id, "sound/7.mp3");
            case 107:
                return new SoundEffect(R.string.sound_effect_splash, id, "sound/8.mp3");
            case 108:
                return new SoundEffect(R.string.sound_effect_beep, id, "sound/9.mp3");
            case 109:
                return new SoundEffect(R.string.sound_effect_car_lock, id, "sound/10.mp3");
            case 110:
                return new SoundEffect(R.string.sound_effect_car_unlocked, id, "sound/11.mp3");
            case 111:
                return new SoundEffect(R.string.sound_effect_close_windows, id, "sound/12.mp3");
            case 112:
                return new SoundEffect(R.string.sound_effect_open_window, id, "sound/13.mp3");
            case 113:
                return new SoundEffect(R.string.sound_effect_double_jump, id, "sound/14.mp3");
            case 114:
                return new SoundEffect(R.string.sound_effect_single_up, id, "sound/15.mp3");

            case 201:
                return new SoundEffect(R.string.sound_effect_fault_d, id, "sound/dd.mp3");
            case 202:
                return new SoundEffect(R.string.sound_effect_fault_n, id, "sound/dn.mp3");
            case 203:
                return new SoundEffect(R.string.sound_effect_fault_p, id, "sound/dp.mp3");
            case 204:
                return new SoundEffect(R.string.sound_effect_fault_r, id, "sound/dr.mp3");
            case 205:
                return new SoundEffect(R.string.sound_effect_simple_tip, id, "sound/fjhy.mp3");
            case 206:
                return new SoundEffect(R.string.sound_effect_fault_simple_tip, id, "sound/mfj.mp3");
            case 207:
                return new SoundEffect(R.string.sound_effect_throttle_over, id, "sound/mgfj.mp3");
            case 208:
                return new SoundEffect(R.string.sound_effect_fans, id, "sound/mghbx.mp3");
            case 209:
                return new SoundEffect(R.string.sound_effect_fans_down, id, "sound/mgzj.mp3");
            case 210:
                return new SoundEffect(R.string.sound_effect_fans_up, id, "sound/mgzh.mp3");
            case 211:
                return new SoundEffect(R.string.sound_effect_fans_blower, id, "sound/mgyh.mp3");
            case 212:
                return new SoundEffect(R.string.sound_effect_fans_fly, id, "sound/mhbx.mp3");
            case 213:
                return new SoundEffect(R.string.sound_effect_fans_add_h, id, "sound/myh.mp3");
            case 214:
                return new SoundEffect(R.string.sound_effect_fans_ret, id, "sound/mzh.mp3");
            case 215:
                return new SoundEffect(R.string.sound_effect_sans_more, id, "sound/mzj.mp3");
        }

        // Any other id gets the name and path of 100 but keeps its own id. So fromId(999) plays
        // the same file as fromId(100) but is not equal to it.
        return new SoundEffect(R.string.sound_effect_dudu, id, "sound/1.mp3");
    }

    /**
     * Returns a new list on each call, filled with new instances built through fromId.
     */
    public static List<SoundEffect> listFor(int type){

        int[] ids;

        // Each of these fifteen types gets a sixteen-entry list, and every other type gets the
        // fifteen common ids.
        if (type == 108 || type == 109 || type == 110 || type == 111 || type == 112 ||
                type == 107 || type == 121 || type == 119 || type == 117 || type == 120 ||
                type == 118 || type == 105 || type == 103 || type == 106 || type == 104) {
            // first slot is filled with the type-specific sound
            ids = new int[]{0, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114};
            // Example: type 108 puts 205 in slot 0, giving 205, 100, 101 … 114. Every type in the
            // outer condition has a branch here, and each of 201 to 215 is used by exactly one
            // type, so slot 0 never stays 0.
            if (type == 108) {
                ids[0] = 205;
            } else if (type == 109) {
                ids[0] = 201;
            } else if (type == 110) {
                ids[0] = 202;
            } else if (type == 111) {
                ids[0] = 203;
            } else if (type == 112) {
                ids[0] = 204;
            } else if (type == 107) {
                ids[0] = 212;
            } else if (type == 121) {
                ids[0] = 208;
            } else if (type == 119) {
                ids[0] = 210;
            } else if (type == 117) {
                ids[0] = 209;
            } else if (type == 120) {
                ids[0] = 211;
            } else if (type == 118) {
                ids[0] = 207;
            } else if (type == 105) {
                ids[0] = 214;
            } else if (type == 103) {
                ids[0] = 215;
            } else if (type == 106) {
                ids[0] = 213;
            } else if (type == 104) {
                ids[0] = 206;
            }
        } else {
            // Only the common ids, starting at 100.
            ids = new int[]{100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114};
        }

        List<SoundEffect> itemList = new ArrayList<>();
        // The order of the ids is kept, so a type-specific sound, when present, comes first.
        for (int id : ids) {
            itemList.add(SoundEffect.fromId(id));
        }

        return itemList;

    }

}
