/*
 * Lets the user reorder launcher shortcut items by dragging rows up or down, and switch each
 * item's open flag by tapping its row, then either save or reset the list. The adapter loads its
 * list once, when it is built, from LauncherItem, taking the alternate list when the saved
 * launcher mode is 4. Drag moves change that same list in place and renumber each item's sort
 * field. The ok button needs at least one open item, then asks for confirmation. Confirming closes
 * both dialogs, saves the list to the store that matches the mode, and posts a SkinEvent. Cancel
 * goes through the same confirmation but resets the stored list instead.
 */
package com.rallevel.autoui.ui.dialog.panel;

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
import com.rallevel.autoui.binding.CheckItemBinding4;
import com.rallevel.autoui.binding.DialogListBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class AppOrderDialog extends TitledPage<DialogListBinding> implements View.OnClickListener {

    /**
     * Built in the constructor, so its list is read once per dialog instance, and every drag or
     * toggle edits the list that the save path later writes back.
     */
    private final AppAdapter adapter;

    public AppOrderDialog() {
        super(12, StringResHelper.getString(2131690986), StringResHelper.getString(2131691804));
        setWidthAndVerticalMargin(500, 20);
        adapter = new AppAdapter();
    }



    @Override
    public void onBind() {
        getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContent().listView.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);
        // The cancel button gets a new label and is made visible, and its handler below resets the
        // stored items rather than just closing the dialog.
        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setVisibility(View.VISIBLE);



        // Only vertical drags are allowed. The swipe flags are 0, so no swipe starts and onSwiped
        // is left empty.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                         RecyclerView.ViewHolder viewHolder,
                                         RecyclerView.ViewHolder target) {

                final int fromPosition = viewHolder.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift every item in between by one, which matches what
                // notifyItemMoved reports. For example, a move from 1 to 4 swaps (1,2), (2,3) and
                // (3,4), so the dragged item lands at 4 and the old items at 2 to 4 move up to 1
                // to 3.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // Renumbers every item's sort field from 1 after each drag step, so three items
                // end with sort 1, 2 and 3 in their current order.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.getItems().get(i).sort = i + 1;
                }
                // Returning true tells ItemTouchHelper that the move was applied, so it keeps
                // tracking the drag from the new position.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
             }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        }).attachToRecyclerView(getContent().listView);

    }

    @Override
    public void onClick(View v) {

        if (MiscUtils.equalsSafe(v, content.okButton)) {
            // The loop stops at the first open item. On an empty list, or when no item is open,
            // isSelect stays false.
            boolean isSelect = false;
            for (AppShortcutItem item : adapter.getItems()) {
                isSelect = item.open;
                if (isSelect) break;
            }
            if (!isSelect) {
                // With nothing open, it shows a toast and returns, and the dialog stays up without
                // saving.
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131692811), 1);
                return;
            }

            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690991));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            // The confirm handler closes this dialog and then the confirmation dialog before it
            // writes anything.
            dialog.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();



                String debugMsg = "adapter.getItems():" + adapter.getItems();
                // Mode 4 selects the alternate store, the same test the adapter constructor uses
                // to pick which list to load.
                if (LauncherMode.loadSavedMode() == 4) {
                    LauncherItem.saveAltItems(adapter.getItems());
                } else {
                    LauncherItem.saveItems(adapter.getItems());
                }
                // The SkinEvent is posted on the default bus only after the save, so subscribers
                // see the new order.
                EventBus.getDefault().post(new SkinEvent());
            });
            dialog.show();


        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {

            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690992));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();
                // Reset targets the store for the current mode, again using mode 4 to choose the
                // alternate list.
                if (LauncherMode.loadSavedMode() == 4) {
                    LauncherItem.resetAltItems();
                } else {
                    LauncherItem.resetItems();
                }
                EventBus.getDefault().post(new SkinEvent());
            });
            dialog.show();


        }
    }

    @Override
    protected DialogListBinding createContent(LayoutInflater inflater) {
        return DialogListBinding.inflate(inflater);
    }

    /**
     * Holds the row views together with the bound item, so a row click can find which item to
     * change.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        ImageView check;
        AppShortcutItem item;

        public AppViewHolder(CheckItemBinding4 binding) {
            super(binding.getRoot());
            label = binding.name;
            check = binding.cbUse;
        }
    }

    /**
     * Serves rows from one list that the drag callback and save path also use, and acts as the
     * click listener for every row.
     */
    static class AppAdapter extends RecyclerView.Adapter<AppViewHolder> implements View.OnClickListener {

        private final List<AppShortcutItem> items;
        private final LayoutInflater inflater;

        AppAdapter() {

            if (LauncherMode.loadSavedMode() == 4) {
                items = LauncherItem.getAltItems();
            } else {
                items = LauncherItem.listAll();
            }
            inflater = LayoutInflater.from(AppEx.getInstance());
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            holder.item = items.get(position);
            holder.label.setText(holder.item.item.title);
            // The check icon is visible only while the item's open flag is true.
            holder.check.setVisibility(holder.item.open ? View.VISIBLE : View.GONE);
        }

        /**
         * Returns the adapter's own field, so changes made through it change what the rows show.
         */
        public List<AppShortcutItem> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            // Clicks come only from row roots tagged in onCreateViewHolder. Views without a holder
            // tag are ignored.
            if (!(v.getTag() instanceof AppViewHolder)) {
                return;
            }
            AppViewHolder holder = (AppViewHolder) v.getTag();
            // Flips the flag and updates only this row's icon directly, without notifying the
            // adapter.
            holder.item.open = !holder.item.open;
            holder.check.setVisibility(holder.item.open ? View.VISIBLE : View.GONE);
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            CheckItemBinding4 binding = CheckItemBinding4.inflate(inflater);
            AppViewHolder holder = new AppViewHolder(binding);
            // The listener and the holder tag are set together, and onClick depends on the tag to
            // reach the bound item.
            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setTag(holder);
            return holder;
        }


    }
}
