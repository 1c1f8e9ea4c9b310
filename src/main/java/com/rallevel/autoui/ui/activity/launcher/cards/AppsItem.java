/*
 * Launcher card that shows a grid of app shortcut slots and switches its separator lines on or off
 * from a stored count setting. refresh() binds each slot to its own preference key, and it runs
 * again on every TagMarkerOne event delivered on the main thread. Separator visibility is set once
 * the views are ready. It is set again whenever a SettingIntV event carries the value 1. The
 * binding may lack some slots and separators, so each of those is null-checked before use.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.AppLauncherLayout;
import com.rallevel.autoui.ui.activity.set.event.SettingIntV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class AppsItem extends BaseItem<AppLauncherLayout> {

    public AppsItem(Context context, CardHost host) {
        super(context, host);
        // itemType is assigned after super() returns, but BaseItem's click listener reads it only
        // when a click happens, so this late assignment is still seen.
        itemType = LauncherItem.APPS;
    }

    /**
     * Any TagMarkerOne event rebinds every app slot, whatever the event contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        refresh();
    }

    /**
     * Reads SDATA_ITEM_APPS_NUM with a default of 1. A value of 1 shows separators 3 and 4 and
     * hides 1 and 2. A value of 0 hides all four. Any other value, for example 2, shows all four.
     * Separators 2 and 4 may be null in the binding and are skipped when they are.
     */
    private void updateAppVisibility() {
        if (PrefUtil.getInt("SDATA_ITEM_APPS_NUM", 1) == 1) {
            getItemViewBinding().separator3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().separator4 != null)
                getItemViewBinding().separator4.setVisibility(View.VISIBLE);
            getItemViewBinding().separator1.setVisibility(View.GONE);
            if (getItemViewBinding().separator2 != null)
                getItemViewBinding().separator2.setVisibility(View.GONE);
        } else if (PrefUtil.getInt("SDATA_ITEM_APPS_NUM", 1) == 0) {
            getItemViewBinding().separator3.setVisibility(View.GONE);
            if (getItemViewBinding().separator4 != null)
                getItemViewBinding().separator4.setVisibility(View.GONE);
            getItemViewBinding().separator1.setVisibility(View.GONE);
            if (getItemViewBinding().separator2 != null)
                getItemViewBinding().separator2.setVisibility(View.GONE);
        } else {
            getItemViewBinding().separator3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().separator4 != null)
                getItemViewBinding().separator4.setVisibility(View.VISIBLE);
            getItemViewBinding().separator1.setVisibility(View.VISIBLE);
            if (getItemViewBinding().separator2 != null)
                getItemViewBinding().separator2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a SettingIntV with value 1 recomputes the separators; this card ignores every other
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntV event) {
        if (event.value == 1) {
            updateAppVisibility();
        }
    }

    @Override
    protected void onViewsInitialized() {
        // super runs first so the shared paper blur state is applied before this card sets up its
        // own views.
        super.onViewsInitialized();
        updateAppVisibility();
        // On type-7 devices outside both named layouts, the fourth app title is shrunk to 12dp
        // text. The instanceof check also covers a missing view, because findViewById returns null
        // when the id is not found.
        if (DeviceConfig.isType7() && !ScreenMetrics.isLayout2()&&!ScreenMetrics.isDaiyuLayout()) {
            View v = findViewById(R.id.app_title_item4);
            if (v instanceof TextView)
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
    }

    @Override
    public void refresh() {
        // Each slot gets its preference key with an empty default. The seventh and eighth slots
        // read the APP10 and APP11 keys, not APP7 and APP8. Slots 4, 5, 6 and 8 are skipped when
        // they are absent from the binding.
        getItemViewBinding().appItem1.setSlot("SDATA_ITEM_APP1_CLASS", "");
        getItemViewBinding().appItem2.setSlot("SDATA_ITEM_APP2_CLASS", "");
        getItemViewBinding().appItem3.setSlot("SDATA_ITEM_APP3_CLASS", "");
        if (getItemViewBinding().appItem4 != null)
            getItemViewBinding().appItem4.setSlot("SDATA_ITEM_APP4_CLASS", "");
        if (getItemViewBinding().appItem5 != null)
            getItemViewBinding().appItem5.setSlot("SDATA_ITEM_APP5_CLASS", "");
        if (getItemViewBinding().appItem6 != null)
            getItemViewBinding().appItem6.setSlot("SDATA_ITEM_APP6_CLASS", "");
        getItemViewBinding().appItem7.setSlot("SDATA_ITEM_APP10_CLASS", "");
        if (getItemViewBinding().appItem8 != null)
            getItemViewBinding().appItem8.setSlot("SDATA_ITEM_APP11_CLASS", "");
    }

    @Override
    protected AppLauncherLayout createItemBinding(LayoutInflater inflater) {
        return AppLauncherLayout.inflate(inflater);
    }

    /**
     * Returning true stops BaseItem's click listener from calling host.setCardState, so tapping
     * this card's background opens nothing.
     */
    @Override
    public boolean initViews() {
        return true;
    }
}
