/*
 * Binds stored search-key history rows into list rows, writing each row's Name and Sname into two
 * text views; it uses the same row id as TipAdapter, so history and tips look alike.
 */
package com.rallevel.autoui.ui.activity.navSearch;

import android.content.Context;

import com.rallevel.autoui.repertory.db.entiy.DuduAmapSearchKeyHistory;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class DTipAdapter extends BaseListAdapter<DuduAmapSearchKeyHistory> {
    public DTipAdapter(Context context) {
        super(context, 2131493018);
    }

    @Override
    public void onItemAction(ListViewHolder<DuduAmapSearchKeyHistory> holder, DuduAmapSearchKeyHistory item, int position) {
        holder.setText2(2131296929, item.getName());
        holder.setText2(2131296849, item.getSname());
    }
}
