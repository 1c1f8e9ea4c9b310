/*
 * Launcher card with up to eight car-control cells, filled from the list that
 * BydCarControl.getUseItems() returns and laid out by a stored count setting. updateCarControls
 * maps list entries to cells and hides the unused ones. It runs when the views are ready, on any
 * BydControlEvent, and on SettingIntK values 1 or 4. Long-pressing any cell opens either an item
 * menu or a dock menu, depending on the launcher mode. Cells 5 to 8 may be absent from the binding
 * and are null-checked.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.DockItemMenu;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.binding.CarControlLayout;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;
import com.rallevel.autoui.ui.activity.launcher.expendView.ItemMenuHelper;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarControlItem extends BaseItem<CarControlLayout> implements View.OnLongClickListener {

    public CarControlItem(Context context, CardHost host) {
        super(context, host);
        itemType = LauncherItem.BYD_CONTROL;
    }

    /**
     * Cells 1 and 2 always take entries 0 and 1. SDATA_BYD_CAR_CONTROL_NUM, with a default of 2,
     * then chooses the layout. Cells left without a list entry are given -1. An entry is read only
     * for a cell that exists in the binding.
     */
    private void updateCarControls() {
        List<Integer> bydControls = com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl.getUseItems();
        getItemViewBinding().cell1.setCarControl(bydControls.get(0));
        getItemViewBinding().cell2.setCarControl(bydControls.get(1));
        // Value 1 shows cells 3 and 7 and hides 4 and 8. Cells 3, 5, 6 and 7 take entries 2 to 5
        // in that order, so the list needs six entries when all those cells exist.
        if (PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) == 1) {
            getItemViewBinding().cell3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().cell7 != null)
                getItemViewBinding().cell7.setVisibility(View.VISIBLE);
            getItemViewBinding().cell4.setVisibility(View.GONE);
            if (getItemViewBinding().cell8 != null)
                getItemViewBinding().cell8.setVisibility(View.GONE);
            getItemViewBinding().cell3.setCarControl(bydControls.get(2));
            getItemViewBinding().cell4.setCarControl(-1);
            if (getItemViewBinding().cell5 != null)
                getItemViewBinding().cell5.setCarControl(bydControls.get(3));
            if (getItemViewBinding().cell6 != null)
                getItemViewBinding().cell6.setCarControl(bydControls.get(4));
            if (getItemViewBinding().cell7 != null)
                getItemViewBinding().cell7.setCarControl(bydControls.get(5));
            if (getItemViewBinding().cell8 != null)
                getItemViewBinding().cell8.setCarControl(-1);
        } else if (PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) == 0) {
            getItemViewBinding().cell3.setVisibility(View.GONE);
            if (getItemViewBinding().cell7 != null)
                getItemViewBinding().cell7.setVisibility(View.GONE);
            getItemViewBinding().cell4.setVisibility(View.GONE);
            if (getItemViewBinding().cell8 != null)
                getItemViewBinding().cell8.setVisibility(View.GONE);
            getItemViewBinding().cell3.setCarControl(-1);
            getItemViewBinding().cell4.setCarControl(-1);
            if (getItemViewBinding().cell5 != null)
                getItemViewBinding().cell5.setCarControl(bydControls.get(2));
            if (getItemViewBinding().cell6 != null)
                getItemViewBinding().cell6.setCarControl(bydControls.get(3));
            if (getItemViewBinding().cell7 != null)
                getItemViewBinding().cell7.setCarControl(-1);

            if (getItemViewBinding().cell8 != null)
                getItemViewBinding().cell8.setCarControl(-1);
        } else {
            getItemViewBinding().cell3.setVisibility(View.VISIBLE);
            if (getItemViewBinding().cell7 != null)
                getItemViewBinding().cell7.setVisibility(View.VISIBLE);
            getItemViewBinding().cell4.setVisibility(View.VISIBLE);
            if (getItemViewBinding().cell8 != null)
                getItemViewBinding().cell8.setVisibility(View.VISIBLE);
            getItemViewBinding().cell3.setCarControl(bydControls.get(2));
            getItemViewBinding().cell4.setCarControl(bydControls.get(3));
            if (getItemViewBinding().cell5 != null)
                getItemViewBinding().cell5.setCarControl(bydControls.get(4));
            if (getItemViewBinding().cell6 != null)
                getItemViewBinding().cell6.setCarControl(bydControls.get(5));
            if (getItemViewBinding().cell7 != null)
                getItemViewBinding().cell7.setCarControl(bydControls.get(6));

            if (getItemViewBinding().cell8 != null)
                getItemViewBinding().cell8.setCarControl(bydControls.get(7));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BydControlEvent event) {
        updateCarControls();
    }

    @Override
    public boolean onLongClick(View v) {
        // Car mode or a saved mode of 2 gets the item menu; every other mode gets the dock menu.
        if (LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 2) {
            ItemMenuHelper.showItemMenu(getActivity(), this, null);
        } else {
            DockItemMenu.showDockMenu(getActivity(), this, null);
        }

        // Returning true consumes the long press, so the cell's normal click does not also fire.
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK event) {
        // Only the values 4 and 1 rebuild the cells.
        int value = event.value;
        if (4 == value
                || 1 == value) {
            updateCarControls();
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Cells are filled first. After that, every cell present in the binding, optional ones
        // included, sends its long presses to onLongClick.
        updateCarControls();
        getItemViewBinding().cell1.setOnLongClickListener(this);
        getItemViewBinding().cell2.setOnLongClickListener(this);
        getItemViewBinding().cell3.setOnLongClickListener(this);
        getItemViewBinding().cell4.setOnLongClickListener(this);
        if (getItemViewBinding().cell5 != null)
            getItemViewBinding().cell5.setOnLongClickListener(this);
        if (getItemViewBinding().cell6 != null)
            getItemViewBinding().cell6.setOnLongClickListener(this);
        if (getItemViewBinding().cell7 != null)
            getItemViewBinding().cell7.setOnLongClickListener(this);
        if (getItemViewBinding().cell8 != null)
            getItemViewBinding().cell8.setOnLongClickListener(this);

    }

    @Override
    protected CarControlLayout createItemBinding(LayoutInflater inflater) {
        return CarControlLayout.inflate(inflater);
    }
}
