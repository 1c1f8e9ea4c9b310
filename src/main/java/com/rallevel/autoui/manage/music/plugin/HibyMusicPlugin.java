/*
 * Controls one player by broadcasting media-button key events addressed to its package, instead of
 * the MediaControlEvent posts used by MusicPluginBase. Track, progress and cover tracking are
 * still inherited from the base class.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Intent;
import android.view.KeyEvent;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class HibyMusicPlugin extends MusicPluginBase {

    @Override
    public void skipToNext() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    @Override
    public void pause() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE);
    }

    @Override
    public void play() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    @Override
    public void skipToPrevious() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    /**
     * Sends a press and then a release of the same key code as two ordered ACTION_MEDIA_BUTTON
     * broadcasts limited to the getName() package, so only that package's receivers get them. Each
     * KeyEvent takes the current time as its down time and that time plus one millisecond as its
     * event time, with a repeat count of zero.
     */
    private void sendKeyEvent(int keyCode) {

        Intent keyIntentDown = new Intent(Intent.ACTION_MEDIA_BUTTON);
        keyIntentDown.setPackage(getName());
        keyIntentDown.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(System.currentTimeMillis(), System.currentTimeMillis() + 1, KeyEvent.ACTION_DOWN, keyCode, 0));
        context.sendOrderedBroadcast(keyIntentDown, null);
        Intent keyIntentUp = new Intent(Intent.ACTION_MEDIA_BUTTON);
        keyIntentUp.setPackage(getName());
        keyIntentUp.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(System.currentTimeMillis(), System.currentTimeMillis() + 1, KeyEvent.ACTION_UP, keyCode, 0));
        context.sendOrderedBroadcast(keyIntentUp, null);
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.music_hiby);
    }

    @Override
    public String getName() {
        return "com.hiby.music";
    }
}
