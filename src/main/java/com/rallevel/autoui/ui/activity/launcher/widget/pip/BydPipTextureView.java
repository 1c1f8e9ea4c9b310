/*
 * Shows another app inside a card by running it on a virtual display that draws into a
 * TextureView, and passes touches on the view to that display through ShellManager. When a surface
 * becomes available, after a 300 ms wait if a restore is pending, the display is created or reused
 * on that surface and launchPipApp is tried. setTargetPackage and setPipEnabled also try
 * launchPipApp, so whichever call meets the last condition starts the app. An optional overlay
 * covers the view until the app is shown, and the display is released on detach.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.launcher.widget.option.PipDpiOption;
import com.rallevel.autoui.manage.shellManage.ShellCommandHelper;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import java.util.concurrent.ScheduledFuture;

@SuppressLint("ViewConstructor")
public class BydPipTextureView extends CardView {

    private final Context context;
    private final PackageManager packageManager;
    private final TextureView mTextureView;
    private final CircleFrameLayout overlayLayout;

    /**
     * Created on the first surface callback and reused across later surfaces by swapping its
     * surface; released and cleared only in onDetachedFromWindow.
     */
    private VirtualDisplay virtualDisplay = null;

    /**
     * True from the moment a surface is attached, after any restore delay, until that surface is
     * destroyed; launchPipApp and nudgeLayout both require it.
     */
    private boolean surfaceReady = false;

    private String targetPackage;
    private Surface surface;

    private boolean pipEnabled = false;
    /**
     * When set, the next surface-available callback waits 300 ms before attaching; the delayed run
     * clears it.
     */
    private boolean pendingRestore = false;

    private boolean cancelled = false;

    @SuppressLint("ClickableViewAccessibility")
    public BydPipTextureView(Context context) {
        this(context, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public BydPipTextureView(Context context, boolean showOverlay) {
        super(context);
        this.context = context;
        this.packageManager = context.getPackageManager();

        setElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);

        TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {

            // Holds the pending delayed attach so that a newer surface callback can cancel it.
            private ScheduledFuture<?> scheduledTask;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                if (scheduledTask != null) {
                    scheduledTask.cancel(true);
                    scheduledTask = null;
                }

                // Runs on the main thread. An existing display gets the new surface and is resized
                // to the texture size; on first use a display of that size is created. Either way
                // the app launch is then tried.
                Runnable task = () -> {
                    surface = new Surface(surfaceTexture);
                    surfaceReady = true;

                    if (virtualDisplay != null) {
                        virtualDisplay.setSurface(surface);
                        virtualDisplay.resize(width, height, dpiLevel());

                        launchPipApp();
                    } else {
                        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                        virtualDisplay = displayManager.createVirtualDisplay("dudu-auto-ui-pip-" + System.currentTimeMillis(), width, height, dpiLevel(),
                                surface, 256);

                        launchPipApp();
                    }
                };

                if (pendingRestore) {

                    // The one-element array lets the delayed lambda compare scheduledTask with its
                    // own future. If a later callback has replaced or cleared it, this stale run
                    // returns without touching any state.
                    final ScheduledFuture<?>[] pending = new ScheduledFuture<?>[1];
                    scheduledTask = pending[0] = ThreadManager.getInstance().schedule(() -> {
                        ThreadManager.getInstance().postToMain(() -> {
                            if (scheduledTask != pending[0]) {
                                return;
                            }
                            scheduledTask = null;

                            pendingRestore = false;

                            task.run();
                        });

                    }, 300);

                } else {

                    ThreadManager.getInstance().postToMain(task);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                // The old surface is kept until the display has been moved to the new one, and
                // only then released.
                Surface previous = surface;
                surface = new Surface(surfaceTexture);

                if (virtualDisplay != null) {
                    virtualDisplay.setSurface(surface);
                    virtualDisplay.resize(width, height, dpiLevel());
                } else {
                    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                    virtualDisplay = displayManager.createVirtualDisplay("launcher-pip-" + System.currentTimeMillis(), width, height, dpiLevel(), surface, 256);

                    launchPipApp();
                }

                if (previous != null) {
                    previous.release();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                surfaceReady = false;

                if (virtualDisplay != null) {
                    // Only the surface is detached; the display survives so that the next
                    // surface-available callback can attach it again.
                    virtualDisplay.setSurface(null);
                }

                onPipReset();

                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        };

        mTextureView = new TextureView(context);
        // Gathers every pointer's view coordinates and sends them to ShellManager with the action
        // and the display id. The display is sized to the texture, so the coordinates are sent
        // unscaled. It always returns true and consumes the event, even before a display exists.
        mTextureView.setOnTouchListener((v, event) -> {
            if (virtualDisplay != null) {
                int len = event.getPointerCount();
                float[] x = new float[len];
                float[] y = new float[len];
                for (int i = 0; i < len; ++i) {
                    MotionEvent.PointerCoords temp = new MotionEvent.PointerCoords();
                    event.getPointerCoords(i, temp);
                    x[i] = temp.x;
                    y[i] = temp.y;
                }
                int id = virtualDisplay.getDisplay().getDisplayId();
                ShellManager.getInstance().setFloatArrays(event.getAction(), id, x, y);
            }
            return true;
        });

        addView(mTextureView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mTextureView.setSurfaceTextureListener(textureListener);

        // Added after the texture view so it draws on top of it; launchPipApp hides it and
        // setTargetPackage shows it again.
        if (showOverlay) {
            overlayLayout = (CircleFrameLayout) LayoutInflater.from(context)
                    .inflate(R.layout.widget_nav_root_view, null);
            addView(overlayLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            overlayLayout = null;
        }
    }

    private PipDpiOption option;

    public void setOption(PipDpiOption option) {
        this.option = option;
    }

    /** The density of the virtual display: the set option's, else the saved level. */
    private int dpiLevel() {
        return option != null ? option.getCode() : PipDpiOption.loadDpiLevel();
    }

    public void setPendingRestore() {
        pendingRestore = true;
    }

    /**
     * Enabling tries the launch after 3000 ms, by which time the surface may be ready. Disabling
     * force-stops the target package with a shell command.
     */
    public void setPipEnabled(boolean enabled) {
        this.pipEnabled = enabled;

        if (enabled) {
            String message = "!!!!!" + enabled;
            ThreadManager.getInstance().postToMainDelayed(this::launchPipApp, 3000);
        } else {
            ShellCommandHelper.runCommand("am force-stop " + targetPackage);
        }
    }

    /**
     * Does nothing unless five conditions hold: a display exists, a target package is set, a
     * component resolves, the surface is ready and the feature is enabled. The stored delay
     * defaults to 3 and is reset to 3 when it falls outside 1 to 9, so a stored 12 becomes 3. A
     * null result from showAppInDisplay skips the follow-up. A true result runs it after that many
     * seconds and a false result runs it at once.
     */
    private void launchPipApp() {
        Pair<String, String> componentName = PipAppResolver.resolveComponent(packageManager, targetPackage);

        String message = "!!!!!!!!!!!!!startApp:" + componentName;

        if (virtualDisplay != null && MiscUtils.isNotEmpty(targetPackage) && componentName != null && surfaceReady && pipEnabled) {
            int yanchi = BydSharedPreUtil.getInteger("SDATA_PIP_BACK_YANCHI", 3);
            if (yanchi > 9 || yanchi < 1) {
                yanchi = 3;
            }

            final int yanchi2 = yanchi;

            Boolean success = ShellManager.getInstance().showAppInDisplay(targetPackage, componentName.first, componentName.second, virtualDisplay.getDisplay().getDisplayId(), yanchi);

            if (success != null) {

                ThreadManager.getInstance().postToMainDelayed(() -> {
                    try {
                        if (cancelled) {
                            return;
                        }
                        if (overlayLayout != null) {
                            overlayLayout.setVisibility(GONE);
                        }
                        onPipShown();
                        nudgeLayout();
                    } catch (Exception ignored) {
                    }
                }, success ? yanchi2 * 1000L : 0);
            }
        }
    }


    public void onPipShown() {
    }

    public void onPipReset() {
    }

    public void nudgeLayout() {
        // Acts only while the app itself is in the foreground and every launch condition except
        // the component still holds.
        if (virtualDisplay != null && MiscUtils.isNotEmpty(targetPackage) && surfaceReady && pipEnabled && ActivityTracker.isInForeground()) {
            String pkgs = BydSharedPreUtil.getString("SDATA_PIP_CHECK_APPS", BydSharedPreUtil.SDATA_PIP_CHECK_APPS_DEFAULT);
            if (pkgs == null) {
                pkgs = "";
            }
            // This is a substring check on the whole saved string, made after the package has been
            // wrapped with DeviceConfig.pipeWrap.
            if (pkgs.contains(DeviceConfig.pipeWrap(targetPackage))) {
                // Briefly change the bottom margin to force a relayout of the texture view
                ((FrameLayout.LayoutParams) mTextureView.getLayoutParams()).bottomMargin = 2;
                mTextureView.requestLayout();

                // After 200 ms the margin goes back to 0, which triggers a second layout pass at
                // the full size.
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    ((FrameLayout.LayoutParams) mTextureView.getLayoutParams()).bottomMargin = 0;
                    mTextureView.requestLayout();
                }, 200);
            }
        }
    }

    /**
     * Changing the target shows the overlay again and calls the reset hook before trying the
     * launch. The launch does nothing until the surface, display and enabled flag are all in
     * place.
     */
    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;

        if (overlayLayout != null) {
            overlayLayout.setVisibility(VISIBLE);
        }

        onPipReset();

        launchPipApp();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing the display here means a view that is attached again must build a new one in
        // the next surface callback.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }
}
