package com.rallevel.autoui.manage.navi.event;

public class UseFlag {

    public final boolean use;

    public UseFlag(boolean use) {
        this.use = use;
    }

}
