/*
 * A launcher card of minimal-item type 108 that holds a left and a right slot view made by
 * GroupItemFactory. Slots are filled on init and again after the position editor saves. Unlike the
 * group card, each slot follows the card's expanded state, both when it is created and on every
 * change. The menu merges the slots' entries and adds the position editor.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MinimItemBinding;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GroupItemFactory;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.MinimalismGBaseItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class PairPageView extends MinimalismItemView<MinimItemBinding> {

    /**
     * A null field means the factory returned no view for that side; that side then adds no menu
     * entries and gets no expand updates.
     */
    private MinimalismGBaseItemView<?> leftItem;
    private MinimalismGBaseItemView<?> rightItem;

    public PairPageView(Context context, PipController pipController) {
        super(context, pipController);
        setMinimalismItemType(108);
    }

    @Override
    protected List<MinimalismMenu.MenuItem> getMenuItems() {
        List<MinimalismMenu.MenuItem> menuItems = new ArrayList<>();
        if (leftItem != null && leftItem.getMenuItems() != null) {
            menuItems.addAll(leftItem.getMenuItems());
        }
        if (rightItem != null && rightItem.getMenuItems() != null) {
            menuItems.addAll(rightItem.getMenuItems());
        }
        menuItems.add(new MinimalismMenu.MenuItem(R.drawable.global_ic_position,
                StringResHelper.getString(R.string.change_item_position),
                () -> {
                     // Opened with false, unlike the group card; its onSaved calls loadItems here.
                     new PairLayoutMenuAction(this,false).show();
                }));
        return menuItems;

    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
        loadItems();
        // The empty listener still makes the card clickable.
        setOnClickListener(view->{

        });
    }

    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(R.drawable.img_mini_multifunctional_group, R.drawable.btn_mini_multifunctional_group_left);
    }

    @Override
    protected View getExtraView() {
        return contentView.frontView;
    }

    /**
     * New slot views take the current expanded field, so a reload while expanded keeps them
     * expanded. A null factory result leaves the old child in its container.
     */
    final void loadItems() {
        leftItem = GroupItemFactory.create(getActivity(), GroupItemFactory.getPairLeftType());
        if (leftItem != null) {
            contentView.content1.removeAllViews();
            contentView.content1.addView(leftItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            leftItem.setExpand(expanded);
        }
        rightItem = GroupItemFactory.create(getActivity(), GroupItemFactory.getPairRightType());
        if (rightItem != null) {
            contentView.content2.removeAllViews();
            contentView.content2.addView(rightItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rightItem.setExpand(expanded);
        }

    }

    @Override
    protected MinimItemBinding createContentView(LayoutInflater inflater) {
        return MinimItemBinding.inflate(inflater);
    }


    @Override
    protected void onExpandChanged(boolean isExpanded) {
        // The parent runs first, then the new state is pushed down to each non-null slot.
        super.onExpandChanged(isExpanded);
        if(leftItem!=null){
            leftItem.setExpand(isExpanded);
        }
        if(rightItem!=null){
            rightItem.setExpand(isExpanded);
        }
    }
}
