/*
 * Keeps a process-wide list of Skinnable components and refreshes them when night mode changes.
 * addListener stores a weak reference and refreshes the component at once. onEvent, delivered by
 * EventBus on the main thread, refreshes each live component and drops references whose target was
 * collected. Events arrive only after register() has been called, and the skin state itself is
 * read from DayNightManager.
 */
package com.rallevel.autoui.skin;

import android.annotation.SuppressLint;
import android.view.View;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinRegistry {

    /**
     * Weak references let views be garbage-collected without unregistering. Adding the same
     * component twice stores two entries, so it refreshes twice per event.
     */
    private final List<WeakReference<Skinnable>> listeners = new ArrayList<>();

    public static SkinRegistry getInstance() {
        return Holder.instance;
    }

    private SkinRegistry() {

    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void addListener(Skinnable skinnable) {
        listeners.add(new WeakReference<>(skinnable));
        skinnable.refresh();
    }

    public void removeListener(Skinnable skinnable) {
        for (WeakReference<Skinnable> wr : listeners) {
            if (MiscUtils.equalsSafe(wr.get(), skinnable)) {
                // Only the first matching entry is removed; breaking right after remove keeps the
                // for-each from throwing ConcurrentModificationException.
                listeners.remove(wr);
                break;
            }
        }
    }

    public boolean isSkinEnabled() {
        return DayNightManager.getInstance().isNightMode();
    }

    /**
     * Asked by the meter display: the night skin is on while night mode is, so a differing request
     * toggles the mode (only the manual and fixed day/night modes can be toggled).
     */
    public void setEnabled(boolean enabled) {
        if (enabled != isSkinEnabled()) {
            DayNightManager.getInstance().toggleMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(NightModeEvent event) {
        // Cleared references are gathered and removed after the loop, because removing during the
        // for-each would throw ConcurrentModificationException.
        List<WeakReference<Skinnable>> delList = new ArrayList<>();
        for (WeakReference<Skinnable> wr : listeners) {
            if (wr.get() != null) {
                Skinnable skinnable = wr.get();
                if (skinnable instanceof View) {
                    ContextHelper.init(((View) skinnable).getContext());
                }
                skinnable.refresh();
            } else {
                delList.add(wr);
            }
        }
        listeners.removeAll(delList);
    }

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily and only once.
     */
    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final SkinRegistry instance = new SkinRegistry();
    }
}
