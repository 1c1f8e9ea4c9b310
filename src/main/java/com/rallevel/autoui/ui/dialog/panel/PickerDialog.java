/*
 * Shows a list of CodeItem models as a four-column grid of icons and highlights the entry at a
 * given index. A tap hands the tapped model to an OnPickListener and then dismisses the page.
 * Items that are also NamedItem show their name under the icon; for other items the label is
 * hidden.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.binding.NiceItemBinding;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class PickerDialog<MODEL extends CodeItem> extends TitledPage<ListBinding2> {

    /**
     * Held as passed in; its contents at bind time are what the grid shows.
     */
    private final List<MODEL> items;

    /**
     * Compared with adapter positions; a value outside the list, such as -1, leaves every cell
     * unhighlighted.
     */
    private final int selectedIndex;
    private final OnPickListener<MODEL> listener;

    public PickerDialog(String title, List<MODEL> nameItems, int index, OnPickListener<MODEL> listener) {
        super(12, title);
        setWidth(700);
        items = nameItems;
        selectedIndex = index;
        this.listener = listener;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // A tap reports the item when a listener is set, and the page is dismissed either way.
        BaseDataRvAdapter adapter = new ListClickAdapter<MODEL, NiceItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<MODEL>() {
            @Override
            public void onItemClick(MODEL item, View view) {
                if (listener != null) {
                    listener.onPicked(item);
                }
                dismiss();
            }
        }) {
            @Override
            protected NiceItemBinding createBinding(LayoutInflater inflater) {
                return NiceItemBinding.inflate(inflater);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<NiceItemBinding> holder, MODEL item, int position) {
                // getValue is used directly as a drawable resource id for the icon.
                holder.binding.iv.setImageResource(item.getValue());
                if (item instanceof NamedItem) {
                    holder.binding.tv.setText(((NamedItem) item).getName());
                    holder.binding.tv.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tv.setVisibility(View.GONE);
                }
                // Recycled holders are reused, so every bind sets the background explicitly;
                // non-selected cells must get the plain background or a reused cell would keep the
                // highlight.
                holder.binding.rootLayout.setBackgroundResource(position == selectedIndex ? R.drawable.item_default_bg_selected : R.color.cmm_trans40);
            }
        };
        // The adapter gets its own copy of the entries once per bind; later changes to items do
        // not reach the grid.
        adapter.getItems().addAll(items);
        // Fixed at four columns, so ten items fill three rows, the last holding two.
        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 4));
        getContent().listView.setAdapter(adapter);
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    /**
     * Receives the model the user tapped.
     */
    public interface OnPickListener<T> {
        void onPicked(T item);
    }

}
