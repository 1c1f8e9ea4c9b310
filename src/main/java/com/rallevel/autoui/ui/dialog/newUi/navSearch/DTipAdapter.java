/*
 * Binds search-history entries to list rows. The name is always set, and the second text line
 * shows the entry's sname only when that value is non-empty.
 */
package com.rallevel.autoui.ui.dialog.newUi.navSearch;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapSearchKeyHistory;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class DTipAdapter extends BaseListAdapter<DuduAmapSearchKeyHistory> {
    public DTipAdapter(Context context) {
        super(context, 2131493038);
    }

    @Override
    public void onItemAction(BaseListAdapter.ListViewHolder<DuduAmapSearchKeyHistory> holder, DuduAmapSearchKeyHistory item, int position) {
        holder.setText2(R.id.txtName, item.getName());
        // GONE removes the address line's space instead of leaving a blank gap. The explicit
        // VISIBLE restores the line if an earlier call on this holder hid it.
        if (MiscUtils.isNotEmpty(item.getSname())) {
            holder.setText2(R.id.txtAddress, item.getSname());
            holder.setVisibility2(R.id.txtAddress, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.txtAddress, View.GONE);
        }
    }
}
