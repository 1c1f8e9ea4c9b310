/*
 * Callback with no arguments; SdkConfig forwards the player's exit events to the one instance it
 * holds.
 */
package cn.zenrevik.lanvato.m;

/**
 * 退出回调
 */

public interface ExitListener {
	void onExit();
}
