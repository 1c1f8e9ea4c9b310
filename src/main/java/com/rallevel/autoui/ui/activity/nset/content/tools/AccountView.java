/*
 * Account and developer settings page that reaches the user layer only through EventBus. Toggling
 * openDevItem posts UserLogoutEvent, and a UserEventMarker is posted 100 ms after setup. The two
 * main-thread subscribers update rows from BoolFlagEvent and BoolStateEvent.
 */
package com.rallevel.autoui.ui.activity.nset.content.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DevSettingsBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.user.event.BoolFlagEvent;
import com.rallevel.autoui.user.event.BoolStateEvent;
import com.rallevel.autoui.user.event.UserEventMarker;
import com.rallevel.autoui.user.event.UserLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class AccountView extends BaseContentView<DevSettingsBinding> {

    public AccountView(Activity activity) {
        super(activity);
    }

    @Override
    protected DevSettingsBinding createBinding(LayoutInflater inflater) {
        return DevSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // The listener ignores isChecked, so turning the switch on or off posts the same
        // UserLogoutEvent.
        getViewBinding().openDevItem.setOnCheckChangeListener((view, isChecked) -> {
            EventBus.getDefault().post(new UserLogoutEvent());
        });

        ThreadManager.getInstance().schedule(() -> EventBus.getDefault().post(new UserEventMarker()), 100);

        getViewBinding().pluginPopupItem.setOnClickListener(value -> AMapPopupManager.show());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolFlagEvent event) {
        // The switch's checked state comes from this event, not from the local listener above.
        getViewBinding().openDevItem.setChecked(event.enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolStateEvent event) {
        // Only the displayed text changes: enabled shows z_device_enable, anything else shows
        // z_device_disable.
        getViewBinding().userDevItem.setValue(StringResHelper.getString(event.enabled ? R.string.z_device_enable : R.string.z_device_disable));
    }

}
