/*
 * Carries a title and a zuozhe string under code "A2", both null until set. CMD and wcmd hold the
 * same code, and decode relies on that match.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NMusicInfo extends WarpMessage {
    public static final String CMD = "A2";
    private String title;
    private String zuozhe;

    public String getTitle() {
        return title;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public NMusicInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public NMusicInfo setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }

    @Override
    public String wcmd() {
        return "A2";
    }
}
