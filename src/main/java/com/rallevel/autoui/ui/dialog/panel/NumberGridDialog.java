/*
 * Lets the user reorder car control items, shown as a grid of titles, by dragging in any of four
 * directions. The number of columns comes from the "SDATA_BYD_CAR_CONTROL_NUM" preference. The
 * adapter holds the list of item ids from CarControlItem.getUseItems, and drag moves change that
 * list in place. Ok asks for confirmation, then saves the list in its current order. Cancel asks
 * the same way, then resets the stored items. Unlike the launcher order dialog, rows have no
 * toggle, there is no minimum check, and no event is posted.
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
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.ItemMoveBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.hw.CarControlItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.Collections;
import java.util.List;

public class NumberGridDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    private final NumberAdapter adapter;

    /**
     * Fixed at construction, so a preference change takes effect only in a newly created dialog.
     */
    private final int spanCount;

    public NumberGridDialog() {
        super(12, StringResHelper.getString(2131690008), StringResHelper.getString(2131691803));
        // The preference maps 1 to 3 columns, 0 to 2, and any other value to 4. When it is unset,
        // the default of 2 falls through to 4 columns.
        if(PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) ==1 ){
            this.spanCount = 3;
        }else if(PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) ==0 ){
            this.spanCount = 2;
        }else {
            this.spanCount = 4;
        }
        ContextHelper.init(AppEx.getInstance());
        applyDefaultMargin();
        adapter = new NumberAdapter();
    }

    @Override
    public void onBind() {
        // The grid uses the column count fixed in the constructor.
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), spanCount));
        getContent().list.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        // The cancel button gets a new label and is made visible, and its handler resets the
        // stored items.
        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setOnClickListener(this);

        // Drags are allowed in four directions because items sit in a grid and can move across
        // rows as well as columns. The swipe flags are 0.
        new ItemTouchHelper(new ItemTouchHelper.Callback(){


            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                final int fromPosition = viewHolder.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the items in between by one. For example, a move from 3 to
                // 0 swaps (3,2), (2,1) and (1,0), so the dragged id lands first and the others
                // move down one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getValues(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getValues(), i, i - 1);
                    }
                }
                // No sort field exists here. The order of ids in the list is what gets saved.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        }).attachToRecyclerView(getContent().list);

    }

    @Override
    public void onClick(View v) {

        if (MiscUtils.equalsSafe(v, content.okButton)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131692536));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            // The confirm handler closes both dialogs and then saves the adapter's ids in their
            // current order.
            dialog.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();
                CarControlItem.saveUseItems(adapter.getValues());
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131692520));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();
                // Only the stored items are reset. The adapter's list is left as it is, and the
                // dialog is closed anyway.
                CarControlItem.resetUseItems();
            });
            dialog.show();
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * Holds the title view and the id bound to the row.
     */
    static class NumberViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        /**
         * Set on every bind from the adapter's list at that position.
         */
        Integer value;

        public NumberViewHolder(ItemMoveBinding binding) {
            super(binding.getRoot());
            label = binding.name;

        }
    }

    static class NumberAdapter extends RecyclerView.Adapter<NumberViewHolder>  {

        private final List<Integer> values;
        private final LayoutInflater inflater;

        NumberAdapter() {
            // Loaded once per adapter. The drag callback and the save path both use this same list
            // through getValues.
            values = CarControlItem.getUseItems();
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(NumberViewHolder holder, int position) {
            holder.value = values.get(position);
            // The title is looked up from the id on each bind, so a moved row shows the title for
            // its new position's id.
            CarControlItem pp = CarControlItem.fromId(holder.value);
            holder.label.setText(pp.getTitle());
        }

        public List<Integer> getValues() {
            return values;
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        /**
         * Rows get no click listener, so dragging is their only interaction.
         */
        @Override
        public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            ItemMoveBinding binding = ItemMoveBinding.inflate(inflater);

            return new NumberViewHolder(binding);
        }
    }
}
