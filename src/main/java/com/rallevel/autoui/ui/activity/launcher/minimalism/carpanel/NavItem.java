/*
 * Shows a navigation panel in the minimalist launcher by placing one nav view inside
 * contentView.content. updateNavView chooses the view type: a MapNavView when navigation is in use
 * and the stored nav display mode is 101, and a NormalNavView otherwise. onInit triggers a rebuild
 * check, as do three EventBus events delivered on the main thread: UseFlag, EmptyInfo, and
 * SettingIntAC with value 5. Lifecycle, expand and swap calls are forwarded to the current nav
 * view, and the menu offers three navigation actions.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MinimItemBinding2;
import com.rallevel.autoui.common.setting.DisplayModeStore;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.BaseNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.MapNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.NormalNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class NavItem extends MinimalismItemView<MinimItemBinding2> {


    /**
     * This is the only child of contentView.content. It stays null until the first updateNavView
     * call, so every forwarding method checks it for null.
     */
    private BaseNavView<?> navView;
    /**
     * The use state from the last rebuild check. Null means no check has run yet, which forces the
     * first call to go through.
     */
    private Boolean lastUseState;
    /**
     * The display mode read from DisplayModeStore at the last check. It is compared with a fresh
     * read to detect a change in settings.
     */
    private Integer lastDisplayMode;


    public NavItem(Context context, PipController controller) {
        super(context, controller);
        setMinimalismItemType(110);
    }

    @Override
    protected MinimItemBinding2 createContentView(LayoutInflater inflater) {
        return MinimItemBinding2.inflate(inflater);
    }

    // Rebuilds the nav view only when the use state or the display mode changed.
    private void updateNavView(boolean useState) {
        // The early return needs both saved values to be non-null and equal to the current ones.
        // For example, saved values of (true, 101) with an input of true and a stored mode of 101
        // return without touching the view.
        if (lastUseState != null && lastUseState == useState) {
            if (lastDisplayMode != null && lastDisplayMode.equals(DisplayModeStore.loadNavMode())) {
                return;
            }
        }

        lastUseState = useState;
        // The mode is read again here so that it is saved even on the first call, when the check
        // above was skipped.
        lastDisplayMode = DisplayModeStore.loadNavMode();

        // The map view is used only when navigation is in use and the mode is 101. Input (true,
        // any other mode) and input (false, 101) both choose the normal view.
        boolean type = lastUseState && lastDisplayMode == 101;

        // The view is replaced only when its class does not match the wanted kind. A switch
        // between two modes other than 101 keeps the existing NormalNavView and only updates the
        // saved state.
        if (navView == null || (type && !(navView instanceof MapNavView)) || (!type && navView instanceof MapNavView)) {
            contentView.content.removeAllViews();
            if (type) {
                navView = new MapNavView(getActivity());
            } else {
                navView = new NormalNavView(getActivity());
            }
            // The new view takes the current expanded state, because onExpandChanged only reached
            // whichever view existed at that earlier time.
            navView.setExpanded(expanded);
            contentView.content.addView(navView);
        }
    }


    @Override
    protected void onExpandChanged(boolean expand) {
        super.onExpandChanged(expand);
        // Before the first updateNavView call there is no view, so the expand state is kept only
        // in the base class and applied when the view is created.
        if (navView != null) {
            navView.setExpanded(expand);
        }
    }

    @Override
    protected View getExtraView() {
        return contentView.vFront;
    }


    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(R.drawable.ic_nav_menu, R.drawable.ic_act_nav_menu_mask);
    }


    @Override
    protected List<MinimalismMenu.MenuItem> getMenuItems() {
        List<MinimalismMenu.MenuItem> menuItems = new ArrayList<>();
        // Relaunches the app described by the current engine info through LauncherAppManager.
        menuItems.add(new MinimalismMenu.MenuItem(R.drawable.ic_continue_navi, StringResHelper.getString(R.string.gdc_455), () -> {
            LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
        }));
        // Opens a select dialog with a subtitle, and a NormalNaviSwitchHandler bound to this item
        // handles the choice made in it.
        menuItems.add(new MinimalismMenu.MenuItem(R.drawable.ic_change_default_nav, StringResHelper.getString(R.string.nav_582), () ->
                NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(R.string.nav_583), new NormalNaviSwitchHandler(this), null)));
        menuItems.add(new MinimalismMenu.MenuItem(R.drawable.ic_change_app_nav, StringResHelper.getString(R.string.gdc_409), () -> NaviChooser.showNaviPicker(null)));
        return menuItems;
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UseFlag useFlag) {
        String msg = "PNavEventAidlState:" + useFlag.use;
        // The flag's use value is taken directly as the use state, without asking the engine.
        updateNavView(useFlag.use);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(EmptyInfo e) {
        // Navigation counts as in use only if the engine implements RenderListener and reports
        // isReady. Any other engine type gives false, so the normal view is chosen.
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        updateNavView((engine instanceof RenderListener) && ((RenderListener) engine).isReady());
    }

    @Override
    protected void onInit() {
        super.onInit();
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        // The first check runs at init, so a view exists even before any event arrives.
        updateNavView((engine instanceof RenderListener) && ((RenderListener) engine).isReady());
    }

    @Override
    public void onResume() {
        // Each lifecycle hook calls the base class first and then forwards the call to the current
        // nav view, if one exists.
        super.onResume();
        if (navView != null) navView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (navView != null) navView.onPause();
    }


    @Override
    public void onShow() {
        super.onShow();
        if (navView != null) navView.onShow();
    }

    @Override
    public void onHide() {
        super.onHide();
        if (navView != null) navView.onHide();
    }

    @Override
    public void prepareSwap() {
        // Swap preparation and completion are forwarded in the same order, base class first.
        super.prepareSwap();
        if (navView != null) navView.prepareSwap();
    }

    @Override
    public void finishSwap() {
        super.finishSwap();
        if (navView != null) navView.finishSwap();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntAC setting) {
        // Only a setting value of 5 triggers a new check. It reuses the last use state, or false
        // if there is none yet, so only a change of display mode can cause a rebuild.
        if (setting.getValue() == 5) {
            updateNavView(lastUseState != null && lastUseState);
        }
    }
}
