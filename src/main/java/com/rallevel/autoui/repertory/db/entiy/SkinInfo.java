/*
 * Mutable record describing a skin by a mark, display strings, a version, a path and a type.
 * equals and hashCode rest on mark alone, so two instances with the same mark but different names
 * or versions count as equal in hash sets and maps. Setters return this for chaining, and toString
 * lists all eleven fields.
 */
package com.rallevel.autoui.repertory.db.entiy;

import com.rallevel.autoui.common.util.MiscUtils;

public class SkinInfo {
    /**
     * Named values for skinType. The field is a nullable Integer, and nothing in this class
     * restricts it to these values.
     */
    public static final int SKIN_TYPE_FILE = 1;
    public static final int SKIN_TYPE_APP = 2;

    private String mark;
    private String name;
    private String cover;
    private String author;
    private String authorPic;
    private Integer version;
    private String path;
    private Integer skinType;

    private String minimCover;
    private String unCover;
    private String supportMode;

    /**
     * When o is a SkinInfo, including a subclass, this compares only mark through
     * MiscUtils.equalsSafe. For null or any other type it falls back to Object identity, which can
     * never match because this is a SkinInfo, so it returns false.
     */
    @Override
    public boolean equals(Object o) {

        if (o instanceof SkinInfo) {
            return MiscUtils.equalsSafe(mark, ((SkinInfo) o).getMark());
        }

        return super.equals(o);
    }

    /**
     * Hashes only mark, to stay consistent with equals, and a null mark hashes to 0. Calling
     * setMark while the object is a HashMap key or sits in a HashSet leaves it in the wrong
     * bucket.
     */
    @Override
    public int hashCode() {
        return mark == null ? 0 : mark.hashCode();
    }

    /**
     * Takes all eleven fields in declaration order. version and skinType are boxed, so either may
     * be null.
     */
    public SkinInfo(String mark, String name, String cover, String author, String authorPic, Integer version, String path, Integer skinType, String minimCover, String unCover, String supportMode) {
        this.mark = mark;
        this.name = name;
        this.cover = cover;
        this.author = author;
        this.authorPic = authorPic;
        this.version = version;
        this.path = path;
        this.skinType = skinType;
        this.minimCover = minimCover;
        this.unCover = unCover;
        this.supportMode = supportMode;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public String getCover() {
        return cover;
    }

    public String getMark() {
        return mark;
    }

    public String getMinimCover() {
        return minimCover;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Integer getSkinType() {
        return skinType;
    }

    public String getSupportMode() {
        return supportMode;
    }

    public String getUnCover() {
        return unCover;
    }

    public Integer getVersion() {
        return version;
    }

    public SkinInfo setAuthor(String author) {
        this.author = author;
        return this;
    }

    public SkinInfo setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
        return this;
    }

    public SkinInfo setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public SkinInfo setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public SkinInfo setMinimCover(String minimCover) {
        this.minimCover = minimCover;
        return this;
    }

    public SkinInfo setName(String name) {
        this.name = name;
        return this;
    }

    public SkinInfo setPath(String path) {
        this.path = path;
        return this;
    }

    public SkinInfo setSkinType(Integer skinType) {
        this.skinType = skinType;
        return this;
    }

    public SkinInfo setSupportMode(String supportMode) {
        this.supportMode = supportMode;
        return this;
    }

    public SkinInfo setUnCover(String unCover) {
        this.unCover = unCover;
        return this;
    }

    public SkinInfo setVersion(Integer version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        return "SkinInfo(mark=" + this.getMark() + ", name=" + this.getName() + ", cover=" + this.getCover() + ", author=" + this.getAuthor() + ", authorPic=" + this.getAuthorPic() + ", version=" + this.getVersion() + ", path=" + this.getPath() + ", skinType=" + this.getSkinType() + ", minimCover=" + this.getMinimCover() + ", unCover=" + this.getUnCover() + ", supportMode=" + this.getSupportMode() + ")";
    }

    public SkinInfo() {
    }
}
