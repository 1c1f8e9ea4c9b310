/*
 * Lets the user pick an icon package from a caller-supplied list shown in a three-column grid,
 * highlighting the one equal to selectedIcon. Tapping a cell or the single OK button closes the
 * page and calls pickListener. The callback receives the tapped package from a cell, and null from
 * the button.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class IconPickPage extends TitledPage<DialogButtonsBinding> {
    private final List<AppIconPackage> icons;
    private final AppIconPackage selectedIcon;
    private final ValueCallback<AppIconPackage> pickListener;

    /**
     * pickListener may be null; then picks only close the page.
     */
    public IconPickPage(AppIconPackage selectedIcon, List<AppIconPackage> icons, ValueCallback<AppIconPackage> pickListener) {
        super(12, StringResHelper.getString(2131691782));

        this.icons = icons;
        this.selectedIcon = selectedIcon;
        this.pickListener = pickListener;

        setWidthAndVerticalMargin(735, 50);
    }

    @Override
    protected void onBind() {
        super.onBind();

        BaseDataRvAdapter<AppIconPackage, BaseRvAdapter.RvViewHolder<AppItemBinding>> adapter = new ListClickAdapter<AppIconPackage, AppItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<AppIconPackage>() {
            @Override
            public void onItemClick(AppIconPackage item, View view) {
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
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding> holder, AppIconPackage item, int position) {
                // The preview file comes from AppIconManager.getPreviewFile, and the placeholder
                // shows until it loads.
                Glide.with(context).load(AppIconManager.getPreviewFile(item))
                        .placeholder(2131558760)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F)
                        .into(holder.binding.pic);

                holder.binding.name.setText(item.getTitle());
                // Same highlight rule as the meter picker: equalsSafe against selectedIcon chooses
                // the highlighted background.
                holder.binding.contentRoot.setBackgroundResource(MiscUtils.equalsSafe(item, selectedIcon) ? 2131232072 : 2131101048);
            }
        };

        // Added before setAdapter, so the first layout shows them without a notify call.
        adapter.getItems().addAll(icons);

        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        getContent().list.setAdapter(adapter);

        // Only the OK button stays; it is the choose-nothing option.
        content.cancelButton.setVisibility(View.GONE);

        content.okButton.setText(2131693720);
        // Delivers null instead of a package; this is the only path where the callback gets no
        // item.
        content.okButton.setOnClickListener(v -> {
            dismiss();

            if (pickListener != null) {
                pickListener.onValue(null);
            }
        });
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }
}
