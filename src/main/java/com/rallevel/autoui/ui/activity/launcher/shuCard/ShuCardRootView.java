/*
 * Builds the launcher's card panel: a horizontal strip of cards with snap scrolling, a row of dock
 * slots, an optional prompt area, and a picture-in-picture host chosen by screen mode and device.
 * onViewsInitialized builds the cards, the prompt and the PIP host, and onStart fills the dock
 * slots and configures the PIP host. EventBus handlers on the main thread rebuild the cards,
 * switch the prompt or PIP host, toggle PIP visibility and refresh the dock. A touch view over the
 * PIP area opens an action menu on click and settings on long click. The "SDATA_PIP_CLAZZ"
 * preference holding the PIP app class is read and written by several of these paths.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard;

import com.rallevel.autoui.binding.ShuCardRootBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.ActivityStarter;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.HorizontalSnapListener;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;
import com.rallevel.autoui.ui.activity.launcher.dpip.menu.ActionMenuPopup;
import com.rallevel.autoui.ui.activity.launcher.popup.PipStarter;
import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.pip.ScMapNavView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.pip.ScPipAndroid28View;
import com.rallevel.autoui.ui.activity.launcher.shuCard.pip.ScPipAndroid29View;
import com.rallevel.autoui.ui.activity.launcher.shuCard.pip.ScPipAndroidLsView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.pip.ScPipLs7870View;
import com.rallevel.autoui.ui.activity.launcher.shuCard.pip.ScXfAmap;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntG;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClassPickPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both listener methods act only when the view is touchView; onLongClick returns false for any
 * other view.
 */
