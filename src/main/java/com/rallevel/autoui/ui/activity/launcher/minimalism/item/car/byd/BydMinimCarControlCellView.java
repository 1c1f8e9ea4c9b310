/*
 * A single tappable BYD car-control cell for the minimal theme, built on the shared base control
 * view. isMaxLayout picks its binding layout, and one shared window-follow preference serves all
 * three window kinds. Each click becomes performControl. State is shown by switching the text
 * between the control's unit and subtitle and by swapping the background. A SettingIntY event with
 * value 2 makes the cell re-read state from the car.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydControlItemStore;
import com.rallevel.autoui.ui.activity.set.event.SettingIntY;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Minimalism 风格
 * 比亚迪车控制项
 */
public class BydMinimCarControlCellView extends BydCarBaseControlView<BydItemBinding> {
    public BydMinimCarControlCellView(@NonNull Context context) {
        this(context, null);
    }

    public BydMinimCarControlCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BydItemBinding createBinding(LayoutInflater inflater) {
        // The base class calls this, and subclasses override isMaxLayout to choose the layout
        // variant.
        return BydItemBinding.create(inflater, isMaxLayout());
    }

    @Override
    protected boolean getWinAFollow() {
        // All three follow getters read the same key, so one preference covers every window kind,
        // and it defaults to false when unset.
        return BydSharedPreUtil.getBoolean("SDATA_BYD_MINIM_WIN_FOLLOW", false);
    }

    @Override
    protected boolean getWinHFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_MINIM_WIN_FOLLOW", false);
    }

    @Override
    protected boolean getWinVentilateFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_MINIM_WIN_FOLLOW", false);
    }


    @Override
    public void onClick(View v) {
        // Any click delivered to this listener triggers the control, whichever view was tapped.
        performControl();
    }

    @Override
    protected void applyState(boolean isOn, BydCarControl carControl) {
        // On shows the unit with the first background; off shows the subtitle with the second.
        getViewBinding().textView.setText(isOn ? carControl.getUnit() : carControl.getSubtitle());
        getViewBinding().getRoot().setBackgroundResource(isOn ? 2131234115 : 2131234113);
    }

    @Override
    public void setIcon(int mapItemIcon) {
        // The incoming code goes through BydControlItemStore before it is used as a drawable
        // resource.
        getViewBinding().imageView.setImageResource(BydControlItemStore.mapItemIcon(mapItemIcon));
    }

    protected boolean isMaxLayout() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntY intY) {
        // Any other value is ignored.
        if (intY.value == 2) {
            refreshFromCar();
        }
    }
}
