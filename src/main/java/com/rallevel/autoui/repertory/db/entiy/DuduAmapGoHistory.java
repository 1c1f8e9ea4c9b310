/*
 * Holds one navigation history entry: id, name, sname, poiKey, an Integer type code, latitude,
 * longitude and an mtime value. Every field is boxed and may be null, and the setters return the
 * instance for chaining.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class DuduAmapGoHistory {
    /**
     * Integer codes 0 and 1; nothing in this class checks mtype against them.
     */
    public static final int TYPE_POI = 0;
    public static final int TYPE_POINT = 1;
    /**
     * The id is a boxed Long, so an entry can exist with no id set.
     */
    private Long id;
    private String name;
    private String sname;
    private String poiKey;
    private Integer mtype;
    /**
     * Coordinates are boxed Double values; an unset coordinate is null, and unboxing it throws
     * NullPointerException.
     */
    private Double lat;
    private Double lon;
    private Long mtime;

    /**
     * Parameters follow the field order: id, name, sname, poiKey, mtype, lat, lon, mtime.
     */
    public DuduAmapGoHistory(Long id, String name, String sname, String poiKey, Integer mtype, Double lat, Double lon, Long mtime) {
        this.id = id;
        this.name = name;
        this.sname = sname;
        this.poiKey = poiKey;
        this.mtype = mtype;
        this.lat = lat;
        this.lon = lon;
        this.mtime = mtime;
    }

    public Long getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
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
     * Setters return this so several fields can be set in one chained expression.
     */
    public DuduAmapGoHistory setId(Long id) {
        this.id = id;
        return this;
    }

    public DuduAmapGoHistory setLat(Double lat) {
        this.lat = lat;
        return this;
    }

    public DuduAmapGoHistory setLon(Double lon) {
        this.lon = lon;
        return this;
    }

    public DuduAmapGoHistory setMtime(Long mtime) {
        this.mtime = mtime;
        return this;
    }

    public DuduAmapGoHistory setMtype(Integer mtype) {
        this.mtype = mtype;
        return this;
    }

    public DuduAmapGoHistory setName(String name) {
        this.name = name;
        return this;
    }

    public DuduAmapGoHistory setPoiKey(String poiKey) {
        this.poiKey = poiKey;
        return this;
    }

    public DuduAmapGoHistory setSname(String sname) {
        this.sname = sname;
        return this;
    }

    public DuduAmapGoHistory() {
    }
}
