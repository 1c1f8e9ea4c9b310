/*
 * Holds one wallpaper entry as either a skin drawable id with a null path or a file path with
 * cacheId 0; the adapter treats a cacheId above zero as the skin case.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.paper;

public class PaperItem {
    public final String path;
    public final int cacheId;

    public PaperItem(int cacheId) {
        this.cacheId = cacheId;
        this.path = null;
    }

    public PaperItem(String path) {
        this.path = path;
        this.cacheId = 0;
    }
}
