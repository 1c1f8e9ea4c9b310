/*
 * Shows the host activity's menu items as a two-column grid of buttons. onViewsInitialized builds
 * a ListClickAdapter whose row clicks go back to the activity through openMenuItem. It fills the
 * adapter from getMenuItems, skipping two ids. On type-two devices it puts an extra item first
 * that launches an external activity by explicit component. The grid layout manager and adapter
 * are attached only after the list is complete.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetButton2Binding;
import com.rallevel.autoui.binding.RecyclerListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NMenuItem;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class QuickAppPage extends NTitledIconView<RecyclerListBinding2> {
  public QuickAppPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected View getContentView() {
    return contentView.getRoot();
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131692981);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();

    ListClickAdapter<NMenuItem, NSetButton2Binding> menuAdapter =
        new ListClickAdapter<NMenuItem, NSetButton2Binding>(
            getActivity(), new ListClickAdapter.ItemClickListener<NMenuItem>() {
          @Override
          public void onItemClick(NMenuItem item, View v) {
            // Every row click hands that row's NMenuItem to getActivity().openMenuItem.
            getActivity().openMenuItem(item);
          }
        }) {
          @Override
          protected NSetButton2Binding createBinding(LayoutInflater inflater) {
            return NSetButton2Binding.inflate(inflater);
          }

          @Override
          protected void bindItem(
              BaseRvAdapter.RvViewHolder<NSetButton2Binding> holder, NMenuItem menuItem, int pos) {
            // The item's order value is passed to setLeftIcon; the item added further down sets
            // order for this reason.
            holder.binding.getRoot().setTitleEx(menuItem.title);
            holder.binding.getRoot().setLeftIcon(menuItem.order);
            holder
                .binding
                .getRoot()
                .setButtonClickListener(
                    v -> {
                      // The inner button forwards its tap with performClick on the row root, so a
                      // button tap is handled like a tap on the row.
                      holder.binding.getRoot().performClick();
                    });
          }
        };

    // Copy the activity's menu items, skipping the two special entries
    for (NMenuItem menuItem : getActivity().getMenuItems()) {
      int mid = menuItem.menuId;
      // Items with id 10000 or 1000000 are left out. All other items keep the order the activity
      // returns them in.
      if (mid == 10000 || mid == 1000000) {
        continue;
      }
      // The items go straight into the adapter's list before it is attached, so no change
      // notification is needed.
      menuAdapter.getItems().add(menuItem);
    }

    if (DeviceConfig.isTypeTwo()) {
      List<NMenuItem> list = menuAdapter.getItems();
      // The added entry uses id 9999999, which differs from both skipped ids.
      NMenuItem devToolsItem = new NMenuItem(9999999);
      devToolsItem.setTitle(StringResHelper.getString(2131689905));
      devToolsItem.setOrder(2131231626);
      devToolsItem.setOnClick(
          () -> {
            // Starting a component that is not installed throws ActivityNotFoundException. It is
            // caught here and reported with a toast.
            try {
              Intent intent = new Intent();
              intent.setClassName("com.byd.byddevelopmenttools", "com.byd.byddevelopmenttools.LogControlAndTestToolsActivity");
              // CLEAR_TASK only takes effect together with NEW_TASK, so the launched activity
              // starts in a fresh task.
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
              AppEx.getInstance().startActivity(intent);
            } catch (Exception e) {
              ToastManager.getInstance().showResource(2131690645);
            }
          });
      // Inserted at index 0 so it appears first, ahead of all copied menu items.
      list.add(0, devToolsItem);
    }

    // Two columns filled row by row, so five items give three rows with the last one half full.
    contentView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    contentView.recyclerView.setAdapter(menuAdapter);
  }

  @Override
  protected RecyclerListBinding2 inflateContent(LayoutInflater inflater) {
    return RecyclerListBinding2.inflate(inflater);
  }
}
