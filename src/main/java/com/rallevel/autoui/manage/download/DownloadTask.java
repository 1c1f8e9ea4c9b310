/*
 * Wraps a DownloadItem row and forwards the name, URL, path, sizes and state to it. It adds an
 * in-memory connection count that DownloadManager uses to mark the download's stage; the count is
 * not stored in the row.
 */
package com.rallevel.autoui.manage.download;

import com.rallevel.autoui.repertory.db.entiy.DownloadItem;

public class DownloadTask {
    private final DownloadItem item;
    /**
     * Starts at 16 and changes only through the setter.
     */
    private int connectionCount;

    public DownloadTask(final DownloadItem item) {
        this.item = item;
        connectionCount = 16;
    }

    public void setConnectionCount(int connectionCount) {
        this.connectionCount = connectionCount;
    }

    /**
     * Plain concatenation, so the stored file path must end with a separator, as the one built in
     * DownloadHelper does.
     */
    public String getFullPath() {
        return item.getFilePath() + item.getFileName();
    }

    public String getFname() {
        return item.getFname();
    }

    public Integer getState() {
        return item.getState();
    }

    public Long getLoadedSize() {
        return item.getLoadedSize();
    }

    @Override
    public boolean equals(Object object) {
        // Equality is decided by DownloadItem.equals on the two wrapped rows.
        return object instanceof DownloadTask && ((DownloadTask)object).getItem().equals(this.getItem());
    }

    public String getName() {
        return item.getName();
    }

    public Long getTotalSize() {
        return item.getTotalSize();
    }

    public String getUrl() {
        return item.getUrl();
    }

    public DownloadItem getItem() {
        return item;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    public void setTotalSize(Long size) {
        item.setTotalSize(size);
    }

    public void setLoadedSize(Long size) {
        item.setLoadedSize(size);
    }

    public void setState(Integer state) {
        item.setState(state);
    }
}
