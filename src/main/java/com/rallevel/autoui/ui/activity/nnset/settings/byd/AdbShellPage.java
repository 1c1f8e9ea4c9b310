/*
 * Opens a local ADB connection from inside the app and uses it to run fixed shell commands chosen
 * by the page's buttons. connectAdb starts a worker that finds the port, loads or creates the key
 * pair, connects and probes the shell, and alongside it schedules a timer that abandons the
 * attempt after 20 seconds. The worker, the timer, the UI thread and runShellCommand share the
 * connected and connecting flags, adbConnection and attemptId. An attempt publishes its connection
 * only if attemptId still matches the value it captured, and detaching the view bumps attemptId,
 * closes the connection and cancels the timer.
 */
package com.rallevel.autoui.ui.activity.nnset.settings.byd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;
import com.tananaev.adblib.AdbStream;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsPanelBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.adb.AdbKeyHolder;
import com.rallevel.autoui.common.adb.AdbPortFinder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"ViewConstructor"})
public class AdbShellPage extends NTitledView<SettingsPanelBinding> implements View.OnClickListener {

    // connectAdb refuses to start while either flag is true, and closeAdb clears both.
    private volatile boolean connected = false;
    private volatile boolean connecting = false;
    // Incremented for each attempt and on detach, so older workers and timers can tell they are stale.
    private volatile int attemptId;
    // Written by the worker and read by the timer, closeAdb and runShellCommand from other
    // threads.
    private AdbConnection adbConnection;
    // Kept across attempts: if loading the stored pair throws, the value from an earlier attempt
    // stays and no new pair is generated.
    private AdbCrypto adbKeyPair;
    private ScheduledFuture<?> timeoutFuture;

    public AdbShellPage(NContentActivity context) {
        super(context);
    }

