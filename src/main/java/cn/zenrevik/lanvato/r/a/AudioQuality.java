/*
 * Four quality levels stored in Attachment.quality, whose hashCode uses their ordinal.
 */
package cn.zenrevik.lanvato.r.a;

/**音质*/
public enum AudioQuality{
	FLUENT {},
    HIGHQUALITY {},
    PERFECT {},
    LOSSLESS {}
}
