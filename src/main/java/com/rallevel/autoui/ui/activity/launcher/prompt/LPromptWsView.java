/*
 * Shows one combined status icon for the configured controllers, and opens a status popup when
 * tapped. updateIcon first hides the view if no feature is active. Otherwise it walks a chain of
 * checks, one per controller. A controller whose saved type or id is 0 is skipped, and a
 * configured one must report itself running or connected. All state is read from singletons and
 * preferences each time, so the view stores nothing itself. On attach it refreshes once and then
 * registers with the default EventBus. Several event types, all delivered on the main thread,
 * simply trigger another refresh until the view is detached.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.rallevel.autoui.manage.feature.FeatureChecker;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.ui.popup.instant.prompt.PromptStatusPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptWsView extends SkinImageView implements View.OnClickListener {

    public LPromptWsView(Context context) {
        this(context, null);
    }

    public LPromptWsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
    }

    // The icon shows the "ok" state only while every configured controller reports itself active
    private void updateIcon() {
        boolean someInfoFlag = false;
        // If no feature is active, the view is hidden and the method returns early, leaving the
        // previous image in place.
        if (FeatureChecker.isAnyFeatureActive()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            return;
        }

        // The remote check starts the chain. With no saved remote type the flag starts as true, so
        // the later checks decide the result.
        if (com.rallevel.autoui.manage.remote.ControllerType.loadSavedType() != 0) {
            someInfoFlag = RemoteManager.getInstance().isProtocolActive();
        } else {
            someInfoFlag = true;
        }

        // The FK2 check runs only when the SDATA_OPEN_FK2 preference is on and the saved code is
        // not 10000. In any other case the flag passes through unchanged.
        if (someInfoFlag && PrefUtil.getBoolean("SDATA_OPEN_FK2", false)) {
            if (com.rallevel.autoui.manage.menu2.ControllerType.loadSavedCode() != 10000) {
                someInfoFlag = FangkongController.getInstance().isRunning();
            }
        }


        // Each later step runs only while the flag is still true, so the first failing controller
        // decides the result and the remaining checks are skipped. For example, if the remote type
        // is 0 and the HUD id is 3 but the HUD is inactive, the flag turns false there and the
        // OBD, DVR and LED checks never run.
        if (someInfoFlag && com.rallevel.autoui.manage.forward.ControllerType.savedType() != 0) {
            someInfoFlag = ForwardManager.getInstance().isProtocolActive();
        }

        if (someInfoFlag && HudController.loadSavedId() != 0) {
            someInfoFlag = HudManager.getInstance().isActive();
        }

        if (someInfoFlag && ControllerOption.loadSavedId() != 0) {
            someInfoFlag = ProtocolManager.getInstance().isRunning();
        }

        if (someInfoFlag && com.rallevel.autoui.manage.tyre.core.ControllerType.loadSavedCode() != 0) {
            someInfoFlag = TyreManager.getInstance().isRunning();
        }

        if (someInfoFlag && com.rallevel.autoui.manage.obd.ControllerType.getSavedId() != 0) {
            someInfoFlag = com.rallevel.autoui.manage.obd.ProtocolManager.getInstance().isConnected();
        }

        // A configured DVR counts as good only if it is both connected and reporting a lane
        // warning.
        if (someInfoFlag && DvrSwitchOption.readSwitchState() != 0) {
            someInfoFlag = DvrManager.getInstance().isConnected() && DvrManager.getInstance().hasLaneWarning();
        }

        if (someInfoFlag && LedController.loadControllerId() != 0) {
            someInfoFlag = LedManager.getInstance().isOpen();
        }

        // The first image is used only when every configured check passed. Any failure selects the
        // second image.
        if (someInfoFlag) {
            setImageResource(2131234731);
        } else {
            setImageResource(2131234733);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanBuilder event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolArgs event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolState event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams event) {
        updateIcon();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Refreshes before registering, so the first frame already reflects the current state.
        updateIcon();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here keeps the default EventBus from holding on to a detached view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagSetter event) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder event) {
        updateIcon();
    }

    @Override
    public void onClick(View v) {
        setBackgroundResource(2131234627);
        // The popup's boolean argument is true only on a type-two device when the context is the
        // DuduAccessibilityService.
        DockedPopup promptStatusPopup = new PromptStatusPopup(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
        // The callback passed to setListener2 sets the clicked view's background to a different
        // resource. The v it uses is this same view, since the click listener is registered on
        // itself.
        promptStatusPopup.setListener2(() -> v.setBackgroundResource(2131101048));
        // Positions the popup relative to the clicked view before showing it.
        promptStatusPopup.updatePosition(v);
        promptStatusPopup.show();
    }

}
