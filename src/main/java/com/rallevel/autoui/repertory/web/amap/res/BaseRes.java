/*
 * Holds the status shared by the AMap response classes and bases equals, hashCode and toString on
 * that field alone. canEqual lets a subclass refuse equality with a parent instance.
 * DrivingPathExRes, LocationRegeoRes and LocationRegeoBatchRes override neither method, so any two
 * of them are equal whenever their status values match, whatever else they hold.
 */
package com.rallevel.autoui.repertory.web.amap.res;

public class BaseRes {
    private Integer status;

    protected boolean canEqual(Object other) {
        return other instanceof BaseRes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseRes)) return false;
        BaseRes other = (BaseRes) o;
        if (!other.canEqual(this)) return false;
        Integer this$status = this.getStatus();
        Integer other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Integer $status = this.getStatus();
        // A null status hashes as 43, giving 59 + 43 = 102; a status of 1 gives 59 + 1 = 60.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BaseRes(status=" + this.getStatus() + ")";
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
