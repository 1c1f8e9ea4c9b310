/*
 * Started service that turns launcher music intents into EventBus events. For the action
 * com.fyt.launcher.music with extras present, it copies the playback fields into a MusicInfoEvent
 * and posts it. Binding is refused because onBind returns null.
 */
package com.rallevel.autoui.manage.console.impl.fyt;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.rallevel.autoui.common.util.MiscUtils;

import org.greenrobot.eventbus.EventBus;

public class FytService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception is swallowed, including the one a null intent on a service restart causes
        // at getAction, so a malformed start does not crash the service.
        try {
            String action = intent.getAction();
            if (MiscUtils.equalsSafe(action, "com.fyt.launcher.music")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Missing keys fall back to 0 for the two times, null for the strings and
                    // false for play_state.
                    long play_total = bundle.getLong("play_total", 0);
                    long play_cur = bundle.getLong("play_cur", 0);
                    String title = bundle.getString("title");
                    String play_artist = bundle.getString("play_artist");
                    String play_path = bundle.getString("play_path");
                    boolean play_state = bundle.getBoolean("play_state");

                    // The constructor takes the path before the playing flag, so play_path
                    // precedes play_state here.
                    MusicInfoEvent musicInfoEvent = new MusicInfoEvent(play_total, play_cur, title, play_artist, play_path, play_state);

                    EventBus.getDefault().post(musicInfoEvent);
                }
            }
        } catch (Exception e) {

        }

        return super.onStartCommand(intent, flags, startId);
    }
}
