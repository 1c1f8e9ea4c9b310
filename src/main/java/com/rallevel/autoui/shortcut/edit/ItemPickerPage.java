/*
 * Shows a titled list of items in a popup and reports the item the user taps. onBind fills the
 * header, builds one of two BaseListAdapter variants, adds all items, and wires the list's click
 * handler. Each row shows text from bindItemText, marks the row at selectedIndex, and sets the
 * icon background according to highlightIcon. A tap first dismisses the popup, then passes the
 * tapped item to selectListener if one was given.
 */
package com.rallevel.autoui.shortcut.edit;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.ListPageBinding;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.xlsyn.light.R;

import java.util.List;

public class ItemPickerPage<T> extends BasePopup<ListPageBinding> {

    /**
     * Row position that gets its marker view shown; a value outside 0..items.size()-1 marks no
     * row.
     */
    private final int selectedIndex;
    private final String title;
    private final List<T> items;
    private final boolean useAltLayout;
    private final boolean highlightIcon;
    private final ValueCallback<T> selectListener;

    /**
     * Convenience overload that passes highlightIcon as false.
     */
    public ItemPickerPage(int layoutId, String title, int selectedIndex, boolean useAltLayout, List<T> items, ValueCallback<T> selectListener) {
        this(layoutId, title, selectedIndex, false, useAltLayout, items, selectListener);
    }

    public ItemPickerPage(int layoutId, String title, int selectedIndex, boolean highlightIcon, boolean useAltLayout, List<T> items, ValueCallback<T> selectListener) {
        super(layoutId);
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.highlightIcon = highlightIcon;
        this.useAltLayout = useAltLayout;
        this.selectListener = selectListener;
    }

    @Override
    protected ListPageBinding inflate2(LayoutInflater inflater) {
        return ListPageBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        binding.tvTitle.setText(title);
        // The two anonymous adapters below differ only in the integer passed to the
        // BaseListAdapter constructor; their row binding is identical.
        BaseListAdapter<T> adapter;
        if (useAltLayout) {
            adapter = new BaseListAdapter<T>(AppEx.getInstance(), 2131493140) {
                @Override
                public void onItemAction(BaseListAdapter.ListViewHolder<T> holder, T value, int position) {
                    bindItemText(holder, value);
                    // Only the row whose position equals selectedIndex gets the marker as VISIBLE;
                    // every other row is set to GONE explicitly, because recycled row views may
                    // still have it visible.
                    if (position == selectedIndex) {
                        holder.setVisibility2(2131297479, View.VISIBLE);
                    } else {
                        holder.setVisibility2(2131297479, View.GONE);
                    }

                    if (highlightIcon) {
                        holder.setBackgroundColor2(R.id.icon, 0xff606060);
                    } else {
                        // This value has zero alpha in ARGB form, so the icon gets no visible
                        // background.
                        holder.setBackgroundColor2(R.id.icon, 0x00ffffff);
                    }
                }
            };
        } else {
            adapter = new BaseListAdapter<T>(AppEx.getInstance(), 2131493138) {
                @Override
                public void onItemAction(BaseListAdapter.ListViewHolder<T> holder, T value, int position) {
                    bindItemText(holder, value);
                    if (position == selectedIndex) {
                        holder.setVisibility2(2131297479, View.VISIBLE);
                    } else {
                        holder.setVisibility2(2131297479, View.GONE);
                    }

                    if (highlightIcon) {
                        holder.setBackgroundColor2(R.id.icon, 0xff606060);
                    } else {
                        holder.setBackgroundColor2(R.id.icon, 0x00ffffff);
                    }
                }
            };
        }
        // All items are added once here; the list itself is not copied into a field of the adapter
        // by this class.
        adapter.addAll(items);
        binding.lvList.setAdapter(adapter);
        // The click position indexes the adapter, so the same element of items is returned; the
        // popup is dismissed even when selectListener is null.
        binding.lvList.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (selectListener != null) {
                selectListener.onValue(adapter.getItem(position));
            }
        });
    }

    /**
     * Row text falls back in order: NamedItem.getName(), then toString(), then null text for a
     * null element. It is protected so subclasses can choose a different label.
     */
    protected void bindItemText(BaseListAdapter.ListViewHolder<T> holder, T value) {
        if (value != null) {
            if (value instanceof NamedItem) {
                holder.setText2(2131297302, ((NamedItem) value).getName());
            } else {
                holder.setText2(2131297302, value.toString());
            }
        } else {
            holder.setText2(2131297302, (CharSequence) null);
        }
    }

    @Override
    protected boolean hasBottomPadding() {
        return true;
    }
}
