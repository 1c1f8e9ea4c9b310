/*
 * Binds favorite records into ListView rows from lay_nav_fav_item and shows only each record's
 * name; the storage, clear, addAll and removeAt used by NavFavActivity are inherited from
 * BaseListAdapter.
 */
package com.rallevel.autoui.ui.activity.navFav;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class NavFavAdapter extends BaseListAdapter<DuduAmapFav> {
  public NavFavAdapter(Context context) {
    super(context, R.layout.lay_nav_fav_item);
  }

  @Override
  public void onItemAction(ListViewHolder<DuduAmapFav> holder, DuduAmapFav item, int position) {
    holder.setText2(R.id.name_textView, item.getName());
  }
}
