/*
 * Page that lets the user reorder, and switch on or off, the pendant entries of the group given to
 * the constructor. The adapter loads that group's sorted pendants once and keeps them in a list
 * that drags and taps change in place. Nothing is stored until the user confirms. OK saves the
 * edited list for the group, while the relabelled cancel button restores the defaults instead.
 * Both confirmed paths then post SettingIntPairC(1, group).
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
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CheckItemBinding4;
import com.rallevel.autoui.binding.DialogListBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class QuickAppOrderDialog extends TitledPage<DialogListBinding> implements View.OnClickListener {

    /**
     * Group number passed through to loading, saving and the refresh event; PaperPendantDialog
     * uses 1 for left and 2 for right.
     */
    private final int group;
    /**
     * Created in the constructor, so it already holds the loaded list when onBind attaches it.
     */
    private final ItemAdapter adapter;

    public QuickAppOrderDialog(int group) {
        super(12, StringResHelper.getString(R.string.dashboard_app_order), StringResHelper.getString(R.string.tip_drag_order));
        ContextHelper.init(AppEx.getInstance());

        setWidth(500);
        this.group = group;
        adapter = new ItemAdapter(this.group);
    }

    @Override
    public void onBind() {
        getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        getContent().listView.setAdapter(adapter);

        // The cancel button is repurposed: it does not simply close the page but asks to restore
        // the group's default pendants.
        getContent().cancelButton.setText(R.string.restore_default);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);

        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drag in all four directions, no swipe
                int dragFlag = 15;
                // 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8) as drag flags. Swipe flags are 0, so no swipe
                // is started.
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlag, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int sourcePosition = source.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();
                // Moves the dragged item one step at a time with adjacent swaps, which equals
                // removing it and reinserting it at the target. For [A,B,C] moved from 0 to 2,
                // swap(0,1) gives [B,A,C] and swap(1,2) gives [B,C,A].
                if (sourcePosition < targetPosition) {
                    for (int i = sourcePosition; i < targetPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = sourcePosition; i > targetPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // Every item is renumbered 1..n after each move, so the example ends with B=1, C=2
                // and A=3, and sortOrder mirrors list position when saved.
                for (int pos = 0; pos < adapter.getItemCount(); pos++) {
                    adapter.getItems().get(pos).sortOrder = pos + 1;
                }

                // Reports the single move to the adapter; returning true accepts it.
                adapter.notifyItemMoved(sourcePosition, targetPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        helper.attachToRecyclerView(getContent().listView);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            ButtonDialog buttonPage = new ButtonDialog(3);
            buttonPage.setMessage(StringResHelper.getString(R.string.to_save_pendant_info));
            buttonPage.setTitle(StringResHelper.getString(R.string.llk_ques));
            buttonPage.setBottomText(StringResHelper.getString(R.string.o_cancel));
            buttonPage.setLeftText(StringResHelper.getString(R.string.to_save));
            // Confirming dismisses this page and the confirmation, then saves the in-memory list,
            // with its order and open flags, for this group.
            buttonPage.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();
                PendantConfig.savePendants(adapter.getItems(), group);

                EventBus.getDefault().post(new SettingIntPairC(1, group));
            });
            buttonPage.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            ButtonDialog buttonPage = new ButtonDialog(3);
            buttonPage.setMessage(StringResHelper.getString(R.string.to_save_pendant_info));
            buttonPage.setTitle(StringResHelper.getString(R.string.llk_ques));
            buttonPage.setBottomText(StringResHelper.getString(R.string.o_cancel));
            buttonPage.setLeftText(StringResHelper.getString(R.string.to_save));
            buttonPage.setLeftClickListener(dlg -> {
                dismiss();
                dlg.dismiss();
                // Uses the same message and title as save, but stores the group's defaults and
                // discards any edits made here.
                PendantConfig.saveDefaultPendants(group);

                EventBus.getDefault().post(new SettingIntPairC(1, group));
            });
            buttonPage.show();
        }
    }

    @Override
    protected DialogListBinding createContent(LayoutInflater inflater) {
        return DialogListBinding.inflate(inflater);
    }

    /**
     * Keeps the binding and the item the row currently shows. The item is reassigned on every
     * bind, so a click acts on whatever row the holder displays now.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        PendantItem item;

        CheckItemBinding4 binding;

        public ItemHolder(View view, CheckItemBinding4 binding) {
            super(view);
            this.binding = binding;
        }
    }

    static class ItemAdapter extends RecyclerView.Adapter<ItemHolder> implements View.OnClickListener {

        private final LayoutInflater inflater;
        private final List<PendantItem> items;

        ItemAdapter(int group) {
            inflater = LayoutInflater.from(AppEx.getInstance());
            // This list object is the one onMove reorders and savePendants receives.
            items = PendantConfig.loadSortedPendants(group);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            PendantItem item = items.get(position);
            holder.item = item;
            holder.binding.name.setText(item.type.getLabel());
            holder.binding.cbUse.setVisibility(holder.item.open ? View.VISIBLE : View.GONE);
        }

        public List<PendantItem> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ContextHelper.init(AppEx.getInstance());
            CheckItemBinding4 binding = CheckItemBinding4.inflate(inflater);
            ItemHolder holder = new ItemHolder(binding.getRoot(), binding);
            // One listener serves every row; the holder is stored as the root's tag so that
            // onClick can find the row's item.
            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setTag(holder);
            return holder;
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof ItemHolder) {
                ItemHolder holder = (ItemHolder) v.getTag();
                // Toggles the shared item and its check view directly without notifying the
                // adapter. The change is stored only through OK.
                holder.item.open = !holder.item.open;
                holder.binding.cbUse.setVisibility(holder.item.open ? View.VISIBLE : View.GONE);
            }
        }
    }
}
