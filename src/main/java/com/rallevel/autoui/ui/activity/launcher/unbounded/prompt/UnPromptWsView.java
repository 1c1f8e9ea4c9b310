/*
 * Draws a status icon that switches to its off image when any configured controller or device link
 * reports inactive, and opens a status popup or the settings screen when tapped. While attached,
 * the view is registered on the default EventBus. Each subscribed event type, whatever its
 * contents, triggers a full recheck of every link on the main thread. The checks read saved
 * controller choices and singleton managers directly, so the icon shows their state as of the last
 * event or attach.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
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
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.popup.instant.prompt.PromptStatusPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPromptWsView extends SkinImageView implements View.OnClickListener {
    public UnPromptWsView(Context context) {
        this(context, null);
    }

    public UnPromptWsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // FIT_XY stretches the drawable to fill the view bounds, ignoring its aspect ratio.
        setScaleType(ScaleType.FIT_XY);

        setOnClickListener(this);
    }

    /**
     * Picks the on or off image. When FeatureChecker reports no active feature, the icon is always
     * on. Otherwise each block runs only while isGood is still true and only when its controller
     * has a saved selection, so the first failing link decides the result and later managers are
     * not queried. Example: a non-zero saved tyre code with TyreManager not running sets isGood
     * false, skips the OBD, DVR and LED checks, and shows ic_top_ws_off.
     */
    private void refreshIcon() {
        if (FeatureChecker.isAnyFeatureActive()) {

            boolean isGood = true;

            //中控
            if (ControllerType.loadSavedType() != 0) {
                isGood = RemoteManager.getInstance().isProtocolActive();
            }
            //转发
            if (isGood && com.rallevel.autoui.manage.forward.ControllerType.savedType() != 0) {
                isGood = ForwardManager.getInstance().isProtocolActive();
            }
            //芳控
            if (isGood && PrefUtil.getBoolean("SDATA_OPEN_FK2", false) && com.rallevel.autoui.manage.menu2.ControllerType.loadSavedCode() != 10000) {
                isGood = FangkongController.getInstance().isRunning();
            }
            //HUD
            if (isGood && HudController.loadSavedId() != 0) {
                isGood = HudManager.getInstance().isActive();
            }
            //十合一
            if (isGood && ControllerOption.loadSavedId() != 0) {
                isGood = ProtocolManager.getInstance().isRunning();
            }
            //胎压
            if (isGood && com.rallevel.autoui.manage.tyre.core.ControllerType.loadSavedCode() != 0) {
                isGood = TyreManager.getInstance().isRunning();
            }
            //OBD
            if (isGood && com.rallevel.autoui.manage.obd.ControllerType.getSavedId() != 0) {
                isGood = com.rallevel.autoui.manage.obd.ProtocolManager.getInstance().isConnected();
            }
            //DVR
            if (isGood && DvrSwitchOption.readSwitchState() != 0) {
                // DVR counts as good only if it is connected and hasLaneWarning also returns true.
                isGood = DvrManager.getInstance().isConnected() && DvrManager.getInstance().hasLaneWarning();
            }
            //LED
            if (isGood && LedController.loadControllerId() != 0) {
                isGood = LedManager.getInstance().isOpen();
            }
            if (isGood) {
                setImageResource(R.drawable.ic_top_ws_on);
            } else {
                setImageResource(R.drawable.ic_top_ws_off);
            }
        } else {
            setImageResource(R.drawable.ic_top_ws_on);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing before registering gives the icon a correct image on attach, without waiting
        // for the first event. EventBus rejects a second register of the same subscriber, so this
        // must stay paired with unregister in onDetachedFromWindow.
        refreshIcon();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

        // With a feature active, this view gets the stroke background and a PromptStatusPopup
        // anchored to it is shown. The popup's second listener puts the btn3 background back on
        // the same view.
        if (FeatureChecker.isAnyFeatureActive()) {
            setBackgroundResource(R.drawable.bg_stroke_2);
            PromptStatusPopup popup;
            // The popup flag is true only on type-two devices when this view runs in the
            // accessibility service's context.
            if (DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService) {
                popup = new PromptStatusPopup(true);
            } else {
                popup = new PromptStatusPopup(false);
            }
            popup.setListener2(() -> v.setBackgroundResource(R.drawable.btn3));
            popup.updatePosition(v);
            popup.show();
        } else {
            // With no feature active, the settings activity opens with GO_VIEW_ID set to 50000.
            // Because it is started from the application context, Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
            intent.putExtra("GO_VIEW_ID", 50000);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(intent);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each handler ignores its event object. The nine subscribed types only act as triggers for
     * refreshIcon, delivered on the main thread because it changes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanBuilder event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolArgs event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagSetter event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolState event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder event) {
        refreshIcon();
    }
}
