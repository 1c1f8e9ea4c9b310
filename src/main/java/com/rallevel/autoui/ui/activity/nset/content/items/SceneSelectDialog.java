/*
 * Shows forwarding scenes in a list dialog where each row shows the scene's name. The title,
 * initial index, list and pick callback pass straight to ListDialog. ForwardContentView's scene
 * items create it when clicked.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.app.Activity;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;

import java.util.List;

class SceneSelectDialog extends ListDialog<SFwdModel> {
    SceneSelectDialog(ForwardContentView owner, Activity context, String title, int value, List<SFwdModel> list, ValueCallback<SFwdModel> callback) {
        super(context, title, value, list, callback);
    }

    @Override
    protected void bindItem(BaseListAdapter.ListViewHolder<SFwdModel> holder, SFwdModel item) {
        // Each row shows only the scene name in item_text.
        holder.setText2(R.id.item_text, item.getName());
    }
}
