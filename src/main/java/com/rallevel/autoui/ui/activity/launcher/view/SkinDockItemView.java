/*
 * Shows one dock slot as a skinned icon with a picture-in-picture badge, stored in a preference
 * whose key and fallback class come from setSlot. refreshApp resolves the stored class through
 * LauncherAppManager and, when the app changes, redraws the icon and runs updatePipBadge, which
 * for the three pip action classes shows the icon of the app assigned to that pip slot with the
 * badge. A tap launches the app, or opens a picker when the slot is empty or the launch fails; a
 * long press opens the dock menu, which refreshes the slot after a change.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.AppActionMenus;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClazzChoosePage;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinDockItemView extends SkinFrameLayout implements View.OnClickListener, View.OnLongClickListener, SkinAppIconImageView.PaddingProvider {
    public SkinDockItemView(Context context) {
        this(context, null);
    }

    public SkinDockItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RtlHardcoded")
    public SkinDockItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The wrapper holds the icon at full size and a 14 dp badge at its bottom-right corner,
        // hidden until updatePipBadge shows it.
        FrameLayout frameLayout = new AutoFitFrameLayout(context);
        LayoutParams frameLayoutLL = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayoutLL.gravity = Gravity.CENTER;
        addView(frameLayout, frameLayoutLL);

        iconView = new SkinAppIconImageView(context);
        iconView.setGetPadding(this);
        iconView.setDefaultIcon(R.drawable.ic_dock_default_w);
        frameLayout.addView(iconView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView = new SkinImageView(context);
        int ww = DensityUtils.dpToPx(context, 14.0F);
        LayoutParams ll1 = new LayoutParams(ww, ww);
        // Gravity.RIGHT rather than END keeps the badge on the physical right even in
        // right-to-left layouts, which is what the RtlHardcoded suppression on the constructor
        // covers.
        ll1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        frameLayout.addView(imageView, ll1);
        imageView.setImageResource(R.drawable.pip_2);
        imageView.setVisibility(GONE);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    // 数据定义
    private String KEY;
    /**
     * DATA is the fallback passed to PrefUtil.getString alongside KEY; both are set only by
     * setSlot.
     */
    private String DATA;
    /**
     * null means an empty slot, so a tap opens the picker instead of launching.
     */
    private AppInfo appInfo = null;

    // 界面
    private final SkinAppIconImageView iconView;
    private final SkinImageView imageView;

    /**
     * Reached only with a non-null appInfo. A failed launch shows a toast, clears the stored class
     * and opens the picker for a replacement.
     */
    private void handleTap() {
        if (!LauncherAppManager.getInstance().launchItem(appInfo, this)) {
            ToastManager.getInstance().showResource(R.string.toast_target_not_found);
            PrefUtil.putString(KEY, "");
            showAppPicker();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister on detach, so only attached views receive events and the bus
        // releases the view when it leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only setting value 4 matters here; it re-evaluates the badge without re-reading the slot
     * preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ q) {
        if (q.getValue() == 4) {
            updatePipBadge();
        }
    }

    /**
     * The icon reads its padding from the C integer skin option through PaddingProvider.
     */
    @Override
    public int getPadding() {
        return SkinSettings.getIntOptionC();
    }

    /**
     * Call before the view is shown or tapped; stores the slot's key and fallback class and
     * resolves the app at once.
     */
    public void setSlot(String key, String data) {
        this.KEY = key;
        this.DATA = data;
        refreshApp();
    }

    /**
     * Resolves the stored class, or DATA when none is stored, on every call without comparing
     * class names first; only an AppInfo that differs by equalsSafe replaces appInfo, redraws the
     * icon (null when nothing resolves) and reapplies the badge.
     */
    private void refreshApp() {
        String newClazz = PrefUtil.getString(KEY, DATA);
        AppInfo newApp = LauncherAppManager.getInstance().getApp(newClazz);
        if (!MiscUtils.equalsSafe(appInfo, newApp)) {
            appInfo = newApp;
            if (newApp != null) {
                iconView.setAppClazz(newApp);
            } else {
                iconView.setAppClazz(null);
            }

            updatePipBadge();
        }
    }

    /**
     * For the three pip action classes, reads that pip slot's preference and, if it names a
     * resolvable app, shows that app's icon with the badge; an empty preference or unresolved app
     * restores the slot's own icon. No app, or any other class, hides the badge and leaves the
     * icon untouched.
     */
    private void updatePipBadge() {
        if (appInfo == null
                || (!MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.pip_go_default"))
                && !MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.pip2")
                && !MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.pip3")) {
            imageView.setVisibility(GONE);
            return;
        }
        String clazz_key = null;
        if (MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.pip_go_default")) {
            clazz_key = PrefUtil.getString("SDATA_WIDGET_HZH_DEFAULT_APP");
        } else if (MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.pip2")) {
            clazz_key = PrefUtil.getString("SDATA_WIDGET_HZH_APP2");
        } else if (MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.pip3")) {
            clazz_key = PrefUtil.getString("SDATA_WIDGET_HZH_APP3");
        }
        // A null or empty preference hides the badge and restores the slot's own icon.
        if (MiscUtils.isNotEmpty(clazz_key)) {
            AppInfo app = LauncherAppManager.getInstance().getApp(clazz_key);
            if (app != null) {
                iconView.setAppClazz(app);
                imageView.setVisibility(VISIBLE);
            } else {
                iconView.setAppClazz(appInfo);
                imageView.setVisibility(GONE);
            }
        } else {
            iconView.setAppClazz(appInfo);
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing outside an Activity context. The stored value is preselected; a choice stores
     * the app's key, clearing stores an empty string, and both refresh the slot.
     */
    private void showAppPicker() {
        Context ctx = getContext();
        if (ctx instanceof Activity) {
            ClazzChoosePage page = new ClazzChoosePage();
            page.setCallback(new ClazzChoosePage.PickerListener() {
                @Override
                public void onSelect(AppInfo appInfo) {
                    PrefUtil.putString(KEY, appInfo.getKey());
                    refreshApp();
                }

                @Override
                public void onClear() {
                    PrefUtil.putString(KEY, "");
                    refreshApp();
                }
            });
            page.setSelectedClazz(PrefUtil.getString(KEY));
            page.show();
        }
    }

    /**
     * An empty slot opens the picker; otherwise handleTap tries the launch.
     */
    @Override
    public void onClick(View v) {
        if (appInfo == null) {
            showAppPicker();
        } else {
            handleTap();
        }
    }

    /**
     * Returning true consumes the long press so no click follows; the dock menu calls refreshApp
     * after changing the slot.
     */
    @Override
    public boolean onLongClick(View v) {
        Runnable onChangeAction = this::refreshApp;
        Context ctx = getContext();
        if (ctx instanceof Activity) {
            AppActionMenus.showDockMenu((Activity) ctx, KEY, onChangeAction);
        }
        return true;
    }

}
