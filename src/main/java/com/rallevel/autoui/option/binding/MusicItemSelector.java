/*
 * Option provider for the music source type. apply either stores the type and reinitialises the
 * player, or, for a type that needs a notice or a display fix, shows a dialog whose left button
 * opens a system settings screen. In the dialog case it returns false, so nothing is stored.
 * bindView shows or hides up to four label buttons in each list row, according to what the item
 * supports.
 */
package com.rallevel.autoui.option.binding;

import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.xlsyn.light.R;

import java.util.List;

public class MusicItemSelector implements OptionsProvider<MusicType> {

    @Override
    public boolean apply(MusicType item) {
        // Both conditions lead to the same dialog; they differ only in which settings screen the
        // left button opens.
        if (MusicType.shouldShowNotice(item) || MusicType.needsDisplayFix(item)) {
            // The dialog is built inside the runWithActivity callback, which also supplies the
            // activity used to open settings; apply does not wait for it and returns false right
            // after.
            ActivityTracker.runWithActivity(activity -> {
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setMessage(StringResHelper.getString(2131693911));
                dialog.setTitle(StringResHelper.getString(
                        DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                dialog.setBottomText(StringResHelper.getString(2131691031));
                dialog.setLeftText(StringResHelper.getString(2131689735));
                dialog.setLeftClickListener(v -> {
                    v.dismiss();
                    // needsDisplayFix takes precedence, so an item that matches both conditions
                    // opens the notification listener settings.
                    if (MusicType.needsDisplayFix(item)) {
                        PermissionUtils.openNotificationListenerSettings(activity);
                    } else {
                        PermissionUtils.openMusicListenerSettings(activity);
                    }
                });
                dialog.show();
            });
            // A false result means the picker runs no callback and the type is not saved.
            return false;
        }
        // The new type is saved before initPlayer runs, so that call happens after the selection
        // is stored.
        MusicType.saveSelected(item);
        MusicController.getInstance().initPlayer();
        return true;
    }

    @Override
    public List<MusicType> values() {
        return MusicType.getAvailableTypes();
    }

    @Override
    public MusicType value() {
        return MusicType.getCurrent();
    }

    @Override
    public void bindView(BaseListAdapter.ListViewHolder<MusicType> viewHolder, MusicType item) {
        if (viewHolder.findView(R.id.label_button_1) != null) {
            if (item.isSupportPip()) {
                viewHolder.setText2(R.id.label_button_1, StringResHelper.getString(2131692328));
                viewHolder.setVisibility2(R.id.label_button_1, View.VISIBLE);
            } else {
                viewHolder.setVisibility2(R.id.label_button_1, View.GONE);
            }
        }

        if (viewHolder.findView(R.id.label_button_2) != null) {
            if (item.isSupportList()) {
                viewHolder.setText2(R.id.label_button_2, StringResHelper.getString(2131692494));
                viewHolder.setVisibility2(R.id.label_button_2, View.VISIBLE);
            } else {
                viewHolder.setVisibility2(R.id.label_button_2, View.GONE);
            }
        }

        if (viewHolder.findView(R.id.label_button_3) != null) {
            if (item.isSupportMode()) {
                viewHolder.setText2(R.id.label_button_3, StringResHelper.getString(2131691674));
                viewHolder.setVisibility2(R.id.label_button_3, View.VISIBLE);
            } else {
                viewHolder.setVisibility2(R.id.label_button_3, View.GONE);
            }
        }

        if (viewHolder.findView(R.id.label_button_4) != null) {
            if (item.isSupportSWidget()) {
                viewHolder.setText2(R.id.label_button_4, StringResHelper.getString(2131693281));
                viewHolder.setVisibility2(R.id.label_button_4, View.VISIBLE);
            } else {
                viewHolder.setVisibility2(R.id.label_button_4, View.GONE);
            }
        }

    }
}
