/*
 * Shows one app entry's icon and title inside a launcher page, on a skinned frame. setModel fills
 * the icon and name, then lets updateTitle swap in a state-dependent label for four action
 * classes. While attached, the view also listens on the default EventBus for TagHolder events, so
 * a tag naming this entry's class refreshes that label on the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class AppsPageItemView extends SkinFrameLayout {
    private final AppsPageItemBinding binding;
    private AppInfo model;

    public AppsPageItemView(@NonNull Context context) {
        super(context);
        binding = AppsPageItemBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        setBackgroundResource(2131234135);
    }

    /**
     * Rewrites the title only when an entry is bound and the given class string equals its class.
     * Each of the four known action classes picks one of two string resources from a current mode,
     * toggle or setting; any other class keeps the name set by setModel. For example, a
     * theme-change tag arriving while night mode is off selects the first theme string.
     */
    private void updateTitle(String clazz) {
        if (model != null && MiscUtils.equalsSafe(clazz, model.clazz)) {
            switch (model.clazz) {
                case "com.rallevel.action.change_theme": {
                    if (!DayNightManager.getInstance().isNightMode()) {
                        binding.title.setText(2131690127);
                    } else {
                        binding.title.setText(2131690125);
                    }
                }
                break;

                case "com.rallevel.action.fk_open": {
                    if (RemoteManager.getInstance().isEnabled()) {
                        binding.title.setText(2131689679);
                    } else {
                        binding.title.setText(2131689678);
                    }
                }
                break;

                case "com.rallevel.action.item_show": {
                    // Both settings-backed cases default a missing key to true, so the first
                    // string shows until the setting is stored as false.
                    if (SettingsCache.getBoolean("ZDATA_LAUNCHER_SHOW_STATE", true)) {
                        binding.title.setText(2131691130);
                    } else {
                        binding.title.setText(2131691146);
                    }
                }
                break;

                case "com.rallevel.action.action.fwd_open": {
                    if (SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)) {
                        binding.title.setText(2131689681);
                    } else {
                        binding.title.setText(2131689680);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment and undone on detach, so detached item views
        // receive no tag events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread, and every attached item receives each tag;
     * updateTitle filters out tags for other classes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder tag) {
        updateTitle(tag.getValue());
    }

    /**
     * A null model clears the field but leaves the previous icon and title on screen.
     */
    public void setModel(AppInfo model) {
        this.model = model;
        if (this.model != null) {
            binding.icon.setAppClazz(model);
            binding.title.setText(model.name);

            // Runs after the plain name is set, so an action entry's state label replaces that
            // name at once instead of waiting for an event.
            updateTitle(model.clazz);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden title takes no layout space.
     */
    public void setTitleShow(boolean show) {
        binding.title.setVisibility(show ? VISIBLE : GONE);
    }
}
