/*
 * Pairs a public, mutable enabled flag with a list of ChedaoRect bounds; getChedaos returns the
 * very list reference passed in.
 */
package com.rallevel.autoui.manage.navi.event;

import com.rallevel.autoui.manage.navi.lane.ChedaoRect;

import java.util.List;

public class ChedaoListInfo {

    private List<ChedaoRect> chedaos;
    public boolean enabled;

    public ChedaoListInfo(boolean enabled, List<ChedaoRect> chedaos) {
        this.enabled = enabled;
        this.chedaos = chedaos;
    }

    public List<ChedaoRect> getChedaos() {
        return chedaos;
    }
}
