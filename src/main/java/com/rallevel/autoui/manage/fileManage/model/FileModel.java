package com.rallevel.autoui.manage.fileManage.model;

/**
 * One entry of a directory listing sent to the file-manager page: name, "dir" or "file", size in
 * bytes (0 for a directory) and the times in milliseconds.
 */
public class FileModel {
    private String name;
    private String type;
    private long size;
    private long createdAt;
    private long updatedAt;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
