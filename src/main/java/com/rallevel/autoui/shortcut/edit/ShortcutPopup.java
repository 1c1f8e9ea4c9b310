/*
 * Edit panel for the shortcut panel, with two horizontal lists of ExpendItem: the shown items and
 * the hidden ones, both loaded from ExpendItemStore. Tapping an item's icon moves it to the other
 * list. Dragging within the shown list reorders it live, and dragging from the hidden list onto
 * the shown list inserts the item where it is dropped. Only the shown list has a drag listener, so
 * drops onto the hidden list are not handled. Save renumbers every item, shown items first, then
 * stores them with ExpendItemStore.saveItems and posts a SkinEvent; the other button asks before
 * restoring the store's defaults.
 */
package com.rallevel.autoui.shortcut.edit;

import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.IconItemBinding2;
import com.rallevel.autoui.binding.NowWaitPanelBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.touch.ItemLongPressListener;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.ui.activity.launcher.events.SkinEvent;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendItem;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendItemStore;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 快捷面板的编辑面板 */
public class ShortcutPopup extends BasePopup<NowWaitPanelBinding> implements View.OnClickListener {
  /**
   * Both adapters are built once, loading their items in the constructor, and each onBind attaches
   * them to the new binding, so unsaved edits remain after a reshow.
   */
  private final ShortcutAdapter3 shownAdapter;
  private final ShortcutAdapter3 hiddenAdapter;

  public ShortcutPopup() {
    super(12);
    ContextHelper.init(AppEx.getInstance());
    shownAdapter =
        new ShortcutAdapter3(AppEx.getInstance(), true) {
          @Override
          public void onItemClick(ExpendItem item) {
            // Moves the tapped item from shown to hidden, then sorts the hidden list by order so
            // the item returns to its stored place. With hidden orders [2, 7] and an item of order
            // 5, the list becomes [2, 5, 7] and row 1 is notified.
            int indexOf = shownAdapter.getItems().indexOf(item);
            if (indexOf >= 0) {
              shownAdapter.getItems().remove(indexOf);
              shownAdapter.notifyItemRemoved(indexOf);
            }

            if (!hiddenAdapter.getItems().contains(item)) {
              hiddenAdapter.getItems().add(item);
              Collections.sort(hiddenAdapter.getItems(), (o1, o2) -> o1.order - o2.order);

              int indexOfHidden = hiddenAdapter.getItems().indexOf(item);
              if (indexOfHidden >= 0) {
                hiddenAdapter.notifyItemInserted(hiddenAdapter.getItems().indexOf(item));
              }
            }
          }
        };
    hiddenAdapter =
        new ShortcutAdapter3(AppEx.getInstance(), false) {
          @Override
          public void onItemClick(ExpendItem item) {
            int indexOf = hiddenAdapter.getItems().indexOf(item);
            if (indexOf >= 0) {
              hiddenAdapter.getItems().remove(indexOf);
              hiddenAdapter.notifyItemRemoved(indexOf);
            }
            // Puts the item just after the first visible shown item: if item 3 is the first
            // visible, it goes to index 4. findFirstVisibleItemPosition gives -1 when nothing is
            // visible, so the index stays 0, and an index past the end is clamped to the list
            // size.
            if (!shownAdapter.getItems().contains(item)) {

              int targetPosition = 0;

              // 插入到第一个可见项之后
              if (binding.nowList.getLayoutManager() instanceof LinearLayoutManager) {
                int firstComplete =
                    ((LinearLayoutManager) binding.nowList.getLayoutManager())
                        .findFirstVisibleItemPosition();
                if (firstComplete >= 0) {
                  targetPosition = firstComplete + 1;
                }
              }

              if (targetPosition > shownAdapter.getItems().size()) {
                targetPosition = shownAdapter.getItems().size();
              }

              shownAdapter.getItems().add(targetPosition, item);
              shownAdapter.notifyItemInserted(targetPosition);
            }
          }
        };
  }

