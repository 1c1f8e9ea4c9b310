/*
 * Reports which launcher model is active as a labelled option built from a boolean preference. Its
 * fields are public, and options compare and hash by code only.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class LauncherModelOption implements NamedItem {

    public final String label;

    public final int code;

    public LauncherModelOption(String label, int code) {
        this.label = label;
        this.code = code;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LauncherModelOption) {
            return this.code == ((LauncherModelOption) obj).code;
        }

        return super.equals(obj);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return code;
    }

    public static LauncherModelOption current() {
        // The code is the inverse of the flag: true, which is also the default when unset, gives
        // code 0, and false gives code 1.
        return PrefUtil.get("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? new LauncherModelOption(StringResHelper.getString(R.string.launcher_model_new_desp), 0) : new LauncherModelOption(StringResHelper.getString(R.string.launcher_model_old_desp), 1);
    }
}
