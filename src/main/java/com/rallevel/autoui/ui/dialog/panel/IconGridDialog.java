/*
 * Drag-to-reorder grid page for integer item codes, with each cell labelled through BydCarControl.
 * The adapter takes its list once from loadItems while the page is being built, and
 * ItemTouchHelper drags rearrange that same list in place. The OK and cancel buttons each open a
 * confirmation whose left button closes both dialogs and then passes the list to saveItems or
 * calls clearItems. In the base class those three hooks hold no data, so a subclass supplies the
 * storage.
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
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding5;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.ItemMoveBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.decoration.GridBottomDivider;
import com.rallevel.autoui.common.decoration.GridRightDivider;
import com.rallevel.autoui.common.decoration.SkippableItemDecoration;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IconGridDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    private final SkippableItemDecoration decoration;
    private final IconGridAdapter adapter;
    private final int spanCount;
    private final boolean horizontal;

    /**
     * lineCount times spanCount becomes the adapter's dim threshold, so with 2 lines of 4 spans,
     * positions 0 to 7 draw at full opacity and position 8 onward draws at 0.6.
     */
    public IconGridDialog(int lineCount, int spanCount, boolean horizontal) {
        super(12,
                StringResHelper.getString(2131690008),
                StringResHelper.getString(2131691803));
        ContextHelper.init(AppEx.getInstance());
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        applyDefaultMargin();
        // The adapter calls loadItems during this constructor, so a subclass override runs before
        // that subclass's own fields are assigned and must not rely on them.
        adapter = new IconGridAdapter(horizontal, lineCount * spanCount, this);
        if (horizontal) {
            decoration = new GridRightDivider(AppEx.getInstance(), spanCount, lineCount, 26);
        } else {
            decoration = new GridBottomDivider(AppEx.getInstance(), spanCount, lineCount, 26);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs after the base refresh so that the divider colour is updated along with the rest of
        // the page.
        decoration.updateColor();
    }

    @Override
    public void onBind() {
        getContent().list.setLayoutManager(
                new GridLayoutManager(AppEx.getInstance(), spanCount,
                        horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        getContent().list.setAdapter(adapter);
        getContent().list.addItemDecoration(decoration);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setOnClickListener(this);

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 15 combines the UP, DOWN, LEFT and RIGHT drag flags, so cells can move in any
                // direction, and swipe flags of 0 leave swiping off, which is why onSwiped is
                // empty.
                return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder src, RecyclerView.ViewHolder tgt) {
                // Dividers stay off from the first move of a drag until clearView turns them back
                // on.
                decoration.setDisabled(true);
                int from = src.getAdapterPosition();
                int to = tgt.getAdapterPosition();
                // Adjacent swaps move the dragged item one slot at a time so the other items keep
                // their order: moving from 1 to 4 in [a,b,c,d,e] swaps 1-2, 2-3 and 3-4 and gives
                // [a,c,d,e,b].
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
                super.clearView(rv, vh);
                decoration.setDisabled(false);
                // A full rebind is needed because alpha depends on position, and an item dragged
                // across the dim threshold would keep its old opacity until it is rebound.
                adapter.notifyDataSetChanged();
            }
        }).attachToRecyclerView(getContent().list);
    }

    /**
     * The base version gives an empty grid; subclasses return the item codes to show, in display
     * order.
     */
    public List<Integer> loadItems() {
        return new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // Both buttons only open a confirmation, so nothing is saved or cleared unless the
        // confirmation's left button is pressed.
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            ButtonDialog confirm = new ButtonDialog(3);
            confirm.setMessage(StringResHelper.getString(2131693911));
            confirm.setTitle(StringResHelper.getString(2131692536));
            confirm.setBottomText(StringResHelper.getString(2131690465));
            confirm.setLeftText(StringResHelper.getString(2131690466));
            confirm.setLeftClickListener(dlg -> {
                // This page is dismissed before saveItems runs, and saveItems gets the adapter's
                // live list, which reflects every drag made so far.
                dismiss();
                dlg.dismiss();
                saveItems(adapter.getItems());
            });
            confirm.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog confirm = new ButtonDialog(3);
            confirm.setMessage(StringResHelper.getString(2131693911));
            confirm.setTitle(StringResHelper.getString(2131692520));
            confirm.setBottomText(StringResHelper.getString(2131690465));
            confirm.setLeftText(StringResHelper.getString(2131690466));
            confirm.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();
                clearItems();
            });
            confirm.show();
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * Hook for subclasses, called with the reordered list after the OK confirmation; the base
     * version does nothing.
     */
    public void saveItems(List<Integer> items) {
    }

    public void clearItems() {
    }

    /**
     * getItems returns the same list instance that loadItems produced, so the drag callback's
     * swaps change the adapter's data directly.
     */
    static class IconGridAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private final List<Integer> items;
        private final boolean horizontal;
        private final LayoutInflater inflater;
        private final int dimFrom;

        IconGridAdapter(boolean horizontal, int dimFrom, IconGridDialog owner) {
            this.horizontal = horizontal;
            this.dimFrom = dimFrom;
            items = owner.loadItems();
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public List<Integer> getItems() {
            return items;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            // Horizontal grids use the AppItemBinding5 layout and vertical grids use
            // ItemMoveBinding, and both are inflated without a parent.
            return horizontal
                    ? new ItemViewHolder(AppItemBinding5.inflate(inflater))
                    : new ItemViewHolder(ItemMoveBinding.inflate(inflater));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.itemId = items.get(position);
            // Each stored integer is turned into a BydCarControl by fromCode, and the label shows
            // that item's getUnit text.
            BydCarControl item = BydCarControl.fromCode(holder.itemId);
            holder.label.setText(item.getUnit());
            // With dimFrom 8, position 7 draws at 1.0 and position 8 draws at 0.6, while dimFrom 0
            // keeps every cell opaque.
            if (dimFrom == 0 || position < dimFrom) {
                holder.itemView.setAlpha(1.0f);
            } else {
                holder.itemView.setAlpha(0.6f);
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        Integer itemId;
        TextView label;

        public ItemViewHolder(ItemMoveBinding binding) {
            super(binding.getRoot());
            label = binding.name;
        }

        public ItemViewHolder(AppItemBinding5 binding) {
            super(binding.getRoot());
            label = binding.name;
        }
    }
}
