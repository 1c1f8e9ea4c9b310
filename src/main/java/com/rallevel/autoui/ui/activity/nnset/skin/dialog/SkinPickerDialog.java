/*
 * Skin picker dialog. The host passes the skin list, the current skin to highlight and a selection
 * callback, then may call hideButton and setDismissListener before showing it. The grid adapter
 * and the bottom button are built in onBind, so the hide flag must be set before then. An item tap
 * dismisses the dialog and reports the item. The online button dismisses, runs the dismiss
 * listener, then launches the skin package.
 */
package com.rallevel.autoui.ui.activity.nnset.skin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.List;

/**
 * Three-column grid of skins. Tapping one dismisses the dialog and passes the item to the
 * callback. The lone bottom button launches com.rallevel.skin.
 */
public class SkinPickerDialog extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Used only to choose the highlighted background of the matching grid cell.
     */
    private final SkinInfo currentSkin;
    private final List<SkinInfo> skinList;
    private final ValueCallback<SkinInfo> callback;
    /**
     * Run only by the online button, not when an item is picked.
     */
    private Runnable dismissListener;

    public SkinPickerDialog(SkinInfo currentSkin, List<SkinInfo> skinList, ValueCallback<SkinInfo> callback) {
        super(12, StringResHelper.getString(R.string.s00544));
        this.skinList = skinList;
        this.currentSkin = currentSkin;
        this.callback = callback;
        setWidthAndVerticalMargin(735, 50);
    }

    /**
     * Read only in onBind; setting it afterwards has no effect on a bound dialog.
     */
    private boolean hideOnlineButton = false;

    @Override
    protected void onBind() {
        super.onBind();
        // The dialog dismisses before the callback runs, so any dialog the callback opens is not
        // stacked over the picker. A null callback just closes the picker.
        BaseDataRvAdapter<SkinInfo, BaseRvAdapter.RvViewHolder<AppItemBinding>> adapter = new ListClickAdapter<SkinInfo, AppItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<SkinInfo>() {
            @Override
            public void onItemClick(SkinInfo item, View view) {
                dismiss();
                if (callback != null) {
                    callback.onValue(item);
                }
            }
        }) {
            @Override
            protected AppItemBinding createBinding(LayoutInflater inflater) {
                return AppItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(RvViewHolder<AppItemBinding> holder, SkinInfo item, int pos) {
                // Items must be non-null because equals is called on them. Built-in themes get
                // bundled drawables and fixed names, using the same rules as the settings page
                // covers.
                if (item.equals(SkinManager.getInstance().getDayTheme())) {
                    if (LauncherMode.isCarMode()) {
                        holder.binding.pic.setImageResource(R.drawable.skin_system_car);
                    } else {
                        if (LauncherMode.loadSavedMode() == 2
                                || LauncherMode.loadSavedMode() == 6) {
                            holder.binding.pic.setImageResource(R.drawable.skin_system_lite_day);
                        } else {
                            holder.binding.pic.setImageResource(R.drawable.skin_system_day);
                        }
                    }
                    holder.binding.name.setText(StringResHelper.getString(R.string.s00508));
                } else if (item.equals(SkinManager.getInstance().getNightTheme())) {
                    if (LauncherMode.isCarMode()) {
                        holder.binding.pic.setImageResource(R.drawable.skin_system_car_night);
                    } else {
                        if (LauncherMode.loadSavedMode() == 2
                                || LauncherMode.loadSavedMode() == 6) {
                            holder.binding.pic.setImageResource(R.drawable.skin_system_lite_night);
                        } else {
                            holder.binding.pic.setImageResource(R.drawable.skin_system_night);
                        }
                    }
                    holder.binding.name.setText(StringResHelper.getString(R.string.s01184));
                } else {
                    // Other skins load a cover file by launcher mode and show their own name.
                    if (LauncherMode.isCarMode() && MiscUtils.isNotEmpty(item.getUnCover())) {
                        Glide.with(context).load(new File(item.getUnCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(holder.binding.pic);
                    } else if (LauncherMode.loadSavedMode() == 2
                            || LauncherMode.loadSavedMode() == 6) {
                        if (MiscUtils.isNotEmpty(item.getMinimCover())) {
                            Glide.with(context).load(new File(item.getMinimCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(holder.binding.pic);
                        } else {
                            Glide.with(context).load(new File(item.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(holder.binding.pic);
                        }
                    } else {
                        Glide.with(context).load(new File(item.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(holder.binding.pic);
                    }
                    holder.binding.name.setText(item.getName());
                }
                // The cell matching currentSkin gets the inside background; all other cells get
                // the other background resource.
                holder.binding.contentRoot.setBackgroundResource(MiscUtils.equalsSafe(item, currentSkin) ? R.drawable.shape_dialog_inside_bg : 2131101048);

            }

        };
        // The adapter's item list gets the skins added to it, so skinList must be non-null when
        // onBind runs.
        adapter.getItems().addAll(skinList);
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        getContent().list.setAdapter(adapter);
        // The OK button is hidden and the cancel button becomes the lone online button, with its
        // right margin cleared.
        getContent().okButton.setVisibility(View.GONE);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) getContent().cancelButton.getLayoutParams()).rightMargin = 0;
        getContent().cancelButton.setText(R.string.android_system_online_button);
        getContent().cancelButton.setOnClickListener(this);

        // Hides the whole button container, not just the online button.
        if (hideOnlineButton) {
            getContent().buttons.setVisibility(View.GONE);
        }

    }

    public void hideButton() {
        hideOnlineButton = true;
    }


    /**
     * Only the online button has this listener. The order is dismiss, then the dismiss listener,
     * then the launch of the skin package.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (dismissListener != null) {
            dismissListener.run();
        }
        LauncherAppManager.getInstance().launchApp("com.rallevel.skin");
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    public void setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
    }
}
