/*
 * Runs a status bar that shows dock shortcuts, configurable AC state slots, navigation keys, an
 * expand button and left and right temperature controls. onInitViews wires every control to this
 * object's click and long-click handlers, and onViewsInitialized then loads the saved AC slot
 * types and dock apps and seeds the temperatures from the car protocol. The EventBus handlers, all
 * on the main thread, refresh slots, dock apps and temperatures as events arrive. The fields
 * dualZone, leftTemp and rightTemp are written by onViewsInitialized and by the IntPair and
 * IntValue handlers, and onClick reads them to work out the setpoints it sends.
 */
package com.rallevel.autoui.ui.statebar.newStatebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.statebar.BaseStatebar;
import com.rallevel.autoui.ui.statebar.action.StateBarActions;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarTextEvent;
import com.rallevel.autoui.ui.statebar.newStatebar.holder.StatebarBindingHolder;
import com.rallevel.autoui.ui.statebar.newStatebar.menu.StatebarOptionsMenu;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click and long-click listener, so each handler finds the pressed control by
 * comparing the view against the binding fields one after another.
 */
public class StateBarLayout3View extends BaseStatebar<StatebarBindingHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * When false, the right display mirrors the left value, and the right buttons change channel 1
     * instead of channel 2.
     */
    private boolean dualZone = false;
    /**
     * Last known channel 1 value; it stays -1 until a positive reading or an IntPair event
     * arrives.
     */
    private int leftTemp = -1;
    /**
     * Last known channel 2 value; IntPair keeps it current even in single-zone mode, so a later
     * switch to dual zone can show it at once.
     */
    private int rightTemp = -1;

    public StateBarLayout3View(Context context) {
        super(context);

    }

    /**
     * Resolves each dock slot's stored class name through LauncherAppManager and assigns the
     * result; slots 4 and 5 are null-checked because those binding fields can be absent, and the
     * TagMarkerOne handler reuses this to refresh every slot together.
     */
    private void initViews() {
        getViewBinding().dockApp1.setAppClazz(
                LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP1_CLASS")));
        getViewBinding().dockApp2.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP2_CLASS")));
        getViewBinding().dockApp3.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP3_CLASS")));

        if (getViewBinding().dockApp5 != null) {
            getViewBinding().dockApp5.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP5_CLASS")));
        }
        if (getViewBinding().dockApp4 != null) {
            getViewBinding().dockApp4.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP4_CLASS")));
        }
    }

    @Override
    public void setCollapsed(boolean isCollapsed) {

        // The preference picks which side may show the expand button, with right as the default;
        // the other side is always GONE, so at most one expand button is visible, and only while
        // the bar is collapsed.
        boolean b = PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true);

        if (b) {
            getViewBinding().expandRight.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
            getViewBinding().expandLeft.setVisibility(View.GONE);
        } else {
            getViewBinding().expandLeft.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
            getViewBinding().expandRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // AC slots get only long clicks: onLongClick opens the options menu for them, or the
        // climate screen when the bar is locked.
        getViewBinding().acState1.setOnLongClickListener(this);
        getViewBinding().acState2.setOnLongClickListener(this);
        getViewBinding().acState5.setOnLongClickListener(this);
        if (getViewBinding().acState3 != null) {
            getViewBinding().acState3.setOnLongClickListener(this);
        }
        if (getViewBinding().acState4 != null) {
            getViewBinding().acState4.setOnLongClickListener(this);
        }
        getViewBinding().dockApp1.setOnClickListener(this);
        getViewBinding().dockApp2.setOnClickListener(this);
        getViewBinding().dockApp3.setOnClickListener(this);
        if (getViewBinding().dockApp5 != null) {
            getViewBinding().dockApp5.setOnClickListener(this);
        }
        if (getViewBinding().dockApp4 != null) {
            getViewBinding().dockApp4.setOnClickListener(this);
        }
        getViewBinding().dockApp1.setOnLongClickListener(this);
        getViewBinding().dockApp2.setOnLongClickListener(this);
        getViewBinding().dockApp3.setOnLongClickListener(this);
        if (getViewBinding().dockApp5 != null) {
            getViewBinding().dockApp5.setOnLongClickListener(this);
        }
        if (getViewBinding().dockApp4 != null) {
            getViewBinding().dockApp4.setOnLongClickListener(this);
        }
        // These map to handleNavKey codes 1, 0 and 2 in onClick.
        getViewBinding().navKey1Button.setOnClickListener(this);
        getViewBinding().navKey0Button.setOnClickListener(this);
        getViewBinding().navKey2Button.setOnClickListener(this);
        getViewBinding().expandRight.setOnClickListener(this);
        getViewBinding().expandLeft.setOnClickListener(this);

        // The up and down buttons send cached value plus or minus one; see onClick.
        getViewBinding().leftTempUp.setOnClickListener(this);
        getViewBinding().rightTempUp.setOnClickListener(this);
        getViewBinding().leftTempDown.setOnClickListener(this);
        getViewBinding().rightTempDown.setOnClickListener(this);

        // Tapping either temperature readout calls refreshAcPopup instead of changing a value.
        getViewBinding().leftTempText.setOnClickListener(this);
        getViewBinding().rightTempText.setOnClickListener(this);

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // The defaults 1, 10, 11, 5 and 8 are repeated in onEvent(StateBarTextEvent) and in the
        // showOptions calls in onLongClick; the three places must agree, or a slot with no saved
        // value would show one type and offer another.
        getViewBinding().acState1.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC1", 1));
        getViewBinding().acState2.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC2", 10));
        getViewBinding().acState5.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC5", 11));
        if (getViewBinding().acState3 != null) {
            getViewBinding().acState3.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC3", 5));
        }

        if (getViewBinding().acState4 != null) {
            getViewBinding().acState4.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC4", 8));
        }

        initViews();


        // Seeding happens only when the protocol is a CarDataSource; otherwise the readouts keep
        // their layout text and both temperatures stay -1.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            // Here getCurrent() equal to 1 is taken as dual-zone mode; any other value means
            // single zone.
            dualZone = dataSource.getCurrent() == 1;
            int tl = dataSource.getIntValue(1);
            int tr = dataSource.getIntValue(2);
            // Both readings must be positive, or neither is stored; for example tl=22 and tr=0
            // leaves both fields at -1 and the text unchanged.
            if (tl > 0 && tr > 0) {
                this.leftTemp = tl;
                this.rightTemp = tr;

                getViewBinding().leftTempText.setText(tl + "°");
                // In single-zone mode the right readout repeats the left value, which matches how
                // the IntPair handler draws it.
                if (dualZone) {
                    getViewBinding().rightTempText.setText(tr + "°");
                } else {
                    getViewBinding().rightTempText.setText(tl + "°");
                }

            }
        }


    }

    @Override
    public void onClick(View view) {
        // Without the SDK every click is ignored, including the expand toggle and the nav keys.
        if (!BydSdkChecker.isBydSdkPresent()) {
            return;
        }
        // Every accepted click posts StateBarIntEvent(1) before it is dispatched, whichever
        // control was pressed.
        EventBus.getDefault().post(new StateBarIntEvent(1));

        // Slots 5 and 4 are null-checked before equals, because their binding fields may be null.
        if (getViewBinding().dockApp1.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP1_CLASS", view);
        } else if (getViewBinding().dockApp2.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP2_CLASS", view);
        } else if (getViewBinding().dockApp3.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP3_CLASS", view);
        } else if (getViewBinding().dockApp5 != null && getViewBinding().dockApp5.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP5_CLASS", view);
        } else if (getViewBinding().dockApp4 != null && getViewBinding().dockApp4.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP4_CLASS", view);
        } else if (getViewBinding().navKey1Button.equals(view)) {
            StateBarActions.handleNavKey(1);
        } else if (getViewBinding().navKey0Button.equals(view)) {
            StateBarActions.handleNavKey(0);
        } else if (getViewBinding().navKey2Button.equals(view)) {
            StateBarActions.handleNavKey(2);
        } else if (getViewBinding().leftTempUp.equals(view)) {
            // Sends the cached value plus one on channel 1, so a cached 22 requests 23; the
            // readout is not changed here and updates only when the matching IntPair event comes
            // back.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, leftTemp + 1);
            } else {
                // Each temperature button has its own code string in this toast, so the message
                // shows which control was pressed without a data source.
                ToastManager.getInstance().showFormatted(R.string.finishcar_adt, "NBA21");
            }
        } else if (getViewBinding().leftTempDown.equals(view)) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, leftTemp - 1);
            } else {
                ToastManager.getInstance().showFormatted(R.string.finishcar_adt, "NBA22");
            }
        } else if (getViewBinding().rightTempUp.equals(view)) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                // In single zone the right buttons step channel 1 from leftTemp, so both readouts
                // move together.
                if (dualZone) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(2, rightTemp + 1);
                } else {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, leftTemp + 1);
                }
            } else {
                ToastManager.getInstance().showFormatted(R.string.finishcar_adt, "NBA23");
            }
        } else if (getViewBinding().rightTempDown.equals(view)) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                if (dualZone) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(2, rightTemp - 1);
                } else {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, leftTemp - 1);
                }
            } else {
                ToastManager.getInstance().showFormatted(R.string.finishcar_adt, "NBA24");
            }
        } else if (getViewBinding().expandRight.equals(view) || getViewBinding().expandLeft.equals(view)) {
            // Both expand buttons make the same onPanelToggle(false, true) call; nothing happens
            // if no callback has been set.
            if (expandCallback != null) {
                expandCallback.onPanelToggle(false, true);
            }
        } else if (getViewBinding().leftTempText.equals(view) || getViewBinding().rightTempText.equals(view)) {
            BydSystemHelper.refreshAcPopup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarTextEvent event) {
        // The event text picks the slot and is also the preference key read again with that slot's
        // default; a key for acState3 or acState4 when that view is absent matches nothing and is
        // dropped.
        if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC1")) {
            getViewBinding().acState1.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC1", 1));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC2")) {
            getViewBinding().acState2.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC2", 10));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC5")) {
            getViewBinding().acState5.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC5", 11));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC3") && getViewBinding().acState3 != null) {
            getViewBinding().acState3.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC3", 5));
        } else if (MiscUtils.equalsSafe(event.text, "SDATA_STATEBAR_AC4") && getViewBinding().acState4 != null) {
            getViewBinding().acState4.setBydAcStateType(BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC4", 8));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne tagMarkerOne) {
        // Reloads every dock slot at once, because this event does not say which slot changed.
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarNameEvent event) {

        // event.name serves both to match the slot and as the preference key read for its class.
        if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP1_CLASS")) {
            getViewBinding().dockApp1.setAppClazz(
                    LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
        } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP2_CLASS")) {
            getViewBinding().dockApp2.setAppClazz(
                    LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
        } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP3_CLASS")) {
            getViewBinding().dockApp3.setAppClazz(
                    LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
        } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP5_CLASS")) {
            if (getViewBinding().dockApp5 != null) {
                getViewBinding().dockApp5.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
            }
        } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP4_CLASS")) {
            if (getViewBinding().dockApp4 != null) {
                getViewBinding().dockApp4.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(event.name)));
            }
        }
    }


    @Override
    public boolean onLongClick(View view) {
        // Returns true even without the SDK, so the long press is consumed and the platform does
        // not deliver a following click.
        if (!BydSdkChecker.isBydSdkPresent()) {
            return true;
        }

        // While the bar is locked, only an AC view of type 1 does anything (it opens the
        // full-screen climate activity); any other long press shows the lock tip and is consumed.
        if (PrefUtil.getBoolean("ZDATA_LOCK_STATEBAR", false)) {
            boolean willShow = false;
            if (view instanceof BydAcStateView) {
                if (((BydAcStateView) view).getType() == 1) {

                    // willShow is set before the launch attempt, so a start that throws is
                    // swallowed and still shows no lock tip.
                    willShow = true;
                    try {
                        Intent intent = new Intent();
                        intent.setClassName("com.byd.airconditioning",
                                "com.byd.airconditioning.mainactivity.FullScreenMainActivity");
                        // NEW_TASK is needed because the start goes through the application
                        // context rather than an activity; CLEAR_TASK replaces any existing task
                        // of that app.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AppEx.getInstance().startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            }
            if (!willShow) {
                ToastManager.getInstance().showResource(R.string.statebar_lock_tips);
            }
            return true;
        }


        // When unlocked, dock slots open the app picker path through onAppClick, while a short
        // click uses onShortcutClick.
        if (getViewBinding().dockApp1.equals(view)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP1_CLASS", view);
        } else if (getViewBinding().dockApp2.equals(view)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP2_CLASS", view);
        } else if (getViewBinding().dockApp3.equals(view)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP3_CLASS", view);
        } else if (getViewBinding().dockApp5 != null && getViewBinding().dockApp5.equals(view)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP5_CLASS", view);
        } else if (getViewBinding().dockApp4 != null && getViewBinding().dockApp4.equals(view)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP4_CLASS", view);
        } else if (getViewBinding().acState1.equals(view)) {
            // Each slot passes its preference key and the same default used when loading, so the
            // menu can store the choice and the StateBarTextEvent handler can reload it.
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC1", 1);
        } else if (getViewBinding().acState2.equals(view)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC2", 10);
        } else if (getViewBinding().acState5.equals(view)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC5", 11);
        } else if (getViewBinding().acState3 != null && getViewBinding().acState3.equals(view)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC3", 5);
        } else if (getViewBinding().acState4 != null && getViewBinding().acState4.equals(view)) {
            StatebarOptionsMenu.showOptions("SDATA_STATEBAR_AC4", 8);
        }
        // Always true, so long presses never fall through to onClick.
        return true;
    }

    @Override
    public void setBgAlpha(float alpha) {
        // The same alpha goes to the background view, the root and the overlay so the layers fade
        // together.
        getViewBinding().bgView.setBgAlpha(alpha);
        getViewBinding().getRoot().setBgAlpha(alpha);
        getViewBinding().bgOverlay.setAlpha(alpha);
    }

    @Override
    protected StatebarBindingHolder createBinding(LayoutInflater inflater) {
        // Supplies the binding holder that getViewBinding() returns to every method here.
        return StatebarBindingHolder.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntPair event) {

        String msg = "!!!!!!!!!!!2222   " + System.currentTimeMillis();

        // first is the channel and second the value; channel 1 updates the left readout and, in
        // single zone, the right one too, e.g. (1, 23) shows 23° on both sides.
        final int type = event.first;
        if (type == 1) {
            leftTemp = event.second;
            getViewBinding().leftTempText.setText(leftTemp + "°");
            if (!dualZone) {
                getViewBinding().rightTempText.setText(leftTemp + "°");
            }
        } else if (type == 2) {
            // rightTemp is stored even in single zone but drawn only in dual zone, so the IntValue
            // handler can show it after a mode switch.
            rightTemp = event.second;
            if (dualZone) {
                getViewBinding().rightTempText.setText(rightTemp + "°");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue event) {
        //双区模式 单区模式
        if (event.value == 8 || event.value == 7) {
            // Value 8 selects dual zone and 7 single zone; any other value is ignored. The right
            // readout is redrawn from the cache, so it shows -1° if that channel has never been
            // reported.
            dualZone = event.value == 8;
            if (dualZone) {
                getViewBinding().rightTempText.setText(rightTemp + "°");
            } else {
                getViewBinding().rightTempText.setText(leftTemp + "°");
            }
        }
    }
}
