/*
 * Holds the record of one download: source url, total and loaded byte counts, display name and
 * icon, an Integer state code, file location, and start time. Identity rests on the url alone, so
 * equals and hashCode treat two records with the same url as one download even when their progress
 * differs. Objects are built either through the full constructor or through setters that return
 * the instance for chaining.
 */
package com.rallevel.autoui.repertory.db.entiy;

import com.rallevel.autoui.common.util.MiscUtils;

public class DownloadItem {

    /**
     * State codes held in the state field: 1 for running, 3 for finished, 4 for error. No constant
     * for 2 is declared here, and state is an Integer that can also be null.
     */
    public static final int STATE_RUN = 1;
    public static final int STATE_FINISH = 3;
    public static final int STATE_ERROR = 4;

    /**
     * The url is the record's identity for equals and hashCode.
     */
    private String url;
    /**
     * Sizes are boxed Long values, so either can be null before they are known; unboxing a null
     * throws NullPointerException.
     */
    private Long totalSize;
    private Long loadedSize;
    private String name;
    private String icon;
    private Integer state;
    private String filePath;
    private String fileName;
    private String fname;
    private Long startTime;

    public DownloadItem() {
    }

    @Override
    public boolean equals(Object o) {

        // Only the url is compared, through MiscUtils.equalsSafe. Two records for one url with
        // different loadedSize or state are equal, so a set or list lookup treats them as the same
        // download.
        if (o instanceof DownloadItem) {
            return MiscUtils.equalsSafe(this.url, ((DownloadItem) o).getUrl());
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Hashes only the url to stay consistent with equals; a null url hashes to 0.
        return url == null ? 0 : url.hashCode();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFname() {
        return fname;
    }

    public String getIcon() {
        return icon;
    }

    public Long getLoadedSize() {
        return loadedSize;
    }

    public String getName() {
        return name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getState() {
        return state;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public String getUrl() {
        return url;
    }

    public DownloadItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadItem setFname(String fname) {
        this.fname = fname;
        return this;
    }

    public DownloadItem setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public DownloadItem setLoadedSize(Long loadedSize) {
        this.loadedSize = loadedSize;
        return this;
    }

    public DownloadItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot sit in the middle of a setter
     * chain.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public DownloadItem setState(Integer state) {
        this.state = state;
        return this;
    }

    public DownloadItem setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    public DownloadItem setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        // The string includes url, sizes, name, icon, state, filePath and fileName, but leaves out
        // fname and startTime.
        return "DownloadItem{" +
                ", totalSize=" + totalSize +
                ", loadedSize=" + loadedSize +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                ", state=" + state +
                ", filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }

    /**
     * Parameters follow the field declaration order, ending with fname and startTime.
     */
    public DownloadItem(String url, Long totalSize, Long loadedSize, String name, String icon, Integer state, String filePath, String fileName, String fname, Long startTime) {
        this.url = url;
        this.totalSize = totalSize;
        this.loadedSize = loadedSize;
        this.name = name;
        this.icon = icon;
        this.state = state;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fname = fname;
        this.startTime = startTime;
    }
}
