/*
 * Shows a two-column grid of selectable items split into titled groups, and reports the tapped
 * item to an OnItemSelectListener before closing. onBind copies the caller's list, padding each
 * group with an empty cell so that it ends on a full row, and gives headers the full width of both
 * columns. GridItem carries three kinds in its type field: 10 for selectable entries, 11 for group
 * headers and 12 for empty filler cells. ItemGridAdapter draws each kind differently and marks the
 * entry whose id equals selectedId.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.BaseBinding;
import com.rallevel.autoui.binding.ItemBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

import java.util.ArrayList;
import java.util.List;

public class ItemGridPage extends TitledPage<ListBinding2> {

    private final int selectedId;
    private final List<GridItem> items;
    private final OnItemSelectListener listener;

    public ItemGridPage(String title, int selectedId, List<GridItem> items, OnItemSelectListener listener) {
        super(12, title);
        setWidth(600);
        this.selectedId = selectedId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onBind() {
        ItemGridAdapter adapter = new ItemGridAdapter(AppEx.getInstance(), selectedId, new ListClickAdapter.ItemClickListener<GridItem>() {
            @Override
            public void onItemClick(GridItem item, View view) {
                // Only selectable entries react to taps, and headers and fillers are ignored.
                // Without a listener the page stays open.
                if (item.type == 10 && listener != null) {
                    listener.onItemSelected(item);
                    dismiss();
                }
            }
        });
        List<GridItem> adapterItems = new ArrayList<>();
        // count is the number of entries seen so far in the current group. A header resets it to 1
        // for the next group's first entry.
        int count = 1;
        for (int i = 0; i < items.size(); i++) {
            GridItem item = items.get(i);
            if (item.type == 11) {
                adapterItems.add(item);
                count = 1;
            } else {
                adapterItems.add(item);
                // A group ends when the next element is a header or the list runs out, and only
                // then is the row padded.
                if (i + 1 < items.size() && items.get(i + 1).type != 11) {
                    count++;
                } else {
                    // fill up the last row of a group with empty cells
                    int remainder = count % 2;
                    // With two columns, an odd count leaves one gap. For a group of three entries,
                    // count reaches 3, the remainder is 1, needAdd is 2 - 1 = 1, and one filler is
                    // added. A group of four needs none.
                    if (remainder != 0) {
                        int needAdd = 2 - remainder;
                        for (int j = 0; j < needAdd; j++) {
                            adapterItems.add(new GridItem());
                        }
                    }
                }
            }
        }
        adapter.getItems().addAll(adapterItems);
        GridLayoutManager layoutManager = new GridLayoutManager(AppEx.getInstance(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                GridItem item = adapter.getItems().get(position);
                // Headers span both columns, so each group starts on a new row. Entries and
                // fillers take one column each.
                return (item == null || item.type != 11) ? 1 : 2;
            }
        });
        getContent().listView.setLayoutManager(layoutManager);
        getContent().listView.setAdapter(adapter);
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    public static class GridItem {

        /**
         * type is fixed by the constructor used and decides both click handling and drawing.
         */
        private final int id;
        private final String name;
        private final String about;
        private final int type;

        /**
         * A filler cell with id 0 and empty strings, added only by the padding in onBind.
         */
        public GridItem() {
            this.id = 0;
            this.name = "";
            this.about = "";
            this.type = 12;
        }

        /**
         * A group header; only its name is shown.
         */
        public GridItem(String name) {
            this.id = 0;
            this.name = name;
            this.about = "";
            this.type = 11;
        }

        /**
         * A selectable entry. Its id is compared with selectedId for highlighting, and the
         * listener receives the whole item.
         */
        public GridItem(int id, String name, String about) {
            this.id = id;
            this.name = name;
            this.about = about;
            this.type = 10;
        }

        public int getId() {
            return this.id;
        }

        @Override
        public String toString() {
            return "ItemModel{id=" + this.id + ", name='" + this.name + "', about='" + this.about + "', type=" + this.type + "}";
        }

        public String getName() {
            return this.name;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(GridItem item);
    }

    public static class ItemGridAdapter extends ListClickAdapter<GridItem, BaseBinding> {

        private final int selectedId;
        private final LayoutInflater inflater2;

        public ItemGridAdapter(Context context, int selectedId, ListClickAdapter.ItemClickListener<GridItem> itemClickListener) {
            super(context, itemClickListener);
            this.selectedId = selectedId;
            this.inflater2 = LayoutInflater.from(context);
        }

        @Override
        protected BaseBinding createBinding(LayoutInflater inflater) {
            return BaseBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<BaseBinding> holder, GridItem item, int position) {
            // Holders are recycled across kinds, so the container is cleared and refilled on every
            // bind.
            holder.binding.baseLayout.removeAllViews();
            if (item.type == 11) {
                // The header at position 0 uses a different layout from later headers.
                View view = LayoutInflater.from(this.context).inflate(position == 0 ? 2131493245 : 2131493244, holder.binding.baseLayout, false);
                holder.binding.baseLayout.addView(view, -1, -2);
                ((TextView) view.findViewById(R.id.item_tile)).setText(item.name);
            } else if (item.type == 12) {
                DnSkinView dnSkinView = new DnSkinView(this.context);
                holder.binding.baseLayout.addView(dnSkinView, -1, -2);
            } else {
                ItemBinding itemView = ItemBinding.inflate(this.inflater2);
                holder.binding.baseLayout.addView(itemView.getRoot(), -1, -2);
                itemView.name.setText(item.name);
                if (MiscUtils.isNotEmpty(item.about)) {
                    itemView.summary.setText(item.about);
                    itemView.summary.setVisibility(View.VISIBLE);
                } else {
                    itemView.summary.setVisibility(View.GONE);
                }
                // The selected entry gets its own background and full opacity; the others are
                // drawn at half opacity.
                boolean isSelected = this.selectedId == item.id;
                itemView.itemRoot.setBackgroundResource(isSelected ? 2131232050 : 2131232036);
                itemView.itemRoot.setAlpha(isSelected ? 1.0f : 0.5f);
            }
        }
    }
}
