/*
 * Binds ten car-control buttons to codes from the BYD minimal control item list, once after view
 * initialization and again on each BydControlEvent. Codes are assigned in pairs: buttons 1 and 3
 * get indexes 0 and 5, buttons 4 and 5 get 1 and 6, and so on up to buttons 10 and 2 with 4 and 9,
 * so each pair joins entry k with entry k + 5.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.rallevel.autoui.binding.CarControlBinding3;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Minimalism 风格
 * 比亚迪车控制2
 */
public class BydMinimCarControl2View extends BaseThemeView<CarControlBinding3> {
    public BydMinimCarControl2View(@NonNull Context context) {
        super(context);
    }

    @Override
    protected CarControlBinding3 createBinding(LayoutInflater inflater) {
        return CarControlBinding3.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Reads indexes 0 through 9, so the list must hold at least ten codes or get throws.
        List<Integer> itemCodes = BydCarControl.getUseMinimItems();


            getViewBinding().vBtn1.setCarControl(itemCodes.get(0));
            getViewBinding().vBtn3.setCarControl(itemCodes.get(5));

            getViewBinding().vBtn4.setCarControl(itemCodes.get(1));
            getViewBinding().vBtn5.setCarControl(itemCodes.get(6));

            getViewBinding().vBtn6.setCarControl(itemCodes.get(2));
            getViewBinding().vBtn7.setCarControl(itemCodes.get(7));

            getViewBinding().vBtn8.setCarControl(itemCodes.get(3));
            getViewBinding().vBtn9.setCarControl(itemCodes.get(8));

            getViewBinding().vBtn10.setCarControl(itemCodes.get(4));
            getViewBinding().vBtn2.setCarControl(itemCodes.get(9));
        }

    /**
     * Rebinds all ten buttons on the main thread on every BydControlEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BydControlEvent event) {
        onViewsInitialized();
    }
}
