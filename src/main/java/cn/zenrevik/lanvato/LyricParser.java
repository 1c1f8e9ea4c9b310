/*
 * Parses a lyric server response. The first line is a TP= header; for content it is followed by an
 * lrcx= line choosing the format, one skipped line, and a zlib body. The body is inflated and read
 * as UTF-8, and LRCX text is also passed through ByteCodec. parse resets and then fills the public
 * fields, so an instance holds only the latest result. It returns true for TP=none or a decoded
 * lyric. It returns false for list responses, unknown headers and decode failures, with state set
 * to LIST for a list response.
 */
package cn.zenrevik.lanvato;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.apache.http.util.EncodingUtils;

import cn.zenrevik.lanvato.utils.ByteCodec;
import cn.zenrevik.lanvato.utils.StreamUtils;

public final class LyricParser {

	/**
	 * One of the LyricResponseType constants, taken from the TP= line.
	 */
	public int state;

	public LyricType type;

	public byte[] data;// 歌词原始数据

	public String lyric;// 显示的歌词

	LyricParser() {
		reset();
	}

	private void reset() {
		state = LyricResponseType.NONE;
		type = LyricType.LRC;
		data = null;
		lyric = null;
	}

	/**
	 * Inflates a whole zlib stream in 1 KB chunks. A chunk of zero bytes while the inflater still
	 * needs input or a dictionary means the data is truncated or unsupported, and it throws. An
	 * empty array therefore throws at once. end() in finally frees the inflater on every path.
	 */
	private static byte[] inflate(byte[] data) throws DataFormatException {
		byte[] retval = null;
		int start = 0;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
				data.length);

		Inflater decompresser = new Inflater();
		decompresser.setInput(data, start, data.length - start);

		try {
			byte[] buf = new byte[1024];
			String info = "length : " + data.length + " start : " + start;
			while (!decompresser.finished()) {
				int i = decompresser.inflate(buf);
				if (i == 0 && (decompresser.needsInput()
						|| decompresser.needsDictionary())) {
					throw new DataFormatException(info);
				}
				outputStream.write(buf, 0, i);
			}
		} finally {
			decompresser.end();
		}
		retval = outputStream.toByteArray();
		return retval;
	}

	public final boolean parse(byte[] response) {
		reset();
		if (response == null) {
			return false;
		}

		ByteArrayInputStream inputStream = new ByteArrayInputStream(
				response);

		// 检查列表类型
		String line = StreamUtils.readLine(inputStream);
		// The CRLF is stripped so the header can be compared exactly.
		line = line.replace("\r\n", "");
		if (TextUtils.isEmpty(line)) {
			return false;
		}
		// A list response records LIST but returns false, because no lyric is read.
		if (line.equals("TP=list")) {
			state = LyricResponseType.LIST;
			return false;
		}
		if (line.equals("TP=content")) {
			state = LyricResponseType.CONTENT;
		} else if (line.equals("TP=none")) {
			state = LyricResponseType.NONE;
			// No lyric exists, yet this counts as a successful parse, with state NONE and lyric
			// null.
			return true;
		} else {
			return false;
		}

		// 检查歌词类型
		line = StreamUtils.readLine(inputStream).replace("\r\n", "");
		if (line == null) {
			return false;
		}
		if (state == LyricResponseType.CONTENT) {
			// Only the last character is tested: a line ending in 0 gives LRC, one ending in 1
			// gives LRCX, and anything else fails.
			if (line.startsWith("lrcx=")) {
				if (line.endsWith("0")) {
					type = LyricType.LRC;
				} else if (line.endsWith("1")) {
					type = LyricType.LRCX;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else
			return true;

		// 跳过一行
		line = StreamUtils.readLine(inputStream);
		return readLyricBody(inputStream);
	}

	private static String decodeLyric(byte[] data, LyricType type) {
		if (data == null) {
			return null;
		}
		byte[] content = null;
		try {
			content = inflate(data);
		} catch (DataFormatException e) {
			e.printStackTrace();
			return null;
		}
		if (content == null) {
			return null;
		}
		String lyric = EncodingUtils.getString(content, "utf-8");
		if (lyric == null) {
			return lyric;
		}
		// Only LRCX gets the ByteCodec pass; LRC is returned as the inflated UTF-8 text.
		if (type.equals(LyricType.LRCX)) {
			lyric = ByteCodec.decode(lyric, "utf-8", "YOUR_LYRIC_KEY");
		}
		return lyric;
	}

	private boolean readLyricBody(InputStream inputStream) {
		byte[] lyricDate = null;
		try {
			lyricDate = StreamUtils.readBytes(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (lyricDate == null) {
			return false;
		}
		// data keeps the raw compressed bytes even if decoding then fails, so a false return can
		// still leave data set.
		data = lyricDate;
		lyric = decodeLyric(lyricDate, type);
		if (lyric == null) {
			return false;
		} else {
			return true;
		}
	}
}
