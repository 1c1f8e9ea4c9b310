/*
 * Recycler adapter that makes itself the click and long-click listener of each item view it
 * creates and forwards both to an ItemClickListener. The item is read from the clicked view's tag,
 * so each item view's tag must hold its T. Exceptions thrown by the callbacks are logged rather
 * than propagated.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public abstract class  ListClickAdapter<T, BV extends ViewBinding> extends BaseRvAdapter<T, BV> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Read in onCreateViewHolder, so it only affects holders created after it is set, for example
     * when set in a subclass constructor.
     */
    protected boolean longClickDisabled = false;
    /**
     * May be null, in which case clicks and long clicks do nothing.
     */
    private final ItemClickListener<T> listener;

    public ListClickAdapter(Context context, ItemClickListener<T> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            try {
                // Any exception thrown by the callback is logged here.
                this.listener.onItemClick((T) v.getTag(), v);
            } catch (Exception e) {
                Log.e("ListClickAdapter", "onItemClick failed", e);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.listener != null) {
            try {
                this.listener.onItemLongClick((T) v.getTag(), v);
            } catch (Exception e) {
                Log.e("ListClickAdapter", "onItemLongClick failed", e);
            }
        }
        // Returns true even with no listener, so a long press is consumed and does not also
        // produce a click.
        return true;
    }

    @Override
    public RvViewHolder<BV> onCreateViewHolder(ViewGroup parent, int viewType) {
        RvViewHolder<BV> holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(this);
        if (!this.longClickDisabled) {
            holder.itemView.setOnLongClickListener(this);
        }
        return holder;
    }

    public interface ItemClickListener<T> {
        default void onItemClick(T item, View view) { }

        default void onItemLongClick(T item, View view) { }
    }
}
