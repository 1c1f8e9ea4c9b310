/*
 * Shows the launcher shortcut items in a dialog where the user drags rows up or down to reorder
 * them and taps a row to flip its open flag. The adapter loads the list once from
 * LauncherItem.listAll. Every drag or tap changes that same list in place, so nothing is written
 * until Save. Save needs at least one open item, asks for confirmation, then passes the list to
 * LauncherItem.saveItems and posts a SkinEvent. The default button also confirms, but calls
 * LauncherItem.resetItems before posting the same event.
 */
package com.rallevel.autoui.ui.activity.nset.music;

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
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ListDialogBinding3;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.shortcut.edit.BaseBindingDialog;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class LauncherOrderPage extends BaseBindingDialog<ListDialogBinding3> implements View.OnClickListener {
    /**
     * Built once in the constructor, so the drag callback, the row taps and the save handler all
     * work on the list inside this one instance.
     */
    private final ItemAdapter adapter;

    public LauncherOrderPage() {
        super(12, StringResHelper.getString(2131690986), StringResHelper.getString(2131691804));
        setDismissOnClick(false);
        ContextHelper.init(AppEx.getInstance());
        dialogWidth = DensityUtils.dpToPx(AppEx.getInstance(), 450.0F);
        dialogHeight = DensityUtils.dpToPx(AppEx.getInstance(), 420.0F);

        adapter = new LauncherOrderPage.ItemAdapter(AppEx.getInstance());
    }

    @Override
    public void onBind() {
        // The list and all three button listeners are attached on every bind, and each button is
        // handled by onClick on this page.
        getContentView().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContentView().listView.setAdapter(adapter);

        getContentView().saveText.setOnClickListener(this);
        getContentView().cancelText.setOnClickListener(this);
        getContentView().defaultText.setOnClickListener(this);

        // Only UP and DOWN drags are allowed, and the swipe flags are 0, so the helper never
        // swipes a row and onSwiped stays empty.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int moveFlag = 0;
                moveFlag |= ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                return moveFlag;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Moves the dragged item one slot at a time toward the target, so the items in
                // between shift by one and keep their order. For example, from 1 to 3 swaps (1,2)
                // and then (2,3), so A,B,C,D becomes A,C,D,B.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                //和拖动的位置和目标位置
                if (from < to) {
                    for(int i = from; i < to; i++){
                        Collections.swap(adapter.getItems(), i, i+1);
                    }
                }
                else{
                    for(int i = from; i > to; i--){
                        Collections.swap(adapter.getItems(), i, i-1);
                    }
                }

                // After each move every item's sort is renumbered from its position, starting at
                // 1. The first row gets 1 and the last row gets the item count.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.getItems().get(i).sort = i+1;
                }

                adapter.notifyItemMoved(from, to);
                return true;
            }


        }).attachToRecyclerView(getContentView().listView);


    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id, and a view that matches none of the three ids does
        // nothing.
        if (v.getId() == R.id.tvCancel) {

            dismiss();
        } else if (v.getId() == R.id.tvSave) {

            // Save is refused with a toast unless some item is open. The loop stops at the first
            // open item it finds.
            boolean isChick = false;

            for (AppShortcutItem l:adapter.getItems()
                    ) {
                if (l.open) {
                    isChick = l.open;
                    break;
                }
            }

            if (!isChick) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131692811), 1);
                return;
            }



            // Only the left button of the confirmation is wired. It closes both this page and the
            // confirmation, then writes the list and posts a SkinEvent.
            ButtonDialog bd = new ButtonDialog(3);
            bd.setMessage(StringResHelper.getString(2131693911));
            bd.setTitle(StringResHelper.getString(2131690991));
            bd.setBottomText(StringResHelper.getString(2131690465));
            bd.setLeftText(StringResHelper.getString(2131690466));
            bd.setLeftClickListener((dialog) -> {
                dismiss();
                dialog.dismiss();

                String s = "adapter.getItems():"+adapter.getItems();

                // Passes the list as edited in place, including the sort numbers from the last
                // drag and any toggled open flags.
                LauncherItem.saveItems(adapter.getItems());
                EventBus.getDefault().post(new SkinEvent());
            });

            bd.show();
        } else if (v.getId() == R.id.tvMoren) {
            // Restore-defaults uses the same kind of confirmation. It ignores the edited list and
            // calls LauncherItem.resetItems instead of saveItems.
            ButtonDialog bd = new ButtonDialog(3);
            bd.setMessage(StringResHelper.getString(2131693911));
            bd.setTitle(StringResHelper.getString(2131690992));
            bd.setBottomText(StringResHelper.getString(2131690465));
            bd.setLeftText(StringResHelper.getString(2131690466));
            bd.setLeftClickListener((dialog) -> {
                dismiss();
                dialog.dismiss();
                LauncherItem.resetItems();
                EventBus.getDefault().post(new SkinEvent());
            });

            bd.show();
        }
    }

    /**
     * Keeps the bound item beside the row's views, so the adapter's shared click listener can
     * reach it through the view tag.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        AppShortcutItem item;
        TextView nameView;
        ImageView iconView;

        public ItemHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.nameView);
            iconView = itemView.findViewById(R.id.icon);
        }
    }

    /**
     * getItems returns the adapter's own items field, so the drag callback and the save handler
     * read and change the data the rows show.
     */
    static class ItemAdapter extends RecyclerView.Adapter<LauncherOrderPage.ItemHolder> implements View.OnClickListener {
        private final List<AppShortcutItem> items;

        private final Context context;

        ItemAdapter(Context context) {
            this.context = context;
            this.items = LauncherItem.listAll();
        }

        @Override
        public void onBindViewHolder(LauncherOrderPage.ItemHolder holder, int position) {
            // The holder remembers the item at this position so a later tap toggles it. The icon
            // resource follows the open flag.
            holder.item = items.get(position);
            holder.nameView.setText(holder.item.item.title);
            holder.iconView.setImageResource(holder.item.open ? 2131231361 : 2131101048);
        }

        public List<AppShortcutItem> getItems(){
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            // The tap flips open and swaps only this row's icon. The adapter is not notified.
            if (v.getTag() instanceof LauncherOrderPage.ItemHolder) {
                LauncherOrderPage.ItemHolder holder = (LauncherOrderPage.ItemHolder) v.getTag();
                holder.item.open = !holder.item.open;
                holder.iconView.setImageResource(holder.item.open ? 2131231361 : 2131101048);
            }
        }

        @Override
        public LauncherOrderPage.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            // Each row gets this adapter as its click listener and its own holder as tag, which is
            // how onClick finds the item to toggle.
            View view = LayoutInflater.from(context).inflate(2131493226, parent, false);
            LauncherOrderPage.ItemHolder holder = new LauncherOrderPage.ItemHolder(view);
            view.setOnClickListener(this);
            view.setTag(holder);

            return holder;
        }
    }

    @Override
    protected ListDialogBinding3 createContentView(LayoutInflater inflater) {
        return ListDialogBinding3.inflate(inflater);
    }
}
