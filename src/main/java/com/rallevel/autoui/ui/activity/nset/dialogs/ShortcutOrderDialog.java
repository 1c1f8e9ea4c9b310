/*
 * Lets the user reorder the car control shortcuts by dragging them in a five-column grid, then
 * save the order, restore the default or cancel. OrderAdapter loads the list of control codes from
 * CarControlPanelStore once, at construction. The ItemTouchHelper drag handler rearranges that
 * same list in place, and save writes it back after a confirmation dialog. Nothing is stored until
 * a confirmation is accepted.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ListDialogBinding4;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.popup.control.byd.CarControlPanelStore;

import java.util.Collections;
import java.util.List;

public class ShortcutOrderDialog extends TitledContentDialog<ListDialogBinding4> implements View.OnClickListener {

    /**
     * itemId holds the control code bound at this position and is reassigned on each bind.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        Integer itemId;

        public OrderViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.tv_name);
        }
    }

    static class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {

        private final List<Integer> items;
        private final Context context;

        OrderAdapter(Activity context) {
            this.context = context;
            // The adapter owns the loaded list; drags change it in place, and save passes this
            // same list to the store.
            this.items = CarControlPanelStore.loadControlList();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(OrderViewHolder holder, int position) {
            holder.itemId = items.get(position);
            // Each stored code is mapped to a BydCarControl to get its display title.
            BydCarControl command = BydCarControl.fromCode(holder.itemId);

            holder.label.setText(command.getTitle());
        }

        public List<Integer> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.card_car_switch_panel_order, parent, false);
            return new OrderViewHolder(inflate);
        }
    }

    private final OrderAdapter orderAdapter;

    public ShortcutOrderDialog(Activity activity) {
        super(activity, StringResHelper.getString(R.string.set_shortcut_order), StringResHelper.getString(R.string.set_shortcut_order_content));

        this.width = DensityUtils.dpToPx(activity, 800);
        this.height = DensityUtils.dpToPx(activity, 420);

        setCanceledOnTouchOutside(false);

        orderAdapter = new OrderAdapter(activity);
    }

    @Override
    public void onAttachedReady() {
        {
            getContentBinding().listView.setLayoutManager(new GridLayoutManager(getActivity(), 5));

            getContentBinding().listView.setAdapter(orderAdapter);

            getContentBinding().saveText.setOnClickListener(this);
            getContentBinding().cancelText.setOnClickListener(this);
            getContentBinding().defaultText.setOnClickListener(this);

            // 添加 ItemTouchHelper
            ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

                @Override
                public boolean onMove(RecyclerView recyclerView,
                                      RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                    // Moving by adjacent swaps shifts the items in between by one place instead of
                    // exchanging the two ends. Example: moving index 1 to 4 swaps (1,2), (2,3) and
                    // (3,4), so the dragged item lands at 4 and the items that were at 2 to 4 each
                    // move back one place.
                    int fromPos = from.getAdapterPosition();
                    int toPos = to.getAdapterPosition();

                    if (fromPos < toPos) {
                        for (int i = fromPos; i < toPos; i++) {
                            Collections.swap(orderAdapter.getItems(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPos; i > toPos; i--) {
                            Collections.swap(orderAdapter.getItems(), i, i - 1);
                        }
                    }
                    // notifyItemMoved matches that shift, so the grid animates the move without a
                    // full rebind.
                    orderAdapter.notifyItemMoved(fromPos, toPos);
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // 不处理滑动删除
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder) {
                    // Dragging is allowed in all four directions so items can cross rows and
                    // columns of the grid; the swipe flags are 0, so swiping is off and onSwiped
                    // is not reached.
                    return ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                }
            });

            helper.attachToRecyclerView(getContentBinding().listView);
        }

    }

    @Override
    public void onClick(View v) {
        // Cancel closes without saving; the new order exists only in this adapter's list.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_save) {
            // Save asks for confirmation; on confirm both dialogs close and the current order is
            // written.
            MessageDialog messageDialog = new MessageDialog(activity, 3);
            messageDialog.setTitle(StringResHelper.getString(R.string.dialog_hint));
            messageDialog.setMessage(StringResHelper.getString(R.string.set_shortcut_save_content));
            messageDialog.setNegativeText(StringResHelper.getString(R.string.cancel));
            messageDialog.setPositiveText(StringResHelper.getString(R.string.confirm));
            messageDialog.setPositiveListener(d -> {
                dismiss();
                d.dismiss();

                CarControlPanelStore.saveControlList(orderAdapter.getItems());
            });

            messageDialog.show();
        } else if (v.getId() == R.id.tv_moren) {
            // Restoring the default also asks first; on confirm the store resets its list, and the
            // order in this dialog is discarded as it closes.
            MessageDialog messageDialog = new MessageDialog(activity, 3);
            messageDialog.setTitle(StringResHelper.getString(R.string.dialog_hint));
            messageDialog.setMessage(StringResHelper.getString(R.string.set_shortcut_default_content));
            messageDialog.setNegativeText(StringResHelper.getString(R.string.cancel));
            messageDialog.setPositiveText(StringResHelper.getString(R.string.confirm));
            messageDialog.setPositiveListener(d -> {
                dismiss();
                d.dismiss();

                CarControlPanelStore.resetControlList();
            });

            messageDialog.show();
        }
    }

    @Override
    protected ListDialogBinding4 createContentView(LayoutInflater inflater) {
        return ListDialogBinding4.inflate(inflater);
    }
}
