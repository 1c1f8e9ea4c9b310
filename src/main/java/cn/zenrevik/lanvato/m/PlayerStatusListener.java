/*
 * Notified with the new PlayerStatus and the Music it applies to.
 */
package cn.zenrevik.lanvato.m;

import cn.zenrevik.base.bean.Music;

/**
 * 播放状态监听
 */

public interface PlayerStatusListener {
	void onStatusChanged(PlayerStatus status, Music music);
}
