/*
 * Account page that turns user actions and EventBus events into view updates. Toggling the dev
 * switch posts UserLogoutEvent, and a UserEventMarker is posted through a scheduled task after
 * initialisation. BoolStateEvent sets the login label and BoolFlagEvent sets the dev switch. The
 * AMap popup row opens AMapPopupManager through onClick.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DevSettingsBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.user.event.BoolFlagEvent;
import com.rallevel.autoui.user.event.BoolStateEvent;
import com.rallevel.autoui.user.event.UserEventMarker;
import com.rallevel.autoui.user.event.UserLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class AccountPage extends NTitledView<DevSettingsBinding2> implements View.OnClickListener {
    public AccountPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.dev_account);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();


        // The listener ignores checked, so turning the switch either on or off posts the same
        // UserLogoutEvent.
        contentView.setOpenDev.setOnCheckChangeListener((view, checked) -> {
            EventBus.getDefault().post(new UserLogoutEvent());
        });

        // Posted from a task given to ThreadManager.schedule with a delay argument of 100, not
        // during initialisation itself.
        ThreadManager.getInstance().schedule(() -> {
            EventBus.getDefault().post(new UserEventMarker());
        }, 100L);

        contentView.setPluginPopupAmap.setButtonClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This page is set above only as setPluginPopupAmap's listener, so the comparison selects
        // that row and other views fall through.
        if (MiscUtils.equalsSafe(contentView.setPluginPopupAmap, v)) {
            AMapPopupManager.show();
        }
    }

    /**
     * ThreadMode.MAIN has EventBus deliver this on the main thread, so the label can be set
     * directly; enabled picks the logged-in or not-logged-in text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolStateEvent event) {
        contentView.setUserDev.setValue(StringResHelper.getString(event.enabled ? R.string.book_login_succuss : R.string.user_unlogin));
    }

    @Override
    protected DevSettingsBinding2 inflateContent(LayoutInflater inflater) {
        return DevSettingsBinding2.inflate(inflater);
    }

    /**
     * Also delivered on the main thread; the dev switch mirrors event.enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolFlagEvent event) {
        contentView.setOpenDev.setCheck(event.enabled);
    }
}
