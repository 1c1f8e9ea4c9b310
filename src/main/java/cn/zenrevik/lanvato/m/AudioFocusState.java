/*
 * Two audio focus states, passed to AudioFocusListener.onAudioFocusChanged together with a pausing
 * flag.
 */
package cn.zenrevik.lanvato.m;

public enum AudioFocusState {
    AUDIOFOCUS_LOSS,    // 失去音频焦点
    AUDIOFOCUS_GAIN,    // 获取音频焦点
}
