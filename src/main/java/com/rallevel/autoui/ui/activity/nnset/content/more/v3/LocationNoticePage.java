/*
 * Builds a notification settings page with a select list, a popup switch and a filter text row. It
 * also has a permission row showing whether the notification listener service is enabled, which
 * opens the system listener settings when tapped. The filter is stored under
 * SDATA_LOCATION_NOTICE_FILTER and displayed cut to 10 characters. onEvent re-reads the permission
 * state only for a ValueHolder whose value equals the hashCode of the activity passed to
 * setActivity.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LocationNoticeBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ClearPendingTaskAction;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi.event.ValueHolder;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationNoticePage extends TitledPage<LocationNoticeBinding>
        implements View.OnClickListener {

    /**
     * Its hashCode selects which ValueHolder events refresh the permission label. It stays null
     * until setActivity is called, and while null onEvent ignores every event.
     */
    private Activity activity;

    public LocationNoticePage() {
        super(12, StringResHelper.getString(R.string.auto_settings_notice));
        heightDp = 500;
    }

    /**
     * Builds the shortened display text. For example, a 15-character filter shows its first 10
     * characters plus "...", while one of 10 characters or fewer shows unchanged. Null is passed
     * straight to setValue.
     */
    private void refreshFilterText() {
        String filter = PrefUtil.getString("SDATA_LOCATION_NOTICE_FILTER");
        String displayFilter = filter;
        if (filter != null && filter.length() > 10) {
            displayFilter = filter.substring(0, 10) + "...";
        }
        content.locationNoticeFilter.setValue(displayFilter);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBind() {
        super.onBind();
        SettingBindings.bindSelectList(new ClearPendingTaskAction(), content.noticeLocation);
        SettingBindings.bindBoolSetting("SDATA_USE_NOTICE_POPUP", false, content.useNotice);

        content.locationNoticeAuth.setButtonClickListener(this);
        // The label shows "permission on" when the listener is enabled and "not authorized"
        // otherwise; onEvent repeats the same expression.
        content.locationNoticeAuth.setValue(PermissionUtils.isNotificationListenerEnabled(AppEx.getInstance(), "com.rallevel.autoui.service.AppNoticeService")
                ? StringResHelper.getString(R.string.autoui_text_autoui_common_permission_on)
                : StringResHelper.getString(R.string.autoui_text_autoui_location_not_auth));

        refreshFilterText();
        content.locationNoticeFilter.setButtonClickListener(this);

        // On devices where isDuduOsDevice() is true, the permission row is hidden. noticeLocation
        // is also hidden when the system property persist.duduos.carui.use_new reads true; it
        // defaults to false when the property is missing.
        if (DeviceConfig.isDuduOsDevice()) {
            content.locationNoticeAuth.setVisibility(View.GONE);
            if (SystemPropertyUtil.getSystemPropertyBool("persist.duduos.carui.use_new", false)) {
                content.noticeLocation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.locationNoticeAuth)) {
            // Settings open from the currently tracked top activity, not the one given to
            // setActivity. When none is tracked, only a toast is shown.
            Activity top = ActivityTracker.getTopActivity();
            if (top != null) {
                PermissionUtils.openNotificationListenerSettings(top);
            } else {
                ToastManager.getInstance().showResource(R.string.permission_tips_9);
            }
        }
        else if (MiscUtils.equalsSafe(v, content.locationNoticeFilter)) {
            new InputDialog(StringResHelper.getString(R.string.autoui_speed_set_not_use), PrefUtil.getString("SDATA_LOCATION_NOTICE_FILTER"), StringResHelper.getString(R.string.autoui_speed_set_not_use_sub), 260, str -> {
                // A filter longer than 200 characters shows a failure toast and is refused.
                // Accepted text is saved first, then refreshFilterText reads it back from
                // preferences to rebuild the shortened label.
                if (str.length() > 200) {
                    ToastManager.getInstance().showResource(R.string.autoui_failed_oper);
                    return false;
                }
                PrefUtil.putString("SDATA_LOCATION_NOTICE_FILTER", str);
                refreshFilterText();
                return true;
            }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        // ThreadMode.MAIN delivers this on the main thread, which is required because the method
        // updates a view.
        if (activity != null && holder.value == activity.hashCode()) {
            content.locationNoticeAuth.setValue(PermissionUtils.isNotificationListenerEnabled(AppEx.getInstance(), "com.rallevel.autoui.service.AppNoticeService")
                    ? StringResHelper.getString(R.string.autoui_text_autoui_common_permission_on)
                    : StringResHelper.getString(R.string.autoui_text_autoui_location_not_auth));
        }
    }

    @Override
    protected LocationNoticeBinding createContent(LayoutInflater inflater) {
        return LocationNoticeBinding.inflate(inflater);
    }
}
