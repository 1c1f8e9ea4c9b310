/*
 * Shows a launcher card of up to eight car-info readouts taken from CarInfoItem.loadLsCarItems().
 * The ZDATA_LS_CARINFO_SHOW_DATA setting chooses between an empty placeholder layout and the data
 * layout. refreshCarInfo fills the slots when the card attaches to a window, on every ChannelInfo
 * event and on every ThemeEvent, and it does nothing while StateManager is not running.
 * SDATA_LS_CAR_INFO_NUM decides how many of the optional slots 3, 4, 7 and 8 and their dividers
 * are visible. Slots and dividers 5 to 8 may be missing from the binding, so each use of them is
 * null-checked.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.LsCarInfoHolder;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarInfoCard extends BaseItem<LsCarInfoHolder> {

    public CarInfoCard(Context context, CardHost host) {
        super(context, host);
        // Tags this card as the LS_INFO launcher item.
        itemType = LauncherItem.LS_INFO;
    }

    @Override
    protected LsCarInfoHolder createItemBinding(LayoutInflater inflater) {
        return LsCarInfoHolder.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        // Sets gravity on the first four readouts only.
        getItemViewBinding().carInfo1.setGravity(true);
        getItemViewBinding().carInfo2.setGravity(true);
        getItemViewBinding().carInfo3.setGravity(true);
        getItemViewBinding().carInfo4.setGravity(true);
        String debugText = "!!!" + SettingsCache.getBoolean("ZDATA_LS_CARINFO_SHOW_DATA", false);
        // When the setting is true the data layout shows; when it is false or unset, the
        // placeholder shows instead.
        if (SettingsCache.getBoolean("ZDATA_LS_CARINFO_SHOW_DATA", false)) {

            getItemViewBinding().emptyLayout.setVisibility(View.GONE);
            getItemViewBinding().dataLayout.setVisibility(View.VISIBLE);

        } else {

            getItemViewBinding().emptyLayout.setVisibility(View.VISIBLE);
            getItemViewBinding().dataLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Assigns ids to slots by position, hiding optional slots and dividers to match the stored
     * count. Slots that are hidden or have no value get 0.
     */
    private void refreshCarInfo() {
        // While the state manager is not running, the slots keep whatever values they last showed.
        if (!StateManager.getInstance().isRunning()) {
            return;
        }
        List<Integer> items = CarInfoItem.loadLsCarItems();
        // Pad to eight entries so every slot has a value
        if (items.size() < 8) {
            // The zeros are added to the list returned by loadLsCarItems, so that list must allow
            // add. For example, five items get zeros at indexes 5, 6 and 7.
            for (int i = items.size(); i < 8; i++) {
                items.add(0);
            }
        }
        getItemViewBinding().carInfo1.setCarInfo(items.get(0));
        getItemViewBinding().carInfo2.setCarInfo(items.get(1));
        // The default here is 1, so with nothing stored the card takes this branch.
        if (PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) == 1) {
            getItemViewBinding().carInfo3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().divider3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().divider7 != null) {
                getItemViewBinding().divider7.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().carInfo4.setVisibility(View.GONE);
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setVisibility(View.GONE);
            }
            getItemViewBinding().divider4.setVisibility(View.GONE);
            if (getItemViewBinding().divider8 != null) {
                getItemViewBinding().divider8.setVisibility(View.GONE);
            }

            // With a count of 1, slots 4 and 8 get 0 and later ids shift left: slot 5 takes
            // items[3], slot 6 items[4] and slot 7 items[5].
            getItemViewBinding().carInfo3.setCarInfo(items.get(2));
            getItemViewBinding().carInfo4.setCarInfo(0);
            if (getItemViewBinding().carInfo5 != null) {
                getItemViewBinding().carInfo5.setCarInfo(items.get(3));
            }
            if (getItemViewBinding().carInfo6 != null) {
                getItemViewBinding().carInfo6.setCarInfo(items.get(4));
            }
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setCarInfo(items.get(5));
            }
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setCarInfo(0);
            }
        } else if (PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) == 0) {
            // With a count of 0, slots 3, 4, 7 and 8 and their dividers are hidden, so slots 5 and
            // 6 take items[2] and items[3].
            getItemViewBinding().carInfo3.setVisibility(View.GONE);
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setVisibility(View.GONE);
            }
            getItemViewBinding().divider3.setVisibility(View.GONE);
            if (getItemViewBinding().divider7 != null) {
                getItemViewBinding().divider7.setVisibility(View.GONE);
            }
            getItemViewBinding().carInfo4.setVisibility(View.GONE);
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setVisibility(View.GONE);
            }
            getItemViewBinding().divider4.setVisibility(View.GONE);
            if (getItemViewBinding().divider8 != null) {
                getItemViewBinding().divider8.setVisibility(View.GONE);
            }

            getItemViewBinding().carInfo3.setCarInfo(0);
            getItemViewBinding().carInfo4.setCarInfo(0);
            if (getItemViewBinding().carInfo5 != null) {
                getItemViewBinding().carInfo5.setCarInfo(items.get(2));
            }
            if (getItemViewBinding().carInfo6 != null) {
                getItemViewBinding().carInfo6.setCarInfo(items.get(3));
            }
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setCarInfo(0);
            }
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setCarInfo(0);
            }
        } else {
            // Any count other than 0 or 1 shows every slot and divider and maps items[i] to slot
            // i+1.
            getItemViewBinding().carInfo3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().divider3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().divider7 != null) {
                getItemViewBinding().divider7.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().carInfo4.setVisibility(View.VISIBLE);
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().divider4.setVisibility(View.VISIBLE);
            if (getItemViewBinding().divider8 != null) {
                getItemViewBinding().divider8.setVisibility(View.VISIBLE);
            }

            getItemViewBinding().carInfo3.setCarInfo(items.get(2));
            getItemViewBinding().carInfo4.setCarInfo(items.get(3));
            if (getItemViewBinding().carInfo5 != null) {
                getItemViewBinding().carInfo5.setCarInfo(items.get(4));
            }
            if (getItemViewBinding().carInfo6 != null) {
                getItemViewBinding().carInfo6.setCarInfo(items.get(5));
            }
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setCarInfo(items.get(6));
            }
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setCarInfo(items.get(7));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelInfo event) {
        // Each ChannelInfo event refreshes the readouts.
        refreshCarInfo();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Refreshing on attach shows the current values whenever the card enters a window.
        refreshCarInfo();
    }

    /**
     * Repeats both the refresh and the placeholder-or-data choice from onInitViews, so a theme
     * change reapplies the current setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThemeEvent event) {
        refreshCarInfo();
        if (SettingsCache.getBoolean("ZDATA_LS_CARINFO_SHOW_DATA", false)) {

            getItemViewBinding().emptyLayout.setVisibility(View.GONE);
            getItemViewBinding().dataLayout.setVisibility(View.VISIBLE);

        } else {

            getItemViewBinding().emptyLayout.setVisibility(View.VISIBLE);
            getItemViewBinding().dataLayout.setVisibility(View.GONE);

        }
    }

}
