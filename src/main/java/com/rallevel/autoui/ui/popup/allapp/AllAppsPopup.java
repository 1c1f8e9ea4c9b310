/*
 * A lazily created singleton popup that shows the launcher's getSortedHiddenApps list in a paged
 * grid, with a dot indicator kept in step with the pager. init inflates the views and registers
 * with EventBus once. show rebuilds the pages, picks a PopupController mode by device type and
 * animates the content in. hide fades the content out and dismisses once the animation ends. The
 * animating flag is shared by show, hide and the controller's onDismissed, and it blocks show and
 * hide while a fade-out runs.
 */
package com.rallevel.autoui.ui.popup.allapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.AllAppsPopupBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PageChangeListenerDefaults;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.EventItem;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.permission.AppActions;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllAppsPopup
        implements View.OnClickListener, AppPageView.ItemClickListener, PageChangeListenerDefaults {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AllAppsPopup INSTANCE = new AllAppsPopup();
    }

    private AllAppsPopup() {
        // popupController is a field initializer, which runs before this constructor body, so it
        // is already set here.
        popupController.setAutoRefresh(true);
    }

    public static AllAppsPopup getInstance() {
        return AllAppsPopup.InstanceHolder.INSTANCE;
    }

    private AppEx appContext;

    private AllAppsPopupBinding binding;

    private AppPageAdapter pagerAdapter;

    private boolean animating = false;

    @SuppressLint("RtlHardcoded")
    public void init() {

        // Later calls do nothing once the binding exists, so listeners and the EventBus
        // registration are set up only once.
        if (binding != null) {
            return;
        }
        appContext = AppEx.getInstance();

        ContextHelper.init(appContext);

        binding = AllAppsPopupBinding.inflate(LayoutInflater.from(appContext));
        pagerAdapter = new AppPageAdapter();
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setPageTransformer(true, EventItem.createTransitionView());
        binding.pager.addOnPageChangeListener(this);
        binding.getRoot().setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Clears animating whenever the controller reports a dismissal, including dismissals not
     * started by hide's animation.
     */
    private final PopupController popupController = new PopupController() {
        @Override
        public void onDismissed() {
            animating = false;
        }
    };

    public boolean isShowing() {
        return popupController.isShowing();
    }

    public synchronized void show() {

        init();

        if (popupController.isShowing()) {
            popupController.dismiss();
        }

        // With animations off, no fade can be pending, so a leftover animating flag is cleared
        // before the guard below.
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            animating = false;
        }

        EventBus.getDefault().post(new RefreshEvent());
        EventBus.getDefault().post(new StateBarIntEvent(2));

        // Returns early while a hide fade-out is still running, or when the controller refuses to
        // show.
        if (!popupController.canShow() || popupController.isShowing() || animating) {
            return;
        }

        // 根据设备类型选择弹窗方式
        if (DeviceConfig.isDuduOsDevice()) {
            popupController.setMode(11);
        } else if (DeviceConfig.isTypeTwo()) {
            if (ActivityTracker.getTopActivity() == null) {
                popupController.setMode(11);
            } else {
                popupController.setMode(12);
            }
        } else {
            if (DeviceConfig.isLegacyGroup()) {
                popupController.setMode(11);
            } else {
                popupController.setMode(12);
            }
        }


        if (!popupController.canShow()) {
            return;
        }

        refreshPages();

        // Always opens on the first page, which matches the indicator that refreshPages resets to
        // dot 0.
        binding.pager.setCurrentItem(0, false);

        binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());

        popupController.show(binding.getRoot());


        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {

            // The content fades in while the popup panel slides up from 500 pixels below and fades
            // in too; both animations take the duration from PopupSizeUtil.getPopupWidth().
            binding.content.setAlpha(0f);
            binding.content.animate().alpha(1f).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();

            binding.popup.setTranslationY(500);
            binding.popup.setAlpha(0f);
            binding.popup.animate().alpha(1f).translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();
        } else {
            // Restores full opacity, since an earlier animated hide leaves the content at alpha 0.
            binding.content.setAlpha(1f);
        }
    }

    public synchronized void hide() {
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {

            animating = false;
        }

        // Ignores the call when nothing is showing or a fade-out is already running, so repeated
        // hide calls do not stack animations.
        if (!popupController.isShowing() || animating) {
            return;
        }

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {

            animating = true;
            // Cancels a fade-in that may still be running, so the fade-out starts from the current
            // alpha.
            binding.content.animate().cancel();
            binding.content.animate().alpha(0f).setDuration(PopupSizeUtil.getPopupWidth())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Dismissal waits for the fade to finish, and animating stays true
                            // until then.
                            popupController.dismiss();
                            animating = false;
                        }
                    }).start();
        } else {
            popupController.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // The click listener is registered only on the root, and only clicks on the root view
        // close the popup.
        if (MiscUtils.equalsSafe(view, binding.getRoot())) {
            hide();
        }
    }

    private void refreshPages() {
        if (pagerAdapter == null) {
            return;
        }
        // The grid size comes from prefs, 3 rows by 6 columns by default. Both values must be
        // positive, because their product is a divisor below.
        int widgetRow = PrefUtil.getInt("SDATA_APP_WIDGET_ROWS", 3);
        int widgetColumn = PrefUtil.getInt("SDATA_APP_WIDGET_COLUMNS", 6);

        List<AppInfo> appInfoOrigin = LauncherAppManager.getInstance().getSortedHiddenApps();

        final List<AppInfo> appInfoList = new ArrayList<>(appInfoOrigin);

        int totalItemCount = appInfoList.size();

        int widgetCount = widgetColumn * widgetRow;

        // Ceiling division: 20 apps at 18 per page gives 1 full page plus a remainder of 2, so 2
        // pages; 0 apps gives 0 pages.
        int totalPage = totalItemCount / widgetCount;
        if (totalItemCount % widgetCount != 0) {
            totalPage += 1;
        }


        AppPageView[] pages = new AppPageView[totalPage];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new AppPageView(appContext, appInfoList, widgetColumn, widgetRow, i);
            pages[i].setItemClickListener(this);
        }

        // The adapter's page list is replaced in place and then notified, and the indicator is
        // rebuilt with its first dot selected.
        pagerAdapter.getPages().clear();
        for (AppPageView page : pages) {
            pagerAdapter.getPages().add(page);
        }
        pagerAdapter.notifyDataSetChanged();
        binding.position.setPageCount(totalPage);
        binding.position.setCurrentPage(0);
    }

    @Override
    public void onItemClick(AppInfo info, View view) {
        LauncherAppManager.getInstance().launchItem(info, view);
        hide();
    }

    @Override
    public void onItemLongClick(AppInfo info, View view) {
        // hide is posted to the main thread when the app menu invokes its callback, because hide
        // works on views.
        AppActions.showAppMenu(info, () -> ThreadManager.getInstance().postToMain(this::hide));
    }

    @Override
    public void onPageSelected(int position) {
        binding.position.setCurrentPage(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        refreshPages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntI event) {
        // Value 1 rebuilds the grid from current prefs and apps, value 3 recreates the page
        // transformer, and other values are ignored.
        if (event.getValue() == 1) {
            refreshPages();
        } else if (event.getValue() == 3) {
            binding.pager.setPageTransformer(true, EventItem.createTransitionView());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        // Any state-bar value other than 2 closes the popup; show itself posts value 2, so its own
        // event does not hide it.
        if (event.value != 2) {
            hide();
        }
    }
}
