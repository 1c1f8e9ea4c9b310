/*
 * A launcher card of minimal-item type 109 that holds four slot views, built by GroupItemFactory
 * from GroupSlotIds, in a horizontal container whose two sides are tracked by a two-page marker.
 * onInitViews wires the container, restores the last shown side from settings and fills the slots.
 * The menu merges each slot's entries and adds a position editor whose save rebuilds the slots
 * through loadItems. Width changes and a settings event with value 3 make the container lay out
 * again.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MinimalItemBinding;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GroupItemFactory;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GroupSlotIds;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.MinimalismGBaseItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.ui.activity.set.event.SettingIntZ;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class GroupPageView extends MinimalismItemView<MinimalItemBinding> {

    /**
     * Slot views in display order. A null field means the factory made nothing for that slot, and
     * the slot then adds no menu entries.
     */
    private MinimalismGBaseItemView<?> firstItem;
    private MinimalismGBaseItemView<?> secondItem;
    private MinimalismGBaseItemView<?> thirdItem;
    private MinimalismGBaseItemView<?> fourthItem;

    /**
     * Width seen in the last changed layout pass; it starts at 0, so the first non-zero width
     * always triggers a relayout.
     */
    private int lastWidth = 0;

    public GroupPageView(Context context, PipController pipController) {
        super(context, pipController);
        setMinimalismItemType(109);
    }

    @Override
    protected List<MinimalismMenu.MenuItem> getMenuItems() {
        List<MinimalismMenu.MenuItem> menuItems = new ArrayList<>();
        if (firstItem != null && firstItem.getMenuItems() != null) {
            menuItems.addAll(firstItem.getMenuItems());
        }
        if (secondItem != null && secondItem.getMenuItems() != null) {
            menuItems.addAll(secondItem.getMenuItems());
        }
        if (thirdItem != null && thirdItem.getMenuItems() != null) {
            menuItems.addAll(thirdItem.getMenuItems());
        }
        if (fourthItem != null && fourthItem.getMenuItems() != null) {
            menuItems.addAll(fourthItem.getMenuItems());
        }

        menuItems.add(new MinimalismMenu.MenuItem(R.drawable.global_ic_position,
                StringResHelper.getString(R.string.change_item_position),
                () -> {
                    // Opened with true; its onSaved calls loadItems on this page, so the new slot
                    // layout appears.
                    new GroupLayoutMenuAction(this,true).show();
                }));
        return menuItems;

    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
        contentView.horizExpendView.setItemInterval(getResources().getDimensionPixelSize(R.dimen.expend_item_interval));
        // The container reports which side is shown. That side is stored inverted as the
        // last-is-left flag and mirrored on the marker, where the right side is page 1.
        contentView.horizExpendView.setStateListener(isRightSide -> {
            SettingsCache.putBoolean("ZDATA_MINIM_GROUP2_LAST_IS_LEFT",!isRightSide);
            contentView.pageMarkView.setCurrentPage(isRightSide ? 1 : 0);
        });
        // With no stored value, the default of true means left, so a first start loads the left
        // side.
        contentView.horizExpendView.setLoadIsRight(!SettingsCache.getBoolean("ZDATA_MINIM_GROUP2_LAST_IS_LEFT",true));
        contentView.pageMarkView.setPageCount(2);
        contentView.pageMarkView.setCurrentPage(0);
        loadItems();
        // Setting a listener, even an empty one, makes the card clickable, so it consumes taps.
        setOnClickListener(view->{

        });


    }

    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(R.drawable.img_mini_multifunctional_group, R.drawable.btn_mini_multifunctional_group);
    }

    @Override
    protected View getExtraView() {
        return contentView.frontView;
    }

    /**
     * Recreates each slot from its current slot id, and every new slot starts collapsed. It is
     * package-private so the layout menu action can call it after a save. When the factory returns
     * null, the field becomes null, but the slot layout keeps its previous child, because
     * removeAllViews only runs for a non-null item.
     */
    final void loadItems() {
        firstItem = GroupItemFactory.create(getActivity(), GroupSlotIds.getFirstSlot());
        if (firstItem != null) {
            firstItem.setExpand(false);
            contentView.contentLayout1.removeAllViews();
            contentView.contentLayout1.addView(firstItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        secondItem = GroupItemFactory.create(getActivity(), GroupSlotIds.getSecondSlot());
        if (secondItem != null) {
            secondItem.setExpand(false);
            contentView.contentLayout2.removeAllViews();
            contentView.contentLayout2.addView(secondItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        thirdItem = GroupItemFactory.create(getActivity(), GroupSlotIds.getThirdSlot());
        if (thirdItem != null) {
            thirdItem.setExpand(false);
            contentView.contentLayout3.removeAllViews();
            contentView.contentLayout3.addView(thirdItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        fourthItem = GroupItemFactory.create(getActivity(), GroupSlotIds.getFourthSlot());
        if (fourthItem != null) {
            fourthItem.setExpand(false);
            contentView.contentLayout4.removeAllViews();
            contentView.contentLayout4.addView(fourthItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntZ event) {
        // Only value 3 is handled; the relayout is posted to run 100 ms later on this view.
        if (event.value == 3) {
            postDelayed(() -> {
                contentView.horizExpendView.requestRelayout();
            }, 100);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Relayout happens only when the bounds changed and the width differs from the last one.
        // For example, a change from 0 to 600 px relayouts once, and a later pass at 600 px does
        // nothing.
        if (changed) {
            int width = right - left;
            if (width != lastWidth) {
                lastWidth = width;
                if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    // The float weight is cast to int, so 2.0 gives 2 and 0.5 gives 0. Parents
                    // with other layout params cause no relayout.
                    contentView.horizExpendView.relayout((int) ((LinearLayout.LayoutParams) getLayoutParams()).weight);
                } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    contentView.horizExpendView.relayout(1);
                }
            }
        }

    }

    @Override
    protected MinimalItemBinding createContentView(LayoutInflater inflater) {
        return MinimalItemBinding.inflate(inflater);
    }


    @Override
    protected void onExpandChanged(boolean isExpanded) {
        // The expanded state goes to the container only; slot views keep the collapsed state set
        // in loadItems.
        contentView.horizExpendView.setExpand(isExpanded);
        contentView.pageMarkView.setVisibility(isExpanded ? GONE : VISIBLE);
    }
}
