package com.rallevel.autoui.repertory.db.entiy;

/**
 * A saved place. type is 0 for a list entry, 1 for home and 2 for company; home and company hold
 * one row each.
 */
public class DuduAmapFav {
    private Long id;
    private String name;
    private String address;
    private Double lat;
    private Double lon;
    private Integer type;

    public DuduAmapFav(Long id, String name, String address, Double lat, Double lon, Integer type) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.type = type;
    }

    public DuduAmapFav() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Integer getType() {
        return type;
    }

    public DuduAmapFav setId(Long id) {
        this.id = id;
        return this;
    }

    public DuduAmapFav setName(String name) {
        this.name = name;
        return this;
    }

    public DuduAmapFav setAddress(String address) {
        this.address = address;
        return this;
    }

    public DuduAmapFav setLat(Double lat) {
        this.lat = lat;
        return this;
    }

    public DuduAmapFav setLon(Double lon) {
        this.lon = lon;
        return this;
    }

    public DuduAmapFav setType(Integer type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "DuduAmapFav{id=" + id + ", name=" + name + ", address=" + address + ", lat=" + lat
                + ", lon=" + lon + ", type=" + type + '}';
    }
}
