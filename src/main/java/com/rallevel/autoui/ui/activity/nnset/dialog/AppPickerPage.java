/*
 * Shows the available music sources as a five-column icon grid and stores the one the user taps as
 * the active player. onBind fills the grid from MusicType.getAvailableTypes and highlights the
 * entry whose id equals the saved type id; a tap runs onAppSelected and then closes the page.
 * onAppSelected either stores the choice and reinitializes MusicController, or, for types that
 * need a notice or a display fix, shows a dialog that leads to the matching system settings screen
 * instead of saving.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconItemBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class AppPickerPage extends TitledPage<ListBinding2> {

    public AppPickerPage() {
        super(12, StringResHelper.getString(2131692835));
        ContextHelper.init(AppEx.getInstance());
        setWidthAndVerticalMargin(700, 30);
    }

    /**
     * Returns true only when the type was saved. False means the dialog was shown and the previous
     * selection stays in place. The dialog is built inside ActivityTracker.runWithActivity because
     * opening the settings screen needs an activity.
     */
    public boolean onAppSelected(MusicType musicType) {
        // 检查是否需要权限提示
        if (MusicType.shouldShowNotice(musicType) || MusicType.needsDisplayFix(musicType)) {
            // 显示权限提示对话框
            ActivityTracker.runWithActivity(activity -> {
                // 创建自定义对话框
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setMessage(StringResHelper.getString(2131693911));
                dialog.setTitle(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                dialog.setBottomText(StringResHelper.getString(2131691031));
                dialog.setLeftText(StringResHelper.getString(2131689735));
                dialog.setLeftClickListener(clickedDialog -> {
                    clickedDialog.dismiss();
                    // needsDisplayFix takes priority, so a type that matches both checks goes to
                    // the notification listener settings.
                    if (MusicType.needsDisplayFix(musicType)) {
                        PermissionUtils.openNotificationListenerSettings(activity);
                    } else {
                        PermissionUtils.openMusicListenerSettings(activity);
                    }
                });
                dialog.show();
            });
            return false;
        } else {
            // 保存选定的音乐应用
            MusicType.saveSelected(musicType);
            // 重新初始化控制器
            MusicController.getInstance().initPlayer();
            return true;
        }
    }

    @Override
    protected void onBind() {
        // Read once per bind, so the highlighted tile reflects the saved type when the page was
        // built, not taps made since.
        final int selectedIndex = getCurrentIndex();
        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 5));
        BaseDataRvAdapter<MusicType, BaseRvAdapter.RvViewHolder<AppIconItemBinding>> adapter = new ListClickAdapter<MusicType, AppIconItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<MusicType>() {
            @Override
            public void onItemClick(MusicType item, View view) {
                // The page closes even when onAppSelected returned false, which leaves the dialog
                // on screen by itself.
                onAppSelected(item);
                dismiss();
            }
        }) {
            @Override
            protected AppIconItemBinding createBinding(LayoutInflater inflater) {
                return AppIconItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding> holder, MusicType item, int position) {
                holder.binding.nameText.setText(item.getName());
                // The MusicType value doubles as the drawable resource for its icon.
                holder.binding.icon.setImageResource(item.getValue());
                holder.binding.getRoot().setBackgroundResource(MiscUtils.equalsSafe(selectedIndex, item.getId()) ? 2131232219 : 2131231158);
                // One badge shows when the type supports both list and mode, and a different one
                // when it supports picture-in-picture. Zero means no badge and hides the button,
                // so a recycled holder does not keep an old image.
                int resId = item.isSupportList() && item.isSupportMode() ? 2131231297 : (item.isSupportPip() ? 2131232146 : 0);
                if (resId > 0) {
                    holder.binding.rightButton.setVisibility(View.VISIBLE);
                    holder.binding.rightButton.setImageResource(resId);
                } else {
                    holder.binding.rightButton.setVisibility(View.GONE);
                }
            }
        };
        adapter.getItems().addAll(getApps());
        getContent().listView.setAdapter(adapter);
    }

    public int getCurrentIndex() {
        return MusicType.getSavedTypeId();
    }

    public List<MusicType> getApps() {
        return MusicType.getAvailableTypes();
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

}
