/*
 * A launcher widget that shows a 3D car model chosen from device checks and VIP status. When no
 * model applies, it shows a placeholder layout instead. The widget forwards onReady, onPause and
 * onResume to the model when one exists. If a model exists, a preference decides whether a
 * PendantContainerView is placed in a second layer. Another preference enables a two-button switch
 * menu that posts IntEvent codes 16 and 15 and is handed to the callback on attach. Settings
 * events with value 2 re-apply the pendant or switch-menu preference.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.binding.MenuBinding;
import com.rallevel.autoui.binding.PendantBinding2;
import com.rallevel.autoui.binding.PlaceholderBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantContainerView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.BaseCar3DView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.BydCar3DModelView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.CommonCar3DModelView;
import com.rallevel.autoui.ui.activity.launcher.widget.car3d.LsCar3DModelView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntL;
import com.rallevel.autoui.ui.activity.set.event.SettingIntX;
import com.rallevel.autoui.user.UserPrivileges;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class Car3dWidgetView extends BaseWidgetView<PendantBinding2> {

    /**
     * Stays null when no model variant applies, so every use checks for null first.
     */
    private BaseCar3DView car3dView;

    /**
     * Inflated lazily on the first enabled call, then reused for later calls.
     */
    private MenuBinding switchBinding;

    public Car3dWidgetView(Context context, WidgetCallback callback) {
        super(context, callback);

        // Set after the base constructor so this widget reports the CAR3D kind.
        widgetType = LauncherWidgetKind.CAR3D;
    }

    @Override
    public void onReady() {
        super.onReady();
        if (car3dView != null) {
            car3dView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (car3dView != null) {
            car3dView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (car3dView != null) {
            car3dView.resume();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // Order matters. On a type-two device with Lanva available but no VIP, the model stays
        // null and the type-10 branch is never tried.
        if (DeviceInfo.isLs()) {
            car3dView = new LsCar3DModelView(getActivity());
        } else if (DeviceConfig.isTypeTwo() && BydSystemHelper.isBydLanvaToAvailable()) {
            if (UserPrivileges.isVip()) {
                car3dView = new BydCar3DModelView(getActivity());
            }
        } else if (DeviceConfig.isType10()) {
            if (ModelSupport.isModelSupported() && UserPrivileges.isVip()) {
                car3dView = new CommonCar3DModelView(getActivity());
            }
        }

        if (car3dView != null) {
            getViewBinding().rootLayout.addView(car3dView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // A placeholder fills the root when no model was created, so the widget is never
            // empty.
            getViewBinding().rootLayout.addView(PlaceholderBinding.inflate(LayoutInflater.from(getActivity())).getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Starts the model the same way onReady does; it does nothing when no model exists.
     */
    public void initViews() {
        if (car3dView != null) {
            car3dView.start();
        }
    }

    private void updateSwitchButton() {
        // With the preference off, nothing happens here. The menu is detached through the
        // SettingIntX handler instead.
        if (PrefUtil.getBoolean("SDATA_WIDGET_USE_CHANGE", false)) {
            if (switchBinding == null) {
                // The listener reads switchBinding when clicked. The binding is assigned before
                // the listener is attached, so the field is already set by then.
                View.OnClickListener listener = v -> {
                    if (MiscUtils.equalsSafe(v, switchBinding.btnMenuPaper)) {
                        EventBus.getDefault().post(new IntEvent(16));
                    } else if (MiscUtils.equalsSafe(v, switchBinding.btnMenuNav)) {
                        EventBus.getDefault().post(new IntEvent(15));
                    }
                };
                switchBinding = MenuBinding.inflate(LayoutInflater.from(getActivity()));
                switchBinding.btnMenuPaper.setOnClickListener(listener);
                switchBinding.btnMenuNav.setOnClickListener(listener);

                // In left-to-right configurations the menu is moved to the bottom-right. Otherwise
                // the inflated layout's gravity is kept.
                if (DeviceConfig.isLeftToRight()) {
                    ((FrameLayout.LayoutParams) switchBinding.vMenu.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
                }
            }

            // The menu root is handed to the callback on every enabled call, not only when it is
            // first inflated.
            callback.onViewClick(switchBinding.getRoot());
        }
    }

    @Override
    protected void onViewsInitialized() {
        // The pendant layer is only managed when a 3D model exists.
        if (car3dView != null) {
            refreshPendant();
        }
    }

    private void refreshPendant() {
        // The default comes from DeviceConfig.versionTwoFlagB. The child-count checks make the
        // method idempotent: at most one container is added, and removal only happens when there
        // is something to remove.
        if (PrefUtil.getBoolean("SDATA_CAR3D_USE_PENDANT", DeviceConfig.versionTwoFlagB)) {
            if (getViewBinding().pendantRootLayout.getChildCount() == 0) {
                getViewBinding().pendantRootLayout.addView(new PendantContainerView(getActivity(), false), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            if (getViewBinding().pendantRootLayout.getChildCount() > 0) {
                getViewBinding().pendantRootLayout.removeAllViews();
            }
        }
        String log = "refreshPendantUse:" + getViewBinding().pendantRootLayout.getChildCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach re-applies the switch-menu preference.
        updateSwitchButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntL event) {
        String log = "USEventRefreshCar3dConfig:" + event.value;
        // Only value 2 re-reads the pendant preference.
        if (event.value == 2) {
            refreshPendant();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntX event) {
        if (event.value == 2) {
            if (PrefUtil.getBoolean("SDATA_WIDGET_USE_CHANGE", false)) {
                updateSwitchButton();
            } else {
                // When the menu is disabled, the callback is notified only if the menu exists and
                // currently has a parent.
                if (switchBinding != null && switchBinding.getRoot().getParent() != null) {
                    callback.onAction();
                }
            }
        }
    }

    @Override
    protected PendantBinding2 createBinding(LayoutInflater inflater) {
        return PendantBinding2.inflate(inflater);
    }
}
