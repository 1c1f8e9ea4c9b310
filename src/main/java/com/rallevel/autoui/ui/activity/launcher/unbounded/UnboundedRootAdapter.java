/*
 * Recycler adapter whose rows are empty frames. On every bind a row is filled with a new page
 * built from the item's code, and the root view is passed on to that page. The frame is cleared
 * before the page is added, so a recycled row never holds two pages.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.FrameBinding;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

public class UnboundedRootAdapter extends
        BaseRvAdapter<MiniItemType.MiniSortedItem, FrameBinding> {

    private final UnboundedRootView rootView;
    private final Activity activity;

    public UnboundedRootAdapter(Activity activity,
                                UnboundedRootView rootView) {
        super(activity);
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    protected FrameBinding createBinding(LayoutInflater layoutInflater) {
        return FrameBinding.inflate(layoutInflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<FrameBinding> holder,
                            MiniItemType.MiniSortedItem item,
                            int position) {
        // Clears the page left from the previous bind of this recycled row.
        holder.binding.getRoot().removeAllViews();
        // The -1, -1 values are MATCH_PARENT for width and height. A new page is created on every
        // bind, even when the same item is bound again.
        holder.binding.getRoot().addView(
                MiniItemType.createPage(activity, rootView, item.item.getCode()),
                -1, -1);
        // The row's layout params are replaced on each bind, so the row matches its parent in both
        // directions.
        holder.binding.getRoot().setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
