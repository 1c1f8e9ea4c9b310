/*
 * Shows another app inside a launcher card through a BydPipTextureView, falling back to a message
 * card that says why the picture is unavailable. refreshStatus chooses between the two. The
 * texture view is built once, and only when the ZDATA_BYD_USE_PIP_MANAGE preference is on and
 * ShellManager reports its service connected. Until then the card offers a button that either
 * enables the preference and restarts the app or opens the settings screen. onPause and onResume
 * count quick pauses after a resume; past a limit within 30 seconds, the target package is
 * dropped.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MessageCardBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.manage.shellManage.event.ShellStateEvent;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.BydPipTextureView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"ViewConstructor"})
public class PipBydView extends BaseMinimPipView<MessageCardBinding2> implements View.OnClickListener {

    // Target package handed to the texture view; once it is null, onResume stops reopening it.
    private String appClazz;
    // Created by refreshStatus and never replaced, so a non-null value means the shell path was
    // available at least once.
    private BydPipTextureView textureView;
    private boolean useNav;
    private long lastOpenTime = 0;
    // One-second check scheduled by onPause; onResume, onPause and onHide cancel it, so at most
    // one is pending.
    private ScheduledFuture<?> delayedTask;
    // Starts at -1, so a pause before any resume is far more than 3 s after it and never counts as
    // a failure.
    private long lastResumeTime = -1;
    // Count of quick pauses. It is reset by a late pause, by 30 s passing since the last failure,
    // by setEditMode, and after the limit trips.
    private int failCount = 0;
    // Set to the time of each counted failure, so the 30 s window in onResume runs from the latest
    // one.
    private long failWindowStart = 0;
    // True only after the delayed check saw appClazz as the shell's top class; launchAppClazz
    // clears it.
    private boolean appRunning = false;
    // Mirrors the last setEditMode value; night-mode events only nudge the layout while it is
    // true.
    private boolean pipActive;

    public PipBydView(Context context) {
        this(context, null);
    }

    public PipBydView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MessageCardBinding2 createBinding(LayoutInflater inflater) {
        return MessageCardBinding2.inflate(inflater);
    }

    // Shows the picture card and sets the same target package again; does nothing until
    // refreshStatus has created the texture view.
    private void reopenApp() {
        if (textureView != null) {
            String logTag = "PipBydView" + tag;
            String logMessage = "reOpenApp！！！！！！！！！" + lastOpenTime;
            getViewBinding().msgLayout.setVisibility(View.GONE);
            getViewBinding().pipLayout.setVisibility(View.VISIBLE);
            textureView.setTargetPackage(appClazz);
            lastOpenTime = System.currentTimeMillis();
        }
    }

    // Always resets to the message card first, so every branch below starts with the message shown
    // and the picture and open button hidden.
    private void refreshStatus() {
        ContextHelper.init(getContext());

        getViewBinding().msgLayout.setVisibility(View.VISIBLE);
        getViewBinding().pipLayout.setVisibility(View.GONE);
        getViewBinding().openPipView.setVisibility(View.GONE);

        boolean useChannel = BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false);
        if (useChannel) {
            if (ShellManager.getInstance().isServiceConnected()) {
                if (textureView == null) {
                    (textureView = new BydPipTextureView(getContext(), false) {
                        @Override
                        public void onPipShown() {
                            getViewBinding().msgLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPipReset() {
                            getViewBinding().msgLayout.setVisibility(View.VISIBLE);
                        }
                    }).setPipEnabled(CarProtocolManager.getInstance().isConnected());
                    int cornerRadiusPx = DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF());
                    // The corner radius is the skin option converted from dp, plus one pixel;
                    // onShow repeats this so skin changes take effect.
                    textureView.setRadius(cornerRadiusPx + 1);
                    getViewBinding().pipLayout.addView(textureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                getViewBinding().msgLayout.setVisibility(View.GONE);
                getViewBinding().pipLayout.setVisibility(View.VISIBLE);

                textureView.setTargetPackage(appClazz);
                lastOpenTime = System.currentTimeMillis();
                String logTag = "PipBydView" + tag;
                String logMessage = "refreshStrengthen！！！！！！！！！" + lastOpenTime;
            } else {
                // Preference on but shell service not connected: show the open button with the
                // not-connected message resource.
                getViewBinding().openPipView.setVisibility(View.VISIBLE);
                getViewBinding().iconImage.setImageResource(useNav ? 2131234279 : 2131234281);
                getViewBinding().msgTextView.setText(StringResHelper.getString(2131692372));
            }
        } else {
            // Preference off: the same button with the other message; onClick then offers to turn
            // the preference on.
            getViewBinding().openPipView.setVisibility(View.VISIBLE);
            getViewBinding().iconImage.setImageResource(useNav ? 2131234279 : 2131234281);
            getViewBinding().msgTextView.setText(StringResHelper.getString(2131692373));
        }
    }

    public void setUseNav(boolean useNav) {
        this.useNav = useNav;
    }

    @Override
    public void launchAppClazz(String appClazz) {
        appRunning = false;
        // A null, empty or unchanged package is ignored, apart from clearing appRunning above;
        // only a new package resets the card and retargets.
        if (MiscUtils.isNotEmpty(appClazz) && MiscUtils.notEquals(appClazz, this.appClazz)) {
            this.appClazz = appClazz;

            getViewBinding().msgLayout.setVisibility(View.VISIBLE);

            // Known launcher packages get one message, unknown ones a different icon and message.
            // refreshStatus then hides this message again if the picture can be shown.
            if (MiscUtils.isNotEmpty(this.appClazz) && LauncherAppManager.getInstance().containsPackage(this.appClazz)) {
                getViewBinding().iconImage.setImageResource(useNav ? 2131234279 : 2131234281);
                getViewBinding().msgTextView.setText(2131691385);
            } else {
                getViewBinding().iconImage.setImageResource(useNav ? 2131234279 : 2131234267);
                getViewBinding().msgTextView.setText(2131692845);
            }
            refreshStatus();
        }
    }

    @Override
    public String getAppClazz() {
        return appClazz;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().msgLayout.setOnClickListener(this);
        getViewBinding().openPipView.setOnClickListener(this);
        // The initial target is the package reported by AmapBroadcastSender.
        setAppClazz(AmapBroadcastSender.getAmapPackage());
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().msgLayout)) {
            // Tapping the message launches the target app only once the texture view exists.
            if (textureView != null) {
                LauncherAppManager.getInstance().launchApp(appClazz);
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().openPipView)) {
            // The dialog only appears inside LauncherActivity with the preference off. Its left
            // button saves the preference and restarts the app 100 ms later, so the next start
            // takes the picture path.
            if (getContext() instanceof LauncherActivity && !BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                ButtonDialog buttonDialog = new ButtonDialog(4);
                buttonDialog.setTitle(StringResHelper.getString(2131692580));
                buttonDialog.setBottomText(StringResHelper.getString(2131691866));
                buttonDialog.setLeftText(StringResHelper.getString(2131689690));
                buttonDialog.setLeftClickListener(v1 -> {
                    BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", true);

                    ThreadManager.getInstance().schedule(AppUtils::restartApp, 100);
                });
                buttonDialog.show();
            } else {
                Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("GO_VIEW_ID", 70103);
                AppEx.getInstance().startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellStateEvent event) {
        refreshStatus();
    }

    @Override
    public void onPause() {
        if (textureView != null) {
            if (delayedTask != null) {
                delayedTask.cancel(true);
                delayedTask = null;
            }
            String logTag = "PipBydView" + tag;

            // Example: a resume at time 0 and a pause at 2000 ms while appRunning is true counts
            // one failure and restarts the 30 s window. A pause after 3000 ms, or one while the
            // app is not known to be running, clears the count.
            if (System.currentTimeMillis() - lastResumeTime < 3000 && appRunning) {
                failCount++;
                failWindowStart = System.currentTimeMillis();
                String warnTag = "PipBydView" + tag;
            } else {
                failCount = 0;
                failWindowStart = 0;
            }
            // When the app is not yet known to be running, a check one second later compares the
            // shell's top class with appClazz. This decides whether later quick pauses count as
            // failures.
            if (!appRunning) {
                delayedTask = ThreadManager.getInstance().schedule(() -> {
                    delayedTask = null;
                    appRunning = MiscUtils.equalsSafe(ShellManager.getInstance().getTopClazz(), appClazz);
                }, 1000);
            }
        }
    }

    @Override
    public void onResume() {
        if (textureView != null) {
            if (delayedTask != null) {
                delayedTask.cancel(true);
                delayedTask = null;
            }

            // The comparison is strict: with useNav false the seventh failure trips it, with
            // useNav true the ninth. Tripping shows a toast, clears appClazz and switches the card
            // to the unavailable icon and message.
            if (System.currentTimeMillis() - failWindowStart < 30000) {
                int maxFailCount = useNav ? 8 : 6;
                if (failCount > maxFailCount) {
                    ToastManager.getInstance().showResource(2131691650);
                    appClazz = null;
                    failCount = 0;
                    failWindowStart = 0;
                    getViewBinding().msgLayout.setVisibility(View.VISIBLE);
                    getViewBinding().iconImage.setImageResource(2131234267);
                    getViewBinding().msgTextView.setText(2131692845);
                }
            } else {
                failCount = 0;
                failWindowStart = 0;
            }

            // The package is re-targeted on every resume once the surface exists, unless it was dropped.
            if (appClazz != null) {
                reopenApp();
            }
        } else {
            // Without a texture view, resume retries the shell path, which may create it.
            refreshStatus();
        }
        // Recorded after both branches, so the next onPause measures from this resume.
        lastResumeTime = System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        if (textureView != null) {
            int mode = LauncherMode.loadSavedMode();
            // Only nudges when the saved launcher mode is 2 and edit mode is on; otherwise the
            // event is ignored.
            if (mode == 2 && pipActive) {
                textureView.nudgeLayout();
            }
        }
    }

    @Override
    public void onShow() {
        if (textureView != null) {
            int cornerRadiusPx = DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF());
            textureView.setRadius(cornerRadiusPx + 1);
        }
    }

    @Override
    public void onHide() {
        if (delayedTask != null) {
            delayedTask.cancel(true);
            delayedTask = null;
        }
    }

    @Override
    public void setEditMode(boolean editMode) {
        // Edit mode switches picture output on the texture view; without one, it retries
        // refreshStatus. The failure counters reset either way, so toggling never trips the limit
        // on the next resume.
        pipActive = editMode;
        if (textureView != null) {
            textureView.setPipEnabled(editMode);
        } else {
            refreshStatus();
        }
        failCount = 0;
        failWindowStart = 0;
    }

    // Before the texture view exists this does nothing.
    public void release() {
        if (textureView != null) {
            textureView.setPendingRestore();
        }
    }
}
