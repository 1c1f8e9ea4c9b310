/*
 * Shows a car-info card of six slots whose content is handled by a CarPresenter picked by device
 * type: BydPresenter, AltPresenter or DefaultPresenter. initStrategy chooses the presenter.
 * onViewsInitialized then fills it with six slots, each pairing an id from the matching icon-id
 * list with an item view, icon and text. The presenter is forwarded window attach and detach and
 * radius changes, and a ChannelInfo event clears and rebuilds all six slots.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.binding.CarItemBinding;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo;
import com.rallevel.autoui.ui.activity.launcher.alt.AltIconIds;
import com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.CarPresenter;
import com.rallevel.autoui.ui.activity.launcher.byd.BydIconIds;
import com.rallevel.autoui.ui.activity.launcher.standard.DefaultIconIds;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ViewConstructor")
public class BigCarItemView extends BaseShuCardItemView<CarItemBinding> {

    public BigCarItemView(Context context) {
        super(context);
        itemType = ShuCardType.CAR;
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void updateRadius() {
        super.updateRadius();
        // The null check keeps radius updates harmless before initStrategy has set a presenter.
        if (carPresenter != null) {
            carPresenter.onRadiusChanged();
        }
    }

    /**
     * Set only in initStrategy; every other member null-checks it first.
     */
    private CarPresenter carPresenter;

    @Override
    protected void initStrategy() {
        // isByd is tested before isAltCar, so a device matching both gets BydPresenter.
        // updateSlots uses the same order, so the slot type always matches the presenter.
        if (DeviceInfo.isByd()) {
            carPresenter = new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydPresenter();
        } else if (DeviceInfo.isAltCar()) {
            carPresenter = new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltPresenter();
        } else {
            carPresenter = new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultPresenter();
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        updateSlots();
    }

    private void    updateSlots() {
        // Without a presenter, no slot is bound.
        if (carPresenter == null) {
            return;
        }
        // Clearing first stops repeated calls, one per ChannelInfo event, from stacking duplicate
        // slots in the presenter.
        carPresenter.clearSlots();
        if (DeviceInfo.isByd()) {
            // Ids are assigned out of order: in add order, ids 0, 3, 1, 4, 2, 5 go to item1,
            // item2, item5, item6, item3 and item4. The list must hold at least six ids, or get
            // throws IndexOutOfBoundsException.
            List<Integer> d = BydIconIds.getSlotIds();

            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydSlot(
                            d.get(0), getItemViewBinding().item1, getItemViewBinding().icon1, getItemViewBinding().text1
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydSlot(
                            d.get(3), getItemViewBinding().item2, getItemViewBinding().icon2, getItemViewBinding().text2
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydSlot(
                            d.get(1), getItemViewBinding().item5, getItemViewBinding().icon5, getItemViewBinding().text5
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydSlot(
                            d.get(4), getItemViewBinding().item6, getItemViewBinding().icon6, getItemViewBinding().text6
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydSlot(
                            d.get(2), getItemViewBinding().item3, getItemViewBinding().icon3, getItemViewBinding().text3
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.byd.BydSlot(
                            d.get(5), getItemViewBinding().item4, getItemViewBinding().icon4, getItemViewBinding().text4
                    )
            );
        } else if (DeviceInfo.isAltCar()) {
            // Same id-to-view mapping as the isByd branch, using AltIconIds and AltSlot.
            List<Integer> d = AltIconIds.getSlotIds();

            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltSlot(
                            d.get(0), getItemViewBinding().item1, getItemViewBinding().icon1, getItemViewBinding().text1
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltSlot(
                            d.get(3), getItemViewBinding().item2, getItemViewBinding().icon2, getItemViewBinding().text2
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltSlot(
                            d.get(1), getItemViewBinding().item5, getItemViewBinding().icon5, getItemViewBinding().text5
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltSlot(
                            d.get(4), getItemViewBinding().item6, getItemViewBinding().icon6, getItemViewBinding().text6
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltSlot(
                            d.get(2), getItemViewBinding().item3, getItemViewBinding().icon3, getItemViewBinding().text3
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.alt.AltSlot(
                            d.get(5), getItemViewBinding().item4, getItemViewBinding().icon4, getItemViewBinding().text4
                    )
            );
        } else {
            // Fallback for any other device, again with the same mapping, using DefaultIconIds and
            // DefaultSlot.
            List<Integer> d = DefaultIconIds.getSlotIds();

            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultSlot(
                            d.get(0), getItemViewBinding().item1, getItemViewBinding().icon1, getItemViewBinding().text1
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultSlot(
                            d.get(3), getItemViewBinding().item2, getItemViewBinding().icon2, getItemViewBinding().text2
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultSlot(
                            d.get(1), getItemViewBinding().item5, getItemViewBinding().icon5, getItemViewBinding().text5
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultSlot(
                            d.get(4), getItemViewBinding().item6, getItemViewBinding().icon6, getItemViewBinding().text6
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultSlot(
                            d.get(2), getItemViewBinding().item3, getItemViewBinding().icon3, getItemViewBinding().text3
                    )
            );
            carPresenter.addSlot(
                    new com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard.DefaultSlot(
                            d.get(5), getItemViewBinding().item4, getItemViewBinding().icon4, getItemViewBinding().text4
                    )
            );

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach are passed on to the presenter. Both are skipped while it is still
        // null.
        if (carPresenter != null) {
            carPresenter.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (carPresenter != null) {
            carPresenter.onDetach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelInfo event) {
        // Rebuilds every slot from the current id list; the presenter itself is not re-chosen.
        updateSlots();
    }


    @Override
    protected CarItemBinding createItemBinding(LayoutInflater inflater) {
        return CarItemBinding.inflate(inflater);
    }
}
