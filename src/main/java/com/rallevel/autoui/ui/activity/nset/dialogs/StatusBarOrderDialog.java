/*
 * Lets the user pick which status bar items are shown and in what order, in a three-column grid.
 * The adapter loads the items once, sorted by `sortOrder`, and keeps them in one list that taps
 * and drags change in place: a tap flips an item's `checked` flag, and a drag reorders the list
 * and renumbers `sortOrder`. Save refuses to continue when nothing is checked, asks for
 * confirmation, then stores the list and posts a `StateBarRefreshEvent`. The default button, after
 * its own confirmation, resets the items and posts the same event.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.binding.ListDialogBinding4;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.statebar.StateBarAppItem;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.events.StateBarRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class StatusBarOrderDialog extends TitledContentDialog<ListDialogBinding4>
        implements View.OnClickListener {
    /**
     * The adapter is built in the constructor, so the item list is loaded and sorted once per
     * dialog and survives re-binding of the content view.
     */
    private final StatusBarItemAdapter adapter;

    /**
     * Both the data holder and the click handler for the grid cells; one listener instance is
     * shared by every cell view it inflates.
     */
    static class StatusBarItemAdapter extends RecyclerView.Adapter<StatusBarItemHolder> implements View.OnClickListener {

        private final Context context;
        private final List<StateBarAppItem> items;

        StatusBarItemAdapter(Activity activity) {
            super();
            this.context = activity;
            List<StateBarAppItem> list = StateBarItem.buildItemList();
            // Sorting ascending by `sortOrder` puts the list in the saved display order. For
            // example, orders 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(list, (o1, o2) -> o1.sortOrder - o2.sortOrder);
            this.items = list;
        }

        public List<StateBarAppItem> getItems() {
            return items;
        }

        @Override
        public void onClick(View view) {
            // Each cell view carries its holder as its tag (set in `onCreateViewHolder`), so the
            // shared listener can find which item was tapped.
            if (view.getTag() instanceof StatusBarItemHolder) {
                StatusBarItemHolder statusBarItemHolder = (StatusBarItemHolder) view.getTag();
                statusBarItemHolder.item.checked = !statusBarItemHolder.item.checked;
                // The drawable choice must match the pair used in `onBindViewHolder`, or a
                // recycled cell would show a different icon for the same state.
                statusBarItemHolder.icon.setImageResource(statusBarItemHolder.item.checked ? 2131231361 : 2131101048);
            }
        }

        @Override
        public StatusBarItemHolder onCreateViewHolder(ViewGroup parent, int index) {
            View view = LayoutInflater.from(context).inflate(2131493238, parent, false);
            StatusBarItemHolder statusBarItemHolder = new StatusBarItemHolder(view);
            view.setOnClickListener(this);
            view.setTag(statusBarItemHolder);
            return statusBarItemHolder;
        }

        @Override
        public void onBindViewHolder(StatusBarItemHolder holder, int index) {
            StateBarAppItem item = items.get(index);
            // The holder's item is replaced on every bind, so after recycling a tap toggles the
            // item currently shown in that cell, not the one it was created for.
            holder.item = item;
            holder.title.setText(item.item.getName());
            holder.icon.setImageResource(item.checked ? 2131231361 : 2131101048);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static class StatusBarItemHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;
        StateBarAppItem item;

        public StatusBarItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    public StatusBarOrderDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131691802), StringResHelper.getString(2131691804));
        width = DensityUtils.dpToPx(activity, 700);
        height = DensityUtils.dpToPx(activity, 420);

        setCanceledOnTouchOutside(false);

        adapter = new StatusBarItemAdapter(this.activity);
    }

    @Override
    public void onAttachedReady() {
        // Three columns per row; drags may move in all four directions across the grid.
        getContentBinding().listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getContentBinding().listView.setAdapter(adapter);

        getContentBinding().saveText.setOnClickListener(this);
        getContentBinding().cancelText.setOnClickListener(this);
        getContentBinding().defaultText.setOnClickListener(this);

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the items in between by one place rather than exchanging
                // the two ends. Dragging from 0 to 2 in [A,B,C] swaps (0,1) to get [B,A,C], then
                // (1,2) to get [B,C,A].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }

                // Renumber the items in their new display order, starting at 1
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    // Every item is renumbered after each move, so `sortOrder` always matches the
                    // list position plus one (B=1, C=2, A=3 in the example above).
                    StateBarAppItem item = adapter.getItems().get(i);
                    item.sortOrder = i + 1;
                }

                // The original positions are reported so the grid animates a single move that
                // matches the in-place reordering of the list.
                adapter.notifyItemMoved(fromPosition, toPosition);

                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Swipe flags are 0, so `ItemTouchHelper` only drags and never calls `onSwiped`.
                int dragFlags = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT
                        | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                return dragFlags;
            }
        }).attachToRecyclerView(getContentBinding().listView);
    }

    @Override
    public void refresh() {

    }

    @Override
    protected ListDialogBinding4 createContentView(LayoutInflater inflater) {
        return ListDialogBinding4.inflate(inflater);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_save) {
            // Becomes true as soon as one checked item is found; at least one item must stay
            // visible before saving is allowed.
            boolean b = false;
            for (StateBarAppItem item : adapter.getItems()) {
                if (item.checked) {
                    b = true;
                    break;
                }
            }

            if (!b) {
                ToastManager.getInstance().showMessageDialog(getActivity(),
                        StringResHelper.getString(2131692811),
                        Toast.LENGTH_LONG);
                return;
            }

            // Saving waits for a second confirmation; the list is written only from the positive
            // listener.
            MessageDialog messageDialog = new MessageDialog(activity, 3);
            messageDialog.setMessage(StringResHelper.getString(2131693911));
            messageDialog.setTitle(StringResHelper.getString(2131690991));
            messageDialog.setCancelText(StringResHelper.getString(2131690465));
            messageDialog.setPositiveText(StringResHelper.getString(2131690466));
            messageDialog.setPositiveListener(confirmed -> {
                // Both this dialog and the confirmation are closed before saving, and the refresh
                // event is posted after the write so listeners read the stored order.
                dismiss();
                confirmed.dismiss();

                String result = "adapter.getItems():" + adapter.getItems();
                StateBarItem.saveItems(adapter.getItems());

                EventBus.getDefault().post(new StateBarRefreshEvent());
            });

            messageDialog.show();
        } else if (view.getId() == R.id.tv_moren) {

            MessageDialog messageDialog = new MessageDialog(activity, 3);
            messageDialog.setMessage(StringResHelper.getString(2131693911));
            messageDialog.setTitle(StringResHelper.getString(2131690992));
            messageDialog.setCancelText(StringResHelper.getString(2131690465));
            messageDialog.setPositiveText(StringResHelper.getString(2131690466));
            messageDialog.setPositiveListener(confirmed -> {
                dismiss();
                confirmed.dismiss();

                // Resetting discards whatever was changed in the grid; only the stored defaults
                // matter after this call.
                StateBarItem.resetToDefaults();

                EventBus.getDefault().post(new StateBarRefreshEvent());
            });

            messageDialog.show();
        }
    }
}
