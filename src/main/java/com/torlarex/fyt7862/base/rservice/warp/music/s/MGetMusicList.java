/*
 * Carries a mediaSource number and a list of Music entries under code "A3", and both the outer
 * class and Music have setters that return their own object so a reply can be built by chaining.
 * Music entries start with 0 and empty strings rather than null, so a getter on an entry always
 * has a value to return.
 */
package com.torlarex.fyt7862.base.rservice.warp.music.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

/**
 * 查询音乐
 */
public class MGetMusicList extends WarpMessage {
    /**
     * NMusicState in the navbar set uses the same "A3".
     */
    public static final String CMD = "A3";
    private int mediaSource;
    /**
     * setMusics stores the list reference without copying it, so changes the caller makes to that
     * list later also change this message; musics is null until it is set.
     */
    private List<Music> musics;

    public int getMediaSource() {
        return mediaSource;
    }

    public List<Music> getMusics() {
        return musics;
    }

    public MGetMusicList setMediaSource(int mediaSource) {
        this.mediaSource = mediaSource;
        return this;
    }

    public MGetMusicList setMusics(List<Music> musics) {
        this.musics = musics;
        return this;
    }

    @Override
    public String wcmd() {
        return "A3";
    }

    // 字段名即序列化键名
    public static class Music{
        /**
         * These defaults are assigned at construction, so an entry built with only setI(2) still
         * returns "" from getP, getT, getZ and getFq and 0 from getZo.
         */
        private int i = 0;//索引
        private String p = "";//音乐路径
        private String t = "";//音乐名称
        private String z = "";//艺术家
        private int zo = 0;
        private String fq = "";

        public String getFq() {
            return fq;
        }

        public int getI() {
            return i;
        }

        public String getP() {
            return p;
        }

        public String getT() {
            return t;
        }

        public String getZ() {
            return z;
        }

        public int getZo() {
            return zo;
        }

        public Music setFq(String fq) {
            this.fq = fq;
            return this;
        }

        public Music setI(int i) {
            this.i = i;
            return this;
        }

        public Music setP(String p) {
            this.p = p;
            return this;
        }

        public Music setT(String t) {
            this.t = t;
            return this;
        }

        public Music setZ(String z) {
            this.z = z;
            return this;
        }

        public Music setZo(int zo) {
            this.zo = zo;
            return this;
        }
    }
}
