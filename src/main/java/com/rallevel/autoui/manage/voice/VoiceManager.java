package com.rallevel.autoui.manage.voice;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;

/**
 * Client of the HiCar bridge app (com.valdetra.hicar). Commands go to it as broadcasts: actions
 * on a phone app (by id or by spoken name), and media key codes (85, 87, 88 ...) for playback.
 */
public class VoiceManager {

    public static final String HICAR_PACKAGE = "com.valdetra.hicar";
    public static final String ACTION_COMMAND = HICAR_PACKAGE + ".action.COMMAND";

    private static final VoiceManager INSTANCE = new VoiceManager();

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * True while the bridge app is installed.
     */
    public boolean isEnabled() {
        return AppUtils.hasPackage(HICAR_PACKAGE);
    }

    /**
     * Asks the bridge to run action (e.g. "start") on the app with this id.
     */
    public void sendAction(String action, String id) {
        send(new Intent(ACTION_COMMAND).putExtra("action", action).putExtra("id", id));
    }

    /**
     * Same as sendAction, with the app named as the user says it.
     */
    public void onSpeak(String action, String name) {
        send(new Intent(ACTION_COMMAND).putExtra("action", action).putExtra("name", name));
    }

    /**
     * Sends a media key (a KeyEvent key code) to the bridge, pressed and released.
     */
    public void setVolume(int keyCode) {
        long now = SystemClock.uptimeMillis();
        send(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0)));
        send(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0)));
    }

    /**
     * The display name of the app with this id (its package), or null when it is not known here.
     */
    public String translate(String id) {
        if (MiscUtils.isEmpty(id)) {
            return null;
        }
        try {
            PackageManager pm = AppEx.getInstance().getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(id, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void send(Intent intent) {
        intent.setPackage(HICAR_PACKAGE);
        AppEx.getInstance().sendBroadcast(intent);
    }
}
