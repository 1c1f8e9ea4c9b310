/*
 * Turns vehicle, system and timer events from the EventBus into numeric trigger ids, looks up the
 * stored PlanEntity rows whose Trigger matches, and runs each enabled plan's action either at once
 * or after its delay in seconds. The typed onEvent handlers each build an IntBundle (an id plus
 * optional primary and secondary values) and call onEvent(IntBundle) directly. That method picks
 * plans by id-specific rules and hands them to ThreadManager, and executeAction maps each plan's
 * Action code to a launcher event, app launch, media, radio or shell step. Per-source fields keep
 * the last value and time seen, so speed, level, door and timer triggers fire on change or at
 * fixed intervals. init must run once before events arrive, because it sets the context and
 * registers the singleton with EventBus; it also runs startup checks that can end the process.
 */
package com.rallevel.autoui.manage.menu;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.GearDisplayMode;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.WifiUtils;
import com.rallevel.autoui.holder.IntHolder;
import com.rallevel.autoui.launcher.widget.option.WidgetTypeOption;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.manage.scene.marker.Marker;
import com.rallevel.autoui.manage.scene.marker.Ledger;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.shellManage.ShellCommandHelper;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.OffsetHolder;
import com.rallevel.autoui.manage.values.StringHolder;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.PlanEntityDao;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.events.ValueEvent;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanExecutor extends ContextEx {

    /**
     * Holder idiom: the JVM creates the single instance lazily and thread-safely on the first
     * getInstance call, because the nested class is initialized only then.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final PlanExecutor instance = new PlanExecutor();
    }

    public static PlanExecutor getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Last speed passed on as trigger 300 and the time it was last sampled; onEvent(SpeedEvent)
     * uses them to throttle to one sample per 3 seconds and to supply the previous value for
     * crossing checks.
     */
    private int lastSourceValue = 0;
    private long lastSourceEventMillis = 0;

    /**
     * Same pair for the level passed on as trigger 301 by onEvent(CarStatusData).
     */
    private int lastLevelValue = 0;
    private long lastLevelEventMillis = 0;

    /**
     * Start times of the 2, 5 and 10 minute windows checked on each SixSecondEvent; init seeds
     * them with the current time, so each interval trigger first fires one full window after start
     * rather than on the first tick.
     */
    private long lastShortTickMillis;
    private long lastMediumTickMillis;
    private long lastLongTickMillis;

    /**
     * Set when the first ValueEvent above 20 on an isDuduOsDevice device starts verifySignature,
     * so that path requests the server check at most once per process.
     */
    private boolean signCheckStarted = false;

    /**
     * Last seen any-door-open state; DoorState events emit triggers only when it changes, and
     * since it starts false an initial closed report emits nothing.
     */
    private boolean lastConnectedState = false;

    private PlanExecutor() {
    }

    /**
     * Must be called once at application start, before any event reaches this object; the tick
     * times are set first so the SixSecondEvent intervals count from here.
     */
    public void init(Application context) {
        lastShortTickMillis = System.currentTimeMillis();
        lastMediumTickMillis = System.currentTimeMillis();
        lastLongTickMillis = System.currentTimeMillis();
        setContext(context);
        // Registration makes every @Subscribe method below live; they all run on EventBus
        // background threads, so the shared fields are written from those threads.
        EventBus.getDefault().register(this);

        ProcessGuard.checkSignature();

        // On isDuduOsDevice devices, when the package whose name is decoded from the Base64
        // literal is not installed, the SystemChecker scheduler is stopped and the process exits.
        if (DeviceConfig.isDuduOsDevice() && !AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLmFuZHJvaWQuZ3BzdGVzdA==".getBytes(), Base64.DEFAULT)))) {
            SystemChecker.getInstance().stopScheduler();
            System.exit(0);
        }


    }


    /**
     * Central dispatcher that every other handler calls directly, so it runs on whichever
     * background thread delivered the source event. It gathers matching plans into all by the id
     * rules below and then schedules them; an id that matches no case leaves all empty and nothing
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IntBundle holder) {

        List<PlanEntity> all = new ArrayList<>();

        switch (holder.getId()) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 201:
            case 202:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 302:
            case 303:
            case 304:
            case 305:
                // These triggers match on id alone and ignore primary and secondary, so every
                // stored plan with this Trigger fires.
                all.addAll(DbManage.self().getAll(PlanEntity.class, PlanEntityDao.Properties.Trigger.eq(holder.getId())));
                break;

            case 9999:
            case 9998:
                all.addAll(DbManage.self().getAll(PlanEntity.class, PlanEntityDao.Properties.Trigger.eq(holder.getId())));
                break;

            case 401:

                // Trigger 401 also requires TriggerValue to equal the primary value, which
                // onEvent(Measure) sets from the clamped gear display value.
                all.addAll(DbManage.self().getAll(PlanEntity.class, PlanEntityDao.Properties.Trigger.eq(holder.getId()), PlanEntityDao.Properties.TriggerValue.eq(holder.getPrimary())));
                break;

            case 402:
                // Some values also match plans stored under related values
                List<Integer> values = new ArrayList<>();
                values.add(holder.getPrimary());
                // Example: primary 14 queries TriggerValue in [14, 16, 15, 11], so a plan stored
                // with 16 fires for 13, 14 and 10; any other primary matches only itself.
                if (holder.getPrimary() == 13) {
                    values.add(16);
                    values.add(11);
                } else if (holder.getPrimary() == 14) {
                    values.add(16);
                    values.add(15);
                    values.add(11);
                } else if (holder.getPrimary() == 10) {
                    values.add(16);
                    values.add(15);
                } else if (holder.getPrimary() == 12) {
                    values.add(11);
                    values.add(15);
                }

                all.addAll(DbManage.self().getAll(PlanEntity.class, PlanEntityDao.Properties.Trigger.eq(holder.getId()),
                        PlanEntityDao.Properties.TriggerValue.in(values)));
                break;

            case 203:

                // Trigger 203 fires every plan whose threshold is strictly below the current
                // value, on each event rather than only on a crossing; e.g. value 50 fires plans
                // stored with 20 or 49 but not 50. Plans without a threshold are skipped.
                List<PlanEntity> batteryPlans = DbManage.self().getAll(PlanEntity.class, PlanEntityDao.Properties.Trigger.eq(holder.getId()));
                for (PlanEntity plan : batteryPlans) {

                    if (plan.getTriggerValue() == null) {
                        continue;
                    }

                    if (holder.getPrimary() > plan.getTriggerValue()) {
                        all.add(plan);
                    }
                }

                break;


            case 300:
            case 301:
                // Speed and level triggers test the current (primary) and previous (secondary)
                // values against each plan's stored method and threshold through matchesTrigger.
                List<PlanEntity> sourcePlans = DbManage.self().getAll(PlanEntity.class, PlanEntityDao.Properties.Trigger.eq(holder.getId()));
                for (PlanEntity plan : sourcePlans) {
                    if (matchesTrigger(plan.getTriggerMethod(), plan.getTriggerValue(), holder.getPrimary(), holder.getSecondary())) {
                        all.add(plan);
                    }
                }
                break;

        }
        if (all.size() > 0) {
            for (final PlanEntity plan : all) {
                // Plans whose CanUse equals 0 are treated as disabled and skipped.
                if (MiscUtils.equalsSafe(plan.getCanUse(), 0)) {
                    continue;
                }

                // Delay is in seconds and is scaled to milliseconds for schedule; e.g. delay 5
                // runs executeAction 5000 ms later, while 0 or a negative value runs it at once on
                // the pool.
                if (plan.getDelay() <= 0) {
                    ThreadManager.getInstance().execute(() -> executeAction(plan));
                } else {
                    ThreadManager.getInstance().schedule(() -> executeAction(plan), plan.getDelay() * 1000);
                }
            }
        }
    }

    /**
     * Decides whether a speed or level change crosses the plan's threshold. Method 0 compares only
     * the current value; the others also require the previous value to lie on the other side, so a
     * value that stays past the threshold fires only once. Example for method 1 with will 60: last
     * 55 and current 65 return true, then last 65 and current 70 return false. Any null argument
     * or unknown method yields false.
     */
    private boolean matchesTrigger(Integer method, Integer will, Integer current, Integer last) {
        if (method == null || will == null || current == null || last == null) {
            return false;
        }

        switch (method) {
            case 0:        // 等于
                //省略之前的值
                return will.equals(current);
            case 1:        // 大于
                //当前值>将当至、之前值<=将当至
                return current > will && last <= will;
            case 2:        // 小于
                //当前值<将当至、之前值>=将当至
                return current < will && last >= will;
            case 3:        // 大于等于
                //当前值>=将当至、之前值<将当至
                return current >= will && last < will;
            case 4:        // 小于等于
                //当前值<=将当至、之前值>将当至
                return current <= will && last > will;
            default:
                return false;
        }
    }

    /**
     * Maps the plan's Action code to one effect, running on whichever pool or timer thread
     * ThreadManager chose; UI work such as launching an app or showing the popup is posted to the
     * main thread.
     */
    private void executeAction(PlanEntity plan) {
        if (plan.getAction() == null) {
            //没有动作的都不执行
            return;
        }
        switch (plan.getAction()) {

            case 100:
                // The special action values are not launched as apps
                if (!MiscUtils.equalsSafe(plan.getActionValue(), "com.rallevel.action.restart_app")
                        && !MiscUtils.equalsSafe(plan.getActionValue(), "com.rallevel.action.restart_auto")
                        && !MiscUtils.equalsSafe(plan.getActionValue(), "com.rallevel.action.go_car")) {
                    // launchApp starts UI, so it is posted to the main thread, with ActionValue as
                    // its argument.
                    ThreadManager.getInstance().postToMain(() -> LauncherAppManager.getInstance().launchApp(plan.getActionValue()));
                }
                return;
            case 101:
                LauncherUtils.restartApp(this.getContext());
                return;
            case 102:
                LauncherUtils.launchFirstSystemApp(this.getContext());
                return;


            case 103:
                // A missing or non-numeric ActionValue leaves position at 0 before it goes through
                // WidgetTypeOption.validate.
                int position = 0;
                try {
                    position = Integer.parseInt(plan.getActionValue());
                } catch (Exception ignored) {
                }

                // Each validated widget type maps to a distinct IntEvent code posted to listeners;
                // a result outside 0 to 9 posts nothing.
                switch (WidgetTypeOption.validate(position)) {
                    case 1:
                        EventBus.getDefault().post(new IntEvent(15));
                        break;
                    case 2:
                        EventBus.getDefault().post(new IntEvent(14));
                        break;
                    case 3:
                        EventBus.getDefault().post(new IntEvent(11));
                        break;
                    case 4:
                        EventBus.getDefault().post(new IntEvent(16));
                        break;
                    case 5:
                        EventBus.getDefault().post(new IntEvent(17));
                        break;
                    case 0:
                        EventBus.getDefault().post(new IntEvent(1));
                        break;
                    case 6:
                        EventBus.getDefault().post(new IntEvent(4));
                        break;
                    case 7:
                        EventBus.getDefault().post(new IntEvent(12));
                        break;
                    case 8:
                        EventBus.getDefault().post(new IntEvent(13));
                        break;
                    case 9:
                        // Type 9 posts only on isDuduOsDevice devices, or on isTypeTwo devices
                        // where isBydLanvaToAvailable holds and the user isVip; otherwise a
                        // resource string is shown as a toast instead.
                        if(DeviceConfig.isDuduOsDevice() ||
                                (DeviceConfig.isTypeTwo() &&
                                        BydSystemHelper.isBydLanvaToAvailable() &&
                                        UserPrivileges.isVip() )
                                ){
                            EventBus.getDefault().post(new IntEvent(18));
                        }else {
                            ToastManager.getInstance().show(StringResHelper.getString(2131691941));
                        }
                        break;
                }
                return;

            case 104:
                EventBus.getDefault().post(new IntEvent(20));
                return;

            case 105:
                EventBus.getDefault().post(new IntEvent(21));
                return;

            case 106:
                ThreadManager.getInstance().postToMain(() -> ControlPanelPopup.getInstance().show());
                return;

            case 107:
                // Action 107 has no effect of its own, so its whole result is the force-stop step
                // after the switch, which takes the package from ActionValue.
                break;

            case 108:
                EventBus.getDefault().post(new IntEvent(22));
                return;

            case 201:
                CarProtocolManager.getInstance().togglePlay();
                return;

            case 202:
                CarProtocolManager.getInstance().requestInfo();
                return;

            case 203:
                CarProtocolManager.getInstance().togglePlay();
                // Actions 203 and 204 repeat the single call of 201 and 202 after 300 ms, giving
                // two calls in a row.
                ThreadManager.getInstance().schedule(() -> CarProtocolManager.getInstance().togglePlay(), 300);
                return;

            case 204:
                CarProtocolManager.getInstance().requestInfo();
                ThreadManager.getInstance().schedule(() -> CarProtocolManager.getInstance().requestInfo(), 300);
                return;

            case 205:
                // Bluetooth is switched off now and back on 3 seconds later on the main thread,
                // and a toast from a resource string is shown straight away.
                BluetoothAdapter.getDefaultAdapter().disable();
                ThreadManager.getInstance().postToMainDelayed(() -> BluetoothAdapter.getDefaultAdapter().enable(), 3000);
                ToastManager.getInstance().showResource(2131689874);
                return;

            case 206:
                // Posting from a pool thread means IntHolder subscribers receive the event off the
                // current thread.
                ThreadManager.getInstance().execute(() -> EventBus.getDefault().post(new IntHolder(1)));
                return;
            case 208:
                // Action 208 disables Wi-Fi and 207 enables it; the cases here are not in numeric
                // order.
                ThreadManager.getInstance().execute(() -> WifiUtils.disableWifi(AppEx.getInstance()));
                return;
            case 207:
                ThreadManager.getInstance().execute(() -> WifiUtils.enableWifi(AppEx.getInstance()));
                return;

            case 300:
                MusicController.getInstance().play();
                return;
            case 301:
                MusicController.getInstance().pause();
                return;
            case 302:
                MusicController.getInstance().skipToPrevious();
                return;
            case 303:
                MusicController.getInstance().skipToNext();
                return;
            case 400:
                postEvent(new IntEvent(3));
                return;
            case 401:
                postEvent(new Ledger());
                return;

            case 2000:
                // An empty ActionValue sends nothing; otherwise the text goes out in the
                // Scrren_ViewText extra of a broadcast with this action, both strings spelled
                // exactly as written.
                if (MiscUtils.isNotEmpty(plan.getActionValue())) {
                    Intent intent = new Intent("com.intent.action.Voice_self_From_Screen");
                    intent.putExtra("Scrren_ViewText", plan.getActionValue());
                    this.getContext().sendBroadcast(intent);
                }
                return;

            case 2001:
                // Only a CarDataSource protocol offers hasFlag. ActionValue is parsed to an int
                // that falls back to 0 when parsing fails, and any other protocol shows a resource
                // toast instead.
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {

                    int had = 0;
                    try {
                        had = Integer.parseInt(plan.getActionValue());
                    } catch (Exception ignored) {
                    }

                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).hasFlag(had);
                } else {
                    ToastManager.getInstance().showResource(2131690003);
                }
                return;
            case 2002:
                // After sending shell command 1000, action 2002 breaks instead of returning, so it
                // also goes through the force-stop step below.
                BydSystemHelper.sendShellCommand(1000);
                break;
            default:
                return;

        }

        // Only actions 107 and 2002 reach this point
        if (DeviceConfig.isTypeTwo() && MiscUtils.isNotEmpty(plan.getActionValue()) && MiscUtils.notEquals(plan.getActionValue(), "com.rallevel.autoui")
                && isPackageName(plan.getActionValue())) {
            ShellCommandHelper.runCommand("am force-stop " + plan.getActionValue());
        }
    }

    /**
     * Accepts dot-separated segments that each start with a letter followed by letters, digits or
     * underscores; e.g. com.example.app_2 matches, while com..app and 1app do not.
     */
    private static boolean isPackageName(String value) {
        return value.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*");
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent speedEvent) {
        // Samples at most once per 3 seconds, and the timestamp advances even when the speed is
        // unchanged, so every event inside the window after a sample is dropped. Example: a sample
        // of 40 followed by one of 65 emits trigger 300 with primary 65 and secondary 40.
        if (System.currentTimeMillis() - lastSourceEventMillis > 3000) {
            lastSourceEventMillis = System.currentTimeMillis();

            if (speedEvent.speed != lastSourceValue) {
                IntBundle intBundle = new IntBundle(300);
                intBundle.setPrimary(speedEvent.speed);
                intBundle.setSecondary(lastSourceValue);
                onEvent(intBundle);
                lastSourceValue = speedEvent.speed;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarStatusData carData) {
        // A level of -1 is ignored without touching the timestamp, other negative levels are
        // clamped to 0, and only a change from the last level emits trigger 301.
        if (System.currentTimeMillis() - lastLevelEventMillis > 3000 && carData.getLevel() != -1) {
            lastLevelEventMillis = System.currentTimeMillis();

            int num = carData.getLevel() < 0 ? 0 : carData.getLevel();
            if (num != lastLevelValue) {
                IntBundle intBundle = new IntBundle(301);
                intBundle.setPrimary(num);
                intBundle.setSecondary(lastLevelValue);
                onEvent(intBundle);
                lastLevelValue = num;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ValueEvent event) {
        // Every ValueEvent emits trigger 203 with its value and no change check, so threshold
        // plans fire on each event.
        IntBundle intBundle = new IntBundle(203);
        intBundle.setPrimary(event.getValue());
        onEvent(intBundle);

        // The first value above 20 on an isDuduOsDevice device starts the one-time server
        // signature check.
        if (event.getValue() > 20 && !signCheckStarted && DeviceConfig.isDuduOsDevice()) {
            signCheckStarted = true;
            verifySignature();
        }
    }

    /**
     * Set only after the decrypted server sign matches the APK hash; once set, later
     * verifySignature calls return at once.
     */
    private boolean signVerified = false;

    /**
     * Fetches a sign for the current time from CommonService and, in the callback, compares its
     * decryption with a SHA-1 of the installed APK. The process exits when the sign is empty,
     * hashing fails, decryption fails or the values differ. A null response just returns and
     * leaves signVerified false.
     */
    private void verifySignature() {
        if (signVerified) {
            return;
        }
        long startTime = System.currentTimeMillis();
        CommonService.getVersionSign(startTime, (code, msg, response) -> {
            if (response == null) {
                return;
            }
            if (!MiscUtils.isNotEmpty(response.getSign())) {
                System.exit(0);
                return;
            }

            String apkPath = this.getContext().getPackageCodePath();
            String sha1;
            try {

                // Reads the APK at getPackageCodePath in 1 KB chunks into the digest; the loop
                // ends when read returns 0 or -1.
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                byte[] buffer = new byte[1024];
                int len;

                FileInputStream fis = new FileInputStream(new File(apkPath));
                while ((len = fis.read(buffer)) > 0) {
                    digest.update(buffer, 0, len);
                }

                // Format the hash as a hexadecimal string
                byte[] b = digest.digest();
                StringBuilder sb = new StringBuilder();
                for (byte byteData : b) {
                    // Masking with 0xff maps negative bytes to 0..255, and a single digit is
                    // padded with a leading 0, so each byte gives exactly two hex characters (byte
                    // 0x0a gives 0a) and the 20-byte SHA-1 gives 40 characters.
                    String hex = Integer.toHexString(0xff & byteData);
                    if (hex.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(hex);
                }
                sha1 = sb.toString();

                fis.close();

            } catch (Exception e) {
                e.printStackTrace();
                System.exit(0);
                return;
            }

            String vendorKey = new String(Base64.decode("QWJDLVh4WHgxMjM0NTY3OEdnRw==".getBytes(), Base64.DEFAULT));

            // The key is the decoded Base64 literal followed by the startTime sent with the
            // request, so the server sign decrypts only with the time this call used. The
            // algorithm name, from another Base64 literal, serves both as the cipher
            // transformation and as the key algorithm.
            String ivParameter = vendorKey + startTime;
            String encryptVersion = new String(Base64.decode("QUVT".getBytes(), Base64.DEFAULT));


            Charset charset = StandardCharsets.UTF_8;

            // 创建并初始化解密的加密实体
            Cipher cipher = null;
            try {
                cipher = Cipher.getInstance(encryptVersion);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ivParameter.getBytes(charset), encryptVersion));

                // 解密
                byte[] decodeSign = Base64.decode(response.getSign(), Base64.DEFAULT);
                byte[] decryptSign = cipher.doFinal(decodeSign);
                String sign = new String(decryptSign);

                // Both strings are lower-cased before the comparison, so hex case in the server
                // sign does not matter; a mismatch exits the process.
                if (!MiscUtils.equalsSafe(sha1.toLowerCase(), sign.toLowerCase())) {
                    System.exit(0);
                }
                signVerified = true;



            } catch (Exception e) {
                e.printStackTrace();
                System.exit(0);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagState sdkFlagEvent) {
        // An enabled flag emits trigger 302 and a disabled one emits 303.
        if (sdkFlagEvent.isEnabled()) {
            onEvent(new IntBundle(302));
        } else {
            onEvent(new IntBundle(303));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent event) {
        // Night emits trigger 104 and day emits 103, on every event rather than only on a change.
        if (event.isNight()) {
            onEvent(new IntBundle(104));
        } else {
            onEvent(new IntBundle(103));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DoorState doorState) {

        if (lastConnectedState != doorState.isAnyDoorOpen()) {
            lastConnectedState = doorState.isAnyDoorOpen();
            // Opening emits trigger 304 and closing emits 305.
            if (doorState.isAnyDoorOpen()) {
                onEvent(new IntBundle(304));
            } else {
                onEvent(new IntBundle(305));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Marker marker) {
        // Every Marker emits trigger 105, whatever it contains.
        onEvent(new IntBundle(105));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BooleanFlag booleanFlag) {
        // Only the disabled state emits trigger 109; enabled flags are ignored.
        if (!booleanFlag.isEnabled()) {
            onEvent(new IntBundle(109));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Measure object) {
        // Only measure 26 is forwarded, as trigger 401 with the clamped value as primary, so plans
        // for it have to store the clamped value in TriggerValue.
        if (object.first == 26) {
            IntBundle intBundle = new IntBundle(401);
            intBundle.setPrimary(GearDisplayMode.clamp(object.second));
            onEvent(intBundle);
        }

    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent sixSecondEvent) {
        // Each SixSecondEvent checks three windows independently: more than 2 minutes emits 106,
        // more than 5 minutes emits 107, more than 10 minutes emits 108, each on its own pool
        // thread. For example, a tick 126 s after init emits only 106.
        if (System.currentTimeMillis() - lastShortTickMillis > 120000) {
            lastShortTickMillis = System.currentTimeMillis();
            ThreadManager.getInstance().execute(() -> onEvent(new IntBundle(106)));
        }
        if (System.currentTimeMillis() - lastMediumTickMillis > 300000) {
            lastMediumTickMillis = System.currentTimeMillis();
            ThreadManager.getInstance().execute(() -> onEvent(new IntBundle(107)));
        }
        if (System.currentTimeMillis() - lastLongTickMillis > 600000) {
            lastLongTickMillis = System.currentTimeMillis();
            ThreadManager.getInstance().execute(() -> onEvent(new IntBundle(108)));
        }


    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(OffsetHolder object) {
        // Offset value 3 emits trigger 204 and value 1 emits 205; other values are ignored.
        if (object.value == 3) {
            onEvent(new IntBundle(204));
        } else if (object.value == 1) {
            onEvent(new IntBundle(205));
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(StringHolder stringHolder) {

        // Events within 5 seconds of app start are ignored. After that, network type 1 with a
        // non-empty Wi-Fi name emits 206 and anything else emits 207, on every event.
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 5000) {
            if (WifiStateMonitor.getInstance().getNetworkType() == 1 && MiscUtils.isNotEmpty(WifiStateMonitor.getInstance().getWifiName())) {
                onEvent(new IntBundle(206));
            } else {
                onEvent(new IntBundle(207));
            }
        }

    }


}
