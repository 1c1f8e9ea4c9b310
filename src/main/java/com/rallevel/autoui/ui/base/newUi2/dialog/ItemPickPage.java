/*
 * Grid picker for AppSelectItem entries. Each cell shows the item's name and icon, a highlighted
 * background when selected, and an optional right-side icon.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.View;

import com.rallevel.autoui.binding.AppIconItemBinding;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

import java.util.List;

public class ItemPickPage extends GridPickPage2<AppSelectItem> {
  public ItemPickPage(String title, int selectedIndex, List<AppSelectItem> items,
      ItemCallback<AppSelectItem> callback) {
    super(title, selectedIndex, items, callback);
  }

  public ItemPickPage(int pageType, String title, int selectedIndex, List<AppSelectItem> items,
      ItemCallback<AppSelectItem> callback) {
    super(pageType, title, selectedIndex, items, callback);
  }

  @Override
  protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding> holder, AppSelectItem item,
      boolean selected) {
    holder.binding.nameText.setText(item.getName());
    holder.binding.icon.setImageDrawable(item.getIcon());

    holder.binding.innerLayout.setBackgroundResource(
        selected ? 2131232080 : 2131232032);

    // The right button appears only when getIconRes returns a positive resource for the item's
    // AppInfo. The default of 0 hides it on every cell.
    int iconRes = getIconRes(item.getAppInfo());
    if (iconRes > 0) {
      holder.binding.rightButton.setVisibility(View.VISIBLE);
      holder.binding.rightButton.setImageResource(iconRes);

    } else {
      holder.binding.rightButton.setVisibility(View.GONE);
    }
  }

  /**
   * Override to supply a resource per app; a value of 0 or below hides the button.
   */
  protected int getIconRes(AppInfo appInfo) {
    return 0;
  }
}
