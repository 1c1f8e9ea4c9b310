/*
 * Pairs a lyric URL with its format.
 */
package cn.zenrevik.lanvato;

public final class LyricInfo {
	String url;
	LyricType type;
}
