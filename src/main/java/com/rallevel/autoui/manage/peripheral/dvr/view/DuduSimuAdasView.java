/*
 * Abstract themed launcher view that hosts a DuduSimuAdasTextureView inside the layout returned by
 * getRootAdas. The texture view exists only while ADAS is enabled through setOpenAdas and the DVR
 * counts as connected, first from DvrManager.isReady and then from OpenState events; otherwise it
 * is removed and dropped. Its distance-label setting comes from PrefStore in car mode and from
 * PrefUtil otherwise, read on creation and on a SettingIntH event with value 1. A theme change
 * restyles the layout and reloads the view's colors and icons.
 */
package com.rallevel.autoui.manage.peripheral.dvr.view;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.forward.state.OpenState;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;
import com.rallevel.autoui.ui.activity.set.event.SettingIntH;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class DuduSimuAdasView <BV extends ViewBinding> extends BaseThemeView<BV> {

    /**
     * Non-null only while both flags below are true.
     */
    private DuduSimuAdasTextureView adasTextureView;

    private boolean openAdas = false;
    private boolean adasConnected = false;

    public abstract AutoFitWidthFrameLayout getRootAdas();

    public DuduSimuAdasView(Context context) {
        this(context, null);
    }

    public DuduSimuAdasView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Creates the texture view once; later calls while it exists do nothing. It fills the root (-1
     * is MATCH_PARENT), and the root's design size is 65% of the DVR width by its full height, so
     * 1280 by 720 gives 832 by 720.
     */
    protected void initViews() {
        if (adasTextureView == null) {
            adasTextureView = new DuduSimuAdasTextureView(getContext());
            applyRadius(adasTextureView);
            if (LauncherMode.isCarMode()) {
                adasTextureView.setShowDistance(PrefStore.getBoolean2("SDATA_UN_ADAS_USE_CAR_DIS", true));
            } else {
                adasTextureView.setShowDistance(PrefUtil.getBoolean("SDATA_ADAS_USE_CAR_DIS", true));
            }
            getRootAdas().addView(adasTextureView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
            getRootAdas().setDesignSize((int) (DvrManager.getInstance().getDvrWidth() * 0.65f), DvrManager.getInstance().getDvrHeight());
        }
    }

    /** Hook: corner radius of a newly created texture view. */
    public void applyRadius(DuduSimuAdasTextureView simuAdasTextureView) {
    }

    /** Hook: layout style, applied once built and on each theme change. */
    public void applyStyle() {
    }

    /** Hook: runs once after the views are built. */
    protected void onPostInit() {
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Style first, then the subclass hook, so onPostInit sees the styled layout.
        applyStyle();
        onPostInit();
    }

    /**
     * Runs on every change of either flag; repeated calls are harmless because both branches check
     * the field.
     */
    private void updateAdasVisibility() {
        if (openAdas && adasConnected) {
            initViews();
        } else {
            detachAdasView();
        }
    }

    /**
     * Removing the view detaches it from the window, which unregisters its DvrManager callback;
     * the next show builds a new instance.
     */
    private void detachAdasView() {
        if (adasTextureView != null) {
            getRootAdas().removeView(adasTextureView);
            adasTextureView = null;
        }
    }

    @Override
    public void apply() {
        super.apply();
        applyStyle();
        // Only an existing view needs reloading; a later one reads the skin when its surface
        // appears.
        if (adasTextureView != null) {
            adasTextureView.reloadTheme();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts from the current readiness, so the view can show without waiting for an OpenState
        // event.
        adasConnected = DvrManager.getInstance().isReady();
        updateAdasVisibility();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenState event) {
        adasConnected = event.open;
        updateAdasVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntH settingEvent) {
        // Value 1 rereads the distance setting from the same store initViews uses, and only when
        // the view exists.
        if (settingEvent.value == 1 && adasTextureView!=null) {
            if (LauncherMode.isCarMode()) {
                adasTextureView.setShowDistance(PrefStore.getBoolean2("SDATA_UN_ADAS_USE_CAR_DIS", true));
            } else {
                adasTextureView.setShowDistance(PrefUtil.getBoolean("SDATA_ADAS_USE_CAR_DIS", true));
            }
        }
    }

    public void setOpenAdas(boolean openAdas) {
        this.openAdas = openAdas;
        updateAdasVisibility();
    }
}
