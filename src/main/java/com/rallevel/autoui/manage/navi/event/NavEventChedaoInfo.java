/*
 * Bundles a use flag, a ChedaoItem list and a count as public final fields. toString reports only
 * use and the list, so count does not appear in its output.
 */
package com.rallevel.autoui.manage.navi.event;

import com.rallevel.autoui.manage.navi.lane.ChedaoItem;

import java.util.List;

public class NavEventChedaoInfo {

    public final boolean use;
    public final List<ChedaoItem> chedaos;
    public final int count;

    public NavEventChedaoInfo(boolean use, List<ChedaoItem> chedaos, int count) {
        this.use = use;
        this.chedaos = chedaos;
        this.count = count;
    }

    @Override
    public String toString() {
        return "PNavEventChedaoInfo{" +
                "use=" + use +
                ", chedaos=" + chedaos +
                '}';
    }
}
