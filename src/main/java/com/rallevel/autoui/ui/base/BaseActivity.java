/*
 * Base activity for screens built from a view binding. onCreate picks a theme from the full-screen
 * preference, registers with the event bus, inflates the binding and then calls the onPreCreate,
 * onViewReady and onDataLoaded hooks in that order. The activity also acts as a dialog host
 * through one shared loadingDialog field: showToastWithCallback creates or updates it, and
 * closeHost and onDestroy dismiss it. Resources are wrapped once in ContentResources, the AutoSize
 * design size comes from getSizeInDp, and the background view's bottom margin follows state bar
 * events.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.decoration.ImmersiveHelper;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.overlay.menu.ActivityPopup;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.newUi.ContentResources;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.dialog.panel.LoadingDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarFlagEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent;

import java.util.Stack;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<BV extends ViewBinding> extends AppCompatActivity
        implements DialogHost, CustomAdapt {

    /**
     * Set once in onCreate from createBinding; null before that.
     */
    private BV binding;
    /**
     * Created on the first getResources call and reused after that.
     */
    private ContentResources scaledResources;
    /**
     * The single loading dialog shared by showToastWithCallback, closeHost and onDestroy; null
     * when none has been created or after it has been dismissed.
     */
    protected LoadingDialog loadingDialog;

    protected abstract BV createBinding(LayoutInflater inflater);

    /**
     * Lets subclasses reach AppCompatActivity.onCreate directly, skipping this class's theme,
     * binding and hook setup.
     */
    protected void onCreateSuper(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Locale setup runs on the new base context before super attaches it.
        LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void closeHost() {
        // Dismissal is posted to the main thread 100 ms later. The null check runs at that later
        // time, so a dialog that onDestroy has already cleared is skipped.
        ThreadManager.getInstance()
                .postToMainDelayed(
                        () -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        },
                        100L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish so it applies to this exit: fade_in for the
        // activity that appears and a resource animation for this one.
        overridePendingTransition(android.R.anim.fade_in, 2130772031);
    }

    @Override
    public Resources getResources() {
        // Built the first time from the base Resources' assets, display metrics and configuration;
        // every later call returns the same instance.
        if (scaledResources == null) {
            scaledResources =
                    new ContentResources(
                            super.getResources().getAssets(),
                            super.getResources().getDisplayMetrics(),
                            super.getResources().getConfiguration());
        }
        return scaledResources;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes AutoSize scale by screen height, with getSizeInDp as the design
        // height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Checks run in order and the first match wins. Example: on a 1920x1200 screen with
        // isMinimModel true and minisize off, the result is 540 when ZDATA_LS_UI_ADJUST is true
        // and 620 otherwise. A device that matches none of the checks and is not ultra-wide gets
        // 600.
        if (LauncherMode.isSpecialMode()) {
            // In special launcher mode the value is 840 converted by dpToPx, not a plain dp count
            // like the other results.
            return ScreenMetrics.dpToPx(840.0f);
        }

        if (DeviceConfig.isMinimModel()) {
            if (DeviceConfig.isMinisizeEnabled()) {
                return 520.0f;
            }

            if (ScreenSize.getRealWidth() == 1920 && ScreenSize.getRealHeight() == 1200) {
                return SettingsCache.getBoolean("ZDATA_LS_UI_ADJUST", false) ? 540.0f : 620.0f;
            }

            if (ScreenMetrics.getLayoutVariant() == 11) {
                return 520.0f;
            }

            // Reached only when the screen is not 1920x1200, since that size returns above.
            if (SettingsCache.getBoolean("ZDATA_LS_UI_ADJUST", false)) {
                return 520.0f;
            }
        }

        // Also reached by minim models that matched none of the checks above.
        if (ScreenMetrics.isUltraWide()) {
            return 520.0f;
        }

        return 600.0f;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handled request code returns early; any other code gets only the super call.
        if (requestCode == 9876) {
            PermissionUtils.showMissingPermissions(this);
            return;
        }

        // Request codes 8899 and 8897 use the same pair of toasts: one string when the checked
        // listener is still not enabled and another when it is.
        if (requestCode == 8899) {
            if (!PermissionUtils.isMusicInfoServiceEnabled(this)) {
                ToastManager.getInstance().showResource(2131691964);
            } else {
                ToastManager.getInstance().showResource(2131690564);
            }
            return;
        }
        if (requestCode == 8897) {
            if (!PermissionUtils.isNetEaseListenerEnabled(this)) {
                ToastManager.getInstance().showResource(2131691964);
            } else {
                ToastManager.getInstance().showResource(2131690564);
            }
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: close the top panel on the popup tag stack kept on the
        // content root, then let an NContentActivity step back within its own navigation, and only
        // then fall back to normal back behavior.
        FrameLayout root = getWindow().getDecorView().findViewById(android.R.id.content);
        Object tag = root.getTag(R.id.viewTags);
        if (tag instanceof ActivityPopup.ViewTagStack) {
            Stack tags = (ActivityPopup.ViewTagStack) tag;
            // Only the top panel is dismissed per press, and peek leaves its entry on the stack
            // here.
            if (!tags.isEmpty()) {
                ((AnimatedPanel) tags.peek()).dismiss();
                return;
            }
        }

        if (this instanceof NContentActivity) {
            NContentActivity activity = (NContentActivity) this;
            if (activity.canNavigateBack()) {
                activity.navigateBack();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // densityDpi is read through the overridden getResources, so this call also creates the
        // cached ContentResources.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        ContextHelper.setDensity(this, dpi);

        // The theme is set after super.onCreate but before setContentView, so the inflated binding
        // uses it. SDATA_HOME_FULL defaults to true, which picks the first theme and applies full
        // screen.
        if (PrefUtil.getBoolean("SDATA_HOME_FULL", true)) {
            setTheme(2131755019);
            // Immersive mode is entered only for the single model string matched here.
            if (MiscUtils.equalsSafe(Build.MODEL, "AOSP on Harman Platform")) {
                ImmersiveHelper.enterImmersiveMode(this);
            }
            applyFullScreen();
        } else {
            setTheme(2131755017);
        }

        onPreCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventBusHelper.registerSubscriber(this);
        // createBinding is called once. Its root is attached before onViewReady and onDataLoaded
        // run, so those hooks can use getBinding and findViewById.
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onViewReady(savedInstanceState);
        onDataLoaded(savedInstanceState);
    }

    public void onPreCreate(Bundle savedInstanceState) {

    }

    public void onViewReady(Bundle savedInstanceState) {

    }

    public void onDataLoaded(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed at once here, unlike the delayed dismissal in closeHost.
        EventBusHelper.unregisterSubscriber(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run again on every resume, so the margin and the system bar flags reflect the
        // current state each time the activity returns.
        adjustBottomMargin();
        applyFullScreen();
    }

    public BV getBinding() {
        return binding;
    }

    /**
     * Skips the popup and navigation checks in onBackPressed and goes straight to the
     * AppCompatActivity behavior.
     */
    public void superBackPressed() {
        super.onBackPressed();
    }

    /**
     * Both subscribers run on the main thread, where the layout params can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateBarEvent(StateBarFlagEvent event) {
        adjustBottomMargin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateBarEvent(StateBarToggleEvent event) {
        adjustBottomMargin();
    }

    /**
     * Adjusts the bottom margin of the background view
     * while the state bar is in float or mix mode.
     */
    private void adjustBottomMargin() {
        View background = findViewById(R.id.background);
        if (background == null) {
            return;
        }

        // The cast requires the background view's parent to be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) background.getLayoutParams();

        // The margin is AppFlags.level only when AppFlags.screenOn is true and the activity
        // tracker reports the foreground; otherwise it is 0. Example: screenOn true and level 48
        // give 48 in the foreground and 0 in the background.
        int bottomMargin = AppFlags.screenOn ? AppFlags.level : 0;
        int margin = ActivityTracker.isInForeground() ? bottomMargin : 0;

        if (StateBarMode.isFloatMode() || StateBarMode.isMixMode()) {
            // The params are reset only when the value differs, which avoids a relayout on every
            // event. In other state bar modes the margin is left as it is.
            if (margin != lp.bottomMargin) {
                lp.bottomMargin = margin;
                background.setLayoutParams(lp);
            }
        }
    }

    /**
     * Hides the system bars when the device type and the full screen
     * and hide-navbar settings allow it.
     */
    private void applyFullScreen() {
        boolean autoFullScreen = PrefUtil.getBoolean("SDATA_HOME_FULL", true);
        boolean stateBarEnabled = PrefUtil.getBoolean("SDATA_USER_SUPER_STATEBAR", false);
        // Bars may be hidden only when the super state bar is off or in float mode. Example: with
        // the super state bar on in mix mode, configEnabled is false, so nothing is hidden even
        // when every other flag is set.
        boolean stateBarSettingsEnabled = stateBarEnabled && !StateBarMode.isFloatMode();
        boolean configEnabled = !stateBarSettingsEnabled;

        boolean typeTwo = DeviceConfig.isTypeTwo();
        boolean hideNavBar = PrefUtil.getBoolean("SDATA_FULL_HIDE_NAVBAR", false);

        // All four conditions must hold. Otherwise the current system UI flags are left unchanged,
        // not cleared.
        if (typeTwo && autoFullScreen && configEnabled && hideNavBar) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void showToast(String message) {
        // A null callback means a click does not close the dialog.
        showToastWithCallback(message, null);
    }

    @Override
    public void showToastWithCallback(String message, LoadingDialog.Callback callback) {
        // Posting to the main thread lets this be called from any thread. When a dialog already
        // exists only its message changes; the callback and close-on-click setting from the call
        // that created it stay in effect.
        ThreadManager.getInstance().postToMain(() -> {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.setMessage(message);
                if (callback != null) {
                    loadingDialog.setCallback(callback);
                    loadingDialog.setCloseOnClick(true);
                } else {
                    loadingDialog.setCloseOnClick(false);
                }
                loadingDialog.show();
            } else {
                loadingDialog.setMessage(message);
            }
        });
    }
}
