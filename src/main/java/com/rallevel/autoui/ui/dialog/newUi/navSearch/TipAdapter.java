/*
 * Renders map search tips into list rows with name and address text. It uses the same bindings as
 * SelectAddAdapter but passes a different constant to the base constructor.
 */
package com.rallevel.autoui.ui.dialog.newUi.navSearch;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class TipAdapter extends BaseListAdapter<Tip> {
    public TipAdapter(Context context) {
        super(context, 2131493038);
    }

    @Override
    public void onItemAction(BaseListAdapter.ListViewHolder<Tip> holder, Tip item, int position) {
        holder.setText2(R.id.txtName, item.getName());
        holder.setText2(R.id.txtAddress, item.getAddress());
    }
}
