/*
 * Hosts the launcher home screen, which shows one main widget chosen by kind, a list of shortcut
 * items, a dock, an optional pendant and a bottom pop-in container. switchWidget is the central
 * path. Under the new widget model, popup kinds open a dialog and leave the screen unchanged.
 * Other kinds release the previous widget, place the new one in frameTop (DUDU_AMAP), frameMiddle
 * (PAPER, CAR3D) or widgetRoot, then refresh the frame visibilities, dock, header and pendant
 * margin. Item clicks through the CardHost callback, EventBus events, handleAction and the home
 * loop all end in switchWidget or showStrengthenWidget. applyItemShow shows or hides the item
 * panel and stores that state in ZDATA_LAUNCHER_SHOW_STATE.
 */
package com.rallevel.autoui.ui.activity.launcher.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallevel.autoui.AppStateHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.launcher.widget.option.WidgetOption;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.amap.NullMapPage;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.DockItemMenu;
import com.rallevel.autoui.ui.activity.launcher.HorizontalSnapListener;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherPendantView;
import com.rallevel.autoui.ui.activity.launcher.LauncherStartupGuard;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetType;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.VerticalSnapListener;
import com.rallevel.autoui.ui.activity.launcher.cards.CardHost;
import com.rallevel.autoui.ui.activity.launcher.events.FlagEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.activity.launcher.music.MusicDefaultType;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.DeviceTabPanel;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.EnergyStatsPopup;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupView;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupOverlay;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.TyrePressurePopup;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.WeatherPanel;
import com.rallevel.autoui.ui.activity.launcher.widget.AppWidgetPager;
import com.rallevel.autoui.ui.activity.launcher.widget.BaseWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.Car3dWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.EmptyWidget;
import com.rallevel.autoui.ui.activity.launcher.widget.SimpleWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.StrengthenView;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetCallback;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipWidgetType;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyH;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.activity.set.event.SettingIntS;
import com.rallevel.autoui.ui.activity.set.event.SettingIntX;
import com.rallevel.autoui.ui.dialog.panel.TripCalendarDialog;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.user.event.DualFlagEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Widgets are kept in four ways. amapWidget and carWidget are held strongly behind added flags.
 * The APPS pager and the STRENGTHEN view are held weakly and reused while still reachable. Every
 * other kind is built fresh on each switch. onInitViews relies on widgetCallback and
 * containerCallback, which are only created in onPrepare.
 */
public class MainRootView extends BaseThemeView<LauncherMainLayoutBinding> {

    /**
     * Lets switchWidget reuse one APPS pager while it is still reachable. SettingIntI with value 2
     * clears it so the next APPS switch builds a new pager, and destroyWidgets releases and drops
     * it.
     */
    private WeakReference<AppWidgetPager> appsWidgetRef;
    /**
     * Reused by switchWidget for every STRENGTHEN request. FlagState pushes the loop flag into it,
     * and refreshStrengthenWidget sends it onHide whenever it is not the main widget.
     */
    private WeakReference<StrengthenView<?>> strengthenWidgetRef;

    /**
     * Mirrors ZDATA_LAUNCHER_SHOW_STATE. It is read once in onInitViews and changed afterwards
     * only by applyItemShow. It drives the header visibility and the allowed drag direction in the
     * layout2 touch handler.
     */
    private boolean itemShown;//item列表是否显示

    /**
     * Stays null until onInitViews binds it to linearContainer. refreshItemList does nothing while
     * it is null.
     */
    private LinearLayout itemContainer;
    /**
     * The widget now on screen. It may be the same object as amapWidget, carWidget or a weak-ref
     * referent, so pause, resume, save and release compare identities to avoid calling one widget
     * twice.
     */
    private BaseWidgetView<?> mainWidget;
    /**
     * Created on the first DUDU_AMAP switch and kept in frameTop while amapAdded is true.
     * switchWidget drops it when leaving it while NavType.loadType() is not 2.
     */
    private SimpleWidgetView amapWidget;
    /**
     * Created on the first CAR3D switch. Because carAdded is not cleared here, the same instance
     * is added to frameMiddle again each time CAR3D is chosen.
     */
    private Car3dWidgetView carWidget;
    private boolean amapAdded = false;
    private boolean carAdded = false;

    /**
     * Opens the dock menu for the long-pressed item view. Returning true consumes the long press
     * so no click follows.
     */
    private View.OnLongClickListener itemLongClickListener;

    /**
     * Given to every item view so a tap can select its card. switchToNextLoopWidget and
     * handleAction also call it to select cards the same way a tap would.
     */
    private CardHost widgetCallback;

    /**
     * Given to each widget created here. onViewClick lets a widget show a view in frameBottom, and
     * onAction hides it again.
     */
    private WidgetCallback containerCallback;

    public MainRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainRootView(Context context) {
        super(context);
    }

    @Override
    protected LauncherMainLayoutBinding createBinding(LayoutInflater inflater) {
        return LauncherMainLayoutBinding.inflate(inflater);
    }

    /**
     * Runs on every switch so that a panel opened by the previous widget does not stay over the
     * new one. It does nothing if the binding is not yet inflated.
     */
    private void hideWidgetContainer() {
        if (getViewBinding() == null) {
            return;
        }
        getViewBinding().frameBottom.removeAllViews();
        getViewBinding().frameBottom.setVisibility(GONE);
    }

