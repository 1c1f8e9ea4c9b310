/*
 * Generic five-column grid picker over a caller-supplied list, leaving each cell's look to the
 * subclass's bindItem. The list, preselected index and callback are fixed at construction. Each
 * show copies the list's current items into a new adapter and scrolls to the selected index. A tap
 * closes the page and then hands the item to the callback.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.AppIconItemBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public abstract class GridPickPage2<A> extends TitledPage<ListBinding2> {

    public GridPickPage2(String title, int selectedIndex, List<A> items, ItemCallback<A> callback) {
        this(12, title, selectedIndex, items, callback);
    }

    /**
     * Sets a width of 700 dp and a vertical margin of 30 dp. The list is kept by reference and
     * read at bind time, so changes made before show() appear.
     */
    public GridPickPage2(int pageType, String title, int selectedIndex, List<A> items, ItemCallback<A> callback) {
        super(pageType, title);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
        setWidthAndVerticalMargin(700, 30);
    }

    private final List<A>       items;
    private final int selectedIndex;
    private final ItemCallback<A>  callback;

    @Override
    protected void onBind() {
        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 5));


        BaseDataRvAdapter<A, BaseRvAdapter.RvViewHolder<AppIconItemBinding>> listAdapter = new ListClickAdapter<A, AppIconItemBinding>(
                AppEx.getInstance(), new ListClickAdapter.ItemClickListener<A>() {
            @Override
            public void onItemClick(A item, View v) {
                dismiss();
                if (callback != null) {
                    callback.onPick(item);
                }
            }
        }) {
            @Override
            protected AppIconItemBinding createBinding(LayoutInflater inflater) {
                return AppIconItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding> holder, A item, int index) {
                // selected is true only for the cell whose index equals selectedIndex; for
                // example, index 3 with selectedIndex 3. A value of -1 marks no cell.
                GridPickPage2.this.bindItem(holder, item, selectedIndex == index);
            }
        };

        listAdapter.getItems().addAll(items);

        getContent().listView.setAdapter(listAdapter);
        // A negative index skips scrolling.
        if (selectedIndex >= 0) {
            getContent().listView.scrollToPosition(selectedIndex);
        }
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    protected abstract void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding> holder, A item, boolean selected);

    public interface ItemCallback<T> {
        void onPick(T item);
    }
}
