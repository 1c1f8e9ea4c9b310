/*
 * Lets the user reorder launcher shortcuts and move them between an enabled row (nowList) and a
 * waiting row (waitAddList). Each row is a horizontal RecyclerView backed by a ShortcutAdapter
 * that loads its items from LauncherItem. Tapping an item's icon moves it to the other row.
 * Long-pressing starts a system drag whose local state is a DragData; nowList is the only view
 * given a drag listener, so it reorders its own items while hovering and accepts items dropped
 * from the other row. Edits live only in the adapters' lists until Save is confirmed, which
 * renumbers both lists and writes them through LauncherItem.saveItems. Reset restores the defaults
 * instead, and both paths post a SkinEvent.
 */
package com.rallevel.autoui.shortcut.edit;

import android.content.ClipData;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.IconItemBinding2;
import com.rallevel.autoui.binding.NowWaitPanelBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.touch.ItemLongPressListener;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 桌面排序
 */
public class LauncherSortDialog extends BasePopup<NowWaitPanelBinding>
        implements View.OnClickListener {

    /**
     * Items shown in nowList; their order becomes the saved launcher order.
     */
    private final ShortcutAdapter enabledAdapter;

    /**
     * Items shown in waitAddList; on save they are stored as closed, numbered after the enabled
     * ones.
     */
    private final ShortcutAdapter disabledAdapter;

    public LauncherSortDialog() {
        super(12);
        ContextHelper.init(AppEx.getInstance());

        // Each override reaches into the other adapter's list at click time, which works because
        // both fields are set by the time the constructor returns.
        enabledAdapter = new ShortcutAdapter(AppEx.getInstance(), true) {
            @Override
            public void onItemClick(AppShortcutItem launcherItem) {
                // 从左边移至右边
                int index = enabledAdapter.getItems().indexOf(launcherItem);
                if (index >= 0) {
                    enabledAdapter.getItems().remove(index);
                    enabledAdapter.notifyItemRemoved(index);
                }
                // 重新按顺序插入，最终position
                if (!disabledAdapter.getItems().contains(launcherItem)) {
                    disabledAdapter.getItems().add(launcherItem);
                    // Sorting ascending by sort puts the returned item back among the waiting
                    // items in its saved order. Example: waiting sorts 2, 5, 9 plus the item with
                    // sort 4 give 2, 4, 5, 9, so the insert is announced at index 1.
                    Collections.sort(disabledAdapter.getItems(), (o1, o2) -> o1.sort - o2.sort);
                    int index1 = disabledAdapter.getItems().indexOf(launcherItem);
                    if (index1 >= 0) {
                        disabledAdapter.notifyItemInserted(index1);
                    }
                }
            }
        };

        disabledAdapter = new ShortcutAdapter(AppEx.getInstance(), false) {
            @Override
            public void onItemClick(AppShortcutItem launcherItem) {
                // 从右边移至左边，当前第一个可见项的下一个
                int index = disabledAdapter.getItems().indexOf(launcherItem);
                if (index >= 0) {
                    disabledAdapter.getItems().remove(index);
                    disabledAdapter.notifyItemRemoved(index);
                }
                // The contains check keeps an item from appearing twice in the enabled row.
                if (!enabledAdapter.getItems().contains(launcherItem)) {
                    int targetPosition = 0;
                    // 获取第一个可见项的索引
                    if (binding.nowList.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.nowList.getLayoutManager();
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        if (firstVisiblePosition >= 0) {
                            targetPosition = firstVisiblePosition + 1; // 获取下一个位置
                        }
                    }

                    // 确保 targetPosition 不超过已启用列表的大小
                    if (targetPosition > enabledAdapter.getItems().size()) {
                        // Example: first visible 3 gives target 4, but with only 2 enabled items
                        // the target is clamped to 2, which appends at the end.
                        targetPosition = enabledAdapter.getItems().size();
                    }

                    // 插入新项到已启用列表中
                    enabledAdapter.getItems().add(targetPosition, launcherItem);
                    enabledAdapter.notifyItemInserted(targetPosition); // 通知适配器插入了新项
                }
            }
        };
    }


    @Override
    public void onBind() {
        // Items are treated as 214 dp wide. moveDistance, half of that, is the sideways offset
        // used to probe for neighbouring items around the drag point.
        float itemWidth = DensityUtils.dpToPx(AppEx.getInstance(), 214.0F);
        final float moveDistance = itemWidth / 2.0F;

        binding.nowList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        binding.nowList.setAdapter(enabledAdapter);

        binding.waitAddList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        binding.waitAddList.setAdapter(disabledAdapter);

        binding.cancelText.setOnClickListener(this);
        binding.moreText.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

        // 防止点击popup外部区域
        binding.popupLayout.setOnClickListener(this);

        // 添加长按事件监听器
        binding.nowList.addOnItemTouchListener(new ItemLongPressListener(binding.nowList) {
            @Override
            public void onItemLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(holder.itemView); // 创建拖拽阴影
                ClipData data = null; // 你可以传入数据
                // The DragData local state is how the drag listener recognises these drags and
                // finds the source row and holder. No clip data is attached.
                holder.itemView.startDragAndDrop(data, dragShadowBuilder, new DragData(recyclerView, holder), 0); // 启动拖拽
            }
        });

        // Uses the same drag start as nowList, so waiting items can be dragged and dropped onto
        // nowList.
        binding.waitAddList.addOnItemTouchListener(new ItemLongPressListener(binding.waitAddList) {
            @Override
            public void onItemLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(holder.itemView); // 创建拖拽阴影
                ClipData data = null; // 你可以传入数据
                holder.itemView.startDragAndDrop(data, dragShadowBuilder, new DragData(recyclerView, holder), 0); // 启动拖拽
            }
        });

        // This single listener handles both reordering within nowList and drops coming from the
        // waiting row.
        binding.nowList.setOnDragListener(new View.OnDragListener() {

            // Time of the last reorder step, reset when a drag starts; handleDragOver allows at
            // most one step per 500 ms.
            private long lastDragTime = 0;

            private void handleDrop(View view, DragEvent dragEvent) {
                if (!(view instanceof RecyclerView)) {
                    return;
                }

                if (!(dragEvent.getLocalState() instanceof DragData)) {
                    return;
                }

                RecyclerView recyclerView = (RecyclerView) view;
                DragData dragData = (DragData) dragEvent.getLocalState();
                // A drop inside the row the drag started from needs no move, because
                // handleDragOver has already reordered the list. The full refresh a second later
                // rebinds the rows after those moves.
                if (MiscUtils.equalsSafe(dragData.recyclerView, recyclerView)) {
                    ShortcutAdapter adapter1 = ((ShortcutAdapter) recyclerView.getAdapter());
                    if (adapter1 == null) {
                        return;
                    }

                    ThreadManager.getInstance().postToMainDelayed(adapter1::notifyDataSetChanged, 1000);

                    return;
                }

                // The holder's adapter position is read at drop time, so it reflects any moves
                // made during the drag. A negative value means the holder no longer maps to an
                // item, and nothing moves.
                int fromPosition = dragData.holder.getAdapterPosition(); // 被拖拽项的位置
                RecyclerView fromRecyclerView = dragData.recyclerView;
                ShortcutAdapter fromAdapter = (ShortcutAdapter) fromRecyclerView.getAdapter();

                if (fromPosition >= 0 && fromAdapter != null) {
                    // 从一个RecyclerView拖拽到另一个RecyclerView
                    ShortcutAdapter toAdapter = (ShortcutAdapter) recyclerView.getAdapter();
                    if (toAdapter == null) {
                        return;
                    }

                    // Probing half an item to the right of the drop point finds the item whose
                    // slot the dropped one takes. If nothing is found there, the item is appended
                    // at the end.
                    View targetView = recyclerView.findChildViewUnder(dragEvent.getX() + moveDistance, dragEvent.getY());
                    int toPosition;

                    if (targetView == null) {
                        toPosition = toAdapter.getItemCount(); // 拖动到目标 RecyclerView 的末尾
                    } else {
                        toPosition = recyclerView.getChildLayoutPosition(targetView);
                    }

                    // 从源 RecyclerView 中移除项目
                    AppShortcutItem item = fromAdapter.getItems().remove(fromPosition);
                    fromAdapter.notifyItemRemoved(fromPosition);

                    if (!toAdapter.getItems().contains(item)) {
                        // 将项目添加到目标 RecyclerView 中
                        toAdapter.getItems().add(toPosition, item);
                        toAdapter.notifyItemInserted(toPosition);

                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager dfff = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstVisible = dfff.findFirstVisibleItemPosition();
                            int lastVisible = dfff.findLastVisibleItemPosition();
                            // Scrolls only when the new slot is at or beyond either edge of the
                            // visible range, so an insert well inside the view leaves the row
                            // where it is.
                            if (toPosition <= firstVisible || toPosition >= lastVisible) {
                                recyclerView.smoothScrollToPosition(toPosition);
                            }
                        }
                    }
                }
            }

            private void handleDragOver(View view, DragEvent dragEvent) {
                if (!(view instanceof RecyclerView)) {
                    return;
                }

                if (!(dragEvent.getLocalState() instanceof DragData)) {
                    return;
                }

                RecyclerView recyclerView = (RecyclerView) view;
                DragData dragData = (DragData) dragEvent.getLocalState();
                // Reorders only within the row the drag started from; items arriving from the
                // other row are handled by handleDrop.
                if (!MiscUtils.equalsSafe(dragData.recyclerView, recyclerView)) {
                    return;
                }

                // Throttles reordering so that each step runs at least 500 ms after the previous
                // one or after the drag started.
                if (System.currentTimeMillis() - lastDragTime < 500) {
                    return;
                }

                lastDragTime = System.currentTimeMillis();

                // 拖拽中根据位置调整列表顺序
                View targetALeftView = recyclerView.findChildViewUnder(dragEvent.getX() - moveDistance, dragEvent.getY());
                View targetCenterView = recyclerView.findChildViewUnder(dragEvent.getX(), dragEvent.getY());
                View targetRightView = recyclerView.findChildViewUnder(dragEvent.getX() + moveDistance, dragEvent.getY());

                // -1 marks a probe that found no item, for example beyond either end of the row.
                int targetALeftPosition = targetALeftView != null ? recyclerView.getChildLayoutPosition(targetALeftView) : -1;
                int targetCenterPosition = targetCenterView != null ? recyclerView.getChildLayoutPosition(targetCenterView) : -1;
                int targetRightPosition = targetRightView != null ? recyclerView.getChildLayoutPosition(targetRightView) : -1;

                int fromPosition = dragData.holder.getAdapterPosition(); // 被拖拽项的位置

                // Stays -1 when the center probe misses, and the guard below then makes no move.
                int toPosition = -1;
                // 判断被拖动视图在最左，中，右侧
                if (targetALeftPosition == -1 || targetRightPosition == -1) {
                    // 中间或者快接近左侧
                    toPosition = targetCenterPosition;
                } else {
                    // 从右至左拖动，左侧接受的位置
                    if (fromPosition > targetCenterPosition) {
                        // Example: with probes left 2, center 3 and right 4, dragging item 5 gives
                        // toPosition 4 and dragging item 1 gives 2. Each step moves the item one
                        // slot toward the pointer.
                        toPosition = targetRightPosition; // 从右向左拖动时取右侧位置
                    } else {
                        toPosition = targetALeftPosition; // 否则取左侧位置
                    }
                }

                ShortcutAdapter adapter = (ShortcutAdapter) recyclerView.getAdapter();
                if (fromPosition >= 0 && toPosition >= 0 && adapter != null && fromPosition != toPosition) {
                    // Makes no move while the pointer is still over the dragged item itself.
                    if (targetCenterPosition == fromPosition) {
                        // 当前正在拖动的中间项
                        return;
                    }

                    String log = "fromPosition:" + fromPosition + "  toPosition" + toPosition;

                    final List<AppShortcutItem> items = adapter.getItems();
                    // 交换列表中的元素以实现移动
                    if (fromPosition < toPosition) {
                        //拖动的元素在目标元素的左侧
                        for (int i = fromPosition; i < toPosition; i++) {
                            // Adjacent swaps carry the dragged item to toPosition and shift the
                            // items in between by one, matching what notifyItemMoved reports.
                            // Example: A B C D moved from 0 to 2 becomes B C A D.
                            Collections.swap(items, i, i + 1);
                        }
                    } else {
                        //拖动的元素在目标元素的右侧
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(items, i, i - 1);
                        }
                    }

                    // 更新RecyclerView
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }
            }

            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                // Returning false for drags without DragData, including at DRAG_STARTED, declines
                // those drags, so the list receives no further events for them.
                if (!(dragEvent.getLocalState() instanceof DragData)) {
                    return false;
                }

                String log = "dragEvent:" + dragEvent;

                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        // Starting the throttle clock here means the first reorder can happen only
                        // 500 ms into a drag.
                        lastDragTime = System.currentTimeMillis();
                        break;
                    case DragEvent.ACTION_DROP:
                        handleDrop(view, dragEvent);
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        handleDragOver(view, dragEvent);
                        break;
                }
                // Returning true keeps this listener receiving the rest of the drag's events.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id; a click whose id matches no branch, such as one on
        // popupLayout, is consumed and does nothing.
        if (view.getId() == R.id.tvCancel) {
            dismiss();
        } else if (view.getId() == R.id.tvMoren) {
            // Reset to defaults only after confirmation. Both dialogs are closed,
            // LauncherItem.resetItems() runs, then a SkinEvent is handed to the default EventBus.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.factory_reset_dialog_tip));
            dialog.setTitle(StringResHelper.getString(R.string.reset_default));
            dialog.setBottomText(StringResHelper.getString(R.string.cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.confirm));
            dialog.setLeftClickListener((ButtonDialog btnDialog) -> {
                dismiss();
                btnDialog.dismiss();

                // The adapters' edits are not written on reset; they are dropped together with
                // this panel.
                LauncherItem.resetItems();
                EventBus.getDefault().post(new SkinEvent());
            });
            dialog.show();
        } else if (view.getId() == R.id.tvSave) {
            // Saving requires at least one item in the enabled list. An empty list fails and shows
            // the toast.
            boolean saveEnable = false;
            for (AppShortcutItem appShortcutItem : enabledAdapter.getItems()) {
                saveEnable = true;
                if (saveEnable) {
                    break;
                }
            }
            if (!saveEnable) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.launch_edit_must), 1);
                return;
            }
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.factory_reset_dialog_tip));
            dialog.setTitle(StringResHelper.getString(R.string.save_please));
            dialog.setBottomText(StringResHelper.getString(R.string.cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.confirm));
            dialog.setLeftClickListener((ButtonDialog btnDialog) -> {
                dismiss();
                btnDialog.dismiss();

                String log = "adapter.getItems():" + enabledAdapter.getItems();

                List<AppShortcutItem> itemsResult = new ArrayList<>();
                List<AppShortcutItem> enabledItems = enabledAdapter.getItems();
                // Numbering runs on across both lists. With 3 enabled and 2 waiting items, the
                // enabled ones get sort 1 to 3 and open true, and the waiting ones get 4 and 5 and
                // open false. saveItems receives them in that order.
                int order = 0;
                if (enabledItems != null) {
                    for (AppShortcutItem appShortcutItem : enabledItems) {
                        order++;
                        appShortcutItem.open = true;
                        appShortcutItem.sort = order;
                    }
                    itemsResult.addAll(enabledItems);
                }
                List<AppShortcutItem> disabledItems = disabledAdapter.getItems();
                if (disabledItems != null) {
                    for (AppShortcutItem appShortcutItem : disabledItems) {
                        order++;
                        appShortcutItem.open = false;
                        appShortcutItem.sort = order;
                    }
                    itemsResult.addAll(disabledItems);
                }
                LauncherItem.saveItems(itemsResult);

                EventBus.getDefault().post(new SkinEvent());
            });
            dialog.show();
        }
    }

    @Override
    protected NowWaitPanelBinding inflate2(LayoutInflater inflater) {
        return NowWaitPanelBinding.inflate(inflater);
    }

    static class ShortcutAdapter extends BaseRvAdapter<AppShortcutItem, IconItemBinding2> implements View.OnClickListener {

        /**
         * Decides both the starting list and the row icon: a remove icon for the enabled row and
         * an add icon for the waiting row.
         */
        private final boolean enabled;

        /**
         * Each adapter starts from LauncherItem's current enabled or disabled list.
         */
        public ShortcutAdapter(Context context, boolean enable) {
            super(context);
            this.enabled = enable;

            if (enable) {
                setItems(LauncherItem.getEnabledItems());
            } else {
                setItems(LauncherItem.getDisabledItems());
            }
        }

        /**
         * Does nothing by default; the dialog overrides it for each adapter to move the tapped
         * item to the other row.
         */
        public void onItemClick(AppShortcutItem launcherItem) {
        }

        @Override
        public void onClick(View view) {
            // Only the icon view is given this listener, with its item as the tag, so taps
            // elsewhere on a row do nothing here.
            if (view.getTag() instanceof AppShortcutItem) {
                AppShortcutItem launcher = (AppShortcutItem) view.getTag();
                onItemClick(launcher);
            }
        }

        @Override
        protected IconItemBinding2 createBinding(LayoutInflater inflater) {
            return IconItemBinding2.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<IconItemBinding2> holder, AppShortcutItem item, int pos) {
            holder.binding.image.setImageResource(LauncherItem.getIconRes(item.item));
            holder.binding.name.setText(item.item.title);

            holder.binding.icon.setImageResource(enabled ? R.drawable.ic_popup_remove2 : R.drawable.ic_popup_add2);
            holder.binding.icon.setOnClickListener(this);
            // Set on every bind because rows are recycled, so the tag always matches the item
            // currently shown.
            holder.binding.icon.setTag(item);
        }
    }

    /**
     * Local state carried by a drag: the row it started in and the dragged holder. The drop side
     * uses them to reach the source adapter and the item's current position.
     */
    static class DragData {
        public final RecyclerView recyclerView;
        public final RecyclerView.ViewHolder holder;

        public DragData(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            this.recyclerView = recyclerView;
            this.holder = holder;
        }
    }

    @Override
    protected void animateIn(final View view) {
        // Places the panel 800 px below its resting position and animates it up to 0.
        view.setTranslationY(800);
        view.animate()
                .translationY(0)
                .setDuration(PopupSizeUtil.getPopupWidth())
                .setListener(null)
                .start();
    }

    @Override
    protected boolean hasBottomPadding() {
        return true;
    }
}
