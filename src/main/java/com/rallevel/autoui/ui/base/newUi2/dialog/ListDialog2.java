/*
 * Shows a titled, scrolling list of arbitrary items and reports the tapped one through a
 * ValueCallback. onBind builds a click adapter over a fixed row layout and copies the items in.
 * When a selected index is given, it also highlights that row and scrolls to it. Row labels come
 * from toString through bindName, which subclasses can override.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public class ListDialog2<T> extends TitledPage<ListBinding2> {


    /**
     * Index of the highlighted row; -1, the default of the constructor that takes no index, turns
     * off both highlighting and scrolling.
     */
    private final int selectedIndex;

    private final List<T> items;
    private final ValueCallback<T> itemListener;

    public ListDialog2(int nowStyle, String title, int selectedIndex, final List<T> items, ValueCallback<T> listener) {
        super(nowStyle, title);
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.itemListener = listener;
        // An empty list narrows the page to a width of 400; otherwise widthDp is left unchanged
        // here.
        if (items.size() == 0) {
            widthDp = 400;
        }
        // Every list gets a height of 500; more than 4 items scroll within it.
        heightDp = 500;
    }


    public ListDialog2(String title, final List<T> items, ValueCallback<T> listener) {
        this(title, -1, items, listener);
    }

    public ListDialog2(String title, int selectedIndex, final List<T> items, final ValueCallback<T> listener) {
        this(12, title, selectedIndex, items, listener);
    }
    @Override
    protected void onBind() {


        BaseRvAdapter<T, AppItemBinding3> adapter = new ListClickAdapter<T, AppItemBinding3>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<T>() {
            @Override
            public void onItemClick(T t, View v) {
                // Dismisses before calling back, so the callback runs with the page already
                // dismissed.
                dismiss(); // 关闭窗口
                if (itemListener != null) {
                    itemListener.onValue(t);
                }
            }
        }) {
            @Override
            protected AppItemBinding3 createBinding(LayoutInflater inflater) {
                return AppItemBinding3.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T t, int position) {
                bindName(holder, t);
                // Row backgrounds are set only when an index is given, so with -1 rows keep the
                // layout's default look. Each bind sets the visible or gone state explicitly
                // because recycled holders keep the previous row's state.
                if (selectedIndex >= 0) {
                    if (selectedIndex == position) {
                        holder.binding.select.setVisibility(View.VISIBLE);
                        holder.binding.itemRoot.setBackgroundResource(R.drawable.button_shape);
                    } else {
                        holder.binding.select.setVisibility(View.GONE);
                        holder.binding.itemRoot.setBackgroundResource(R.drawable.button_off_shape);
                    }
                }
            }
        };
        // Items are added in their given order, so adapter positions line up with selectedIndex.
        adapter.getItems().addAll(items);
        getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContent().listView.setAdapter(adapter);
        if (selectedIndex >= 0) {
            // Jumps to the last row first, then after 100 ms to the selected row; for example,
            // with 20 items and selectedIndex 15 the list goes to row 19, then to row 15.
            getContent().listView.scrollToPosition(items.size() - 1);

            ThreadManager.getInstance().postToMainDelayed(() -> getContent().listView.scrollToPosition(selectedIndex), 100L);
        }
    }

    /**
     * A null item shows as an empty label instead of the text "null".
     */
    protected void bindName(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T t) {
        if (t != null) {
            holder.binding.name.setText(t.toString());
        } else {
            holder.binding.name.setText("");
        }
    }

    @Override
    protected ListBinding2 createContent(final LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }


}
