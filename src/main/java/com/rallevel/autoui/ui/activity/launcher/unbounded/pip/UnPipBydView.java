/*
 * Hosts a live picture-in-picture view of another app's window inside the launcher, and falls back
 * to a message panel with an icon and text when that view can't be shown. addAppClazz picks the
 * target package and refreshPip builds a single BydPipTextureView on demand, but only when the
 * pip-manage preference is on and the ShellManager service is connected; otherwise a prompt leads
 * to enabling the preference or to a settings screen. onResume reopens the target. onPause and
 * onResume together count rapid pause/resume cycles and drop the target after too many. The retry
 * counters, pendingTask and the foreground flag are shared by these lifecycle and event callbacks.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PipMessageBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.BydPipTextureView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class UnPipBydView extends UnBasePipView<PipMessageBinding2> implements View.OnClickListener {

    
    /**
     * Created lazily, once, by refreshPip and kept afterwards; many methods treat null as meaning
     * the pip path has never been set up.
     */
    private BydPipTextureView pipView;
    /**
     * The one-second top-app check scheduled by onPause; each lifecycle callback cancels it first,
     * so at most one is outstanding.
     */
    private ScheduledFuture<?> pendingTask;
    /**
     * Package currently targeted; onResume sets it to null when it gives up, which stops further
     * reopenApp calls.
     */
    private String appClazz;
    private long lastReopenTime = 0L;
    /**
     * Despite the name, it is set at the end of each onResume, so onPause measures how long the
     * view stayed resumed.
     */
    private long pauseTime = -1L;
    /**
     * Consecutive quick pauses counted by onPause; onResume gives up on the target once this
     * exceeds 6 within 30 s of retryWindowStart.
     */
    private int retryCount = 0;
    private long retryWindowStart = 0L;
    /**
     * True once the delayed check found appClazz as the top class; only addAppClazz clears it, and
     * while it is true onPause schedules no further checks.
     */
    private boolean checkPending = false;
    private boolean foreground;

    public UnPipBydView(Context context) {
        this(context, null);
    }

    public UnPipBydView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Swaps the message panel for the pip layout and re-targets the existing view without
     * rebuilding it; does nothing before refreshPip has created pipView.
     */
    private void reopenApp() {

        if (pipView != null) {
            String msg = "reOpenApp！！！！！！！！！" + lastReopenTime;
            
            getViewBinding().messageLayout.setVisibility(GONE);
            getViewBinding().pipLayout.setVisibility(VISIBLE);
            pipView.setTargetPackage(appClazz);
            lastReopenTime = System.currentTimeMillis();
        }
    }

    /**
     * Starts from the message panel and switches to the live pip only when both the preference and
     * the shell service allow it; the two fallbacks show openPipText with different message
     * strings.
     */
    private void refreshPip() {
        ContextHelper.init(getContext());
        getViewBinding().messageLayout.setVisibility(VISIBLE);
        getViewBinding().pipLayout.setVisibility(GONE);
        getViewBinding().openPipText.setVisibility(GONE);
        if (BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
            if (ShellManager.getInstance().isServiceConnected()) {
                // The anonymous subclass ties the message panel to the pip state, hiding it once
                // frames show and showing it again on reset; rendering starts enabled only if
                // CarProtocolManager reports a connection.
                if (pipView == null) {
                    (pipView = new BydPipTextureView(getContext(), false) {
                        @Override
                        public void onPipShown() {

                            UnPipBydView.this.getViewBinding().messageLayout.setVisibility(GONE);
                        }

                        @Override
                        public void onPipReset() {
                            UnPipBydView.this.getViewBinding().messageLayout.setVisibility(VISIBLE);
                        }
                    }).setPipEnabled(CarProtocolManager.getInstance().isConnected());
                    // Added only on creation, so repeated refreshes never stack a second view in
                    // pipLayout.
                    getViewBinding().pipLayout.addView(pipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                }
                // Card styling is cleared on every refresh: no corner radius, no elevation and a
                // fully transparent background.
                pipView.setRadius(0F);
                pipView.setElevation(0);
                pipView.setMaxCardElevation(0);
                pipView.setCardBackgroundColor(0x00000000);

                getViewBinding().messageLayout.setVisibility(GONE);
                getViewBinding().pipLayout.setVisibility(VISIBLE);

                pipView.setTargetPackage(appClazz);
                lastReopenTime = System.currentTimeMillis();
                String msg = "refreshStrengthen！！！！！！！！！" + lastReopenTime;

            } else {
                // Preference on but service not connected: openPipText is offered, and its click
                // opens the settings screen, because the dialog branch needs the preference off.
                getViewBinding().openPipText.setVisibility(VISIBLE);
                getViewBinding().iconView.setImageResource(2131234281);
                getViewBinding().messageText.setText(StringResHelper.getString(2131692372));

            }
        } else {
            // Preference off: openPipText leads to the enable dialog when hosted in
            // LauncherActivity.
            getViewBinding().openPipText.setVisibility(VISIBLE);
            getViewBinding().iconView.setImageResource(2131234281);
            getViewBinding().messageText.setText(StringResHelper.getString(2131692373));
        }


    }


    @Override
    public void apply() {

    }

    @Override
    protected void addAppClazz(String app) {
        // Cleared on every call, even for an unchanged package, so the next onPause schedules a
        // fresh top-app check.
        checkPending = false;
        // Empty input or the package already targeted is ignored, so re-sending the same package
        // never rebuilds the view.
        if (MiscUtils.isNotEmpty(app) && MiscUtils.notEquals(app, appClazz)) {
       
            appClazz = app;
            getViewBinding().messageLayout.setVisibility(VISIBLE);
            // Icon and text depend on whether LauncherAppManager knows the package; refreshPip may
            // hide this panel right afterwards.
            if (MiscUtils.isNotEmpty(appClazz) && LauncherAppManager.getInstance().containsPackage(appClazz)) {
                getViewBinding().iconView.setImageResource(2131234281);
                getViewBinding().messageText.setText(2131691385);
            }else{
                getViewBinding().iconView.setImageResource(2131234267);
                getViewBinding().messageText.setText(2131692845);
            }
            refreshPip();
        }
    }

    @Override
    public String getAppClazz() {
        return appClazz;
    }

    @Override
    protected PipMessageBinding2 createBinding(LayoutInflater inflater) {
        return PipMessageBinding2.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().messageLayout.setOnClickListener(this);
        getViewBinding().openPipText.setOnClickListener(this);
        // Seeds the target with the package reported by AmapBroadcastSender.
        setAppClazz(AmapBroadcastSender.getAmapPackage());
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v,getViewBinding().messageLayout)) {
            // Launching requires pipView to exist, so taps on the panel before the pip was ever
            // built do nothing.
            if (pipView != null) {
                LauncherAppManager.getInstance().launchApp(appClazz);
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().openPipText)) {


            // With the preference off inside LauncherActivity, a confirm dialog turns it on and
            // restarts the app 100 ms later; from any other context, or with the preference on,
            // the settings screen opens instead.
            if(getContext() instanceof LauncherActivity && ! BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)){
                ButtonDialog buttonDialog = new ButtonDialog(4);
                buttonDialog.setTitle(StringResHelper.getString(2131692580));
                buttonDialog.setBottomText(StringResHelper.getString(2131691866));
                buttonDialog.setLeftText(StringResHelper.getString(2131689690));
                buttonDialog.setLeftClickListener(d -> {
                    BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", true);
                    ThreadManager.getInstance().schedule(() -> {
                        AppUtils.restartApp();
                    }, 100);
                });
                buttonDialog.show();
                return ;
            }

            Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
            // The application context is not an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("GO_VIEW_ID", 70103);
            AppEx.getInstance().startActivity(intent);

        }
    }

    /**
     * Delivered on the main thread because refreshPip changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceholderHolder event) {
        refreshPip();
    }


    @Override
    public void onPause() {

        // Before the pip view exists, pauses are not tracked.
        if (pipView != null) {
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }

            // Count pauses that follow shortly after a resume while the app was in front
            if (System.currentTimeMillis() - pauseTime < 3000  && checkPending) {
                // Example: resumed at t=0 with checkPending true, then paused at t=2000; 2000 <
                // 3000, so retryCount becomes 1 and the window starts at 2000. A pause 5000 ms
                // after a resume resets both to zero.
                retryCount++;
                retryWindowStart = System.currentTimeMillis();
            } else {
                retryCount = 0;
                retryWindowStart = 0L;
            }
            // onResume cancels this task, so the check completes only if the pause lasts a full
            // second; it then records whether the shell's top class is the target.
            if(!checkPending){
                pendingTask = ThreadManager.getInstance().schedule(() ->     {
                    pendingTask = null;
                    checkPending = MiscUtils.equalsSafe(ShellManager.getInstance().getTopClazz(), appClazz);
                }, 1000);
            }

        }
    }

    @Override
    public void onResume() {

        if (pipView != null) {
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }

            // Give up on the app after too many quick pause/resume cycles
            if(System.currentTimeMillis() - retryWindowStart < 30000){
                // With retryWindowStart at 0 the difference is the whole clock value, so the else
                // branch resets. Seven counted quick pauses (retryCount 7), the last within 30 s,
                // clear the target and restore the fallback panel.
                if (retryCount > 6){
                    ToastManager.getInstance().showResource(2131691650);
                    appClazz = null;
                    retryCount = 0;
                    retryWindowStart = 0L;
                    getViewBinding().messageLayout.setVisibility(VISIBLE);
                    getViewBinding().iconView.setImageResource(2131234267);
                    getViewBinding().messageText.setText(2131692845);

                }
            }else {
                retryCount = 0;
                retryWindowStart = 0L;
            }
            
            // Skips reopening after the give-up branch cleared appClazz.
            if (appClazz != null) {
                reopenApp();
            }
        } else {
            // Without a pip view, each resume retries the setup, which succeeds once the
            // preference and service allow it.
            refreshPip();
        }
        // Recorded last, so onPause measures the time since this resume finished.
        pauseTime = System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        if (pipView != null) {
            // Relayout happens only in saved launcher mode 3 while the pip is reported visible.
            if (LauncherMode.loadSavedMode() == 3 && foreground) {

                pipView.nudgeLayout();
            }
        }
    }

    @Override
    public void cancelPendingTask() {
        if (pendingTask != null) {
            pendingTask.cancel(true);
            pendingTask = null;
        }
    }

    @Override
    public void onPipVisibilityChanged(boolean show) {
        foreground = show;
        if (pipView != null) {
            // An existing view just toggles rendering; otherwise each show or hide is another
            // chance to build it.
            pipView.setPipEnabled(show);
        } else {
            refreshPip();
        }
        // Visibility changes clear the retry counters, so a hide/show cycle never counts toward
        // giving up.
        retryCount = 0;
        retryWindowStart = 0L;
    }

}
