/*
 * Binds menu items to name-only rows, styling the row at selectedIndex as selected with the same
 * style and background values MenuItemAdapter uses.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ItemNameBinding2;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class TextMenuAdapter extends ListClickAdapter<MenuItem, ItemNameBinding2> {
  public TextMenuAdapter(Context context, ItemClickListener<MenuItem> clickListener) {
    super(context, clickListener);
  }

  @Override
  protected ItemNameBinding2 createBinding(LayoutInflater inflater) {
    return ItemNameBinding2.inflate(inflater);
  }

  /**
   * Starts at 0, so the first row shows as selected before any call to setSelectedIndex.
   */
  private int selectedIndex = 0;

  public void setSelectedIndex(int v){
    selectedIndex = v;
  }

  @Override
  protected void bindItem(BaseRvAdapter.RvViewHolder<ItemNameBinding2> vh, MenuItem item, int pos) {
    vh.binding.name.setText(item.title);

    // Both branches set the style and background, so a recycled row drops an old highlight.
    if (pos == selectedIndex) {
      vh.binding.name.setTextAppearance(2131755289);

      vh.binding.item.setBackgroundResource(2131231172);
    } else {
      vh.binding.name.setTextAppearance(2131755288);
      vh.binding.item.setBackgroundResource(2131101048);
    }
  }
}
