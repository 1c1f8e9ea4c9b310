/*
 * Runs an editing panel with two horizontal lists of launcher shortcuts: the enabled ones and the
 * ones that can still be added. Tapping an item's icon moves it from one list to the other.
 * Long-pressing an item starts a drag: inside the enabled list it reorders items, and dropping an
 * item from the other list onto the enabled list moves it across. Both adapters load their items
 * from LauncherItem and edit those lists in place until Save is confirmed. Save writes one list
 * back with new open flags and sort values, and Default resets the stored items; both then post a
 * SkinEvent.
 */
package com.rallevel.autoui.shortcut.edit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FrameRecyclerBinding;
import com.rallevel.autoui.binding.IconImageBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The two adapters hold the page's only editable state, and the click and drag handlers move the
 * same AppShortcutItem objects between their lists.
 */
public class ShortcutEditPage extends BaseBindingPage<FrameRecyclerBinding>
        implements View.OnClickListener {
    /**
     * Backs nowList; its order becomes the saved order of open shortcuts.
     */
    private final ShortcutAdapter enabledAdapter;
    /**
     * Backs waitAddList and is kept sorted by each item's sort value when items are tapped back
     * into it.
     */
    private final ShortcutAdapter availableAdapter;

    /**
     * Each anonymous adapter reads the other adapter's field. This only works because onItemClick
     * runs on a later tap, after both fields are assigned.
     */
    public ShortcutEditPage() {
        super(12);
        // Runs before either adapter is built, since the ShortcutAdapter constructor already reads
        // items through LauncherItem.
        ContextHelper.init(AppEx.getInstance());
        // Tapping an enabled item removes it by position and appends it to the available list
        // unless that list already holds it.
        enabledAdapter = new ShortcutAdapter(AppEx.getInstance(), true) {
            @Override
            public void onItemClick(AppShortcutItem item) {
                int index = enabledAdapter.getItems().indexOf(item);
                if (index >= 0) {
                    enabledAdapter.getItems().remove(index);
                    enabledAdapter.notifyItemRemoved(index);
                }
                if (!availableAdapter.getItems().contains(item)) {
                    availableAdapter.getItems().add(item);
                    // Re-sorts the whole list so the new item lands at its sort rank, and looks up
                    // its index only after sorting. For example, sort values 1, 4, 7 plus a new
                    // item with 5 give index 2.
                    Collections.sort(availableAdapter.getItems(), (o1, o2) -> o1.sort - o2.sort);
                    if (availableAdapter.getItems().indexOf(item) >= 0) {
                        availableAdapter.notifyItemInserted(availableAdapter.getItems().indexOf(item));
                    }
                }
            }
        };
        // Tapping an available item moves it into the enabled list, just after the first row
        // currently visible there.
        availableAdapter = new ShortcutAdapter(AppEx.getInstance(), false) {
            @Override
            public void onItemClick(AppShortcutItem item) {
                int index = availableAdapter.getItems().indexOf(item);
                if (index >= 0) {
                    availableAdapter.getItems().remove(index);
                    availableAdapter.notifyItemRemoved(index);
                }
                if (!enabledAdapter.getItems().contains(item)) {
                    // With an empty enabled list, findFirstVisibleItemPosition returns a negative
                    // value, so the item goes to index 0.
                    int targetIndex = 0;
                    if (ShortcutEditPage.this.binding.nowList.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) ShortcutEditPage.this.binding.nowList.getLayoutManager();
                        int firstVisible = manager.findFirstVisibleItemPosition();
                        if (firstVisible >= 0) {
                            targetIndex = firstVisible + 1;
                        }
                    }

                    // Keeps the index within 0..size, the range List.add(int, E) accepts.
                    if (targetIndex > enabledAdapter.getItems().size()) {
                        targetIndex = enabledAdapter.getItems().size();
                    }

                    enabledAdapter.getItems().add(targetIndex, item);
                    enabledAdapter.notifyItemInserted(targetIndex);
                }
            }
        };
    }

    @Override
    public void onBind() {
        // Half the width of one item, assumed to be 214 dp. At a density of 2 this is 428 / 2 =
        // 214 px. Drag handlers probe this far left and right of the pointer.
        final float offset = DensityUtils.dpToPx(AppEx.getInstance(), 214.0F) / 2.0F;
        binding.nowList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        binding.nowList.setAdapter(enabledAdapter);
        binding.waitAddList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        binding.waitAddList.setAdapter(availableAdapter);
        binding.saveButton.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.morenText.setOnClickListener(this);
        binding.popupLayout.setOnClickListener(this);

        // 长按事件，执行拖拽
        binding.nowList.addOnItemTouchListener(new ItemLongPressListener(binding.nowList) {
            @Override
            public void onItemLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(viewHolder.itemView);
                // The ClipData is null and the DragInfo is passed as local state, so only this
                // process's listeners can read the dragged list and view holder.
                viewHolder.itemView.startDragAndDrop(null, shadowBuilder, new DragInfo(recyclerView, viewHolder), 0);
            }
        });
        // 长按事件，执行拖拽
        binding.waitAddList.addOnItemTouchListener(new ItemLongPressListener(binding.waitAddList) {
            @Override
            public void onItemLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(viewHolder.itemView);
                viewHolder.itemView.startDragAndDrop(null, shadowBuilder, new DragInfo(recyclerView, viewHolder), 0);
            }
        });

        // Only nowList listens for drags. It handles reordering within itself and drops of items
        // dragged from waitAddList.
        binding.nowList.setOnDragListener(new View.OnDragListener() {
            // Shared by the callbacks of one drag to rate-limit reordering. It is reset at drag
            // start, so the first move happens no sooner than 500 ms later.
            private long lastMoveTime = 0;

            private void handleDrop(View v, DragEvent event) {
                if (!(v instanceof RecyclerView)) {
                    return;
                }

                if (!(event.getLocalState() instanceof DragInfo)) {
                    return;
                }

                RecyclerView recyclerView = (RecyclerView) v;

                DragInfo info = (DragInfo) event.getLocalState();

                // Dropping into the list the drag started in moves nothing here, because
                // handleDragLocation has already reordered it. A full rebind is scheduled one
                // second later.
                if (MiscUtils.equalsSafe(info.recyclerView, recyclerView)) {
                    ShortcutAdapter adapter = (ShortcutAdapter) recyclerView.getAdapter();
                    if (adapter == null) {
                        return;
                    }

                    ThreadManager.getInstance().postToMainDelayed(adapter::notifyDataSetChanged, 1000L);
                    return;
                }

                int fromPosition = info.viewHolder.getAdapterPosition();
                ShortcutAdapter fromAdapter = (ShortcutAdapter) info.recyclerView.getAdapter();
                if (fromPosition < 0 || fromAdapter == null) {
                    return;
                }

                int toHolder;
                ShortcutAdapter toAdapter = (ShortcutAdapter) recyclerView.getAdapter();
                if (toAdapter == null) {
                    return;
                }
                // Probes half an item to the right of the drop point, so the new item takes the
                // position of the child found there. If no child is found there, the item is
                // appended at the end.
                View target = recyclerView.findChildViewUnder(event.getX() + offset, event.getY());
                if (target == null) {
                    toHolder = toAdapter.getItemCount();
                } else {
                    toHolder = recyclerView.getChildLayoutPosition(target);
                }
                // The item is removed from the source list before the contains check. If the
                // target already holds it, the item stays out of both lists.
                AppShortcutItem item = fromAdapter.getItems().remove(fromPosition);
                fromAdapter.notifyItemRemoved(fromPosition);
                if (!toAdapter.getItems().contains(item)) {
                    toAdapter.getItems().add(toHolder, item);
                    toAdapter.notifyItemInserted(toHolder);
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int pos1 = manager.findFirstVisibleItemPosition();
                        int pos2 = manager.findLastVisibleItemPosition();
                        // Scrolls only when the insert position is on or beyond the first or last
                        // visible row, so the new item comes into view.
                        if (toHolder <= pos1
                                || toHolder >= pos2) {
                            recyclerView.smoothScrollToPosition(toHolder);
                        }
                    }
                }
            }

            private void handleDragLocation(View v, DragEvent event) {
                if (!(v instanceof RecyclerView)) {
                    return;
                }

                if (!(event.getLocalState() instanceof DragInfo)) {
                    return;
                }

                RecyclerView recyclerView = (RecyclerView) v;


                DragInfo info = (DragInfo) event.getLocalState();

                if (MiscUtils.equalsSafe(info.recyclerView, recyclerView)) {

                    // Allows at most one move every 500 ms. Otherwise each location event would
                    // shift the item again while the pointer is still over its neighbours.
                    if (System.currentTimeMillis() - lastMoveTime < 500) {
                        return;
                    }

                    lastMoveTime = System.currentTimeMillis();

                    // Three probes: half an item left of the pointer, under it, and half an item
                    // right. A probe that finds no child keeps position -1.
                    View target1 = recyclerView.findChildViewUnder(event.getX() - offset, event.getY());
                    View target2 = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    View target3 = recyclerView.findChildViewUnder(event.getX() + offset, event.getY());

                    int holder1 = -1;
                    int holder2 = -1;
                    int holder3 = -1;

                    if (target1 != null) {
                        holder1 = recyclerView.getChildLayoutPosition(target1);
                    }
                    if (target2 != null) {
                        holder2 = recyclerView.getChildLayoutPosition(target2);
                    }
                    if (target3 != null) {
                        holder3 = recyclerView.getChildLayoutPosition(target3);
                    }

                    // This is the dragged holder's current adapter position. It follows each
                    // notifyItemMoved, so the next event starts from where the item now sits.
                    int fromPosition = info.viewHolder.getAdapterPosition();

                    // 左右两侧都有条目时，按拖动方向选择目标位置
                    int toHolder = holder1 != -1 && holder3 != -1 ? (fromPosition > holder2 ? holder3 : holder1) : holder2;


                    ShortcutAdapter toAdapter = (ShortcutAdapter) recyclerView.getAdapter();
                    if (fromPosition < 0 || toHolder < 0 || toAdapter == null) {
                        return;
                    }

                    // Nothing to move when the target is the item itself, or when the pointer is
                    // still over the dragged item.
                    if (fromPosition == toHolder) {
                        return;
                    }

                    if (holder2 == fromPosition) {
                        return;
                    }

                    String name = "fromPosition:" + fromPosition + "  toPosition" + toHolder;
                    List<AppShortcutItem> toItems = toAdapter.getItems();
                    // Adjacent swaps move the item to toHolder and shift the items between by one,
                    // as a remove followed by an insert would. From 4 to 1, swapping (4,3), (3,2)
                    // and (2,1) moves the item to index 1 and shifts the old items 1 to 3 into 2
                    // to 4.
                    if (fromPosition < toHolder) {
                        for (int i = fromPosition; i < toHolder; i++) {
                            Collections.swap(toItems, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toHolder; i--) {
                            Collections.swap(toItems, i, i - 1);
                        }
                    }

                    // A single move notification matches the list change above, so RecyclerView
                    // animates just this item.
                    toAdapter.notifyItemMoved(fromPosition, toHolder);

                }
            }

            @Override
            public boolean onDrag(View v, DragEvent event) {
                // Returning false for drags without DragInfo, including at ACTION_DRAG_STARTED,
                // leaves those drags to other views.
                if (!(event.getLocalState() instanceof DragInfo)) {
                    return false;
                }

                String name = "dragEvent:" + event;

                if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                    lastMoveTime = System.currentTimeMillis();
                } else if (event.getAction() == DragEvent.ACTION_DROP) {
                    handleDrop(v, event);
                } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                    handleDragLocation(v, event);
                }

                // Returning true at ACTION_DRAG_STARTED keeps this listener receiving location and
                // drop events for the rest of the drag.
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvSave) {
            // Passes as soon as the enabled list holds one item. The flags are rewritten only
            // when the save is confirmed.
            boolean isAtLeastOne = false;
            for (AppShortcutItem item : enabledAdapter.getItems()) {
                isAtLeastOne = true;
                if (isAtLeastOne) {
                    break;
                }
            }
            if (!isAtLeastOne) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131692811), 1);
                return;
            }
            ButtonDialog buildDialog = new ButtonDialog(3);
            buildDialog.setMessage(StringResHelper.getString(2131693911));
            buildDialog.setTitle(StringResHelper.getString(2131690991));
            buildDialog.setBottomText(StringResHelper.getString(2131690465));
            buildDialog.setLeftText(StringResHelper.getString(2131690466));
            // The panel is dismissed before the confirmation dialog.
            buildDialog.setLeftClickListener(buttonDialog -> {
                dismiss();
                buttonDialog.dismiss();
                String name = "adapter.getItems():" + enabledAdapter.getItems();
                // Numbers every item in one run. For 3 enabled and 2 available items, the enabled
                // ones get sort 1 to 3 with open true, and the available ones get 4 to 5 with open
                // false.
                List<AppShortcutItem> result = new ArrayList<>();
                List<AppShortcutItem> enabledItems = enabledAdapter.getItems();
                int order = 0;
                if (enabledItems != null) {
                    for (AppShortcutItem item : enabledItems) {
                        item.open = true;
                        item.sort = ++order;
                    }
                    result.addAll(enabledItems);
                }
                List<AppShortcutItem> availableItems = availableAdapter.getItems();
                if (availableItems != null) {
                    for (AppShortcutItem item : availableItems) {
                        item.open = false;
                        item.sort = ++order;
                    }
                    result.addAll(availableItems);
                }
                // Saves both lists together in the order built above, then posts a SkinEvent.
                LauncherItem.saveItems(result);
                EventBus.getDefault().post(new SkinEvent());
            });
            buildDialog.show();
        } else if (v.getId() == R.id.tvMoren) {
            ButtonDialog buildDialog = new ButtonDialog(3);
            buildDialog.setMessage(StringResHelper.getString(2131693911));
            buildDialog.setTitle(StringResHelper.getString(2131690992));
            buildDialog.setBottomText(StringResHelper.getString(2131690465));
            buildDialog.setLeftText(StringResHelper.getString(2131690466));
            // Discards the edits made here and calls LauncherItem.resetItems instead of saving the
            // lists.
            buildDialog.setLeftClickListener(buttonDialog -> {
                dismiss();
                buttonDialog.dismiss();
                LauncherItem.resetItems();
                EventBus.getDefault().post(new SkinEvent());
            });
            buildDialog.show();
        }
    }

    /**
     * Shows one shortcut per row. It routes a tap on the row's icon to onItemClick, which each
     * list's adapter overrides.
     */
    static class ShortcutAdapter extends BaseRvAdapter<AppShortcutItem, IconImageBinding> implements View.OnClickListener {
        private final boolean enabledList;

        public ShortcutAdapter(Context context, boolean enabledList) {
            super(context);
            this.enabledList = enabledList;
            if (enabledList) {
                // The flag picks both the data source and the icon drawn on each row.
                setItems(LauncherItem.getEnabledItems());
            } else {
                setItems(LauncherItem.getDisabledItems());
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof AppShortcutItem) {
                onItemClick((AppShortcutItem) v.getTag());
            }
        }

        /**
         * Does nothing here; the page's two anonymous subclasses supply the move behaviour.
         */
        public void onItemClick(AppShortcutItem item) {

        }

        @Override
        protected IconImageBinding createBinding(LayoutInflater inflater) {
            return IconImageBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(RvViewHolder<IconImageBinding> binding, AppShortcutItem item, int position) {
            binding.binding.image.setImageResource(LauncherItem.getIconRes(item.item));
            binding.binding.name.setText(item.item.title);
            binding.binding.icon.setImageResource(enabledList ? 2131231324 : 2131231323);
            binding.binding.icon.setOnClickListener(this);
            // The tag is set again on every bind, so a recycled icon view always reports the item
            // it currently shows.
            binding.binding.icon.setTag(item);
        }
    }

    /**
     * Passed as the drag's local state so drag listeners can find the source list and dragged view
     * holder.
     */
    static class DragInfo {
        public final RecyclerView recyclerView;
        public final RecyclerView.ViewHolder viewHolder;

        public DragInfo(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            this.recyclerView = recyclerView;
            this.viewHolder = viewHolder;
        }
    }

    /**
     * The base class applies the show animation to the view returned here.
     */
    @Override
    protected View getContentView() {
        return binding.popupLayout;
    }

    @Override
    protected FrameRecyclerBinding inflateBinding(LayoutInflater inflater) {
        return FrameRecyclerBinding.inflate(inflater);
    }

    @Override
    protected Animator createShowAnimator() {
        // The panel starts 800 px below its final place and slides up; the base targets it at the
        // content view.
        return ObjectAnimator.ofFloat(null, View.TRANSLATION_Y, 800, 0)
                .setDuration(PopupSizeUtil.getPopupWidth());
    }

    /**
     * Always true for this page.
     */
    protected boolean hasBottomPadding() {
        return true;
    }
}
