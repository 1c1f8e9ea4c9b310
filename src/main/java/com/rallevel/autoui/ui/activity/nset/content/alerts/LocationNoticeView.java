/*
 * A settings page for location notices. It binds a pending-task action list and a popup switch,
 * shows whether the AppNoticeService notification listener is enabled, and edits a filter keyword
 * kept in SDATA_LOCATION_NOTICE_FILTER. Clicks on the permission and filter rows go through
 * onClick. The permission label is worked out again in onEvent when a ValueHolder carrying this
 * activity's hash code arrives.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LocationNoticeBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ClearPendingTaskAction;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.base.newUi.event.ValueHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationNoticeView extends BaseContentView<LocationNoticeBinding2>
        implements View.OnClickListener {

    public LocationNoticeView(Context base) {
        super(base);
    }

    /**
     * Shortens the keyword for display only; the stored text is left as is. A 14-character keyword
     * shows as its first 10 characters plus "...". Exactly 10 characters shows unchanged, and null
     * is passed to setValue unchanged.
     */
    private void refreshFilterText(){
        String myKeyWord = PrefUtil.getString("SDATA_LOCATION_NOTICE_FILTER");

        int wordLimit = 10;
        if (myKeyWord != null && myKeyWord.length() > wordLimit) {
            myKeyWord = myKeyWord.substring(0, wordLimit) + "...";
        }
        getViewBinding().locationFilterItem.setValue(myKeyWord);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        NSetItemBinder2.bindSelectList(new ClearPendingTaskAction(),
                getViewBinding().noticeLocationItem);

        NSetItemBinder2.bindCheck("SDATA_USE_NOTICE_POPUP",
                false, getViewBinding().useNoticeItem);


        getViewBinding().locationAuthItem.setOnClickListener(this);
        // The same enabled-or-not expression appears again in onEvent, so a change to the label
        // rule must be made in both places.
        getViewBinding().locationAuthItem.setValue(
                PermissionUtils.isNotificationListenerEnabled(AppEx.getInstance(),
                        "com.rallevel.autoui.service.AppNoticeService")
                        ? StringResHelper.getString(2131690926)
                        : StringResHelper.getString(2131691958));


        refreshFilterText();
        getViewBinding().locationFilterItem.setOnClickListener(this);


        // On DuduOS the permission row is always hidden. The notice location row is hidden as well
        // when persist.duduos.carui.use_new reads true, which is taken as false if the property is
        // not set.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().locationAuthItem.setVisibility(GONE);

            if (SystemPropertyUtil.getSystemPropertyBool(
                    "persist.duduos.carui.use_new", false)) {
                getViewBinding().noticeLocationItem.setVisibility(GONE);
            }
        }

    }


    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().locationAuthItem)) {
            PermissionUtils.openMusicListenerSettings(getActivity());
        } else if (MiscUtils.equalsSafe(v, getViewBinding().locationFilterItem)) {
            new TextInputDialog2(getActivity(),
                    StringResHelper.getString(2131691086),
                    PrefUtil.getString("SDATA_LOCATION_NOTICE_FILTER"),
                    StringResHelper.getString(2131691087),
                    text -> {
                        // Input is capped at 200 characters, although only 10 are shown on the
                        // row. At 201 characters a toast appears, nothing is saved, and false
                        // tells the dialog the text was rejected.
                        final int wordLimit = 200;
                        if (text.length() > wordLimit) {
                            ToastManager.getInstance().showResource(2131690283);
                            return false;
                        } else {
                            // The text is saved before refreshFilterText runs, because that method
                            // reads the value back from preferences.
                            PrefUtil.putString("SDATA_LOCATION_NOTICE_FILTER", text);
                            refreshFilterText();
                            return true;
                        }
                    }).show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder v) {
        // Only holders whose value equals this activity's hashCode cause a refresh; events meant
        // for other activities are ignored.
        if (v.value == getActivity().hashCode()) {
            getViewBinding().locationAuthItem.setValue(
                    PermissionUtils.isNotificationListenerEnabled(AppEx.getInstance(),
                            "com.rallevel.autoui.service.AppNoticeService")
                            ? StringResHelper.getString(2131690926)
                            : StringResHelper.getString(2131691958));
        }
    }


    @Override
    protected LocationNoticeBinding2 createBinding(LayoutInflater inflater) {
        return LocationNoticeBinding2.inflate(inflater);
    }
}
