/*
 * Lets the user choose which state bar items are shown and in what order. onBind takes the items
 * from StateBarItem.buildItemList, sorts them, and shows them in a three-column grid with a check
 * button per item and an ItemTouchHelper for drag reordering. Ticking an item flips its checked
 * flag in place, and dragging reorders the adapter's list and renumbers sortOrder, so that list
 * holds all pending edits. OK requires at least one checked item and a confirmation, then saves
 * the list and posts StateBarRefreshEvent. Cancel, after confirmation, calls
 * StateBarItem.resetToDefaults and posts the same event.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.NDSetCheck3Binding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.statebar.StateBarAppItem;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.events.StateBarRefreshEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StateBarAppOrderPage
        extends TitledPage<DialogButtonsBinding>
        implements CheckChangeListener, View.OnClickListener {

    /**
     * Created in onBind; onClick and the drag callback both read its item list, so they depend on
     * onBind having run first.
     */
    private BaseRvAdapter<StateBarAppItem, NDSetCheck3Binding> adapter;

    public StateBarAppOrderPage() {
        super(12, StringResHelper.getString(R.string.sn_app_order_title), StringResHelper.getString(R.string.s_set_app_des));
        setHorizontalMargin(80);
    }

    @Override
    public void onBind() {
        List<StateBarAppItem> appItems = StateBarItem.buildItemList();
        //排序
        Collections.sort(appItems, (o1, o2) -> o1.sortOrder - o2.sortOrder);

        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        adapter = new BaseRvAdapter<StateBarAppItem, NDSetCheck3Binding>(AppEx.getInstance()) {
            @Override
            protected NDSetCheck3Binding createBinding(LayoutInflater inflater) {
                return NDSetCheck3Binding.inflate(inflater);
            }

            @Override
            protected void bindItem(RvViewHolder<NDSetCheck3Binding> holder, StateBarAppItem data, int position) {
                holder.binding.checkButton.setTitle(data.item.getName());
                holder.binding.checkButton.setCheck(data.checked);
                // The tag carries the item, so onCheckChanged can find which StateBarAppItem a
                // tapped button belongs to.
                holder.binding.checkButton.setTag(data);
                holder.binding.checkButton.setOnCheckChangeListener(StateBarAppOrderPage.this);
            }
        };
        // Edits change these item objects directly, and nothing is persisted until the OK
        // confirmation calls saveItems.
        adapter.getItems().addAll(appItems);
        getContent().list.setAdapter(adapter);

        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setOnClickListener(this);
        getContent().cancelButton.setText(2131690393);

        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions because the items sit in a grid. The
                // swipe flags are 0, so onSwiped is never triggered.
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                int fromPosition2 = viewHolder.getAdapterPosition();
                int toPosition2 = target.getAdapterPosition();
                // The item moves one slot at a time, so every item in between shifts by one.
                // Moving position 1 to 3 in A,B,C,D swaps (1,2) and then (2,3), which gives
                // A,C,D,B.
                if (fromPosition2 < toPosition2) {
                    for (int i = fromPosition2; i < toPosition2; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition2; i > toPosition2; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }

                // renumber the sort index after the move, starting at 1
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.getItems().get(i).sortOrder = i + 1;
                }

                // The adapter is told about the move using the original from and to positions,
                // which matches the shift done by the swaps.
                adapter.notifyItemMoved(fromPosition2, toPosition2);
                // Returning true tells ItemTouchHelper the move was accepted, so it keeps calling
                // onMove as the drag continues.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        touchHelper.attachToRecyclerView(getContent().list);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.okButton)) {
            // The loop stops at the first checked item. check is true only if at least one item is
            // ticked, and an empty list leaves it false.
            boolean check = false;
            for (StateBarAppItem item : adapter.getItems()) {
                check = item.checked;
                if (check) {
                    break;
                }
            }

            // When no item is checked, a message is shown and the method returns, so nothing is
            // saved and the page stays open.
            if (!check) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.sn_app_order_title2), 1);
                return;
            }

            // 创建按钮对话框
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.sn_app_order_ok_hint));
            dialog.setTitle(StringResHelper.getString(R.string.wd_enable_settings));
            dialog.setBottomText(StringResHelper.getString(R.string.dlg_cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.dlg_ok));
            // Confirming dismisses both this page and the dialog, then saves the adapter's list
            // with its current order and checked flags.
            dialog.setLeftClickListener(v1 -> {
                dismiss();
                v1.dismiss();

                StateBarItem.saveItems(adapter.getItems());
                EventBus.getDefault().post(new StateBarRefreshEvent());
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(v, content.cancelButton)) {
            //弹窗提示，将恢复默认设置
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.sn_app_order_ok_hint));
            dialog.setTitle(StringResHelper.getString(R.string.wd_enable_settings));
            dialog.setBottomText(StringResHelper.getString(R.string.dlg_cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.dlg_ok));
            // Confirming here skips the adapter's pending edits altogether and restores the
            // defaults through StateBarItem.resetToDefaults.
            dialog.setLeftClickListener(v1 -> {
                dismiss();
                v1.dismiss();

                StateBarItem.resetToDefaults();
                EventBus.getDefault().post(new StateBarRefreshEvent());
            });
            dialog.show();
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    @Override
    public void onCheckChanged(CheckableView c, boolean check) {
        // The check argument is ignored. The handler flips the item's own flag and then pushes
        // that value back to the view, so the view and the item always agree. Only check views
        // tagged with a StateBarAppItem in bindItem are handled.
        if (c instanceof NDSetCheck3View) {
            NDSetCheck3View v = (NDSetCheck3View) c;
            if (v.getTag() instanceof StateBarAppItem) {
                StateBarAppItem appItem = (StateBarAppItem) v.getTag();
                appItem.checked = !appItem.checked;
                c.setCheck(appItem.checked);
            }
        }
    }
}
