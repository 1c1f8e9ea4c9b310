/*
 * A launcher card of minimal-item type 100 with a paged grid of apps and a row of up to three
 * recent-app icons. onInitViews creates the pager adapter and a blank spacer view, and onBindViews
 * attaches the adapter and page listener. onLoadData builds the grid pages and the recent row. A
 * TagMarkerTwo event reloads both, a VisibilityEvent reloads only the row, and an expand change
 * rebuilds the grid while attached. The row reads the ZDATA_RECENT_APPS setting, and long-pressing
 * a recent icon removes that app from it.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MinimItemBinding5;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PageChangeListenerDefaults;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.EventItem;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerTwo;
import com.rallevel.autoui.permission.AppActionMenus;
import com.rallevel.autoui.permission.Debouncer;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.events.VisibilityEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps.AppsPageItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps.AppsPageView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps.AppsPagerAdapter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppVisibilityDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class RecentAppsPage extends MinimalismItemView<MinimItemBinding5> implements PageChangeListenerDefaults, AppsPageView.ItemListener {

    /**
     * Holds the grid pages; loadPageItems clears and refills its page list on every rebuild.
     */
    private AppsPagerAdapter adapter;
    /**
     * Blank spacer added at the end of the recent row with weight 3. It is shown only when
     * expanded, so beside three weight-1 icons it takes half the row.
     */
    private View extraView;

    public RecentAppsPage(Context context, PipController pipController) {
        super(context, pipController);
        setMinimalismItemType(100);
    }

    @Override
    protected List<MinimalismMenu.MenuItem> getMenuItems() {
        List<MinimalismMenu.MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MinimalismMenu.MenuItem(R.drawable.global_ic_visibility, StringResHelper.getString(R.string.page_title_app_visibility_management), AppVisibilityDialog::openAppDialog));
        return menuItems;
    }

    @Override
    protected void onInitViews() {
        adapter = new AppsPagerAdapter();
        extraView = new View(getActivity());
    }

    @Override
    protected void onBindViews() {
        super.onBindViews();
        contentView.pager.setAdapter(adapter);
        contentView.pager.addOnPageChangeListener(this);
        contentView.pager.setPageTransformer(true, EventItem.createTransitionView());
        // When isMinisizeEnabled is true, the recent row and its divider are hidden, and the
        // center area gets 50 dp padding at top and bottom.
        if (DeviceConfig.isMinisizeEnabled()) {
            contentView.recentLayout.setVisibility(GONE);
            contentView.recentLineView.setVisibility(GONE);
            int padding = DensityUtils.dpToPx(getActivity(), 50.0F);
            contentView.centerLayout.setPadding(0, padding, 0, padding);
        }
    }

    @Override
    protected void onLoadData() {
        loadPageItems();
        refreshRecentApps();
    }

    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(R.drawable.img_mini_local_app, R.drawable.btn_mini_local_app);
    }

    @Override
    protected View getExtraView() {
        return contentView.frontImage;
    }

    private void loadPageItems() {
        // The grid is 3x3 when collapsed and 6x3 when expanded. On a DuduOS device with
        // persist.duduos.minisize set, the width becomes 2 or 4, and the height drops to 2 unless
        // the screen uses the split layout.
        int w = expanded ? 6 : 3;
        int h = 3;
        if (DeviceConfig.isDuduOsDevice() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.minisize", false) && !ScreenMetrics.isSplitLayout()) {
            h = 2;
        }

        if (DeviceConfig.isDuduOsDevice() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.minisize", false)) {
            w = expanded ? 4 : 2;
        }

        List<AppInfo> launchableApps = LauncherAppManager.getInstance().getSortedHiddenApps();
        int capacity = w * h;
        // Ceiling division: 20 apps on a 3x3 grid give 20/9 = 2 with remainder 2, so 3 pages. With
        // no apps the count is 0 and the pager is left empty.
        int pageCount = launchableApps.size() / capacity;
        if (launchableApps.size() % capacity != 0) {
            pageCount++;
        }
        AppsPageView[] pages = new AppsPageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            // Each page receives the full list together with its index and the grid size.
            pages[i] = new AppsPageView(getActivity(), this, launchableApps, w, h, i);
        }
        adapter.getPages().clear();
        for (int i = 0; i < pages.length; i++) {
            adapter.getPages().add(pages[i]);
        }
        adapter.notifyDataSetChanged();
        contentView.pageMark.setPageCount(pageCount);
        // The marker is set back to the first page on every rebuild.
        contentView.pageMark.setCurrentPage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerTwo tagMarker) {
        onLoadData();
    }

    @Override
    public void onPageSelected(int position) {
        contentView.pageMark.setCurrentPage(position);
    }

    @Override
    protected MinimItemBinding5 createContentView(LayoutInflater inflater) {
        return MinimItemBinding5.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VisibilityEvent event) {
        refreshRecentApps();
    }

    @Override
    public void onExpandChanged(boolean isExpanded) {
        // Pages are rebuilt only while attached; the spacer's visibility is updated either way.
        if(isAttachedToWindow()){
            loadPageItems();
        }
        if (extraView != null) {
            extraView.setVisibility(isExpanded ? VISIBLE : GONE);
        }
    }

    @Override
    public void onItemLongClick(View view, AppInfo entry) {
        AppActionMenus.showAppActionMenu(getActivity(), entry);
    }

    @Override
    public void onItemClick(View view, AppInfo entry) {
        // The launch runs through Debouncer.postOnce; if launchAppByKey returns false, a
        // cannot-use toast is shown.
        Debouncer.postOnce(() -> {
            if (!LauncherAppManager.getInstance().launchAppByKey(entry.getKey(), view)) {
                ToastManager.getInstance().showResource(R.string.can_not_use_now);
            }
        });
    }

    /**
     * Returns at once on a DuduOS minisize device and leaves the row as it was. Otherwise it
     * clears the row and adds at most three icons, followed by the spacer.
     */
    private void refreshRecentApps() {
        if (DeviceConfig.isDuduOsDevice() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.minisize", false)) {
            return;
        }
        ContextHelper.init(getActivity());
        contentView.recentAppsLayout.removeAllViews();
        int recentCount = 0;

        String recentApps = SettingsCache.getString("ZDATA_RECENT_APPS");
        // A value of two characters or fewer holds no entry once the wrapping characters are cut
        // off, so it is skipped.
        if (MiscUtils.isNotEmpty(recentApps) && recentApps.length() > 2) {
            // The stored value is wrapped by one character on each side; entries are separated by "||"
            String clazzs[] = recentApps.substring(1, recentApps.length() - 1).split("\\|\\|");
            String clazzsText = "clazzs :" + Arrays.toString(clazzs);
            // Only the first three stored entries are examined. An entry that getApp cannot
            // resolve is skipped without counting, so with entries A, unknown, C, D, only A and C
            // are shown.
            for (int i = 0; i <= 2; i++) {
                if (i < clazzs.length) {
                    String clazzText = "clazzs[i]:" + clazzs[i];
                    AppInfo app = LauncherAppManager.getInstance().getApp(clazzs[i]);
                    if (app != null) {
                        AppsPageItemView appItem = new AppsPageItemView(getActivity());
                        appItem.setModel(app);
                        appItem.setTitleShow(false);
                        // Recent icons get both listeners; the tag carries the AppInfo that the
                        // listeners read back.
                        appItem.setOnClickListener(itemClickListener);
                        appItem.setOnLongClickListener(itemLongClickListener);
                        appItem.setTag(app);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.weight = 1;
                        contentView.recentAppsLayout.addView(appItem, params);
                        recentCount++;
                    }
                }
            }
        }

        List<AppInfo> lastAppInfos = LauncherAppManager.getInstance().getSortedLaunchableApps();
        // Filling starts at recentCount and reads the launchable list at that same index. For
        // example, with one recent icon, entries 1 and 2 of getSortedLaunchableApps are added.
        // Fill icons get no long-click listener, so only stored recent apps can be removed.
        for (int i = recentCount; i <= 2; i++) {
            if (i < lastAppInfos.size()) {
                AppInfo item = lastAppInfos.get(i);
                AppsPageItemView appItem = new AppsPageItemView(getActivity());
                appItem.setModel(item);
                appItem.setTitleShow(false);
                appItem.setOnClickListener(itemClickListener);
                appItem.setTag(item);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                contentView.recentAppsLayout.addView(appItem, params);
            }
        }
        // removeAllViews above detached the spacer, so it can be added again as the row's last
        // child.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 3;
        contentView.recentAppsLayout.addView(extraView, params);
        extraView.setVisibility(expanded ? VISIBLE : GONE);
    }

    /**
     * Launches the tagged app by its clazz through launchApp, not through the debounced key launch
     * that grid items use.
     */
    private final OnClickListener itemClickListener = view -> {
        Object tag = view.getTag();
        if (tag instanceof AppInfo) {
            AppInfo entry = (AppInfo) tag;
            LauncherAppManager.getInstance().launchApp(entry.clazz);
        }
    };

    private final OnLongClickListener itemLongClickListener = view -> {
        Object tag = view.getTag();
        if (tag instanceof AppInfo) {
            AppInfo entry = (AppInfo) tag;
            // The setting is read and written off the main thread; the row refresh is posted back
            // to the main thread because it changes views.
            ThreadManager.getInstance().execute(() -> {
                String clazz = DeviceConfig.pipeWrap(entry.clazz);
                String recentApps = SettingsCache.getString("ZDATA_RECENT_APPS");
                // replace removes every occurrence of the pipeWrap form of the class name from the
                // stored string.
                recentApps = recentApps.replace(clazz, "");
                SettingsCache.putString("ZDATA_RECENT_APPS", recentApps);
                ThreadManager.getInstance().postToMain(() -> {
                    refreshRecentApps();
                });
                ToastManager.getInstance().showResource(R.string.delete_successful);
            });
        }
        // Returning true consumes the long press, so no click follows.
        return true;
    };

}
