/*
 * Shows a dialog where the user drags shortcut items into a new order and taps each one to switch
 * it on or off. The adapter loads the saved items once and exposes its live list, which the drag
 * callback swaps in place and renumbers. The OK button requires at least one item switched on and
 * then, after confirmation, saves that list and posts ShortcutsChangedEvent. The cancel button,
 * after confirmation, restores the defaults and posts the same event.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogListBinding;
import com.rallevel.autoui.binding.IconBgBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.unbounded.MiniItemType;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ShortcutsChangedEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class ReorderDialog2 extends TitledPage<DialogListBinding> implements View.OnClickListener {

    /**
     * Created in the constructor, so the item list is loaded once per dialog; onBind attaches it
     * to the list view.
     */
    private final OrderAdapter adapter;


    public ReorderDialog2() {
        super(12, StringResHelper.getString(2131690986), StringResHelper.getString(2131691804));
        setWidth(400);
        adapter = new OrderAdapter();
    }


    @Override
    public void onBind() {
        getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), RecyclerView.VERTICAL, false));
        getContent().listView.setAdapter(adapter);

        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);
        // The cancel button is relabelled and made visible here; confirming it restores defaults
        // instead of only closing.
        getContent().cancelButton.setText(2131690393);
        getContent().cancelButton.setVisibility(View.VISIBLE);


        // 为RecyclerView添加一个ItemTouchHelper回调，将拖拽事件交由ItemTouchHelper处理
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical dragging is enabled and the swipe flags are 0, which is why
                // onSwiped is empty.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Both positions are read before the list changes, because notifyItemMoved below
                // needs the original pair.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // 拖拽到下面
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }

                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        // Swap items between positions
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }


                // After each move, sortOrder is rewritten for the whole list as 1-based positions,
                // so a list of four gets 1, 2, 3, 4 in its new order; saveSortedItems later
                // receives these values.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.getItems().get(i).sortOrder = i + 1;
                }


                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        };
        // 初始化ItemTouchHelper，并将回调添加到其中
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // 将ItemTouchHelper与RecyclerView绑定起来
        itemTouchHelper.attachToRecyclerView(getContent().listView);
    }


    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, content.okButton)) {

            // The loop stops at the first item switched on; if none is on, or the list is empty,
            // hasOpen stays false.
            boolean hasOpen = false;
            for (MiniItemType.MiniSortedItem item : adapter.getItems()) {
                hasOpen = item.open;
                if (hasOpen) {
                    break;
                }
            }

            // Saving with every item switched off is refused with a long toast, and the dialog
            // stays open.
            if (!hasOpen) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131692811), Toast.LENGTH_LONG);
                return;
            }


            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690991));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            // Only the left button commits: it closes both dialogs, then persists the adapter's
            // current order and open flags and notifies subscribers through EventBus.
            dialog.setLeftClickListener((_dialog) -> {
                dismiss();
                _dialog.dismiss();

                MiniItemType.saveSortedItems(adapter.getItems());
                EventBus.getDefault().post(new ShortcutsChangedEvent());
            });
            dialog.show();


        } else if (MiscUtils.equalsSafe(view, content.cancelButton)) {

            // Same confirmation layout as OK but with its own title; confirming discards the
            // edited list and stores the defaults instead.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131690992));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener((_dialog) -> {
                dismiss();
                _dialog.dismiss();

                MiniItemType.saveDefaults();
                EventBus.getDefault().post(new ShortcutsChangedEvent());
            });
            dialog.show();

        }
    }


    @Override
    protected DialogListBinding createContent(LayoutInflater inflater) {
        return DialogListBinding.inflate(inflater);
    }


    /**
     * Keeps the bound item so a click on the row can flip its open flag without looking up the
     * position.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        MiniItemType.MiniSortedItem item;
        FrameLayout container;

        public ItemViewHolder(IconBgBinding binding) {
            super(binding.getRoot());
            titleView = binding.nameText;
            iconView = binding.iconImage;
            container = binding.iconBgLayout;
        }
    }

    /**
     * Also the click listener for every row; it finds the holder through the root view's tag set
     * in onCreateViewHolder.
     */
    static class OrderAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener {

        private final List<MiniItemType.MiniSortedItem> items;
        private final LayoutInflater inflater;


        public OrderAdapter() {
            // The list is changed in place by the drag callback and by clicks, so Collections.swap
            // needs it to be modifiable.
            items = MiniItemType.loadSortedItems();
            inflater = LayoutInflater.from(AppEx.getInstance());
        }


        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            MiniItemType.MiniSortedItem item = items.get(position);
            holder.item = item;

            holder.titleView.setText(item.item.getName());
            holder.iconView.setImageResource(MiniItemType.iconFor(item.item.getCode()));
            // The background shows the open state; a click uses the same two resources when it
            // toggles the flag.
            holder.container.setBackgroundResource(item.open ? 2131232719 : 2131101048);
        }

        /**
         * Returns the live list rather than a copy, so the changes made through it are exactly
         * what the dialog saves.
         */
        public List<MiniItemType.MiniSortedItem> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            // Views without an ItemViewHolder tag are ignored.
            if (v.getTag() instanceof ItemViewHolder) {
                ItemViewHolder holder = (ItemViewHolder) v.getTag();
                // Only the flag and the background change; the adapter is not notified, and
                // nothing is stored until OK is confirmed.
                holder.item.open = !holder.item.open;
                holder.container.setBackgroundResource(holder.item.open ? 2131232719 : 2131101048);
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            IconBgBinding binding = IconBgBinding.inflate(inflater);
            ItemViewHolder holder = new ItemViewHolder(binding);
            binding.getRoot().setOnClickListener(this);
            // The tag links the root view back to its holder for onClick.
            binding.getRoot().setTag(holder);
            return holder;
        }
    }
}
