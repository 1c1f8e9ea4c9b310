/*
 * A settings page with two switches. The first enables the my-phone feature: it starts or releases
 * PhoneController and shows myphoneItem only while the feature is on. The second stores the
 * share-screen permission, then saves pendant load mode 2 and posts SettingChangeEvent(1, 3).
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.MyphoneSettingsBinding;
import com.rallevel.autoui.common.setting.PendantLoadMode;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.myPhone.PhoneController;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

public class MyPhoneView extends BaseContentView<MyphoneSettingsBinding> {

    public MyPhoneView(Context base) {
        super(base);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        NSetItemBinder2.bindCheck("SDATA_USE_MY_PHONE", false,
                getViewBinding().useMyphone,
                new NSetItemBinder2.CheckChangeListener() {
                    @Override
                    public void onCheckChange(boolean check) {
                        if (check) {
                            // The controller is started only when a local user exists; otherwise
                            // the switch stays on but nothing starts. Turning the switch off
                            // always calls release.
                            if (AppEx.getInstance().getLocalUser() != null) {
                                PhoneController.getInstance().start();
                            }

                        } else {
                            PhoneController.getInstance().release();

                        }
                        getViewBinding().myphoneItem.setVisibility(
                                check ? VISIBLE : GONE);
                    }
                });
        // Reads the same key and default as bindCheck, so the row's starting visibility matches
        // the stored state before any change fires the listener.
        getViewBinding().myphoneItem.setVisibility(PrefUtil.getBoolean("SDATA_USE_MY_PHONE", false) ? VISIBLE : GONE);


        NSetItemBinder2.bindCheck("SDATA_MY_PHONE_ALLOW_SHARE_SCREEN", false,
                getViewBinding().useShareScreen,
                (NSetItemBinder2.CheckChangeListener) b -> {
                    // The new state b is ignored; turning the switch on and turning it off both
                    // save mode 2 and post the same event.
                    PendantLoadMode.saveLoadMode(2);
                    EventBus.getDefault().post(new SettingChangeEvent(1, 3));
                });
    }

    @Override
    protected MyphoneSettingsBinding createBinding(LayoutInflater inflater) {
        return MyphoneSettingsBinding.inflate(inflater);
    }
}
