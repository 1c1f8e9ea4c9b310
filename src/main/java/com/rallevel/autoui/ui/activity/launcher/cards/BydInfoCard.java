/*
 * Launcher card showing up to eight car-info slots filled with item ids from BydCarInfoItems,
 * where the SDATA_BYD_CAR_INFO_NUM preference sets how many slots are visible. refreshCarInfo is
 * the single place that assigns ids and visibility; it runs once from onInitViews, again for
 * SettingIntK values 1 and 3, and on every WidgetEvent, with EventBus delivering both events on
 * the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.binding.CarInfoLayout;
import com.rallevel.autoui.ui.activity.launcher.events.WidgetEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class BydInfoCard extends BaseItem<CarInfoLayout> {

    public BydInfoCard(Context context, CardHost cardHost) {
        super(context, cardHost);
        // Tags the card as BYD_INFO so the launcher can identify which card this is.
        this.itemType = LauncherItem.BYD_INFO;

    }

    /**
     * Rebuilds every slot from the current item list and layout preference; slots 1 and 2 always
     * take list entries 0 and 1. The list must hold at least 6 entries for mode 1, 4 for mode 0
     * and 8 for any other mode, or get() throws.
     */
    private void refreshCarInfo() {
        List<Integer> infoList = BydCarInfoItems.getBydCarInfoItems();

        getItemViewBinding().carInfo1.setCarInfo(infoList.get(0));
        getItemViewBinding().carInfo2.setCarInfo(infoList.get(1));

        // Mode 1, the default: slot 3 and its partner slot 7 with dividers 1 and 3 are shown, slot
        // 4/8 and dividers 2/4 are hidden; entries 0 to 5 go to slots 1, 2, 3, 5, 6 and 7.
        if (1 == PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1)) {
            getItemViewBinding().carInfo3.setVisibility(VISIBLE);
            // Slots 5 to 8 and dividers 3 and 4 are null-checked, so layouts that lack them still
            // work with only slots 1 to 4.
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setVisibility(VISIBLE);
            }
            getItemViewBinding().divider1.setVisibility(VISIBLE);
            if (getItemViewBinding().divider3 != null) {
                getItemViewBinding().divider3.setVisibility(VISIBLE);
            }
            getItemViewBinding().carInfo4.setVisibility(GONE);
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setVisibility(GONE);
            }
            getItemViewBinding().divider2.setVisibility(GONE);
            if (getItemViewBinding().divider4 != null) {
                getItemViewBinding().divider4.setVisibility(GONE);
            }

            getItemViewBinding().carInfo3.setCarInfo(infoList.get(2));
            // Hidden slots get -1 instead of a list entry, so each list entry is shown in at most
            // one slot.
            getItemViewBinding().carInfo4.setCarInfo(-1);
            if (getItemViewBinding().carInfo5 != null) {
                getItemViewBinding().carInfo5.setCarInfo(infoList.get(3));
            }
            if (getItemViewBinding().carInfo6 != null) {
                getItemViewBinding().carInfo6.setCarInfo(infoList.get(4));
            }
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setCarInfo(infoList.get(5));
            }
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setCarInfo(-1);
            }

        } else if (0 == PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1)) {
            getItemViewBinding().carInfo3.setVisibility(GONE);
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setVisibility(GONE);
            }
            getItemViewBinding().divider1.setVisibility(GONE);
            if (getItemViewBinding().divider3 != null) {
                getItemViewBinding().divider3.setVisibility(GONE);
            }
            getItemViewBinding().carInfo4.setVisibility(GONE);
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setVisibility(GONE);
            }
            getItemViewBinding().divider2.setVisibility(GONE);
            if (getItemViewBinding().divider4 != null) {
                getItemViewBinding().divider4.setVisibility(GONE);
            }

            getItemViewBinding().carInfo3.setCarInfo(-1);
            getItemViewBinding().carInfo4.setCarInfo(-1);
            if (getItemViewBinding().carInfo5 != null) {
                getItemViewBinding().carInfo5.setCarInfo(infoList.get(2));
            }
            if (getItemViewBinding().carInfo6 != null) {
                getItemViewBinding().carInfo6.setCarInfo(infoList.get(3));
            }
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setCarInfo(-1);
            }
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setCarInfo(-1);
            }

        } else {
            // Any other preference value shows all eight slots and four dividers, mapping entries
            // 0 to 7 straight onto slots 1 to 8.
            getItemViewBinding().carInfo3.setVisibility(VISIBLE);
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setVisibility(VISIBLE);
            }
            getItemViewBinding().divider1.setVisibility(VISIBLE);
            if (getItemViewBinding().divider3 != null) {
                getItemViewBinding().divider3.setVisibility(VISIBLE);
            }
            getItemViewBinding().carInfo4.setVisibility(VISIBLE);
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setVisibility(VISIBLE);
            }
            getItemViewBinding().divider2.setVisibility(VISIBLE);
            if (getItemViewBinding().divider4 != null) {
                getItemViewBinding().divider4.setVisibility(VISIBLE);
            }
            getItemViewBinding().carInfo3.setCarInfo(infoList.get(2));
            getItemViewBinding().carInfo4.setCarInfo(infoList.get(3));
            if (getItemViewBinding().carInfo5 != null) {
                getItemViewBinding().carInfo5.setCarInfo(infoList.get(4));
            }
            if (getItemViewBinding().carInfo6 != null) {
                getItemViewBinding().carInfo6.setCarInfo(infoList.get(5));
            }
            if (getItemViewBinding().carInfo7 != null) {
                getItemViewBinding().carInfo7.setCarInfo(infoList.get(6));
            }
            if (getItemViewBinding().carInfo8 != null) {
                getItemViewBinding().carInfo8.setCarInfo(infoList.get(7));
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Only slots 1 to 4 get setGravity(true); slots 5 to 8 keep whatever the layout gives
        // them.
        getItemViewBinding().carInfo1.setGravity(true);
        getItemViewBinding().carInfo2.setGravity(true);
        getItemViewBinding().carInfo3.setGravity(true);
        getItemViewBinding().carInfo4.setGravity(true);

        // Runs after super.onInitViews() so the slots start filled before any event arrives.
        refreshCarInfo();
    }

    @Override
    protected CarInfoLayout createItemBinding(LayoutInflater inflater) {
        return CarInfoLayout.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK settingIntK) {

        // Values 3 and 1 both rebuild the slots; every other value leaves the card unchanged.
        if (3 == settingIntK.value) {
            refreshCarInfo();
        } else if (1 == settingIntK.value) {
            refreshCarInfo();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WidgetEvent event) {
        // Any WidgetEvent rebuilds the slots, whatever its contents.
        refreshCarInfo();
    }

}
