package com.rallevel.autoui.common.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Refreshes only the rows on screen of a list, and scrolls a list to a row.
 */
public class ListScrollUtil {

    /** Notifies the visible rows with the payload, so they rebind without a full refresh. */
    public static void notifyVisibleItems(RecyclerView.Adapter<?> adapter, LinearLayoutManager layoutManager, Object payload) {
        if (adapter == null) {
            return;
        }
        if (layoutManager == null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first < 0 || last < first) {
            return;
        }
        adapter.notifyItemRangeChanged(first, last - first + 1, payload);
    }

    /** Puts the row at the top of the list; a negative position is ignored. */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
