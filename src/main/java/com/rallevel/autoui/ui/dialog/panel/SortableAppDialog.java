/*
 * Lets the user reorder a stored list of UnboundedItem.SortedItem entries and toggle each entry's
 * open flag. Entries are dragged sideways in a horizontal list, and every move renumbers sortOrder
 * to match list position. OK saves the list through saveSortedItems, and cancel resets through
 * saveDefaults. Each needs a ButtonDialog confirmation first and is followed by an
 * UnboundedAppItem event on the default EventBus.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.IconItemBinding3;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.UnboundedAppItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class SortableAppDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Created in the constructor, so the stored items are loaded once per dialog instance, not on
     * every bind.
     */
    private final AppItemAdapter adapter;

    public SortableAppDialog() {
        super(12,
                StringResHelper.getString(2131690986),
                StringResHelper.getString(2131691804));
        horizontalMargin = 100;
        widthDp = ViewGroup.LayoutParams.MATCH_PARENT;
        adapter = new AppItemAdapter();
    }

    @Override
    public void onBind() {
        getContent().list.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), RecyclerView.HORIZONTAL, false));
        getContent().list.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);

        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setVisibility(View.VISIBLE);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the items in between by one; e.g. moving position 0 to 2 in
                // [a,b,c] gives [b,c,a].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // sortOrder is rewritten 1-based from list position after every move; in the
                // example above b, c and a get 1, 2 and 3.
                int index = 0;
                while (index < adapter.getItemCount()) {
                    adapter.getItems().get(index).sortOrder = index + 1;
                    index++;
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only left and right drags are allowed, and swipe flags are 0, so there is no
                // swiping.
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getContent().list);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            // open ends true only if some item is open, because the loop stops at the first one;
            // an empty list or all items closed shows a toast and nothing is saved.
            boolean open = false;
            for (UnboundedItem.SortedItem item : adapter.getItems()) {
                open = item.open;
                if (open) {
                    break;
                }
            }
            if (!open) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131692811), 1);
                return;
            }
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(2131693911));
            buttonDialog.setTitle(StringResHelper.getString(2131690991));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            // Confirming closes both dialogs, saves the adapter's current list with its updated
            // sortOrder and open values, then posts the event.
            buttonDialog.setLeftClickListener(v1 -> {
                dismiss();
                v1.dismiss();
                UnboundedItem.saveSortedItems(adapter.getItems());
                EventBus.getDefault().post(new UnboundedAppItem());
            });
            buttonDialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(2131693911));
            buttonDialog.setTitle(StringResHelper.getString(2131690992));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setLeftClickListener(v1 -> {
                dismiss();
                v1.dismiss();
                // Edits are dropped here: the stored list is reset to defaults and the adapter's
                // list is not saved.
                UnboundedItem.saveDefaults();
                EventBus.getDefault().post(new UnboundedAppItem());
            });
            buttonDialog.show();
        }
    }


    @Override
    protected DialogButtonsBinding createContent(LayoutInflater layoutInflater) {
        return DialogButtonsBinding.inflate(layoutInflater);
    }

    /**
     * Each row's root view carries its holder as a tag, so one shared click listener can find the
     * tapped item.
     */
    static class AppItemAdapter extends RecyclerView.Adapter<AppItemViewHolder> implements View.OnClickListener {

        private final LayoutInflater inflater;
        private final List<UnboundedItem.SortedItem> items;

        AppItemAdapter() {
            items = UnboundedItem.loadSortedItems();
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @Override
        public void onBindViewHolder(AppItemViewHolder holder, int position) {
            UnboundedItem.SortedItem item = items.get(position);
            holder.item = item;
            holder.nameView.setText(holder.item.item.getName());
            holder.iconView.setImageResource(UnboundedItem.iconFor(holder.item.item.getCode()));
            // The background shows whether the item is open; onClick uses the same two resources.
            holder.container.setBackgroundResource(holder.item.open ? 2131232719 : 2131101048);
        }

        public List<UnboundedItem.SortedItem> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            IconItemBinding3 iconItemBinding = IconItemBinding3.inflate(inflater);
            AppItemViewHolder holder = new AppItemViewHolder(iconItemBinding);
            iconItemBinding.getRoot().setOnClickListener(this);
            iconItemBinding.getRoot().setTag(holder);
            return holder;
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof AppItemViewHolder) {
                AppItemViewHolder holder = (AppItemViewHolder) v.getTag();
                // Toggles the flag on the shared item object and repaints only this row without
                // notifying the adapter; the change is stored only if OK is confirmed.
                holder.item.open = !holder.item.open;
                holder.container.setBackgroundResource(holder.item.open ? 2131232719 : 2131101048);
            }
        }
    }


    static class AppItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;
        FrameLayout container;
        /**
         * Set in onBindViewHolder, so a click on a recycled row acts on its current item.
         */
        UnboundedItem.SortedItem item;

        public AppItemViewHolder(IconItemBinding3 iconItemBinding) {
            super(iconItemBinding.getRoot());
            nameView = iconItemBinding.nameText;
            iconView = iconItemBinding.iconView;
            container = iconItemBinding.iconBgLayout;
        }
    }
}
