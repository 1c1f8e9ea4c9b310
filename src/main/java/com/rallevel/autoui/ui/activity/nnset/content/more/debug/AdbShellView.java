/*
 * Opens an adb connection from the app to the device's own adb daemon over a loopback TCP socket,
 * then uses it to run fixed shell commands from a settings screen. Attaching the view calls
 * connect(), which hands the port lookup, key loading, handshake and a test shell stream to a
 * background thread, and also schedules a 20-second timeout task. The connected and connecting
 * flags and the attempt counter are shared by the UI thread, the worker and the timeout task.
 * Raising attempt makes any attempt still running drop its result. Each click handler passes fixed
 * command strings to runShellCommand, which only proceeds while connected is true.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.debug;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;
import com.tananaev.adblib.AdbStream;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetSettingsBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.adb.AdbKeyHolder;
import com.rallevel.autoui.common.adb.AdbPortFinder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public class AdbShellView extends NTitledView<NSetSettingsBinding2> implements View.OnClickListener {

    /**
     * Subdirectory of the app's private files directory that holds the private_key and public_key
     * files; adbKeyFile creates it when it is missing.
     */
    private static final String adbDir = "duduAdb";

    /**
     * Key pair for the adb authentication handshake. Each attempt tries to load it from disk, and
     * a new pair is generated and saved only if the field is still null after that load.
     */
    private AdbCrypto keyPair;
    private AdbConnection adbConnection;

    /**
     * Set only after the handshake and the test stream both succeed, and cleared by disconnect.
     * runShellCommand refuses to run while it is false.
     */
    private volatile boolean connected = false;
    private volatile boolean connecting = false;

    /**
     * Generation counter. Each connect takes ++attempt as its own id, and detaching increments it.
     * A worker or timeout task whose id no longer matches therefore backs out. For example,
     * connect moves it from 0 to 1 (myAttempt = 1), a detach moves it to 2, and the worker then
     * closes its connection instead of marking it connected.
     */
    private volatile int attempt = 0;

    /**
     * Holds the single pending timeout. connect cancels any earlier one before scheduling a new
     * one, and detach cancels it with interruption.
     */
    private ScheduledFuture<?> timeoutTask;

    public AdbShellView(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131689519);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        contentView.connectAdbItem.setOnClickListener(this);
        contentView.hideNavItem.setOnClickListener(this);
        contentView.showNavItem.setOnClickListener(this);
        contentView.setLogItem.setOnClickListener(this);
        contentView.setNoticeItem.setOnClickListener(this);
        contentView.systemSetItem.setOnClickListener(this);
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // Every attach starts a connection attempt, and the guards in connect stop duplicates.
        connect();
    }

    private void connect() {
        if (connected) {
            ToastManager.getInstance().showResource(2131690932);
            return;
        }
        if (connecting) {
            ToastManager.getInstance().showResource(2131693602);
            return;
        }

        // Both flags are set on the calling thread before the worker runs. A second tap that comes
        // before the worker starts still meets the connecting guard.
        connecting = true;
        final int myAttempt = ++attempt;

        ThreadManager.getInstance().execute(() -> {
            try {
                ThreadManager.getInstance().postToMain(() -> {
                    contentView.connectAdbItem.setValue(StringResHelper.getString(2131689799));
                });

                // A result of -1 means no port was found; the else branch shows a toast and falls
                // through to the failure text.
                int port = AdbPortFinder.findPort();

                String logMessage = "connect..........." + port;

                if (port != -1) {

                    Socket socket = new Socket("127.0.0.1", port);

                    AdbKeyHolder adbKeyHolder = new AdbKeyHolder();
                    try {
                        // 尝试加载公钥/私钥
                        keyPair = AdbCrypto.loadAdbKeyPair(adbKeyHolder,
                                adbKeyFile("private_key"),
                                adbKeyFile("public_key"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when loading threw or produced nothing. A freshly generated pair is
                    // written to both files so the next attempt can load it.
                    if (keyPair == null) {
                        //秘钥加载错误
                        try {
                            keyPair = AdbCrypto.generateAdbKeyPair(adbKeyHolder);
                            keyPair.saveAdbKeyPair(
                                    adbKeyFile("private_key"),
                                    adbKeyFile("public_key"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    AdbConnection connection;
                    try {
                        // The connection is published before the handshake, so the timeout task
                        // can close it through disconnect if the connect call hangs.
                        connection = AdbConnection.create(socket, keyPair);
                        adbConnection = connection;

                        connection.connect(10L, TimeUnit.SECONDS, false);

                        // Opening a trivial shell stream checks that the daemon accepts shell
                        // commands before the view reports a connection. A failure goes to the
                        // catch below.
                        connection.open("shell:exec date");
                    } catch (Exception e) {
                        // Closes the socket on any handshake or stream failure, then rethrows so
                        // the outer catch logs it and the failure text is shown.
                        socket.close();
                        throw e;
                    }

                    // Locks on the same monitor as the increment in onDetachedFromWindow, so the
                    // attempt check and the flag updates cannot interleave with a detach.
                    synchronized (AdbShellView.this) {
                        if (attempt != myAttempt) {
                            connection.close();
                            return;
                        }
                        connected = true;
                        connecting = false;
                    }

                    ThreadManager.getInstance().postToMain(() -> {
                        contentView.connectAdbItem.setValue(StringResHelper.getString(2131690931));
                    });

                    // Returning here skips the failure text and the flag reset that follow.
                    return;
                } else {
                    ToastManager.getInstance().showResource(2131689970);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when no port was found or when any step threw. connecting is cleared
            // whatever the attempt id is.
            ThreadManager.getInstance().postToMain(() -> {
                contentView.connectAdbItem.setValue(StringResHelper.getString(2131693644));
            });

            connecting = false;

        });

        // After 20000 ms, connecting is cleared if this is still the current attempt, but the
        // connection is only closed when an object exists and never reached connected.
        if (timeoutTask != null) {
            timeoutTask.cancel(false);
        }
        // After 20000 ms the task clears the timeout reference and connecting for the current
        // attempt. It closes the connection only if one exists and has not connected.
        timeoutTask = ThreadManager.getInstance().schedule(() -> {

            if (attempt != myAttempt) {
                return;
            }

            timeoutTask = null;

            connecting = false;

            if (adbConnection != null && !connected) {
                disconnect();
                ThreadManager.getInstance().postToMain(() -> {
                    contentView.connectAdbItem.setValue(StringResHelper.getString(2131693644));
                });
            }

        }, 20000L);

    }

    /**
     * Resolves name inside adbDir under getFilesDir(), creating the directory first when it does
     * not exist.
     */
    private File adbKeyFile(String name) {
        File dir = new File(getContext().getFilesDir(), adbDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * Closes the connection and logs any error, then always resets both flags. The adbConnection
     * reference itself is left in place.
     */
    private void disconnect() {
        try {
            if (adbConnection != null) {
                adbConnection.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        connected = false;
        connecting = false;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on which row was tapped. The notice row grants notification-listener access
        // to two listener components. The log and system rows grant permissions to this app's own
        // package. The two navigation rows set or reset the global policy_control setting.
        if (v.equals(contentView.connectAdbItem)) {
            connect();
        } else if (v.equals(contentView.setNoticeItem)) {
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.rallevel.autoui.service.musicInfo.GetMusicInfoService");
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.netease.cloudmusic.mediacontrollersdk.NotificationListener");
        } else if (v.equals(contentView.setLogItem)) {
            runShellCommand("pm grant com.rallevel.autoui android.permission.READ_LOGS");
        } else if (v.equals(contentView.systemSetItem)) {
            runShellCommand("pm grant com.rallevel.autoui android.permission.WRITE_SECURE_SETTINGS");

        } else if (v.equals(contentView.hideNavItem)) {
            runShellCommand("settings put global policy_control immersive.navigation=*");
        } else if (v.equals(contentView.showNavItem)) {
            runShellCommand("settings put global policy_control null");
        }

    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        // The increment is synchronized to pair with the worker's check, so a worker that finishes
        // after detach closes its connection instead of publishing it.
        synchronized (this) {
            attempt++;
        }
        disconnect();

        if (timeoutTask != null) {
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    @Override
    protected NSetSettingsBinding2 inflateContent(LayoutInflater inflater) {
        return NSetSettingsBinding2.inflate(inflater);
    }

    /**
     * Runs on a worker thread, and the connected check is made there as well. Each call opens its
     * own shell stream on the shared connection.
     */
    private void runShellCommand(final String command) {

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!AdbShellView.this.connected) {
                    ToastManager.getInstance().showResource(2131691960);
                    return;
                }
                try {
                    String command2 = "shell:" + command;

                    AdbStream adbStream = AdbShellView.this.adbConnection.open("shell:" + command);
                    StringBuilder st = new StringBuilder();
                    try {
                        // Reads chunks until the stream reports closed and appends a newline after
                        // each one. An exception from read ends the loop silently and keeps
                        // whatever text was gathered.
                        while (!adbStream.isClosed()) {
                            st.append(new String(adbStream.read(), "UTF-8"));
                            st.append("\n");
                        }
                    } catch (Exception unused) {
                    }


                    // Empty output and non-empty output each get their own toast. An exception
                    // before this point shows the same toast as the not-connected case.
                    if (MiscUtils.equalsSafe(st.toString(), "")) {
                        ToastManager.getInstance().showResource(2131690380);
                    } else {
                        ToastManager.getInstance().showResource(2131690379);
                    }
                    return;

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                ToastManager.getInstance().showResource(2131691960);
            }
        });

    }

}
