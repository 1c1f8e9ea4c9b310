/*
 * App picker fixed to mode 1, so it lists getSortedApps() rather than only launchable apps; after
 * the parent stores the clazz, apply() posts a StateBarNameEvent carrying the preference key.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;

import org.greenrobot.eventbus.EventBus;

public class DefaultAppSource extends AppListSource {
    public DefaultAppSource(String prefKey) {
        super(prefKey, 1);
    }

    @Override
    public boolean apply(AppSelectItem item) {
        super.apply(item);
        EventBus.getDefault().post(new StateBarNameEvent(prefKey));
        return true;
    }

    @Override
    public String[] getExcludedKeys() {
        return new String[]{};
    }
}
