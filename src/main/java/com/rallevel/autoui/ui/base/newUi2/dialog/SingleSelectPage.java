/*
 * Shows a two-pane dialog: a list of options, each holding a current value, and a two-column grid
 * of candidate values, where tapping a value assigns it to the highlighted option. Options and
 * items are kept by reference, and the chosen value is written into the selected GenericOption in
 * place. Both adapters read the shared selected field while binding, so every click rebinds both
 * lists. After a value is assigned, the OnSelectListener, if set, receives the option's index and
 * the value.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.DialogBinding;
import com.rallevel.autoui.binding.ItemNameBinding3;
import com.rallevel.autoui.binding.ItemNameSelectBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public class SingleSelectPage<T extends NamedItem> extends EventPanel<DialogBinding> {

    /**
     * index is passed back to the listener unchanged and is not used for any lookup here. value is
     * the option's current choice; it must not be null when the menu binds, because its getName()
     * is called.
     */
    public static class GenericOption<T> {

        public String name;
        public int index;
        public T value;

        public GenericOption(String name, int index, T value) {
            this.name = name;
            this.index = index;
            this.value = value;
        }
    }

    public interface OnSelectListener<T> {
        void onSelect(int index, T value);
    }

    private ListClickAdapter<GenericOption<T>, ItemNameBinding3> optionAdapter = null;

    private ListClickAdapter<T, ItemNameSelectBinding> itemAdapter = null;

    private final String title;
    private final List<GenericOption<T>> options;
    private final List<T> items;

    private GenericOption<T> selected;

    /**
     * options must be non-empty, since the first one is selected at the start and get(0) throws on
     * an empty list.
     */
    public SingleSelectPage(String title, List<GenericOption<T>> options, List<T> items) {
        super(12);
        setHorizontalMargin(100);
        this.title = title;
        this.options = options;
        this.items = items;
        selected = options.get(0);
    }

    @Override
    protected void onBind() {
        super.onBind();
        binding.title.setText(title);
        optionAdapter = new ListClickAdapter<GenericOption<T>,ItemNameBinding3>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<GenericOption<T>>() {
            @Override
            public void onItemClick(GenericOption<T> item, View view) {
                // Switching options moves the menu highlight and the grid's check mark, so both
                // adapters are rebound.
                selected = item;
                optionAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
            }
        }) {
            @Override
            protected ItemNameBinding3 createBinding(LayoutInflater inflater) {
                return ItemNameBinding3.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<ItemNameBinding3> holder, GenericOption<T> item, int position) {
                holder.binding.name.setText(item.name);
                holder.binding.summary.setText(item.value.getName());
                // Only the selected option row gets the pressed background, and the others are
                // reset for recycled holders.
                if(MiscUtils.equalsSafe(selected, item)){
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.background_pressed);
                } else {
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.background_selector_1);
                }
            }
        };
        optionAdapter.getItems().addAll(options);
        binding.menu.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.menu.setAdapter(optionAdapter);
        binding.list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 2));
        itemAdapter = new ListClickAdapter<T,ItemNameSelectBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<T>() {
            @Override
            public void onItemClick(T item, View view) {
                // The value is stored in the option object itself, so it stays in the caller's
                // options list and appears as the menu summary after the refresh.
                selected.value = item;
                optionAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
                if(listener != null) {
                    listener.onSelect(selected.index, item);
                }

            }
        }) {
            @Override
            protected ItemNameSelectBinding createBinding(LayoutInflater inflater) {
                return ItemNameSelectBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<ItemNameSelectBinding> holder, T item, int position) {
                holder.binding.name.setText(item.getName());
                // A grid item shows the check mark and the alternate background when it equals the
                // selected option's value.
                if(MiscUtils.equalsSafe(selected.value, item)){
                    holder.binding.select.setVisibility(View.VISIBLE);
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.background_selector_2);
                } else {
                    holder.binding.select.setVisibility(View.GONE);
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.background_pressed);
                }
            }
        };

        itemAdapter.getItems().addAll(items);
        binding.list.setAdapter(itemAdapter);
    }

    /**
     * Optional; it is set through setOnSelectListener, and when it is null the selection is still
     * stored in the option.
     */
    private OnSelectListener<T> listener;

    public void setOnSelectListener(OnSelectListener<T> listener) {
        this.listener = listener;
    }


    @Override
    protected View getContentView() {
        return binding.dialog;
    }
    @Override
    protected DialogBinding createBinding(LayoutInflater inflater) {
        return DialogBinding.inflate(inflater);
    }
}
