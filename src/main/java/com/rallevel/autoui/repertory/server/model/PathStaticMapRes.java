/*
 * Holds the static map content string for a track, with a plain getter and setter; it is null
 * until set.
 */
package com.rallevel.autoui.repertory.server.model;

/**
 * 轨迹静态图响应
 *
 */
public class PathStaticMapRes {

    /**
     *  静态图返回内容
     */
    private String staticMapUrl;

    public String getStaticMapUrl() {
        return staticMapUrl;
    }

    public void setStaticMapUrl(String staticMapUrl) {
        this.staticMapUrl = staticMapUrl;
    }
}
