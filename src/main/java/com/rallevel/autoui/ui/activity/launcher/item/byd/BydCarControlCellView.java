/*
 * A titled icon cell for one car control on top of BydCarBaseControlView: a click runs
 * performControl, selection switches the title between the control's unit and subtitle and the
 * background between the activated and plain ripple, and SettingIntK events either re-apply title
 * visibility or refresh the state from the car.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.TitledIconBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydCarControlCellView extends BydCarBaseControlView<TitledIconBinding> implements View.OnClickListener {


    public BydCarControlCellView(Context context) {
        super(context);
    }

    public BydCarControlCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three follow flags read the same preference key, default false, so one setting turns
     * them on or off together.
     */
    @Override
    protected boolean getWinAFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_ITEM_WIN_FOLLOW", false);
    }

    @Override
    protected boolean getWinHFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_ITEM_WIN_FOLLOW", false);
    }

    @Override
    protected boolean getWinVentilateFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_ITEM_WIN_FOLLOW", false);
    }

    @Override
    public void onClick(View v) {
        performControl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK event) {
        // Value 5 re-reads the show-title preference and value 7 reloads state from the car; any
        // other value is ignored.
        if (event.value == 5) {
            getViewBinding().titleText.setVisibility(
                    PrefUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE", true) ? VISIBLE : GONE);
        } else if (event.value == 7) {
            refreshFromCar();
        }
    }

    @Override
    public void setCarControl(int carControl) {
        // Title visibility follows the preference, shown by default, each time the control
        // changes.
        getViewBinding().titleText.setVisibility(
                PrefUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE", true) ? VISIBLE : GONE);
        super.setCarControl(carControl);
    }

    @Override
    protected void setIcon(int iconId) {
        getViewBinding().iconImage.setImageResource(iconId);
    }

    @Override
    protected void applyState(boolean select, BydCarControl controlItem) {
        // The title text carries getUnit while selected and getSubtitle otherwise, so the label
        // itself changes with the state.
        getViewBinding().titleText.setText(select ? controlItem.getUnit() : controlItem.getSubtitle());

        getViewBinding().contentLayout.setBackgroundResource(select ? R.drawable.td_2_common_control_4_ripple_avtivated : R.drawable.td_2_common_control_4_ripple);
    }

    @Override
    protected TitledIconBinding createBinding(LayoutInflater inflater) {
        return TitledIconBinding.inflate(inflater);
    }
}
