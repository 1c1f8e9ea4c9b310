/*
 * Selects which fields are used to build the picture lookup URL.
 */
package cn.zenrevik.lanvato;

public enum PicType {
	HEADPIC,
	BACKGROUNDPIC
}