  @Override
  public void onBind() {

    // Half of 214 dp in pixels, used as the sideways step when probing for neighbouring children
    // under the drag point.
    float halfWidth = DensityUtils.dpToPx(AppEx.getInstance(), 214.0f) / 2f;

    binding.nowList.setLayoutManager(
        new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
    binding.nowList.setAdapter(shownAdapter);
    binding.waitAddList.setLayoutManager(
        new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
    binding.waitAddList.setAdapter(hiddenAdapter);

    binding.saveButton.setOnClickListener(this);
    binding.cancelText.setOnClickListener(this);
    binding.moreText.setOnClickListener(this);
    binding.popupLayout.setOnClickListener(this);

    // Starts a drag with no ClipData. The DragData local state is the only way the drag listener
    // can tell the source list and holder.
    binding.nowList.addOnItemTouchListener(
        new ItemLongPressListener(binding.nowList) {
          @Override
          public void onItemLongPress(RecyclerView rv, RecyclerView.ViewHolder vh) {
            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(vh.itemView);
            vh.itemView.startDragAndDrop(null, myShadow, new DragData(rv, vh), 0);
          }
        });

    binding.waitAddList.addOnItemTouchListener(
        new ItemLongPressListener(binding.waitAddList) {
          @Override
          public void onItemLongPress(RecyclerView rv, RecyclerView.ViewHolder vh) {
            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(vh.itemView);
            vh.itemView.startDragAndDrop(null, myShadow, new DragData(rv, vh), 0);
          }
        });

    binding.nowList.setOnDragListener(
        new View.OnDragListener() {

          // Time of the last reorder step, used to limit live reordering to one step per 500 ms.
          private long lastDragTime = 0;

          private void handleDrop(View v, DragEvent event) {
            if (!(event.getLocalState() instanceof DragData)) {
              return;
            }
            if (!(v instanceof RecyclerView)) {
              return;
            }

            RecyclerView list = (RecyclerView) v;
            DragData dragData = (DragData) event.getLocalState();
            // In a same-list drop the order has already changed during the drag in handleMove, so
            // this only rebinds every row 1000 ms later.
            if (MiscUtils.equalsSafe(dragData.list, list)) {
              // 同一列表内放下
              ShortcutAdapter3 adapter = (ShortcutAdapter3) list.getAdapter();
              if (adapter == null) {
                return;
              }
              ThreadManager.getInstance().postToMainDelayed(adapter::notifyDataSetChanged, 1000);
            } else {

              // A cross-list drop probes a point halfWidth to the right of the pointer. The item
              // goes in at the position of the child found there, or at the end when no child is
              // there.
              int fromPosition = dragData.holder.getAdapterPosition();
              ShortcutAdapter3 fromAdapter = (ShortcutAdapter3) dragData.list.getAdapter();
              if (fromPosition >= 0 && fromAdapter != null) {

                ShortcutAdapter3 toAdapter = (ShortcutAdapter3) list.getAdapter();
                if (toAdapter == null) {
                  return;
                }
                int toPosition;
                View view = list.findChildViewUnder(event.getX() + halfWidth, event.getY());

                if (view == null) {
                  toPosition = toAdapter.getItemCount();
                } else {
                  toPosition = list.getChildLayoutPosition(view);
                }

                ExpendItem movingItem = fromAdapter.getItems().remove(fromPosition);
                fromAdapter.notifyItemRemoved(fromPosition);

                // The item has already been removed from the source list; it is added to the
                // target only if that list does not already hold it.
                if (!toAdapter.getItems().contains(movingItem)) {
                  toAdapter.getItems().add(toPosition, movingItem);
                  toAdapter.notifyItemInserted(toPosition);
                  if (list.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) list.getLayoutManager();

                    int first = llm.findFirstVisibleItemPosition();
                    int last = llm.findLastVisibleItemPosition();

                    // 判断 toPosition 是否在可见区域，不在时才自动滚动
                    if (toPosition <= first || toPosition >= last) {
                      list.smoothScrollToPosition(toPosition);
                    }
                  }
                }
              }
            }
          }

          private void handleMove(View v, DragEvent event) {
            if (!(event.getLocalState() instanceof DragData)) {
              return;
            }
            if (!(v instanceof RecyclerView)) {
              return;
            }

            RecyclerView list = (RecyclerView) v;
            DragData dragData = (DragData) event.getLocalState();
            if (MiscUtils.equalsSafe(dragData.list, list)) {

              // The drag timer is reset at ACTION_DRAG_STARTED, so the first step waits 500 ms,
              // and later steps come at least 500 ms apart.
              if (System.currentTimeMillis() - lastDragTime < 500) {
                return;
              }

              lastDragTime = System.currentTimeMillis();

              // Probes three points: the pointer, and half the step width to its left and its
              // right.
              View viewLeft = list.findChildViewUnder(event.getX() - halfWidth, event.getY());
              View viewCenter = list.findChildViewUnder(event.getX(), event.getY());
              View viewRight = list.findChildViewUnder(event.getX() + halfWidth, event.getY());
              int toPositionLeft =
                  viewLeft != null ? list.getChildLayoutPosition(viewLeft) : RecyclerView.NO_POSITION;
              int toPositionCenter =
                  viewCenter != null ? list.getChildLayoutPosition(viewCenter) : RecyclerView.NO_POSITION;
              int toPositionRight =
                  viewRight != null ? list.getChildLayoutPosition(viewRight) : RecyclerView.NO_POSITION;

              int fromPosition = dragData.holder.getAdapterPosition();

              int toPosition;

              // Near a list edge one side probe misses and the centre child is the target.
              // Otherwise an item moving left takes the right-hand child: with the item at 5,
              // centre 3 and right 4, it moves to 4.
              if (toPositionLeft == RecyclerView.NO_POSITION || toPositionRight == RecyclerView.NO_POSITION) {
                toPosition = toPositionCenter;
              } else {
                if (fromPosition > toPositionCenter) {
                  toPosition = toPositionRight;
                } else {
                  toPosition = toPositionLeft;
                }
              }

              ShortcutAdapter3 adapter = (ShortcutAdapter3) list.getAdapter();
              if (fromPosition < 0 || toPosition < 0 || adapter == null) {
                return;
              }
              if (fromPosition == toPosition) {
                return;
              }
              // No move while the pointer is still over the dragged item itself.
              if (toPositionCenter == fromPosition) {
                return;
              }

              String message = "fromPosition:" + fromPosition + "  toPosition" + toPosition;

              List<ExpendItem> items = adapter.getItems();
              // Adjacent swaps shift every item in between by one. Moving 1 to 3 swaps (1,2) then
              // (2,3), which matches what notifyItemMoved(1, 3) describes.
              if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                  Collections.swap(items, i, i + 1);
                }
              } else {
                for (int i = fromPosition; i > toPosition; i--) {
                  Collections.swap(items, i, i - 1);
                }
              }
              adapter.notifyItemMoved(fromPosition, toPosition);

            }
          }

          @Override
          public boolean onDrag(View v, DragEvent event) {
            // Returning false at ACTION_DRAG_STARTED means this list gets no more events for drags
            // it did not start.
            if (!(event.getLocalState() instanceof DragData)) {
              return false;
            }
            String message = "dragEvent:" + event;

            // Resets the timer so each new drag begins with a full 500 ms wait.
            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
              lastDragTime = System.currentTimeMillis();
            } else if (event.getAction() == DragEvent.ACTION_DROP) {
              handleDrop(v, event);
            } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
              handleMove(v, event);
            }
            return true;
          }
        });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tvCancel) {
      dismiss();
    } else if (v.getId() == R.id.tvSave) {

      // Saving needs at least one non-null item in the shown list; if there is none, a toast is
      // shown and nothing is saved.
      boolean hasChecked = false;

      for (ExpendItem it : shownAdapter.getItems()) {
        // The assignment inside the condition records the check and ends the loop at the first
        // non-null item.
        if (hasChecked = it != null) break;
      }

      if (!hasChecked) {
        ToastManager.getInstance()
            .showDialog(StringResHelper.getString(R.string.shortcut_edit_popup_lease_add_least_item), 1);
        return;
      }

      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(StringResHelper.getString(R.string.dialog_hint));
      dialog.setMessage(StringResHelper.getString(R.string.shortcutpanel_saveornot));
      dialog.setLeftText(StringResHelper.getString(R.string.confirm));
      dialog.setRightText(StringResHelper.getString(R.string.cancel));
      // On confirm, both dialogs close and orders are renumbered from 1, shown items first. With 3
      // shown and 2 hidden, orders 1 to 3 are checked, 4 and 5 are not, and all five are saved
      // together.
      dialog.setLeftClickListener(
          p -> {
            dismiss();
            p.dismiss();
            String logAdapter = "adapter.getItems():" + shownAdapter.getItems();

            List<ExpendItem> newItems = new ArrayList<>();

            int order = 0;
            // 先插入正面的list
            List<ExpendItem> nowItems = shownAdapter.getItems();
            if (nowItems != null) {
              for (ExpendItem item : nowItems) {
                order++;
                item.checked = true;
                item.order = order;
              }
              newItems.addAll(nowItems);
            }

            List<ExpendItem> waitItems = hiddenAdapter.getItems();
            if (waitItems != null) {
              for (ExpendItem item : waitItems) {
                order++;
                item.checked = false;
                item.order = order;
              }
              newItems.addAll(waitItems);
            }

            ExpendItemStore.saveItems(newItems);
            EventBus.getDefault().post(new SkinEvent());
          });
      dialog.show();
    } else if (v.getId() == R.id.tvMoren) {

      ButtonDialog dialog = new ButtonDialog(3);
      dialog.setTitle(StringResHelper.getString(R.string.dialog_hint));
      dialog.setMessage(StringResHelper.getString(R.string.shorcutpanel_restore));
      dialog.setLeftText(StringResHelper.getString(R.string.confirm));
      dialog.setRightText(StringResHelper.getString(R.string.cancel));
      dialog.setLeftClickListener(
          p -> {
            dismiss();
            p.dismiss();
            ExpendItemStore.resetItems();
            EventBus.getDefault().post(new SkinEvent());
          });
      dialog.show();
    }
  }

  @Override
  protected NowWaitPanelBinding inflate2(LayoutInflater layoutInflater) {
    return NowWaitPanelBinding.inflate(layoutInflater);
  }

  @Override
  protected void animateIn(View view) {
    // Slides the panel up from 800 px below instead of fading it.
    view.setTranslationY(800f);
    view.animate()
        .translationY(0f)
        .setDuration(PopupSizeUtil.getPopupWidth()) // 设置动画持续时间
        .setListener(null)
        .start();
  }

  @Override
  protected boolean hasBottomPadding() {
    return true;
  }

  /**
   * selected picks which list the store loads, shown or hidden, and which icon each row gets:
   * delete or edit.
   */
  static class ShortcutAdapter3 extends BaseRvAdapter<ExpendItem, IconItemBinding2>
      implements View.OnClickListener {

    private final boolean selected;

    public ShortcutAdapter3(Context context, boolean selected) {
      super(context);
      this.selected = selected;
      if (selected) {
        setItems(ExpendItemStore.getShownItems());
      } else {
        setItems(ExpendItemStore.getHiddenItems());
      }
    }

    @Override
    protected IconItemBinding2 createBinding(LayoutInflater inflater) {
      return IconItemBinding2.inflate(inflater);
    }

    @Override
    protected void bindItem(
        BaseRvAdapter.RvViewHolder<IconItemBinding2> holder, ExpendItem data, int position) {
      holder.binding.image.setImageResource(ExpendItemStore.getIconRes(data.key));
      holder.binding.name.setText(data.key.label);
      holder.binding.icon.setImageResource(
          selected ? R.drawable.icon_shortcut_delete : R.drawable.icon_shortcut_eidt);
      // One listener serves every row; the tag holds the row's item, so a tap hands that exact
      // item to onItemClick.
      holder.binding.icon.setOnClickListener(this);
      holder.binding.icon.setTag(data);
    }

    @Override
    public void onClick(View v) {
      if (v.getTag() instanceof ExpendItem) {
        ExpendItem item = (ExpendItem) v.getTag();
        onItemClick(item);
      }
    }

    /**
     * Does nothing here; the two anonymous adapters in ShortcutPopup override it to move items
     * between lists.
     */
    public void onItemClick(ExpendItem item) {
      // override me
    }
  }

  /**
   * Local state carried by a drag, naming the source list and the holder of the dragged row.
   */
  static class DragData {
    public final RecyclerView list;
    public final RecyclerView.ViewHolder holder;

    public DragData(RecyclerView list, RecyclerView.ViewHolder holder) {
      this.list = list;
      this.holder = holder;
    }
  }
}
