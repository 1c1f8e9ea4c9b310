/*
 * Lets the user pick one item from a list shown as a three-column grid of named cells with
 * optional icons, and reports the tap through a ValueCallback. The caller passes the list, the
 * index to highlight and the callback, and may chain setIconProvider to supply an icon resource id
 * per item. onContentReady builds an anonymous ListClickAdapter that binds icon, name and
 * highlight for each cell. A tap dismisses the dialog and then hands the tapped item to the
 * callback.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.binding.RecyclerListBinding3;
import com.rallevel.autoui.binding.SkinFrameItemBinding;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.option.binding.IconOptionsProvider;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.xlsyn.light.R;

import java.util.List;

public class IconPickDialog<T extends NamedItem>  extends TitledContentDialog<RecyclerListBinding3> {

    private final List<T> items;
    private final ValueCallback<T> callback;
    /**
     * Adapter position to highlight; a value outside 0..size-1, such as -1, highlights no cell.
     */
    private final int selectedIndex;

    /**
     * Read at bind time, so it affects only cells bound after it is set; while null, every cell is
     * bound with no icon.
     */
    private IconOptionsProvider<T> iconProvider;

    public IconPickDialog(Activity activity,String title,int selectedIndex,List<T> items, ValueCallback<T> callback) {
        super(activity, title);
        this.activity = activity;

        this.selectedIndex = selectedIndex;
        this.items = items;
        this.callback = callback;

        width = DensityUtils.dpToPx(activity, 660);
        height = DensityUtils.dpToPx(activity, 420);
    }

    public IconPickDialog<T> setIconProvider(IconOptionsProvider<T> icProvider) {
        iconProvider = icProvider;
        return this;
    }

    @Override
    protected void onContentReady() {
        BaseDataRvAdapter adapter = new ListClickAdapter<T, SkinFrameItemBinding>(
                getContext(), new ListClickAdapter.ItemClickListener<T>() {
            @Override
            public void onItemClick(T data, View clickedView) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                IconPickDialog.this.dismiss();
                callback.onValue(data);
            }
        }) {
            @Override
            protected SkinFrameItemBinding createBinding(LayoutInflater inflater) {
                return SkinFrameItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<SkinFrameItemBinding> holder, T data,
                                    int position) {
                // An icon is set only for a resource id above 0. Otherwise the icon is cleared, so
                // a recycled cell does not keep another item's icon.
                if(iconProvider !=null){
                    int iconRes= iconProvider.getIconRes(data);
                    if(iconRes>0){
                        holder.binding.icon.setImageResource(iconRes);
                    } else {
                        holder.binding.icon.setImageDrawable(null);
                    }
                } else {
                    holder.binding.icon.setImageDrawable(null);
                }

                holder.binding.titleText.setText(data.getName());

                // Both branches set the background and the mark visibility, so a recycled cell
                // loses the highlight of the position it showed before.
                if (selectedIndex == position) {
                    holder.binding.selectView.setBackgroundResource(R.drawable.skin_golden_bg_select);
                    holder.binding.selectMarkView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.selectView.setBackgroundResource(R.drawable.skin_golden_bg_normal);
                    holder.binding.selectMarkView.setVisibility(View.GONE);
                }
            }
        };
        // Items are added after the adapter is built and before it is attached to the list.
        adapter.getItems().addAll(items);

        getContentBinding().list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getContentBinding().list.setAdapter(adapter);
    }

    @Override
    protected RecyclerListBinding3 createContentView(LayoutInflater inflater) {
        return RecyclerListBinding3.inflate(inflater);
    }
}
