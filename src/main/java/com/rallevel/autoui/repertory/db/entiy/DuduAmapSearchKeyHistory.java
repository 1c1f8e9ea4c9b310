/*
 * Holds one search history entry: id, name, sname, poiKey, an Integer type code and an mtime
 * value. It has the same shape as the navigation history class but without coordinates, and its
 * setters return the instance for chaining.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class DuduAmapSearchKeyHistory {

    /**
     * Integer codes 0 and 1; nothing in this class checks mtype against them.
     */
    public static final int TYPE_POI = 0;
    public static final int TYPE_KEY = 1;

    /**
     * All fields are boxed, so each one is null until it is set.
     */
    private Long id;
    private String name;
    private String sname;
    private String poiKey;
    private Integer  mtype;
    private Long mtime;

    /**
     * Parameters follow the field order: id, name, sname, poiKey, mtype, mtime.
     */
    public DuduAmapSearchKeyHistory(Long id, String name,String sname, String poiKey, Integer mtype, Long mtime) {
        this.id = id;
        this.name = name;
        this.sname = sname;
        this.poiKey = poiKey;
        this.mtype = mtype;
        this.mtime = mtime;
    }

    public Long getId() {
        return id;
    }

    public Long getMtime() {
        return mtime;
    }

    public Integer getMtype() {
        return mtype;
    }

    public String getName() {
        return name;
    }

    public String getPoiKey() {
        return poiKey;
    }

    public String getSname() {
        return sname;
    }

    /**
     * Setters return this for chaining.
     */
    public DuduAmapSearchKeyHistory setId(Long id) {
        this.id = id;
        return this;
    }

    public DuduAmapSearchKeyHistory setMtime(Long mtime) {
        this.mtime = mtime;
        return this;
    }

    public DuduAmapSearchKeyHistory setMtype(Integer mtype) {
        this.mtype = mtype;
        return this;
    }

    public DuduAmapSearchKeyHistory setName(String name) {
        this.name = name;
        return this;
    }

    public DuduAmapSearchKeyHistory setPoiKey(String poiKey) {
        this.poiKey = poiKey;
        return this;
    }

    public DuduAmapSearchKeyHistory setSname(String sname) {
        this.sname = sname;
        return this;
    }

    public DuduAmapSearchKeyHistory() {
    }
}
