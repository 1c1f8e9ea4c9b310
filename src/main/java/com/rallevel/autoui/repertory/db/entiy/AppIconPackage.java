/*
 * Describes an icon package by path, title, author and version. Two packages count as equal when
 * their paths match, whatever the other fields hold.
 */
package com.rallevel.autoui.repertory.db.entiy;

import com.rallevel.autoui.common.util.MiscUtils;

public class AppIconPackage {
    private String author;
    private String path;
    private String title;
    private Integer version;

    public AppIconPackage(String path, String title, String author, Integer version) {
        this.path = path;
        this.title = title;
        this.author = author;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        // Equality looks only at the path, compared through MiscUtils.equalsSafe, so two packages
        // with the same path but different versions are equal. Any argument that is not an
        // AppIconPackage falls back to Object identity.
        if (o instanceof AppIconPackage) {
            return MiscUtils.equalsSafe(this.getPath(), ((AppIconPackage) o).getPath());
        }


        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // The hash uses only the path to stay consistent with equals; a null path hashes to 0.
        String p = this.getPath();
        return p == null ? 0 : p.hashCode();
    }

    public String getAuthor() {
        return author;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVersion() {
        return version;
    }

    public AppIconPackage setAuthor(String author) {
        this.author = author;
        return this;
    }

    public AppIconPackage setPath(String path) {
        this.path = path;
        return this;
    }

    public AppIconPackage setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppIconPackage setVersion(Integer version) {
        this.version = version;
        return this;
    }

    public AppIconPackage() {
    }
}
