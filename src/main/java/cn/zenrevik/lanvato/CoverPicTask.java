/*
 * Looks up a cover picture URL for one Music and reports it through PicCallback: onSuccess with
 * the URL, or onFailed with 205 when there is no music, 204 when the server says there is no
 * picture, or 201 when no URL was obtained. Cancellation is polled between steps and ends the task
 * with no callback.
 */
package cn.zenrevik.lanvato;

import android.text.TextUtils;

import cn.zenrevik.lanvato.m.PicCallback;
import cn.zenrevik.base.bean.Music;

public final class CoverPicTask extends MusicTask {
	protected PicCallback callback;

	public CoverPicTask(Music music, PicCallback callback) {
		this.music = music;
		this.callback = callback;
	}

	private void notifyResult(int result) {
		if (callback != null) {
			callback.onFailed(music, result);
		}
	}

	@Override
	public final void run() {
		// When cancelled is already set, the inner loop is skipped and run returns with no
		// callback. A null music with no cancellation fails with 205.
		if (cancelled || music != null) {
			// Every path inside returns, so this body runs at most once.
			while (!cancelled) {
				String url = null;
				PicUrlFetcher fetcher = new PicUrlFetcher();
				fetcher.setPicType(PicType.HEADPIC);
				if (cancelled) {
					return;
				}
				// This allows at most two fetches: retryLimit goes 2 to 1 to 0. The loop also
				// stops once a URL arrives or once 15 s have passed since the first try. Example:
				// a first fetch that returns null after 16 s sets timeout, so no second fetch is
				// made.
				int retryLimit = 2;
				boolean timeout = false;
				long now = System.currentTimeMillis();
				while (retryLimit-- != 0 && !timeout && url == null) {
					url = fetcher.fetchPicUrl(music);
					if (System.currentTimeMillis() - now > 15000L) {
						timeout = true;
					}
					if (cancelled) {
						return;
					}
				}

				// noPic is checked before the URL, so a NO_PIC reply reports 204 rather than 201.
				if (fetcher.noPic) {
					notifyResult(204);
					return;
				}
				if (TextUtils.isEmpty(url)) {
					notifyResult(201);
					return;
				}
				if (callback != null) {
					callback.onSuccess(music, url);
				}
				return;
			}
		} else {
			notifyResult(205);
			return;
		}

	}
}
