/*
 * Shows a launcher card of car-control buttons and fills each slot with an id from
 * CarControlItem.getUseItems(). The stored SDATA_BYD_CAR_CONTROL_NUM count decides how many of the
 * optional slots 3, 4, 7 and 8 are visible, and the list ids shift to fit. onInitViews fills the
 * slots, routes every slot's long press to this card and, on type-7 devices, shrinks the label.
 * The same fill runs again on the main thread for a SettingIntU event with amount 2 and for any
 * BydControlEvent. Slots 5 to 8 are optional in the binding, so every use of them is null-checked.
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
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.DockItemMenu;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.binding.HwCarControlHolder;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;
import com.rallevel.autoui.ui.activity.launcher.expendView.ItemMenuHelper;
import com.rallevel.autoui.ui.activity.launcher.hw.CarControlItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntU;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarControlCard extends BaseItem<HwCarControlHolder> implements View.OnLongClickListener {

    public CarControlCard(Context context, CardHost host) {
        super(context, host);
        // Tags this card as the HW_CONTROL launcher item.
        itemType = LauncherItem.HW_CONTROL;
    }

    @Override
    protected HwCarControlHolder createItemBinding(LayoutInflater inflater) {
        return HwCarControlHolder.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Slots are filled before listeners are attached, so the card shows its controls as soon
        // as it is initialised.
        refreshCarControl();

        getItemViewBinding().carControl1.setOnLongClickListener(this);
        getItemViewBinding().carControl2.setOnLongClickListener(this);
        getItemViewBinding().carControl3.setOnLongClickListener(this);
        getItemViewBinding().carControl4.setOnLongClickListener(this);

        // Slots 5 to 8 may be absent from the inflated layout, so their binding fields can be
        // null.
        if (getItemViewBinding().carControl5 != null) {
            getItemViewBinding().carControl5.setOnLongClickListener(this);
        }

        if (getItemViewBinding().carControl6 != null) {
            getItemViewBinding().carControl6.setOnLongClickListener(this);
        }

        if (getItemViewBinding().carControl7 != null) {
            getItemViewBinding().carControl7.setOnLongClickListener(this);
        }

        if (getItemViewBinding().carControl8 != null) {
            getItemViewBinding().carControl8.setOnLongClickListener(this);
        }
        // Only type-7 devices outside layout2 and the Daiyu layout get a 12sp label; the
        // instanceof test also covers a missing view, because instanceof is false for null.
        if (DeviceConfig.isType7()) {
            if (!ScreenMetrics.isLayout2() && !ScreenMetrics.isDaiyuLayout() && findViewById(R.id.labelTextView) instanceof TextView) {
                ((TextView) findViewById(R.id.labelTextView)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            }
        }
    }

    /**
     * Reads the id list once and assigns ids by slot position, indexing up to items.get(7) when
     * slot 8 exists. The list must hold an entry for each index read, or get throws
     * IndexOutOfBoundsException.
     */
    private void refreshCarControl() {
        List<Integer> items = CarControlItem.getUseItems();

        getItemViewBinding().carControl1.setCarControl(items.get(0));
        getItemViewBinding().carControl2.setCarControl(items.get(1));
        // The stored count selects how many of the optional slots are shown (0, 1 or 2)
        if (PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) == 1) {
            getItemViewBinding().carControl3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().carControl7 != null) {
                getItemViewBinding().carControl7.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().carControl4.setVisibility(View.GONE);
            if (getItemViewBinding().carControl8 != null) {
                getItemViewBinding().carControl8.setVisibility(View.GONE);
            }

            // With a count of 1, slot 4 is emptied with -1 and later ids shift left: slot 5 takes
            // items[3], slot 6 items[4] and slot 7 items[5].
            getItemViewBinding().carControl3.setCarControl(items.get(2));
            getItemViewBinding().carControl4.setCarControl(-1);
            if (getItemViewBinding().carControl5 != null) {
                getItemViewBinding().carControl5.setCarControl(items.get(3));
            }
            if (getItemViewBinding().carControl6 != null) {
                getItemViewBinding().carControl6.setCarControl(items.get(4));
            }
            if (getItemViewBinding().carControl7 != null) {
                getItemViewBinding().carControl7.setCarControl(items.get(5));
            }
            if (getItemViewBinding().carControl8 != null) {
                getItemViewBinding().carControl8.setCarControl(-1);
            }
        } else if (PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) == 0) {
            // With a count of 0, slots 3, 4, 7 and 8 are hidden and set to -1, so slots 5 and 6
            // take items[2] and items[3].
            getItemViewBinding().carControl3.setVisibility(View.GONE);
            if (getItemViewBinding().carControl7 != null) {
                getItemViewBinding().carControl7.setVisibility(View.GONE);
            }
            getItemViewBinding().carControl4.setVisibility(View.GONE);
            if (getItemViewBinding().carControl8 != null) {
                getItemViewBinding().carControl8.setVisibility(View.GONE);
            }

            getItemViewBinding().carControl3.setCarControl(-1);
            getItemViewBinding().carControl4.setCarControl(-1);
            if (getItemViewBinding().carControl5 != null) {
                getItemViewBinding().carControl5.setCarControl(items.get(2));
            }
            if (getItemViewBinding().carControl6 != null) {
                getItemViewBinding().carControl6.setCarControl(items.get(3));
            }
            if (getItemViewBinding().carControl7 != null) {
                getItemViewBinding().carControl7.setCarControl(-1);
            }
            if (getItemViewBinding().carControl8 != null) {
                getItemViewBinding().carControl8.setCarControl(-1);
            }
        } else {
            // Any other count, including the default 2 when nothing is stored, shows every slot
            // and maps items[i] to slot i+1.
            getItemViewBinding().carControl3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().carControl7 != null) {
                getItemViewBinding().carControl7.setVisibility(View.VISIBLE);
            }
            getItemViewBinding().carControl4.setVisibility(View.VISIBLE);
            if (getItemViewBinding().carControl8 != null) {
                getItemViewBinding().carControl8.setVisibility(View.VISIBLE);
            }

            getItemViewBinding().carControl3.setCarControl(items.get(2));
            getItemViewBinding().carControl4.setCarControl(items.get(3));
            if (getItemViewBinding().carControl5 != null) {
                getItemViewBinding().carControl5.setCarControl(items.get(4));
            }
            if (getItemViewBinding().carControl6 != null) {
                getItemViewBinding().carControl6.setCarControl(items.get(5));
            }
            if (getItemViewBinding().carControl7 != null) {
                getItemViewBinding().carControl7.setCarControl(items.get(6));
            }
            if (getItemViewBinding().carControl8 != null) {
                getItemViewBinding().carControl8.setCarControl(items.get(7));
            }
        }
    }

    /**
     * Only a SettingIntU whose amount is 2 triggers a refill; other amounts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntU event) {
        if (2 == event.amount) {
            refreshCarControl();
        }
    }

    /**
     * Every BydControlEvent refills the slots, with no filtering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BydControlEvent ev) {
        refreshCarControl();
    }

    /**
     * Outside car mode, and when the saved mode is not 2, the dock menu opens; otherwise the item
     * menu opens. Returning true consumes the long press, so no click follows it.
     */
    @Override
    public boolean onLongClick(View view) {
        if (!LauncherMode.isCarMode() && (LauncherMode.loadSavedMode() != 2)) {
            DockItemMenu.showDockMenu(getActivity(), this, null);
        } else {
            ItemMenuHelper.showItemMenu(getActivity(), this, null);
        }
        return true;
    }
}
