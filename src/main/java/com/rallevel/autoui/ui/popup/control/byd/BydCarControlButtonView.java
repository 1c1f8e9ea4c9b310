/*
 * Car-control button that uses the icon-and-marquee layout and lets BydCarBaseControlView drive
 * it. The base calls applyState with a result flag and a control, and this class turns that into
 * label text and selected state. Per-option preferences default to true when unset. A click runs
 * the optional callback and then performControl, and a SettingIntA event with value 1 re-reads
 * state through refreshFromCar.
 */
package com.rallevel.autoui.ui.popup.control.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.IconMarqueeBinding;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.set.event.SettingIntA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydCarControlButtonView extends BydCarBaseControlView<IconMarqueeBinding> {

    /**
     * Separate from ControlPanelButtonView's field; BydCarControlView sets it on every button it
     * owns.
     */
    private Runnable clickRunnable;

    public BydCarControlButtonView(Context context) {
        super(context);
    }

    public BydCarControlButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IconMarqueeBinding createBinding(LayoutInflater inflater) {
        return IconMarqueeBinding.inflate(inflater);
    }

    public void setClickRunnable(Runnable clickRunnable) {
        this.clickRunnable = clickRunnable;
    }

    @Override
    public void setIcon(int id) {
        getViewBinding().icon.setImageResource(id);
    }

    @Override
    protected void applyState(boolean ok, BydCarControl watchTo) {
        // True shows the control's title and selects the root; false shows its subtitle and clears
        // the selection.
        getViewBinding().name.setText(ok ? watchTo.getTitle() : watchTo.getSubtitle());
        getViewBinding().getRoot().setSelected(ok);
    }

    @Override
    public boolean getWinAFollow() {
        // Each of the three follow flags reads its own preference key and returns true when the
        // key was never saved.
        return BydSharedPreUtil.getBoolean("SDATA_BYD_AWINA_FOLLOW_CONTROL", true);
    }

    @Override
    public boolean getWinHFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_AWINH_FOLLOW_CONTROL", true);
    }

    @Override
    protected boolean getWinVentilateFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL", true);
    }

    @Override
    public void onClick(View v) {
        if (clickRunnable != null) {
            clickRunnable.run();
        }
        performControl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntA event) {
        // Other values are ignored.
        if (event.value == 1) {
            refreshFromCar();
        }
    }
}
