/*
 * Shows one status icon in the prompt bar that tells whether every enabled peripheral link is up.
 * updateStatusIcon hides the icon when no feature is active. Otherwise it walks each saved
 * controller setting, asks the matching manager whether it is running, and picks a normal or
 * warning drawable for the current style. It recomputes on attach and on each of nine EventBus
 * event types while attached, and a click opens a PromptStatusPopup anchored to the icon.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.feature.FeatureChecker;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.popup.instant.prompt.PromptStatusPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外设连接状态按钮
 */
public class LPromptWsView extends SkinImageView implements View.OnClickListener, View.OnLongClickListener {

    public LPromptWsView(Context context) {
        this(context, null);
    }

    public LPromptWsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * 根据各外设的连接状态设置图标, 任一已启用的外设未连接时显示异常图标
     */
    private void updateStatusIcon() {
        // With no feature active the icon is hidden and no drawable is chosen, so the last one set
        // stays on the hidden view.
        if (FeatureChecker.isAnyFeatureActive()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            return;
        }

        boolean allConnected;

        // A saved type, id or code of 0 means that peripheral is unused and its check is skipped;
        // an unused remote starts allConnected at true.
        if (com.rallevel.autoui.manage.remote.ControllerType.loadSavedType() != 0) {
            allConnected = RemoteManager.getInstance().isProtocolActive();
        } else {
            allConnected = true;
        }

        // Each later check runs only while allConnected is still true, so the first enabled
        // peripheral that is down decides the result. For example, with the remote unused and HUD
        // id 2 but HudManager inactive, allConnected turns false there and every later manager
        // goes unqueried.
        if (allConnected && PrefUtil.getBoolean("SDATA_OPEN_FK2", false)
            && com.rallevel.autoui.manage.menu2.ControllerType.loadSavedCode() != 10000) {
            // Reached only with the SDATA_OPEN_FK2 preference set and a menu2 code other than
            // 10000.
            allConnected = FangkongController.getInstance().isRunning();
        }

        if (allConnected && com.rallevel.autoui.manage.forward.ControllerType.savedType() != 0) {
            allConnected = ForwardManager.getInstance().isProtocolActive();
        }

        if (allConnected && HudController.loadSavedId() != 0) {
            allConnected = HudManager.getInstance().isActive();
        }

        if (allConnected && ControllerOption.loadSavedId() != 0) {
            allConnected = ProtocolManager.getInstance().isRunning();
        }

        if (allConnected && com.rallevel.autoui.manage.tyre.core.ControllerType.loadSavedCode() != 0) {
            allConnected = TyreManager.getInstance().isRunning();
        }

        if (allConnected && com.rallevel.autoui.manage.obd.ControllerType.getSavedId() != 0) {
            allConnected = com.rallevel.autoui.manage.obd.ProtocolManager.getInstance().isConnected();
        }

        if (allConnected && DvrSwitchOption.readSwitchState() != 0) {
            // For the DVR, being connected is not enough: hasLaneWarning() must also be true.
            allConnected = DvrManager.getInstance().isConnected()
                && DvrManager.getInstance().hasLaneWarning();
        }

        if (allConnected && LedController.loadControllerId() != 0) {
            allConnected = LedManager.getInstance().isOpen();
        }

        // The second drawable of each pair marks a link that is down: svg_warnngr in style 1,
        // svg_ws_r otherwise.
        if (StateBarStyle.loadStyleId() == 1) {
            if (allConnected) {
                setImageResource(R.drawable.svg_warnngo);
            } else {
                setImageResource(R.drawable.svg_warnngr);
            }
        } else {
            if (allConnected) {
                setImageResource(R.drawable.svg_ws);
            } else {
                setImageResource(R.drawable.svg_ws_r);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The icon is computed before registering, so it is correct at once; this registration is
        // paired with the unregister in onDetachedFromWindow.
        updateStatusIcon();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        ContextHelper.init(AppEx.getInstance());
        // Both branches open the same PromptStatusPopup, positioned at the clicked view before
        // show and reset to no_skin_bkz on dismiss. They differ only in the highlight:
        // sp_white_aa_r_6 is used just for style 1 inside a LauncherActivity, and every other case
        // uses sp_dd764d_r_6.
        if (StateBarStyle.loadStyleId() == 1) {
            if (getContext() instanceof LauncherActivity) {
                setBackgroundResource(R.drawable.sp_white_aa_r_6);
            } else {
                setBackgroundResource(R.drawable.sp_dd764d_r_6);
            }
            // The popup flag is true only in accessibility mode inside a DuduAccessibilityService.
            DockedPopup promptAction = new PromptStatusPopup(
                DeviceInfo.isAccessibilityMode() && getContext() instanceof DuduAccessibilityService);
            promptAction.setListener2(() -> {
                view.setBackgroundResource(R.color.no_skin_bkz);
            });
            promptAction.updatePosition(view);
            promptAction.show();
        } else {
            setBackgroundResource(R.drawable.sp_dd764d_r_6);
            DockedPopup promptAction = new PromptStatusPopup(
                DeviceInfo.isAccessibilityMode() && getContext() instanceof DuduAccessibilityService);
            promptAction.setListener2(() -> {
                view.setBackgroundResource(R.color.no_skin_bkz);
            });
            promptAction.updatePosition(view);
            promptAction.show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 长按交给父布局处理
     */
    @Override
    public boolean onLongClick(View view) {
        if (getParent() != null) {
            ((View) getParent()).performLongClick();
        }
        // Returning true marks the long click handled, even without a parent.
        return true;
    }

    /**
     * Each handler below ignores its payload and runs a full recompute, because state is read from
     * the managers rather than from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanBuilder event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolArgs event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagSetter event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolState event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder event) {
        updateStatusIcon();
    }
}
