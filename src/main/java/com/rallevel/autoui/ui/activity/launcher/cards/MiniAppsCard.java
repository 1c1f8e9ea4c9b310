/*
 * Shows a launcher card with a grid of app shortcuts in two rows. The count stored in
 * SDATA_ITEM_MINI_APPS_NUM decides how many rows are visible; onInitViews applies it, and a
 * SettingIntV event with value 2 applies it again. onRefresh binds four shortcut slots to their
 * stored class keys and runs again on every TagMarkerTwo event. Both handlers run on the main
 * thread.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.AppGridBinding5;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tag.TagMarkerTwo;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MiniAppsCard extends BaseItem<AppGridBinding5> {

    public MiniAppsCard(Context context, CardHost host) {
        super(context, host);
        // Tags this card as the MINI_APPS launcher item.
        itemType = LauncherItem.MINI_APPS;
    }

    @Override
    protected AppGridBinding5 createItemBinding(LayoutInflater inflater) {
        return AppGridBinding5.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        refreshMiniApps();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntV event) {
        // Other SettingIntV values leave the rows unchanged.
        if (event.value == 2) {
            refreshMiniApps();
        }
    }

    private void refreshMiniApps() {
        // A count of 1, which is also the default, shows only the first row. A count of 0 hides
        // both rows, and any other count shows both.
        if (PrefUtil.getInt("SDATA_ITEM_MINI_APPS_NUM", 1) == 1) {
            getItemViewBinding().appRow1.setVisibility(View.VISIBLE);
            getItemViewBinding().appRow2.setVisibility(View.GONE);
        } else if (PrefUtil.getInt("SDATA_ITEM_MINI_APPS_NUM", 1) == 0) {
            getItemViewBinding().appRow1.setVisibility(View.GONE);
            getItemViewBinding().appRow2.setVisibility(View.GONE);
        } else {
            getItemViewBinding().appRow1.setVisibility(View.VISIBLE);
            getItemViewBinding().appRow2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRefresh() {
        // Only slots 7, 8, 9 and 12 are bound here, each to its own SDATA_ITEM_APPn_CLASS
        // preference key.
        getItemViewBinding().appItem7.setSlot("SDATA_ITEM_APP7_CLASS", "");
        getItemViewBinding().appItem8.setSlot("SDATA_ITEM_APP8_CLASS", "");
        getItemViewBinding().appItem9.setSlot("SDATA_ITEM_APP9_CLASS", "");
        getItemViewBinding().appItem12.setSlot("SDATA_ITEM_APP12_CLASS", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerTwo ev) {
        // Each TagMarkerTwo event rebinds the four shortcut slots.
        onRefresh();
    }

    @Override
    public boolean initViews() {
        return true;
    }

}
