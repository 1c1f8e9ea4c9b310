/*
 * Builds a picture lookup URL for a Music according to the chosen PicType and fetches it over HTTP
 * with a 15 second timeout. The first CRLF-separated line of the reply is returned as the picture
 * URL. A reply of exactly NO_PIC sets the public noPic flag and returns null; callers read the
 * flag after the call. setPicType must be called before fetchPicUrl.
 */
package cn.zenrevik.lanvato;

import android.text.TextUtils;

import cn.zenrevik.lanvato.utils.FileUtils;
import cn.zenrevik.lanvato.utils.MusicUrlBuilder;
import cn.zenrevik.base.bean.Music;

public final class PicUrlFetcher {
	public boolean noPic = false;
	private PicType picType;

	public final void setPicType(PicType picType) {
		this.picType = picType;
	}

	public final String fetchPicUrl(Music music) {
		if (music == null) {
			return null;
		}
		String url = null;
		if (picType.equals(PicType.HEADPIC)) {
			url = MusicUrlBuilder.buildPicUrl(music.rid, music.name, music.artist, music.album);
		} else if (picType.equals(PicType.BACKGROUNDPIC)) {
			String filename = FileUtils.getFileName(music.filePath);
			url = MusicUrlBuilder.buildArtistPicUrl(music.fileSize, music.artist, filename);
		}
		if (!TextUtils.isEmpty(url)) {
			HttpRequester client = new HttpRequester();
			client.setTimeout(15000L);
			HttpResult response = client.get(url);
			if (response != null && response.success) {
				String content = new String(response.data);
				if (TextUtils.isEmpty(content)) {
					return null;
				}
				if (content.equals("NO_PIC")) {
					// Nothing clears noPic later in the object's life, so a reused fetcher keeps
					// reporting it.
					noPic = true;
				} else {
					// A reply of two CRLF-separated lines yields only the first; an empty first
					// line gives null.
					String[] array = content.split("\\r\\n");
					if ((array != null) && (array.length != 0) && (!TextUtils.isEmpty(array[0]))) {
						return array[0];
					}
				}
			}

		}

		return null;
	}
}
