/*
 * Shows one launcher app as a skinned cell with an icon, a label and mask and frame backgrounds,
 * built from the layout AppIconViews picks for the given count. setModel fills in the icon and
 * name, and for a few action entries replaces the name with text reflecting that action's current
 * state. While attached to a window the cell listens on the default EventBus for TagHolder events,
 * and an event whose value matches the model's clazz refreshes that state label on the main
 * thread. Skin changes reapply the icon alpha, and the icon asks the cell for its padding.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class AppIconCell extends SkinFrameLayout implements SkinAppIconImageView.PaddingProvider{
    private AppInfo model;
    private final AppIconViews binding;

    public AppIconCell(Context context, int columnCount) {
        super(context);

        binding = AppIconViews.create(LayoutInflater.from(context),columnCount);
        binding.icon.setBackgroundResourceEx(R.drawable.app_icon_border_bg);
        // The icon calls back into getPadding, so its padding follows the current skin setting
        // instead of a fixed value.
        binding.icon.setGetPadding(this);

        binding.background.setBackgroundResource(R.drawable.layer_app_cell_mask);

        addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        setBackgroundResource(R.drawable.layer_app_cell);
    }

    @Override
    public void apply() {
        // super.apply runs first so the skin's own attributes are set before the icon alpha from
        // the skin settings is applied on top.
        super.apply();

        binding.icon.setAlpha(SkinSettings.getFloatOptionB());
    }

    @Override
    public int getPadding() {
        return SkinSettings.getIntOptionK();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment; the paired unregister on detach stops the bus from
        // delivering to, and holding on to, cells that are off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread because the handler writes to the label view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder tag) {
        updateLabel(tag.getValue());
    }

    public void setModel(AppInfo model) {
        this.model = model;
        if (model != null) {
            binding.icon.setAppClazz(model);
            binding.label.setText(model.name);
            // Passing the model's own clazz makes the tag check in updateLabel match, so action
            // entries show their state text at once instead of the plain name.
            updateLabel(model.clazz);
        }
    }

    // toggle actions show a label that reflects their current state
    private void updateLabel(String tag) {
        // Events for other apps, and any event that arrives before a model is set, are ignored.
        if (model == null || !MiscUtils.equalsSafe(tag, model.clazz)) return;

        // Each case chooses between two strings from one live boolean; clazz values matching no
        // case keep the name set by setModel.
        switch (model.clazz) {
            case "com.rallevel.action.change_theme":
                // Outside night mode the label offers the night theme, and in night mode it offers
                // the day theme.
                if (!DayNightManager.getInstance().isNightMode()) {
                    binding.label.setText(R.string.night_theme);
                } else {
                    binding.label.setText(R.string.day_theme);
                }
                break;
            case "com.rallevel.action.fk_open":
                if (RemoteManager.getInstance().isEnabled()) {
                    binding.label.setText(R.string.launcher_normal);
                } else {
                    binding.label.setText(R.string.launcher_full_screen);
                }
                break;
            case "com.rallevel.action.item_show":
                if (SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true)) {
                    binding.label.setText(R.string.fk_state_normal_hide);
                } else {
                    binding.label.setText(R.string.fk_state_normal_show);
                }
                break;
            case "com.rallevel.action.action.fwd_open":
                if (SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)) {
                    binding.label.setText(R.string.main_collision);
                } else {
                    binding.label.setText(R.string.main_reverse);
                }
                break;
        }
    }
}
