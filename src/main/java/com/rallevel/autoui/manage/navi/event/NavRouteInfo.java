/*
 * Holds thirteen values fixed at construction. id, lanes and cost are public final fields; the
 * other ten are private with getters. lanes and cost have no getters and can be read only as
 * fields.
 */
package com.rallevel.autoui.manage.navi.event;

public class NavRouteInfo {
    public final int id;
    private final int type;
    private final int count;
    private final int length;
    private final String label;
    private final int level;
    private final int flag;
    private final String description;
    private final String detail;
    private final int time;
    private final int distance;
    public final int lanes;
    public final int cost;

    /**
     * The parameter order differs from the field order: description and detail come before level
     * and flag. A positional call must follow this signature; for example, the eighth argument is
     * level, not description.
     */
    public NavRouteInfo(int id, int type, int count, int length, String label, String description, String detail, int level, int flag, int time, int distance, int lanes, int cost) {
        this.id = id;
        this.type = type;
        this.count = count;
        this.length = length;
        this.label = label;
        this.level = level;
        this.flag = flag;
        this.description = description;
        this.detail = detail;
        this.time = time;
        this.distance = distance;
        this.lanes = lanes;
        this.cost = cost;
    }

    public int getLength() {
        return length;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public int getFlag() {
        return flag;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public int getCount() {
        return count;
    }

    public int getTime() {
        return time;
    }

    public int getDistance() {
        return distance;
    }

}
