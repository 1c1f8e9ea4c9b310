/*
 * List of icon packages that offers two ways to set a custom icon. Picking a row goes to the pick
 * callback given by the caller. The OK button closes the list and opens a file picker for a single
 * image, stores the chosen path with setCustomIcon under settingKey and useNight, and then runs
 * onIconChanged.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog;

import java.util.List;

class IconPackagePickAdapter extends ListDialog<AppIconPackage> {

    final String settingKey;
    final boolean useNight;
    final Runnable onIconChanged;

    IconPackagePickAdapter(IconSettingsDialog owner, String title, List<AppIconPackage> items,
                           ValueCallback<AppIconPackage> pick, String settingKey, boolean useNight,
                           Runnable onIconChanged) {
        super(title, items, pick);
        this.settingKey = settingKey;
        this.useNight = useNight;
        this.onIconChanged = onIconChanged;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Cancel is hidden, so the relabelled OK is the only button, and setting its click
        // listener below replaces any listener the base class attached.
        getContent().cancelButton.setVisibility(View.GONE);
        getContent().okButton.setText(2131691388);
        TextView okButton = getContent().okButton;
        String key = settingKey;
        boolean night = useNight;
        Runnable icChange = onIconChanged;
        okButton.setOnClickListener(v -> {
            super.dismiss();
            FilePickerDialog chooser = new FilePickerDialog(StringResHelper.getString(2131692834));
            // configureSingle accepts only these four extensions, and its callback receives the
            // chosen file path.
            chooser.configureSingle(new String[]{"jpg", "png", "jpeg", "bmp"}, filePath -> {
                AppIconManager.getInstance().setCustomIcon(key, night, filePath);
                icChange.run();
            });
            chooser.show();
        });
    }

    @Override
    protected void bindItemText(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, AppIconPackage item) {
        super.bindItemText(holder, item);
        holder.binding.name.setText(item.getTitle());
        holder.binding.icon.setVisibility(View.VISIBLE);
        // Glide keeps both the source image and the resized image in its disk cache, shows the
        // placeholder until loading finishes, and first displays a copy at a tenth of the target
        // size.
        Glide.with(AppEx.getInstance())
                .load(AppIconManager.getPreviewFile(item))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(2131558573)
                .thumbnail(0.1f)
                .into(holder.binding.icon);
    }
}
