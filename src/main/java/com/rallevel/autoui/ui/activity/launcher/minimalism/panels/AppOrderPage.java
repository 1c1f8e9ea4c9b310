/*
 * Lets the user reorder the group items that fill the launcher's group slots by dragging them in a
 * two-row grid. The adapter builds its list with the current slot items first, and the first two
 * positions (four in wide mode) are drawn fully opaque as the active slots. Dragging swaps items
 * in that list, and confirming through a dialog writes the leading item ids into GroupItem or
 * WideGroupConfig and then calls onSaved().
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.panels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.decoration.GridRightDivider;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GroupItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.WideGroupConfig;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.Collections;
import java.util.List;

public class AppOrderPage extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    private final OrderAdapter adapter;
    private final boolean wideMode;
    private final GridRightDivider itemDecoration;

    public AppOrderPage(boolean wideMode) {
        super(12, StringResHelper.getString(2131690915), StringResHelper.getString(2131690068));
        ContextHelper.init(AppEx.getInstance());
        setWidthAndVerticalMargin(680, (DeviceConfig.isTypeTwo() || ScreenMetrics.isPadDevice()) ? 45 : 20);
        // The adapter mode is the number of active slots: 4 in wide mode, 2 otherwise.
        this.adapter = new OrderAdapter(AppEx.getInstance(), wideMode ? 4 : 2);
        this.wideMode = wideMode;
        this.itemDecoration = new GridRightDivider(AppEx.getInstance(), 2, wideMode ? 2 : 1, 26);
    }

    @Override
    public void refresh() {
        super.refresh();
        itemDecoration.updateColor();
    }

    @Override
    public void onBind() {
        // Span count 2 with orientation 0 (horizontal): items fill two rows and the grid scrolls
        // sideways.
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 2, 0, false));
        getContent().list.addItemDecoration(itemDecoration);
        getContent().list.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After a drag ends, the divider is shown again and every cell is rebound, because
                // each item's opacity depends on its position and onMove() only reported a move.
                itemDecoration.setDisabled(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // The divider is hidden while dragging; clearView() turns it back on.
                itemDecoration.setDisabled(true);

                int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Adjacent swaps move the dragged item one step at a time, so the others slide
                // over by one instead of trading places with it; e.g. moving 0 to 3 on A,B,C,D
                // swaps (0,1),(1,2),(2,3) and gives B,C,D,A.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder source) {
                // Dragging is allowed in all four directions; the swipe flags are 0, so swiping is
                // off and onSwiped() has nothing to do.
                return makeMovementFlags(ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            }
        }).attachToRecyclerView(getContent().list);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, this.content.okButton)) {
            final ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131692536));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            // The left button confirms: both the dialog and this page are dismissed before the
            // slots are written. The list must hold at least four items in wide mode and two
            // otherwise, or get() throws.
            dialog.setLeftClickListener(pageItem -> {
                dismiss();
                pageItem.dismiss();

                if (wideMode) {
                    // Each slot takes the id of the item now at the matching leading position.
                    WideGroupConfig.setSlot1(adapter.getItems().get(0).getItemId());
                    WideGroupConfig.setSlot2(adapter.getItems().get(1).getItemId());
                    WideGroupConfig.setSlot3(adapter.getItems().get(2).getItemId());
                    WideGroupConfig.setSlot4(adapter.getItems().get(3).getItemId());
                    adapter.getItems();
                } else {
                    GroupItem.setSlot1(adapter.getItems().get(0).getItemId());
                    GroupItem.setSlot2(adapter.getItems().get(1).getItemId());
                }
                onSaved();
            });
            dialog.show();
        }
    }

    protected void onSaved() {
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater layoutInflater) {
        return DialogButtonsBinding.inflate(layoutInflater);
    }

    /**
     * Holds the views of one grid cell plus the item last bound to it.
     */
    static class OrderItemHolder extends RecyclerView.ViewHolder {
        GroupItem item;
        TextView titleView;
        ImageView iconView;

        public OrderItemHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(2131298490);
            iconView = itemView.findViewById(2131296918);
        }
    }

    static class OrderAdapter extends RecyclerView.Adapter<OrderItemHolder> {
        private final Context context;
        private final int mode;
        private final List<GroupItem> items;

        OrderAdapter(Context context, int mode) {
            this.context = context;
            this.mode = mode;

            // Each slot item is removed and re-inserted at the front, starting with the last slot,
            // so the list ends up as slot 1, slot 2 (then slots 3 and 4 in wide mode), followed by
            // the rest in getAll() order. An item absent from the list is still inserted, and
            // remove() drops only the first equal element, so a duplicate would stay later in the
            // list.
            this.items = GroupItem.getAll();
            if (mode == 2) {
                GroupItem bottomOp = GroupItem.getSlot2();
                this.items.remove(bottomOp);
                this.items.add(0, bottomOp);

                GroupItem topOp = GroupItem.getSlot1();
                this.items.remove(topOp);
                this.items.add(0, topOp);
            } else {
                GroupItem dragon = WideGroupConfig.getSlot4();
                this.items.remove(dragon);
                this.items.add(0, dragon);

                GroupItem rvc = WideGroupConfig.getSlot3();
                this.items.remove(rvc);
                this.items.add(0, rvc);

                GroupItem bsd = WideGroupConfig.getSlot2();
                this.items.remove(bsd);
                this.items.add(0, bsd);

                GroupItem bottomOp = WideGroupConfig.getSlot1();
                this.items.remove(bottomOp);
                this.items.add(0, bottomOp);
            }

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(OrderItemHolder holder, int position) {
            holder.item = items.get(position);
            holder.titleView.setText(holder.item.getName());
            holder.iconView.setImageResource(GroupItem.getIconRes(Integer.valueOf(holder.item.getItemId())));

            // Positions below mode are the active slots and are drawn opaque, the rest at 0.6
            // alpha; a mode of 0 would draw every item opaque.
            if (mode == 0 || position < mode) {
                holder.itemView.setAlpha(1.0f);
            } else {
                holder.itemView.setAlpha(0.6f);
            }
        }

        public List<GroupItem> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public OrderItemHolder onCreateViewHolder(ViewGroup p1, int p2) {
            ContextHelper.init(AppEx.getInstance());
            // The cell is inflated with the adapter's context, not the parent's.
            View view = LayoutInflater.from(context).inflate(2131493211, p1, false);
            return new OrderItemHolder(view);
        }
    }
}
