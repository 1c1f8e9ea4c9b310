/*
 * Controls a player app without an SDK by broadcasting media-button key events to the package
 * returned by getName. Every control method maps to one KeyEvent code and goes through
 * sendMediaKey, and no state is read back from the player.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Intent;
import android.view.KeyEvent;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class KugouMediaKeyPlugin extends MusicPluginBase {

    /**
     * Sends one full key press as two ordered MEDIA_BUTTON broadcasts, ACTION_DOWN then ACTION_UP,
     * with the same keyCode and repeat 0. setPackage limits delivery to the target app.
     */
    private void sendMediaKey(int keyCode) {
        Intent it2 = new Intent("android.intent.action.MEDIA_BUTTON");
        it2.setPackage(getName());
        it2.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(System.currentTimeMillis(), System.currentTimeMillis()+1, KeyEvent.ACTION_DOWN, keyCode, 0));
        context.sendOrderedBroadcast(it2, null);

        Intent it3 = new Intent("android.intent.action.MEDIA_BUTTON");
        it3.setPackage(getName());
        it3.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(System.currentTimeMillis(), System.currentTimeMillis()+1, KeyEvent.ACTION_UP, keyCode, 0));
        context.sendOrderedBroadcast(it3, null);
    }

    @Override
    public String getName() {
        return "com.zaltatro.android";
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.kugou);
    }

    @Override
    public void skipToNext() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    @Override
    public void pause() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
    }

    @Override
    public void play() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    @Override
    public void skipToPrevious() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

}
