/*
 * Runs one repeating task that counts ticks and posts a set of EventBus events at fixed multiples
 * of that count, along with a few periodic jobs. The event classes' comments put one tick at half
 * a second. init must run first: it sets the context, may start the task and runs an integrity
 * check. On some devices the task also calls verifySignature, which compares a hash of the
 * installed package with a value the server returns and sets AppFlags.flagJ on a mismatch or
 * failure. A single instance holds all of this state.
 */
package com.rallevel.autoui.manage.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DeviceReporter;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.monitor.event.HourlyEvent;
import com.rallevel.autoui.manage.monitor.event.PerSecondEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.monitor.event.TenMinuteEvent;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.rallevel.autoui.manage.gps.IntegrityChecker;
import com.rallevel.autoui.repertory.server.CommonService;

import app.flag.NavBarFlag;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ScheduledFuture;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SystemChecker extends ContextEx {

    /**
     * Handle of the running task; it is null before the first start and after stopScheduler.
     */
    private ScheduledFuture<?> scheduledTask;
    /**
     * Count of task runs; stopScheduler does not reset it, so a restart keeps the same cadence.
     */
    private long tickCount = 0;

    private boolean started = false;
    /**
     * Set only after a server value has been decrypted, so a verifySignature call that fails can
     * be retried at a later interval.
     */
    private boolean verified = false;

    /**
     * Does nothing once verified is set or while less than 60000 ms have passed since the app
     * start time. Otherwise it requests the server value and does all of its work in the callback.
     */
    public void verifySignature() {

        if (verified) {
            return;
        }

        // 启动60秒内不检查
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() < 60000) {
            return;
        }

        // The same timestamp goes into the request and is appended to the decryption key, so the
        // key depends on the request.
        final long now = System.currentTimeMillis();
        CommonService.getVersionSign(now,
                (code, message, response) -> {
                    // A null response changes nothing and leaves verified false, so the check runs
                    // again on the next 600-tick boundary.
                    if (response != null) {
                        if (MiscUtils.isNotEmpty(response.getSign())) {
                            String sourceDir = getContext().getPackageCodePath();

                            try {
                                // Reads the whole package file from getPackageCodePath in
                                // 1024-byte blocks and feeds each block to the digest.
                                MessageDigest instance = MessageDigest.getInstance("SHA-1");

                                byte[] buf = new byte[1024];
                                int len;
                                FileInputStream is = new FileInputStream(new File(sourceDir));

                                while ((len = is.read(buf)) > 0) {
                                    instance.update(buf, 0, len);
                                }

                                byte[] digest = instance.digest();
                                StringBuilder sb = new StringBuilder();
                                // Each byte becomes two lowercase hex digits, for example 0x0A
                                // gives "a", padded to "0a", so the 20-byte SHA-1 result is always
                                // 40 characters.
                                for (byte b : digest) {
                                    String shaHex = Integer.toHexString(b & 0xFF);
                                    if (shaHex.length() == 1) {
                                        sb.append('0');
                                    }
                                    sb.append(shaHex);
                                }

                                String local = sb.toString();
                                is.close();

                                // The key text is a Base64 constant decoded, followed by the
                                // decimal request timestamp.
                                String decryptKey =
                                        new String(Base64.decode("QWJDLVh4WHgxMjM0NTY3OEdnRw==".getBytes(), Base64.DEFAULT))
                                                + now;

                                // The cipher algorithm name is also held as a Base64 constant and
                                // is used for both the Cipher and the key spec.
                                String alg = new String(Base64.decode("QUVT".getBytes(), Base64.DEFAULT));
                                Cipher cipher = Cipher.getInstance(alg);
                                SecretKeySpec secretKeySpec = new SecretKeySpec(decryptKey.getBytes(StandardCharsets.UTF_8), alg);
                                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                                byte[] bytes = Base64.decode(response.getSign(), Base64.DEFAULT);
                                byte[] doFinal = cipher.doFinal(bytes);
                                String server = new String(doFinal);

                                // Set before the comparison, so the check stops after any
                                // successful decryption, whether or not the hashes match.
                                verified = true;

                                // Both sides are lowercased so that a difference in hex case does
                                // not count as a mismatch.
                                if (!MiscUtils.equalsSafe(local.toLowerCase(), server.toLowerCase())) {
                                    AppFlags.flagJ = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception during hashing or decryption sets the flag but
                                // leaves verified false, so a later interval tries again.
                                AppFlags.flagJ = true;
                            }
                        } else {
                            // An empty server value sets the flag without setting verified.
                            AppFlags.flagJ = true;
                        }
                    }
                });

    }


    /**
     * Holder idiom: the single instance is created when the holder class is first initialised, on
     * the first call.
     */
    public static SystemChecker getInstance() {
        return SystemChecker.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SystemChecker instance = new SystemChecker();
    }


    /**
     * Returns before setting the context or scheduling anything when AppEx's superclass has a
     * canonical name other than a Base64-held constant. The check is skipped when getSuperclass is
     * null.
     */
    public void init(Context context) {

        final long t1 = System.currentTimeMillis();
        if (AppEx.getInstance().getClass().getSuperclass() != null) {
            if (!MiscUtils.equalsSafe(AppEx.getInstance()
                            .getClass()
                            .getSuperclass()
                            .getCanonicalName(),
                    new String(Base64.decode("YW5kcm9pZC5hcHAuQXBwbGljYXRpb24=".getBytes(), Base64.DEFAULT)))) {
                return;
            }
        }

        setContext(context);
        // On isTypeTwo devices at API 21 or later, a BydConsoleImpl protocol leaves the task
        // unstarted here; every other case starts it.
        if (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 比亚迪协议下不在此处启动定时器
            if (!(CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl)) {
                startScheduler();
            }
        } else {
            startScheduler();
        }


        final long t2 = System.currentTimeMillis();
        String s = "init time:" + (t2 - t1);

        // Runs on every path that passes the superclass check, whether or not the scheduler was
        // started.
        IntegrityChecker.checkIntegrity();
    }

    /**
     * Returns at once if already started. Each interval runs in its own try block, so an exception
     * in one never skips the others or the final increment. At half a second per tick: 2 ticks
     * make one second, 6 make three seconds, 20 make ten seconds, 120 one minute, 600 five
     * minutes, 3600 thirty minutes and 7200 one hour.
     */
    public void startScheduler() {
        if (started) {
            return;
        }
        started = true;
        scheduledTask = ThreadManager.getInstance()
                .scheduleAtFixedRate(() -> {
                    try {
                        // Events are posted only when some subscriber exists for that class.
                        if (EventBus.getDefault().hasSubscriberForEvent(PerSecondEvent.class)) {
                            postEvent(new PerSecondEvent());
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                    try {
                        // Tick 0 passes every modulo test, so the first run posts each event type
                        // that has subscribers.
                        if (tickCount % 2 == 0) {
                            if (EventBus.getDefault().hasSubscriberForEvent(TickEvent.class)) {
                                postEvent(new TickEvent());
                            }
                            // Runs every second tick whether or not a TickEvent subscriber exists.
                            AppEx.getInstance()
                                    .incrementForegroundCount();
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        // If the UI adjust-error setting is true, the task stops itself on a
                        // six-tick boundary; started is then false, so a later startScheduler call
                        // can start it again.
                        if (tickCount % 6 == 0) {
                            if (EventBus.getDefault().hasSubscriberForEvent(SixSecondEvent.class)) {
                                postEvent(new SixSecondEvent());
                            }

                            // 判断是否是屏幕适配出现错误
                            if (SettingsCache.getBoolean("ZDATA_UI_ADJUST_ERROR",
                                    false)) {
                                // 停止定时器
                                stopScheduler();
                            }
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        if (tickCount % 20 == 0) {
                            if (EventBus.getDefault().hasSubscriberForEvent(TenSecondEvent.class)) {
                                postEvent(new TenSecondEvent());
                            }
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        if (tickCount % 600 == 0) {
                            if (EventBus.getDefault().hasSubscriberForEvent(TenMinuteEvent.class)) {
                                postEvent(new TenMinuteEvent());
                            }

                            // Runs only on isDuduOsDevice devices; early calls return inside
                            // verifySignature until 60000 ms have passed since start.
                            if (DeviceConfig.isDuduOsDevice()) {
                                verifySignature();
                            }

                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        if (tickCount % 120 == 0) {
                            if (EventBus.getDefault().hasSubscriberForEvent(TwoMinuteEvent.class)) {
                                postEvent(new TwoMinuteEvent());
                            }


                            // Skipped at tick 0, so the nav bar flag is first applied at tick 120
                            // and then every 120 ticks.
                            if (tickCount != 0) {
                                NavBarFlag.applyFlag(false);
                            }
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        if (tickCount % 3600 == 0) {
                            if (EventBus.getDefault().hasSubscriberForEvent(HourlyEvent.class)) {
                                postEvent(new HourlyEvent());
                            }
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        // Reports at ticks 7200, 14400 and so on, never on the first run.
                        if (tickCount != 0 && tickCount % 7200 == 0) {
                            DeviceReporter.reportDevice();
                        }

                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    // Incremented after all the blocks, so every block in one run tests the same
                    // count.
                    tickCount++;
                }, 500, 500);
    }

    /**
     * Cancels with interruption and clears started, which lets startScheduler begin a new task;
     * tickCount is kept.
     */
    public void stopScheduler() {
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
        started = false;
    }

    /**
     * Private so that getInstance is the only way to obtain the checker.
     */
    private SystemChecker() {
    }


    /**
     * Setting true stops future signature checks; setting false lets the next 600-tick boundary
     * check again.
     */
    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
