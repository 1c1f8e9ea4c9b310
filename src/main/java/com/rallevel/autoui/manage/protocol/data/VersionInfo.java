package com.rallevel.autoui.manage.protocol.data;

/**
 * Mutable holder of three public version strings that start as null.
 */
public class VersionInfo {

    public String major;
    public String minor;
    public String patch;

}