    /**
     * The dock follows SDATA_LAUNCHER_SHOW_DOCK (default true). In the default layout, with
     * DUDU_AMAP showing, the dock also needs SDATA_NEIZHI_NAV_USE_DOCK. The Daiyu layout
     * additionally zeroes miniContainer's side margins, which assumes miniContainer sits in a
     * FrameLayout.
     */
    private void updateDockVisibility() {
        ContextHelper.init(getActivity());
        boolean enable = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true);
        if (ScreenMetrics.isDaiyuLayout()) {
            getViewBinding().dockView.setVisibility(enable ? VISIBLE : GONE);
            ((FrameLayout.LayoutParams) getViewBinding().miniContainer.getLayoutParams()).leftMargin = 0;
            ((FrameLayout.LayoutParams) getViewBinding().miniContainer.getLayoutParams()).rightMargin = 0;
            getViewBinding().miniContainer.requestLayout();
        } else if (ScreenMetrics.isLayout2()) {
            getViewBinding().dockView.setVisibility(enable ? VISIBLE : GONE);
        } else {
            if (MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.DUDU_AMAP)) {
                getViewBinding().dockView.setVisibility(enable && PrefUtil.getBoolean("SDATA_NEIZHI_NAV_USE_DOCK", true) ? VISIBLE : GONE);
            } else {
                getViewBinding().dockView.setVisibility(enable ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Rebuilds every item view from LauncherItem.getEnabledItems(). Saved music type 2 turns
     * ZDATA_MUSIC_ITEM_EXPAND off and type 3 turns it on, and this is written before the views are
     * built. Layout2 is a horizontal row: items have a fixed height, a left margin, and the last
     * item also gets a right margin. Other layouts stack the items vertically, and each item's
     * height scales with its span.
     */
    private void refreshItemList() {
        ContextHelper.init(getActivity());
        if (itemContainer != null) {
            int musicType = MusicDefaultType.getSavedType();
            if (musicType == 2) {
                SettingsCache.putBoolean("ZDATA_MUSIC_ITEM_EXPAND", false);
            } else if (musicType == 3) {
                SettingsCache.putBoolean("ZDATA_MUSIC_ITEM_EXPAND", true);
            }
            itemContainer.removeAllViews();
            List<AppShortcutItem> itemList = LauncherItem.getEnabledItems();
            int margin = 0;
            // The gap between items is 12dp only for the mini2 layout with variant 13, and 8dp in
            // every other case.
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) && ScreenMetrics.getLayoutVariant() == 13) {
                    margin = DensityUtils.dpToPx(getActivity(), 12);
                } else {
                    margin = DensityUtils.dpToPx(getActivity(), 8);
                }
            } else {
                margin = DensityUtils.dpToPx(getActivity(), 8);
            }

            // This is the height of a span-1 item. For layout2 it is 84dp (mini2), 135dp (mini,
            // default on) or 158dp. For other layouts it is 63.5dp (DLAYOUT mini) or 75dp.
            int singleHeight = 0;
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    singleHeight = DensityUtils.dpToPx(getActivity(), 84);
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    singleHeight = DensityUtils.dpToPx(getActivity(), 135);
                } else {
                    singleHeight = DensityUtils.dpToPx(getActivity(), 158);
                }
            } else {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
                    singleHeight = DensityUtils.dpToPx(getActivity(), 63.5f);
                } else {
                    singleHeight = DensityUtils.dpToPx(getActivity(), 75);
                }
            }
            int width = getLauncherWidth(getActivity());
            List<AppShortcutItem> showList = new ArrayList<>();
            for (AppShortcutItem info : itemList) {
                // In layout2, items whose code is 101 are left out of the row.
                if (ScreenMetrics.isLayout2()) {
                    if (info.item.code == 101) {
                        continue;
                    }
                }
                showList.add(info);
            }
            int index = 0;
            for (AppShortcutItem item : showList) {
                int height = 0;
                if (ScreenMetrics.isLayout2()) {
                    height = singleHeight;
                } else {
                    // Taller items also absorb the gaps they cover. For example, span 2 with 75dp
                    // and 8dp at density 2 gives 150*2 + 16*1 = 316 px.
                    height = (singleHeight * item.item.getSpan()) + (margin * (item.item.getSpan() - 1));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                if (ScreenMetrics.isLayout2()) {
                    params.leftMargin = margin;
                    // Only the last item gets a trailing margin, so the list ends with the same
                    // gap it starts with.
                    if (index == showList.size() - 1) {
                        params.rightMargin = margin;
                    }
                } else {
                    params.topMargin = margin;
                    if (index == showList.size() - 1) {
                        params.bottomMargin = margin;
                    }
                }
                FrameLayout view = LauncherItem.createItemView(getActivity(), item.item, widgetCallback);
                view.setOnLongClickListener(itemLongClickListener);
                itemContainer.addView(view, params);
                index++;
            }
            if (getViewBinding().scrollView != null) {
                // Snap targets are each child's top minus a fixed 8dp, read at scroll time so they
                // follow the laid-out positions. The same 8dp is used even when the item gap is
                // 12dp.
                getViewBinding().scrollView.setOnScrollListener(new VerticalSnapListener(getViewBinding().scrollView) {
                    @Override
                    public int[] getSnapPositions() {
                        int marginNow = DensityUtils.dpToPx(getActivity(), 8);
                        int[] positions = new int[itemContainer.getChildCount()];
                        for (int i = 0; i < itemContainer.getChildCount(); i++) {
                            positions[i] = itemContainer.getChildAt(i).getTop() - marginNow;
                        }
                        return positions;
                    }
                });
            }

            if (getViewBinding().horizontalScroll != null) {
                getViewBinding().horizontalScroll.setOnScrollListener(new HorizontalSnapListener(getViewBinding().horizontalScroll) {
                    @Override
                    public int[] getSnapPositions() {
                        int marginNow = DensityUtils.dpToPx(getActivity(), 8);
                        int[] positions = new int[itemContainer.getChildCount()];
                        for (int i = 0; i < itemContainer.getChildCount(); i++) {
                            positions[i] = itemContainer.getChildAt(i).getLeft() - marginNow;
                        }
                        return positions;
                    }
                });
                // Scrolling to the right end is posted so that it runs after the new children are
                // measured. The horizontal row then starts from its right side.
                if (DeviceConfig.isLeftToRight()) {
                    getViewBinding().horizontalScroll.post(() -> {
                        getViewBinding().horizontalScroll.fullScroll(View.FOCUS_RIGHT);
                    });
                }
            }
        }
    }

    /**
     * Layout2 and other layouts use different header ids. A missing header is ignored. Full-screen
     * kinds (PAPER, CAR3D) always hide it, and otherwise it follows itemShown.
     */
    private void updateHeaderVisibility() {
        if (ScreenMetrics.isLayout2()) {
            View headerView = findViewById(R.id.right_header);
            if (headerView != null) {
                LauncherWidgetKind type = getMainWidgetType();
                if (MiscUtils.equalsSafe(type, LauncherWidgetKind.PAPER) || MiscUtils.equalsSafe(type, LauncherWidgetKind.CAR3D)) {
                    headerView.setVisibility(GONE);
                } else {
                    headerView.setVisibility(itemShown ? VISIBLE : GONE);
                }
            }
        } else {
            View headerView = findViewById(R.id.right_header1);
            if (headerView != null) {
                LauncherWidgetKind type = getMainWidgetType();
                if (MiscUtils.equalsSafe(type, LauncherWidgetKind.PAPER) || MiscUtils.equalsSafe(type, LauncherWidgetKind.CAR3D)) {
                    headerView.setVisibility(GONE);
                } else {
                    headerView.setVisibility(itemShown ? VISIBLE : GONE);
                }
            }
        }
    }

    /**
     * Notifies the cached strengthen widget through onHide, if it is still alive and is not the
     * main widget.
     */
    private void refreshStrengthenWidget() {
        if (strengthenWidgetRef != null) {
            StrengthenView<?> view = strengthenWidgetRef.get();
            if (view != null && view != mainWidget) {
                view.onHide();
            }
        }
    }

    public BaseWidgetView<?> getMainWidget() {
        return mainWidget;
    }

    /**
     * Returns null until a widget is loaded. Callers compare with MiscUtils.equalsSafe so that a
     * null result counts as no match.
     */
    public LauncherWidgetKind getMainWidgetType() {
        if (mainWidget != null) {
            return mainWidget.getWidgetType();
        }
        return null;
    }

    /**
     * Returns null unless the main widget is a StrengthenView.
     */
    public PipWidgetType getStrengthenModel() {
        if (mainWidget instanceof StrengthenView) {
            return ((StrengthenView<?>) mainWidget).getStrengthenModel();
        }
        return null;
    }

    /**
     * Any SkinEvent rebuilds the whole item list so that item views pick up the new skin state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreshEvent(SkinEvent event) {
        refreshItemList();
    }

    /**
     * Does the same as handleAction(5). With SDATA_LAUNCHER_ALLOW_HOME_LOOP it moves to the next
     * loop widget, and otherwise it reloads the configured page.
     */
    public void goHome() {
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false)) {
            switchToNextLoopWidget();
        } else {
            initViews();
        }
    }

    public boolean isItemShown() {
        return itemShown;
    }

    /**
     * Toggles between a strengthen view and its plain widget. Strengthen model 11 returns to NAV
     * and 12 to MUSIC, and other models are ignored. A plain MUSIC or NAV widget whose work type
     * is enabled moves to strengthen model 2 or 1. This assumes getStrengthenModel is non-null
     * while a StrengthenView is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyH event) {
        if (mainWidget instanceof StrengthenView) {
            PipWidgetType widgetType = ((StrengthenView<?>) mainWidget).getStrengthenModel();
            switch (widgetType.getType()) {
                case 11: {
                    switchWidget(LauncherWidgetKind.NAV);
                    break;
                }
                case 12: {
                    switchWidget(LauncherWidgetKind.MUSIC);
                    break;
                }
            }
        } else if (MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.MUSIC)
                && WidgetStyle.isEnabled("SDATA_MUSIC_WIDGET_WORK_TYPE")) {
            showStrengthenWidget(2);
        } else if (MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.NAV)
                && WidgetStyle.isEnabled("SDATA_NAV_WIDGET_WORK_TYPE")) {
            showStrengthenWidget(1);
        }
    }

    /**
     * Pauses each cached widget once. The main widget is paused separately only when it is none of
     * the cached ones, so it is never paused twice.
     */
    public void onPause() {
        if (amapWidget != null) {
            amapWidget.onPause();
        }
        if (carWidget != null) {
            carWidget.onPause();
        }
        StrengthenView<?> strengthen = null;
        if (strengthenWidgetRef != null) {
            strengthen = strengthenWidgetRef.get();
            if (strengthen != null) {
                strengthen.onPause();
            }
        }
        if (mainWidget != null && MiscUtils.notEquals(mainWidget, amapWidget)
                && MiscUtils.notEquals(mainWidget, carWidget)
                && MiscUtils.notEquals(mainWidget, strengthen)) {
            mainWidget.onPause();
        }
    }

    /**
     * Mirrors onPause: cached widgets resume first, then the main widget only if it is distinct
     * from them.
     */
    public void onResume() {
        if (amapWidget != null) {
            amapWidget.onResume();
        }
        if (carWidget != null) {
            carWidget.onResume();
        }
        StrengthenView<?> strengthen = null;
        if (strengthenWidgetRef != null) {
            strengthen = strengthenWidgetRef.get();
            if (strengthen != null) {
                strengthen.onResume();
            }
        }
        if (mainWidget != null && MiscUtils.notEquals(mainWidget, amapWidget)
                && MiscUtils.notEquals(mainWidget, carWidget)
                && MiscUtils.notEquals(mainWidget, strengthen)) {
            mainWidget.onResume();
        }
    }

    /**
     * Re-picks the navigation widget only while a nav-related kind is showing. Nav type 2 uses
     * DUDU_AMAP. A nav that supports PiP or the S widget, with its work type enabled, uses
     * strengthen model 1. Anything else uses plain NAV. A cached strengthen view left off screen
     * is then sent onHide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pluginRefresh(EmptyInfo event) {
        LauncherWidgetKind mainWidgetType = getMainWidgetType();
        if (MiscUtils.equalsSafe(mainWidgetType, LauncherWidgetKind.NAV)
                || MiscUtils.equalsSafe(mainWidgetType, LauncherWidgetKind.STRENGTHEN)
                || MiscUtils.equalsSafe(mainWidgetType, LauncherWidgetKind.DUDU_AMAP)) {
            if (NavType.loadType() == 2) {
                switchWidget(LauncherWidgetKind.DUDU_AMAP);
            } else if (NavType.getCurrent().isSupportPipOrSWidget() && WidgetStyle.isEnabled("SDATA_NAV_WIDGET_WORK_TYPE")) {
                showStrengthenWidget(1);
            } else {
                switchWidget(LauncherWidgetKind.NAV);
            }
        }
        refreshStrengthenWidget();
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        // Built here rather than in onInitViews because refreshItemList and switchWidget hand
        // these objects to the views they create.
        itemLongClickListener = view -> {
            DockItemMenu.showDockMenu(getActivity(), view, null);
            return true;
        };
        widgetCallback = new CardHost() {
            @Override
            public void setCardState(LauncherItem whichOne, boolean onlyShow) {
                if (MiscUtils.equalsSafe(whichOne, LauncherItem.MUSIC)) {
                    final int musicWorkType = WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE");
                    boolean launch = musicWorkType == 1
                            || (musicWorkType == 2 && !MusicType.getCurrent().isSupportPip())
                            || (musicWorkType == 3 && !MusicType.getCurrent().isSupportSWidget());
                    if (launch) {
                        if (PrefUtil.getBoolean("SDATA_MUSIC_GO_APP", false)) {
                            if (LauncherAppManager.getInstance().containsPackage(MusicController.getInstance().getPlayerPackage())) {
                                LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
                            } else {
                                ToastManager.getInstance().showFormatted(R.string.fm_37, MusicController.getInstance().getPlayerLabel());
                            }
                            return;
                        }
                    }
                } else if (MiscUtils.equalsSafe(whichOne, LauncherItem.NAV)) {
                    final int navWorkType = WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE");
                    // Nav type 2 counts as launch but is excluded on the next check. So with that
                    // type the tap never opens an app and goes on to switch to the widget.
                    boolean launch = NavType.loadType() == 2
                            || navWorkType == 1
                            || (navWorkType == 2 && !NavType.getCurrent().isSupportPip())
                            || (navWorkType == 3 && !NavType.getCurrent().isSupportSWidget());
                    if (launch && NavType.loadType() != 2) {
                        if (PrefUtil.getBoolean("SDATA_NAV_GO_APP", false)) {
                            if (LauncherAppManager.getInstance().containsPackage(NavEngineManager.getInstance().getEngineInfo())) {
                                LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
                            } else {
                                ToastManager.getInstance().showFormatted(R.string.fm_37, NavEngineManager.getInstance().getRouteSummary());
                            }
                            return;
                        }
                    }
                }
                ContextHelper.init(getActivity());
                // Items with no widget kind do nothing.
                LauncherWidgetKind type = LauncherItem.getWidgetKind(whichOne);
                if (type == null) {
                    return;
                }
                // A second tap on an item whose kind is already showing opens its app when
                // SDATA_ITEM_2CLICK_GO_APP is on. This reads mainWidget's type directly, so a
                // widget must already be loaded. If the package stays empty, the code falls
                // through to switchWidget, which returns true for the same kind.
                if (onlyShow && PrefUtil.getBoolean("SDATA_ITEM_2CLICK_GO_APP", false)) {
                    if (MiscUtils.equalsSafe(type, mainWidget.getWidgetType())
                            && (MiscUtils.equalsSafe(whichOne, LauncherItem.NAV)
                            || MiscUtils.equalsSafe(whichOne, LauncherItem.MUSIC))) {
                        String pkg = "";
                        switch (mainWidget.getWidgetType()) {
                            case MUSIC: {
                                pkg = MusicController.getInstance().getPlayer().getName();
                                break;
                            }
                            case NAV: {
                                // A NullMapPage engine yields an empty package, so the tap falls
                                // back to a widget switch instead of a launch.
                                pkg = NavEngineManager.getInstance().getEngine() instanceof NullMapPage ? "" :
                                        NavEngineManager.getInstance().getEngine().getPackageName();
                                break;
                            }
                            case STRENGTHEN: {
                                StrengthenView<?> strengthenWidget = (StrengthenView<?>) mainWidget;
                                // A strengthen view yields a package only when its model matches
                                // the tapped item: 1 or 11 for NAV, 2 or 12 for MUSIC. Any other
                                // pairing leaves the package empty.
                                switch (strengthenWidget.getStrengthenModel().getType()) {
                                    case 1:
                                    case 11: {
                                        if (MiscUtils.equalsSafe(whichOne, LauncherItem.NAV)) {
                                            pkg = NavEngineManager.getInstance().getEngine().getPackageName();
                                        }
                                        break;
                                    }
                                    case 2:
                                    case 12: {
                                        if (MiscUtils.equalsSafe(whichOne, LauncherItem.MUSIC)) {
                                            pkg = MusicController.getInstance().getPlayer().getName();
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        String repeatLog = "重复点击：" + pkg;
                        if (MiscUtils.isNotEmpty(pkg)) {
                            LauncherAppManager.getInstance().launchApp(pkg);
                            return;
                        }
                    }
                }
                // switchWidget also returns true when the kind was already showing. In that case a
                // strengthen view still has its model reset from the item: NAV 1, MUSIC 2, QJ360
                // 3. Popup kinds return false and skip this step.
                boolean widgetChange = MainRootView.this.switchWidget(type);
                String changeLog = "widgetChange：" + widgetChange;
                if (widgetChange) {
                    if (mainWidget instanceof StrengthenView) {
                        switch (whichOne) {
                            case NAV: {
                                ((StrengthenView<?>) mainWidget).setStrengthenModel(1);
                                break;
                            }
                            case MUSIC: {
                                ((StrengthenView<?>) mainWidget).setStrengthenModel(2);
                                break;
                            }
                            case QJ360: {
                                ((StrengthenView<?>) mainWidget).setStrengthenModel(3);
                                break;
                            }
                        }
                    }
                }
            }

            // Reports the current kind, or null before any widget is loaded, so item views can
            // mark themselves as selected.
            @Override
            public LauncherWidgetKind getCardConfig() {
                getActivity();
                LauncherWidgetKind type = null;
                if (mainWidget != null) {
                    type = mainWidget.getWidgetType();
                }
                return type;
            }

            // Returns -1 when no strengthen view is the main widget. Otherwise it returns the
            // strengthen model type.
            @Override
            public int getCardIndex() {
                if (mainWidget instanceof StrengthenView) {
                    return ((StrengthenView<?>) mainWidget).getStrengthenModel().getType();
                }
                return -1;
            }
        };
        containerCallback = new WidgetCallback() {
            @Override
            public void onViewClick(View view) {
                if (getViewBinding() != null) {
                    getViewBinding().frameBottom.removeAllViews();
                    getViewBinding().frameBottom.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    getViewBinding().frameBottom.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAction() {
                hideWidgetContainer();
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitViews() {
        super.onInitViews();
        ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).topMargin =
                DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(42));
        if (!ScreenMetrics.isLayout2()) {
            getViewBinding().frameRight.setPadding(getViewBinding().frameRight.getPaddingLeft(),
                    DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(34)),
                    getViewBinding().frameRight.getPaddingRight(),
                    getViewBinding().frameRight.getPaddingBottom());
        }
        itemContainer = getViewBinding().linearContainer;
        itemShown = SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true);
        boolean loadOk = switchWidget(WidgetOption.currentPage());
        String loadLog = "LoadWidget:" + loadOk;
        if (loadOk) {
            if (mainWidget instanceof StrengthenView) {
                // The stored load mode maps to a strengthen model: 1→1, 2→2, 5→0, 8→13. Any other
                // mode leaves the model unchanged. initViews applies the same mapping.
                int loadModel = WidgetOption.loadMode();
                switch (loadModel) {
                    case 1: {
                        ((StrengthenView<?>) mainWidget).setStrengthenModel(1);
                        break;
                    }
                    case 2: {
                        ((StrengthenView<?>) mainWidget).setStrengthenModel(2);
                        break;
                    }
                    case 5: {
                        ((StrengthenView<?>) mainWidget).setStrengthenModel(0);
                        break;
                    }
                    case 8: {
                        ((StrengthenView<?>) mainWidget).setStrengthenModel(13);
                        break;
                    }
                }
            }
        }
        refreshItemList();
        // Pendant model 1 uses the left pendant frame and 2 uses the right one. pendantLayout is
        // still null when switchWidget runs above, so its animateTopMargin call returns early. The
        // margin is therefore set here once, without animation.
        if (ScreenMetrics.isLayout2()) {
            int pendantModel = PendantModel.loadPendantModel();
            if (pendantModel == 1) {
                pendantLayout = findViewById(R.id.vLpendant);
                if (pendantLayout != null) {
                    pendantLayout.setVisibility(VISIBLE);
                    LauncherPendantView pendantView = new LauncherPendantView(getActivity());
                    pendantView.attachTo(pendantLayout);
                }
            } else if (pendantModel == 2) {
                pendantLayout = findViewById(R.id.vRpendant);
                if (pendantLayout != null) {
                    pendantLayout.setVisibility(VISIBLE);
                    LauncherPendantView pendantView = new LauncherPendantView(getActivity());
                    pendantView.attachTo(pendantLayout);
                }
            }
            animateTopMargin(getMainWidgetType(), false);
            if (getViewBinding().framePanel != null) {
                // Dragging the panel vertically previews showing or hiding the item list.
                // maxOffset is the drag limit: 96.5dp or 92.5dp for mini2 (variant 13 or not),
                // 143dp for mini, or 166dp otherwise.
                getViewBinding().framePanel.setOnTouchListener(new View.OnTouchListener() {
                    private int startY;
                    private boolean consumed = false;
                    private final int maxOffset;

                    {
                        if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                            if (ScreenMetrics.getLayoutVariant() == 13) {
                                maxOffset = DensityUtils.dpToPx(getActivity(), 96.5f);
                            } else {
                                maxOffset = DensityUtils.dpToPx(getActivity(), 92.5f);
                            }
                        } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                            maxOffset = DensityUtils.dpToPx(getActivity(), 143);
                        } else {
                            maxOffset = DensityUtils.dpToPx(getActivity(), 166);
                        }
                    }

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true on down is what makes later move and up events reach this
                        // listener. The spacer is shown for the duration of the drag.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            startY = (int) event.getRawY();
                            consumed = false;
                            if (getViewBinding().spacerView != null) {
                                getViewBinding().spacerView.setVisibility(VISIBLE);
                            }
                            return true;
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (consumed) {
                                return true;
                            }
                            // The offset is clamped to ±maxOffset. A shown list may only be
                            // dragged down and a hidden one only up, so a drag in the wrong
                            // direction stays at 0.
                            int moveY = (int) (event.getRawY() - startY);
                            if (moveY < -maxOffset) {
                                moveY = -maxOffset;
                            } else if (moveY > maxOffset) {
                                moveY = maxOffset;
                            }
                            if ((itemShown && moveY < 0) || (!itemShown && moveY > 0)) {
                                moveY = 0;
                            }
                            if (getViewBinding().frameExtra != null) {
                                getViewBinding().frameExtra.setTranslationY(moveY);
                            }
                            if (getViewBinding().frameRight != null) {
                                getViewBinding().frameRight.setTranslationY(moveY);
                            }
                            if (getViewBinding().skinImageSecond != null) {
                                getViewBinding().skinImageSecond.setTranslationY(moveY);
                            }
                            return true;
                        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            if (consumed) {
                                return true;
                            }
                            // Cancel counts as no movement. The views always snap back to 0, and
                            // the real change is made by setItemShown.
                            int moveY = event.getAction() == MotionEvent.ACTION_CANCEL ? 0 : (int) (event.getRawY() - startY);
                            if (getViewBinding().frameExtra != null) {
                                getViewBinding().frameExtra.setTranslationY(0);
                            }
                            getViewBinding().frameRight.setTranslationY(0);
                            if (getViewBinding().skinImageSecond != null) {
                                getViewBinding().skinImageSecond.setTranslationY(0);
                            }
                            // The list changes only past 70% of the limit. For example, with the
                            // 143dp limit an upward drag of more than 100.1dp shows it, and a
                            // downward drag of the same size hides it.
                            if (moveY < -maxOffset * 0.7f) {
                                setItemShown(true, false);
                            } else if (moveY > maxOffset * 0.7f) {
                                setItemShown(false, false);
                            }
                            if (getViewBinding().spacerView != null) {
                                getViewBinding().spacerView.setVisibility(GONE);
                            }
                        }
                        return true;
                    }
                });
            }
        }
        // forceApply is needed because itemShown was already loaded from the same key. Without it
        // applyItemShow would return early, and the panel visibility and margins would never be
        // set.
        applyItemShow(SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true), false, true, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Sends onHide to a cached strengthen view that is not on screen when this root leaves the
        // window.
        refreshStrengthenWidget();
    }

    /**
     * Reloads the configured page. The strengthen model is applied only when the switch succeeded
     * and a strengthen view is now showing.
     */
    public void initViews() {
        if (switchWidget(WidgetOption.currentPage()) && mainWidget instanceof StrengthenView) {
            int loadModel = WidgetOption.loadMode();
            switch (loadModel) {
                case 1: {
                    ((StrengthenView<?>) mainWidget).setStrengthenModel(1);
                    break;
                }
                case 2: {
                    ((StrengthenView<?>) mainWidget).setStrengthenModel(2);
                    break;
                }
                case 5: {
                    ((StrengthenView<?>) mainWidget).setStrengthenModel(0);
                    break;
                }
                case 8: {
                    ((StrengthenView<?>) mainWidget).setStrengthenModel(13);
                    break;
                }
            }
        }
    }

    /**
     * Returns true when kind has a widget on screen, including when it was already showing, and
     * false for a null kind or a popup kind. The frame visibility, dock, header and pendant
     * updates at the end run only on the true path.
     */
    private boolean switchWidget(LauncherWidgetKind type) {
        ContextHelper.init(getActivity());
        if (type == null) {
            return false;
        }
        // Under the new model (default on), trip, weather, time, tyre, energy, music and phone
        // kinds are popups rather than widgets. Each either posts StateBarIntEvent(1) when its
        // hide flag is set or shows its popup. It then returns false, leaving mainWidget
        // untouched.
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)) {
            if (MiscUtils.equalsSafe(type, LauncherWidgetKind.NOW_TRIP)) {
                if (AppFlags.hideTripPopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    AppStateHelper.prepareActivity(getActivity());
                }
                return false;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.WEATHER)) {
                if (AppFlags.hideWeatherPopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    new WeatherPanel().show();
                }
                return false;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.TIME)) {
                new TripCalendarDialog().show();
                return false;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.TAIYA)) {
                if (AppFlags.hideTyrePopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    new TyrePressurePopup().show();
                }
                return false;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.BYD_ENERGY)) {
                if (AppFlags.hideEnergyPopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    new EnergyStatsPopup().show();
                }
                return false;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.MUSIC)) {
                if (AppFlags.hideMusicPopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    // isDuduOsDevice devices use MusicPopupOverlay, and all others use
                    // MusicPopupView.
                    if (DeviceConfig.isDuduOsDevice()) {
                        new MusicPopupOverlay().show();
                    } else {
                        new MusicPopupView().show();
                    }
                }
                return false;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.BTPHONE)) {
                if (AppFlags.hidePhonePopup) {
                    EventBus.getDefault().post(new StateBarIntEvent(1));
                } else {
                    new DeviceTabPanel().show();
                }
                return false;
            }
        }
        if (mainWidget != null) {
            // Asking for the kind already shown returns at once, without re-creating anything or
            // touching the frames.
            if (MiscUtils.equalsSafe(mainWidget.getWidgetType(), type)) {
                return true;
            } else {
                // The outgoing widget is released with onReady, the same hook destroyWidgets uses,
                // but only when it is not one of the cached widgets. Those must stay alive for
                // reuse.
                if (!MiscUtils.equalsSafe(mainWidget.getWidgetType(), LauncherWidgetKind.DUDU_AMAP)
                        && !MiscUtils.equalsSafe(mainWidget.getWidgetType(), LauncherWidgetKind.CAR3D)
                        && (appsWidgetRef == null || !MiscUtils.equalsSafe(appsWidgetRef.get(), mainWidget))
                        && (strengthenWidgetRef == null || !MiscUtils.equalsSafe(strengthenWidgetRef.get(), mainWidget))) {
                    mainWidget.onReady();
                }
            }
            // A cached amapWidget is discarded once the nav type is no longer 2. It is reset,
            // detached from its parent and released, and amapAdded is cleared so the next
            // DUDU_AMAP switch builds a new one. This only runs when a widget was already on
            // screen.
            if (amapAdded && NavType.loadType() != 2) {
                amapAdded = false;
                if (amapWidget != null) {
                    amapWidget.initViews();
                    if (amapWidget.getParent() != null) {
                        ((ViewGroup) amapWidget.getParent()).removeView(amapWidget);
                    }
                    amapWidget.onReady();
                }
                amapWidget = null;
            }
        }
        hideWidgetContainer();
        // With the change animation on, imageView shows the outgoing content during the slide.
        // CAR3D and SimpleWidgetView widgets get a fixed drawable, and others get a bitmap
        // snapshot of widgetRoot.
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", false)) {
            if (mainWidget instanceof Car3dWidgetView) {
                getViewBinding().imageView.setImageResource(R.drawable.bg_widget_default_car);
            } else if (mainWidget instanceof SimpleWidgetView) {
                getViewBinding().imageView.setImageResource(R.drawable.bg_widget_default_car);
            } else {
                getViewBinding().imageView.setImageBitmap(DensityUtils.viewToBitmap(getViewBinding().widgetRoot));
            }
        }
        // On isDuduOsDevice devices with Android S or later, EmptyWidget children stay attached
        // and are only made invisible, and all other children are removed. A later EmptyWidget
        // switch can then show the attached instance again instead of adding it.
        if (DeviceConfig.isDuduOsDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 倒序遍历，移除子 View 时不会跳过下一个
            for (int i = getViewBinding().widgetRoot.getChildCount() - 1; i >= 0; i--) {
                View view = getViewBinding().widgetRoot.getChildAt(i);
                if (view instanceof EmptyWidget) {
                    view.setVisibility(INVISIBLE);
                } else {
                    getViewBinding().widgetRoot.removeViewAt(i);
                }
            }
        } else {
            getViewBinding().widgetRoot.removeAllViews();
        }
        // frameMiddle is emptied on every switch, which is why CAR3D and PAPER add their view
        // again each time.
        getViewBinding().frameMiddle.removeAllViews();
        // The amap widget is added to frameTop only on first creation and reused afterwards.
        // frameTop still has its previous visibility here, so onRefreshPendant runs only when
        // arriving from a non-map kind.
        if (type == LauncherWidgetKind.DUDU_AMAP) {
            if (!amapAdded) {
                amapAdded = true;
                amapWidget = (SimpleWidgetView) LauncherWidgetKind.createWidget(getActivity(), type, containerCallback);
                getViewBinding().frameTop.addView(amapWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mainWidget = amapWidget;
            if (getViewBinding().frameTop.getVisibility() != View.VISIBLE) {
                if (amapWidget != null) {
                    amapWidget.onRefreshPendant();
                }
            }
        } else if (type == LauncherWidgetKind.CAR3D) {
            // The car widget is created once but re-added to frameMiddle on each switch, and
            // initViews runs on it every time.
            if (!carAdded) {
                carAdded = true;
                carWidget = (Car3dWidgetView) LauncherWidgetKind.createWidget(getActivity(), type, containerCallback);
            }
            mainWidget = carWidget;
            getViewBinding().frameMiddle.addView(mainWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Whenever frameTop is still visible from an earlier map, the map pendant is hidden
            // before the frame itself is hidden below. This also happens in the PAPER and
            // widgetRoot branches.
            if (getViewBinding().frameTop.getVisibility() != View.GONE) {
                if (amapWidget != null) {
                    amapWidget.onHidePendant();
                }
            }
            if (carWidget != null) {
                carWidget.initViews();
            }
        } else if (type == LauncherWidgetKind.PAPER) {
            // A new PAPER widget is built on every switch.
            mainWidget = LauncherWidgetKind.createWidget(getActivity(), type, containerCallback);
            String createLog = "!!!!!!创建插件" + type;
            getViewBinding().frameMiddle.addView(mainWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (getViewBinding().frameTop.getVisibility() != View.GONE) {
                if (amapWidget != null) {
                    amapWidget.onHidePendant();
                }
            }
        } else {
            if (MiscUtils.equalsSafe(type, LauncherWidgetKind.APPS)) {
                AppWidgetPager pager = null;
                if (appsWidgetRef != null) {
                    pager = appsWidgetRef.get();
                }
                if (pager == null) {
                    pager = (AppWidgetPager) LauncherWidgetKind.createWidget(getActivity(),
                            LauncherWidgetKind.APPS, containerCallback);
                    appsWidgetRef = new WeakReference<>(pager);
                }
                mainWidget = pager;
            } else if (MiscUtils.equalsSafe(type, LauncherWidgetKind.STRENGTHEN)) {
                StrengthenView<?> strengthen = null;
                if (strengthenWidgetRef != null) {
                    strengthen = strengthenWidgetRef.get();
                }
                if (strengthen == null) {
                    strengthen = (StrengthenView<?>) LauncherWidgetKind.createWidget(getActivity(),
                            LauncherWidgetKind.STRENGTHEN, containerCallback);
                    strengthenWidgetRef = new WeakReference<>(strengthen);
                }
                // The reused strengthen view gets onShow each time it becomes the main widget. Its
                // model is set later by the caller.
                strengthen.onShow();
                mainWidget = strengthen;
            } else {
                mainWidget = LauncherWidgetKind.createWidget(getActivity(), type, containerCallback);
            }
            // widgetRoot starts one width to the right and slides in, taking 500 ms on minim
            // models and 200 ms otherwise. At the end the placeholder image goes back to the
            // container background. A width of 0 before the first layout makes the slide
            // invisible.
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", false)) {
                getViewBinding().widgetRoot.setTranslationX(getViewBinding().widgetRoot.getWidth());
                getViewBinding().widgetRoot.animate()
                        .translationX(0)
                        .setDuration(DeviceConfig.isMinimModel() ? 500 : 200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                getViewBinding().imageView.setImageResource(R.drawable.bg_container);
                            }
                        });
            }
            if (DeviceConfig.isDuduOsDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // An EmptyWidget still attached from an earlier hide is only made visible again,
                // because adding it a second time would fail while it has a parent.
                if (mainWidget instanceof EmptyWidget) {
                    if (mainWidget.getParent() != null) {
                        mainWidget.setVisibility(VISIBLE);
                    } else {
                        getViewBinding().widgetRoot.addView(mainWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                } else {
                    getViewBinding().widgetRoot.addView(mainWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {
                getViewBinding().widgetRoot.addView(mainWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (getViewBinding().frameTop.getVisibility() != View.GONE) {
                if (amapWidget != null) {
                    amapWidget.onHidePendant();
                }
            }
        }
        // Only the map kind shows frameTop, and only PAPER or CAR3D show frameMiddle. Any of the
        // three hides cardView. For example, PAPER gives frameTop GONE, frameMiddle VISIBLE and
        // cardView GONE.
        boolean isFullNav = type == LauncherWidgetKind.DUDU_AMAP;
        boolean isFullWidget = type == LauncherWidgetKind.PAPER || type == LauncherWidgetKind.CAR3D;
        boolean isFull = isFullNav || isFullWidget;
        String fullLog = "isFullNav:" + isFullNav + "  isFullWidget:" + isFullWidget + "  isFull:" + isFull;
        String widgetLog = "mainWidget：" + mainWidget;
        getViewBinding().frameTop.setVisibility(isFullNav ? VISIBLE : GONE);
        getViewBinding().frameMiddle.setVisibility(isFullWidget ? VISIBLE : GONE);
        getViewBinding().cardView.setVisibility(isFull ? GONE : VISIBLE);
        // Full-screen kinds use the non-fixed background. The skin image is mirrored by a scaleX
        // of -1 unless the left-to-right option says otherwise: Daiyu uses DaiyuLeftToRightOption
        // != 1, and other layouts use SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT.
        if (getViewBinding().skinImage != null) {
            getViewBinding().skinImage.setBackgroundResource(isFull ? R.drawable.bg_container_nofix_f : R.drawable.bg_container);
            if (ScreenMetrics.isDaiyuLayout()) {
                if (DaiyuLeftToRightOption.getOption() != 1) {
                    getViewBinding().skinImage.setScaleX(-1);
                } else {
                    getViewBinding().skinImage.setScaleX(1);
                }
            } else {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false)) {
                    getViewBinding().skinImage.setScaleX(-1);
                } else {
                    getViewBinding().skinImage.setScaleX(1);
                }
            }
        }
        updateDockVisibility();
        // Tells other components which kind is now selected. animateTopMargin then moves the
        // pendant with animation.
        EventBus.getDefault().post(new PaperItemEvent(type));
        updateHeaderVisibility();
        animateTopMargin(type, true);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {
        // Only type-two devices react. When the flag turns off while CAR3D is showing, the screen
        // falls back to PAPER.
        if (DeviceConfig.isTypeTwo() && !event.enabled) {
            if (MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.CAR3D)) {
                switchWidget(LauncherWidgetKind.PAPER);
            }
        }
    }

    /**
     * Re-picks the music widget after a player change, but only while MUSIC or a strengthen view
     * is showing. A supported and enabled player uses strengthen model 2. Otherwise a music
     * strengthen view (2 or 12) falls back to MUSIC under the old model, or to PAPER under the new
     * one, because there MUSIC is only a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pluginRefresh(PlayerEvent event) {
        LauncherWidgetKind mainWidgetType = getMainWidgetType();
        if (MiscUtils.equalsSafe(mainWidgetType, LauncherWidgetKind.MUSIC)
                || MiscUtils.equalsSafe(mainWidgetType, LauncherWidgetKind.STRENGTHEN)) {
            if (MusicType.getCurrent().isSupportPipOrSWidget() &&
                    WidgetStyle.isEnabled("SDATA_MUSIC_WIDGET_WORK_TYPE")) {
                showStrengthenWidget(2);
            } else {
                boolean isMusic = false;
                if (mainWidget instanceof StrengthenView) {
                    PipWidgetType pipWidgetType = ((StrengthenView<?>) mainWidget).getStrengthenModel();
                    if (pipWidgetType.getType() == 2 || pipWidgetType.getType() == 12) {
                        isMusic = true;
                    }
                }
                if (isMusic) {
                    if (!PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)) {
                        switchWidget(LauncherWidgetKind.MUSIC);
                    } else {
                        switchWidget(LauncherWidgetKind.PAPER);
                    }
                }
            }
        }
        refreshStrengthenWidget();
    }

    /**
     * Starts true and is set by FlagState. While false, switchToNextLoopWidget does nothing.
     */
    private boolean loopEnabled = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState event) {
        loopEnabled = event.isEnabled();
        if (strengthenWidgetRef != null) {
            StrengthenView<?> view = strengthenWidgetRef.get();
            if (view != null) {
                view.setLoopEnabled(loopEnabled);
            }
        }
    }

    /**
     * Moves to the loop widget after the current one. The current kind is first mapped to a loop
     * id: APPS 4, WEATHER 2, TIME 3, MUSIC 1, PAPER 6, CAR3D 9, and strengthen models 1/11→0,
     * 2/12→1, 4→7, 5→8, others→5. Any other kind, or no widget, maps to 0.
     */
    public void switchToNextLoopWidget() {
        if (!loopEnabled) {
            return;
        }
        int loopType;
        LauncherWidgetKind widgetType = getMainWidgetType();
        if (widgetType != null) {
            switch (widgetType) {
                case APPS: {
                    loopType = 4;
                    break;
                }
                case WEATHER: {
                    loopType = 2;
                    break;
                }
                case TIME: {
                    loopType = 3;
                    break;
                }
                case MUSIC: {
                    loopType = 1;
                    break;
                }
                case PAPER: {
                    loopType = 6;
                    break;
                }
                case CAR3D: {
                    loopType = 9;
                    break;
                }
                case STRENGTHEN: {
                    if (mainWidget instanceof StrengthenView) {
                        PipWidgetType strengthenModel = ((StrengthenView<?>) mainWidget).getStrengthenModel();
                        switch (strengthenModel.getType()) {
                            case 1:
                            case 11: {
                                loopType = 0;
                                break;
                            }
                            case 2:
                            case 12: {
                                loopType = 1;
                                break;
                            }
                            case 4: {
                                loopType = 7;
                                break;
                            }
                            case 5: {
                                loopType = 8;
                                break;
                            }
                            default: {
                                loopType = 5;
                                break;
                            }
                        }
                    } else {
                        loopType = 0;
                    }
                    break;
                }
                default: {
                    loopType = 0;
                    break;
                }
            }
        } else {
            loopType = 0;
        }
        List<LauncherWidgetType.WidgetSetting> models = LauncherWidgetType.getVisibleLoopWidgets();
        if (DeviceConfig.isDuduOsDevice() && !AppUtils.hasPackage(new String(Base64.decode("Y29tLndvdy5meXQ3ODYyLmJhc2U=".getBytes(), Base64.DEFAULT)))) {
            SystemChecker.getInstance().stopScheduler();
            AppFlags.checkerStopped = true;
        }
        String loopLog = "loopType?:" + loopType;
        // An empty visible list selects NAV. If the current id is not in the list, selected stays
        // 0, so the second entry is chosen, or the first entry when there is only one.
        if (models.size() > 0) {
            LauncherWidgetType.WidgetSetting current;
            int selected = 0;
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).widget.getId() == loopType) {
                    selected = i;
                    break;
                }
            }
            // The index wraps around. For example, with ids [0, 1, 6] and PAPER showing, index 2
            // becomes 3, which wraps to 0, so id 0 falls to the default case and selects NAV.
            current = models.get(selected + 1 >= models.size() ? 0 : selected + 1);
            String modelLog = "loopType model?:" + current.widget.getLabel();
            // Loop ids 1–4 select their card as a tap would, and 5, 7 and 8 open strengthen models
            // 0, 4 and 5. Id 6 switches to PAPER, 9 starts a guarded launch, and any other id
            // selects NAV.
            switch (current.widget.getId()) {
                case 1: {
                    widgetCallback.setCardState(LauncherItem.MUSIC, false);
                    break;
                }
                case 2: {
                    widgetCallback.setCardState(LauncherItem.WEATHER, false);
                    break;
                }
                case 3: {
                    widgetCallback.setCardState(LauncherItem.TIME, false);
                    break;
                }
                case 4: {
                    widgetCallback.setCardState(LauncherItem.APPS, false);
                    break;
                }
                case 5: {
                    showStrengthenWidget(0);
                    break;
                }
                case 6: {
                    switchWidget(LauncherWidgetKind.PAPER);
                    break;
                }
                case 7: {
                    showStrengthenWidget(4);
                    break;
                }
                case 8: {
                    showStrengthenWidget(5);
                    break;
                }
                case 9: {
                    LauncherStartupGuard.guardLaunch(getActivity());
                    break;
                }
                default: {
                    widgetCallback.setCardState(LauncherItem.NAV, false);
                    break;
                }
            }
        } else {
            widgetCallback.setCardState(LauncherItem.NAV, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ event) {
        // Value 2 re-applies the dock visibility, and value 4 hides a strengthen view that is off
        // screen.
        if (event.getValue() == 2) {
            updateDockVisibility();
        } else if (event.getValue() == 4) {
            refreshStrengthenWidget();
        }
    }

    /**
     * Value 1 means the nav work type changed and 2 means the music one changed. Each re-picks its
     * widget only while that feature is showing, either as a plain widget or as a strengthen view
     * with model 1/11 (nav) or 2/12 (music).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void strengthenWorkTypeRefresh(SettingIntS event) {
        int navflag = 0;
        int musicflag = 0;
        if (event.getValue() == 1) {
            if (mainWidget instanceof StrengthenView) {
                PipWidgetType widgetType = ((StrengthenView<?>) mainWidget).getStrengthenModel();
                if (widgetType.getType() == 1 || widgetType.getType() == 11) {
                    navflag = 1;
                }
            }
            boolean isNav = MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.NAV) || navflag == 1;
            if (isNav) {
                if (NavType.getCurrent().isSupportPipOrSWidget() && WidgetStyle.isEnabled("SDATA_NAV_WIDGET_WORK_TYPE")) {
                    showStrengthenWidget(1);
                } else {
                    switchWidget(LauncherWidgetKind.NAV);
                }
            }
        } else if (event.getValue() == 2) {
            if (mainWidget instanceof StrengthenView) {
                PipWidgetType widgetType = ((StrengthenView<?>) mainWidget).getStrengthenModel();
                if (widgetType.getType() == 2 || widgetType.getType() == 12) {
                    musicflag = 1;
                }
            }
            boolean isMusic = MiscUtils.equalsSafe(getMainWidgetType(), LauncherWidgetKind.MUSIC) ||
                    musicflag == 1;
            if (isMusic) {
                if (MusicType.getCurrent().isSupportPipOrSWidget() &&
                        WidgetStyle.isEnabled("SDATA_MUSIC_WIDGET_WORK_TYPE")) {
                    showStrengthenWidget(2);
                } else {
                    // Under the new model MUSIC only opens a popup, so PAPER is the fallback
                    // widget there.
                    if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)) {
                        switchWidget(LauncherWidgetKind.PAPER);
                    } else {
                        switchWidget(LauncherWidgetKind.MUSIC);
                    }
                }
            }
        }
        refreshStrengthenWidget();
    }


    /**
     * Switches to the shared strengthen view, which gets onShow, and then sets its model. The
     * model is set even when the view was already showing.
     */
    private void showStrengthenWidget(int type) {
        switchWidget(LauncherWidgetKind.STRENGTHEN);
        if (mainWidget instanceof StrengthenView) {
            ((StrengthenView<?>) mainWidget).setStrengthenModel(type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntI event) {
        // Only the weak reference is cleared. A pager that is still the main widget stays on
        // screen until the next switch, and the one after that builds a new pager.
        if (event.getValue() == 2) {
            if (appsWidgetRef != null) {
                appsWidgetRef.clear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntX event) {
        // Value 1 falls back to PAPER, but only under the new model.
        if (event.value == 1) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true)) {
                switchWidget(LauncherWidgetKind.PAPER);
            }
        }
    }

    /**
     * Dispatches launcher actions by number. Cards are selected as a tap would for 1 (APPS), 11
     * (TIME), 14 (MUSIC) and 15 (NAV). Strengthen models open for 4→0, 6→13, 7→14, 8→15, 9→16,
     * 12→4 and 13→5. Kinds switch directly for 10, 16, 17 and 18. Unknown numbers are ignored.
     */
    public void handleAction(int action) {
        switch (action) {
            case 1: {
                widgetCallback.setCardState(LauncherItem.APPS, false);
                break;
            }
            case 2: {
                initViews();
                break;
            }
            case 3: {
                // The driver app is launched only when ActivityTracker.active is false, and the
                // launch is queued on the main thread.
                if (!ActivityTracker.active) {
                    ThreadManager.getInstance().runOnMainThread(() -> DriverAppLauncher.launchDriverApp(getActivity()));
                }
                break;
            }
            case 4: {
                showStrengthenWidget(0);
                break;
            }
            case 5: {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false)) {
                    switchToNextLoopWidget();
                } else {
                    initViews();
                }
                break;
            }
            case 6: {
                showStrengthenWidget(13);
                break;
            }
            case 7: {
                showStrengthenWidget(14);
                break;
            }
            case 8: {
                showStrengthenWidget(15);
                break;
            }
            case 9: {
                showStrengthenWidget(16);
                break;
            }
            case 10: {
                switchWidget(LauncherWidgetKind.NOW_TRIP);
                break;
            }
            case 11: {
                widgetCallback.setCardState(LauncherItem.TIME, false);
                break;
            }
            case 12: {
                showStrengthenWidget(4);
                break;
            }
            case 13: {
                showStrengthenWidget(5);
                break;
            }
            case 14: {
                widgetCallback.setCardState(LauncherItem.MUSIC, false);
                break;
            }
            case 15: {
                widgetCallback.setCardState(LauncherItem.NAV, false);
                break;
            }
            case 16: {
                switchWidget(LauncherWidgetKind.PAPER);
                break;
            }
            case 17: {
                switchWidget(LauncherWidgetKind.WEATHER);
                break;
            }
            case 18: {
                switchWidget(LauncherWidgetKind.CAR3D);
                break;
            }
            case 19: {
                String switchLog = "!!!!!!!!!!!ITEM_SHOW_SWITCH  " + SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true);
                // Toggles the stored panel state rather than itemShown. Toasts are allowed, so
                // layouts without panel support report that through showToast.
                setItemShown(!SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true), true);
                break;
            }
            // Actions 20–23 show the same t_11 message that applyItemShow uses when a layout does
            // not support showing or hiding the panel.
            case 20:
            case 21:
            case 22:
            case 23: {
                ToastManager.getInstance().showResource(R.string.t_11);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each distinct widget gets onRestoreState once. The map widget is called directly, and the
     * main widget only when it is a different object.
     */
    public void saveState(Bundle outState) {
        if (amapWidget != null) {
            amapWidget.onRestoreState();
        }
        if (mainWidget != null && MiscUtils.notEquals(mainWidget, amapWidget)) {
            mainWidget.onRestoreState();
        }
    }

    /**
     * Set only in onInitViews, for layout2 with pendant model 1 or 2. In every other case it stays
     * null and animateTopMargin does nothing.
     */
    private FrameLayout pendantLayout;

    /**
     * The pendant's top margin is 50dp for full-screen kinds (PAPER, DUDU_AMAP, CAR3D) and 42dp
     * otherwise, both passed through adjustPromptFloat. An unchanged margin is skipped. The
     * animated path runs for 500 ms from the current margin and writes each frame's value into the
     * live layout params.
     */
    private void animateTopMargin(LauncherWidgetKind type, boolean animate) {
        if (pendantLayout == null) {
            return;
        }
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) pendantLayout.getLayoutParams();

        int targetMargin;
        boolean useTopMargin = MiscUtils.equalsSafe(type, LauncherWidgetKind.PAPER)
                || MiscUtils.equalsSafe(type, LauncherWidgetKind.DUDU_AMAP)
                || MiscUtils.equalsSafe(type, LauncherWidgetKind.CAR3D);

        if (useTopMargin) {
            targetMargin = DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(50));
        } else {
            targetMargin = DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(42));
        }

        int currentMargin = params.topMargin;
        if (targetMargin == currentMargin) {
            return;
        }

        if (animate) {
            ValueAnimator animator = ValueAnimator.ofInt(currentMargin, targetMargin);
            animator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                ((ViewGroup.MarginLayoutParams) pendantLayout.getLayoutParams()).topMargin = value;
                pendantLayout.requestLayout();
            });
            animator.setDuration(500);
            animator.start();
        } else {
            params.topMargin = targetMargin;
            pendantLayout.requestLayout();
        }
    }

    /**
     * Used for user-driven changes, so it allows the unsupported-layout toast and is not forced. A
     * request for the state already shown does nothing.
     */
    private void setItemShown(boolean shown, boolean animate) {
        applyItemShow(shown, true, false, animate);
    }

    /**
     * There are three cases. Layout2 with frameExtra slides the panel vertically. Other
     * non-layout2 layouts, except ultra-wide with Daiyu enabled, slide it horizontally. All
     * remaining layouts only show the t_11 toast when showToast is set. A request for the current
     * state returns early unless forceApply is set. Both working cases store the new state and
     * post FlagEvent and the item_show TagHolder.
     */
    private void applyItemShow(boolean shown, boolean showToast, boolean forceApply, boolean animate) {
        if (ScreenMetrics.isLayout2() && getViewBinding().frameExtra != null) {
            String switchLog1 = "!!!!!!!!!!!ITEM_SHOW_SWITCH111  " + shown + "  " + itemShown;
            if (itemShown == shown && !forceApply) {
                return;
            }
            String switchLog2 = "!!!!!!!!!!!ITEM_SHOW_SWITCH222  " + itemShown + "  " + SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true);
            itemShown = shown;
            // Stops any running slide so that it does not keep moving the panel while the new
            // state is applied.
            getViewBinding().frameRight.animate().cancel();
            String switchLog3 = "!!!!!!!!!!!ITEM_SHOW_SWITCH333  " + itemShown + "  " + SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true);
            if (animate) {
                if (shown) {
                    getViewBinding().frameRight.setAlpha(0f);
                    getViewBinding().frameRight.setTranslationY(DensityUtils.dpToPx(getActivity(), 84));
                    getViewBinding().frameRight.setVisibility(VISIBLE);
                    getViewBinding().frameRight.animate()
                            .translationY(0)
                            .alpha(1f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {

                            })
                            .start();
                } else {
                    getViewBinding().frameRight.animate()
                            .translationY(DensityUtils.dpToPx(getActivity(), 84))
                            .alpha(0f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    getViewBinding().frameRight.setVisibility(GONE);
                                    getViewBinding().frameRight.setTranslationY(0f);
                                    getViewBinding().frameRight.setAlpha(1f);
                                }
                            })
                            .start();
                }
            } else {
                getViewBinding().frameRight.setTranslationY(0);
                getViewBinding().frameRight.setAlpha(1f);
                getViewBinding().frameRight.setVisibility(shown ? VISIBLE : GONE);
            }
            updateHeaderVisibility();
            // frameExtra's bottom margin follows the panel. When shown it is 90dp or 86dp for
            // mini2 (variant 13 or not), 136.5dp for mini, or 159.5dp otherwise. When hidden it is
            // -6.5dp in every layout.
            int height = 0;
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    height = shown ? DensityUtils.dpToPx(getActivity(), 90) : -DensityUtils.dpToPx(getActivity(), 6.5f);
                } else {
                    height = shown ? DensityUtils.dpToPx(getActivity(), 86) : -DensityUtils.dpToPx(getActivity(), 6.5f);
                }
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                height = shown ? DensityUtils.dpToPx(getActivity(), 136.5f) : -DensityUtils.dpToPx(getActivity(), 6.5f);
            } else {
                height = shown ? DensityUtils.dpToPx(getActivity(), 159.5f) : -DensityUtils.dpToPx(getActivity(), 6.5f);
            }
            ((ViewGroup.MarginLayoutParams) getViewBinding().frameExtra.getLayoutParams()).bottomMargin = height;
            SettingsCache.putBoolean("ZDATA_LAUNCHER_SHOW_STATE", itemShown);
            EventBus.getDefault().post(new FlagEvent(itemShown));
            EventBus.getDefault().post(new TagHolder("com.rallevel.action.item_show"));
        } else {
            if (!ScreenMetrics.isLayout2() && (!ScreenMetrics.isUltraWide() || !ScreenMetrics.isDaiyuEnabled())) {
                if (itemShown == shown && !forceApply) {
                    return;
                }
                itemShown = shown;
                getViewBinding().frameRight.animate().cancel();
                // The direction of the slide follows the left-to-right setting. A shown panel
                // starts 75 px to the right, or 280 px to the left, and hiding slides back to the
                // same spot. These offsets are raw pixels, not dp.
                boolean leftToRight = PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
                if (animate) {
                    if (shown) {
                        // The dock, card and bottom frame margins change only after the show
                        // animation ends. The dock and card take app_launcher_margin_12, and the
                        // bottom frame takes margin_15 when its side matches
                        // DeviceConfig.isLeftToRight.
                        int dockMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_12);
                        int bottomMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_15);
                        getViewBinding().frameRight.setAlpha(0f);
                        getViewBinding().frameRight.setTranslationX(leftToRight ? 75f : -280f);
                        getViewBinding().frameRight.setVisibility(VISIBLE);
                        getViewBinding().frameRight.animate()
                                .translationX(0)
                                .alpha(1f)
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (leftToRight) {
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().dockView.getLayoutParams()).rightMargin = dockMargin;
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).rightMargin = dockMargin;
                                            if (DeviceConfig.isLeftToRight()) {
                                                ((ViewGroup.MarginLayoutParams) getViewBinding().frameBottom.getLayoutParams()).rightMargin = bottomMargin;
                                                getViewBinding().frameBottom.requestLayout();
                                            }
                                        } else {
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().dockView.getLayoutParams()).leftMargin = dockMargin;
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).leftMargin = dockMargin;
                                            if (!DeviceConfig.isLeftToRight()) {
                                                ((ViewGroup.MarginLayoutParams) getViewBinding().frameBottom.getLayoutParams()).leftMargin = bottomMargin;
                                                getViewBinding().frameBottom.requestLayout();
                                            }
                                        }
                                        getViewBinding().dockView.requestLayout();
                                        getViewBinding().cardView.requestLayout();
                                    }
                                })
                                .start();
                    } else {
                        // After the panel is hidden the margins shrink back: the dock and card
                        // take margin_6, and the bottom frame takes margin_7.
                        final int innerMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_6);
                        final int outerMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_7);
                        getViewBinding().frameRight.animate()
                                .translationX(leftToRight ? 75f : -280f)
                                .alpha(0f)
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        getViewBinding().frameRight.setVisibility(GONE);
                                        getViewBinding().frameRight.setTranslationX(0f);
                                        getViewBinding().frameRight.setAlpha(1f);
                                        // 恢复边距
                                        if (leftToRight) {
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().dockView.getLayoutParams()).rightMargin = innerMargin;
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).rightMargin = innerMargin;
                                            if (DeviceConfig.isLeftToRight()) {
                                                ((ViewGroup.MarginLayoutParams) getViewBinding().frameBottom.getLayoutParams()).rightMargin = outerMargin;
                                                getViewBinding().frameBottom.requestLayout();
                                            }
                                        } else {
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().dockView.getLayoutParams()).leftMargin = innerMargin;
                                            ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).leftMargin = innerMargin;
                                            if (!DeviceConfig.isLeftToRight()) {
                                                ((ViewGroup.MarginLayoutParams) getViewBinding().frameBottom.getLayoutParams()).leftMargin = outerMargin;
                                                getViewBinding().frameBottom.requestLayout();
                                            }
                                        }
                                        getViewBinding().dockView.requestLayout();
                                        getViewBinding().cardView.requestLayout();
                                    }
                                })
                                .start();
                    }
                } else {
                    // Without animation the final margins are written at once, with the same shown
                    // and hidden values as the animated paths.
                    final int dockMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_12);
                    final int bottomMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_15);
                    final int innerMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_6);
                    final int outerMargin = getResources().getDimensionPixelSize(R.dimen.app_launcher_margin_7);
                    getViewBinding().frameRight.setTranslationX(0);
                    getViewBinding().frameRight.setAlpha(1f);
                    getViewBinding().frameRight.setVisibility(shown ? VISIBLE : GONE);
                    if (leftToRight) {
                        ((ViewGroup.MarginLayoutParams) getViewBinding().dockView.getLayoutParams()).rightMargin = shown ? dockMargin : innerMargin;
                        ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).rightMargin = shown ? dockMargin : innerMargin;
                        if (DeviceConfig.isLeftToRight()) {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().frameBottom.getLayoutParams()).rightMargin = shown ? bottomMargin : outerMargin;
                        }
                    } else {
                        ((ViewGroup.MarginLayoutParams) getViewBinding().dockView.getLayoutParams()).leftMargin = shown ? dockMargin : innerMargin;
                        ((ViewGroup.MarginLayoutParams) getViewBinding().cardView.getLayoutParams()).leftMargin = shown ? dockMargin : innerMargin;
                        if (!DeviceConfig.isLeftToRight()) {
                            ((ViewGroup.MarginLayoutParams) getViewBinding().frameBottom.getLayoutParams()).leftMargin = shown ? bottomMargin : outerMargin;
                        }
                    }
                }
                updateHeaderVisibility();
                SettingsCache.putBoolean("ZDATA_LAUNCHER_SHOW_STATE", itemShown);
                EventBus.getDefault().post(new FlagEvent(itemShown));
                EventBus.getDefault().post(new TagHolder("com.rallevel.action.item_show"));
            } else if (showToast) {
                ToastManager.getInstance().showResource(R.string.t_11);
            }
        }

    }

    @Override
    public void apply() {
        super.apply();
        // The card corner radius comes from the skin's int option in dp. The skin image is
        // stretched to fit when image stretch is on, and otherwise it is centre-cropped.
        getViewBinding().cardView.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
        if (getViewBinding().skinImage != null) {
            getViewBinding().skinImage.setScaleType(SkinSettings.isImageStretch() ?
                    ImageView.ScaleType.FIT_XY :
                    ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Releases each widget once with onReady. The main widget is released separately only when it
     * is none of the cached ones. The weak references are then cleared and dropped so a later
     * switch builds new APPS and STRENGTHEN views.
     */
    public void destroyWidgets() {
        if (mainWidget != null && MiscUtils.notEquals(mainWidget, amapWidget)
                && MiscUtils.notEquals(mainWidget, carWidget)
                && (appsWidgetRef == null || MiscUtils.notEquals(mainWidget, appsWidgetRef.get()))
                && (strengthenWidgetRef == null || MiscUtils.notEquals(mainWidget, strengthenWidgetRef.get()))) {
            mainWidget.onReady();
        }
        if (amapWidget != null) {
            amapWidget.onReady();
        }
        if (carWidget != null) {
            carWidget.onReady();
        }
        if (appsWidgetRef != null) {
            AppWidgetPager pager = appsWidgetRef.get();
            if (pager != null) {
                pager.onReady();
            }
            appsWidgetRef.clear();
            appsWidgetRef = null;
        }
        if (strengthenWidgetRef != null) {
            StrengthenView<?> strengthen = strengthenWidgetRef.get();
            if (strengthen != null) {
                strengthen.onReady();
            }
            strengthenWidgetRef.clear();
            strengthenWidgetRef = null;
        }
    }

    /**
     * This is the width of every item view: 276dp in the layout2 mini2 layout, and 280dp
     * otherwise.
     */
    private int getLauncherWidth(Context context) {
        if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
            return DensityUtils.dpToPx(context, 276);
        } else {
            return DensityUtils.dpToPx(context, 280);
        }
    }
}
