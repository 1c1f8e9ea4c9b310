/*
 * Shows the ADAS simulation panel for this launcher layout by inflating its own binding and
 * adjusting the base view's scaling, margins, corner radius and overlay. The base view calls the
 * overridden hooks. onPostInit sets the overlay once from the DVR connection state, and later
 * DualFlagState events update it.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.center.adas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.NblSimuAdasBinding;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasTextureView;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasView;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NblSimuAdasView extends DuduSimuAdasView<NblSimuAdasBinding> {
    public NblSimuAdasView(Context context) {
        super(context);
    }

    public NblSimuAdasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected NblSimuAdasBinding createBinding(LayoutInflater inflater) {
        return NblSimuAdasBinding.inflate(inflater);
    }

    @Override
    public AutoFitWidthFrameLayout getRootAdas() {
        // The root is scaled to 1.15 on every call, so each caller receives it already enlarged.
        getViewBinding().rootAdas.setScaleX(1.15f);
        getViewBinding().rootAdas.setScaleY(1.15f);
        return getViewBinding().rootAdas;
    }

    @Override
    public void applyStyle() {
        super.applyStyle();
        // Built-in themes shrink the content to 0.85. Other themes reset it to 1.0, so switching
        // away from a built-in theme removes the shrink.
        if (SkinManager.getInstance().isBuiltinTheme()) {
            getViewBinding().adasContent.setScaleX(0.85f);
            getViewBinding().adasContent.setScaleY(0.85f);
        } else {
            getViewBinding().adasContent.setScaleX(1.0f);
            getViewBinding().adasContent.setScaleY(1.0f);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The two checks are independent. A pad or ultra-wide screen that also uses the split
        // layout gets both the 20dp bottom margin and the 240dp square size.
        if (ScreenMetrics.isPadDevice() || ScreenMetrics.isUltraWide()) {
            ((ViewGroup.MarginLayoutParams) getViewBinding().adasContent.getLayoutParams()).bottomMargin =
                    DensityUtils.dpToPx(getActivity(), 20.0f);
        }

        if (ScreenMetrics.isSplitLayout()) {
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) getViewBinding().adasContent.getLayoutParams();

            lp.width = lp.height = DensityUtils.dpToPx(getActivity(), 240.0f);
        }
    }

    @Override
    public void applyRadius(DuduSimuAdasTextureView simuAdasTextureView) {
        ContextHelper.init(getContext());
        // The base view passes in the texture view, which gets a 3dp corner radius converted to
        // pixels.
        simuAdasTextureView.setRadius(DensityUtils.dpToPx(getContext(), 3.0f));
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // The binding field is null when the inflated layout has no overlay. Otherwise the overlay
        // is hidden while the DVR manager reports a connection and shown when it does not.
        if (getViewBinding().overlayView != null) {
            getViewBinding().overlayView.setVisibility(
                    DvrManager.getInstance().isConnected() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * EventBus delivers this on the main thread, so the visibility change runs on the UI thread. A
     * true first flag hides the overlay, with the same gone-or-visible choice as onPostInit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState event) {
        if (getViewBinding().overlayView != null) {
            getViewBinding().overlayView.setVisibility(
                    event.first ? View.GONE : View.VISIBLE);
        }
    }
}
