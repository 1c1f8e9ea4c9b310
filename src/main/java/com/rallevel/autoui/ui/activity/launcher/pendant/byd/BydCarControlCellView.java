/*
 * Pendant cell for one BYD car-control item. Its title visibility and window-follow flags are read
 * from BydSharedPreUtil under keys that end in carId. bindControl must run first: it stores carId,
 * applies the title visibility, then passes the item to the base class's setCarControl. Taps go to
 * performControl, and applyState switches the title between the item's unit and subtitle and swaps
 * the cell background. EventBus settings events that carry this carId either re-read the title
 * flag or refresh the cell from the car.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.PendantBinding6;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairD;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydCarControlCellView extends BydCarBaseControlView<PendantBinding6> {


    private int carId;

    public BydCarControlCellView(final Context context) {
        super(context);
    }


    /**
     * 绑定控制项
     * @param item 控制项
     * @param carId 配置编号
     */
    public void bindControl(int item, int carId) {
        // Stored before anything else, because every preference key and the onEvent filter depend
        // on it.
        this.carId = carId;

        getViewBinding().title.setVisibility(
                BydSharedPreUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE_" + carId, true)
                        ? View.VISIBLE
                        : View.GONE
        );

        super.setCarControl(item);
    }

    @Override
    public boolean getWinAFollow() {
        // Each follow flag defaults to true when nothing is stored for this carId.
        return BydSharedPreUtil.getBoolean("SDATA_BYD_AWINA_FOLLOW_" + carId, true);
    }

    @Override
    public boolean getWinHFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_AWINH_FOLLOW_" + carId, true);
    }

    @Override
    protected boolean getWinVentilateFollow() {
        return BydSharedPreUtil.getBoolean("SDATA_BYD_WIN_VENTILATE_FOLLOW_" + carId, true);
    }


    @Override
    public void onClick(View v) {
        performControl();
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. Events for other carIds
     * are ignored; value 8 re-reads only the title flag, value 2 calls refreshFromCar, and any
     * other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairD event) {
        if (event.second == this.carId) {
            if (event.value == 8) {
                getViewBinding().title.setVisibility(
                        BydSharedPreUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE_" + carId, true)
                                ? View.VISIBLE
                                : View.GONE
                );
            } else if (event.value == 2) {
                refreshFromCar();
            }
        }
    }


    @Override
    public void setIcon(int iconRes) {
        // The incoming id goes through mapItemIcon, which returns one fixed drawable for any id it
        // does not list.
        getViewBinding().icon.setImageResource(BydControlItemStore.mapItemIcon(iconRes));
    }

    public BydCarControlCellView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PendantBinding6 createBinding(LayoutInflater inflater) {
        return PendantBinding6.inflate(inflater);
    }

    @Override
    protected void applyState(boolean on, BydCarControl item) {
        getViewBinding().title.setText(on ? item.getUnit() : item.getSubtitle());
        getViewBinding().content.setBackgroundResource(
                on ? R.drawable.pendant_cell_aeero_text_bg
                        : R.drawable.pendant_cell_aeero_bg
        );
    }
}
