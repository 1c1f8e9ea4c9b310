/*
 * Binds Inputtips Tip results to list rows, name in one text view and address in the other;
 * NavSearchActivity refills it after each successful tip query.
 */
package com.rallevel.autoui.ui.activity.navSearch;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.rallevel.autoui.ui.base.BaseListAdapter;

public class TipAdapter extends BaseListAdapter<Tip> {
    public TipAdapter(Context context) {
        super(context, 2131493018);
    }

    @Override
    public void onItemAction(ListViewHolder<Tip> holder, Tip item, int position) {
        holder.setText2(2131296929, item.getName());
        holder.setText2(2131296849, item.getAddress());
    }
}
