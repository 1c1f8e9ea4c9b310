/*
 * Binds go-history rows into list rows, writing each entry's Name and Sname into two text views;
 * NavSearchActivity reads a clicked row back by position to get its coordinates.
 */
package com.rallevel.autoui.ui.activity.navSearch;

import android.content.Context;

import com.rallevel.autoui.repertory.db.entiy.DuduAmapGoHistory;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class NavGoAdapter extends BaseListAdapter<DuduAmapGoHistory> {
    public NavGoAdapter(Context context) {
        super(context, 2131493016);
    }

    @Override
    public void onItemAction(ListViewHolder<DuduAmapGoHistory> holder, DuduAmapGoHistory item, int position) {
        holder.setText2(2131296929, item.getName());
        holder.setText2(2131296849, item.getSname());
    }
}
