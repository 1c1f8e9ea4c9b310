/*
 * A settings row with a switch bound to a boolean preference: it starts from the value stored
 * under key, or defaultValue when none is stored, and each toggle stores the new value and
 * refreshes the launcher's hidden-apps list.
 */
package com.rallevel.autoui.ui.activity.nset.setview;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;

@SuppressLint("ViewConstructor")
public class SwitchItemView extends NSetItemView {

    public SwitchItemView(Context context, int iconResId, String title, String key, boolean defaultValue) {
        super(context, 1);

        setIcon(iconResId);
        setTitleEx(title);

        setChecked(PrefUtil.getBoolean(key, defaultValue));
        setOnCheckChangeListener((buttonView, isChecked) -> {
            PrefUtil.putBoolean(key, isChecked);
            LauncherAppManager.getInstance().refreshHiddenApps();
        });
    }
}
