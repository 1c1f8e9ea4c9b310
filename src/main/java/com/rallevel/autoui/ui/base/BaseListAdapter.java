/*
 * ListView adapter base that holds a mutable item list and a fixed row layout. getView inflates a
 * row once, caches a ListViewHolder in the row's tag, and on each call passes the holder to
 * onItemAction only when the row now shows a different item, then to onItemBound. The holder
 * caches child views by id so that repeated lookups skip findViewById, and its setters return the
 * holder for chaining. The list mutators send no change notifications.
 */
package com.rallevel.autoui.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.common.context.ContextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter implements ItemActionListener<T> {

    /**
     * Inflated for each new row with the list as parent but not attached to it.
     */
    private final int layoutRes;
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context, int layoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    /**
     * A null collection is ignored and duplicates are kept; add likewise ignores a null item.
     */
    public void addAll(Collection<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Removes the first element equal to the argument, if there is one.
     */
    public void remove(T observable) {
        items.remove(observable);
    }

    public void add(T item) {
        if (item != null) {
            items.add(item);
        }
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    public void removeAt(int index) {
        items.remove(index);
    }

    public List<T> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ListViewHolder<T> holder;
        if (view == null) {
            ContextHelper.init(context);
            view = inflater.inflate(layoutRes, viewGroup, false);
            holder = new ListViewHolder<>(view);
            // onViewBound runs once per newly inflated row, before the holder is stored in its
            // tag.
            onViewBound(view);
            view.setTag(holder);
        } else {
            // A recycled row reuses the holder stored when it was inflated.
            holder = (ListViewHolder<T>) view.getTag();
        }
        // For a position past the end of the list the row is returned without binding.
        if (position < items.size()) {
            T item = items.get(position);
            // Full rebinding only when the holder shows a different item
            if (!item.equals(holder.tag)) {
                onItemAction(holder, item, position);
                // Recording the item makes the next getView for the same item skip onItemAction.
                // Example: scrolling back to an item whose row still holds it calls only
                // onItemBound.
                holder.tag = item;
            }
            // onItemBound runs on every call, including when the item has not changed.
            onItemBound(holder, item, position);
        }
        return view;
    }

    public static class ListViewHolder<T> {
        private final View root;
        /**
         * Child views cached by id and filled on demand by findView.
         */
        private final SparseArray<View> views;
        protected T tag;

        ListViewHolder(View root) {
            this.root = root;
            views = new SparseArray<>();
        }

        /**
         * A null result from findViewById is searched again on the next call, since a cached null
         * counts as a miss. The cast to the caller's type is unchecked.
         */
        public <T extends View> T findView(int id) {
            View v = views.get(id);
            if (v == null) {
                v = root.findViewById(id);
                views.put(id, v);
            }
            return (T) v;
        }

        public ListViewHolder<T> setText2(int id, CharSequence text) {
            TextView textView = findView(id);
            textView.setText(text);
            return this;
        }

        public ListViewHolder<T> setBackgroundRes(int id, int res) {
            View image = findView(id);
            image.setBackgroundResource(res);
            return this;
        }

        public ListViewHolder<T> setImageRes(int id, int res) {
            ImageView image = findView(id);
            image.setImageResource(res);
            return this;
        }

        public ListViewHolder<T> setVisibility2(int id, int v) {
            View view = findView(id);
            view.setVisibility(v);
            return this;
        }

        public ListViewHolder<T> setBackgroundColor2(int id, int c) {
            findView(id).setBackgroundColor(c);
            return this;
        }

        public ListViewHolder<T> setImageDrawable2(int id, Drawable c) {
            ImageView image = findView(id);
            image.setImageDrawable(c);
            return this;
        }

        public ListViewHolder<T> setTextColor(int id, int color) {
            TextView textView = findView(id);
            textView.setTextColor(color);
            return this;
        }

        public ListViewHolder<T> setDescriptionRes(int id, int res) {
            View view = findView(id);
            // The string resource is resolved through the view's own context.
            view.setContentDescription(view.getContext().getString(res));
            return this;
        }

        /** The item this row was last fully bound to, or null before the first bind. */
        public T getItem() {
            return tag;
        }
    }
}
