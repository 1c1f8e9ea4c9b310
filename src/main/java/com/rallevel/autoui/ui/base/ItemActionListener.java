/*
 * Callback for list item events. Only onItemAction must be implemented, while the bind-time hooks
 * for an item or a bare view default to doing nothing.
 */
package com.rallevel.autoui.ui.base;

import android.view.View;

public interface ItemActionListener<T> {
    void onItemAction(
            BaseListAdapter.ListViewHolder<T> holder, T item, int position);

    default void onItemBound(
            BaseListAdapter.ListViewHolder<T> holder, T item, int position) {}

    default void onViewBound(View view) {}
}
