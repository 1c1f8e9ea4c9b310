/*
 * Value object for a stream's quality, bitrate, player state and channel count, with equals and
 * hashCode over all four fields and a shallow clone.
 */
package cn.zenrevik.lanvato.r.a;

import cn.zenrevik.lanvato.m.PlayerStatus;

public class Attachment implements Cloneable{
	public AudioQuality quality;// 音质
	public int bitrate;// 比特率
	public PlayerStatus state;// 播放状态
	public int channels;// 声道

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof Attachment) {
                Attachment ch = (Attachment) obj;
                if (ch.quality == this.quality && ch.bitrate == this.bitrate && ch.state == this.state
                        && ch.channels==this.channels) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds the two ordinals and the two ints: ordinals 1 and 1 with bitrate 320 and 2 channels
        // give 324. Equal objects always produce the same sum.
        int ch=quality.ordinal();
        ch+=bitrate;
        ch+=state.ordinal();
        ch+=channels;
        return ch;
    }
    @Override
    public Attachment clone(){
        try {
            return (Attachment)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

}
