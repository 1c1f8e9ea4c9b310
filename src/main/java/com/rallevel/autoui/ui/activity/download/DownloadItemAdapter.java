/*
 * A list adapter that renders each DownloadTask as a row with an icon, name, file name, size text
 * and action button. onItemAction sets up the static parts and wires the button, while onItemBound
 * refreshes the size text and button state. A button click reports the button's state to the
 * overridable onItemAction(item, action) hook, which does nothing here.
 */
package com.rallevel.autoui.ui.activity.download;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.common.util.MiscUtils;

public class DownloadItemAdapter extends BaseListAdapter<DownloadTask> {

    public DownloadItemAdapter(Context mContext) {
        super(mContext, R.layout.lay_item_download_manager);
    }

    @Override
    public void onItemAction(ListViewHolder<DownloadTask> holder, DownloadTask item, int position) {
        RequestBuilder<Drawable> rb = Glide.with(context).load(item.getItem().getIcon());
        // Glide shows the default app icon while loading and on error, and first shows a thumbnail
        // at 0.1 scale.
        rb.error(R.mipmap.ic_icon_app).thumbnail(0.1f).placeholder(R.mipmap.ic_icon_app).into((ImageView) holder.findView(R.id.img_to_view));
        holder.setText2(R.id.txt_main_title, item.getName());
        holder.setText2(R.id.txt_sub_title, item.getFname());
        AppUpdateButton bt = (AppUpdateButton) holder.findView(R.id.save_button);
        bt.setStyle(2);
        // The button's state at click time becomes the action, so the hook sees whatever
        // onItemBound last set.
        bt.setOnClickListener(v -> onItemAction(item, ((AppUpdateButton) v).getState()));
    }

    @Override
    public void onItemBound(ListViewHolder<DownloadTask> holder, DownloadTask item, int position) {
        // Sizes are bytes truncated to whole KB, e.g. 1,536,000 loaded of 3,072,000 total gives
        // 1500KB/3000KB.
        holder.setText2(2131296950, (int) (item.getLoadedSize() / 1024) + "KB/" + (int) (item.getTotalSize() / 1024) + "KB");
        AppUpdateButton bt = (AppUpdateButton) holder.findView(R.id.save_button);
        // Button state follows the task's state first, then its status
        if (MiscUtils.equalsSafe(item.getState(), 3)) {
            bt.setState(6);
            // For state 3 the size text is replaced with the file's full path.
            holder.setText2(2131296950, item.getFullPath());
        } else if (MiscUtils.equalsSafe(item.getState(), 4)) {
            bt.setState(8);
        } else if (item.getConnectionCount() == 16) {
            bt.setState(9);
        } else if (item.getConnectionCount() == 2 || item.getConnectionCount() == 3) {
            bt.setState(9);
        } else if (item.getConnectionCount() == 0) {
            bt.setState(7);
        } else {
            bt.setState(7);
        }
    }

    public void onItemAction(DownloadTask item, int action) {

    }

    public void removeItem(DownloadTask item) {
        // Scans all rows and keeps the last matching index, so only one row is removed even when
        // several match.
        int index = -1;
        for (int i = 0; i < getCount(); i++) {
            if (MiscUtils.equalsSafe(item,
                    getItem(i)))
                index = i;
        }
        if (index >= 0) removeAt(index);
    }
}
