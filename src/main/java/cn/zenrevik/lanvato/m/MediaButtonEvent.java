package cn.zenrevik.lanvato.m;

import android.view.KeyEvent;

/**
 * 媒体按键: sendMediaButton sends getValue(), the key's KeyEvent code, to the player.
 */
public enum MediaButtonEvent {
    PLAY(KeyEvent.KEYCODE_MEDIA_PLAY),
    PAUSE(KeyEvent.KEYCODE_MEDIA_PAUSE),
    PLAY_PAUSE(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE),
    NEXT(KeyEvent.KEYCODE_MEDIA_NEXT),
    PREVIOUS(KeyEvent.KEYCODE_MEDIA_PREVIOUS);

    private final int value;

    MediaButtonEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
