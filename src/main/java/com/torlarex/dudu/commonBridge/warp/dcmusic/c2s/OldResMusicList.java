/*
 * Reply object holding a list of compact Music entries, tagged 0x6a through BaseWarp. Each entry
 * keeps only an int and two strings under one-letter names, and its setters return the entry for
 * chaining.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import java.util.List;

public class OldResMusicList extends BaseWarp {
    /**
     * Null until setMusics runs; the caller's list is stored by reference, not copied.
     */
    private java.util.List<Music> musics;

    public OldResMusicList() {
        super((short) 0x6a);
    }

    public java.util.List<Music> getMusics() {
        return musics;
    }

    public OldResMusicList setMusics(List<Music> musics) {
        this.musics = musics;
        return this;
    }

    // Short field names form the compact JSON keys of the old list format
    public static class Music {
        /**
         * Defaults of 0 and empty strings mean the getters return null only if a setter was given
         * null.
         */
        private int i = 0;
        private String t = "";
        private String a = "";


        public String getA() {
            return a;
        }

        public int getI() {
            return i;
        }

        public String getT() {
            return t;
        }

        public Music setA(String a) {
            this.a = a;
            return this;
        }

        public Music setI(int i) {
            this.i = i;
            return this;
        }

        public Music setT(String t) {
            this.t = t;
            return this;
        }

        @Override
        public String toString() {
            // An untouched entry prints as OldResMusicList.Music(i=0, t=, a=).
            return "OldResMusicList.Music(i=" + this.getI() + ", t=" + this.getT() + ", a=" + this.getA() + ")";
        }
    }
}
