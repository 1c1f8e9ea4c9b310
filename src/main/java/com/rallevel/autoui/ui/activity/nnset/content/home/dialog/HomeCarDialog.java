/*
 * Settings page for the home-screen car pendant. A toggle stored under SDATA_CAR3D_USE_PENDANT
 * shows or hides a row of cells. In that row, the left pendant button opens QuickAppOrderDialog 4
 * and the right one opens QuickAppOrderDialog 5. onBind wires the toggle and both buttons and sets
 * the row's starting visibility. It then calls applyLayoutVisibility, which reads two launcher
 * layout preferences and the saved pendant model to decide which of the two buttons to show.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CellPendantBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class HomeCarDialog extends TitledPage<CellPendantBinding> implements View.OnClickListener {

    public HomeCarDialog() {
        super(12, StringResHelper.getString(R.string.set_home_car));
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Toggling animates the cells row in or out and posts SettingIntPairC 2 so the
        // launcher reacts.
        SettingBindings.bindBoolSettingWithListener("SDATA_CAR3D_USE_PENDANT", DeviceConfig.versionTwoFlagB, this.content.setUsePendant, (SettingBindings.BoolCallback) ((item) -> {
            ViewAnimUtil.animateVisibilityWithFlag(this.content.cellsLayout, item, true);
            EventBus.getDefault().post(new SettingIntPairC(2));
        }));

        this.content.setCarPendantLeft.setButtonClickListener((view) -> {
            (new QuickAppOrderDialog(4)).show();
        });
        this.content.setCarPendantRight.setButtonClickListener((view) -> {
            (new QuickAppOrderDialog(5)).show();
        });
        // The row starts from the same key and the same DeviceConfig.versionTwoFlagB default as
        // the toggle binding, so the first view matches the switch. INVISIBLE rather than GONE
        // keeps the row's space in the layout.
        this.content.cellsLayout.setVisibility(PrefUtil.getBoolean("SDATA_CAR3D_USE_PENDANT", DeviceConfig.versionTwoFlagB) ? View.VISIBLE : View.INVISIBLE);
        this.applyLayoutVisibility();
    }

    /**
     * If SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2 is false, only one button shows: left when
     * SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT is true, otherwise right. If it is true, which is its
     * default, the saved pendant model decides: 1 shows only right, 2 shows only left, and any
     * other value shows both. Hidden buttons use INVISIBLE, so each keeps its space in the layout.
     */
    private void applyLayoutVisibility() {
        boolean useVerticalLayout = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true);
        boolean showLeftOnly = PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
        if (!useVerticalLayout) {
            if (showLeftOnly) {
                this.content.setCarPendantLeft.setVisibility(View.VISIBLE);
                this.content.setCarPendantRight.setVisibility(View.INVISIBLE);
            } else {
                this.content.setCarPendantLeft.setVisibility(View.INVISIBLE);
                this.content.setCarPendantRight.setVisibility(View.VISIBLE);
            }
        } else {
            int pendantModel = PendantModel.loadPendantModel();
            if (pendantModel == 1) {
                this.content.setCarPendantLeft.setVisibility(View.INVISIBLE);
                this.content.setCarPendantRight.setVisibility(View.VISIBLE);
            } else {
                if (pendantModel == 2) {
                    this.content.setCarPendantLeft.setVisibility(View.VISIBLE);
                    this.content.setCarPendantRight.setVisibility(View.INVISIBLE);
                } else {
                    this.content.setCarPendantLeft.setVisibility(View.VISIBLE);
                    this.content.setCarPendantRight.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, this.content.setCarPendantLeft)) {
            (new QuickAppOrderDialog(4)).show();
        } else if (MiscUtils.equalsSafe(v, this.content.setCarPendantRight)) {
            (new QuickAppOrderDialog(5)).show();
        }

    }

    @Override
    protected CellPendantBinding createContent(LayoutInflater inflater) {
        return CellPendantBinding.inflate(inflater);
    }
}
