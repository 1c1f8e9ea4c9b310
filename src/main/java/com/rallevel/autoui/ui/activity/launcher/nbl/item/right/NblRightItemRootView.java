/*
 * Builds a vertically scrolling column of item views supplied by NblItemManager, sized so that
 * three items fill the visible height. An item whose type id matches a stored id gets double
 * height plus one gap. The constructor builds the list before any layout, so items start at height
 * 0. onLayout then derives the item height and either builds the list or resizes the existing
 * children. A main-thread RefreshEvent rebuilds the list while the view is attached. The scroll
 * position and the expanded id persist in SettingsCache, and a snap listener aligns scrolling to
 * child tops.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.right;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.VerticalSnapListener;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NblRightItemRootView extends ScrollViewEx {


    /**
     * The only child of the scroll view; it holds every item.
     */
    private final LinearLayout itemContainer;
    /**
     * The gap in pixels below each item, read from a dimension and rounded to the nearest pixel.
     */
    private final int itemInterval;

    /**
     * Starts at 0, so the first layout with a real height always triggers sizing.
     */
    private int lastLayoutHeight = 0;
    /**
     * Stays 0 until the first sized layout.
     */
    private int normalItemHeight = 0;

    public NblRightItemRootView(Context context) {
        this(context, null);
    }

    /**
     * Each child's height follows its own expanded state, and non-expandable children get the
     * normal height. Afterwards the saved scroll offset is reapplied.
     */
    private void updateItemHeights() {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View child = itemContainer.getChildAt(i);
            if (child instanceof ExpandableItemView) {
                if (((ExpandableItemView) child).isExpanded()) {
                    child.getLayoutParams().height = getMaxItemHeight();
                } else {
                    child.getLayoutParams().height = getNormalItemHeight();
                }
            } else {
                child.getLayoutParams().height = getNormalItemHeight();
            }
        }
        itemContainer.requestLayout();
        // Restore the last saved scroll position
        final int y = SettingsCache.getInt("ZDATA_NBL_RIGHT_ITEM_TOP", -1);
        // -1 means no offset was saved.
        if (y >= 0) {
            scrollTo(0, y);
        }
    }


    protected LauncherActivity getActivity() {
        return (LauncherActivity) getContext();
    }

    public int getItemInterval() {
        return itemInterval;
    }

    public int getMaxItemHeight() {
        // With a normal height of 210 and an interval of 10, this gives 430: two slots of 220
        // minus the trailing gap. An expanded item therefore ends exactly where the second slot's
        // item would.
        return normalItemHeight * 2 + itemInterval;
    }

    public int getNormalItemHeight() {
        return normalItemHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.registerSubscriber(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterSubscriber(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        refreshItems();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            int currentHeight = b - t;
            // Layouts that keep the same height skip the resize.
            if (currentHeight != lastLayoutHeight) {
                lastLayoutHeight = currentHeight;

                String message = "lastHeight  :" + lastLayoutHeight;
                // Three normal items fit into the visible height
                normalItemHeight = (int) (lastLayoutHeight / 3.0f - itemInterval + 0.5f);

                // An empty container means nothing has been built yet, so it is built now at the
                // new size.
                if (itemContainer.getChildCount() == 0) {
                    refreshItems();
                } else {
                    updateItemHeights();
                }
            }
        }
    }

    public NblRightItemRootView(Context context, AttributeSet attrs) {
        super(context, attrs);


        itemContainer = new LinearLayout(context);
        itemContainer.setGravity(Gravity.TOP);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        itemInterval = (int) (getResources().getDimension(2131165658) + 0.5f);

        // Runs before layout, so items get height 0 until onLayout resizes them.
        refreshItems();
    }

    private void refreshItems() {
        ContextHelper.init(getActivity());
        // Rebuilds from scratch, discarding all previous item views.
        itemContainer.removeAllViews();

        List<NblItemManager.ItemEntry> items = NblItemManager.getItems();

        List<NblItemManager.ItemEntry> newItems = new ArrayList<>(items);
        String message = "refreshItem!!" + newItems;
        for (NblItemManager.ItemEntry item : newItems) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, normalItemHeight);
            // The gap is applied as a bottom margin, matching the per-slot subtraction in
            // onLayout.
            params.bottomMargin = itemInterval;

            // An item is expanded when its type id equals the stored id.
            boolean isExpand = SettingsCache.getInt("ZDATA_NBL_RIGHT_ITEM_EXPAND_ID", -1) == item.type.id;

            ExpandableItemView view = NblItemManager.createItemView(getActivity(), item.type, this, isExpand);
            if (isExpand) {
                params.height = getMaxItemHeight();
            }

            itemContainer.addView(view, params);
        }

        // The snap positions are read at scroll time, so they follow the current child tops.
        setOnScrollListener(new VerticalSnapListener(this) {
            @Override
            public int[] getSnapPositions() {
                int[] tops = new int[itemContainer.getChildCount()];
                for (int i = 0; i < itemContainer.getChildCount(); i++) {
                    tops[i] = itemContainer.getChildAt(i).getTop();
                }
                return tops;
            }
        });
    }


    public void scrollToExpandedItem(ExpandableItemView<?> itemView) {
        // Scrolls only when the expanded item's top lies more than one slot below the visible top.
        // With a slot of 220, top 880 and scrollY 0, it scrolls to 660, leaving one item visible
        // above it.
        if (itemView.isExpanded() && ((itemView.getTop() - getScrollY()) > (normalItemHeight + itemInterval))) {
            smoothScrollTo(0, itemView.getTop() - normalItemHeight - itemInterval);
            // Saved so that updateItemHeights can restore this offset after a resize.
            SettingsCache.putInt("ZDATA_NBL_RIGHT_ITEM_TOP", itemView.getTop() - normalItemHeight - itemInterval);
        }
    }

    public void collapseItem(ExpandableItemView<?> itemView) {
        String message = "closeItem  :" + itemView;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View child = itemContainer.getChildAt(i);
            // Compared through MiscUtils.equalsSafe, so only the matching child is closed and
            // shrunk.
            if (MiscUtils.equalsSafe(child, itemView) && child instanceof ExpandableItemView) {
                ExpandableItemView expandableItemView = (ExpandableItemView) child;
                expandableItemView.close();
                expandableItemView.getLayoutParams().height = normalItemHeight;
            }
        }
    }
}
