/*
 * Runs a side panel for choosing and ordering launcher shortcuts in two vertical lists: the
 * selected list, loaded from the enabled items with a remove icon, and the available list, loaded
 * from the disabled items with an add icon. Tapping a row's icon moves that item to the other
 * list, and the contains checks keep an item from being added to a list that already has it. A
 * long press on either list starts a system drag. The drag listener set on the selected list moves
 * an item dropped from the other list to the drop point, and reorders drags within the same list
 * live, one step at a time. Saving renumbers every item, selected first as open and then available
 * as closed, stores the whole set through LauncherItem and posts a SkinEvent. The default button
 * restores the stored defaults instead.
 */
package com.rallevel.autoui.shortcut.edit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.IconImageBinding;
import com.rallevel.autoui.binding.SchedulePanelBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.touch.ItemLongPressListener;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShortcutEditPage2 extends BaseBindingPage<SchedulePanelBinding>
        implements View.OnClickListener {

    /**
     * Each adapter loads its own list from LauncherItem when constructed; the two click handlers
     * below reference each other, which works because they only run after the constructor has
     * assigned both fields.
     */
    private final ShortcutAdapter selectedAdapter;
    private final ShortcutAdapter availableAdapter;


    public ShortcutEditPage2() {
        super(12);
        ContextHelper.init(AppEx.getInstance());
        this.selectedAdapter = new ShortcutAdapter(AppEx.getInstance(), true) {
            @Override
            public void onItemClick(AppShortcutItem item) {
                // A missing item gives index -1, and then nothing is removed or notified.
                int index = selectedAdapter.getItems().indexOf(item);
                if (index >= 0) {
                    selectedAdapter.getItems().remove(index);
                    selectedAdapter.notifyItemRemoved(index);
                }
                // The returned item is placed by its sort field so it goes back to its saved
                // place; for example, with sorts 2 and 5 already listed, an item with sort 4 ends
                // at index 1.
                if (!availableAdapter.getItems().contains(item)) {
                    availableAdapter.getItems().add(item);
                    Collections.sort(availableAdapter.getItems(), (o1, o2) -> o1.sort - o2.sort);
                    int n = availableAdapter.getItems().indexOf(item);
                    if (n >= 0) {
                        availableAdapter.notifyItemInserted(availableAdapter.getItems().indexOf(item));
                    }
                }
            }
        };
        this.availableAdapter = new ShortcutAdapter(AppEx.getInstance(), false) {
            @Override
            public void onItemClick(AppShortcutItem item) {
                int index = availableAdapter.getItems().indexOf(item);
                if (index >= 0) {
                    availableAdapter.getItems().remove(index);
                    availableAdapter.notifyItemRemoved(index);
                }

                // The item is inserted just after the first visible row of the selected list so it
                // appears on screen; with first visible row 4 it goes to index 5, and when no row
                // is visible (-1) it goes to index 0.
                int insertTo = 0;
                if (ShortcutEditPage2.this.binding.nowList.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) ShortcutEditPage2.this.binding.nowList.getLayoutManager();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisible >= 0) {
                        insertTo = firstVisible + 1;
                    }
                }

                if (!selectedAdapter.getItems().contains(item)) {
                    // Clamped so that inserting into a list shorter than insertTo appends instead
                    // of throwing.
                    if (insertTo > selectedAdapter.getItems().size()) {
                        insertTo = selectedAdapter.getItems().size();
                    }
                    selectedAdapter.getItems().add(insertTo, item);
                    selectedAdapter.notifyItemInserted(insertTo);
                }
            }
        };
    }

    @Override
    public void onBind() {
        // Half of 120 dp, that is 60 dp in pixels, used as the distance above and below the finger
        // when probing for neighbouring rows.
        float scrollHeight = DensityUtils.dpToPx(AppEx.getInstance(), 120.0F) / 2.0F;

        binding.nowList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.VERTICAL, false));
        binding.nowList.setAdapter(selectedAdapter);

        binding.waitAddList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.VERTICAL, false));
        binding.waitAddList.setAdapter(availableAdapter);

        binding.saveView.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.defaultText.setOnClickListener(this);
        binding.popupLayout.setOnClickListener(this);

        // Each long press passes a DragData as the drag's local state and no clip data; the drag
        // listener only acts on events that carry a DragData.
        binding.nowList.addOnItemTouchListener(new ItemLongPressListener(binding.nowList) {

            @Override
            public void onItemLongPress(RecyclerView parent, RecyclerView.ViewHolder viewHolder) {
                View.DragShadowBuilder shadow = new View.DragShadowBuilder(viewHolder.itemView);
                viewHolder.itemView.startDragAndDrop(null, shadow, new DragData(parent, viewHolder), 0);
            }
        });

        binding.waitAddList.addOnItemTouchListener(new ItemLongPressListener(binding.waitAddList) {

            @Override
            public void onItemLongPress(RecyclerView parent, RecyclerView.ViewHolder viewHolder) {
                View.DragShadowBuilder shadow = new View.DragShadowBuilder(viewHolder.itemView);
                viewHolder.itemView.startDragAndDrop(null, shadow, new DragData(parent, viewHolder), 0);
            }
        });

        binding.nowList.setOnDragListener(new View.OnDragListener() {
            // Shared across all events of this listener, so the 500 ms throttle counts from the
            // last accepted reorder step and from the start of each drag.
            private long lastDragTime;

            public boolean onDrag(View v, DragEvent event) {
                // Returning false for a foreign drag's start event tells the framework this view
                // wants no more events from that drag.
                if (!(event.getLocalState() instanceof DragData)) {
                    return false;
                }

                String log = "dragEvent:" + event.toString();

                int action = event.getAction();
                // Stamping the time on start delays the first reorder by the 500 ms throttle below.
                if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                    lastDragTime = System.currentTimeMillis();
                } else if (action == DragEvent.ACTION_DROP) {
                    if (!(v instanceof RecyclerView)) {
                        return true;
                    }

                    if (!(event.getLocalState() instanceof DragData)) {
                        return true;
                    }

                    RecyclerView to = (RecyclerView) v;
                    DragData dragData = (DragData) event.getLocalState();
                    // A drop on the list the drag began in changes no data, because the order was
                    // already changed during the drag; all rows are only rebound a second later.
                    if (MiscUtils.equalsSafe(dragData.recyclerView, to)) {
                        ShortcutAdapter toAdapter = (ShortcutAdapter) to.getAdapter();
                        if (toAdapter == null) {
                            return true;
                        }

                        ThreadManager.getInstance().postToMainDelayed(toAdapter::notifyDataSetChanged, 1000L);

                    } else {

                        // A negative position means the holder is no longer bound to an item, and
                        // the drop is then ignored.
                        int srcPosition = dragData.viewHolder.getAdapterPosition();

                        ShortcutAdapter srcAdapter = (ShortcutAdapter) dragData.recyclerView.getAdapter();
                        if (srcPosition < 0 || srcAdapter == null) {
                            return true;
                        }

                        ShortcutAdapter toAdapter = (ShortcutAdapter) to.getAdapter();
                        if (toAdapter == null) {
                            return true;
                        }

                        // The target is the row under the finger, or the end of the list when the
                        // drop lands below the last row; with 5 items, a drop on empty space
                        // appends at index 5.
                        View centerView = to.findChildViewUnder(event.getX(), event.getY());
                        // 准备拖动时的新位置索引
                        int toPosition;
                        if (centerView == null) {
                            toPosition = toAdapter.getItemCount();
                        } else {
                            toPosition = to.getChildLayoutPosition(centerView);
                        }

                        // The item is removed from the source list before the target list is
                        // checked and filled.
                        AppShortcutItem sway = srcAdapter.getItems().remove(srcPosition);
                        srcAdapter.notifyItemRemoved(srcPosition);

                        if (!toAdapter.getItems().contains(sway)) {
                            toAdapter.getItems().add(toPosition, sway);
                            toAdapter.notifyItemInserted(toPosition);

                            // Scrolls only when the new row sits at or beyond the first or last
                            // visible position, so a drop near an edge brings the inserted row
                            // into view.
                            if (to.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) to.getLayoutManager();
                                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                                int lastVisible = layoutManager.findLastVisibleItemPosition();
                                if (toPosition <= firstVisible || toPosition >= lastVisible) {
                                    to.smoothScrollToPosition(toPosition);
                                }
                            }
                        }
                    }

                } else if (action == DragEvent.ACTION_DRAG_LOCATION) {

                    if (!(v instanceof RecyclerView)) {
                        return true;
                    }

                    if (!(event.getLocalState() instanceof DragData)) {
                        return true;
                    }

                    RecyclerView to = (RecyclerView) v;
                    DragData dragData = (DragData) event.getLocalState();
                    // Only drags within the selected list reorder while moving; a drag from the
                    // available list changes the lists only when it is dropped.
                    if (MiscUtils.equalsSafe(dragData.recyclerView, to)) {

                        long now = System.currentTimeMillis();

                        // 限制重新排序的频率
                        if (now - lastDragTime < 500) {
                            return true;
                        }

                        // The stamp is reset only when a step passes the throttle, so an item
                        // moves at most one step each 500 ms however often location events arrive.
                        lastDragTime = System.currentTimeMillis();

                        // Three probes at 60 dp above, at and 60 dp below the finger find the
                        // neighbouring rows.
                        View topView = to.findChildViewUnder(event.getX(), event.getY() - scrollHeight);
                        View centerView = to.findChildViewUnder(event.getX(), event.getY());
                        View bottomView = to.findChildViewUnder(event.getX(), event.getY() + scrollHeight);

                        int topPosition = -1;
                        if (topView != null) {
                            topPosition = to.getChildLayoutPosition(topView);
                        }
                        int centerPosition = -1;
                        if (centerView != null) {
                            centerPosition = to.getChildLayoutPosition(centerView);
                        }
                        int bottomPosition = -1;
                        if (bottomView != null) {
                            bottomPosition = to.getChildLayoutPosition(bottomView);
                        }

                        // 获取从哪里拖动过来的
                        int srcPosition = dragData.viewHolder.getAdapterPosition();

                        // 准备拖动时的新位置索引
                        int toPosition = 0;
                        // If either outer probe misses a row, as near the list's top or bottom
                        // edge, the row under the finger is used. For example, dragging row 5 with
                        // the probes over rows 1, 2 and 3 gives target 3, so the item moves from 5
                        // to 3.
                        if (topPosition == -1 || bottomPosition == -1) {
                            toPosition = centerPosition;
                        } else {
                            if (srcPosition > centerPosition) {
                                //向上移，采用下边的item
                                toPosition = bottomPosition;
                            } else {
                                //向下移，采用上边的item
                                toPosition = topPosition;
                            }
                        }

                        // 获取重新排列数据集的适配器
                        ShortcutAdapter adapterModel = (ShortcutAdapter) to.getAdapter();
                        // Any probe that hit no row leaves -1, and that step is skipped.
                        if (srcPosition < 0 || toPosition < 0 || adapterModel == null) {
                            return true;
                        }

                        if (srcPosition != toPosition) {
                            List<AppShortcutItem> items = adapterModel.getItems();
                            // Adjacent swaps shift the item to toPosition while keeping every
                            // other item in order; moving 1 to 3 in [A,B,C,D] swaps (1,2) then
                            // (2,3), giving [A,C,D,B].
                            if (srcPosition < toPosition) {
                                for (int i = srcPosition; i < toPosition; i++) {
                                    Collections.swap(items, i, i + 1);
                                }
                            } else {
                                int i = srcPosition;
                                while (i > toPosition) {
                                    Collections.swap(items, i, i - 1);
                                    i--;
                                }
                            }

                            if (to.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) to.getLayoutManager();
                                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                                if (srcPosition == firstVisible) {
                                    to.scrollToPosition(srcPosition + 1);
                                }
                            }

                            // One move notification covers the whole chain of swaps, because the
                            // net effect is a single item moving from srcPosition to toPosition.
                            adapterModel.notifyItemMoved(srcPosition, toPosition);
                        }
                    }
                }
                // True is returned for every accepted event so this view keeps getting the rest of
                // the drag, including the drop.
                return true;
            }
        });




    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vPopup) {
            dismiss();
        } else if (v.getId() == R.id.tvSave) {
            // Saving is refused unless the selected list holds at least one item.
            boolean hasSelected = false;
            // Any non-null entry is enough to allow saving.
            for (AppShortcutItem item : selectedAdapter.getItems()) {
                if (item != null) {
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.warn_no_selected_item), Toast.LENGTH_LONG);
                return;
            }

            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(R.string.save_dialog_title));
            dialog.setMessage(StringResHelper.getString(R.string.save_shortcut_dialog_message));
            dialog.setBottomText(StringResHelper.getString(R.string.cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.confirm));
            // On confirm, the page and the dialog both close before the new order is written.
            dialog.setLeftClickListener(listenerDialog -> {
                dismiss();
                listenerDialog.dismiss();

                String log = "adapter.getItems():" + selectedAdapter.getItems();

                List<AppShortcutItem> newValues = new ArrayList<>();
                List<AppShortcutItem> items = selectedAdapter.getItems();
                // The count runs on across both lists, so sorts are 1..n with selected items
                // first; 3 selected and 2 available give 1, 2, 3 (open) and 4, 5 (closed). These
                // sorts are what the tap handler uses to order the available list.
                int count = 0;
                if (items != null) {
                    for (AppShortcutItem item : items) {
                        count++;
                        item.open = true;
                        item.sort = count;
                    }
                    newValues.addAll(items);
                }

                items = availableAdapter.getItems();
                if (items != null) {
                    for (AppShortcutItem item : items) {
                        count++;
                        item.open = false;
                        item.sort = count;
                    }
                    newValues.addAll(items);
                }

                // The saved list holds every item from both lists; the SkinEvent posted afterwards
                // lets EventBus subscribers react to the new set.
                LauncherItem.saveItems(newValues);

                EventBus.getDefault().post(new SkinEvent());
            });
            dialog.show();
        } else if (v.getId() == R.id.tvMoren) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(R.string.save_dialog_title));
            dialog.setMessage(StringResHelper.getString(R.string.reset_shortcut_dialog_message));
            dialog.setBottomText(StringResHelper.getString(R.string.cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.confirm));
            dialog.setLeftClickListener(listenerDialog -> {
                dismiss();
                listenerDialog.dismiss();

                // The stored defaults are restored with no change to the lists shown here, since
                // the page is already closing; the same SkinEvent follows.
                LauncherItem.resetItems();

                EventBus.getDefault().post(new SkinEvent());
            });
            dialog.show();
        }
    }

    @Override
    protected View getContentView() {
        return binding.popupLayout;
    }

    @Override
    protected SchedulePanelBinding inflateBinding(LayoutInflater layoutInflater) {
        return SchedulePanelBinding.inflate(layoutInflater);
    }

    @Override
    protected Animator createShowAnimator() {
        // The panel slides in from -600 px to its place over 300 ms.
        return ObjectAnimator.ofFloat(null, View.TRANSLATION_X, -600, 0).setDuration(300);
    }

    protected boolean hasBottomPadding() {
        return true;
    }

    /**
     * Carries the source list and the dragged holder, so the drop handler can find the source
     * adapter and the item's current position.
     */
    static class DragData {
        public final RecyclerView recyclerView;
        public final RecyclerView.ViewHolder viewHolder;

        public DragData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            this.recyclerView = recyclerView;
            this.viewHolder = viewHolder;
        }

    }

    static class ShortcutAdapter extends BaseRvAdapter<AppShortcutItem, IconImageBinding>
            implements View.OnClickListener {

        /**
         * Also chooses which list loads: true loads the enabled items, false the disabled ones.
         */
        private final boolean showRemoveIcon;

        public ShortcutAdapter(Context context, boolean showRemoveIcon) {
            super(context);
            this.showRemoveIcon = showRemoveIcon;
            if (showRemoveIcon) {
                setItems(LauncherItem.getEnabledItems());
            } else {
                setItems(LauncherItem.getDisabledItems());
            }
        }


        @Override
        protected IconImageBinding createBinding(LayoutInflater inflater) {
            return IconImageBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(RvViewHolder<IconImageBinding> holder, AppShortcutItem item, int position) {
            holder.binding.image.setImageResource(LauncherItem.getIconRes(item.item));
            holder.binding.name.setText(item.item.title);

            // The icon is tagged with its item on every bind, so the one shared click listener
            // resolves the right item even after rows are recycled.
            holder.binding.icon.setImageResource(showRemoveIcon ? R.drawable.icon_remove_a_1 : R.drawable.icon_add_a_1);
            holder.binding.icon.setOnClickListener(this);
            holder.binding.icon.setTag(item);
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof AppShortcutItem) {
                onItemClick((AppShortcutItem) v.getTag());
            }
        }

        /**
         * Does nothing here; both adapters built by the page override it to move the tapped item
         * to the other list.
         */
        public void onItemClick(AppShortcutItem item) {

        }

    }
}
