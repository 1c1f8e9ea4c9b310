/*
 * Fills each row of a list of past navigation destinations with the entry's name and sname, using
 * the common address row layout. Both texts are set unconditionally, even when sname is empty.
 */
package com.rallevel.autoui.ui.dialog.newUi.navSearch;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapGoHistory;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class NavGoAdapter extends BaseListAdapter<DuduAmapGoHistory> {

    public NavGoAdapter(Context context) {
        super(context, R.layout.item_common_address);
    }

    @Override
    public void onItemAction(BaseListAdapter.ListViewHolder<DuduAmapGoHistory> holder, DuduAmapGoHistory item, int position) {
        holder.setText2(R.id.txtName, item.getName());
        holder.setText2(R.id.txtAddress, item.getSname());
    }
}
