package cn.zenrevik.lanvato.m;

import android.content.Context;

/**
 * Sdk初始化回调
 */

public interface SdkLifecycle {

	/**
	 * Called once from SdkConfig.initialize, after enter and exit forwarding is registered.
	 */
	void initialize(Context context);

}
