/*
 * RecyclerView adapter base that keeps its items in its own list. setItems replaces the contents
 * by copying the given list, and the item count follows that list.
 */
package com.rallevel.autoui.ui.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataRvAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> items = new ArrayList<>();
    protected final Context context;

    public BaseDataRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument just clears the list. No change notification is sent here.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
