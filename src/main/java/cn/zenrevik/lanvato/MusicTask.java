/*
 * Base Runnable for music tasks. cancelled is volatile, so a value set from another thread is seen
 * by run.
 */
package cn.zenrevik.lanvato;

import android.os.Handler;

import cn.zenrevik.base.bean.Music;

public class MusicTask implements Runnable {
	public volatile boolean cancelled = false;

	protected Handler handler;
	protected Music music = null;

	@Override
	public void run() {
	}
}
