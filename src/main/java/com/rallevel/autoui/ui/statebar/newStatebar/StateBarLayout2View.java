/*
 * A state bar view binds a layout holder and wires handlers to its dock app slots, navigation
 * action buttons, temperature up/down buttons, temperature text, expand buttons and AC state
 * items. At initialization each AC item gets a type read from BydSharedPreUtil with a per-slot
 * default, and each dock slot gets an app resolved from its stored class key. The temperature text
 * is filled from the car protocol when that protocol is a CarDataSource. After that, EventBus
 * handlers on the main thread refresh one slot, all dock slots or the temperature, while clicks go
 * out through the protocol, StateBarActions and StatebarOptionsMenu. currentTmp is the state
 * shared between the temperature events and the up/down buttons.
 */
package com.rallevel.autoui.ui.statebar.newStatebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.statebar.BaseStatebar;
import com.rallevel.autoui.ui.statebar.StateBarListener;
import com.rallevel.autoui.ui.statebar.action.StateBarActions;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarTextEvent;
import com.rallevel.autoui.ui.statebar.newStatebar.holder.StatebarLayoutHolder;
import com.rallevel.autoui.ui.statebar.newStatebar.menu.StatebarOptionsMenu;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateBarLayout2View extends BaseStatebar<StatebarLayoutHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    public StateBarLayout2View(Context context) {
        super(context);
    }

    /**
     * The preference SDATA_STATEBAR_EXPAND_RIGHT (default true) picks which side's expand button
     * is used, and the other one is always hidden. The chosen one is visible only while collapsed.
     * For example, with the preference false and collapsed true, expandLeft is VISIBLE and
     * expandRight is GONE.
     */
    @Override
    public void setCollapsed(boolean collapsed) {
        if (PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true)) {
            getViewBinding().expandRight.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            getViewBinding().expandLeft.setVisibility(View.GONE);
        } else {
            getViewBinding().expandLeft.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            getViewBinding().expandRight.setVisibility(View.GONE);
        }
    }

    /**
     * Last known temperature for property id 1. It is set by a positive protocol reading at init
     * or by an IntPair event, and it stays 0 until one of these happens. The up/down buttons send
     * this value plus or minus one.
     */
    private int currentTmp;

    /**
     * AC items get only long-click handlers, while dock apps get both click and long-click
     * handlers. acState6 and acState7 are null-checked because the inflated layout may not contain
     * them.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().tmpUp.setOnClickListener(this);
        getViewBinding().tmpDown.setOnClickListener(this);

        getViewBinding().acState1.setOnLongClickListener(this);
        getViewBinding().acState2.setOnLongClickListener(this);
        getViewBinding().acState3.setOnLongClickListener(this);
        getViewBinding().acState4.setOnLongClickListener(this);
        if (getViewBinding().acState6 != null) {
            getViewBinding().acState6.setOnLongClickListener(this);
        }
        if (getViewBinding().acState7 != null) {
            getViewBinding().acState7.setOnLongClickListener(this);
        }


        getViewBinding().dockApp1.setOnClickListener(this);
        getViewBinding().dockApp2.setOnClickListener(this);
        getViewBinding().dockApp3.setOnClickListener(this);
        getViewBinding().dockApp1.setOnLongClickListener(this);
        getViewBinding().dockApp2.setOnLongClickListener(this);
        getViewBinding().dockApp3.setOnLongClickListener(this);

        getViewBinding().action1Button.setOnClickListener(this);
        getViewBinding().action0Button.setOnClickListener(this);
        getViewBinding().action2Button.setOnClickListener(this);

        getViewBinding().expandRight.setOnClickListener(this);
        getViewBinding().expandLeft.setOnClickListener(this);
        getViewBinding().temperatureText.setOnClickListener(this);
    }

    /**
     * The per-slot defaults (1, 10, 5, 8, 3, 6) also appear in onLongClick and in the
     * StateBarTextEvent handler. They must stay equal so a slot with no stored value shows the
     * same type everywhere.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        getViewBinding().acState1.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC1", 1));
        getViewBinding().acState2.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC2", 10));
        getViewBinding().acState3.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC3", 5));
        getViewBinding().acState4.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC4", 8));
        if (getViewBinding().acState6 != null) {
            getViewBinding().acState6.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC6", 3));
        }
        if (getViewBinding().acState7 != null) {
            getViewBinding().acState7.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC7", 6));
        }
        updateDockApps();

        // Only a positive reading of property 1 is taken. A reading of 0 or less leaves currentTmp
        // at 0 and keeps the text as the layout defines it.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            int tmp = ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).getIntValue(1);
            if (tmp > 0) {
                currentTmp = tmp;
                getViewBinding().temperatureText.setText(tmp + "°");
            }
        }
    }

    /**
     * Each dock slot looks up the app for its own preference key. This runs at init and again on
     * every TagMarkerOne event.
     */
    private void updateDockApps() {
        getViewBinding().dockApp1.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP1_CLASS")));
        getViewBinding().dockApp2.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP2_CLASS")));
        getViewBinding().dockApp3.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP3_CLASS")));
    }

    /**
     * Without the SDK the click is dropped silently. Otherwise StateBarIntEvent(1) is posted
     * first, for every click, including views that match no branch below. Views are then matched
     * by equals in this fixed order.
     */
    @Override
    public void onClick(View v) {
        if (!BydSdkChecker.isBydSdkPresent()) {
            return;
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));

        if (getViewBinding().dockApp1.equals(v)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP1_CLASS", v);
        } else if (getViewBinding().dockApp2.equals(v)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP2_CLASS", v);
        } else if (getViewBinding().dockApp3.equals(v)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP3_CLASS", v);
        } else if (getViewBinding().action1Button.equals(v)) {
            StateBarActions.handleNavKey(1);
        } else if (getViewBinding().action0Button.equals(v)) {
            StateBarActions.handleNavKey(0);
        } else if (getViewBinding().action2Button.equals(v)) {
            StateBarActions.handleNavKey(2);
        } else if (getViewBinding().tmpUp.equals(v)) {
            // The new value is only sent and currentTmp is not changed here, so the text updates
            // only when an IntPair event for id 1 comes back. For example, with currentTmp 22 this
            // calls setValue(1, 23).
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, currentTmp + 1);
            } else {
                // With no CarDataSource protocol, a formatted toast is shown with a code argument
                // instead of changing anything.
                ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA19"});
            }
        } else if (getViewBinding().tmpDown.equals(v)) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, currentTmp - 1);
            } else {
                ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA20"});
            }
        } else if (getViewBinding().expandRight.equals(v) || getViewBinding().expandLeft.equals(v)) {
            // The callback is read into a local once, so the null check and the call use the same
            // reference.
            StateBarListener listener = expandCallback;
            if (listener != null) {
                listener.onPanelToggle(false, true);
            }
        } else if (getViewBinding().temperatureText.equals(v)) {
            BydSystemHelper.refreshAcPopup();
        }
    }

    /**
     * Any TagMarkerOne event reloads all three dock slots from their stored keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        updateDockApps();
    }

    /**
     * Every path returns true, so each long press is consumed and no click follows it, even when
     * the SDK is missing or no branch matches.
     */
    @Override
    public boolean onLongClick(View v) {
        if (!BydSdkChecker.isBydSdkPresent()) {
            return true;
        }
        // When the state bar is locked, only the AC power item opens the AC app; everything else shows a hint
        if (PrefUtil.getBoolean("ZDATA_LOCK_STATEBAR", false)) {
            // r records whether the AC app launch was tried, and the lock hint toast is shown only
            // when it was not.
            boolean r = false;
            if (v instanceof BydAcStateView) {
                int type = ((BydAcStateView) v).getType();
                if (type == 1) {
                    r = true;
                    try {
                        Intent intent = new Intent();

                        intent.setClassName("com.byd.airconditioning", "com.byd.airconditioning.mainactivity.FullScreenMainActivity");

                        // NEW_TASK is needed because the activity is started from the application
                        // instance rather than from an Activity. CLEAR_TASK also clears the task
                        // that the AC app's activity is launched into.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AppEx.getInstance().startActivity(intent);
                    } catch (Exception e) {
                        // the AC app could not be opened; no hint is shown
                    }
                }
            }
            if (!r) {
                ToastManager.getInstance().show(StringResHelper.getString(2131691799));
            }
            return true;
        }
        // When the bar is unlocked, a long press on a dock slot goes to onAppClick, which is a
        // different handler from the onShortcutClick used by short clicks. A long press on an AC
        // slot opens the options menu with that slot's key and default type.
        if (getViewBinding().dockApp1.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP1_CLASS", v);
        } else if (getViewBinding().dockApp2.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP2_CLASS", v);
        } else if (getViewBinding().dockApp3.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP3_CLASS", v);
        } else if (getViewBinding().acState1.equals(v)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC1", 1);
        } else if (getViewBinding().acState2.equals(v)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC2", 10);
        } else if (getViewBinding().acState3.equals(v)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC3", 5);
        } else if (getViewBinding().acState4.equals(v)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC4", 8);
        } else if (getViewBinding().acState6 != null && getViewBinding().acState6.equals(v)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC6", 3);
        } else if (getViewBinding().acState7 != null && getViewBinding().acState7.equals(v)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC7", 6);
        }
        return true;
    }

    /**
     * One alpha value is applied to three things: the background view, the root view and the mask
     * view.
     */
    @Override
    public void setBgAlpha(float v) {
        getViewBinding().bgView.setBgAlpha(v);
        getViewBinding().getRoot().setBgAlpha(v);
        getViewBinding().maskView.setAlpha(v);
    }

    /**
     * The base class calls this to inflate the holder that getViewBinding returns.
     */
    @Override
    protected StatebarLayoutHolder createBinding(LayoutInflater inflater) {
        return StatebarLayoutHolder.inflate(inflater);
    }

    /**
     * Only events with first == 1 are handled and other ids are ignored. Unlike the init path
     * there is no positive check, so any value is shown. For example, the pair (1, 24) sets
     * currentTmp to 24 and shows "24°".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntPair event) {
        if (event.first == 1) {
            currentTmp = event.second;
            getViewBinding().temperatureText.setText(currentTmp + "°");
        }
    }

    /**
     * The event name is the preference key itself, so the matched slot reloads its app from
     * PrefUtil under that name. Names are compared with MiscUtils.equalsSafe, and names that match
     * no slot change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarNameEvent event) {
        if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP1_CLASS")) {
            getViewBinding().dockApp1.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
        } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP2_CLASS")) {
            getViewBinding().dockApp2.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
        } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP3_CLASS")) {
            getViewBinding().dockApp3.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
        }
    }

    /**
     * The event text is the preference key of one AC slot, and only that slot reloads its type,
     * using the same default as at init. For acState6 or acState7 the event is ignored when the
     * layout does not contain that view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarTextEvent event) {
        if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC1")) {
            getViewBinding().acState1.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC1", 1));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC2")) {
            getViewBinding().acState2.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC2", 10));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC3")) {
            getViewBinding().acState3.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC3", 5));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC4")) {
            getViewBinding().acState4.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC4", 8));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC6")) {
            if (getViewBinding().acState6 != null) {
                getViewBinding().acState6.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC6", 3));
            }
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC7")) {
            if (getViewBinding().acState7 != null) {
                getViewBinding().acState7.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC7", 6));
            }
        }

    }

}
