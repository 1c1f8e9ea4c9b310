/*
 * Shows map search tips as list rows, writing each Tip's name and address into the two text views.
 * Neither value is checked, and neither view is hidden.
 */
package com.rallevel.autoui.ui.dialog.newUi.navSearch;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class SelectAddAdapter extends BaseListAdapter<Tip> {

    public SelectAddAdapter(Context context) {
        super(context, 2131493037);
    }

    @Override
    public void onItemAction(BaseListAdapter.ListViewHolder<Tip> holder, Tip item, int position) {
        holder.setText2(R.id.txtName, item.getName());
        holder.setText2(R.id.txtAddress, item.getAddress());
    }

}
