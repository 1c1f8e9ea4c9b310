/*
 * Opens an ADB connection from the app to the device's own adb daemon over a localhost socket
 * using adblib, then runs fixed shell commands from menu rows. These commands grant permissions,
 * allow notification listeners and toggle immersive navigation. connect works on a worker thread
 * and is guarded by the volatile connected and connecting flags, while a 20-second scheduled task
 * abandons a stalled attempt. onDetachedFromWindow closes the connection and cancels that task.
 * The key pair is stored under the app files directory and reloaded on each attempt, so the same
 * key is presented every time. A command counts as successful only when the shell printed nothing.
 */
package com.rallevel.autoui.ui.activity.nset.content.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;
import com.tananaev.adblib.AdbStream;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SystemSetBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.adb.AdbKeyHolder;
import com.rallevel.autoui.common.adb.AdbPortFinder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public class AdbShellView extends BaseContentView<SystemSetBinding2> implements View.OnClickListener {

    /**
     * Key pair for the handshake, set on each connect attempt. A new pair is generated and saved
     * only when loading fails and no earlier pair is still held.
     */
    private AdbCrypto adbCrypto;
    private AdbConnection adbConnection;
    /**
     * Pending timeout for the latest connect call. It is replaced on each call and nulled when it
     * fires or on detach.
     */
    private ScheduledFuture<?> timeoutTask;
    /**
     * Written from the worker, timeout and UI threads, hence volatile. connecting blocks re-entry
     * during an attempt; connected gates runShellCommand.
     */
    private volatile boolean connected = false;
    private volatile boolean connecting = false;

    private static final String adbDir = "duduAdb";

    public AdbShellView(Activity activity) {
        super(activity);
    }

    @Override
    protected SystemSetBinding2 createBinding(LayoutInflater inflater) {
        return SystemSetBinding2.inflate(inflater);
    }

    /**
     * Returns early with a toast when already connected or mid-attempt. Otherwise it sets
     * connecting before starting the worker, so a second tap during the attempt is rejected.
     */
    private void connect() {
        if (connected) {
            ToastManager.getInstance().showResource(R.string.z_adb_has_connect);
            return;
        }

        if (connecting) {
            ToastManager.getInstance().showResource(R.string.z_adb_connecting);
            return;
        }

        connecting = true;

        ThreadManager.getInstance().execute(() -> {
            try {
                ThreadManager.getInstance().postToMain(() -> getViewBinding().adbItem.setValue(StringResHelper.getString(R.string.z_adb_disconnect)));
                // -1 means no port was found. That case only toasts and then falls through to the
                // shared error status below.
                int port = AdbPortFinder.findPort();
                String message = "connect..........." + port;
                if (port == -1) {
                    ToastManager.getInstance().showResource(R.string.z_adb_find_port_error);
                } else {
                    Socket socket = new Socket("127.0.0.1", port);
                    AdbKeyHolder adbKeyHolder = new AdbKeyHolder();
                    // Creates the key directory on first use so the generated pair can be saved
                    // into it.
                    File keyDir = new File(getActivity().getFilesDir(), adbDir);
                    if (!keyDir.exists()) {
                        keyDir.mkdirs();
                    }
                    try {
                        adbCrypto = AdbCrypto.loadAdbKeyPair(adbKeyHolder,
                                new File(keyDir, "private_key"), new File(keyDir, "public_key"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (adbCrypto == null) {
                        try {
                            adbCrypto = AdbCrypto.generateAdbKeyPair(adbKeyHolder);
                            adbCrypto.saveAdbKeyPair(new File(keyDir, "private_key"), new File(keyDir, "public_key"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    adbConnection = AdbConnection.create(socket, adbCrypto);
                    // Waits up to 10 seconds for the handshake. Any exception from here on,
                    // including from the open call below, lands in the error path.
                    adbConnection.connect(10, TimeUnit.SECONDS, false);
                    // Opens one stream on the new connection whose output is never read.
                    adbConnection.open("shell:exec date");
                    connected = true;
                    connecting = false;
                    ThreadManager.getInstance().postToMain(() -> getViewBinding().adbItem.setValue(StringResHelper.getString(R.string.z_adb_connect)));
                    // Returning here skips the error tail below, which every failed path (no port
                    // or any exception) reaches.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ThreadManager.getInstance().postToMain(() -> getViewBinding().adbItem.setValue(StringResHelper.getString(R.string.z_adb_connect_error)));
            connecting = false;
        });

        // Give up the attempt if it has not connected within 20 seconds
        if (timeoutTask != null) {
            timeoutTask.cancel(false);
        }
        // Clears connecting unconditionally, so a new connect is accepted after 20 s even if the
        // worker is still blocked. It only disconnects and shows the error text when a connection
        // object exists and connected is still false.
        timeoutTask = ThreadManager.getInstance().schedule(() -> {
            timeoutTask = null;
            connecting = false;
            if (adbConnection == null || connected) {
                return;
            }

            disconnect();

            ThreadManager.getInstance().postToMain(() -> getViewBinding().adbItem.setValue(StringResHelper.getString(R.string.z_adb_connect_error)));

        }, 20 * 1000);
    }

    /**
     * Closes any existing connection, ignores close errors and resets both flags. The
     * adbConnection reference itself is kept.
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
    protected void onViewsInitialized() {
        getViewBinding().adbItem.setOnClickListener(this);
        getViewBinding().hideNavItem.setOnClickListener(this);
        getViewBinding().showNavItem.setOnClickListener(this);
        getViewBinding().logItem.setOnClickListener(this);
        getViewBinding().noticeItem.setOnClickListener(this);
        getViewBinding().systemSetItem.setOnClickListener(this);
    }

    @Override
    protected void onAttached() {
        super.onAttached();

        // Each attach starts an attempt, so opening the page connects automatically. Repeated
        // attaches are absorbed by the connected and connecting guards.
        connect();
    }

    @Override
    public void onClick(View v) {
        // adbItem retries the connection; every other row sends one or two fixed shell commands
        // over the open connection.
        if (v.equals(getViewBinding().adbItem)) {
            connect();
            return;
        }

        if (v.equals(getViewBinding().noticeItem)) {
            // Two listeners are allowed with two separate commands, each on its own stream and
            // worker task, so each shows its own toast.
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.rallevel.autoui.service.musicInfo.GetMusicInfoService");
            runShellCommand("cmd notification allow_listener com.rallevel.autoui/com.netease.cloudmusic.mediacontrollersdk.NotificationListener");

        } else if (v.equals(getViewBinding().logItem)) {
            runShellCommand("pm grant com.rallevel.autoui android.permission.READ_LOGS");

        } else if (v.equals(getViewBinding().systemSetItem)) {
            runShellCommand("pm grant com.rallevel.autoui android.permission.WRITE_SECURE_SETTINGS");

        } else if (v.equals(getViewBinding().hideNavItem)) {
            runShellCommand("settings put global policy_control immersive.navigation=*");

        } else if (v.equals(getViewBinding().showNavItem)) {
            runShellCommand("settings put global policy_control null");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disconnect();
        if (timeoutTask != null) {
            // Cancels with interruption so the timeout cannot fire and touch the rows after the
            // page is gone.
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    /**
     * Runs on a worker thread and only toasts when there is no live connection. Output is read
     * until the stream closes, each chunk decoded as UTF-8 and followed by a newline; an exception
     * in the loop just ends reading. Empty output means success: a command printing nothing gives
     * "" and the success toast, while one printing a line gives that line plus "\n" and the error
     * toast.
     */
    private void runShellCommand(final String command) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    ToastManager.getInstance().showResource(R.string.z_adb_not_connect);
                    return;
                }

                try {
                    String shell = "shell:" + command;
                    AdbStream open = adbConnection.open("shell:" + command);
                    StringBuilder stringBuilder = new StringBuilder();

                    try {
                        while (!open.isClosed()) {
                            stringBuilder.append(new String(open.read(), "UTF-8"));
                            stringBuilder.append("\n");
                        }

                    } catch (Exception e3) {
                    }

                    if (MiscUtils.equalsSafe(stringBuilder.toString(), "")) {
                        ToastManager.getInstance().showResource(R.string.z_adb_run_success);

                    } else {
                        ToastManager.getInstance().showResource(R.string.z_adb_run_error);
                    }

                } catch (Exception e2) {
                    // Failure to open the stream shows the not-connected toast and leaves both
                    // flags unchanged.
                    e2.printStackTrace();
                    ToastManager.getInstance().showResource(R.string.z_adb_not_connect);
                }
            }

        });
    }

}
