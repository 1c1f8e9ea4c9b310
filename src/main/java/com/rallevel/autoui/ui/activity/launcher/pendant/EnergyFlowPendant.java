/*
 * Shows a fixed-height launcher pendant that holds one energy-flow view, chosen by device model
 * and, on type-two devices, by drive mode. onInitViews builds the view once. A SettingIntK event
 * with value 1 empties the content container and runs the same selection again, so a changed mode
 * swaps the view in place. The height is 135 dp in pixels whichever view, if any, is shown.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.PendantBinding7;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowDmView;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowEvView;
import com.rallevel.autoui.ui.activity.launcher.item.ls.LsEnergyFlowView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class EnergyFlowPendant extends BasePendantView<PendantBinding7> {
    public EnergyFlowPendant(Context context, int position) {
        super(context, position);
    }

    /**
     * Adds one energy-flow view that fills the content area. Minim models get
     * LsEnergyFlowView. Type-two devices get the DM or EV view chosen by drive mode, with content
     * hidden in any other mode. On other devices nothing is added and visibility is left as is.
     * This method only adds views, so callers must clear content first when rebuilding.
     */
    private void initViews() {
        // The minim check comes first, so a device that passes both checks gets LsEnergyFlowView.
        if (DeviceConfig.isMinimModel()) {
            getViewBinding().content.setVisibility(View.VISIBLE);
            getViewBinding().content.addView(new LsEnergyFlowView(getActivity()) {
                @Override
                public boolean initViews() {
                    return false;
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (DeviceConfig.isTypeTwo()) {
            // DM mode is tested before normal mode, so if both held, the DM view would be chosen.
            if (BydDriveMode.isDmMode()) {
                getViewBinding().content.setVisibility(View.VISIBLE);
                getViewBinding().content.addView(new BydEnergyFlowDmView(getActivity()) {
                    @Override
                    public boolean initViews() {
                        return false;
                    }
                }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (BydDriveMode.isNormalMode()) {
                getViewBinding().content.setVisibility(View.VISIBLE);
                getViewBinding().content.addView(new BydEnergyFlowEvView(getActivity()) {
                    @Override
                    public boolean initViews() {
                        return false;
                    }
                }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                // In any other drive mode no view is added and the container is hidden, so it
                // takes no space.
                getViewBinding().content.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getPendantHeight() {
        return DensityUtils.dpToPx(getActivity(), 135.0f);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        initViews();
    }

    @Override
    protected PendantBinding7 createBinding(LayoutInflater layoutInflater) {
        return PendantBinding7.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK settingIntK) {
        // Values other than 1 leave the current view untouched.
        if (1 == settingIntK.value) {
            // Without clearing, each event with value 1 would stack another full-size view on top
            // of the old one.
            getViewBinding().content.removeAllViews();
            initViews();
        }
    }
}
