package com.rallevel.autoui.repertory.web.amap.res;

/**
 * The AMap weather answer; callers only check that it arrived (status is in BaseRes).
 */
public class WeatherRes extends BaseRes {
}
