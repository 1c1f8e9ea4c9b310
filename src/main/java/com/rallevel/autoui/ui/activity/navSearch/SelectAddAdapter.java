/*
 * Binds Inputtips Tip results into list rows, showing each tip's name and address; it uses the
 * same text view ids as TipAdapter but a different row id.
 */
package com.rallevel.autoui.ui.activity.navSearch;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class SelectAddAdapter extends BaseListAdapter<Tip> {
    public SelectAddAdapter(Context context) {
        super(context, 2131493017);
    }

    @Override
    public void onItemAction(ListViewHolder<Tip> holder, Tip item, int position) {
        holder.setText2(2131296929, item.getName());
        holder.setText2(2131296849, item.getAddress());
    }
}
