/*
 * Launcher home screen view that works with either launcher layout: it fills a horizontal strip
 * with card views, assigns the dock slots, sizes the prompt bar, and opens a popup or a full-size
 * panel when a card is tapped. onInitViews creates the card, long-press and widget listeners, then
 * onViewsInitialized binds the views, builds cards and docks, and reopens the panel if
 * ZDATA_SHU_SHOW_PIP was saved as true. The strengthen and map panels are created lazily in
 * openPanel, kept in fields and toggled afterwards, and each toggle writes their visibility back
 * to that flag. EventBus handlers rebuild the cards, prompt bar or docks, or pass on the PiP
 * state.
 */
package com.rallevel.autoui.ui.activity.launcher.shu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.AppStateHelper;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.HorizontalSnapListener;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.cards.CardHost;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.activity.launcher.widget.SimpleWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.StrengthenView;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetCallback;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.DeviceTabPanel;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.EnergyStatsPopup;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupView;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupOverlay;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.TyrePressurePopup;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.WeatherPanel;
import com.rallevel.autoui.ui.activity.set.event.SettingIntG;
import com.rallevel.autoui.ui.dialog.panel.TripCalendarDialog;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.tag.TagMarkerOne;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShuRootView extends BaseThemeView<ShuRootBinding> {
    /**
     * Null until onBindViews runs; refreshLaunchItems does nothing while it is null.
     */
    private LinearLayout cardContainer;
    /**
     * Created on the first XF_AMAP request, then only shown or hidden.
     */
    private SimpleWidgetView amapView;
    /**
     * Created on the first STRENGTHEN request and kept afterwards; the lifecycle and PiP calls
     * skip it while it is still null.
     */
    private StrengthenView<?> strengthenView;
    private View.OnLongClickListener longClickListener;
    private CardHost itemClickListener;
    /**
     * Its callbacks are empty; it is handed to the panels created in openPanel.
     */
    private WidgetCallback itemEventListener;
    /**
     * Holds the last value from a FlagState event and defaults to true. It is pushed to the
     * strengthen view when such an event arrives and when the view is created.
     */
    private boolean pipEnabled = true;

    public ShuRootView(Context context) {
        super(context);
    }

    public ShuRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ShuRootBinding createBinding(LayoutInflater inflater) {
        return ShuRootBinding.inflate(inflater);
    }

    @Override
    public LauncherActivity getActivity() {
        // The cast throws ClassCastException if this view sits in any other kind of context.
        return (LauncherActivity) getContext();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Passes a null item to the menu, so ItemMenuHelper never adds its CAR_INFO_PAPER entry
        // for these cards.
        longClickListener = view -> {
            ItemMenuHelper.showItemMenu(getActivity(), view, null);
            return true;
        };
        itemClickListener = new CardHost() {
            @Override
            public void setCardState(LauncherItem card, boolean state) {
                ContextHelper.init(getActivity());
                LauncherWidgetKind widgetType = LauncherItem.getWidgetKind(card);
                if (widgetType == null) {
                    return;
                }
                int sViewType = MiscUtils.equalsSafe(card, LauncherItem.NAV) ? 100 : -1;
                openPanel(widgetType, sViewType);
            }
        };
        itemEventListener = new WidgetCallback() {
            @Override
            public void onAction() {

            }

            @Override
            public void onViewClick(android.view.View view) {

            }
        };
    }

    /**
     * Needs the listeners from onInitViews, because every card built here is given them.
     */
    protected void onBindViews() {
        cardContainer = getViewBinding().cardContainer;
        refreshLaunchItems();
        refreshMiniPrompt();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        onBindViews();
        refreshDockItems();
        // Restores the panel left open last time, always through NAV's widget kind with code 100;
        // nothing follows, so the early return only skips openPanel.
        if (SettingsCache.getBoolean("ZDATA_SHU_SHOW_PIP", false)) {
            LauncherWidgetKind widgetType = LauncherItem.getWidgetKind(LauncherItem.NAV);
            if (widgetType == null) {
                return;
            }
            openPanel(widgetType, 100);
        }
    }

    /**
     * Each dock is null in the paper layout, so each one is checked; setSlot receives the dock's
     * preference key together with a fixed action or package string.
     */
    private void refreshDockItems() {
        if (getViewBinding().dock1 != null) {
            getViewBinding().dock1.setSlot("SDATA_DOCK1_CLASS", "com.rallevel.action.show_all_app");
        }
        if (getViewBinding().dock2 != null) {
            getViewBinding().dock2.setSlot("SDATA_DOCK2_CLASS", "com.rallevel.skin");
        }
        if (getViewBinding().dock3 != null) {
            getViewBinding().dock3.setSlot("SDATA_DOCK3_CLASS", DeviceConfig.marketPackage);
        }
        if (getViewBinding().dock4 != null) {
            getViewBinding().dock4.setSlot("SDATA_DOCK4_CLASS", "com.rallevel.setting");
        }
        if (getViewBinding().dock5 != null) {
            getViewBinding().dock5.setSlot("SDATA_DOCK5_CLASS", DeviceConfig.restartAction);
        }
        if (getViewBinding().dock6 != null) {
            getViewBinding().dock6.setSlot("SDATA_DOCK6_CLASS", "");
        }
        if (getViewBinding().dock7 != null) {
            // When SDATA_SHU_ITEM_USE_THREE is false, dock 7 is hidden. Otherwise it is made
            // visible again.
            if (PrefUtil.getBoolean("SDATA_SHU_ITEM_USE_THREE", true)) {
                getViewBinding().dock7.setSlot("SDATA_DOCK7_CLASS", "");
                getViewBinding().dock7.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().dock7.setVisibility(View.GONE);
            }
        }
    }

    private void refreshMiniPrompt() {
        ContextHelper.init(getActivity());
        // The prompt shows when the preference is unset and DeviceConfig.showLauncherPrompt is
        // true; the divider grows to 34 dp with the prompt and shrinks to 0.5 dp without it.
        if (PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt)) {
            getViewBinding().promptView.setVisibility(View.VISIBLE);
            getViewBinding().dividerView.getLayoutParams().height = DensityUtils.dpToPx(
                    getActivity(), 34.0f);
        } else {
            getViewBinding().promptView.setVisibility(View.GONE);
            getViewBinding().dividerView.getLayoutParams().height = DensityUtils.dpToPx(
                    getActivity(), 0.5f);
        }
        // Changing the height on the existing layout params does not trigger a layout pass by
        // itself, so this request is needed.
        getViewBinding().dividerView.requestLayout();
    }

    /**
     * Any SkinEvent rebuilds the whole card strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreshEvent(SkinEvent event) {
        refreshLaunchItems();
    }

    /**
     * Rebuilds the card strip from scratch: old card views are removed and a new one is built for
     * each enabled item except code 101.
     */
    public void refreshLaunchItems() {
        ContextHelper.init(getActivity());
        if (cardContainer != null) {
            cardContainer.removeAllViews();
            List<AppShortcutItem> allManagers = LauncherItem.getEnabledItems();
            int index = 0;
            // Cards are 280 × 135 dp with an 8 dp left margin, and only the last one also gets an
            // 8 dp right margin, so three cards leave an 8 dp gap before each and another after
            // the third.
            int mh = DensityUtils.dpToPx(getActivity(), 8.0f);
            int nh = DensityUtils.dpToPx(getActivity(), 135.0f);
            int nw = DensityUtils.dpToPx(getActivity(), 280.0f);
            List<AppShortcutItem> eitems = new ArrayList<>();
            for (AppShortcutItem item : allManagers) {
                if (item.item.code == 101) {
                    continue;
                }
                eitems.add(item);
            }
            for (AppShortcutItem item : eitems) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        nw, nh);
                params.leftMargin = mh;
                if (index == eitems.size() - 1) {
                    params.rightMargin = mh;
                }
                FrameLayout il = LauncherItem.createItemView(
                        getActivity(), item.item, itemClickListener);
                il.setOnLongClickListener(longClickListener);
                cardContainer.addView(il, params);
                index++;
            }
            // Replaced on every rebuild; snap positions are read from the children's current left
            // edges each time they are asked for, so they follow the laid-out strip.
            getViewBinding().scrollView.setOnScrollListener(new HorizontalSnapListener(getViewBinding().scrollView) {
                @Override
                public int[] getSnapPositions() {
                    int mh = DensityUtils.dpToPx(getActivity(), 8.0f);
                    int[] positions = new int[cardContainer.getChildCount()];
                    for (int i = 0; i < cardContainer.getChildCount(); i++) {
                        // Subtracting the margin keeps each card's left gap in view after a snap:
                        // with an 8 dp margin of 16 px, a card whose left edge is 300 px snaps to
                        // 284.
                        positions[i] = cardContainer.getChildAt(i).getLeft() - mh;
                    }
                    return positions;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntG event) {
        // Only value 1 refreshes the prompt bar; other values are ignored here.
        if (1 == event.value) {
            refreshMiniPrompt();
        }
    }

    /**
     * Called from ShuRootHolder.onShow; does nothing before the strengthen panel exists.
     */
    public void onResume() {
        if (strengthenView != null) {
            strengthenView.onResume();
        }
    }

    /**
     * Called from ShuRootHolder.onHide; like onResume it skips a panel that was never created.
     */
    public void onPause() {
        if (strengthenView != null) {
            strengthenView.onPause();
        }
    }

    public void handleRemoteKey(int keyCode) {
        // Each code opens the strengthen panel with its own model
        switch (keyCode) {
            // 15 resolves to model 1, 4 to 0, 12 to 4 and 13 to 5; 16 passes -1, which keeps the
            // default model 1, the same as 15. Any other code does nothing.
            case 15:
                openPanel(LauncherWidgetKind.STRENGTHEN, 100);
                break;
            case 4:
                openPanel(LauncherWidgetKind.STRENGTHEN, 101);
                break;
            case 12:
                openPanel(LauncherWidgetKind.STRENGTHEN, 102);
                break;
            case 13:
                openPanel(LauncherWidgetKind.STRENGTHEN, 103);
                break;
            case 16:
                openPanel(LauncherWidgetKind.STRENGTHEN, -1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState event) {
        // Stored even when no panel exists yet, so a panel created later starts with the latest
        // value.
        pipEnabled = event.isEnabled();
        if (strengthenView != null) {
            strengthenView.setPipActive(pipEnabled);
        }
    }

    private void openPanel(LauncherWidgetKind widgetType, int sViewType) {
        ContextHelper.init(getActivity());
        if (widgetType == null) {
            return;
        }
        // Each popup kind has a hide flag in AppFlags; when it is set, a StateBarIntEvent(1) is
        // posted instead of showing the popup. TIME has no such flag and always opens the
        // calendar.
        if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.NOW_TRIP)) {
            if (AppFlags.hideTripPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));
            } else {
                AppStateHelper.prepareActivity(getActivity());
            }
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.WEATHER)) {
            if (AppFlags.hideWeatherPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));
            } else {
                new WeatherPanel().show();
            }
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.TIME)) {
            new TripCalendarDialog().show();
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.TAIYA)) {
            if (AppFlags.hideTyrePopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));
            } else {
                new TyrePressurePopup().show();
            }
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.BYD_ENERGY)) {
            if (AppFlags.hideEnergyPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));
            } else {
                new EnergyStatsPopup().show();
            }
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.MUSIC)) {
            if (AppFlags.hideMusicPopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));
            } else {
                // Dudu OS devices get the overlay form of the music popup.
                if (DeviceConfig.isDuduOsDevice()) {
                    new MusicPopupOverlay().show();
                } else {
                    new MusicPopupView().show();
                }
            }
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.BTPHONE)) {
            if (AppFlags.hidePhonePopup) {
                EventBus.getDefault().post(new StateBarIntEvent(1));
            } else {
                new DeviceTabPanel().show();
            }
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.STRENGTHEN)) {
            boolean isShow = false;
            int viewType = 1;
            // Maps request codes to panel models: 100 to 1, 101 to 0, 102 to 4, 103 to 5; any
            // other code, such as -1, keeps 1.
            switch (sViewType) {
                case 100:
                    viewType = 1;
                    break;
                case 101:
                    viewType = 0;
                    break;
                case 102:
                    viewType = 4;
                    break;
                case 103:
                    viewType = 5;
                    break;
            }
            // The first call creates the view, adds it at full size and shows
            // it. Later calls toggle it instead.
            if (strengthenView == null) {
                isShow = true;
                strengthenView = (StrengthenView<?>) LauncherWidgetKind.createWidget(
                        getActivity(), widgetType, itemEventListener);
                getViewBinding().widgetRoot.addView(strengthenView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                strengthenView.setPipActive(pipEnabled);
                strengthenView.onShow();
            } else {
                // A visible panel asked for a different model stays visible and switches model,
                // while the same model hides it; a hidden panel is shown again. With model 1
                // showing, code 101 switches to model 0, and a second 100 while model 1 shows
                // would hide it.
                if (strengthenView.getVisibility() == VISIBLE) {
                    if (viewType != strengthenView.getStrengthenModel().getType()) {
                        isShow = true;
                        strengthenView.setVisibility(VISIBLE);
                        strengthenView.onShow();
                    } else {
                        strengthenView.setVisibility(INVISIBLE);
                    }
                } else {
                    isShow = true;
                    strengthenView.setVisibility(VISIBLE);
                    strengthenView.onShow();
                }
            }
            // Set only when showing, so hiding keeps the previous model for the next time the
            // panel appears.
            if (isShow) {
                strengthenView.setStrengthenModel(viewType);
            }
            // Saved so onViewsInitialized can reopen the panel; the map panel writes the same key,
            // so whichever was toggled last decides.
            SettingsCache.putBoolean("ZDATA_SHU_SHOW_PIP", strengthenView.getVisibility() == View.VISIBLE);
        } else if (MiscUtils.equalsSafe(widgetType, LauncherWidgetKind.XF_AMAP)) {
            // The first request adds a new SimpleWidgetView at full size and leaves it visible;
            // later requests flip its visibility.
            if (amapView == null) {
                amapView = new SimpleWidgetView(getActivity(), itemEventListener);
                getViewBinding().widgetRoot.addView(amapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                if (amapView.getVisibility() == VISIBLE) {
                    amapView.setVisibility(INVISIBLE);
                } else {
                    amapView.setVisibility(VISIBLE);
                }
            }
            // Runs on every request, including the one that hides the view.
            amapView.initViews();
            SettingsCache.putBoolean("ZDATA_SHU_SHOW_PIP", amapView.getVisibility() == View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        // Reassigns every dock slot and reapplies the dock 7 visibility rule.
        refreshDockItems();
    }

}
