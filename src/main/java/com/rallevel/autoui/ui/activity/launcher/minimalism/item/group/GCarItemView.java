/*
 * Builds a grid of eight car-info tiles whose type depends on the device mode in DeviceConfig, and
 * a menu entry that opens a popup for that mode. initView picks the CardManager implementation.
 * rebuildItems clears that manager and registers one tile per item1 to item8 view group, taking
 * tile ids from the mode's item list. rebuildItems runs on every refresh and on each ChannelInfo
 * event, so the tiles follow the stored selection. The same DeviceConfig checks, in the same
 * order, decide the manager, the tile type and the popup.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.GCarItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DefaultCardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.LauncherCard;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.LauncherAppSlot;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.SlotEventBase;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydCarInfoItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControlTextPresenter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic argument ties the base class to GCarItemBinding, whose item1 to item8 Layout, Icon
 * and Text views host the tiles.
 */
public class GCarItemView extends MinimalismGBaseItemView<GCarItemBinding> {

    /**
     * Stays null until initView runs; rebuildItems and release both check for that.
     */
    private CardManager carItemManager;

    public GCarItemView(Context context) {
        super(context);
    }

    /**
     * Only rebuilds tiles; it does not create the manager, so calling it before initView does
     * nothing. Each call builds a fresh set of eight tile objects.
     */
    final void rebuildItems() {
        // Guards the case where refresh or a ChannelInfo event arrives before initView has
        // assigned a manager.
        if (carItemManager == null) {
            return;
        }

        // Clearing first keeps each rebuild from adding eight more tiles on top of the ones
        // already registered.
        carItemManager.clear();

        // Checked in the same order as initView (type-two first, then minim), so the tile class
        // built here matches the manager chosen there while DeviceConfig answers the same.
        if (DeviceConfig.isTypeTwo()) {
            // Indexes 0 to 7 are read below, so the list needs at least eight entries or get
            // throws IndexOutOfBoundsException.
            List<Integer> lst = BydCarInfoItems.getMinimGCarInfoItems();
            // List position n goes to view group n+1, so lst.get(0) drives item1Layout, item1Icon
            // and item1Text, and so on up to index 7 and item8.
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(0),
                            getViewBinding().item1Layout,
                            getViewBinding().item1Icon,
                            getViewBinding().item1Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(1),
                            getViewBinding().item2Layout,
                            getViewBinding().item2Icon,
                            getViewBinding().item2Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(2),
                            getViewBinding().item3Layout,
                            getViewBinding().item3Icon,
                            getViewBinding().item3Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(3),
                            getViewBinding().item4Layout,
                            getViewBinding().item4Icon,
                            getViewBinding().item4Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(4),
                            getViewBinding().item5Layout,
                            getViewBinding().item5Icon,
                            getViewBinding().item5Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(5),
                            getViewBinding().item6Layout,
                            getViewBinding().item6Icon,
                            getViewBinding().item6Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(6),
                            getViewBinding().item7Layout,
                            getViewBinding().item7Icon,
                            getViewBinding().item7Text
                    )
            );
            carItemManager.register(
                    new BydMinimCarControlTextPresenter(lst.get(7),
                            getViewBinding().item8Layout,
                            getViewBinding().item8Icon,
                            getViewBinding().item8Text
                    )
            );
        } else if (DeviceConfig.isMinimModel()) {
            // Uses the carinfo2 CarInfoItem imported above. Like the type-two branch, it needs
            // eight ids and maps index n to item n+1.
            List<Integer> lst = CarInfoItem.loadMinimGcarItems();
            carItemManager.register(
                    new LauncherAppSlot(lst.get(0),
                            getViewBinding().item1Layout,
                            getViewBinding().item1Icon,
                            getViewBinding().item1Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(1),
                            getViewBinding().item2Layout,
                            getViewBinding().item2Icon,
                            getViewBinding().item2Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(2),
                            getViewBinding().item3Layout,
                            getViewBinding().item3Icon,
                            getViewBinding().item3Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(3),
                            getViewBinding().item4Layout,
                            getViewBinding().item4Icon,
                            getViewBinding().item4Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(4),
                            getViewBinding().item5Layout,
                            getViewBinding().item5Icon,
                            getViewBinding().item5Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(5),
                            getViewBinding().item6Layout,
                            getViewBinding().item6Icon,
                            getViewBinding().item6Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(6),
                            getViewBinding().item7Layout,
                            getViewBinding().item7Icon,
                            getViewBinding().item7Text
                    )
            );
            carItemManager.register(
                    new LauncherAppSlot(lst.get(7),
                            getViewBinding().item8Layout,
                            getViewBinding().item8Icon,
                            getViewBinding().item8Text
                    )
            );
        } else {
            // Fully qualified because carinfo2.CarInfoItem is already imported under the same
            // simple name. This older carinfo list feeds LauncherCard tiles and also needs eight
            // entries.
            List<Integer> lst = com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem.loadMinimGcarItems();
            carItemManager.register(
                    new LauncherCard(lst.get(0),
                            getViewBinding().item1Layout,
                            getViewBinding().item1Icon,
                            getViewBinding().item1Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(1),
                            getViewBinding().item2Layout,
                            getViewBinding().item2Icon,
                            getViewBinding().item2Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(2),
                            getViewBinding().item3Layout,
                            getViewBinding().item3Icon,
                            getViewBinding().item3Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(3),
                            getViewBinding().item4Layout,
                            getViewBinding().item4Icon,
                            getViewBinding().item4Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(4),
                            getViewBinding().item5Layout,
                            getViewBinding().item5Icon,
                            getViewBinding().item5Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(5),
                            getViewBinding().item6Layout,
                            getViewBinding().item6Icon,
                            getViewBinding().item6Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(6),
                            getViewBinding().item7Layout,
                            getViewBinding().item7Icon,
                            getViewBinding().item7Text
                    )
            );
            carItemManager.register(
                    new LauncherCard(lst.get(7),
                            getViewBinding().item8Layout,
                            getViewBinding().item8Icon,
                            getViewBinding().item8Text
                    )
            );
        }

    }

    @Override
    protected void onExpandChanged(boolean expanded) {
        // The mark view shows only while expanded. It is removed from layout with GONE, not just
        // hidden, when collapsed.
        getViewBinding().mark.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // Always holds exactly one entry with the same icon and label. Only the popup that the
        // click opens differs between modes.
        List<MenuItem> items = new ArrayList<>();
        if (DeviceConfig.isTypeTwo()) {
            // The popup class is fixed when the menu list is built. The arguments 4, 2 and false
            // are the same for all three popup types.
            items.add(new MenuItem(R.drawable.ikd, StringResHelper.getString(R.string.ak1), () -> {
                new GCarPopup(this, 4, 2, false).show();
            }));
        } else {
            items.add(new MenuItem(R.drawable.ikd, StringResHelper.getString(R.string.ak1), () -> {
                // For devices that are not type-two, the minim-or-legacy choice is made when the
                // entry is clicked, not when the list is built.
                if (DeviceConfig.isMinimModel()) {
                    new GCarMinimPopup(this, 4, 2, false).show();
                } else {
                    new GCarLegacyPopup(this, 4, 2, false).show();
                }
            }));
        }
        return items;
    }

    @Override
    protected void initView() {
        // Each mode gets its own CardManager subtype, matching the tile class that rebuildItems
        // registers for it.
        if (DeviceConfig.isTypeTwo()) {
            carItemManager = new BydCarInfoItemView();
        } else if (DeviceConfig.isMinimModel()) {
            carItemManager = new SlotEventBase();
        } else {
            carItemManager = new DefaultCardManager();
        }
    }

    @Override
    public void refresh() {
        // The base refresh runs before the tiles are rebuilt.
        super.refresh();
        rebuildItems();
    }

    /**
     * Delivered on the main thread, so rebuildItems touches the binding's views from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelInfo channelInfo) {
        rebuildItems();
    }

    @Override
    protected GCarItemBinding createBinding(LayoutInflater inflater) {
        return GCarItemBinding.inflate(inflater);
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void release() {
        super.release();
        // Null when initView has not run, since that is the only place the manager is assigned.
        if (carItemManager != null) {
            carItemManager.refresh();
        }
    }
}
