/*
 * Exposes a bound IExScreenService binder through which a remote client configures and drives the
 * external screen. Most calls write a setting to PrefStore, SettingsCache or one of the
 * ExScreen*Settings holders, or post an EventBus event that the screen's views subscribe to.
 * Several calls do both, storing first so that subscribers reading the setting see the new value.
 * registerCallback applies a packed batch of settings and then hands the client's callback to
 * ExScreenManager, which the views later use to talk back. setDisplay(1) tears everything down and
 * ends the process.
 */
package com.rallevel.autoui.exScreen.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.exScreen.ExScreenDisplaySettings;
import com.rallevel.autoui.exScreen.ExScreenManager;
import com.rallevel.autoui.exScreen.ExScreenMiniSettings;
import com.rallevel.autoui.exScreen.ExScreenSettings;
import com.rallevel.autoui.exScreen.ExScreenTopSettings;
import com.rallevel.autoui.exScreen.IExScreenCallback;
import com.rallevel.autoui.exScreen.IExScreenService;
import com.rallevel.autoui.exScreen.event.CommandEvent;
import com.rallevel.autoui.exScreen.event.ExScreenConfigEvent;
import com.rallevel.autoui.exScreen.event.HoldItemsEvent;
import com.rallevel.autoui.exScreen.event.MutedEvent;
import com.rallevel.autoui.exScreen.event.ScreenshotEvent;
import com.rallevel.autoui.skin.SkinRegistry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExScreenService extends Service {
    /**
     * One stub instance serves every client that binds, since onBind returns it each time, so
     * calls from all clients share the same stored settings.
     */
    private final IExScreenService binder = new IExScreenService.Stub() {
        @Override
        public void setMode(int widthPct) {
            // Event type 4 is posted after the write, so subscribers reading the key get the new
            // value.
            PrefStore.putInt2("SDATA_EXSCREEN_TOP_BFB", widthPct);
            EventBus.getDefault().post(new ExScreenConfigEvent(4));
        }

        @Override
        public void registerCallback(int[] ints, float[] floats, IExScreenCallback callback) {
            // Without a callback nothing is applied, including the settings carried in ints and
            // floats.
            if (callback == null) return;
            // Each index of ints carries one optional setting; out-of-range values are ignored
            if (ints != null) {
                // For example, ints = {2, 9, 150} sets the top setting to 2, skips index 1 because
                // 9 is outside 1..3, and stores a scale of 150, which ExscreenActivity turns into
                // a size of 550.
                if (ints.length > 0 && (ints[0] == 2 || ints[0] == 1)) {
                    ExScreenTopSettings.set(ints[0]);
                }

                if (ints.length > 1 && (ints[1] >= 1 && ints[1] <= 3)) {
                    ExScreenSettings.set(ints[1]);
                }

                if (ints.length > 2 && (ints[2] >= 0 && ints[2] <= 400)) {
                    PrefStore.putInt2("SDATA_EXSCREEN_SCALE", ints[2]);
                }

                if (ints.length > 3 && ints[3] > 0) {
                    SettingsCache.putInt("ZDATA_METER_DISPLAY_ID", ints[3]);
                }

                if (ints.length > 4 && (ints[4] >= 1 && ints[4] <= 3)) {
                    ExScreenDisplaySettings.set(ints[4]);
                }

                if (ints.length > 5 && (ints[5] >= 1 && ints[5] <= 3)) {
                    PrefStore.putInt2("SDATA_EXSCREEN_TOP_BFB", ints[5]);
                }

                if (ints.length > 6 && (ints[6] >= 20 && ints[6] <= 90)) {
                    PrefStore.putInt2("SDATA_EXSCREEN_MINI_BFB", ints[6]);
                }

                if (ints.length > 7 && (ints[7] == 0 || ints[7] == 1)) {
                    PrefStore.putBoolean2("SDATA_EXSCREEN_MINI", ints[7] == 1);
                }

                if (ints.length > 8 && (ints[8] == 1 || ints[8] == 3)) {
                    ExScreenMiniSettings.set(ints[8]);
                }
            }

            if (floats != null && floats.length > 0) {
                // ExScreenMapRootView reads this value as its map container scale, falling back to
                // 0.8 when it was never stored.
                SettingsCache.putFloat("ZDATA_EXSCREEN_MAP_SCAL", floats[0]);
            }

            // The callback is stored before the manager is told one arrived, so anything reacting
            // to that notification can already fetch it.
            ExScreenManager.getInstance().setCallback(callback);
            ExScreenManager.getInstance().notifyCallbackRegistered();
        }

        @Override
        public void sendCommand(String name, String cmd, String controlId) {
            // ExScreenMapRootView shows each command as "name - cmd" in its music panel and does
            // not use controlId.
            EventBus.getDefault().post(new CommandEvent(name, cmd, controlId));
        }

        @Override
        public void setMuted(boolean muted) {
            // ExScreenMapRootView reads the flag as whether music is playing and uses it to show
            // or hide its music panel.
            EventBus.getDefault().post(new MutedEvent(muted));
        }

        @Override
        public void setEnabled(boolean enabled) {
            SkinRegistry.getInstance().setEnabled(enabled);
        }

        @Override
        public void setFullscreen(boolean enabled) {
            ExScreenManager.getInstance().setActive(enabled);
        }

        @Override
        public void setSize(int displayId, int wid) {
            String s = "refreshMiniConfig  " + displayId + "  " + wid;
            // Both values must be valid or nothing is stored: displayId 1 to 3 and wid 20 to 90.
            // These are the same ranges registerCallback uses for indexes 4 and 6.
            if ((displayId == 2 || displayId == 1 || displayId == 3) && (wid >= 20 && wid <= 90)) {
                ExScreenDisplaySettings.set(displayId);
                PrefStore.putInt2("SDATA_EXSCREEN_MINI_BFB", wid);
                EventBus.getDefault().post(new ExScreenConfigEvent(2));
            }
        }

        @Override
        public void setVisible(boolean show) {
            PrefStore.putBoolean2("SDATA_EXSCREEN_MINI", show);
            EventBus.getDefault().post(new ExScreenConfigEvent(5));
        }

        @Override
        public void setBrightness(int displayId) {
            // Only 1, 2 or 3 is accepted. The map view answers event type 1 by repositioning its
            // music panel: left for 2 and right for 3 when mini mode is off.
            if (displayId == 2 || displayId == 1 || displayId == 3) {
                ExScreenSettings.set(displayId);
                EventBus.getDefault().post(new ExScreenConfigEvent(1));
            }
        }

        @Override
        public void setDisplay(int screen) {
            // Any value other than 1 is ignored. For 1, the manager is released and the service
            // stopped before System.exit ends the whole process, so no later call on this binder
            // is served.
            if (screen == 1) {
                ExScreenManager.getInstance().release();
                ExScreenService.this.stopSelf();
                System.exit(0);
            }
        }

        @Override
        public void saveScreenshot(String filename, Bitmap src, int flags, boolean isAlbum) {
            // ExScreenMapRootView acts only on flags 2 and 3: 2 loads the image named by filename,
            // and 3 shows the passed bitmap.
            EventBus.getDefault().post(new ScreenshotEvent(filename, src, flags, isAlbum));
        }

        @Override
        public void setTimestamps(int[] unixTs, long[] ts) {
            // For ts = {t0, t1} and unixTs = {a, b, c, d}, the items are (a, b, t0) and (c, d,
            // t1). A null array or a length mismatch posts an event holding null instead of a
            // list.
            List<HoldItemsEvent.HoldItem> result = null;

            // unixTs holds two values for every entry of ts
            if (unixTs != null && ts != null && unixTs.length == ts.length * 2) {
                result = new ArrayList<>();
                for (int i = 0; i < ts.length; i++) {
                    result.add(new HoldItemsEvent.HoldItem(
                            unixTs[i * 2],
                            unixTs[i * 2 + 1],
                            ts[i]));
                }
            }

            EventBus.getDefault().post(new HoldItemsEvent(result));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
