/*
 * Binds top-level menu items to icon-and-name rows and highlights the row whose position equals
 * selectedIndex. ContentActivity sets that index and then calls notifyDataSetChanged, because
 * changing the index alone redraws nothing.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.binding.DnIconItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class MenuItemAdapter extends ListClickAdapter<MenuItem, DnIconItemBinding> {
  public MenuItemAdapter(Context context, ItemClickListener<MenuItem> clickListener) {
    super(context, clickListener);
  }

  @Override
  protected DnIconItemBinding createBinding(LayoutInflater inflater) {
    DnIconItemBinding b = DnIconItemBinding.inflate(inflater);
    // This is the same check that makes ContentBinding choose its compact layout. The name's left
    // margin copies its right margin so the text sits evenly once the icon is gone, and each row
    // becomes 91 dp wide.
    if (DeviceConfig.isDuduOsDevice()) {
      // Narrow text-only items next to a left nav bar
      if (NavBarUtils.isLeftNavBarShown() && !ScreenMetrics.isUltraWide()) {
        b.icon.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) b.name.getLayoutParams();
        params.leftMargin = params.rightMargin;
        b.name.setLayoutParams(params);
        b.item.getLayoutParams().width = DensityUtils.dpToPx(context, 91.0F);
        b.item.setLayoutParams(b.item.getLayoutParams());
      }
    }
    return b;
  }

  /**
   * -1 matches no position, so nothing is highlighted until an item is selected.
   */
  private int selectedIndex = -1;

  public void setSelectedIndex(int v) {
    selectedIndex = v;
  }

  @Override
  protected void bindItem(BaseRvAdapter.RvViewHolder<DnIconItemBinding> vh, MenuItem item, int pos) {
    vh.binding.icon.setImageResource(item.iconRes);
    vh.binding.name.setText(item.title);

    // Both branches set the icon tint, text style and background, so a recycled row never keeps
    // the previous row's highlight.
    if (pos == selectedIndex) {

      vh.binding.icon.setColorFilterRes(2131099980);

      vh.binding.name.setTextAppearance(2131755289);

      vh.binding.item.setBackgroundResource(2131231172);
    } else {

      vh.binding.icon.setColorFilterRes(2131099978);
      vh.binding.name.setTextAppearance(2131755288);
      vh.binding.item.setBackgroundResource(2131101048);
    }
  }
}
