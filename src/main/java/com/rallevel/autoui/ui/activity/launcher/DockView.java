/*
 * Configures a row of up to seven app slots, an optional audio spectrum and an optional blur
 * backdrop. Through BaseThemeView, onRefresh runs on each attach and rebuilds all three from
 * preferences and the activity's current main widget kind. Its @Subscribe handlers, delivered on
 * the main thread, then redo one part each: slot bindings, spectrum data, blur state or visibility
 * settings. paperSelected is the state the opacity event shares with applyPaperMode.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.mmin18.widget.RealtimeBlurView;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.music.data.BytePair;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyA;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DockView extends BaseThemeView<DockViewHolder> {

    /**
     * Set by PaperOpacityEvent and cleared whenever the widget kind is not PAPER; while it is true
     * the blur stays hidden.
     */
    private boolean paperSelected = false;
    /**
     * Created lazily on the first paper-mode pass and reused afterwards; null means no blur has
     * been added yet.
     */
    private RealtimeBlurView blurView;

    public DockView(Context context) {
        super(context);
    }

    public DockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected DockViewHolder createBinding(LayoutInflater inflater) {
        return DockViewHolder.create(inflater);
    }

    /**
     * Each slot gets a preference key and a default target. Slots 5 to 7 have empty defaults, and
     * slots 6 and 7 are null-checked because the bound layout may lack them.
     */
    private void initViews() {
        getViewBinding().dockItem1.setSlot("SDATA_DOCK1_CLASS", "com.rallevel.action.show_all_app");
        getViewBinding().dockItem2.setSlot("SDATA_DOCK2_CLASS", "com.rallevel.skin");
        getViewBinding().dockItem3.setSlot("SDATA_DOCK3_CLASS", DeviceConfig.marketPackage);
        getViewBinding().dockItem4.setSlot("SDATA_DOCK4_CLASS", "com.rallevel.setting");

        getViewBinding().dockItem5.setSlot("SDATA_DOCK5_CLASS", "");

        if (getViewBinding().dockItem6 != null) {
            getViewBinding().dockItem6.setSlot("SDATA_DOCK6_CLASS", "");
        }

        if (getViewBinding().dockItem7 != null) {
            getViewBinding().dockItem7.setSlot("SDATA_DOCK7_CLASS", "");
        }
    }

    private void updateIconVisibility() {
        // The default count is 5. A count of 6 shows slot 6 and hides slot 7, 7 or more shows
        // both, and 5 or less hides both.
        final int iconNum = PrefUtil.getInt("SDATA_DOCK_ICON_NUM", 5);
        if (getViewBinding().dockItem6 != null) {
            getViewBinding().dockItem6.setVisibility(iconNum > 5 ? VISIBLE : GONE);
        }
        if (getViewBinding().dockItem7 != null) {
            getViewBinding().dockItem7.setVisibility(iconNum > 6 ? VISIBLE : GONE);
        }
    }


    private void updateFftVisibility() {
        if (getViewBinding().spectrumView != null) {
            getViewBinding().spectrumView.setVisibility(PrefUtil.getBoolean("SDATA_DOCK_OPEN_FFT", false) ? VISIBLE : GONE);
            getViewBinding().spectrumView.resetHeights();
        }
    }

    @Override
    protected void onRefresh() {
        initViews();
        updateFftVisibility();
        updateIconVisibility();
        applyPaperMode(getActivity().getMainWidgetType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne tagMarkerOne) {
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(BytePair data) {
        // Spectrum data is dropped while the view is absent or hidden; only data.first is passed
        // on.
        if (getViewBinding().spectrumView != null && getViewBinding().spectrumView.getVisibility() == VISIBLE) {
            getViewBinding().spectrumView.setTarget(data.first);
        }
    }

    private void applyPaperMode(LauncherWidgetKind kind) {
        // Leaving PAPER clears paperSelected, so a later return to PAPER shows the blur again
        // until another opacity event arrives.
        if (!MiscUtils.equalsSafe(kind, LauncherWidgetKind.PAPER)) {
            paperSelected = false;
        }

        // All three conditions must hold. For example, with the preference on, kind PAPER and
        // paperSelected false, the blur shows; a PaperOpacityEvent with enabled true then hides
        // it.
        final boolean shouldUsePaperMode = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_USE_ITEM_OPACITY", false)
                && MiscUtils.equalsSafe(kind, LauncherWidgetKind.PAPER)
                && !paperSelected;
        if (shouldUsePaperMode) {
            if (blurView == null) {
                blurView = new RealtimeBlurView(getActivity(), null);
                blurView.setBlurRadius(10f);
                blurView.setDownsampleFactor(1f);
                blurView.setOverlayColor(Color.TRANSPARENT);
                // Index 0 puts the full-size blur first among the root's children, so it is drawn
                // beneath the slot items.
                getViewBinding().getRoot().addView(blurView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            blurView.setVisibility(VISIBLE);
        } else if (blurView != null) {
            blurView.setVisibility(GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paperEvent(SettingEmptyA settingEmptyA) {
        applyPaperMode(getActivity().getMainWidgetType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paperEvent(PaperOpacityEvent paperOpacityEvent) {
        paperSelected = paperOpacityEvent.enabled;
        applyPaperMode(getActivity().getMainWidgetType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paperEvent(PaperItemEvent paperItemEvent) {
        // Uses the kind carried by the event instead of asking the activity.
        applyPaperMode(paperItemEvent.getItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ settingIntQ) {
        // Value 1 rechecks the spectrum setting and 3 rechecks the slot count; other values are
        // ignored.
        switch (settingIntQ.getValue()) {
            case 1: {
                updateFftVisibility();
                break;
            }
            case 3: {
                updateIconVisibility();
                break;
            }
        }
    }
}
