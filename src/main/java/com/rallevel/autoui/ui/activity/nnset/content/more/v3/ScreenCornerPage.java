/*
 * Settings page for rounded screen corners. A switch stores SDATA_USE_SCREEN_CORNER. When it
 * changes, type-two devices post a SettingEmptyG event, and other devices attach
 * ScreenCornerManager to the application instance or detach it. In both cases the detail rows
 * animate in or out. The top and bottom radius rows each ask the manager to reapply the radius on
 * change, and a display-type list is offered except on DuduOS devices.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CellSettingsBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyG;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.CornerOptions;

import org.greenrobot.eventbus.EventBus;

public class ScreenCornerPage extends TitledPage<CellSettingsBinding> {

    public ScreenCornerPage(Activity activity) {
        super(12, StringResHelper.getString(R.string.a_set_48));
        setWidth(500);
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindBoolSettingWithListener("SDATA_USE_SCREEN_CORNER", false,
                content.setOpen, checked -> {
            // Type-two devices take the event path whether the switch is on or off, but the detail
            // rows still follow the switch.
            if (DeviceConfig.isTypeTwo()) {
                EventBus.getDefault().post(new SettingEmptyG());
            } else if (checked) {
                // The manager is attached to the application instance rather than to this page.
                ScreenCornerManager.getInstance().attach(AppEx.getInstance());
            } else {
                ScreenCornerManager.getInstance().detach();
            }
            ViewAnimUtil.animateVisibility(content.cells, checked);
        });

        // Initial visibility comes straight from the stored flag, without animation, so the rows
        // match the saved state as the page opens.
        content.cells.setVisibility(
                PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false) ? View.VISIBLE : View.GONE);

        // Both radius rows default to 30 and are bound to their own preference keys; a change only
        // asks the manager to reapply the radius.
        SettingBindings.bindNumberSettingWithListener("SDATA_USE_SCREEN_CORNER_TOP", 30,
                content.setTopSize, (view, val) -> ScreenCornerManager.getInstance().reapplyRadius());
        SettingBindings.bindNumberSettingWithListener("SDATA_USE_SCREEN_CORNER_BOTTOM", 30,
                content.setBottomSize, (view, val) -> ScreenCornerManager.getInstance().reapplyRadius());

        // On DuduOS devices the display-type row is hidden and never bound.
        if (DeviceConfig.isDuduOsDevice()) {
            content.setShowType.setVisibility(View.GONE);
        } else {
            // CornerOptions supplies the choices for the list; a selection asks the manager to
            // update its layout.
            CornerOptions showTypeOptions = new CornerOptions();
            SettingBindings.bindSelectListWithListener(showTypeOptions,
                    content.setShowType, view -> ScreenCornerManager.getInstance().updateLayoutIfAttached());
        }
    }

    @Override
    protected CellSettingsBinding createContent(LayoutInflater inflater) {
        return CellSettingsBinding.inflate(inflater);
    }

}
