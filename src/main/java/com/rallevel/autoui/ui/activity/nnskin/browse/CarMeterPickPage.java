/*
 * Shows a caller-supplied list of meters in a three-column grid and highlights the one equal to
 * selectedMeter. Tapping a meter closes the page and passes it to pickListener. The list is fixed
 * at construction and added to the adapter once in onBind; nothing reloads it. When the list is
 * empty, an add view that opens SkinTypeMenu replaces the grid.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddItemsViewBinding;
import com.rallevel.autoui.binding.AppItemBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.List;

public class CarMeterPickPage extends TitledPage<ListBinding2> {
    private final List<CarMeterInfo> meters;
    private final CarMeterInfo selectedMeter;
    private final ValueCallback<CarMeterInfo> pickListener;
    private View emptyView;

    /**
     * pickListener may be null; then tapping a meter only closes the page.
     */
    public CarMeterPickPage(CarMeterInfo selectedMeter, List<CarMeterInfo> meters, ValueCallback<CarMeterInfo> pickListener) {
        super(12, StringResHelper.getString(2131691784));

        this.meters = meters;
        this.selectedMeter = selectedMeter;
        this.pickListener = pickListener;

        setWidthAndVerticalMargin(735, 50);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Anonymous ListClickAdapter using the AppItemBinding cell. Its click listener dismisses
        // before calling the callback, so the page is already closed when the caller reacts.
        BaseDataRvAdapter<CarMeterInfo, BaseRvAdapter.RvViewHolder<AppItemBinding>> adapter = new ListClickAdapter<CarMeterInfo, AppItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<CarMeterInfo>() {
            @Override
            public void onItemClick(CarMeterInfo item, View view) {
                dismiss();

                if (pickListener != null) {
                    pickListener.onValue(item);
                }
            }
        }) {
            @Override
            protected AppItemBinding createBinding(LayoutInflater inflater) {
                return AppItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding> holder, CarMeterInfo item, int position) {
                if (MiscUtils.isNotEmpty(item.getCover())) {
                    Glide.with(context).load(new File(item.getCover()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.1F)
                            .placeholder(2131558760)
                            .into(holder.binding.pic);
                } else {
                    holder.binding.pic.setImageResource(2131558760);
                }

                holder.binding.name.setText(item.getName());
                // MiscUtils.equalsSafe against selectedMeter chooses between the highlight
                // background and the plain one for each cell.
                holder.binding.contentRoot.setBackgroundResource(MiscUtils.equalsSafe(item, selectedMeter) ? 2131232072 : 2131101048);
            }
        };

        // 顶布局
        final AddItemsViewBinding addView = AddItemsViewBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        addView.add1Icon.setImageResource(2131231968);
        addView.add1Title.setText(2131691616);
        // Opens SkinTypeMenu and closes this picker.
        addView.add1.setOnClickListener(v -> {
            new SkinTypeMenu().show();
            dismiss();
        });

        addView.add2.setVisibility(View.GONE);
        emptyView = addView.getRoot();
        titleBinding.content.addView(emptyView);

        // Items are added before the count check and before setAdapter, so the visibility choice
        // and the first layout both see the full list without a notify call.
        adapter.getItems().addAll(meters);

        // Example: two meters, so the add view is hidden and the grid shown; an empty list shows
        // the add view and hides the grid.
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            content.getRoot().setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            content.getRoot().setVisibility(View.GONE);
        }

        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        getContent().listView.setAdapter(adapter);
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }
}
