/*
 * Builds the screen-corner settings page, where each row is bound to a preference and notifies
 * ScreenCornerManager when it changes. The on/off toggle either attaches or detaches the corner
 * overlay, or on type-two devices posts a SettingEmptyG event instead. The two radius numbers
 * trigger reapplyRadius. The display-type list calls updateLayoutIfAttached and is bound only on
 * devices that are not DuduOS devices.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.SetItemsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.option.binding.CornerOptions;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyG;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class ScreenCornerContentView extends BaseContentView<SetItemsBinding> {

    public ScreenCornerContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // On type-two devices the toggle only posts a SettingEmptyG event, whatever its new value.
        // On other devices, turning it on attaches the overlay to the application instance and
        // turning it off detaches it.
        NSetItemBinder2.bindCheck("SDATA_USE_SCREEN_CORNER", false, getViewBinding().setOpen,
                (NSetItemBinder2.CheckChangeListener) open -> {
                    if (DeviceConfig.isTypeTwo()) {
                        EventBus.getDefault().post(new SettingEmptyG());
                    } else if (open) {
                        ScreenCornerManager.getInstance().attach(AppEx.getInstance());
                    } else {
                        ScreenCornerManager.getInstance().detach();
                    }
                });
        // Top and bottom radii each default to 30, and any change to either calls reapplyRadius.
        NSetItemBinder2.bindNum("SDATA_USE_SCREEN_CORNER_TOP", 30, getViewBinding().setTopSize,
                (NSetItemBinder2.NumChangeListener) newValue -> {
                    ScreenCornerManager.getInstance().reapplyRadius();
                });
        NSetItemBinder2.bindNum("SDATA_USE_SCREEN_CORNER_BOTTOM", 30, getViewBinding().setBottomSize,
                (NSetItemBinder2.NumChangeListener) newValue -> {
                    ScreenCornerManager.getInstance().reapplyRadius();
                });
        // On DuduOS devices the display-type row is hidden and never bound, so CornerOptions is
        // not used there.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().setShowType.setVisibility(View.GONE);
        } else {
            NSetItemBinder2.bindSelectList(new CornerOptions(), getViewBinding().setShowType,
                    newValue -> {
                        ScreenCornerManager.getInstance().updateLayoutIfAttached();
                    });
        }
    }

    @Override
    protected SetItemsBinding createBinding(LayoutInflater inflater) {
        return SetItemsBinding.inflate(inflater);
    }
}
