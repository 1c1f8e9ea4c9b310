/*
 * A dialog lays out ItemModel2 entries in a three-column RecyclerView grid. Type 11 entries are
 * group headers that span a full row, type 10 entries are selectable items, and type 12 entries
 * are fillers drawn as DnSkinView. onAttachedReady copies the items and pads the end of each group
 * with fillers, so every header starts on a new row. A span lookup then gives headers all three
 * columns. Tapping a type 10 item sends it to the listener and closes the dialog. The item whose
 * id equals selectedId shows its v_hint marker.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.binding.BaseBinding;
import com.rallevel.autoui.binding.ListBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

public class ItemGridDialog extends TitledContentDialog<ListBinding>{
    private final int selectedId;
    private final List<ItemModel2> items;
    private final ItemClickListener itemClickListener;
    private final boolean compact;

    public ItemGridDialog(Activity activity, String title, int selectedId, boolean compact, List<ItemModel2> items, ItemClickListener listener) {
        super(activity, title);
        this.activity = activity;
        this.selectedId = selectedId;
        this.items = items;
        this.compact = compact;
        this.itemClickListener = listener;

        this.width =DensityUtils.dpToPx(activity, 520);
        this.height = DensityUtils.dpToPx(activity, 350);
    }

    @Override
    protected void onAttachedReady() {

        final ItemAdapter adapter = new ItemAdapter(getContext(), selectedId, compact, new ListClickAdapter.ItemClickListener<ItemModel2>() {
            @Override
            public void onItemClick(ItemModel2 item, View view) {
                // Headers and fillers ignore clicks. If no listener was given, a type 10 tap
                // leaves the dialog open.
                if (item.type != 10) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                    dismissDirectly();
                }
            }
        });
        List<ItemModel2> itemList = new ArrayList<>();

        // col counts the items seen so far in the current group and resets to 1 at each header.
        int col=1;
        for (int i = 0; i < items.size(); i++) {
            ItemModel2 item = items.get(i);
            if (item.type == 11) {
                itemList.add(item);
                col=1;
            } else {
                itemList.add(item);
                // An item is the last of its group when the next entry is a header or the list
                // ends. At that point col holds the group size. For a header followed by items A
                // to D, col reaches 4 at D, 4 % 3 = 1, and two fillers are added, giving 6 cells
                // in two full rows. A group of 3 or 6 gets no fillers.
                boolean isNextGroup = i+1 < items.size() && items.get(i+1).type != 11;
                if (isNextGroup) {
                    col ++;
                }else{
                    int left= col % 3;
                    if (left != 0) {
                        for (int j = 0; j < (3 -left); j++) {
                            itemList.add(new ItemModel2());
                        }
                    }
                }
            }
        }

        adapter.getItems().addAll(itemList);
        // 创建 GridLayoutManager，设置每行 3 个项目
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        // 设置 SpanSizeLookup，标题项占满整行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take all 3 spans. Items and fillers take 1.
                ItemModel2 item = adapter.getItems().get(position);
                if (item != null && item.type == 11) {
                    return 3; // 整行
                } else {
                    return 1; // 单列
                }
            }
        });

        this.getContentBinding().listView.setLayoutManager(layoutManager);
        this.getContentBinding().listView.setAdapter(adapter);
    }

    @Override
    protected ListBinding createContentView(LayoutInflater inflater) {
        return ListBinding.inflate(inflater);
    }

    public static class ItemAdapter extends ListClickAdapter<ItemModel2, BaseBinding> {

        private final int selectedId;
        private final boolean compact;

        public ItemAdapter(Context context, int selectedId, boolean compact, ListClickAdapter.ItemClickListener<ItemModel2> clickListener) {
            super(context, clickListener);
            this.selectedId = selectedId;
            this.compact = compact;
        }

        @Override
        protected BaseBinding createBinding(LayoutInflater inflater) {
            return BaseBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<BaseBinding> holder, ItemModel2 item, int position) {
            // Holders are recycled, so the previous content must be removed first. Otherwise each
            // rebind would stack another child view in baseLayout.
            holder.binding.baseLayout.removeAllViews();
            {
                if (item.type == 11) {
                    // Only a header at adapter position 0 uses item_title_dialog. Every later
                    // header uses item_title_dialog2.
                    View contentView = LayoutInflater.from(context).inflate(position ==0 ? R.layout.item_title_dialog : R.layout.item_title_dialog2, holder.binding.baseLayout, false);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, for full width and natural
                    // height.
                    holder.binding.baseLayout.addView(contentView, -1, -2);
                    ((TextView) contentView.findViewById(2131296729)).setText(item.name);
                } else if (item.type ==12) {
                    DnSkinView dnSkinView = new DnSkinView(context);
                    holder.binding.baseLayout.addView(dnSkinView, -1, -2);
                } else {
                    View contentView = compact ? LayoutInflater.from(context).inflate(R.layout.item_btn2, holder.binding.baseLayout, false) : LayoutInflater.from(context).inflate(R.layout.item_btn, holder.binding.baseLayout, false);
                    holder.binding.baseLayout.addView(contentView, -1, -2);
                    ((TextView) contentView.findViewById(R.id.title)).setText(item.name);
                    ((TextView) contentView.findViewById(R.id.tv)).setText(item.about);
                    // The marker is shown only when the item's id equals selectedId.
                    contentView.findViewById(R.id.v_hint).setVisibility(selectedId == item.id ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * The constructor used sets the type. No arguments makes a type 12 filler, a name alone makes
     * a type 11 header, and id, name and about make a type 10 item. All fields are final.
     */
    public static class ItemModel2 {

        private final int id;
        private final String name;
        private final String about;
        private final int type;

        public ItemModel2() {
            this.id = 0;
            this.name = "";
            this.about = "";
            this.type = 12;
        }

        @Override
        public String toString() {
            return "ItemModel{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", about='" + about + '\'' +
                    ", type=" + type +
                    '}';
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ItemModel2(String name) {
            this.id = 0;
            this.name = name;
            this.about = "";
            this.type = 11;
        }

        public ItemModel2(int id, String name, String about) {
            this.id = id;
            this.name = name;
            this.about = about;
            this.type = 10;
        }
    }

    /**
     * Gets only type 10 items, since clicks on other types return before reaching this listener.
     */
    public interface ItemClickListener {
        void onItemClick(ItemModel2 item);
    }
}
