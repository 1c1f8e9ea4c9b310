/*
 * Lays out prompt items in a row and lets the user reorder them by drag and drop, saving the
 * order. setItems builds the children from PromptViewType entries sorted by a saved
 * code-to-position map, and tags each child with its code. When dragging is allowed on API 24 and
 * up, it also attaches dragListener. A long press records the source index and starts a drag
 * carrying a DragShadow. The container's drag listener highlights the hovered slot, moves the view
 * on drop and saves the new positions under SDATA_TARY_ITEM_SORT, which setItems reads back.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.generictype.IntegerHashMap;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.SideBorderDrawable;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.events.ColorEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LPromptTrayView extends LinearLayout {

    public LPromptTrayView(Context context) {
        this(context, null);
    }

    /**
     * Checked at drag time by both listeners. Long-click listeners are only attached by setItems,
     * so enabling dragging affects only items built by a later setItems call.
     */
    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    private boolean canDrag = true;

    /**
     * Finds the pressed view among the children and records its index as dragFromIndex, which
     * highlightItems and the drop handler compare against; the index is -1 if the view is not a
     * child.
     */
    private final OnLongClickListener dragListener = v -> {
        if (!canDrag) {
            return false;
        }
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
        int trayChildIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (MiscUtils.equalsSafe(getChildAt(i), v)) {
                trayChildIndex = i;
                break;
            }
        }
        dragFromIndex = trayChildIndex;
        // Passing a DragShadow as local state lets the container's listener tell its own drags
        // apart from others, which it rejects.
        v.startDragAndDrop(
                null,
                shadowBuilder,
                new DragShadow(v),
                0
        );
        return true;
    };

    public LPromptTrayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LPromptTrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnDragListener((v, event) -> {
            // Returning false for a foreign drag also stops further events of that drag for this
            // view.
            if (!(event.getLocalState() instanceof DragShadow)) {
                return false;
            }

            if (!canDrag) {
                return false;
            }

            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                ContextHelper.init(getContext());
                // Border color is translucent black by day and translucent white at night, and
                // stays fixed for the whole drag.
                int color = 0x99000000;
                if (DayNightManager.getInstance().isNightMode()) {
                    color = 0x99FFFFFF;
                }
                {
                    // The two drawables differ only in which side flag is set: shadowBefore marks
                    // children before the source and shadowAfter marks those after it.
                    shadowBefore = new SideBorderDrawable(
                            2,
                            color,
                            false, false, true, false,
                            DensityUtils.dpToPx(context, 10));
                    shadowAfter = new SideBorderDrawable(
                            2,
                            color,
                            false, false, false, true,
                            DensityUtils.dpToPx(context, 10));
                }

            } else if (event.getAction() == DragEvent.ACTION_DROP) {
                ContextHelper.init(getContext());
                shadowBefore = null;
                shadowAfter = null;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.setBackgroundColor(0x00FFFFFF);
                }
                // Moves the dragged view into the hovered slot. With A, B, C, dropping A onto C
                // gives B, C, A, and dropping C onto A gives C, A, B. A dropIndex of -1 left by an
                // exit makes addView append the view.
                if (dropIndex != dragFromIndex) {
                    View view = ((DragShadow) event.getLocalState()).view;
                    removeView(view);
                    addView(view, dropIndex, view.getLayoutParams());
                }

                // Positions are stored by item code, so a later setItems restores the order even
                // when the item list changes; a ColorEvent is posted once the order is saved.
                ThreadManager.getInstance().execute(() -> {
                    Map<Integer, Integer> keysOrder = new HashMap<>();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child.getTag() instanceof ItemTag) {
                            keysOrder.put(((ItemTag) child.getTag()).itemId, i);
                        }
                    }
                    PrefUtil.putString("SDATA_TARY_ITEM_SORT", JsonUtils.getGson()
                            .toJson(keysOrder));
                    EventBus.getDefault()
                            .post(new ColorEvent());
                });
            } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                highlightItems(event);
            } else if (event.getAction() == DragEvent.ACTION_DRAG_EXITED) {
                // Leaving the view forgets the target and clears every highlight.
                dropIndex = -1;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.setBackgroundColor(0x00FFFFFF);
                }
            } else {
                String s = "onDrag:" + event.getAction();
            }

            return true;
        });
    }

    /**
     * Index of the child under the drag point; it starts at 0 and is set to -1 after the drag
     * leaves.
     */
    private int dropIndex;

    private int dragFromIndex;
    private SideBorderDrawable shadowBefore;
    private SideBorderDrawable shadowAfter;

    /**
     * 加高亮，以及记录拖动到的位置
     */
    private void highlightItems(DragEvent event) {
        // Drag coordinates are relative to this view, so adding its screen position makes them
        // comparable with each child's screen bounds in isInside.
        int[] location = new int[2];
        getLocationOnScreen(location);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float actualX = event.getX() + location[0];
            float actualY = event.getY() + location[1];
            if (isInside(actualX, actualY, child)) {
                dropIndex = i;
                // Only the hovered child is highlighted, and not when it is the source itself.
                if (i != dragFromIndex) {
                    if (i < dragFromIndex) {
                        child.setBackground(shadowBefore);
                    } else {
                        child.setBackground(shadowAfter);
                    }
                } else {
                    child.setBackgroundColor(0x00FFFFFF);
                }
            } else {
                child.setBackgroundColor(0x00FFFFFF);
            }
        }
    }

    /**
     * Edges are excluded by the strict comparisons. A point on a child's border or between
     * children matches no child, and dropIndex keeps its previous value.
     */
    private boolean isInside(float x, float y, View view) {
        // 获取item在屏幕上的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int itemX = location[0];
        int itemY = location[1];

        // 计算item的宽度和高度
        int itemWidth = view.getWidth();
        int itemHeight = view.getHeight();

        // 计算item的右侧和底部坐标
        int itemRight = itemX + itemWidth;
        int itemBottom = itemY + itemHeight;

        // 判断点是否在item范围内
        return x > itemX && x < itemRight && y > itemY && y < itemBottom;
    }

    public void setItems(List<PromptViewType> items) {
        removeAllViews();
        ContextHelper.init(getContext());
        List<SortedItem> sorted = new ArrayList<>();
        IntegerHashMap itemSort = null;
        try {
            itemSort = JsonUtils.getGson()
                    .fromJson(PrefUtil.getString("SDATA_TARY_ITEM_SORT"),
                            IntegerHashMap.class);
        } catch (Exception ignore) {
        }
        // A missing or unparsable saved order falls back to an empty map, so every item uses its
        // default order.
        if (itemSort == null) {
            itemSort = new IntegerHashMap();
        }
        for (PromptViewType item : items) {
            Integer order = itemSort.get(item.code);
            if (order == null) {
                order = item.order;
            }
            sorted.add(new SortedItem(item,
                    order));
        }
        // Collections.sort is stable, so items with equal order keep their input order.
        Collections.sort(sorted,
                (o1, o2) -> o1.order - o2.order);
        int size = DensityUtils.dpToPx(getContext(),
                PromptLayoutUtil.adjustFloat(getContext(),
                        35));
        for (SortedItem sortedItem : sorted) {
            View view = PromptViewType.createView(sortedItem.item,
                    getContext());
            if (view != null) {
                view.setTag(new ItemTag(sortedItem.item.code));
                if (this.canDrag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.setOnLongClickListener(dragListener);
                }
                // Items flagged disabledHide get wrap-content width (-2); the others are square at
                // the adjusted 35dp size.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sortedItem.item.disabledHide ? -2 : size,
                        size);
                int promptMode = PromptLayoutUtil.getPromptMode(getContext());
                // Side margins by prompt mode: 3.5dp for mode 2, 3dp for mode 1, 2.5dp otherwise.
                if (promptMode == 2) {
                    layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dpToPx(getContext(),
                            3.5f);
                } else if (promptMode == 1) {
                    layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dpToPx(getContext(),
                            3);
                } else {
                    layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dpToPx(getContext(),
                            2.5f);
                }
                this.addView(view,
                        layoutParams);
            }
        }
    }

    /**
     * Carries the dragged view from the long press to the drop handler.
     */
    static class DragShadow {
        public final View view;

        public DragShadow(View view) {
            this.view = view;
        }
    }

    private static class SortedItem {
        PromptViewType item;
        int order;

        public SortedItem(PromptViewType item,
                          int order) {
            this.item = item;
            this.order = order;
        }
    }

    /**
     * Stored as each child's tag so the saved order can be keyed by item code.
     */
    private static class ItemTag {
        int itemId;

        public ItemTag(int itemId) {
            this.itemId = itemId;
        }
    }
}
