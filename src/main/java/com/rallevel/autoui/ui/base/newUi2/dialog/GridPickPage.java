/*
 * Shows a titled dialog that lays items out in a two-column grid, each labelled with its
 * toString(), and hands the tapped item to a ValueCallback after closing. The constructor fixes
 * the width at 400; onBind then creates the adapter, sets the grid, adds a spacing decoration and
 * attaches the adapter.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.binding.NameItemBinding2;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public class GridPickPage<T> extends TitledPage<ListBinding2> {

    private final List<T> items;

    private final ValueCallback<T> listener;

    public GridPickPage(String title, List<T> items, ValueCallback<T> listener) {
        // Uses close type 12 as the default.
        this(12, title, items, listener);
    }

    public GridPickPage(int closeType, String title, List<T> items, ValueCallback<T> listener) {
        super(closeType, title);
        this.items = items;
        this.listener = listener;
        widthDp = 400;
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    @Override
    protected void onBind() {
        BaseRvAdapter<T, NameItemBinding2> adapter = new ListClickAdapter<T, NameItemBinding2>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<T>() {
            @Override
            public void onItemClick(T item, View view) {
                // The page is dismissed before the callback runs; with a null listener a tap only
                // closes the page.
                dismiss();
                if(listener != null){
                    listener.onValue(item);
                }
            }
        }) {
            @Override
            protected NameItemBinding2 createBinding(LayoutInflater inflater) {
                return NameItemBinding2.inflate(inflater);
            }
            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<NameItemBinding2> holder, T item, int position) {
                // Null items show empty text rather than the string "null".
                if(item != null){
                    holder.binding.name.setText(item.toString());
                } else {
                    holder.binding.name.setText("");
                }
            }
        };
        adapter.getItems().addAll(items);
        // The spacing decoration's even/odd rule depends on this span count of 2.
        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 2));
        final int spacing = DensityUtils.dpToPx(AppEx.getInstance(), 10);
        content.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Even positions form the left column, so they get a 10dp right gap, which
                // separates the two columns; for example, positions 0, 2 and 4 get the gap.
                // NO_POSITION (-1) gives -1 % 2 == -1, so no offset.
                if(position % 2 == 0){
                    outRect.right = spacing;
                }
            }
        });
        getContent().listView.setAdapter(adapter);
    }
}
