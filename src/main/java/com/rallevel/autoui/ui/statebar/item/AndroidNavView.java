/*
 * Row of shortcut icons: back, home, task, all-app, air, Tianchuang, Hv, Fenping and 360. Each
 * optional icon's visibility comes from a boolean preference. The preferences are read once in
 * onInitViews and again when a StateBarIndexEvent with index 5 arrives, so both blocks must keep
 * the same keys and defaults. onClick dispatches on view id to StateBarActions nav keys,
 * BydSystemHelper panels, popups or an app launch.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ShortcutIconsBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.action.PopupRefresher;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.protocol.car.desay.ServiceDetector;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.action.StateBarActions;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.aircon.popup.AirConPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AndroidNavView extends BaseStateBarItemView<ShortcutIconsBinding> implements View.OnClickListener {
    public AndroidNavView(Context context) {
        super(context);
    }

    @Override
    protected ShortcutIconsBinding createBinding(LayoutInflater inflater) {
        return ShortcutIconsBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        return 0;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().iconBack.setOnClickListener(this);
        getViewBinding().iconHome.setOnClickListener(this);
        getViewBinding().iconTask.setOnClickListener(this);
        getViewBinding().iconAllapp.setOnClickListener(this);
        getViewBinding().iconAir.setOnClickListener(this);
        getViewBinding().iconTianchuang.setOnClickListener(this);
        getViewBinding().iconHv.setOnClickListener(this);
        getViewBinding().iconFenping.setOnClickListener(this);
        getViewBinding().icon360.setOnClickListener(this);

        // Defaults differ: all-app, air, Tianchuang and 360 start hidden, while task, Hv and
        // Fenping start shown. GONE removes a hidden icon from layout, so the row closes up.
        getViewBinding().iconAllapp.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_ALL_APP", false) ? View.VISIBLE : View.GONE);
        getViewBinding().iconAir.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_AIR", false) ? View.VISIBLE : View.GONE);
        getViewBinding().iconTianchuang.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", false) ? View.VISIBLE : View.GONE);
        getViewBinding().iconTask.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_TASK", true) ? View.VISIBLE : View.GONE);
        getViewBinding().iconHv.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_HV", true) ? View.VISIBLE : View.GONE);
        getViewBinding().iconFenping.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_FP", true) ? View.VISIBLE : View.GONE);
        getViewBinding().icon360.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_360", false) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Every tap is ignored unless at least one of the three platform checks passes.
        if (!BydSdkChecker.isBydSdkPresent() && !ServiceDetector.isDesayServicePresent()&& !ModelSupport.isModelSupported()) return;

        // Back, Fenping, home and task map to StateBarActions nav keys 1, 3, 0 and 2.
        if (v.getId() == R.id.ivBack) {
            StateBarActions.handleNavKey(1);
            return;
        }
        if (v.getId() == R.id.ivFenping) {
            // The Fenping key is sent only while ActivityTracker.active is false; otherwise a
            // toast is shown instead.
            if (!ActivityTracker.active) {
                StateBarActions.handleNavKey(3);
            } else {
                ToastManager.getInstance().showResource(2131689967);
            }
            return;
        }
        if (v.getId() == R.id.ivHome) {
            StateBarActions.handleNavKey(0);
            return;
        }
        if (v.getId() == R.id.ivTask) {
            // On type-10 devices the task icon starts the recents panel by intent instead of
            // sending nav key 2.
            if (DeviceConfig.isType10()) {
                // Any failure to start the intent, such as no matching activity, is swallowed, and
                // the method still returns without falling back to nav key 2.
                try {

                    Intent intent = new Intent("ecarx.action.OPEN_RECENT_PANEL");
                    intent.setPackage("com.ecarx.recents");
                    // NEW_TASK is required when starting an activity from a context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                } catch (Exception e) {
                }
                return;
            }

            StateBarActions.handleNavKey(2);
            return;
        }
        if (v.getId() == R.id.ivAllapp) {
            PopupRefresher.refreshPopups();
            return;
        }
        if (v.getId() == R.id.ivAir) {
            // Type-two devices refresh the AC popup through BydSystemHelper; other devices need
            // track info to toggle AirConPopup, or they get a toast.
            if (DeviceConfig.isTypeTwo()) {
                BydSystemHelper.refreshAcPopup();
            } else if (CarProtocolManager.getInstance().getTrackInfo() != null)
                AirConPopup.getInstance().toggle();
            else
                ToastManager.getInstance().showResource(2131689582);
            return;
        }
        if (v.getId() == R.id.ivTianchuang) {
            BydSystemHelper.toggleFloatPanel();
            return;
        }
        if (v.getId() == R.id.ivHv) {
            BydSystemHelper.toggleRecorderPanel();
            return;
        }
        if (v.getId() == R.id.iv360) {
            // Launches only when the album name from CarProtocolManager is non-empty; otherwise
            // the tap does nothing.
            if (MiscUtils.isNotEmpty(CarProtocolManager.getInstance().getAlbumName())) {
                LauncherAppManager.getInstance().launchApp(CarProtocolManager.getInstance().getAlbumName());
            }

            return;
        }
    }

    /**
     * Index 5 re-reads the visibility preferences, so preference changes take effect without
     * rebuilding the view; other indexes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent event) {
        if (event.index == 5) {
            getViewBinding().iconAllapp.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_ALL_APP", false) ? View.VISIBLE : View.GONE);
            getViewBinding().iconAir.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_AIR", false) ? View.VISIBLE : View.GONE);
            getViewBinding().iconTianchuang.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", false) ? View.VISIBLE : View.GONE);
            getViewBinding().iconTask.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_TASK", true) ? View.VISIBLE : View.GONE);
            getViewBinding().iconHv.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_HV", true) ? View.VISIBLE : View.GONE);
            getViewBinding().iconFenping.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_FP", true) ? View.VISIBLE : View.GONE);
            getViewBinding().icon360.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_360", false) ? View.VISIBLE : View.GONE);
        }
    }

}
