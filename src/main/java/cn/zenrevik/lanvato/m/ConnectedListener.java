package cn.zenrevik.lanvato.m;

/**
 * 服务连接监听器
 */

public interface ConnectedListener {
	/** 监听连接状态的改变，true表示连接成功，false表示连接断开 */
	void onConnectionChanged(boolean isSucceed);
}
