/*
 * Static helpers built on the package manager, activity manager and package installer. They look
 * up running tasks, services, processes and package versions, launch components, build Resources
 * from a file path, inject key events and restart the app. installApk is the install entry point:
 * it checks that the file exists, then picks one of four routes from DeviceConfig flags. These are
 * a console protocol message, a PackageInstaller session, the system installer intent, or a
 * permission-library install request. getAppSignature caches the MD5 produced by md5Hex in
 * SIGNATURE_MD5. Most lookups log failures and return null, 0, false or an empty value rather than
 * throwing.
 */
package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SAskInstallApk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 应用工具类
 */
public class AppUtils {
    /**
     * Cached signature hash; an empty value means it has not been computed yet. A failed
     * computation leaves it empty, so the next call tries again.
     */
    private static String SIGNATURE_MD5 = "";

    /**
     * Parses "stackId=<digits>" out of RunningTaskInfo.toString() for the first listed task whose
     * base activity belongs to packageName. For example, a task string containing "stackId=3"
     * yields "3". Returns null for an empty name, when no task matches, or when no matching task's
     * text has a stack id. Only the first 100 tasks returned by getRunningTasks are examined.
     */
    public static String getStackId(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        // 编译正则表达式
        Pattern pattern = Pattern.compile("stackId=(\\d+)");

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // A matching task whose text lacks a stack id does not end the search; the loop moves
            // on to later tasks.
            if (task.baseActivity.getPackageName().equals(packageName)) {
                // 使用正则表达式进行匹配
                Matcher matcher = pattern.matcher(task.toString());
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        }
        return null;
    }

