/*
 * Callback with no arguments; SdkConfig forwards the player's enter events to the one instance it
 * holds.
 */
package cn.zenrevik.lanvato.m;

/**
 * 进入回调
 */

public interface EnterListener {
	void onEnter();
}
