/*
 * Holds a row of prompt icons that the user can reorder by long-press drag, and remembers the
 * order. setItems builds the row. It ranks each type by its saved index, or else by the type's
 * default sort value. Long-press records the source index and starts a drag. The drag listener
 * highlights the target while the drag moves and moves the view on drop. It then saves a map from
 * type code to child index as JSON under SDATA_UN_TARY_ITEM_SORT, so the next setItems call
 * restores the order. canDrag gates both starting a drag and handling one.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.generictype.IntegerHashMap;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.view.SideBorderDrawable;
import com.rallevel.autoui.manage.daynight.DayNightManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnPromptTrayView extends LinearLayout {

    private boolean canDrag = true;

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    /**
     * Set as each child's tag, so the save step can find the type code of every child.
     */
    private static class ItemTag {
        int code;

        public ItemTag(int code) {
            this.code = code;
        }
    }

    /**
     * Pairs a prompt type with its rank, used only for the sort in setItems.
     */
    private static class SortedItem {
        UnPromptType type;
        int sort;

        public SortedItem(UnPromptType type, int sort) {
            this.type = type;
            this.sort = sort;
        }
    }

    private int dragFromIndex;

    static class DragData {
        public final View view;

        public DragData(View view) {
            this.view = view;
        }
    }

    /**
     * Finds the pressed view's index by scanning the children, leaving -1 if it is not a child.
     * The index is kept in dragFromIndex so the drag listener can compare it with the drop target.
     */
    private final View.OnLongClickListener dragListener = view -> {
        if (!canDrag) {
            return false;
        }
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
        int thisIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (MiscUtils.equalsSafe(getChildAt(i), view)) {
                thisIndex = i;
                break;
            }
        }
        dragFromIndex = thisIndex;
        // DragData is passed as the local state, and the tray's drag listener uses it to recognize
        // its own drags and find the view to move.
        view.startDragAndDrop(null, myShadow, new UnPromptTrayView.DragData(view), 0);
        return true;
    };

    private int dropIndex;
    private SideBorderDrawable beforeBg;
    private SideBorderDrawable afterBg;

    public UnPromptTrayView(Context context) {
        this(context, null);
    }

    public UnPromptTrayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnPromptTrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Drags whose local state is not DragData, such as drags from other views, are refused by
        // returning false.
        setOnDragListener((v, event) -> {
            if (!(event.getLocalState() instanceof DragData)) {
                return false;
            }
            if (!canDrag) {
                return false;
            }

            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                ContextHelper.init(getContext());
                // The border colors are semi-transparent: white in night mode and black otherwise.
                // beforeBg and afterBg differ only in which of the side flags is set.
                int color = DayNightManager.getInstance().isNightMode() ? 0x99FFFFFF : 0x99000000;
                beforeBg = new SideBorderDrawable(2, color, false, false, true, false, DensityUtils.dpToPx(context, 10.0F));
                afterBg = new SideBorderDrawable(2, color, false, false, false, true, DensityUtils.dpToPx(context, 10.0F));
            } else if (event.getAction() == DragEvent.ACTION_DROP) {
                ContextHelper.init(getContext());
                beforeBg = null;
                afterBg = null;
                for (int i = 0; i < getChildCount(); i++) {
                    // 0xFFFFFF has zero alpha, so this clears any highlight by making the
                    // background transparent.
                    getChildAt(i).setBackgroundColor(0xFFFFFF);
                }

                // Removing the view and then adding it at dropIndex moves it. For example, with
                // children A, B, C, dragging C onto A removes C and inserts it at 0, giving C, A,
                // B. If dropIndex is -1, addView appends the view at the end.
                if (dropIndex != dragFromIndex) {
                    View fromView = ((DragData) event.getLocalState()).view;
                    removeView(fromView);
                    addView(fromView, dropIndex, fromView.getLayoutParams());
                }

                // The order is saved off the main thread as code-to-index pairs. From C, A, B with
                // codes 3, 1, 2, the saved map is {3:0, 1:1, 2:2}. Children without an ItemTag are
                // left out.
                ThreadManager.getInstance().execute(() -> {
                    Map<Integer, Integer> sort = new HashMap<>();
                    for (int i = 0; i < getChildCount(); i++) {
                        View view = getChildAt(i);
                        if (view.getTag() instanceof ItemTag) {
                            sort.put(((ItemTag) view.getTag()).code, i);
                        }
                    }

                    PrefStore.putString2("SDATA_UN_TARY_ITEM_SORT", JsonUtils.getGson().
                            toJson(sort));
                });
            } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                updateHighlight(event);
            } else if (event.getAction() == DragEvent.ACTION_DRAG_EXITED) {
                // Leaving the tray forgets the drop target and clears every highlight.
                dropIndex = -1;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setBackgroundColor(0xFFFFFF);
                }
            } else {
                String str2 = "onDrag:" + event.getAction();
            }
            return true;
        });
    }

    private void updateHighlight(DragEvent event) {
        // The event coordinates are relative to this view, so the tray's screen position is added
        // before testing them against each child's screen bounds.
        int[] screenLocation = new int[2];
        this.getLocationOnScreen(screenLocation);
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (isInside(event.getX() + screenLocation[0], event.getY() + screenLocation[1], item)) {
                dropIndex = i;
                if (i != dragFromIndex) {
                    // Items before the source get beforeBg and items after it get afterBg, so the
                    // border shows which side the dragged view will land on.
                    if (i < dragFromIndex) {
                        item.setBackground(beforeBg);
                    } else {
                        item.setBackground(afterBg);
                    }
                } else {
                    item.setBackgroundColor(0xFFFFFF);
                }
            } else {
                item.setBackgroundColor(0xFFFFFF);
            }
        }
    }

    private boolean isInside(float x, float y, View view) {

        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);

        int xl = screenLocation[0];
        int yt = screenLocation[1];
        int xr = xl + view.getWidth();
        int yb = yt + view.getHeight();
        // The bounds are strict, so a point exactly on a child's edge hits no child, and dropIndex
        // keeps its previous value.
        return x > xl && x < xr && y > yt && y < yb;
    }

    public void setItems(List<UnPromptType> list) {
        removeAllViews();

        ContextHelper.init(getContext());

        // A missing or unparsable saved order falls back to an empty map, so every type uses its
        // default sort.
        HashMap<Integer, Integer> srotMap = null;
        try {
            srotMap = JsonUtils.getGson().fromJson(PrefStore.getString3("SDATA_UN_TARY_ITEM_SORT"), IntegerHashMap.class);
        } catch (Exception ignored) {
        }
        if (srotMap == null) {
            srotMap = new IntegerHashMap();
        }

        List<SortedItem> sortedItems = new ArrayList<>();
        for (UnPromptType un : list) {
            // Saved indices and default sort values share one scale. For example, with saved
            // {5:0}, a new type whose default sort is 1 lands after code 5 and before any type
            // ranked 2 or higher.
            Integer rank = srotMap.get(un.code);
            if (rank == null) {
                rank = un.sort;
            }
            sortedItems.add(new SortedItem(un, rank));
        }
        // Collections.sort is stable, so types with equal ranks keep their order from the input
        // list. Subtraction is used for the comparison and assumes the ranks stay small.
        Collections.sort(sortedItems, (o1, o2) -> {
            return o1.sort - o2.sort;
        });

        final int iconSize = DensityUtils.dpToPx(getContext(), 25.0F);


        for (SortedItem item : sortedItems) {

            // Types that produce no view are skipped, so they take no slot and are not saved on
            // the next drop.
            View view = UnPromptType.createView(item.type, getContext());
            if (view == null) {
                continue;
            }

            view.setTag(new ItemTag(item.type.code));
            if (canDrag) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // startDragAndDrop needs API 24, so older devices get no long-press drag.
                    view.setOnLongClickListener(dragListener);
                }
            }

            // Enabled types size their width to their content, while others get a fixed 25dp
            // square. The height is 25dp either way.
            LayoutParams param = new LayoutParams(item.type.enabled ? ViewGroup.LayoutParams.WRAP_CONTENT : iconSize,
                    iconSize);
            addView(view, param);
        }
    }

}
