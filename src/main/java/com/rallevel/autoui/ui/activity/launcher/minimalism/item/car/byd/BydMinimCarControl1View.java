/*
 * Inflates a two-button car-control layout and binds its buttons to codes from the BYD minimal
 * control item list. After view setup, the first button takes the code at index 0 and the second
 * the code at index 5. Each BydControlEvent, delivered on the main thread, reruns that binding so
 * the buttons follow the current list.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.rallevel.autoui.binding.MinimCarControlBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Minimalism 风格
 * 比亚迪车控制1
 */
public class BydMinimCarControl1View extends BaseThemeView<MinimCarControlBinding> {
    public BydMinimCarControl1View(@NonNull Context context) {
        super(context);
    }

    @Override
    protected MinimCarControlBinding createBinding(LayoutInflater inflater) {
        return MinimCarControlBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        List<Integer> itemCodes = BydCarControl.getUseMinimItems();
        // Reads indexes 0 and 5, so the list must hold at least six codes or get throws.
        getViewBinding().vBtn1.setCarControl(itemCodes.get(0));
        getViewBinding().vBtn2.setCarControl(itemCodes.get(5));
    }

    /**
     * Rebinding reuses onViewsInitialized, which also calls the superclass hook again on every
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BydControlEvent event) {
        onViewsInitialized();
    }
}
