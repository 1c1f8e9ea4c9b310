/*
 * Fills a twelve-slot app grid by binding each slot view to a key string through setClazz, and
 * shows the right panel only when the card is expanded.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.MinimAppGridBinding;

@SuppressLint("ViewConstructor")
public class GAppItemView extends MinimalismGBaseItemView<MinimAppGridBinding> {

    public GAppItemView(Context context) {
        super(context);
    }

    @Override
    protected void onExpandChanged(boolean visible) {
        // When collapsed, GONE takes the right panel out of the layout instead of leaving an empty
        // space.
        getViewBinding().rightPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {

        // Slot views and keys are not in matching order: appSlot1 and appSlot5 to appSlot12 take
        // keys 1 to 9, while appSlot2 to appSlot4 take keys 10 to 12.
        getViewBinding().appSlot1.setClazz("SDATA_MINIM_APP1");
        getViewBinding().appSlot5.setClazz("SDATA_MINIM_APP2");
        getViewBinding().appSlot6.setClazz("SDATA_MINIM_APP3");
        getViewBinding().appSlot7.setClazz("SDATA_MINIM_APP4");
        getViewBinding().appSlot8.setClazz("SDATA_MINIM_APP5");
        getViewBinding().appSlot9.setClazz("SDATA_MINIM_APP6");
        getViewBinding().appSlot10.setClazz("SDATA_MINIM_APP7");
        getViewBinding().appSlot11.setClazz("SDATA_MINIM_APP8");
        getViewBinding().appSlot12.setClazz("SDATA_MINIM_APP9");
        getViewBinding().appSlot2.setClazz("SDATA_MINIM_APP10");
        getViewBinding().appSlot3.setClazz("SDATA_MINIM_APP11");
        getViewBinding().appSlot4.setClazz("SDATA_MINIM_APP12");
    }

    @Override
    protected MinimAppGridBinding createBinding(LayoutInflater inflater) {
        return MinimAppGridBinding.inflate(inflater);
    }
}
