/*
 * Shows a grid of nine app slots. Each slot is bound through bindSlot to its own settings key,
 * SDATA_ITEM_APP1_CLASS through SDATA_ITEM_APP9_CLASS, with an empty default. initData does the
 * binding, and every TagMarkerOne event calls initData again so all nine slots re-read their keys.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.binding.AppsItemBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ViewConstructor")
public class BigAppsItemView extends BaseShuCardItemView<AppsItemBinding> {

    public BigAppsItemView(Context context) {
        super(context);
        itemType = ShuCardType.APPS;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
    }

    @Override
    protected void initData() {
        // Slot n of the binding is paired with key n; the second argument is the empty default.
        getItemViewBinding().app1.bindSlot("SDATA_ITEM_APP1_CLASS", "");
        getItemViewBinding().app2.bindSlot("SDATA_ITEM_APP2_CLASS", "");
        getItemViewBinding().app3.bindSlot("SDATA_ITEM_APP3_CLASS", "");
        getItemViewBinding().app4.bindSlot("SDATA_ITEM_APP4_CLASS", "");
        getItemViewBinding().app5.bindSlot("SDATA_ITEM_APP5_CLASS", "");
        getItemViewBinding().app6.bindSlot("SDATA_ITEM_APP6_CLASS", "");
        getItemViewBinding().app7.bindSlot("SDATA_ITEM_APP7_CLASS", "");
        getItemViewBinding().app8.bindSlot("SDATA_ITEM_APP8_CLASS", "");
        getItemViewBinding().app9.bindSlot("SDATA_ITEM_APP9_CLASS", "");

    }

    @Override
    protected AppsItemBinding createItemBinding(LayoutInflater inflater) {
        return AppsItemBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        // Rebinds all nine slots from their keys on each event.
        initData();
    }

}
