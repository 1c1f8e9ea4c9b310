/*
 * Shows the available music sources in a five-column grid and applies the one the user taps. A tap
 * calls onItemPicked and then dismisses the dialog, whatever that call returns. onItemPicked first
 * checks whether the type needs a notice or a display fix. If it does, it shows a message that can
 * open the matching system listener settings and returns false without saving. Otherwise it saves
 * the type as selected and has MusicController set up its player. Subclasses reuse the grid by
 * overriding loadItems and onItemPicked.
 */
package com.rallevel.autoui.ui.activity.nset.music;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconItemBinding2;
import com.rallevel.autoui.binding.ListPanelBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.shortcut.edit.BaseBindingDialog;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import java.util.List;

public class MusicPickPage extends BaseBindingDialog<ListPanelBinding> {

    public MusicPickPage() {
        super(12, StringResHelper.getString(2131692835));
        ContextHelper.init(AppEx.getInstance());
        dialogWidth = DensityUtils.dpToPx(AppEx.getInstance(), 560.0F);
        dialogHeight = DensityUtils.dpToPx(AppEx.getInstance(), 420.0F);
    }

    /**
     * Returns true only when the type was saved. The check runs first, so a type that still needs
     * its listener settings is never saved here.
     */
    public boolean onItemPicked(final MusicType type) {
        if (MusicType.shouldShowNotice(type)
                || MusicType.needsDisplayFix(type)) {
            // MessageDialog is constructed with an Activity, so it is built inside
            // ActivityTracker.runWithActivity.
            ActivityTracker.runWithActivity((activity) -> {
                MessageDialog messageDialog = new MessageDialog(activity, 3);
                messageDialog.setMessage(StringResHelper.getString(2131693911));
                messageDialog.setTitle(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                messageDialog.setCancelText(StringResHelper.getString(2131691031));
                messageDialog.setPositiveText(StringResHelper.getString(2131689735));
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    // A type needing the display fix opens notification listener settings. A type
                    // that only needs the notice opens music listener settings.
                    if (MusicType.needsDisplayFix(type)) {
                        PermissionUtils.openNotificationListenerSettings(activity);
                    } else {
                        PermissionUtils.openMusicListenerSettings(activity);
                    }
                });
                messageDialog.show();
            });
            return false;
        }

        MusicType.saveSelected(type);
        MusicController.getInstance().initPlayer();
        return true;
    }

    @Override
    protected void onBind() {
        getContentView().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 5));

        BaseDataRvAdapter<MusicType, BaseRvAdapter.RvViewHolder<AppIconItemBinding2>> adapter
                = new ListClickAdapter<MusicType, AppIconItemBinding2>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<MusicType>() {
            @Override
            public void onItemClick(MusicType item, View v) {
                onItemPicked(item);

                dismiss();
            }
        }) {
            @Override
            protected AppIconItemBinding2 createBinding(LayoutInflater inflater) {
                return AppIconItemBinding2.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding2> holder, MusicType item, int pos) {
                holder.binding.name.setText(item.getName());
                holder.binding.icon.setImageResource(item.getValue());

                // The tile of the saved type gets a different background, found by comparing the
                // saved id with this item's id.
                holder.binding.getRoot().setBackgroundResource(MiscUtils.equalsSafe(MusicType.getSavedTypeId(), item.getId()) ? 2131232219 : 2131231158);

                // Badge choice: a type supporting both list and mode gets the first icon, and
                // otherwise one supporting pip gets the second. With neither, resId stays 0 and
                // the badge is hidden.
                int resId = 0;
                if (item.isSupportList() && item.isSupportMode()) {
                    resId = 2131231297;
                } else if (item.isSupportPip()) {
                    resId = 2131232146;
                }

                if (resId > 0) {
                    holder.binding.radioButton.setVisibility(View.VISIBLE);
                    holder.binding.radioButton.setImageResource(resId);

                } else {
                    holder.binding.radioButton.setVisibility(View.GONE);
                }
            }
        };

        // Items are filled in before the adapter is attached. loadItems is the hook the slot
        // pickers override to filter this list.
        adapter.getItems().addAll(loadItems());

        getContentView().list.setAdapter(adapter);
    }

    public List<MusicType> loadItems() {
        return MusicType.getAvailableTypes();
    }

    @Override
    protected ListPanelBinding createContentView(LayoutInflater inflater) {
        return ListPanelBinding.inflate(inflater);
    }
}
