package cn.zenrevik.lanvato.m;

/**
 * 音频焦点改变监听器
 */

public interface AudioFocusListener {
	/** 音频焦点改变 */
	void onAudioFocusChanged(AudioFocusState state, boolean isPausing);
}
