package com.rallevel.autoui.ui.activity.launcher.shuCard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ShuSimuAdasBinding;
import com.rallevel.autoui.manage.adas.simu.AdasStateManager;
import com.rallevel.autoui.manage.adas.simu.event.AdasVisibilityEvent;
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
    protected ShuSimuAdasBinding inflateBinding(LayoutInflater layoutInflater) {
        return ShuSimuAdasBinding.inflate(layoutInflater);
    }

    @Override
    protected void refreshState() {
        super.refreshState();

        // The status hint shows only while ADAS is inactive. The null check allows a binding that
        // lacks this view.
        if (getViewBinding().adasStatus != null) {
            getViewBinding().adasStatus.setVisibility(AdasStateManager.getInstance().isActive() ? GONE : VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdasVisibilityEvent event) {
        if (getViewBinding().adasStatus != null) {
            // Applies the same rule as refreshState, driven by the event's flag.
            getViewBinding().adasStatus.setVisibility(event.active ? GONE : VISIBLE);
        }
    }

    @Override
    public void setupTextureView(DuduSimuAdasTextureView textureView) {
        super.setupTextureView(textureView);
        // Set after the base setup, so 2.0 is the last scale applied here.
        textureView.setScale(2.0f);
    }


    @Override
    public AutoFitWidthFrameLayout getRootAdas() {
        return getViewBinding().rootAdas;
    }


}
