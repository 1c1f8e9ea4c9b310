package cn.zenrevik.lanvato.m;

/**
 * 播放结束回调
 */

public interface PlayEndListener {

	/**
	 * 播放结束。
	 * 
	 * @param endType
	 *            PlayEndType 结束事件类型
	 */
	void onPlayEnd(PlayEndType endType);
}
