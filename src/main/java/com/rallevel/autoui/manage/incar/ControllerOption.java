/*
 * A selectable in-car controller, saved as an int id under one preference key and rebuilt with a
 * localized title and description when read. fromId maps id 1 to the second, primary option and
 * any other value, including null, to the first. listAll returns ids 0 and 1 in that order.
 * Equality and hash use only the id, so separately built instances of the same id are equal.
 */
package com.rallevel.autoui.manage.incar;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class ControllerOption implements NamedItem,  SubtitledItem {

    private final String title;
    private final int id;
    private final boolean primary;
    private final String description;

    ControllerOption(String n, int id, String des,boolean p) {
        title = n;
        this.id = id;
        this.primary=p;
        this.description = des;
    }

    /**
     * With nothing saved, the default 0 gives the first option.
     */
    public static ControllerOption getCurrent() {
        return ControllerOption.fromId(loadSavedId());
    }

    public static int loadSavedId() {
        return PrefUtil.getInt("SDATA_INCAR_CONTROLLER",0);
    }

    /**
     * Each call builds new instances, so callers must compare with equals, not identity.
     */
    public static List<ControllerOption> listAll() {
        var options = new int[]{
                0, 1};
        var result = new ArrayList<ControllerOption>();
        for (var e : options) result.add( ControllerOption.fromId(e));
        return result;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    public boolean isPrimary() {
        return primary;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ControllerOption) {
            return id == ((ControllerOption) obj).id;
        }
        // Objects that are not options fall back to Object identity, which is false for anything
        // but this instance.
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int hashCode() {
        return id;
    }


    /**
     * Unknown ids such as 5 take the else branch but keep id 5, so that option is not equal to
     * listAll's id-0 entry.
     */
    public static ControllerOption fromId(Integer id) {
        if (id == null) {
            id = 0;
        }
        if (id == 1) {
            return new ControllerOption(StringResHelper.getString(R.string.incar_controller_2),id,
                    StringResHelper.getString(R.string.incar_controller_2_des),true);
        } else {
            return new ControllerOption(StringResHelper.getString(R.string.incar_controller_1),id,
                    StringResHelper.getString(R.string.incar_controller_1_des), false);
        }
    }

    /**
     * Null is stored as 0.
     */
    public static void saveId(Integer id){
        if (id == null) {
            id = 0;
        }
        PrefUtil.putInt("SDATA_INCAR_CONTROLLER",id);
    }

    public static void saveSelected(ControllerOption controllerOption) {
        // A null option leaves the saved id unchanged.
        if(controllerOption!=null){
            saveId(controllerOption.getId());
        }
    }


}