    // Returns at once with a toast when already connected or connecting. Otherwise it marks the
    // page as connecting, takes a new attempt number and starts both the worker and the timeout
    // timer.
    private void connectAdb() {
        if (connected) {
            ToastManager.getInstance().showResource(2131690932);
            return;
        }
        if (connecting) {
            ToastManager.getInstance().showResource(2131693602);
            return;
        }
        connecting = true;
        final int attempt = ++attemptId;
        ThreadManager.getInstance().execute(() -> {
            try {
                // View updates are posted to the main thread because this code runs on a worker.
                ThreadManager.getInstance().postToMain(() -> binding.setConnectAdb.setValue(StringResHelper.getString(2131689799)));
                int port = AdbPortFinder.findPort();
                String str = "connect..........." + port;
                // A port of -1 means no port was found, which leads to the toast after this block
                // and then the failure status.
                if (port != -1) {
                    Socket socket = new Socket("127.0.0.1", port);
                    AdbKeyHolder keyManager = new AdbKeyHolder();
                    // Load the stored key pair, or generate and store a new one
                    try {
                        adbKeyPair = AdbCrypto.loadAdbKeyPair(keyManager, new File(BydSystemHelper.adbCacheDir, "private_key"), new File(BydSystemHelper.adbCacheDir, "public_key"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new pair is made only when none is held. If saving it fails, the pair is
                    // still used for this connection but is not on disk for later loads.
                    if (adbKeyPair == null) {
                        try {
                            adbKeyPair = AdbCrypto.generateAdbKeyPair(keyManager);
                            adbKeyPair.saveAdbKeyPair(new File(BydSystemHelper.adbCacheDir, "private_key"), new File(BydSystemHelper.adbCacheDir, "public_key"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    AdbConnection connection;
                    try {
                        connection = AdbConnection.create(socket, adbKeyPair);
                        adbConnection = connection;
                        // Waits up to 10 seconds for the handshake, then opens a short shell
                        // command as a probe. Any failure closes the socket and rethrows to the
                        // outer catch, which shows the failure status.
                        connection.connect(10L, TimeUnit.SECONDS, false);
                        connection.open("shell:exec date");
                    } catch (Exception e) {
                        socket.close();
                        throw e;
                    }
                    // Locks on the page, as onDetachedFromWindow does, so the attempt check and
                    // the flag updates cannot interleave with a detach. A stale attempt closes its
                    // own connection and leaves the UI alone.
                    synchronized (this) {
                        if (attempt != attemptId) {
                            connection.close();
                            return;
                        }
                        adbConnection = connection;
                        connected = true;
                        connecting = false;
                    }
                    ThreadManager.getInstance().postToMain(() -> binding.setConnectAdb.setValue(StringResHelper.getString(2131690931)));
                    return;
                }
                ToastManager.getInstance().showResource(2131689970);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Reached on a missing port or on any exception; connecting is reset here so a new
            // attempt can start.
            ThreadManager.getInstance().postToMain(() -> binding.setConnectAdb.setValue(StringResHelper.getString(2131693644)));
            connecting = false;
        });
        // Give up a connection attempt that has not finished after 20 seconds
        this.timeoutFuture = ThreadManager.getInstance().schedule(() -> {
            if (attempt != attemptId) {
                return;
            }
            timeoutFuture = null;
            connecting = false;
            if (adbConnection != null && !connected) {
                closeAdb();
                ThreadManager.getInstance().postToMain(() -> binding.setConnectAdb.setValue(StringResHelper.getString(2131693644)));
            }
        }, 20000L);
    }

    // Both flags are cleared even when close throws, so connectAdb can be called again afterwards.
    private void closeAdb() {
        try {
            if (this.adbConnection != null) {
                this.adbConnection.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        connected = false;
        connecting = false;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131689517);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        binding.setConnectAdb.setButtonClickListener(this);
        binding.setBydDev.setButtonClickListener(this);
        binding.setHideNav.setButtonClickListener(this);
        binding.setShowNav.setButtonClickListener(this);
        binding.setSetLog.setButtonClickListener(this);
        binding.setSetNotice.setButtonClickListener(this);
        binding.setSystemSet.setButtonClickListener(this);
        binding.setKillSelf.setButtonClickListener(this);
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        connectAdb();
    }

    @Override
    public void onClick(View view) {
        // Each button is matched with equals. The shell buttons only queue work through
        // runShellCommand and return at once.
        if (view.equals(binding.setBydDev)) {
            try {
                Intent intent = new Intent();
                // Any failure to start this explicit component, such as its package not being
                // installed, is swallowed with no message.
                intent.setClassName("com.byd.byddevelopmenttools", "com.byd.byddevelopmenttools.LogControlAndTestToolsActivity");
                // NEW_TASK is required because the start goes through the application object, not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppEx.getInstance().startActivity(intent);
            } catch (Exception e) {
            }
        } else if (view.equals(binding.setConnectAdb)) {
            connectAdb();
        } else if (view.equals(binding.setSetNotice)) {
            // The three commands are queued separately, so each one shows its own result toast.
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.rallevel.autoui.service.musicInfo.GetMusicInfoService");
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.rallevel.autoui.service.AppNoticeService");
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.netease.cloudmusic.mediacontrollersdk.NotificationListener");
        } else if (view.equals(binding.setSetLog)) {
            runShellCommand("pm grant com.rallevel.autoui android.permission.READ_LOGS");
        } else if (view.equals(binding.setSystemSet)) {
            runShellCommand("pm grant com.rallevel.autoui android.permission.WRITE_SECURE_SETTINGS");
        } else if (view.equals(binding.setHideNav)) {
            // Writes the global policy_control setting for immersive navigation; the show button
            // writes null to the same key.
            runShellCommand("settings put global policy_control immersive.navigation=*");
        } else if (view.equals(binding.setShowNav)) {
            runShellCommand("settings put global policy_control null");
        } else if (view.equals(binding.setKillSelf)) {
            // Asks for confirmation before force-stopping the app's own package, which also ends
            // this process.
            ButtonDialog buttonDialog = new ButtonDialog(4);
            buttonDialog.setTitle(StringResHelper.getString(2131691537));
            buttonDialog.setLeftText(StringResHelper.getString(2131691538));
            buttonDialog.setBottomTextRes(2131690465);
            buttonDialog.setLeftClickListener(buttonDialog1 -> {
                runShellCommand("am force-stop com.rallevel.autoui");
            });
            buttonDialog.show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bumping attemptId under the same lock the worker uses makes an in-flight worker discard
        // its connection instead of publishing it.
        synchronized (this) {
            attemptId++;
            closeAdb();
        }
        ScheduledFuture<?> future = timeoutFuture;
        if (future != null) {
            future.cancel(true);
            timeoutFuture = null;
        }
    }

    @Override
    protected SettingsPanelBinding inflateContent(LayoutInflater inflater) {
        return SettingsPanelBinding.inflate(inflater);
    }

    // Runs on a worker. If the page is not connected, or if opening the stream throws, it shows
    // the general failure toast instead.
    private void runShellCommand(final String command) {
        ThreadManager.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (connected) {
                            try {
                                String shellCommand = "shell:" + command;
                                AdbStream openStream = adbConnection.open("shell:" + command);
                                StringBuilder stringBuilder = new StringBuilder();
                                // Reading ends when the stream closes or fails
                                try {
                                    // Each chunk read is followed by a newline, so any output at
                                    // all makes the text non-empty.
                                    while (!openStream.isClosed()) {
                                        stringBuilder.append(new String(openStream.read(), "UTF-8"));
                                        stringBuilder.append("\n");
                                    }
                                } catch (Exception e) {
                                }
                                // Picks one of two toasts depending on whether the command printed
                                // anything.
                                if (MiscUtils.equalsSafe(stringBuilder.toString(), "")) {
                                    ToastManager.getInstance().showResource(2131690380);
                                } else {
                                    ToastManager.getInstance().showResource(2131690379);
                                }
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        ToastManager.getInstance().showResource(2131691960);
                    }

                }
        );
    }
}
