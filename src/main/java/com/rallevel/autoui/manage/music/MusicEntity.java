/*
 * An entry of a music list with path, title, artist and counters, built with chained setters that
 * return this. Setting the title also computes the sort key used by PlaylistComparator: the
 * upper-cased first letter of the title's pinyin spelling, or "#" when there is none. String
 * fields start as empty strings and ints as 0.
 */
package com.rallevel.autoui.manage.music;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.pinyin.PinyinConverter;
import com.rallevel.autoui.common.pinyin.PlaylistComparator;

public class MusicEntity implements PlaylistComparator.Sortable {

    private int index = 0;

    private String path = "";

    private String cover = "";

    private String title = "";

    private String artist = "";

    private String frequency = "";

    private int total = 0;


    /**
     * Single-letter group key for sorting. "#" collects titles with no spelling.
     */
    private String pinyinSortLetters = "#";

    public MusicEntity setIndex(int index) {
        this.index = index;
        return this;
    }

    public MusicEntity setPath(String path) {
        this.path = path;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "MusicEntity{" +
                "index=" + index +
                ", path='" + path + '\'' +
                ", cover='" + cover + '\'' +
                ", title='" + title + '\'' +
                ", artist='" + artist + '\'' +
                ", freq='" + frequency + '\'' +
                ", total=" + total +
                ", pinyinSortLetters='" + pinyinSortLetters + '\'' +
                '}';
    }

    public MusicEntity setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * The title must be set through this method for the sort key to follow it. Only the first
     * character of the spelling is kept; for example, a spelling starting with "m" gives "M".
     */
    public MusicEntity setTitle(String title) {
        this.title = title;

        String spelling = PinyinConverter.getInstance().toPinyin(title);

        if (MiscUtils.isNotEmpty(spelling)) {
            this.pinyinSortLetters = spelling.substring(0, 1).toUpperCase();
        }else{
            this.pinyinSortLetters = "#";
        }
        return this;
    }

    @Override
    public String getSortKey() {
        return pinyinSortLetters;
    }

    public MusicEntity setTotal(int total) {
        this.total = total;
        return this;
    }
}
