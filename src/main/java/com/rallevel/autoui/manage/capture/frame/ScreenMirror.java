/*
 * Mirrors the map drawn by the navigation engine to a HUD. A 1x1 overlay window hosts a
 * TextureView that the engine renders into, and one background task repeatedly snapshots that
 * view, compresses it to WEBP and sends each frame over the HUD connection. init() builds the
 * window parameters, binding and executor once. start() checks overlay permission, attaches the
 * window, subscribes to events and launches the capture loop; stop() detaches and clears the
 * running flag. onEvent(UseFlag) creates or removes the TextureView, and the loop reads the
 * volatile textureView field, so it idles while no view exists.
 */
package com.rallevel.autoui.manage.capture.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.protocol.message.FramedMessage;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FrameRootBinding;
import com.rallevel.autoui.common.ModelMatcher;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.HudConnector;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.manage.navi.NaviController;
import com.rallevel.autoui.permission.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 手机投屏HUD
 **/
public class ScreenMirror {

    private AppEx app;

    /**
     * True from addView in start() until removeView in stop(); prevents adding or removing the
     * root twice.
     */
    private boolean attached = false;
    /**
     * Set by the first init() so later start() calls reuse the same window parameters, binding and
     * executor.
     */
    private boolean initialized = false;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private FrameRootBinding binding;

    private ExecutorService encodeExecutor;


    //将手机渲染的地图桥接到 TextureView, 作为surface参数传给引擎
    private volatile TextureView textureView;

    /**
     * Engine surface id from attachSurface's callback; stays 0 until a positive id arrives, and
     * the size-changed and destroyed handlers act only when it is positive.
     */
    private long surfaceId;

    /**
     * Controls the capture loop; start() sets it before submitting the task and stop() clears it
     * so the task exits.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);


    public static ScreenMirror getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Guarded by initialized but not synchronized itself; start() calls it while holding the
     * instance lock.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        app = AppEx.getInstance();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, apps must use TYPE_APPLICATION_OVERLAY for windows drawn over other
            // apps; TYPE_PHONE is used only on older versions.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置Window flag
        if(ModelMatcher.matchesDeviceModel("[MuMu]")){//模拟器
            // Devices matched by the model check omit FLAG_ALT_FOCUSABLE_IM; both branches keep
            // the window non-focusable so it takes no key input from the app underneath.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }else{
            layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // Pinned to the top-left at 1x1 so the overlay is practically invisible; the TextureView
        // child gets its own fixed size in onEvent.
        layoutParams.x = -1;
        layoutParams.y = -1;


        layoutParams.width = 1;
        layoutParams.height = 1;

        ContextHelper.init(app);
        // Inflated with the application context; its root is both the view added to the window and
        // the parent of the TextureView.
        binding = FrameRootBinding.inflate(LayoutInflater.from(app));

        // One thread, so tasks submitted by repeated start() calls run one after another rather
        // than at once.
        encodeExecutor = Executors.newSingleThreadExecutor();


        var engine = NavEngineManager.getInstance().getEngine();

        // If the engine is already a ready NaviController, onEvent is called directly, because the
        // event subscriber is registered only later in start() and would miss an earlier flag.
        if (engine instanceof NaviController) {
            var c = (RenderListener) engine;
            if (c.isReady()) {
                onEvent(new UseFlag(true));
            }
        }

    }

    /**
     * Synchronized with stop() so attach and detach cannot interleave. Without overlay permission
     * on API 23+, it asks the top activity for permissions when that activity is a
     * FragmentActivity, otherwise shows a toast, and returns without attaching; start() must then
     * be called again.
     */
    public synchronized void start() {
        init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(app)) {
            Activity currentActivity = ActivityTracker.getTopActivity();

            if (currentActivity instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(currentActivity);
            } else {
                ToastManager.getInstance().showResource(R.string.no_floating_window_permissions);
            }
            return;
        }

