/*
 * One timed lyric line: its text, its original tag string, and its start and end times in
 * milliseconds. LrcParser sets endTime to the next row's start, or to start plus 10 seconds for
 * the last row.
 */
package com.rallevel.autoui.common.lrc.model;

public class LrcRow implements Comparable<LrcRow> {
    public String startTimeString;
    public long startTime;
    public long endTime;
    public String content;

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTimeString(String startTimeString) {
        this.startTimeString = startTimeString;
    }

    public String toString() {
        return "LrcRow{" + "startTimeString='" + startTimeString + '\'' + ", startTime=" + startTime
                + ", endTime=" + endTime + ", content='" + content + '\'' + '}';
    }


    public String getContent() {
        return content;
    }


    public long getStartTime() {
        return startTime;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    @Override
    public int compareTo(LrcRow another) {
        // Orders rows by startTime, earliest first. For example, 5000 against 10000 gives -5000.
        return (int) (this.startTime - another.startTime);
    }
}
