package cn.zenrevik.lanvato.m;

/**
 * 播放模式监听
 */

public interface PlayerModeListener {
	// 播放模式切换
	void onModeChanged(int mode);
}
