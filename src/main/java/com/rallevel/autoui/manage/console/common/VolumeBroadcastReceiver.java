package com.rallevel.autoui.manage.console.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

/**
 * Hears system volume changes while a console is running and reports the music stream's volume
 * through the current protocol's callback.
 */
public class VolumeBroadcastReceiver extends BroadcastReceiver {
    private static final String ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static VolumeBroadcastReceiver receiver;

    public static synchronized void register() {
        if (receiver == null) {
            receiver = new VolumeBroadcastReceiver();
            AppEx.getInstance().registerReceiver(receiver, new IntentFilter(ACTION));
        }
    }

    public static synchronized void unregister() {
        if (receiver != null) {
            AppEx.getInstance().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseProtocol protocol = CarProtocolManager.getInstance().getProtocol();
        if (protocol != null) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            protocol.getCallback().onVolumeChanged(am.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
