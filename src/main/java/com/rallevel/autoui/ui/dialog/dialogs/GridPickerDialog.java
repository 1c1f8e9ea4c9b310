/*
 * Shows a titled picker dialog, 560 by 420 dp, whose items appear in a 5-column grid with the item
 * at selectedIndex highlighted. onAttachedReady builds a ListClickAdapter whose bindItem sets each
 * cell's name, icon and background. It fills the adapter with the given items and attaches it to
 * the list. Tapping a cell dismisses the dialog and then passes that item to the listener, if one
 * was given.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppIconItemBinding2;
import com.rallevel.autoui.binding.RecyclerListBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

import java.util.List;

public class GridPickerDialog<T extends AppSelectItem> extends TitledContentDialog<RecyclerListBinding> {

    public interface ItemSelectListener<T> {
        void onItemSelected(T item);
    }   

    private final List<T> items;
    /**
     * Compared with each cell's adapter position; a value outside 0 to size-1, such as -1,
     * highlights no cell.
     */
    private final int selectedIndex;
    private final ItemSelectListener<T> itemListener;

    public GridPickerDialog(Activity activity, String title,int selectedIndex ,List<T> items, ItemSelectListener<T> itemListener) {
        super(activity, title);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.itemListener = itemListener;
        this.width = DensityUtils.dpToPx(activity, 560f);
        this.height = DensityUtils.dpToPx(activity, 420f);
    }

    @Override
    protected RecyclerListBinding createContentView(LayoutInflater inflater) {
        return RecyclerListBinding.inflate(inflater);
    }

    @Override
    protected void onAttachedReady() {
        getContentBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        BaseDataRvAdapter adapter = new ListClickAdapter<T,AppIconItemBinding2>(getActivity(),new ListClickAdapter.ItemClickListener<T>() {
            @Override
            public void onItemClick(T data, View v) {
                // Dismisses first, so the listener runs after the dialog has been asked to close.
                dismiss();
                if (itemListener != null) {
                    itemListener.onItemSelected(data);
                }
            }
        }){

            @Override
            protected AppIconItemBinding2 createBinding(LayoutInflater inflater) {
                return AppIconItemBinding2.inflate(inflater);
            }
            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding2> holder, T item, int position) {
                holder.binding.name.setText(item.getName());
                holder.binding.icon.setImageDrawable(item.getIcon());
                // Only the cell whose position equals selectedIndex gets the selected background;
                // for selectedIndex 2 that is the third cell, and every other cell gets the
                // bordered one.
                holder.binding.getRoot().setBackgroundResource(selectedIndex ==position ? R.drawable.rect_round_selected_04 : R.drawable.rect_round_border_02);
            }

        };
        // The given items are appended to the adapter's own list before the adapter is attached to
        // the RecyclerView.
        adapter.getItems().addAll(items);
        getContentBinding().list.setAdapter(adapter);
    }
}
