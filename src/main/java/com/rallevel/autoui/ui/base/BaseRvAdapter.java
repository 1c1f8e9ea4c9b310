/*
 * RecyclerView adapter base that wraps each row's view binding in an RvViewHolder. A full bind
 * tags the row's root view with its item and calls bindItem, while a bind with payloads goes
 * through bindItemPayloads to bindPayloads instead. Row bindings come from createBinding, or from
 * createBindingWithParent when createBinding returns null.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.common.context.ContextHelper;

import java.util.List;

public abstract class BaseRvAdapter<T, BV extends ViewBinding> extends BaseDataRvAdapter<T, BaseRvAdapter.RvViewHolder<BV>> {

    private final LayoutInflater inflater;

    public BaseRvAdapter(Context context) {
        super(context);
        // ContextHelper.init runs once here and again before each holder is created.
        ContextHelper.init(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RvViewHolder<BV> holder, int position) {
        T t = items.get(position);
        holder.itemView.setTag(t);
        bindItem(holder, t, position);
    }

    @Override
    public RvViewHolder<BV> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ContextHelper.init(this.inflater.getContext());
        BV binding = createBinding(this.inflater);
        // createBindingWithParent returns null unless overridden, so a subclass whose
        // createBinding returns null has to override it, because RvViewHolder calls getRoot on the
        // binding.
        if (binding != null) {
            return new RvViewHolder<>(binding);
        }
        return new RvViewHolder<>(createBindingWithParent(this.inflater, viewGroup));
    }

    protected abstract BV createBinding(LayoutInflater inflater);

    protected BV createBindingWithParent(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    protected abstract void bindItem(RvViewHolder<BV> holder, T item, int position);

    /**
     * Empty by default, so a payload-only update changes nothing unless a subclass overrides it.
     */
    public void bindPayloads(RvViewHolder<BV> holder, T item, List<Object> payloads) {
    }

    public void bindItemPayloads(RvViewHolder<BV> holder, T item, List<Object> payloads, int position) {
        bindPayloads(holder, items.get(position), payloads);
    }

    @Override
    public void onBindViewHolder(RvViewHolder<BV> holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload skips bindItem and runs only the
        // payload path.
        if (payloads.size() == 0) {
            onBindViewHolder(holder, position);
        } else {
            bindItemPayloads(holder, items.get(position), payloads, position);
        }
    }

    public static class RvViewHolder<BV extends ViewBinding> extends RecyclerView.ViewHolder {
        public final BV binding;

        public RvViewHolder(BV binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
