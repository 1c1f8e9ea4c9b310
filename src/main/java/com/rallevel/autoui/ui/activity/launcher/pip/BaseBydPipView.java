/*
 * Shows another app's picture-in-picture inside a launcher tile through a BydPipTextureView, which
 * refreshPip creates only once the pip-manage preference is on and the shell service is connected.
 * Target changes, ShellEvent and resume without a texture view all go through refreshPip.
 * refreshPip either attaches the texture view and points it at appClazz, or shows the message
 * panel with the reason. Once the texture view exists, onPause and onResume share lastResumeTime,
 * retryCount and retryWindowStart to count quick pause-after-resume cycles while the target is on
 * top. Past getMaxRetryCount of them inside 30 s, the target is dropped. A one-second task
 * scheduled in onPause samples the top app into isTopApp, and onResume, onPause and onDestroyView
 * cancel it.
 */
package com.rallevel.autoui.ui.activity.launcher.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.binding.NblPipBydBinding;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.BydPipTextureView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public abstract class BaseBydPipView
        extends BasePipView<NblPipBydBinding>
        implements View.OnClickListener {
    /**
     * Target handed to setTargetPackage. onAppClazzChanged only ever stores non-empty values, and
     * onResume sets it to null when the retry limit is exceeded.
     */
    private String appClazz;

    /**
     * Written only by setPipActive and read only by the NightModeEvent handler.
     */
    private boolean pipActive;
    protected BydPipTextureView pipTextureView;
    /**
     * Pending top-app check from onPause. The task clears it when it runs, and every cancel site
     * nulls it, so at most one check is pending.
     */
    private ScheduledFuture<?> delayedTask;
    private long lastReopenTime = 0; // 初始化为0，表示从未重开过
    private long lastResumeTime = -1; // 初始化为-1，表示从未调用过onResume
    private int retryCount = 0; // 当前重试次数
    private long retryWindowStart = 0; // 每轮重试窗口的开始时间
    private boolean isTopApp = false; // 前台是否正是配置的目标应用

    public BaseBydPipView(Context context) {
        this(context, null);
    }

    public BaseBydPipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected NblPipBydBinding createBinding(LayoutInflater inflater) {
        return NblPipBydBinding.inflate(inflater);
    }

    /**
     * Re-targets the existing texture view without rebuilding it. It does nothing before
     * refreshPip has created the view or while appClazz is null, so the cover then stays as it
     * was.
     */
    private void reopenPip() {
        if (pipTextureView != null && appClazz != null) {
            getViewBinding().cover.setVisibility(View.GONE);
            getViewBinding().pipContainer.setVisibility(View.VISIBLE);
            pipTextureView.setTargetPackage(appClazz);
            lastReopenTime = System.currentTimeMillis();
        }
    }

    /**
     * Starts from the cover with the pip and message panel hidden, then ends in one of three
     * states. Preference off shows one message. Preference on without a shell connection shows
     * another. Both true attaches the texture view (only the first time) and targets it.
     */
    private void refreshPip() {
        ContextHelper.init(getContext());
        getViewBinding().cover.setVisibility(View.VISIBLE);
        getViewBinding().pipContainer.setVisibility(View.GONE);
        getViewBinding().msgView.setVisibility(View.GONE);

        if (BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
            if (ShellManager.getInstance().isServiceConnected()) {
                if (pipTextureView == null) {
                    // The anonymous subclass lets the texture view drive this tile's cover: hidden
                    // when the pip frame is shown, shown again on reset.
                    pipTextureView = new BydPipTextureView(getContext(), false) {
                        @Override
                        public void onPipShown() {
                            BaseBydPipView.this.getViewBinding().cover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPipReset() {
                            BaseBydPipView.this.getViewBinding().cover.setVisibility(View.VISIBLE);
                        }
                    };
                    pipTextureView.setOption(CarServiceManager.getInstance().getPipOption());
                    // A negative radius means no rounding. Otherwise the dp value is converted and
                    // one pixel added, so if dpToPx gives 24 for 12 dp, 25 is used.
                    int r = getPipRadius();
                    if (r >= 0) {
                        ContextHelper.init(getContext());
                        r = DensityUtils.dpToPx(getContext(), r) + 1;

                        if (pipTextureView != null) {
                            pipTextureView.setRadius(r);
                        }
                    }

                    // Reached only on first creation, so the container never holds two texture
                    // views.
                    getViewBinding().pipContainer.addView(pipTextureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                getViewBinding().cover.setVisibility(View.GONE);
                getViewBinding().pipContainer.setVisibility(View.VISIBLE);
                // appClazz can still be null here when no target has been set yet.
                pipTextureView.setTargetPackage(appClazz);
                lastReopenTime = System.currentTimeMillis();
            } else {
                getViewBinding().msgView.setVisibility(View.VISIBLE);
                getViewBinding().msgIcon.setImageResource(getLoadWaitIcon());
                getViewBinding().msgText.setText(StringResHelper.getString(2131692619));
            }
        } else {

            getViewBinding().msgView.setVisibility(View.VISIBLE);
            getViewBinding().msgIcon.setImageResource(getLoadWaitIcon());
            getViewBinding().msgText.setText(StringResHelper.getString(2131692620));
        }

    }


    /**
     * isTopApp is reset even when the name is unchanged, so the next onPause schedules a fresh
     * top-app check. Empty names and the current target are otherwise ignored, so repeated calls
     * do not rebuild.
     */
    @Override
    public void onAppClazzChanged(String clazz) {
        isTopApp = false; // 重置前台标记
        if (MiscUtils.isNotEmpty(clazz) && MiscUtils.notEquals(clazz, appClazz)) {
            appClazz = clazz;
            getViewBinding().cover.setVisibility(View.VISIBLE);
            if (MiscUtils.isNotEmpty(appClazz) && LauncherAppManager.getInstance().containsPackage(appClazz)) {
                getViewBinding().msgIcon.setImageResource(getLoadWaitIcon());
                getViewBinding().msgText.setText(2131691557);
            } else {
                getViewBinding().msgIcon.setImageResource(getLoadAddIcon());
                getViewBinding().msgText.setText(2131693112);
            }
            refreshPip();
        }
    }

    /**
     * Uses the same dp-to-pixel rule as refreshPip but also rounds the cover. Before the texture
     * view exists only the cover changes, and refreshPip applies the radius when it creates the
     * view.
     */
    @Override
    public void updateRadius() {
        int r = getPipRadius();
        if (r >= 0) {
            ContextHelper.init(getContext());
            r = DensityUtils.dpToPx(getContext(), r) + 1;

            if (pipTextureView != null) {
                pipTextureView.setRadius(r);
            }

            getViewBinding().cover.setRadius(r);
        }
    }

    @Override
    public String getAppClazz() {
        return appClazz;
    }

    /**
     * The style hooks return -1 by default, so the > 0 checks keep the layout's own background and
     * text style unless a subclass supplies a resource. The stored target is passed to setAppClazz
     * last, after listeners and styles are set.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().cover.setOnClickListener(this);
        getViewBinding().msgView.setOnClickListener(this);

        int r = getMsgBg();
        if (r > 0) {
            getViewBinding().msgContent.setBackgroundResource(r);
        }

        r = getMsgStyle();
        if (r > 0) {
            getViewBinding().msgText.setTextAppearance(r);
        }
        setAppClazz(PrefStore.getString3("SDATA_PIP_CLAZZ"));
    }

    /**
     * A cover tap launches the target only once a texture view exists. A message-panel tap inside
     * LauncherActivity with pip-manage off offers a dialog whose left button turns the preference
     * on and schedules AppUtils.restartApp after 100 ms. Any other message-panel tap opens
     * NNSetActivity with a fixed view id.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().cover)) {
            if (pipTextureView != null) {
                LauncherAppManager.getInstance().launchApp(appClazz);
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().msgView)) {

            if (getContext() instanceof LauncherActivity && !BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setMessage(StringResHelper.getString(2131692837));
                dialog.setTitle(StringResHelper.getString(2131692074));
                dialog.setLeftText(StringResHelper.getString(2131689713));
                dialog.setLeftClickListener(dialog1 -> {
                    BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", true);
                    ThreadManager.getInstance().schedule(AppUtils::restartApp, 100);
                });
                dialog.show();
            } else {
                Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
                // Required because the activity is started from the application context, not from
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("GO_VIEW_ID", 70103);
                AppEx.getInstance().startActivity(intent);
            }
        }
    }


    /**
     * Subclass hook; -1 keeps the layout default.
     */
    protected int getMsgBg() {
        return -1;
    }

    protected int getMsgStyle() {
        return -1;
    }

    protected abstract int getLoadAddIcon();

    protected abstract int getLoadWaitIcon();

    /**
     * Radius in dp; -1 leaves corners unrounded.
     */
    public int getPipRadius() {
        return -1;
    }


    @Override
    public void onDestroyView() {
        if (delayedTask != null) {
            // cancel(true) also interrupts the check if it is already running, so it cannot write
            // isTopApp after destruction.
            delayedTask.cancel(true);
            delayedTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event) {
        // If the texture view already exists, this only re-shows and re-targets it.
        refreshPip();
    }

    /**
     * A pause less than 3 s after the last resume while isTopApp is true counts one retry and
     * moves the window start to now. Any other pause clears both. Example: resume at t=0 and pause
     * at t=2000 with isTopApp true takes retryCount from 0 to 1 and sets retryWindowStart to 2000.
     * While lastResumeTime is still -1 the difference exceeds 3000, so that pause clears.
     */
    @Override
    public void onPause() {
        if (pipTextureView != null) {
            if (delayedTask != null) {
                delayedTask.cancel(true);
                delayedTask = null;
            }

            long now = System.currentTimeMillis();
            if (now - lastResumeTime < 3000) {
                if (isTopApp) {
                    retryCount++;
                    retryWindowStart = now;
                } else {
                    retryCount = 0;
                    retryWindowStart = 0;
                }
            } else {
                retryCount = 0;
                retryWindowStart = 0;
            }

            // The check runs only while isTopApp is false. Once true it stays true until
            // onAppClazzChanged resets it, so later quick pauses keep counting.
            if (!isTopApp) {
                // 延时检查目标应用是否处于前台
                delayedTask = ThreadManager.getInstance().schedule(() -> {
                    // Clears its own handle first so later cancel calls skip a finished task.
                    delayedTask = null;
                    isTopApp = MiscUtils.equalsSafe(ShellManager.getInstance().getTopClazz(), appClazz);
                }, 1000);
            }
        }
    }

    /**
     * With a texture view, it first cancels any pending top-app check, so a resume within 1 s of
     * pausing leaves isTopApp unchanged. It then re-targets the pip and checks the window. More
     * than getMaxRetryCount retries within 30 s of the last counted one shows a toast, drops
     * appClazz and switches the tile to the add prompt. A window start of 0 always falls into the
     * clearing branch.
     */
    @Override
    public void onResume() {
        if (pipTextureView != null) {
            if (delayedTask != null) {
                delayedTask.cancel(true);
                delayedTask = null;
            }

            reopenPip();

            if (System.currentTimeMillis() - retryWindowStart < 30_000L) {
                if (retryCount > getMaxRetryCount()) {
                    ToastManager.getInstance().showResource(2131691837);
                    appClazz = null;
                    retryCount = 0;
                    retryWindowStart = 0;

                    getViewBinding().cover.setVisibility(View.VISIBLE);
                    getViewBinding().msgView.setVisibility(View.VISIBLE);
                    getViewBinding().msgIcon.setImageResource(getLoadAddIcon());
                    getViewBinding().msgText.setText(2131693112);
                }
            } else {
                retryCount = 0;
                retryWindowStart = 0;
            }

        } else {
            refreshPip();
        }

        // Stamped after both branches so the next onPause measures from this resume.
        lastResumeTime = System.currentTimeMillis();
    }

    /**
     * With 6, the seventh counted quick pause trips the limit on the following resume.
     */
    protected int getMaxRetryCount() {
        return 6;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        if (pipTextureView != null && pipActive) {
            pipTextureView.nudgeLayout();
        }
    }

    /**
     * Either enables the existing texture view or tries to create one through refreshPip. In both
     * cases the retry counters are cleared, so activation starts a fresh window.
     */
    @Override
    public void setPipActive(boolean active) {
        this.pipActive = active;

        if (pipTextureView != null) {
            pipTextureView.setPipEnabled(active);
        } else {
            refreshPip();
        }
        retryCount = 0;
        retryWindowStart = 0;
    }


}
