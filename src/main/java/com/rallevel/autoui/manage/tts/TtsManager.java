/*
 * Chooses and drives one of two speech back ends: a plugin service reached through a bound binder
 * interface, or the platform TextToSpeech engine. refreshEngine reads the selected engine package
 * from preferences, sets engineMode, and brings that back end up while tearing the other down.
 * start subscribes to SixSecondEvent so the same refresh repeats on every event. Speak requests
 * run on ThreadManager's executor and go to the back end engineMode names; plugin requests wait in
 * pendingSpeaks while the service is unbound and are replayed once it connects. State changes are
 * broadcast as TtsStateEvent, with 1 meaning usable and 2 meaning lost.
 */
package com.rallevel.autoui.manage.tts;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.ttsplugin.remoteService.DuduTtsServiceInterface;
import com.rallevel.ttsplugin.remoteService.InitModel;
import com.rallevel.ttsplugin.remoteService.SpeakModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TtsManager {
    /**
     * Back-end selector: 101 is the plugin service, 102 is the platform TextToSpeech, and 100, the
     * starting value, is neither. Only refreshEngine changes it, and it keeps its old value when
     * the stored engine package matches no rule.
     */
    private int engineMode = 100;
    private DuduTtsServiceInterface service;

    private TextToSpeech tts;
    // -2 until the engine's init callback has reported (see shutdownTts).
    private int initStatus = -2;
    /**
     * Legacy stream type that configureEngine reads from preferences in mode 102; speakWithStream
     * uses it when the caller passes no stream. It stays 0 until configureEngine runs.
     */
    private int streamType;

    /**
     * Counts bindService attempts since the last connection or the last refresh that needed no
     * bind; onEvent acts once it exceeds 3.
     */
    private int retryCount;

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final TtsManager INSTANCE = new TtsManager();
    }

    public static TtsManager getInstance() {
        return TtsManager.InstanceHolder.INSTANCE;
    }

    /**
     * Android delivers both callbacks on the main thread.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service process dies, not after unbindService, so
            // unbindTtsService posts state 2 itself.
            service = null;
            EventBus.getDefault().post(new TtsStateEvent(2));
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the raw binder, pushes the stored stream setting, announces state 1 and clears
            // the bind retry count.
            TtsManager.this.service = DuduTtsServiceInterface.Stub.asInterface(service);
            configureEngine();
            EventBus.getDefault().post(new TtsStateEvent(1));

            retryCount = 0;
            // Queued requests are replayed after 200 ms, and any older than 5 seconds are skipped;
            // the whole queue is then cleared. A request queued 3 s before connecting is spoken,
            // while one queued 6 s before is dropped.
            if (pendingSpeaks.size() > 0) {
                ThreadManager.getInstance().schedule(() -> {
                    for (PendingSpeak pendingSpeak : pendingSpeaks) {
                        if (System.currentTimeMillis() - pendingSpeak.timestamp < 5000) {
                            speakWithStream(pendingSpeak.text, pendingSpeak.clearOld, pendingSpeak.stream);
                        }
                    }
                    pendingSpeaks.clear();
                }, 200);
            }
        }

    };

    /**
     * Pushes stored settings to the active back end and does nothing in mode 100 or when that back
     * end is not ready. In mode 101 the plugin receives action 100 with a JSON InitModel holding
     * the stream preference, which defaults to DeviceConfig.carVersionCode.
     */
    public void configureEngine() {
        if (engineMode == 101) {
            try {
                if (isServiceConnected()) {
                    service.action(100, JsonUtils.getGson()
                            .toJson(new InitModel().setStream(PrefUtil.getInt("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode))));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (engineMode == 102) {
            try {
                if (isTtsReady()) {
                    String currentClazz = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ", "");
                    streamType = PrefUtil.getInt("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode);
                    // Audio attributes need API 21; speakWithStream still passes the stream with
                    // each utterance on every release.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setLegacyStreamType(streamType)
                                .build();
                        tts.setAudioAttributes(audioAttributes);
                    }

                    // The rate preference is stored per engine package and scaled by 100: the
                    // default 50 gives setSpeechRate(0.5), and one listed engine package defaults
                    // to 295, which gives 2.95.
                    int def = 50;
                    if (MiscUtils.equalsSafe(currentClazz, "org.nobody.multitts")) {
                        def = 295;
                    }
                    float speechRate = PrefUtil.getFloat("ZDATA_TTS_SPEECHRATE_MARK_" + currentClazz, (float) def);
                    tts.setSpeechRate(speechRate / 100.0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * True only when the binder both answers a ping and reports itself alive.
     */
    public boolean isServiceConnected() {
        return service != null && service.asBinder().pingBinder() && service.asBinder().isBinderAlive();
    }

    public boolean isTtsReady() {
        return tts != null && initStatus == TextToSpeech.SUCCESS;
    }

    /**
     * Refreshes the engine choice first, then sends action 102 to the plugin and stops the
     * platform engine, whichever of them exist. Each field is read once into a local, so a
     * concurrent unbind or shutdown that nulls it cannot fail between the check and the call.
     */
    public void stopSpeaking() {
        ThreadManager.getInstance().execute(() -> {
            refreshEngine();
            DuduTtsServiceInterface currentService = service;
            if (currentService != null) {
                try {
                    currentService.action(102, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TextToSpeech currentTts = tts;
            if (currentTts != null) {
                try {
                    currentTts.stop();
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Called from start, from every SixSecondEvent, from stopSpeaking and after failed speaks, so
     * binding and engine creation happen only when the selected back end is missing or unusable.
     */
    public void refreshEngine() {
        String currentClazz = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ", "");
        // Two fixed package names select the platform engine and the plugin prefix selects the
        // service. An empty or other value leaves engineMode unchanged, so 100 stays 100 and an
        // earlier choice persists.
        if (MiscUtils.equalsSafe(currentClazz, "com.xiaomi.mibrain.speech") || MiscUtils.equalsSafe(currentClazz, "org.nobody.multitts")) {
            engineMode = 102;
        } else if (currentClazz.startsWith("com.rallevel.ttsplugin")) {
            engineMode = 101;
        }

        if (engineMode == 101) {
            try {
                // A dead binder is discarded and unbound so the bind below can start fresh.
                if (service != null && (!service.asBinder().pingBinder() || !service.asBinder().isBinderAlive())) {
                    service = null;
                    AppEx.getInstance().unbindService(serviceConnection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // bindService only starts an asynchronous bind and service stays null until
            // onServiceConnected, so each refresh before then binds again and raises retryCount.
            // The component is the package name plus the .TTSService suffix.
            if (service == null && MiscUtils.isNotEmpty(currentClazz) && currentClazz.startsWith("com.rallevel.ttsplugin")) {
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(currentClazz, currentClazz + ".TTSService"));
                    AppEx.getInstance().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    retryCount++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                retryCount = 0;
            }
            // Only one back end lives at a time, so the platform engine is shut down whenever the
            // plugin is selected.
            shutdownTts();
            // On devices flagged by DeviceConfig, the persist.lsec.appid_ignore property lists a
            // fixed package id plus the selected engine package; mode 100 lists only the fixed id.
            if (DeviceConfig.isDuduOsDevice()) {
                SystemPropertyUtil.setSystemProperty("persist.lsec.appid_ignore", "[\"com.dudu.autoui\",\"" + currentClazz + "\"]");
            }
        } else if (engineMode == 102) {
            retryCount = 0;
            // A new engine is built when none exists or its init has not reported SUCCESS, which
            // includes an engine that failed or whose callback is still pending (-2). The engine
            // package is passed as the third constructor argument.
            if (tts == null || initStatus != TextToSpeech.SUCCESS) {
                shutdownTts();
                tts = new TextToSpeech(AppEx.getInstance(), status -> {
                    initStatus = status;
                    if (status == TextToSpeech.SUCCESS) {
                        // Once init succeeds, the settings are applied, state 1 is posted and the
                        // plugin queue is discarded, since only a service connection replays it.
                        configureEngine();
                        EventBus.getDefault().post(new TtsStateEvent(1));
                        pendingSpeaks.clear();
                    }
                }, currentClazz);
            }

            // The plugin service is released whenever the platform engine is selected.
            unbindTtsService();

            if (DeviceConfig.isDuduOsDevice()) {
                SystemPropertyUtil.setSystemProperty("persist.lsec.appid_ignore", "[\"com.dudu.autoui\",\"" + currentClazz + "\"]");
			}
        } else {
            if (DeviceConfig.isDuduOsDevice()) {
                SystemPropertyUtil.setSystemProperty("persist.lsec.appid_ignore", "[\"com.dudu.autoui\"]");
            }
        }
    }


    /**
     * Tears down both back ends without changing engineMode, so the next refresh rebuilds the
     * selected one.
     */
    public void reset() {
        unbindTtsService();
        shutdownTts();
    }

    public void unbindTtsService() {
        if (service != null) {
            try {
                // Cleared before unbinding so isServiceConnected turns false at once, even if
                // unbindService throws.
                service = null;
                AppEx.getInstance().unbindService(serviceConnection);
                EventBus.getDefault().post(new TtsStateEvent(2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void shutdownTts() {
        if (tts != null) {
            // stop and shutdown are guarded separately so shutdown still runs if stop fails. State
            // 2 is posted only when an engine existed.
            try {
                tts.stop();
            } catch (Throwable ignored) {
            }
            try {
                tts.shutdown();
            } catch (Throwable ignored) {
            }
            tts = null;
            initStatus = -2;
            EventBus.getDefault().post(new TtsStateEvent(2));
        }
    }

    private TtsManager() {
    }


    private static class PendingSpeak {
        String text;
        boolean clearOld;
        Integer stream;
        long timestamp;

        public PendingSpeak(String text, boolean clearOld, Integer stream, long timestamp) {
            this.text = text;
            this.clearOld = clearOld;
            this.stream = stream;
            this.timestamp = timestamp;
        }
    }

    /**
     * Plugin requests waiting for a bind; only requests with clearOld false are added. The oldest
     * is dropped when size exceeds 10 before an add, so the list holds at most 11.
     */
    private final List<PendingSpeak> pendingSpeaks = new ArrayList<>();


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // After more than 3 bind attempts without a connection, the plugin's SilentStartActivity
        // is started in a new task if LauncherAppManager knows the package. The count resets
        // whether or not the activity started.
        if (retryCount > 3) {
            String currentClazz = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ", "");
            if (currentClazz.startsWith("com.rallevel.ttsplugin") && LauncherAppManager.getInstance().containsPackage(currentClazz)) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(currentClazz, currentClazz + ".SilentStartActivity"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppEx.getInstance().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            retryCount = 0;
        }
        // Every event re-runs engine selection, so preference changes and lost connections are
        // picked up within one event period.
        refreshEngine();
    }

    /**
     * Registers once for SixSecondEvent, then selects and brings up the back end at once.
     */
    public void start() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshEngine();
    }

    /**
     * Passes no stream, so the plugin gets a null stream and the platform engine uses streamType.
     */
    public void speak(String text, boolean clearOld) {
        speakWithStream(text, clearOld, null);
    }

    public void speakWithStream(String text, boolean clearOld, Integer stream) {
        String name = "speak:" + stream;
        // The call returns at once. Any Throwable is printed and dropped, and in mode 100 the text
        // is discarded.
        ThreadManager.getInstance().execute(() -> {
            try {
                if (engineMode == 101) {
                    if (isServiceConnected()) {
                        if (service != null) {
                            try {
                                service.action(101, JsonUtils.getGson()
                                        .toJson(new SpeakModel().setText(text).setClearOld(clearOld).setStream(stream)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // When the service is unbound, a bind is started and the request is queued
                        // if it may wait. A request with clearOld true is not queued, and a toast
                        // resource is shown instead.
                        refreshEngine();
                        if (!clearOld) {
                            if (pendingSpeaks.size() > 10) {
                                pendingSpeaks.remove(0);
                            }
                            pendingSpeaks.add(new PendingSpeak(text, clearOld, stream, System.currentTimeMillis()));
                        } else {
                            ToastManager.getInstance().showResource(2131693843);
                        }
                    }
                } else if (engineMode == 102) {
                    String mode = "系统接口说话：" + PrefUtil.getInt("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode);
                    if (tts != null) {
                        // clearOld true flushes whatever is queued or playing; false appends after
                        // it.
                        int queueMode = clearOld ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Bundle bundle = new Bundle();
                            if (stream != null) {
                                bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, stream);
                            } else {
                                bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
                            }
                            // The volume preference is in tenths: the default 10 gives 1.0 and 7
                            // gives 0.7. The utterance id is the current time in milliseconds.
                            bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, PrefUtil.getInt("SDATA_TTS_VOLUME", 10) / 10F);
                            int res = tts.speak(text, queueMode, bundle, String.valueOf(System.currentTimeMillis()));
                            // A negative result rebuilds the engine, unless its init has not
                            // reported yet. The failed text is not retried.
                            if (res < TextToSpeech.SUCCESS && initStatus != -2) {
                                shutdownTts();
                                refreshEngine();
                            }
                        } else {
                            // Before API 21 the legacy map overload takes every parameter as a
                            // string, including stream and volume.
                            HashMap<String, String> map = new HashMap<>();
                            if (stream != null) {
                                map.put(TextToSpeech.Engine.KEY_PARAM_STREAM, stream + "");
                            } else {
                                map.put(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType + "");
                            }
                            map.put("utteranceId", String.valueOf(System.currentTimeMillis()));
                            map.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, PrefUtil.getInt("SDATA_TTS_VOLUME", 10) / 10F + "");
                            int res = tts.speak(text, queueMode, map);
                            if (res < TextToSpeech.SUCCESS && initStatus != -2) {
                                shutdownTts();
                                refreshEngine();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }
}
