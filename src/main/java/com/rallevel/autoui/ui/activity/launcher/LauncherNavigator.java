package com.rallevel.autoui.ui.activity.launcher;

import android.content.ComponentName;
import android.content.Intent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.plugin.HicarMusicPlugin;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.voice.VoiceManager;

/**
 * Opens the music app from the launcher cards and the music panel's "open" menu entry.
 */
public final class LauncherNavigator {

    private LauncherNavigator() {
    }

    /**
     * On DuduOS with saved type 10 and the NullConsole protocol, the console's car music source
     * picks the media page (1004 -> 101, 1002 -> 100, 1001 -> 103, 1003 -> 102); saved type 100
     * opens HiCar; otherwise the current player's package is launched.
     */
    public static void openMusicApp(int musicSource) {
        if (DeviceConfig.isDuduOsDevice() && MusicType.getSavedTypeId() == 10
                && CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
            if (musicSource == 1004) {
                openDuduosMediaPage(101);
            } else if (musicSource == 1002) {
                openDuduosMediaPage(100);
            } else if (musicSource == 1001) {
                openDuduosMediaPage(103);
            } else if (musicSource == 1003) {
                openDuduosMediaPage(102);
            } else {
                LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
            }
        } else if (DeviceConfig.isDuduOsDevice() && MusicType.getSavedTypeId() == 100) {
            LauncherAppManager.getInstance().launchApp("com.valdetra.hicar");
            if (MusicController.getInstance().getPlayer() instanceof HicarMusicPlugin) {
                VoiceManager.getInstance().sendAction("start",
                        ((HicarMusicPlugin) MusicController.getInstance().getPlayer()).getCurrentId());
            }
        } else {
            LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
        }
    }

    private static void openDuduosMediaPage(int page) {
        Intent intent = new Intent();
        if (AppUtils.hasPackage("com.valdetra.media")) {
            intent.setComponent(new ComponentName("com.valdetra.media",
                    "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
        } else {
            intent.setComponent(new ComponentName("com.valdetra.music",
                    "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
        }
        intent.putExtra("GO_NEXT", page);
        // Started from the application context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(intent);
    }
}
