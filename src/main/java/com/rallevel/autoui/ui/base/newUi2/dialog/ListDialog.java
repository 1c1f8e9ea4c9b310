/*
 * Shows a titled list of items and reports the tapped item through a value callback after closing.
 * Items are displayed with toString, and an optional selected index highlights one row and scrolls
 * it into view. The list is sized from the fixed dp values set in the constructor.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.binding.DialogListBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public class ListDialog<T> extends TitledPage<DialogListBinding> {
  private final ValueCallback<T> itemListener;
  private final List<T> items;
  /**
   * A value of -1 or any negative means no selection. In that case rows keep their layout's
   * default background and check mark.
   */
  private final int selectedIndex;

  public ListDialog(String title, List<T> items, ValueCallback<T> itemListener) {
    this(title, -1, items, itemListener);
  }

  public ListDialog(String title, int selectedIndex, List<T> items, ValueCallback<T> itemListener) {
    // 12 is the custom height passed on to TitledPage, the same default that the other constructor
    // chain uses.
    this(12, title, selectedIndex, items, itemListener);
  }

  public ListDialog(int customHeightDp, String title, int selectedIndex, List<T> items, ValueCallback<T> itemListener) {
    super(customHeightDp, title);

    this.selectedIndex = selectedIndex;
    this.items = items;
    this.itemListener = itemListener;

    // items must not be null. An empty list gets a 400 width. Every list gets a 500 height; more
    // than 4 items scroll within it.
    if (this.items.size() == 0) {
      this.widthDp = 400;
    }
    this.heightDp = 500;
  }

  @Override
  protected DialogListBinding createContent(LayoutInflater inflater) {
    return DialogListBinding.inflate(inflater);
  }

  @Override
  protected void onBind() {
    BaseDataRvAdapter adapter =
        new ListClickAdapter<T, AppItemBinding3>(
            AppEx.getInstance(),
            new ListClickAdapter.ItemClickListener<T>() {
              @Override
              public void onItemClick(T item, View v) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another dialog does not end up stacked under this one.
                dismiss();
                if (itemListener != null) {
                  itemListener.onValue(item);
                }
              }
            }) {
          @Override
          protected AppItemBinding3 createBinding(LayoutInflater inflater) {
            return AppItemBinding3.inflate(inflater);
          }

          @Override
          protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T item, int pos) {
            bindItemText(holder, item);
            // Both branches are needed because rows are recycled: a reused view that once showed
            // the selection must be reset to the normal background.
            if (selectedIndex >= 0) {
              if (selectedIndex == pos) {
                holder.binding.select.setVisibility(View.VISIBLE);
                holder.binding.itemRoot.setBackgroundResource(R.drawable.general_dialog_item_bg_selected);
              } else {
                holder.binding.select.setVisibility(View.GONE);
                holder.binding.itemRoot.setBackgroundResource(R.drawable.general_dialog_item_bg);
              }
            }
          }
        };
    // The adapter receives its own copy of the elements, so changing the caller's list later does
    // not update what is shown.
    adapter.getItems().addAll(items);

    getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
    getContent().listView.setAdapter(adapter);

    if (selectedIndex >= 0) {
      // The list is first scrolled to its end. After 100 ms it scrolls back to the selected row,
      // which gives the layout a pass to measure before the final position is applied. For
      // example, with 20 items and selectedIndex 3, it jumps to row 19 and then returns to row 3.
      getContent().listView.scrollToPosition(items.size() - 1);
      ThreadManager.getInstance()
          .postToMainDelayed(
              () -> {
                getContent().listView.scrollToPosition(selectedIndex);
              },
              100L);
    }
  }

  /**
   * Subclasses may override this to show something other than toString; a null item produces an
   * empty label rather than the text "null".
   */
  protected void bindItemText(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T item) {
    if (item != null) {
      holder.binding.name.setText(item.toString());
    } else {
      holder.binding.name.setText("");
    }
  }
}
