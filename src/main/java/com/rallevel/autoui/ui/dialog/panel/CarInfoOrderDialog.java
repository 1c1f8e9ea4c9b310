/*
 * Lets the user reorder the car-info paper items by dragging rows and mark each as shown or hidden
 * by tapping, then either save the edited list or reset the stored configuration. PaperAdapter
 * loads the sorted list once and keeps it for the page's lifetime. The drag callback and the row
 * click listener both change that same list and its AppShortcutItem objects in place. Nothing is
 * stored until OK is confirmed, when the whole list, with its renumbered sort values and open
 * flags, goes to PaperItemConfig.saveItems; Cancel, once confirmed, drops the edits and calls
 * PaperItemConfig.resetItems instead.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CheckItemBinding4;
import com.rallevel.autoui.binding.DialogListBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.events.BtStatusEvent;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.activity.launcher.item.carInfoPaper.PaperItemConfig;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class CarInfoOrderDialog extends TitledPage<DialogListBinding> implements View.OnClickListener {

    private final PaperAdapter adapter;

    public CarInfoOrderDialog() {
        super(12, StringResHelper.getString(R.string.sort));
        setWidth(500);
        // The adapter, and with it the list from PaperItemConfig.loadItemsSorted, is created once
        // with the page, so every onBind works on the same in-memory edits.
        adapter = new PaperAdapter();
    }

    @Override
    public void onBind() {
        getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContent().listView.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);
        // The cancel button is relabelled and made visible here; its confirmation resets the
        // stored order rather than only closing the page.
        getContent().cancelButton.setText(R.string.cancel_chinese);
        getContent().cancelButton.setVisibility(View.VISIBLE);


        // Drag-only touch handling: vertical drags reorder rows, while a zero swipe flag turns
        // swiping off, which is why onSwiped does nothing.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps move the dragged item one step at a time so the rows in between
                // shift by one, matching what notifyItemMoved reports. Example: from 1 to 3 swaps
                // (1,2) then (2,3), so the item ends at index 3 and the old items at 2 and 3 move
                // up to 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1); //交换
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);//交换
                    }
                }
                // After every move all sort values are rewritten from list order starting at 1, so
                // they stay a gapless 1..n sequence that matches what saveItems later receives.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    AppShortcutItem item = adapter.getItems().get(i);
                    item.sort = i + 1;
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;  //允许上下拖动。
                int swipeFlags = 0;   // 把这里设置为0，禁止滑动。
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);  //直接这么返回，表示禁止滑动
            }

        }).attachToRecyclerView(getContent().listView);
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, getContent().okButton)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(R.string.not_undone));
            buttonDialog.setTitle(StringResHelper.getString(R.string.if_change_order));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel2));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.confirm_button));
            // The confirmation closes before the check. With no row checked, the page stays open,
            // a toast explains why, and nothing is saved.
            buttonDialog.setLeftClickListener(leftDialog -> {
                leftDialog.dismiss();
                boolean has = false;
                for (AppShortcutItem item : adapter.getItems()) {
                    if (item.open) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.least_select_one_item), 1);
                    return;
                }
                // The page closes only after the check passes; the list is saved in its current
                // order with its open flags, then a SkinEvent is posted.
                dismiss();
                PaperItemConfig.saveItems(adapter.getItems());
                EventBus.getDefault().post(new SkinEvent());

            });
            buttonDialog.show();

        } else if (MiscUtils.equalsSafe(view, getContent().cancelButton)) {

            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(R.string.not_undone));
            buttonDialog.setTitle(StringResHelper.getString(R.string.if_reset_order));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.cancel2));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.confirm_button));
            buttonDialog.setLeftClickListener(leftDialog -> {
                // Confirming a reset closes both dialogs and drops the unsaved edits held by the
                // adapter; PaperItemConfig.resetItems replaces the stored configuration and a
                // BtStatusEvent is posted afterwards.
                dismiss();
                leftDialog.dismiss();
                PaperItemConfig.resetItems();
                EventBus.getDefault().post(new BtStatusEvent());
            });
            buttonDialog.show();
        }
    }

    @Override
    protected DialogListBinding createContent(LayoutInflater layoutInflater) {
        return DialogListBinding.inflate(layoutInflater);
    }





    /**
     * Holds the bound item so the shared row click listener, which finds the holder through the
     * root view's tag, can flip that item's open flag.
     */
    static class PaperViewHolder extends RecyclerView.ViewHolder {
        AppShortcutItem item;

        CheckItemBinding4 binding;

        public PaperViewHolder(View itemView, CheckItemBinding4 binding) {
            super(itemView);
            this.binding = binding;

        }
    }

    static class PaperAdapter extends RecyclerView.Adapter<PaperViewHolder> implements View.OnClickListener {

        private final LayoutInflater inflater;
        private final List<AppShortcutItem> items;

        public PaperAdapter() {
            inflater = LayoutInflater.from(AppEx.getInstance());
            items = PaperItemConfig.loadItemsSorted();

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(PaperViewHolder holder, int position) {
            AppShortcutItem info = items.get(position);
            holder.item = info;
            holder.binding.name.setText(info.item.title);
            // cbUse visibility mirrors the open flag, and hidden rows use GONE.
            if (holder.item.open) {
                holder.binding.cbUse.setVisibility(View.VISIBLE);
            } else {
                holder.binding.cbUse.setVisibility(View.GONE);
            }
        }

        public List<AppShortcutItem> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View view) {
            // Rows are tagged with their holder in onCreateViewHolder, and views without that tag
            // are ignored.
            Object obj = view.getTag();
            if (obj instanceof PaperViewHolder) {
                PaperViewHolder holder = (PaperViewHolder) obj;
                // Flips the open flag and updates only this row's check mark without notifying the
                // adapter; the change is stored only when OK is confirmed.
                holder.item.open = !holder.item.open;
                if (holder.item.open) {
                    holder.binding.cbUse.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.cbUse.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public PaperViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ContextHelper.init(AppEx.getInstance());
            CheckItemBinding4 binding = CheckItemBinding4.inflate(inflater);
            PaperViewHolder holder = new PaperViewHolder(binding.getRoot(), binding);
            // Every row shares the adapter as its click listener, and the holder tag is how
            // onClick tells rows apart.
            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setTag(holder);
            return holder;
        }


    }
}
