/*
 * Saves a DvrSwitchOption, then starts or releases DvrManager depending on the option's code, and
 * posts EmptyState on the default EventBus. values and value read the option's statics.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.EmptyState;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScreenToggleAction implements OptionsProvider<DvrSwitchOption> {

    @Override
    public boolean apply(DvrSwitchOption option) {
        DvrSwitchOption.saveOption(option);
        // Code 1 starts ADAS; every other code releases the manager, so only 1 counts as on.
        if (option.getCode() == 1) {
            DvrManager.getInstance().startAdas();
        } else {
            DvrManager.getInstance().release();
        }
        // The event is posted on both branches, after the manager call.
        EventBus.getDefault().post(new EmptyState());
        return true;
    }

    @Override
    public List<DvrSwitchOption> values() {
        return DvrSwitchOption.values();
    }

    @Override
    public DvrSwitchOption value() {
        return DvrSwitchOption.current();
    }
}
