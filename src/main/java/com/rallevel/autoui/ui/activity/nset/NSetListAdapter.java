/*
 * Search menu dialog that passes the menuId of each picked MenuItem to the owning NSetActivity
 * through selectMenuId.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.ui.activity.nset.dialogs.SearchMenuDialog;
import com.rallevel.autoui.ui.base.newUi.MenuItem;

import java.util.List;

class NSetListAdapter extends SearchMenuDialog {

    final NSetActivity owner;

    /**
     * activity2 is the context the dialog is built with; owner receives the picks.
     */
    NSetListAdapter(NSetActivity activity, Activity activity2, List<MenuItem> list) {
        super(activity2, list);
        this.owner = activity;
    }

    @Override
    protected void onItemPicked(MenuItem pickedItem) {
        owner.selectMenuId(pickedItem.menuId);
    }
}
