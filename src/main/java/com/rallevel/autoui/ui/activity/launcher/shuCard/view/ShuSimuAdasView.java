package com.rallevel.autoui.ui.activity.launcher.shuCard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ShuSimuAdasBinding;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasTextureView;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasView;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Card variant of the simulated ADAS view with its own layout and a fixed texture scale.
 */
public class ShuSimuAdasView extends DuduSimuAdasView<ShuSimuAdasBinding> {

    public ShuSimuAdasView(Context context) {
        super(context);
    }

    public ShuSimuAdasView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected ShuSimuAdasBinding createBinding(LayoutInflater layoutInflater) {
        return ShuSimuAdasBinding.inflate(layoutInflater);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();

        // The status hint shows only while the DVR (ADAS source) is not connected. The null check
        // allows a binding that lacks this view.
        if (getViewBinding().adasStatus != null) {
            getViewBinding().adasStatus.setVisibility(DvrManager.getInstance().isConnected() ? GONE : VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        if (getViewBinding().adasStatus != null) {
            // Applies the same rule as onPostInit, driven by DvrManager's connected flag.
            getViewBinding().adasStatus.setVisibility(event.first ? GONE : VISIBLE);
        }
    }

    @Override
    public void applyRadius(DuduSimuAdasTextureView textureView) {
        super.applyRadius(textureView);
        // Set after the base setup of each new texture view, so 2.0 is the last scale applied here.
        textureView.setScaleX(2.0f);
        textureView.setScaleY(2.0f);
    }


    @Override
    public AutoFitWidthFrameLayout getRootAdas() {
        return getViewBinding().rootAdas;
    }


}
