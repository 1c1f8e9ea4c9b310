/*
 * Lyric formats: LRC is plain after inflating, and LRCX also needs decoding.
 */
package cn.zenrevik.lanvato;

public enum LyricType {
	LRC,
	LRCX
}
