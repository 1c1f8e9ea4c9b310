package com.rallevel.autoui.common.UiScale;

import java.util.Objects;

/**
 * One auto-click rule, kept as a JSON list under SDATA_AUTO_CLICK_TITLE: a dialog whose title
 * and message contain title and content gets clicked. time stamps when it was saved; two items
 * are equal when all three match.
 */
public class AutoClickItem {
    private long time;
    private String title;
    private String content;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoClickItem)) return false;
        AutoClickItem that = (AutoClickItem) o;
        return time == that.time && Objects.equals(title, that.title) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, title, content);
    }
}
