/*
 * A RecyclerView that shows or hides a separate empty view according to its adapter's item count.
 * setAdapter moves a single data observer from the old adapter to the new one. That observer
 * re-checks the count on full changes, inserts and removals.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * onChanged and item-range insert/remove notifications update the empty view.
     */
    RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detach from the old adapter first, so its later notifications no longer toggle the
            // empty view.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // Re-check at once: the observer was registered after the swap and has seen no change yet.
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // Visible when there is no adapter or it has zero items; with no empty view set
            // nothing happens.
            emptyView.setVisibility(getAdapter() == null || getAdapter().getItemCount() <= 0 ? VISIBLE : GONE);
        }
    }
}
