/*
 * Shows a singleton full-screen popup that lists apps in a paged grid, with a column of up to four
 * recent apps beside it. ensureInit inflates the views once and registers for EventBus events.
 * show picks a popup mode, lays out and slides in the panel, and rebuilds the pages and the recent
 * column through refreshPages. hide fades the panel out and dismisses it. The hiding flag is
 * shared by show, hide, the fade-out listener and the controller's onDismissed; it marks a running
 * fade-out and, while animations are enabled, blocks a new show until the fade-out ends.
 */
package com.rallevel.autoui.ui.popup.allapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppListPopupBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PageChangeListenerDefaults;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.EventItem;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerTwo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.AppActions;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;
import com.rallevel.autoui.ui.activity.launcher.events.VisibilityEvent;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.PanelLayout;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllAppPopup
        implements View.OnClickListener, AppPageView.ItemClickListener, PageChangeListenerDefaults, Skinnable {

    /**
     * Holder idiom: the JVM creates INSTANCE the first time getInstance touches this class, so
     * creation is lazy and happens once, even across threads.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AllAppPopup INSTANCE = new AllAppPopup();
    }

    public static AllAppPopup getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Null until ensureInit runs; the null check there is what makes initialization happen only
     * once.
     */
    private AppListPopupBinding binding;
    private AppPageAdapter pageAdapter;

    private AppEx app;

    /**
     * Tracks the popup window's state; when the controller reports dismissal, hiding is cleared so
     * a stale flag cannot block a later show.
     */
    private final PopupController popupState = new PopupController() {
        @Override
        public void onDismissed() {
            hiding = false;
        }
    };

    /**
     * True only while hide's fade-out animation runs; show and hide both return early while it is
     * set.
     */
    private boolean hiding = false;

    private AllAppPopup() {
        popupState.setAutoRefresh(true);
    }

    /**
     * Safe to call repeatedly, because only the first call inflates the layout. The outer root and
     * rootLayout both get this class as their click listener, so taps outside the panel reach
     * onClick and hide the popup. EventBus registration is the last step, so the onEvent handlers,
     * which use binding and pageAdapter without null checks, can only run after both exist.
     */
    @SuppressLint("RtlHardcoded")
    public void ensureInit() {

        if (binding != null) {
            return;
        }

        app = AppEx.getInstance();
        ContextHelper.init(app);

        binding = AppListPopupBinding.inflate(LayoutInflater.from(app));
        binding.rootLayout.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);

        pageAdapter = new AppPageAdapter();
        binding.pager.setAdapter(pageAdapter);
        binding.pager.setPageTransformer(true, EventItem.createTransitionView());
        binding.pager.addOnPageChangeListener(this);

        // In minisize mode the title and the recent column are shrunk to fixed dp sizes before the
        // first layout.
        if (DeviceConfig.isMinisizeEnabled()) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            binding.titleText.getLayoutParams().height = DensityUtils.dpToPx(app, 26);
            binding.recentLayout.getLayoutParams().width = DensityUtils.dpToPx(app, 160);
        }

        EventBus.getDefault().register(this);
    }

    public boolean isShowing() {
        return popupState.isShowing();
    }

    /**
     * Used both to open the popup and to reopen it: an open popup is dismissed first, so the pages
     * are rebuilt from current data.
     */
    public synchronized void show() {
        ensureInit();

        if (popupState.isShowing()) {
            popupState.dismiss();
        }
        // hiding is only set by an animated hide; with animations turned off it is cleared, so a
        // flag left from an earlier fade-out cannot block this show.
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            hiding = false;
        }

        EventBus.getDefault().post(new RefreshEvent());
        // This class's own StateBarIntEvent handler ignores value 2, so this post does not hide
        // the popup that is being shown.
        EventBus.getDefault().post(new StateBarIntEvent(2));

        // A fade-out that is still running also stops the show here.
        if (popupState.isShowing() || hiding) {
            return;
        }

        ContextHelper.init(AppEx.getInstance());

        // The mode number handed to the controller depends on the device checks; on type-two
        // devices it also depends on whether ActivityTracker reports a top activity.
        if (DeviceConfig.isDuduOsDevice()) {
            popupState.setMode(11);
        } else if (DeviceConfig.isTypeTwo()) {
            popupState.setMode(ActivityTracker.getTopActivity() == null
                            ? 11
                            : 12
            );
        } else {
            if (DeviceConfig.isLegacyGroup()) {
                popupState.setMode(11);
            } else {
                popupState.setMode(12);
            }
        }
        // The controller can refuse to show in the chosen mode; at this point nothing has been
        // laid out or animated yet.
        if (!popupState.canShow()) {
            return;
        }

        PanelLayout.layoutPanel(binding.popupLayout, binding.rootLayout, popupState.isPreferOverlay(), 350);
        // Each opening starts on the first page, jumping there without a scroll animation.
        binding.pager.setCurrentItem(0, false);
        popupState.show(binding.getRoot());

        // With animations, the panel is placed at the real screen height, below the visible area,
        // and slides back to its laid-out position while the background fades in.
        // setListener(null) removes the fade-out listener that hide attaches: a
        // ViewPropertyAnimator keeps its listener for later animations, so the old listener would
        // dismiss the popup when this fade-in ends.
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            binding.popupLayout.setY(ScreenSize.getRealHeight());
            binding.popupLayout.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();
            binding.rootLayout.setAlpha(0f);
            binding.rootLayout.animate().alpha(1f).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();
        } else {
            binding.rootLayout.setAlpha(1f);
        }

        // Special mode has no recent column, so the column and its divider are hidden and the
        // grid's left margin is removed to take the freed width.
        if (LauncherMode.isSpecialMode()) {
            binding.recentLayout.setVisibility(View.GONE);
            binding.recentLineView.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) binding.appLayout.getLayoutParams()).leftMargin = 0;
            binding.appLayout.requestLayout();
        }

        refreshPages();

        // The skin listener is added on every show and removed in hide, so icon updates reach
        // refresh only while the popup is open.
        SkinRegistry.getInstance().addListener(this);

        // hide is passed to PanelLayout.bindDrag as the callback for drags on the touch area, with
        // a distance of 150 dp less 10 px.
        PanelLayout.bindDrag(binding.popupLayout, binding.touchLayout,
                binding.touchView, DensityUtils.dpToPx(AppEx.getInstance(), 150) - 10, this::hide);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerTwo event) {
        refreshPages();
    }

    /**
     * Value 1 rebuilds the pages and value 3 installs a fresh page transformer from EventItem;
     * other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntI event) {
        if (event.getValue() == 1) {
            refreshPages();
        } else if (event.getValue() == 3) {
            binding.pager.setPageTransformer(true, EventItem.createTransitionView());
        }
    }

    /**
     * Any state-bar value other than 2, the value that show posts, closes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if(event.value != 2) {
            hide();
        }
    }

    /**
     * Returns at once if the popup is not showing or a fade-out is already running, so repeated
     * calls start only one animation. With animations on, running show animations are cancelled
     * and the background fades to zero, and the controller is dismissed in the end listener.
     * Without animations the popup is dismissed at once. In both cases the skin listener is
     * removed right away.
     */
    public synchronized void hide() {
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            hiding = false;
        }

        if (!popupState.isShowing() || hiding) {
            return;
        }

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            hiding = true;
            binding.rootLayout.animate().cancel();
            binding.popupLayout.animate().cancel();
            binding.rootLayout.animate().alpha(0f).setDuration(PopupSizeUtil.getPopupWidth())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            popupState.dismiss();
                            hiding = false;
                        }
                    }).start();
        } else {
            popupState.dismiss();
        }

        SkinRegistry.getInstance().removeListener(this);
    }

    /**
     * A long press on a grid item opens the app menu; when the menu's callback fires, hide is
     * posted to the main thread, where the popup's views are changed.
     */
    @Override
    public void onItemLongClick(AppInfo item, View view) {
        AppActions.showAppMenu(item,
                () -> ThreadManager.getInstance().postToMain(this::hide));
    }

    /**
     * Launches the tapped grid item, passing its view to launchItem, then closes the popup.
     */
    @Override
    public void onItemClick(AppInfo item, View view) {
        LauncherAppManager.getInstance().launchItem(item, view);
        hide();
    }

    @Override
    public void onPageSelected(int position) {
        binding.positionView.setCurrentPage(position);
    }

    /**
     * Only taps on the two background views close the popup; items handle their own clicks through
     * separate listeners.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, binding.getRoot())
                || MiscUtils.equalsSafe(v, binding.rootLayout)) {
            hide();
        }
    }

    /**
     * Grid size: in saved launcher mode 1, columns and rows come from preferences with defaults of
     * 6 by 3; otherwise the grid is 3 rows of 6 columns, or of 5 columns in special mode.
     */
    private void refreshPages() {

        int columns;
        int rows;
        if (LauncherMode.loadSavedMode() == 1) {
            columns = PrefUtil.getInt("SDATA_APP_WIDGET_COLUMNS", 6);
            rows = PrefUtil.getInt("SDATA_APP_WIDGET_ROWS", 3);
        } else {
            rows = 3;
            columns = 6;
            if (LauncherMode.isSpecialMode()) {
                columns = 5;
            }
        }


        if (pageAdapter != null) {

            List<AppInfo> metas = LauncherAppManager.getInstance().getSortedHiddenApps();
            // Every page gets this same copied list plus its own page index, and cuts its slice
            // out of the list when the pager instantiates it.
            List<AppInfo> actualMetas = new ArrayList<>(metas);

            int count = actualMetas.size();
            // The page count is the item count divided by items per page, rounded up. For example,
            // 40 apps on a 6 by 3 grid give 40 / 18 = 2 with 4 left over, so 3 pages, the last
            // holding 4 apps. An empty list gives 0 pages.
            int totalPage = count / (columns * rows);
            if (count % (columns * rows) != 0) {
                totalPage = totalPage + 1;
            }

            AppPageView[] pages = new AppPageView[totalPage];

            for (int i = 0; i < totalPage; i++) {
                AppPageView page = new AppPageView(app, actualMetas, columns, rows, i);
                page.setItemClickListener(this);
                pages[i] = page;
            }

            // Old page views are replaced wholesale; the adapter reports POSITION_NONE for views
            // no longer in its list, so notifyDataSetChanged makes the pager drop them.
            pageAdapter.getPages().clear();

            for (int i = 0; i < totalPage; i++) {
                AppPageView page;
                page = pages[i];
                pageAdapter.getPages().add(page);
            }

            pageAdapter.notifyDataSetChanged();
            binding.positionView.setPageCount(totalPage);
            binding.positionView.setCurrentPage(0);
        }

        refreshRecentApps();
        binding.appListLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the recent column with at most four app icons, first from the stored recent ids and
     * then topped up from the sorted launchable apps. Nothing is built in special mode, where the
     * column is hidden.
     */
    private void refreshRecentApps() {

        if (binding == null) {
            return;
        }
        if (LauncherMode.isSpecialMode()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(AppEx.getInstance());
        binding.recentAppsLayout.removeAllViews();
        int i = 0;
        // stored as the app ids joined by "||" and wrapped in one delimiter character on each side
        String recentApps = SettingsCache.getString("ZDATA_RECENT_APPS");
        // The length check leaves at least one character after the two wrapping characters are
        // stripped. For example, a stored value of |a||b| becomes a||b and splits into the ids a
        // and b.
        if (MiscUtils.isNotEmpty(recentApps) && recentApps.length() > 2) {
            String replace = recentApps.substring(1, recentApps.length() - 1);
            String[] recentAppIds = replace.split("\\|\\|");
            // Only the first four stored ids are tried. An id that getApp cannot resolve adds
            // nothing, and i counts only the items actually added.
            for (int index = 0; index <= 3; index++) {
                if (index < recentAppIds.length) {
                    AppInfo appInfo = LauncherAppManager.getInstance().getApp(recentAppIds[index]);
                    if (appInfo != null) {
                        AppItemHolder itemView = AppItemHolder.create(inflater, 3);
                        itemView.title.setVisibility(View.GONE);
                        if (SkinSettings.isOptionE()) {
                            AppIconManager.getInstance().applyIconWithCustom(itemView.icon, appInfo);
                        } else {
                            AppIconManager.getInstance().applyIcon(itemView.icon, appInfo);
                        }
                        // Stored recent items also get the long-click listener, which removes them
                        // from the stored list.
                        itemView.getRoot().setOnClickListener(itemClickListener);
                        itemView.getRoot().setOnLongClickListener(itemLongClickListener);
                        itemView.getRoot().setTag(appInfo);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                        params.weight = 1;
                        binding.recentAppsLayout.addView(itemView.getRoot(), params);
                        i++;
                    }
                }
            }
        }

        // fill the remaining slots with launchable apps
        List<AppInfo> apps = LauncherAppManager.getInstance().getSortedLaunchableApps();
        // Topping up starts at offset i in the launchable list, not at its start: with 2 recent
        // items added, index runs 2 then 3 and takes the apps at those positions. The loop stops
        // at four items in total or when the list runs out.
        int index = i;
        while (index <= 3) {
            if (index < apps.size()) {
                AppInfo appInfo = apps.get(index);
                AppItemHolder itemView = AppItemHolder.create(inflater, 3);
                itemView.title.setVisibility(View.GONE);
                if (SkinSettings.isOptionE()) {
                    AppIconManager.getInstance().applyIconWithCustom(itemView.icon, appInfo);
                } else {
                    AppIconManager.getInstance().applyIcon(itemView.icon, appInfo);
                }
                itemView.getRoot().setOnClickListener(itemClickListener);
                itemView.getRoot().setTag(appInfo);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                params.weight = 1;
                binding.recentAppsLayout.addView(itemView.getRoot(), params);
                index++;
                continue;
            }

            break;
        }
    }

    /**
     * Shared by all recent-column items; the AppInfo in each view's tag gives the clazz of the app
     * to launch.
     */
    private final View.OnClickListener itemClickListener = v -> {

        Object tag = v.getTag();
        if (tag instanceof AppInfo) {
            LauncherAppManager.getInstance().launchApp(((AppInfo) tag).clazz);
            hide();
        }
    };

    /**
     * The string update runs on a background thread: the wrapped id is removed from the stored
     * recent list, then the column is rebuilt on the main thread, a VisibilityEvent is posted and
     * a saved toast is shown. Returning true consumes the long press, so the click listener does
     * not also launch the app.
     */
    private final View.OnLongClickListener itemLongClickListener = view -> {
        Object tag = view.getTag();
        if (tag instanceof AppInfo) {
            ThreadManager.getInstance().execute(() -> {
                String pipe = DeviceConfig.pipeWrap(((AppInfo) tag).clazz);
                SettingsCache.putString("ZDATA_RECENT_APPS", SettingsCache.getString("ZDATA_RECENT_APPS").replace(pipe, ""));

                ThreadManager.getInstance().postToMain(this::refreshRecentApps);
                EventBus.getDefault().post(new VisibilityEvent());
                ToastManager.getInstance().showResource(R.string.tips_saved);
            });
        }
        return true;
    };

    /**
     * Skin-change callback that re-applies icons to the recent-column items only, using the
     * custom-icon path when option E is set; each AppPageView registers for its own grid icons.
     * Children without an AppInfo tag or without an R.id.icon_view are skipped.
     */
    @Override
    public void refresh() {
        if (binding != null) {
            for (int i = 0; i < binding.recentAppsLayout.getChildCount(); i++) {
                View childAt = binding.recentAppsLayout.getChildAt(i);
                if (childAt.getTag() instanceof AppInfo) {
                    ImageView iconView = childAt.findViewById(R.id.icon_view);
                    if (iconView != null) {
                        if (SkinSettings.isOptionE()) {
                            AppIconManager.getInstance().applyIconWithCustom(iconView, (AppInfo) childAt.getTag());
                        } else {
                            AppIconManager.getInstance().applyIcon(iconView, (AppInfo) childAt.getTag());
                        }
                    }
                }
            }
        }
    }
}