public class ShuCardRootView extends BaseThemeView<ShuCardRootBinding> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Set in onViewsInitialized; refreshItems does nothing while this is still null.
     */
    private LinearLayout cardContainer;
    /**
     * Non-null only while a popup is showing, which stops repeated clicks from stacking menus.
     */
    private ActionMenuPopup menu;
    /**
     * Can stay null when no PIP branch in rebuildPipView matches, so every use is null-checked.
     */
    private PipHostView pipView;

    public ShuCardRootView(Context context) {
        super(context);
    }

    public ShuCardRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LauncherActivity getActivity() {
        // The cast assumes the view was inflated with a LauncherActivity context; any other
        // context throws ClassCastException.
        return (LauncherActivity) getContext();
    }

    @Override
    protected ShuCardRootBinding createBinding(LayoutInflater inflater) {
        return ShuCardRootBinding.inflate(inflater);
    }

    public View getTouch() {
        return getViewBinding().touchView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreshEvent(RefreshEvent event) {
        refreshItems();
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        cardContainer = getViewBinding().cardList;
        // The 252 dp height matches the card height used in refreshItems, so the scroll area fits
        // exactly one row of cards.
        getViewBinding().cardArea.getLayoutParams().height = DensityUtils.dpToPx(getActivity() , 252f);

        getViewBinding().touchView.setOnClickListener(this);
        getViewBinding().touchView.setOnLongClickListener(this);

        // Must come after cardContainer is assigned above, or refreshItems would skip building the
        // cards.
        refreshItems();
        updateMinimPrompt();
        rebuildPipView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-applied on every start so that dock preferences changed elsewhere show up.
        applyDockClasses();

        if (pipView != null) {
            // 1008 is the same type value that the menu's PIP-start entry passes to PipStarter.
            pipView.setPipSetType(1008);
            pipView.setVisibleState(CarServiceManager.getInstance().getNavState());
            pipView.setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getViewBinding().touchView, v)) {

            // While a menu is open, further clicks on the touch view are ignored.
            if (menu != null) {
                return;
            }

            // Items are added in a fixed order: the PIP-specific entries, then the settings entry,
            // then the optional PIP-start entry. For example, a ScMapNavView host with the switch
            // off gives two items.
            List<ActionMenuPopup.MenuItem> list = new ArrayList<>();
            if (pipView != null) {
                if (pipView instanceof ScXfAmap) {
                    list.add(new ActionMenuPopup.MenuItem(
                            2131231525 ,
                            StringResHelper.getString(2131689639) ,
                            () -> {
                                // Shows the map popup 1000 ms later on the main thread instead of
                                // right away.
                                ThreadManager.getInstance().postToMainDelayed(AMapPopupManager::show , 1000L);
                            }
                    ));
                } else if (pipView instanceof ScMapNavView) {
                    list.add(new ActionMenuPopup.MenuItem(
                            2131231521 ,
                            StringResHelper.getString(2131692379) ,
                            () -> {
                                LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
                            }
                    ));
                } else if (pipView.isPipActive()) {
                    // For a generic active PIP, the launch entry appears only when a class is
                    // stored; the picker entry below is always added.
                    String pipClazz = PrefStore.getString3("SDATA_PIP_CLAZZ");
                    if (MiscUtils.isNotEmpty(pipClazz)) {
                        list.add(new ActionMenuPopup.MenuItem(
                                2131231521 ,
                                StringResHelper.getString(2131692379) ,
                                () -> {
                                    LauncherAppManager.getInstance().launchApp(pipClazz);
                                }
                        ));
                    }

                    list.add(new ActionMenuPopup.MenuItem(
                            2131231522 ,
                            StringResHelper.getString(2131693050) ,
                            () -> {
                                showPipClazzPicker();
                            }
                    ));
                }
            }

            list.add(new ActionMenuPopup.MenuItem(
                    2131231524,
                    StringResHelper.getString(2131693256),
                    () -> {
                        ActivityStarter.start(getActivity() , NNSetActivity.class);
                    }
            ));

            // The PIP-start entry depends on a cached setting that defaults to off.
            if (SettingsCache.getBoolean("ZDATA_LS_PIP_SWITCH", false)) {
                list.add(new ActionMenuPopup.MenuItem(
                        2131231520,
                        StringResHelper.getString(2131693228),
                        () -> {
                            // The class is read when the item is tapped, not when the menu is
                            // built, so a later picker choice is used.
                            String clazz = PrefStore.getString3("SDATA_PIP_CLAZZ");
                            new PipStarter(1008 , clazz).start();
                        }
                ));
            }

            menu = new ActionMenuPopup(getActivity()) {
                @Override
                protected void onDismissing() {
                    // Clearing the field on dismiss lets the next click open a new menu.
                    menu = null;
                }
            };

            menu.computeLocation(getViewBinding().touchView);
            menu.setItems(list);
            menu.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntG event) {
        // Value 1 refreshes the prompt, value 2 rebuilds the PIP host, and any other value is
        // ignored.
        switch (event.value) {
            case 1:
                updateMinimPrompt();
                break;

            case 2:
                rebuildPipView();
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (MiscUtils.equalsSafe(getViewBinding().touchView, v)) {
            ActivityStarter.start(getActivity() , NNSetActivity.class);
            return true;
        }

        return false;
    }

    public void onPause() {
        if (pipView != null) {
            pipView.onPause();
        }
    }

    public void onResume() {
        if (pipView != null) {
            pipView.onResume();
        }
    }

    @Override
    public void apply() {
        super.apply();

        if (pipView != null) {
            pipView.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder event) {
        if (pipView != null) {
            // The host is made visible only when the event value is exactly 1.
            pipView.setVisibleState(event.getValue() == 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        applyDockClasses();
    }

    private void applyDockClasses() {
        // Each slot gets its own preference key plus a default; a dock whose binding field is null
        // is skipped.
        if (getViewBinding().dock1 != null) { getViewBinding().dock1.setSlot("SDATA_DOCK1_CLASS", "com.rallevel.action.show_all_app"); }
        if (getViewBinding().dock2 != null) { getViewBinding().dock2.setSlot("SDATA_DOCK2_CLASS", "com.rallevel.skin"); }
        if (getViewBinding().dock3 != null) { getViewBinding().dock3.setSlot("SDATA_DOCK3_CLASS", DeviceConfig.marketPackage); }
        if (getViewBinding().dock4 != null) { getViewBinding().dock4.setSlot("SDATA_DOCK4_CLASS", "com.rallevel.setting"); }
        if (getViewBinding().dock5 != null) { getViewBinding().dock5.setSlot("SDATA_DOCK5_CLASS", DeviceConfig.restartAction); }

        if (getViewBinding().dock6 != null) { getViewBinding().dock6.setSlot("SDATA_DOCK6_CLASS", ""); }
        // dock7 is shown while the setting is on and hidden while it is off.
        if (getViewBinding().dock7 != null) {
            if (PrefUtil.getBoolean("SDATA_SHU_ITEM_USE_THREE", true)) {
                getViewBinding().dock7.setVisibility(View.VISIBLE);
                getViewBinding().dock7.setSlot("SDATA_DOCK7_CLASS", "");
            } else {
                getViewBinding().dock7.setVisibility(View.GONE);
            }
        }
    }

    private void updateMinimPrompt() {
        ContextHelper.init(getActivity());

        // When the prompt is on, it is visible and the divider is 34 dp tall; when off, the prompt
        // is gone and the divider shrinks to a 0.5 dp line.
        if (PrefStore.getBoolean2("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt)) {
            getViewBinding().minimPrompt.setVisibility(View.VISIBLE);
            getViewBinding().minimDivider.getLayoutParams().height = DensityUtils.dpToPx(getActivity() , 34f);
        } else {
            getViewBinding().minimPrompt.setVisibility(View.GONE);
            getViewBinding().minimDivider.getLayoutParams().height = DensityUtils.dpToPx(getActivity() , 0.5f);
        }

        // The height was changed directly on the layout params, so a layout request is needed for
        // the change to take effect.
        getViewBinding().minimDivider.requestLayout();
    }

    private void rebuildPipView() {

        // The old host is destroyed and dropped first, so a rebuild never leaves two hosts
        // running.
        if (pipView != null) {
            pipView.onDestroy();
            pipView = null;
        }

        // Mode 1 picks a device-specific host, and on SDK levels other than 28, 29 or 30 no host
        // is created. Mode 3 uses ScXfAmap linked back to this view, and any other mode uses
        // ScMapNavView.
        if (ScreenMode.current() == 1) {
            if (DeviceInfo.isAndroidLs() || DeviceInfo.isAndroidLsAlt()) {
                pipView = new ScPipAndroidLsView(getActivity()) {
                };
            } else if (DeviceInfo.isLs7870()) {
                pipView = new ScPipLs7870View(getActivity()) {
                };
            } else if (DeviceInfo.supportsAndroidPip()) {
                switch (Build.VERSION.SDK_INT) {
                    case 30:
                    case 29: {
                        pipView = new ScPipAndroid29View(getActivity()) {
                        };
                    } break;

                    case 28: {
                        pipView = new ScPipAndroid28View(getActivity()) {
                        };
                    } break;
                }
            }
        } else if (ScreenMode.current() == 3) {
            ScXfAmap scXfAmap = new ScXfAmap(getActivity());
            scXfAmap.setRootView(this);
            pipView = scXfAmap;
        } else {
            pipView = new ScMapNavView(getActivity());
        }

        // Removes the container's children other than touchView before the new host is added.
        for (int i = 0;i < getViewBinding().pipContainer.getChildCount();i++) {
            View view = getViewBinding().pipContainer.getChildAt(i);
            if (MiscUtils.notEquals(getViewBinding().pipContainer.getChildAt(i) , getViewBinding().touchView)) {
                getViewBinding().pipContainer.removeView(view);
            }
        }

        // The instanceof test is also false for null, so a missing host adds nothing.
        if (pipView instanceof View) {
            // Inserting at index 0 puts the host below touchView in drawing order, so the touch
            // view stays on top and keeps receiving clicks.
            getViewBinding().pipContainer.addView((View) pipView , 0 , new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT));
            pipView.setVisibleState(CarServiceManager.getInstance().getNavState());
        }
    }

    private void showPipClazzPicker() {
        String sel = PrefStore.getString3("SDATA_PIP_CLAZZ");
        // Apps whose packages are listed by PluginAppList are excluded from the picker.
        ClassPickPage appDialog = new ClassPickPage(StringResHelper.getString(2131693110) , false) {

            @Override
            protected String[] getExcludedClazzes() {
                return PluginAppList.getIgnoredPackages();
            }
        };
        appDialog.setFilter(item -> {
            // This one package needs a confirmation dialog, and it is saved only through the left
            // button; any other choice is saved at once.
            if (MiscUtils.equalsSafe(item.clazz , "com.valdetra.carlink")) {
                ButtonDialog dialogBuilder = new ButtonDialog(3);
                dialogBuilder.setTitleRes(2131692618);
                dialogBuilder.setLeftTextRes(2131690546);
                dialogBuilder.setBottomTextRes(2131690545);
                dialogBuilder.setLeftClickListener(dialog1 -> {

                    dialog1.dismiss();

                    PrefStore.putString2("SDATA_PIP_CLAZZ" , item.clazz);
                    if (pipView != null) {
                        // The host is given the value read back from storage rather than
                        // item.clazz directly.
                        pipView.setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
                    }
                });

                dialogBuilder.show();
            } else {
                PrefStore.putString2("SDATA_PIP_CLAZZ" , item.clazz);
                if (pipView != null) {
                    pipView.setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
                }
            }
            return true;
        });
        // Preselects the class that is currently stored, which may be empty.
        appDialog.setSelectedClazz(sel);
        appDialog.show();
    }

    public void refreshItems() {
        ContextHelper.init(getActivity());

        if (cardContainer != null) {
            // Every call discards all existing cards and builds new views from the current entry
            // list.
            cardContainer.removeAllViews();
            List<ShuCardType.Entry> items = ShuCardType.all();

            int index = 0;
            int itemSpacing = DensityUtils.dpToPx(getActivity() , 8f);
            int itemHeight = DensityUtils.dpToPx(getActivity() , 252f);
            int itemWidth = DensityUtils.dpToPx(getActivity() , 280f);

            // A copy of the list is iterated, in the same order ShuCardType.all returns it.
            List<ShuCardType.Entry> sortItems = new ArrayList<>(items);

            for (ShuCardType.Entry item : sortItems) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);

                // Each card gets an 8 dp left margin and the last one also gets an 8 dp right
                // margin, so three cards have 8 dp gaps between them and at both ends.
                params.leftMargin = itemSpacing;
                if (index == sortItems.size() - 1) {
                    params.rightMargin = itemSpacing;
                }

                BaseShuCardItemView itemView = ShuCardType.createView(getActivity(), item.type);

                cardContainer.addView(itemView , params);
                index++;
            }

            // The scroll listener is replaced on each refresh so its offsets follow the new
            // children.
            getViewBinding().cardScroll.setOnScrollListener(new HorizontalSnapListener(getViewBinding().cardScroll) {
                @Override
                public int[] getSnapPositions() {
                    int itemSpacing = DensityUtils.dpToPx(ShuCardRootView.this.getActivity() , 8f);
                    int[] offsets = new int[cardContainer.getChildCount()];
                    for (int i = 0; i < cardContainer.getChildCount(); i++) {
                        // Snap offsets are each card's left edge minus the spacing. At a density
                        // of 1, the second card's left edge is 8 + 280 + 8 = 296, so it snaps to
                        // 288 and its left margin stays in view.
                        offsets[i] = cardContainer.getChildAt(i).getLeft() - itemSpacing;
                    }
                    return offsets;
                }

                // Snapping is always on for this strip.
                public boolean isSnapEnabled() {
                    return true;
                }
            });
        }
    }
}