    /**
     * 获取应用签名
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static String getAppSignature(final Context context) {
        // Later calls return the cached hash without reflection or a package lookup.
        if (MiscUtils.isNotEmpty(SIGNATURE_MD5)) {
            return SIGNATURE_MD5;
        }
        try {
            // Resolves a class, then a static method and a field on it, by reflection. Each name
            // is built at run time by Base64-decoding a literal and removing an inserted marker
            // substring.
            Class<?> c = Class.forName(new String(Base64.decode("YW5kcm9pZC5hcHB3dy5BY3Rpdml0eVRocmVhZA==".getBytes(),
                    Base64.DEFAULT)).replace("ww", ""));
            // The method is static, so it is invoked with a null receiver to obtain the instance
            // whose field is read below.
            Object instance = c.getDeclaredMethod(new String(
                    Base64.decode("Y3VycmVudEFjdGl2aXR5MTFUaHJlYWQ=".getBytes(),
                            Base64.DEFAULT)).replace("11", ""))
                    .invoke(null);
            Field field = c.getDeclaredField(new String(
                    Base64.decode("c1BhY2thZ2VNYXh4bmFnZXI=".getBytes(), Base64.DEFAULT))
                    .replace("xx", ""));
            field.setAccessible(true);

            Object object = field.get(instance);
            // If the field's value is a dynamic Proxy, the process is killed before any signature
            // is read.
            if (object instanceof Proxy) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            Signature sign = packageInfo.signatures[0];

            String md5 = md5Hex(sign.toByteArray());
            SIGNATURE_MD5 = md5;
            return md5;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取屏幕亮度值
     * 此操作并不会更改系统亮度值设置<br>
     */
    public static int getScreenBrightness(Context context) {
        // Stays 0 when the setting does not exist; otherwise it is the raw stored brightness
        // value.
        int screenBrightness = 0;
        try {
            screenBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenBrightness;
    }

    /**
     * Installs through a PackageInstaller session. It registers a callback that shows toasts on
     * session creation and on finish, streams the file into a new session and commits it.
     * IOExceptions come back as RuntimeException, and the session is abandoned on either failure.
     */
    public static void installApkByPackageInstaller(Context context, String apkfilePath) {
        File file = new File(apkfilePath);
        // The session entry name is the file name without ".apk", e.g. "/sdcard/a/foo.apk" gives
        // "foo". A path with no ".apk" makes substring throw before any session is created.
        String packageName = apkfilePath.substring(apkfilePath.lastIndexOf(File.separator) + 1,
                apkfilePath.lastIndexOf(".apk"));
        PackageManager pm = context.getPackageManager();
        PackageInstaller mPackageInstaller = pm.getPackageInstaller();
        // Each call registers a new callback on the shared installer.
        mPackageInstaller.registerSessionCallback(new PackageInstaller.SessionCallback() {
            @Override
            public void onCreated(int sessionId) {
                ToastManager.getInstance().showResource(2131691115);
            }

            @Override
            public void onBadgingChanged(int sessionId) {
            }

            @Override
            public void onActiveChanged(int sessionId, boolean active) {
            }

            @Override
            public void onProgressChanged(int sessionId, float progress) {
                String content = "!!!!!!" + progress;
            }

            @Override
            public void onFinished(int sessionId, boolean success) {
                // The callback removes itself on the first finished event it receives, then shows
                // a failure or success string resource.
                mPackageInstaller.unregisterSessionCallback(this);
                if (!success) {
                    ToastManager.getInstance().showResource(2131691112);
                } else {
                    ToastManager.getInstance().showResource(2131691118);
                }
            }
        });

        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);

        PackageInstaller.Session session = null;

        FileInputStream inputStream = null;
        OutputStream os = null;
        try {
            int sessionId = mPackageInstaller.createSession(sessionParams);
            session = mPackageInstaller.openSession(sessionId);

            // Offset 0 with length -1 opens the entry without declaring its size up front.
            os = session.openWrite(packageName, 0, -1);
            inputStream = new FileInputStream(file);// 本地文件

            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4 KB chunks until read reports no more bytes.
            while ((n = inputStream.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }

            // Both streams are closed and nulled before commit because a session's write streams
            // must be closed first. Nulling also stops the finally block from closing them a
            // second time.
            inputStream.close();
            inputStream = null;
            os.flush();
            os.close();
            os = null;

            Intent intent = new Intent();
            // The commit status is delivered to a PendingIntent wrapping an empty Intent with no
            // flags.
            PendingIntent pendingIntent1 = PendingIntent.getActivity(context,
                    0, intent, 0);
            session.commit(pendingIntent1.getIntentSender());

        } catch (IOException ex) {
            // The session is abandoned so a half-written session does not remain; the IOException
            // is rethrown unchecked.
            if (session != null) {
                session.abandon();
            }
            throw new RuntimeException("Couldn't install package", ex);
        } catch (RuntimeException e) {
            if (session != null) {
                session.abandon();
            }
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * True when any of the first 100 running tasks has a base activity from pkg; false for an
     * empty name.
     */
    public static boolean isTaskRunning(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }

        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> recentTaskInfos = manager.getRunningTasks(100);//获取运行中的任务,最多100个
        for (int i = 0; i < recentTaskInfos.size(); i++) {
            if (MiscUtils.equalsSafe(recentTaskInfos.get(i).baseActivity.getPackageName(), pkg)) {
                isRunning = true;
                break;//找到退出循环
            }
        }

        return isRunning;
    }

    public static boolean hasLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Compares only the service class name, not its package, against the first 100 running
     * services; false for an empty name.
     */
    public static boolean isServiceRunning(Context context, String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }

        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(100);

        for (int i = 0; i < serviceList.size(); i++) {
            if (MiscUtils.equalsSafe(serviceList.get(i).service.getClassName(), className)) {
                isRunning = true;
                break;//找到退出循环
            }
        }
        return isRunning;
    }

    /**
     * 获取当前版本号
     */
    public static int getVersionCode(Context context) {
        // Reads the legacy int versionCode of this app; stays 0 if the lookup fails.
        int code = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            code = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 调用系统应用安装器安装
     */
    public static void installApkByIntent(Context context, String filepath) {
        // Hands the file to the system installer via a FileProvider content URI under authority
        // "<package>.fileprovider". NEW_TASK lets a non-activity context start it, and the read
        // grant lets the installer open the URI. getUriForFile sits outside the try, so a file
        // outside the provider's configured paths throws to the caller.
        File file = new File(filepath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri apkUri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);// 调用系统安装软件的 隐式意图
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getVersionCodeOf(Context context, String packageName) {
        // On type-two devices the one hard-coded package always reports 0, the same value returned
        // for a package that is not installed.
        if (DeviceConfig.isTypeTwo()
                && MiscUtils.equalsSafe("com.byd.byddevelopmenttools", packageName)) {
            return 0;
        }
        int code = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(packageName, 0);
            code = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return code;
    }

    /**
     * 以组件的方式启动
     */
    public static void launchComponent(Context context, String packageName, String className) {
        // Starts the named activity with a launcher-style MAIN/LAUNCHER intent in a new task; a
        // failure to start is logged, not thrown.
        ComponentName componentName = new ComponentName(packageName, className);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(componentName);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds Resources over an external path by calling the hidden addAssetPath on a fresh
     * AssetManager through reflection. The app's display metrics and configuration are reused so
     * qualifiers resolve as they do for the host. Returns null on any failure.
     */
    public static Resources createResourcesFromPath(String path) {
        try {
            AssetManager assetManager = AssetManager.class.newInstance();
            assetManager.getClass().getMethod("addAssetPath", String.class).invoke(assetManager, path);
            Resources host = AppEx.getInstance().getResources();
            return new Resources(assetManager, host.getDisplayMetrics(),
                    host.getConfiguration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Injects a key down/up pair on a new thread, because sendKeyDownUpSync blocks and cannot run
     * on the main thread. Failures are logged.
     */
    public static void sendKeyEvent(int code) {
        new Thread(() -> {
            try {
                Instrumentation inst = new Instrumentation();
                inst.sendKeyDownUpSync(code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Returns the lowercase hex MD5 of data, two characters per byte and 32 in all. It returns an
     * empty string if MD5 is unavailable.
     */
    public static String md5Hex(byte[] data) {
        StringBuilder md5StrBuff = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(data);
            byte[] byteArray = messageDigest.digest();
            for (byte b : byteArray) {
                // Masking turns a signed byte into 0..255, e.g. -1 becomes 255 and prints "ff". A
                // single-digit value such as 0x0A is padded to "0a" below.
                int toIntValue = ((int) b) & 0xFF;
                if (Integer.toHexString(toIntValue).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(toIntValue));
                } else {
                    md5StrBuff.append(Integer.toHexString(toIntValue));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

    /**
     * Reads the file as GB2312 text and trims each line. On any error it returns the lines read so
     * far, which may be an empty list.
     */
    public static List<String> readLinesFromFile(String path) {
        List<String> res = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path), "GB2312"))) {
            String line;
            while ((line = br.readLine()) != null) {
                res.add(line.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * True only when the package manager returns info for the name; false for an empty name or an
     * unknown package.
     */
    public static boolean hasPackage(String packageName) {
        if (MiscUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo packageInfo = null;

        try {
            packageInfo = AppEx.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return packageInfo != null;
    }

    /**
     * Records the restart time, shows a notice on the top activity if that activity is a
     * DialogHost, and schedules this app's launch intent one second ahead with AlarmManager. It
     * then kills its own process after one second. The alarm is set before the kill so the
     * relaunch survives the process ending.
     */
    public static void restartApp() {
        SettingsCache.putLong("ZDATA_LAST_RESTART_TIME", System.currentTimeMillis());

        Activity activity = ActivityTracker.getTopActivity();
        if (activity instanceof DialogHost) {
            ((DialogHost)activity).showToast(StringResHelper.getString(2131692581));
        }

        Context ctx = AppEx.getInstance();
        //创建重启意图
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // FLAG_ONE_SHOT lets the pending launch fire only once.
        PendingIntent restartIntent = PendingIntent.getActivity(
                ctx, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                restartIntent); // 1秒钟后重启应用
        ThreadManager.getInstance().schedule(() -> {
            android.os.Process.killProcess(android.os.Process.myPid());
        }, 1000);
    }

    /**
     * Finds this process's name by matching its pid in the running-process list; null if it is not
     * listed.
     */
    public static String getCurrentProcessName(Context context) {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
            return null;
    }



    /**
     * Missing files show noFileMsg and run error; error is not called on any other path. Duo-flag
     * devices send an install request through the console when the hard-coded base package's
     * version exceeds 1001500, or use a PackageInstaller session at lower versions. Type-two
     * devices use the installer intent, legacy-group devices use a session, and all others go
     * through a permission-library install request.
     */
    public static void installApk(Context context, String filepath, String noFileMsg,  Runnable error) {
        if (!new File(filepath).exists()) {
            ToastManager.getInstance().show(noFileMsg);
            if (error != null) {
                error.run();
            }
            return;
        }
        if (DeviceConfig.isDuduOsDevice()) {
            if (MiscUtils.getVersionCode(context, "com.torlarex.fyt7862.base") > 1001500) {
                // The console request is only sent when the current protocol is a NullConsole;
                // with any other protocol this branch does nothing.
                if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                    ((NullConsole) CarProtocolManager.getInstance().getProtocol())
                            .attach(new C2SAskInstallApk().setFilePath(filepath));
                }
            } else {
                AppUtils.installApkByPackageInstaller(context, filepath);
            }
        } else if (DeviceConfig.isTypeTwo()) {
            AppUtils.installApkByIntent(context, filepath);
        } else if (DeviceConfig.isLegacyGroup()) {
            AppUtils.installApkByPackageInstaller(context, filepath);
        } else {
            // 通过文件路径生成File类型
            File apkfile = new File(filepath);
            // The install request asks for the install permission. Its rationale dialog has a
            // bottom button that cancels and a left button that proceeds. If permission is denied,
            // a long toast dialog is shown.
            com.yanzhenjie.permission.install.InstallRequest installTask =
                    com.yanzhenjie.permission.AndPermission.with(context).install();
            installTask.file(apkfile);
            installTask.rationale((context1, apkFile, installTask1) -> {
                ButtonDialog dialog1 = new ButtonDialog(3);
                dialog1.setMessage(StringResHelper.getString(2131693911));
                dialog1.setTitleRes(2131692551);
                dialog1.setBottomTextRes(2131690465);
                dialog1.setBottomClickListener(panel -> {
                    installTask1.cancel();
                    panel.dismiss();
                });
                dialog1.setLeftText(StringResHelper.getString(2131692557));
                dialog1.setLeftClickListener(panel -> {
                    installTask1.execute();
                    panel.dismiss();
                });
                dialog1.show();
            });

            installTask.onDenied(apkFile ->
                    ToastManager.getInstance().showDialog(StringResHelper.getString(
                            2131689659), Toast.LENGTH_LONG)
            );
            installTask.start();
        }
    }



    /**
     * 获取包信息
     */
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        // Returns null for a null or empty name, or when the package is not found.
        if (packageName == null || packageName.isEmpty()) {
            return null;
        }

        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取wlan mac地址
     */
    public static String getWlanMacAddress() {
        // Reads the hardware address of the "wlan0" interface and formats it with
        // MiscUtils.toHexColon. It returns null when the interface is absent (its lookup returns
        // null and the dereference throws) or on any other error.
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            return MiscUtils.toHexColon(networkInterface.getHardwareAddress());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as hasPackage, but any exception, not only a missing package, yields false.
     */
    public static boolean isPackageInstalled(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }

        try {
            PackageInfo info = AppEx.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
