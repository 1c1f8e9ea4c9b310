/*
 * Shows a three-column grid of launcher items to pick from, leaving out the items passed as
 * excluded and highlighting the current one. Tapping an item hands it to the caller's
 * OnAppPickedListener and then closes the page, so the listener runs while the page is still
 * showing.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.panels;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.IconNameBinding6;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimItem;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class AppPickerPage extends TitledPage<ListBinding2> {
    private final List<MinimItem> excluded;
    private final MinimItem current;

    private final OnAppPickedListener listener;

    public AppPickerPage(String title, MinimItem current, List<MinimItem> excluded, OnAppPickedListener listener) {
        super(12, title);
        // The excluded list and the current item are kept as given and only read when onBind()
        // builds the grid.
        this.excluded = excluded;
        this.current = current;
        this.listener = listener;

        ContextHelper.init(AppEx.getInstance());
        setWidth(560);
    }

    @Override
    protected void onBind() {
        BaseDataRvAdapter<MinimItem, BaseRvAdapter.RvViewHolder<IconNameBinding6>> adapter = new ListClickAdapter<MinimItem, IconNameBinding6>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<MinimItem>() {
            @Override
            public void onItemClick(MinimItem item, View v) {
                AppPickerPage.this.listener.onPicked(item);
                AppPickerPage.this.dismiss();
            }
        }) {
            @Override
            protected IconNameBinding6 createBinding(LayoutInflater layoutInflater) {
                return IconNameBinding6.inflate(layoutInflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<IconNameBinding6> holder, MinimItem item, int pos) {
                holder.binding.name.setText(item.getName());
                holder.binding.icon.setImageResource(MinimItem.getIconResource(Integer.valueOf(item.getItemId())));
                // The item equal to current is drawn on a distinct background resource, and all
                // others on the normal one.
                if (MiscUtils.equalsSafe(item, AppPickerPage.this.current)) {
                    holder.binding.iconBg.setBackgroundResource(2131232719);
                } else {
                    holder.binding.iconBg.setBackgroundResource(2131101048);
                }
            }
        };

        List<MinimItem> list = MinimItem.getAvailableItems();
        // removeAll() drops every element equal to any excluded item, so exclusion relies on
        // MinimItem equality; the items are added before the adapter is attached, so no change
        // notification is needed.
        list.removeAll(excluded);

        adapter.getItems().addAll(list);

        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        getContent().listView.setAdapter(adapter);

        // Every cell gets a 15dp bottom gap, converted to pixels once here, while the other sides
        // stay 0.
        int bottomPadding = DensityUtils.dpToPx(AppEx.getInstance(), 15.0F);
        getContent().listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = bottomPadding;
            }
        });
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater layoutInflater) {
        return ListBinding2.inflate(layoutInflater);
    }

    /**
     * Called once with the tapped item, just before the page dismisses itself.
     */
    public interface OnAppPickedListener {
        void onPicked(MinimItem item);
    }
}
