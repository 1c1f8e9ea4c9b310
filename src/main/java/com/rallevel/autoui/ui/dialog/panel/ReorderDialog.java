/*
 * Lets the user reorder a list of integer item codes by dragging them in a grid, then hands the
 * final order to a subclass hook. createSelectedList supplies the codes at bind time, the adapter
 * renders each code through BydCarInfoItems and dims positions past items × maxItems, and an
 * ItemTouchHelper swaps entries in that same list during a drag. The OK and cancel buttons each
 * open a ButtonDialog; its left button closes both dialogs and calls onOrderChanged with the
 * reordered list or onConfirm.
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
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReorderDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Divider drawn between grid cells; it is null when maxItems is 0 or less, and every use
     * checks for null.
     */
    private final SkippableItemDecoration decoration;
    private final ReorderAdapter adapter;
    private final int spanCount;
    private final boolean vertical;

    /**
     * items sets the span count and, with maxItems, the highlight limit; e.g. items 4 and maxItems
     * 2 give a span of 4 and full opacity for the first 8 positions. vertical picks the divider
     * type, the grid orientation and the item layout.
     */
    public ReorderDialog(int items, int maxItems, boolean vertical) {
        super(12,
                StringResHelper.getString(2131690067),
                StringResHelper.getString(2131690068));

        spanCount = items;
        this.vertical = vertical;

        ContextHelper.init(AppEx.getInstance());
        applyDefaultMargin();
        adapter = new ReorderAdapter(vertical, maxItems * items, this);
        if (maxItems > 0) {
            if (vertical){
                decoration = new GridRightDivider(AppEx.getInstance(), items, maxItems, 26);
            } else {
                decoration = new GridBottomDivider(AppEx.getInstance(), items, maxItems, 26);
            }
        } else {
            decoration = null;
        }
    }

    /**
     * Only the divider needs to follow skin changes here.
     */
    @Override
    public void refresh() {
        super.refresh();
        if (decoration != null) {
            decoration.updateColor();
        }
    }

    @Override
    public void onBind() {
        // Loaded here, after construction, so a subclass's own fields are set.
        adapter.items = createSelectedList();
        // A vertical dialog scrolls horizontally, so spanCount becomes the number of rows and
        // items fill each column top to bottom.
        if (vertical) {
            getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), spanCount, GridLayoutManager.HORIZONTAL, false));
        } else {
            getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), spanCount, GridLayoutManager.VERTICAL, false));
        }
        if (decoration != null) {
            getContent().list.addItemDecoration(decoration);
        }
        getContent().list.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);

        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setOnClickListener(this);

        // Moves are applied to the list during the drag, so the list order always matches what is
        // on screen.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The divider is off while a drag is under way and comes back on in clearView.
                if (decoration != null) {
                    decoration.setDisabled(true);
                }
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the items in between by one instead of exchanging two
                // items; e.g. moving position 1 to 4 in [a,b,c,d,e] gives [a,c,d,e,b].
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
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drags work in all four directions, and the swipe flags are 0, so there is no
                // swiping.
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // notifyItemMoved does not rebind views, so a full refresh after the drop recomputes
            // the alpha, which depends on position.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (decoration != null) {
                    decoration.setDisabled(false);
                }
                adapter.notifyDataSetChanged();
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getContent().list);
    }

    /**
     * onBind calls this each time the dialog is shown. The returned list is kept by the adapter
     * and reordered in place. The default is empty.
     */
    public List<Integer> createSelectedList() {
        return new ArrayList<>();
    }

    /**
     * Both dialogs are dismissed before the hook runs, and onOrderChanged receives the adapter's
     * own list object.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(2131693911));
            buttonDialog.setTitle(StringResHelper.getString(2131692536));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setLeftClickListener(v1 -> {
                dismiss();
                v1.dismiss();

                onOrderChanged(adapter.getItems());
            });
            buttonDialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(2131693911));
            buttonDialog.setTitle(StringResHelper.getString(2131692520));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setLeftClickListener(v1 -> {
                dismiss();
                v1.dismiss();

                onConfirm();
            });
            buttonDialog.show();
        }
    }



    @Override
    protected DialogButtonsBinding createContent(LayoutInflater layoutInflater) {
        return DialogButtonsBinding.inflate(layoutInflater);
    }

    /**
     * Empty hook, called with the reordered codes once OK is confirmed.
     */
    public void onOrderChanged(List<Integer> items) {

    }

    /**
     * Empty hook, called once the cancel button's confirmation is accepted.
     */
    public void onConfirm() {

    }

    /**
     * Binds item codes to views; onBind assigns items directly before attaching the adapter, and
     * getItemCount reads it.
     */
    static class ReorderAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final int highlightCount;
        private final boolean useGrid;
        private final LayoutInflater inflater;
        private List<Integer> items;

        ReorderAdapter(boolean useGrid, int highlightCount, ReorderDialog rootDialog) {
            this.useGrid = useGrid;
            this.highlightCount = highlightCount;
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // holder.position keeps the item code, not the adapter position.
            Integer itemPos = items.get(position);
            holder.position = itemPos;
            BydCarInfoItems item = BydCarInfoItems.fromCode(itemPos);
            holder.titleView.setText(item.getTitle());
            holder.countView.setText("[" + item.getSubtitle() + "]");
            holder.countView.setVisibility(View.VISIBLE);
            // A highlightCount of 0 means no limit; otherwise positions from highlightCount
            // onwards show at 60% opacity, e.g. with 8 the ninth item is dimmed.
            if (highlightCount == 0 || position < highlightCount) {
                holder.itemView.setAlpha(1f);
            } else {
                holder.itemView.setAlpha(0.6f);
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
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            // useGrid is the dialog's vertical flag and chooses between two layouts that both
            // expose name and summary views.
            if (useGrid) {
                return new ItemViewHolder(AppItemBinding5.inflate(inflater));
            } else {
                return new ItemViewHolder(ItemMoveBinding.inflate(inflater));
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView countView;
        Integer position;

        public ItemViewHolder(ItemMoveBinding itemMoveBinding) {
            super(itemMoveBinding.getRoot());
            titleView = itemMoveBinding.name;
            countView = itemMoveBinding.summary;
        }

        public ItemViewHolder(AppItemBinding5 appItemBindng5) {
            super(appItemBindng5.getRoot());
            titleView = appItemBindng5.name;
            countView = appItemBindng5.summary;
        }
    }
}
