package cn.zenrevik.lanvato.m;

/**
 * 播放状态
 */

public enum PlayerStatus {

	/**
	 * ServiceConnector maps service codes 0 to 4 onto these, in this order.
	 */
	INIT, // 初始状态

	PLAYING, // 播放中状态

	BUFFERING, // 缓冲中状态

	PAUSE, // 暂停状态

	STOP, // 停止状态

}
