/*
 * Shows a rank as one icon whose background and foreground both follow a level from 0 to 7, with
 * minus and plus buttons beside it. refreshView reads getRank from the HvacController, and
 * HwAirRankEvent pushes deliver new levels; both go through showRank. The buttons call
 * decreaseRank or increaseRank on the controller instead of computing a level here, so the icon
 * changes only when a new rank is read or pushed.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.binding.StatebarHwAirRankBinding;
import com.rallevel.autoui.manage.car.CarStateManager;
import com.rallevel.autoui.manage.car.hw.hvac.HvacController;
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirRankEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 风速
 */
public class HwAirWindRankView extends BaseStateBarItemView<StatebarHwAirRankBinding> implements View.OnClickListener {

    public HwAirWindRankView(Context context) {
        super(context);
    }

    /**
     * One background per level, indexed 0 to 7 by showRank.
     */
    private final int[] rankBackgrounds = new int[]{
            2131233295,
            2131233297,
            2131233299,
            2131233301,
            2131233303,
            2131233305,
            2131233307,
            2131233309};

    private void showRank(int level) {
        // Out-of-range levels such as -1 or 8 are shown as 0, which keeps the array index valid.
        if (level < 0 || level > 7) {
            level = 0;
        }
        getViewBinding().rankIcon.setBackgroundResource(rankBackgrounds[level]);

        // Level 0 gets its own foreground image; levels 1 to 7 share the other one.
        getViewBinding().rankIcon.setImageResource(level > 0 ? 2131233325 : 2131233323);
    }

    @Override
    protected StatebarHwAirRankBinding createBinding(LayoutInflater inflater) {
        return StatebarHwAirRankBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().minusButton.setOnClickListener(this);
        getViewBinding().plusButton.setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController hvac = (HvacController) CarStateManager.getInstance().getController();
                showRank(hvac.getRank());
            }
        } catch (Throwable e) {
            // Read failures are logged and the previous icon is kept.
            LogOverlay.getInstance().appendLog("Dilink error S6");
        }
    }

    @Override
    public int getWidthDp() {
        return 135;
    }

    @Override
    public void onClick(View view) {
        // Range limits are left to the controller; this view only chooses decrease or increase
        // from the clicked view's id.
        if (view.getId() == 2131296893) {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                ((HvacController) CarStateManager.getInstance().getController()).decreaseRank();
            } else {
                LogOverlay.getInstance().appendLog("Hw error 11");
            }
        } else if (view.getId() == 2131296890) {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                ((HvacController) CarStateManager.getInstance().getController()).increaseRank();
            } else {
                LogOverlay.getInstance().appendLog("Hw error 12");
            }
        }
        // Posted on every click, including when no HvacController was present.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(HwAirRankEvent event) {
        // The pushed rank is shown without a controller check; showRank still clamps it to 0..7.
        showRank(event.rank);
    }
}
