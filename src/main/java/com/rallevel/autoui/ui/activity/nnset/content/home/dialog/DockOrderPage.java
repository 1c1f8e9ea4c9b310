/*
 * Lets the user reorder the loop widgets by dragging and switch each one on or off, then saves the
 * list on OK. ItemAdapter loads the settings from LauncherWidgetType, sorts them by their sort
 * field and holds that single list; drag moves and row taps change its WidgetSetting objects in
 * place. onMove keeps each sort value equal to its position plus one, and onClick saves the list
 * through LauncherWidgetType.saveLoopWidgets only when at least one item is open.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CheckItemBinding4;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetType;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetType.WidgetSetting;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.Collections;
import java.util.List;

public class DockOrderPage extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {
    private final ItemAdapter adapter;

    public DockOrderPage() {
        super(12, StringResHelper.getString(2131690990), StringResHelper.getString(2131691804));
        setWidth(500);
        this.adapter = new ItemAdapter();
    }

    @Override
    public void onBind() {
        getContent().list.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContent().list.setAdapter(adapter);
        // Only the OK button gets this page as its listener; onClick still dismisses first for any
        // view it receives.
        getContent().okButton.setOnClickListener(this);

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 3 is ItemTouchHelper.UP | DOWN, so rows drag vertically; swipe flags of 0 mean
                // onSwiped is never triggered.
                return makeMovementFlags(3, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder currentViewHolder) {
                int from = viewHolder.getAdapterPosition();
                int to = currentViewHolder.getAdapterPosition();
                // Adjacent swaps move the dragged item one step at a time: for from 0 and to 2 the
                // swaps are (0,1) then (1,2), so the first item lands at index 2 and the two after
                // it shift up by one.
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // renumber the sort order after the move, starting at 1
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.getItems().get(i).sort = i + 1;
                }
                // Only the move is announced; the renumbering changes no displayed text, so the
                // other rows need no rebinding.
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(getContent().list);
    }

    @Override
    public void onClick(View view) {
        // The page closes before the check, so when no item is open the warning appears after the
        // page is gone and nothing is saved.
        dismiss();
        if (MiscUtils.equalsSafe(view, content.okButton)) {
            boolean isOpen = false;
            // Stops at the first open item; an empty list leaves isOpen false and also shows the
            // warning.
            for (WidgetSetting item : this.adapter.getItems()) {
                isOpen = item.open;
                if (isOpen) {
                    break;
                }
            }
            if (!isOpen) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131692811), 1);
            } else {
                LauncherWidgetType.saveLoopWidgets(this.adapter.getItems());
            }
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onBindViewHolder so the row click in ItemAdapter.onClick toggles the setting this
         * holder currently shows.
         */
        WidgetSetting item;
        CheckItemBinding4 binding;

        public ItemViewHolder(View itemView, CheckItemBinding4 binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener {
        private final LayoutInflater inflater;
        private final List<WidgetSetting> items;

        ItemAdapter() {
            this.inflater = LayoutInflater.from(AppEx.getInstance());
            this.items = LauncherWidgetType.getLoopWidgetSettings();
            // Ascending by sort, so the list opens in the order onMove last recorded in the sort
            // values.
            Collections.sort(this.items, (o1, o2) -> o1.sort - o2.sort);
        }

        public List<WidgetSetting> getItems() {
            return this.items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onClick(View v) {
            // The root view's tag is set to its holder in onCreateViewHolder; the toggle flips
            // open on the shared WidgetSetting and updates the check icon directly, without
            // notifying the adapter.
            if (v.getTag() instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) v.getTag();
                itemViewHolder.item.open = !itemViewHolder.item.open;
                itemViewHolder.binding.cbUse.setVisibility(itemViewHolder.item.open ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
            itemViewHolder.item = items.get(position);
            itemViewHolder.binding.name.setText(itemViewHolder.item.widget.getLabel());
            itemViewHolder.binding.cbUse.setVisibility(itemViewHolder.item.open ? View.VISIBLE : View.GONE);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            CheckItemBinding4 binding = CheckItemBinding4.inflate(this.inflater);
            ItemViewHolder itemViewHolder = new ItemViewHolder(binding.getRoot(), binding);
            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setTag(itemViewHolder);
            return itemViewHolder;
        }
    }
}
