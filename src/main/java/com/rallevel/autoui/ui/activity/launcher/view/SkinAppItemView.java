/*
 * Shows one launcher app slot as a skinned icon with a small picture-in-picture badge, backed by a
 * preference whose key and fallback class are set through setSlot. refreshApp resolves the stored
 * class to an AppInfo through LauncherAppManager and, on a change, redraws the icon and calls
 * updatePipBadge, which for the three pip action classes swaps in the icon of the app assigned to
 * that pip slot. A tap launches the app or, when the slot is empty or the launch fails, opens a
 * picker whose choice is written back to the preference; a long press opens the package menu.
 * EventBus events received while attached re-run the refresh and badge logic.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.AppActionMenus;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClazzChoosePage;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinAppItemView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener, SkinAppIconImageView.PaddingProvider {

    /**
     * Preference key for this slot's chosen class; DATA is the class used when nothing is stored,
     * and both are set only by setSlot.
     */
    private String KEY;
    private String DATA;
    /**
     * Currently resolved app; null means the slot is empty and a tap opens the picker instead of
     * launching.
     */
    private AppInfo appInfo = null;
    private final SkinAppIconImageView iconView;
    private final SkinImageView imageView;

    public SkinAppItemView(Context context) {
        this(context, null);
    }

    public SkinAppItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinAppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The auto-fit wrapper holds the icon at full size and a 14 dp badge pinned to its
        // bottom-right corner; the badge starts GONE and only updatePipBadge shows it.
        FrameLayout frameLayout = new AutoFitFrameLayout(context);
        LayoutParams frameLayoutLL = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayoutLL.gravity = Gravity.CENTER;
        addView(frameLayout, frameLayoutLL);

        iconView = new SkinAppIconImageView(context);
        iconView.setDefaultIcon(R.drawable.ic_hzh_app_default_w);
        iconView.setBackgroundResourceEx(R.drawable.bg_hzh_app);
        // The icon asks this view for its padding through PaddingProvider, so getPadding feeds it
        // the skin option.
        iconView.setGetPadding(this);
        frameLayout.addView(iconView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView = new SkinImageView(context);
        int ww = DensityUtils.dpToPx(context, 14.0F);
        LayoutParams ll1 = new LayoutParams(ww, ww);
        ll1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        frameLayout.addView(imageView, ll1);
        imageView.setImageResource(R.drawable.pip_2);
        imageView.setVisibility(GONE);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so events reach only attached views and
        // the bus drops its reference once the view leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views; only when
     * DeviceConfig.isTypeThirteenOrSixteen is true does it re-read the stored class and
     * re-evaluate the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne one) {
        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            refreshApp();
            updatePipBadge();
        }
    }

    /**
     * Only setting value 4 affects this view; it re-evaluates the badge without re-reading the
     * slot preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ q) {
        if (q.getValue() == 4) {
            updatePipBadge();
        }
    }

    /**
     * When the resolved class is one of the three pip actions, each reads its own preference
     * naming the app assigned to it; if that app resolves, its icon replaces the action icon and
     * the badge shows. For example, a slot holding pip2 whose preference names a resolvable app
     * draws that app's icon with the badge. Any other class, or no app, hides the badge and leaves
     * the icon as it is.
     */
    private void updatePipBadge() {
        // Reads as: no app, or a class that is none of the three pip actions.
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
     * Call before the view is shown or tapped; stores the slot's key and fallback class and
     * resolves the app at once.
     */
    public void setSlot(String key, String data) {
        this.KEY = key;
        this.DATA = data;
        refreshApp();
    }

    /**
     * Does nothing when the view's context is not an Activity. The stored value is preselected;
     * choosing an app stores its key, clearing stores an empty string, and both refresh the slot.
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
     * An empty slot opens the picker. A failed launch shows a toast, clears the stored class and
     * opens the picker so a replacement can be chosen.
     */
    @Override
    public void onClick(View v) {
        if (appInfo == null) {
            showAppPicker();
        } else {
            if (!LauncherAppManager.getInstance().launchItem(appInfo, this)) {
                ToastManager.getInstance().showResource(R.string.toast_target_not_found);
                PrefUtil.putString(KEY, "");
                showAppPicker();
            }
        }
    }

    /**
     * Returning true consumes the long press so the click listener does not also fire; the menu
     * gets refreshApp to call after it changes the slot.
     */
    @Override
    public boolean onLongClick(View v) {
        Runnable onChangeAction = this::refreshApp;
        Context ctx = getContext();
        if (ctx instanceof Activity) {
            AppActionMenus.showPackageMenu((Activity) ctx, KEY, onChangeAction);
        }
        return true;
    }

    /**
     * Reads the stored class, falling back to DATA, and stops when it matches the current app's
     * class. Otherwise it resolves the class and, only when the resolved AppInfo differs by
     * equalsSafe, replaces appInfo, redraws the icon (passing null when nothing resolves) and
     * reapplies the badge, since a pip class may need another app's icon.
     */
    private void refreshApp() {
        String newClazz = PrefUtil.getString(KEY, DATA);
        if (appInfo == null || !MiscUtils.equalsSafe(appInfo.clazz, newClazz)) {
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
    }

    /**
     * Padding comes from the D integer skin option, fetched from SkinSettings each time the icon
     * asks.
     */
    @Override
    public int getPadding() {
        return SkinSettings.getIntOptionD();
    }
}
