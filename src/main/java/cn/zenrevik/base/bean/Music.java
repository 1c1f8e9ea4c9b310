/*
 * Holds one song's metadata and playback state as public mutable fields and carries it between
 * Android components through Parcel, with Java serialization also declared. Identity hinges on
 * rid: a positive rid decides equals and hashCode, while songs whose rid is zero or below count as
 * local and are matched by filePath. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and CREATOR hands that constructor to the Parcelable machinery. clone
 * copies fields shallowly, except the attachment collection, which is rebuilt from cloned items.
 */
package cn.zenrevik.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.zenrevik.lanvato.r.a.Attachment;
import cn.zenrevik.lanvato.utils.FormattedDate;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;

/**
 * 音乐实体定义
 */
public class Music implements Parcelable,Serializable, Cloneable {

    private static final long serialVersionUID = 3985672550071260552L;

    private static Collator collator = Collator.getInstance(Locale.CHINA);

    static {
        // 按歌名排序
        new Comparator<Music>() {
            @Override
            public int compare(Music o1, Music o2) {
                return collator.compare(o1.name, o2.name);
            }
        };
        new Comparator<Music>() {
            @Override
            public int compare(Music o1, Music o2) {
                return -1;
            }
        };
        // 按添加时间倒序
        new Comparator<Music>() {
            @Override
            public int compare(Music o1, Music o2) {
                if (o1.dateAdded != null && !o1.dateAdded.equals(o2.dateAdded)) {
                    return o1.dateAdded.after(o2.dateAdded) ? -1 : 1;
                }

                return 0;
            }
        };
    }

    public enum CheckState {
        NOT_CHECK, EXIST, NOT_EXIST
    }

    /**
     * Attachments owned by this song; clone gives the copy its own list of cloned items, but the
     * collection is not written to a Parcel.
     */
    private Collection<Attachment> extras;
    private long localId;
    public long rid;
    public String name = "";
    public String artist = "";
    public long fileSize;
    public String album = "";
    public int durationSeconds; // seconds
    public String alias = "";
    public boolean favorite;
    public String albumPicUrl = "";
    public String picture = "";
    public int bitrate;
    public int format;
    private boolean downloaded;
    private boolean cached;
    public String downloadUrl;
    public String localPath;
    public String lyricName = "";
    public String filePath = "";
    public String cacheName = "";
    public long createTime;
    public long modifyTime;
    public boolean deleted;
    public boolean visible = true;
    public int playCount;

    /**
     * FormattedDate inherits Date's no-argument constructor, so every new song, including one
     * rebuilt from a Parcel, starts with the time it was created.
     */
    public FormattedDate dateAdded = new FormattedDate();

    /**
     * Identity depends on both rids. If either rid is positive, IDs are compared; otherwise file
     * paths are compared, and two null paths count as the same song.
     */
    public boolean isSameMusic(Music music) {
        if(music == null) {
            return false;
        }
        // A positive rid on either side decides the result by rid alone, so an online song (rid
        // 123) never matches a local one (rid 0), even when both share a file path.
        if (music.rid > 0 || this.rid > 0) {
            return music.rid == this.rid;
        } else {
            if (filePath != null && music.filePath != null) {
                return filePath.equals(music.filePath);
            } else {
                // 两者路径都为 null 时视为同一首
                return this.filePath == null && music.filePath == null;
            }
        }
    }

    public boolean isLocal() {
        return rid <= 0;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof Music)) {
            return false;
        }

        return isSameMusic((Music) obj);
    }

    @Override
    public int hashCode() {

        // Equal songs always hash alike: a match through positive rids means both use (int) rid,
        // and a match through paths means both rids are zero or below, so both use the path hash
        // or 0.
        return computeHash();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must equal the read order in Music(Parcel in); adding, removing or moving a
        // field here without the same change there shifts every later value. Booleans travel as
        // one byte, 1 for true.
        dest.writeLong(this.localId);
        dest.writeLong(this.rid);
        dest.writeString(this.name);
        dest.writeString(this.artist);
        dest.writeLong(this.fileSize);
        dest.writeString(this.album);
        dest.writeInt(this.durationSeconds);
        dest.writeString(this.alias);
        dest.writeByte(favorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.albumPicUrl);
        dest.writeString(this.picture);
        dest.writeInt(this.bitrate);
        dest.writeInt(this.format);
        dest.writeByte(downloaded ? (byte) 1 : (byte) 0);
        dest.writeByte(cached ? (byte) 1 : (byte) 0);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.localPath);
        dest.writeString(this.lyricName);
        dest.writeString(this.filePath);
        dest.writeString(this.cacheName);
        dest.writeLong(this.createTime);
        dest.writeLong(this.modifyTime);
        dest.writeByte(deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(visible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.playCount);
    }

    public Music() {
    }

    @Override
    public Music clone() {
        try {
            // Object.clone copies every field as is, so strings and dateAdded are shared with the
            // original; only extras is replaced below.
            Music ret = (Music) super.clone();
            if (extras != null) {
                ret.extras = new ArrayList<Attachment>();
                for (Attachment item : extras) {
                    ret.extras.add(item.clone());
                }
            }
            return ret;
        } catch (CloneNotSupportedException e) {

            e.printStackTrace();
        }
        return null;
    }

    public int computeHash() {
        // The cast keeps the low 32 bits, so rid 42 hashes to 42, and rids above Integer.MAX_VALUE
        // can collide with others. Local songs hash by path, with a null path giving 0.
        if (rid > 0) {

            return (int) rid;
        } else {
            return (filePath == null) ? 0 : filePath.hashCode();
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. extras stays null and dateAdded
     * keeps its initializer value, because neither is in the Parcel.
     */
    protected Music(Parcel in) {
        this.localId = in.readLong();
        this.rid = in.readLong();
        this.name = in.readString();
        this.artist = in.readString();
        this.fileSize = in.readLong();
        this.album = in.readString();
        this.durationSeconds = in.readInt();
        this.alias = in.readString();
        this.favorite = in.readByte() != 0;
        this.albumPicUrl = in.readString();
        this.picture = in.readString();
        this.bitrate = in.readInt();
        this.format = in.readInt();
        this.downloaded = in.readByte() != 0;
        this.cached = in.readByte() != 0;
        this.downloadUrl = in.readString();
        this.localPath = in.readString();
        this.lyricName = in.readString();
        this.filePath = in.readString();
        this.cacheName = in.readString();
        this.createTime = in.readLong();
        this.modifyTime = in.readLong();
        this.deleted = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.playCount = in.readInt();
    }

    /**
     * Used by the Parcelable framework to rebuild Music objects and arrays; newArray only
     * allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<Music> CREATOR = new Parcelable.Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel source) {return new Music(source);}

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
