/*
 * A page where the user drags grid items into a new order, then confirms the order or restores
 * defaults through a confirmation ButtonDialog. Items are Integer ids that subclasses provide
 * through createItems; each cell's label comes from CarInfoItem.fromId. Subclasses also override
 * onOrderChanged and onClearAll, which do nothing here. Drag moves reorder the adapter's list in
 * place, so that list always holds the visible order and is what onOrderChanged receives.
 * Positions at or beyond columns * rows are drawn faded, and the grid divider decoration is
 * switched off while a drag is in progress.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding5;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.ItemMoveBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.decoration.GridBottomDivider;
import com.rallevel.autoui.common.decoration.GridRightDivider;
import com.rallevel.autoui.common.decoration.SkippableItemDecoration;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReorderGridDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Span count of the grid.
     */
    private final int columns;
    /**
     * True selects horizontal scrolling, the right-hand divider and the alternate item layout;
     * false selects vertical scrolling and the bottom divider.
     */
    private final boolean vertical;
    private final ItemAdapter adapter;
    private final SkippableItemDecoration itemDecoration;

    /**
     * rows sets the fading limit (columns * rows) and the decoration; with rows 0 the limit is 0,
     * so nothing is faded and no divider is added.
     */
    public ReorderGridDialog(int columns, int rows, boolean vertical) {
        super(12,
                StringResHelper.getString(R.string.re_order_items),
                StringResHelper.getString(R.string.re_order_items_holf_tip));

        this.columns = columns;
        this.vertical = vertical;

        ContextHelper.init(AppEx.getInstance());
        applyDefaultMargin();

        // Built here in the constructor, so createItems runs before a subclass's constructor body
        // and field initializers; an override must not depend on subclass fields.
        adapter = new ItemAdapter(vertical, columns * rows, this);

        // Dividers are only created for a positive row count; 26 is passed through to the divider
        // classes unchanged.
        if (rows > 0) {
            if (vertical) {
                itemDecoration = new GridRightDivider(AppEx.getInstance(), columns, rows, 26);
            } else {
                itemDecoration = new GridBottomDivider(AppEx.getInstance(), columns, rows, 26);
            }
        } else {
            itemDecoration = null;
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Lets the decoration pick up new colors whenever the page refreshes; skipped when there
        // is no decoration.
        if (itemDecoration != null) {
            itemDecoration.updateColor();
        }
    }

    /**
     * The scroll direction is the opposite of the flag: vertical lays the grid out scrolling
     * horizontally, with columns as its span.
     */
    @Override
    public void onBind() {
        // 设置RecyclerView
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), columns, vertical ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL, false));
        getContent().list.setAdapter(adapter);
        if (itemDecoration != null) {
            getContent().list.addItemDecoration(itemDecoration);
        }

        // Both buttons route to onClick; the cancel button is shown and relabelled to act as
        // restore-default.
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setText(R.string.btn_restore_default);
        getContent().cancelButton.setOnClickListener(this);

        // 创建 ItemTouchHelper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // 按住移动
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Items can be dragged in all four directions; the swipe flags are 0, so onSwiped
                // is never called.
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // No swipe functionality
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Turned off for the whole drag and turned back on in clearView when the item is
                // dropped.
                if (itemDecoration != null) {
                    itemDecoration.setDisabled(true);
                }
                int adapterPosition = source.getAdapterPosition();
                int adapterPosition1 = target.getAdapterPosition();
                // Adjacent swaps shift the entries between the two positions instead of exchanging
                // just two entries: moving index 1 to 4 in [a,b,c,d,e] swaps (1,2), (2,3) and
                // (3,4), giving [a,c,d,e,b].
                if (adapterPosition < adapterPosition1) {
                    for (int i = adapterPosition; i < adapterPosition1; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = adapterPosition; i > adapterPosition1; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // Reports a single move, which matches the shift performed on the list above.
                adapter.notifyItemMoved(adapterPosition, adapterPosition1);
                return true;
            }

            @Override
            public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (itemDecoration != null) {
                    itemDecoration.setDisabled(false);
                }
                // A full rebind after the drop recomputes each cell's alpha, which depends on its
                // position relative to the limit and is not updated by notifyItemMoved alone.
                adapter.notifyDataSetChanged();
            }
        });

        itemTouchHelper.attachToRecyclerView(getContent().list);
    }

    /**
     * Default list is empty; subclasses override it to supply the ids to show, and it is called
     * once, during construction.
     */
    public List<Integer> createItems() {
        return new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // OK asks for confirmation, then closes both dialogs and hands the adapter's live list, in
        // its current order, to onOrderChanged.
        if (MiscUtils.equalsSafe(v, getContent().okButton)) {
            final ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.pls_confirm_ok));
            dialog.setTitle(StringResHelper.getString(R.string.setting_confirm));
            dialog.setBottomText(StringResHelper.getString(R.string.btn_cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.btn_ok));
            dialog.setLeftClickListener(buttonDialog -> {
                dismiss();
                buttonDialog.dismiss();
                onOrderChanged(adapter.getItems());
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(v, getContent().cancelButton)) {
            // The restore button asks for the same confirmation, then closes both dialogs and
            // calls onClearAll; the dragged order is not passed on.
            final ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.pls_confirm_ok));
            dialog.setTitle(StringResHelper.getString(2131692520));
            dialog.setBottomText(StringResHelper.getString(R.string.btn_cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.btn_ok));
            dialog.setLeftClickListener(buttonDialog -> {
                dismiss();
                buttonDialog.dismiss();
                onClearAll();
            });
            dialog.show();
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }


    /**
     * Hook for subclasses; receives the adapter's own list, not a copy.
     */
    public void onOrderChanged(List<Integer> newItem) {}

    /**
     * Hook for subclasses; called when restoring defaults is confirmed.
     */
    public void onClearAll() {}

    /**
     * Holds the label view and the id bound to the cell; value is refreshed on every bind.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView label;
        Integer value;

        /**
         * Both layouts provide a name view, so either binding can back the same holder.
         */
        public ItemHolder(ItemMoveBinding b) {
            super(b.getRoot());
            label = b.name;
        }


        public ItemHolder(AppItemBinding5 b) {
            super(b.getRoot());
            label = b.name;
        }
    }

    /**
     * Owns the id list that the drag callback reorders and that onOrderChanged receives.
     */
    static class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        private final LayoutInflater inflater;

        private final List<Integer> items;

        /**
         * Follows the dialog's vertical flag and picks AppItemBinding5 over ItemMoveBinding.
         */
        private final boolean useAltLayout;

        /**
         * Number of cells at full opacity; 0 turns fading off.
         */
        private final int limit;

        ItemAdapter(boolean vertical, int limit, ReorderGridDialog dialog) {
            this.useAltLayout = vertical;
            this.limit = limit;
            items = dialog.createItems();
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(ItemHolder holder, int position) {
            // The label is the name of the CarInfoItem looked up by this id.
            Integer id = items.get(position);
            holder.value = id;

            CarInfoItem item;
            item = CarInfoItem.fromId(id);
            holder.label.setText(item.name);
            // With 4 columns and 2 rows the limit is 8, so positions 0 to 7 show at full opacity
            // and 8 onward at 0.6; the else branch resets alpha because holders are recycled.
            if (limit != 0 && position >= limit) {
                holder.itemView.setAlpha(0.6f);
            } else {
                holder.itemView.setAlpha(1f);
            }
        }

        public List<Integer> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ContextHelper is initialized again before each inflation.
            ContextHelper.init(AppEx.getInstance());
            if (useAltLayout) {
                return new ItemHolder(AppItemBinding5.inflate(inflater));
            }
            return new ItemHolder(ItemMoveBinding.inflate(inflater));
        }
    }
}
