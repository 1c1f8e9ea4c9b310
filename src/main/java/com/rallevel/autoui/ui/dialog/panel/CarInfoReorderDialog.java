/*
 * Shows a grid of car info items that the user reorders by dragging, then either saves or resets
 * the order after a confirmation prompt. onBind loads the list through createSelectedList and
 * hands it to ItemAdapter. It also attaches an ItemTouchHelper that swaps entries in that same
 * list. OK passes the adapter's list to onOrderChanged, and cancel calls onConfirm; both are empty
 * here for subclasses to fill. A divider decoration exists only when columnCount is positive and
 * is switched off while a drag is in progress. Items beyond spanCount times columnCount are drawn
 * at reduced alpha.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding5;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.ItemMoveBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.decoration.GridBottomDivider;
import com.rallevel.autoui.common.decoration.GridRightDivider;
import com.rallevel.autoui.common.decoration.SkippableItemDecoration;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarInfoReorderDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {
    private final ItemAdapter adapter;
    private final boolean vertical;
    private final int spanCount;
    /**
     * Null when columnCount is zero or negative, so every use checks for null first.
     */
    private final SkippableItemDecoration decoration;

    /**
     * A true vertical picks a horizontally scrolling grid, the right-hand divider and the
     * AppItemBinding5 item layout. Otherwise it picks a vertical grid, the bottom divider and
     * ItemMoveBinding.
     */
    public CarInfoReorderDialog(int spanCount, int columnCount, boolean vertical) {
        super(12, StringResHelper.getString(2131690067), StringResHelper.getString(2131692219));
        this.vertical = vertical;
        this.spanCount = spanCount;
        ContextHelper.init(AppEx.getInstance());
        // Minisize devices get fixed sizes in place of the default margin.
        if (DeviceConfig.isMinisizeEnabled()) {
            setSizes(25, 25);
        } else {
            applyDefaultMargin();
        }
        // The limit is columnCount * spanCount; for example, 3 columns and 4 spans leave the first
        // 12 items fully opaque. A columnCount of 0 gives a limit of 0, which the adapter treats
        // as no limit.
        adapter = new ItemAdapter(vertical, columnCount * spanCount, this);
        if (columnCount > 0) {
            if (vertical) {
                decoration = new GridRightDivider(AppEx.getInstance(), spanCount, columnCount, 26);
            } else {
                decoration = new GridBottomDivider(AppEx.getInstance(), spanCount, columnCount, 26);
            }
        } else {
            decoration = null;
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        if (decoration != null) {
            // The divider re-reads its color on each refresh so it follows the dialog's current
            // styling.
            decoration.updateColor();
        }
    }

    @Override
    public void onBind() {
        // Loaded here, after construction, so a subclass's own fields are set.
        adapter.items = createSelectedList();
        // When vertical is set, the grid scrolls horizontally, so spanCount counts rows; otherwise
        // it counts columns.
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), spanCount, vertical ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL, false));
        getContent().list.setAdapter(adapter);
        if (decoration != null) {
            getContent().list.addItemDecoration(decoration);
        }
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        // The cancel button serves as the reset action: pressing it opens a confirmation that ends
        // in onConfirm.
        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setOnClickListener(this);

        // drag to reorder, no swipe
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Runs when a drag ends. It turns the divider back on and rebinds every item,
                // because notifyItemMoved does not rebind, so the alpha past the limit would
                // otherwise keep the old positions.
                super.clearView(recyclerView, viewHolder);
                if (decoration != null) {
                    decoration.setDisabled(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Divider drawing stays off from the first move of a drag until clearView.
                if (decoration != null) {
                    decoration.setDisabled(true);
                }
                final int fromPosition = viewHolder.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift every item between the two positions by one, matching
                // notifyItemMoved. For example, moving from 1 to 4 turns [a,b,c,d,e] into
                // [a,c,d,e,b].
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
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // All four directions are allowed so an item can cross both rows and columns. The
                // swipe flags are 0, so no swipe starts and onSwiped is never called.
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        }).attachToRecyclerView(getContent().list);

        // The extra cancel button appears only on minisize devices and just closes the dialog.
        if (DeviceConfig.isMinisizeEnabled()) {
            getContent().cancelButton2.setVisibility(View.VISIBLE);
            getContent().cancelButton2.setOnClickListener(this);
        }
    }

    /**
     * Called from onBind each time the dialog is shown. The returned list is kept by the adapter and
     * reordered in place, so it must be mutable.
     */
    public List<Integer> createSelectedList() {
        return new ArrayList<>();
    }

    /**
     * Receives the adapter's own list, already reordered, after the user accepts the OK prompt;
     * the default does nothing.
     */
    public void onOrderChanged(List<Integer> newList) {

    }

    @Override
    public void onClick(View v) {
        // OK and cancel each open a confirmation, and only its left button acts. The OK branch
        // sets ZDATA_LS_CARINFO_SHOW_DATA to true before handing the order to onOrderChanged.
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131692536));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener(button -> {
                // This dialog and the prompt are both dismissed before the hook runs, so the hook
                // sees the final order.
                dismiss();
                button.dismiss();
                SettingsCache.putBoolean("ZDATA_LS_CARINFO_SHOW_DATA", true);
                onOrderChanged(adapter.getItems());
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog confirmDialog = new ButtonDialog(3);
            confirmDialog.setMessage(StringResHelper.getString(2131693911));
            confirmDialog.setTitle(StringResHelper.getString(2131692520));
            confirmDialog.setBottomText(StringResHelper.getString(2131690465));
            confirmDialog.setLeftText(StringResHelper.getString(2131690466));
            confirmDialog.setLeftClickListener(button -> {
                dismiss();
                button.dismiss();
                onConfirm();
            });
            confirmDialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton2)) {
            // Closes without calling either hook, so the order is neither saved nor reset.
            dismiss();
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * Called after the user accepts the cancel button's prompt; the default does nothing.
     */
    public void onConfirm() {

    }

    /**
     * Holds the very list object that onBind assigns, so drag swaps change the list later passed
     * to onOrderChanged.
     */
    static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final LayoutInflater inflater;
        private List<Integer> items;
        private final boolean vertical;
        private final int limit;

        ItemAdapter(boolean vertical, int limit, CarInfoReorderDialog dialogOrder) {
            this.vertical = vertical;
            this.limit = limit;
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // The id is kept on the holder and turned into a display name through
            // CarInfoItem.createItem.
            holder.itemId = items.get(position);
            CarInfoItem carInfoItem = CarInfoItem.createItem(holder.itemId);
            holder.nameView.setText(carInfoItem.name);

            // items past the limit are shown dimmed
            if (limit != 0 && position >= limit) {
                holder.itemView.setAlpha(0.6f);
            } else {
                // Holders are recycled across positions, so the alpha must be reset to 1 here or a
                // dimmed view could stay dimmed.
                holder.itemView.setAlpha(1.0f);
            }
        }

        public List<Integer> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            // Uses the same vertical flag as the grid orientation, so horizontal grids get the
            // AppItemBinding5 layout.
            if (vertical) {
                return new ItemViewHolder(AppItemBinding5.inflate(inflater));
            } else {
                return new ItemViewHolder(ItemMoveBinding.inflate(inflater));
            }
        }
    }

    /**
     * Each of the two constructors takes one of the two item layouts, and both expose the name
     * TextView, the only view the adapter writes to.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        Integer itemId;

        public ItemViewHolder(ItemMoveBinding o) {
            super(o.getRoot());
            nameView = o.name;
        }

        public ItemViewHolder(AppItemBinding5 o) {
            super(o.getRoot());
            nameView = o.name;
        }
    }
}
