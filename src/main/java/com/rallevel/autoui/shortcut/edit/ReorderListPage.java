/*
 * Shows a dialog where the user drags items of one list type into a new order and taps rows to
 * toggle each item's open flag. ItemAdapter loads the sorted items once and owns the live list.
 * The ItemTouchHelper callback reorders that list in place and renumbers sortOrder after every
 * move. Two of the buttons handled in onClick ask for confirmation, then dismiss, save either the
 * edited list or the defaults for listType, and post a SettingIntPairC event; the remaining one
 * only dismisses.
 */
package com.rallevel.autoui.shortcut.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ListDialogBinding3;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class ReorderListPage
        extends BaseBindingDialog<ListDialogBinding3>
        implements View.OnClickListener {

    private final ItemAdapter adapter;
    /**
     * The list type passed to both loading and saving, so the saved order goes back to the same
     * list.
     */
    private final int listType;

    public ReorderListPage(int listType) {
        super(12, StringResHelper.getString(2131693880), StringResHelper.getString(2131691804));
        ContextHelper.init(AppEx.getInstance());
        dialogWidth = DensityUtils.dpToPx(AppEx.getInstance(), 450.0F);
        dialogHeight = DensityUtils.dpToPx(AppEx.getInstance(), 420.0F);
        setDismissOnClick(false);

        this.listType = listType;
        // Items are loaded here, in the constructor, so the list exists before onBind attaches the
        // adapter.
        adapter = new ItemAdapter(AppEx.getInstance(), listType);
    }

    @Override
    protected ListDialogBinding3 createContentView(LayoutInflater layoutInflater) {
        return ListDialogBinding3.inflate(layoutInflater);
    }

    @Override
    public void onBind() {
        getContentView().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContentView().listView.setAdapter(adapter);
        getContentView().saveText.setOnClickListener(this);
        getContentView().cancelText.setOnClickListener(this);
        getContentView().defaultText.setOnClickListener(this);

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // A drag is carried out as a chain of adjacent swaps. For example, moving 1 to 3
                // swaps (1,2) then (2,3); the dragged item ends at 3 and the items between shift
                // up by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }

                // sortOrder is rewritten for the whole list as 1-based positions, so it always
                // matches the list order that will be saved.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    PendantItem v = adapter.getItems().get(i);
                    v.sortOrder = i + 1;
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions; the swipe flags are 0, so swiping is
                // disabled.
                return ItemTouchHelper.Callback.makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

        }).attachToRecyclerView(getContentView().listView);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the first id only closes the page without saving.
        if (v.getId() == 2131298342) {
            dismiss();
        } else if (v.getId() == 2131298573) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690991));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            // The edited adapter list, including reordering and open toggles, is saved for
            // listType, and then the event with 1 and listType is posted.
            dialog.setLeftClickListener(b -> {
                dismiss();
                b.dismiss();
                PendantConfig.savePendants(adapter.getItems(), listType);
                EventBus.getDefault().post(new SettingIntPairC(1, listType));
            });
            dialog.show();
        } else if (v.getId() == 2131298482) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690992));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener(b -> {
                dismiss();
                b.dismiss();
                // Discards the edits and stores the defaults for listType instead, then posts the
                // same event as a save.
                PendantConfig.saveDefaultPendants(listType);
                EventBus.getDefault().post(new SettingIntPairC(1, listType));
            });
            dialog.show();
        }
    }

    static class ItemAdapter
            extends RecyclerView.Adapter<ItemHolder>
            implements View.OnClickListener {

        private final Context context;
        /**
         * The same list object is returned by getItems and mutated by onMove, so saving sees every
         * change made in the dialog.
         */
        private final List<PendantItem> items;

        ItemAdapter(Context context, int pageIdx) {
            this.context = context;
            items = PendantConfig.loadSortedPendants(pageIdx);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            View view = LayoutInflater.from(context).inflate(2131493235, viewGroup, false);
            ItemHolder baseViewHolder = new ItemHolder(view);
            view.setOnClickListener(this);
            // The holder is stored as the view's tag so the shared onClick can find which item the
            // tapped row shows.
            view.setTag(baseViewHolder);
            return baseViewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            PendantItem item = items.get(position);
            // The holder keeps the item bound at this position so a later tap toggles the item
            // currently shown, not one from before recycling.
            holder.item = item;
            holder.titleView.setText(item.type.getLabel());
            holder.iconView.setImageResource(holder.item.open ? 2131231361 : 2131101048);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public List<PendantItem> getItems() {
            return items;
        }

        @Override
        public void onClick(View view) {
            if (view.getTag() instanceof ItemHolder) {
                ItemHolder holder = (ItemHolder) view.getTag();
                // Flips open on the shared item object and updates the icon directly; the adapter
                // is not notified of the change.
                holder.item.open = !holder.item.open;
                holder.iconView.setImageResource(holder.item.open ? 2131231361 : 2131101048);
            }
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        PendantItem item;
        TextView titleView;
        ImageView iconView;

        public ItemHolder(View view) {
            super(view);
            titleView = view.findViewById(2131298490);
            iconView = view.findViewById(2131296525);
        }
    }

}
