/*
 * Shows a fixed-size dialog with a three-column grid of named items, each drawn with an optional
 * icon and its name, and returns the item the user taps. The row whose position equals
 * selectedIndex gets the selected background and a visible mark, and every other row gets the
 * default look. A tap dismisses the dialog and then hands the tapped item to the callback. The
 * icon provider is read each time a row binds, so a provider set after rows are bound only shows
 * on rows bound later.
 */
package com.rallevel.autoui.shortcut.edit;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ListBinding3;
import com.rallevel.autoui.binding.SkinFrameItemBinding;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.option.binding.IconOptionsProvider;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public class IconGridPage<T extends NamedItem> extends BaseBindingDialog<ListBinding3> {

    /**
     * Compared with the adapter position, so it indexes into items in their given order; a value
     * outside 0..size-1, such as -1, highlights no row.
     */
    private final int selectedIndex;
    private final List<T> items;
    private final ValueCallback<T> listener;
    private IconOptionsProvider<T> iconProvider;

    public IconGridPage(int containerType, String title, int selectedIndex, List<T> items, ValueCallback<T> listener) {
        super(containerType, title);
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.listener = listener;
        ContextHelper.init(AppEx.getInstance());

        // The size is fixed at 660 by 420 dp, converted to pixels for the screen density.
        this.dialogWidth = DensityUtils.dpToPx(AppEx.getInstance(), 660.0F);
        this.dialogHeight = DensityUtils.dpToPx(AppEx.getInstance(), 420.0F);
    }

    @Override
    protected void onBind() {
        ListClickAdapter<T, SkinFrameItemBinding> adapter = new ListClickAdapter<T, SkinFrameItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<T>() {
            @Override
            public void onItemClick(T item, View view) {
                // The dialog closes first and the listener then gets the item; the listener is
                // called without a null check, so it must be non-null.
                IconGridPage.this.dismiss();
                IconGridPage.this.listener.onValue(item);
            }
        }) {
            @Override
            protected SkinFrameItemBinding createBinding(LayoutInflater inflater) {
                ContextHelper.init(AppEx.getInstance());
                return SkinFrameItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<SkinFrameItemBinding> holder, T item, int position) {
                // Only a positive resource id is shown; zero, a negative id or no provider clears
                // the image so a recycled row does not keep the previous row's icon.
                if (iconProvider != null) {
                    int res = iconProvider.getIconRes(item);
                    if (res > 0) {
                        holder.binding.icon.setImageResource(res);
                    } else {
                        holder.binding.icon.setImageDrawable(null);
                    }
                } else {
                    holder.binding.icon.setImageDrawable(null);
                }
                holder.binding.titleText.setText(item.getName());

                // Both branches set the background and the mark's visibility, because recycled
                // rows would otherwise keep the selected look from another position.
                if (IconGridPage.this.selectedIndex == position) {
                    holder.binding.selectView.setBackgroundResource(R.drawable.bg_widget_selected_1);
                    holder.binding.selectMarkView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.selectView.setBackgroundResource(R.drawable.bg_widget_default_1);
                    holder.binding.selectMarkView.setVisibility(View.GONE);
                }
            }
        };
        // The items are added before the adapter is attached, so the first layout already sees the
        // full list.
        adapter.getItems().addAll(this.items);

        // Three columns per row, so 7 items lay out as rows of 3, 3 and 1.
        getContentView().lvList.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        getContentView().lvList.setAdapter(adapter);
    }

    /**
     * Returns this so it can be chained on the constructor before the dialog is shown.
     */
    public IconGridPage<T> setIconProvider(IconOptionsProvider<T> iconProvider) {
        this.iconProvider = iconProvider;
        return this;
    }

    @Override
    protected ListBinding3 createContentView(LayoutInflater inflater) {
        return ListBinding3.inflate(inflater);
    }
}