        if (!attached) {
            windowManager.addView(binding.getRoot(), layoutParams);
            // Subscribes only while attached; stop() unsubscribes.
            EventBusHelper.registerSubscriber(this);
            attached = true;

            // Set before submitting the task so the loop's first check passes.
            running.set(true);


            // Single capture loop. It runs while running is set and waits while no TextureView
            // exists. Once running is cleared, the task returns, and only a later start() after
            // stop() submits a new one.
            encodeExecutor.execute(() -> {


                try {
                    while (running.get()) {
                        // Reads the volatile field once into a local, so onEvent clearing it
                        // between the null check and getBitmap cannot cause a null dereference.
                        TextureView view = textureView;
                        Bitmap bitmap = view != null ? view.getBitmap() : null;

                        try {
                            // No view or no bitmap yet: check again after one second.
                            if (bitmap == null) {
                                Thread.sleep(1000);
                                continue;
                            }
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                            // Quality 30 out of 100 trades image detail for smaller frames.
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 30, outputStream);


                            outputStream.flush();

                            var protocol = HudManager.getInstance().getProtocol();
                            // A frame is sent only when the HUD protocol is a ready HudConnector;
                            // otherwise the compressed bytes are dropped and the loop goes on.
                            if (protocol instanceof HudConnector && ((HudConnector) protocol).isReady()) {
                                var frame = new FramedMessage();
                                // Each frame carries a one-byte side message of value 1 alongside
                                // the WEBP bytes.
                                frame.setOtherMsg(new byte[]{1});
                                frame.setFrameMsg(outputStream.toByteArray());
                                var peer = (HudConnector) protocol;
                                peer.sendPacket(frame);

                            }

                            outputStream.close();
                            // A 30 ms pause, plus capture and compression time, keeps the rate
                            // below about 1000 / 30 ≈ 33 frames per second.
                            Thread.sleep(30);

                        } catch (Exception e) {
                            // A failure in one pass is logged and followed by a one-second
                            // back-off, so the loop keeps going; only an exception from this
                            // back-off sleep reaches the outer catch and ends the task.
                            e.printStackTrace();
                            Thread.sleep(1000);

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
    }


    /**
     * As a subscriber it runs on the main thread, which the view work here needs; when init()
     * calls it directly, it runs on the caller's thread. A true flag with no view and a
     * NaviController engine creates and adds the TextureView; a false flag with a view removes it;
     * repeated true flags do nothing while a view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void onEvent(UseFlag pNavEventAidlState) {

        var message = "PNavEventAidlState " + pNavEventAidlState.use;

        var engine = NavEngineManager.getInstance().getEngine();
        if (pNavEventAidlState.use && textureView == null && engine instanceof NaviController) {
            var navi = (NaviController) engine;
            // Created with the application context because the view lives in the overlay window,
            // not in an activity.
            textureView = new TextureView(app);

            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    //这里传过去
                    navi.attachSurface(new Surface(surface), width, height, s1 -> {
                        String messageOf = "createSurface1111111 " + s1;
                        // Only positive ids are kept; zero or negative results leave surfaceId
                        // unchanged.
                        if (s1 > 0) {
                            surfaceId = s1;
                        }
                    });
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    // Size changes before an id exists are ignored; afterwards the new Surface is
                    // rebound to the same id.
                    if (surfaceId > 0) {
                        navi.bindMapSurface(surfaceId, new Surface(surface), width, height, s1 -> {
                        });
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (surfaceId > 0) {
                        navi.recenterMap(surfaceId);
                    }
                    // Returning true tells TextureView to release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });

            // Fixed 1200x550 px, centered; this is also the size of each captured bitmap.
            var params = new FrameLayout.LayoutParams(1200, 550);
            params.gravity = Gravity.CENTER;

            binding.getRoot().addView(textureView, params);

        } else if (!pNavEventAidlState.use && textureView != null) {
            binding.getRoot().removeView(textureView);
            // Clearing the field also pauses the capture loop until a new view is created.
            textureView = null;

        }
    }


    /**
     * Detaches the overlay, unsubscribes and clears running. The capture task exits at its next
     * check, up to about a second later if it is in a back-off sleep. Any TextureView stays in the
     * binding root and the init state is kept, so a later start() reattaches the same root.
     */
    public synchronized void stop() {
        if (attached) {
            windowManager.removeView(binding.getRoot());
            EventBusHelper.unregisterSubscriber(this);
            attached = false;
            running.set(false);
        }
    }


    private ScreenMirror() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance(), and class initialization
     * makes that creation thread-safe.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ScreenMirror INSTANCE = new ScreenMirror();
    }

}
