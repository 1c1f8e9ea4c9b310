/*
 * Reply object pairing an int command with a list of Music entries, tagged 0x68 through BaseWarp.
 * Music is a nested value type whose setters return the entry itself. An entry can therefore be
 * built in one chained expression before it is added to the list passed to setMusics.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import java.util.List;

public class C2SGetMusicListRes extends BaseWarp {
    private int musicCmd;
    /**
     * Stays null until setMusics is called; the list is kept by reference, so later changes to the
     * caller's list show through getMusics.
     */
    private java.util.List<Music> musics;

    public C2SGetMusicListRes() {
        super((short) 0x68);
    }

    public int getMusicCmd() {
        return musicCmd;
    }

    public java.util.List<Music> getMusics() {
        return musics;
    }

    public C2SGetMusicListRes setMusicCmd(int musicCmd) {
        this.musicCmd = musicCmd;
        return this;
    }

    public C2SGetMusicListRes setMusics(List<Music> musics) {
        this.musics = musics;
        return this;
    }

    public static class Music {
        /**
         * Fields start at 0 or empty strings rather than null, so an unset entry's getters return
         * those defaults.
         */
        private int index = 0;
        private String path = "";
        private String title = "";
        private String zuozhe = "";
        private int total = 0;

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

        public String getZuozhe() {
            return zuozhe;
        }

        public Music setIndex(int index) {
            this.index = index;
            return this;
        }

        public Music setPath(String path) {
            this.path = path;
            return this;
        }

        public Music setTitle(String title) {
            this.title = title;
            return this;
        }

        public Music setTotal(int total) {
            this.total = total;
            return this;
        }

        public Music setZuozhe(String zuozhe) {
            this.zuozhe = zuozhe;
            return this;
        }


        @Override
        public String toString() {
            // Built from the getters; an untouched entry prints as
            // C2SGetMusicListRes.Music(index=0, path=, title=, zuozhe=, total=0).
            return "C2SGetMusicListRes.Music(index=" + this.getIndex() + ", path=" + this.getPath() + ", title=" + this.getTitle() + ", zuozhe=" + this.getZuozhe() + ", total=" + this.getTotal() + ")";
        }
    }

}
