/*
 * Shows the launcher's app list as a swipeable grid of pages, with a position indicator kept in
 * step with the pager. onViewsInitialized reads the row and column preferences and splits the
 * sorted list from LauncherAppManager into AppGridPage instances. It loads those pages into the
 * one AppPagerAdapter, and the same rebuild runs again on a TagMarkerTwo event or a SettingIntI
 * value of 1. Tapping an app launches it by key, and a long press opens its action menu.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppsWidgetPagerBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.EventItem;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerTwo;
import com.rallevel.autoui.permission.AppActionMenus;
import com.rallevel.autoui.permission.Debouncer;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.widget.apps.AppGridPage;
import com.rallevel.autoui.ui.activity.launcher.widget.apps.AppPagerAdapter;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;
import com.rallevel.autoui.common.PageChangeListenerDefaults;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint({"ViewConstructor"})
public class AppWidgetPager extends BaseWidgetView<AppsWidgetPagerBinding> implements PageChangeListenerDefaults, AppGridPage.ItemActionListener {

    // Created in onInitViews and kept for every rebuild. Its page list is cleared and refilled
    // rather than replaced, so the pager always holds the same adapter instance.
    private AppPagerAdapter pageAdapter;

    public AppWidgetPager(Context context, WidgetCallback callback) {
        super(context, callback);
        widgetType = LauncherWidgetKind.APPS;
    }

    @Override
    protected void onInitViews() {
        // Assigned ahead of the base initialisation. setupViews and onViewsInitialized both
        // dereference pageAdapter, so it has to exist before either of them runs.
        pageAdapter = new AppPagerAdapter();
        super.onInitViews();
    }

    @Override
    protected void setupViews() {
        // A limit of 100 keeps up to 100 pages on each side of the current one alive, so grid
        // pages stay attached instead of being destroyed and rebuilt while swiping.
        getViewBinding().pager.setOffscreenPageLimit(100);
        getViewBinding().pager.setAdapter(pageAdapter);
        getViewBinding().pager.addOnPageChangeListener(this);
        // The first argument asks ViewPager to draw pages in reverse order. The transformer is
        // created again when a SettingIntI with value 3 arrives.
        getViewBinding().pager.setPageTransformer(true, EventItem.createTransitionView());
    }

    @Override
    protected void onViewsInitialized() {
        int rows = PrefUtil.getInt("SDATA_APP_WIDGET_ROWS", 3);
        int columns = PrefUtil.getInt("SDATA_APP_WIDGET_COLUMNS", 6);
        List<AppInfo> apps = LauncherAppManager.getInstance().getSortedHiddenApps();

        // 按每页 行数×列数 计算页数，不足一页也占一页
        AppGridPage[] pages;
        int tempA = columns * rows;
        // Page count is a ceiling division by tempA. With the defaults 3 × 6 = 18, 20 apps give 20
        // / 18 = 1 plus 1 for the remainder 2, so 2 pages; exactly 18 give 1 page; no apps give 0
        // pages. rows and columns must both be non-zero, since tempA is a divisor.
        pages = new AppGridPage[(apps.size() / tempA + (apps.size() % tempA == 0 ? 0 : 1))];
        for (int i = 0; i < pages.length; i++) {
            // Each page receives the full app list, the grid size and its own index i, not a
            // pre-cut slice.
            pages[i] = new AppGridPage(getActivity(), this, apps, columns, rows, i);
        }

        // Clearing first makes a repeated call replace the pages instead of appending to them.
        pageAdapter.getPages().clear();
        for (AppGridPage page : pages) {
            pageAdapter.getPages().add(page);
        }
        pageAdapter.notifyDataSetChanged();
        getViewBinding().positionView.setPageCount(pages.length);
        // The indicator is reset to the first page after every rebuild.
        getViewBinding().positionView.setSelectedPage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerTwo tagMarkerTwo) {
        onViewsInitialized();
    }

    @Override
    protected AppsWidgetPagerBinding createBinding(LayoutInflater inflater) {
        return AppsWidgetPagerBinding.inflate(inflater);
    }

    @Override
    public void onPageSelected(int position) {

        getViewBinding().positionView.setSelectedPage(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntI settingIntI) {
        // Value 1 rebuilds all pages, value 3 only swaps the page transformer, and any other value
        // is ignored.
        if (settingIntI.getValue() == 1) {
            onViewsInitialized();
        } else if (settingIntI.getValue() == 3) {
            getViewBinding().pager.setPageTransformer(true, EventItem.createTransitionView());
        }
    }

    @Override
    public void onItemClick(View view, AppInfo info) {
        // The launch runs inside Debouncer.postOnce. When launchAppByKey returns false, a
        // can_not_open_app toast is shown.
        Debouncer.postOnce(() -> {
            if (!LauncherAppManager.getInstance().launchAppByKey(info.getKey(), view)) {
                ToastManager.getInstance().showResource(R.string.can_not_open_app);
            }
        });
    }

    @Override
    public void onItemLongClick(View view, AppInfo info) {
        AppActionMenus.showAppActionMenu(getActivity(), info);
    }
}
