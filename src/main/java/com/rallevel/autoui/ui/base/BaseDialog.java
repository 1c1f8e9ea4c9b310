/*
 * Base class for app dialogs built from a view binding. Subclasses supply the binding through
 * createBinding, may set width and height (for example with applySize) before the dialog is
 * created, and may hook in through onContentReady and onAttachedReady. onCreate inflates the
 * binding, installs it as content, then writes the size fields, gravity and a vertical offset into
 * the window's layout params. Dismiss and cancel play an exit animation on the content view and
 * call the platform dismiss only when it ends. While attached, the dialog listens on the default
 * EventBus and posts DevEventValue(1) and DevEventValue(-1) on attach and detach; a
 * LauncherActivity host also has its dialog count adjusted, and a RefreshEvent closes the dialog.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import app.device.NavBarSizing;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.context.ContextHelper;
import android.view.animation.AnimationUtils;
import com.rallevel.autoui.devevent.model.DevEventValue;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;
import com.rallevel.autoui.ui.statebar.StateBarMode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialog<BV extends ViewBinding> extends Dialog {
    /**
     * Zero means unset. onCreate keeps positive values, WRAP_CONTENT (-2) and MATCH_PARENT (-1),
     * and turns anything else into WRAP_CONTENT, so these must be set before onCreate runs.
     */
    protected int height = 0;
    protected int width = 0;
    protected Activity activity;
    private BV binding;
    private View contentView;
    /**
     * Loaded once per dialog and reused for every animated dismissal; its listener is what finally
     * closes the window.
     */
    private final AnimationSet dismissAnimation;

    public BaseDialog(Activity activity) {
        this(activity, false);
    }

    /**
     * The night or day theme is chosen once, at construction, so a later day/night switch does not
     * restyle an existing dialog.
     */
    public BaseDialog(Activity activity, boolean fullscreen) {
        this(activity, fullscreen ?
                R.style._duduStatusBarDialog :
                DayNightManager.getInstance().isNightMode() ? R.style.Theme_DuDu_Dialog : R.style.Theme_DuDu_Dialog_daytime);
    }

    /**
     * Called from the base constructor, so an override runs before the subclass's own fields are
     * initialised. The resource must load as an AnimationSet, or the cast in the constructor
     * fails.
     */
    protected int getAnimationStyle() {
        return R.anim.dialog_animation;
    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        ContextHelper.init(activity);
        this.activity = activity;
        this.dismissAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), getAnimationStyle());
        this.dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // The content is hidden before the real dismiss so it does not reappear in its
                // un-animated state. Dismissal is posted to the view's queue, and visibility is
                // restored afterwards so the dialog shows its content if it is shown again.
                contentView.setVisibility(View.GONE);
                contentView.post(() -> {
                    BaseDialog.super.dismiss();
                    contentView.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
    }

    /**
     * Type-three devices and dialogs whose content view was never captured (onCreate not yet run)
     * close at once without the animation.
     */
    private void dismissWithAnimation() {
        if (DeviceConfig.isTypeThree()) {
            super.dismiss();
            return;
        }
        if (this.contentView == null) {
            super.dismiss();
            return;
        }
        this.contentView.startAnimation(this.dismissAnimation);
    }

    protected void applyDefaultSize() {
        applyScale(0.95f);
    }

    protected void applyScale(float scale) {
        applySize(scale, scale);
    }

    /**
     * Width scales the usable width, for example 1920 * 0.95 = 1824. Height subtracts level only
     * while AppFlags.screenOn: with usable height 720, level 40 and scale 0.95, height = (720 -
     * 40) * 0.95 = 646. On type 8 and type 15 devices the real height is used instead, minus the
     * nav bar size when that system property is true (its default here).
     */
    protected void applySize(float widthScale, float heightScale) {
        int level;
        this.width = (int) (ScreenSize.getUsableWidth() * widthScale);
        if (AppFlags.screenOn) {
            level = AppFlags.level;
        } else {
            level = 0;
        }
        if (DeviceConfig.isType8() || DeviceConfig.isType15()) {
            int rawHeight = ScreenSize.getRealHeight();
            boolean hasNavBar = SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true);
            if (hasNavBar) {
                this.height = (int) ((rawHeight - NavBarSizing.scaleByStyle(rawHeight) - level) * heightScale);
                return;
            } else {
                this.height = (int) ((rawHeight - level) * heightScale);
                return;
            }
        }
        this.height = (int) ((ScreenSize.getUsableHeight() - level) * heightScale);
    }

    protected abstract BV createBinding(LayoutInflater layoutInflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.Dudu_Dialog_Anim);

        // The content frame is captured here so that dismissWithAnimation has a view to animate.
        this.contentView = window.getDecorView().findViewById(android.R.id.content);
        ContextHelper.init(getActivity());
        this.binding = createBinding(LayoutInflater.from(getContext()));
        setContentView(this.binding.getRoot());
        // Runs after the binding is installed but before the window attributes are written, so a
        // subclass may still change width or height here.
        onContentReady();
        WindowManager.LayoutParams wmlp = window.getAttributes();
        if (this.height > 0 || this.height == WindowManager.LayoutParams.WRAP_CONTENT || this.height == WindowManager.LayoutParams.MATCH_PARENT) {
            wmlp.height = this.height;
        } else {
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (this.width > 0 || this.width == WindowManager.LayoutParams.WRAP_CONTENT || this.width == WindowManager.LayoutParams.MATCH_PARENT) {
            wmlp.width = this.width;
        } else {
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        wmlp.gravity = getGravity();
        // The window is shifted up by half of level only when the screen flag is on and the state
        // bar is in float mode. For example, level 40 gives y = -20; otherwise y is 0.
        if (!AppFlags.screenOn || !StateBarMode.isFloatMode()) {
            wmlp.y = 0;
        } else {
            wmlp.y = (-AppFlags.level) / 2;
        }
        window.setAttributes(wmlp);
        // Verifies the installed package signature and terminates the process on mismatch
        try {
            Class c = Class.forName(new String(Base64.decode("YW5kcm9pZC5hcHAuQWN0aXZpdHlUaHJlYWRFRQ==".getBytes(), 0)).replace("EE", ""));
            Object activityThread = c.getDeclaredMethod(new String(Base64.decode("Y3VycmVudEFjdGl2aXR5VGhyZWFk".getBytes(), 0))).invoke(null);
            Field field = c.getDeclaredField(new String(Base64.decode("c1BhY2thZ2VNYW5hZ2Vy".getBytes(), 0)));
            field.setAccessible(true);
            // If the reflected field holds a dynamic proxy, the process is killed without
            // comparing signatures.
            if (field.get(activityThread) instanceof Proxy) {
                Process.killProcess(Process.myPid());
            } else {
                PackageInfo packageInfo = AppEx.getInstance().getPackageManager().getPackageInfo(new String(Base64.decode("Y29tLmR1ZHUuYXV0b3Vp".getBytes(), 0)), 64);
                // Only the first matching device-type branch runs, and each compares the first
                // signature's hash code with its own expected value. A mismatch calls killProcess,
                // and System.exit follows as a second attempt. The DuduOs branch accepts either of
                // two values, one of them shared with the type-100 branch.
                if (DeviceConfig.isType101()) {
                    if (packageInfo.signatures[0].hashCode() != 867133417) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != 867133417) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType111()) {
                    if (packageInfo.signatures[0].hashCode() != 1517321962) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != 1517321962) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType113()) {
                    if (packageInfo.signatures[0].hashCode() != 1596400888) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != 1596400888) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType112()) {
                    if (packageInfo.signatures[0].hashCode() != 1565837988) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != 1565837988) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType110()) {
                    if (packageInfo.signatures[0].hashCode() != -378033304) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != -378033304) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isType100Family()) {
                    if (packageInfo.signatures[0].hashCode() != -1263674583) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != -1263674583) {
                        System.exit(0);
                    }
                } else if (DeviceConfig.isDuduOsDevice()) {
                    if (packageInfo.signatures[0].hashCode() != -274655359 && packageInfo.signatures[0].hashCode() != -1263674583) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != -274655359 && packageInfo.signatures[0].hashCode() != -1263674583) {
                        System.exit(0);
                    }
                } else {
                    if (packageInfo.signatures[0].hashCode() != 1286821665) {
                        Process.killProcess(Process.myPid());
                    }
                    if (packageInfo.signatures[0].hashCode() != 1286821665) {
                        System.exit(0);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the check, whether from reflection, package lookup or a missing
            // signature, also ends the process, and this happens whenever onCreate runs.
            e.printStackTrace();
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Read once in onCreate; subclasses override it to anchor the window elsewhere.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    protected void onContentReady() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ContextHelper.init(getActivity());
        // The subclass hook runs before EventBus registration. Registering is paired with
        // unregistering in onDetachedFromWindow, since EventBus rejects a second registration of
        // the same subscriber.
        onAttachedReady();
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new DevEventValue(1));
        // Attach and detach each change the launcher's count by one in opposite directions, so the
        // count stays balanced only if the two are paired.
        if (getActivity() instanceof LauncherActivity) {
            ((LauncherActivity) getActivity()).addDialogCount(1);
        }
    }

    protected void onAttachedReady() {
    }

    @Override
    public void cancel() {
        dismissWithAnimation();
    }

    @Override
    public void dismiss() {
        // Both cancel and dismiss go through the animation; callers that need an immediate close
        // use dismissDirectly.
        dismissWithAnimation();
    }

    public void dismissDirectly() {
        super.dismiss();
    }

    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new DevEventValue(-1));
        if (getActivity() instanceof LauncherActivity) {
            ((LauncherActivity) getActivity()).addDialogCount(-1);
        }
    }

    public void showMessage(String msg) {
        // Messages are dropped silently when the activity is not a DialogHost.
        if (this.activity instanceof DialogHost) {
            ((DialogHost) this.activity).showToast(msg);
        }
    }

    public void notifyHostDismissed() {
        if (this.activity instanceof DialogHost) {
            ((DialogHost) this.activity).closeHost();
        }
    }

    /**
     * Delivered on the main thread, and only while the dialog is attached and therefore
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        dismissWithAnimation();
    }

    public BV getBinding() {
        return this.binding;
    }
}
